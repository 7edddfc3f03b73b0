package com.qualavo.health.ui.shop

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.qualavo.health.AppTest
import com.qualavo.health.di.NetworkModule
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.shop.bean.AddressInfo
import com.qualavo.health.ui.shop.bean.GoodsDataInfo
import com.qualavo.health.ui.shop.bean.OrderData
import com.qualavo.health.ui.shop.bean.StoreDataInfo
import com.qualavo.health.ui.shop.cart.ShoppingCartActivity
import com.qualavo.health.ui.shop.goods.ConfirmOrderActivity
import com.qualavo.health.ui.shop.order.CheckLogisticsActivity
import com.qualavo.health.ui.shop.order.CommitActivity
import com.qualavo.health.ui.shop.order.CommitRvActivity
import com.qualavo.health.ui.shop.order.MyOrderActivity
import com.qualavo.health.utils.SPUtil
import com.qualavo.health.views.SimpleRatingBar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

/** The shop's order jobs: confirm and (not) pay, my orders, cancel and delete, logistics, a review. */
class ShopOrderTest : AppTest() {

    private val shop by lazy {
        ShopRepository(NetworkModule.provideService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient())))
    }

    @Test
    fun confirmedOrderGoesToTheAddressAndStaysUnpaidInMyOrders() {
        signIn()
        addAddress()
        addToCart(2, 22, 2)
        val cart = launch(ShoppingCartActivity::class.java)
        waitFor { rowTexts(view(cart, "rv_shop_cart")).takeIf { "Health watch" in it } }
        click(cart, "cb_all_selected")
        click(cart, "sb_balance")
        val confirm = launch(next(cart)!!) as ConfirmOrderActivity
        assertTrue(waitForText(confirm, "Ann"))
        click(confirm, "bt_commit")
        click(lastDialog()!!.window!!.decorView, "tv_confirm")
        // The payment stand-in answers cancelled: the screen closes and the order waits for payment.
        assertNotNull(waitFor { confirm.takeIf { it.isFinishing } })
        val order = orders().single()
        assertEquals(1, order.get("status").asInt)
        val line = order.getAsJsonArray("orderDetail").single().asJsonObject
        assertEquals(listOf("Ann", "2", "22"), listOf(line.get("addressRealName").asString, line.get("productNum").asString, line.get("pdetail").asString))

        val mine = launch(MyOrderActivity::class.java)
        val pending = page(mine, "pending")
        assertTrue(waitFor { rowTexts(list(pending)).takeIf { "Health watch" in it && "Pay" in it } } != null)
    }

    @Test
    fun orderWithoutAnAddressIsNotPlaced() {
        signIn()
        addToCart(2, 21, 1)
        val cart = launch(ShoppingCartActivity::class.java)
        waitFor { rowTexts(view(cart, "rv_shop_cart")).takeIf { "Health watch" in it } }
        click(cart, "cb_all_selected")
        click(cart, "sb_balance")
        val confirm = launch(next(cart)!!)
        waitFor { view<View>(confirm, "tv_no_address").takeIf { it.isShown } }
        click(confirm, "bt_commit")
        assertEquals("请选择收货地址", lastToast())
        assertTrue(orders().isEmpty())
    }

    @Test
    fun unpaidOrderIsCancelledThenDeleted() {
        signIn()
        placeOrder()
        val mine = launch(MyOrderActivity::class.java)
        val pending = list(page(mine, "pending"))
        waitFor { rowTexts(pending).takeIf { "Health watch" in it } }
        click(rows(pending).single(), "sb_cancel_order")
        click(lastDialog()!!.window!!.decorView, "sb_confirm")
        assertEquals(7, waitFor { orders().single().get("status").asInt.takeIf { it == 7 } })

        val cancelled = list(page(mine, "cancel"))
        waitFor { rowTexts(cancelled).takeIf { "Health watch" in it } }
        click(rows(cancelled).single(), "sb_delete_order")
        assertNotNull(waitFor { orders().takeIf { it.isEmpty() } })
        assertEquals("删除成功", waitFor { lastToast()?.takeIf { it == "删除成功" } })
    }

    @Test
    fun logisticsOfAnOrderAreShown() {
        signIn()
        val order = placeOrder()
        // What the carrier reports for the shipped order (no app path writes it).
        post("reserExpress", """{"orderNo":"${order.orderNo}","data":[
            {"areaCenter":"121.47,31.23","context":"Out for delivery","time":"2024-05-02 09:00:00","ftime":"","areaName":"Shanghai","location":"","statusCode":"5"},
            {"areaCenter":"116.40,39.90","context":"Picked up","time":"2024-05-01 18:00:00","ftime":"","areaName":"Beijing","location":"","statusCode":"1"}],
            "com":"","condition":"","ischeck":"0","message":"ok","nu":"SF1","state":"0","status":"200"}""")
        val logistics = launch(CheckLogisticsActivity::class.java, Intent().putExtra("order_info", order))
        assertTrue(waitForText(logistics, "Out for delivery"))
        assertTrue(texts(logistics).contains("Picked up"))
    }

    @Test
    fun reviewWithARatingIsStored() {
        signIn()
        val order = placeOrder()
        val list = launch(CommitRvActivity::class.java, Intent().putExtra("products_data", order))
        val products = view<RecyclerView>(list, "rv_products")
        click(rows(products).single { "Health watch" in texts(it) }, "sb_commit")
        val commit = launch(next(list)!!) as CommitActivity
        view<SimpleRatingBar>(commit, "simpleRatingBar").setGrade(4f)
        view<EditText>(commit, "edit_text").setText("Comfortable strap")
        click(commit, "sb_release")
        assertNotNull(waitFor { commit.takeIf { it.isFinishing } })
        val review = post("mscoreGet", """{"module":"2"}""").getAsJsonObject("data").getAsJsonArray("list").single().asJsonObject
        assertEquals(listOf("8", "Comfortable strap", order.orderNo), listOf(review.get("score").asString, review.get("content").asString, review.get("orderNo").asString))
        // The line now counts as reviewed.
        assertEquals(review.get("id").asInt, orders().single().getAsJsonArray("orderDetail").single().asJsonObject.get("cid").asInt)
    }

    // ---- helpers ----

    private fun addAddress() = runBlocking {
        assertTrue(shop.addAddress(AddressInfo(null, 2, "Ann", "5550001", "Province", "City", "Area", "Street 1")) is ResponseResult.Success)
    }

    private fun addToCart(product: Int, spec: Int, num: Int) = runBlocking {
        val goods = (shop.getProductDataById(product) as ResponseResult.Success).data!!.list.single()
        val des = (shop.getProductDesById(spec) as ResponseResult.Success).data!!.list.single()
        assertTrue(shop.addCartData(num, GoodsDataInfo(goods, des)) is ResponseResult.Success)
    }

    /** An unpaid order of one watch to a new address, placed as the confirm screen places it; returns it as the app reads it. */
    private fun placeOrder(): OrderData = runBlocking {
        addAddress()
        val address = (shop.getAddressData() as ResponseResult.Success).data!!.list.single()
        assertTrue(shop.addOrder(1, 1, address.id, 899f, arrayListOf(StoreDataInfo(1, null, 21, 1, 899f, ""))) is ResponseResult.Success)
        (shop.getOrderData(1) as ResponseResult.Success).data!!.list.single()
    }

    private fun orders(): List<JsonObject> = post("orderGet").getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject }

    private fun post(route: String, body: String = "{}"): JsonObject {
        val c = URL(server.baseUrl() + route).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", "Bearer " + SPUtil.getString(app, "token"))
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject }
    }

    /** The order page of one status tab of my orders. */
    private fun page(mine: android.app.Activity, type: String): Fragment =
        (mine as MyOrderActivity).supportFragmentManager.fragments.single { it.arguments?.getString("query_type") == type }

    private fun list(page: Fragment): RecyclerView = view(page.requireView(), "rv_common")

    private fun rows(rv: RecyclerView): List<View> = (0 until rv.childCount).map { rv.getChildAt(it) }

    private fun rowTexts(rv: RecyclerView): List<String> = rows(rv).flatMap { texts(it) }
}
