/*
 * Hosts two CommonRecordFragment pages, keyed "adjust_watch" and "check_watch", in a ViewPager
 * with a MagicIndicator tab strip, and lets the user pick a date that is passed to every record
 * page. The page and title lists are filled at construction in matching order, and initView hands
 * them to both the tab adapter and the pager adapter. onRightClick opens a CalendarDialog; a
 * selection updates the stored date and each record page.
 */
package com.qualavo.health.ui.health.bs

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.qualavo.health.R
import com.qualavo.health.app.App
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.common.dialog.CalendarDialog
import com.qualavo.health.ui.health.bp.CommonFragmentPageAdapter
import com.qualavo.health.ui.health.record.CommonRecordFragment
import com.qualavo.health.ui.health.record.RecordNavigatorAdapter

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Date

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@AndroidEntryPoint
class BSHistoryRecordActivity : Hilt_BSHistoryRecordActivity(){
    /**
     * Pages and titles are paired by index, so both lists must be added to in the same order.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    private val mTitles: ArrayList<String> = ArrayList()
    /**
     * Starts at the current time and keeps the last picked date, so the dialog reopens on it.
     */
    private var date:Date = Date()

    /**
     * Runs during construction, before the activity has its own context, so the titles are read
     * through App.CONTEXT.
     */
    init {
        fragments.add(CommonRecordFragment.newInstance("adjust_watch"))
        fragments.add(CommonRecordFragment.newInstance("check_watch"))
        mTitles.add(App.CONTEXT.getString(R.string.str_adjust_record))
        mTitles.add(App.CONTEXT.getString(R.string.str_check_record))
    }

    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_bshistory_record
    }

    override fun initView() {
        val commonNavigator = CommonNavigator(this)
        val navigatorAdapter = RecordNavigatorAdapter(fragments,mTitles,
            findViewById(R.id.vp_record),false,false)
        // Adjust mode spreads the two tabs across the full width of the indicator.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = navigatorAdapter
        findViewById<MagicIndicator>(R.id.indicator_record).navigator = commonNavigator
        val adapter = CommonFragmentPageAdapter(supportFragmentManager, fragments)
        viewPage.adapter = adapter
        // With only two pages, this keeps both fragments attached, so the date loop in
        // onRightClick reaches each of them.
        viewPage.offscreenPageLimit = 2
        // Links the tab strip to the pager, so swiping and tapping a tab keep each other in step.
        ViewPagerHelper.bind(findViewById(R.id.indicator_record),viewPage)
    }

    /**
     * Looks the view up on each access, so it is only usable after the layout has been inflated.
     */
    private val viewPage: ViewPager
        get() = findViewById(R.id.vp_record)

    override fun onRightClick(view: View) {
        CalendarDialog.Builder(this, date)
            .setListener(object : CalendarDialog.OnListener {
                override fun onSelected(data: Date) {
                    // The date is stored before it is passed on, so the next dialog opens on this
                    // selection.
                    date = data
                    for (f in supportFragmentManager.fragments) {
                        // The fragment manager holds the pages actually shown, including those
                        // restored after recreation; only record pages take the date.
                        val commonRecordFragment = f as? CommonRecordFragment ?: continue
                        commonRecordFragment.setDate(data)
                    }
                }
            }).show()
    }

    override fun initData() {
    }

    override fun startObserve() {
    }
}
