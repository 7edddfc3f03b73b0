/*
 * A three-column grid popup for choosing a ServiceTypeData by its cname. The entry at the optional
 * index is drawn in bold as the current choice. A tap passes both the position and the item to the
 * listener, then dismisses the popup. The listener is also told on every dismissal, so one
 * selection gives onClick followed by onDismiss.
 */
package com.qualavo.health.common.popup

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.ui.mine.service.bean.ServiceTypeData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.AttachPopupView

/**
 * index is the adapter position to mark. When it is null, no cell is styled either way.
 */
class ServiceRangePopup(
    context: Context,
    private val datalist: ArrayList<ServiceTypeData>,
    private val index:Int?
) : AttachPopupView(context) {

    private var mAdapter: ItemAdapter? = null
    private var mlistener: OnPopupItemClickListener? = null

    fun setOnItemClick(listener: OnPopupItemClickListener): ServiceRangePopup {
        mlistener = listener
        return this;
    }

    /**
     * Forwards every close to the listener, whether it comes from a selection or from some other
     * dismissal.
     */
    override fun onDismiss() {
        mlistener?.onDismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // Three columns means adapter positions fill rows left to right. For example, position 4
        // is the middle cell of the second row.
        val manager = GridLayoutManager(context, 3)
        findViewById<RecyclerView>(R.id.rv_item).layoutManager = manager
        mAdapter = ItemAdapter(R.layout.item_device_select)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            mlistener?.onClick(position,adapter.data[position] as ServiceTypeData)
            dismiss()
        }
        findViewById<RecyclerView>(R.id.rv_item).adapter = mAdapter
        mAdapter?.setNewInstance(datalist)
    }
    override fun getImplLayoutId(): Int = R.layout.xpopup_common_popup

    interface OnPopupItemClickListener {
        fun onClick(index: Int,item:ServiceTypeData)
        fun onDismiss()
    }

    inner class ItemAdapter(res: Int) : BaseQuickAdapter<ServiceTypeData, BaseViewHolder>(res, null) {

        override fun convert(holder: BaseViewHolder, item: ServiceTypeData) {
            index?.let {
                // Both branches set the typeface, so a reused holder cannot keep bold from another
                // position. For example, with index 1 only the second cell is bold.
                if (holder.adapterPosition == index){
                    holder.getView<TextView>(R.id.tv_device_name).typeface = Typeface.DEFAULT_BOLD
                } else {
                    holder.getView<TextView>(R.id.tv_device_name).typeface = Typeface.DEFAULT
                }
            }
            // Every cell hides its divider, whatever the item layout shows by default.
            holder.getView<View>(R.id.divider_view).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_device_name).text = item.cname
        }
    }

}
