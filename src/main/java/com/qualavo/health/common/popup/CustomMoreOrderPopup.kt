/*
 * A small attached menu of three order actions, namely return, delete and add to cart. Each
 * action's tap is passed to whichever listener was registered through setOnItemClick. The popup
 * itself stays open after a tap, because none of these handlers call dismiss.
 */
package com.qualavo.health.common.popup

import android.content.Context
import android.widget.TextView
import com.qualavo.health.R
import com.lxj.xpopup.core.AttachPopupView

class CustomMoreOrderPopup (context: Context) : AttachPopupView(context)  {

    private var mlistener: OnPopupItemClickListener? = null

    /**
     * Stores the listener and returns the same popup so the call can be chained. A later call
     * replaces the earlier listener.
     */
    fun setOnItemClick(listener: OnPopupItemClickListener): CustomMoreOrderPopup {
        mlistener = listener
        return this;
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_return_order).setOnClickListener{
            // If no listener has been set, the safe call makes a tap do nothing.
            mlistener?.returnOrder()
        }
        findViewById<TextView>(R.id.tv_delete_order).setOnClickListener{
            mlistener?.onDelete()
        }
        findViewById<TextView>(R.id.tv_add_cart).setOnClickListener{
            mlistener?.onAdd()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_custom_more_order

    interface OnPopupItemClickListener {
        fun returnOrder()
        fun onDelete()
        fun onAdd()
    }
}
