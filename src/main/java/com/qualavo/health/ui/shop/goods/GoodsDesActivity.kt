/*
 * Shows one product's detail screen, which it gets as a serialized ProductInfo extra, with a
 * description pane and an all-comments pane that swap inside one container. The selection dialog
 * opens from the add-to-cart and buy buttons or from the description pane, and it reads and writes
 * the selection state held in GoodsDesViewModel. Buying chains two ShopViewModel requests: the
 * product lookup's observer starts the variant lookup, and that observer opens
 * ConfirmOrderActivity with a one-item cart list. The activity also receives the callbacks for
 * WeChat sharing and offers a phone call through a menu dialog.
 */
package com.qualavo.health.ui.shop.goods

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.qualavo.health.R
import com.qualavo.health.aop.Permissions
import com.qualavo.health.aop.SingleClick
import com.qualavo.health.common.dialog.AddCartDialog
import com.qualavo.health.common.dialog.MenuDialog
import com.qualavo.health.ui.media.ImagePreviewActivity
import com.qualavo.health.ui.shop.ShopViewModel
import com.qualavo.health.ui.shop.bean.CartGoods
import com.qualavo.health.ui.shop.bean.CartGoodsInfo
import com.qualavo.health.ui.shop.bean.ProductDesInfo
import com.qualavo.health.ui.shop.bean.ProductInfo
import com.qualavo.health.ui.shop.cart.ShoppingCartActivity
import com.qualavo.sdkkit.umeng.Platform
import com.qualavo.sdkkit.umeng.UmengClient
import com.qualavo.sdkkit.umeng.UmengShare
import com.hjq.base.BaseDialog
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMWeb
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * @name 商品详情
 */
@AndroidEntryPoint
class GoodsDesActivity : Hilt_GoodsDesActivity(), UmengShare.OnShareListener {

    /**
     * Holds the selection used by the dialog and the order: variant list, chosen variant,
     * quantity, custom goods and address.
     */
    private val goodsDesViewModel: GoodsDesViewModel by viewModels()
    /**
     * Serves the two buy-now lookups whose results arrive in the observers set up in startObserve.
     */
    private val shopViewModel: ShopViewModel by viewModels()

    /**
     * Kept so the productDes observer can dismiss the dialog after it opens the order screen.
     */
    private var addCartDialog: AddCartDialog.Builder? = null

    /**
     * Both panes are lateinit and assigned in initData, so the show methods and the dialog's
     * showGood callback work only after initData has run.
     */
    private lateinit var goodDesFragment: GoodDesFragment
    private lateinit var allCommentFragment: AllCommentFragment

    /**
     * Null when the intent has no "goods_data" extra; the share callback reads it through the
     * activity reference.
     */
    var goods: ProductInfo? = null

    override fun initVM(): GoodsDesViewModel = goodsDesViewModel

    override fun getLayoutResId(): Int = R.layout.activity_goods_des

    override fun initView() {

        // The menu lists a single fixed number, and picking it calls makePhoneCall.
        findViewById<LinearLayout>(R.id.ll_customer_service).setOnClickListener {
            MenuDialog.Builder(this)
                .setList(arrayListOf("12345678901"))
                .setListener(object : MenuDialog.OnListener<String> {
                    override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                        makePhoneCall(data)
                    }
                })
                .show()
        }

        findViewById<LinearLayout>(R.id.ll_shop_cart).setOnClickListener {
            startActivity(Intent(this, ShoppingCartActivity::class.java))
        }

        // Add-to-cart and buy open the same dialog; the dialog's own buttons decide which flow
        // runs.
        findViewById<Button>(R.id.bt_add_cart).setOnClickListener {
            showSelectedDialog()
        }

        findViewById<ShapeButton>(R.id.bt_buy).setOnClickListener {
            showSelectedDialog()
        }
    }

    /**
     * ACTION_CALL dials at once instead of opening the dialer, and it needs the CALL_PHONE
     * permission named in the annotation.
     */
    @Permissions(Manifest.permission.CALL_PHONE)
    private fun makePhoneCall(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$phoneNumber")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun initData() {
        // Casting to a nullable type means a missing extra gives null, and both panes are then
        // built with null goods.
        goods = intent.getSerializableExtra("goods_data") as ProductInfo?

        goodDesFragment = GoodDesFragment.newInstance(goods)
            .setOnListener(GoodDesListener(this))

        allCommentFragment = AllCommentFragment.newInstance(goods)
            .setOnListener(object : AllCommentFragment.OnListener {
                // Closing the comments pane swaps back to the description pane.
                override fun onHide() {
                    showGoodDesFragment()
                }

                override fun photoReview(datalist: List<String>, position: Int) {
                    ImagePreviewActivity.start(this@GoodsDesActivity, datalist, position)
                }
            })

        // This runs before any other switch, so its transaction adds both panes, with the
        // description shown and the comments hidden.
        showGoodDesFragment()
        goods?.run {
            // Status 2 counts as off-shelf and shows the overlay; with null goods the overlay
            // keeps its layout visibility.
            if (status == 2) {
                // 商品已下架
                findViewById<RelativeLayout>(R.id.rl_off_shelf).visibility = View.VISIBLE
            } else {
                findViewById<RelativeLayout>(R.id.rl_off_shelf).visibility = View.GONE
            }
        }
    }

    /*
    * 商品描述fragment
    * */
    private fun showGoodDesFragment() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Each pane is added at most once; later calls only toggle show and hide, so each pane
        // keeps its state across switches.
        if (!goodDesFragment.isAdded) {
            fragmentTransaction.add(R.id.fragment_container, goodDesFragment).show(goodDesFragment)
        } else {
            fragmentTransaction.show(goodDesFragment)
        }
        if (!allCommentFragment.isAdded) {
            fragmentTransaction.add(R.id.fragment_container, allCommentFragment).hide(allCommentFragment)
        } else {
            fragmentTransaction.hide(allCommentFragment)
        }
        fragmentTransaction.commit()
    }

    /*
    * 全部评论fragment
    * */
    fun showAllCommentFragment() {
        // Mirrors showGoodDesFragment with the visibility swapped, and is reached from the
        // description pane's showAllComment callback.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (!goodDesFragment.isAdded) {
            fragmentTransaction.add(R.id.fragment_container, goodDesFragment).hide(goodDesFragment)
        } else {
            fragmentTransaction.hide(goodDesFragment)
        }
        if (!allCommentFragment.isAdded) {
            fragmentTransaction.add(R.id.fragment_container, allCommentFragment).show(allCommentFragment)
        } else {
            fragmentTransaction.show(allCommentFragment)
        }
        fragmentTransaction.commit()
    }

    fun showSelectedDialog() {
        // goods is asserted non-null, so this needs the "goods_data" extra; each call builds a new
        // dialog builder and replaces the stored one.
        addCartDialog = AddCartDialog.Builder(this, goods!!, goodsDesViewModel.goodsDesList,
            goodsDesViewModel.selectGoods, goodsDesViewModel.goodsNum)
            .setOnListener(object : AddCartDialog.OnListener {
                override fun addCart(dialog: BaseDialog?, num: String?, goodsDes: ProductDesInfo) {
                    // Adding to cart uses the selection stored in GoodsDesViewModel, not the num
                    // and goodsDes arguments.
                    goodsDesViewModel.addCart()
                    dialog?.dismiss()
                }

                override fun buyNow(dialog: BaseDialog?, num: String?, goodsDes: ProductDesInfo) {
                    // Starts the buy chain; the dialog stays open until the order screen is
                    // launched.
                    shopViewModel.getProductInfo(goodsDes.product)
                }

                override fun showGood(dialog: BaseDialog?, version: String?, color: String?, num: String?, unit: String?, data: ProductDesInfo) {
                    // Copies the chosen version, color, quantity and unit into the description
                    // pane, and skips this while the comments pane is showing.
                    if (!goodDesFragment.isHidden) {
                        goodDesFragment.updateUI(version, color,num,unit, data)
                    }
                }
            })
        addCartDialog?.show()
    }

    override fun startObserve() {
        shopViewModel.productInfo.observe(this, Observer {
            // Error and empty results each show a toast, the empty one saying the product was
            // deleted; the success branch is still checked afterwards.
            it.isError?.let { error ->
                toast(error)
            }
            if (it.isEmpty) {
                toast("该产品信息已删除")
            }
            // A product with status 2 shows the off-shelf overlay and ends the flow; otherwise the
            // variant lookup runs for the variant chosen in GoodsDesViewModel, not for the
            // looked-up product.
            it.isSuccess?.let { success ->
                if (success.status == 2) {
                    // 商品已下架
                    findViewById<RelativeLayout>(R.id.rl_off_shelf).visibility = View.VISIBLE
                    toast("该产品已下架~去看看别的吧")
                    return@let
                }
                shopViewModel.getProductDes(goodsDesViewModel.selectGoods?.id)
            }
        })

        shopViewModel.productDes.observe(this, Observer {
            it.isError?.let { error ->
                toast(error)
            }
            // Zero stock ends the flow with an out-of-stock toast and leaves the dialog open.
            it.isSuccess?.let { success ->
                if (success.stock == 0) {
                    toast("该产品暂无货~去看看别的吧")
                    return@let
                }
                val intent = Intent(this, ConfirmOrderActivity::class.java)
                intent.putExtra("address_info", goodsDesViewModel.addressData as Serializable?)
                // The list holds at most one CartGoods and stays empty when customGoods is null.
                val list = mutableListOf<CartGoods>()
                val customGoods = goodsDesViewModel.customGoods
                customGoods?.run {
                    // Builds the single entry from the shop name, quantity, chosen variant id and
                    // store, with customGoods as the item; each of these is asserted non-null.
                    list.add(
                        CartGoods(
                            goods?.sname!!, arrayListOf(
                                CartGoodsInfo(0,goodsDesViewModel.goodsNum!!, goodsDesViewModel.selectGoods?.id!!,
                                    goods?.store!!, this, "","",""
                                )
                            )
                        )
                    )
                }

                intent.putExtra("cart_list", list as Serializable?)
                startActivity(intent)
                // Dismisses the dialog last built by showSelectedDialog, after the order screen
                // has started.
                addCartDialog?.dismiss()
            }
        })
    }

    /*
    * 商品描述的点击回调监听
    * */
    private class GoodDesListener(private val activity: GoodsDesActivity) : GoodDesFragment.OnListener {

        /**
         * SingleClick is on this callback only; the other callbacks have no annotation.
         */
        @SingleClick
        override fun showDialog() {
            activity.showSelectedDialog()
        }

        override fun showAllComment() {
            activity.showAllCommentFragment()
        }

        override fun onFinish() {
            activity.finish()
        }

        override fun onShare() {
            // Shares a web page built from the product id, titled with sname and described with
            // name; the activity itself receives the share callbacks.
            val web = UMWeb("http://share.example/#/product_share?id=${activity.goods?.id}")
            web.title = activity.goods?.sname //标题
            web.description = activity.goods?.name //描述
            UmengClient.share(activity, Platform.WECHAT, ShareAction(activity).withMedia(web), activity)
        }

        override fun onPhotoReview(datalist: MutableList<String>, position: Int) {
            ImagePreviewActivity.start(activity, datalist, position)
        }
    }

    override fun onStart(platform: Platform?) {
        Logger.d("alice 分享开始")
    }

    override fun onSucceed(platform: Platform?) {
        Logger.d("alice 分享成功")
    }

    /**
     * Any share failure shows a toast asking the user to install WeChat first, as well as writing
     * a log line.
     */
    override fun onError(platform: Platform, t: Throwable) {
        toast("请先安装微信")
        Logger.d("alice 分享失败")
    }

    override fun onCancel(platform: Platform?) {
        Logger.d("alice 分享取消")
    }

    companion object{
        const val TAG = "GoodsDesActivity"
    }
}
