/*
 * Shows one service order in detail and lets the viewer act on it, in one of two modes chosen by
 * the PAGE_TYPE extra. HOME_ORDER shows a ServiceOrderData with masked contact details and a
 * single accept button. RECEIVE_ORDER shows a ReceiveOrderData whose status decides the title,
 * which buttons appear and what they do. initView reads the extras, fills the views and wires the
 * click listeners, while startObserve reacts to results from three view models; successful order
 * changes end with RESULT_OK and finish. Accepting depends on deposit and authentication fields
 * filled by the personalAuth observer, and a short deposit starts a payment whose SDK result
 * returns through the IPayCallback methods.
 */
package com.qualavo.health.ui.mine.service.order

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
import com.qualavo.health.common.dialog.CommonTitleDialog
import com.qualavo.health.common.dialog.InputVerCodeDialog
import com.qualavo.health.common.dialog.WithdrawalDialog
import com.qualavo.health.common.ext.floatToBigDecimal
import com.qualavo.health.repository.vm.PayViewModel
import com.qualavo.health.ui.bean.PaySource
import com.qualavo.health.ui.media.ImagePreviewActivity
import com.qualavo.health.ui.mine.service.bean.ReceiveOrderData
import com.qualavo.health.ui.mine.service.bean.ServiceOrderData
import com.qualavo.health.ui.mine.service.publish.PublisherHomeActivity
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.qualavo.sdkkit.pay.IPayCallback
import com.qualavo.sdkkit.pay.PayKit
import com.qualavo.sdkkit.pay.wxpay.WXBean
import com.qualavo.widget.view.BoldTextView
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_skin.SkinManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.hjq.bar.TitleBar
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeTextView
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import java.io.Serializable

@AndroidEntryPoint
class OrderServiceDesActivity : Hilt_OrderServiceDesActivity(), IPayCallback {

    /**
     * Intent keys and page-type values. PAGE_TYPE carries HOME_ORDER or RECEIVE_ORDER,
     * SERVICE_DATA carries the ServiceOrderData used in home mode, and RECEIVE_DATA carries the
     * ReceiveOrderData used in receive mode. MEMBER_ID is the key under which the publisher's
     * member id is passed to PublisherHomeActivity.
     */
    companion object {
        const val PAGE_TYPE = "page_type"
        const val HOME_ORDER = "home_order"
        const val RECEIVE_ORDER = "receive_order"
        const val SERVICE_DATA = "service_data"
        const val RECEIVE_DATA = "receive_data"
        const val MEMBER_ID = "member_id"
    }

    /**
     * Hands the page's own view model to the base class; commonOrderViewModel and payViewModel are
     * used only by this activity's listeners and observers.
     */
    override fun initVM(): OrderServiceDesViewModel {
        return orderServiceDesViewModel
    }

    private val orderServiceDesViewModel: OrderServiceDesViewModel by viewModels()
    val commonOrderViewModel: CommonOrderViewModel by viewModels()
    val payViewModel: PayViewModel by viewModels()
    /**
     * Holds HOME_ORDER, RECEIVE_ORDER or null. When it is null, neither branch of initView fills
     * the views and only the click listeners are wired.
     */
    private var type: String? = null
    private var serviceOrderData: ServiceOrderData? = null
    var receiveOrderData: ReceiveOrderData? = null

    // true when the current user is the publisher of the order
    private var isHome = false

    /**
     * Stays null until personalAuth delivers a non-empty deposit string, and while it is null the
     * accept button accepts without any deposit check.
     */
    private var deposit: Float? = null
    /**
     * The raw deposit string, used as the amount shown in the withdrawal dialog. While it is null,
     * confirming the low-deposit dialog opens nothing.
     */
    private var depositStr: String? = null
    /**
     * Starts as true and changes only together with deposit, becoming true when pstatus is 3.
     */
    private var isAuth = true
    /**
     * Built once in initView, before any accept click can show it.
     */
    private lateinit var dialog: BaseDialog
    /**
     * Read from the "current_latlng" extra and used only to compute the distance in receive mode.
     */
    private var currentLatLng: LatLng? = null
    /**
     * Initialised only for statuses 5, 6 and 7, the cases that show proof pictures.
     */
    private lateinit var mInnerAdapter: ImageAdapter

    override fun getLayoutResId(): Int {
        return R.layout.activity_order_service_des
    }

    override fun initData() {

    }

    override fun initView() {
        // The uid must be stored before uid is compared with the order's member below.
        uid = SPUtil.getString(this, "uid")
        type = intent.getStringExtra(PAGE_TYPE)
        currentLatLng = intent.getParcelableExtra("current_latlng")
        serviceOrderData = intent.getSerializableExtra(SERVICE_DATA) as ServiceOrderData?
        receiveOrderData = intent.getSerializableExtra(RECEIVE_DATA) as ReceiveOrderData?
        dialog = CommonTitleDialog.Builder(this, "押金不足", "押金余额不足，无法提供服务，请及时缴纳", null)
            .setListener(object : CommonTitleDialog.OnListener {
                override fun onConfirm() {
                    depositStr?.let {
                        WithdrawalDialog.Builder(this@OrderServiceDesActivity, "押金金额", it, isAuth)
                            .setListener(object : WithdrawalDialog.OnListener {
                                override fun onWithdrawal(type: PaySource, money: String) {
                                    // A source whose value is "wx" stops here with a stay-tuned
                                    // toast. An empty amount stops before any request is made.
                                    if (type.value == "wx") {
                                        toast(getString(R.string.str_stay_tuned))
                                        return
                                    }
                                    if (money.isEmpty()) {
                                        toast("押金金额不能为空")
                                        return
                                    }
                                    // Stored before the request so that the createPay observer
                                    // knows which payment SDK to launch when the response arrives.
                                    source = type
                                    payViewModel.createServicePay(
                                        money.toFloat(),
                                        type.value,
                                        1,
                                        null
                                    )
                                }

                                override fun onShowH5() {
                                }
                            }).show()
                    }
                }
            }).create()
        Logger.d("devlog serviceOrderData = ${Gson().toJson(serviceOrderData)}")
        Logger.d("devlog receiveOrderData = ${Gson().toJson(receiveOrderData)}")
        if (type == RECEIVE_ORDER) {
            findViewById<ShapeButton>(R.id.sb_accept).visibility = View.GONE
            // Marks the viewer as the publisher when the stored uid, read as an Int, equals the
            // order's member. For example, uid "42" and member 42 give true.
            isHome = (uid?.toInt() == receiveOrderData?.sorder?.member)
            orderServiceDesViewModel.getIssuerInfo(receiveOrderData?.sorder?.member)
            orderServiceDesViewModel.getAuthInfo_2()
            receiveOrderData?.let {

                findViewById<TitleBar>(R.id.tb_publish).title = CommonUtils.tranTypeStr2(it.status)
                // Statuses 1 to 3 show the two-button row with labels for reject or accept, cancel
                // or start, and cancel or end. Statuses 4 and 8 show the single rating button.
                // Statuses 5 to 7 hide both bottom bars and show the cancellation panel. Any other
                // status keeps the layout defaults.
                when (it.status) {
                    1 -> {
                        findViewById<LinearLayout>(R.id.ll_two_btn).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_one_btn).visibility = View.GONE
                        findViewById<Button>(R.id.bt_cancel_two).text = "拒绝"
                        findViewById<ShapeButton>(R.id.bt_to_pay).text = "接受"
                    }
                    2 -> {
                        findViewById<LinearLayout>(R.id.ll_two_btn).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_one_btn).visibility = View.GONE
                        findViewById<Button>(R.id.bt_cancel_two).text = "取消"
                        findViewById<ShapeButton>(R.id.bt_to_pay).text = "开始服务"
                    }
                    3 -> {
                        findViewById<LinearLayout>(R.id.ll_two_btn).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_one_btn).visibility = View.GONE
                        findViewById<Button>(R.id.bt_cancel_two).text = "取消"
                        findViewById<ShapeButton>(R.id.bt_to_pay).text = "结束服务"
                        findViewById<TextView>(R.id.tv_distance).visibility = View.GONE
                    }
                    4, 8 -> {
                        findViewById<ImageView>(R.id.iv_location).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ll_two_btn).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ll_one_btn).visibility = View.VISIBLE
                        // scstatus 1: not yet rated, 2: already rated
                        if (it.scstatus == 1) {
                            findViewById<ShapeButton>(R.id.bt_cancel_one).text = "去评价"
                        } else if (it.scstatus == 2) {
                            findViewById<ShapeButton>(R.id.bt_cancel_one).text = "已评价"
                            // Besides being dimmed and made unclickable, the button's click
                            // handler also returns early when scstatus is 2.
                            findViewById<ShapeButton>(R.id.bt_cancel_one).alpha = 0.5f
                            findViewById<ShapeButton>(R.id.bt_cancel_one).isClickable= false
                        }
                    }
                    5, 6, 7 -> {
                        findViewById<ImageView>(R.id.iv_location).visibility = View.GONE

                        findViewById<ShapeLinearLayout>(R.id.ll_cancel).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
                        findViewById<RelativeLayout>(R.id.rl_bottom).visibility = View.GONE
                        // Statuses 5 and 7 credit the cancellation to the service side, and status
                        // 6 credits it to the publisher.
                        if (it.status == 5 || it.status == 7) {
                            findViewById<TextView>(R.id.tv_cancel_person).text = "服务方";
                        } else {
                            findViewById<TextView>(R.id.tv_cancel_person).text = "发布者";
                        }
                        findViewById<TextView>(R.id.tv_cancel_reason).text =
                            it.scancler.name
                        findViewById<TextView>(R.id.tv_cancel_time).text =
                            it.cantime
                        val images = it.scancler.pictures
                        // grid of proof pictures
                        val layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
                        findViewById<RecyclerView>(R.id.rv_proof).layoutManager = layoutManager
                        findViewById<RecyclerView>(R.id.rv_proof).addItemDecoration(
                            SpaceItemDecoration(
                                0,
                                0,
                                0,
                                10,
                            )
                        )
                        mInnerAdapter = ImageAdapter(R.layout.item_comment_rv)
                        // Tapping a proof picture opens the previewer with the adapter's whole URL
                        // list and the tapped index.
                        mInnerAdapter.setOnItemClickListener { adapter, view, position ->
                            ImagePreviewActivity.start(
                                this,
                                adapter.data as MutableList<String>,
                                position
                            )
                        }
                        findViewById<RecyclerView>(R.id.rv_proof).adapter = mInnerAdapter
                        mInnerAdapter.setNewInstance(images)
                    }
                }
                // maddress is split on commas, with part 1 used as latitude and part 0 as
                // longitude. For example, "116.4,39.9" becomes LatLng(39.9, 116.4).
                var latLng = LatLng(
                    it.sorder.maddress.split(",")[1].toDouble(),
                    it.sorder.maddress.split(",")[0].toDouble()
                )
                Logger.d("devlog latLng = ${latLng}")
                Logger.d("devlog currentLatLng = ${currentLatLng}")
                // Straight-line distance in metres between the viewer's passed-in position and the
                // order's address.
                val distance = AMapUtils.calculateLineDistance(
                    currentLatLng,
                    latLng
                )
                Logger.d("devlog distance = ${distance}")

                // Metres are divided by 1000 and printed with one decimal, so 2345 m shows as "＜
                // 2.3 km". This runs for every status, including 3, where the view is already
                // hidden.
                findViewById<TextView>(R.id.tv_distance).text =
                    "＜ ${String.format("%.1f", distance / 1000)} km"
                findViewById<TextView>(R.id.tv_publish_time).text = it.createTime
                findViewById<BoldTextView>(R.id.tv_title).text = it.sorder.name
                findViewById<TextView>(R.id.tv_stime).text =
                    "服务时间：${it.sorder.odate + " " + it.sorder.otime}"
                findViewById<TextView>(R.id.tv_scondition).text =
                    "服务要求：${CommonUtils.getRequireStr(it.sorder.srequire?.sex, it.sorder.srequire?.age)}"
                if (it.sorder.urgent == 1) {
                    findViewById<ShapeTextView>(R.id.tv_urgent).visibility = View.VISIBLE
                } else {
                    findViewById<ShapeTextView>(R.id.tv_urgent).visibility = View.GONE
                }
                findViewById<ShapeTextView>(R.id.tv_label).text = it.sorder.sname
                findViewById<BoldTextView>(R.id.tv_price).text =
                    "¥ ${it.sorder.sprice.floatToBigDecimal()}" + "/次"
                findViewById<TextView>(R.id.tv_phone).text = it.sorder.mobile
                // Receive mode shows the full phone number and the address joined with the
                // detailed address. Home mode masks both.
                findViewById<TextView>(R.id.tv_daddress).text = it.sorder.address + it.sorder.daddress
                findViewById<ShapeTextView>(R.id.tv_remark).text = it.sorder.srequire?.remark
            }

        } else if (type == HOME_ORDER) {
            findViewById<ShapeButton>(R.id.sb_accept).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_two_btn).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_one_btn).visibility = View.GONE
            isHome = (uid?.toInt() == serviceOrderData?.member)
            orderServiceDesViewModel.getIssuerInfo(serviceOrderData?.member)
            orderServiceDesViewModel.getAuthInfo_2()
            (serviceOrderData)?.let {
                findViewById<TextView>(R.id.tv_publish_time).text = it.createTime
                findViewById<BoldTextView>(R.id.tv_title).text = it.name
                findViewById<TextView>(R.id.tv_stime).text =
                    "服务时间：${it.odate + " " + it.otime}"
                findViewById<TextView>(R.id.tv_scondition).text =
                    "服务要求：${CommonUtils.getRequireStr(it.srequire?.sex, it.srequire?.age)}"
                if (it.urgent == 1) {
                    findViewById<ShapeTextView>(R.id.tv_urgent).visibility = View.VISIBLE
                } else {
                    findViewById<ShapeTextView>(R.id.tv_urgent).visibility = View.GONE
                }
                findViewById<ShapeTextView>(R.id.tv_label).text = it.sname
                findViewById<TextView>(R.id.tv_distance).text = "＜ ${it.distance} km"
                findViewById<BoldTextView>(R.id.tv_price).text =
                    "¥ ${it.sprice.floatToBigDecimal()}" + "/次"
                // contact details are masked before the order is accepted
                findViewById<TextView>(R.id.tv_phone).text = it.mobile.substring(0, 3) + "********"
                findViewById<TextView>(R.id.tv_daddress).text = it.address + "*****"
                findViewById<ShapeTextView>(R.id.tv_remark).text = it.srequire?.remark
            }
        }
        // Opens the publisher's page with MEMBER_ID taken from whichever order matches the page
        // type. With no type, the extra is left out.
        findViewById<CircleImageView>(R.id.circleImageView).setOnClickListener {
            val intent = Intent(this, PublisherHomeActivity::class.java)
            if (type == RECEIVE_ORDER) {
                intent.putExtra(MEMBER_ID, receiveOrderData?.sorder?.member as Serializable?)
            } else if (type == HOME_ORDER) {
                intent.putExtra(MEMBER_ID, (serviceOrderData?.member) as Serializable?)
            }
            startActivity(intent)
        }
        // accept the order; authenticated users need a deposit of at least 500
        findViewById<ShapeButton>(R.id.sb_accept).setOnClickListener {
            Logger.d("devlog deposit = ${deposit}")
            Logger.d("devlog isAuth = ${isAuth}")
            // For example, a null deposit accepts at once and a negative deposit shows the
            // low-deposit dialog. A deposit of 300 accepts when isAuth is false but shows the
            // dialog when it is true, and 600 accepts. The check order matters because the
            // negative check applies even to unauthenticated users.
            if (deposit == null) {
                orderServiceDesViewModel.acceptOrder(serviceOrderData?.ordno)
            } else if (deposit!! < 0f) {
                dialog.show()
            } else if (!isAuth) {
                orderServiceDesViewModel.acceptOrder(serviceOrderData?.ordno)
            } else if (deposit!! < 500f) {
                dialog.show()
            } else {
                orderServiceDesViewModel.acceptOrder(serviceOrderData?.ordno)
            }
        }

        // reject a new order or cancel an accepted one
        findViewById<Button>(R.id.bt_cancel_two).setOnClickListener {
            // Without receive data the click does nothing. Status 1 sends process code 4 directly.
            // Other statuses open CancelServiceActivity and pass RESULT_OK back up and finish when
            // it succeeds.
            receiveOrderData ?: return@setOnClickListener
            if (receiveOrderData?.status == 1) {
                commonOrderViewModel.updateOrderProcess(receiveOrderData!!.ordno, 4, null)
            } else {
                val intent = Intent(this, CancelServiceActivity::class.java)
                intent.putExtra(RECEIVE_DATA, receiveOrderData)
                startActivityForResult(intent, object : OnActivityCallback {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        if (resultCode == RESULT_OK) {
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                })
            }
        }
        // advance the order to its next step
        findViewById<ShapeButton>(R.id.bt_to_pay).setOnClickListener {
            receiveOrderData ?: return@setOnClickListener
            // Maps the status shown on the button to a process request. Status 1 sends 5, status 2
            // sends 1 with the entered code, and status 3 sends 2. Statuses 4 and 8 open
            // CommitServiceActivity, and any other status does nothing. Success reaches the
            // orderProcess observer.
            when (receiveOrderData?.status) {
                1 -> {
                    commonOrderViewModel.updateOrderProcess(receiveOrderData!!.ordno, 5, null)
                }
                2 -> {  // starting the service requires the verification code
                    InputVerCodeDialog.Builder(this)
                        .setListener(object : InputVerCodeDialog.OnListener {
                            override fun onSave(code: String) {
                                commonOrderViewModel.updateOrderProcess(
                                    receiveOrderData!!.ordno,
                                    1,
                                    code
                                )
                            }
                        })
                        .show()
                }
                3 -> {
                    commonOrderViewModel.updateOrderProcess(receiveOrderData!!.ordno, 2, null);
                }
                4, 8 -> {
                    val intent = Intent(this, CommitServiceActivity::class.java)
                    intent.putExtra("order_type", "receive")
                    intent.putExtra(RECEIVE_DATA, receiveOrderData)
                    startActivityForResult(intent, object : OnActivityCallback {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            if (resultCode == RESULT_OK) {
                                setResult(RESULT_OK)
                                finish()
                            }

                        }
                    })

                }
            }
        }
        // rate the finished service
        findViewById<ShapeButton>(R.id.bt_cancel_one).setOnClickListener {
            // Matches the rated state set in initView. It otherwise opens the same
            // CommitServiceActivity that bt_to_pay opens for statuses 4 and 8.
            if (receiveOrderData?.scstatus == 2)
            {
                return@setOnClickListener
            }
            val intent = Intent(this, CommitServiceActivity::class.java)
            intent.putExtra("order_type", "receive")
            intent.putExtra(RECEIVE_DATA, receiveOrderData)

            startActivityForResult(intent, object : OnActivityCallback {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    if (resultCode == RESULT_OK) {
                        setResult(RESULT_OK)
                        finish()
                    }

                }
            })
        }
    }

    /**
     * Defaults to ALIPAY and is overwritten by each withdrawal-dialog submission before the pay
     * request is sent.
     */
    var source: PaySource = PaySource.ALIPAY
    /**
     * Set from the last successful createPay response and later sent back to the server by
     * onPaySuccess.
     */
    private var payNo: String? = null
    /**
     * Each observer shows a toast for an error result and then handles a success result
     * separately.
     */
    override fun startObserve() {
        payViewModel.createPay.observe(this) {

            it.isError()?.let { err ->
                toast(err)
            }

            it.isSuccess()?.let { succ ->
                payNo = succ.payno
                // ALIPAY launches with the payInfo string. WECHAT parses the detail JsonElement
                // into a WXBean first. Any other source launches nothing.
                if (source == PaySource.ALIPAY) {
                    PayKit.AliPay(this, succ.payInfo, this)
                } else if (source == PaySource.WECHAT) {
                    val typeTyeak = object : TypeToken<WXBean>() {}.type
                    val wxBean = Gson().fromJson<WXBean>(succ.detail as JsonElement?, typeTyeak)
                    PayKit.WXPay(this, wxBean, this)
                }
            }
        }
        payViewModel.callback.observe(this) {
            it.isError()?.let { err ->
                toast(err)
            }

            // After the server confirms the payment, getAuthInfo_2 is called again, the same
            // request made when the page opens.
            it.isSuccess()?.let { succ ->
                toast("支付成功")
                orderServiceDesViewModel.getAuthInfo_2()
            }
        }
        // Any successful process update, whether reject, accept, start or end, closes the page
        // with RESULT_OK so the caller can refresh.
        commonOrderViewModel.orderProcess.observe(this) {

            it.isError()?.let { err ->
                toast(err)
            }

            it.isSuccess()?.let { succ ->
                setResult(RESULT_OK)
                finish()
            }

        }
        orderServiceDesViewModel.authInfo.observe(this) {
            it.isError()?.let { err ->
                toast(err)
            }
            // An empty result marks the viewer as home, which lets the personalAuth observer
            // render the viewer's own profile in the publisher header.
            if (it.isEmpty()) {
                isHome = true
            }
            it.isSuccess()?.let { succ ->
                findViewById<BoldTextView>(R.id.tv_publisher_name).text = succ.name
                Glide.with(this)
                    .load(succ.avatar)
                    .placeholder(SkinManager.getInstance().getMipMap("ic_app"))
                    .centerCrop()
                    .circleCrop()
                    .into(findViewById<CircleImageView>(R.id.circleImageView))
                // pstatus 3 is shown as authenticated, and any other value as not authenticated.
                findViewById<ShapeTextView>(R.id.tv_is_auth).text =
                    if (succ.pstatus == 3) "已认证" else "未认证"
                // A count of 0 hides the score, which also keeps sscore from being divided by
                // zero. Otherwise sscore is divided by scount.
                if (succ.scount == 0) {
                    findViewById<ShapeTextView>(R.id.tv_ssore).visibility = View.GONE
                } else {
                    findViewById<ShapeTextView>(R.id.tv_ssore).text =
                        "${(succ.sscore / succ.scount)}分"
                }
            }

        }
        // the current user's own auth info: deposit and authentication state
        orderServiceDesViewModel.personalAuth.observe(this) {
            it.isError()?.let { err ->
                toast(err)
            }
            it.isSuccess()?.let { succ ->
                Logger.d("devlog deposit = ${succ.deposit}")
                // Both checks test for a non-empty string. When the string is empty, deposit,
                // depositStr and isAuth keep their previous values, so the accept check still sees
                // a null deposit.
                if (succ.deposit.isNotEmpty() && succ.deposit.length > 0) {
                    deposit = succ.deposit.toFloat()
                    depositStr = succ.deposit
                    isAuth = succ.pstatus == 3
                }
                // Writes the same header views as the authInfo observer, but with the viewer's own
                // data. Whichever result arrives later is the one left on screen.
                if (isHome) {
                    findViewById<BoldTextView>(R.id.tv_publisher_name).text = succ.name
                    Glide.with(this)
                        .load(succ.avatar)
                        .placeholder(SkinManager.getInstance().getMipMap("ic_app"))
                        .centerCrop()
                        .circleCrop()
                        .into(findViewById<CircleImageView>(R.id.circleImageView))
                    findViewById<ShapeTextView>(R.id.tv_is_auth).text =
                        if (succ.pstatus == 3) "已认证" else "未认证"

                    if (succ.scount == 0) {
                        findViewById<ShapeTextView>(R.id.tv_ssore).visibility = View.GONE
                    } else {
                        findViewById<ShapeTextView>(R.id.tv_ssore).text =
                            "${(succ.sscore / succ.scount)}分"
                    }
                }
            }
        }

        // Only home mode calls acceptOrder, through the accept button. Success shows a toast and
        // closes with RESULT_OK.
        orderServiceDesViewModel.acceptOrder.observe(this) {
            it.isError()?.let { err ->
                toast(err)
            }
            it.isSuccess()?.let {
                toast("接单成功")
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Ignores the SDK's code and message and asks the server to confirm the payment number saved
     * from createPay. The outcome arrives in the callback observer.
     */
    override fun onPaySuccess(code: Int, msg: String?) {
        payViewModel.callbackSPay(payNo)
    }

    /**
     * Shows the SDK's failure message. No server request follows.
     */
    override fun onPayFail(code: Int, failMsg: String?) {
        toast(failMsg)
    }

    /**
     * Shows the SDK's cancel message. No server request follows.
     */
    override fun onPayCancel(code: Int, cancelMsg: String?) {
        toast(cancelMsg)
    }

    // shows the proof pictures of a cancelled order
    internal inner class ImageAdapter constructor(private val layRes: Int) :
        BaseQuickAdapter<String, BaseViewHolder>(layRes) {
        /**
         * Looks up iv_image through another library's R class, so any layout passed as layRes must
         * contain a view with that id. Each item is an image URL loaded with the skin's app icon
         * as placeholder.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            val imageView = holder.getView<ImageView>(com.lxj.xpopupext.R.id.iv_image)
            Glide.with(this@OrderServiceDesActivity)
                .load(item)
                .placeholder(SkinManager.getInstance().getMipMap("ic_app"))
                .into(imageView)
        }
    }
}
