/*
 * Runs the screen where a user applies for a refund and return on an order, and books a pickup for
 * the goods. The order passed in the intent fills the product list, the refund total and, from its
 * first order line, the default pickup address, date and time slot. Two request objects are used:
 * `refundData` for the refund and `reserExpressData` for the pickup. Both are built in `initData`,
 * and the click handlers change them through safe calls, so any edit made while they are still
 * null is dropped. Submitting sends only the refund. When `addReturn` succeeds, its `orderNo` goes
 * into the pickup request and `reserExpress` is called. That call's success closes the screen with
 * `RESULT_OK`.
 */
package com.qualavo.health.ui.shop.after

import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.common.dialog.MenuDialog
import com.qualavo.health.common.dialog.RefundDialog
import com.qualavo.health.common.dialog.TimeSpanDialog
import com.qualavo.health.common.ext.floatToBigDecimal
import com.qualavo.health.ui.shop.address.MyAddressActivity
import com.qualavo.health.ui.shop.bean.AddressInfo
import com.qualavo.health.ui.shop.bean.OrderData
import com.qualavo.health.ui.shop.bean.OrderDesData
import com.qualavo.health.ui.shop.bean.PhotoAndEditData
import com.qualavo.health.ui.shop.bean.RefundData
import com.qualavo.health.ui.shop.bean.ReserExpressBean
import com.qualavo.health.utils.CommonUtils
import com.qualavo.widget.layout.SettingBar
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.util.Date

/**
 * Extends the Hilt-generated base, so `refundAndReturnsViewModel` is supplied by Hilt through
 * `viewModels()` and handed to the base class by `initVM`.
 */
@AndroidEntryPoint
class RefundAndReturnsActivity : Hilt_RefundAndReturnsActivity() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_refund_and_returns
    }

    private val refundAndReturnsViewModel: RefundAndReturnsViewModel by viewModels()

    override fun initVM(): RefundAndReturnsViewModel {
        return refundAndReturnsViewModel
    }


    private var mProductAdapter: ProductAdapter? = null
    private var orderShowInfo: OrderData? = null
    /**
     * Current refund reason choice. It is passed to `RefundDialog` so the dialog opens with that
     * entry selected. Only the values 1, 2 and 3 change the reason text.
     */
    var index: Int = 1
    var addressData: AddressInfo? = null
    /**
     * Last result from `UploadProofActivity`. It is sent back to that screen on each visit so
     * earlier input can be shown again.
     */
    var photoAndEditData: PhotoAndEditData? = null

    private var mdate: Date = Date()
    /**
     * `hour1` and `hour2` are the start and end hours of the pickup slot. They seed
     * `TimeSpanDialog`, the initial slot text and the initial pickup request, and the user's pick
     * replaces them.
     */
    var hour1 = CommonUtils.getCurrentHourAfterOneHour()
    var hour2 = CommonUtils.getCurrentHourAfterTwoHour()

    //只退款申请接口
    var refundData: RefundData? = null

    //上门收货接口
    var reserExpressData: ReserExpressBean? = null
    override fun initView() {
        // If the extra is missing, this is null. The adapter then gets a null list and `initData`
        // does nothing, so `refundData` and `reserExpressData` stay null.
        orderShowInfo = intent.getSerializableExtra("order_info") as OrderData?

        val mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_products).layoutManager = mLayoutManager
        mProductAdapter = ProductAdapter(R.layout.item_order_goods_rv)
        findViewById<RecyclerView>(R.id.rv_products).adapter = mProductAdapter
        mProductAdapter?.setNewInstance(orderShowInfo?.orderDetail)

        //退款原因选择
        findViewById<SettingBar>(R.id.sb_refund_reason).setOnClickListener {
            // After a pick, the bar's text is updated first and then copied into `refundData`. For
            // any index other than 1–3, the bar keeps its old text and that old text is copied.
            RefundDialog.Builder(this, index)
                .setOnListener(object : RefundDialog.OnListener {
                    override fun onChange(index: Int) {
                        this@RefundAndReturnsActivity.index = index
                        when (index) {
                            1 -> {
                                findViewById<SettingBar>(R.id.sb_refund_reason).setRightText(
                                    getString(
                                        R.string.str_refund_reason1
                                    )
                                )
                            }

                            2 -> {
                                findViewById<SettingBar>(R.id.sb_refund_reason).setRightText(
                                    getString(
                                        R.string.str_refund_reason2
                                    )
                                )
                            }

                            3 -> {
                                findViewById<SettingBar>(R.id.sb_refund_reason).setRightText(
                                    getString(
                                        R.string.str_refund_reason3
                                    )
                                )
                            }
                        }
                        refundData?.returnReason = findViewById<SettingBar>(R.id.sb_refund_reason).rightText.toString()
                    }
                }).show()
        }
        findViewById<SettingBar>(R.id.sb_upload_proof).setOnClickListener {
            val intent = Intent(this, UploadProofActivity::class.java)
            intent.putExtra("photo_and_edit", photoAndEditData)
            // Uses the base activity's callback overload of `startActivityForResult`, so the
            // result is handled here rather than in `onActivityResult`.
            this@RefundAndReturnsActivity.startActivityForResult(intent,
                object : OnActivityCallback {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        if (resultCode == RESULT_OK) {
                            photoAndEditData = data?.getSerializableExtra("photo_and_edit") as PhotoAndEditData?
                            Logger.d("devtag UploadProofActivity param = ${Gson().toJson(photoAndEditData)}")
                            // Proof is applied only on `RESULT_OK` with a non-null payload. The
                            // photo list is turned into one image string by
                            // `CommonUtils.getImageStr`, and the typed text becomes the remark.
                            if (photoAndEditData != null) {
                                refundData?.returnReasonImage =
                                    CommonUtils.getImageStr(photoAndEditData!!.photo)
                                refundData?.remark = photoAndEditData!!.txt

                            }
                            Logger.d("devtag UploadProofActivity refundData = ${Gson().toJson(refundData)}")
                        }
                    }
                }
            )
        }
        findViewById<SettingBar>(R.id.sb_my_address).setOnClickListener {
            val intent =
                Intent(this, MyAddressActivity::class.java).putExtra("page_flag", "goods_des")
            intent.putExtra("address_info", addressData)
            startActivityForResult(
                intent,
                object : OnActivityCallback {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        // `resultCode` is not checked here. Whenever the returned intent has no
                        // `address_info`, including when the intent is null, the shown address and
                        // the pickup sender fields are cleared, and the submit check then blocks
                        // submission.
                        val param = data?.getSerializableExtra("address_info") as AddressInfo?
                        Logger.d("devtag 地址选择返回的地址数据 = ${Gson().toJson(param)}")
                        this@RefundAndReturnsActivity.addressData = param
                        if (param != null) {
                            // The phone number is masked by keeping the first three and last four
                            // characters. For example, 13812345678 becomes 138****5678.
                            findViewById<TextView>(R.id.tv_address).text =
                                "${CommonUtils.showAreaAddress(param)}${param.content}\n${param.name}  ${
                                    param.phone.substring(0, 3)
                                }****${param.phone.substring(param.phone.length - 4, param.phone.length)}"
                            // The pickup address is the area text plus the detail content, without
                            // name or phone, which go into their own fields.
                            reserExpressData?.sendPriAddr = "${CommonUtils.showAreaAddress(param)}${param.content}"
                            reserExpressData?.sendName = param.name
                            reserExpressData?.sendMobile = param.phone
                        } else {
                            findViewById<TextView>(R.id.tv_address).text = ""
                            reserExpressData?.sendPriAddr = ""
                            reserExpressData?.sendName = ""
                            reserExpressData?.sendMobile = ""
                        }
                    }
                }
            )
        }

        //上门时间选择
        findViewById<SettingBar>(R.id.sb_door_date).setOnClickListener {

            // 日期选择
            val dateList: MutableList<String> = ArrayList()
            // The chosen label itself ("今天", "明天" or "后天") is stored as `picDate`, not a computed
            // date.
            dateList.add("今天")
            dateList.add("明天")
            dateList.add("后天")
            MenuDialog.Builder(this)
                .setList(dateList)
                .setListener(object : MenuDialog.OnListener<String> {
                    override fun onSelected(dialog: BaseDialog, position: Int, date: String) {
                        findViewById<SettingBar>(R.id.sb_door_date).setRightText(date)
                        reserExpressData?.picDate = date
                    }

                    override fun onCancel(dialog: BaseDialog) {}
                })
                .show()
        }

        //上门时间段选择
        findViewById<SettingBar>(R.id.sb_door_time).setOnClickListener {

            // 小时选择
            val hourList: ArrayList<String> = ArrayList()
            // `0..24` is inclusive, giving 25 entries "0" to "24". The same list serves both the
            // start and end wheels.
            for (i in 0..24) {
                hourList.add(i.toString())
            }

            TimeSpanDialog.Builder(this, hourList, hourList)
                .setHour(hour1, hour2)
                .setListener(object : TimeSpanDialog.OnListener {
                    // These parameters shadow the fields, so the fields are written through the
                    // qualified `this`.
                    override fun onSelected(dialog: BaseDialog, hour1: Int, hour2: Int) {
                        findViewById<SettingBar>(R.id.sb_door_time).setRightText(
                            "$hour1" + ":00-" + "$hour2" + ":00"
                        )
                        this@RefundAndReturnsActivity.hour1 = hour1
                        this@RefundAndReturnsActivity.hour2 = hour2
                        // For example, a pick of 9 and 11 shows "9:00-11:00" and stores "9:00" and
                        // "11:00".
                        reserExpressData?.picStaTime = "${hour1}:00"
                        reserExpressData?.picEndTime = "${hour2}:00"

                    }
                })
                .show()
        }



        //提交申请
        findViewById<Button>(R.id.bt_submit).setOnClickListener {
            // The only check before submitting. It looks at the visible address text, which the
            // address callback clears when no address comes back.
            if (findViewById<TextView>(R.id.tv_address).text.isNullOrEmpty()) {
                toast("请选择我的地址")
                return@setOnClickListener
            }
            Logger.d("devtag refundData = ${Gson().toJson(refundData)}")
            Logger.d("devtag reserExpressData = ${Gson().toJson(reserExpressData)}")
            // Sends only the refund request. The pickup request follows from the `addReturn`
            // observer once the server returns an order number.
            refundAndReturnsViewModel.addReturnOrder(refundData)

        }
    }

    override fun initData() {
        orderShowInfo?.let {
            //先计算退款金额
            var amount = 0f
            for (order in it.orderDetail) {
                amount += order.productPrice * order.productNum
            }
            findViewById<SettingBar>(R.id.sb_refund_amount).setRightText("¥${
                (
                    amount
                ).floatToBigDecimal()
            }")

            // The first order line's `addressDetail` is parsed as JSON and must hold a
            // `nameValuePairs` object with `area` and `address` keys. `getJSONObject` throws
            // `JSONException` when a key is missing, and an empty `orderDetail` list fails at
            // index 0.
            val jsonObject = JSONObject(it.orderDetail[0].addressDetail);
            Logger.d("devtag JsonObject = $jsonObject")
            Logger.d("devtag address = ${jsonObject.getJSONObject("nameValuePairs").get("address")}")
            // Built from the first order line so the address screen opened from `sb_my_address`
            // receives the current address.
            addressData = AddressInfo(
                it.orderDetail[0].address,
                1,
                it.orderDetail[0].addressRealName,
                it.orderDetail[0].addressRealPhone,
                it.orderDetail[0].addressProvince,
                it.orderDetail[0].addressCity,
                jsonObject.getJSONObject("nameValuePairs").get("area").toString(),
                jsonObject.getJSONObject("nameValuePairs").get("address").toString()
            )
            //联动地址显示
            findViewById<TextView>(R.id.tv_address).text = "${it.orderDetail[0].addressProvince}${it.orderDetail[0].addressCity}${
                jsonObject.getJSONObject("nameValuePairs").get("address").toString()
            }\n${
                it.orderDetail[0].addressRealName
            }  ${
                it.orderDetail[0].addressRealPhone.substring(0, 3)
            }****${
                it.orderDetail[0].addressRealPhone.substring(
                    it.orderDetail[0].addressRealPhone.length - 4,
                    it.orderDetail[0].addressRealPhone.length
                )
            }"

            //上门时间
            findViewById<SettingBar>(R.id.sb_door_date).setRightText("今天")
            //上门时间段
            findViewById<SettingBar>(R.id.sb_door_time).setRightText(
                "$hour1" + ":00-" + "$hour2" + ":00"
            )

            // The reason starts as the bar's right text and a picked reason replaces it. Image and
            // remark start empty and are filled from the proof screen.
            refundData = RefundData(
                it.id,
                it.price,
                findViewById<SettingBar>(R.id.sb_refund_reason).rightText.toString(),
                "",
                ""
            )


            // The order number is left empty here and set only after `addReturn` succeeds. Unlike
            // the displayed text, this address includes the area between city and detail.
            reserExpressData = ReserExpressBean(
                "",
                it.orderDetail[0].addressRealName,
                it.orderDetail[0].addressRealPhone,
                "${it.orderDetail[0].addressProvince}${it.orderDetail[0].addressCity}${
                    jsonObject.getJSONObject("nameValuePairs").get("area").toString()
                }${
                    jsonObject.getJSONObject("nameValuePairs").get("address").toString()
                }",
                "今天",
                "$hour1" + ":00",
                "$hour2" + ":00")

        }
    }

    override fun startObserve() {
        refundAndReturnsViewModel.reserExpress.observe(this) {
            // Error and success are checked independently. An error only shows a toast and leaves
            // the screen open for another try.
            if (it.isError != null) {
                toast(it.isError)

            }

            if (it.isSuccess != null) {
                toast("申请成功")
                setResult(RESULT_OK)
                finish()
            }
        }

        refundAndReturnsViewModel.addReturn.observe(this) {
            if (it.isError != null) {
                toast(it.isError)

            }

            if (it.isSuccess != null) {
                // The success payload is read as a JSON object with an `orderNo` string, which
                // links the pickup booking to the return order just created.
                reserExpressData?.orderNo =
                    it.isSuccess.get("orderNo").asString
                refundAndReturnsViewModel.reserExpress(reserExpressData)
            }
        }

        // Shows the first address in the result. Only the text changes: `addressData` and
        // `reserExpressData` are not updated, and no spaces separate the name from the masked
        // phone here.
        refundAndReturnsViewModel.addressInfo.observe(this) {
            if (it.isError != null) {
                toast(it.isError)
            }

            if (it.isSuccess != null) {
                it.isSuccess[0].let { its ->
                    findViewById<TextView>(R.id.tv_address).text =
                        "${CommonUtils.showAreaAddress(its)}${
                            its.detail.get("address").toString()
                        }\n${its.name}${its.phone.substring(0, 3)}" +
                                "****${
                                    its.phone.substring(
                                        its.phone.length - 4,
                                        its.phone.length
                                    )
                                }"
                }
            }
        }
    }


    /**
     * Binds each order line to the product row layout. It is an inner class so Glide can be tied
     * to this activity's lifecycle.
     */
    inner class ProductAdapter(layRes: Int) :
        BaseQuickAdapter<OrderDesData, BaseViewHolder>(layRes) {


        override fun convert(holder: BaseViewHolder, item: OrderDesData) {

            val thumbnailsView = holder.getView<ImageView>(R.id.iv_goods_icon)
            // `productImage` is a comma-separated list and only the first entry is loaded. `split`
            // always returns at least one element, so index 0 exists even for an empty string.
            val listImg = item.productImage.split(",").toMutableList()
            Glide.with(this@RefundAndReturnsActivity)
                .load(listImg[0])
                .into(thumbnailsView)

            holder.setText(R.id.tv_goods_name, item.productName)
            // Size and colour are joined with a full-width comma.
            holder.setText(
                R.id.tv_goods_color_size,
                item.productSize + "，" + item.productColor
            )
            holder.setText(
                R.id.tv_goods_price, "¥${
                    (
                        item.productPrice
                    ).floatToBigDecimal()
                }"
            )
            // Quantity is shown with an "X" prefix, for example "X2".
            holder.setText(R.id.tv_num, "X" + item.productNum)
        }
    }

}
