/*
 * Shows the user's service orders as a paged, pull-to-refresh list in one of two modes, chosen by
 * the ORDER_TYPE intent extra: orders the user published or orders the user received. initView
 * reads the mode, builds the matching adapter with its button handlers, wires the refresh layout
 * and asks the view model for the current page. The observers in startObserve then fill or append
 * the list and advance currentPageNumber. Row buttons do one of three things: post an
 * order-process update, open a follow-up screen whose RESULT_OK reloads from page 1, or start a
 * payment through PayViewModel. A created payment's number is kept in payNo and handed to
 * callbackSPay on every resume; a confirmed payment clears it and reloads the list.
 */
package com.qualavo.health.ui.mine.service.order

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualavo.common.utils.SpaceItemDecoration
import com.qualavo.health.R
import com.qualavo.health.common.dialog.InputVerCodeDialog
import com.qualavo.health.common.dialog.PayDialog
import com.qualavo.health.repository.vm.PayViewModel
import com.qualavo.health.ui.bean.PaySource
import com.qualavo.health.ui.mine.service.adapter.PublishOrdersAdapter
import com.qualavo.health.ui.mine.service.adapter.ReceiveOrdersAdapter
import com.qualavo.health.ui.mine.service.appeal.MyAppealActivity
import com.qualavo.health.ui.mine.service.appeal.ServiceAppealActivity
import com.qualavo.health.ui.mine.service.bean.ReceiveOrderData
import com.qualavo.health.ui.mine.service.bean.ServiceOrderData
import com.qualavo.health.ui.mine.service.publish.PublishOrdersActivity
import com.qualavo.health.utils.DensyUtils
import com.qualavo.sdkkit.pay.IPayCallback
import com.qualavo.sdkkit.pay.PayKit
import com.qualavo.sdkkit.pay.wxpay.WXBean
import com.amap.api.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.bar.OnTitleBarListener
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_my_publish_order.*
import java.io.Serializable

/**
 * Implements IPayCallback so PayKit can report the Alipay or WeChat outcome back to this screen;
 * failures and cancellations are shown as toasts, while success is handled through the callback
 * observer after the next resume.
 */
@AndroidEntryPoint
class CommonOrderActivity : Hilt_CommonOrderActivity<CommonOrderViewModel>(), IPayCallback {


    /**
     * Adapter for the publish mode; it stays null in receive mode, which is why every use goes
     * through ?.
     */
    private var mAdapter1: PublishOrdersAdapter? = null

    /**
     * Receive-mode counterpart of mAdapter1, created only when type equals RECEIVE.
     */
    private var mAdapter2: ReceiveOrdersAdapter? = null

    /** 加载更多（true） or 刷新（false） */
    var isLoadMore = false

    /** 第几页 */
    var currentPageNumber = 1

    /**
     * Either PUBLISH or RECEIVE, read from the intent; any other value, including null, leaves
     * both adapters unset and makes refresh send no request.
     */
    var type: String? = null

    /**
     * Payment channel picked in PayDialog; the createPay observer reads it to decide whether to
     * launch Alipay or WeChat. Defaults to ALIPAY until the dialog sets it.
     */
    var source = PaySource.ALIPAY

    /**
     * Number of the last created payment; it is passed to callbackSPay on each resume and set back
     * to null once that check reports success.
     */
    private var payNo: String? = null

    /**
     * This same instance is returned from initVM, so the base class and the observers below share
     * one view model.
     */
    private val commonOrderViewModel by viewModels<CommonOrderViewModel>()

    private val payViewModel by viewModels<PayViewModel>()

    /**
     * Location handed in by the caller and forwarded unchanged to the receive-order detail screen;
     * it is null when the extra is absent.
     */
    private var currentLatLng: LatLng? = null

    /**
     * Supplies rv_common, result_loading, result_refreshLayout and title_bar, which are reached
     * through synthetic view access.
     */
    override fun getLayoutResId(): Int {
        return R.layout.activity_my_publish_order
    }

    override fun initVM(): CommonOrderViewModel {
        return commonOrderViewModel
    }

    override fun initData() {

    }

    /**
     * type must be read before initRv, which picks the adapter and title from it, and before
     * refresh, which picks the request from it.
     */
    override fun initView() {
        type = intent.getStringExtra(ORDER_TYPE)

        currentLatLng = intent.getParcelableExtra<LatLng>("current_latlng")

        initRv()

        initRefreshLayout()

        refresh()
    }

    /**
     * Registers observers for payment creation, payment checks, both order lists and order-process
     * updates; every success that changes an order resets to page 1 in replace mode and reloads.
     */
    override fun startObserve() {
        payViewModel.apply {
            // On success payno is stored first, so a later onResume can check it, and then payInfo
            // goes to Alipay or detail is parsed for WeChat, depending on source.
            createPay.observe(this@CommonOrderActivity) {
                it.isError?.let { it1 -> toast(it1) }
                it.isSuccess?.let { it2 ->
                    this@CommonOrderActivity.payNo = it2.payno

                    if (source == PaySource.ALIPAY) {
                        PayKit.AliPay(
                            this@CommonOrderActivity,
                            it2.payInfo,
                            this@CommonOrderActivity
                        )
                    } else if (source == PaySource.WECHAT) {
                        // The TypeToken keeps the generic type at runtime so Gson can build a
                        // WXBean from the JSON held in detail.
                        val token = object : TypeToken<WXBean>() {}.type
                        val wxBean = Gson().fromJson<WXBean>(it2.detail, token)

                        PayKit.WXPay(
                            this@CommonOrderActivity,
                            wxBean,
                            this@CommonOrderActivity
                        )
                    }
                }
            }

            callback.observe(this@CommonOrderActivity) {
                // Errors from the payment check are ignored; payNo stays set, so the next onResume
                // passes it to callbackSPay again.
                it.isError?.let { it1 -> }
                it.isSuccess?.let { it2 ->
                    toast("支付成功")
                    // Clearing payNo means later resumes no longer pass this payment's number.
                    this@CommonOrderActivity.payNo = null

                    this@CommonOrderActivity.currentPageNumber = 1
                    this@CommonOrderActivity.isLoadMore = false

                    refresh()
                }
            }
        }
        commonOrderViewModel.apply {
            // Each result goes through three separate checks: error, empty and success. On a
            // refresh, an error or an empty result replaces the list with a message; on load more,
            // either one only ends loading and marks that there is no more data.
            this.publishOrder.observe(this@CommonOrderActivity) {
                it.isError?.let {
                    if (!isLoadMore) {
                        rv_common.removeAllViews()
                        result_loading.setErrorText(getString(R.string.common_network_error))
                        result_loading.showError()
                        result_refreshLayout.finishRefresh()
                    } else {
                        result_refreshLayout.finishLoadMoreWithNoMoreData()
                    }

                }
                // Checked on its own, not as an else of the error branch, so a result can trigger
                // both branches.
                if (it.isEmpty) {
                    if (!isLoadMore) {
                        rv_common.removeAllViews()
                        result_loading.setEmptyText(getString(R.string.str_char_nodata))
                        result_loading.showEmpty()
                        result_refreshLayout.finishRefresh()
                    } else {
                        result_refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
                it.isSuccess?.let {
                    if (isLoadMore) {
                        // The page number advances only on success, in both branches. A refresh of
                        // page 1 leaves it at 2, so the next load more asks for page 2 and then
                        // leaves it at 3.
                        currentPageNumber++
                        result_refreshLayout.finishLoadMore()
                        result_loading.showContent()
                        mAdapter1?.addData(it.list)
                    } else {
                        currentPageNumber++
                        result_refreshLayout.finishRefresh()
                        result_loading.showContent()
                        // A refresh replaces the whole list, while load more above appends to the
                        // rows already shown.
                        mAdapter1?.setNewInstance(it.list)
                    }
                }
            }

            // Same flow as publishOrder, but it feeds mAdapter2 with received orders.
            this.receiveOrder.observe(this@CommonOrderActivity) {
                it.isError?.let {
                    if (!isLoadMore) {
                        rv_common.removeAllViews()
                        result_loading.setErrorText(getString(R.string.common_network_error))
                        result_loading.showError()
                        result_refreshLayout.finishRefresh()
                    } else {
                        result_refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
                if (it.isEmpty) {
                    if (!isLoadMore) {
                        rv_common.removeAllViews()
                        result_loading.setEmptyText(getString(R.string.str_char_nodata))
                        result_loading.showEmpty()
                        result_refreshLayout.finishRefresh()
                    } else {
                        result_refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
                it.isSuccess?.let {
                    if (isLoadMore) {
                        currentPageNumber++
                        result_refreshLayout.finishLoadMore()
                        result_loading.showContent()
                        mAdapter2?.addData(it.list)
                    } else {
                        currentPageNumber++
                        result_refreshLayout.finishRefresh()
                        result_loading.showContent()
                        mAdapter2?.setNewInstance(it.list)
                    }
                }
            }

            // Result of updateOrderProcess from the row buttons; an error is shown as a toast, and
            // success reloads from page 1 so the rows show their new status.
            this.orderProcess.observe(this@CommonOrderActivity) {
                it.isError?.let {
                    toast(it)
                }
                it.isSuccess?.let {
                    this@CommonOrderActivity.currentPageNumber = 1
                    this@CommonOrderActivity.isLoadMore = false

                    refresh()
                }
            }
        }
    }


    /**
     * Pull down resets to page 1 in replace mode; pull up keeps currentPageNumber, which already
     * points at the next page after the last success.
     */
    private fun initRefreshLayout() {
        result_refreshLayout.apply {
            setEnableLoadMore(true)
            // Rebound animation time in milliseconds.
            setReboundDuration(300)
            setOnRefreshListener {
                this@CommonOrderActivity.currentPageNumber = 1
                this@CommonOrderActivity.isLoadMore = false

                refresh()
            }
            setOnLoadMoreListener {
                this@CommonOrderActivity.isLoadMore = true

                refresh()
            }
        }
    }

    /**
     * Requests currentPageNumber for the current mode but resets nothing itself, so any caller
     * that wants a fresh list first sets page 1 and isLoadMore false, as every reload path here
     * does.
     */
    fun refresh() {
        if (type == PUBLISH) {
            commonOrderViewModel.getPublishOrderInfo(currentPageNumber)
        } else if (type == RECEIVE) {
            commonOrderViewModel.getReceiveOrderInfo(
                currentPageNumber
            )
        }
    }

    private fun initRv() {
        val linearLayoutManager = LinearLayoutManager(this@CommonOrderActivity)

        rv_common.layoutManager = linearLayoutManager

        // Item spacing of 16 dp is converted to pixels for the current screen density.
        rv_common.addItemDecoration(
            SpaceItemDecoration(
                0, 0,
                DensyUtils.dp2px(this, 16F), 0
            )
        )

        // Publish mode: rows are ServiceOrderData, and the three child buttons of each row are
        // routed by view id below.
        if (type == PUBLISH) {
            title_bar.setTitle("我的发单")
            mAdapter1 = PublishOrdersAdapter(R.layout.item_common_order).apply {
                addChildClickViewIds(R.id.sb_btn1, R.id.sb_btn2, R.id.sb_btn3)
            }

            // The cast assumes the adapter holds ServiceOrderData; what each button does depends
            // on the row's status.
            mAdapter1?.setOnItemChildClickListener { adapter, view, position ->
                val data = adapter.data[position] as ServiceOrderData

                when (view.id) {
                    R.id.sb_btn1 -> {
                        // For an order with status 8, this opens PublishOrdersActivity with the
                        // order and does not wait for a result; for any other status it opens
                        // CancelServiceActivity and reloads on RESULT_OK.
                        if (data.status == 8) {
                            startActivity(
                                Intent(
                                    this@CommonOrderActivity,
                                    PublishOrdersActivity::class.java
                                ).apply {
                                    putExtra("order_data", (data as Serializable))
                                })

                        } else {
                            startActivityForResult(
                                Intent(
                                    this@CommonOrderActivity,
                                    CancelServiceActivity::class.java
                                ).apply {
                                    putExtra("service_data", (data as Serializable))
                                },
                                object : BaseActivity.OnActivityCallback {
                                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                                        if (resultCode == Activity.RESULT_OK) {
                                            this@CommonOrderActivity.currentPageNumber = 1
                                            this@CommonOrderActivity.isLoadMore = false

                                            refresh()
                                        }
                                    }
                                })
                        }

                    }
                    R.id.sb_btn2 -> {
                        // Status 7 posts process code 3, status 8 opens CommitServiceActivity in
                        // publish mode, and status 2 or 12 opens the payment dialog; any other
                        // status does nothing.
                        when (data.status) {
                            7 -> {
                                commonOrderViewModel.updateOrderProcess(data.ordno, 3, null)
                            }
                            8 -> {
                                startActivityForResult(
                                    Intent(
                                        this@CommonOrderActivity,
                                        CommitServiceActivity::class.java
                                    ).apply {
                                        putExtra(ORDER_TYPE, PUBLISH)
                                        putExtra("service_data", (data as Serializable))
                                    },
                                    object : BaseActivity.OnActivityCallback {
                                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                                            if (resultCode == Activity.RESULT_OK) {
                                                this@CommonOrderActivity.currentPageNumber = 1
                                                this@CommonOrderActivity.isLoadMore = false

                                                refresh()
                                            }
                                        }
                                    })
                            }
                            2, 12 -> {
                                PayDialog.Builder(this@CommonOrderActivity)
                                    .setListener(object : PayDialog.OnListener {
                                        override fun onConfirm(
                                            dialog: BaseDialog?,
                                            type: PaySource
                                        ) {
                                            // A pay source whose value is "wx" only gets a toast
                                            // and no payment is created. Any other choice is
                                            // stored in source before createServicePay, so the
                                            // createPay observer launches the matching SDK.
                                            if (type.value == "wx") {
                                                toast(getString(R.string.str_stay_tuned))
                                            } else {
                                                this@CommonOrderActivity.source = type
                                                // Sends the order price, the channel value, the
                                                // fixed number 2 and the order number.
                                                payViewModel.createServicePay(
                                                    data.sprice,
                                                    type.value,
                                                    2,
                                                    data.ordno
                                                )
                                            }
                                        }

                                        override fun onDismissDialog(dialog: BaseDialog?) {
                                            dialog?.dismiss()
                                        }

                                    })
                                    .show()
                            }
                        }
                    }
                    // Opens the appeal screen with service_type 2; the receive branch sends 1 for
                    // the same extra.
                    R.id.sb_btn3 -> {
                        startActivityForResult(Intent(
                            this@CommonOrderActivity,
                            ServiceAppealActivity::class.java
                        ).apply {
                            putExtra("service_type", 2)
                            putExtra("service_order_no", data.ordno)
                        }, object : BaseActivity.OnActivityCallback {
                            override fun onActivityResult(resultCode: Int, data: Intent?) {
                                if (resultCode == Activity.RESULT_OK) {
                                    this@CommonOrderActivity.currentPageNumber = 1
                                    this@CommonOrderActivity.isLoadMore = false

                                    refresh()
                                }
                            }
                        })
                    }
                }
            }
            // A row tap opens the publish-order detail screen with the order number and scode, and
            // reloads on RESULT_OK.
            mAdapter1?.setOnItemClickListener { adapter, view, position ->
                val data = adapter.data[position] as ServiceOrderData
                startActivityForResult(
                    Intent(
                        this@CommonOrderActivity,
                        PublishOrderDesActivity::class.java
                    ).apply {
                        putExtra("order_no", data.ordno)
                        putExtra("ver_code", data.scode)
                    },
                    object : BaseActivity.OnActivityCallback {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            if (resultCode == Activity.RESULT_OK) {
                                this@CommonOrderActivity.currentPageNumber = 1
                                this@CommonOrderActivity.isLoadMore = false

                                refresh()
                            }
                        }
                    })
            }
            // The adapter is attached only after its listeners are set.
            rv_common.adapter = mAdapter1
        } else if (type == RECEIVE) {
            // Receive mode: rows are ReceiveOrderData and use the same three button ids with
            // different actions.
            title_bar.setTitle("我的接单")
            mAdapter2 = ReceiveOrdersAdapter(R.layout.item_common_order).apply {
                addChildClickViewIds(R.id.sb_btn1, R.id.sb_btn2, R.id.sb_btn3)
            }
            mAdapter2?.setOnItemChildClickListener { adapter, view, position ->
                val data = adapter.data[position] as ReceiveOrderData
                when (view.id) {
                    R.id.sb_btn1 -> {
                        // Status 1 posts process code 4 at once; any other status opens
                        // CancelServiceActivity with the order under receive_data.
                        if (data.status == 1) {
                            commonOrderViewModel.updateOrderProcess(data.ordno, 4, null)
                        } else {
                            startActivityForResult(
                                Intent(
                                    this@CommonOrderActivity,
                                    CancelServiceActivity::class.java
                                ).apply {
                                    putExtra("receive_data", (data as Serializable))
                                },
                                object : BaseActivity.OnActivityCallback {
                                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                                        if (resultCode == Activity.RESULT_OK) {
                                            this@CommonOrderActivity.currentPageNumber = 1
                                            this@CommonOrderActivity.isLoadMore = false

                                            refresh()
                                        }
                                    }
                                })
                        }
                    }
                    R.id.sb_btn2 -> {
                        // Status 8 or 4 opens CommitServiceActivity in receive mode, 1 posts code
                        // 5, 2 asks for a code first, and 3 posts code 2; any other status does
                        // nothing.
                        when (data.status) {
                            8, 4 -> {
                                startActivityForResult(
                                    Intent(
                                        this@CommonOrderActivity,
                                        CommitServiceActivity::class.java
                                    ).apply {
                                        putExtra(ORDER_TYPE, RECEIVE)
                                        putExtra("receive_data", (data as Serializable))
                                    },
                                    object : BaseActivity.OnActivityCallback {
                                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                                            if (resultCode == Activity.RESULT_OK) {
                                                this@CommonOrderActivity.currentPageNumber = 1
                                                this@CommonOrderActivity.isLoadMore = false

                                                refresh()
                                            }
                                        }
                                    })
                            }
                            1 -> {
                                commonOrderViewModel.updateOrderProcess(data.ordno, 5, null)
                            }
                            2 -> {
                                InputVerCodeDialog.Builder(this@CommonOrderActivity)
                                    .setListener(object : InputVerCodeDialog.OnListener {
                                        // This is the only call here that passes a non-null third
                                        // argument: the code the user typed in the dialog.
                                        override fun onSave(code: String) {
                                            commonOrderViewModel.updateOrderProcess(
                                                data.ordno,
                                                1,
                                                code
                                            )
                                        }

                                    }).show()
                            }
                            3 -> {
                                commonOrderViewModel.updateOrderProcess(data.ordno, 2, null)
                            }
                        }
                    }
                    R.id.sb_btn3 -> {
                        startActivityForResult(Intent(
                            this@CommonOrderActivity,
                            ServiceAppealActivity::class.java
                        ).apply {
                            putExtra("service_type", 1)
                            putExtra("service_order_no", data.ordno)
                        }, object : BaseActivity.OnActivityCallback {
                            override fun onActivityResult(resultCode: Int, data: Intent?) {
                                if (resultCode == Activity.RESULT_OK) {
                                    this@CommonOrderActivity.currentPageNumber = 1
                                    this@CommonOrderActivity.isLoadMore = false

                                    refresh()
                                }
                            }
                        })
                    }
                }
            }
            // A row tap opens OrderServiceDesActivity with the order, the page type and
            // currentLatLng, and reloads on RESULT_OK.
            mAdapter2?.setOnItemClickListener { adapter, view, position ->
                val data = adapter.data[position] as ReceiveOrderData

                startActivityForResult(
                    Intent(
                        this@CommonOrderActivity,
                        OrderServiceDesActivity::class.java
                    ).apply {
                        putExtra("page_type", "receive_order")
                        putExtra("receive_data", (data as Serializable))
                        putExtra("current_latlng", currentLatLng)
                    },
                    object : BaseActivity.OnActivityCallback {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            if (resultCode == Activity.RESULT_OK) {
                                this@CommonOrderActivity.currentPageNumber = 1
                                this@CommonOrderActivity.isLoadMore = false

                                refresh()
                            }
                        }
                    })
            }
            rv_common.adapter = mAdapter2
        }

        // The left button closes the screen; the right button opens MyAppealActivity and passes on
        // the current mode.
        title_bar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
                startActivity(Intent(this@CommonOrderActivity, MyAppealActivity::class.java).apply {
                    putExtra(ORDER_TYPE, this@CommonOrderActivity.type)
                })
            }

        })
    }

    /**
     * Also runs on first display, when payNo is still null, and again after returning from an
     * Alipay or WeChat screen. The outcome of callbackSPay arrives in the callback observer.
     */
    override fun onResume() {
        super.onResume()

        payViewModel.callbackSPay(payNo)
    }

    override fun onPaySuccess(code: Int, msg: String?) {
    }

    /**
     * Shows the message that PayKit reports for a failed payment.
     */
    override fun onPayFail(code: Int, failMsg: String?) {
        toast(failMsg)
    }

    /**
     * Shows the message that PayKit reports when the user cancels payment.
     */
    override fun onPayCancel(code: Int, cancelMsg: String?) {
        toast(cancelMsg)
    }


    /**
     * ORDER_TYPE is the intent key for the mode; PUBLISH and RECEIVE are its values, which are
     * also passed on to CommitServiceActivity and MyAppealActivity.
     */
    companion object {
        const val PUBLISH = "publish"
        const val RECEIVE = "receive"

        const val ORDER_TYPE = "order_type"
    }
}
