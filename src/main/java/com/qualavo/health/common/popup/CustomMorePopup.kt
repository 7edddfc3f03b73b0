/*
 * An attached menu offering notice, scan, my order and shop center entries. A tap on any entry is
 * reported to the registered listener, and then the popup closes. The listener must be set through
 * setOnItemClick before the popup is shown, or taps only close it.
 */
package com.qualavo.health.common.popup

import android.content.Context
import com.qualavo.health.R
import com.qualavo.widget.view.BoldTextView
import com.lxj.xpopup.core.AttachPopupView

class CustomMorePopup (context: Context) : AttachPopupView(context)  {

    private var mlistener: OnPopupItemClickListener? = null

    /**
     * Returns this so that setup can be chained. The newest listener replaces any earlier one.
     */
    fun setOnItemClick(listener: OnPopupItemClickListener): CustomMorePopup {
        mlistener = listener
        return this;
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<BoldTextView>(R.id.tv_notice).setOnClickListener{
            // The listener is called before dismiss, so it runs while the popup is still attached.
            // This same order holds for all four entries.
            mlistener?.onNoticeClick()
            dismiss()
        }
        findViewById<BoldTextView>(R.id.tv_scan).setOnClickListener{
            mlistener?.onScanClick()
            dismiss()
        }
        findViewById<BoldTextView>(R.id.tv_my_order).setOnClickListener{
            mlistener?.onMyOrderClick()
            dismiss()
        }
        findViewById<BoldTextView>(R.id.tv_shop_center).setOnClickListener{
            mlistener?.onShopCenterClick()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_custom_more

    interface OnPopupItemClickListener {
        fun onNoticeClick()
        fun onScanClick()
        fun onMyOrderClick()
        fun onShopCenterClick()
    }
}
