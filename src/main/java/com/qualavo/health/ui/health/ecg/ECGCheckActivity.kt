/*
 * Shows the ECG records for a chosen date, each drawn as a waveform with score and heart rate, and
 * starts a new ECG check. initView reads the stored mac, uid and device type, builds the delete
 * dialog and the list, and wires the start and calendar buttons; initData then loads the records.
 * refresh fetches from the network for the selected date when the network is usable, otherwise it
 * reads local records by uid and mac. Deleting a record goes dialog, then view model, then the
 * delete result, which triggers deleteLocalData, then deleteSuc. For a chair device, the power
 * reply in onPower decides whether the checking screen opens.
 */
package com.qualavo.health.ui.health.ecg

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.health.R
import com.qualavo.health.common.dialog.CalendarDialog
import com.qualavo.health.common.dialog.CommonTitleDialog
import com.qualavo.health.common.view.ecg.ECGRealTimeChart
import com.qualavo.health.room.entity.HealthECGEntity
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.ui.health.bean.AnalyDesc
import com.qualavo.health.ui.quick.ecg.ECGCheckingActivity
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.base.BaseDialog
import com.hjq.shape.view.ShapeButton

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *ecg
 */

@AndroidEntryPoint
class ECGCheckActivity:Hilt_ECGCheckActivity(),DeviceListener.OnPowerListener {
    /**
     * Created in initRecyclerView, so it is null before initView runs.
     */
    private var mAdapter:ECGRecordAdapter?=null
    /**
     * Row index of the last tapped delete icon. It is set before the dialog shows and read when
     * the user confirms.
     */
    private var mPosition:Int ?=null
    private val mECGCheckViewModel:ECGCheckViewModel by viewModels()
    private var dialog: BaseDialog?=null
    override fun initVM(): ECGCheckViewModel {
        return mECGCheckViewModel
    }

    override fun initView() {
        mBinding.setVariable(9, mECGCheckViewModel)
        mac = SPUtil.getString(this@ECGCheckActivity, "mac")
        uid=SPUtil.getString(this@ECGCheckActivity, "uid")
        // Defaults to 0 when nothing is stored. If the value matches neither CHAIR nor WATCH, the
        // start button does nothing.
        dtype = SPUtil.get(this@ECGCheckActivity, "dType",0) as Int
        // One dialog is built once and reused for every delete. On confirm, the view model deletes
        // by index before the row is removed, so both use the same position.
        dialog= CommonTitleDialog.Builder(this@ECGCheckActivity,getString(R.string.str_is_delete),getString(R.string.str_delete_notice),null).setListener(object :CommonTitleDialog.OnListener{
            override fun onConfirm() {
                mPosition?.let {
                    mECGCheckViewModel.deleteData(it)
                    mAdapter?.removeAt(it)

                }
            }
        }).create()
        initRecyclerView()
        findViewById<ShapeButton>(R.id.sb_start_check).setOnClickListener {
            // If checkBle(mac) fails, the tap is ignored.
            if (CommonUtils.checkBle(mac)) {
                if (dtype == DeviceEnum.CHAIR.code) {
                    // A chair does not open the checking screen directly. The power query answers
                    // through onPower, because this activity is passed as the listener.
                    BleKit.getInstance().quirePower(this);
                } else if (dtype == DeviceEnum.WATCH.code) {
                    startActivity(Intent(this, ECGCheckingActivity::class.java))
                }
            }
        }
        findViewById<ImageView>(R.id.iv_select_date).setOnClickListener {
            // The calendar opens on the view model's current date. Picking a date stores it and
            // then reloads the list.
            CalendarDialog.Builder(this,mECGCheckViewModel.date)
                .setListener(object : CalendarDialog.OnListener {
                    override fun onSelected(data: Date) {
                        mECGCheckViewModel.setDateTime(data)
                        refresh()
                    }

                })
                .show()
        }
    }
    /**
     * Being sticky, a matching message posted before registration is still delivered once the
     * activity registers. Any other string is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveMessage(msg: String) {
        if (msg =="eventbus_update_health_data"){
            refresh()
        }
    }

    private fun refresh() {
        if (CommonUtils.isNetSystemUsable(this)){
            // The selected date is sent as text in yyyy-MM-dd form.
            mECGCheckViewModel.getECGRecordFormNetWork(
                CommonUtils.date2String(
                    mECGCheckViewModel.date,
                    "yyyy-MM-dd"
                )
            )
        }else{
            // The offline path uses uid and mac only, not the selected date.
            mECGCheckViewModel.getECGRecord(uid,mac)
        }
    }

    private fun initRecyclerView(){
        val manager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_ecg).layoutManager=manager
        mAdapter=ECGRecordAdapter(R.layout.rv_ecg_record_item)
        // Only taps on iv_delete reach the child listener, which asks for confirmation. Taps
        // elsewhere on a row open the analysis screen.
        mAdapter?.addChildClickViewIds(R.id.iv_delete)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            mPosition=position
            dialog?.show()
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this@ECGCheckActivity, ECGAnalyseActivity::class.java)
            // The entity at the tapped position goes to the analysis screen under the extra key
            // "data".
            val healthECGEntity = mAdapter?.data?.get(position)
            intent.putExtra("data", healthECGEntity as HealthECGEntity);
            startActivity(intent)
        }
        findViewById<RecyclerView>(R.id.rv_ecg).setAdapter(mAdapter)
    }
    override fun initData() {
        refresh()
    }

    override fun startObserve() {
        with(mECGCheckViewModel) {
            ecg.observe(this@ECGCheckActivity){
                // Each emission of ecg, whatever its value, reloads the records from the local
                // store.
                getECGRecord(uid,mac)
            }
            ecgData.observe(this@ECGCheckActivity){
                // A null or empty list shows the empty image. setNewInstance then replaces the
                // adapter's data either way.
                if (it.isNullOrEmpty()){
                    findViewById<ImageView>(R.id.iv_empty_view).visibility=View.VISIBLE
                }else{
                    findViewById<ImageView>(R.id.iv_empty_view).visibility=View.GONE

                }
                mAdapter?.setNewInstance(it)
            }
            delete.observe(this@ECGCheckActivity){
                // The error and success checks are independent. An error is shown as a toast, and
                // success deletes the local copy, whose outcome arrives through deleteSuc.
                if (it.isError() !=null){
                    it.isError()?.let { it1 -> toast(it1) }
                }
                if (it.isSuccess() !=null){
                    deleteLocalData()
                }
            }
            deleteSuc.observe(this@ECGCheckActivity){
                if (it){
                    toast(R.string.str_delete_suc)
                }
            }

        }
    }

    /**
     * Declared inner so that binding can call the activity's getString.
     */
    inner class ECGRecordAdapter(private val layoutRes:Int) :
        BaseQuickAdapter<HealthECGEntity, BaseViewHolder>(layoutRes) {
        /**
         * analyDesc is parsed with Gson on every bind. When it is absent, the score and
         * description are hidden and the heart rate shows "--". This reset is needed because
         * recycled holders keep their old values.
         */
        override fun convert(holder: BaseViewHolder, item: HealthECGEntity) {
            if (item.analyDesc != null) {
                val gson = Gson()
                val desc: AnalyDesc = gson.fromJson(
                    item.analyDesc,
                    object : TypeToken<AnalyDesc>() {}.type
                )
                holder.getView<TextView>(R.id.tv_ecg_des).visibility=View.VISIBLE
                holder.getView<TextView>(R.id.tv_ecg_score).visibility=View.VISIBLE
                holder.setText(
                    R.id.tv_ecg_score,
                    desc.report.score + getString(R.string.str_score)
                )
                holder.setText(R.id.tv_hr_value, desc.report.hr)
            }else{
                holder.getView<TextView>(R.id.tv_ecg_des).visibility=View.GONE
                holder.getView<TextView>(R.id.tv_ecg_score).visibility=View.GONE
                holder.setText(R.id.tv_hr_value, "--")

            }
            holder.getView<TextView>(R.id.tv_time).setText(item.checkTime)
            holder.getView<ECGRealTimeChart>(R.id.ecgChart).run {
                // The chart is configured on every bind. isNoDataComing becomes true only after a
                // non-empty ecg list has been added.
                this.isNoDataComing = false
                this.setMvPerLargeGrid(150f);
                this.dataNumbersPerGrid = 50;
                this.offset = 5f
                if (item.ecg.isNotEmpty()) {
                    this.addData(item.ecg)
                    this.isNoDataComing = true
                }
            }
        }

    }

    override fun onPower(isOpen: Boolean, isCharging: Boolean, isLock: Boolean, isAutoFollow: Boolean) {
        // Only isOpen is used. The charging, lock and follow flags are ignored.
        if (isOpen){
            startActivity(Intent(this,ECGCheckingActivity::class.java))
        }else{
            toast(getString(R.string.app_device_no_power))
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_ecgcheck
    }
    /**
     * Returning true asks the base class to register the activity for EventBus messages.
     */
    override fun isOpenEventBus(): Boolean {
        return true
    }

}
