/*
 * Shows one shop order passed in through the intent and drives every action on it:
 * status-dependent buttons, prices, address, invoice, after-sales, cart, buy-again and payment.
 * initView fills the screen once from the intent's OrderData, while startObserve wires
 * OrderDesViewModel and PayViewModel LiveData so that each request started from ClickProxy or the
 * product list comes back through an observer that updates views, toasts, opens another screen or
 * finishes with RESULT_OK. The data field is the shared state: handlers read it at call time and
 * the orderData observer replaces it after a child screen reports a change. Payment runs onPay,
 * createPay, the PayKit SDK, the IPayCallback methods, callbackPay and getPayInfo in that order,
 * carrying source and payNo between the steps.
 */
package com.qualavo.health.ui.shop.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.qualavo.health.R
import com.qualavo.health.common.dialog.ConfirmCancelDialog
import com.qualavo.health.common.dialog.PayDialog
import com.qualavo.health.common.ext.floatToBigDecimal
import com.qualavo.health.common.other.GridSpaceItemDecoration
import com.qualavo.health.repository.vm.PayViewModel
import com.qualavo.health.ui.bean.PaySource
import com.qualavo.health.ui.shop.adapter.GoodsAdapter
import com.qualavo.health.ui.shop.after.AfterSalesActivity
import com.qualavo.health.ui.shop.after.AfterSalesHandleActivity
import com.qualavo.health.ui.shop.bean.AddressInfo
import com.qualavo.health.ui.shop.bean.CartGoods
import com.qualavo.health.ui.shop.bean.CartGoodsInfo
import com.qualavo.health.ui.shop.bean.OrderData
import com.qualavo.health.ui.shop.bean.OrderDesData
import com.qualavo.health.ui.shop.bean.OrderLoadData
import com.qualavo.health.ui.shop.goods.ConfirmOrderActivity
import com.qualavo.health.ui.shop.goods.GoodsDesActivity
import com.qualavo.health.ui.shop.invoice.InvoiceStatusActivity
import com.qualavo.health.ui.shop.invoice.OpenInvoiceActivity
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.DensyUtils
import com.qualavo.sdkkit.pay.IPayCallback
import com.qualavo.sdkkit.pay.PayKit
import com.qualavo.sdkkit.pay.paypal.PayViewType
import com.qualavo.widget.view.BoldTextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import com.paypal.checkout.paymentbutton.PayPalButton
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.io.Serializable

@AndroidEntryPoint
class OrderDesActivity : Hilt_OrderDesActivity(), IPayCallback {

    /**
     * Order on screen; read from the ORDER_DES extra in initView and replaced by the orderData
     * observer, so every ClickProxy handler sees the latest copy. If the extra is missing it stays
     * null and the whole data?.let block in initView is skipped.
     */
    private var data: OrderData? = null

    /**
     * Adapter for the two-column rv_goods grid; only a click listener is attached to it here.
     */
    private var mAdapter: GoodsAdapter? = null

    /**
     * Lists the order's OrderDesData lines; a tap asks the view model for that product, and the
     * answer arrives in the productInfo observer.
     */
    private var mProductAdapter: ProductAdapter? = null

    private val orderDesViewModel: OrderDesViewModel by viewModels()
    private val payViewModel: PayViewModel by viewModels()

    /**
     * Payment channel picked in the pay dialog; defaults to ALIPAY and is overwritten in onPay
     * before createPay, so the createPay observer and the later getPayInfo call both use the
     * channel that was picked.
     */
    private var source: PaySource = PaySource.ALIPAY

    /**
     * Payment number returned by createPay; used by onPaySuccess and by the getPayInfo query, and
     * stays null until a createPay succeeds.
     */
    private var payNo: String? = null
    /**
     * Button handed to the PayPal SDK; built in initView and must exist before the PAYPAL branch
     * of the createPay observer runs.
     */
    private lateinit var mPaymentbutton: PayPalButton
    companion object {
        /**
         * Intent extra key under which callers put the Serializable OrderData.
         */
        const val ORDER_DES = "order_des"
    }

    override fun initVM(): OrderDesViewModel {
        return orderDesViewModel
    }

    /**
     * Reads the order, chooses the visible blocks by status, fills order number, times, prices and
     * address from the first detail line, asks for invoice data when there is one and sets up both
     * lists. Everything inside data?.let expects orderDetail to hold at least one element, since
     * index 0 is read through !!.
     */
    override fun initView() {
        data = intent?.getSerializableExtra(ORDER_DES) as OrderData?
        Logger.d("devlog OrderDesActivity data = ${Gson().toJson(data)}")
        mPaymentbutton = PayPalButton(this)
        data?.let {
            findViewById<BoldTextView>(R.id.tv_order_status).text =
                CommonUtils.getGoodsStatus(it.status)
            // Each status shows its own action block (ll_obligation, ll_waiting, ll_pending,
            // ll_received, ll_cancel) and hides some buttons; any status without a branch keeps
            // the layout defaults. Status 7 is the value cancelOrder sends and 6 the value
            // confirmAccept sends.
            when (it.status) {
                1 -> {
                    findViewById<ShapeButton>(R.id.sb_after_sales).visibility =
                        View.GONE
                    findViewById<ShapeButton>(R.id.sb_connect_cs).visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.ll_obligation).visibility =
                        View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_invoice).visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.ll_pay_time).visibility =
                        View.GONE
                }
                2 -> {
                    findViewById<ShapeButton>(R.id.sb_connect_cs).visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.ll_waiting).visibility =
                        View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_invoice).visibility =
                        View.GONE
                    findViewById<ShapeButton>(R.id.sb_after_sales).visibility =
                        View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_pay_time).visibility =
                        View.VISIBLE
                }
                3 -> {
                    findViewById<ShapeButton>(R.id.sb_connect_cs).visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.ll_pending).visibility =
                        View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_invoice).visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.ll_pay_time).visibility =
                        View.VISIBLE
                    // A non-zero return id means an after-sales request exists, so its detail
                    // button replaces the request button; the orderData observer applies the same
                    // rule after a reload.
                    if (it.oreturn.id != 0) {
                        findViewById<ShapeButton>(R.id.sb_after_sales).visibility =
                            View.GONE
                        findViewById<ShapeButton>(R.id.sb_return_des).visibility =
                            View.VISIBLE
                    } else {
                        findViewById<ShapeButton>(R.id.sb_after_sales).visibility =
                            View.VISIBLE
                        findViewById<ShapeButton>(R.id.sb_return_des).visibility =
                            View.GONE
                    }
                }
                // Unlike the other branches, status 6 leaves sb_connect_cs and ll_invoice as the
                // layout sets them.
                6 -> {
                    findViewById<LinearLayout>(R.id.ll_received).visibility =
                        View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_pay_time).visibility =
                        View.VISIBLE
                    if (it.oreturn.id != 0) {
                        findViewById<ShapeButton>(R.id.sb_after_sales).visibility =
                            View.GONE
                        findViewById<ShapeButton>(R.id.sb_return_des).visibility =
                            View.VISIBLE
                    } else {
                        findViewById<ShapeButton>(R.id.sb_after_sales).visibility =
                            View.VISIBLE
                        findViewById<ShapeButton>(R.id.sb_return_des).visibility =
                            View.GONE
                    }
                }
                7 -> {
                    findViewById<ShapeButton>(R.id.sb_after_sales).visibility = View.GONE
                    findViewById<ShapeButton>(R.id.sb_connect_cs).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_cancel).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_invoice).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_pay_time).visibility = View.GONE
                }

            }
            // The order number shown, and later copied by copy(), comes from the first detail line
            // rather than from the order object.
            findViewById<TextView>(R.id.tv_order_num).text =
                data?.orderDetail!![0].orderNo
            findViewById<TextView>(R.id.tv_create_time).text =
                data?.createTime
            findViewById<TextView>(R.id.tv_pay_time).text =
                data?.paymentTime
            findViewById<TextView>(R.id.tv_buyer_message).text =
                data?.remark
            // Sums unit price times quantity over all lines in a Float; e.g. lines of 12.5 x 2 and
            // 5.0 x 1 give 30.0, which is then formatted through floatToBigDecimal.
            var totalPrice = 0f
            data?.orderDetail?.forEach {
                totalPrice += (it.productPrice) * it.productNum
            }
            findViewById<TextView>(R.id.tv_total_price).text =
                "\u00a5${totalPrice.floatToBigDecimal()}"
            // The discount is a fixed zero and the real price repeats totalPrice; freight, taken
            // from the first line only, is shown but not added to either figure.
            findViewById<TextView>(R.id.tv_discounts).text =
                "\u00a50.0"
            findViewById<TextView>(R.id.tv_freight).text =
                "\u00a5${data?.orderDetail!![0].productPostage.floatToBigDecimal()}"
            findViewById<TextView>(R.id.tv_real_price).text =
                "\u00a5${(totalPrice).floatToBigDecimal()}"
            val orderDetail = data?.orderDetail!![0]
            // addressDetail is a JSON string whose nameValuePairs member holds the address fields,
            // so it is parsed twice. get throws JSONException if nameValuePairs or address is
            // absent, while an absent or null area becomes an empty string.
            val obj = org.json.JSONObject(
                org.json.JSONObject(orderDetail.addressDetail).get("nameValuePairs").toString()
            )
            // Province, city and area are joined with no separator, e.g. province A, city B and
            // area C show as ABC.
            findViewById<TextView>(R.id.tv_area).text =
                "${orderDetail.addressProvince}${orderDetail.addressCity}${if (obj.isNull("area")) "" else obj.get("area").toString()}"
            findViewById<BoldTextView>(R.id.tv_area_des).text =
                obj.get("address").toString()
            findViewById<TextView>(R.id.tv_name).text =
                orderDetail.addressRealName
            // Masks the phone to its first three and last four characters, e.g. 12345678901 shows
            // as 123****8901; the string needs at least four characters for both substring calls
            // to succeed.
            findViewById<TextView>(R.id.tv_mobile).text =
                "${orderDetail.addressRealPhone.substring(0, 3)}****${
                    orderDetail.addressRealPhone.substring(
                        orderDetail.addressRealPhone.length - 4,
                        orderDetail.addressRealPhone.length
                    )
                }"
            // iid 0 means no invoice; otherwise the invoice type is fetched and shown by the
            // invoiceInfo observer.
            if (it.iid != 0) {
                orderDesViewModel.getInvoiceInfo(it.iid, it.orderNo)
            }
        }


        val linearLayoutManager2 = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_products).layoutManager = linearLayoutManager2
        mProductAdapter = ProductAdapter(R.layout.item_order_goods_rv)
        // A tap fetches the product by id instead of navigating; GoodsDesActivity is opened from
        // the productInfo observer with the fetched product as goods_data.
        mProductAdapter?.setOnItemClickListener { adapter, view, position ->
            val productData = adapter.data[position] as OrderDesData
            orderDesViewModel.getProductInfo(productData.product)
        }
        findViewById<RecyclerView>(R.id.rv_products).adapter = mProductAdapter
        // Gives the adapter the order's own detail list, cast to MutableList; a null order passes
        // null.
        mProductAdapter?.setNewInstance((data?.orderDetail as MutableList<OrderDesData>?))

        // rv_goods is a vertical two-column staggered grid whose 10 dp spacing is converted to
        // pixels for GridSpaceItemDecoration.
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.rv_goods).layoutManager =
            staggeredGridLayoutManager
        findViewById<RecyclerView>(R.id.rv_goods).addItemDecoration(
            GridSpaceItemDecoration(
                2,
                DensyUtils.dp2px(this, 10f),
                false
            )
        )
        mAdapter = GoodsAdapter()
        // A click opens the goods detail screen without any extras.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(this, GoodsDesActivity::class.java))
        }
        findViewById<RecyclerView>(R.id.rv_goods).adapter = mAdapter
    }

    override fun initData() {
        // 2 is the binding variable id of the click handler
        mBinding.setVariable(2, ClickProxy())
    }

    /**
     * One observer per view-model stream; most toast isError and act only on isSuccess, so a
     * failed request leaves the screen as it was.
     */
    override fun startObserve() {
        // Fills the address block from an address object returned by the view model, using the
        // same phone masking as initView.
        orderDesViewModel.getAddress.observe(this) {
            it.isError?.let { it1 -> toast(it1) }
            it.isSuccess?.apply {
                findViewById<TextView>(R.id.tv_area).text =
                    CommonUtils.showAreaAddress(this)
                findViewById<BoldTextView>(R.id.tv_area_des).text =
                    this.detail.get("address").toString()
                findViewById<TextView>(R.id.tv_name).text = this.name
                findViewById<TextView>(R.id.tv_mobile).text =
                    "${this.phone.substring(0, 3)}****${
                        this.phone.substring(
                            this.phone.length - 4,
                            this.phone.length
                        )
                    }"
            }
        }
        // Answer to getOrderData, requested when the after-sales, invoice or comment screens
        // return. It replaces data but redraws only the invoice row and the after-sales buttons;
        // the other fields keep their initView values.
        orderDesViewModel.orderData.observe(this) {
            it.isError?.let { it1 -> toast(it1) }
            if (it.isEmpty) {
                Logger.d("传入的订单Id有误")
            }
            it.isSuccess?.apply {
                data = this
                // Without an invoice the type label is set here and the open-invoice link replaces
                // the view link; with one, the invoiceInfo observer sets both.
                if (this.iid == 0) {
                    findViewById<TextView>(R.id.tv_invoice_type).text = "不开发票"
                    findViewById<TextView>(R.id.tv_view_invoice).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_open_invoice).visibility = View.VISIBLE
                } else {
                    orderDesViewModel.getInvoiceInfo(this.iid, this.orderNo)
                }
                if (this.oreturn.id == 0) {
                    findViewById<ShapeButton>(R.id.sb_after_sales).visibility = View.VISIBLE
                    findViewById<ShapeButton>(R.id.sb_return_des).visibility = View.GONE
                } else {
                    findViewById<ShapeButton>(R.id.sb_after_sales).visibility = View.GONE
                    findViewById<ShapeButton>(R.id.sb_return_des).visibility = View.VISIBLE
                }
            }
        }
        orderDesViewModel.invoiceInfo.observe(this) {
            it.isError?.let { it1 -> toast(it1) }
            it.isSuccess?.apply {
                // itype 1 to 4 picks the label; any other value leaves the label unchanged, while
                // the view and open links are switched either way.
                when (this.get("itype").asInt) {
                    1 -> {
                        findViewById<TextView>(R.id.tv_invoice_type).text = "增值税纸质专用发票"
                    }
                    2 -> {
                        findViewById<TextView>(R.id.tv_invoice_type).text = "增值税纸质普通发票"
                    }
                    3 -> {
                        findViewById<TextView>(R.id.tv_invoice_type).text = "增值税电子专用发票"
                    }
                    4 -> {
                        findViewById<TextView>(R.id.tv_invoice_type).text = "增值税电子普通发票"
                    }
                }
                findViewById<TextView>(R.id.tv_view_invoice).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_open_invoice).visibility = View.GONE
            }
        }
        // Answer to a product-row tap: an empty result only produces a toast, and a found product
        // opens GoodsDesActivity with it as goods_data.
        orderDesViewModel.productInfo.observe(this) {
            it.isError?.let { it1 -> toast(it1) }
            if (it.isEmpty) {
                toast("该产品信息已删除")
            }
            it.isSuccess?.apply {
                val intent = Intent(this@OrderDesActivity, GoodsDesActivity::class.java)
                intent.putExtra("goods_data", this as Serializable)
                startActivity(intent)
            }
        }
        // Status change from cancelOrder or confirmAccept; on success the screen closes with
        // RESULT_OK, which the opener's result handling receives.
        orderDesViewModel.updateOrder.observe(this) {
            it.isError?.let { it1 -> toast(it1) }
            it.isSuccess?.apply {
                setResult(RESULT_OK)
                finish()
            }
        }
        orderDesViewModel.deleteOrder.observe(this) {
            it.isError?.let { it1 -> toast(it1) }
            it.isSuccess?.apply {
                toast("删除成功")
                setResult(RESULT_OK)
                finish()
            }
        }
        orderDesViewModel.addCart.observe(this) {
            it.isError?.let { it1 -> toast(it1) }
            it.isSuccess?.apply {
                toast("添加购物车成功")
            }
        }

        orderDesViewModel.remind.observe(this) {
            it.isError?.let { it1 -> toast(it1) }
            it.isSuccess?.apply {
                toast("催单成功")
            }
        }

        // Buy-again flow: buyAgain sends one product request per line and the view model collects
        // the answers in getCustomGoodsArr. ConfirmOrderActivity starts only when that list's size
        // equals the number of order lines, e.g. 3 of 3; earlier emissions do nothing.
        orderDesViewModel.getBuyAgain().observe(this) {
            if (it) {
                if (orderDesViewModel.getCustomGoodsArr().size == data?.orderDetail?.size) {
                    val intent = Intent(this, ConfirmOrderActivity::class.java)
                    data?.orderDetail?.let { it1 ->
                        val orderDetail = it1[0]
                        // Same double parse of addressDetail as in initView, so the confirm screen
                        // gets this order's delivery address.
                        val obj = JSONObject(
                            JSONObject(orderDetail.addressDetail).get("nameValuePairs").toString()
                        )
                        intent.putExtra(
                            "address_info",
                            AddressInfo(
                                orderDetail.address,
                                1,
                                orderDetail.addressRealName,
                                orderDetail.addressRealPhone,
                                orderDetail.addressProvince,
                                orderDetail.addressCity,
                                if (obj.isNull("area")) "" else obj.get("area").toString(),
                                obj.get("address").toString()
                            )
                        )
                        val cartArray = ArrayList<CartGoods>()
                        val cartGoods = ArrayList<CartGoodsInfo>()
                        // Each collected entry is a map whose first key and first value describe
                        // one item; the value supplies the detail id and store, and all items go
                        // under one CartGoods named after the first line's store.
                        orderDesViewModel.getCustomGoodsArr().forEach { item ->
                            cartGoods.add(
                                CartGoodsInfo(
                                    0,
                                    item.keys.elementAt(0),
                                    item.values.elementAt(0).productDesInfo.id,
                                    item.values.elementAt(0).productInfo.store,
                                    item.values.elementAt(0),
                                    "",
                                    "",
                                    "",
                                    false
                                )
                            )
                        }
                        cartArray.add(
                            CartGoods(
                                businessName = orderDetail.storeName,
                                list = cartGoods
                            )
                        )
                        intent.putExtra(
                            "cart_list",
                            cartArray as Serializable?
                        )
                    }

                    startActivity(intent)
                    // Cleared after starting the screen so the next buy-again counts from zero;
                    // otherwise the size check would no longer match.
                    orderDesViewModel.getCustomGoodsArr().clear()
                }
            }
        }

        // Second payment step: keeps payno, then hands payInfo to the SDK chosen by source. Alipay
        // and PayPal report back through this activity's IPayCallback methods, while WECHAT only
        // shows str_stay_tuned.
        payViewModel.createPay.observe(this) {
            it.isError?.let { it1 -> toast(it1) }
            it.isSuccess?.apply {
                payNo = this.payno
                when (this@OrderDesActivity.source) {
                    PaySource.ALIPAY -> {
                        PayKit.AliPay(this@OrderDesActivity, this.payInfo, this@OrderDesActivity)
                    }
                    PaySource.WECHAT -> {
                        toast(getString(R.string.str_stay_tuned))
                    }
                    PaySource.PAYPAL -> {
                        PayKit.PayPal(
                            this@OrderDesActivity.application,
                            this@OrderDesActivity.packageName,
                            mPaymentbutton,
                            PayViewType.PAY_TYPE_OWN_BUTTON,
                            this.payInfo,
                            this@OrderDesActivity
                        )
                    }
                    else -> {
                    }
                }
            }
        }

        // After the server accepts callbackPay, the payment state is queried with the same channel
        // value and payNo.
        payViewModel.callback.observe(this) {
            it.isSuccess?.apply {
                payViewModel.getPayInfo(source.value, payNo)

            }
        }
        payViewModel.getPayInfo.observe(this) {
            it.isError?.let { it1 -> toast(it1) }
            it.isSuccess?.apply {
                // Only status 3 closes the screen with RESULT_OK; any other status leaves it open
                // without a message.
                if (this.status == 3) {
                    toast("支付成功")
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    /**
     * Click handlers bound to the layout through mBinding in initData; each reads data when
     * called, so it acts on the order as last refreshed.
     */
    inner class ClickProxy {
        fun afterSales() {
            val intent = Intent(this@OrderDesActivity, AfterSalesActivity::class.java)
            intent.putExtra("order_info", data)
            // Reloads the order on RESULT_OK so the orderData observer swaps sb_after_sales for
            // sb_return_des. The callback parameter named data shadows the field, so the field is
            // reached through this@OrderDesActivity.
            startActivityForResult(intent, BaseActivity.OnActivityCallback { resultCode, data ->
                if (resultCode == RESULT_OK) {
                    orderDesViewModel.getOrderData(this@OrderDesActivity.data?.id)
                }
            })
        }

        fun returnDes() {
            val intent = Intent(this@OrderDesActivity, AfterSalesHandleActivity::class.java)
            intent.putExtra("order_info", data)
            // On RESULT_OK the buttons are swapped locally without reloading, so data still holds
            // the earlier oreturn.
            startActivityForResult(intent, BaseActivity.OnActivityCallback { resultCode, data ->
                if (resultCode == RESULT_OK) {
                    findViewById<ShapeButton>(R.id.sb_after_sales).visibility = View.VISIBLE
                    findViewById<ShapeButton>(R.id.sb_return_des).visibility = View.GONE
                    toast("撤销成功")
                }
            })
        }

        /**
         * Sends one addCart request per order line, each answered in the addCart observer; needs a
         * loaded order with a non-null detail list.
         */
        fun addCart() {
            data?.orderDetail!!.forEach {
                orderDesViewModel.addCart(it)
            }
        }

        fun copy() {
            val clipboardManager: ClipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData: ClipData =
                ClipData.newPlainText("Name", findViewById<TextView>(R.id.tv_order_num).text.toString())
            // The listener is added before setPrimaryClip so it sees this change, removes itself
            // on its first call so it runs once, and toasts only if the clipboard text now equals
            // the copied order number.
            clipboardManager.addPrimaryClipChangedListener(object : ClipboardManager.OnPrimaryClipChangedListener {
                override fun onPrimaryClipChanged() {
                    clipboardManager.removePrimaryClipChangedListener(this)
                    Logger.d("devlog clipboardManager1 = ${clipboardManager.text}")
                    Logger.d("devlog clipboardManager2 = ${clipData.getItemAt(0).text}")
                    if (clipboardManager.text == clipData.getItemAt(0).text) {
                        toast("复制成功")
                    }
                }
            })
            clipboardManager.setPrimaryClip(clipData)
        }

        /**
         * Opens the invoice form in add mode and reloads the order on RESULT_OK so the invoice row
         * follows the new iid.
         */
        fun openInvoice() {
            val intent = Intent(this@OrderDesActivity, OpenInvoiceActivity::class.java)
            intent.putExtra("order_info", data)
            intent.putExtra("page_type", "add")
            startActivityForResult(intent, BaseActivity.OnActivityCallback { resultCode, data ->
                if (resultCode == RESULT_OK) {
                    orderDesViewModel.getOrderData(this@OrderDesActivity.data?.id)
                }
            })
        }

        /**
         * Shows the invoice status screen and reloads the order on RESULT_OK.
         */
        fun invoiceDes() {
            val intent = Intent(this@OrderDesActivity, InvoiceStatusActivity::class.java)
            intent.putExtra("order_info", data)
            startActivityForResult(intent, BaseActivity.OnActivityCallback { resultCode, data ->
                if (resultCode == RESULT_OK) {
                    orderDesViewModel.getOrderData(this@OrderDesActivity.data?.id)
                }
            })
        }

        /**
         * Status 7 is sent only from the dialog's confirm callback.
         */
        fun cancelOrder() {
            ConfirmCancelDialog.Builder(this@OrderDesActivity)
                .setListener(object : ConfirmCancelDialog.OnListener {
                    override fun onConfirm() {
                        orderDesViewModel.updateOrderStatus(data?.id, 7)
                    }

                }).show()
        }

        fun reminder() {
            data?.let {
                orderDesViewModel.orderRemind(it.id)
            }
        }

        /**
         * First payment step. The wx value is stopped here; other channels store source before
         * createPay so the createPay observer branches on it. One OrderLoadData carrying this
         * order's number and pay price is sent, and both must be non-null.
         */
        fun onPay() {
            PayDialog.Builder(this@OrderDesActivity)
                .setListener(object : PayDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?, type: PaySource) {
                        if (type.value == "wx") {
                            toast(getString(R.string.str_stay_tuned))
                        } else {
                            source = type
                            val list = ArrayList<OrderLoadData>()
                            list.add(
                                OrderLoadData(
                                    data?.orderNo!!,
                                    data?.payPrice!!
                                )
                            )
                            payViewModel.createPay(type.value, 2, list)
                        }
                    }

                    // Dismissing only closes the dialog; no payment is started.
                    override fun onDismissDialog(dialog: BaseDialog?) {
                        dialog?.dismiss()
                    }

                }).show()
        }

        fun customerService() {
            toast("正在维护中")
        }

        fun viewLogistics() {
            startActivity(Intent(this@OrderDesActivity, CheckLogisticsActivity::class.java).putExtra("order_info", data))
        }

        /**
         * Sends status 6; on success the updateOrder observer closes the screen.
         */
        fun confirmAccept() {
            orderDesViewModel.updateOrderStatus(data?.id, 6)
        }

        /**
         * On success the deleteOrder observer toasts and closes the screen with RESULT_OK.
         */
        fun deleteOrder() {
            orderDesViewModel.deleteOrder(data?.id)
        }

        fun commit() {
            val intent = Intent(this@OrderDesActivity, CommitRvActivity::class.java)
            intent.putExtra("products_data", data)
            // Unlike the other child screens, the order is reloaded whatever the result code.
            startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    orderDesViewModel.getOrderData(this@OrderDesActivity.data?.id)
                }

            })
        }

        /**
         * Starts the buy-again flow with one request per line carrying its detail and quantity;
         * the getBuyAgain observer waits until all of them have been collected.
         */
        fun buyAgain() {
            data?.orderDetail!!.forEach {
                orderDesViewModel.getProductDesInfoBuy(it.pdetail, it.productNum)
            }

        }
    }

    /**
     * Binds one order line: first image, name, size and color, unit price and quantity.
     */
    inner class ProductAdapter(layRes: Int) :
        BaseQuickAdapter<OrderDesData, BaseViewHolder>(layRes) {
        override fun convert(holder: BaseViewHolder, item: OrderDesData) {
            // productImage is comma-separated and only its first part is loaded; a value with no
            // comma is loaded whole.
            Glide.with(this@OrderDesActivity).load(item.productImage.split(",").toMutableList()[0])
                .into(holder.getView<ImageView>(R.id.iv_url_img))
            holder.setText(R.id.tv_goods_des, item.productName)
            holder.setText(R.id.tv_tags, "${item.productSize}，${item.productColor}")
            holder.setText(R.id.tv_price, "\u00a5${(item.productPrice).floatToBigDecimal()}")
            holder.setText(R.id.tv_num, "X${item.productNum}")
        }
    }

    /**
     * SDK success only starts server confirmation through callbackPay; the screen closes later,
     * from the getPayInfo observer.
     */
    override fun onPaySuccess(code: Int, msg: String?) {
        payViewModel.callbackPay(payNo)
    }

    /**
     * Failure and cancel keep payNo and source and only show the SDK's message.
     */
    override fun onPayFail(code: Int, failMsg: String?) {
        toast(failMsg)
    }

    override fun onPayCancel(code: Int, cancelMsg: String?) {
        toast(cancelMsg)
    }

    /**
     * Layout used by the base activity; it must contain every view id looked up in this class.
     */
    override fun getLayoutResId(): Int {
        return R.layout.activity_order_des
    }
}
