/*
 * Attached popup listing device names, with the row at index in bold and a separate add-device
 * button. onCreate wires up the RecyclerView and adapter. Tapping a row reports only its position,
 * and the add button calls onClickAddDevice; both go through the listener from setOnItemClick and
 * both dismiss the popup. The list is bound from dataList when the popup is created.
 */
package com.qualavo.health.common.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.AttachPopupView
import com.orhanobut.logger.Logger

@SuppressLint("ViewConstructor")
class CustomAttachPopup(context: Context, private val dataList: ArrayList<String>, private val index: Int) : AttachPopupView(context) {

    private var mAdapter  : DeviceSelectAdapter? = null


    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_select_device
    }

    private var mlistener: OnPopupItemClickListener? = null


    fun setOnItemClick(listener: OnPopupItemClickListener): CustomAttachPopup {
        mlistener = listener
        return this
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv_device_select).layoutManager = LinearLayoutManager(context)
        mAdapter = DeviceSelectAdapter(R.layout.item_device_select).apply {
            addChildClickViewIds(R.id.tv_device_name)
        }

        // Only the position is passed, not the item text as in CommonAttachPopup.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            mlistener?.onClick(position)
            dismiss()
        }

        findViewById<RecyclerView>(R.id.rv_device_select).adapter = mAdapter
        findViewById<TextView>(R.id.tv_add_device).setOnClickListener {
            mlistener?.onClickAddDevice()
            dismiss()
        }

        // setList fills the adapter after the click listeners are attached.
        mAdapter?.setList(dataList)


    }

    inner class DeviceSelectAdapter(private val layoutRes : Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutRes ) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // Logs the selected index on every bind.
            Logger.d("dev index = $index")
            // index is not nullable here; a value such as -1, or one past the end, leaves every
            // row plain.
            if (holder.adapterPosition == index){
                holder.getView<TextView>(R.id.tv_device_name).typeface = Typeface.DEFAULT_BOLD
            } else {
                holder.getView<TextView>(R.id.tv_device_name).typeface = Typeface.DEFAULT
            }
            holder.getView<TextView>(R.id.tv_device_name).text = item
        }

    }

    interface OnPopupItemClickListener {
        fun onClick(index: Int)
        fun onClickAddDevice()
    }


}
