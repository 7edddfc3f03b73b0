/*
 * Shows the activity_after_policy layout as a Hilt-injected screen with a plain BaseViewModel, and
 * all of its setup hooks are empty.
 */
package com.qualavo.health.ui.shop.policy

import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.app.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AfterPolicyActivity : Hilt_AfterPolicyActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_after_policy


    override fun initVM(): BaseViewModel = BaseViewModel()


    override fun initView() {
    }

    override fun startObserve() {
    }

    override fun initData() {
    }
}
