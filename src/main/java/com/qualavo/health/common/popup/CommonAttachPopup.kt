/*
 * Attached popup showing a list of strings, with the row at index in bold and no divider under the
 * last row. onCreate sets up the RecyclerView and adapter. Tapping a row passes its position and
 * text to the listener registered through setOnItemClick, then dismisses the popup. Dismissal is
 * also forwarded to that same listener, so setOnItemClick must be called before showing for either
 * callback to fire.
 */
package com.qualavo.health.common.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.AttachPopupView

/**
 * @desc  设备选择 弹框
 */
@SuppressLint("ViewConstructor")
class CommonAttachPopup(context: Context, private val datalist: ArrayList<String>, private val index: Int?) : AttachPopupView(context) {

    private var mAdapter: ItemAdapter? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_common_popup
    }

    private var mlistener: OnPopupItemClickListener? = null


    fun setOnItemClick(listener: OnPopupItemClickListener): CommonAttachPopup {
        mlistener = listener
        return this
    }

    override fun onDismiss() {
        mlistener?.onDismiss()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv_item).layoutManager = LinearLayoutManager(context)
        mAdapter = ItemAdapter(R.layout.item_device_select).apply {
            // With a null listener, the tap still dismisses the popup.
            setOnItemClickListener { adapter, view, position ->
                mlistener?.onClick(position, adapter.data[position] as String)
                dismiss()
            }
        }
        findViewById<RecyclerView>(R.id.rv_item).adapter = mAdapter
        mAdapter?.setNewInstance(datalist)
    }

    inner class ItemAdapter(res: Int) : BaseQuickAdapter<String, BaseViewHolder>(res) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // Both branches set the typeface because recycled holders keep the previous row's
            // style; a null index leaves every row plain, and index 2 bolds the third row.
            if (index != null && holder.adapterPosition == index){
                holder.getView<TextView>(R.id.tv_device_name).typeface = Typeface.DEFAULT_BOLD
            } else {
                holder.getView<TextView>(R.id.tv_device_name).typeface = Typeface.DEFAULT
            }
            // Compares against the constructor list size, so with five items only position 4 hides
            // its divider.
            if (holder.adapterPosition == datalist.size - 1){
                holder.getView<View>(R.id.divider_view).visibility = View.GONE
            } else {
                holder.getView<View>(R.id.divider_view).visibility = View.VISIBLE
            }
            holder.getView<TextView>(R.id.tv_device_name).text = item
        }

    }

    interface OnPopupItemClickListener {
        fun onClick(index: Int,    item: String)
        fun onDismiss()
    }


}
