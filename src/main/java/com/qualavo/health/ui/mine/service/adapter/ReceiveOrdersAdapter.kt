/*
 * Binds one received-order row from a ReceiveOrderData. It fills the time, status text, title,
 * schedule, requirement and price, then uses the numeric status to decide which of three action
 * buttons show and what they say. Each bind first resets the buttons to defaults and then lets the
 * status branch override them, so a recycled row does not keep another order's buttons.
 */
package com.qualavo.health.ui.mine.service.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.qualavo.health.R
import com.qualavo.health.common.ext.floatToBigDecimal
import com.qualavo.health.ui.mine.service.bean.ReceiveOrderData
import com.qualavo.health.utils.CommonUtils
import com.qualavo.widget.view.BoldTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeButton

/**
 * 代接单
 */
class ReceiveOrdersAdapter(res: Int) : BaseQuickAdapter<ReceiveOrderData, BaseViewHolder>(res) {

    override fun convert(holder: BaseViewHolder, item: ReceiveOrderData) {
        holder.getView<TextView>(R.id.tv_ptime).text = item.createTime
        holder.getView<TextView>(R.id.tv_order_type).text = CommonUtils.tranTypeStr2(item.status)
        holder.getView<BoldTextView>(R.id.tv_title).text = item.sorder?.name
        // sorder must be non-null for every item, because the !! here and on the price line throws
        // otherwise. The date and time are joined with one space, so odate 2 and otime 9 would
        // read "2 9".
        holder.getView<TextView>(R.id.tv_time).text = item.sorder!!.odate + " " + item.sorder!!.otime
        holder.getView<TextView>(R.id.tv_condition).text = CommonUtils.getRequireStr(item.sorder?.srequire?.sex,item.sorder?.srequire?.age)
        holder.getView<TextView>(R.id.tv_money).text = "¥ ${item.sorder!!.sprice.toFloat().floatToBigDecimal()}"

        val tvbtn1 = holder.getView<ShapeButton>(R.id.sb_btn1)
        val tvbtn2 = holder.getView<ShapeButton>(R.id.sb_btn2)
        val tvbtn3 = holder.getView<ShapeButton>(R.id.sb_btn3)
        val mLaddes = holder.getView<LinearLayout>(R.id.ll_des)

        // The ll_des block is shown only for statuses 6 and 7, the same branch that fills tv_des
        // below.
        if (item.status==6 || item.status==7) {
            mLaddes.visibility = View.VISIBLE
        }else{
            mLaddes.visibility = View.GONE
        }

        // These defaults are restored on every bind: buttons 1 and 2 visible, button 3 gone, and
        // button 2 fully opaque and clickable. The 4/8 branch may dim and disable button 2, so a
        // reused holder needs this reset.
        tvbtn1.visibility = View.VISIBLE
        tvbtn2.visibility = View.VISIBLE
        tvbtn3.visibility = View.GONE
        tvbtn2.alpha = 1f
        tvbtn2.isClickable = true

        when (item.status) {
            1 -> {
                tvbtn1.text = "拒绝"
                tvbtn2.text = "接受"
            }
            2 -> {
                tvbtn1.text = "取消"
                tvbtn2.text = "开始服务"
            }
            3 -> {
                tvbtn1.text = "取消"
                tvbtn2.text = "结束服务"
            }
            5 -> {
                // INVISIBLE rather than GONE hides all three buttons but keeps their space in the
                // layout.
                tvbtn1.visibility = View.INVISIBLE
                tvbtn2.visibility = View.INVISIBLE
                tvbtn3.visibility = View.INVISIBLE
            }
            6, 7 -> {
                tvbtn1.visibility = View.GONE
                tvbtn2.visibility = View.GONE
                // Both this branch and the 4/8 branch show the third button only when spstatus is
                // 1.
                if (item.spstatus==1) {//spstatus：付款状态 1已付款2退款
                    tvbtn3.visibility = View.VISIBLE
                }else{
                    tvbtn3.visibility = View.GONE
                }
                holder.getView<TextView>(R.id.tv_des).text = item.scancler.name
            }
            4, 8 -> {
                tvbtn1.visibility = View.GONE
                // When scstatus is 1, button 2 becomes the review entry. When it is 2, button 2 is
                // relabelled, dimmed to half alpha and made unclickable, and the reset above
                // undoes this for the next item.
                if (item.scstatus==1) {
                    tvbtn2.text = "去评价"
                }else if(item.scstatus==2){
                    tvbtn2.text = "已评价"
                    tvbtn2.alpha = 0.5f
                    tvbtn2.isClickable = false
                }

                if (item.spstatus==1) {//spstatus：付款状态 1已付款2退款
                    tvbtn3.visibility = View.VISIBLE
                }else{
                    tvbtn3.visibility = View.GONE
                }
            }
        }
    }
}
