/*
 * A LinearLayout that inflates layout_hmb_view and adds it as a child whenever it is constructed,
 * because the one- and two-argument constructors both delegate to the three-argument one, which
 * then passes that inflated view to initView.
 */
package com.qualavo.health.ui.health.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction

class HMBHealthView :LinearLayout,ToastAction{


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    @SuppressLint("ResourceType")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        // attachToRoot is false so inflate returns the layout's own root, which addView then
        // attaches; this view still supplies the layout params.
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_hmb_view, this as ViewGroup, false)
        addView(rootView)
        initView(rootView,context)
    }

    private fun initView(rootView: View, context: Context) {

    }
}
