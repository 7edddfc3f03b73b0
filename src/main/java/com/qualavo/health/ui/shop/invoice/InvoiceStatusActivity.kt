/*
 * Shows the status and details of one order's invoice and offers actions on it. initView reads the
 * OrderData extra, asks InvoiceStatusViewModel to load the invoice by its iid and order number,
 * and wires the urge, replace, email, phone and preview controls. startObserve renders the view
 * model's invoiceInfo, email and urgeInvoice results. The invoiceInfo JSON object decides which
 * buttons and rows are visible and fills their text. The preview click and jumpToPdf both read the
 * last value cached in invoiceInfo, so they only act after a successful load.
 */
package com.qualavo.health.ui.shop.invoice

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.qualavo.health.R
import com.qualavo.health.aop.Permissions
import com.qualavo.health.common.dialog.MenuDialog
import com.qualavo.health.common.dialog.SendEmailDialog
import com.qualavo.health.ui.shop.bean.OrderData
import com.qualavo.widget.layout.SettingBar
import com.qualavo.widget.view.BoldTextView
import com.google.gson.Gson
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvoiceStatusActivity :Hilt_InvoiceStatusActivity(){
    /**
     * Scoped to this activity; its invoiceInfo, email and urgeInvoice results are what the
     * observers in startObserve render.
     */
    private val invoiceStatusViewModel: InvoiceStatusViewModel by viewModels()
    /**
     * Holds the order passed in as "order_info". It stays null when the extra is absent, and then
     * no invoice is loaded and the urge button does nothing.
     */
    private var orderData:OrderData? = null
    override fun getLayoutResId(): Int  = R.layout.activity_invoice_status

    override fun initView() {
        // The invoice is requested only when the extra casts to an OrderData. Its iid is also the
        // key that urgeInvoice sends.
        orderData = intent.getSerializableExtra("order_info") as OrderData?
        orderData?.let { data ->
            invoiceStatusViewModel.getInvoiceInfo(data.iid,data.orderNo)
        }

        findViewById<Button>(R.id.bt_urge_invoice).setOnClickListener {
            if (orderData!=null){
                var iid = orderData!!.iid
                // The result arrives through the urgeInvoice observer, which toasts either the
                // error or a success message.
                invoiceStatusViewModel.urgeInvoice(iid)
            }
        }
        findViewById<Button>(R.id.bt_replace_invoice).setOnClickListener {
            // Opens OpenInvoiceActivity in edit mode with the same order. When that screen returns
            // RESULT_OK, this one also sets RESULT_OK and finishes, passing the outcome on to
            // whoever started it.
            startActivityForResult(Intent(this, OpenInvoiceActivity::class.java).putExtra("order_info", orderData).putExtra("page_type","edit")){resultCode: Int, data: Intent? ->
                if (resultCode== RESULT_OK){
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
        findViewById<Button>(R.id.bt_send_email).setOnClickListener {
            // The address typed into the dialog goes straight to sendInvoice; the email observer
            // reports the result.
            SendEmailDialog.Builder(this).setListener(object : SendEmailDialog.OnListener {
                override fun onSave(email: String) {
                    invoiceStatusViewModel.sendInvoice(email)
                }

            }).show()
        }
        findViewById<LinearLayout>(R.id.ll_customer_service).setOnClickListener {
            // The menu lists a single number, and picking it passes that entry to makePhoneCall.
            MenuDialog.Builder(this)
                .setList(arrayListOf("13000000000"))
                .setListener(object : MenuDialog.OnListener<String> {
                    override fun onSelected( dialog: BaseDialog?, position: Int, data: String) {
                        makePhoneCall(data)
                    }
                })
                .show()
        }
        findViewById<ShapeFrameLayout>(R.id.ll_invoice_review).setOnClickListener {
            // Reads downloadurl from the last successful invoiceInfo. If no load has succeeded yet
            // or the field is absent, the chain yields null and the click does nothing.
            var value = invoiceStatusViewModel.invoiceInfo.value?.isSuccess()
            var jsonElement = value?.get("downloadurl")
            if (jsonElement!=null){
                var string = jsonElement.asString
                // A URL containing ".pdf" goes to the PDF viewer. Otherwise the field is treated
                // as comma-separated image paths, e.g. "a.jpg,b.jpg" becomes ["a.jpg", "b.jpg"],
                // which is passed to InvoiceReviewActivity as "imageList".
                if (string.contains(".pdf")){
                    jumpToPdf()
                }else{
                    val imageList = ArrayList<String>()
                    for ( path in jsonElement.asString.split(",")){
                        imageList.add(path)
                    }
                    Logger.d("luxiang ll_invoice_review.setOnClickListener list1 = ${Gson().toJson(imageList)}")
                    val intent = Intent(this, InvoiceReviewActivity::class.java).apply {
                        putExtra("imageList", imageList)
                    }
                    startActivity(intent)
                }
            }
        }

    }

    @Permissions(Manifest.permission.CALL_PHONE)
    private fun makePhoneCall(phoneNumber: String){
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$phoneNumber")
        intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
    /**
     * Reads downloadurl again from invoiceInfo rather than taking it as a parameter, so it relies
     * on the same cached success value as the preview click.
     */
    @Permissions(Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private fun jumpToPdf(){
        val downloadUrl = invoiceStatusViewModel.invoiceInfo.value?.isSuccess()?.get("downloadurl")!!.asString
        val split = downloadUrl.split("/")
        val showVideo = Intent(this, ShowOnlinePdfActivity::class.java)
        showVideo.putExtra("ShowOnlinePdf_Url", downloadUrl)
        showVideo.putExtra("ShowOnlinePdf_Name", split[split.size-1])
        startActivity(showVideo)
    }

    override fun initData() {

    }

    override fun initVM(): InvoiceStatusViewModel = invoiceStatusViewModel

    /**
     * Registers the three observers with this activity as lifecycle owner, so updates only render
     * while the screen is active.
     */
    override fun startObserve() {
        invoiceStatusViewModel.invoiceInfo.observe(this@InvoiceStatusActivity){
            // Error and success are checked independently; each block runs only when its accessor
            // returns non-null.
            it.isError()?.run {
                toast(this)
            }
            it.isSuccess()?.run {
                Logger.d("luxiang invoiceInfo = ${Gson().toJson(this)}")
                // For status 1 only the urge button is shown. Status 2 hides urge and sets replace
                // and email by total and itype. Status 3 changes only the label and leaves the
                // buttons as the layout or an earlier update left them.
                when(get("status").asInt){
                    1->{
                        findViewById<BoldTextView>(R.id.tv_order_status).setText("开票中")
                        findViewById<Button>(R.id.bt_send_email).visibility = View.GONE
                        findViewById<Button>(R.id.bt_replace_invoice).visibility = View.GONE
                        findViewById<Button>(R.id.bt_urge_invoice).visibility = View.VISIBLE
                    }
                    2->{
                        findViewById<BoldTextView>(R.id.tv_order_status).setText("已开票")
                        // Replacing is offered only for a single invoice, e.g. total 2 hides the
                        // button and total 1 shows it.
                        if (get("total").asInt>1)findViewById<Button>(R.id.bt_replace_invoice).visibility = View.GONE
                        else findViewById<Button>(R.id.bt_replace_invoice).visibility = View.VISIBLE
                            // Paper types 1 and 2 hide the email button, and electronic types 3
                            // and 4 show it; any other itype leaves it unchanged.
                            if (get("itype").asInt==1 || get("itype").asInt==2) {
                                findViewById<Button>(R.id.bt_urge_invoice).visibility = View.GONE
                                findViewById<Button>(R.id.bt_send_email).visibility = View.GONE
                            }
                            if (get("itype").asInt==3 || get("itype").asInt==4) {
                                findViewById<Button>(R.id.bt_urge_invoice).visibility = View.GONE
                                findViewById<Button>(R.id.bt_send_email).visibility = View.VISIBLE
                            }


                    }
                    3->findViewById<BoldTextView>(R.id.tv_order_status).setText("已作废")
                }

                // Only itype 1 to 4 set the type text; other values leave the row as it was.
                when(get("itype").asInt){
                    1->findViewById<SettingBar>(R.id.sb_invoice_type).setRightText("增值税纸质专用发票")
                    2->findViewById<SettingBar>(R.id.sb_invoice_type).setRightText("增值税纸质普通发票")
                    3->findViewById<SettingBar>(R.id.sb_invoice_type).setRightText("增值税电子专用发票")
                    4->findViewById<SettingBar>(R.id.sb_invoice_type).setRightText("增值税电子普通发票")
                }

                // For htype 1 only the title kind is set. For htype 2 the tax number row is always
                // shown, and itype 1 or 3 also reveals the registered address, phone, bank name
                // and account rows.
                if (get("htype").asInt==1){
                    findViewById<SettingBar>(R.id.sb_rise_type).setRightText(getString(R.string.str_personal))
                }else if (get("htype").asInt==2){
                    findViewById<SettingBar>(R.id.sb_rise_type).setRightText(getString(R.string.str_business))
                    if (get("itype").asInt==2 || get("itype").asInt==4){
                        findViewById<SettingBar>(R.id.sb_duty_paragraph).setVisibility(View.VISIBLE);
                        findViewById<TextView>(R.id.tv_duty_paragraph).setText(get("taxno").asString)
                    }else{
                        findViewById<SettingBar>(R.id.sb_duty_paragraph).setVisibility(View.VISIBLE);
                        findViewById<TextView>(R.id.tv_duty_paragraph).setText(get("taxno").asString)

                        findViewById<SettingBar>(R.id.sb_registered_address).setVisibility(View.VISIBLE);
                        findViewById<TextView>(R.id.tv_registered_address).setText(get("caddress").asString)

                        findViewById<SettingBar>(R.id.sb_registered_phone).setVisibility(View.VISIBLE);
                        findViewById<TextView>(R.id.tv_registered_phone).setText(get("cmobile").asString)

                        findViewById<SettingBar>(R.id.sb_open_bank).setVisibility(View.VISIBLE);
                        findViewById<TextView>(R.id.tv_open_bank).setText(get("bankname").asString)


                        findViewById<SettingBar>(R.id.sb_bank_account).setVisibility(View.VISIBLE);
                        findViewById<TextView>(R.id.tv_bank_account).setText(get("bankno").asString)
                    }

                }
                // 输出开票抬头
                findViewById<TextView>(R.id.tv_invoice_rise).setText(get("htext").asString)


                // The address card is shown only when detail contains addressInfo; otherwise it is
                // hidden.
                if (get("detail").asJsonObject.get("addressInfo")!=null){
                    findViewById<ShapeLinearLayout>(R.id.ll_address).visibility = View.VISIBLE
                    var addressInfo = get("detail").asJsonObject.get("addressInfo").asJsonObject
                    findViewById<TextView>(R.id.tv_area).text = addressInfo.get("province").asString + addressInfo.get("city").asString
                    findViewById<BoldTextView>(R.id.tv_area_des).text = addressInfo.get("content").asString
                    findViewById<TextView>(R.id.tv_name).text = addressInfo.get("name").asString
                    // Masks the phone by keeping its first three and last four characters, e.g.
                    // "13812345678" shows as "138****5678".
                    findViewById<TextView>(R.id.tv_mobile).text = addressInfo.get("phone").asString.substring(0,3)+"****"+addressInfo.get("phone").asString.substring(addressInfo.get("phone").asString.length-4,addressInfo.get("phone").asString.length)
                }else{
                    findViewById<ShapeLinearLayout>(R.id.ll_address).visibility = View.GONE
                }
                // takeIf drops a JSON null, so asString is called only on an actual value and a
                // null becomes a Kotlin null.
                val downloadUrl = get("downloadurl")?.takeIf { !it.isJsonNull }?.asString
                Logger.d("luxiang downloadurl = $downloadUrl")
                // A missing, null or empty download URL hides both the preview entry and its label,
                // so the click handler above is not reachable.
                if (downloadUrl.isNullOrEmpty()){
                    findViewById<ShapeFrameLayout>(R.id.ll_invoice_review).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_preview_invoice).visibility = View.GONE
                }


            }
        }
        // Reports the outcome of sendInvoice: the error text or a fixed success toast.
        invoiceStatusViewModel.email.observe(this){
            it.isError()?.run {
                toast(this)
            }
            it.isSuccess()?.run {
                toast("邮箱发送成功")
            }
        }
        // Reports the outcome of urgeInvoice in the same way as the email observer.
        invoiceStatusViewModel.urgeInvoice.observe(this){
            it.isError()?.run {
                toast(this)
            }
            it.isSuccess()?.run {
                toast("催开发票成功")
            }
        }
    }
}
