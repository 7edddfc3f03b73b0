/*
 * Hosts two record pages, adjustment records and check records, in a swipeable pager with a tab
 * indicator above it. The same fragment list feeds both the indicator's adapter and the pager's
 * adapter, so index i in each list is the same page. Picking a day in the calendar stores it and
 * hands it to every record fragment, and each fragment then reloads that day's records.
 */
package com.qualavo.health.ui.health.record

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.qualavo.health.R
import com.qualavo.health.app.App
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.common.dialog.CalendarDialog
import com.qualavo.health.ui.health.bp.CommonFragmentPageAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@AndroidEntryPoint
class BPHistoryRecordActivity : Hilt_BPHistoryRecordActivity() {
    private var fragments = ArrayList<Fragment>()
    private var mTitles = ArrayList<String>()
    private var date = Date()

    /**
     * Runs at construction, before initView, so both lists are full when the adapters read them;
     * titles are read through App.CONTEXT because an activity's own resources are not available
     * before it is attached.
     */
    init {
        fragments.add(CommonRecordFragment.newInstance(CommonRecordFragment.ADJUST))
        fragments.add(CommonRecordFragment.newInstance(CommonRecordFragment.CHECK))
        mTitles.add(App.CONTEXT.getString(R.string.str_adjust_record))
        mTitles.add(App.CONTEXT.getString(R.string.str_check_record))
    }

    override fun initView() {
        var commonNavigator = CommonNavigator(this)
        val iNavigatorAdapter: RecordNavigatorAdapter = RecordNavigatorAdapter(fragments, mTitles, findViewById(R.id.vp_record), false, false)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = iNavigatorAdapter
        val navView: MagicIndicator = findViewById<MagicIndicator>(R.id.indicator_record)
        navView.navigator = commonNavigator
        val adapter: CommonFragmentPageAdapter = CommonFragmentPageAdapter(this.supportFragmentManager, fragments)
        findViewById<ViewPager>(R.id.vp_record).adapter = adapter
        // With only two pages, a limit of 2 keeps both fragments created and retained while
        // switching tabs.
        findViewById<ViewPager>(R.id.vp_record).offscreenPageLimit = 2
        // Forwards the pager's scroll and page-selection events to the indicator so its highlight
        // follows swipes.
        ViewPagerHelper.bind(findViewById(R.id.indicator_record), findViewById(R.id.vp_record))
    }

    override fun onRightClick(view: View) {
        // 日历选择框
        CalendarDialog.Builder(this, date)
            .setListener(object : CalendarDialog.OnListener {
                override fun onSelected(d: Date) {
                    date = d
                    // The pages shown are the fragments held by the fragment manager, which after
                    // recreation are the restored instances rather than those built in init.
                    supportFragmentManager.fragments.filterIsInstance<CommonRecordFragment>().forEach {
                        it.setDate(date)
                    }
                }

            })
            .show()
    }

    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_history_record
    }

    override fun initData() {

    }

    override fun startObserve() {

    }
}
