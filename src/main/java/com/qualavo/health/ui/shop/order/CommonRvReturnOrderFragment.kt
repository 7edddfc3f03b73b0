/*
 * Shows one paged list of the user's orders or after-sales records inside a pull-to-refresh
 * layout, with the list kind chosen by the "query_type" argument that newInstance stores. initView
 * reads that argument and builds either OrderAdapter for OrderData rows or AfterAdapter for
 * OrderReturnData rows. refresh then picks the matching view-model request, and its result arrives
 * on one of three LiveData streams observed in startObserve. Paging state lives in
 * currentPageNumber and isLoadMore: the refresh and load-more listeners set them before each
 * request, and the observers read them to decide whether to replace or append rows.
 */
package com.qualavo.health.ui.shop.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.common.utils.SpaceItemDecoration
import com.qualavo.health.R
import com.qualavo.health.common.ext.floatToBigDecimal
import com.qualavo.health.repository.vm.OrderCommonViewModel
import com.qualavo.health.ui.shop.after.AfterSalesActivity
import com.qualavo.health.ui.shop.after.AfterSalesHandleActivity
import com.qualavo.health.ui.shop.bean.OrderData
import com.qualavo.health.ui.shop.bean.OrderDesData
import com.qualavo.health.ui.shop.bean.OrderReturnData
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.DensyUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.base.BaseActivity
import com.hjq.shape.view.ShapeButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_common_message.*

@AndroidEntryPoint
class CommonRvReturnOrderFragment : Hilt_CommonRvReturnOrderFragment() {

    // Holds the next page to request, starting at 1; a pull-down refresh resets it to 1, and each
    // successful response adds one, so after page 1 loads the next load-more asks for page 2.
    private var currentPageNumber: Int = 1//当前的页数
    // Set by the refresh and load-more listeners before each request; the observers read it to
    // choose between replacing the list and appending to it.
    private var isLoadMore = false//加载更多
    // One of ALL_RECORD, HANDLE or AFTER_, read from the fragment arguments in initView; both
    // adapter choice and the request made in refresh depend on it.
    private var type: String ?= null
    //售后适配器
    private var mAfterAdapter :  AfterAdapter?= null
    // Only one of mOrderAdapter and mAfterAdapter is created, depending on type, so the other
    // stays null and any ?. call on it does nothing.
    private var mOrderAdapter : OrderAdapter ?= null
    private val orderCommonViewModel : OrderCommonViewModel by viewModels()

    // Callback that hands the whole parent OrderData row to the listener when one of its nested
    // goods rows is tapped.
    interface OnListener {
        fun onItemClick(data: OrderData)
    }
    // Same idea as OnListener, but for OrderReturnData rows in AfterAdapter.
    interface OnHandleListener {
        fun onItemClick(data: OrderReturnData)
    }

    override fun getLayoutResId()= R.layout.fragment_common_message

    override fun initVM() = orderCommonViewModel

    // All three observers follow the same pattern, and each checks error, empty and success in
    // separate if blocks rather than an else chain.
    override fun startObserve() {
        //售后相关
        orderCommonViewModel.orderReturn.observe(this) {
            //发生异常
            if (it.isError() != null) {
                //当刷新里面的友数据时,需要把之前数据清空，显示retry
                if (isLoadMore == false) { // 下拉刷新，报错
                    // Drops the row views so the error overlay does not sit over stale rows from
                    // an earlier refresh.
                    rv_common.removeAllViews() // 把数据都清空
                    // 网络错误，需要显示重试
                    result_loading.setErrorText(getString(R.string.common_network_error))
                    // The retry listener set in initRefreshLayout handles the user's tap on this
                    // error view.
                    result_loading.showError()
                    // 刷新失败
                    result_refreshLayout.finishRefresh()
                } else { // 上拉加载，报错
                    // 加载失败，下次还是会对当前页数进行重试
                    result_refreshLayout.finishLoadMore()
                }
            }
            //数据为空
            if (it.isEmpty()) {
                // On a first page with no rows, the empty view replaces the list; during
                // load-more, the footer is instead told there is no more data.
                if (isLoadMore == false) { // 下拉刷新，请求不到数据
                    rv_common.removeAllViews() // 把数据都清空
                    result_loading.setEmptyText(getString(R.string.str_char_nodata))
                    result_loading.showEmpty()
                    // 刷新失败
                    result_refreshLayout.finishRefresh()
                } else { // 上拉加载，请求不到数据
                    // 加载失败，下次还是会对当前页数进行重试
                    result_refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            //成功获取数据
            if (it.isSuccess() != null) {
                // Replaces the list with the first page and advances the counter, so a following
                // load-more requests page 2.
                if (isLoadMore == false) { // 首次加载，并成功获取数据
                    currentPageNumber += 1
                    result_refreshLayout.finishRefresh()
                    result_loading.showContent()
                    mOrderAdapter?.setNewInstance(it.isSuccess())
                } else { // 加载更多，并成功获取数据
                    currentPageNumber += 1
                    result_refreshLayout.finishLoadMore()
                    result_loading.showContent()
                    // The success value is already known to be non-null from the enclosing check,
                    // so !! here does not throw.
                    mOrderAdapter?.addData(it.isSuccess()!!)
                }
            }
        }

        // Results for the HANDLE type; rows go to mAfterAdapter.
        orderCommonViewModel.handleReturn.observe(this) {
            //发生异常
            if (it.isError() != null) {
                //当刷新里面的友数据时,需要把之前数据清空，显示retry
                if (isLoadMore == false) { // 下拉刷新，报错
                    rv_common.removeAllViews() // 把数据都清空
                    // 网络错误，需要显示重试
                    result_loading.setErrorText(getString(R.string.common_network_error))
                    result_loading.showError()
                    // 刷新失败
                    result_refreshLayout.finishRefresh()
                } else { // 上拉加载，报错
                    // 加载失败，下次还是会对当前页数进行重试
                    result_refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            //数据为空
            if (it.isEmpty()) {
                if (isLoadMore == false) { // 下拉刷新，请求不到数据
                    rv_common.removeAllViews() // 把数据都清空
                    result_loading.setEmptyText(getString(R.string.str_char_nodata))
                    result_loading.showEmpty()
                    // 刷新失败
                    result_refreshLayout.finishRefresh()
                } else { // 上拉加载，请求不到数据
                    // 加载失败，下次还是会对当前页数进行重试
                    result_refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            //成功获取数据
            if (it.isSuccess() != null) {
                if (isLoadMore == false) { // 首次加载，并成功获取数据
                    currentPageNumber += 1
                    result_refreshLayout.finishRefresh()
                    result_loading.showContent()
                    mAfterAdapter?.setNewInstance(it.isSuccess())
                } else { // 加载更多，并成功获取数据
                    currentPageNumber += 1
                    result_refreshLayout.finishLoadMore()
                    result_loading.showContent()
                    mAfterAdapter?.addData(it.isSuccess()!!)
                }
            }
        }

        // Results for the ALL_RECORD type; handled like handleReturn and also filling
        // mAfterAdapter.
        orderCommonViewModel.allReturn.observe(this) {
            //发生异常
            if (it.isError() != null) {
                //当刷新里面的友数据时,需要把之前数据清空，显示retry
                if (isLoadMore == false) { // 下拉刷新，报错
                    rv_common.removeAllViews() // 把数据都清空
                    // 网络错误，需要显示重试
                    result_loading.setErrorText(getString(R.string.common_network_error))
                    result_loading.showError()
                    // 刷新失败
                    result_refreshLayout.finishRefresh()
                } else { // 上拉加载，报错
                    // 加载失败，下次还是会对当前页数进行重试
                    result_refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            //数据为空
            if (it.isEmpty()) {
                if (isLoadMore == false) { // 下拉刷新，请求不到数据
                    rv_common.removeAllViews() // 把数据都清空
                    result_loading.setEmptyText(getString(R.string.str_char_nodata))
                    result_loading.showEmpty()
                    // 刷新失败
                    result_refreshLayout.finishRefresh()
                } else { // 上拉加载，请求不到数据
                    // 加载失败，下次还是会对当前页数进行重试
                    result_refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            //成功获取数据
            if (it.isSuccess() != null) {
                if (isLoadMore == false) { // 首次加载，并成功获取数据
                    currentPageNumber += 1
                    result_refreshLayout.finishRefresh()
                    result_loading.showContent()
                    mAfterAdapter?.setNewInstance(it.isSuccess())
                } else { // 加载更多，并成功获取数据
                    currentPageNumber += 1
                    result_refreshLayout.finishLoadMore()
                    result_loading.showContent()
                    mAfterAdapter?.addData(it.isSuccess()!!)
                }
            }
        }
    }

    override fun initView() {
        // The type must be read before the adapter is chosen below, and before initRefreshLayout
        // triggers the first request through refresh.
        type = arguments?.getString("query_type")
        val manager = LinearLayoutManager(context)
        rv_common.setLayoutManager(manager)
        // The item decoration adds an 8 dp gap between rows, converted to pixels for the current
        // screen.
        rv_common.setHasFixedSize(true)
        rv_common.addItemDecoration(SpaceItemDecoration(DensyUtils.dp2px(context, 8f)))

        // Any value other than AFTER_ falls to the after-sales adapter, including an unknown or
        // missing type.
        if (type == AFTER_) {
            initRv()
        } else {
            initMultiRv()
        }
        initRefreshLayout()
    }

    private fun initRv() {
        // The layout rv_return_order_item must contain sb_after, sb_cancel and rv_goods, because
        // OrderAdapter.convert and the click ids below look them up.
        mOrderAdapter = OrderAdapter(R.layout.rv_return_order_item)
        mOrderAdapter?.addChildClickViewIds(R.id.sb_after, R.id.sb_cancel)
        // The OrderData row at the tapped position is passed to the next screen under
        // "order_info".
        mOrderAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.sb_after -> {
                    val intent = Intent(context, AfterSalesActivity::class.java)
                    val orderData = adapter.data[position] as OrderData
                    intent.putExtra("order_info", orderData)
                    // On RESULT_OK the host activity is cast to MyReturnOrderActivity, so this
                    // fragment must be hosted by that activity or the cast throws
                    // ClassCastException.
                    startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            if (resultCode == Activity.RESULT_OK) {
                                (activity as MyReturnOrderActivity).refreshAllFragment()
                            }
                        }
                    })
                }
                // sb_cancel is only visible when the order has an after-sales record whose status
                // is not 9 or 11, as set in OrderAdapter.convert.
                R.id.sb_cancel -> {
                    val intent = Intent(context, AfterSalesHandleActivity::class.java)
                    val orderData = adapter.data[position] as OrderData
                    intent.putExtra("order_info", orderData)
                    startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            if (resultCode == Activity.RESULT_OK) {
                                (activity as MyReturnOrderActivity).refreshAllFragment()
                                toast("撤销成功")
                            }
                        }
                    })
                }
            }
        }
        rv_common.setAdapter(mOrderAdapter)
    }

    private fun initMultiRv() {
        // The layout rv_after_handle_item must provide tv_self, tv_order_id, sb_handle and
        // rv_goods for AfterAdapter.convert.
        mAfterAdapter = AfterAdapter(R.layout.rv_after_handle_item)
        mAfterAdapter?.addChildClickViewIds(R.id.sb_handle, R.id.sb_after)
        mAfterAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val afterHandle = adapter.data[position] as OrderReturnData
            when (view.id) {
                R.id.sb_after -> {
                    val intent = Intent(context, AfterSalesActivity::class.java)
                    val orderData = adapter.data[position] as OrderData
                    intent.putExtra("order_info", orderData)
                    startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            if (resultCode == Activity.RESULT_OK) {
                                (activity as MyReturnOrderActivity).refreshAllFragment()
                            }
                        }
                    })
                }
                // Sends the tapped OrderReturnData under "return_info", unlike the order screens,
                // which use "order_info".
                R.id.sb_handle -> {
                    val intent = Intent(context, AfterSalesHandleActivity::class.java)
                    intent.putExtra("return_info", afterHandle)
                    startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            if (resultCode == Activity.RESULT_OK) {
                                (activity as MyReturnOrderActivity).refreshAllFragment()
                                toast("撤销成功")
                            }
                        }
                    })
                }
            }
        }
        mAfterAdapter?.setOnListener(object : OnHandleListener {
            override fun onItemClick(data: OrderReturnData) {
            }
        })
        rv_common.setAdapter(mAfterAdapter)
    }

    // Wires the listeners and then starts the first load. The refresh listener resets paging, and
    // load-more keeps the current page number, so a page that failed is requested again.
    private fun initRefreshLayout() {
        // 设置是否可以上拉加载功能
        result_refreshLayout.setEnableLoadMore(true)

        // 下拉刷新需要的时间
        result_refreshLayout.setReboundDuration(300)
        // 手动触发刷新
        result_refreshLayout.setOnRefreshListener {
            // Resetting here means every pull-down, autoRefresh and retry starts again from page
            // 1.
            currentPageNumber = 1

            // 设置是否是上拉加载
            isLoadMore = false
            //查询新数据
            orderCommonViewModel.clearData()
            // The request is chosen by type inside refresh, and its result comes back through the
            // matching observer in startObserve.
            refresh()
        }
        // 当执行 “下一页” 动作时触发
        result_refreshLayout.setOnLoadMoreListener {
            // 设置为上拉加载的模式
            isLoadMore = true
            orderCommonViewModel.clearData()
            // currentPageNumber is not changed here; it was already advanced by the last
            // successful response.
            refresh()
        }
        // Retry checks connectivity first. If the network is usable, autoRefresh fires the refresh
        // listener above, which resets to page 1; otherwise it shows the network hint.
        result_loading.setRetryListener {
            // 判断网络
            if (CommonUtils.isNetSystemUsable(requireContext())) { // 网络正常,调用后台接口
                // 1. 显示内容
                result_loading.showContent()
                // 2. 刷新页面
                result_refreshLayout.autoRefresh()
            } else { // 网络未开,显示错误页面信息
                result_loading.setErrorText(getString(R.string.common_network_hint))
                result_loading.showError()
            }
        }
        //首次进入的时候
        //如果此刻网络条件不好,或没有开启网络权限
        if (CommonUtils.isNetSystemUsable(requireContext()) == true) {
            // 1. 显示内容
            result_loading.showContent()
            // 2. 刷新页面
            result_refreshLayout.autoRefresh()
        } else {
            // With no usable network at start, no request is made until the user taps retry or
            // pulls down.
            result_loading.setErrorText(getString(R.string.common_network_hint))
            result_loading.showError()
        }
    }
    // Runs the same connectivity check and autoRefresh as the end of initRefreshLayout.
    override fun initData() {
        if (CommonUtils.isNetSystemUsable(requireContext()) == true) {
            // 1. 显示内容
            result_loading.showContent()
            // 2. 刷新页面
            result_refreshLayout.autoRefresh()
        } else {
            result_loading.setErrorText(getString(R.string.common_network_hint))
            result_loading.showError()
        }
    }
    private fun refresh() {
        // A type outside the three constants matches no branch, so no request is made and the
        // refresh indicator gets no result from an observer.
        when(type) {
            ALL_RECORD -> orderCommonViewModel.getAllAfterSales(currentPageNumber)
            HANDLE -> orderCommonViewModel.getHandleAfterSales(currentPageNumber)
            // AFTER_ loads plain orders, whose results arrive on orderReturn and fill
            // mOrderAdapter.
            AFTER_ -> orderCommonViewModel.getAllOrderData(currentPageNumber)
        }
    }

    //给父组件设置刷新数据的函数
    fun refreshFragment() {
        // autoRefresh runs the refresh listener, so a parent call reloads from page 1 with the
        // current type.
        result_refreshLayout.autoRefresh()
        result_loading.showContent()
    }
    // Binds one goods line of a parent row; OrderAdapter and AfterAdapter both use it for their
    // nested lists.
    inner class InnerAdapter(res: Int) : BaseQuickAdapter<OrderDesData, BaseViewHolder>(res) {
        override fun convert(holder: BaseViewHolder, item: OrderDesData) {
            //获取多张图片
            val images = item.productImage.split(",").toMutableList()
            val imageview = holder.getView<ImageView>(R.id.iv_item_goods_icon)
            Glide.with(this@CommonRvReturnOrderFragment)
                .load(images[0])
                .into(imageview)
            holder.setText(R.id.tv_item_goods_name, item.productName)
            holder.setText(R.id.tv_goods_desc, item.productSize + "，" + item.productColor)
            holder.setText(R.id.tv_pay_money, "¥ " + item.productPrice.floatToBigDecimal())
            // For example, a productNum of 2 shows as "X2".
            holder.setText(R.id.tv_num, "X" + item.productNum)
        }
    }

    inner class OrderAdapter(res : Int) :  BaseQuickAdapter<OrderData , BaseViewHolder>(res) {
        private var mInnerAdapter : InnerAdapter ?= null
        private var mlistener : OnListener ?= null
        //设置逐个父条目的点击事件
        fun setOnListener(listener: OnListener) : OrderAdapter {
            mlistener = listener
            return this
        }
        override fun convert(holder: BaseViewHolder, item: OrderData) {
            //先判断是否售后,根据售后单状态来设置
            if(item.oreturn.id != 0) {
                if(item.oreturn.status != 9 && item.oreturn.status != 11) {
                    // Both buttons are set in every branch because holders are reused, so a row
                    // must not keep visibility left over from a different order.
                    holder.getView<ShapeButton>(R.id.sb_cancel).visibility = View.VISIBLE
                    holder.getView<ShapeButton>(R.id.sb_after).visibility = View.GONE
                }else {
                    holder.getView<ShapeButton>(R.id.sb_cancel).visibility = View.GONE
                    holder.getView<ShapeButton>(R.id.sb_after).visibility = View.VISIBLE
                }
            }else {
                holder.getView<ShapeButton>(R.id.sb_cancel).visibility = View.GONE
                holder.getView<ShapeButton>(R.id.sb_after).visibility = View.VISIBLE
            }

            //操作嵌套的recyclerView
            val rv = holder.getView<RecyclerView>(R.id.rv_goods)
            rv.layoutManager = LinearLayoutManager(context)
            // A new inner adapter is built on every bind, so the field only ever refers to the
            // most recently bound row's adapter.
            mInnerAdapter = InnerAdapter(R.layout.item_order_goods_rv)
            // Tapping any goods line reports the parent item captured for this bind, not the
            // individual goods entry.
            mInnerAdapter?.setOnItemClickListener { adapter, view, position ->
                mlistener?.onItemClick(item)
            }
            rv.adapter = mInnerAdapter
            mInnerAdapter?.setNewInstance(item.orderDetail)
        }
    }

    /**
     * 售后单Adapter
     */
    inner class AfterAdapter(res : Int) : BaseQuickAdapter<OrderReturnData , BaseViewHolder>(res) {
        private var mInnerAdapter : InnerAdapter ?= null
        private var mlistener : OnHandleListener ?= null
        //设置逐个父条目的点击事件
        fun setOnListener(listener: OnHandleListener) : AfterAdapter {
            mlistener = listener
            return this
        }
        override fun convert(holder: BaseViewHolder, item: OrderReturnData) {
            // Reads the store name from the first goods entry, so orderDetail must hold at least
            // one element or this throws IndexOutOfBoundsException.
            holder.getView<TextView>(R.id.tv_self).text = item.orderDetail[0].storeName
            holder.getView<TextView>(R.id.tv_order_id).text = item.orderNo
            //根据售后单状态显示文字
            when(item.status) {
                // Statuses 1 through 6 all share the in-progress label; 9 and 11 both show
                // cancelled, and 10 and 12 both show rejected.
                1, 2 ,3 ,4, 5, 6 -> {
                    holder.getView<TextView>(R.id.sb_handle).text = "处理中"
                }
                7 -> {
                    holder.getView<TextView>(R.id.sb_handle).text = "已退款"
                }
                8 -> {
                    holder.getView<TextView>(R.id.sb_handle).text = "已完成"
                }
                // These are the same two statuses that make OrderAdapter show sb_after instead of
                // sb_cancel.
                9, 11 -> {
                    holder.getView<TextView>(R.id.sb_handle).text = "已取消"
                }
                10, 12 -> {
                    holder.getView<TextView>(R.id.sb_handle).text = "已拒绝"
                }
            }
            //操作嵌套的recyclerView
            val rv = holder.getView<RecyclerView>(R.id.rv_goods)
            rv.layoutManager = LinearLayoutManager(context)
            // Same per-bind nested list as in OrderAdapter; clicks report the whole
            // OrderReturnData row through mlistener.
            mInnerAdapter = InnerAdapter(R.layout.item_order_goods_rv)
            mInnerAdapter?.setOnItemClickListener { adapter, view, position ->
                mlistener?.onItemClick(item)
            }
            rv.adapter = mInnerAdapter
            mInnerAdapter?.setNewInstance(item.orderDetail)
        }
    }


    // The three constants are the only values that initView and refresh recognise for
    // "query_type".
    companion object {
        const val ALL_RECORD = "all_record"
        const val HANDLE = "handle"
        const val AFTER_ = "after_"

        @JvmStatic
        fun newInstance(type: String): CommonRvReturnOrderFragment {
            return CommonRvReturnOrderFragment().apply {
                arguments = Bundle().apply {
                    putString("query_type", type)
                }
            }
        }
    }
}
