/*
 * Lets a user fill in and submit a community application, or reopen and save an existing one, with
 * ApplyCommunityViewModel doing the loading and submitting. initData requests auth info, and the
 * companyAuth observer picks the form's mode from the returned status. With status 5 it fills the
 * fields from the returned Doctoris and shows the community and QR code sections; with any other
 * status it hides them and resets doctoris. The apply button checks the required fields, copies
 * their values into doctoris and opens a confirm dialog, whose confirm sends doctoris to
 * submitApplication. The apply observer then reports the result and closes the screen on success.
 */
package com.qualavo.health.ui.mine.service.auth

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.qualavo.health.R
import com.qualavo.health.aop.Permissions
import com.qualavo.health.common.dialog.CommonTitleDialog
import com.qualavo.health.common.dialog.CrowdQRDialog
import com.qualavo.health.common.dialog.TimeSpanDialog
import com.qualavo.health.ui.mine.service.bean.Doctoris
import com.qualavo.health.ui.shop.address.LocationActivity
import com.qualavo.health.ui.shop.bean.PositionItem
import com.qualavo.health.utils.CommonUtils
import com.qualavo.widget.layout.SettingBar
import com.google.gson.Gson
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApplyCommunityActivity : Hilt_ApplyCommunityActivity() {
    private val applyCommunityViewModel: ApplyCommunityViewModel by viewModels()
    private var dialog: BaseDialog? = null
    /**
     * hour1 and hour2 hold the last chosen start and end hours and preselect them when the time
     * dialog reopens; the defaults 0 and 24 cover the whole day.
     */
    var  hour1:Int = 0
    var hour2:Int = 24
    /**
     * mimage and crowdName are set only by the status 5 branch of the auth observer, and the QR
     * dialog opens only when both are non-empty.
     */
    private var mimage: String? = null
    private var crowdName: String? = null
    /**
     * province, city and area are filled only from a picked location's province, city and district
     * names.
     */
    var province:String? = null
    var city:String? = null
    var area:String? = null
    private var doctoris: Doctoris? = null
    override fun initVM(): ApplyCommunityViewModel {
        return applyCommunityViewModel
    }


    override fun initView() {
        // The confirm dialog is built once and reused; its listener reads doctoris when confirm is
        // pressed, so it submits whatever the apply button last copied into it.
        dialog = CommonTitleDialog.Builder(this, "认证", "确认提交认证信息吗？", null)
            .setListener(object : CommonTitleDialog.OnListener {
                override fun onConfirm() {
                    applyCommunityViewModel.submitApplication(doctoris)
                }
            })
            .create()
        findViewById<SettingBar>(R.id.sb_service_time).setOnClickListener {
            // Both lists hold the hours 0 through 24 as strings, so a list position equals its
            // hour; choosing 8 and 18 gives the text "8:00-18:00".
            val hs = ArrayList<String>()
            for (i in 0 until 25) {
                hs.add(i.toString())
            }
            TimeSpanDialog.Builder(this, hs, hs)
                .setHour(hour1, hour2)
                .setListener(object : TimeSpanDialog.OnListener {
                    override fun onSelected(dialog: BaseDialog, hour1: Int, hour2: Int) {
                        findViewById<SettingBar>(R.id.sb_service_time).rightText= "$hour1:00-$hour2:00";
                        this@ApplyCommunityActivity.hour1 = hour1
                        this@ApplyCommunityActivity.hour2 = hour2
                    }

                }).show()

        }
        findViewById<SettingBar>(R.id.sb_location).setOnClickListener {
            jumpToLocation()
        }
        findViewById<SettingBar>(R.id.sb_qcode).setOnClickListener {
            if (mimage.isNullOrEmpty() || crowdName.isNullOrEmpty()) {
                toast("社群二维码或社群名称还未上传")
            } else {
                CrowdQRDialog.Builder(this, mimage,crowdName)
                    .setWidth(CommonUtils.dip2px(280F))
                    .setHeight(CommonUtils.dip2px(280F))
                    .show()
            }
        }
        findViewById<ShapeButton>(R.id.sb_apply).setOnClickListener {
            // The checks stop at the first empty field, so each tap shows at most one toast.
            if (findViewById<EditText>(R.id.et_name).text.isEmpty()) {
                toast("请输入社群名称")
                return@setOnClickListener
            }
            // The service time counts as set once rightText is non-empty, whether it came from the
            // time dialog or from the loaded stime.
            if (findViewById<SettingBar>(R.id.sb_service_time).rightText.isEmpty()) {
                toast("请选择服务时间")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.et_manager_name).text.isEmpty()) {
                toast("请输入管理员姓名")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.et_manager_wechat).text.isEmpty()) {
                toast("请输入管理员微信号")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.et_manager_phone).text.isEmpty()) {
                toast("请输入管理员联系电话")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.et_address).text.isEmpty()) {
                toast("请输入详细地址")
                return@setOnClickListener
            }
            // doctoris stays null until the auth info arrives. Until then, an empty one is created
            // here so the entered values are still copied and submitted.
            (doctoris ?: Doctoris("","","","","","","").also { doctoris = it }).let {
                // The address field takes the shown area text, not the separate province, city and
                // area values.
                it.address =  findViewById<TextView>(R.id.tv_area).text.toString()
                it.daddress =  findViewById<EditText>(R.id.et_address).text.toString()
                it.gname =  findViewById<EditText>(R.id.et_manager_name).text.toString()
                it.mobile =  findViewById<EditText>(R.id.et_manager_phone).text.toString()
                it.wchat =  findViewById<EditText>(R.id.et_manager_wechat).text.toString()
                it.name =  findViewById<EditText>(R.id.et_name).text.toString()
                it.stime =  findViewById<SettingBar>(R.id.sb_service_time).rightText.toString()
            }
            Logger.d("jdoe doctoris456 = "+Gson().toJson(doctoris))
            // Nothing is sent until the dialog is confirmed; cancelling keeps the copied values in
            // doctoris for the next tap.
            dialog?.show()
        }
    }

    /**
     * The annotation names the coarse and fine location permissions for the location picker.
     */
    @Permissions(
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION"
    )
    private fun jumpToLocation(){
        startActivityForResult(Intent(this,LocationActivity::class.java),object :
            BaseActivity.OnActivityCallback {
            override fun onActivityResult(resultCode: Int, data: Intent?) {
                // resultCode is not checked; fields change only when the result carries a
                // PositionItem under "SURE_POSITION", so closing the picker without one changes
                // nothing.
                data?.getParcelableExtra<PositionItem>("SURE_POSITION")?.let {
                    findViewById<TextView>(R.id.tv_area).text = CommonUtils.showCity(it)
                    findViewById<EditText>(R.id.et_address).setText(it.poiName)
                    province = it.provinceName
                    city = it.cityName
                    area = it.adName
                }
            }
        })
    }



    override fun initData() {
       // The form stays in its default layout until this request answers through companyAuth.
       applyCommunityViewModel.getCompanyAuthInfo()
    }

    override fun startObserve() {
        applyCommunityViewModel.apply.observe(this){
            // Error and success are read separately, and each one found is acted on.
            it.isError()?.let {
                toast(it)
            }
            it.isSuccess()?.let {
                toast("提交成功，请耐心等待工作人员联系")
                // RESULT_OK tells the calling screen that the submission went through before this
                // screen closes.
                setResult(RESULT_OK)
                finish()
            }
        }
        applyCommunityViewModel.companyAuth.observe(this){
            it.isError()?.let {
                toast(it)
            }
            it.isSuccess()?.let { companyAuthData ->
                if (companyAuthData.status == 5){
                    findViewById<LinearLayout>(R.id.ll_community).visibility = View.VISIBLE
                    findViewById<ShapeRelativeLayout>(R.id.srl_qcode).visibility = View.VISIBLE
                    findViewById<ShapeButton>(R.id.sb_apply).text = "保存"
                    mimage = companyAuthData.mcodes
                    crowdName = companyAuthData.doctoris?.name
                    Logger.d("jdoe doctoris123 = "+Gson().toJson(companyAuthData.doctoris))
                    // When the response has no doctoris, the field keeps its earlier value and the
                    // inputs are left as they are.
                    companyAuthData.doctoris?.let {
                        doctoris = it
                        findViewById<TextView>(R.id.tv_area).text = it.address
                        findViewById<EditText>(R.id.et_address).setText(it.daddress)
                        findViewById<EditText>(R.id.et_manager_name).setText(it.gname)
                        findViewById<EditText>(R.id.et_manager_phone).setText(it.mobile)
                        findViewById<EditText>(R.id.et_manager_wechat).setText(it.wchat)
                        findViewById<EditText>(R.id.et_name).setText(it.name)
                        findViewById<SettingBar>(R.id.sb_service_time).rightText = it.stime
                    }
                }else{
                    findViewById<LinearLayout>(R.id.ll_community).visibility = View.GONE
                    findViewById<ShapeRelativeLayout>(R.id.srl_qcode).visibility = View.GONE
                    findViewById<ShapeButton>(R.id.sb_apply).text = "提交申请"
                    // Any other status replaces doctoris with a new empty one, so values loaded
                    // earlier are not carried into a new application.
                    doctoris = Doctoris(
                        "","","","","","",""
                    )
                }

            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_apply_community
    }
}
