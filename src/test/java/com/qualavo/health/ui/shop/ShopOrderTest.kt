/*
 * Covers the order flows against the stub server: checking out the cart to ConfirmOrderActivity,
 * the unpaid order this leaves behind, cancelling and deleting from MyOrderActivity's tabs, an
 * order's detail, the logistics of each order, and a rated review. State is set up through shop
 * API calls and direct server posts. The UI is then driven, and the outcome is checked on the
 * server through orders() and mscoreGet. As the assertions show, an order reads status 1 after a
 * checkout without payment and status 7 after a cancel.
 */
package com.qualavo.health.ui.shop

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.shop.bean.AddressInfo
import com.qualavo.health.ui.shop.bean.StoreDataInfo
import com.qualavo.health.ui.shop.cart.ShoppingCartActivity
import com.qualavo.health.ui.shop.goods.ConfirmOrderActivity
import com.qualavo.health.ui.shop.order.CheckLogisticsActivity
import com.qualavo.health.ui.shop.order.CommitActivity
import com.qualavo.health.ui.shop.order.CommitRvActivity
import com.qualavo.health.ui.shop.order.MyOrderActivity
import com.qualavo.health.ui.shop.order.OrderDesActivity
import com.qualavo.health.views.SimpleRatingBar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The shop's order jobs: confirm and (not) pay, my orders, an order's detail, cancel and delete, logistics, a review. */
class ShopOrderTest : ShopTestBase() {

    @Test
    fun confirmedOrderGoesToTheAddressAndStaysUnpaidInMyOrders() {
        signIn()
        addAddress()
        addToCart(2, 22, 2)
        val confirm = checkOutCart() as ConfirmOrderActivity
        // The confirm screen must show the stored address's name before the order is sent.
        assertTrue(waitForText(confirm, "Ann"))
        click(confirm, "bt_commit")
        // tv_confirm in the dialog sends the order; payment then reports cancelled, and the screen
        // finishes.
        click(lastDialog()!!.window!!.decorView, "tv_confirm")
        // The payment stand-in answers cancelled: the screen closes and the order waits for payment.
        assertNotNull(waitFor { confirm.takeIf { it.isFinishing } })
        val order = orders().single()
        assertEquals(1, order.get("status").asInt)
        val line = order.getAsJsonArray("orderDetail").single().asJsonObject
        // The order line holds the address name, the count 2 and product 22 from the cart, all
        // read as strings.
        assertEquals(listOf("Ann", "2", "22"), listOf(line.get("addressRealName").asString, line.get("productNum").asString, line.get("pdetail").asString))

        val mine = launch(MyOrderActivity::class.java)
        // The tab is chosen by name; its row must show both the goods and a Pay button.
        val pending = page(mine, "pending")
        assertTrue(waitFor { rowTexts(list(pending)).takeIf { "Health watch" in it && "Pay" in it } } != null)
    }

    @Test
    fun orderWithoutAnAddressIsNotPlaced() {
        signIn()
        addToCart(2, 21, 1)
        val confirm = checkOutCart()
        // The no-address view is awaited so that the commit click does not race the address load.
        waitFor { view<View>(confirm, "tv_no_address").takeIf { it.isShown } }
        click(confirm, "bt_commit")
        assertEquals("请选择收货地址", lastToast())
        // No order reaches the server.
        assertTrue(orders().isEmpty())
    }

    @Test
    fun unpaidOrderIsCancelledThenDeleted() {
        signIn()
        placeOrder()
        val mine = launch(MyOrderActivity::class.java)
        val pending = list(page(mine, "pending"))
        waitFor { rowTexts(pending).takeIf { "Health watch" in it } }
        click(rowViews(pending).single(), "sb_cancel_order")
        click(lastDialog()!!.window!!.decorView, "sb_confirm")
        // A cancel turns the status from 1 to 7.
        assertEquals(7, waitFor { orders().single().get("status").asInt.takeIf { it == 7 } })

        val cancelled = list(page(mine, "cancel"))
        waitFor { rowTexts(cancelled).takeIf { "Health watch" in it } }
        // The cancelled tab's row offers delete, which removes the order from the server.
        click(rowViews(cancelled).single(), "sb_delete_order")
        assertNotNull(waitFor { orders().takeIf { it.isEmpty() } })
        assertEquals("删除成功", waitFor { lastToast()?.takeIf { it == "删除成功" } })
    }

    @Test
    fun orderDetailFromMyOrdersShowsTheOrderAndCancelsIt() {
        signIn()
        val order = placeOrder()
        val mine = launch(MyOrderActivity::class.java)
        val pending = list(page(mine, "pending"))
        waitFor { rowTexts(pending).takeIf { "Health watch" in it } }
        // The tap goes to the inner goods row inside the order row, which starts the detail
        // screen.
        rowViews(view(rowViews(pending).single(), "rv_inner")).single().performClick()
        val started = next(mine)!!
        val des = launch(started) as OrderDesActivity
        // The phone number is shown masked, and the province, city and district are joined without
        // separators.
        assertTrue(texts(des).containsAll(listOf("待付款", order.orderNo, "Ann", "555****1234", "ShanghaiShanghai CityXuhui District",
            "Street 1", "Health watch", "X1", "¥899.00")))
        click(des, "bt_cancel_order")
        click(lastDialog()!!.window!!.decorView, "sb_confirm")
        assertEquals(7, waitFor { orders().single().get("status").asInt.takeIf { it == 7 } })
        // The detail's result is handed back to the orders screen before the pending list is
        // checked again.
        returnResult(mine, started, des)
        // My orders' pending tab no longer lists it.
        assertNotNull(waitFor { rowTexts(pending).takeIf { "Health watch" !in it } })
    }

    @Test
    fun logisticsOfEachOrderAreShownFromItsDetail() {
        signIn()
        val first = placeOrder()
        // A second order of product 21, at the same address, is added through the API, so two
        // orders exist.
        runBlocking { shop.addOrder(1, 1, first.orderDetail[0].address, 899f, arrayListOf(StoreDataInfo(1, null, 21, 1, 899f, ""))) }
        val placed = runBlocking { (shop.getOrderData(1) as ResponseResult.Success).data!!.list }
        assertEquals(2, placed.size)
        placed.forEachIndexed { i, order ->
            // What the carrier reports for the shipped order (no app path writes it).
            postToServer("reserExpress", """{"orderNo":"${order.orderNo}","data":[
                {"areaCenter":"121.47,31.23","context":"Out for delivery $i","time":"2024-05-02 09:00:00","ftime":"","areaName":"Shanghai","location":"","statusCode":"5"},
                {"areaCenter":"116.40,39.90","context":"Picked up $i","time":"2024-05-01 18:00:00","ftime":"","areaName":"Beijing","location":"","statusCode":"1"}],
                "com":"","condition":"","ischeck":"0","message":"ok","nu":"SF$i","state":"0","status":"200"}""")
        }
        placed.forEachIndexed { i, order ->
            val des = launch(OrderDesActivity::class.java, Intent().putExtra(OrderDesActivity.ORDER_DES, order))
            click(des, "bt_view_logistics")
            val logistics = launch(next(des)!!)
            assertTrue(waitForText(logistics, "Out for delivery $i"))
            assertTrue(texts(logistics).contains("Picked up $i"))
        }
    }

    @Test
    fun reviewWithARatingIsStored() {
        signIn()
        val order = placeOrder()
        val list = launch(CommitRvActivity::class.java, Intent().putExtra("products_data", order))
        val products = view<RecyclerView>(list, "rv_products")
        click(rowViews(products).single { "Health watch" in texts(it) }, "sb_commit")
        val commit = launch(next(list)!!) as CommitActivity
        // A grade of 4 is stored as score 8, as the assertion below shows.
        view<SimpleRatingBar>(commit, "simpleRatingBar").setGrade(4f)
        view<EditText>(commit, "edit_text").setText("Comfortable strap")
        click(commit, "sb_release")
        assertNotNull(waitFor { commit.takeIf { it.isFinishing } })
        val review = postToServer("mscoreGet", """{"module":"2"}""").getAsJsonObject("data").getAsJsonArray("list").single().asJsonObject
        assertEquals(listOf("8", "Comfortable strap", order.orderNo), listOf(review.get("score").asString, review.get("content").asString, review.get("orderNo").asString))
        // The line now counts as reviewed.
        assertEquals(review.get("id").asInt, orders().single().getAsJsonArray("orderDetail").single().asJsonObject.get("cid").asInt)
    }

    // ---- helpers ----

    private fun addAddress() = runBlocking {
        assertTrue(shop.addAddress(AddressInfo(null, 2, "Ann", "5550001", "Province", "City", "Area", "Street 1")) is ResponseResult.Success)
    }

    /** The cart's lines all ticked and checked out: the confirm screen it opens. */
    private fun checkOutCart(): android.app.Activity {
        val cart = launch(ShoppingCartActivity::class.java)
        waitFor { rowTexts(view(cart, "rv_shop_cart")).takeIf { "Health watch" in it } }
        // Ticking select-all selects every line, so the balance click checks them all out.
        click(cart, "cb_all_selected")
        click(cart, "sb_balance")
        return launch(next(cart)!!)
    }
}
