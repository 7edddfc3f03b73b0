/*
 * Hosts three appeal tabs in a ViewPager, each a CommonAppealFragment built from a tab key and the
 * intent's order_type extra. initView fills the fragment and title lists in matching order, then
 * attaches them to the pager and a CommonNavigator indicator. The selected tab is tracked in
 * index, and refreshAll asks every tab to reload.
 */
package com.qualavo.health.ui.mine.service.appeal

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.qualavo.health.R
import com.qualavo.health.ui.health.bp.CommonFragmentPageAdapter
import com.qualavo.health.ui.health.record.RecordNavigatorAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_my_appeal.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@AndroidEntryPoint
class MyAppealActivity : Hilt_MyAppealActivity() {

    /**
     * fragments and mTitles are parallel lists: 0 is all records, 1 is processing and 2 is
     * processed, paired by position in the navigator adapter.
     */
    private val fragments = ArrayList<Fragment>()
    private val mTitles = ArrayList<String>()
    private var index: Int = 0

    private var type: String? = null

    private val myAppealViewModel: MyAppealViewModel by viewModels()

    override fun initVM() = myAppealViewModel

    override fun getLayoutResId(): Int = R.layout.activity_my_appeal

    override fun initView() {
        type = intent.getStringExtra("order_type")
        fragments.add(CommonAppealFragment.newInstance("all", type))
        fragments.add(CommonAppealFragment.newInstance("processing", type))
        fragments.add(CommonAppealFragment.newInstance("Processed", type))
        mTitles.add("全部记录")
        mTitles.add("处理中")
        mTitles.add("已处理")

        vp_message.adapter = CommonFragmentPageAdapter(supportFragmentManager, fragments)
        // A limit of 3 covers every neighbour of any page, so all three fragments stay alive while
        // swiping.
        vp_message.offscreenPageLimit = 3
        ViewPagerHelper.bind(indicator_message, vp_message)

        val navigator = CommonNavigator(this)
        val adapter = RecordNavigatorAdapter(fragments, mTitles, vp_message, false, false)
        adapter.setOnListener(object : RecordNavigatorAdapter.OnListener {
            override fun onSelect(index: Int) {
                this@MyAppealActivity.index = index
            }
        })
        navigator.isAdjustMode = true
        navigator.adapter = adapter
        indicator_message.navigator = navigator
        // index is still 0 at this point, so the indicator starts on the all-records tab.
        indicator_message.onPageSelected(index)
    }

    override fun initData() {
    }

    override fun startObserve() {
    }

    /**
     * The cast holds because initView adds only CommonAppealFragment instances, and before
     * initView runs the loop does nothing.
     */
    fun refreshAll(){
        for (item in fragments){
            (item as CommonAppealFragment).refresh()
        }
    }
}
