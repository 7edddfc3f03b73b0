/*
 * Lists the watch's alarm clocks and keeps them in step with the device. initData asks the device
 * for its clocks, and onQueryClock fills the list. Delete, switch toggle, edit and add each record
 * mFlag and mPosition, then send one request to the device. onSetClock reads those fields to
 * decide how to apply the reply to mDataList and the adapter. Because the fields hold only the
 * latest request, a reply is applied as if it belonged to whichever action ran last.
 */
package com.qualavo.health.ui.device.watch

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualavo.blekit.bean.ClockBean
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.common.utils.SpaceItemDecoration
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.ui.device.watch.adapter.ClockAdapter
import com.qualavo.health.utils.DensyUtils
import com.qualavo.health.utils.SPUtil
import com.hjq.base.BaseActivity
import com.orhanobut.logger.Logger
import kotlinx.android.synthetic.main.activity_alarm_clock.*

class AlarmClockActivity : BaseVMActivity<BaseViewModel>(), DeviceListener.OnWatchQueryClockListener,
    DeviceListener.OnWatchSetClockListener {

    override fun getLayoutResId()= R.layout.activity_alarm_clock

    override fun initVM(): BaseViewModel = BaseViewModel()

    private var mAdapter: ClockAdapter? = null

    var clockData: ClockBean? = null
    // Kind of the last request sent: 0 delete, 1 add, 2 switch toggle, 3 edit.
    var mFlag = 1
    // Row index that the last delete, toggle or edit acted on; onSetClock uses it to find the item
    // to change.
    private var mPosition = 0

    var mDataList = arrayListOf<ClockBean>()

    override fun initView() {
        val manager = LinearLayoutManager(this)
        rv_clock.layoutManager = manager
        rv_clock.addItemDecoration(
            SpaceItemDecoration(
                0,
                0,
                DensyUtils.dp2px(this, 10f),
                0
            )
        )
        mAdapter = ClockAdapter(this)
        mAdapter!!.setOnListener(object : ClockAdapter.OnListener {
            override fun onDelete(position: Int) {
                mPosition = position

                /*** 删除 + 0 ***/
                mFlag = 0
                // The device is asked to delete by list position, and the row stays in the list
                // until onSetClock confirms.
                BleKit.getInstance().deleteClock(position, this@AlarmClockActivity)
            }

            /*** 切换开关 + 2****/
            override fun onCheck(check: Boolean, position: Int) {
                Logger.d("mhale onCheck check = ${check}")
                Logger.d("mhale onCheck position1 = ${position}")
                // Without a connection the adapter is reset from mDataList, which restores the
                // switch the user just flipped, since the item itself was not changed.
                if (!BleKit.getInstance().isConnect(mac)) {
                    toast(getString(R.string.app_device_not_connected))
                    mAdapter?.setDataList(mDataList)
                    return
                }
                mPosition = position
                mDataList[position].open = check
                mFlag = 2
                // The value 128 in day marks the clock as on, so it is added or removed together
                // with open; for example, day 31 becomes 159 when switched on and 31 again when
                // switched off.
                if (check) {
                    mDataList[position].day = mDataList[position].day + 128
                } else {
                    mDataList[position].day = mDataList[position].day - 128
                }
                BleKit.getInstance().setClock(mDataList[position], this@AlarmClockActivity)
            }

            override fun onItemClick(data: ClockBean, position: Int) {
                mPosition = position
                /*** 编辑模式 + 3***/
                startActivityForResult(
                    Intent(this@AlarmClockActivity, SettingClockActivity::class.java).apply {
                        putExtra("pageType", "Edit")
                        putExtra("clockBean", data)
                    }, object : BaseActivity.OnActivityCallback {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            if (resultCode == Activity.RESULT_OK) {
                                val _data = data?.getSerializableExtra("clockBean") as ClockBean?
                                if (data != null) {
                                    clockData = _data
                                }
                                Logger.d("mhale startActivityForResult clockData = ${clockData}")
                                // The list itself is changed in onSetClock, and only after the
                                // device reports success.
                                mFlag = 3
                                clockData?.let {
                                    if (BleKit.getInstance().isConnect(mac)) {
                                        BleKit.getInstance()
                                            .setClock(it, this@AlarmClockActivity)
                                    } else {
                                        toast(getString(R.string.app_device_not_connected))
                                    }
                                }
                            }
                        }
                    })
            }
        })
        rv_clock.adapter = mAdapter
        mAdapter?.setDataList(mDataList)
        sb_add.setOnClickListener {
            /*** 添加模式 + 1***/
            startActivityForResult(
                Intent(this@AlarmClockActivity, SettingClockActivity::class.java).apply {
                    putExtra("pageType", "Add")
                }, object : BaseActivity.OnActivityCallback {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        if (resultCode == Activity.RESULT_OK) {
                            val _data = data?.getSerializableExtra("clockBean") as ClockBean?
                            val _type = data?.getStringExtra("pageType")
                            Logger.d("mhale startActivityForResult _data = ${_data}")
                            Logger.d("mhale startActivityForResult _type = ${_type}")
                            _data?.let {
                                // A clock with the same cycle, hour and minute as an existing one
                                // ends the callback here, so nothing is sent and mFlag keeps its
                                // old value.
                                mDataList.forEach { it1 ->
                                    if (it1.cycle == it.cycle
                                        && it1.hour == it.hour
                                        && it1.minute == it.minute
                                    ) {
                                        return
                                    }
                                }
                                if (_type == "Add") {
                                    // A new clock takes the next index after the current count;
                                    // for example, with 2 clocks listed the new one gets index 3.
                                    it.index = mDataList.size + 1
                                    clockData = it
                                } else {
                                    clockData = it
                                }
                            }
                            Logger.d("mhale startActivityForResult clockData = ${clockData}")
                            mFlag = 1
                            clockData?.let {
                                if (BleKit.getInstance().isConnect(mac)) {
                                    BleKit.getInstance()
                                        .setClock(it, this@AlarmClockActivity)
                                } else {
                                    toast(getString(R.string.app_device_not_connected))
                                }
                            }
                        }
                    }
                })
        }
    }

    override fun initData() {
        mac = SPUtil.getString(this@AlarmClockActivity, "mac")
        if (BleKit.getInstance().isConnect(mac)) {
            // The device is asked only when connected; otherwise the list stays empty and a toast
            // is shown.
            BleKit.getInstance().queryClock(this)
        } else {
            toast(getString(R.string.app_device_not_connected))
        }
    }

    override fun onQueryClock(data: ArrayList<ClockBean>?) {
        data?.let {
            // The device's list replaces mDataList, so later adds, removals and toggles work on
            // that list.
            mDataList = it
            mAdapter?.setDataList(data)
        }
    }

    /**
     * 闹钟功能设置回调
     * mFlag 1增加 成功 / 2修改 成功 /0删除 成功
     */
    override fun onSetClock(isSuccess: Boolean) {
        // A failed result undoes any local toggle, so the list keeps matching the device.
        if (isSuccess) {
            if (mFlag == 1) {
                clockData?.let {
                    // An add is appended only on success, so a failed add leaves the list
                    // untouched.
                    mDataList.add(it)
                    mAdapter?.setDataList(mDataList)
                }
            } else if (mFlag == 0) {
                // Removes the row recorded by onDelete, the same position the device call used.
                mDataList.removeAt(mPosition)
                mAdapter?.setDataList(mDataList)
            } else if (mFlag == 2) {
                toast(R.string.update_success)
            } else if (mFlag == 3) {
                // An edit replaces the row at mPosition with the clock returned from the edit
                // screen.
                mDataList[mPosition] = clockData!!
                mAdapter?.setDataList(mDataList)
            }
        } else if (mFlag == 2) {
            // For example, a failed switch-on left open true and day 159; flipping back sets open
            // to false and day to 31, and the adapter is refreshed to show it.
            val item = mDataList[mPosition]
            item.open = !item.open
            item.day = if (item.open) item.day + 128 else item.day - 128
            mAdapter?.setDataList(mDataList)
        }
    }

    override fun startObserve() {}
}
