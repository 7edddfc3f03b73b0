/*
 * A page for LeasingPolicyActivity's pager that inflates fragment_approval_result with a plain
 * BaseViewModel and leaves every setup hook empty.
 */
package com.qualavo.health.ui.shop.policy

import com.qualavo.health.R
import com.qualavo.health.app.BaseVMFragment
import com.qualavo.health.app.BaseViewModel

class ApprovalResultFragment : BaseVMFragment<LeasingPolicyActivity, BaseViewModel>() {


    override fun getLayoutResId(): Int = R.layout.fragment_approval_result

    override fun initData() {
    }

    override fun initVM(): BaseViewModel = BaseViewModel()

    override fun initView() {
    }

    override fun startObserve() {
    }
}
