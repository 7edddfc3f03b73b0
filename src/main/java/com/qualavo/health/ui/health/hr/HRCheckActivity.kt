/*
 * Shows heart-rate history on four pages (day, week, month and year) and lets the user start a new
 * measurement. Each page is a CommonHRFragment in a ViewPager with a tab indicator. The selected
 * date is held in HRCheckViewModel: initData sets today and the calendar dialog replaces it. Each
 * dateStr change updates the date label and passes the Date to every attached fragment, and a
 * sticky EventBus refresh message does the same. Starting a check opens HRCheckingActivity
 * directly for a watch, but for a chair it first queries device power and waits for onPower.
 */
package com.qualavo.health.ui.health.hr

import android.content.Intent
import android.view.View

import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.health.R
import com.qualavo.health.app.App
import com.qualavo.health.common.dialog.CalendarDialog
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.ui.health.bean.Interval
import com.qualavo.health.ui.health.bp.CommonFragmentPageAdapter
import com.qualavo.health.ui.health.bp.SimpleNavigatorAdapter
import com.qualavo.health.ui.health.record.HistoryRecordActivity
import com.qualavo.health.ui.quick.hr.HRCheckingActivity
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.hjq.bar.OnTitleBarListener
import com.orhanobut.logger.Logger

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.activity_hrcheck.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class HRCheckActivity : Hilt_HRCheckActivity(), DeviceListener.OnPowerListener {
    private val mHRCheckViewModel: HRCheckViewModel by viewModels()
    /**
     * Page order must match mTitles: index 0 is the day page, 1 week, 2 month and 3 year.
     */
    private val fragments = arrayListOf<Fragment>(
        CommonHRFragment.newInstance(Interval.DAY.key),
        CommonHRFragment.newInstance(Interval.WEEK.key),
        CommonHRFragment.newInstance(Interval.MONTH.key),
        CommonHRFragment.newInstance(Interval.YEAR.key)
    )

    private val mTitles = arrayListOf<String>(
        App.CONTEXT.getString(R.string.common_day),
        App.CONTEXT.getString(R.string.common_week),
        App.CONTEXT.getString(R.string.common_month),
        App.CONTEXT.getString(R.string.common_year)
    )


    override fun initVM(): HRCheckViewModel {
        return mHRCheckViewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_hrcheck
    }

    override fun initView() {
        // mac and dtype are read once here; a dtype that matches neither the CHAIR nor the WATCH
        // code leaves the start button doing nothing after the BLE check.
        mac = SPUtil.getString(this, "mac")
        dtype = SPUtil.get(this, "dType", 0) as Int
        //days 标题
        val titleAdapter = SimpleNavigatorAdapter(fragments, mTitles, vp_days)
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        navigator.adapter = titleAdapter
        indicator_days.navigator = navigator
        vp_days.adapter = CommonFragmentPageAdapter(supportFragmentManager, fragments)

        // A limit of 4 with four pages keeps every page alive, so the setDate loops below reach
        // all fragments, not only the visible one and its neighbours.
        vp_days.setOffscreenPageLimit(4)
        ViewPagerHelper.bind(indicator_days, vp_days)
        hr_titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                onBackPressed()
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {
                startActivity(
                    Intent(
                        this@HRCheckActivity,
                        HistoryRecordActivity::class.java
                    ).putExtra("type","HR")
                )
            }

        })
        sb_start_check.setOnClickListener {
            if (CommonUtils.checkBle(mac)) {
                when (dtype) {
                    DeviceEnum.CHAIR.code -> {
                        // This activity is passed as the power listener, so the answer arrives in
                        // onPower, which decides whether to open the checking screen.
                        BleKit.instance.quirePower(this)
                    }
                    DeviceEnum.WATCH.code -> {
                        startActivity(Intent(this@HRCheckActivity, HRCheckingActivity::class.java))
                    }
                }
            }
        }

        iv_select_date.setOnClickListener {
            // The dialog opens on the date currently held; a pick goes through setDateTime, which
            // fires the dateStr observer and refreshes the pages.
            CalendarDialog.Builder(this, mHRCheckViewModel.date)
                .setListener(object : CalendarDialog.OnListener {
                    override fun onSelected(data: Date) {
                        Logger.d("jsmith onSelected data = ${data}")
                        mHRCheckViewModel.setDateTime(data)
                    }
                })
                .show()
        }
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    /**
     * Because it is sticky, this also receives the last matching message posted before the screen
     * registered; any other string is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveMessage(msg: String?) {
        if (msg == "eventbus_update_health_data") {
            Logger.d("jsmith enter in HRCheckActivity MSG_UPDATE_HEATH_DADA")
            supportFragmentManager.fragments.forEach {
                // Fragments without an activity are skipped, so only attached pages are given the
                // date.
                if (it is CommonHRFragment && it.activity != null) {
                    it.setDate(mHRCheckViewModel.date)
                }
            }
        }
    }

    /**
     * LiveData replays its latest value to a new observer, so the label and pages get today's date
     * whether this runs before or after startObserve.
     */
    override fun initData() {
        //获取日期
        mHRCheckViewModel.setDateTime(Calendar.getInstance().time)
    }

    override fun startObserve() {
        mHRCheckViewModel.dateStr.observe(this) {
            tv_date.text = mHRCheckViewModel.dateStr.value
            supportFragmentManager.fragments.forEach {
                if (it is CommonHRFragment && it.activity != null) {
                    it.setDate(mHRCheckViewModel.date)
                }
            }
        }
    }

    override fun onPower(
        isOpen: Boolean,
        isCharging: Boolean,
        isLock: Boolean,
        isAutoFollow: Boolean
    ) {
        // Only isOpen matters here; the charging, lock and auto-follow flags are ignored.
        if (isOpen) {
            startActivity(Intent(this@HRCheckActivity, HRCheckingActivity::class.java))
        } else {
            toast(getString(R.string.app_device_no_power))
        }
    }


}
