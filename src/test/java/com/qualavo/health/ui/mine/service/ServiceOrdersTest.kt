package com.qualavo.health.ui.mine.service

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiSearch
import com.google.gson.JsonObject
import com.hjq.bar.TitleBar
import com.qualavo.health.AppTest
import com.qualavo.health.ui.mine.service.appeal.AppealDesActivity
import com.qualavo.health.ui.mine.service.appeal.CommonAppealFragment
import com.qualavo.health.ui.mine.service.appeal.MyAppealActivity
import com.qualavo.health.ui.mine.service.appeal.ServiceAppealActivity
import com.qualavo.health.ui.mine.service.order.CancelServiceActivity
import com.qualavo.health.ui.mine.service.order.CommitServiceActivity
import com.qualavo.health.ui.mine.service.order.CommonOrderActivity
import com.qualavo.health.ui.mine.service.order.OrderServiceDesActivity
import com.qualavo.health.ui.mine.service.order.PublishOrderDesActivity
import com.qualavo.health.ui.mine.service.publish.PublishOrdersActivity
import com.qualavo.health.ui.mine.service.publish.ServerHomeActivity
import com.qualavo.health.ui.mine.service.search.SearchServiceActivity
import com.qualavo.health.utils.SPUtil
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Service orders between a publisher and a provider: publishing (its payment stays unpaid until settled), taking an
 * open order and moving it through its steps, cancelling with a reason, rating, and an appeal filed and
 * revoked. The replacement server starts with two open (paid) orders of its seeded publisher 5550900.
 */
// a tall screen: the screens' flat layouts put their lists below many rows
@Config(qualifiers = "h2000dp")
class ServiceOrdersTest : AppTest() {

    /**
     * Seeded publisher whose open orders the taking, rating and appeal tests work on.
     */
    private val publisher = "5550900"
    /**
     * Provider side: it takes, starts and ends orders, rates and appeals.
     */
    private val taker = "5550002"
    /**
     * Token per phone, filled by signInAs. endedOrder uses it to read the publisher's orders while
     * the taker is signed in.
     */
    private val tokens = HashMap<String, String>()

    @After
    fun clearMap() {
        AMapLocationClient.setStandInLocation(null)
        PoiSearch.registerStandInItems(null)
    }

    @Test
    fun publishedOrderStaysUnpaidUntilSettledThenIsFoundInSearchAndMyOrders() {
        // A publisher other than the seeded one, so the single() calls below see only this test's
        // order and fail if there is any other.
        signInAs("5550001")
        val form = launch(PublishOrdersActivity::class.java)
        fillOrder(form, "代买药品")
        // The address field is filled from the map pick, so this checks that the pick returned to
        // the form.
        assertEquals("幸福小区", view<EditText>(form, "et_address").text.toString())

        click(form, "sb_publish")
        // The dialog's confirm starts payment, and the cashier comes back cancelled.
        click(lastDialog()!!.window!!.decorView, "tv_confirm")
        // the cashier stand-in comes back cancelled: the screen stays, the order waits for its payment
        assertNotNull(waitFor { lastToast()?.takeIf { it == "用户中途取消" } })
        assertTrue(!form.isFinishing)
        // The order exists before payment. maddress holds the picked point as longitude,latitude:
        // LatLonPoint(31.231, 121.474) gives "121.474,31.231".
        val order = post("mysorder", JsonObject())["list"].asJsonArray.single().asJsonObject
        assertEquals("121.474,31.231", order["maddress"].asString)

        val mine = launch(CommonOrderActivity::class.java, Intent().putExtra("order_type", "publish"))
        val row = texts(rowOf(waitList(mine), "代买药品"))
        // The unpaid row offers cancel and pay, and shows the price 50 formatted as "¥ 50.00".
        // Printing the row texts makes a failure readable.
        assertTrue(row.toString(), row.containsAll(listOf("待支付", "取消", "支付", "¥ 50.00")))

        // Test side only: the payment provider settles the payment; back on the form, the screen reports it.
        providerSettles(order["ordno"].asString)
        // Pausing and then resuming the form runs its resume-time payment check. That check
        // reports success and starts the order detail screen, whose intent next() returns.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(form); callActivityOnResume(form) }
        assertNotNull(waitFor { lastToast()?.takeIf { it == "支付成功" } })
        assertEquals(PublishOrderDesActivity::class.java.name, next(form)!!.component!!.className)
        val search = launch(SearchServiceActivity::class.java)
        view<EditText>(search, "et_search_txt").setText("代买药品")
        click(search, "tv_search")
        // Search results arrive asynchronously, so the wait lasts until at least one row is laid
        // out, and single() then requires exactly one.
        val found = waitFor { view<RecyclerView>(search, "rv_search_result").takeIf { rows(it).isNotEmpty() } }!!
        assertTrue(texts(rows(found).single()).contains("代买药品"))
        val open = launch(CommonOrderActivity::class.java, Intent().putExtra("order_type", "publish"))
        // Once settled, the same order shows 待接单 where it showed 待支付 before.
        assertTrue(texts(rowOf(waitList(open), "代买药品")).contains("待接单"))
    }

    @Test
    fun takenOrderMovesThroughItsStepsAndAWrongCodeIsRefused() {
        signInAs(taker)
        // A fixed GPS fix for the home screen's location lookup. clearMap removes it after the
        // test.
        AMapLocationClient.setStandInLocation(AMapLocation("gps").apply {
            latitude = 31.2304; longitude = 121.4737; city = "上海市"; aoiName = "人民广场"
        })
        val home = launch(PeopleServicesActivity::class.java)
        // Waits until both seeded open orders are laid out.
        val open = waitFor { view<RecyclerView>(home, "rv_order").takeIf { rows(it).size == 2 } }!!
        rowOf(open, "陪老人散步").performClick()
        // idle() runs the pending main-looper work, so the activity start from the click is
        // recorded before next() reads it.
        idle()
        val des = launch(next(home)!!) as OrderServiceDesActivity
        click(des, "sb_accept")
        // Accepting closes the detail screen; the success toast is checked once it has finished.
        assertNotNull(waitFor { des.isFinishing.takeIf { it } })
        assertEquals("接单成功", lastToast())

        val mine = launch(CommonOrderActivity::class.java, Intent().putExtra("order_type", "receive"))
        assertTrue(texts(rowOf(waitList(mine), "陪老人散步")).containsAll(listOf("已接单", "开始服务")))
        // This call leaves the publisher signed in.
        val code = codeShownToPublisher()

        // Signs the taker back in, since codeShownToPublisher switched to the publisher.
        signInAs(taker)
        val steps = launch(CommonOrderActivity::class.java, Intent().putExtra("order_type", "receive"))
        // Picks a wrong code whatever the server issued: 2222 when the real code is 1111, else
        // 1111.
        enterCode(steps, if (code == "1111") "2222" else "1111")
        assertNotNull(waitFor { lastToast()?.takeIf { it == "wrong verification code" } })
        enterCode(steps, code)
        // With the right code the first row moves to 服务中 and offers to end the service through the
        // same second button.
        assertNotNull(waitFor { texts(waitList(steps)).takeIf { it.containsAll(listOf("服务中", "结束服务")) } })
        rows(waitList(steps))[0].findViewById<View>(com.qualavo.health.R.id.sb_btn2).performClick()
        // Ending the service turns the row into 已结束, with the rating button.
        assertNotNull(waitFor { texts(waitList(steps)).takeIf { it.containsAll(listOf("已结束", "去评价")) } })
    }

    @Test
    fun publisherCancelsWithAReasonAndOtherNeedsItsText() {
        signInAs("5550001")
        // Creates the order straight through the API, with the fields the app sends, so the test
        // skips the form and the payment.
        post("sorderAdd", JsonObject().apply {
            addProperty("name", "打扫卫生"); addProperty("stype", 1); addProperty("sprice", 60); addProperty("urgent", 2)
            addProperty("odate", "2026-02-01"); addProperty("otime", "9:00-10:00"); addProperty("mobile", "5550001")
            addProperty("address", "上海市"); addProperty("daddress", "南京东路3号")
        })
        val mine = launch(CommonOrderActivity::class.java, Intent().putExtra("order_type", "publish"))
        // The first button of the publisher's row opens the cancel screen; the cast below fails if
        // another screen starts.
        rows(waitList(mine))[0].findViewById<View>(com.qualavo.health.R.id.sb_btn1).performClick()
        idle()
        val started = next(mine)!!
        val cancel = launch(started) as CancelServiceActivity
        click(cancel, "sb_release")
        // A press with no reason selected is refused before anything is sent.
        assertEquals("请选择取消原因", lastToast())
        val reasons = view<TagFlowLayout>(cancel, "tfl_reason")
        (0 until reasons.childCount).map { reasons.getChildAt(it) }.first { texts(it) == listOf("其他") }.performClick()
        // With 其他 selected, the free text becomes required.
        click(cancel, "sb_release")
        assertEquals("请详细填写取消理由，便于快速审核", lastToast())
        view<EditText>(cancel, "et_cancel_reason").setText("家里临时有事")
        click(cancel, "sb_release")
        // Hands the cancel screen's result back to the list, as if it had finished, so the list
        // reloads.
        returnResult(mine, started, cancel)
        assertEquals("服务取消成功", lastToast())
        assertNotNull(waitFor { texts(waitList(mine)).takeIf { it.contains("已取消") } })
        val order = post("mysorder", JsonObject())["list"].asJsonArray.single().asJsonObject
        // The typed text is stored as the remarks of the order's scancler object.
        assertEquals("家里临时有事", order["scancler"].asJsonObject["remarks"].asString)
    }

    @Test
    fun providerRatesTheEndedOrderOnce() {
        // Starts from the seeded walk order, already ended, with the taker signed in.
        endedOrder()
        val mine = launch(CommonOrderActivity::class.java, Intent().putExtra("order_type", "receive"))
        // On an ended row, the second button opens the rating screen.
        rows(waitList(mine))[0].findViewById<View>(com.qualavo.health.R.id.sb_btn2).performClick()
        idle()
        val started = next(mine)!!
        val rate = launch(started) as CommitServiceActivity
        view<EditText>(rate, "et_platform").setText("很好用")
        click(rate, "sb_release")
        // Only the platform rating is filled, so the missing rating of the publisher is refused.
        assertEquals("请输入对发布者的评价", lastToast())
        view<EditText>(rate, "et_server").setText("老人很和善")
        click(rate, "sb_release")
        returnResult(mine, started, rate)
        assertEquals("评价成功", lastToast())
        // After the rating the row shows 已评价 in place of the rating button.
        assertNotNull(waitFor { texts(waitList(mine)).takeIf { it.contains("已评价") } })
    }

    @Test
    fun appealFiledOnAnOrderIsListedAndRevoked() {
        endedOrder()
        val mine = launch(CommonOrderActivity::class.java, Intent().putExtra("order_type", "receive"))
        // The third button of the ended row opens the appeal form.
        rows(waitList(mine))[0].findViewById<View>(com.qualavo.health.R.id.sb_btn3).performClick()
        idle()
        val started = next(mine)!!
        val appeal = launch(started) as ServiceAppealActivity
        click(appeal, "sb_release")
        // An empty reason is refused by toast before any request is made.
        assertEquals("请补充您的理由，有利于平台快速审核", lastToast())
        view<EditText>(appeal, "et_appeal_reason").setText("服务时长被少算")
        click(appeal, "sb_release")
        returnResult(mine, started, appeal)

        // my appeals, from the order list's title bar
        view<TitleBar>(mine, "title_bar").rightView.performClick()
        val appeals = launch(next(mine)!!) as MyAppealActivity
        // The fragment's view can still be absent, so appealList may give null until it is
        // created.
        val list = waitFor { appealList(appeals)?.takeIf { rows(it).isNotEmpty() } }!!
        assertTrue(texts(rows(list)[0]).containsAll(listOf("处理中", "陪老人散步")))
        rows(list)[0].performClick()
        idle()
        val des = launch(next(appeals)!!) as AppealDesActivity
        click(des, "bt_revoke")
        // Revoking asks for confirmation in a dialog.
        click(lastDialog()!!.window!!.decorView, "sb_confirm")
        assertNotNull(waitFor { des.isFinishing.takeIf { it } })
        // A fresh screen reloads the appeals, so the revoked state is read from the server.
        val again = launch(MyAppealActivity::class.java, Intent().putExtra("order_type", "receive"))
        assertNotNull(waitFor { appealList(again)?.let { texts(it) }?.takeIf { it.contains("已撤销") } })
    }

    @Test
    fun orderPublishedForAProviderWaitsForTheirAnswerOncePaid() {
        signInAs(taker)
        // The taker registers as a provider; the uid saved at sign-in is then their member id,
        // passed below as server_id.
        post("smemberAdd", JsonObject().apply { addProperty("name", "Bob Nurse") })
        val bob = SPUtil.getString(app, "uid").toInt()
        signInAs("5550001")
        // Publishing from the provider's home page starts the same order form, but addressed to
        // that provider.
        val home = launch(ServerHomeActivity::class.java, Intent().putExtra("server_id", bob))
        click(home, "sb_publish")
        val form = launch(next(home)!!)
        fillOrder(form, "上门量血压")
        click(form, "sb_publish")
        click(lastDialog()!!.window!!.decorView, "tv_confirm")
        assertNotNull(waitFor { lastToast()?.takeIf { it == "用户中途取消" } })
        val order = post("mysorder", JsonObject())["list"].asJsonArray.single().asJsonObject
        // Before payment, the order addressed to a provider is stored with status 2.
        assertEquals(2, order["status"].asInt)

        // Test side only: the payment is settled; the form's check on resume opens the order for the named provider.
        providerSettles(order["ordno"].asString)
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(form); callActivityOnResume(form) }
        assertNotNull(waitFor { lastToast()?.takeIf { it == "支付成功" } })
        // Same resume check as in the plain publish test: success opens the order detail screen.
        assertEquals(PublishOrderDesActivity::class.java.name, next(form)!!.component!!.className)
        signInAs(taker)
        val mine = launch(CommonOrderActivity::class.java, Intent().putExtra("order_type", "receive"))
        val row = texts(rowOf(waitList(mine), "上门量血压"))
        // For an order addressed to them, the provider is offered to refuse or accept it, not to
        // take it.
        assertTrue(row.toString(), row.containsAll(listOf("拒绝", "接受")))
    }

    // ---- helpers ----

    /** The publish form filled with [content], price 50, a phone and the place 幸福小区 picked on the map screen. */
    private fun fillOrder(form: Activity, content: String) {
        AMapLocationClient.setStandInLocation(AMapLocation("gps").apply {
            latitude = 31.2304; longitude = 121.4737; province = "上海市"; city = "上海市"; district = "黄浦区"; cityCode = "021"
        })
        // Its point 31.231, 121.474 is what later shows up as the order's maddress.
        PoiSearch.registerStandInItems(listOf(PoiItem("p1", LatLonPoint(31.231, 121.474), "幸福小区", "南京东路3号").apply {
            provinceName = "上海市"; cityName = "上海市"; adName = "黄浦区"; cityCode = "021"
        }))
        view<EditText>(form, "et_service_content").setText(content)
        view<EditText>(form, "et_service_price").setText("50")
        view<EditText>(form, "et_phone").setText("5550001")
        // the location bar (data-bound, no id) sits right above the place text it fills in
        val place = view<View>(form, "tv_area")
        (place.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(place) - 1) }.performClick()
        // Runs the click's start so next() can read the map screen's intent.
        idle()
        val started = next(form)!!
        val map = launch(started)
        val places = view<RecyclerView>(map, "rv_locations")
        // Waits until the list shows two rows, then clicks the one naming 幸福小区.
        rowOf(waitFor { places.takeIf { rows(it).size == 2 } }!!, "幸福小区").performClick()
        idle()
        click(map, "tv_confirm")
        // Returns the map's result to the form, which fills in the address checked by the caller.
        returnResult(form, started, map)
    }

    /**
     * Each sign-in records its token, so a later request can be sent as this phone even after
     * switching users.
     */
    private fun signInAs(phone: String) {
        signIn(phone)
        tokens[phone] = SPUtil.getString(app, "token")
    }

    /** The code the publisher's list shows for the taken order (what the publisher hands the provider). */
    private fun codeShownToPublisher(): String {
        // Leaves the publisher signed in; callers switch back.
        signInAs(publisher)
        val theirs = launch(CommonOrderActivity::class.java, Intent().putExtra("order_type", "publish"))
        val row = rowOf(waitList(theirs), "陪老人散步")
        assertTrue(texts(row).contains("已接单"))
        // The publisher's row shows the code in tv_ver_code once the order is taken.
        return row.findViewById<TextView>(com.qualavo.health.R.id.tv_ver_code).text.toString()
    }

    private fun enterCode(list: Activity, code: String) {
        // On the taken row, the second button opens the code dialog.
        rows(waitList(list))[0].findViewById<View>(com.qualavo.health.R.id.sb_btn2).performClick()
        idle()
        val dialog = lastDialog()!!.window!!.decorView
        // The dialog's et_email field takes the code, and sb_send submits it.
        view<EditText>(dialog, "et_email").setText(code)
        click(dialog, "sb_send")
    }

    /** The taker took the seeded walk order, started it with the publisher's code and ended it (as the app sends). */
    private fun endedOrder() {
        // Signing in as the publisher first stores their token; it is needed below to read the
        // order's code.
        signInAs(publisher)
        signInAs(taker)
        val walk = JsonObject().apply { addProperty("ordno", "S1700000000901") }
        // Takes the walk order as the taker.
        post("suborderAdd", walk)
        // Only the publisher's order list carries scode, so it is read with the publisher's token.
        val code = post("mysorder", JsonObject(), tokens[publisher]!!)["list"].asJsonArray
            .map { it.asJsonObject }.single { it["ordno"].asString == "S1700000000901" }["scode"].asString
        // deepCopy keeps walk holding just ordno. Status 1 with the code starts the service, and
        // the next call with status 2 ends it.
        post("sordeprocess", walk.deepCopy().apply { addProperty("status", 1); addProperty("scode", code) })
        post("sordeprocess", walk.deepCopy().apply { addProperty("status", 2) })
    }

    /**
     * What the payment provider's notice would do at the backend: the order's service payment is settled (status 3).
     * Only this test does it; neither the server nor the stand-ins mark a payment paid.
     */
    private fun providerSettles(ordno: String) {
        // Finds the spay row whose detail.orderNo matches, and sets status 3 on it. single() fails
        // when there are no matches or more than one.
        serverRows("spay").single { it["detail"].asJsonObject["orderNo"]?.asString == ordno }
            .addProperty("status", 3)
    }

    /**
     * Fails with the last toast in the message, so an error reply shows up in the report.
     */
    private fun waitList(a: Activity): RecyclerView =
        waitFor { view<RecyclerView>(a, "rv_common").takeIf { rows(it).isNotEmpty() } } ?: error("no rows: ${lastToast()}")

    /** The list of the appeals screen's first tab (all appeals). */
    private fun appealList(a: MyAppealActivity): RecyclerView? =
        a.supportFragmentManager.fragments.firstOrNull { it is CommonAppealFragment }?.view?.findViewById(com.qualavo.health.R.id.rv_common)


    /**
     * Only laid-out children are counted, not the adapter's whole data. That is why the class asks
     * for a tall screen.
     */
    private fun rows(rv: RecyclerView): List<View> = (0 until rv.childCount).map { rv.getChildAt(it) }

    /**
     * The first row with any text containing text; first() throws when there is none.
     */
    private fun rowOf(rv: RecyclerView, text: String): View = rows(rv).first { r -> texts(r).any { it.contains(text) } }

    /** A request to the server as the app sends it (by default with the signed-in token); gives the reply's data. */
    private fun post(path: String, body: JsonObject, token: String = SPUtil.getString(app, "token")): JsonObject =
        postForData(path, body, token).let { if (it.isJsonObject) it.asJsonObject else JsonObject().apply { add("value", it) } }
}
