/*
 * Builds a bottom-anchored dialog where the user picks one payment source from up to three check
 * boxes, and reports the choice through OnListener. The init block inflates the layout and wires
 * the boxes so that checking one unchecks the others, and the last checked box cannot be cleared.
 * Each check updates type. A click on the confirm view dismisses the dialog when autoDismiss is
 * set, then passes type to onConfirm. Every dismissal is also forwarded to onDismissDialog.
 */
package com.qualavo.health.common.dialog

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.qualavo.health.R
import com.qualavo.health.aop.SingleClick
import com.qualavo.health.ui.bean.PaySource
import com.qualavo.health.utils.CommonUtils
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.orhanobut.logger.Logger

class PayDialog {
    /**
     * 选择支付方式弹窗
     */
    class Builder(context: Context) : BaseDialog.Builder<MenuDialog.Builder>(context),
        BaseDialog.OnDismissListener {

        private var listener: OnListener? = null
        private val confirmView: TextView? by lazy { findViewById(com.lxj.xpopupext.R.id.tv_confirm) }
        private val aliPay: CheckBox? by lazy { findViewById(R.id.cb_ali_pay) }
        private val wechatPay: CheckBox? by lazy { findViewById(R.id.cb_wechat_pay) }
        private val paypal: CheckBox? by lazy { findViewById(R.id.cb_paypal) }
        private val aliLL: LinearLayout? by lazy { findViewById(R.id.ll_ali_pay) }
        private val wechatLL: LinearLayout? by lazy { findViewById(R.id.ll_wechat_pay) }
        private val paypalLL: LinearLayout? by lazy { findViewById(R.id.ll_paypal) }

        private var autoDismiss = true

        /**
         * Starts as ALIPAY to match the Alipay box that init checks; each listener overwrites it
         * when its own box becomes checked.
         */
        private var type = PaySource.ALIPAY

        /**
         * True only when all three boxes exist and none is checked; if any box is missing it
         * returns false, so no box is forced back on.
         */
        fun allUnseleced(): Boolean {
            return aliPay != null && !aliPay!!.isChecked &&
                    wechatPay != null && !wechatPay!!.isChecked &&
                    paypal != null && !paypal!!.isChecked
        }

        init {
            setContentView(R.layout.pay_dialog)
            setAnimStyle(AnimAction.ANIM_BOTTOM)

            // Hides the row that holds the PayPal box when CommonUtils reports a Chinese language
            // setting.
            if (CommonUtils.isChineseLanguage()) {
                paypalLL?.visibility = View.GONE
            }

            addOnDismissListener(this)
            setOnClickListener(confirmView)

            // Checked before any listener is attached, so no callback runs and type keeps its
            // initial value.
            aliPay?.isChecked = true
            aliPay?.setOnCheckedChangeListener { button, b ->
                Logger.d("luxiang aliPay b = $b")
                if (b) {
                    type = PaySource.ALIPAY
                    wechatPay?.isChecked = false
                    paypal?.isChecked = false
                } else {
                    // Example: tapping the already checked Alipay box fires b = false with the
                    // other two unchecked, so it is checked again and type stays ALIPAY. When
                    // another box is being checked, that box is already on, so this test fails and
                    // the uncheck stands.
                    if (allUnseleced()) {
                        aliPay?.isChecked = true
                    }
                }
            }
            wechatPay?.setOnCheckedChangeListener { button, b ->
                Logger.d("luxiang wechatPay b = $b")
                if (b) {
                    type = PaySource.WECHAT
                    aliPay?.isChecked = false
                    paypal?.isChecked = false
                } else {
                    if (allUnseleced()) {
                        wechatPay?.isChecked = true
                    }
                }
            }
            paypal?.setOnCheckedChangeListener { button, b ->
                Logger.d("luxiang paypal b = $b")
                if (b) {
                    type = PaySource.PAYPAL
                    aliPay?.isChecked = false
                    wechatPay?.isChecked = false
                } else {
                    if (allUnseleced()) {
                        paypal?.isChecked = true
                    }
                }
            }
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        @SingleClick
        override fun onClick(view: View) {
            // Runs before the confirm test, so with autoDismiss set the dialog closes on any click
            // that reaches this method.
            if (autoDismiss) {
                dismiss()
            }
            if (view == confirmView) {
                // With nothing selected, confirm reports nothing; the check box listeners normally
                // keep one box checked.
                if (aliPay?.isChecked == false && wechatPay?.isChecked == false && paypal?.isChecked == false) {
                    return
                }

                Logger.d("luxiang onClick type = ${type.value}")
                if (listener != null) {
                    listener!!.onConfirm(dialog, type)
                }
            }

        }

        /**
         * Registered on the builder itself in init, so every dismissal, including the one in
         * onClick, is passed to the listener when one is set.
         */
        override fun onDismiss(dialog: BaseDialog?) {
            if (listener != null) {
                listener!!.onDismissDialog(dialog)
            }
        }
    }

    /**
     * 选择支付方式弹窗事件监听器
     */
    interface OnListener {

        /**
         * 点击确定时回调
         */
        fun onConfirm(dialog: BaseDialog?, type: PaySource) {
        }

        /**
         * 对话框消失的时候回调
         */
        fun onDismissDialog(dialog: BaseDialog?) {}

    }
}
