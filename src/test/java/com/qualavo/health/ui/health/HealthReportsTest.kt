/*
 * Drives the ECG, vital-signs and alarm-log screens in Robolectric against a live server, with
 * data placed there first. ECG records are uploaded through HealthRepository, while monitor
 * reports, device settings and warnings are posted raw through post. Each test first calls
 * signInWith so the screens find a signed-in user and a selected device in the preferences. It
 * then launches a screen, waits until the rows or texts appear and asserts them. Some tests also
 * follow a row into the next activity.
 */
package com.qualavo.health.ui.health

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.AppTest
import com.qualavo.health.R
import com.qualavo.health.di.NetworkModule
import com.qualavo.health.repository.HealthRepository
import com.qualavo.health.room.entity.HealthECGEntity
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.ui.health.bean.CommonHealthData
import com.qualavo.health.ui.health.breath.BreathCheckActivity
import com.qualavo.health.ui.health.ecg.AIAnalysisReportActivity
import com.qualavo.health.ui.health.ecg.ECGAnalyseActivity
import com.qualavo.health.ui.health.ecg.ECGCheckActivity
import com.qualavo.health.ui.health.hr.VsmHRCheckActivity
import com.qualavo.health.ui.health.log.DeviceLogActivity
import com.qualavo.health.ui.health.sleep.SleepCheckActivity
import com.qualavo.health.utils.SPUtil
import com.qualavo.health.http.bean.ResponseResult
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The screens that show what the server holds for the selected device: ECG records (listed, analysed, deleted),
 * the vital-signs monitor's day reports and a fall monitor's alarm log.
 */
class HealthReportsTest : AppTest() {

    /**
     * Every record, report and warning in this class carries this device address, so the screens
     * that read the selected mac find them.
     */
    private val mac = "AA:BB:CC:DD:EE:02"

    /** Signs in and leaves the device selected as the health tab does; gives the signed-in user's id. */
    private fun signInWith(type: Int): String {
        signIn()
        SPUtil.put(app, "mac", mac)
        SPUtil.put(app, "dType", type)
        SPUtil.put(app, "handleNum", "713000001")
        // The !! fails the test at once if signIn left no uid in the preferences; the ECG entities
        // need it as their owner.
        return SPUtil.getString(app, "uid")!!
    }

    /**
     * Builds a fresh service on each call by chaining the module's client, Retrofit and service
     * providers, the same pieces the app's injection uses.
     */
    private fun api() = NetworkModule.provideService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient()))

    /** What a device itself reports to the server (the app has no path for it), sent as the app signs requests. */
    private fun post(route: String, body: JSONObject) {
        // Only the code field of the server's answer is checked, so a rejected insert fails the
        // test at the point where the data is set up.
        assertEquals(200, postToServer(route, body.toString())["code"].asInt)
    }

    /**
     * Computed once when the test instance is built, in local time, so record times and the day
     * the screens ask for share one calendar date.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
    /**
     * Joins today's date with a clock time and parses it as local time; the milliseconds are
     * divided by 1000 to give the epoch seconds that entities and reports store.
     */
    private fun seconds(time: String) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse("$today $time")!!.time / 1000

    /** 30 s of samples at 25 per second with a beat every 0.8 s: 75 per minute. */
    private fun ecg(uid: String, time: String) =
        HealthECGEntity(null, null, uid, mac, MutableList(750) { if (it % 20 == 10) 500 else 100 }, 0, seconds(time))

    /**
     * Counts the adapter's items, not bound views, so it works before any layout pass; the !!
     * fails if no adapter is attached yet.
     */
    private fun rows(list: RecyclerView) = list.adapter!!.itemCount

    /**
     * Two records are uploaded, the list shows both, and one is deleted through the row's icon and
     * the confirm dialog; afterwards the list and the server each hold one.
     */
    @Test
    fun ecgRecordsOfTheDayAreListedAndOneDeletedLeavesTheServerAndTheList() {
        val uid = signInWith(DeviceEnum.WATCH.code)
        val records = listOf(ecg(uid, "08:00:00"), ecg(uid, "09:00:00"))
        val repo = HealthRepository(api())
        // Both records go to the server before the screen opens, so its first load already has
        // them; checkTime is passed next to each record.
        runBlocking { repo.healthSaveBatch(ArrayList(records.map { CommonHealthData(2, it, mac, it.checkTime) })) }

        val screen = launch(ECGCheckActivity::class.java)
        val list = view<RecyclerView>(screen, "rv_ecg")
        // The block stays null until exactly two rows exist, so the returned value is 2 only once
        // the load has answered.
        assertEquals(2, waitFor { rows(list).takeIf { it == 2 } })
        assertEquals(View.GONE, view<View>(screen, "iv_empty_view").visibility)

        // A view holder exists for position 0 only after the list has laid out; the click goes to
        // the row's delete icon, not the row itself.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_delete).performClick()
        // Lets the main looper run so the confirm dialog is shown before lastDialog reads it.
        idle()
        click(lastDialog()!!.window!!.decorView, "sb_confirm")
        assertEquals(app.getString(R.string.str_delete_suc), waitFor { lastToast()?.takeIf { it == app.getString(R.string.str_delete_suc) } })
        assertEquals(1, waitFor { rows(list).takeIf { it == 1 } })
        // Asks the server directly rather than trusting the list; the cast fails the test if the
        // call did not succeed.
        val left = runBlocking { repo.getECGHealthDayData(today) } as ResponseResult.Success
        assertEquals(1, left.data!!.list!!.size)
    }

    /**
     * Opening the screen a second time must not add the server's record next to the copy stored by
     * the first opening.
     */
    @Test
    fun theEcgScreenOpenedAgainListsTheSameRecordsOnce() {
        val uid = signInWith(DeviceEnum.WATCH.code)
        val record = ecg(uid, "08:00:00")
        runBlocking { HealthRepository(api()).healthSaveBatch(arrayListOf(CommonHealthData(2, record, mac, record.checkTime))) }
        val first = launch(ECGCheckActivity::class.java)
        waitFor { rows(view(first, "rv_ecg")).takeIf { it == 1 } }

        // the server's record comes again and replaces the stored copy
        val again = launch(ECGCheckActivity::class.java)
        // The wait accepts any positive count, not only one, so a duplicated record shows up as 2
        // and fails the assertion.
        assertEquals(1, waitFor { rows(view(again, "rv_ecg")).takeIf { it > 0 } })
    }

    /**
     * A tap on a row opens the analysis, which can mark the record and open the AI report with its
     * numbers.
     */
    @Test
    fun anEcgRecordOpensItsAnalysisAndTheAiReport() {
        val uid = signInWith(DeviceEnum.WATCH.code)
        val record = ecg(uid, "08:00:00")
        runBlocking { HealthRepository(api()).healthSaveBatch(arrayListOf(CommonHealthData(2, record, mac, record.checkTime))) }
        val screen = launch(ECGCheckActivity::class.java)
        val list = view<RecyclerView>(screen, "rv_ecg")
        waitFor { rows(list).takeIf { it == 1 } }
        // The tap only records an intent; next reads it and launch builds that activity.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val analyse = launch(next(screen)!!) as ECGAnalyseActivity
        // The bpm is 75 because the synthetic trace peaks every 20 samples at 25 per second, 0.8 s
        // apart.
        assertEquals("75", waitFor { view<TextView>(analyse, "tv_bpm").text.toString().takeIf { it.isNotEmpty() } })
        assertEquals("Normal sinus rhythm", view<TextView>(analyse, "tv_hr_title").text.toString())
        assertEquals(View.VISIBLE, view<View>(analyse, "sll_mark").visibility)
        // a tap marks the record and the label says so
        click(analyse, "sll_mark")
        assertEquals(app.getString(R.string.str_marked), view<TextView>(analyse, "tv_mark").text.toString())

        click(analyse, "ll_ai_analysis")
        val report = launch(next(analyse)!!) as AIAnalysisReportActivity
        assertEquals("Normal sinus rhythm", waitFor { view<TextView>(report, "tv_des").text.toString().takeIf { it.isNotEmpty() } })
        // Peaks fall on samples 10, 30, up to 730, which gives (730 − 10) / 20 + 1 = 37 beats; 750
        // samples at 25 per second make the 30 s.
        assertEquals(listOf("Heart rate", "75 bpm", "Beats detected", "37", "Duration", "30 s"), texts(view<RecyclerView>(report, "rv_check")))
    }

    /** One day report of the monitor: heart rate, breathing and a night's sleep stages. */
    private fun report(day: String = today, hr: List<Int> = listOf(70, 80, 90), breath: List<Int> = listOf(12, 15, 16)): JSONObject {
        // Bedtime is 00:30 today, so the report belongs to the day the screens open on.
        val bed = seconds("00:30:00")
        // leave_bed is 380 minutes after go_bed, and the stage list places its end marker at the
        // same point.
        val data = JSONObject().put("start", bed).put("end", bed + 3600)
            .put("heart_rate", JSONArray(hr)).put("respiratory", JSONArray(breath))
            .put("go_bed", bed).put("leave_bed", bed + 380 * 60).put("evaluation", 80).put("sleep_events", JSONArray(listOf(1, 2, 2)))
            // light sleep 250 min, then deep sleep 130 min, then the end
            .put("sleep_periodization", JSONArray(listOf(2, bed, 3, bed + 250 * 60, 0, bed + 380 * 60)))
        // The day report wraps the single data block in an array under rdata, keyed to the device
        // and the given day.
        return JSONObject().put("dmac", mac).put("rtype", "1").put("reportTime", day)
            .put("hdesc", JSONObject()).put("rdata", JSONArray().put(data))
    }

    /**
     * One posted report feeds three screens; each screen's values are read in the order average,
     * highest, lowest.
     */
    @Test
    fun vitalSignsReportsShowTheDaysHeartRateBreathingAndSleep() {
        signInWith(DeviceEnum.VSM.code)
        post("hreportAdd", report())

        val hr = launch(VsmHRCheckActivity::class.java)
        // From 70, 80 and 90: average 80, highest 90, lowest 70.
        assertEquals(listOf("80", "90", "70"), waitFor {
            listOf("tv_hr_avg", "tv_hr_max", "tv_hr_min").map { view<TextView>(hr, it).text.toString() }.takeIf { it[0] == "80" }
        })
        val breath = launch(BreathCheckActivity::class.java)
        // Breathing 12, 15 and 16 averages 43 / 3 = 14.33, shown as 14.
        assertEquals(listOf("14", "16", "12"), waitFor {
            listOf("tv_breath_avg", "tv_breath_max", "tv_breath_min").map { view<TextView>(breath, it).text.toString() }.takeIf { it[0] == "14" }
        })
        val sleep = launch(SleepCheckActivity::class.java)
        // 380 minutes in bed is 6h20min; deep sleep 130 / 380 is 34 % and light sleep 250 / 380 is
        // 66 %.
        assertEquals(listOf("6h20min", "34%", "66%", "2"), waitFor {
            listOf("tv_total_time", "tv_deep_percentage", "tv_shadow_percentage", "tv_leave_bed")
                .map { view<TextView>(sleep, it).text.toString() }.takeIf { it[0] == "6h20min" }
        })
    }

    @Test
    fun aChosenDayShowsThatDaysReport() {
        signInWith(DeviceEnum.VSM.code)
        post("hreportAdd", report())
        // A second report with other numbers on an earlier day; the screens must switch to it only
        // when that day is chosen.
        post("hreportAdd", report("2024-03-13", listOf(50, 54, 58), listOf(20, 22, 24)))
        val march13 = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2024-03-13")!!

        val hr = launch(VsmHRCheckActivity::class.java)
        // Waits for today's report first, so the later change cannot be mistaken for the first
        // load.
        waitFor { view<TextView>(hr, "tv_hr_avg").text.toString().takeIf { it == "80" } }
        hr.vsmHRCheckViewModel.setDateTime(march13)
        // 50, 54 and 58 average 54; if the wait gives null, the elvis reads the current text so
        // the failure shows what the screen held.
        assertEquals("54", waitFor { view<TextView>(hr, "tv_hr_avg").text.toString().takeIf { it == "54" } }
            ?: view<TextView>(hr, "tv_hr_avg").text.toString())

        val breath = launch(BreathCheckActivity::class.java)
        waitFor { view<TextView>(breath, "tv_breath_avg").text.toString().takeIf { it == "14" } }
        // The breath view model is fetched from the activity's store, since the test reaches it by
        // class here and not through a property.
        androidx.lifecycle.ViewModelProvider(breath)[com.qualavo.health.ui.health.breath.BreathCheckViewModel::class.java]
            .setDateTime(march13)
        // Breathing 20, 22 and 24 averages 22 on the chosen day.
        assertEquals("22", waitFor { view<TextView>(breath, "tv_breath_avg").text.toString().takeIf { it == "22" } }
            ?: view<TextView>(breath, "tv_breath_avg").text.toString())
    }

    /**
     * With no report posted, the heart-rate average shows dashes rather than a number.
     */
    @Test
    fun aMonitorWithoutReportsShowsDashes() {
        signInWith(DeviceEnum.VSM.code)
        val hr = launch(VsmHRCheckActivity::class.java)
        assertEquals("--", waitFor { view<TextView>(hr, "tv_hr_avg").text.toString().takeIf { it == "--" } })
    }

    @Test
    fun alarmLogListsTheMonitorsWarningsWithItsPlaceAndUser() {
        signInWith(DeviceEnum.HMBM.code)
        // The device's settings give the place and user that the log screen shows in its header.
        post("dsetAdd", JSONObject().put("device", mac).put("name", "Fall monitor").put("locate", "Bathroom").put("userd", "Grandma"))
        // The warning's time is today, so it falls in the log's default range.
        post("hwarnAdd", JSONObject().put("device", mac).put("wtime", "$today 07:15:00").put("issmsg", "Fall detected"))

        // The device type goes in as an extra on the launching intent.
        val log = launch(DeviceLogActivity::class.java,
            android.content.Intent(app, DeviceLogActivity::class.java).putExtra("dtype", DeviceEnum.HMBM.code))
        assertEquals("Bathroom", waitFor { view<TextView>(log, "tv_space").text.toString().takeIf { it.isNotEmpty() } })
        assertEquals("Grandma", view<TextView>(log, "tv_user").text.toString())
        val list = view<RecyclerView>(log, "rv_device_logout")
        assertEquals(listOf("$today 07:15:00", "Fall detected"), waitFor {
            // RecyclerView creates child views only during layout, so the list is measured and
            // laid out at a phone size on each try before texts reads its rows.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            texts(list).takeIf { it.isNotEmpty() }
        })
    }
}
