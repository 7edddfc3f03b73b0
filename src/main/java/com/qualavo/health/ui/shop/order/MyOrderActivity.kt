/*
 * Builds a tabbed order screen with seven CommonRvOrderFragment pages, one per status key, in a
 * ViewPager bound to a MagicIndicator tab strip. The fragments and titles lists are filled in the
 * same order, so index i in each describes the same tab. The refresh methods reload pages by fixed
 * index, which ties them to the order in which initView adds the fragments.
 */
package com.qualavo.health.ui.shop.order

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.qualavo.health.R
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.ui.health.bp.CommonFragmentPageAdapter
import com.qualavo.health.ui.health.record.RecordNavigatorAdapter
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@AndroidEntryPoint
class MyOrderActivity :Hilt_MyOrderActivity()  {

    /**
     * Parallel to fragments: the title at index i labels the page at index i.
     */
    private val mTitles: ArrayList<String> = arrayListOf()
    private val fragments: ArrayList<Fragment> = arrayListOf()

    override fun initView() {

        fragments.add(CommonRvOrderFragment.newInstance("all"))
        fragments.add(CommonRvOrderFragment.newInstance("pending"))
        fragments.add(CommonRvOrderFragment.newInstance("waiting"))
        fragments.add(CommonRvOrderFragment.newInstance("received"))
        fragments.add(CommonRvOrderFragment.newInstance("finished"))
        fragments.add(CommonRvOrderFragment.newInstance("cancel"))
        fragments.add(CommonRvOrderFragment.newInstance("lease"))

        mTitles.add("全部")
        mTitles.add("待付款")
        mTitles.add("待发货")
        mTitles.add("待收货")
        mTitles.add("已完成")
        mTitles.add("已取消")
        mTitles.add("租赁")

        //common navigator
        val commonNavigator = CommonNavigator(this)
        // The navigator adapter gets the pages, titles and pager so its tabs can match the pages.
        val adapter = RecordNavigatorAdapter(fragments, mTitles, findViewById(R.id.vp_order), false, false)

        // With adjust mode off, the seven tabs keep their own widths instead of sharing the strip
        // width equally.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = adapter
        findViewById<MagicIndicator>(R.id.indicator_order).navigator = commonNavigator

        val pagerAdapter = CommonFragmentPageAdapter(supportFragmentManager, fragments)

        findViewById<ViewPager>(R.id.vp_order).adapter = pagerAdapter
        // A limit equal to the tab count (7) keeps every page alive once it has been created,
        // instead of destroying far-off pages.
        findViewById<ViewPager>(R.id.vp_order).offscreenPageLimit = mTitles.size

        // Keeps the indicator's selection and scroll position in step with swipes in the pager.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.indicator_order), findViewById(R.id.vp_order))
    }

    override fun initData() {

    }

    override fun initVM(): BaseViewModel = BaseViewModel()

    override fun startObserve() {

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_my_order
    }

    /**
     * Reloads "all" (0), "pending" (1) and "cancel" (5).
     */
    fun refreshPendingFragment() {
        (fragments[0] as CommonRvOrderFragment).refreshFragment()
        (fragments[1] as CommonRvOrderFragment).refreshFragment()
        (fragments[5] as CommonRvOrderFragment).refreshFragment()
    }
    /**
     * Reloads "all" (0) and "finished" (4).
     */
    fun refreshFinishFragment() {
        (fragments[0] as CommonRvOrderFragment).refreshFragment()
        (fragments[4] as CommonRvOrderFragment).refreshFragment()
    }
    /**
     * Reloads "all" (0) and "received" (3).
     */
    fun refreshReceivedFragment() {
        (fragments[0] as CommonRvOrderFragment).refreshFragment()
        (fragments[3] as CommonRvOrderFragment).refreshFragment()
    }
    /**
     * Reloads "all" (0) and "cancel" (5).
     */
    fun refreshCancelFragment() {
        (fragments[0] as CommonRvOrderFragment).refreshFragment()
        (fragments[5] as CommonRvOrderFragment).refreshFragment()
    }
}
