/*
 * Serves as a shop hub screen whose layout buttons call methods on an inner ClickProxy object, and
 * each of those methods either starts another shop or message activity or shows a toast. The proxy
 * is handed to the data-binding layout in initData, so button handlers reach the outer activity
 * through this@ShopCenterActivity. The screen has no view setup, observers or screen-specific
 * state, and initVM supplies a plain BaseViewModel.
 */
package com.qualavo.health.ui.shop.center

import android.content.Intent

import com.qualavo.health.R
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.databinding.ActivityShopCenterBinding
import com.qualavo.health.ui.health.message.MessageActivity
import com.qualavo.health.ui.shop.address.MyAddressActivity
import com.qualavo.health.ui.shop.cart.ShoppingCartActivity
import com.qualavo.health.ui.shop.collect.MyCollectActivity
import com.qualavo.health.ui.shop.order.MyOrderActivity
import com.qualavo.health.ui.shop.order.MyReturnOrderActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShopCenterActivity : Hilt_ShopCenterActivity() {
    override fun getLayoutResId(): Int = R.layout.activity_shop_center

    override fun initView() {

    }

    override fun initData() {
        // binds the click handler variable of the layout
        mBinding.setVariable(2, ClickProxy())
    }

    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }

    override fun startObserve() {
    }

    /**
     * Each method maps one button to one action; only jumpToMyAddress and jumpToMessage add a
     * string extra to their Intent.
     */
    inner class ClickProxy {
        //跳转我的订单
        fun jumpToMyOrder() {
            startActivity(Intent(this@ShopCenterActivity, MyOrderActivity::class.java))
        }

        //跳转售后
        fun jumpToAfterSales() {
            startActivity(
                Intent(
                    this@ShopCenterActivity,
                    MyReturnOrderActivity::class.java
                )
            )
        }

        //跳转购物车
        fun jumpToShopCart() {
            startActivity(Intent(this@ShopCenterActivity, ShoppingCartActivity::class.java))
        }

        //跳转我的收藏
        fun jumpToMyCollect() {
            startActivity(Intent(this@ShopCenterActivity, MyCollectActivity::class.java))
        }

        //跳转我的地址
        fun jumpToMyAddress() {
            startActivity(
                Intent(this@ShopCenterActivity, MyAddressActivity::class.java).apply {
                    putExtra("page_flag", "shop_center")
                }
            )
        }

        //申请租赁（开发中）
        fun jumpToLeaseApplication() {
            // Starts nothing and only shows a toast, the same as jumpToServicePolicy.
            toast("该功能正在开发中")
        }

        //跳转消息
        fun jumpToMessage() {
            startActivity(
                Intent(this@ShopCenterActivity, MessageActivity::class.java).apply {
                    putExtra("type", "shop_msg")
                }
            )
        }

        //服务政策（开发中）
        fun jumpToServicePolicy() {
            toast("该功能正在开发中")
        }


    }
}
