/*
 * Shows the details of an order the user published and drives the actions allowed at its current
 * status. On start it asks PublishOrderDesViewModel for the order and for who received it. The
 * received-order result triggers a member lookup that fills the server card, avatar and photos,
 * while the order result stores serviceOrder and sets buttons and labels by status. Button taps
 * read serviceOrder to open cancel, review or reorder screens, to report completion through
 * CommonOrderViewModel, or to start payment through PayViewModel. On each resume the stored pay
 * number is checked, and the screen closes with RESULT_OK on success.
 */
package com.qualavo.health.ui.mine.service.order

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.common.utils.SpaceItemDecoration
import com.qualavo.health.R
import com.qualavo.health.common.dialog.PayDialog
import com.qualavo.health.common.ext.floatToBigDecimal
import com.qualavo.health.repository.vm.PayViewModel
import com.qualavo.health.ui.bean.PaySource
import com.qualavo.health.ui.media.ImagePreviewActivity
import com.qualavo.health.ui.mine.service.bean.ServiceOrderData
import com.qualavo.health.ui.mine.service.publish.PublishOrdersActivity
import com.qualavo.health.ui.mine.service.publish.ServerHomeActivity
import com.qualavo.health.utils.CommonUtils
import com.qualavo.sdkkit.pay.IPayCallback
import com.qualavo.sdkkit.pay.PayKit
import com.qualavo.sdkkit.pay.wxpay.WXBean
import com.qualavo.widget.view.BoldTextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_skin.SkinManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeTextView
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView

//发布的订单id
const val ORDER_NO = "order_no"

//确认操作标识
const val VER_CODE = "ver_code"

//订单基本信息
const val ORDER_DATA = "order_data"

/**
 * Hilt supplies this activity, and it implements IPayCallback so that it can be passed as the
 * callback to the PayKit calls.
 */
@AndroidEntryPoint
class PublishOrderDesActivity: Hilt_PublishOrderDesActivity(), IPayCallback {
    private val publishOrderDesViewModel: PublishOrderDesViewModel by viewModels()
    internal val payViewModel: PayViewModel by viewModels()
    private val commonOrderViewModel: CommonOrderViewModel by viewModels()
    /**
     * Set only by the order observer, and read by the button handlers. Before the order loads, the
     * guarded handlers log and return.
     */
    internal var serviceOrder: ServiceOrderData? = null
    private var orderNo: String? = null
    /**
     * Verification code taken from the launching intent; it is shown to the user only when the
     * order status is 5.
     */
    private var scode: String? = null
    /**
     * Pay number from the latest createPay success. onResume passes it to callbackSPay, and it
     * stays null until a payment has been created.
     */
    private var payNo: String? = null
    /**
     * Member id of the receiving server, filled from authInfo and sent to ServerHomeActivity when
     * the avatar is tapped; it is null until that lookup returns.
     */
    private var memberId: Int? = null
    private var mInnerAdapter: ImageAdapter? = null
    /**
     * Photo URLs for the preview screen: the health photo is added first, and the others only when
     * non-empty.
     */
    private val healthPhotos = arrayListOf<String>()
    /**
     * Kept so that the previous clipboard listener can be removed before a new copy, and again in
     * onDestroy.
     */
    private var clipChangedListener: ClipboardManager.OnPrimaryClipChangedListener? = null
    /**
     * Starts as ALIPAY and decides which PayKit call the createPay observer makes.
     */
    private var source: PaySource = PaySource.ALIPAY
    override fun getLayoutResId(): Int = R.layout.activity_publish_order_des

    override fun initData() {}

    override fun initVM(): PublishOrderDesViewModel = publishOrderDesViewModel

    override fun initView() {
        orderNo = intent.getStringExtra("order_no");
        scode = intent.getStringExtra("ver_code")
        Logger.d("luxiang orderNo = $orderNo")
        // Both requests start together. The received-order request chains into getMemberInfo from
        // its observer, so the server card may fill in before or after the order details.
        publishOrderDesViewModel.getReceivedOrder(orderNo)
        publishOrderDesViewModel.getOrderInfo(orderNo)
        findViewById<CircleImageView>(R.id.circleImageView).setOnClickListener {
            val intent = Intent(this,ServerHomeActivity::class.java)
            intent.putExtra("server_id", memberId)
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.iv_document).setOnClickListener {
            // There is nothing to preview until authInfo has added at least the health photo.
            if (healthPhotos.isNullOrEmpty()) return@setOnClickListener
            ImagePreviewActivity.start(this, healthPhotos, 0)
        }
        findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            val clipboardManager: ClipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            val clipData =
                ClipData.newPlainText("Name", findViewById<TextView>(R.id.tv_order_num).text.toString())

            // Removes the listener left by any earlier tap, so repeated copies do not stack up
            // listeners that each show a toast.
            clipChangedListener?.let { clipboardManager.removePrimaryClipChangedListener(it) }
            clipboardManager.setPrimaryClip(clipData)

            // Registered after setPrimaryClip, this listener toasts only on clip changes whose
            // text equals the copied order number; a change to any other text shows nothing.
            val listener = ClipboardManager.OnPrimaryClipChangedListener {
                Logger.d("luxiang clipboardManager1 = ${clipboardManager.text}")
                Logger.d("luxiang clipboardManager2 = ${clipData.getItemAt(0).text}")
                if (clipboardManager.text == clipData.getItemAt(0).text){
                    toast("复制成功")
                }
            }
            clipChangedListener = listener
            clipboardManager.addPrimaryClipChangedListener(listener)
        }
        findViewById<Button>(R.id.bt_cancel_two).setOnClickListener {
            if (serviceOrder == null){
                Logger.d("条件不足")
                return@setOnClickListener
            }
            // At status 8, the finished state, this button opens the review screen; at every other
            // status it opens cancellation.
            if (serviceOrder!!.status == 8){
                val intent = Intent(this, CommitServiceActivity::class.java)
                intent.putExtra("order_type","publish")
                intent.putExtra("service_data", serviceOrder)
                startActivityForResult(
                    intent,
                    object : BaseActivity.OnActivityCallback {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            //处理回调
                            if (resultCode == Activity.RESULT_OK) {
                                // A RESULT_OK from the child screen is passed up to this screen's
                                // caller before this screen closes.
                                setResult(RESULT_OK)
                                finish()
                            }
                        }
                    })
            }else{
                val intent = Intent(this, CancelServiceActivity::class.java)
                intent.putExtra("service_data", serviceOrder)
                startActivityForResult(
                    intent,
                    object : BaseActivity.OnActivityCallback {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            //处理回调
                            if (resultCode == Activity.RESULT_OK) {
                                setResult(RESULT_OK)
                                finish()
                            }
                        }
                    })
            }
        }
        findViewById<ShapeButton>(R.id.bt_to_pay).setOnClickListener {
            if (serviceOrder == null){
                Logger.d("条件不足")
                return@setOnClickListener
            }
            // The action depends on the status at tap time. 2 or 12 opens the pay dialog, 8 opens
            // PublishOrdersActivity with the current order, 7 sends a completion update, and any
            // other status does nothing.
            when(serviceOrder!!.status){
                2, 12 ->{
                    PayDialog.Builder(this)
                        .setListener(object : PayDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog?, type: PaySource) {
                                // The type whose value is wx only shows a toast. Other types
                                // request a service payment with the price, the type value, the
                                // constant 2 and the order number.
                                if ("wx" == type.value){
                                    toast(getString(R.string.str_stay_tuned))
                                }else{
                                    payViewModel.createServicePay(serviceOrder!!.sprice,type.value,2,serviceOrder!!.ordno)
                                }
                            }
                            override fun onDismissDialog(dialog: BaseDialog?) {
                                dialog?.dismiss()
                            }
                        })
                        .show()
                }
                8 ->{//完成，待评价。
                    val intent = Intent(this,PublishOrdersActivity::class.java)
                    intent.putExtra("order_data", serviceOrder)
                    startActivity(intent)
                }
                7 ->{
                    // Sends status 3 with no code; a success from orderProcess closes this screen
                    // with RESULT_OK.
                    commonOrderViewModel.updateOrderProcess(serviceOrder!!.ordno,3,null)
                }
                else -> {}
            }

        }
        findViewById<ShapeButton>(R.id.bt_cancel_one).setOnClickListener {
            // Opens cancellation directly, with no status check, and passes its RESULT_OK on
            // before closing.
            val intent = Intent(this, CancelServiceActivity::class.java)
            intent.putExtra("service_data", serviceOrder)
            startActivityForResult(
                intent,
                object : BaseActivity.OnActivityCallback {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        //处理回调
                        if (resultCode == Activity.RESULT_OK) {
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                })
        }
    }

    override fun startObserve() {
        // Only the status-7 tap posts to this stream; success closes the screen with RESULT_OK.
        commonOrderViewModel.orderProcess.observe(this@PublishOrderDesActivity) {
            it.isError?.let {
                toast(it)
            }
            it.isSuccess?.let {
                setResult(RESULT_OK)
                finish()
            }
        }
        payViewModel.createPay.observe(this@PublishOrderDesActivity) {
            it.isError?.let {
                toast(it)
            }
            it.isSuccess?.let {
                // Stored so that onResume can confirm the payment when this screen resumes after
                // the payment flow.
                payNo = it.payno
                if (source == PaySource.ALIPAY) {
                    PayKit.AliPay(this@PublishOrderDesActivity, it.payInfo, this@PublishOrderDesActivity)
                } else if (source == PaySource.WECHAT) {
                    // For WeChat, the payment parameters come from the detail JSON, converted to
                    // WXBean through a TypeToken before PayKit.WXPay is called.
                    val payInfo = object : TypeToken<WXBean>() {}
                    val data: WXBean = Gson().fromJson(it.detail as JsonElement, payInfo.type)
                    PayKit.WXPay(this@PublishOrderDesActivity, data, this@PublishOrderDesActivity)
                }
            }
        }
        // Answers the check made in onResume. Loading shows a progress dialog, an error only hides
        // it, and success hides it, shows a toast and closes with RESULT_OK.
        payViewModel.callback.observe(this@PublishOrderDesActivity) {
            if (it.isLoading) {
                showDialog("")
            }
            if (it.isError != null) {
                hideDialog()
            }
            if (it.isSuccess != null) {
                hideDialog()
                toast("支付成功")
                setResult(RESULT_OK)
                finish()
            }
        }
        publishOrderDesViewModel.receivedOrder.observe(this@PublishOrderDesActivity) {
            it.isError?.let {
                toast(it)
            }
            it.isSuccess?.let {
                // An empty received list hides the server card. Otherwise the first entry's member
                // is looked up, and that result arrives through authInfo.
                if (it.list.isEmpty()){
                    findViewById<ShapeLinearLayout>(R.id.ll_server).visibility = View.GONE
                }else{
                    findViewById<ShapeLinearLayout>(R.id.ll_server).visibility = View.VISIBLE
                    publishOrderDesViewModel.getMemberInfo(it.list[0].member)
                }
            }
        }
        publishOrderDesViewModel.authInfo.observe(this@PublishOrderDesActivity) {
            it.isError?.let {
                toast(it)
            }
            it.isSuccess?.let {
                memberId = it.member
                Glide.with(this@PublishOrderDesActivity)
                    .load(it.avatar)
                    .circleCrop()
                    .placeholder(SkinManager.getInstance().getMipMap("ic_app"))
                    .into(findViewById<CircleImageView>(R.id.circleImageView))
                // The health photo is added first and without a check, so preview index 0 opens
                // it.
                healthPhotos.add(it.pictures.idhealth)
                Glide.with(this@PublishOrderDesActivity).load(it.pictures.idhealth)
                    .error(R.mipmap.bg_s_placeholder)
                    .into(findViewById<ImageView>(R.id.iv_document))
                // The other three photos are added only when non-empty, so with just a care photo
                // the list holds two entries: health, then care.
                if (!it.pictures.idmanage.isNullOrEmpty()){
                    healthPhotos.add(it.pictures.idmanage)
                }
                if (!it.pictures.idrecovery.isNullOrEmpty()){
                    healthPhotos.add(it.pictures.idrecovery)
                }
                if (!it.pictures.idcare.isNullOrEmpty()){
                    healthPhotos.add(it.pictures.idcare)
                }
                findViewById<BoldTextView>(R.id.tv_server_name).text = it.name
            }
        }
        publishOrderDesViewModel.order.observe(this@PublishOrderDesActivity){
            it.isError?.let {
                toast(it)
            }
            // An empty result shows a toast; the layout is updated only in the success block
            // below.
            if (it.isEmpty){
                toast("查询不到该订单号")
            }
            // Only the first order in the list is used, and it becomes serviceOrder for every
            // button handler.
            it.isSuccess?.let { info ->
                serviceOrder = info.list[0]
                // The status picks the bottom area. 9, 10 and 11 show the cancellation record; 2,
                // 7, 8 and 12 show the two-button row; 3 to 6 show the single-button row. Other
                // values leave visibility unchanged.
                when(serviceOrder!!.status){
                    9, 10,11 ->{
                        findViewById<LinearLayout>(R.id.ll_two_btn).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ll_one_btn).visibility = View.GONE
                        findViewById<ShapeLinearLayout>(R.id.ll_cancel).visibility = View.VISIBLE
                        findViewById<RelativeLayout>(R.id.rl_bottom).visibility = View.GONE
                        // Status 10 names the server side as the canceller; 9 and 11 name the
                        // publisher.
                        if (serviceOrder!!.status == 10){
                            findViewById<TextView>(R.id.tv_cancel_person).text = "服务方"
                        }else{
                            findViewById<TextView>(R.id.tv_cancel_person).text = "发布者"
                        }
                        findViewById<TextView>(R.id.tv_cancel_reason).text = serviceOrder!!.scancler.name
                        findViewById<TextView>(R.id.tv_cancel_time).text = serviceOrder!!.cantime
                        val mImageList = serviceOrder!!.scancler.pictures
                        // Proof pictures show three per row in a vertical grid, and each opens the
                        // full preview at the tapped position.
                        val gridLayoutManager = GridLayoutManager(this@PublishOrderDesActivity,3,RecyclerView.VERTICAL,false)
                        findViewById<RecyclerView>(R.id.rv_proof).layoutManager = gridLayoutManager
                        findViewById<RecyclerView>(R.id.rv_proof).addItemDecoration(
                            SpaceItemDecoration(
                                space = 10,
                            ))
                        mInnerAdapter = ImageAdapter(R.layout.item_comment_rv)
                        mInnerAdapter!!.setOnItemClickListener { adapter, _, position ->
                            ImagePreviewActivity.start(this@PublishOrderDesActivity, adapter.data as MutableList<String>, position)
                        }
                        findViewById<RecyclerView>(R.id.rv_proof).adapter = mInnerAdapter
                        mInnerAdapter?.setNewInstance(mImageList)
                    }
                    7 ->{
                        findViewById<LinearLayout>(R.id.ll_two_btn).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_one_btn).visibility = View.GONE
                        findViewById<Button>(R.id.bt_cancel_two).visibility = View.GONE
                        // At status 7 only the main button stays, labelled as service done; a tap
                        // sends the completion update.
                        findViewById<ShapeButton>(R.id.bt_to_pay).text = "服务已完成"
                    }
                    8 ->{//完成，待评价。
                        findViewById<LinearLayout>(R.id.ll_two_btn).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_one_btn).visibility = View.GONE
                        // The review button is shown only when scstatus is 1.
                        if (serviceOrder!!.scstatus == 1){
                            findViewById<Button>(R.id.bt_cancel_two).visibility = View.VISIBLE
                        }else{
                            findViewById<Button>(R.id.bt_cancel_two).visibility = View.GONE
                        }

                        findViewById<Button>(R.id.bt_cancel_two).text = "去评价"
                        // Relabelled for placing another order, matching the status-8 branch in
                        // the pay button handler.
                        findViewById<ShapeButton>(R.id.bt_to_pay).text = "再下一单"
                    }
                    6 ->{
                        findViewById<LinearLayout>(R.id.ll_two_btn).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ll_one_btn).visibility = View.VISIBLE
                    }
                    5 ->{//服务方接单
                        findViewById<LinearLayout>(R.id.ll_two_btn).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ll_one_btn).visibility = View.VISIBLE
                    }
                    3,4 ->{
                        findViewById<LinearLayout>(R.id.ll_two_btn).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ll_one_btn).visibility = View.VISIBLE
                    }
                    2, 12 ->{
                        findViewById<LinearLayout>(R.id.ll_two_btn).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_one_btn).visibility = View.GONE
                    }
                }
                // At status 5 the status line shows the verification code from the intent instead,
                // in smaller 14sp text; scode is null if the intent had no ver_code.
                if (serviceOrder!!.status == 5){
                    findViewById<BoldTextView>(R.id.tv_order_status).text = "已接单，服务者开始服务时\n提供核验码：$scode"
                    findViewById<BoldTextView>(R.id.tv_order_status).textSize = 14f
                }else{
                    findViewById<BoldTextView>(R.id.tv_order_status).text =
                        CommonUtils.tranTypeStr1(serviceOrder!!.status)
                }
                findViewById<BoldTextView>(R.id.tv_title).text = serviceOrder!!.name
                findViewById<TextView>(R.id.tv_stime).text = "${serviceOrder!!.odate} ${serviceOrder!!.otime}"
                // sex and age come from srequire, which may be null, in which case getRequireStr
                // receives nulls.
                findViewById<TextView>(R.id.tv_service_condition).text = CommonUtils.getRequireStr(serviceOrder!!.srequire?.sex,serviceOrder!!.srequire?.age)
                if (serviceOrder!!.urgent == 1){
                    findViewById<ShapeTextView>(R.id.tv_urgent).visibility = View.VISIBLE
                }else{
                    findViewById<ShapeTextView>(R.id.tv_urgent).visibility = View.GONE
                }
                findViewById<TextView>(R.id.tv_phone).text = serviceOrder!!.mobile
                // Address and detail address are joined with no separator.
                findViewById<TextView>(R.id.tv_address).text = "${serviceOrder!!.address}${serviceOrder!!.daddress}"
                findViewById<ShapeTextView>(R.id.tv_notes).text = serviceOrder!!.srequire?.remark
                findViewById<TextView>(R.id.tv_order_num).text = serviceOrder!!.ordno
                findViewById<TextView>(R.id.tv_create_time).text = serviceOrder!!.createTime
                findViewById<TextView>(R.id.tv_pay_time).text = serviceOrder!!.paytime
                // The total and paid amounts both show the same sprice value, formatted through
                // floatToBigDecimal.
                findViewById<TextView>(R.id.tv_total_price).text = "¥${serviceOrder!!.sprice.floatToBigDecimal()}"
                findViewById<TextView>(R.id.tv_real_price).text = "¥${serviceOrder!!.sprice.floatToBigDecimal()}"
            }
        }
    }

    /**
     * Runs on every resume, including the first, so callbackSPay also receives a null payNo before
     * any payment exists.
     */
    override fun onResume() {
        super.onResume()
        payViewModel.callbackSPay(payNo)
    }

    override fun onDestroy() {
        // Unregisters the clipboard listener, which otherwise keeps a reference to this activity
        // after it is gone.
        clipChangedListener?.let {
            (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).removePrimaryClipChangedListener(it)
        }
        super.onDestroy()
    }

    /**
     * PayKit outcomes are ignored here; success is detected through callbackSPay in onResume
     * instead.
     */
    override fun onPaySuccess(code: Int, msg: String?) {
    }

    override fun onPayFail(code: Int, failMsg: String?) {
    }

    override fun onPayCancel(code: Int, cancelMsg: String?) {
    }

    /**
     * Loads each proof picture URL with Glide into the iv_image view of the item layout passed in.
     */
    inner class ImageAdapter(private val layRes:Int) : BaseQuickAdapter<String, BaseViewHolder>(layRes) {
        override fun convert(holder: BaseViewHolder, item: String) {
            Glide.with(this@PublishOrderDesActivity)
                .load(item)
                .into(holder.getView<ImageView>(com.lxj.xpopupext.R.id.iv_image))
        }
    }
}
