/*
 * Shows a bottom-sliding dialog that lists the seven weekdays as checkable rows and hands the
 * checked ones to a listener when the cancel view is tapped. The builder's init builds a default
 * Monday-to-Sunday list of unselected WeeksBean items. It wires row clicks and checkbox clicks to
 * toggle the same selected flag, then attaches the adapter to the RecyclerView. setList can
 * replace the list later, and the click handlers pick up the new items because they read the
 * mDatas field.
 */
package com.qualavo.health.common.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.app.AppAdapter
import com.qualavo.health.ui.device.watch.bean.WeeksBean
import com.qualavo.widget.view.BoldTextView
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction

class WeeksDialog {

    class Builder(context: Context) : BaseDialog.Builder<MenuDialog.Builder>(context) {

        private val weeksRv: RecyclerView? by lazy { findViewById(R.id.rv_weeks) }

        private val cancelTv: BoldTextView? by lazy { findViewById(R.id.tv_cancel) }

        private var listener: OnListener? = null
        private var mDatas: ArrayList<WeeksBean>? = null

        /** List 适配器  */
        private var weeksAdapter: WeeksAdapter? = null

        init {
            setContentView(R.layout.weeks_dialog)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            // The field is still null when init runs, so the default list is always built here;
            // the third WeeksBean argument counts down from 6 for Monday to 0 for Sunday.
            if (mDatas.isNullOrEmpty()) {
                mDatas = arrayListOf(
                    WeeksBean(getString(R.string.str_monday), false,6),
                    WeeksBean(getString(R.string.str_tuesday), false,5),
                    WeeksBean(getString(R.string.str_wednesday), false,4),
                    WeeksBean(getString(R.string.str_thursday), false,3),
                    WeeksBean(getString(R.string.str_friday), false,2),
                    WeeksBean(getString(R.string.str_saturday), false,1),
                    WeeksBean(getString(R.string.str_sunday), false,0))
            }

            weeksAdapter = WeeksAdapter(context)
            weeksAdapter?.setData(mDatas)
            // Tapping the checkbox and tapping the row both flip the same item's selected flag and
            // rebind that row, so the checkbox shows the bean's state rather than its own toggle.
            weeksAdapter?.setOnChildClickListener(R.id.cb_day) { recyclerView: RecyclerView?, childView: View?, position: Int ->
                mDatas!![position].selected = !mDatas!![position].selected
                weeksAdapter?.setItem(position, mDatas!![position])
            }
            weeksAdapter?.setOnItemClickListener { recyclerView, itemView, position ->
                mDatas!![position].selected = !mDatas!![position].selected
                weeksAdapter?.setItem(position, mDatas!![position])
            }
            weeksRv?.adapter = weeksAdapter
            // The cancel view delivers the result: it collects the selected items in list order,
            // passes them to onCancel with the dialog, then dismisses; with an empty list it does
            // nothing and the dialog stays open.
            cancelTv?.setOnClickListener { view: View? ->
                if (mDatas.isNullOrEmpty()) return@setOnClickListener
                val list: ArrayList<WeeksBean> = arrayListOf()
                mDatas?.forEach {
                    if (it.selected) list.add(it)
                }
                listener?.onCancel(getDialog(), list)
                dismiss()
            }

        }

        fun setListener(listener: OnListener): Builder {
            this.listener = listener
            return this
        }

        /**
         * Replaces the shared list so later clicks and the cancel handler read the new items; init
         * has already created the adapter, so it is refreshed at once.
         */
        fun setList(mDatas: ArrayList<WeeksBean>?): Builder {
            this.mDatas = mDatas
            if (weeksAdapter != null) {
                weeksAdapter!!.setData(mDatas)
            }
            return this
        }


        inner class WeeksAdapter(context: Context) : AppAdapter<WeeksBean>(context) {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                return ViewHolder()
            }

            inner class ViewHolder : AppViewHolder(R.layout.weeks_menu_item) {


                private val day: TextView? by lazy { findViewById(R.id.tv_day) }
                private val dayCB: CheckBox? by lazy { findViewById(R.id.cb_day) }


                /**
                 * Each bind sets the checkbox from the bean, so a recycled row never keeps a
                 * checked state from another day.
                 */
                override fun onBindView(position: Int) {
                    day?.text = getItem(position).title
                    dayCB?.isChecked = getItem(position).selected
                }
            }
        }
    }

    /**
     * Receives the dialog and the checked weekdays, which can be an empty list when none are
     * checked.
     */
    interface OnListener {
        fun onCancel(dialog: BaseDialog?, mDatas: ArrayList<WeeksBean>)
    }

}
