/*
 * Runs the invoice request form for one order, either as a first request or as a reissue,
 * depending on the page type passed in the intent. Two menu dialogs set the invoice type and the
 * title type. Each selection clears the typed fields, shows or hides the company fields and
 * narrows the other menu's options through mInvoiceList and mType. Submitting checks the visible
 * SettingBar labels and fields, fills invoiceAddData and hands it to the view model. The view
 * model's addressData is shared by the address picker result, the defaultAddress observer and the
 * submit step, and a successful add or put closes the screen with RESULT_OK.
 */
package com.qualavo.health.ui.shop.invoice

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.qualavo.health.R
import com.qualavo.health.common.dialog.MenuDialog
import com.qualavo.health.ui.shop.address.MyAddressActivity
import com.qualavo.health.ui.shop.bean.AddressInfo
import com.qualavo.health.ui.shop.bean.InvoiceAddData
import com.qualavo.health.ui.shop.bean.InvoiceDetail
import com.qualavo.health.ui.shop.bean.OrderData
import com.qualavo.health.utils.CommonUtils
import com.qualavo.widget.layout.SettingBar
import com.qualavo.widget.view.BoldTextView
import com.google.gson.Gson
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint

/**
 *    desc   : 申请开票
 */
@AndroidEntryPoint
class OpenInvoiceActivity : Hilt_OpenInvoiceActivity() {

    /**
     * PAGE_TYPE is the intent key. ADD and EDIT choose the button label and the view model call
     * made on submit. With any other value, or no value, the default label stays and a valid
     * submit sends nothing.
     */
    companion object {
        const val PAGE_TYPE = "page_type" //申请开票页面 类型
        const val ADD =   "add"
        const val EDIT =  "edit"
    }
    private var orderData: OrderData? = null
    private var pageType: String?  = null
    private var invoiceAddData: InvoiceAddData?  = null
    /**
     * Options for the invoice-type menu, read each time the menu opens. onListenerType replaces
     * the list, so a change takes effect on the next open. Choosing the personal title leaves only
     * the two ordinary types.
     */
    var mInvoiceList: ArrayList<String> = arrayListOf("增值税纸质专用发票",
        "增值税纸质普通发票","增值税电子专用发票","增值税电子普通发票")

    /**
     * Options for the title-type menu. It becomes enterprise only after a special invoice type is
     * chosen, so personal cannot be picked alongside a special invoice.
     */
    var mType: ArrayList<String> = arrayListOf("个人或事业单位",
        "企业")

    private val openInvoiceViewModel: OpenInvoiceViewModel by viewModels()

    override fun initVM(): OpenInvoiceViewModel = openInvoiceViewModel

    override fun initView() {
        // If order_info is absent, orderData and invoiceAddData stay null. Every later
        // invoiceAddData?. assignment is then skipped, and submit passes null to the view model.
        orderData = intent.getSerializableExtra("order_info") as OrderData?
        pageType = intent.getStringExtra(PAGE_TYPE)
        orderData?.let {
            // The order number is the only value taken from the order. The remaining positional
            // values are starting defaults.
            invoiceAddData = InvoiceAddData(1,1,2,"",it.orderNo,"",null,
                null,null,
                null,null)
        }


        // Only the button label differs here between the two modes; the form itself is the same.
        if (pageType == ADD) {
            findViewById<ShapeButton>(R.id.sb_apply_invoice).text = "申请开票"
        } else if (pageType == EDIT) {
            findViewById<ShapeButton>(R.id.sb_apply_invoice).text = "申请换开"
        }


        // This bar opens the invoice-type menu. Its right-hand text is later read back as the
        // selected type.
        findViewById<SettingBar>(R.id.sb_refund_reason).setOnClickListener {
            val menu = MenuDialog.Builder(this)
                .setList(mInvoiceList)
                .setListener(onListener)
            menu.show()
        }
        findViewById<SettingBar>(R.id.sb_rise_type).setOnClickListener {
            val menu = MenuDialog.Builder(this)
                .setList(mType)
                .setListener(onListenerType)
            menu.show()
        }

        //选择地址
        findViewById<ShapeLinearLayout>(R.id.sll_address_select).setOnClickListener {
            // The current addressData is passed to the picker along with the page_flag value.
            val intent = Intent(this, MyAddressActivity::class.java)
            intent.putExtra("page_flag", "goods_des")
            intent.putExtra("address_info",openInvoiceViewModel.addressData)
            startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    // resultCode is not inspected. Any return without an address_info extra,
                    // including a null intent, clears addressData and shows the placeholder text
                    // again.
                    val addressInfo = data?.getSerializableExtra("address_info") as AddressInfo?
                    //地址 返回 刷新
                    Logger.d("devlog 地址选择返回的地址数据 = ${Gson().toJson(addressInfo)}")
                     addressInfo?.let {
                         openInvoiceViewModel.addressData = addressInfo
                         findViewById<LinearLayout>(R.id.ll_address).visibility = View.VISIBLE
                         findViewById<BoldTextView>(R.id.tv_address).visibility = View.GONE
                         //更新UI
                         UpdateAddressUI(addressInfo)
                     } ?: let {
                         openInvoiceViewModel.addressData = null
                         findViewById<LinearLayout>(R.id.ll_address).visibility = View.GONE
                         findViewById<BoldTextView>(R.id.tv_address).visibility = View.VISIBLE
                     }
                }

            })
        }

        //申请开票；申请换开
        findViewById<ShapeButton>(R.id.sb_apply_invoice).setOnClickListener {
           // The right-hand text still equals the placeholder "请选择" until a menu item is picked.
           // The checks run in order, and the first failure shows a toast and stops the submit.
           if (findViewById<SettingBar>(R.id.sb_refund_reason).getRightText() == "请选择") {
               toast("请选择发票类型")
               return@setOnClickListener
           }

            if (findViewById<SettingBar>(R.id.sb_rise_type).getRightText() == "请选择") {
                toast("请选择抬头类型")
                return@setOnClickListener
            }
            //发票抬头
            if (findViewById<EditText>(R.id.et_invoice_rise).text.isNullOrEmpty()) {
                toast("请输入发票抬头")
                return@setOnClickListener
            }
            //当抬头类型为企业时，以下显示的信息必填
            if (findViewById<SettingBar>(R.id.sb_rise_type).getRightText() == "企业") {
                if (findViewById<EditText>(R.id.et_duty_paragraph).text.isNullOrEmpty()
                    && findViewById<SettingBar>(R.id.sb_duty_paragraph).visibility == View.VISIBLE) {
                    toast("请输入税号")
                    return@setOnClickListener
                }
                if (findViewById<EditText>(R.id.et_registered_address).text.isNullOrEmpty()
                    && findViewById<SettingBar>(R.id.sb_registered_address).visibility == View.VISIBLE) {
                    toast("请输入注册地址")
                    return@setOnClickListener
                }
                if (findViewById<EditText>(R.id.et_registered_phone).text.isNullOrEmpty()
                    && findViewById<SettingBar>(R.id.sb_registered_phone).visibility == View.VISIBLE) {
                    toast("请输入注册电话")
                    return@setOnClickListener
                }

                if (findViewById<EditText>(R.id.et_open_bank).text.isNullOrEmpty()
                    && findViewById<SettingBar>(R.id.sb_open_bank).visibility == View.VISIBLE) {
                    toast("请输入开户银行")
                    return@setOnClickListener
                }

                if (findViewById<EditText>(R.id.et_bank_account).text.isNullOrEmpty()
                    && findViewById<SettingBar>(R.id.sb_bank_account).visibility == View.VISIBLE) {
                    toast("请输入银行账号")
                    return@setOnClickListener
                }
            }
            //纸质发票需要填写地址
            if ((findViewById<SettingBar>(R.id.sb_refund_reason).getRightText() == "增值税纸质专用发票"
                        || findViewById<SettingBar>(R.id.sb_refund_reason).getRightText() == "增值税纸质普通发票")
                && openInvoiceViewModel.addressData == null) {
                toast("纸质发票需要填写地址")
                return@setOnClickListener
            }

            //申请参数
            invoiceAddData?.itype = CommonUtils.getInvoiceType(findViewById<SettingBar>(R.id.sb_refund_reason).getRightText().toString())
            // Any title label other than the personal one gives 2. Because validation has already
            // rejected the placeholder, this means enterprise gives 2 and personal gives 1.
            invoiceAddData?.htype = if (findViewById<SettingBar>(R.id.sb_rise_type).getRightText() != "个人或事业单位") 2 else 1
            // 1 when the detail checkbox is ticked, otherwise 0.
            invoiceAddData?.dtype = if (findViewById<CheckBox>(R.id.cb_detail).isChecked) 1 else 0
            invoiceAddData?.htext = findViewById<EditText>(R.id.et_invoice_rise).text.toString()
            // Hidden company fields are still sent. Each menu selection clears them, so they are
            // normally empty strings when hidden.
            invoiceAddData?.taxno = findViewById<EditText>(R.id.et_duty_paragraph).text.toString()
            invoiceAddData?.bankno = findViewById<EditText>(R.id.et_bank_account).text.toString()
            invoiceAddData?.bankname = findViewById<EditText>(R.id.et_open_bank).text.toString()
            invoiceAddData?.cmobile = findViewById<EditText>(R.id.et_registered_phone).text.toString()
            invoiceAddData?.caddress = findViewById<EditText>(R.id.et_registered_address).text.toString()
            // The address is wrapped even when null, which is the normal case for electronic
            // invoices.
            invoiceAddData?.detail = InvoiceDetail(openInvoiceViewModel.addressData)

            Logger.d("devlog invoiceAddData = ${Gson().toJson(invoiceAddData)}")
            // The matching observer below, addInvoice or putInvoice, receives the outcome of this
            // call.
            if (pageType == ADD) {
                openInvoiceViewModel.invoiceAdd(invoiceAddData)
            } else if (pageType == EDIT) {
                openInvoiceViewModel.invoicePut(invoiceAddData)
            }
        }
    }

    override fun initData() {

    }

    override fun startObserve() {
        with(openInvoiceViewModel) {

            // An error shows a toast, and an empty result shows the placeholder text. On success
            // the address block is shown, but its text is filled only if addressData is non-null
            // at that moment.
            defaultAddress.observe(this@OpenInvoiceActivity) {
                if (it.isError() != null) {
                    toast(it.isError())
                }
                if (it.isEmpty()) {
                    findViewById<LinearLayout>(R.id.ll_address).visibility = View.GONE
                    findViewById<BoldTextView>(R.id.tv_address).visibility = View.VISIBLE
                }
                if (it.isSuccess() != null) {
                    findViewById<LinearLayout>(R.id.ll_address).visibility = View.VISIBLE
                    findViewById<BoldTextView>(R.id.tv_address).visibility = View.GONE
                    openInvoiceViewModel.addressData?.let {
                        //更新UI
                        UpdateAddressUI(openInvoiceViewModel.addressData!!)
                    }

                }
            }

            // A success returns RESULT_OK to the caller and closes this screen. An error leaves
            // the form open for another try.
            addInvoice.observe(this@OpenInvoiceActivity) {
                if (it.isError() != null) {
                    toast(it.isError())
                }
                if (it.isSuccess() != null) {
                    setResult(RESULT_OK)
                    finish()
                }
            }

            // Handled the same way as addInvoice, but for the reissue request.
            putInvoice.observe(this@OpenInvoiceActivity) {
                if (it.isError() != null) {
                    toast(it.isError())
                }
                if (it.isSuccess() != null) {
                    setResult(RESULT_OK)
                    finish()
                }
            }

        }
    }

    /**
     * Fills the address block from one AddressInfo. It is called both from the picker result and
     * from the defaultAddress observer.
     */
    private fun UpdateAddressUI(addressData: AddressInfo) {
        //地址类型为2时显示默认标签
        if (addressData.atype == 2) {
            // An atype of 2 shows the default tag. Every other value hides it.
            findViewById<TextView>(R.id.tv_default).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_default).visibility = View.GONE
        }

        // The region line is built by CommonUtils from the whole AddressInfo. The street detail
        // and the name are shown as stored.
        findViewById<TextView>(R.id.tv_area).text = CommonUtils.showAreaAddress(addressData)
        findViewById<BoldTextView>(R.id.tv_area_des).text =
            addressData.content
        findViewById<TextView>(R.id.tv_name).text =
            addressData.name
        // Masks the middle of the phone number, keeping the first three and last four characters.
        // For example "13812345678" becomes "138****5678". The phone must have at least four
        // characters or substring throws.
        findViewById<TextView>(R.id.tv_phone).text =
            "${addressData.phone.substring(0,3)}****${addressData.phone.substring(addressData.phone.length - 4,addressData.phone.length)}"
    }

    /**
     * Handles a pick from the invoice-type menu. It always resets the typed fields so values
     * entered under the previous type are not submitted.
     */
    private val onListener: MenuDialog.OnListener<*> =
        object : MenuDialog.OnListener<String> {
            override fun onSelected(dialog: BaseDialog, position: Int, data: String) {
                //清空已填写的内容
                findViewById<EditText>(R.id.et_invoice_rise).setText("")
                findViewById<EditText>(R.id.et_duty_paragraph).setText("")
                findViewById<EditText>(R.id.et_registered_address).setText("")
                findViewById<EditText>(R.id.et_registered_phone).setText("")
                findViewById<EditText>(R.id.et_open_bank).setText("")
                findViewById<EditText>(R.id.et_bank_account).setText("")


                // Special types force the enterprise title and show all five company bars. mType
                // is narrowed to enterprise only, so the title menu cannot switch back to
                // personal.
                if (data == "增值税纸质专用发票" || data == "增值税电子专用发票") {
                    mType = arrayListOf("企业")
                    findViewById<SettingBar>(R.id.sb_rise_type).setRightText("企业")
                    findViewById<SettingBar>(R.id.sb_rise_type).setRightTextColor(resources.getColor(R.color.c_333333))

                    findViewById<SettingBar>(R.id.sb_duty_paragraph).visibility = View.VISIBLE
                    findViewById<SettingBar>(R.id.sb_registered_address).visibility = View.VISIBLE
                    findViewById<SettingBar>(R.id.sb_registered_phone).visibility = View.VISIBLE
                    findViewById<SettingBar>(R.id.sb_open_bank).visibility = View.VISIBLE
                    findViewById<SettingBar>(R.id.sb_bank_account).visibility = View.VISIBLE
                } else {
                    // Ordinary types restore both title options and reset the title label to the
                    // placeholder. The user must therefore choose the title again before
                    // submitting.
                    mType = arrayListOf("个人或事业单位","企业")
                    findViewById<SettingBar>(R.id.sb_rise_type).setRightText("请选择")
                    findViewById<SettingBar>(R.id.sb_rise_type).setRightTextColor(resources.getColor(R.color.c_999999))

                    findViewById<SettingBar>(R.id.sb_duty_paragraph).visibility = View.GONE
                    findViewById<SettingBar>(R.id.sb_registered_address).visibility = View.GONE
                    findViewById<SettingBar>(R.id.sb_registered_phone).visibility = View.GONE
                    findViewById<SettingBar>(R.id.sb_open_bank).visibility = View.GONE
                    findViewById<SettingBar>(R.id.sb_bank_account).visibility = View.GONE
                }

                // The invoice label is set last. Validation and the title listener read this text
                // to learn the current type.
                findViewById<SettingBar>(R.id.sb_refund_reason).setRightText(data)
                findViewById<SettingBar>(R.id.sb_refund_reason).setRightTextColor(resources.getColor(R.color.c_333333))
            }
        }

    /**
     * Handles a pick from the title-type menu. Like the invoice-type listener, it clears all typed
     * fields first.
     */
    private val onListenerType: MenuDialog.OnListener<*> =
        object : MenuDialog.OnListener<String> {
            override fun onSelected(dialog: BaseDialog, position: Int, data: String) {
                //清空已填写的内容
                findViewById<EditText>(R.id.et_invoice_rise).setText("")
                findViewById<EditText>(R.id.et_duty_paragraph).setText("")
                findViewById<EditText>(R.id.et_registered_address).setText("")
                findViewById<EditText>(R.id.et_registered_phone).setText("")
                findViewById<EditText>(R.id.et_open_bank).setText("")
                findViewById<EditText>(R.id.et_bank_account).setText("")


                // Personal hides every company bar and limits the invoice menu to the two ordinary
                // types. A special type cannot already be selected here, because choosing one left
                // enterprise as the only title option.
                if (data == "个人或事业单位") {
                    findViewById<SettingBar>(R.id.sb_duty_paragraph).visibility = View.GONE
                    findViewById<SettingBar>(R.id.sb_registered_address).visibility = View.GONE
                    findViewById<SettingBar>(R.id.sb_registered_phone).visibility = View.GONE
                    findViewById<SettingBar>(R.id.sb_open_bank).visibility = View.GONE
                    findViewById<SettingBar>(R.id.sb_bank_account).visibility = View.GONE

                    mInvoiceList = arrayListOf("增值税纸质普通发票",
                        "增值税电子普通发票")
                } else if (data == "企业") {

                    // Enterprise with an ordinary type needs only the tax number. With a special
                    // type, or with the invoice label still at the placeholder, all five company
                    // bars are shown.
                    if (findViewById<SettingBar>(R.id.sb_refund_reason).getRightText() == "增值税纸质普通发票" || findViewById<SettingBar>(R.id.sb_refund_reason).getRightText() == "增值税电子普通发票") {
                        findViewById<SettingBar>(R.id.sb_duty_paragraph).visibility = View.VISIBLE
                        findViewById<SettingBar>(R.id.sb_registered_address).visibility = View.GONE
                        findViewById<SettingBar>(R.id.sb_registered_phone).visibility = View.GONE
                        findViewById<SettingBar>(R.id.sb_open_bank).visibility = View.GONE
                        findViewById<SettingBar>(R.id.sb_bank_account).visibility = View.GONE
                    } else {
                        findViewById<SettingBar>(R.id.sb_duty_paragraph).visibility = View.VISIBLE
                        findViewById<SettingBar>(R.id.sb_registered_address).visibility = View.VISIBLE
                        findViewById<SettingBar>(R.id.sb_registered_phone).visibility = View.VISIBLE
                        findViewById<SettingBar>(R.id.sb_open_bank).visibility = View.VISIBLE
                        findViewById<SettingBar>(R.id.sb_bank_account).visibility = View.VISIBLE
                    }

                    // Enterprise restores all four invoice options.
                    mInvoiceList = arrayListOf("增值税纸质专用发票",
                        "增值税纸质普通发票", "增值税电子专用发票", "增值税电子普通发票")
                }

                // Storing the chosen label here is what the submit checks and the htype mapping
                // read later.
                findViewById<SettingBar>(R.id.sb_rise_type).setRightText(data)
                findViewById<SettingBar>(R.id.sb_rise_type).setRightTextColor(resources.getColor(R.color.c_333333))
            }
        }

    /**
     * The base activity inflates this layout, and every findViewById call above resolves against
     * it.
     */
    override fun getLayoutResId(): Int {
        return R.layout.activity_open_invoice
    }
}
