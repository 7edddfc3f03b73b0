/*
 * Shows a list of ClockBean alarms in which each row holds its own SwipeRecyclerView with a
 * one-item ClockItemAdapter, so each alarm can be swiped to reveal a delete button. Binding a row
 * creates a new layout manager, a swipe menu creator and an inner adapter for that row's
 * ClockBean. The inner adapter's switch and tap callbacks are passed on to OnListener with the row
 * position added. The listener is read only when an event fires, so events that happen before
 * setOnListener are dropped.
 */
package com.qualavo.health.ui.device.watch.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.blekit.bean.ClockBean
import com.qualavo.health.R
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ClockAdapter(private val context: Context) :
    RecyclerView.Adapter<ClockAdapter.VM>() {

    /**
     * Replaced as a whole by setDataList, which keeps the caller's list itself instead of a copy.
     */
    private var dataList = arrayListOf<ClockBean>()

    fun setDataList(dataList: ArrayList<ClockBean>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    private var mListener : OnListener? = null
    fun setOnListener(listener: OnListener) {
        this.mListener = listener
    }

    /**
     * Holds only the inner adapter from the most recent bind, while each row keeps its own
     * instance through its SwipeRecyclerView.
     */
    private lateinit var mInnerAdapter: ClockItemAdapter

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VM {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_clock_adapter, parent, false)
        return VM(view)
    }

    override fun onBindViewHolder(holder: VM, position: Int) {
        val data = dataList[position]
        val manager = LinearLayoutManager(context)
        holder.rv.layoutManager = manager
        //固定大小
        holder.rv.setHasFixedSize(true)
        // Detaches the adapter left from an earlier bind of this recycled row, and the new one is
        // attached only at the end, after the menu listener and menu creator are set.
        holder.rv.adapter = null
        holder.rv.setOnItemMenuClickListener { menuBridge, _ ->
            val direction = menuBridge.direction
            val menuPosition: Int = menuBridge.position
            // Only the first right-side menu item, the delete button created below, triggers
            // onDelete.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {
                mListener?.onDelete(position)
                menuBridge.closeMenu()
            }
        }
        holder.rv.setSwipeMenuCreator { _, rightMenu, _ ->
            val width = context.resources.getDimensionPixelSize(com.hjq.base.R.dimen.dp_70)
            val delItem = SwipeMenuItem(context)
                .setBackground(R.color.c_ff6526)
                .setText("删除")
                .setTextColor(Color.WHITE) // 文字颜色。
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            rightMenu.addMenuItem(delItem)
        }

        mInnerAdapter = ClockItemAdapter(context, data)

        mInnerAdapter.setOnRvChildClickListener(object : ClockItemAdapter.OnRvChildClickListener{
            override fun onCheck(check: Boolean) {
                mListener?.onCheck(check, position)
            }

            override fun onClick() {
                mListener?.onItemClick(data, position)
            }
        })

        holder.rv.adapter = mInnerAdapter
    }

    inner class VM(val view: View) : RecyclerView.ViewHolder(view) {
        var rv: SwipeRecyclerView = view.findViewById(R.id.rv_goods_des)
    }

    interface OnListener {
        fun onCheck(check : Boolean, position: Int)
        fun onItemClick(data : ClockBean, position: Int)
        fun onDelete(position: Int)
    }
}
