/*
 * Shows a two-page swipe screen, with the "shop" page at index 0 and the "manage" page at index 1.
 * The init block fills the shared fragments and mTitles lists at construction, before the adapter
 * property is built from the same fragment list. initView puts that adapter on the pager, gives
 * the indicator a navigator built from both lists, and binds the two so tab and page stay in step.
 */
package com.qualavo.health.ui.device.watch

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.qualavo.health.R
import com.qualavo.health.app.App
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.ui.health.bp.CommonFragmentPageAdapter
import com.qualavo.health.ui.health.record.RecordNavigatorAdapter

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class IndexDialActivity : BaseVMActivity<BaseViewModel>() {

    private val fragments: ArrayList<Fragment> = ArrayList<Fragment>()
    private val mTitles: ArrayList<String> = ArrayList<String>()

    /**
     * Titles must be added in the same order as fragments, because tab position i names fragment
     * i.
     */
    init {
        fragments.add(CommonIndexDialFragment.newInstance("shop"))
        fragments.add(CommonIndexDialFragment.newInstance("manage"))
        mTitles.add(App.CONTEXT.getString(R.string.str_index_dial_shop))
        mTitles.add(App.CONTEXT.getString(R.string.str_index_dial_manage))
    }

    val adapter: CommonFragmentPageAdapter =
        CommonFragmentPageAdapter(this@IndexDialActivity.getSupportFragmentManager(), fragments)

    override fun getLayoutResId(): Int {
        return R.layout.activity_index_dial
    }

    override fun initView() {
        val commonNavigator = CommonNavigator(this)
        val vp = findViewById<ViewPager>(R.id.vp)
        // This local adapter only drives the tab strip; the pages themselves come from the adapter
        // property set on the pager below.
        val adapter = RecordNavigatorAdapter(fragments, mTitles, vp, false, false)
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(adapter)
        findViewById<MagicIndicator>(R.id.indicator).setNavigator(commonNavigator)

        findViewById<ViewPager>(R.id.vp).setAdapter(this.adapter)

        (findViewById<View?>(R.id.vp) as ViewPager).setOffscreenPageLimit(2)

        ViewPagerHelper.bind(
            findViewById<MagicIndicator?>(R.id.indicator),
            findViewById<View?>(R.id.vp) as ViewPager?
        )
    }

    override fun initData() {
    }

    override fun startObserve() {
    }

    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }

}
