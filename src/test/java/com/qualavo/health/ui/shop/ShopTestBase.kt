package com.qualavo.health.ui.shop

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.qualavo.health.AppTest
import com.qualavo.health.di.NetworkModule
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.shop.bean.AddressInfo
import com.qualavo.health.ui.shop.bean.GoodsDataInfo
import com.qualavo.health.ui.shop.bean.OrderData
import com.qualavo.health.ui.shop.bean.StoreDataInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue

/** What the shop's job tests share: the shop's repository, orders and cart lines made through it, and its screens' parts. */
abstract class ShopTestBase : AppTest() {

    protected val shop by lazy {
        ShopRepository(NetworkModule.provideService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient())))
    }

    protected fun addToCart(product: Int, spec: Int, num: Int) = runBlocking {
        val goods = (shop.getProductDataById(product) as ResponseResult.Success).data!!.list.single()
        val des = (shop.getProductDesById(spec) as ResponseResult.Success).data!!.list.single()
        assertTrue(shop.addCartData(num, GoodsDataInfo(goods, des)) is ResponseResult.Success)
    }

    /**
     * An unpaid order of one watch to Ann's address (removed again unless [withAddress]), placed as the confirm
     * screen places it; returns it as the app reads it.
     */
    protected fun placeOrder(withAddress: Boolean = true): OrderData = runBlocking {
        shop.addAddress(AddressInfo(null, 2, "Ann", "5550001234", "Shanghai", "Shanghai City", "Xuhui District", "Street 1"))
        val address = (shop.getAddressData() as ResponseResult.Success).data!!.list.single()
        assertTrue(shop.addOrder(1, 1, address.id, 899f, arrayListOf(StoreDataInfo(1, null, 21, 1, 899f, ""))) is ResponseResult.Success)
        if (!withAddress) shop.deleteAddress(address.id)
        (shop.getOrderData(1) as ResponseResult.Success).data!!.list.single()
    }

    protected fun reloaded(order: OrderData): OrderData = runBlocking {
        (shop.getOrderDataById(order.id) as ResponseResult.Success).data!!.list.single()
    }

    /** The orders the server holds for the signed-in account. */
    protected fun orders(): List<JsonObject> = postToServer("orderGet").getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject }

    /** The shop center's entry rows (bound by data binding, in layout order under the title bar). */
    protected fun row(center: Activity, index: Int): View =
        (center.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(index + 1)

    /** The order page of one status tab of my orders or my returns. */
    protected fun page(mine: Activity, type: String): Fragment =
        (mine as FragmentActivity).supportFragmentManager.fragments.single { it.arguments?.getString("query_type") == type }

    protected fun list(page: Fragment): RecyclerView = view(page.requireView(), "rv_common")

    protected fun rowTexts(rv: RecyclerView): List<String> = rowViews(rv).flatMap { texts(it) }

    /** Picks an entry of the menu dialog shown. */
    protected fun pick(text: String) {
        val root = lastDialog()!!.window!!.decorView
        fun all(v: View): List<View> =
            listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        var v: View = waitFor { all(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } }!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle()
    }
}
