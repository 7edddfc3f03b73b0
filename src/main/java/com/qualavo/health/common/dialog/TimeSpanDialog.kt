/*
 * Shows two picker columns filled from two string lists and reports which item is picked in each.
 * Each column is a RecyclerView with its own PickerLayoutManager and PickerAdapter. When
 * tv_time_span_cancel is clicked, the picked positions are read from the two managers and sent to
 * onSelected as indexes into datalist1 and datalist2, after which the dialog is dismissed. setHour
 * can preset both columns, and setListener must be called before that click for the result to be
 * delivered.
 */
package com.qualavo.health.common.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.qualavo.health.app.AppAdapter
import com.qualavo.health.manager.PickerLayoutManager
import com.hjq.base.BaseDialog

class TimeSpanDialog {

    class Builder(context: Context, datalist1: ArrayList<String>, datalist2: ArrayList<String>) : BaseDialog.Builder<Builder>(context), ToastAction {

        private val hourView1: RecyclerView? by lazy { findViewById(R.id.rv_date_hour1)}

        private val hourView2: RecyclerView? by lazy { findViewById(R.id.rv_date_hour2)}

        private val cancelView: TextView? by lazy { findViewById(R.id.tv_time_span_cancel) }

        /**
         * Each column needs its own manager, because pickedPosition is read from it per column
         * when the click happens.
         */
        private val hourManager1 = PickerLayoutManager.Builder(context).build()

        private val hourManager2 = PickerLayoutManager.Builder(context).build()

        private val hour1Adapter = PickerAdapter(context)

        private val hour2Adapter = PickerAdapter(context)

        private var listener: OnListener? = null

        init {
            setContentView(R.layout.time_span_dialog)
            hour1Adapter.setData(datalist1)
            hour2Adapter.setData(datalist2)
            hourView1?.let {
                it.layoutManager = hourManager1
                it.adapter = hour1Adapter
            }
            hourView2?.let {
                it.layoutManager = hourManager2
                it.adapter = hour2Adapter
            }

            cancelView?.let {
                it.setOnClickListener {
                    // 两列数据相同时，要求前者位置不大于后者
                    if(datalist1 == datalist2) {
                        if(hourManager1.pickedPosition > hourManager2.pickedPosition) {
                            toast("前者不能小于后者")
                            return@setOnClickListener
                        }
                    }
                    // The positions are indexes rather than strings, so the caller maps them back
                    // through its own lists.
                    listener?.onSelected(dialog,hourManager1.pickedPosition,hourManager2.pickedPosition)
                    dismiss()
                }
            }
        }

        /**
         * 设置默认时间
         */
        fun setHour(hour1: Int, hour2: Int) : Builder {
            // The values are positions within each list, so they should fall between 0 and that
            // list's size minus one.
            hourView1?.let {
                it.scrollToPosition(hour1)
            }
            hourView2?.let {
                it.scrollToPosition(hour2)
            }
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        /**
         * Binds each string item to the single TextView in picker_item and adds no selection
         * logic; the layout managers track which item is picked.
         */
        class PickerAdapter(context: Context) : com.qualavo.health.app.AppAdapter<String>(context) {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                return ViewHolder()
            }

            inner class ViewHolder : com.qualavo.health.app.AppAdapter<String>.AppViewHolder(R.layout.picker_item) {
                private val pickerView : TextView? by lazy { findViewById(R.id.tv_picker_name) }
                override fun onBindView(position: Int) {
                    pickerView?.let {
                        it.text = getItem(position)
                    }
                }
            }
        }
    }

    /**
     * onCancel has an empty default body, so an implementer only has to provide onSelected.
     */
    interface OnListener {

        /**
         * 选择完成
         */
        fun onSelected(dialog: BaseDialog, hour1: Int, hour2: Int)

        /**
         * 点击取消
         */
        fun onCancel(dialog: BaseDialog) {}
    }
}
