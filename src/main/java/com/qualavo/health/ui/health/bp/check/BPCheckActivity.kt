/*
 * Shows blood-pressure history for a chosen date across day, week, month and year pages, and
 * starts calibration or measurement on the paired device. initView reads uid, mac and device type
 * from preferences, requests the adjust records and wires the indicator, pager and buttons.
 * initData sets today's date, and startObserve pushes every date change into all four pages. For
 * chair devices a button press sets `type` and asks BleKit for power state; onPower then routes on
 * `type` to the adjust or checking screen, or for "enter" asks for the check time, whose result
 * sets isCheckBP. Watch devices open those screens directly.
 */
package com.qualavo.health.ui.health.bp.check

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.health.R
import com.qualavo.health.app.App
import com.qualavo.health.common.dialog.CalendarDialog
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.ui.health.bp.CommonBPDayFragment
import com.qualavo.health.ui.health.bp.CommonBPMonthFragment
import com.qualavo.health.ui.health.bp.CommonBPWeekFragment
import com.qualavo.health.ui.health.bp.CommonBPYearFragment
import com.qualavo.health.ui.health.bp.CommonFragmentPageAdapter
import com.qualavo.health.ui.health.bp.SimpleNavigatorAdapter
import com.qualavo.health.ui.health.bp.adjust.BPAdjustActivity
import com.qualavo.health.ui.health.record.BPHistoryRecordActivity
import com.qualavo.health.ui.quick.bp.check.BPCheckingActivity
import com.qualavo.health.utils.AnimUtil
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.DateUtils
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.layout.NoScrollViewPager
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.shape.view.ShapeButton
import com.hyy.highlightpro.HighlightPro
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.parameter.MarginOffset
import com.hyy.highlightpro.shape.RectShape
import com.hyy.highlightpro.util.dp
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class BPCheckActivity : Hilt_BPCheckActivity(),
    DeviceListener.OnCheckTimeListener, DeviceListener.OnPowerListener {
    /**
     * Returns the same lazily created view model used everywhere else here, so the base class and
     * this activity share one instance.
     */
    override fun initVM(): BPCheckViewModel {
        return mBPCheckViewModel
    }

    /**
     * Becomes true only in onCheckTimeResult when calibration is still valid; until a check-time
     * reply arrives it stays false, so a chair "check" press is sent to the adjust screen.
     */
    private var isCheckBP = false
    private val mBPCheckViewModel: BPCheckViewModel by viewModels()

    private val fragments: ArrayList<Fragment> = ArrayList()
    private val mTitles = ArrayList<String>()

    /**
     * Tells onPower which action a power reply belongs to. It starts as "enter", so the power
     * query from the bpAdjust observer leads to a check-time query; button presses overwrite it
     * and nothing sets it back to "enter".
     */
    private var type: String = "enter"

    /**
     * The init block touches all four lazies at construction, so the list order (day, week, month,
     * year) fixes the page order and must match mTitles.
     */
    private val mBPDayFragment: CommonBPDayFragment by lazy {
        CommonBPDayFragment.newInstance()
    }
    private val mBPWeekFragment: CommonBPWeekFragment by lazy {
        CommonBPWeekFragment.newInstance()
    }
    private val mBPMothFragment: CommonBPMonthFragment by lazy {
        CommonBPMonthFragment.newInstance()
    }
    private val mBPYearFragment: CommonBPYearFragment by lazy {
        CommonBPYearFragment.newInstance()
    }

    /**
     * Runs before the activity has a context attached, which is why titles are loaded through
     * App.CONTEXT instead of this activity.
     */
    init {
        fragments.add(mBPDayFragment)
        fragments.add(mBPWeekFragment)
        fragments.add(mBPMothFragment)
        fragments.add(mBPYearFragment)

        mTitles.add(App.CONTEXT.getString(R.string.common_day))
        mTitles.add(App.CONTEXT.getString(R.string.common_week))
        mTitles.add(App.CONTEXT.getString(R.string.common_month))
        mTitles.add(App.CONTEXT.getString(R.string.common_year))
    }

    override fun initView() {

        uid = SPUtil.getString(this, "uid")
        mac = SPUtil.getString(this, "mac")
        dtype = SPUtil.get(this, "dType", 0) as Int
        // The `!!` throws a NullPointerException here if either preference comes back null.
        mBPCheckViewModel.getAllBPAdjustRecord(mac!!, uid!!)

        val commonNavigator = CommonNavigator(this)
        val adapter = SimpleNavigatorAdapter(fragments, mTitles, findViewById<NoScrollViewPager>(R.id.vp_days))
        // Adjust mode spreads the four titles evenly across the indicator width.
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = adapter
        findViewById<MagicIndicator>(R.id.indicator_days).navigator = commonNavigator

        val pageAdapter = CommonFragmentPageAdapter(supportFragmentManager, fragments)
        findViewById<NoScrollViewPager>(R.id.vp_days).setAdapter(pageAdapter)
        // A limit of 4 keeps every page alive once created, so their `activity` stays non-null for
        // the guards in startObserve and receiveMessage.
        findViewById<NoScrollViewPager>(R.id.vp_days).offscreenPageLimit = 4

        // Keeps the indicator in step with pager swipes and selections.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.indicator_days), findViewById<NoScrollViewPager>(R.id.vp_days))
        findViewById<TitleBar>(R.id.bp_titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                onBackPressed()
            }

            override fun onTitleClick(view: View?) {

            }

            override fun onRightClick(view: View?) {
                startActivity(Intent(this@BPCheckActivity, BPHistoryRecordActivity::class.java))
            }
        })

        // Acts only when CommonUtils.checkBle(mac) passes; chairs go through the power query with
        // type "adjust", watches open the adjust screen at once, and any other dtype does nothing.
        findViewById<ShapeButton>(R.id.sb_bp_adjust).setOnClickListener {
            if (CommonUtils.checkBle(mac)) {
                when (dtype) {
                    DeviceEnum.CHAIR.code -> {
                        type = "adjust"
                        BleKit.getInstance().quirePower(this)
                    }
                    DeviceEnum.WATCH.code -> {
                        startActivity(Intent(this, BPAdjustActivity::class.java))
                    }
                }
            }
        }

        // For chairs the choice between adjust and measurement is deferred to onPower, which
        // checks isCheckBP.
        findViewById<ShapeButton>(R.id.sb_start_check).setOnClickListener {
            if (CommonUtils.checkBle(mac)) {
                when (dtype) {
                    DeviceEnum.CHAIR.code -> { //椅子
                        type = "check"
                        BleKit.getInstance().quirePower(this)
                    }
                    DeviceEnum.WATCH.code -> {  //手表
                        startActivity(Intent(this, BPCheckingActivity::class.java))
                    }
                }
            }
        }

        // The dialog opens on the view model's current date; a pick goes through setDateTime and
        // reaches the pages through the dateStr observer.
        findViewById<ImageView>(R.id.iv_select_date).setOnClickListener {
            CalendarDialog.Builder(this, mBPCheckViewModel.date)
                .setListener(object : CalendarDialog.OnListener {
                    override fun onSelected(data: Date) {
                        mBPCheckViewModel.setDateTime(data)
                    }
                })
                .show()
        }

    }

    override fun initData() {
        // Seeding the date with now makes the dateStr observer fill tv_date and the pages on first
        // show.
        mBPCheckViewModel.setDateTime(Calendar.getInstance().time)
    }

    override fun startObserve() {
        mBPCheckViewModel.dateStr.observe(this) { data ->
            findViewById<TextView>(R.id.tv_date).text = data

            // If any page is not yet attached, none of them gets the date; the date label still
            // updates.
            if (mBPDayFragment.activity != null &&
                mBPWeekFragment.activity != null &&
                mBPMothFragment.activity != null &&
                mBPYearFragment.activity != null
            ) {
                mBPDayFragment.setData(mBPCheckViewModel.date)
                mBPWeekFragment.setData(mBPCheckViewModel.date)
                mBPMothFragment.setData(mBPCheckViewModel.date)
                mBPYearFragment.setData(mBPCheckViewModel.date)
            }
        }

        // A null or empty record list means no calibration exists, so the guide is shown;
        // otherwise a chair gets a power query that, with type still "enter", leads on to the
        // check-time query.
        mBPCheckViewModel.bpAdjust.observe(this) {
            if (it.isNullOrEmpty()) {
                showHighlightSteps()
            } else {
                if (CommonUtils.checkBle(mac)) {
                    when (dtype) {
                        DeviceEnum.CHAIR.code -> {
                            BleKit.getInstance().quirePower(this)
                        }
                    }
                }
            }
        }

    }

    /**
     * A device that is not on only gets a toast, whatever `type` holds.
     */
    override fun onPower(isOpen: Boolean, isCharging: Boolean, isLock: Boolean, isAutoFollow: Boolean) {
        if (!isOpen) {
            toast(getString(R.string.app_device_no_power))
        } else {
            when (type) {
                "adjust" -> {
                    startActivity(Intent(this, BPAdjustActivity::class.java))
                }
                "check" -> {
                    // Without valid calibration, measurement is refused and the user is sent to
                    // calibrate first.
                    if (!isCheckBP) {
                        toast(R.string.str_check_bp_tip)
                        startActivity(Intent(this, BPAdjustActivity::class.java))
                    } else {
                        startActivity(Intent(this, BPCheckingActivity::class.java))
                    }
                }
                "enter" -> {
                    BleKit.getInstance().quireCheckTime(this)
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_bpcheck
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    /**
     * Calibration counts as valid when its time has not passed and at most 28 whole days remain.
     * Example: 10.5 days left gives (ms / 86400000) = 10, which is at most 28, so true; 30 days
     * left gives 30, so false; a past time fails the first test.
     */
    override fun onCheckTimeResult(checkTime: String) {
        //未超时且剩余不超过28天
        val checkTimeMillis = DateUtils.strTolong(checkTime)
        val now = Date().time
        isCheckBP = now <= checkTimeMillis &&
            ((checkTimeMillis - now) / 24 / 60 / 60 / 1000).toInt() <= 28

        // A stale or expired calibration points the user at the adjust button.
        if (!isCheckBP) {
            showHighlightSteps()
        }
    }

    /**
     * Sticky delivery hands over a message posted before this activity registered; only the
     * health-data update string is handled, and it refreshes all pages with the current date.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveMessage(msg: String) {
        when (msg) {
            "eventbus_update_health_data" -> {
                Logger.d("jdoe enter in BPCheckActivity MSG_UPDATE_HEATH_DADA")
                // Same all-attached guard as the date observer, so no page is refreshed unless all
                // four are.
                if (mBPDayFragment.activity != null &&
                    mBPWeekFragment.activity != null &&
                    mBPMothFragment.activity != null &&
                    mBPYearFragment.activity != null
                ) {
                    mBPDayFragment.setData(mBPCheckViewModel.date)
                    mBPWeekFragment.setData(mBPCheckViewModel.date)
                    mBPMothFragment.setData(mBPCheckViewModel.date)
                    mBPYearFragment.setData(mBPCheckViewModel.date)
                }
            }
        }
    }

    /**
     * Dims the screen with a translucent black overlay, outlines the adjust button with a rounded
     * rectangle and places the first-step tip below it, end-aligned; back presses are intercepted
     * while it shows.
     */
    fun showHighlightSteps() {
        HighlightPro.with(this)
            .setHighlightParameter {
                HighlightParameter.Builder()
                    .setHighlightViewId(R.id.sb_bp_adjust)
                    .setTipsViewId(R.layout.guide_step_first)
                    .setHighlightShape(RectShape(4f.dp, 4f.dp, 6f))
                    .setHighlightHorizontalPadding(8f.dp)
                    .setConstraints(Constraints.TopToBottomOfHighlight + Constraints.EndToEndOfHighlight)
                    .setMarginOffset(MarginOffset(8.dp))
                    .setTipViewDisplayAnimation(AnimUtil.translationAnimation)
                    .build()
            }
            .setBackgroundColor(Color.parseColor("#80000000"))
            .setOnShowCallback {}
            .setOnDismissCallback {
            }
            .interceptBackPressed(true)
            .show()
    }

}
