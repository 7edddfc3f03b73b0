/*
 * Attached filter popup that lists strings in a RecyclerView. When a row is tapped, it passes the
 * row's position to the listener set through setOnItemClick and dismisses. Rows show only their
 * text, with no selected state.
 */
package com.qualavo.health.common.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.AttachPopupView

/**
 * @desc  筛选 弹框
 */
@SuppressLint("ViewConstructor")
class CustomDownPopup(context: Context, private val datalist: ArrayList<String>) : AttachPopupView(context) {

    private var mAdapter: SelectAdapter? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_down_select
    }

    private var mlistener: OnPopupItemClickListener? = null


    fun setOnItemClick(listener: OnPopupItemClickListener): CustomDownPopup {
        mlistener = listener
        return this
    }


    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv_item).layoutManager = LinearLayoutManager(context)
        mAdapter = SelectAdapter(R.layout.item_apply_select).apply {
            // The adapter and view arguments are unused; without a listener, the tap only
            // dismisses the popup.
            setOnItemClickListener { _, _, position ->
                mlistener?.onClick(position)
                dismiss()
            }
        }
        findViewById<RecyclerView>(R.id.rv_item).adapter = mAdapter
        mAdapter?.setNewInstance(datalist)
    }

    inner class SelectAdapter(layoutRes: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutRes) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<TextView>(R.id.tv_option).text = item
        }

    }

    interface OnPopupItemClickListener {
        /**
         * Receives the index of the tapped row in datalist.
         */
        fun onClick(index: Int)
    }


}
