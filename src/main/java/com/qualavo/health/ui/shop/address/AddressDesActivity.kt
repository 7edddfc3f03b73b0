/*
 * Screen for creating a new address or editing an existing one. initView reads the mode and an
 * optional AddressInfo from the launching intent and prefills the form in edit mode. The area
 * dialog, the location picker and the edit prefill all write the shared province, city and area
 * fields, and the save button later reads them. Saving validates the form, builds an AddressInfo
 * and calls addAddress or editAddress on the view model. startObserve closes the screen with
 * RESULT_OK once either save result reports success.
 */
package com.qualavo.health.ui.shop.address

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.qualavo.health.R
import com.qualavo.health.aop.Permissions
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.common.dialog.AddressDialog
import com.qualavo.health.ui.login.AreaActivity
import com.qualavo.health.ui.login.bean.SortBeanDes
import com.qualavo.health.ui.shop.bean.AddressInfo
import com.qualavo.health.ui.shop.bean.PositionItem
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.JsonUtil
import com.google.gson.Gson
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton
import dagger.hilt.android.AndroidEntryPoint

/**
 * @description  管理地址详情/新建地址 界面
 */
@AndroidEntryPoint
class AddressDesActivity : Hilt_AddressDesActivity() {

    /**
     * Mode string taken from the ADDRESS_TYPE extra. Only ADD is tested at save time, so any other
     * or missing value takes the edit path.
     */
    private var type: String? = null
    private var data: AddressInfo? = null
    private val addressDesViewModel:AddressDesViewModel by viewModels()
    /**
     * Province, city and area are filled by the edit prefill, the area dialog or the location
     * picker. The save handler reads them with !!, so one of those paths must run before saving.
     */
    private var province: String? = null
    private var city: String? = null
    private var area: String? = null
    /**
     * Stays null in add mode. It is passed both as the id inside AddressInfo and as the separate
     * id argument of editAddress.
     */
    private var addressId :Int? = null

    override fun initVM(): AddressDesViewModel {
        return addressDesViewModel
    }

    override fun initData() {}

    override fun getLayoutResId(): Int {
        return R.layout.activity_address_des
    }

    override fun initView() {
        // Both extras are read once here. data stays null if ADDRESS_DATA was not supplied.
        type = intent.getStringExtra(ADDRESS_TYPE)
        data = intent.getSerializableExtra(ADDRESS_DATA) as AddressInfo?
        if (type == ADD) {
            findViewById<TitleBar>(R.id.tb_address_des).title = getString(R.string.str_add_new_address)
        } else if (type == EDIT) {
            findViewById<TitleBar>(R.id.tb_address_des).title = getString(R.string.str_edit_new_address)
            findViewById<TitleBar>(R.id.tb_address_des).setRightTitle(getString(R.string.str_cancel))

            // An atype of 2 checks the switch. The save handler applies the same mapping in
            // reverse, so a round trip keeps the flag.
            if (data != null) {
                findViewById<EditText>(R.id.et_name).setText(data!!.name)
                findViewById<EditText>(R.id.et_mobile_num).setText(data!!.phone)
                findViewById<TextView>(R.id.tv_area).setText(CommonUtils.showAreaAddress(data!!))
                findViewById<EditText>(R.id.et_area_des).setText(data!!.content)
                findViewById<SwitchButton>(R.id.sb_open).setChecked(data!!.atype == 2)
                province = data!!.province
                city = data!!.city
                area = data!!.area
                addressId = data!!.id
            }
        }

      findViewById<TitleBar>(R.id.tb_address_des).setOnTitleBarListener(object: OnTitleBarListener{
          override fun onLeftClick(view: View?) {
              onBackPressed()
          }

          override fun onTitleClick(v: View?) {
          }

          // The right title is set only in edit mode. It starts deleteAddress by the address id
          // and then finishes with RESULT_OK right away, without waiting for the delete result.
          override fun onRightClick(v: View?) {
              if (data!= null){
                  data!!.id?.let { addressDesViewModel.deleteAddress(it.toInt()) }
              }
              setResult(Activity.RESULT_OK)
              finish()
      }})

        findViewById<LinearLayout>(R.id.ll_phone_head)
            .setOnClickListener {
                // AreaActivity returns a JSON string under "area", which is parsed into
                // SortBeanDes. Its tel value is shown with a "+" prefix. Cancelled or empty
                // results leave the prefix unchanged.
                startActivityForResult(Intent(this, AreaActivity::class.java), object : BaseActivity.OnActivityCallback {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            // 判空
                            if (data != null && !TextUtils.isEmpty(data.getStringExtra("area")) && resultCode ==  RESULT_OK
                            ) {
                                val bean = JsonUtil.toBean(data.getStringExtra("area").toString(), SortBeanDes::class.java)
                                Logger.d("demo bean = " + Gson().toJson(bean))
                                findViewById<TextView>(R.id.tv_phone_head)
                                    .setText("+" + bean.tel)
                            }
                        }
                    })
            }

        // The dialog opens preset to the current province, city and area, so reopening it starts
        // from the last choice.
        findViewById<TextView>(R.id.tv_area).setOnClickListener {
            AddressDialog.Builder(this)
                .setTitle(getString(R.string.address_title))
                .setProvince(province)
                .setCity(city)
                .setArea(area)
                .setListener(object : AddressDialog.OnListener {
                    override fun onSelected(dialog: BaseDialog?, province: String, city: String, area: String) {
                        // The three names are joined with no separator. The shown text and the
                        // stored fields change only when that string differs from what the area
                        // view already shows.
                        val location = (province + city + area)
                        if (findViewById<TextView>(R.id.tv_area).text.toString() != location){
                            this@AddressDesActivity.province = province
                            this@AddressDesActivity.city = city
                            this@AddressDesActivity.area = area
                            findViewById<TextView>(R.id.tv_area).setText(location)
                        }
                    }
                })
                .show()

        }

        // Opens the map-based picker. Its result can replace both the area and the detail text.
        findViewById<ImageView>(R.id.iv_location).setOnClickListener {
            jumpToLocation()
        }

        findViewById<ShapeButton>(R.id.sb_save_address).setOnClickListener {
            // Checks run in order: name, phone, area, details. The first empty field shows its
            // hint toast and stops the save.
            if (findViewById<EditText>(R.id.et_name).text.isNullOrEmpty()) {
                toast(R.string.str_address_name_hint)
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.et_mobile_num).text.isNullOrEmpty()) {
                toast(R.string.str_address_phone_num_hint)
                return@setOnClickListener
            }
            if (findViewById<TextView>(R.id.tv_area).text.isNullOrEmpty()) {
                toast(R.string.str_input_area_hint)
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.et_area_des).text.isNullOrEmpty()) {
                toast(R.string.str_input_area_des_hint)
                return@setOnClickListener
            }
            // A checked switch gives atype 2 and an unchecked one gives 1, matching the prefill
            // check.
            val atype = if (findViewById<SwitchButton>(R.id.sb_open).isChecked())  2 else 1
            val name = findViewById<EditText>(R.id.et_name).text.toString()
            val contactPhone = findViewById<EditText>(R.id.et_mobile_num).text.toString()
            val adressProvince = province!!
            val adressCity = city!!
            val adressArea = area!!
            val adressLocation = findViewById<EditText>(R.id.et_area_des).text.toString()
            val addressInfo = AddressInfo(
                id = addressId,
                atype = atype,
                name = name,
                phone = contactPhone,
                province = adressProvince,
                city = adressCity,
                area = adressArea,
                content = adressLocation
            )
            // Add sends the new address. Every other mode sends an edit with addressId, which is
            // null unless edit-mode data was supplied.
            if (type == ADD) {
                addressDesViewModel.addAddress(addressInfo)
            } else {
                addressDesViewModel.editAddress(id = addressId, address = addressInfo)
            }
        }
    }

    /**
     * The method carries the coarse and fine location permissions through the app's Permissions
     * annotation.
     */
    @Permissions(
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.ACCESS_FINE_LOCATION
    )
    private fun jumpToLocation() {
        startActivityForResult(Intent(this, LocationActivity::class.java), object : BaseActivity.OnActivityCallback {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    // A null intent or a missing SURE_POSITION extra leaves the form as it is.
                    val positionItem = data?.getParcelableExtra<PositionItem>("SURE_POSITION")
                    if (positionItem != null) {
                        // A picked position overwrites the area text, the three area fields and
                        // the detail text with the position's POI name. Any details the user typed
                        // are lost.
                        findViewById<TextView>(R.id.tv_area).setText(CommonUtils.showCity(positionItem))
                        province = positionItem.provinceName
                        city = positionItem.cityName
                        area = positionItem.adName
                        findViewById<EditText>(R.id.et_area_des).setText(positionItem.poiName)
                    }
                }
            })
    }

    /**
     * Add and edit results are handled the same way. An error value shows a toast, and a success
     * value closes the screen with RESULT_OK. If one result carries both, the toast shows and the
     * screen still closes.
     */
    override fun startObserve() {
        with(addressDesViewModel){
            saveAddress.observe(this@AddressDesActivity) {
                if (it.isError != null) {
                    toast(it.isError)
                }
                if (it.isSuccess != null) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            editAddress.observe(this@AddressDesActivity) {
                if (it.isError != null) {
                    toast(it.isError)
                }
                if (it.isSuccess != null) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    /**
     * Keys and mode values that callers put into the launching intent.
     */
    companion object {
        const val ADDRESS_TYPE = "address_type"
        const val ADDRESS_DATA = "address_data"
        const val ADD = "add"
        const val EDIT = "edit"
    }


}
