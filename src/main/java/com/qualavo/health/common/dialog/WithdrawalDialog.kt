/*
 * Builds a bottom-sliding dialog that serves either as a deposit payment form or as a withdrawal
 * form, picking its texts and the prefilled amount from the title passed in. The constructor
 * inflates the layout, fills the views and wires every click handler. Two checkboxes work as an
 * exclusive pair whose choice is kept in a field. On confirm, the listener set through setListener
 * gets that pay source and the amount text, and the dialog closes.
 */
package com.qualavo.health.common.dialog

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.qualavo.health.R
import com.qualavo.health.ui.bean.PaySource
import com.qualavo.widget.view.BoldTextView
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.shape.view.ShapeButton

class WithdrawalDialog {

    interface OnListener {
        fun onShowH5()
        fun onWithdrawal(source: PaySource, money: String)
    }

    /**
     * The title picks the mode, deposit is the current balance as text, and isAuth changes the
     * prefilled deposit amount. Views are looked up lazily, so setContentView in init must run
     * before any of them is read.
     */
    class Builder(context: Context, title: String, deposit: String, isAuth: Boolean) :
        BaseDialog.Builder<MenuDialog.Builder>(context) {
        private var listener: OnListener? = null

        private val withdrawal: ShapeButton? by lazy { findViewById(R.id.sb_withdrawal) }
        private val titleTv: BoldTextView? by lazy { findViewById(com.lxj.xpopupext.R.id.tv_title) }
        private val title2Tv: BoldTextView? by lazy { findViewById(R.id.tv_title2) }
        private val title3Tv: BoldTextView? by lazy { findViewById(R.id.tv_title3) }
        private val noteLl: LinearLayout? by lazy { findViewById(R.id.ll_note) }
        private val closeIv: ImageView? by lazy { findViewById(R.id.iv_close) }

        private val aliPay: CheckBox? by lazy { findViewById(R.id.cb_ali_pay) }
        private val wechatPay: CheckBox? by lazy { findViewById(R.id.cb_wechat_pay) }
        private val aliLL: LinearLayout? by lazy { findViewById(R.id.ll_ali_pay) }
        private val wechatLL: LinearLayout? by lazy { findViewById(R.id.ll_wechat_pay) }
        private val userTv: TextView? by lazy { findViewById(R.id.tv_user_withdrawal_agreement) }

        private val moneyEt: EditText? by lazy { findViewById(R.id.et_money) }

        /**
         * Starts as ALIPAY to match the Alipay box checked in init.
         */
        private var type = PaySource.ALIPAY

        init {
            setContentView(R.layout.dialog_withdrawal)
            setAnimStyle(AnimAction.ANIM_BOTTOM)

            titleTv?.text = title
            aliPay?.isChecked = true

            // Deposit mode prefills the amount still needed to reach 500; with isAuth, a balance
            // of "120" gives "380.00". An empty balance counts as 0 and prefills the full 500.
            if (title == "押金金额") {
                noteLl?.visibility = View.GONE
                title2Tv?.text = "付款账户"
                moneyEt?.hint = ""
                if (deposit.isNotEmpty()) {
                    title3Tv?.text = "账户余额：${deposit}/500"
                    if (isAuth) {
                        moneyEt?.setText(String.format("%.2f", (500 - deposit.toFloat())))
                    } else {
                        moneyEt?.setText(String.format("%.2f", (0 - deposit.toFloat())))
                    }
                } else {
                    title3Tv?.text = "账户余额：0/500"
                    moneyEt?.setText("500")
                }
                withdrawal?.text = "确认"
            } else if (title == "提现金额") {
                noteLl?.visibility = View.VISIBLE
                title2Tv?.text = "提现账户"
                title3Tv?.text = "全部提现"
                moneyEt?.hint = "最多可提现${deposit}"
                withdrawal?.text = "去提现"
            }

            // In any mode but deposit, tapping this label fills in the whole balance.
            title3Tv?.setOnClickListener {
                if (title == "押金金额") return@setOnClickListener
                moneyEt?.setText(deposit)
            }

            closeIv?.setOnClickListener {
                dismiss()
            }

            aliLL?.setOnClickListener {
                type = PaySource.ALIPAY
                aliPay?.isChecked = true
                wechatPay?.isChecked = false
            }
            wechatLL?.setOnClickListener {
                type = PaySource.WECHAT
                aliPay?.isChecked = false
                wechatPay?.isChecked = true
            }

            // Checking one box unchecks the other, whose listener then sees this box still checked
            // and does nothing. Unchecking the only checked box checks it again, so one source
            // always stays selected.
            aliPay?.setOnCheckedChangeListener { button, checked ->
                if (checked) {
                    type = PaySource.ALIPAY
                    wechatPay?.isChecked = false
                } else {
                    if (allUnseleced()) {
                        aliPay?.isChecked = true
                    }
                }
            }
            wechatPay?.setOnCheckedChangeListener { button, checked ->
                if (checked) {
                    type = PaySource.WECHAT
                    aliPay?.isChecked = false
                } else {
                    if (allUnseleced()) {
                        wechatPay?.isChecked = true
                    }
                }
            }

            // The amount is passed on as raw text without checks and may be empty.
            withdrawal?.setOnClickListener {
                listener?.onWithdrawal(type, moneyEt?.text.toString())
                dismiss()
            }

            userTv?.setOnClickListener {
                listener?.onShowH5()
            }
        }

        /**
         * Comparing with false means a missing checkbox (null) never counts as unchecked.
         */
        fun allUnseleced() = aliPay?.isChecked == false && wechatPay?.isChecked == false

        /**
         * Returns the builder so calls can be chained.
         */
        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }
    }
}
