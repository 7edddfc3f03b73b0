/*
 * Lets the user choose between two after-sales flows for an order received in the launching
 * intent. Each choice forwards the same order to its screen, and a RESULT_OK from that screen is
 * passed back to this screen's caller before it closes.
 */
package com.qualavo.health.ui.shop.after

import android.content.Intent
import com.qualavo.health.R
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.ui.shop.bean.OrderData
import com.qualavo.widget.layout.SettingBar
import com.hjq.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AfterSalesActivity : Hilt_AfterSalesActivity() {

    /**
     * Stays null when the launching intent lacks the extra, and is then forwarded as null to both
     * child screens.
     */
    private var orderShowInfo: OrderData? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_after_sales
    }

    override fun initVM() = BaseViewModel()

    override fun initView() {
        // The nullable cast turns a missing extra into null instead of throwing.
        orderShowInfo = intent.getSerializableExtra(ORDER_INFO) as OrderData?
        findViewById<SettingBar>(R.id.sb_refund).setOnClickListener {
            val intent = Intent(this, RefundActivity::class.java)
            intent.putExtra(ORDER_INFO, orderShowInfo)
            // Only RESULT_OK is relayed upward; any other result, such as a cancel, leaves this
            // screen open for another choice.
            startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    if (resultCode == RESULT_OK) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            })
        }
        findViewById<SettingBar>(R.id.sb_returns_refund).setOnClickListener {
            val intent = Intent(this, RefundAndReturnsActivity::class.java)
            intent.putExtra(ORDER_INFO, orderShowInfo)
            startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    if (resultCode == RESULT_OK) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            })
        }

    }

    override fun initData() {

    }

    override fun startObserve() {

    }

    companion object {
        /**
         * The same key is used to read this screen's extra and to write the extra for both child
         * screens.
         */
        const val ORDER_INFO = "order_info"
    }
}
