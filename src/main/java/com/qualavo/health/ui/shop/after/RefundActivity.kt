/*
 * Screen for asking a refund on an order. initData reads the order extra, shows its status and a
 * computed total, and builds refundData. The reason dialog and the proof-upload result then change
 * that object's reason, image string and remark, and submit sends it to the view model.
 * startObserve reacts to the outcome, and a contact row offers one phone number to call through
 * makePhoneCall.
 */
package com.qualavo.health.ui.shop.after

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.qualavo.health.R
import com.qualavo.health.aop.Permissions
import com.qualavo.health.common.dialog.MenuDialog
import com.qualavo.health.common.dialog.RefundDialog
import com.qualavo.health.common.ext.floatToBigDecimal
import com.qualavo.health.ui.shop.bean.OrderData
import com.qualavo.health.ui.shop.bean.PhotoAndEditData
import com.qualavo.health.ui.shop.bean.RefundData
import com.qualavo.health.utils.CommonUtils
import com.qualavo.widget.layout.SettingBar
import com.google.gson.Gson
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint

/**
 * 退款
 */
@AndroidEntryPoint
class RefundActivity : Hilt_RefundActivity() {
    /**
     * Created lazily and scoped to this activity; initVM hands this same instance to the base
     * class.
     */
    private val refundViewModel: RefundViewModel by viewModels()

    override fun initVM(): RefundViewModel = refundViewModel

    /**
     * Set only in initData from the "order_info" extra.
     */
    private var orderShowInfo: OrderData? = null

    /**
     * Sent into UploadProofActivity on each open and replaced by what it returns, so earlier proof
     * goes back to that screen.
     */
    var photoAndEditData: PhotoAndEditData? = null
    /**
     * Stays null until initData finds an order, so every refundData?. update before then is
     * skipped.
     */
    var refundData: RefundData? = null
    /**
     * Selected reason, 1 to 3, preselected in the dialog. A value outside 1..3 leaves the shown
     * text unchanged but still copies it to returnReason.
     */
    var index = 1

    override fun getLayoutResId(): Int {
        return R.layout.activity_refund
    }

    override fun initView() {
        //退款原因
        (findViewById<SettingBar>(R.id.sb_refund_reason)).setOnClickListener {
            // The dialog opens on the current index, so reopening it shows the last choice.
            RefundDialog.Builder(this, index)
                .setOnListener(object : RefundDialog.OnListener {
                    override fun onChange(value: Int) {
                        index = value
                        when (value) {
                            1 -> {
                                (findViewById<SettingBar>(R.id.sb_refund_reason)).setRightText(
                                    getString(
                                        R.string.str_refund_reason1
                                    )
                                )
                            }

                            2 -> {
                                (findViewById<SettingBar>(R.id.sb_refund_reason)).setRightText(
                                    getString(
                                        R.string.str_refund_reason2
                                    )
                                )
                            }

                            3 -> {
                                (findViewById<SettingBar>(R.id.sb_refund_reason)).setRightText(
                                    getString(
                                        R.string.str_refund_reason3
                                    )
                                )
                            }
                        }

                        // The text is read back from the bar, so returnReason always matches what
                        // is shown, not a resource id.
                        refundData?.returnReason = findViewById<SettingBar>(R.id.sb_refund_reason).getRightText().toString()
                                }

                }).show()
        }

        //上传凭证
        (findViewById<SettingBar>(R.id.sb_upload_proof)).setOnClickListener {
            val intent = Intent(this, UploadProofActivity::class.java)
            intent.putExtra("photo_and_edit", photoAndEditData)
            // Uses BaseActivity's callback form of startActivityForResult, so the result arrives
            // in this object and not in onActivityResult.
            startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    // A result other than RESULT_OK leaves both the proof and refundData as they
                    // were.
                    if (resultCode == RESULT_OK) {
                        // 获取返回的凭证数据
                        photoAndEditData = data?.getSerializableExtra("photo_and_edit") as PhotoAndEditData?
                        Logger.d("devuser UploadProofActivity param = ${Gson().toJson(photoAndEditData)}")
                        // If the result has no intent, photoAndEditData becomes null and this
                        // block is skipped, so refundData keeps its earlier image and remark.
                        photoAndEditData?.let{
                            // CommonUtils.getImageStr turns the photo collection into the single
                            // string field the request carries.
                            refundData?.returnReasonImage = CommonUtils.getImageStr(it.photo)
                            refundData?.remark = it.txt
                        }
                        Logger.d("devuser UploadProofActivity refundData = ${Gson().toJson(refundData)}")
                    }
                }
            })
        }

        //提交
        (findViewById<Button>(R.id.bt_submit)).setOnClickListener {
           refundData?.let{ refundViewModel.addReturnOrder(it)}
        }

        //客服
        (findViewById<LinearLayout>(R.id.ll_customer_service)).setOnClickListener {
            // The menu has one entry, and the chosen string is passed straight to makePhoneCall.
            MenuDialog.Builder(this)
                .setList(arrayListOf("10000000000"))
                .setListener(object : MenuDialog.OnListener<String> {
                    override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                        makePhoneCall(data)
                    }
                }).show()
        }
    }

    /**
     * ACTION_CALL places the call directly rather than opening the dialer, which is why CALL_PHONE
     * is named here.
     */
    @Permissions(Manifest.permission.CALL_PHONE)
    private fun makePhoneCall(phoneNumber:String) {
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }


    override fun initData() {
        // If the extra is missing, orderShowInfo stays null and this whole block is skipped.
        orderShowInfo = intent.getSerializableExtra("order_info") as OrderData?
        orderShowInfo?.let {
            (findViewById<SettingBar>(R.id.sb_goods_status)).setRightText(
                CommonUtils.getGoodsStatus(
                    it.status
                )
            )
            // Example: lines priced 12.5 × 2 and 3.0 × 1 give 28.0. The sum is a Float, so many
            // lines can add rounding error before floatToBigDecimal formats it.
            var allOrderPrice = 0f
            // A null orderDetail skips the loop and leaves the total at 0.
            it.orderDetail?.forEach { data ->
                allOrderPrice += (data.productPrice * data.productNum)
            }
            (findViewById<SettingBar>(R.id.sb_refund_amount)).setRightText("¥ " + allOrderPrice.floatToBigDecimal())
            // refundData exists only when an order_info extra arrived. Without it, submit does
            // nothing. The default reason stays until a reason is picked.
            refundData = RefundData(it.id, allOrderPrice,"不想要了","","")
        }
    }

    override fun startObserve() {
        // The observer follows this activity's lifecycle. isError and isSuccess are checked
        // separately, so both branches run if both are set.
        refundViewModel.addReturn.observe(this) {
            it.isError?.let { error -> toast(error) }
            it.isSuccess?.let {
                toast("申请成功")
                // RESULT_OK tells the calling screen that the request was accepted before this one
                // closes.
                setResult(RESULT_OK)
                finish()
            }
        }
    }




}
