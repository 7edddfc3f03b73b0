/*
 * Hosts the lease-application flow as two tabs, an input form and an approval result, in a view
 * pager with a MagicIndicator tab strip. The init block fills the fragment and title lists during
 * construction, before any lifecycle callback runs. That way initView can build the navigator
 * adapter and the pager adapter from them, and bind the two so tabs and swipes stay in sync.
 */
package com.qualavo.health.ui.shop.policy

import androidx.fragment.app.Fragment
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.ui.health.bp.CommonFragmentPageAdapter
import com.qualavo.health.ui.health.record.RecordNavigatorAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_leasing_policy.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * @Description: 以租代售申请流程
 */
@AndroidEntryPoint
class LeasingPolicyActivity : Hilt_LeasingPolicyActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_leasing_policy

    private val fragments = ArrayList<Fragment>()

    private val inputApplyFragment by lazy { InputApplyFragment()}
    private val approvalResultFragment by lazy { ApprovalResultFragment()}

    private val mTitles = ArrayList<String>()

    /**
     * Adding the lazy fragments here reads them at once, so both fragments are created when the
     * activity is constructed rather than on first use.
     */
    init {
        fragments.add(inputApplyFragment)
        fragments.add(approvalResultFragment)
        mTitles.add("填写申请")
        mTitles.add("审批结果")
    }

    override fun initVM(): BaseViewModel = BaseViewModel()


    override fun initView() {

        val commonNavigator = CommonNavigator(this@LeasingPolicyActivity)

        val commonNavigatorAdapter =
            RecordNavigatorAdapter(fragments, mTitles, vp, false, false)

        commonNavigator.isAdjustMode = true

        commonNavigator.adapter = commonNavigatorAdapter

        indicator.navigator = commonNavigator

        vp.adapter = CommonFragmentPageAdapter(supportFragmentManager, fragments)

        // A limit of 2 covers both pages, so neither fragment is destroyed when it is off screen.
        vp.offscreenPageLimit = 2

        ViewPagerHelper.bind(indicator, vp)
    }

    override fun startObserve() {
    }


    override fun initData() {
    }
}
