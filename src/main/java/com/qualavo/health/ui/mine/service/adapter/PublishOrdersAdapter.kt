/*
 * Binds a published service order to a list row and picks which action buttons to show and what
 * they say from the order status. Rows are recycled, so convert first resets every view it may
 * change and then applies the case for the status. applyBtnStatus sets the review button from
 * scstatus.
 */
package com.qualavo.health.ui.mine.service.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.qualavo.health.R
import com.qualavo.health.common.ext.floatToBigDecimal
import com.qualavo.health.ui.mine.service.bean.ServiceOrderData
import com.qualavo.health.utils.CommonUtils
import com.qualavo.widget.view.BoldTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeButton

class PublishOrdersAdapter(res:Int) : BaseQuickAdapter<ServiceOrderData, BaseViewHolder>(res){

    override fun convert(holder: BaseViewHolder, item: ServiceOrderData) {
        holder.getView<TextView>(R.id.tv_ptime).text = item.createTime
        holder.getView<TextView>(R.id.tv_order_type).text = CommonUtils.tranTypeStr1(item.status)
        holder.getView<BoldTextView>(com.lxj.xpopupext.R.id.tv_title).text = item.name
        holder.getView<TextView>(R.id.tv_date).text = item.odate+" "+item.otime
        holder.getView<TextView>(R.id.tv_condition).text = CommonUtils.getRequireStr(item.srequire?.sex,item.srequire?.age)
        holder.getView<TextView>(R.id.tv_price).text = "¥ ${item.sprice.floatToBigDecimal()}"
        val sbBtn1 = holder.getView<ShapeButton>(R.id.sb_btn1)
        val sbBtn2 = holder.getView<ShapeButton>(R.id.sb_btn2)
        val sbBtn3 = holder.getView<ShapeButton>(R.id.sb_btn3)
        val llVerCode = holder.getView<LinearLayout>(R.id.ll_ver_code)
        // This reset clears whatever the previous order left on a recycled row. Without it, a row
        // that once showed status 5 or a dimmed review button would carry that over.
        llVerCode.visibility = View.GONE
        sbBtn1.visibility = View.VISIBLE
        sbBtn2.visibility = View.VISIBLE
        sbBtn3.visibility = View.GONE
        sbBtn2.alpha = 1f
        sbBtn2.isClickable = true
        // The description block is shown only for 9 and 10, the two statuses that also fill
        // tv_service_require. Status 11 fills that text too, but its block stays hidden.
        if (item.status == 10 || item.status == 9){
            holder.getView<LinearLayout>(R.id.ll_des).visibility = View.VISIBLE
        } else {
            holder.getView<LinearLayout>(R.id.ll_des).visibility = View.GONE
        }
        when (item.status) {
            // Statuses 2 and 12 keep the first two buttons, labelled cancel and pay.
            2,12 -> {//取消、支付
                sbBtn1.text = "取消"
                sbBtn2.text = "支付"
            }
            // Only the cancel button stays visible. Status 5 also shows the scode verification
            // code.
            3,4,5,6 -> {//取消
                sbBtn1.text = "取消"
                sbBtn2.visibility = View.GONE
                if (item.status == 5) {
                    llVerCode.visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_ver_code).text = item.scode
                }
            }
            // Only the second button stays, showing the completed label. The third button appears
            // only when spstatus is 1.
            7 ->{//服务已完成
                sbBtn1.visibility = View.GONE
                sbBtn2.visibility = View.VISIBLE
                sbBtn2.text = "服务已完成"

                if (item.spstatus == 1) {
                    sbBtn3.visibility = View.VISIBLE
                } else {
                    sbBtn3.visibility = View.GONE
                }
            }
            // The second button's text and state come from scstatus. If scstatus is neither 1 nor
            // 2, its text is not changed in this bind.
            8 ->{//再下一单 && 去评价 / 已评价
                sbBtn1.text = "再下一单"
                applyBtnStatus(sbBtn2, item.scstatus, "去评价", "已评价")

                if (item.spstatus == 1) {
                    sbBtn3.visibility = View.VISIBLE
                } else {
                    sbBtn3.visibility = View.GONE
                }
            }
            // Both left buttons are hidden. The third button follows spstatus just as for statuses
            // 7 and 8.
            9,10 ->{
                sbBtn2.visibility = View.GONE
                sbBtn1.visibility = View.GONE
                if (item.spstatus == 1) {
                    sbBtn3.visibility = View.VISIBLE
                } else {
                    sbBtn3.visibility = View.GONE
                }
                holder.getView<TextView>(R.id.tv_service_require).text = item.scancler.name
            }
            // All three buttons are hidden, and only the cancel reason text is set.
            11 ->{
                sbBtn2.visibility = View.GONE
                sbBtn3.visibility = View.GONE
                sbBtn1.visibility = View.GONE
                holder.getView<TextView>(R.id.tv_service_require).text = item.scancler.name
            }

            else ->{}
        }
    }

    /**
     * A status of 1 sets hasText. A status of 2 sets noText, dims the button to half opacity and
     * makes it unclickable, and convert's reset undoes this on the next bind. Any other status,
     * including null, leaves the button unchanged.
     */
    private fun applyBtnStatus(sbBtn:ShapeButton,status:Int?,hasText:String?,noText:String?) {
        when (status) {
            1 -> {//未评价
                sbBtn.text = hasText
            }
            2 -> {//已评价
                sbBtn.text = noText
                sbBtn.alpha = 0.5f
                sbBtn.isClickable = false
            }
            else -> {}
        }
    }
}
