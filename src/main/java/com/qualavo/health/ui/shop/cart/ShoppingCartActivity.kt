/*
 * Shows the shopping cart: pages of cart groups arrive from ShoppingCartViewModel.cart, are kept
 * in mDataList and drawn by ShopCartAdapter. Every quantity, selection or delete change edits
 * mDataList first, then refreshes the adapter and the selected-total label. Quantity edits are
 * sent to the server one item at a time through updateCart, while deletes wait for the deleteCart
 * result before removing the row. The checkout button gathers each group's selected items into new
 * CartGoods and opens ConfirmOrderActivity, reloading from page 1 when it returns RESULT_OK.
 * position1, position2 and str carry the touched row from the adapter callbacks to the keyboard
 * and delete handlers.
 */
package com.qualavo.health.ui.shop.cart

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.common.ext.floatToBigDecimal
import com.qualavo.health.common.view.LoadingLayout
import com.qualavo.health.ui.shop.adapter.ShopCartAdapter
import com.qualavo.health.ui.shop.adapter.ShopCartDesAdapter
import com.qualavo.health.ui.shop.bean.CartGoods
import com.qualavo.health.ui.shop.bean.CartGoodsInfo
import com.qualavo.health.ui.shop.goods.ConfirmOrderActivity
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SoftKeyBoardListener
import com.google.gson.Gson
import com.hjq.base.BaseActivity
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * 购物车页面
 */
@AndroidEntryPoint
class ShoppingCartActivity : Hilt_ShoppingCartActivity() {

    private val shoppingCartViewModel: ShoppingCartViewModel by viewModels()

    override fun initVM(): ShoppingCartViewModel {
        return shoppingCartViewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_shopping_cart
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_total_price).text = "¥0.00"

        initRefreshLayout()
        initRv()

        findViewById<CheckBox>(R.id.cb_all_selected).setOnClickListener {
            // The toggle follows the checkbox's new state, copied into allSelect first.
            // updateAllSelect sets the checkbox without touching allSelect.
            allSelect = !findViewById<CheckBox>(R.id.cb_all_selected).isChecked
            // Worked case: the user ticks the box, so isChecked is true and allSelect becomes
            // false. This branch then marks every group and every item selected, and the flip at
            // the end of the listener sets allSelect back to true to match the box.
            if (!allSelect) {
                for (index in 0 until mDataList.size) {
                    mDataList[index].selected = true
                    for (index2 in 0 until mDataList[index].list.size) {
                        mDataList[index].list[index2].selected = true
                    }
                }
                mAdapter?.setDataList(mDataList)
            } else {
                for (index in 0 until mDataList.size) {
                    mDataList[index].selected = false
                    for (index2 in 0 until mDataList[index].list.size) {
                        mDataList[index].list[index2].selected = false
                    }
                }
                mAdapter?.setDataList(mDataList)
            }
            computeTotalPrice()
            allSelect = !allSelect
        }
        findViewById<ShapeButton>(R.id.sb_balance).setOnClickListener {
            // Only an empty cart is caught here; a cart with nothing ticked falls through and is
            // caught by the empty datalist check below.
            if (mDataList.isEmpty()) {
                toast("请勾选商品")
                return@setOnClickListener
            }

            Logger.d("devuser mDataList = ${Gson().toJson(mDataList)}")

            val datalist = ArrayList<CartGoods>()

            // Each group with at least one ticked item becomes a new CartGoods holding only those
            // items, named after the first item's productInfo.sname; groups with nothing ticked
            // are dropped.
            mDataList.forEach {
                val list =  it.list.filter {
                    it.selected
                }

                Logger.d("devuser list = ${Gson().toJson(list)}")

                if(list.isNotEmpty()){
                    datalist.add(CartGoods(list[0].detail.productInfo.sname, list as ArrayList<CartGoodsInfo>))
                }
            }

            Logger.d("devuser datalist = ${Gson().toJson(datalist)}")


            if(datalist.isNotEmpty()){
                var intent = Intent(this@ShoppingCartActivity, ConfirmOrderActivity::class.java)
                intent.putExtra("cart_list", datalist)
                // When the order screen returns RESULT_OK, the cart is reloaded from the first
                // page exactly as a pull-down refresh would, so the list matches the server's cart
                // again.
                startActivityForResult(intent) { resultCode, data ->
                    if (resultCode == Activity.RESULT_OK){
                        currentPageNumber = 1
                        isLoadMore = false
                        refresh()
                    }
                }
            }else{
                toast("请勾选商品")
            }

        }

        // The first lambda runs when the soft keyboard opens and the second when it closes; only
        // the close handler changes anything.
        SoftKeyBoardListener().setOnSoftKeyBoardChangeListener(this, { height ->
            Logger.d("devuser 键盘弹出 = $height ")
        }, { height ->
            Logger.d("devuser 键盘隐藏 = $height ")
            Logger.d("devuser 键盘隐藏 str = $str ")
            // By Kotlin precedence this reads (str not null and empty) or str equals "0", meaning
            // the quantity field was left blank or zero, which onTextChange does not apply. On
            // hide the item is reset to 1, str is cleared so a later hide does nothing, and the
            // new quantity is sent. position1 and position2 must already hold the row set by
            // onTextChange.
            if (str != null && str!!.isEmpty() || str == "0") {
                mDataList[position1!!].list[position2!!].num = 1
                str = null
                computeTotalPrice()
                mAdapter?.setDataList(mDataList)
                shoppingCartViewModel.updateCart(mDataList[position1!!].list[position2!!].id,mDataList[position1!!].list[position2!!].num)
            }
        })
    }

    // 是否全选
    private var allSelect = false

    // ViewHolder位置
    private var position1: Int? = null

    /**
     * Index of the item inside the group at position1; onTextChange and delete set it together
     * with position1.
     */
    private var position2: Int? = null

    /**
     * Last text typed into a quantity field, kept so the keyboard-hide handler can replace a blank
     * or zero entry with 1; null once handled.
     */
    private var str: String? = null

    /**
     * 初始化列表控件
     */
    private fun initRv() {
        val lManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_shop_cart).layoutManager = lManager
        // In every callback, pos is the group index in mDataList and cartPos or adapterPosition is
        // the item index within that group's list.
        mAdapter = ShopCartAdapter(this).apply {

            setOnListener(object : ShopCartAdapter.OnListener{
                override fun onReduce(pos: Int, cartPos: Int) {
                    // Quantity never goes below 1 through this button; at 1 a toast is shown and
                    // nothing is changed or sent.
                    if (mDataList[pos].list[cartPos].num == 1) {
                        toast("不能再减少了")
                        return
                    }
                    mDataList[pos].list[cartPos].num--
                    computeTotalPrice()
                    mAdapter?.setDataList(mDataList)
                    shoppingCartViewModel.updateCart(mDataList[pos].list[cartPos].id,mDataList[pos].list[cartPos].num)
                }

                override fun onAdd(pos: Int, cartPos: Int) {
                    // No upper limit is checked here; the new count is shown, totalled and sent
                    // straight to the server.
                    mDataList[pos].list[cartPos].num++
                    computeTotalPrice()
                    mAdapter?.setDataList(mDataList)
                    shoppingCartViewModel.updateCart(mDataList[pos].list[cartPos].id,mDataList[pos].list[cartPos].num)
                }

                override fun onCheck(check: Boolean, pos: Int, cartPos: Int) {
                    mDataList[pos].list[cartPos].selected = check

                    val list =  mDataList[pos].list.filter {
                        it.selected
                    }

                    Logger.d("devuser list = ${Gson().toJson(list)}")

                    // The group flag follows its items only at the extremes: all ticked sets it,
                    // none ticked clears it, and a partial selection, such as 2 of 3, leaves the
                    // previous value in place.
                    if(list.size == mDataList[pos].list.size){
                        mDataList[pos].selected = true
                    }

                    if(list.isEmpty()){
                        mDataList[pos].selected = false
                    }

                    // updateAllSelect must run after the group flag is settled, since it reads
                    // only the group flags.
                    updateAllSelect()
                    computeTotalPrice()
                    mAdapter?.setDataList(mDataList)
                }

                override fun onTextChange(pos: Int, cartPos: Int, beforeText: String?, afterText: String) {
                    position1 = pos
                    position2 = cartPos
                    this@ShoppingCartActivity.str = afterText
                    // A blank or "0" entry is left unapplied while typing and fixed up to 1 by the
                    // keyboard-hide handler. Any other text becomes the new quantity, the total is
                    // recomputed and updateCart is sent. Unlike the buttons, this path does not
                    // refresh the adapter.
                    if (afterText.isEmpty() || afterText == "0") {
                    } else {
                        mDataList[pos].list[cartPos].num = afterText.toInt()
                        computeTotalPrice()
                        shoppingCartViewModel.updateCart(mDataList[pos].list[cartPos].id,mDataList[pos].list[cartPos].num)
                    }
                }

                override fun allSelect(check: Boolean, pos: Int) {
                    // Ticking a group's own box copies its state to every item in that group.
                    mDataList[pos].selected = check
                    for (index in 0 until mDataList[pos].list.size) {
                        mDataList[pos].list[index].selected = check
                    }
                    updateAllSelect()
                    computeTotalPrice()
                    mAdapter?.setDataList(mDataList)
                }

                override fun delete(pos: Int, adapterPosition: Int) {
                   // The row indices are saved before the request because the deleteCart observer
                   // uses them to remove the row only after the server confirms.
                   position1 = pos
                   position2 = adapterPosition
                   shoppingCartViewModel.deleteCart(mDataList[pos].list[adapterPosition].id)
                }

                override fun collect(pos: Int, adapterPosition: Int) {
                    shoppingCartViewModel.collect(mDataList[pos].list[adapterPosition].detail.productInfo)
                }

            })
        }

        findViewById<RecyclerView>(R.id.rv_shop_cart).adapter = mAdapter
    }

    private fun updateAllSelect() {
        val list =  mDataList.filter {
           it.selected
        }

        // The header box is ticked when every group flag is set. With an empty mDataList both
        // counts are 0, so it is ticked; the empty-result branch of startObserve unticks it.
        findViewById<CheckBox>(R.id.cb_all_selected).isChecked = list.size == mDataList.size
    }

    private var mAdapter: ShopCartAdapter? = null

    private var mInnerAdapter: ShopCartDesAdapter? = null

    /**
     * 计算总金额
     */
    private fun computeTotalPrice() {
        // Adds num × price for every selected item across all groups and formats the sum with
        // floatToBigDecimal. For example, 2 × 19.9 plus 1 × 5 sums to 44.8 as a Float. Unselected
        // items and an empty cart give 0.
        var totalPrice = 0F
        for (index in 0 until mDataList.size) {
            for (index2 in 0 until mDataList[index].list.size) {
                val item = mDataList[index].list[index2]
                if (item.selected) {
                    totalPrice += (item.num * item.detail.productDesInfo.price)
                }
            }
        }
        findViewById<TextView>(R.id.tv_total_price).text = "¥${totalPrice.floatToBigDecimal()}"
    }

    private fun initRefreshLayout() {
        findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).setEnableLoadMore(true)
        findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).setReboundDuration(300)

        // Pull-down resets paging to page 1 and marks the load as a refresh, so the success branch
        // replaces mDataList instead of appending.
        findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).setOnRefreshListener {
            currentPageNumber = 1
            isLoadMore = false
            refresh()
        }

        // Load-more keeps currentPageNumber, which already points at the next page after the
        // previous success.
        findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).setOnLoadMoreListener {
            isLoadMore = true
            refresh()
        }

        // Retry repeats the startup check: with a network it shows content and triggers
        // autoRefresh, otherwise it shows the network hint as an error.
        findViewById<LoadingLayout>(R.id.result_loading).setRetryListener {
            if (CommonUtils.isNetSystemUsable(this)) {
                findViewById<LoadingLayout>(R.id.result_loading).showContent()
                findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).autoRefresh()
            } else {
                findViewById<LoadingLayout>(R.id.result_loading).setErrorText(getString(R.string.common_network_hint))
                findViewById<LoadingLayout>(R.id.result_loading).showError()
            }
        }

        // The first load starts here through autoRefresh, which runs the refresh listener above
        // and so requests page 1.
        if (CommonUtils.isNetSystemUsable(this)) {
            findViewById<LoadingLayout>(R.id.result_loading).showContent()
            findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).autoRefresh()
        } else {
            findViewById<LoadingLayout>(R.id.result_loading).setErrorText(getString(R.string.common_network_hint))
            findViewById<LoadingLayout>(R.id.result_loading).showError()
        }
    }

    /**
     * 刷新结果
     */
    fun refresh() {
        shoppingCartViewModel.getCartData(currentPageNumber)
    }

    /**
     * Tells the cart observer whether a reply belongs to a load-more or a refresh, which picks
     * finishLoadMore or finishRefresh and append or replace.
     */
    var isLoadMore = false

    /**
     * Page to request next. A refresh resets it to 1 and every successful load advances it: a
     * refresh asks for 1 and success makes it 2, then load-more asks for 2 and success makes it 3.
     */
    private var currentPageNumber = 1

    /**
     * All groups shown in the cart. Every callback indexes into it; a refresh replaces it and a
     * load-more appends to it.
     */
    private var mDataList = ArrayList<CartGoods>()

    override fun startObserve() {
        shoppingCartViewModel.cart.observe(this@ShoppingCartActivity) { networkUIState ->
            if (networkUIState.isError() != null) {
                // A failed refresh replaces the list with the error view; a failed load-more only
                // stops the footer and keeps what is shown.
                if (!isLoadMore) {
                    findViewById<RecyclerView>(R.id.rv_shop_cart).removeAllViews()
                    findViewById<LoadingLayout>(R.id.result_loading).setErrorText(getString(R.string.common_network_error))
                    findViewById<LoadingLayout>(R.id.result_loading).showError()
                    findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishRefresh()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishLoadMore()
                }
            }

            if (networkUIState.isEmpty()) {
                // An empty refresh also resets the cart state: the header box is unticked,
                // mDataList is emptied and the total is recomputed to 0.
                if (!isLoadMore) {
                    findViewById<RecyclerView>(R.id.rv_shop_cart).removeAllViews()
                    findViewById<LoadingLayout>(R.id.result_loading).setEmptyText(getString(R.string.str_char_nodata))
                    findViewById<LoadingLayout>(R.id.result_loading).showEmpty()
                    findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishRefresh()
                    findViewById<CheckBox>(R.id.cb_all_selected).isChecked = false
                    mDataList.clear()
                    computeTotalPrice()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishLoadMore()
                }
            }

            if (networkUIState.isSuccess() != null) {
                if (isLoadMore) {
                    findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishLoadMore()
                    findViewById<LoadingLayout>(R.id.result_loading).showContent()
                    currentPageNumber++

                    for (mutableEntry in networkUIState.isSuccess()!!) {
                        mDataList.add(mutableEntry)
                    }

                    // The adapter gets the new page separately from the mDataList append above, so
                    // both must receive the same groups for the callback indices to line up. The
                    // total is not recomputed in this branch.
                    mAdapter?.addData(networkUIState.isSuccess()!!)
                } else {
                    Logger.d("devuser cart = ${Gson().toJson(networkUIState.isSuccess())}")
                    findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishRefresh()
                    findViewById<LoadingLayout>(R.id.result_loading).showContent()
                    currentPageNumber++
                    findViewById<RecyclerView>(R.id.rv_shop_cart).scrollToPosition(0)

                    // A refresh makes the delivered list the new mDataList and hands it to the
                    // adapter, then recomputes the total from the selected flags that came with
                    // the data.
                    mDataList = networkUIState.isSuccess()!!
                    mAdapter?.setDataList(networkUIState.isSuccess()!!)
                    computeTotalPrice()
                }
            }
        }

        // Quantity changes are already applied locally before this reply; a failure only shows a
        // toast and leaves the local count as it is.
        shoppingCartViewModel.updateCart.observe(this) { state ->
            if (state.isError() != null) {
                toast(state.isError())
            }
            if (state.isSuccess() != null) {
                Logger.d("devuser 更新成功")
            }
        }

        shoppingCartViewModel.deleteCart.observe(this) { state ->
            if (state.isError() != null) {
                toast(state.isError())
            }
            if (state.isSuccess() != null) {
                toast("删除成功")

                //得到 position1 对应的集合
                val listTotal = mDataList[position1!!]

                // Uses the indices saved by delete. Removing the last item of a group removes the
                // whole group and redraws everything; otherwise only that item is removed and its
                // group's row is redrawn.
                if (listTotal.list.size == 1) {
                    mDataList.removeAt(position1!!)
                    mAdapter?.notifyDataSetChanged()
                } else {
                    val list2 = listTotal.list
                    list2.removeAt(position2!!)
                    mAdapter?.notifyItemChanged(position1!!)
                }

                computeTotalPrice()
            }
        }

        shoppingCartViewModel.collectGood.observe(this) { state ->
            if (state.isError() != null) {
                toast(state.isError())
            }
            if (state.isSuccess() != null) {
                toast("收藏成功")
            }
        }
    }

    override fun initData() {
    }

}
