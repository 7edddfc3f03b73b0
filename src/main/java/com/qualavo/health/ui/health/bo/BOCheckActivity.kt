/*
 * Shows four record pages (day, week, month, year) in a pager with a tab indicator, all driven by
 * one date held in BOCheckViewModel. A date comes from initData (today) or the calendar dialog and
 * goes through setDateTime; the dateStr observer then updates the date label and pushes the date
 * to every page through updateFragments. A sticky EventBus message re-pushes the current date. The
 * start button checks BLE for the saved address, then either asks BleKit for power (the answer
 * arrives in onPower) or opens BOCheckingActivity directly.
 */
package com.qualavo.health.ui.health.bo

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.health.R
import com.qualavo.health.app.App
import com.qualavo.health.common.dialog.CalendarDialog
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.ui.health.bo.fragment.BODayRecordFragment
import com.qualavo.health.ui.health.bo.fragment.BOMonthRecordFragment
import com.qualavo.health.ui.health.bo.fragment.BOWeekRecordFragment
import com.qualavo.health.ui.health.bo.fragment.BOYearRecordFragment
import com.qualavo.health.ui.health.bp.CommonFragmentPageAdapter
import com.qualavo.health.ui.health.bp.SimpleNavigatorAdapter
import com.qualavo.health.ui.health.record.HistoryRecordActivity
import com.qualavo.health.ui.quick.bo.BOCheckingActivity
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.layout.NoScrollViewPager
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class BOCheckActivity: Hilt_BOCheckActivity(), DeviceListener.OnPowerListener {
    private val mBOCheckViewModel: BOCheckViewModel by viewModels()

    /**
     * Page order in fragments and label order in mTitles must match, because the indicator and the
     * pager both take index n from these lists.
     */
    private val fragments = ArrayList<Fragment>()
    private val mTitles = ArrayList<String>()

    private val mBODayRecordFragment by lazy{BODayRecordFragment.newInstance()}
    private val mBOWeekRecordFragment by lazy { BOWeekRecordFragment.newInstance() }
    private val mBOMonthRecordFragment by lazy { BOMonthRecordFragment.newInstance() }
    private val mBOYearRecordFragment by lazy { BOYearRecordFragment.newInstance() }

    /**
     * Reading the lazy fields here creates each fragment once, so the pager and updateFragments
     * share the same instances. It uses App.CONTEXT because the activity's own resources are not
     * attached while its constructor runs.
     */
    init {
        fragments.add(mBODayRecordFragment)
        fragments.add(mBOWeekRecordFragment)
        fragments.add(mBOMonthRecordFragment)
        fragments.add(mBOYearRecordFragment)
        mTitles.add(App.CONTEXT.getString(R.string.common_day))
        mTitles.add(App.CONTEXT.getString(R.string.common_week))
        mTitles.add(App.CONTEXT.getString(R.string.common_month))
        mTitles.add(App.CONTEXT.getString(R.string.common_year))
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_bocheck
    }

    override fun initVM(): BOCheckViewModel {
        return mBOCheckViewModel
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    override fun initView() {
        mac = SPUtil.getString(this, "mac")
        dtype = SPUtil.get(this, "dType", 0) as Int
        val adapter: CommonNavigatorAdapter =
            SimpleNavigatorAdapter(
                fragments,
                mTitles,
                findViewById(R.id.vp_days)
            )
        val n = CommonNavigator(this)
        n.isAdjustMode = true
        n.adapter = adapter
        findViewById<MagicIndicator>(R.id.indicator_days).setNavigator(n)

        val adapter1 = CommonFragmentPageAdapter(supportFragmentManager, fragments)

        findViewById<NoScrollViewPager>(R.id.vp_days).adapter = adapter1
        // A limit of 4 keeps all four pages alive, so once they are attached, the all-attached
        // check in updateFragments stays true while the user switches tabs.
        findViewById<NoScrollViewPager>(R.id.vp_days).offscreenPageLimit = 4
        // Keeps the indicator's selected tab and the pager's current page in step both ways.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.indicator_days), findViewById<NoScrollViewPager>(R.id.vp_days) as ViewPager?)

        findViewById<TitleBar>(R.id.bo_titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                onBackPressed()
            }
            override fun onTitleClick(v: View) {}
            override fun onRightClick(v: View) {
                startActivity(
                    Intent(this@BOCheckActivity, HistoryRecordActivity::class.java).putExtra(
                        "type",
                        "BO"
                    )
                )
            }
        })

        // Nothing happens unless CommonUtils.checkBle(mac) returns true, and device types other
        // than CHAIR and WATCH are ignored.
        findViewById<ShapeButton>(R.id.sb_start_check).setOnClickListener {
            if (CommonUtils.checkBle(mac)) {
                when (dtype) {
                    DeviceEnum.CHAIR.code -> {
                        // Passing this as the listener routes the device's answer to onPower,
                        // which decides whether checking can start.
                        BleKit.getInstance().quirePower(this)
                    }
                    DeviceEnum.WATCH.code -> {
                        startActivity(Intent(this, BOCheckingActivity::class.java))
                    }
                }
            }
        }
        findViewById<ImageView>(R.id.iv_select_date).setOnClickListener {
            // The dialog opens on the date already held by the view model. A pick goes through
            // setDateTime, so the dateStr observer refreshes the label and pages.
            CalendarDialog.Builder(this, mBOCheckViewModel.date).setListener(object : CalendarDialog.OnListener {
                override fun onSelected(data: Date) {
                    mBOCheckViewModel.setDateTime(data)
                }
            }).show()
        }
    }

    /**
     * Only isOpen decides the outcome: true opens the checking screen, false shows a no-power
     * toast. The charging, lock and auto-follow flags are ignored.
     */
    override fun onPower(
        isOpen: Boolean,
        isCharging: Boolean,
        isLock: Boolean,
        isAutoFollow: Boolean
    ) {
        if (isOpen) {
            startActivity(Intent(this, BOCheckingActivity::class.java))
        } else {
            toast(getString(R.string.app_device_no_power))
        }
    }

    /**
     * Being sticky, the subscriber also gets the last string posted before it registered, so a
     * refresh sent earlier is still applied on arrival.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun receiveMessage(msg: String) {
        if (msg == "eventbus_update_health_data") {
            Logger.d("jdoe enter in BOCheckActivity MSG_UPDATE_HEATH_DADA")
            // Reuses the date already selected, so a data refresh does not jump back to today.
            updateFragments(mBOCheckViewModel.date)
        }
    }

    override fun initData() {
        // Setting today here also fills dateStr, which triggers the first label update and page
        // load through the observer.
        mBOCheckViewModel.setDateTime(Calendar.getInstance().time)
    }

    override fun startObserve() {
        mBOCheckViewModel.dateStr.observe(this) {
            findViewById<TextView>(R.id.tv_date).text = mBOCheckViewModel.dateStr.value
            updateFragments(mBOCheckViewModel.date)
        }
    }

    /**
     * All or nothing: if any page has no activity yet (not attached), none is updated in this
     * call. The next dateStr change or refresh message tries again.
     */
    private fun updateFragments(date: Date) {
        if (mBODayRecordFragment.activity != null
            && mBOWeekRecordFragment.activity != null
            && mBOMonthRecordFragment.activity != null
            && mBOYearRecordFragment.activity != null
        ) {
            mBODayRecordFragment.setData(date)
            mBOWeekRecordFragment.setData(date)
            mBOMonthRecordFragment.setData(date)
            mBOYearRecordFragment.setData(date)
        }
    }
}
