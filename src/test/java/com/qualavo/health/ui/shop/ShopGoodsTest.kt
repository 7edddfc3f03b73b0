/*
 * Covers the shop's goods flows against the stub server behind ShopTestBase: the shop tab in
 * MainActivity, lists by category and by keyword, a goods' detail page with its reviews, adding a
 * chosen spec to the cart, and editing the cart. A screen is reached by clicking in the previous
 * one and then launching the intent that screen started. Results are checked both on screen and
 * through direct server posts such as cartGet. The helpers at the bottom find rows by their text,
 * open a goods page from the new-goods tab, and flatten the cart's nested lists of stores and
 * goods.
 */
package com.qualavo.health.ui.shop

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.qualavo.health.MainActivity
import com.qualavo.health.R
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.shop.bean.CommentDetail
import com.qualavo.health.ui.shop.bean.CommitTransfer
import com.qualavo.health.ui.shop.cart.ShoppingCartActivity
import com.qualavo.health.ui.shop.goods.AllCommentFragment
import com.qualavo.health.ui.shop.goods.GoodDesFragment
import com.qualavo.health.ui.shop.goods.GoodsDesActivity
import com.qualavo.health.ui.shop.goods.GoodsDesViewModel
import com.qualavo.health.ui.shop.goods.GoodsTypeActivity
import com.qualavo.health.ui.shop.search.SearchGoodsActivity
import com.qualavo.health.utils.SPUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The shop's goods jobs: the shop tab, goods by category and by keyword, a goods' page and its reviews, a spec added to the cart, the cart edited. */
class ShopGoodsTest : ShopTestBase() {

    @Test
    fun shopTabShowsTheServersGoodsAndItsCategoriesLeadToTheirGoods() {
        val main = launch(signIn()) as MainActivity
        // Tab index 2 is the shop tab; idle() lets the fragment transaction finish before the
        // visible fragment is looked up.
        main.onClickBottomTab(2)
        idle()
        // single() fails if more than one fragment is visible, so only the shop fragment may be
        // shown.
        val shop = main.supportFragmentManager.fragments.single { it.isVisible } as ShopFragment
        // The first page lists the goods the server tags as picked.
        assertTrue(waitFor { texts(shop.requireView()).takeIf { "Smart massage chair" in it } } != null)
        // Categories come with a pull to refresh.
        view<SmartRefreshLayout>(shop.requireView(), "result_refreshLayout").autoRefresh()
        val kinds = view<RecyclerView>(shop.requireView(), "rv_shop")
        assertTrue(waitFor { rowTexts(kinds).takeIf { it.contains("Smart watches") } } != null)
        rowOf(kinds, "Smart watches").performClick()
        // The category click only records an intent; launching that intent opens the type screen.
        val type = launch(next(main)!!) as GoodsTypeActivity
        val list = view<RecyclerView>(type, "rv_search_result")
        assertEquals(listOf("Health watch"), waitFor { names(list).takeIf { it.isNotEmpty() } })
    }

    @Test
    fun nonChinaAccountGetsTheEmptyShopTab() {
        val intent = signIn()
        // The flag is stored before MainActivity starts; with false, the shop tab shows
        // ShopFragmentBack instead of ShopFragment.
        SPUtil.put(app, "isChina", false)
        val main = launch(intent) as MainActivity
        main.onClickBottomTab(2)
        idle()
        assertEquals(ShopFragmentBack::class.java, main.supportFragmentManager.fragments.single { it.isVisible }.javaClass)
    }

    @Test
    fun searchFindsGoodsByKeywordAndShowsEmptyForNoMatch() {
        signIn()
        val search = launch(SearchGoodsActivity::class.java)
        val box = view<EditText>(search, "all_search_text")
        // The keyword in upper case still finds Health watch.
        box.setText("WATCH")
        click(search, "tv_search")
        // ResultFragment is found by its simple class name among the search screen's fragments.
        val result = (search as FragmentActivity).supportFragmentManager.fragments.first { it.javaClass.simpleName == "ResultFragment" }
        val list = view<RecyclerView>(result.requireView(), "rv_search_result")
        assertEquals(listOf("Health watch"), waitFor { names(list).takeIf { it.isNotEmpty() } })

        box.setText("no such thing")
        click(search, "tv_search")
        assertTrue(waitFor { view<View>(result.requireView(), "empty_view").takeIf { it.isShown } } != null)
        // When nothing matches, the empty view is shown and the list is hidden.
        assertFalse(list.isShown)
    }

    @Test
    fun goodsPageShowsItsReviewAndAllReviewsAreListed() {
        signIn()
        // placeOrder gives a real order number for the review to be tied to.
        val order = placeOrder()
        runBlocking {
            // Stores a review for goods 2 and product 21 with score 8, spec 42mm, colour Silver
            // and author Ann, written from the first account.
            assertTrue(shop.addCommentData(2, CommitTransfer(arrayListOf(), "Comfortable strap", 8),
                CommentDetail("42mm", "Silver", "Ann", ""), order.orderNo, 21) is ResponseResult.Success)
        }
        // another customer reads it
        val main = launch(signIn("5550002")) as MainActivity
        val des = openGoods(main, "Health watch")
        val page = des.supportFragmentManager.fragments.single { it is GoodDesFragment }.requireView()
        // Reviews load after the page, so the heading with the count is waited on first.
        assertTrue(waitFor { texts(page).takeIf { "评论（1）" in it } } != null)
        // The spec and colour are shown joined by a full-width comma inside full-width brackets.
        assertTrue(texts(page).containsAll(listOf("Health watch", "Ann", "（42mm，Silver）", "Comfortable strap")))

        click(page, "sb_all_comment")
        val all = des.supportFragmentManager.fragments.single { it is AllCommentFragment }
        // The all-reviews fragment lives in the same activity; the click shows it instead of
        // starting a new screen.
        assertTrue(all.isVisible)
        val list = view<RecyclerView>(all.requireView(), "rv_common")
        assertTrue(waitFor { list.takeIf { it.childCount == 1 } } != null)
        assertTrue(rowTexts(list).contains("Comfortable strap"))
        assertTrue(rowTexts(list).containsAll(listOf("Ann", "（42mm，Silver）")))
    }

    @Test
    fun chosenSpecAndQuantityGoToTheCart() {
        val main = launch(signIn()) as MainActivity
        val des = openGoods(main, "Health watch")
        click(des, "bt_add_cart")
        val dialog = lastDialog()!!.window!!.decorView
        // idle() after each tap lets the dialog's selection settle before the next click.
        tap(rowOf(view(dialog, "rv_specifications"), "42mm"))
        tap(rowOf(view(dialog, "rv_colors"), "Silver"))
        // iv_add raises the quantity to 2, which the cart line then shows as num.
        click(dialog, "iv_add")
        click(dialog, "sb_add_cart")
        val cart = waitFor { cartLines().takeIf { it.isNotEmpty() } }!!
        // For this goods, 42mm with Silver is product 22; the cart holds exactly one line of two.
        assertEquals(listOf(22 to 2), cart.map { it.get("product").asInt to it.get("num").asInt })
        assertEquals("添加购物车成功", waitFor { lastToast()?.takeIf { it == "添加购物车成功" } })
    }

    @Test
    fun addingToCartWithoutASpecIsRefused() {
        val main = launch(signIn()) as MainActivity
        val des = openGoods(main, "Health watch")
        click(des, "bt_add_cart")
        click(lastDialog()!!.window!!.decorView, "sb_add_cart")
        // Without a spec and colour only a toast is shown, and nothing reaches the server.
        assertEquals("请选择规格和颜色", lastToast())
        assertTrue(cartLines().isEmpty())
    }

    @Test
    fun goodsSharedToWeChatAsksForWeChatOrComesBackCancelled() {
        val main = launch(signIn()) as MainActivity
        val des = openGoods(main, "Health watch")
        click(des, "iv_share")
        // With the share app not installed, the first click only gives a toast.
        assertEquals("请先安装微信", waitFor { lastToast() })
        // With WeChat installed the share comes back cancelled: the page shows nothing and stays.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        ShadowToast.reset()
        click(des, "iv_share")
        assertNull(lastToast())
        assertFalse(des.isFinishing)
        // WeChat's return to the app reaches its callback screen, which closes.
        val back = Intent().setClassName(app, "${app.packageName}.wxapi.WXEntryActivity")
        // A non-null result shows that the callback activity is declared under the app's own
        // package.
        assertNotNull(app.packageManager.resolveActivity(back, 0))
        assertTrue(launch(back).isFinishing)
    }

    @Test
    fun cartQuantityChangesAndAnItemIsRemoved() {
        signIn()
        // Seeds the watch (product 21) and a second line through the API before the cart opens.
        addToCart(2, 21, 1)
        addToCart(1, 11, 1)
        val cart = launch(ShoppingCartActivity::class.java)
        val rv = view<RecyclerView>(cart, "rv_shop_cart")
        assertTrue(waitFor { rowTexts(rv).takeIf { "Smart massage chair" in it && "Health watch" in it } } != null)
        // One more of the watch, then the chair removed through its swipe menu.
        click(goodsRow(rv, "Health watch"), "iv_add")
        // Waits until the server's line for product 21 reads 2.
        assertEquals(2, waitFor { cartLines().single { it.get("product").asInt == 21 }.get("num").asInt.takeIf { it == 2 } })
        // Less than one is refused.
        click(goodsRow(rv, "Smart massage chair"), "iv_reduce")
        // The chair line holds one, and going below one is refused with a toast.
        assertEquals("不能再减少了", lastToast())
        // Delete sits in the row's swipe menu and is found by its label.
        menuEntry(goodsRow(rv, "Smart massage chair"), "删除").performClick()
        assertEquals(listOf(21), waitFor { cartLines().map { it.get("product").asInt }.takeIf { it.size == 1 } })
        assertEquals("删除成功", waitFor { lastToast()?.takeIf { it == "删除成功" } })
    }

    // ---- helpers ----

    /** Opens a goods' detail page from the shop tab's list, as a tap on it does. */
    private fun openGoods(main: MainActivity, name: String): GoodsDesActivity {
        main.onClickBottomTab(2)
        idle()
        val shop = main.supportFragmentManager.fragments.single { it.isVisible } as ShopFragment
        val pager = view<androidx.viewpager.widget.ViewPager>(shop.requireView(), "vp_shop")
        // Page index 2 is the one whose fragment carries query_type new.
        pager.currentItem = 2 // the new-goods page, where the watch is
        idle()
        val page = shop.childFragmentManager.fragments.single { it.arguments?.getString("query_type") == "new" }
        val list = view<RecyclerView>(page.requireView(), "rv_goods")
        waitFor { names(list).takeIf { name in it } }
        rowOf(list, name).performClick()
        val des = launch(next(main)!!) as GoodsDesActivity
        // the cart dialog takes the specs the screen has loaded when it opens
        waitFor { (des.mViewModel as GoodsDesViewModel).goodsDesList.takeIf { it.isNotEmpty() } }
        return des
    }

    /** The cart lines the server holds for the signed-in account. */
    private fun cartLines(): List<JsonObject> =
        postToServer("cartGet").getAsJsonObject("data").getAsJsonArray("list").flatMap { it.asJsonArray }.map { it.asJsonObject }

    private fun tap(v: View) {
        v.performClick()
        idle()
    }

    /**
     * Waits until some row shows the text; !! fails the test if none ever does.
     */
    private fun rowOf(rv: RecyclerView, text: String): View = waitFor { rowViews(rv).firstOrNull { text in texts(it) } }!!

    /**
     * Rows without tv_goods_name are skipped.
     */
    private fun names(rv: RecyclerView): List<String> =
        rowViews(rv).mapNotNull { it.findViewById<TextView>(R.id.tv_goods_name)?.text?.toString() }

    /** The cart's goods row (inside its store's row) that shows [name]. */
    private fun goodsRow(rv: RecyclerView, name: String): View =
        rowViews(rv).flatMap { rowViews(it.findViewById(R.id.rv_goods_des)) }.first { name in texts(it) }
}
