package com.qualavo.health.ui.shop

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiSearch
import com.google.gson.JsonObject
import com.hjq.bar.TitleBar
import com.qualavo.health.R
import com.qualavo.health.ui.shop.address.AddressDesActivity
import com.qualavo.health.ui.shop.address.LocationActivity
import com.qualavo.health.ui.shop.address.MyAddressActivity
import com.qualavo.health.ui.shop.address.SearchAreaActivity
import com.qualavo.health.ui.shop.address.SelectCityActivity
import com.qualavo.health.ui.shop.bean.AddressInfo
import com.qualavo.health.ui.shop.center.ShopCenterActivity
import com.qualavo.widget.view.BoldTextView
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The address book: an address added from the shop center, edited, made default and deleted; a place picked on the map or searched in a chosen city. */
class AddressTest : ShopTestBase() {

    @After
    fun clearMap() {
        AMapLocationClient.setStandInLocation(null)
        PoiSearch.registerStandInItems(null)
    }

    @Test
    fun addressAddedFromShopCenterWithItsRegionIsListed() {
        signIn()
        val center = launch(ShopCenterActivity::class.java)
        // The fifth row of the shop center opens the address book, as the cast of the next
        // launched screen to MyAddressActivity checks.
        row(center, 4).performClick()
        val book = launch(next(center)!!) as MyAddressActivity
        // A freshly signed-in account has no addresses, so the empty view must be the first thing
        // the book shows.
        assertTrue(waitFor { view<View>(book, "empty_view").takeIf { it.isShown } } != null)

        click(book, "sb_add_address")
        // Kept so the editor's result can later be returned to the book against the very intent
        // that started the editor.
        val started = next(book)!!
        val des = launch(started) as AddressDesActivity
        view<EditText>(des, "et_name").setText("Ann")
        view<EditText>(des, "et_mobile_num").setText("5550001234")
        view<EditText>(des, "et_area_des").setText("Street 1")
        // The region comes from the server's list, one level after another.
        click(des, "tv_area")
        // Each pick chooses one level (province, then city, then district), and the field shows
        // the three names joined with no separator.
        for (name in listOf("Shanghai", "Shanghai City", "Xuhui District")) pick(name)
        assertEquals("ShanghaiShanghai CityXuhui District", view<TextView>(des, "tv_area").text.toString())
        click(des, "sb_save_address")
        // The editor's result must reach the book before the server rows and the list are checked
        // for the new address.
        returnResult(book, started, des)

        // single() also fails the test if saving created more than one row.
        val saved = addresses().single()
        // Name, province and city sit at the top level of the stored row, while district and
        // street sit inside its detail object, read through the detail helper.
        assertEquals(listOf("Ann", "Shanghai", "Shanghai City", "Xuhui District", "Street 1"),
            listOf("name", "province", "city").map { saved.get(it).asString } +
                detail(saved).let { listOf(it.get("area").asString, it.get("address").asString) })
        val list = view<RecyclerView>(book, "rv_address")
        // The list masks the mobile number by keeping the first three and last four digits, so
        // 5550001234 shows as 555****1234.
        assertTrue(waitFor { texts(list).takeIf { "Ann" in it && "555****1234" in it } } != null)
    }

    @Test
    fun addressEditedMadeDefaultThenDeleted() {
        signIn()
        // The two addresses are created through the shop service, not the UI: the first with atype
        // 1, the second with atype 2, which later checks show marks the default.
        addAddress("Ann", 1)
        addAddress("Bob", 2)
        val book = launch(MyAddressActivity::class.java, Intent().putExtra("page_flag", "shop_center"))
        val list = view<RecyclerView>(book, "rv_address")
        // Both rows must be bound before any row is looked up by name; the !! makes a null wait
        // result fail the test here.
        waitFor { rowViews(list).takeIf { it.size == 2 } }!!

        // Ann renamed and made the default: Bob is no longer the default.
        var started = edit(book, list, "Ann")
        var des = launch(started) as AddressDesActivity
        assertEquals("Ann", view<EditText>(des, "et_name").text.toString())
        view<EditText>(des, "et_name").setText("Anna")
        view<SwitchButton>(des, "sb_open").isChecked = true
        click(des, "sb_save_address")
        returnResult(book, started, des)
        // Making one address the default demotes the other on the server, so the atype values
        // swap: 2 for the renamed address and 1 for the other.
        assertEquals(mapOf("Anna" to 2, "Bob" to 1), addresses().associate { it.get("name").asString to it.get("atype").asInt })
        waitFor { rowViews(list).takeIf { r -> r.any { "Anna" in texts(it) } } }!!
        // tv_default must be shown on the new default's row only.
        assertEquals(listOf(true, false), listOf("Anna", "Bob").map { rowOf(list, it).findViewById<View>(R.id.tv_default).isShown })

        // Bob deleted through the editor's right title.
        started = edit(book, list, "Bob")
        des = launch(started) as AddressDesActivity
        // The editor's right title view deletes the address being edited, with no save step.
        view<TitleBar>(des, "tb_address_des").rightView.performClick()
        idle()
        // Waits until the server holds exactly one row, then checks that it is the renamed
        // address.
        assertEquals(listOf("Anna"), waitFor { addresses().map { it.get("name").asString }.takeIf { it.size == 1 } })
        returnResult(book, started, des)
        // The first text of each row is its name, so the list must now hold only the renamed
        // address.
        assertEquals(listOf("Anna"), waitFor { rowViews(list).map { texts(it).first() }.takeIf { it.size == 1 } })
    }

    @Test
    fun addressEditedWhilePickingKeepsTheChosenOne() {
        signIn()
        addAddress("Ann", 1)
        addAddress("Bob", 1)
        // The stored id is needed so that the AddressInfo passed to the book matches the row on
        // the server.
        val ann = addresses().single { it.get("name").asString == "Ann" }
        // Built by hand from the server id, with atype 1 and the same fields that addAddress
        // stored.
        val chosen = AddressInfo(ann.get("id").asInt, 1, "Ann", "5550001234", "Shanghai", "Shanghai City", "Xuhui District", "Street 1")
        val book = launch(MyAddressActivity::class.java, Intent().putExtra(MyAddressActivity.PAGE_FLAG, MyAddressActivity.GOODS_DES)
            .putExtra(MyAddressActivity.ADDRESS_INFO, chosen))
        val list = view<RecyclerView>(book, "rv_address")
        waitFor { rowViews(list).takeIf { it.size == 2 } }!!

        // Bob renamed in the editor: Ann stays the address picked for the goods.
        val started = edit(book, list, "Bob")
        val des = launch(started) as AddressDesActivity
        view<EditText>(des, "et_name").setText("Bobby")
        click(des, "sb_save_address")
        returnResult(book, started, des)
        waitFor { rowViews(list).takeIf { r -> r.any { "Bobby" in texts(it) } } }!!
        // Leaving by back sets the book's result, which must still carry the address passed in
        // rather than the one just edited.
        book.onBackPressed()
        assertEquals("Ann", (shadowOf(book).resultIntent.getSerializableExtra(MyAddressActivity.ADDRESS_INFO) as AddressInfo).name)
    }

    @Test
    fun addressWithoutNameOrRegionIsRefused() {
        signIn()
        // Opened directly in add mode, with no address book behind it.
        val des = launch(AddressDesActivity::class.java, Intent().putExtra("address_type", "add"))
        view<EditText>(des, "et_mobile_num").setText("5550001234")
        view<EditText>(des, "et_area_des").setText("Street 1")
        click(des, "sb_save_address")
        // With mobile and street filled but no name, the name hint shows first. Once a name is
        // set, the region hint follows, so the two checks follow the editor's order of validation.
        assertEquals(app.getString(R.string.str_address_name_hint), lastToast())
        view<EditText>(des, "et_name").setText("Ann")
        click(des, "sb_save_address")
        assertEquals(app.getString(R.string.str_input_area_hint), lastToast())
        // After both refusals the editor stays open and no address reaches the server.
        assertTrue(!des.isFinishing)
        assertTrue(addresses().isEmpty())
    }

    @Test
    fun placePickedOnTheMapFillsTheAddress() {
        val (des, started, map) = mapOfANewAddress(listOf(
            PoiItem("p1", LatLonPoint(31.191, 121.431), "Library", "2 Book Road").apply {
                provinceName = "Shanghai"; cityName = "Shanghai City"; adName = "Xuhui District"; cityCode = "021"
            }))
        val places = view<RecyclerView>(map, "rv_locations")
        // Two rows are expected for one registered place, so the list holds one row besides it.
        waitFor { rowViews(places).takeIf { it.size == 2 } }!!
        rowOf(places, "Library").performClick()
        idle()
        click(map, "tv_confirm")
        returnResult(des, started, map)
        // The picked place's title fills the street field, and its city appears in the region
        // text.
        assertEquals("Library", view<EditText>(des, "et_area_des").text.toString())
        assertTrue(view<TextView>(des, "tv_area").text.contains("Shanghai City"))
    }

    @Test
    fun placeSearchedInAChosenCityFillsTheAddress() {
        // The latitude is 31.2 + i / 100.0, so the two places sit at 31.20 and 31.21. Both lie in
        // a district other than the located one.
        val (des, started, map) = mapOfANewAddress(listOf("Library" to "2 Book Road", "Museum" to "3 Art Road").mapIndexed { i, (title, road) ->
            PoiItem("p$i", LatLonPoint(31.2 + i / 100.0, 121.44), title, "$road, Shanghai City").apply {
                provinceName = "Shanghai"; cityName = "Shanghai City"; adName = "Huangpu District"; cityCode = "021"
            }
        })
        // The city comes from the server's list; the map then lists the city's places.
        click(map, "ll_select_city")
        val cityIntent = next(map)!!
        val cities = launch(cityIntent) as SelectCityActivity
        val list = view<RecyclerView>(cities, "recyclerView")
        waitFor { rowViews(list).takeIf { it.isNotEmpty() } }!!
        rowOf(list, "Shanghai City").performClick()
        // Handing back the city screen's result makes the map list that city's places.
        returnResult(map, cityIntent, cities)
        assertEquals("Shanghai City", view<BoldTextView>(map, "tv_city").text.toString())
        val places = view<RecyclerView>(map, "rv_locations")
        assertTrue(waitFor { texts(places).takeIf { "Library" in it && "Museum" in it } } != null)

        // A search in that city: its pick goes back to the address.
        click(map, "sll_search_area")
        val searchIntent = next(map)!!
        // The search screen gets the chosen city's name in its city extra.
        assertEquals("Shanghai City", searchIntent.getStringExtra("city"))
        val search = launch(searchIntent) as SearchAreaActivity
        view<EditText>(search, "et_search_txt").setText("Museum")
        val found = view<RecyclerView>(search, "rv_search_result")
        // Typing the search text leaves exactly one of the two registered places, and tapping that
        // row picks it.
        waitFor { rowViews(found).takeIf { it.size == 1 } }!!.single().performClick()
        // Results go back in stack order: the search result to the map first, then the map result
        // to the editor.
        returnResult(map, searchIntent, search)
        returnResult(des, started, map)
        assertEquals("Museum", view<EditText>(des, "et_area_des").text.toString())
        // The region must show the picked place's district, not the located one (Xuhui).
        assertTrue(view<TextView>(des, "tv_area").text.contains("Huangpu District"))
    }

    // ---- helpers ----

    /** Signs in, located in Xuhui with [places] around: a new address's editor, the intent it started and the map opened from it. */
    private fun mapOfANewAddress(places: List<PoiItem>): Triple<AddressDesActivity, Intent, LocationActivity> {
        signIn()
        AMapLocationClient.setStandInLocation(AMapLocation("gps").apply {
            latitude = 31.19; longitude = 121.43
            province = "Shanghai"; city = "Shanghai City"; district = "Xuhui District"; cityCode = "021"
            poiName = "Here"; address = "1 Here Road"
        })
        // Registered before launch, like the location, and cleared by clearMap after the test.
        PoiSearch.registerStandInItems(places)
        val des = launch(AddressDesActivity::class.java, Intent().putExtra("address_type", "add"))
        // The location icon on the editor starts the map screen.
        click(des, "iv_location")
        val started = next(des)!!
        val map = launch(started) as LocationActivity
        return Triple(des, started, map)
    }

    /**
     * Taps the edit icon on the row showing name and returns the intent the book then started,
     * which is used to launch the editor and return its result.
     */
    private fun edit(book: Activity, list: RecyclerView, name: String): Intent {
        rowOf(list, name).findViewById<View>(R.id.iv_edit_address).performClick()
        return next(book)!!
    }

    /**
     * runBlocking waits for the shop call, so the row exists on the server before the book is
     * launched.
     */
    private fun addAddress(name: String, atype: Int) = runBlocking {
        shop.addAddress(AddressInfo(null, atype, name, "5550001234", "Shanghai", "Shanghai City", "Xuhui District", "Street 1"))
    }

    /**
     * Reads the data.list array of the addressGet response as JSON objects.
     */
    private fun addresses(): List<JsonObject> =
        postToServer("addressGet").getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject }

    /** The detail the app sends: its JSONObject as Gson writes it. */
    private fun detail(address: JsonObject): JsonObject =
        address.getAsJsonObject("detail").let { it.getAsJsonObject("nameValuePairs") ?: it }

    /**
     * Matches by substring, so a name contained in another name would select whichever matching
     * row comes first.
     */
    private fun rowOf(rv: RecyclerView, text: String): View = rowViews(rv).first { r -> texts(r).any { it.contains(text) } }
}
