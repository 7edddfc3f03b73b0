package com.qualavo.health.ui.shop

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hjq.bar.TitleBar
import com.qualavo.health.AppTest
import com.qualavo.health.R
import com.qualavo.health.di.NetworkModule
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.health.message.MessageActivity
import com.qualavo.health.ui.shop.address.MyAddressActivity
import com.qualavo.health.ui.shop.cart.ShoppingCartActivity
import com.qualavo.health.ui.shop.center.ShopCenterActivity
import com.qualavo.health.ui.shop.collect.MyCollectActivity
import com.qualavo.health.ui.shop.order.MyOrderActivity
import com.qualavo.health.ui.shop.order.MyReturnOrderActivity
import com.qualavo.health.utils.SPUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** The shop center's entries, and the favourites reached from it. */
class ShopCenterTest : AppTest() {

    @Test
    fun shopCenterEntriesOpenTheirScreens() {
        signIn()
        val center = launch(ShopCenterActivity::class.java)
        val opened = listOf(0, 1, 2, 3, 4, 6).map { i ->
            row(center, i).performClick()
            shadowOf(center).nextStartedActivity
        }
        assertEquals(listOf(MyOrderActivity::class.java, MyReturnOrderActivity::class.java, ShoppingCartActivity::class.java,
            MyCollectActivity::class.java, MyAddressActivity::class.java, MessageActivity::class.java).map { it.name },
            opened.map { it.component!!.className })
        assertEquals("shop_center", opened[4].getStringExtra("page_flag"))
        assertEquals("shop_msg", opened[5].getStringExtra("type"))
        // Leasing and the service policy are not open yet.
        for (i in listOf(5, 7)) {
            row(center, i).performClick()
            assertEquals("该功能正在开发中", lastToast())
            assertEquals(null, shadowOf(center).nextStartedActivity)
        }
    }

    @Test
    fun favouriteIsListedAndRemoved() {
        signIn()
        runBlocking {
            val shop = ShopRepository(NetworkModule.provideService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient())))
            val goods = (shop.getProductDataById(2) as ResponseResult.Success).data!!.list.single()
            assertTrue(shop.addCollectData(goods) is ResponseResult.Success)
        }
        val center = launch(ShopCenterActivity::class.java)
        row(center, 3).performClick()
        val collect = launch(shadowOf(center).nextStartedActivity) as MyCollectActivity
        val list = view<RecyclerView>(collect, "rv_common")
        assertNotNull(waitFor { rows(list).takeIf { it.size == 1 } })
        assertTrue(texts(list).contains("Health watch"))
        assertEquals(String.format(app.getString(R.string.str_collect_num), 1), view<TitleBar>(collect, "tb_my_collect").title.toString())

        // Manage shows the delete bar; tick the favourite, delete.
        assertTrue(!view<View>(collect, "sb_delete").isShown)
        view<TitleBar>(collect, "tb_my_collect").rightView.performClick()
        assertTrue(view<View>(collect, "sb_delete").isShown)
        click(collect, "sb_delete")
        assertEquals("请先选择产品", lastToast())
        rows(list).single().findViewById<CheckBox>(R.id.cb_common_select).performClick()
        click(collect, "sb_delete")
        assertNotNull(waitFor { favourites().takeIf { it.isEmpty() } })
        assertNotNull(waitFor { list.takeIf { !it.isShown } })
        assertEquals("收藏（0）", view<TitleBar>(collect, "tb_my_collect").title.toString())
    }

    // ---- helpers ----

    /** The shop center's entry rows (bound by data binding, in layout order). */
    private fun row(center: Activity, index: Int): View =
        (center.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(index)

    private fun rows(rv: RecyclerView): List<View> = (0 until rv.childCount).map { rv.getChildAt(it) }

    private fun favourites(): List<JsonObject> =
        post("mcollectGet", """{"ctype":"2"}""").getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject }

    private fun post(route: String, body: String = "{}"): JsonObject {
        val c = URL(server.baseUrl() + route).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", "Bearer " + SPUtil.getString(app, "token"))
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject }
    }
}
