/*
 * Shows one tab of the user's order list, picked by a query type passed in the arguments, and runs
 * the actions on each order row: cancel, confirm receipt, delete, reminders, add to cart, buy
 * again, after-sales, invoices and payment. A pull refresh or load more calls refresh(), which
 * asks OrderCommonViewModel for one page; the order observer then replaces or appends adapter
 * data, based on the shared isLoadMore and currentPageNumber fields. Row buttons call view model
 * methods, and their LiveData observers show toasts or ask the host MyOrderActivity to reload
 * tabs. Payment runs in order: createPay, then the PayKit SDK, then the IPayCallback methods here,
 * then callbackPay, then a getPayInfo status check.
 */
package com.qualavo.health.ui.shop.order

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualavo.common.utils.SpaceItemDecoration
import com.qualavo.health.R
import com.qualavo.health.common.dialog.ConfirmCancelDialog
import com.qualavo.health.common.dialog.PayDialog
import com.qualavo.health.common.ext.floatToBigDecimal
import com.qualavo.health.common.popup.CustomMoreOrderPopup
import com.qualavo.health.common.view.LoadingLayout
import com.qualavo.health.repository.vm.OrderCommonViewModel
import com.qualavo.health.repository.vm.PayViewModel
import com.qualavo.health.ui.bean.PaySource
import com.qualavo.health.ui.shop.after.AfterSalesActivity
import com.qualavo.health.ui.shop.after.AfterSalesHandleActivity
import com.qualavo.health.ui.shop.bean.AddressInfo
import com.qualavo.health.ui.shop.bean.CartGoods
import com.qualavo.health.ui.shop.bean.CartGoodsInfo
import com.qualavo.health.ui.shop.bean.OrderData
import com.qualavo.health.ui.shop.bean.OrderDesData
import com.qualavo.health.ui.shop.bean.OrderLoadData
import com.qualavo.health.ui.shop.goods.ConfirmOrderActivity
import com.qualavo.health.ui.shop.invoice.InvoiceStatusActivity
import com.qualavo.health.ui.shop.invoice.OpenInvoiceActivity
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.DensyUtils
import com.qualavo.sdkkit.pay.IPayCallback
import com.qualavo.sdkkit.pay.PayKit
import com.qualavo.sdkkit.pay.paypal.PayViewType
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hjq.shape.view.ShapeButton
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.orhanobut.logger.Logger
import com.paypal.checkout.paymentbutton.PayPalButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import dagger.hilt.android.AndroidEntryPoint

import org.json.JSONObject

/**
 * Injected by Hilt, and implements IPayCallback so the Alipay and PayPal flows started from the
 * createPay observer report back to this fragment.
 */
@AndroidEntryPoint
class CommonRvOrderFragment : Hilt_CommonRvOrderFragment(), IPayCallback {

    /**
     * Read from the arguments in initView. It selects the query in refresh() and the tab reloaded
     * after the detail screen returns; a null or unmatched value makes refresh() send no request.
     */
    private var type: String? = null
    /**
     * Scoped to this fragment through viewModels(), so each tab instance has its own order state
     * and LiveData.
     */
    private val orderCommonViewModel: OrderCommonViewModel by viewModels()
    private val payViewModel: PayViewModel by viewModels()
    /**
     * Set true only by the load-more listener and false by pull refresh and staticRefresh; the
     * order observer reads it to choose between appending and replacing, and between
     * finishLoadMore and finishRefresh.
     */
    private var isLoadMore = false
    private var mOtherAdapter: OtherAdapter? = null
    /**
     * Next page to request. It is reset to 1 on every refresh and raised after each successful
     * result, e.g. a refresh asks for page 1, success makes it 2, and the next load more asks for
     * page 2; errors and empty results leave it unchanged.
     */
    private var currentPageNumber = 1
    /**
     * Row whose button was last tapped; set before each action so the buyAgain observer, which
     * runs later and has no position, can read the order's details.
     */
    private var adapterData: OrderData? = null
    /**
     * Payment channel chosen in PayDialog; the createPay observer branches on it and the callback
     * observer passes its value to getPayInfo.
     */
    private var source: PaySource = PaySource.ALIPAY
    /**
     * Payment number from the createPay result, reused by onPaySuccess and the status query; it
     * stays null until a createPay succeeds.
     */
    private var payNo: String? = null
    /**
     * Created in initView and handed to PayKit.PayPal when PayPal is the chosen source.
     */
    private var mPaymentbutton: PayPalButton? = null

    /**
     * Query type keys accepted by newInstance and matched in refresh(); QUERY_TYPE is the argument
     * key under which the type is stored.
     */
    companion object {
        const val CANCEL = "cancel"
        const val RECEIVED = "received"
        const val PENDING = "pending"
        const val FINISHED = "finished"
        const val ALL = "all"
        const val QUERY_TYPE = "query_type"
        const val LEASE = "lease"
        const val WAITING = "waiting"

        @JvmStatic
        fun newInstance(type: String): CommonRvOrderFragment {
            val fragment = CommonRvOrderFragment()
            val bundle = Bundle()
            bundle.putString(QUERY_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_common_message;
    }

    override fun initVM(): OrderCommonViewModel {
        return orderCommonViewModel
    }

    /**
     * Public entry that reloads the first page; the invoice and after-sales result callbacks below
     * also use it.
     */
    fun refreshFragment() {
        staticRefresh()
    }

    /**
     * Every observer uses the fragment itself as lifecycle owner; each result object carries
     * isError and isSuccess checked in separate ifs, so one emission can run both branches.
     */
    override fun startObserve() {
        // isError, isEmpty and isSuccess are checked in turn, not as else-branches, so an emission
        // that sets more than one runs each matching block.
        orderCommonViewModel.order.observe(this) {
            Logger.d("devuser startObserve order =" + Gson().toJson(it))
            if (it.isError != null) {
                if (!isLoadMore) {
                    // A failed first page clears the list views and shows the network error state.
                    // A failed load more keeps the rows already shown and only ends loading with
                    // the no-more-data flag.
                    requireView().findViewById<SwipeRecyclerView>(R.id.rv_common).removeAllViews()
                    requireView().findViewById<LoadingLayout>(R.id.result_loading)
                        .setErrorText(getString(R.string.common_network_error))
                    requireView().findViewById<LoadingLayout>(R.id.result_loading).showError()
                    requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout)
                        .finishRefresh()
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout)
                        .finishLoadMoreWithNoMoreData()
                }
            }
            // An empty first page shows the no-data state; an empty load-more page just tells the
            // refresh layout that no more data exists.
            if (it.isEmpty) {
                Logger.d("devuser orderDes mAdapter.data.size = " + mOtherAdapter?.data?.size)
                if (!isLoadMore) {
                    requireView().findViewById<SwipeRecyclerView>(R.id.rv_common).removeAllViews()
                    requireView().findViewById<LoadingLayout>(R.id.result_loading)
                        .setEmptyText(getString(R.string.str_char_nodata))
                    requireView().findViewById<LoadingLayout>(R.id.result_loading).showEmpty()
                    requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout)
                        .finishRefresh()
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout)
                        .finishLoadMoreWithNoMoreData()
                }
            }
            if (it.isSuccess != null) {
                Logger.d("devuser order = " + Gson().toJson(it.isSuccess))
                // Both branches raise the page number, so the next load more continues after the
                // page just shown.
                if (isLoadMore) {
                    currentPageNumber++
                    requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout)
                        .finishLoadMore()
                    requireView().findViewById<LoadingLayout>(R.id.result_loading)
                        .showContent()
                    // addData appends after the rows already shown, so earlier pages stay visible.
                    mOtherAdapter?.addData(it.isSuccess!!)
                } else {
                    //加载普通数据
                    currentPageNumber++
                    requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout)
                        .finishRefresh()
                    requireView().findViewById<LoadingLayout>(R.id.result_loading)
                        .showContent()
                    // setNewInstance replaces the whole list, dropping rows from any earlier
                    // paging.
                    mOtherAdapter?.setNewInstance(it.isSuccess)
                }
            }
        }

        // On success the host activity reloads its cancel tab; the cast requires the host to be
        // MyOrderActivity, as do the other activity calls in this class.
        orderCommonViewModel.deleteOrder.observe(this) {
            if (it.isError != null) {
                toast(it.isError)
            }
            if (it.isSuccess != null) {
                (activity as MyOrderActivity).refreshCancelFragment()
                toast("删除成功")
            }
        }

        // Status updates (cancel, confirm receipt) reload the pending tab through the activity;
        // this tab reloads itself as well, unless it is the pending tab, which that call covers.
        orderCommonViewModel.updateOrder.observe(this) {
            if (it.isError != null) {
                toast(it.isError)
            }
            if (it.isSuccess != null) {
                (activity as MyOrderActivity).refreshPendingFragment()
                if (type != PENDING) {
                    staticRefresh()
                }
            }
        }

        orderCommonViewModel.remind.observe(this) {
            if (it.isError != null) {
                toast(it.isError)
            }
            if (it.isSuccess != null) {
                toast("催单成功")
            }
        }

        orderCommonViewModel.addCart.observe(this) {
            if (it.isError != null) {
                toast(it.isError)
            }
            if (it.isSuccess != null) {
                toast("添加购物车成功")
            }
        }


        // Runs once buyAgain emits true after the per-line product requests from the buy-again
        // button. It continues only when customGoodsArr holds one entry per order detail line,
        // e.g. 3 lines need 3 entries; with any other count nothing happens for that emission and
        // the list is kept.
        orderCommonViewModel.buyAgain.observe(this) {
            if (it) {
                //跳转购买界面
                if (adapterData != null) {
                    val orderDetailBeans = adapterData?.orderDetail
                    if (orderDetailBeans != null) {
                        if (orderCommonViewModel.customGoodsArr.size == orderDetailBeans.size) {
                            val intent = Intent(requireContext(), ConfirmOrderActivity::class.java)
                            //混合数据源 组合数据
                            val orderDes = orderDetailBeans[0]
                            // addressDetail is parsed as JSON whose nameValuePairs member holds
                            // the address object. A missing or null "area" becomes an empty
                            // string, while a missing "address" makes get throw JSONException.
                            val defaultAddress =
                                JSONObject(JSONObject(orderDes.addressDetail).get("nameValuePairs").toString())
                            // Address fields come from the first detail line only, so the order's
                            // lines are taken to share one address and one store.
                            val address = AddressInfo(
                                orderDes.address,
                                1,
                                orderDes.addressRealName,
                                orderDes.addressRealPhone,
                                orderDes.addressProvince,
                                orderDes.addressCity,
                                if (defaultAddress.isNull("area")) "" else defaultAddress.get("area")
                                    .toString(),
                                defaultAddress.get("address").toString()
                            )
                            intent.putExtra("address_info", address)
                            val data = ArrayList<CartGoods>()
                            val cartGoodsInfo = ArrayList<CartGoodsInfo>()
                            // Each map in customGoodsArr adds one cart entry, built only from its
                            // first key and first value; the other fields are filled with 0 and
                            // empty strings.
                            for (goodsMap in orderCommonViewModel.customGoodsArr) {
                                cartGoodsInfo.add(
                                    CartGoodsInfo(
                                        0,
                                        goodsMap.keys.elementAt(0),
                                        goodsMap.values.elementAt(0).productDesInfo.id,
                                        goodsMap.values.elementAt(0).productInfo.store,
                                        goodsMap.values.elementAt(0),
                                        "",
                                        "",
                                        ""
                                    )
                                )
                            }
                            // All goods go under a single CartGoods with the first line's store
                            // name, matching how ConfirmOrderActivity receives them as
                            // "cart_list".
                            data.add(CartGoods(orderDes.storeName, cartGoodsInfo))
                            intent.putExtra("cart_list", data)
                            // If the confirm screen ends with RESULT_OK, the pending tab is
                            // reloaded so the newly created order appears there.
                            startActivityForResult(
                                intent,
                                object : BaseActivity.OnActivityCallback {
                                    override fun onActivityResult(
                                        resultCode: Int,
                                        data: Intent?
                                    ) {
                                        if (resultCode == RESULT_OK) {
                                            (activity as MyOrderActivity).refreshPendingFragment()
                                        }
                                    }
                                })
                            // Cleared after launching so the next buy-again starts with an empty
                            // list; it runs only on the matched-count path.
                            orderCommonViewModel.customGoodsArr.clear()
                        }
                    }
                }
            }
        }

        // Keeps payNo from the created payment, then opens the SDK for the chosen source; WECHAT
        // only shows a toast. Alipay and PayPal report through onPaySuccess, onPayFail or
        // onPayCancel.
        payViewModel.createPay.observe(this) {
            if (it.isError != null) {
                toast(it.isError)
            }
            if (it.isSuccess != null) {
                payNo = it.isSuccess?.payno
                when (source) {
                    PaySource.WECHAT -> toast(getString(R.string.str_stay_tuned))
                    PaySource.ALIPAY -> PayKit.AliPay(
                        activity,
                        it.isSuccess?.payInfo,
                        this
                    )

                    // PayPal uses the button built in initView, in PAY_TYPE_OWN_BUTTON mode, with
                    // the same payInfo string the Alipay branch uses.
                    PaySource.PAYPAL -> PayKit.PayPal(
                        activity?.application,
                        activity?.packageName,
                        mPaymentbutton,
                        PayViewType.PAY_TYPE_OWN_BUTTON,
                        it.isSuccess?.payInfo,
                        this
                    )

                    else -> {}
                }
            }
        }
        // After the server accepts the success callback, the payment status is queried with the
        // same source and payNo used to create it.
        payViewModel.callback.observe(this) {
            if (it.isError != null) {
                toast(it.isError)
            }
            if (it.isSuccess != null) {
                payViewModel.getPayInfo(source.value, payNo)
            }
        }

        // Only status 3 shows the success toast and reloads the first page; any other status is
        // logged and dropped without a message.
        payViewModel.getPayInfo.observe(this) {
            if (it.isError != null) {
                toast(it.isError)
            }
            if (it.isSuccess != null) {
                Logger.d("devuser getPayInfo = ${Gson().toJson(it.isSuccess)}")
                if (it.isSuccess!!.status == 3) {
                    toast("支付成功")
                    staticRefresh()
                }
            }

        }
    }

    /**
     * type must be read here, before initData starts the first refresh; the list and adapter are
     * set up before the refresh listeners that feed them.
     */
    override fun initView() {
        type = arguments?.getString(QUERY_TYPE)
        mPaymentbutton = PayPalButton(requireContext())
        initOtherRv()
        initRefreshLayout()
    }

    /**
     * Load more is enabled, and the rebound duration is 300 ms.
     */
    private fun initRefreshLayout() {
        requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout)
            .setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout)
            .setReboundDuration(300)
        // Pull refresh restarts from page 1 in replace mode, the same steps as staticRefresh.
        requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout)
            .setOnRefreshListener {
                currentPageNumber = 1
                isLoadMore = false
                orderCommonViewModel.clearData()
                refresh()
            }
        requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout)
            .setOnLoadMoreListener {
                isLoadMore = true
                orderCommonViewModel.clearData()
                refresh()
            }
    }

    /**
     * Offline, only the network hint is shown and no request is sent. Online, autoRefresh plays
     * the refresh animation and fires the refresh listener, which loads page 1.
     */
    override fun initData() {
        if (!CommonUtils.isNetSystemUsable(requireContext())) {
            requireView().findViewById<LoadingLayout>(R.id.result_loading)
                .setErrorText(getString(R.string.common_network_hint))
            requireView().findViewById<LoadingLayout>(R.id.result_loading).showError()
        } else {
            requireView().findViewById<LoadingLayout>(R.id.result_loading).showContent()
            requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).autoRefresh()
        }
    }

    /**
     * Resets paging and reloads the first page in replace mode without the pull animation; used
     * after payments, status updates and returning screens.
     */
    private fun staticRefresh() {
        this.currentPageNumber = 1
        isLoadMore = false
        orderCommonViewModel.clearData()
        refresh()
    }

    /**
     * Turns the tab type into a request, e.g. PENDING with page 2 calls getOrderDataByStatus(2,
     * 1). The status numbers match the item types the adapter registers for the same tabs, such as
     * 6 for finished and 7 for cancel. LEASE sends nothing and shows the empty state at once.
     */
    private fun refresh() {
        when (type) {
            FINISHED -> orderCommonViewModel.getOrderDataByStatus(currentPageNumber, 6)
            PENDING -> orderCommonViewModel.getOrderDataByStatus(currentPageNumber, 1)
            RECEIVED -> orderCommonViewModel.getOrderDataByStatus(currentPageNumber, 3)
            CANCEL -> orderCommonViewModel.getOrderDataByStatus(currentPageNumber, 7)
            WAITING -> orderCommonViewModel.getOrderDataByStatus(currentPageNumber, 2)
            ALL -> orderCommonViewModel.getAllOrder(currentPageNumber)
            LEASE -> {
                requireView().findViewById<SwipeRecyclerView>(R.id.rv_common).removeAllViews()
                requireView().findViewById<LoadingLayout>(R.id.result_loading)
                    .setEmptyText(getString(R.string.str_char_nodata))
                requireView().findViewById<LoadingLayout>(R.id.result_loading).showEmpty()
                requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout)
                    .finishRefresh()
            }
        }
    }

    /**
     * Builds the vertical order list, registers the row buttons and their actions, and attaches
     * the adapter.
     */
    private fun initOtherRv() {
        val linearLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<SwipeRecyclerView>(R.id.rv_common).layoutManager =
            linearLayoutManager
        // setHasFixedSize(true) lets RecyclerView skip a re-measure when the rows change.
        requireView().findViewById<SwipeRecyclerView>(R.id.rv_common).setHasFixedSize(true)
        // Adds an 8dp gap between order cards, converted to pixels for the current density.
        requireView().findViewById<SwipeRecyclerView>(R.id.rv_common)
            .addItemDecoration(
                SpaceItemDecoration(
                    DensyUtils.dp2px(
                        context,
                        8f
                    )
                )
            )
        // Only the view ids listed here reach setOnItemChildClickListener; a new button in a row
        // layout needs its id added here.
        mOtherAdapter = OtherAdapter().apply {
            addChildClickViewIds(
                R.id.sb_delete_order,
                R.id.sb_return,
                R.id.sb_add_cart,
                R.id.sb_reminder,
                R.id.sb_cancel_order,
                R.id.sb_confirm_accept,
                R.id.sb_to_pay,
                R.id.sb_bug_again,
                R.id.sb_view_logistics,
                R.id.sb_open_invoice,
                R.id.sb_view_invoice,
                R.id.tv_more,
                R.id.sb_after_sale
            )
        }.apply {
            // The tapped row is saved in adapterData before the switch, so later observers such as
            // buyAgain can read it.
            setOnItemChildClickListener { _, view, position ->
                val data = this.data[position]
                adapterData = data
                when (view.id) {
                    // Sends one add-to-cart request per order detail line, so an order with 3
                    // lines gives 3 requests and 3 toasts.
                    R.id.sb_add_cart -> {
                        //添加购物车
                        data.orderDetail.forEach {
                            orderCommonViewModel.addCart(it)
                        }
                    }

                    // Starts a return request for this order; RESULT_OK reloads the finished tab
                    // through the activity.
                    R.id.sb_return -> {
                        val intent = Intent(context, AfterSalesActivity::class.java)
                        intent.putExtra("order_info", data)
                        startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                            override fun onActivityResult(resultCode: Int, data: Intent?) {
                                if (resultCode == RESULT_OK) {
                                    (activity as MyOrderActivity).refreshFinishFragment()
                                }
                            }
                        })
                    }

                    // Asks for product details for each line with its quantity; the buyAgain
                    // observer opens the confirm screen once all lines are loaded.
                    R.id.sb_bug_again -> {
                        data.orderDetail.forEach {
                            orderCommonViewModel.getProductDesInfoBuy(
                                it.pdetail,
                                it.productNum
                            )
                        }
                    }

                    // Cancelling needs confirmation in a dialog; on confirm the order status is
                    // set to 7, the same number the CANCEL tab queries.
                    R.id.sb_cancel_order -> {
                        //取消订单的步骤 -》 更新订单状态为7
                        ConfirmCancelDialog.Builder(requireContext())
                            .setListener(object : ConfirmCancelDialog.OnListener {
                                override fun onConfirm() {
                                    orderCommonViewModel.updateOrderStatus(data.id, 7)
                                }
                            })
                            .show()
                    }

                    // Confirming receipt sets status 6, the number the FINISHED tab queries, with
                    // no confirmation dialog.
                    R.id.sb_confirm_accept -> {
                        //确认收货的步骤 -》 更新已完成订单
                        orderCommonViewModel.updateOrderStatus(data.id, 6)
                    }

                    // Opens the invoice form in "add" mode; RESULT_OK reloads this tab so the row
                    // switches to the view-invoice button.
                    R.id.sb_open_invoice -> {
                        val intent = Intent(context, OpenInvoiceActivity::class.java)
                        intent.putExtra("order_info", data)
                        intent.putExtra("page_type", "add")
                        startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                            override fun onActivityResult(resultCode: Int, data: Intent?) {
                                if (resultCode == RESULT_OK) {
                                    refreshFragment()
                                }
                            }
                        })
                    }

                    // Sends a reminder for this order; the remind observer shows the result.
                    R.id.sb_reminder -> {
                        //催单的步骤
                        orderCommonViewModel.orderRemind(data.id)
                    }

                    // Opens after-sales handling for an order that already has a return record;
                    // RESULT_OK reloads this tab.
                    R.id.sb_after_sale -> {
                        val intent = Intent(context, AfterSalesHandleActivity::class.java)
                        intent.putExtra("order_info", data)
                        startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                            override fun onActivityResult(resultCode: Int, data: Intent?) {
                                if (resultCode == RESULT_OK) {
                                    refreshFragment()
                                }
                            }
                        })
                    }

                    // Deletes at once with no confirmation dialog; on success the cancel tab is
                    // reloaded through the activity.
                    R.id.sb_delete_order -> {
                        orderCommonViewModel.deleteOrder(data.id)
                    }

                    // The chosen channel is saved in source before createPay, because the
                    // createPay and callback observers read source when the results arrive.
                    R.id.sb_to_pay -> {
                        //支付
                        PayDialog.Builder(requireContext())
                            .setListener(object : PayDialog.OnListener {
                                override fun onConfirm(
                                    dialog: BaseDialog?,
                                    type: PaySource
                                ) {
                                    // A channel value of "wx" only shows the stay-tuned toast and
                                    // creates no payment.
                                    if (type.value == "wx")
                                        toast(getString(R.string.str_stay_tuned))
                                    else {
                                        source = type
                                        val loadData = ArrayList<OrderLoadData>()
                                        // A payment covers one order, built from its order number
                                        // and pay price.
                                        loadData.add(OrderLoadData(data.orderNo, data.payPrice))
                                        payViewModel.createPay(type.value, 2, loadData)
                                    }
                                }

                                // Closes the dialog without creating a payment.
                                override fun onDismissDialog(dialog: BaseDialog?) {
                                    dialog?.dismiss()
                                }
                            }).show()
                    }

                    // Opens the invoice status screen; RESULT_OK reloads this tab.
                    R.id.sb_view_invoice -> {
                        val intent = Intent(context, InvoiceStatusActivity::class.java)
                        intent.putExtra("order_info", data)
                        startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                            override fun onActivityResult(resultCode: Int, data: Intent?) {
                                if (resultCode == RESULT_OK) {
                                    refreshFragment()
                                }
                            }
                        })
                    }

                    // Logistics is view-only, so it uses plain startActivity and never triggers a
                    // reload.
                    R.id.sb_view_logistics -> {
                        val intent = Intent(context, CheckLogisticsActivity::class.java)
                        intent.putExtra("order_info", data)
                        startActivity(intent)
                    }

                    // Shows the extra actions in a popup above the tapped "more" view; the popup
                    // instance is kept after dismissal and drawn without a dimmed background.
                    R.id.tv_more -> {

                        XPopup.Builder(context)
                            .isDestroyOnDismiss(false)
                            .hasShadowBg(false)
                            .atView(view)
                            .popupPosition(PopupPosition.Top)
                            .asCustom(
                                CustomMoreOrderPopup(requireContext()).setOnItemClick(object :
                                    CustomMoreOrderPopup.OnPopupItemClickListener {
                                    // Same return flow as the sb_return button, except that
                                    // RESULT_OK reloads the received tab, not the finished tab.
                                    override fun returnOrder() {
                                        val intent =
                                            Intent(context, AfterSalesActivity::class.java)
                                        intent.putExtra("order_info", data)
                                        startActivityForResult(
                                            intent,
                                            object : BaseActivity.OnActivityCallback {
                                                override fun onActivityResult(
                                                    resultCode: Int,
                                                    data: Intent?
                                                ) {
                                                    if (resultCode == RESULT_OK) {
                                                        (activity as MyOrderActivity)
                                                            .refreshReceivedFragment()
                                                    }
                                                }
                                            })
                                    }

                                    // Same delete request as the sb_delete_order button.
                                    override fun onDelete() {
                                        orderCommonViewModel.deleteOrder(data.id)
                                    }

                                    // Same per-line add-to-cart requests as the sb_add_cart
                                    // button.
                                    override fun onAdd() {
                                        //添加购物车
                                        data.orderDetail.forEach {
                                            orderCommonViewModel.addCart(it)
                                        }
                                    }

                                })
                            ).show()

                    }
                }
            }
        }
        // Tapping a goods line opens the order detail. On RESULT_OK only the finished, pending,
        // received and cancel tabs have a reload branch; WAITING, ALL and LEASE do nothing.
        mOtherAdapter?.setOnListener(object : OnListener {
            override fun onItemClick(data: OrderData) {
                val intent = Intent(context, OrderDesActivity::class.java)
                intent.putExtra("order_des", data)
                startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        if (resultCode == RESULT_OK) {
                            when (type) {
                                FINISHED -> (activity as MyOrderActivity).refreshFinishFragment()
                                PENDING -> (activity as MyOrderActivity).refreshPendingFragment()
                                RECEIVED -> (activity as MyOrderActivity).refreshReceivedFragment()
                                CANCEL -> (activity as MyOrderActivity).refreshCancelFragment()
                            }
                        }
                    }
                })
            }
        })

        requireView().findViewById<SwipeRecyclerView>(R.id.rv_common)
            .setAdapter(mOtherAdapter)
    }

    /**
     * Callback used by OtherAdapter to report a tap on any goods line inside an order card.
     */
    interface OnListener {
        fun onItemClick(data: OrderData)
    }

    /**
     * Chooses a card layout from each order's itemType; the eight types 1 to 8 each map to their
     * own layout, and the adapter fills that layout in convert.
     */
    inner class OtherAdapter :
        BaseMultiItemQuickAdapter<OrderData, BaseViewHolder>() {

        /**
         * Replaced on every convert call, so it only refers to the adapter of the row bound last.
         */
        private var mInnerAdapter: InnerAdapter? = null
        private var mlistener: OnListener? = null

        init {
            addItemType(1, R.layout.rv_other_pending_item)
            addItemType(2, R.layout.rv_other_waiting_item)
            addItemType(3, R.layout.rv_other_received_item)
            addItemType(4, R.layout.rv_other_accepted_item)
            addItemType(5, R.layout.rv_other_evaluated_item)
            addItemType(6, R.layout.rv_other_finished_item)
            addItemType(7, R.layout.rv_other_cancel_item)
            addItemType(8, R.layout.rv_other_returned_item)
        }

        /**
         * Shows or hides buttons based on item type, return record and invoice id. For example,
         * type 5 with oreturn.id 12 and oreturn.status 9 shows sb_return and hides sb_after_sale,
         * while status 10 would show sb_after_sale.
         */
        override fun convert(holder: BaseViewHolder, item: OrderData) {
            // For type 2, an existing return record (id not 0) swaps the return button for the
            // after-sales button.
            if (item.itemType == 2) {
                if (item.oreturn.id != 0) {
                    holder.getView<ShapeButton>(R.id.sb_after_sale).visibility = VISIBLE
                    holder.getView<ShapeButton>(R.id.sb_return).visibility = GONE
                } else {
                    holder.getView<ShapeButton>(R.id.sb_after_sale).visibility = GONE
                    holder.getView<ShapeButton>(R.id.sb_return).visibility = VISIBLE
                }
            }
            // For types 4, 5 and 6, return statuses 9 and 11 show the return button again, as does
            // having no return record.
            if (item.itemType == 4 || item.itemType == 5 || item.itemType == 6) {
                if (item.oreturn.id != 0) {
                    if (item.oreturn.status == 9 || item.oreturn.status == 11) {
                        holder.getView<ShapeButton>(R.id.sb_after_sale).visibility = GONE
                        holder.getView<ShapeButton>(R.id.sb_return).visibility = VISIBLE
                    } else {
                        holder.getView<ShapeButton>(R.id.sb_after_sale).visibility = VISIBLE
                        holder.getView<ShapeButton>(R.id.sb_return).visibility = GONE
                    }
                } else {
                    holder.getView<ShapeButton>(R.id.sb_after_sale).visibility = GONE
                    holder.getView<ShapeButton>(R.id.sb_return).visibility = VISIBLE
                }
            }
            // For type 6, an iid of 0 offers the open-invoice button; any other iid offers
            // view-invoice.
            if (item.itemType == 6) {
                if (item.iid == 0) {
                    holder.getView<ShapeButton>(R.id.sb_open_invoice).visibility = VISIBLE
                    holder.getView<ShapeButton>(R.id.sb_view_invoice).visibility = GONE
                } else {
                    holder.getView<ShapeButton>(R.id.sb_open_invoice).visibility = GONE
                    holder.getView<ShapeButton>(R.id.sb_view_invoice).visibility = VISIBLE
                }
            }
            // The card title is the first line's store name; an order with an empty orderDetail
            // list would throw here.
            holder.getView<TextView>(R.id.tv_self)
                .setText(item.orderDetail[0].storeName)

            // A new layout manager and inner adapter are created on every bind, so recycled cards
            // never keep another order's goods.
            holder.getView<RecyclerView>(R.id.rv_inner).layoutManager =
                LinearLayoutManager(context)
            mInnerAdapter = InnerAdapter(R.layout.item_order_goods_rv)
            // A tap on any goods line reports the whole order, not the single line, to the
            // listener set through setOnListener.
            mInnerAdapter!!.setOnItemClickListener { adapter, view, position ->
                mlistener?.onItemClick(item)
            }
            holder.getView<RecyclerView>(R.id.rv_inner).setAdapter(mInnerAdapter)
            mInnerAdapter?.setNewInstance(item.orderDetail)
        }

        /**
         * Returns the adapter so the call can be chained; the listener takes effect for cards
         * bound after it is set.
         */
        fun setOnListener(listener: OnListener): OtherAdapter {
            mlistener = listener
            return this
        }

    }

    /**
     * Binds one goods line inside an order card: first image, name, size and color, price and
     * quantity.
     */
    inner class InnerAdapter(res: Int) : BaseQuickAdapter<OrderDesData, BaseViewHolder>(res) {
        override fun convert(holder: BaseViewHolder, item: OrderDesData) {

            // productImage is a comma-separated list, and only its first entry is loaded; Glide is
            // tied to the fragment lifecycle.
            val stringsList = item.productImage.split(",").toMutableList()
            Glide.with(this@CommonRvOrderFragment).load(stringsList[0])
                .into(holder.getView<ImageView>(R.id.iv_good))
            holder.setText(R.id.tv_title, item.productName)
            // Size and color are joined by a full-width comma.
            holder.setText(R.id.tv_desc, item.productSize + "，" + item.productColor)
            // Price is shown after the yuan sign, formatted with floatToBigDecimal.
            holder.setText(R.id.tv_price, "¥ " + item.productPrice.floatToBigDecimal())
            holder.setText(R.id.tv_num, "X" + item.productNum)
        }
    }

    /**
     * An SDK success is not treated as final: it first notifies the server through callbackPay,
     * and the callback observer then queries the payment status.
     */
    override fun onPaySuccess(code: Int, msg: String?) {
        payViewModel.callbackPay(payNo)
    }

    /**
     * Shows the SDK failure message; no status query or reload follows.
     */
    override fun onPayFail(code: Int, failMsg: String?) {
        toast(failMsg)
    }

    /**
     * Shows the cancel message, and the order stays unpaid in the list.
     */
    override fun onPayCancel(code: Int, cancelMsg: String?) {
        toast(cancelMsg)
    }
}
