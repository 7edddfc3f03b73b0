/*
 * Walks through the shop center screen on Robolectric, using ShopTestBase helpers to sign in,
 * launch screens, find views by their id name and wait on asynchronous work. The entry test clicks
 * each row and reads the intent that row started, or checks the toast for rows that start nothing.
 * The favourites test seeds a favourite through the shop API, then lists and deletes it in
 * MyCollectActivity and checks the server with a direct mcollectGet post. The leasing test picks a
 * photo from the stubbed media store, waits for its upload and reads the uploaded URL back, then
 * checks that a ticked assessment answer survives a redraw.
 */
package com.qualavo.health.ui.shop

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.hjq.bar.TitleBar
import com.qualavo.health.R
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.health.message.MessageActivity
import com.qualavo.health.ui.media.MediaTest
import com.qualavo.health.ui.shop.adapter.PicMgrAdapter
import com.qualavo.health.ui.shop.address.MyAddressActivity
import com.qualavo.health.ui.shop.cart.ShoppingCartActivity
import com.qualavo.health.ui.shop.center.ShopCenterActivity
import com.qualavo.health.ui.shop.collect.MyCollectActivity
import com.qualavo.health.ui.shop.order.MyOrderActivity
import com.qualavo.health.ui.shop.order.MyReturnOrderActivity
import com.qualavo.health.ui.shop.policy.LeasingPolicyActivity
import com.qualavo.health.ui.shop.policy.NumTwoView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/** The shop center's entries, the favourites reached from it, and the leasing application (not open from it yet). */
class ShopCenterTest : ShopTestBase() {

    @Test
    fun shopCenterEntriesOpenTheirScreens() {
        signIn()
        val center = launch(ShopCenterActivity::class.java)
        // Row indexes follow the center's layout order; rows 5 and 7 are left out because they
        // start no screen.
        val opened = listOf(0, 1, 2, 3, 4, 6).map { i ->
            row(center, i).performClick()
            shadowOf(center).nextStartedActivity
        }
        assertEquals(listOf(MyOrderActivity::class.java, MyReturnOrderActivity::class.java, ShoppingCartActivity::class.java,
            MyCollectActivity::class.java, MyAddressActivity::class.java, MessageActivity::class.java).map { it.name },
            opened.map { it.component!!.className })
        // Because index 5 was skipped, opened[4] came from row 4 and opened[5] from row 6.
        assertEquals("shop_center", opened[4].getStringExtra("page_flag"))
        assertEquals("shop_msg", opened[5].getStringExtra("type"))
        // Leasing and the service policy are not open yet.
        for (i in listOf(5, 7)) {
            row(center, i).performClick()
            assertEquals("该功能正在开发中", lastToast())
            // nextStartedActivity is null when nothing new was started, so each of these rows only
            // shows the toast.
            assertEquals(null, shadowOf(center).nextStartedActivity)
        }
    }

    @Test
    fun favouriteIsListedAndRemoved() {
        signIn()
        runBlocking {
            // Goods 2 must list exactly one item; single() fails the test otherwise.
            val goods = (shop.getProductDataById(2) as ResponseResult.Success).data!!.list.single()
            assertTrue(shop.addCollectData(goods) is ResponseResult.Success)
        }
        val center = launch(ShopCenterActivity::class.java)
        row(center, 3).performClick()
        // Robolectric only records the started intent, so it is launched by hand.
        val collect = launch(shadowOf(center).nextStartedActivity) as MyCollectActivity
        val list = view<RecyclerView>(collect, "rv_common")
        assertNotNull(waitFor { rowViews(list).takeIf { it.size == 1 } })
        assertTrue(texts(list).contains("Health watch"))
        // The expected title is built from the same string resource with a count of 1, so the
        // check holds whatever the resource's wording is.
        assertEquals(String.format(app.getString(R.string.str_collect_num), 1), view<TitleBar>(collect, "tb_my_collect").title.toString())

        // Manage shows the delete bar; tick the favourite, delete.
        assertTrue(!view<View>(collect, "sb_delete").isShown)
        view<TitleBar>(collect, "tb_my_collect").rightView.performClick()
        assertTrue(view<View>(collect, "sb_delete").isShown)
        click(collect, "sb_delete")
        // Deleting with nothing ticked only shows a toast.
        assertEquals("请先选择产品", lastToast())
        rowViews(list).single().findViewById<CheckBox>(R.id.cb_common_select).performClick()
        click(collect, "sb_delete")
        // The delete runs asynchronously, so the wait is on the server's list; the screen's list
        // hides once it is empty.
        assertNotNull(waitFor { favourites().takeIf { it.isEmpty() } })
        assertNotNull(waitFor { list.takeIf { !it.isShown } })
        assertEquals("收藏（0）", view<TitleBar>(collect, "tb_my_collect").title.toString())
    }

    @Test
    fun leasingApplicationUploadsPickedPhotoAndKeepsTickedAnswer() {
        // The stubbed media store returns one temporary JPEG with two known bytes, which the
        // upload is later compared against.
        MediaTest.Images.files = listOf(File.createTempFile("card", ".jpg").apply { writeBytes(byteArrayOf(5, 1)) })
        photosAllowed()
        signIn()
        val leasing = launch(LeasingPolicyActivity::class.java)
        click(leasing, "bt_save")
        val photos = view<ViewGroup>(leasing, "rl_container").getChildAt(0) as NumTwoView
        var uploaded: List<String>? = null
        photos.setOnListener(object : NumTwoView.OnListener {
            override fun uploadPhoto(results: List<String>) { uploaded = results }
            override fun remove(pos: Int) {}
        })
        // the storage key comes first; only then is a picked photo shown and uploaded
        waitFor { NumTwoView::class.java.getDeclaredField("ossKey").apply { isAccessible = true }.get(photos) }
        val grid = view<RecyclerView>(photos, "rv_photo")
        layOutList(grid)
        rowViews(grid).single().performClick()
        pickFirstImage(leasing)
        assertEquals(1, (grid.adapter as PicMgrAdapter).list.size)
        // The upload callback receives URLs; reading the single URL back must give the same two
        // bytes.
        assertArrayEquals(byteArrayOf(5, 1), URL(waitFor { uploaded?.singleOrNull() } ?: error("not uploaded")).readBytes())

        // The assessment: a ticked answer is still ticked when its question is drawn again.
        click(leasing, "bt_save")
        val questions = view<RecyclerView>(leasing, "rv_question")
        fun firstAnswer(): CheckBox {
            layOutList(questions)
            val options = rowViews(questions).first().findViewById<RecyclerView>(R.id.rv_option)
            layOutList(options)
            return rowViews(options).first().findViewById(R.id.cb_option)
        }
        firstAnswer().performClick()
        // A forced rebind redraws the question rows, so the tick must come back from the adapter's
        // data.
        questions.adapter!!.notifyDataSetChanged()
        assertTrue(firstAnswer().isChecked)
    }

    // ---- helpers ----

    private fun favourites(): List<JsonObject> =
        postToServer("mcollectGet", """{"ctype":"2"}""").getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject }
}
