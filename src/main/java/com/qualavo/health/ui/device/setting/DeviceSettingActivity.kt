/*
 * Runs one screen in two modes, chosen by whether a DeviceBean extra was passed. Without one it
 * binds a new device: the confirm button checks the form, builds a DeviceSetInfo and asks the view
 * model to bind. A bind success saves the settings record, and a save success stores the device
 * locally and closes the screen. With a DeviceBean it edits a bound device: initData fetches its
 * saved settings to fill the form, back press saves changes, and the confirm button runs the
 * unbind chain through the unbind and outlineDevice observers. Every result arrives as LiveData
 * observed in startObserve.
 */
package com.qualavo.health.ui.device.setting

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import com.qualavo.blekit.ble.BleUtil
import com.qualavo.health.R
import com.qualavo.health.common.dialog.CardNameDialog
import com.qualavo.health.common.dialog.CommonTitleDialog
import com.qualavo.health.common.popup.CommonWheelViewDialog
import com.qualavo.health.ui.device.bean.DeviceBean
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.ui.device.bean.DeviceSetInfo
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.layout.SettingBar
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.google.gson.Gson
import com.hjq.base.BaseDialog
import com.hjq.shape.view.ShapeButton
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.CommonPickerListener
import com.orhanobut.logger.Logger
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class DeviceSettingActivity : Hilt_DeviceSettingActivity() {

    private val deviceSettingViewModel: DeviceSettingViewModel by viewModels()
    private var imei: String? = null
    private var dId: Int? = null
    private var ver: String? = null
    private var device: DeviceBean? = null
    private var bleDevice: BleDevice? = null
    /**
     * Unbind confirmation, built once in initView and shown only from the confirm button in edit
     * mode.
     */
    private var dialog: BaseDialog? = null

    /**
     * Last settings record built from the form or the server; the bind-success observer sends this
     * value, so it must be set before reqBindingDevice is called.
     */
    private var deviceSetInfo: DeviceSetInfo? = null
    /**
     * Labels from R.array.user, whose last entry opens a free-text name dialog; the dsetGet
     * observer reads it, so it must be loaded before that result arrives.
     */
    private lateinit var userList: Array<String>

    /**
     * Selected tag positions, replaced on each tap and appended to when server data maps a user
     * label back to an index.
     */
    private var userlist: ArrayList<Int> = arrayListOf()

    /**
     * Current installation location text, passed to the wheel dialog as its starting choice and
     * updated on pick or from server data.
     */
    var space: String = ""

    override fun initVM(): DeviceSettingViewModel {
        return deviceSettingViewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_device_setting
    }

    override fun initData() {
        // device is only assigned in initView, so if this runs first nothing is fetched; with no
        // mac the form stays blank.
        device?.mac?.let { deviceSettingViewModel.getDeviceSetting(it) }
    }

    override fun initView() {
        uid = SPUtil.getString(this, "uid")

        // A missing dId extra defaults to 0.
        dId = intent.getIntExtra("dId", 0)
        dtype = intent.getIntExtra("dtype", 0)
        mac = intent.getStringExtra("device_mac")
        imei = intent.getStringExtra("imei")
        ver = intent.getStringExtra("device_ver")
        bleDevice = intent.getParcelableExtra("ble_device")
        device = intent.getSerializableExtra(DEVICE_BEAN) as DeviceBean?

        Logger.d("jdoe DeviceSettingActivity dtype = " + dtype)
        Logger.d("jdoe DeviceSettingActivity mac = " + mac)
        Logger.d("jdoe DeviceSettingActivity imei = " + imei)
        Logger.d("jdoe DeviceSettingActivity ver = " + ver)
        Logger.d("jdoe DeviceSettingActivity bleDevice = " + Gson().toJson(bleDevice))
        Logger.d("jdoe DeviceSettingActivity device = " + Gson().toJson(device))

        dialog = CommonTitleDialog.Builder(this,
            getString(R.string.str_is_unbind), getString(R.string.str_unbind_notice), null)
            .setListener(object : CommonTitleDialog.OnListener {
                override fun onConfirm() {
                    try {
                        showDialog(null)
                        deviceSettingViewModel.deviceUnbindReq(device?.mac)
                    } catch (e: Exception) {
                        Log.e("UnbindDevice", "UnbindDevice: ${e.message}")
                    }

                }

            })
            .create()


        // The version row keeps its layout text when no version extra was passed.
        if (ver != null) {
            findViewById<SettingBar>(R.id.sb_device_version).rightText = "SLv.$ver"
        }

        if (device != null) {
            // A device whose mac equals its imei shows only the MAC row, e.g. both "A1" shows the
            // MAC row with "A1"; otherwise only the IMEI row is shown.
            if (mac == imei) {
                findViewById<SettingBar>(R.id.sb_mac_address).visibility = View.VISIBLE
                findViewById<SettingBar>(R.id.sb_imei).visibility = View.GONE
                findViewById<SettingBar>(R.id.sb_mac_address).rightText = mac
            } else {
                findViewById<SettingBar>(R.id.sb_mac_address).visibility = View.GONE
                findViewById<SettingBar>(R.id.sb_imei).visibility = View.VISIBLE
                findViewById<SettingBar>(R.id.sb_imei).rightText = imei
            }
            findViewById<ShapeButton>(R.id.sb_confirm).text = getString(R.string.str_unbind)
        } else {
            findViewById<SettingBar>(R.id.sb_device_version).visibility = View.GONE
            findViewById<SettingBar>(R.id.sb_mac_address).visibility = View.GONE
            findViewById<SettingBar>(R.id.sb_imei).visibility = View.GONE
            if (dtype == DeviceEnum.VSM.code) {
                findViewById<EditText>(R.id.et_device_name).setText(DeviceEnum.VSM.value)
            } else if (dtype == DeviceEnum.HMBM.code) {
                findViewById<EditText>(R.id.et_device_name).setText(DeviceEnum.HMBM.value)
            } else if (dtype == DeviceEnum.SOS.code) {
                findViewById<EditText>(R.id.et_device_name).setText(DeviceEnum.SOS.value)
            }

            findViewById<ShapeButton>(R.id.sb_confirm).text =
                getString(R.string.common_confirmed)
        }


        userList = resources.getStringArray(R.array.user)

        findViewById<TagFlowLayout>(R.id.tfl_user).adapter = object : TagAdapter<String>(userList) {
            override fun getView(parent: FlowLayout, position: Int, s: String): View {
                val tv: TextView = LayoutInflater.from(this@DeviceSettingActivity).inflate(
                    R.layout.tv,
                    findViewById(R.id.tfl_user), false
                ) as TextView
                tv.text = s
                return tv
            }
        }
        // Limits the tag list to a single chosen user.
        findViewById<TagFlowLayout>(R.id.tfl_user).setMaxSelectCount(1)

        findViewById<TagFlowLayout>(R.id.tfl_user).setOnSelectListener { selectPosSet ->

            userlist = ArrayList(selectPosSet)
            for (pos in selectPosSet) {
                // The last entry lets the user type a custom name
                if (pos == userList.size - 1) {
                    CardNameDialog.Builder(
                        this,
                        getString(R.string.str_user)
                    )
                        .setListener(object : CardNameDialog.OnListener {
                            override fun onSave(str: String?) {
                                findViewById<SettingBar>(R.id.sb_user).rightText = str
                            }

                        })
                        .show()
                } else {
                    // Any other position writes its label, e.g. position 0 shows userList[0] on
                    // the user row.
                    findViewById<SettingBar>(R.id.sb_user).rightText = userList[pos]
                }
            }
        }

        //选择安装位置
        findViewById<SettingBar>(R.id.sb_select_space).setOnClickListener { v ->
            val spaceList: ArrayList<String> = ArrayList()
            // The list is rebuilt from resources on each click, so the wheel always offers the
            // full set of spaces.
            val spaceArray = resources.getStringArray(R.array.space)
            for (s in spaceArray) {
                spaceList.add(s)
            }
            XPopup.Builder(this)
                .asCustom(
                    CommonWheelViewDialog(this, spaceList, space)
                        .setCommonPickerListener(object : CommonPickerListener {
                            override fun onCancel() {

                            }

                            override fun onItemSelected(position: Int, data: String) {
                                // space is kept so reopening the wheel starts at the last pick.
                                space = data
                                findViewById<SettingBar>(R.id.sb_select_space).rightText = data
                            }

                        })
                ).show()
        }

        findViewById<ShapeButton>(R.id.sb_confirm).setOnClickListener {
            // Edit mode turns this button into unbind, which needs a usable network before the
            // confirmation shows.
            if (device != null) {
                if (!CommonUtils.isNetSystemUsable(this)) {
                    toast(getString(R.string.common_network_hint))
                } else {
                    dialog?.show()
                }
            } else {
                // Checks run in order and stop at the first empty field; the second contact and
                // address are optional.
                if (findViewById<EditText>(R.id.et_device_name).text.isNullOrEmpty()) {
                    toast(R.string.str_device_name_hint)
                    return@setOnClickListener
                }
                if (findViewById<SettingBar>(R.id.sb_user).rightText.isNullOrEmpty()) {
                    toast(R.string.str_select_user)
                    return@setOnClickListener
                }
                if (findViewById<SettingBar>(R.id.sb_select_space).rightText.isNullOrEmpty()) {
                    toast(R.string.str_installation_space)
                    return@setOnClickListener
                }
                if (findViewById<EditText>(R.id.et_first_contact_person).text.isNullOrEmpty()) {
                    toast(R.string.str_please_contact_phone_num)
                    return@setOnClickListener
                }
                // The first field is always 0; a null mac becomes the text "null" through
                // toString, and a null ver becomes an empty string.
                deviceSetInfo = DeviceSetInfo(
                    0, mac.toString(),
                    ver ?: "",
                    findViewById<EditText>(R.id.et_device_name).text.toString(),
                    findViewById<SettingBar>(R.id.sb_user).rightText.toString(),
                    findViewById<SettingBar>(R.id.sb_select_space).rightText.toString(),
                    findViewById<EditText>(R.id.et_first_contact_person).text.toString(),
                    findViewById<EditText>(R.id.et_second_contact_person).text.toString(),
                    findViewById<EditText>(R.id.et_bind_address).text.toString()
                )
                // VSM binds through the BleDevice object while HMBM and SOS bind by mac; any other
                // dtype sends no request, so no later step runs.
                if (dtype == DeviceEnum.VSM.code) {
                    deviceSettingViewModel.reqBindingDevice(bleDevice, dId, dtype, imei)
                } else if (dtype == DeviceEnum.HMBM.code) {
                    deviceSettingViewModel.reqBindingDevice(mac, dId, dtype, imei)
                } else if (dtype == DeviceEnum.SOS.code) {
                    deviceSettingViewModel.reqBindingDevice(mac, dId, dtype, imei)
                }
            }
        }
    }

    override fun startObserve() {

        // Error and success are checked separately, so one state could both toast and proceed.
        deviceSettingViewModel.deviceBind.observe(this) { state ->
            if (state.isError != null) {
                toast(state.isError)
            }
            if (state.isSuccess != null) {
                // Marks this mac and type as the current device before any BLE teardown.
                SPUtil.putString(this, "mac", mac)
                dtype?.let { SPUtil.put(this, "dType", it) }
                // A live BLE link to this mac is torn down after binding by destroying BleManager
                // and turning notifications off.
                if (BleUtil.getInstance().isConnect(mac)) {
                    BleManager.getInstance().destroy()
                    BleUtil.getInstance().setNotify(false)
                }
                // Saves the record built when confirm was pressed; its success is handled by the
                // dsetAdd observer.
                deviceSettingViewModel.addDeviceSetting(deviceSetInfo)
            }
        }

        // Fills the edit form from the server's JSON object, keyed by name, userd, remark, locate,
        // fconcat, sconcat, address and device.
        deviceSettingViewModel.dsetGet.observe(this) { state ->
            if (state.isError != null) {
                toast(state.isError)
            }
            if (state.isSuccess != null) {
                findViewById<EditText>(R.id.et_device_name).setText(state.isSuccess.get("name").asString)
                // Maps the stored user label back to its tag index, e.g. with labels A, B, Other
                // and userd B, index 1 is added and shown selected; the set drops duplicates.
                for (i in userList.indices) {
                    if (userList[i] == state.isSuccess.get("userd").asString) {
                        userlist.add(i)
                    }
                }
                findViewById<TagFlowLayout>(R.id.tfl_user).adapter.setSelectedList(userlist.toMutableSet())

                findViewById<SettingBar>(R.id.sb_user).rightText =
                    state.isSuccess.get("userd").asString
                // remark is shown as the version with the same "SLv." prefix used for the version
                // extra.
                findViewById<SettingBar>(R.id.sb_device_version).rightText =
                    "SLv." + state.isSuccess.get("remark").asString
                findViewById<SettingBar>(R.id.sb_select_space).rightText =
                    state.isSuccess.get("locate").asString
                space = state.isSuccess.get("locate").asString

                findViewById<EditText>(R.id.et_first_contact_person).setText(state.isSuccess.get("fconcat").asString)
                findViewById<EditText>(R.id.et_second_contact_person).setText(state.isSuccess.get("sconcat").asString)
                findViewById<EditText>(R.id.et_bind_address).setText(state.isSuccess.get("address").asString)

                // Rebuilds the record from server data so it matches what was loaded, taking the
                // mac from the device key.
                deviceSetInfo = DeviceSetInfo(
                    0,
                    state.isSuccess.get("device").asString,
                    ver ?: "",
                    state.isSuccess.get("name").asString,
                    state.isSuccess.get("userd").asString,
                    state.isSuccess.get("locate").asString,
                    state.isSuccess.get("fconcat").asString,
                    state.isSuccess.get("sconcat").asString,
                    state.isSuccess.get("address").asString
                )
            }
        }

        deviceSettingViewModel.dsetAdd.observe(this) { state ->
            if (state.isError != null) {
                toast(state.isError)
            }
            if (state.isSuccess != null) {
                // Stores the bound device locally, then waits 500 ms before posting the sticky
                // success event and closing with RESULT_OK.
                deviceSettingViewModel.insertBleDevice(mac, imei, uid, dtype)
                postDelayed({
                    EventBus.getDefault().postSticky("eventbus_success")
                    setResult(RESULT_OK)
                    finish()
                }, 500)
            }
        }

        // Update results only surface errors; back press has already finished the screen by then.
        deviceSettingViewModel.dsetUpdate.observe(this) { state ->
            if (state.isError != null) {
                toast(state.isError)
            }
        }

        deviceSettingViewModel.unbind.observe(this) { state ->
            if (state.isError != null) {
                toast(state.isError)
            }
            if (state.isSuccess != null) {
                // Server unbind succeeded, so the local record is removed; outlineDevice reports
                // when that is done.
                deviceSettingViewModel.deleteDevice(mac)
            }
        }

        deviceSettingViewModel.outlineDevice.observe(this) {
            // Only a true value acts: it clears the saved current device, posts the sticky delete
            // event and closes after 500 ms.
            if (it) {
                SPUtil.remove(this, "mac")
                SPUtil.remove(this, "dType")
                toast(getString(R.string.str_unbind_success))
                EventBus.getDefault().postSticky("eventbus_success_delete")
                postDelayed({
                    finish()
                }, 500)
            }
        }
    }

    override fun onBackPressed() {
        // In edit mode a failing check keeps the user on screen by returning before
        // super.onBackPressed.
        if (device != null) {
            if (findViewById<EditText>(R.id.et_device_name).text.isNullOrEmpty()) {
                toast(R.string.str_device_name_hint)
                return
            }
            if (findViewById<SettingBar>(R.id.sb_user).rightText.isNullOrEmpty()) {
                toast(R.string.str_select_user)
                return
            }
            if (findViewById<SettingBar>(R.id.sb_select_space).rightText.isNullOrEmpty()) {
                toast(R.string.str_installation_space)
                return
            }
            if (findViewById<EditText>(R.id.et_first_contact_person).text.isNullOrEmpty()) {
                toast(R.string.str_please_contact_phone_num)
                return
            }
            deviceSetInfo = DeviceSetInfo(
                0, mac.toString(),
                ver ?: "",
                findViewById<EditText>(R.id.et_device_name).text.toString(),
                findViewById<SettingBar>(R.id.sb_user).rightText.toString(),
                findViewById<SettingBar>(R.id.sb_select_space).rightText.toString(),
                findViewById<EditText>(R.id.et_first_contact_person).text.toString(),
                findViewById<EditText>(R.id.et_second_contact_person).text.toString(),
                findViewById<EditText>(R.id.et_bind_address).text.toString()
            )
            // Adds when the fetched settings were empty and updates otherwise, including when no
            // fetch result exists yet, since null == true is false.
            if (deviceSettingViewModel.dsetGet.value?.isEmpty == true) {
                deviceSettingViewModel.addDeviceSetting(deviceSetInfo)
            } else {
                deviceSettingViewModel.updateDeviceSetting(deviceSetInfo)
            }
            // The result is the activity's own launch intent with the edited name added under
            // "dname".
            intent.putExtra(
                "dname",
                findViewById<EditText>(R.id.et_device_name).text.toString()
            )
            setResult(RESULT_OK, intent)
            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Key for the Serializable DeviceBean extra whose presence selects edit mode.
         */
        const val DEVICE_BEAN = "device_bean"
    }
}
