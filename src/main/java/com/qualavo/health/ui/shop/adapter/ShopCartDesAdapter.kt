/*
 * Binds each shopping-cart entry to a row that shows a checkbox, the first product image, the
 * name, the price, the size and colour, and an editable quantity with minus and plus buttons. The
 * adapter changes no cart data itself: every click and every quantity edit goes to the single
 * OnRvChildClickListener along with the row position, and the host is expected to update the list
 * and call setDataList again. Each ViewHolder keeps its current TextWatcher, so a recycled row can
 * drop the old watcher before new text is written.
 */
package com.qualavo.health.ui.shop.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.qualavo.health.R
import com.qualavo.health.common.ext.floatToBigDecimal
import com.qualavo.health.ui.shop.bean.CartGoodsInfo
import com.qualavo.widget.view.BoldTextView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.orhanobut.logger.Logger

import java.util.ArrayList

class ShopCartDesAdapter(
    private val context: Context,
    private var dataList: ArrayList<CartGoodsInfo>
) : RecyclerView.Adapter<ShopCartDesAdapter.VM>() {
    private var mListener: OnRvChildClickListener? = null

    fun setOnRvChildClickListener(listener: OnRvChildClickListener) {
        mListener = listener
    }

    /**
     * Replaces the whole list, logs it as JSON and redraws every row, because notifyDataSetChanged
     * reports no per-item changes.
     */
    fun setDataList(dataList: ArrayList<CartGoodsInfo>) {
        Logger.d("jdoe setDataList = ${Gson().toJson(dataList)}")
        this.dataList = dataList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VM {
        return VM(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_shop_cart_des, parent, false)
        )
    }

    override fun onBindViewHolder(holder: VM, position: Int) {
        val item = dataList[position]
        holder.selectCB.isChecked = item.selected
        // The image field can hold several comma-separated URLs, and only the first is loaded, so
        // "a.jpg,b.jpg" shows a.jpg.
        val imageArr = item.detail.productDesInfo.image.split(",").toMutableList()
        Glide.with(context)
            .load(imageArr[0])
            .into(holder.goodsIv)
        holder.goodsNameTv.text = item.detail.productInfo.name
        holder.goodsPriceTv.text = "¥${item.detail.productDesInfo.price.floatToBigDecimal()}"
        holder.goodsDes.text = "${item.detail.productDesInfo.psize}，${item.detail.productDesInfo.pcolor}"
        // Removing the previous watcher first stops the setText below from firing onTextChange for
        // a recycled row with this item's count.
        holder.numWatcher?.let { holder.goodsNumEt.removeTextChangedListener(it) }
        holder.goodsNumEt.setText(item.num.toString())
        // Puts the cursor after the last digit, so a count of 12 selects offset 2.
        holder.goodsNumEt.setSelection(item.num.toString().length)

        // Only the icon depends on the count: at 1 or below the greyed icon shows, but the click
        // listener below still calls onReduce.
        if (item.num > 1) {
            holder.reduceIv.setImageResource(R.mipmap.ic_reduce_click)
        } else {
            holder.reduceIv.setImageResource(R.mipmap.ic_reduce_unclick)
        }

        // The click lambdas capture the position passed to this bind and report that value.
        holder.reduceIv.setOnClickListener {
            mListener?.onReduce(position)
        }

        holder.addIv.setOnClickListener {
            mListener?.onAdd(position)
        }

        holder.selectCB.setOnClickListener {
            mListener?.onCheck((it as CheckBox).isChecked, position)
        }
        // Holds the text from just before the most recent edit, so afterTextChanged can report
        // both values, for example "3" becoming "34".
        var beforeText:String? = null
        val numWatcher = object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                Logger.d("jdoe beforeTextChanged p0 = $p0")
                beforeText = p0.toString()
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                Logger.d("jdoe onTextChanged p0 = $p0")
            }

            override fun afterTextChanged(p0: Editable?) {
                Logger.d("jdoe afterTextChanged p0 = $p0")
                mListener?.onTextChange(beforeText,p0.toString(),position)
            }
        }
        // Stored on the holder so the next bind of this row can remove it before changing the
        // text.
        holder.numWatcher = numWatcher
        holder.goodsNumEt.addTextChangedListener(numWatcher)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The host implements this interface, and every method receives the adapter position of the
     * row that raised the event.
     */
    interface OnRvChildClickListener {
        fun onAdd(position: Int)
        fun onReduce(position: Int)
        fun onCheck(check: Boolean, position: Int)
        fun onTextChange(beforeText:String?, afterText:String,position: Int)
    }

    inner class VM(val view: View) : RecyclerView.ViewHolder(view) {
        val selectCB: CheckBox = view.findViewById(R.id.cb_select)
        val goodsIv: ImageView = view.findViewById(R.id.iv_goods)
        val goodsNameTv: TextView = view.findViewById<BoldTextView>(R.id.tv_goods_name)
        val goodsDes: TextView = view.findViewById(R.id.tv_goods_des)
        val goodsPriceTv: TextView = view.findViewById(R.id.tv_goods_price)
        val goodsNumEt: EditText = view.findViewById(R.id.et_goods_num)
        val reduceIv: ImageView = view.findViewById(R.id.iv_reduce)
        val addIv: ImageView = view.findViewById(R.id.iv_add)
        /**
         * Null until the first bind; after that it holds the watcher attached to goodsNumEt.
         */
        var numWatcher: TextWatcher? = null
    }
}
