/*
 * Lists caller-supplied QuickFucBean rows, each with a title and an icon, in a vertical
 * RecyclerView inside an attached popup. The row's position is handed to the listener, which maps
 * it back to its own list. Tapping a row or the cancel icon closes the popup.
 */
package com.qualavo.health.common.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.ui.bean.QuickFucBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.AttachPopupView

/**
 * dataList is read only in onCreate. Its order fixes the index that each row reports.
 */
class QuickAttachPopup(context: Context, private val dataList: List<QuickFucBean>) :
    AttachPopupView(context) {

    private var mlistener: OnPopupItemClickListener? = null
    private var adapter: MenuAdapter? = null

    fun setOnItemClick(listener: OnPopupItemClickListener): QuickAttachPopup {
        mlistener = listener
        return this;
    }

    override fun onCreate() {
        super.onCreate()

        // The layout manager and adapter are built in onCreate, because the views from
        // getImplLayoutId only exist once the popup has been created.
        val manager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv_menu_list).layoutManager = manager
        adapter = MenuAdapter(R.layout.function_menu_item)
        adapter?.addChildClickViewIds(R.id.inner)
        adapter?.setOnItemClickListener { adapter, view, position ->
            mlistener?.onClick(position)
            dismiss()
        }
        findViewById<RecyclerView>(R.id.rv_menu_list).adapter = adapter

        // The cast lets the read-only list type be passed where the adapter's setNewInstance
        // expects a MutableList.
        adapter?.setNewInstance(dataList as MutableList<QuickFucBean>)

        findViewById<ImageView>(R.id.tv_menu_cancel).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_quick_check

    /**
     * Declared as a fun interface, so callers can pass a lambda taking the index.
     */
    fun interface OnPopupItemClickListener {
        fun onClick(index: Int)
    }

    inner class MenuAdapter(private val layoutRes: Int) :
        BaseQuickAdapter<QuickFucBean, BaseViewHolder>(layoutRes, null) {

        /**
         * Each row shows the item's title text and its iconId drawable. Nothing else is bound.
         */
        override fun convert(holder: BaseViewHolder, item: QuickFucBean) {
            holder.getView<TextView>(R.id.tv_menu_text).text = item.title
            holder.getView<ImageView>(R.id.iv_menu_icon).setImageResource(item.iconId)
        }
    }

}
