/*
 * Shows a blood-sugar screen with day, week, month and year tabs, a selectable date, and buttons
 * that lead to calibration, a new check and history. Setup loads calibration records for the
 * stored mac and uid through BSCheckViewModel, and an empty or null result starts the highlight
 * guide. The selected date lives in the view model: setting it emits dateStr, whose observer
 * updates tv_date and passes the Date to every attached CommonBSFragment. A sticky
 * "eventbus_update_health_data" message repeats that fragment refresh with the current date.
 */
package com.qualavo.health.ui.health.bs

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.qualavo.health.R
import com.qualavo.health.common.dialog.CalendarDialog
import com.qualavo.health.ui.health.bean.Interval
import com.qualavo.health.ui.health.bp.CommonFragmentPageAdapter
import com.qualavo.health.ui.health.bp.SimpleNavigatorAdapter
import com.qualavo.health.ui.health.bs.adjust.BSAdjustActivity
import com.qualavo.health.ui.quick.bs.check.BSCheckingActivity
import com.qualavo.health.utils.AnimUtil
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.hjq.bar.OnTitleBarListener
import com.hyy.highlightpro.HighlightPro
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.parameter.MarginOffset
import com.hyy.highlightpro.shape.RectShape
import com.hyy.highlightpro.util.getDp
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.activity_bscheck.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class BSCheckActivity : Hilt_BSCheckActivity() {

    /**
     * Scoped to the activity, so the chosen date and loaded records survive configuration changes.
     */
    private val mBSCheckViewModel by viewModels<BSCheckViewModel>()

    /**
     * Tab fragments; index i pairs with mTitles[i], so both lists must keep the same DAY, WEEK,
     * MONTH, YEAR order.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so fragments already
     * exists when this block runs.
     */
    init {
        fragments.add(CommonBSFragment.newInstance(Interval.DAY.key))
        fragments.add(CommonBSFragment.newInstance(Interval.WEEK.key))
        fragments.add(CommonBSFragment.newInstance(Interval.MONTH.key))
        fragments.add(CommonBSFragment.newInstance(Interval.YEAR.key))
    }

    private val mTitles = ArrayList<String>().apply {
        add(Interval.DAY.value)
        add(Interval.WEEK.value)
        add(Interval.MONTH.value)
        add(Interval.YEAR.value)
    }

    override fun initVM(): BSCheckViewModel = mBSCheckViewModel

    override fun getLayoutResId(): Int = R.layout.activity_bscheck

    override fun initView() {
        // If either stored value is null, the !! below throws before any view is set up.
        uid = SPUtil.getString(this, "uid")
        mac = SPUtil.getString(this, "mac")
        mBSCheckViewModel.getAllBSAdjustRecord(mac!!, uid!!)
        // The indicator and the pager share the fragments list, and ViewPagerHelper.bind keeps the
        // selected tab and the visible page in step.
        val navigator = CommonNavigator(this)
        navigator.adapter = SimpleNavigatorAdapter(fragments, mTitles, vp2 = vp_days)
        navigator.isAdjustMode = true
        indicator_days.navigator = navigator
        vp_days.adapter = CommonFragmentPageAdapter(supportFragmentManager, fragments)
        // A limit of 4 covers the other three pages, so every tab stays created and the date loops
        // below can reach each one.
        vp_days.offscreenPageLimit = 4
        ViewPagerHelper.bind(indicator_days, vp_days)
        bs_titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                onBackPressed()
            }

            override fun onTitleClick(view: View?) {

            }

            override fun onRightClick(view: View?) {
                startActivity(Intent(this@BSCheckActivity, BSHistoryRecordActivity::class.java))
            }
        })

        // Both device screens open only when CommonUtils.checkBle accepts the stored mac.
        sb_bs_adjust.setOnClickListener {
            if (CommonUtils.checkBle(mac)) {
                startActivity(Intent(this@BSCheckActivity, BSAdjustActivity::class.java))
            }
        }

        sb_start_check.setOnClickListener {
            if (CommonUtils.checkBle(mac)) {
                startActivity(Intent(this@BSCheckActivity, BSCheckingActivity::class.java))
            }
        }

        iv_select_date.setOnClickListener {
            // The dialog opens on the view model's current date, and a pick goes through
            // setDateTime, which fires the dateStr observer below.
            CalendarDialog.Builder(this, mBSCheckViewModel.date)
                .setListener(object : CalendarDialog.OnListener {
                    override fun onSelected(data: Date) {
                        mBSCheckViewModel.setDateTime(data)
                    }
                }).show()
        }
    }

    override fun initData() {
        // Seeds today's date, which emits dateStr and gives tv_date and the tabs their first
        // value.
        mBSCheckViewModel.setDateTime(Calendar.getInstance().time)
    }

    override fun startObserve() {
        mBSCheckViewModel.bsAdjust.observe(this) {
            // Null or empty means no calibration record was found for this mac and uid, which is
            // what triggers the first-use guide.
            if (it == null || it.isEmpty()) {
                showHighlightSteps()
            }
        }

        mBSCheckViewModel.dateStr.observe(this) {
            tv_date.text = it
            // Only fragments still attached to an activity get the date, and detached ones are
            // skipped.
            supportFragmentManager.fragments.forEach { fragment ->
                if (fragment is CommonBSFragment && fragment.activity != null) {
                    fragment.setDate(mBSCheckViewModel.date)
                }
            }
        }
    }

    /**
     * Because the subscription is sticky, a message posted before this screen subscribed is still
     * delivered, and any other string falls through the when and is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun receiveMessage(msg: String) {
        when (msg) {
            "eventbus_update_health_data" -> {
                supportFragmentManager.fragments.forEach { fragment ->
                    if (fragment is CommonBSFragment && fragment.activity != null) {
                        fragment.setDate(mBSCheckViewModel.date)
                    }
                }
            }
        }
    }


    override fun isOpenEventBus(): Boolean {
        return true
    }

    // First-use guide; records that it was shown once dismissed.
    fun showHighlightSteps() {
        // Points at tv_health_bs with the guide_step_first tip placed below it and aligned to its
        // end edge, and back presses are absorbed while it shows.
        HighlightPro.with(this)
            .setHighlightParameter {
                HighlightParameter.Builder()
                    .setHighlightViewId(R.id.tv_health_bs)
                    .setTipsViewId(R.layout.guide_step_first)
                    .setHighlightShape(RectShape(getDp(4f), getDp(4f), 6f))
                    .setHighlightHorizontalPadding(getDp(8f))
                    .setConstraints(
                        Constraints.TopToBottomOfHighlight.plus(
                            Constraints.EndToEndOfHighlight
                        )
                    )
                    .setMarginOffset(MarginOffset(getDp(8)))
                    .setTipViewDisplayAnimation(AnimUtil.translationAnimation)
                    .build()
            }
            .setBackgroundColor(Color.parseColor("#80000000"))
            .setOnShowCallback {
            }
            .setOnDismissCallback {
                SPUtil.putString(this, "bsfrist","1")
            }
            .interceptBackPressed(true)
            .show()
    }
}
