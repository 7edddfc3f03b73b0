/*
 * Runs the VIP purchase screen. It shows the price tiers in a three-column grid, keeps the chosen
 * amount in price, and opens a pay dialog once the agreement box is ticked. The dialog's channel
 * goes into source before PayViewModel.createPay is called. The createPay observer stores payNo
 * and hands the order to the PayKit call for that source. SDK success then runs callbackPay, then
 * getPayInfo, and a status of 3 refreshes the user header. That header is filled either from the
 * network userInfo or from the locally stored userEntity.
 */
package com.qualavo.health.ui.mine.vip

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.common.dialog.PayDialog
import com.qualavo.health.common.other.GridSpaceItemDecoration
import com.qualavo.health.repository.vm.PayViewModel
import com.qualavo.health.repository.vm.UserInfoViewModel
import com.qualavo.health.ui.bean.PaySource
import com.qualavo.health.ui.media.BrowserActivity
import com.qualavo.health.ui.mine.bean.GradeInfo
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.DensyUtils
import com.qualavo.health.utils.SPUtil
import com.qualavo.health.views.MarqueeTextView
import com.qualavo.sdkkit.pay.IPayCallback
import com.qualavo.sdkkit.pay.PayKit
import com.qualavo.sdkkit.pay.paypal.PayViewType
import com.qualavo.sdkkit.pay.wxpay.WXBean
import com.qualavo.widget.view.BoldTextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_skin.SkinManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.hjq.base.BaseDialog
import com.hjq.language.LocaleContract
import com.hjq.language.MultiLanguages
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import com.paypal.checkout.paymentbutton.PayPalButton
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale

@AndroidEntryPoint
class VipActivity : Hilt_VipActivity(), IPayCallback {

    /**
     * Created in initRv; its list is replaced each time vipViewModel.userGrade emits.
     */
    private var mAdapter: CostAdapter? = null
    /**
     * Built once in initView and passed to PayKit.PayPal, which uses it as its own button.
     */
    private var mPaymentbutton: PayPalButton? = null

    private val vipViewModel: VipViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    val payViewModel: PayViewModel by viewModels()

    /**
     * Order number from the last successful createPay; null until then. onPaySuccess reports it
     * through callbackPay, and it is reused in the getPayInfo query.
     */
    private var payNo: String? = null
    /**
     * Channel picked in the pay dialog, ALIPAY until then. It is read when the createPay result
     * arrives to pick the SDK, and again for getPayInfo.
     */
    var source: PaySource = PaySource.ALIPAY
    /**
     * Amount as text, set to a default in initView and by each tile click. It is parsed with
     * toFloat on confirm, so "97.13" is sent as 97.13f.
     */
    var price: String? = null

    override fun getLayoutResId(): Int = R.layout.activity_vip

    override fun isStatusBarEnabled(): Boolean = false

    override fun initVM(): VipViewModel = vipViewModel

    override fun initView() {
        mPaymentbutton = PayPalButton(this)
        // Black status bar with light icons, placed over the title bar on the next lines.
        ImmersionBar.with(this).statusBarColor(com.hjq.base.R.color.black).statusBarDarkFont(false).init()
        val vipTitleBar: TitleBar = findViewById(R.id.vipTitleBar)
        ImmersionBar.setTitleBar(this, vipTitleBar)
        initRv()
        findViewById<ShapeButton>(R.id.sb_pay).requestFocus()
        // Default amount before any tile is tapped: 699 for Chinese, 97.13 for other languages,
        // both shown through str_pay_money.
        if (CommonUtils.isChineseLanguage()) {
            price = "699"
            findViewById<MarqueeTextView>(R.id.tv_pay_num).text =
                String.format(getString(R.string.str_pay_money), 699)
        } else {
            price = "97.13"
            findViewById<MarqueeTextView>(R.id.tv_pay_num).text =
                String.format(getString(R.string.str_pay_money), 97.13)
        }
        findViewById<ShapeButton>(R.id.sb_pay).setOnClickListener {
            // Payment is blocked until the agreement checkbox is ticked; the user only gets a
            // toast.
            if (!findViewById<CheckBox>(R.id.cb_vip_agreement).isChecked) {
                toast(getString(R.string.str_select_privacy_policy))
                return@setOnClickListener
            }
            PayDialog.Builder(this).setListener(object : PayDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?, type: PaySource) {
                    // A channel whose value is "wx" stops here with a toast, so source keeps its
                    // old value and no order is created.
                    if (type.value == "wx") {
                        toast(getString(R.string.str_stay_tuned))
                        return
                    }
                    // Must be set before createPay, because the createPay observer reads source to
                    // pick the SDK.
                    source = type
                    price?.let {
                        payViewModel.createPay(it.toFloat(), type.value, 1)
                    }
                }

                override fun onDismissDialog(dialog: BaseDialog?) {
                    dialog?.dismiss()
                }
            }).show()
        }
        findViewById<TextView>(R.id.tv_vip_agreement).setOnClickListener {

            // Only the language code of the app locale is compared, so any Chinese region matches
            // the CHINA branch. Languages not listed fall back to the English agreement page.
            val applicationLocale = MultiLanguages.getAppLanguage(this)
            val appLanguage = applicationLocale.language
            when (appLanguage) {
                Locale.CHINA.language -> {
                    BrowserActivity.start(this, "http://source.vendor.example/app/agreement", null)
                }
                Locale.ENGLISH.language -> {
                    BrowserActivity.start(this, "http://source.vendor.example/app/en/agreement", null)
                }
                Locale.JAPANESE.language -> {
                    BrowserActivity.start(this, "http://source.vendor.example/app/ja/agreement", null)
                }
                Locale.KOREAN.language -> {
                    BrowserActivity.start(this, "http://source.vendor.example/app/ko/agreement", null)
                }
                LocaleContract.getPortugalLocale().language -> {
                    BrowserActivity.start(this, "http://source.vendor.example/app/pt/agreement", null)
                }
                LocaleContract.getSpainLocale().language -> {
                    BrowserActivity.start(this, "http://source.vendor.example/app/es/agreement", null)
                }
                Locale.GERMANY.language -> {
                    BrowserActivity.start(this, "http://source.vendor.example/app/de/agreement", null)
                }
                LocaleContract.getRussiaLocale().language -> {
                    BrowserActivity.start(this, "http://source.vendor.example/app/ru/agreement", null)
                }
                Locale.FRANCE.language -> {
                    BrowserActivity.start(this, "http://source.vendor.example/app/fr/agreement", null)
                }
                LocaleContract.getArabicLocale().language -> {
                    BrowserActivity.start(this, "http://source.vendor.example/app/ar/agreement", null)
                }
                else -> {
                    BrowserActivity.start(this, "http://source.vendor.example/app/en/agreement", null)
                }
            }
        }
    }

    override fun initData() {
        // When online the profile is fetched through getUserInfo_2; otherwise it is looked up by
        // the uid saved in SPUtil.
        if (CommonUtils.isNetSystemUsable(this))
            userInfoViewModel.getUserInfo_2()
        else
            userInfoViewModel.getUserEntity(SPUtil.getString(this, "uid"))
    }

    private fun initRv() {

        // Three columns with 9dp spacing, matching the span count given to the decoration.
        val manager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_cost).layoutManager = manager
        findViewById<RecyclerView>(R.id.rv_cost).addItemDecoration(
            GridSpaceItemDecoration(
                3,
                DensyUtils.dp2px(this, 9F), false
            )
        )
        mAdapter = CostAdapter(R.layout.item_vip_cost_rv)
        // A tile tap updates price and the amount label from that tier, then passes the position
        // to vipViewModel.setCostData. For example, value_en 29.9 stores price "29.9" and shows
        // "29.90".
        mAdapter!!.setOnItemClickListener { _, _, position ->
            val info = mAdapter?.data?.get(position)!!
            if (CommonUtils.isChineseLanguage()) {
                price = info.value.toString()
                findViewById<MarqueeTextView>(R.id.tv_pay_num).text =
                    String.format(getString(R.string.str_pay_money), info.value)
            } else {
                price = info.value_en.toString()
                findViewById<MarqueeTextView>(R.id.tv_pay_num).text =
                    String.format(
                        getString(R.string.str_pay_money),
                        String.format("%.2f", info.value_en)
                    )
            }
            vipViewModel.setCostData(position)
        }
        findViewById<RecyclerView>(R.id.rv_cost).adapter = mAdapter
    }

    override fun startObserve() {


        // Error results only show a toast. On success payNo is stored first, so the later SDK
        // callback and status query refer to this order.
        payViewModel.createPay.observe(this){

            it.isError()?.let(::toast)

            it.isSuccess()?.let { payData ->
                Logger.d("tester createPay it.isSuccess = ${Gson().toJson(it.isSuccess())}")
                Logger.d("tester source = ${source.value}")
                payNo = payData.payno
                when (source) {
                    PaySource.ALIPAY -> {
                        PayKit.AliPay(this, payData.payInfo, this)
                    }
                    PaySource.WECHAT -> {

                        // For WeChat the order detail is read as a JsonElement and mapped to
                        // WXBean through a TypeToken before it goes to PayKit.WXPay.
                        val type = object : TypeToken<WXBean>() {}.type
                        val resultWX =
                            Gson().fromJson<WXBean>(payData.detail as JsonElement, type)
                        PayKit.WXPay(
                            this,
                            resultWX,
                            this
                        )
                    }
                    PaySource.PAYPAL -> {
                        // PayPal gets the application, the package name and the button built in
                        // initView, along with the order's payInfo.
                        PayKit.PayPal(
                            application, packageName, mPaymentbutton,
                            PayViewType.PAY_TYPE_OWN_BUTTON, payData.payInfo, this
                        )
                    }
                }
            }
        }

        // Fires after onPaySuccess has reported the order. Once the server accepts the callback,
        // the order is queried again with the same source and payNo.
        payViewModel.callback.observe(this) {
            it.isError()?.let(::toast)
            it.isSuccess()?.let {
                /**
                 * 回调成功后，查询支付结果
                 */
                payViewModel.getPayInfo(source.value, payNo)
            }
        }

        payViewModel.getPayInfo.observe(this) {
            it.isError()?.let(::toast)
            it.isSuccess()?.let {
                // Only status 3 counts as paid. It then reloads the user so the VIP header shows
                // the new grade; any other status is ignored without a message.
                if (it.status == 3) {
                    toast("支付成功")
                    userInfoViewModel.getUserInfo_2()
                }
            }
        }

        // The list of tiers replaces the adapter's data in full, so a re-emission after
        // setCostData redraws the selection.
        vipViewModel.userGrade.observe(this) {
            it.isError()?.let(::toast)
            it.isSuccess()?.let {
                mAdapter?.setList(it)
            }
        }

        userInfoViewModel.userEntity.observe(this) {

            Glide.with(this)
                .load(it.avatar)
                .circleCrop()
                .placeholder(SkinManager.getInstance().getMipMap("ic_app"))
                .into(findViewById<CircleImageView>(R.id.iv_avatar_vip))

            // Grade 1 shows the continue text; every other grade shows not yet activated.
            if (it.grade == 1) {
                findViewById<BoldTextView>(R.id.tv_vip_open).text =
                    getString(R.string.str_continue_vip)
            } else {
                findViewById<BoldTextView>(R.id.tv_vip_open).text =
                    getString(R.string.str_not_yet_activated)
            }
            if (it.name.contains("@")) {
                val key = it.name.split("@")[0]
                val value = it.name.split("@")[1]
                findViewById<TextView>(R.id.tv_phone_num).text =
                    "(${key.substring(0, (key.length - 4).coerceAtLeast(0))}****${value})"
            } else {
                // A name without "@" is masked like a phone number: "13812345678" shows
                // "(138****5678)", keeping the first three characters and everything from index 7
                // on.
                findViewById<TextView>(R.id.tv_phone_num).text =
                    "(${it.name.substring(0, 3)}****${it.name.substring(7, it.name.length)})"
            }
            findViewById<TextView>(R.id.tv_name).text = it.nickname
        }

        // Same header as the userEntity observer, but it uses mobile when present and falls back
        // to the email split otherwise.
        userInfoViewModel.userInfo.observe(this) {
            it.isError()?.let(::toast)
            it.isSuccess()?.let {
                Glide.with(this)
                    .load(it.avatar)
                    .circleCrop()
                    .placeholder(SkinManager.getInstance().getMipMap("ic_app"))
                    .into(findViewById<CircleImageView>(R.id.iv_avatar_vip))

                if (it.grade == 1) {
                    findViewById<BoldTextView>(R.id.tv_vip_open).text =
                        getString(R.string.str_continue_vip)
                } else {
                    findViewById<BoldTextView>(R.id.tv_vip_open).text =
                        getString(R.string.str_not_yet_activated)
                }
                val mobile = it.mobile
                if (!mobile.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tv_phone_num).text =
                        "(${mobile.substring(0, 3)}****${mobile.substring(7, mobile.length)})"
                } else {
                    val email = it.email
                    val key = email?.split("@")?.get(0)
                    val value = email?.split("@")?.get(1)
                    findViewById<TextView>(R.id.tv_phone_num).text =
                        "(${key?.substring(0, (key.length - 4).coerceAtLeast(0))}****${value})"
                }
                findViewById<TextView>(R.id.tv_name).text = it.nickname
            }

        }
    }

    override fun onBackPressed() {
        // Returns RESULT_OK on every back press, whether or not a payment happened.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    /**
     * The SDK reported success. This tells the server about payNo, which starts the callback and
     * getPayInfo steps observed above.
     */
    override fun onPaySuccess(code: Int, msg: String) {
        Logger.d("tester onPaySuccess")
        payViewModel.callbackPay(payNo)
    }

    /**
     * The SDK failure text is shown as is; no order state is reset.
     */
    override fun onPayFail(code: Int, failMsg: String) {
        Logger.d("tester onPayFail")
        toast(failMsg)
    }

    override fun onPayCancel(code: Int, cancelMsg: String) {
        Logger.d("tester onPayCancel")
        toast(cancelMsg)
    }

    /**
     * Draws one price tier per cell; the text depends on the language and the border depends on
     * item.selected.
     */
    inner class CostAdapter(private val layoutRes: Int) :
        BaseQuickAdapter<GradeInfo, BaseViewHolder>(layoutRes) {

        override fun convert(holder: BaseViewHolder, item: GradeInfo) {

            // Chinese cells show remark, ¥, value, and value divided by dtime per month. Other
            // languages use value_en with two decimals; for example, 97.13 over dtime 12 shows
            // "8.09USD/month".
            if (CommonUtils.isChineseLanguage()) {
                //月付Tv
                holder.setText(R.id.monthTv, item.remark)
                //符号Tv
                holder.setText(R.id.currency_symbol, "¥")
                //总价Tv
                holder.setText(R.id.totalPrice, item.value.toString())
                //月付Tv
                holder.setText(R.id.monthPrice, "${item.value / item.dtime}元/月")
            } else {
                holder.setText(
                    R.id.monthTv,
                    String.format(getString(R.string.str_pay_month), item.dtime)
                )
                //符号Tv
                holder.setText(R.id.currency_symbol, "\$")
                //总价Tv
                holder.setText(R.id.totalPrice, String.format("%.2f", item.value_en))
                //月付Tv
                holder.setText(
                    R.id.monthPrice,
                    "${String.format("%.2f", (item.value_en / item.dtime))}USD/month"
                )
            }


            //外背景色
            val inner = holder.getView<ShapeLinearLayout>(R.id.inner)
            //选中状态
            if (item.selected == true) {
                holder.getView<TextView>(R.id.tv_selected).visibility = View.VISIBLE
                inner.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#D4A354"))
                    .intoBackground()
                inner.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FDF9EE"))
                    .intoBackground()
            } else {
                holder.getView<TextView>(R.id.tv_selected).visibility = View.INVISIBLE
                inner.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#80CFCFCF"))
                    .intoBackground()
                inner.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffffff"))
                    .intoBackground()
            }
        }
    }
}
