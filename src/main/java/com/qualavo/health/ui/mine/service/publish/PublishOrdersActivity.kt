/*
 * Collects a service order form, checks the user's deposit, creates the order and then pays for it
 * through Alipay or WeChat. initView sets default values and, when an order is passed in, fills
 * the form from it. ClickProxy is bound to the layout and runs the pickers and the publish button,
 * and all of them write into the shared publishOrderInfo. Publish leads through these steps in
 * order: createOrderInfo, the addOrder observer, createServicePay, the createPay observer, PayKit,
 * callbackSPay in onResume, the callback observer, and finally jumpToOrderDes.
 */
package com.qualavo.health.ui.mine.service.publish

import android.Manifest
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import com.qualavo.health.R
import com.qualavo.health.aop.Permissions
import com.qualavo.health.aop.SingleClick
import com.qualavo.health.common.dialog.CommonTitleDialog
import com.qualavo.health.common.dialog.DateDialog
import com.qualavo.health.common.dialog.MenuDialog
import com.qualavo.health.common.dialog.PayDialog
import com.qualavo.health.common.dialog.TimeSpanDialog
import com.qualavo.health.common.dialog.WithdrawalDialog
import com.qualavo.health.common.popup.CommonWheelViewDialog
import com.qualavo.health.repository.vm.PayViewModel
import com.qualavo.health.ui.bean.PaySource
import com.qualavo.health.ui.mine.service.bean.PublishOrderInfo
import com.qualavo.health.ui.mine.service.bean.ServiceOrderData
import com.qualavo.health.ui.mine.service.bean.ServiceTypeData
import com.qualavo.health.ui.mine.service.order.PublishOrderDesActivity
import com.qualavo.health.ui.shop.address.LocationActivity
import com.qualavo.health.ui.shop.bean.PositionItem
import com.qualavo.health.utils.CommonUtils
import com.qualavo.sdkkit.pay.IPayCallback
import com.qualavo.sdkkit.pay.PayKit
import com.qualavo.sdkkit.pay.wxpay.WXBean
import com.qualavo.widget.layout.SettingBar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.CommonPickerListener
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class PublishOrdersActivity : Hilt_PublishOrdersActivity(), IPayCallback {

    private var serviceOrderData: ServiceOrderData? = null
    private var serviceTypeId: Int? = null
    /**
     * Stays true until personalAuth returns a non-empty deposit, then becomes pstatus == 3. It
     * decides whether the 500 minimum applies in publish and is passed to WithdrawalDialog.
     */
    private var isAuth = true
    /**
     * Stays null until personalAuth returns a non-empty deposit. While it is null, publish skips
     * the deposit check entirely.
     */
    private var deposit: Float? = null
    private var depositStr: String? = null
    /**
     * Built once in initView and shown by publish when the deposit check fails.
     */
    private var dialog: BaseDialog? = null
    /**
     * Set with getIntExtra and a default of 0, so it is not null after initView. A value of 0
     * means no orderAssign call is made.
     */
    private var memberId: Int? = null
    /**
     * Set by the addOrder observer. jumpToOrderDes does nothing while it is null, so a deposit
     * payment alone never leaves this screen.
     */
    private var orderNo: String? = null

    /**
     * Holds the picker index: 0 for the first sex entry, 1 for the second.
     */
    var sex = 0
    var mdate: Date = Date()
    /**
     * hour1 and hour2 seed the default time span text and the preselection in TimeSpanDialog. The
     * picker overwrites both.
     */
    var hour1: Int = CommonUtils.getCurrentHourAfterOneHour()
    var hour2: Int = CommonUtils.getCurrentHourAfterTwoHour()
    var misUrgent = 0
    /**
     * These are indices into the 18..100 list built in age(), not ages. The initial 0 preselects
     * 18.
     */
    var age1 = 0
    var age2 = 0
    var serviceType = ""
    /**
     * Holds the type names shown in the wheel, in the same order as serviceRanges. Both lists are
     * filled by the serviceType observer.
     */
    private val serviceRange = ArrayList<String>()
    var province: String? = null
    var city: String? = null
    var area: String? = null
    var serviceRanges = ArrayList<ServiceTypeData>()
    /**
     * Chooses the SDK used in the createPay observer. The two payment dialogs overwrite it before
     * any payment request.
     */
    var source: PaySource = PaySource.ALIPAY

    private val publishOrdersViewModel: PublishOrdersViewModel by viewModels()
    override fun initVM(): PublishOrdersViewModel {
        return publishOrdersViewModel
    }

    private val payViewModel: PayViewModel by viewModels()

    /**
     * Set from the createPay response. onResume sends it on every resume, so it is null until a
     * payment has been created.
     */
    private var payNo: String? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_publish_orders
    }

    override fun initData() {
    }

    /**
     * Assigned in initView. The pickers, publish and the addOrder observer all read and mutate
     * this one instance.
     */
    lateinit var publishOrderInfo: PublishOrderInfo

    override fun initView() {
        // Hands ClickProxy to the data binding so the layout's click bindings reach its methods.
        mBinding.setVariable(2, ClickProxy())

        // The nullable cast yields null when no order is passed, and the form then keeps its
        // defaults.
        serviceOrderData = intent.getSerializableExtra("order_data") as ServiceOrderData?
        memberId = intent.getIntExtra("server_id",0)

        // On confirm, WithdrawalDialog opens only if depositStr is known. Its "wx" choice and an
        // empty amount are rejected. Any other amount starts a service payment with type 1 and no
        // order number. A success from that payment reaches jumpToOrderDes with orderNo null and
        // only shows the toast.
        dialog = CommonTitleDialog.Builder(this@PublishOrdersActivity, "押金不足", "押金余额不足，无法提供服务，请及时缴纳", null)
            .setListener(object :CommonTitleDialog.OnListener{
                override fun onConfirm() {
                    depositStr?.let {
                        WithdrawalDialog.Builder(this@PublishOrdersActivity, "押金金额", it,isAuth)
                            .setListener(object : WithdrawalDialog.OnListener {
                                override fun onWithdrawal(type: PaySource, money: String) {
                                    if (type.value == "wx") {
                                        toast(getString(R.string.str_stay_tuned))
                                        return
                                    }
                                    if (money.isEmpty()){
                                        toast("押金金额不能为空")
                                        return
                                    } else {
                                        source = type  //无需弹出，直接支付
                                        payViewModel.createServicePay(money.toFloat(),type.value,1,null)
                                    }
                                }
                                override fun onShowH5() {}
                            })
                            .show()
                    }
                }
            }).create()

        // Starts from today's date and the default span. For example, hour1 = 15 and hour2 = 16
        // give "15:00-16:00".
        publishOrderInfo =PublishOrderInfo(
            1,0.0f,1,"",CommonUtils.date2String(mdate,"yyyy-MM-dd"),"${hour1}:00-${hour2}:00",
            "","","","","","",null
        )

        findViewById<SettingBar>(R.id.sb_service_date).setRightText(CommonUtils.date2String(mdate,"yyyy-MM-dd"))
        findViewById<SettingBar>(R.id.sb_service_time).setRightText("${hour1}:00-${hour2}:00")
        findViewById<SettingBar>(R.id.sb_is_urgent).setRightText("是")
        findViewById<SettingBar>(R.id.sb_service_type).setRightText("")

        // Only odate, otime, urgent, stype, address, sex and age are copied into publishOrderInfo
        // here. Name, price, mobile, detail address and remark are read back from the views when
        // publish runs.
        serviceOrderData?.let {
            findViewById<EditText>(R.id.et_service_content).setText(it.name)
            findViewById<SettingBar>(R.id.sb_service_date).setRightText(it.odate)
            findViewById<SettingBar>(R.id.sb_service_time).setRightText(it.otime)
            if (it.urgent == 1) {
                findViewById<SettingBar>(R.id.sb_is_urgent).setRightText("是")
            } else {
                findViewById<SettingBar>(R.id.sb_is_urgent).setRightText("否")
            }
            serviceTypeId = it.stype
            findViewById<EditText>(R.id.et_service_price).setText(it.sprice.toString())
            findViewById<EditText>(R.id.et_phone).setText(it.mobile)
            findViewById<TextView>(R.id.tv_area).setText(it.address)
            findViewById<EditText>(R.id.et_address).setText(it.daddress)
            Logger.d("dev srequire = ${it.srequire}")
            if (it.srequire?.sex != null) {
                // A value of 1 shows male and anything else shows female, which matches sex()
                // storing position + 1.
                val sex = it.srequire?.sex?.toInt()
                if (sex == 1) {
                    findViewById<SettingBar>(R.id.sb_sex).setRightText("男")
                } else {
                    findViewById<SettingBar>(R.id.sb_sex).setRightText("女")
                }
            }
            if (it.srequire?.age != null) {
                findViewById<SettingBar>(R.id.sb_age).setRightText(it.srequire?.age)
            }
            if (it.srequire?.remark != null) {
                findViewById<EditText>(R.id.edit_text).setText(it.srequire?.remark)
            }
            it.odate?.let { d -> publishOrderInfo.odate = d }
            it.otime?.let { t -> publishOrderInfo.otime = t }
            it.urgent?.let { u -> publishOrderInfo.urgent = u }
            it.stype?.let { t -> publishOrderInfo.stype = t }
            it.address?.let { a -> publishOrderInfo.address = a }
            // Converts the value through Int so it is stored in the same "1"/"2" form that sex()
            // produces.
            it.srequire?.sex?.toInt()?.let { s -> publishOrderInfo.sex = s.toString() }
            it.srequire?.age?.let { a -> publishOrderInfo.age = a }
        }

    }

    override fun startObserve() {

        // Stores payno for the later status check. Alipay receives payInfo as it is. For WeChat,
        // the detail JSON is parsed into a WXBean first. The activity itself is the IPayCallback
        // for both.
        payViewModel.createPay.observe(this) { state ->
            if (state.isError() != null) {
                toast(state.isError())
            }
            if (state.isSuccess() != null) {
                payNo = state.isSuccess()?.payno
                if (source == PaySource.ALIPAY) {
                    PayKit.AliPay(this, state.isSuccess()!!.payInfo, this)
                } else if (source == PaySource.WECHAT) {
                    val wxBean = Gson().fromJson<WXBean>(state.isSuccess()!!.detail,object : TypeToken<WXBean>() {}.type)
                    PayKit.WXPay(this, wxBean, this)
                }
            }
        }

        // This is the server-side payment check triggered from onResume. Loading shows the
        // progress dialog, an error only hides it, and success leads to the order details.
        payViewModel.callback.observe(this) { state ->
            if (state.isLoading()) {
                showDialog("")
            }
            if (state.isError() != null) {
                hideDialog()
            }
            if (state.isSuccess() != null) {
                hideDialog()
                toast("支付成功")
                jumpToOrderDes()
            }
        }

        // An empty deposit string leaves deposit, depositStr and isAuth unchanged, so the publish
        // check stays skipped.
        publishOrdersViewModel.personalAuth.observe(this) { state ->
            if (state.isError() != null) {
                toast(state.isError())
            }
            if (state.isSuccess() != null) {
                if (state.isSuccess()!!.deposit.length > 0) {
                    deposit = state.isSuccess()?.deposit?.toFloat()
                    depositStr = state.isSuccess()?.deposit
                    isAuth = state.isSuccess()?.pstatus == 3
                }
            }
        }

        // Reads "ordno" from the JSON reply. Assignment runs only when memberId is not 0 (null
        // would also pass). Payment of sprice with type 2 starts right away and does not wait for
        // the assignment result.
        publishOrdersViewModel.addOrder.observe(this){ state ->
            if (state.isError() != null) toast(state.isError())
            if (state.isSuccess() != null) {

                orderNo = state.isSuccess()?.get("ordno")?.asString
                Logger.d("dev memberId = $memberId")
                if (memberId == null || memberId!! != 0) {
                    publishOrdersViewModel.orderAssign(memberId,orderNo)
                }
                payViewModel.createServicePay(publishOrderInfo.sprice,source.value,2,orderNo)
            }
        }

        // Only errors are surfaced. A successful assignment changes nothing on screen.
        publishOrdersViewModel.orderAssign.observe(this){ state ->
            if (state.isError() != null) toast(state.isError())
            if (state.isSuccess() != null) {

            }
        }

        // For each returned type, the name is appended to the wheel list, and the label is set
        // when its id equals the type of the passed-in order.
        publishOrdersViewModel.serviceType.observe(this) { state ->
            if (state.isError() != null) {
                toast(state.isError())
            }
            if (state.isSuccess() != null) {
                state.isSuccess()!!.list.forEach {
                    if (serviceTypeId != null) {
                        if (serviceTypeId != null && it.id == serviceTypeId) {
                            findViewById<SettingBar>(R.id.sb_service_type).setRightText(it.cname)
                        }
                    }
                    serviceRange.add(it.cname)
                    serviceRanges.add(it)
                }
            }
        }

    }

    /**
     * Opens the order details for orderNo, reports RESULT_OK to the caller and closes the form.
     */
    private fun jumpToOrderDes() {
        if (orderNo == null) return
        val intent = Intent(this@PublishOrdersActivity, PublishOrderDesActivity::class.java)
        intent.putExtra("order_no",orderNo)
        startActivity(intent)
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Runs on every resume, including the return from the payment app, so the payment status is
     * fetched for the latest payNo.
     */
    override fun onResume() {
        super.onResume()
        payViewModel.callbackSPay(payNo)
    }

    /**
     * Left empty. Success is handled through callbackSPay in onResume and the callback observer.
     */
    override fun onPaySuccess(code: Int, msg: String) {
    }

    /**
     * After a failed payment, the order is still opened in the details screen when orderNo exists,
     * because the order was created before paying.
     */
    override fun onPayFail(code: Int, failMsg: String) {
        toast(failMsg)
        jumpToOrderDes()
    }

    /**
     * Only shows the message and keeps the form open.
     */
    override fun onPayCancel(code: Int, cancelMsg: String) {
        toast(cancelMsg)
    }

    inner class ClickProxy {

        /**
         * Validates the fields in screen order and stops at the first empty one. It then parses
         * the price, checks the deposit and finally asks for a payment method.
         */
        @SingleClick
        fun publish() {
            if (findViewById<EditText>(R.id.et_service_content).text.isEmpty()) {
                toast("请输入服务内容")
                return
            }
            if (findViewById<EditText>(R.id.et_service_price).text.isEmpty()) {
                toast("请输入服务价格")
                return
            }
            if (findViewById<EditText>(R.id.et_phone).text.isEmpty()) {
                toast("请输入联系电话")
                return
            }
            if (findViewById<TextView>(R.id.tv_area).text.isEmpty()) {
                toast("请选择省市区")
                return
            }
            if (findViewById<EditText>(R.id.et_address).text.isEmpty()) {
                toast("请输入详细地址")
                return
            }

            // For example, "12.5" becomes 12.5f and passes, while "abc" becomes null and shows the
            // price prompt again.
            val price = findViewById<EditText>(R.id.et_service_price).text.toString().toFloatOrNull()
            if (price == null) {
                toast("请输入服务价格")
                return
            }
            publishOrderInfo.run {
                name = findViewById<EditText>(R.id.et_service_content).text.toString()
                // The price text was parsed as a Float just above.
                sprice = price
                mobile = findViewById<EditText>(R.id.et_phone).text.toString()
                daddress = findViewById<EditText>(R.id.et_address).text.toString()
                remark = findViewById<EditText>(R.id.edit_text).text.toString()
            }
            Logger.d("dev publishOrderInfo = ${Gson().toJson(publishOrderInfo)}")
            Logger.d("dev deposit = ${deposit}")
            Logger.d("dev depositStr = ${depositStr}")
            // 押金为负，或已认证且押金不足500时，提示缴纳押金
            if (deposit != null && (deposit!! < 0 || isAuth && deposit!! < 500)) {
                // For example, a deposit of 300 shows the dialog when isAuth is true but proceeds
                // when it is false. A deposit of -1 always shows it.
                dialog?.show()
                return
            }

            PayDialog.Builder(this@PublishOrdersActivity).setListener(object : PayDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?, type: PaySource) {
                    // "wx" is refused here. For other choices, source is set before
                    // createOrderInfo so that the addOrder observer pays with the same method.
                    if (type.value == "wx") {
                        toast(getString(R.string.str_stay_tuned))
                        return
                    }
                    source = type
                    publishOrdersViewModel.createOrderInfo(publishOrderInfo)
                }
                override fun onDismissDialog(dialog: BaseDialog?) {
                    dialog?.dismiss()
                }
            }).show()
        }

        /**
         * Offers years from ten before to ten after the current year and preselects mdate.
         */
        fun serviceDate() {
            DateDialog.Builder(
                this@PublishOrdersActivity,
                Calendar.getInstance(Locale.CHINA)
                    .get(Calendar.YEAR) - 10, Calendar.getInstance(Locale.CHINA)
                    .get(Calendar.YEAR) + 10
            ).setDate(mdate.time)
                .setListener(object : DateDialog.OnListener {
                    override fun onSelected(
                        dialog: BaseDialog,
                        year: Int,
                        month: Int,
                        day: Int
                    ) {
                        val calendar: Calendar = Calendar.getInstance()
                        calendar.set(Calendar.YEAR, year)
                        // The dialog's month is 1-based and Calendar's is 0-based, so month 3
                        // becomes MONTH 2 (March). The time of day stays at the current time.
                        calendar.set(Calendar.MONTH, month - 1)
                        calendar.set(Calendar.DAY_OF_MONTH, day)
                        findViewById<SettingBar>(R.id.sb_service_date).setRightText(
                            CommonUtils.date2String(
                                calendar.time,
                                "yyyy-MM-dd"
                            )
                        )
                        mdate = calendar.time
                        publishOrderInfo.odate = CommonUtils.date2String(calendar.time,"yyyy-MM-dd")
                    }

                    // Cancelling clears both the shown date and odate, leaving an empty date in
                    // the order.
                    override fun onCancel(dialog: BaseDialog) {
                        findViewById<SettingBar>(R.id.sb_service_date).setRightText("")
                        publishOrderInfo.odate = ""
                    }

                })
                .show()
        }

        /**
         * The list is "0".."24", 25 entries, so each index equals its hour. That lets the chosen
         * indices be used directly as hours.
         */
        fun serviceTime() {
            val list = ArrayList<String>()
            for (i in 0..24) {
                list.add(i.toString())
            }
            TimeSpanDialog.Builder(this@PublishOrdersActivity, list, list)
                .setHour(hour1, hour2)
                .setListener(object : TimeSpanDialog.OnListener {
                    override fun onSelected(dialog: BaseDialog, hour1: Int, hour2: Int) {
                        findViewById<SettingBar>(R.id.sb_service_time).setRightText("${hour1}:00-${hour2}:00")
                        this@PublishOrdersActivity.hour1 = hour1
                        this@PublishOrdersActivity.hour2 = hour2
                        publishOrderInfo.otime = "${hour1}:00-${hour2}:00"
                    }

                }).show()
        }

        /**
         * Position 0 ("是") is stored as urgent 1 and position 1 ("否") as 2.
         */
        fun isUrgent() {
            val list = ArrayList<String>()
            list.add("是")
            list.add("否")
            MenuDialog.Builder(this@PublishOrdersActivity)
                .setList(list)
                .setListener(object : MenuDialog.OnListener<String> {
                    override fun onSelected(dialog: BaseDialog, position: Int, data: String) {
                        misUrgent = position
                        findViewById<SettingBar>(R.id.sb_is_urgent).setRightText(data)
                        publishOrderInfo.urgent = position + 1  //1:"是" 2:"否"
                    }

                    override fun onCancel(dialog: BaseDialog) {
                    }
                }).show()
        }

        /**
         * Maps the picked name back to its id by scanning serviceRanges. If names repeat, the last
         * match wins because the loop never stops early.
         */
        fun serviceType() {
            XPopup.Builder(this@PublishOrdersActivity).asCustom(
                CommonWheelViewDialog(
                    this@PublishOrdersActivity,
                    serviceRange,
                    serviceType
                ).setCommonPickerListener(object : CommonPickerListener {
                    override fun onItemSelected(index: Int, data: String) {
                        serviceType = data
                        findViewById<SettingBar>(R.id.sb_service_type).setRightText(data)
                        serviceRanges.forEach {
                            if (it.cname == data) {
                                publishOrderInfo.stype = it.id
                            }
                        }
                    }

                    override fun onCancel() {
                    }
                })
            )
                .show()
        }

        /**
         * Runs only with the location permissions. A missing result or a missing PositionItem
         * leaves the form unchanged.
         */
        @Permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        fun location() {
            val addressIntent = Intent(this@PublishOrdersActivity, LocationActivity::class.java)
            this@PublishOrdersActivity.startActivityForResult(addressIntent,object :BaseActivity.OnActivityCallback{
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    val positionItem: PositionItem? = data?.getParcelableExtra("SURE_POSITION")
                    if (positionItem == null) return
                    findViewById<TextView>(R.id.tv_area).text = CommonUtils.showCity(positionItem)
                    findViewById<EditText>(R.id.et_address).setText(positionItem.poiName)

                    // The same showCity text is shown and stored as the address, along with the
                    // coordinates and the province, city and area names.
                    publishOrderInfo.address = CommonUtils.showCity(positionItem)
                    publishOrderInfo.daddress = positionItem.poiName
                    publishOrderInfo.latlang = positionItem.latLonPoint
                    province = positionItem.provinceName
                    city = positionItem.cityName
                    area = positionItem.adName
                }
            })
        }

        /**
         * Position 0 (male) is stored as "1" and position 1 as "2". Cancelling clears the shown
         * value and sex to "".
         */
        fun sex() {
            val list = ArrayList<String>()
            list.add(getString(R.string.str_male))
            list.add(getString(R.string.str_female))
            MenuDialog.Builder(this@PublishOrdersActivity)
                .setList(list)
                .setListener(object : MenuDialog.OnListener<String> {
                    override fun onSelected(dialog: BaseDialog, position: Int, data: String) {
                        sex = position
                        findViewById<SettingBar>(R.id.sb_sex).setRightText(data)
                        publishOrderInfo.sex = (position + 1).toString()
                    }

                    override fun onCancel(dialog: BaseDialog) {
                        sex = 0
                        findViewById<SettingBar>(R.id.sb_sex).setRightText("")
                        publishOrderInfo.sex = ""
                    }

                }).show()
        }

        /**
         * The list holds 83 entries, ages 18 to 100. The chosen values are indices, so indices 2
         * and 12 give "20-30". A prefilled age string is not turned back into indices, so the
         * picker still opens at age1/age2.
         */
        fun age() {
            val list = ArrayList<String>()
            (18..100).forEach { list.add(it.toString()) }
            TimeSpanDialog.Builder(this@PublishOrdersActivity, list, list)
                .setHour(age1, age2)
                .setListener(object : TimeSpanDialog.OnListener {
                    override fun onSelected(dialog: BaseDialog, hour1: Int, hour2: Int) {
                        findViewById<SettingBar>(R.id.sb_age).setRightText(list[hour1] + "-" + list[hour2])
                        age1 = hour1
                        age2 = hour2
                        publishOrderInfo.age = list[hour1] + "-" + list[hour2]
                    }

                }).show()
        }
    }
}
