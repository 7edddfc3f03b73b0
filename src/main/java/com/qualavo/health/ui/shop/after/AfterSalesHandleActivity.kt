/*
 * Shows the progress of one after-sales return and lets the user revoke it. initView reads a
 * return record or an order from the intent; with a return record it fills the screen through
 * initUI1 and asks the view model for courier details, and with only an order it first fetches the
 * return record by the order's return id, whose observer then takes the same path. Observers in
 * startObserve fill in the courier text, goods status and revoke button visibility as results
 * arrive, and a successful revoke closes the screen with RESULT_OK. The return record's status
 * number picks the progress image, title and message.
 */
package com.qualavo.health.ui.shop.after

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.qualavo.health.R
import com.qualavo.health.common.ext.floatToBigDecimal
import com.qualavo.health.ui.shop.bean.OrderData
import com.qualavo.health.ui.shop.bean.OrderReturnData
import com.qualavo.health.utils.CommonUtils
import com.qualavo.widget.layout.SettingBar
import com.google.gson.Gson
import com.hjq.bar.TitleBar
import com.hjq.shape.layout.ShapeLinearLayout
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AfterSalesHandleActivity : Hilt_AfterSalesHandleActivity() {
    /**
     * Supplies the four LiveData streams that startObserve watches.
     */
    private val afterSalesHandleViewModel: AfterSalesHandleViewModel by viewModels()
    /**
     * Set from the intent or replaced by the orderReturn result; initUI1 and both click listeners
     * read it.
     */
    private var orderReturnInfo: OrderReturnData? = null
    private var orderInfo: OrderData? = null
    /**
     * Filled only by the expressInfo observer, so the status 4 branch of initUI1 can run before
     * they are set; the observer then rewrites the same text once they arrive.
     */
    private var courierMobile: String? = null
    private var courierName: String? = null

    override fun initVM(): AfterSalesHandleViewModel = afterSalesHandleViewModel
    override fun initData() {

    }

    override fun initView() {
        // A missing extra gives null here, which decides the branch below.
        orderReturnInfo = intent.getSerializableExtra(RETURN_INFO) as OrderReturnData?
        orderInfo = intent.getSerializableExtra("order_info") as OrderData?
        Logger.d("tracer orderReturnInfo = ${Gson().toJson(orderReturnInfo)}")
        Logger.d("tracer orderInfo = ${Gson().toJson(orderInfo)}")

        // The return record wins: when both extras are present the order is not used.
        if (orderReturnInfo != null) {
            initUI1()
            afterSalesHandleViewModel.getExpressInfo(orderReturnInfo?.orderNo)
        } else if (orderInfo != null) {
            if (orderInfo != null) {
                // Only the order's return id is used; the screen stays unfilled until the
                // orderReturn observer receives the record.
                afterSalesHandleViewModel.getReturnOrderData(orderInfo!!.oreturn.id)
            }
        } else {
            // Neither extra is present, so nothing is requested and the screen keeps its layout
            // defaults.
            Logger.d("tracer 条件不足")
        }

        findViewById<SettingBar>(R.id.sb_upload_proof).setOnClickListener {
            // Hands over the current return record, which is null while the order-only fetch is
            // still pending.
            val setIntent = Intent(this, InvalidUploadProofActivity::class.java)
            setIntent.run {
                putExtra(RETURN_INFO, orderReturnInfo)
                startActivity(this)
            }
        }
        findViewById<Button>(R.id.bt_revoke).setOnClickListener {
            // These five statuses are the ones initUI1 gives the disabled button background, so a
            // tap on them does nothing.
            if (orderReturnInfo?.status == 5 || orderReturnInfo?.status == 7 || orderReturnInfo?.status == 8
                || orderReturnInfo?.status == 10 || orderReturnInfo?.status == 12
            ) {
                // these statuses cannot be revoked
            } else {
                val orderNo = orderReturnInfo?.orderNo
                val status = orderReturnInfo?.status
                // The outcome arrives through the revoke observer, which closes the screen on
                // success.
                afterSalesHandleViewModel.revokeReturnOrder(orderNo, status)
            }
        }
    }

    /**
     * Requires orderReturnInfo; it requests the order of the first detail line, picks the pickup
     * section's visibility, then sets the progress views by status and the reason and price rows.
     */
    private fun initUI1() {
        if (orderReturnInfo != null) {
            afterSalesHandleViewModel.getOrderData(orderReturnInfo!!.orderDetail.get(0).id)
            // Statuses 1, 6, 7 and 10 hide the pickup section; every other status shows the sender
            // address and pickup slot from expressDetail.
            if (orderReturnInfo!!.status == 1 || orderReturnInfo!!.status == 6 ||
                orderReturnInfo!!.status == 7 || orderReturnInfo!!.status == 10
            ) {
                findViewById<ShapeLinearLayout>(R.id.sll_return_goods).visibility = View.GONE
                findViewById<TextView>(R.id.tv2).visibility = View.GONE
                findViewById<TextView>(R.id.tv3).visibility = View.GONE
            } else {
                findViewById<ShapeLinearLayout>(R.id.sll_return_goods).visibility = View.VISIBLE
                // sender address and name with the mobile number masked in the middle
                findViewById<TextView>(R.id.tv_address).text =
                    "${orderReturnInfo?.expressDetail?.sendPriAddr}\n" +
                            "${orderReturnInfo?.expressDetail?.sendName} " +
                            "${
                                orderReturnInfo?.expressDetail?.sendMobile?.substring(
                                    0, 3
                                )
                            }****" +
                            "${
                                orderReturnInfo?.expressDetail?.sendMobile?.substring(
                                    orderReturnInfo?.expressDetail?.sendMobile?.length!! - 4,
                                    orderReturnInfo?.expressDetail?.sendMobile?.length!!
                                )
                            }"
                findViewById<SettingBar>(R.id.sb_door_date).setRightText(
                    orderReturnInfo?.expressDetail?.picDate
                )
                // Shows the pickup window as start-end.
                findViewById<SettingBar>(R.id.sb_door_time).setRightText(
                    "${orderReturnInfo?.expressDetail?.picStaTime}-${orderReturnInfo?.expressDetail?.picEndTime}"
                )
            }
            // Statuses 9 and 11 change only the title, and any status not listed keeps the layout
            // defaults; 7 and 10 share one finish image, 8 and 12 the other.
            when (orderReturnInfo!!.status) {
                1, 6 -> {
                    findViewById<ImageView>(R.id.iv_after_sales_progress).setImageResource(R.mipmap.ic_return_apply2)
                    findViewById<TextView>(R.id.tv_return_process).text =
                        "售后服务申请已提交，请耐心等待处理结果。"
                }
                2, 3 -> {
                    findViewById<ImageView>(R.id.iv_after_sales_progress).setImageResource(R.mipmap.ic_return_apply)
                }
                4 -> {
                    findViewById<ImageView>(R.id.iv_after_sales_progress).setImageResource(R.mipmap.ic_return_pck_up)
                    // Runs with courier fields that may still be null; the expressInfo observer
                    // sets this text again once they are known.
                    findViewById<TextView>(R.id.tv_return_process).text =
                        "快递员${courierName}已取件（${courierMobile}）" +
                                "已取件，请耐心等待售后处理。"
                }

                5 -> {
                    findViewById<ImageView>(R.id.iv_after_sales_progress).setImageResource(R.mipmap.ic_return_received_goods)
                    findViewById<Button>(R.id.bt_revoke).setBackgroundResource(R.mipmap.ic_shop_bg_unable)
                    findViewById<TextView>(R.id.tv_return_process).text =
                        "卖家已收货，请耐心等待售后处理。"
                }
                7 -> {
                    findViewById<ImageView>(R.id.iv_after_sales_progress).setImageResource(R.mipmap.ic_return_finish2)
                    findViewById<Button>(R.id.bt_revoke).setBackgroundResource(R.mipmap.ic_shop_bg_unable)
                    findViewById<TitleBar>(R.id.tb_handle).setTitle("已完成")
                    findViewById<TextView>(R.id.tv_return_process).text =
                        "售后服务已完成，退款¥${orderReturnInfo!!.price}已原路退还至付款账户，请注意查收。"
                }
                8 -> {
                    findViewById<ImageView>(R.id.iv_after_sales_progress).setImageResource(R.mipmap.ic_return_finish)
                    findViewById<Button>(R.id.bt_revoke).setBackgroundResource(R.mipmap.ic_shop_bg_unable)
                    findViewById<TitleBar>(R.id.tb_handle).setTitle("已完成")
                    findViewById<TextView>(R.id.tv_return_process).text =
                        "售后服务已完成，退款¥${orderReturnInfo!!.price}已原路退还至付款账户，请注意查收。"
                }
                9, 11 -> {
                    findViewById<TitleBar>(R.id.tb_handle).setTitle("已取消")
                }
                //拒绝
                10 -> {
                    // Same texts and title as status 12; only the image differs.
                    findViewById<ImageView>(R.id.iv_after_sales_progress).setImageResource(R.mipmap.ic_return_finish2)
                    findViewById<Button>(R.id.bt_revoke).setBackgroundResource(R.mipmap.ic_shop_bg_unable)
                    findViewById<TextView>(R.id.tv4).text = "已拒绝"
                    findViewById<TitleBar>(R.id.tb_handle).setTitle("已拒绝")
                    findViewById<TextView>(R.id.tv_return_process).text =
                        "售后服务已取消，取消原因为：不符合售后要求，有疑问请联系客服。"
                }
                //拒绝
                12 -> {
                    findViewById<ImageView>(R.id.iv_after_sales_progress).setImageResource(R.mipmap.ic_return_finish)
                    findViewById<Button>(R.id.bt_revoke).setBackgroundResource(R.mipmap.ic_shop_bg_unable)
                    findViewById<TextView>(R.id.tv4).text = "已拒绝"
                    findViewById<TitleBar>(R.id.tb_handle).setTitle("已拒绝")
                    findViewById<TextView>(R.id.tv_return_process).text =
                        "售后服务已取消，取消原因为：不符合售后要求，有疑问请联系客服。"
                }
            }
            findViewById<SettingBar>(R.id.sb_refund_reason).setRightText(
                orderReturnInfo?.returnReason
            )
            // Prefixes the yen sign to the price after floatToBigDecimal conversion.
            findViewById<SettingBar>(R.id.sb_return_price).setRightText(
                "¥" + (
                    orderReturnInfo!!.price
                ).floatToBigDecimal()
            )
        }
    }

    /**
     * Each observer shows an error message as a toast when one is present, except revoke, which
     * reacts only to success.
     */
    override fun startObserve() {
        afterSalesHandleViewModel.expressInfo.observe(this) {
            it.isError?.let { it1 -> toast(it1) }
            it.isSuccess?.let { success ->
                courierName =
                    success.get("detail").asJsonObject.get("data").asJsonObject.get(
                        "courierName"
                    ).asString
                courierMobile =
                    success.get("detail").asJsonObject.get("data").asJsonObject.get(
                        "courierMobile"
                    ).asString
                Logger.d("tracer courierName = $courierName")
                Logger.d("tracer courierMobile = $courierMobile")
                // Only status 4 shows courier details, so other statuses ignore the fetched names.
                if (orderReturnInfo?.status == 4) {
                    findViewById<TextView>(R.id.tv_return_process).text =
                        "快递员${courierName}已取件（${courierMobile}）" +
                                "已取件，请耐心等待售后处理。"
                }
            }
        }
        afterSalesHandleViewModel.orderData.observe(this) {
            it.isError?.let { it1 -> toast(it1) }
            // An empty result is only logged; the success branch below runs independently.
            if (it.isEmpty) {
                Logger.d("传入的订单Id有误")
            }
            it.isSuccess?.let { orderData ->
                findViewById<SettingBar>(R.id.sb_goods_status).setRightText(
                    CommonUtils.getGoodsStatus(
                        orderData.status
                    )
                )
                val orderReturn = orderData.oreturn
                // An id of 0 means the order has no return, so there is nothing to revoke and the
                // button is hidden.
                if (orderReturn.id != 0) {
                    //售后处理页面可撤销
                    if (orderReturn.status == 11 || orderReturn.status == 9) {
                        findViewById<Button>(R.id.bt_revoke).visibility = View.GONE
                    } else {
                        findViewById<Button>(R.id.bt_revoke).visibility = View.VISIBLE

                    }
                } else {
                    findViewById<Button>(R.id.bt_revoke).visibility = View.GONE
                }
            }
        }
        // Fires after the order-only path in initView; stores the record and then runs the same
        // two steps as the return-record branch there.
        afterSalesHandleViewModel.orderReturn.observe(this) {
            it.isError?.let { it1 -> toast(it1) }
            it.isSuccess?.let { orderReturn ->
                orderReturnInfo = orderReturn
                Logger.d("tracer orderReturnInfo123 = ${Gson().toJson(orderReturnInfo)}")
                initUI1()
                afterSalesHandleViewModel.getExpressInfo(orderReturnInfo?.orderNo)
            }
        }
        afterSalesHandleViewModel.revoke.observe(this) {
            it.isSuccess?.let { success ->
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun getLayoutResId(): Int
        = R.layout.activity_after_sales_handle

    companion object {
        /**
         * Extra key shared with InvalidUploadProofActivity, which receives the return record under
         * it.
         */
        const val RETURN_INFO = "return_info"
    }
}
