/*
 * Shows the user's return and after-sales orders as three swipeable pages under a tab strip.
 * initView creates three CommonRvReturnOrderFragment instances, each built from its own string
 * argument, and three localized titles. It gives both lists to RecordNavigatorAdapter for the
 * MagicIndicator tabs and to CommonFragmentPageAdapter for the pager, then binds the two so that
 * tab taps and swipes stay in step. refreshAllFragment lets callers reload every page at once.
 */
package com.qualavo.health.ui.shop.order

import androidx.fragment.app.Fragment
import com.qualavo.health.R
import com.qualavo.health.app.App
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.ui.health.bp.CommonFragmentPageAdapter
import com.qualavo.health.ui.health.record.RecordNavigatorAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_my_return_order.*
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Description:退货、售后
 */
@AndroidEntryPoint
class MyReturnOrderActivity : Hilt_MyReturnOrderActivity() {

    override fun getLayoutResId() = R.layout.activity_my_return_order

    /**
     * fragments and mTitles are parallel lists: the page at each index is shown under the title at
     * the same index, so an entry added to one needs a matching entry in the other.
     */
    private val fragments = ArrayList<Fragment>()

    private val mTitles = ArrayList<String>()

    override fun initView() {

        fragments.add(CommonRvReturnOrderFragment.newInstance("after_"))
        fragments.add(CommonRvReturnOrderFragment.newInstance("handle"))
        fragments.add(CommonRvReturnOrderFragment.newInstance("all_record"))
        mTitles.add(App.CONTEXT.getString(R.string.str_apply_after_sales))
        mTitles.add(App.CONTEXT.getString(R.string.str_processing))
        mTitles.add(App.CONTEXT.getString(R.string.str_all_record))

        val commonNavigator = CommonNavigator(this)
        val commonNavigatorAdapter =
            RecordNavigatorAdapter(fragments, mTitles, findViewById(R.id.vp_order), false, false)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = commonNavigatorAdapter
        findViewById<MagicIndicator>(R.id.indicator_order).navigator = commonNavigator

        vp_order.adapter = CommonFragmentPageAdapter(supportFragmentManager, fragments)
        // With the limit equal to the page count (3), all three pages stay attached when swiped
        // away, so refreshAllFragment reaches live fragments.
        vp_order.offscreenPageLimit = mTitles.size
        ViewPagerHelper.bind(indicator_order, vp_order)
    }

    override fun startObserve() {
    }

    override fun initData() {
    }

    override fun initVM() = BaseViewModel()

    /**
     * 刷新所有的fragment
     */
    fun refreshAllFragment(){
        // Each entry is cast, so adding any other fragment type to the list would make this throw
        // ClassCastException.
        fragments.forEach {
            (it as CommonRvReturnOrderFragment).refreshFragment()
        }
    }


}
