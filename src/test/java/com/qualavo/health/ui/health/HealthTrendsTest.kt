/*
 * Runs in Robolectric and checks the trend, record and calibration screens against readings
 * inserted straight into the app's Room database. select writes the preferences the screens read.
 * vm reaches the activity's view models, and settled waits until their coroutines have finished.
 * page and rows reach into the pager fragments and lists before asserting. For the trend screens,
 * the page view model is settled before a day is chosen, so a stale answer for today cannot land
 * after the chosen day's answer.
 */
package com.qualavo.health.ui.health

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.qualavo.health.AppTest
import com.qualavo.health.R
import com.qualavo.health.di.PersistenceModule
import com.qualavo.health.room.database.BaseDatabase
import com.qualavo.health.room.entity.HealthBOEntity
import com.qualavo.health.room.entity.HealthBPAdjustEntity
import com.qualavo.health.room.entity.HealthBPEntity
import com.qualavo.health.room.entity.HealthBSAdjustEntity
import com.qualavo.health.room.entity.HealthBSEntity
import com.qualavo.health.room.entity.HealthHREntity
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.ui.health.bo.BOCheckActivity
import com.qualavo.health.ui.health.bo.BOCheckViewModel
import com.qualavo.health.ui.health.bo.CommonBOViewModel
import com.qualavo.health.ui.health.bp.CommonBPViewModel
import com.qualavo.health.ui.health.bp.CommonFragmentPageAdapter
import com.qualavo.health.ui.health.bp.adjust.BPAdjustActivity
import com.qualavo.health.ui.health.bp.check.BPCheckActivity
import com.qualavo.health.ui.health.bp.check.BPCheckViewModel
import com.qualavo.health.ui.health.bs.BSCheckActivity
import com.qualavo.health.ui.health.bs.BSCheckViewModel
import com.qualavo.health.ui.health.bs.CommonBSViewModel
import com.qualavo.health.ui.health.bs.BSHistoryRecordActivity
import com.qualavo.health.ui.health.bs.adjust.BSAdjustActivity
import com.qualavo.health.ui.health.bs.adjust.TIME
import com.qualavo.health.ui.health.bs.adjust.VALUE
import com.qualavo.health.ui.quick.bs.adjust.BSAdjustingActivity
import com.qualavo.health.ui.health.hr.HRCheckActivity
import com.qualavo.health.ui.health.hr.HRCheckViewModel
import com.qualavo.health.ui.health.hr.CommonHRViewModel
import com.qualavo.health.ui.health.record.BPHistoryRecordActivity
import com.qualavo.health.ui.health.record.HistoryRecordActivity
import com.qualavo.health.utils.SPUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The trend screens a device card opens (blood pressure, oxygen, heart rate, sugar), their record lists and the
 * calibration screens, over readings put into the app's Room database the way a measurement stores them, for the
 * device the health tab selected (its mac, type and the user's id in the preferences).
 */
class HealthTrendsTest : AppTest() {

    private val uid = "1"
    private val mac = "AA:BB:CC:DD:EE:01"
    /**
     * Lazy, so it is built on first use; closeDb touches it after every test, so a test that
     * inserts nothing still opens and closes it.
     */
    private val db: BaseDatabase by lazy { PersistenceModule().provideAppDatabase(app) }

    @After
    fun closeDb() = db.close()

    /** What the health tab stores when a device is picked. */
    private fun select(type: Int) {
        SPUtil.putString(app, "uid", uid)
        SPUtil.put(app, "mac", mac)
        SPUtil.put(app, "dType", type)
    }

    /**
     * Local time without a zone suffix, so readings and chosen days fall on the same calendar days
     * as the screens' queries.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    private fun seconds(time: String) = format.parse(time)!!.time / 1000
    /**
     * Returns the given day at noon, the Date passed to setDateTime.
     */
    private fun day(d: String) = format.parse("$d 12:00:00")!!

    /**
     * Both ids are left null, and each reading belongs to this class's uid and mac so the selected
     * device's queries match it.
     */
    private fun bp(time: String, sbp: Int, dbp: Int) = HealthBPEntity(null, null, uid, mac, sbp, dbp, 0, seconds(time))

    /**
     * ViewModelProvider on the activity returns the instance held in its ViewModelStore, so the
     * test acts on the same view model the screen observes.
     */
    private inline fun <reified T : ViewModel> vm(activity: Activity) =
        ViewModelProvider(activity as ComponentActivity)[T::class.java]

    /** Waits until none of the view model's loads is still running. */
    private fun settled(model: ViewModel) =
        waitFor { model.viewModelScope.coroutineContext[Job]!!.children.none().takeIf { it } }

    /** Page [i] of the screen's day/week/month/year pager. */
    private fun page(activity: Activity, i: Int, pagerId: String = "vp_days"): View {
        // Looks the pager up by id name; the trend screens use vp_days and the record screens
        // vp_record.
        val pager = view<ViewPager>(activity, pagerId)
        // Casts the adapter to the app's page adapter to reach its fragment list; requireView
        // throws if that page's view has not been created.
        return ((pager.adapter as CommonFragmentPageAdapter).fragments[i] as Fragment).requireView()
    }

    private fun text(root: View, id: String) = view<TextView>(root, id).text.toString()

    /** Waits for the page's query to answer with [expected] (pages start empty or with dashes). */
    private fun assertShown(expected: String, root: View, id: String) =
        assertEquals(expected, waitFor { text(root, id).takeIf { it == expected } } ?: text(root, id))

    /** The rows of a list once its query has answered, laid out as on a phone screen. */
    private fun rows(root: View, id: String): List<String>? = waitFor {
        // Looked up again on each try, so the query's answer is read from the current view tree.
        val list = view<RecyclerView>(root, id)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The block stays null until the list has at least one text, so an empty list is not
        // accepted as the answer.
        texts(list).takeIf { it.isNotEmpty() }
    }

    /**
     * Four readings over three days feed the day, week, month and year pages; then a day with no
     * readings shows dashes, and start is refused without a connection.
     */
    @Test
    fun bloodPressureTrendsShowDayWeekMonthAndYearAndDashesForADayWithNone() {
        runBlocking {
            listOf(bp("2024-03-13 08:00:00", 120, 80), bp("2024-03-13 09:00:00", 150, 95),
                bp("2024-03-12 10:00:00", 110, 70), bp("2024-01-05 10:00:00", 100, 60))
                .forEach { db.healthBPDao().insertBP(it) }
        }
        select(DeviceEnum.WATCH.code)
        val check = launch(BPCheckActivity::class.java)
        // The pages' first queries (for today) answer before the chosen day is asked, so theirs cannot come last.
        val pages = vm<CommonBPViewModel>(check)
        // Waits out the load started for today before the day changes.
        settled(pages)
        vm<BPCheckViewModel>(check).setDateTime(day("2024-03-13"))
        // Waits again so every page has answered for the chosen day before its texts are read.
        settled(pages)

        // Page 0 is the day page; the 150/95 reading is the day's highest and 120/80 its lowest.
        assertShown("150/95", page(check, 0), "tv_bp_day_highest")
        assertShown("120/80", page(check, 0), "tv_bp_day_lowest")
        // a day's mean per day, then the mean of the days: (135/87 + 110/70) / 2
        assertShown("122/78", page(check, 1), "tv_bp_week_record")
        // Page 2 is the month page, showing the same 122/78 as the week page and, as its lowest,
        // the 110/70 reading of the day before.
        assertShown("122/78", page(check, 2), "tv_bp_month_record")
        assertShown("110/70", page(check, 2), "tv_bp_month_lowest")
        // January 100/60 and March's 126/81
        assertShown("113/70", page(check, 3), "tv_bp_year_record")
        assertShown("100/60", page(check, 3), "tv_bp_year_lowest")

        // The following day has no readings, so the day page must fall back to dashes.
        vm<BPCheckViewModel>(check).setDateTime(day("2024-03-14"))
        idle()
        assertEquals("---", waitFor { text(page(check, 0), "tv_bp_day_highest").takeIf { it == "---" } })

        // a measurement needs the watch connected
        click(check, "sb_start_check")
        // The toast is the only reaction: the next line checks that no activity was started.
        assertEquals(app.getString(R.string.app_device_not_connected), lastToast())
        assertEquals(null, org.robolectric.Shadows.shadowOf(check).nextStartedActivity)
    }

    /**
     * The day page of each screen shows the day's highest and lowest reading, and the heart-rate
     * page returns to dashes for an empty day.
     */
    @Test
    fun bloodOxygenHeartRateAndSugarTrendsShowTheDaysHighestAndLowest() {
        runBlocking {
            db.healthBODao().insertBO(HealthBOEntity(null, null, uid, mac, 97, 0, seconds("2024-03-13 08:00:00")))
            db.healthBODao().insertBO(HealthBOEntity(null, null, uid, mac, 93, 0, seconds("2024-03-13 09:00:00")))
            db.healthHRDao().insertHR(HealthHREntity(null, null, uid, mac, 72, 0, seconds("2024-03-13 08:00:00")))
            db.healthHRDao().insertHR(HealthHREntity(null, null, uid, mac, 105, 0, seconds("2024-03-13 09:00:00")))
            db.healthBSDao().insertBS(HealthBSEntity(null, null, uid, mac, 5.2f, 0, 0, seconds("2024-03-13 08:00:00")))
            db.healthBSDao().insertBS(HealthBSEntity(null, null, uid, mac, 7.8f, 1, 0, seconds("2024-03-13 09:00:00")))
        }
        select(DeviceEnum.WATCH.code)

        val bo = launch(BOCheckActivity::class.java)
        settled(vm<CommonBOViewModel>(bo))
        vm<BOCheckViewModel>(bo).setDateTime(day("2024-03-13"))
        // The wait ends once the highest value is no longer the dashes that an empty page shows.
        assertEquals(listOf("97", "93"), waitFor {
            listOf(text(page(bo, 0), "tv_bo_day_highest"), text(page(bo, 0), "tv_bo_day_lowest")).takeIf { it[0] != "---" }
        })

        val hr = launch(HRCheckActivity::class.java)
        settled(vm<CommonHRViewModel>(hr))
        vm<HRCheckViewModel>(hr).setDateTime(day("2024-03-13"))
        // Heart rate 105 is the highest and 72 the lowest.
        assertEquals(listOf("105", "72"), waitFor {
            listOf(text(page(hr, 0), "tv_hr_day_highest"), text(page(hr, 0), "tv_hr_day_lowest")).takeIf { it[0] != "---" }
        })
        vm<HRCheckViewModel>(hr).setDateTime(day("2024-03-14"))
        // Changing the day again must clear the earlier numbers.
        assertEquals("---", waitFor { text(page(hr, 0), "tv_hr_day_highest").takeIf { it == "---" } })

        val bs = launch(BSCheckActivity::class.java)
        settled(vm<CommonBSViewModel>(bs))
        vm<BSCheckViewModel>(bs).setDateTime(day("2024-03-13"))
        // Sugar values are shown with one decimal place, 7.8 and 5.2.
        assertEquals(listOf("7.8", "5.2"), waitFor {
            listOf(text(page(bs, 0), "tv_bs_day_highest"), text(page(bs, 0), "tv_bs_day_lowest")).takeIf { it[0] != "---" }
        })
    }

    /**
     * Record lists show the calibration reference and each reading with its rating, for blood
     * pressure, oxygen and sugar.
     */
    @Test
    fun recordListsShowEachReadingWithItsRatingAndTheCalibrations() {
        runBlocking {
            db.healthBPDao().insertBP(bp("2024-03-13 08:00:00", 120, 80))
            db.healthBPDao().insertBP(bp("2024-03-13 09:00:00", 150, 95))
            // A stored reference of 125/82, taken the day before the readings.
            db.healthBPAdjustDao().insertBPAdjust(HealthBPAdjustEntity(uid, mac, "1", "1960-05-01", "63", "170", "65",
                125, 82, 70, 0, seconds("2024-03-12 08:00:00")))
            db.healthBODao().insertBO(HealthBOEntity(null, null, uid, mac, 93, 0, seconds("2024-03-13 09:00:00")))
            db.healthBSDao().insertBS(HealthBSEntity(null, null, uid, mac, 7.8f, 1, 0, seconds("2024-03-13 09:00:00")))
            db.healthBSAdjustDao().insertBSAdjust(HealthBSAdjustEntity(uid, mac, "6.2", "0", 0, seconds("2024-03-12 08:00:00")))
        }
        select(DeviceEnum.WATCH.code)
        // The rating texts are read from resources, so the test does not depend on the device's
        // language.
        val high = app.getString(R.string.str_high_more)
        val normal = app.getString(R.string.str_normal)

        val bpRecords = launch(BPHistoryRecordActivity::class.java)
        // Page 0 of the record screen lists the calibrations: the reference time, then its
        // pressure with the unit.
        assertEquals(listOf("2024-03-12 08:00:00", "125/82mmHg"), rows(page(bpRecords, 0, "vp_record"), "rv_common"))
        val checks = rows(page(bpRecords, 1, "vp_record"), "rv_common")!!
        // The filter keeps only the pressure values and rating labels: 120/80 is rated normal and
        // 150/95 high.
        assertEquals(listOf("120/80", normal, "150/95", high), checks.filter { "/" in it || it == high || it == normal })

        // The general record screen takes the reading kind from the TYPE extra.
        val bo = launch(HistoryRecordActivity::class.java, android.content.Intent(app, HistoryRecordActivity::class.java)
            .putExtra(HistoryRecordActivity.TYPE, "BO"))
        // Oxygen at 93 % is listed with the low rating.
        assertEquals(listOf("2024-03-13 09:00:00", "93%", app.getString(R.string.str_low_more)),
            rows(bo.window.decorView, "rv_record"))

        val bsRecords = launch(BSHistoryRecordActivity::class.java)
        // The sugar reference is listed with its value as stored, without a unit.
        assertEquals(listOf("2024-03-12 08:00:00", "6.2"), rows(page(bsRecords, 0, "vp_record"), "rv_common"))
        // The sugar reading of 7.8 is rated high.
        assertEquals(listOf("2024-03-13 09:00:00", "7.8", high), rows(page(bsRecords, 1, "vp_record"), "rv_common"))
    }

    /**
     * With no heart-rate readings, the list is hidden and the empty view is shown instead.
     */
    @Test
    fun recordListsWithNoReadingsShowTheEmptyView() {
        select(DeviceEnum.WATCH.code)
        val hr = launch(HistoryRecordActivity::class.java, android.content.Intent(app, HistoryRecordActivity::class.java)
            .putExtra(HistoryRecordActivity.TYPE, "HR"))
        // The list's visibility is polled, because the list is hidden only once the query has
        // answered.
        assertEquals(View.GONE, waitFor { view<View>(hr, "rv_record").visibility.takeIf { it == View.GONE } })
        assertEquals(View.VISIBLE, view<View>(hr, "empty_view").visibility)
    }

    /**
     * For a chair, the calibration screen shows its chair section and fills it from the newest
     * stored reference.
     */
    @Test
    fun chairCalibrationStartsFromTheLastStoredReference() {
        runBlocking {
            db.healthBPAdjustDao().insertBPAdjust(HealthBPAdjustEntity(uid, mac, "1", "1960-05-01", "63", "170", "65",
                125, 82, 70, 0, seconds("2024-03-12 08:00:00")))
        }
        select(DeviceEnum.CHAIR.code)
        val adjust = launch(BPAdjustActivity::class.java)
        // The fields are picked out by their bracketed texts, and the wait ends once the stored
        // height appears, so the last four are the filled-in height, weight, sbp and dbp.
        assertEquals(View.VISIBLE, view<View>(adjust, "sll_chair").visibility)
        // height, weight, sbp and dbp come from the stored reference
        assertEquals(listOf("[170]", "[65]", "[125]", "[82]"),
            waitFor { texts(adjust).filter { it.startsWith("[") }.takeLast(4).takeIf { "[170]" in it } })
    }

    /**
     * Start is refused until a value is entered and a meal time is picked; then it opens the
     * running calibration with both and closes itself.
     */
    @Test
    fun bloodSugarCalibrationNeedsAValueAndAMealTimeBeforeItStarts() {
        select(DeviceEnum.WATCH.code)
        val adjust = launch(BSAdjustActivity::class.java)
        click(adjust, "sb_start_adjust")
        // With no value entered, the first check to fail is the value.
        assertEquals(app.getString(R.string.str_please_input_value), lastToast())

        // single() fails the test unless the screen holds exactly one edit field.
        val value = allEdits(adjust).single()
        value.setText("6.4")
        click(adjust, "sb_start_adjust")
        assertEquals(app.getString(R.string.str_please_select_time), lastToast())

        click(adjust, "sb_select_time")
        val list = view<RecyclerView>(lastDialog()!!.window!!.decorView, "rv_menu_dialog_list")
        // A measure spec of 0 means unspecified, so the list takes its natural size; the layout
        // then creates view holders to click.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // The third entry of the time menu is picked, and its position 2 is what the TIME extra
        // must carry.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        click(adjust, "sb_start_adjust")
        // Robolectric records started intents instead of launching them, so the calibration
        // screen's intent is read from the shadow.
        val started = org.robolectric.Shadows.shadowOf(adjust).nextStartedActivity
        assertEquals(BSAdjustingActivity::class.java.name, started.component!!.className)
        assertEquals("6.4", started.getStringExtra(VALUE))
        assertEquals(2, started.getIntExtra(TIME, -1))
        // The screen finishes itself once the calibration screen is started.
        assertEquals(true, adjust.isFinishing)
    }

    private fun allEdits(activity: Activity): List<android.widget.EditText> {
        val out = ArrayList<android.widget.EditText>()
        // Walks the view tree depth first, adding each EditText it meets and descending into every
        // ViewGroup's children.
        fun walk(v: View) {
            if (v is android.widget.EditText) out.add(v)
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        // Starts from the decor view, so edit fields anywhere in the window are found.
        walk(activity.window.decorView)
        return out
    }
}
