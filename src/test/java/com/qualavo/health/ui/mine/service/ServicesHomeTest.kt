package com.qualavo.health.ui.mine.service

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiSearch
import com.google.gson.JsonObject
import com.qualavo.health.AppTest
import com.qualavo.health.R
import com.qualavo.health.ui.mine.service.publish.PublisherHomeActivity
import com.qualavo.health.ui.mine.service.publish.ServerHomeActivity
import com.qualavo.health.ui.mine.service.search.SearchServiceActivity
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.layout.SettingBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The people-services home: the open orders near the located place, another village picked, a search
 * for services, and a provider's and one's own publisher profile. The replacement server starts with
 * two open (paid) orders of its seeded publisher in central Shanghai.
 */
// a tall screen: the screens' flat layouts put their lists below many rows
@Config(qualifiers = "h2000dp")
class ServicesHomeTest : AppTest() {

    @After
    fun clearMap() {
        AMapLocationClient.setStandInLocation(null)
        PoiSearch.registerStandInItems(null)
    }

    @Test
    fun homeListsTheOpenOrdersWithTheirDistance() {
        val home = home()
        val list = view<RecyclerView>(home, "rv_order")
        // takeIf yields null until exactly two rows are bound, so the wait ends only once both
        // seeded orders are listed.
        assertNotNull(waitFor { rowViews(list).takeIf { it.size == 2 } })
        assertEquals("人民广场", view<TextView>(home, "tv_village").text.toString())
        val walk = texts(rowOf(list, "陪老人散步"))
        // The row's texts are the failure message; "＜ 0.0 km" shows this order lies at the located
        // point.
        assertTrue(walk.toString(), walk.contains("＜ 0.0 km") && walk.contains("上门护理"))
        assertTrue(texts(rowOf(list, "医院复诊陪同")).contains("陪诊"))
    }

    @Test
    fun pickedVillageReplacesThePlaceAndTheDistances() {
        val home = home()
        val list = view<RecyclerView>(home, "rv_order")
        // The !! fails at once if the list never fills, before the village is changed.
        waitFor { rowViews(list).takeIf { it.size == 2 } }!!
        // Registered after the home loads, so the picker's nearby search returns only this
        // village, which lies away from People's Square.
        PoiSearch.registerStandInItems(listOf(PoiItem("v1", LatLonPoint(31.2400, 121.5000), "江边小区", "中山东路").apply {
            provinceName = "上海市"; cityName = "上海市"; adName = "黄浦区"; cityCode = "021"
        }))
        // Control 2 is the village control in the order listed on proxy.
        proxy(home, 2).performClick()
        idle()
        val started = next(home)!!
        val pick = launch(started)
        val near = view<RecyclerView>(pick, "rv_nearby")
        rowOf(waitFor { near.takeIf { rowViews(it).isNotEmpty() } }!!, "江边小区").performClick()
        idle()
        // The picker's finished result is handed back to the home; the label and distances are
        // read only after that.
        returnResult(home, started, pick)
        assertEquals("江边小区", view<TextView>(home, "tv_village").text.toString())
        // the escort order is at the village itself now
        assertNotNull(waitFor { texts(rowOf(list, "医院复诊陪同")).takeIf { it.contains("＜ 0.0 km") } })
    }

    @Test
    fun searchFindsOpenOrdersByTheirTypeOrTitle() {
        val search = search("陪诊")
        click(search, "tv_search")
        val result = view<RecyclerView>(search, "rv_search_result")
        val found = waitFor { rowViews(result).takeIf { it.isNotEmpty() } }!!
        // Only the escort order matches "陪诊", so exactly one row is expected.
        assertEquals(1, found.size)
        assertTrue(texts(found[0]).contains("医院复诊陪同"))
    }

    @Test
    fun ownPublisherHomeShowsTheProfile() {
        val home = home()
        // Posting smemberAdd as the signed-in user creates the own profile before the profile
        // screen loads it.
        postForData("smemberAdd", JsonObject().apply { addProperty("name", "Ann Care"); addProperty("age", 40) })
        proxy(home, 11).performClick()
        idle()
        val profile = launch(next(home)!!) as PublisherHomeActivity
        assertNotNull(waitFor { view<TextView>(profile, "tv_publisher_name").text.toString().takeIf { it == "Ann Care" } })
        // pstatus is never changed here, so the profile stays "未认证".
        assertEquals("未认证", view<TextView>(profile, "tv_is_auth").text.toString())
    }

    @Test
    fun applicationTakenIntoReviewShowsAsUnderReview() {
        signIn()
        postForData("smemberAdd", JsonObject().apply { addProperty("name", "Ann Care") })
        // what a backend operator does: the application is taken into review (pstatus 2)
        serverRows("smember").single().addProperty("pstatus", 2)
        // Launched after the server change so the home reads the new status on load; no location
        // is needed, so home() is not used.
        val home = launch(PeopleServicesActivity::class.java)
        assertNotNull(waitFor { view<SettingBar>(home, "sb_auth").rightText?.toString()?.takeIf { it == "审核中" } })
    }

    @Test
    fun providerHomeShowsAnotherProvidersProfile() {
        val bob = bobNurse()
        // Signing in again switches to the usual account, so the provider's profile is viewed by
        // another user.
        signIn()
        val server = launch(ServerHomeActivity::class.java, Intent().putExtra("server_id", bob))
        assertNotNull(waitFor { view<TextView>(server, "tv_name").text.toString().takeIf { it == "Bob Nurse" } })
        // No company was sent with the profile, and the screen shows "个人".
        assertEquals("个人", view<TextView>(server, "tv_company_name").text.toString())
        assertTrue(texts(view<RecyclerView>(server, "rv_service_label")).contains("上门护理"))
    }

    @Test
    fun searchFindsCertifiedProvidersByName() {
        val bob = bobNurse()
        // what a backend operator does: Bob's certification is approved (pstatus 3)
        serverRows("smember").single { it["member"].asInt == bob }.addProperty("pstatus", 3)
        val search = search("Bob")
        // the type picker: 服务 or 服务者 (providers)
        click(search, "ll_select_type")
        // The type picker opens as a dialog, so its list is looked up in the dialog window's decor
        // view.
        val types = view<RecyclerView>(lastDialog()!!.window!!.decorView, "rv_item")
        rowOf(waitFor { types.takeIf { rowViews(it).size == 2 } }!!, "服务者").performClick()
        idle()
        val result = view<RecyclerView>(search, "rv_search_result")
        val found = waitFor { rowViews(result).takeIf { it.isNotEmpty() } }!!
        assertEquals(1, found.size)
        assertTrue(texts(found[0]).containsAll(listOf("Bob Nurse", "上门护理")))
        found[0].performClick()
        idle()
        // A getIntExtra default of 0 means the extra was missing, which would fail against the
        // real uid.
        assertEquals(bob, next(search)!!.getIntExtra("server_id", 0))
    }

    @Test
    fun homeControlsOpenEachServiceScreen() {
        val home = home()
        // Each of the 16 controls is tapped in turn; mapNotNull drops the ones that start no
        // screen.
        val opened = (1..16).mapNotNull { n ->
            proxy(home, n).performClick()
            idle()
            // nextStartedActivity consumes the intent, so each tap sees only its own launch; the
            // ":order_type" suffix keeps the two CommonOrderActivity launches apart.
            shadowOf(home).nextStartedActivity?.let { it.component!!.shortClassName.substringAfterLast('.') + (it.getStringExtra("order_type")?.let { t -> ":$t" } ?: "") }
        }
        // containsAll lets extra or repeated launches pass as long as each named screen was
        // opened.
        assertTrue(opened.toString(), opened.containsAll(listOf("SelectVillageActivity", "SearchServiceActivity", "PublishOrdersActivity",
            "PublisherHomeActivity", "AuthBindingActivity", "IncomeWithdrawalActivity", "CommonOrderActivity:publish", "CommonOrderActivity:receive")))
    }

    // ---- helpers ----

    /** Signs in and opens the services home, located at People's Square in Shanghai. */
    private fun home(): PeopleServicesActivity {
        signIn()
        // Set before launch so the home's first fix is People's Square at 31.2304, 121.4737.
        AMapLocationClient.setStandInLocation(AMapLocation("gps").apply {
            latitude = 31.2304; longitude = 121.4737
            province = "上海市"; city = "上海市"; district = "黄浦区"; cityCode = "021"; aoiName = "人民广场"
        })
        return launch(PeopleServicesActivity::class.java)
    }

    /** Another account (5550003) signed in and profiled as the home-care provider Bob Nurse: its uid. */
    private fun bobNurse(): Int {
        signIn("5550003")
        postForData("smemberAdd", JsonObject().apply {
            addProperty("name", "Bob Nurse")
            add("sranges", JsonObject().apply { addProperty("id1", 1); addProperty("name1", "上门护理") })
        })
        // The uid is read from preferences that signIn filled; toInt throws if it is not numeric.
        return SPUtil.getString(app, "uid").toInt()
    }

    /** The search opened from the home, with [text] typed in. */
    private fun search(text: String): SearchServiceActivity {
        val home = home()
        // Control 4 is the search in proxy order.
        proxy(home, 4).performClick()
        idle()
        val search = launch(next(home)!!) as SearchServiceActivity
        // The text is only typed; callers run the search or change its type themselves.
        view<EditText>(search, "et_search_txt").setText(text)
        return search
    }

    /** The home's data-bound controls (binding_1 ... binding_16: back, village, drawer, search, ...) in layout order. */
    private fun proxy(home: Activity, n: Int): View = tappables(view<ViewGroup>(home, "drawerLayout"))[n - 1]

    /**
     * Matches by substring in any of the row's texts; first throws, failing the test, when no row
     * matches.
     */
    private fun rowOf(rv: RecyclerView, text: String): View = rowViews(rv).first { r -> texts(r).any { it.contains(text) } }
}
