/*
 * Shows the user's stored BLE devices of three types as a tappable list, and hands the chosen one
 * to a binding screen. initData reads the uid and asks the view model to load devices.
 * startObserve reacts to the devices LiveData by filtering the list, switching between the list
 * and the empty view, and refreshing the adapter. Tapping a row starts
 * BindingServiceProviderActivity with that entity and closes this screen when it returns
 * RESULT_OK.
 */
package com.qualavo.health.ui.mine.bind

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.room.entity.BleDeviceEntity
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.layout.SettingBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.base.BaseActivity
import com.hjq.shape.layout.ShapeRelativeLayout
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class DeviceBindServiceProviderActivity : Hilt_DeviceBindServiceProviderActivity() {
    private val deviceBindServiceProviderViewModel: DeviceBindServiceProviderViewModel by viewModels()

    private var mAdapter: DevicesAdapter? = null
    /**
     * Holds the list last given to the adapter, and convert reads its size, so it is reassigned
     * before each setNewInstance call.
     */
    private var adapterData = ArrayList<BleDeviceEntity>()

    override fun initVM(): DeviceBindServiceProviderViewModel {
        return deviceBindServiceProviderViewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_device_bind_address
    }

    override fun initView() {
        val linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_devices).layoutManager = linearLayoutManager
        mAdapter = DevicesAdapter(R.layout.layout_devices_bind)
        // The row entity is cast back from the adapter data and sent under the "device_info" key,
        // so BleDeviceEntity must implement Serializable or the cast throws.
        mAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val item =
                adapter.data[position] as BleDeviceEntity
            startActivityForResult(
                Intent(this, BindingServiceProviderActivity::class.java)
                    .putExtra("device_info", item as Serializable),
                object : BaseActivity.OnActivityCallback {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        // RESULT_OK from the binding screen closes this list as well; any other
                        // result code keeps it open.
                        if (resultCode == RESULT_OK) finish()
                    }
                })
        }
        findViewById<RecyclerView>(R.id.rv_devices).adapter = mAdapter
    }

    override fun initData() {
        // The uid saved in preferences selects whose devices the view model loads.
        uid = SPUtil.getString(this, "uid")
        deviceBindServiceProviderViewModel.getBleDeviceEntities(uid)
    }

    override fun startObserve() {
        deviceBindServiceProviderViewModel.devices.observe(this) {
            // A null or empty result hides the list container and shows the empty view, and in
            // this branch the adapter keeps its previous data.
            if (it.isNullOrEmpty()) {
                findViewById<ShapeRelativeLayout>(R.id.rl_container).visibility = View.GONE
                findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
            } else {
                val deviceEntities =
                    ArrayList<BleDeviceEntity>()
                for (bleDeviceEntity in it) {
                    // Only VSM, HMBM and SOS devices are kept; for example, five devices of which
                    // two have those types give a two-row list.
                    if (bleDeviceEntity.type == DeviceEnum.VSM.code || bleDeviceEntity.type == DeviceEnum.HMBM.code
                        || bleDeviceEntity.type == DeviceEnum.SOS.code
                    ) {
                        deviceEntities.add(bleDeviceEntity)
                    }
                }
                // If filtering removes every device, the empty view shows even though the
                // repository returned devices.
                if (deviceEntities.isEmpty()) {
                    findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
                    findViewById<ShapeRelativeLayout>(R.id.rl_container).visibility = View.GONE
                } else {
                    findViewById<View>(R.id.empty_view).visibility = View.GONE
                    findViewById<ShapeRelativeLayout>(R.id.rl_container).visibility = View.VISIBLE
                }

                adapterData = deviceEntities
                mAdapter?.setNewInstance(deviceEntities)
            }
        }
    }

    inner class DevicesAdapter(@LayoutRes res: Int) :
        BaseQuickAdapter<BleDeviceEntity, BaseViewHolder>(res) {
        override fun convert(holder: BaseViewHolder, item: BleDeviceEntity) {
            val root: SettingBar = holder.getView(R.id.root)
            root.setLeftText(item.deviceName)
            // With exactly one device the row divider is hidden; with two or more, the divider
            // keeps the visibility set in its layout.
            if (adapterData.size == 1) {
                holder.getView<View>(R.id.divider).visibility = View.GONE
            }
        }
    }
}
