/*
 * Exercises the Mine tab and the screens it opens against the test server, through AppTest helpers
 * such as signIn, launch, postForData, serverRows and waitFor. Most tests sign in and switch
 * MainActivity to the Mine tab with mineTab, tap a view, and then check the next started activity
 * or what the server now stores, read back through post with the signed-in token. The family tests
 * chain helpers: scan returns a uid as the scanner's result, friend opens a member's screen from
 * the tab's list, and savedRules fills bounds, saves, and reads every member's rule back.
 * Robolectric does not return results from a finished child screen, so the tests hand them over
 * with returnResult or receiveResult before checking the parent.
 */
package com.qualavo.health.ui.mine

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.os.Looper
import android.widget.TextView
import androidx.room.Room
import androidx.viewpager2.widget.ViewPager2
import com.qualavo.health.room.database.BaseDatabase
import com.qualavo.health.room.entity.BleDeviceEntity
import com.qualavo.health.ui.mine.bind.BindingServiceProviderActivity
import kotlinx.coroutines.runBlocking
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.king.zxing.util.CodeUtils
import com.qualavo.health.AppTest
import com.qualavo.health.MainActivity
import com.qualavo.health.ui.health.scan.ScanActivity
import com.qualavo.health.ui.mine.bind.DeviceBindServiceProviderActivity
import com.qualavo.health.ui.mine.edit.EditProfileActivity
import com.qualavo.health.ui.mine.friend.FriendActivity
import com.qualavo.health.ui.mine.bean.FriendBeanDes
import com.qualavo.health.ui.mine.friend.bo.AbnormalBoActivity
import com.qualavo.health.ui.mine.friend.bp.AbnormalBpActivity
import com.qualavo.health.ui.mine.friend.tp.AbnormalTpActivity
import com.qualavo.health.ui.mine.problem.ProblemCalBackActivity
import com.qualavo.health.ui.mine.qr.QRcodeActivity
import com.qualavo.health.ui.mine.record.HealthRecordActivity
import com.qualavo.health.ui.mine.service.PeopleServicesActivity
import com.qualavo.health.ui.mine.setting.SettingActivity
import com.qualavo.health.ui.mine.vip.VipActivity
import com.qualavo.health.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The Mine tab and the screens it opens: profile, own QR code, family members and their alert rules. */
class MineJobsTest : AppTest() {

    @Test
    fun mineTabShowsProfileAndOpensEachEntry() {
        val main = mineTab()
        val root = mineRoot(main)
        // The profile loads asynchronously, so the test waits until the nickname shows 5550001,
        // the signed-in account's value.
        assertNotNull(waitFor { view<TextView>(root, "tv_nikeName").text.toString().takeIf { it == "5550001" } })
        assertEquals("ID:${uid()}", view<TextView>(root, "tv_user_id").text.toString())
        // Index 3 is left out. Each remaining tappable entry is clicked in turn and mapped to the
        // class name of the activity it started, or null if none started.
        val opened = listOf(0, 1, 2, 4, 5, 6, 7, 8).map { i ->
            entry(main, i).performClick()
            // idle runs pending main-looper work, so the click's startActivity is recorded before
            // it is read.
            idle()
            shadowOf(main).nextStartedActivity?.component?.className
        }
        assertEquals(listOf(QRcodeActivity::class, EditProfileActivity::class, VipActivity::class,
            HealthRecordActivity::class, PeopleServicesActivity::class, DeviceBindServiceProviderActivity::class,
            SettingActivity::class, ProblemCalBackActivity::class).map { it.java.name }, opened)
    }

    @Test
    fun editedProfileIsSavedAndShownWhenOpenedAgain() {
        val main = mineTab()
        entry(main, 1).performClick()
        idle()
        val editIntent = shadowOf(main).nextStartedActivity
        val edit = launch(editIntent) as EditProfileActivity
        // Waits until the stored profile has filled the form, so the edits are typed over loaded
        // values and not overwritten by a late load.
        assertNotNull(waitFor { view<EditText>(edit, "et_nick").text.toString().takeIf { it == "5550001" } })
        view<EditText>(edit, "et_nick").setText("Grandpa Joe")
        view<EditText>(edit, "et_high").setText("172")
        click(edit, "sb_save")
        // The screen finishing marks the save as done, so the server is only read afterwards.
        assertNotNull(waitFor { edit.isFinishing.takeIf { it } })
        // The values are read back from the server, not from the screen that typed them.
        val user = post("userGet", JsonObject())
        assertEquals("Grandpa Joe", user["nickname"].asString)
        assertEquals("172", user["height"].asString)
        // opened again, the screen shows the stored profile
        val again = launch(EditProfileActivity::class.java)
        assertNotNull(waitFor { view<EditText>(again, "et_nick").text.toString().takeIf { it == "Grandpa Joe" } })
        assertEquals("172", view<EditText>(again, "et_high").text.toString())
    }

    @Test
    fun emptyNicknameIsRefused() {
        launch(signIn())
        val edit = launch(EditProfileActivity::class.java)
        // Waits for a loaded, non-empty nickname, so that clearing it is a real change.
        assertNotNull(waitFor { view<EditText>(edit, "et_nick").text.toString().takeIf { it.isNotEmpty() } })
        view<EditText>(edit, "et_nick").setText("")
        click(edit, "sb_save")
        // The refusal shows the nickname prompt as a toast, and the server keeps the old nickname.
        assertEquals(edit.getString(com.qualavo.health.R.string.str_input_nike_name), lastToast())
        assertEquals("5550001", post("userGet", JsonObject())["nickname"].asString)
    }

    @Test
    fun ownQrCodeCarriesPackageAndUid() {
        launch(signIn())
        val qr = launch(QRcodeActivity::class.java)
        val bitmap = waitFor { (view<ImageView>(qr, "iv_qr_code").drawable as? BitmapDrawable)?.bitmap }!!
        // parseCode decodes the rendered bitmap itself, so this checks the image content
        // "<package>:uid:<uid>" and not just a string handed to the view.
        assertEquals("${qr.packageName}:uid:${uid()}", CodeUtils.parseCode(bitmap))
    }

    @Test
    fun familyAddedByScanAndTheTappedMembersBpAlertRuleSavedStays() {
        // Two other accounts are signed in first, only to collect their uids; mineTab then signs
        // in with the test's default account.
        val others = listOf("5550002", "5550003").map { launch(signIn(it)); uid() }
        val main = mineTab()
        val friends = view<RecyclerView>(mineRoot(main), "friends_rv")
        // one after the other: each member is listed before the next is scanned
        others.forEachIndexed { i, other ->
            assertEquals(ScanActivity::class.java.name, scan(main, other).component!!.className)
            // After the scan at index i the list holds i + 1 members, e.g. 2 after the second
            // scan.
            assertNotNull(waitFor { friends.adapter?.itemCount?.takeIf { it == i + 1 } })
        }
        // The server lists the members in the order they were scanned.
        assertEquals(others, post("friendGet", JsonObject())["list"].asJsonArray.map { it.asJsonObject["fid"].asString })
        // the second member's screen, then its blood pressure alert rule
        val friend = friend(main, friends, 1)
        click(friend, "sb_bp_remind")
        val started = shadowOf(friend).nextStartedActivity
        val bp = launch(started) as AbnormalBpActivity
        val rules = savedRules(bp, "et_sbp_high" to "150", "et_sbp_low" to "90", "et_dbp_high" to "95", "et_dbp_low" to "60")
        // rules[1] is the second member's rule, now holding the four bounds typed in, in the same
        // order.
        assertEquals(listOf(150, 90, 95, 60), listOf("sbpMax", "sbpMin", "dbpMax", "dbpMin").map { rules[1][it].asInt })
        // The first member's sbpMax is still 139, so saving touched only the tapped member.
        assertEquals(139, rules[0]["sbpMax"].asInt)
        // leaving the member's screen saves its switches and keeps the bounds
        returnResult(friend, started, bp)
        // The private familyMemberInfo field is read by reflection. Waiting until it shows sbpMax
        // 150 ensures the reloaded rule is in place before the switches change.
        val member = FriendActivity::class.java.getDeclaredField("familyMemberInfo").apply { isAccessible = true }
        waitFor { (member.get(friend) as FriendBeanDes).rule.sbpMax.takeIf { it == 150 } }
        view<CheckBox>(friend, "cb_ecg").isChecked = false
        // Going back is what saves the switches; the unchecked ECG box is stored as ecgset 2.
        friend.onBackPressed()
        // Waits for ecgset 2 on the second member, then checks that saving the switches left the
        // blood pressure bounds as they were.
        val rule = waitFor { rules()[1].takeIf { it["ecgset"].asInt == 2 } }!!
        assertEquals(listOf(150, 90, 95, 60), listOf("sbpMax", "sbpMin", "dbpMax", "dbpMin").map { rule[it].asInt })
    }

    @Test
    fun familyBoThenTemperatureAlertRuleSavedKeepsBoth() {
        // otherUid signs the other account in to capture its uid; mineTab then signs the default
        // account back in.
        val other = otherUid()
        val main = mineTab()
        scan(main, other)
        val friends = view<RecyclerView>(mineRoot(main), "friends_rv")
        waitFor { friends.adapter?.itemCount?.takeIf { it == 1 } }
        val friend = friend(main, friends)
        click(friend, "sb_bs_remind")
        val boStarted = shadowOf(friend).nextStartedActivity
        val bo = launch(boStarted) as AbnormalBoActivity
        // a cleared bound is not saved, and the screen stays for it
        view<EditText>(bo, "et_bo_low").setText("")
        click(bo, "sb_save")
        assertEquals(false, bo.isFinishing)
        view<EditText>(bo, "et_bo_high").setText("99")
        view<EditText>(bo, "et_bo_low").setText("92")
        click(bo, "sb_save")
        // The oxygen result goes back to the member's screen, which triggers the reload waited on
        // below.
        returnResult(friend, boStarted, bo)
        // the member is reloaded, so the temperature screen edits the rule with the new oxygen bounds
        val member = FriendActivity::class.java.getDeclaredField("familyMemberInfo").apply { isAccessible = true }
        // Waiting for boMin 92 puts the two saves in order, so the temperature screen starts from
        // the updated rule.
        waitFor { (member.get(friend) as FriendBeanDes).rule.boMin.takeIf { it == 92f } }
        click(friend, "sb_bt_remind")
        val tp = launch(shadowOf(friend).nextStartedActivity) as AbnormalTpActivity
        // a cleared bound is not saved, and the screen stays for it
        view<EditText>(tp, "et_tp_high").setText("")
        click(tp, "sb_save")
        assertEquals(false, tp.isFinishing)
        // Only one member exists, so the single rule is at index 0.
        val rule = savedRules(tp, "et_tp_high" to "37.5", "et_tp_low" to "36")[0]
        // Both saves survive in the one rule: the oxygen bounds from the first screen and the
        // temperature bounds from the second.
        assertEquals(listOf(99f, 92f, 37.5f, 36f), listOf("boMax", "boMin", "tpMax", "tpMin").map { rule[it].asFloat })
    }

    @Test
    fun scanningAFamilyMemberAgainIsRefused() {
        val other = otherUid()
        val main = mineTab()
        val friends = view<RecyclerView>(mineRoot(main), "friends_rv")
        // The same uid is scanned twice, and after each scan the list holds exactly one member.
        repeat(2) {
            scan(main, other)
            assertNotNull(waitFor { friends.adapter?.itemCount?.takeIf { it == 1 } })
        }
        // The second scan is refused with a toast, and the server still holds a single entry.
        assertNotNull(waitFor { lastToast()?.takeIf { it.contains("already a family member") } })
        assertEquals(1, post("friendGet", JsonObject())["list"].asJsonArray.size())
    }

    @Test
    fun weeklyHealthRecordSummarisesTheStoredReadings() {
        launch(signIn())
        // Every reading is stamped with the current time, so all of them fall within the week the
        // record screen summarises.
        val now = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date())
        val list = com.google.gson.JsonArray()
        // Two blood pressure readings, one heart rate and one oxygen reading. Traced through the
        // assertions: the bp average is (120+140)/2 = 130 over (80+90)/2 = 85, the highest is
        // 140/90, the lowest 120/80, and single readings average to themselves (70 and 98).
        listOf(3 to mapOf("sbp" to 120, "dbp" to 80), 3 to mapOf("sbp" to 140, "dbp" to 90),
            1 to mapOf("hr" to 70), 4 to mapOf("bo" to 98)).forEach { (type, values) ->
            list.add(JsonObject().apply {
                addProperty("htype", type); addProperty("checkTime", now)
                add("hdata", JsonObject().apply { values.forEach { (k, v) -> addProperty(k, v) } })
            })
        }
        postForData("healthBatchAdd", JsonObject().apply { add("list", list) })
        val record = launch(HealthRecordActivity::class.java)
        assertNotNull(waitFor { view<TextView>(record, "tv_bp_avg").text.toString().takeIf { it == "130/85" } })
        assertEquals(listOf("140/90", "120/80", "70", "98", "75"),
            listOf("tv_bp_highest", "tv_bp_lowest", "tv_hr_avg", "tv_bo_avg", "tv_health_score").map { view<TextView>(record, it).text.toString() })
        // Sharing draws the report into a PDF, then finds no app here to open it.
        click(record, "iv_share")
        assertEquals("没有找到可阅读PDF程序", lastToast())
    }

    @Test
    fun helpQuestionIsAnswered() {
        launch(signIn())
        val help = launch(ProblemCalBackActivity::class.java)
        val rows = view<RecyclerView>(help, "rv_problem")
        // The help list starts with one row, which holds the question list.
        assertNotNull(waitFor { rows.adapter?.itemCount?.takeIf { it == 1 } })
        // layOutList forces a layout pass, because view holders exist only after layout; it is
        // needed again after each change to the list.
        layOutList(rows)
        val questions = view<RecyclerView>(rows.findViewHolderForAdapterPosition(0)!!.itemView, "rv_key")
        layOutList(questions)
        questions.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        layOutList(rows)
        // Tapping the first question grows the list from one row to three, and the answer's text
        // is in the third row.
        assertEquals(3, rows.adapter!!.itemCount)
        assertEquals("Tap add on the health tab and follow the guide to scan the device.",
            view<TextView>(rows.findViewHolderForAdapterPosition(2)!!.itemView, "tv_content").text.toString())
    }

    @Test
    fun helpMessageOfAUserWithoutAvatarIsShown() {
        // a profile that has never had an avatar
        serverRows("user").single { it["mobile"].asString == "5550900" }.remove("avatar")
        // Only signs in; unlike the other tests, nothing is launched before the help screen.
        signIn("5550900")
        val help = launch(ProblemCalBackActivity::class.java)
        val rows = view<RecyclerView>(help, "rv_problem")
        assertNotNull(waitFor { rows.adapter?.itemCount?.takeIf { it == 1 } })
        view<EditText>(help, "et_message").setText("Where is my order?")
        click(help, "iv_send")
        layOutList(rows)
        // The sent message appears as the second row, after the opening one.
        assertEquals("Where is my order?", view<TextView>(rows.findViewHolderForAdapterPosition(1)!!.itemView, "tv_content").text.toString())
    }

    @Test
    fun deviceBoundToTheChosenServiceProvider() {
        launch(signIn())
        val mac = "AA:BB:CC:DD:EE:03"
        // The device is bound on the server and also stored in the app's local database under the
        // signed-in uid, and the screen lists it from there.
        postForData("deviceBind", JsonObject().apply { addProperty("dmac", mac); addProperty("dtype", 3) })
        val db = Room.databaseBuilder(app, BaseDatabase::class.java, "health.db").build()
        runBlocking { db.bleDeviceDao().insertBleDevice(BleDeviceEntity(uid(), "Vital monitor", mac, "", 3, "")) }
        // The database is closed before the screen that opens the same database file starts.
        db.close()
        val list = launch(DeviceBindServiceProviderActivity::class.java)
        val devices = view<RecyclerView>(list, "rv_devices")
        assertNotNull(waitFor { devices.adapter?.itemCount?.takeIf { it == 1 } })
        layOutList(devices)
        devices.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(list).nextStartedActivity
        val bind = launch(started) as BindingServiceProviderActivity
        click(bind, "ll_service_provider")
        // the province tapped twice before its cities come: the second answer replaces the first's page
        pickFirstRow(0, taps = 2)
        val pager = view<ViewPager2>(lastDialog()!!.window!!.decorView, "vp_address_pager")
        // Once the pager reaches page 1, a real 500 ms sleep lets background replies arrive and
        // idle runs their callbacks. Two pages then mean the second answer replaced the first's
        // page instead of adding another.
        waitFor { pager.currentItem.takeIf { it == 1 } }
        Thread.sleep(500)
        idle()
        assertEquals(2, pager.adapter!!.itemCount)
        // then city, district, community and the provider
        for (level in 1..4) pickFirstRow(level)
        assertEquals("Tianping Care Centre", view<TextView>(bind, "tv_service_provider").text.toString())
        click(bind, "sb_save")
        assertNotNull(waitFor { bind.isFinishing.takeIf { it } })
        val device = post("deviceGet", JsonObject().apply { addProperty("dmac", mac) })["list"].asJsonArray.single().asJsonObject
        assertEquals(1, device["agency"].asInt)

        // opened again, the screen shows the bound provider and its community; a search by name lists it
        val again = launch(Intent(started))
        assertNotNull(waitFor { view<TextView>(again, "tv_service_provider").text.toString().takeIf { it == "Tianping Care Centre" } })
        // The community text is the region names joined without separators.
        val community = "ShanghaiShanghai CityXuhui DistrictTianping Community"
        assertEquals(community, view<TextView>(again, "tv_community").text.toString())
        // the dialog opens on that choice; picking only the provider gives the same choice back, region ids included
        val saved = (again as BindingServiceProviderActivity).tran
        click(again, "ll_service_provider")
        pickFirstRow(4)
        assertEquals(saved, again.tran)
        view<EditText>(again, "et_search").setText("Tianping")
        val found = view<RecyclerView>(again, "rv_search_result")
        assertNotNull(waitFor { found.adapter?.itemCount?.takeIf { it == 1 } })
        layOutList(found)
        assertEquals(community, view<TextView>(found.findViewHolderForAdapterPosition(0)!!.itemView, "tv_community").text.toString())
    }

    @Test
    fun deviceBoundToTheProviderPickedFromTheSearch() {
        launch(signIn())
        val mac = "AA:BB:CC:DD:EE:04"
        postForData("deviceBind", JsonObject().apply { addProperty("dmac", mac); addProperty("dtype", 3) })
        // Launched directly with the device in the DEVICE_INFO extra, skipping the device list.
        val bind = launch(BindingServiceProviderActivity::class.java, Intent()
            .putExtra(BindingServiceProviderActivity.DEVICE_INFO, BleDeviceEntity(uid(), "Vital monitor", mac, "", 3, "")))
        view<EditText>(bind, "et_search").setText("Tianping")
        val found = view<RecyclerView>(bind, "rv_search_result")
        assertNotNull(waitFor { found.adapter?.itemCount?.takeIf { it == 1 } })
        layOutList(found)
        found.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // the provider's contact is looked up, then shown
        assertTrue(waitForText(bind, "02100000000"))
        assertEquals("ShanghaiShanghai CityXuhui DistrictTianping Community", view<TextView>(bind, "tv_community").text.toString())
        click(bind, "sb_save")
        assertNotNull(waitFor { bind.isFinishing.takeIf { it } })
        val device = post("deviceGet", JsonObject().apply { addProperty("dmac", mac) })["list"].asJsonArray.single().asJsonObject
        assertEquals(1, device["agency"].asInt)
    }

    /** Taps the first row of the provider dialog's page [level] [taps] times once its list has come. */
    private fun pickFirstRow(level: Int, taps: Int = 1) {
        // ViewPager2's first child is its internal RecyclerView; each page in it is itself a list,
        // one per level.
        val pages = view<ViewPager2>(lastDialog()!!.window!!.decorView, "vp_address_pager").getChildAt(0) as RecyclerView
        val rows = waitFor {
            // Each poll moves the main looper on by 100 ms so delayed work runs, and the poll
            // stops once the page at that level exists and has rows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (pages.findViewHolderForAdapterPosition(level)?.itemView as RecyclerView?)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }!!
        layOutList(rows)
        // Repeated taps on the same row come before any reply, which is the case the province step
        // checks.
        repeat(taps) { rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        idle()
    }

    private fun mineTab(): MainActivity {
        val main = launch(signIn()) as MainActivity
        // Tab 3 opens the Mine tab; idle lets its fragment attach so mineRoot can find it.
        main.onClickBottomTab(3)
        idle()
        return main
    }

    private fun mineRoot(main: MainActivity): View =
        main.supportFragmentManager.fragments.single { it is MineFragment }.requireView()

    /** The tab's entries in layout order: the views under it that answer a tap (most have no ids). */
    private fun entry(main: MainActivity, index: Int): View = tappables(mineRoot(main))[index]

    /** The uid of another account, 5550002, signed in once. */
    private fun otherUid(): String {
        launch(signIn("5550002"))
        return uid()
    }

    /** Taps the tab's add button and answers its scan with [uid]'s code: the scan's intent. */
    private fun scan(main: MainActivity, uid: String): Intent {
        click(mineRoot(main), "add_friends_iv")
        val scan = shadowOf(main).nextStartedActivity
        // Answers the scan with RESULT_OK and the uid extra, the way the scanner returns it, so no
        // camera is needed.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("uid", uid))
        return scan
    }

    /** The screen of the family member at [position] (the first unless given), opened from the tab's list. */
    private fun friend(main: MainActivity, friends: RecyclerView, position: Int = 0): FriendActivity {
        layOutList(friends)
        // idle lets the click start the member's screen before the started intent is read.
        friends.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        return launch(shadowOf(main).nextStartedActivity) as FriendActivity
    }

    /** Fills [screen]'s bounds (field to value) and saves them: the members' rules as the server then holds them. */
    private fun savedRules(screen: Activity, vararg bounds: Pair<String, String>): List<JsonObject> {
        bounds.forEach { (field, value) -> view<EditText>(screen, field).setText(value) }
        click(screen, "sb_save")
        // The rules are read only after the screen finishes, which marks its save as done.
        assertNotNull(waitFor { screen.isFinishing.takeIf { it } })
        return rules()
    }

    /**
     * One rule per member, in the server's list order.
     */
    private fun rules(): List<JsonObject> = post("friendGet", JsonObject())["list"].asJsonArray.map { it.asJsonObject["rule"].asJsonObject }

    /**
     * The uid the app stored in shared preferences at sign-in.
     */
    private fun uid(): String = SPUtil.getString(app, "uid")

    /** A request to the server as the app sends it, with the signed-in token; gives the reply's data. */
    private fun post(path: String, body: JsonObject): JsonObject = postForData(path, body).asJsonObject
}
