/*
 * Drives the checkout screen: it reads the chosen address and cart groups from the launching
 * Intent, shows a receiver address, lists the goods and sums their price. Tapping commit opens a
 * PayDialog. An addOrder result is turned into a list of order numbers and sent to createPay. The
 * createPay result hands the payment info to the matching PayKit SDK, and payNo is kept so that
 * the SDK callback and onResume can confirm the payment through callbackPay and then getPayInfo. A
 * getPayInfo status of 3 closes the screen with RESULT_OK. Address data reaches the screen from
 * three places: the by-id lookup, the default-address lookup and the address picker result, and
 * each one rewrites addressInfo and the same address views.
 */
package com.qualavo.health.ui.shop.goods

import android.content.Intent
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.common.dialog.PayDialog
import com.qualavo.health.common.ext.floatToBigDecimal
import com.qualavo.health.repository.vm.PayViewModel
import com.qualavo.health.ui.bean.PaySource
import com.qualavo.health.ui.shop.address.MyAddressActivity
import com.qualavo.health.ui.shop.bean.AddressInfo
import com.qualavo.health.ui.shop.bean.CartGoods
import com.qualavo.health.ui.shop.bean.CartGoodsInfo
import com.qualavo.health.ui.shop.bean.OrderLoadData
import com.qualavo.health.utils.CommonUtils
import com.qualavo.sdkkit.pay.IPayCallback
import com.qualavo.sdkkit.pay.PayKit
import com.qualavo.sdkkit.pay.paypal.PayViewType
import com.qualavo.sdkkit.pay.wxpay.WXBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.base.BaseActivity
import com.orhanobut.logger.Logger
import com.paypal.checkout.paymentbutton.PayPalButton
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type
import kotlinx.android.synthetic.main.activity_confirm_order.*

@AndroidEntryPoint
class ConfirmOrderActivity : Hilt_ConfirmOrderActivity(),IPayCallback {

    companion object {
        /**
         * Intent extra key under which the launcher passes the ArrayList<CartGoods> shown and paid
         * for here.
         */
        const val CART_LIST = "cart_list"
    }


    val confirmOrderViewModel by viewModels<ConfirmOrderViewModel>()
    var addressInfo: AddressInfo? = null

    var carts: ArrayList<CartGoods>? = null
    private var mAdapter: GoodsItemAdapter? = null

    var total:Float = 0f
    private val payViewModel by viewModels<PayViewModel>()
    // Payment channel used by createPay, the SDK dispatch and getPayInfo; it starts as ALIPAY.
    var source:PaySource = PaySource.ALIPAY  //默认使用支付宝
    // Made once in initView so the same button instance can be passed to PayKit.PayPal when PayPal
    // is the source.
    private var mPaymentbutton: PayPalButton? = null  //paypal
    // Stays null until a createPay result arrives; callbackPay and getPayInfo are then keyed by
    // it.
    private var payNo:String? = null

    override fun initVM(): ConfirmOrderViewModel {
        return confirmOrderViewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_confirm_order
    }

    override fun initView() {
        addressInfo = intent.getSerializableExtra("address_info") as AddressInfo?
        carts = intent.getSerializableExtra(CART_LIST) as ArrayList<CartGoods>?
        Logger.d("devtag addressInfo = ${Gson().toJson(addressInfo)}")
        Logger.d("devtag carts = ${Gson().toJson(carts)}")
        mPaymentbutton = PayPalButton(this)
        // A passed-in address is re-fetched by id so the screen shows fresh server data; with no
        // address, the default address is requested. A passed-in address with a null id triggers
        // no request.
        if (addressInfo!=null) {
            addressInfo!!.id?.let { confirmOrderViewModel.getAddressInfo(it) }
        } else {
            confirmOrderViewModel.getDefaultAddress_2()
        }

        // Runs before the adapter is set; it needs only carts, which were read just above.
        computeTotalPrice()
        val manage = LinearLayoutManager(this)
        rv_goods.layoutManager = manage
        mAdapter = GoodsItemAdapter(R.layout.item_goods_rv)
        rv_goods.adapter = mAdapter
        carts?.let {
            mAdapter?.setNewInstance(it)
        }

        tv_no_address.setOnClickListener {
            jumpToMyAddress(false)
        }
        iv_jumpToAddress.setOnClickListener {
            jumpToMyAddress(true)
        }

        bt_commit.setOnClickListener {
            // An order cannot start without an address; addressInfo is set only by the lookups or
            // the picker.
            if (addressInfo == null) {
                toast("请选择收货地址")
                return@setOnClickListener
            }
            PayDialog.Builder(this) //创建Builder
                .setListener(PayListener(this))//添加监听器
                .show()
        }
    }

    private fun jumpToMyAddress(hasAddress: Boolean) {
        val intent = Intent(this, MyAddressActivity::class.java)
        // The page_flag and current address_info extras are passed to MyAddressActivity along with
        // the request.
        intent.putExtra("page_flag","goods_des")
        if (addressInfo!=null) {
            intent.putExtra("address_info", addressInfo)
        }
        startActivityForResult(intent, object :BaseActivity.OnActivityCallback{
            override fun onActivityResult(resultCode: Int, data: Intent?) {
                // If the picker returns no address, the empty-address view is shown and
                // addressInfo is cleared.
                val address = data?.getSerializableExtra("address_info") as AddressInfo?
                if (address != null) {
                    tv_no_address.visibility = View.GONE
                    ll_address.visibility = View.VISIBLE
                    addressInfo = address
                    // atype 2 marks the default address, which shows the default tag.
                    if (address.atype == 2) {
                        tv_default.visibility = View.VISIBLE
                    } else {
                        tv_default.visibility = View.GONE
                    }
                    tv_address1.text = CommonUtils.showAreaAddress(address)
                    tv_address2.text = address.content
                    tv_name.text = address.name
                    // Keeps the first 3 and last 4 digits, so 12345678901 becomes 123****8901;
                    // this needs a phone of at least 4 characters.
                    tv_phone.text = address.phone.substring(0,3)+"****"+address.phone.substring(address.phone.length - 4,address.phone.length)
                } else {
                    tv_no_address.visibility = View.VISIBLE
                    ll_address.visibility = View.GONE
                    addressInfo = null
                }
            }
        })
    }


    // Adds num × price for every item of every store group onto total, e.g. 2 × 10.5 plus 1 × 3
    // gives 24.0. It adds to the current value instead of resetting it, so it depends on total
    // starting at 0f; initView calls it once.
    private fun computeTotalPrice() {
        carts?.forEach {
            it.list.forEach { good->
                total+=good.num* good.detail.productDesInfo.price
            }
        }
        tv_goods_total.text = "¥${total.floatToBigDecimal()}"
        tv_total_price.text = "¥${total.floatToBigDecimal()}"
    }

    override fun initData() {
    }


    override fun startObserve() {
        confirmOrderViewModel.addressInfo.observe(this,{
            if (it.isError != null){
                toast(it.isError)
            }
            // An empty by-id result falls back to the default-address request, whose observer
            // shows the empty view if that result is also empty.
            if (it.isEmpty){
                confirmOrderViewModel.getDefaultAddress_2()
            }
            if (it.isSuccess != null) {
                tv_no_address.visibility = View.GONE
                ll_address.visibility = View.VISIBLE
                val address = it.isSuccess
                // Rebuilds addressInfo from the server response so that later steps use the
                // server's copy; a null area in detail becomes an empty string.
                addressInfo = AddressInfo(address.id,address.atype,address.name,address.phone,
                    address.province,address.city, if (address.detail.isNull("area")) "" else address.detail.get("area").toString(),address.detail.get("address").toString())
                //判断默认地址
                if (address.atype == 2) {
                    tv_default.visibility = View.VISIBLE
                } else {
                    tv_default.visibility = View.GONE
                }
                tv_address1.text = CommonUtils.showAreaAddress(address)
                tv_address2.text = address.detail.get("address").toString()
                tv_name.text = address.name
                tv_phone.text = address.phone.substring(0,3)+"****"+address.phone.substring(address.phone.length - 4,address.phone.length)
            }
        })
        confirmOrderViewModel.defaultAddress.observe(this,{
            if (it.isError != null){
                toast(it.isError)
            }
            if (it.isEmpty) {//获取地址为空
                tv_no_address.visibility = View.VISIBLE
                ll_address.visibility = View.GONE
            }
            if (it.isSuccess != null) {
                tv_no_address.visibility = View.GONE
                ll_address.visibility = View.VISIBLE
                val address = it.isSuccess
                // Same mapping as the by-id observer, so both paths leave addressInfo in the same
                // shape.
                addressInfo = AddressInfo(address.id,address.atype,address.name,address.phone,
                    address.province,address.city, if (address.detail.isNull("area")) "" else address.detail.get("area").toString(),address.detail.get("address").toString())
                //判断默认地址
                if (address.atype == 2) {
                    tv_default.visibility = View.VISIBLE
                } else {
                    tv_default.visibility = View.GONE
                }
                tv_address1.text = CommonUtils.showAreaAddress(address)
                tv_address2.text = address.detail.get("address").toString()
                tv_name.text = address.name
                tv_phone.text = address.phone.substring(0,3)+"****"+address.phone.substring(address.phone.length - 4,address.phone.length)
            }
        })

        confirmOrderViewModel.addOrder.observe(this,{
            if (it.isError!=null){
                toast(it.isError)
            }
            if (it.isSuccess!=null){//下单数据
                val result = it.isSuccess
                val list = ArrayList<OrderLoadData>()
                // Every entry of the response's list array becomes one OrderLoadData, and each one
                // is paired with the same cart-wide total.
                for (json in result.get("list").asJsonArray) {
                    val jobj = json.asJsonObject
                    list.add(OrderLoadData(jobj.get("orderNo").asString,total))
                }
                // The pay order is created for the currently selected source together with the
                // order list; its result arrives in the createPay observer below.
                payViewModel.createPay(source.value,2,list)
            }
        })

        payViewModel.createPay.observe(this,{//创建支付订单
            if (it.isError != null) toast(it.isError)
            if (it.isSuccess != null) {
                payNo = it.isSuccess.payno
                // Any source other than the three listed does nothing, so no SDK is launched and
                // payNo is still stored.
                when(source){

                    PaySource.ALIPAY -> {
                        PayKit.AliPay(this,it.isSuccess.payInfo,this)
                    }
                    PaySource.WECHAT -> {
                        // A TypeToken is needed because detail is parsed into a WXBean by Gson.
                        val type: Type = object : TypeToken<WXBean?>() {}.type
                        val payBean = Gson().fromJson<WXBean>(it.isSuccess.detail,type)
                        PayKit.WXPay(this,payBean,this)
                    }
                    PaySource.PAYPAL -> {
                        // The PayPal path needs the application, the package name and the button
                        // built in initView, and it uses the own-button view type.
                        PayKit.PayPal(application,packageName,mPaymentbutton,PayViewType.PAY_TYPE_OWN_BUTTON,it.isSuccess.payInfo,this)
                    }
                    else -> {}
                }
            }
        })

        payViewModel.callback.observe(this,{//回调
            if (it.isError !=null ) {
            }
            if (it.isSuccess !=null ) {
                // Once the callback succeeds, the payment status is looked up by source and payNo.
                payViewModel.getPayInfo(source.value,payNo)//查询订单信息
            }
        })

        payViewModel.getPayInfo.observe(this,{//查询订单状态回调
            if (it.isError !=null )  toast(it.isError)
            if (it.isSuccess !=null ) {
                Logger.d("devtag getPayInfo = ${Gson().toJson(it.isSuccess)}")
                // Only status 3 is treated as paid; any other status leaves the screen open with
                // no message.
                if (it.isSuccess.status == 3) {
                    toast("支付成功")
                    setResult(RESULT_OK)
                    finish()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from an external payment app, with whatever
        // payNo holds at that moment, including null before createPay succeeds.
        payViewModel.callbackPay(payNo)
    }

    override fun onPaySuccess(code: Int, msg: String?) {
        Logger.d("devtag onPaySuccess")
        // The SDK's success is not final here; the result is confirmed through callbackPay, then
        // getPayInfo.
        payViewModel.callbackPay(payNo)
    }

    override fun onPayFail(code: Int, failMsg: String?) {
        Logger.d("devtag onPayFail")
        toast(failMsg)
        // A failure also returns RESULT_OK, so the caller cannot tell it apart from success by the
        // result code alone.
        setResult(RESULT_OK)
        finish()
    }

    override fun onPayCancel(code: Int, cancelMsg: String?) {
        Logger.d("devtag onPayCancel")
        toast(cancelMsg)
        // A cancel closes the screen with RESULT_OK, the same as a failure.
        setResult(RESULT_OK)
        finish()
    }

    // Binds one row per store group and nests an InnerAdapter listing that group's goods.
    inner class GoodsItemAdapter(private val res:Int) : BaseQuickAdapter<CartGoods,BaseViewHolder>(res){
        private var mInnerAdapter: InnerAdapter? = null
        override fun convert(holder: BaseViewHolder, item: CartGoods) {
            holder.getView<TextView>(R.id.tv_store_tag).text = item.businessName
            // convert runs on every bind, so the watcher from the previous bind is removed first.
            val etRemark = holder.getView<EditText>(R.id.et_remark)
            (etRemark.tag as? TextWatcher)?.let { etRemark.removeTextChangedListener(it) }
            val watcher = GoodsTextWatcher(item)
            etRemark.tag = watcher
            etRemark.addTextChangedListener(watcher)
            // Each bind creates a new layout manager and a new InnerAdapter for the nested list;
            // mInnerAdapter only keeps the latest one.
            val manage = LinearLayoutManager(this@ConfirmOrderActivity)
            val rv_goods = holder.getView<RecyclerView>(R.id.rv_order_goods)
            rv_goods.layoutManager = manage
            mInnerAdapter = InnerAdapter(R.layout.item_order_goods_rv)
            rv_goods.adapter = mInnerAdapter
            mInnerAdapter?.setNewInstance(item.list)

        }
    }


    inner class InnerAdapter(res:Int) : BaseQuickAdapter<CartGoodsInfo,BaseViewHolder>(res){
        override fun convert(holder: BaseViewHolder, item: CartGoodsInfo) {
            val iv_goods_pic = holder.getView<ImageView>(R.id.iv_goods_pic)

            Glide.with(this@ConfirmOrderActivity).load(item.detail.productInfo.image).into(iv_goods_pic)

            // The marker is shown for status 2 or zero stock and hidden otherwise.
            if (item.detail.productInfo.status == 2 || item.detail.productDesInfo.stock == 0) {
                holder.setVisible(R.id.iv_lose_effect, true)
            } else {
                holder.setVisible(R.id.iv_lose_effect, false)
            }
            holder.setText(R.id.tv_goods_title, item.detail.productInfo.name)
            // The size and colour are joined by a full-width comma, e.g. "L，red".
            holder.setText(R.id.tv_size, "${item.detail.productDesInfo.psize}，${item.detail.productDesInfo.pcolor}")
            holder.setText(R.id.tv_price,"¥${item.detail.productDesInfo.price.floatToBigDecimal()}")
            // The quantity is shown with an X prefix, e.g. X2.
            holder.setText(R.id.tv_num,"X${item.num}")

        }

    }

}
