/*
 * Lists cart groups, one row per shop, each with a selection box and a nested swipeable list of
 * that shop's goods. onBindViewHolder builds a fresh ShopCartDesAdapter for the row's goods and a
 * two-button right swipe menu. Every event from either level goes out through OnListener with the
 * outer row position attached, so the listener can find both the shop and the good inside it.
 * setDataList replaces the groups and addData appends to them.
 */
package com.qualavo.health.ui.shop.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.qualavo.health.ui.shop.bean.CartGoods
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ShopCartAdapter(private val context: Context) : RecyclerView.Adapter<ShopCartAdapter.VM>(),
    ToastAction {

    private var mListener: OnListener? = null
    private var mInnerAdapter: ShopCartDesAdapter? = null
    private var dataList: ArrayList<CartGoods> = ArrayList()

    fun setOnListener(listener: OnListener) {
        mListener = listener
    }

    fun setDataList(dataList: ArrayList<CartGoods>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    /**
     * Appends to the current list in order, duplicates included, then redraws every row rather
     * than only the new ones.
     */
    fun addData(dataList: ArrayList<CartGoods>) {
        for (datum in dataList) {
            this.dataList.add(datum)
        }
        notifyDataSetChanged()
    }

    inner class VM(val view: View) : RecyclerView.ViewHolder(view) {
        val businessNameTv: TextView = view.findViewById(R.id.tv_business_name)
        val rv: SwipeRecyclerView = view.findViewById(R.id.rv_goods_des)
        val selectedCb: CheckBox = view.findViewById(R.id.cb_selected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VM {
        val inflater =
            LayoutInflater.from(context).inflate(R.layout.item_shop_cart, parent, false)
        return VM(inflater)
    }

    override fun onBindViewHolder(holder: VM, position: Int) {
        val data = dataList[position]
        holder.businessNameTv.text = data.businessName
        holder.selectedCb.isChecked = data.selected
        // A click listener, not a checked-change one, so setting isChecked just above during
        // binding reports nothing; only user taps call allSelect with the new state.
        holder.selectedCb.setOnClickListener {
            mListener?.allSelect((it as CheckBox).isChecked, position)
        }

        val layoutManager = LinearLayoutManager(context)
        holder.rv.layoutManager = layoutManager
        holder.rv.setHasFixedSize(true)
        // The swipe library accepts a menu creator and menu listener only while no adapter is
        // attached, so a recycled holder's old inner adapter is dropped first.
        holder.rv.adapter = null

        holder.rv.setOnItemMenuClickListener { menuBridge, adapterPosition ->

            val menuDirection = menuBridge.direction
            val menuPosition = menuBridge.position
            // Only right-side menus are handled, and their index follows the order the creator
            // adds them: 0 is the collect button, 1 the delete button. Swiping the third good of
            // shop 1 and tapping the second button calls delete(1, 2).
            if (menuDirection == SwipeRecyclerView.RIGHT_DIRECTION) {
                when (menuPosition) {
                    0 -> {
                        mListener?.collect(position, adapterPosition)
                        menuBridge.closeMenu()
                    }

                    1 -> {
                        mListener?.delete(position, adapterPosition)
                        menuBridge.closeMenu()
                    }
                }
            }
        }

        holder.rv.setSwipeMenuCreator { _, rightMenu, _ ->
            val width = context.resources.getDimensionPixelSize(com.hjq.base.R.dimen.dp_70)

            /**
             * 1、添加右侧的，如果不添加，则右侧不会出现菜单。
             */
            var deleteItem: SwipeMenuItem = SwipeMenuItem(context)
                .setBackground(R.color.c_ffc90e)
                .setText("移入\n收藏")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            // Added first, so it becomes menu index 0.
            rightMenu.addMenuItem(deleteItem) // 在Item右侧添加一个菜单。

            deleteItem = SwipeMenuItem(context)
                .setBackground(R.color.c_ff6526)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            rightMenu.addMenuItem(deleteItem) // 添加一个菜单。
        }

        // Built on each bind; each callback re-tags the inner index position1 with this row's
        // position, so tapping add on good 0 of row 2 calls onAdd(2, 0).
        mInnerAdapter = ShopCartDesAdapter(context, data.list)
        mInnerAdapter?.setOnRvChildClickListener(object :
            ShopCartDesAdapter.OnRvChildClickListener {
            override fun onReduce(position1: Int) {
                mListener?.onReduce(position, position1)
            }

            override fun onAdd(position1: Int) {
                mListener?.onAdd(position, position1)
            }

            override fun onCheck(check: Boolean, position1: Int) {
                mListener?.onCheck(check, position, position1)
            }

            override fun onTextChange(beforeText: String?, afterText: String, position1: Int) {
                mListener?.onTextChange(position, position1, beforeText, afterText)
            }

        })
        // Attached last, after the swipe creator and listener are in place.
        holder.rv.adapter = mInnerAdapter
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    interface OnListener {
        fun allSelect(isCheck: Boolean, pos: Int)
        fun delete(pos: Int, adapterPosition: Int)
        fun collect(pos: Int, adapterPosition: Int)
        fun onReduce(pos: Int, cartPos: Int)
        fun onAdd(pos: Int, cartPos: Int)
        fun onCheck(isCheck: Boolean, pos: Int, cartPos: Int)
        fun onTextChange(pos: Int, cartPos: Int, beforeText: String?, afterText: String)
    }
}
