/*
 * Shows the activity_hrcheck_by_vsmactivity layout with a plain BaseViewModel; view setup, data
 * loading and observing are all empty.
 */
package com.qualavo.health.ui.health.hr

import com.qualavo.health.R
import com.qualavo.health.app.BaseViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HRCheckByVSMActivity : Hilt_HRCheckByVSMActivity() {
    override fun initVM(): BaseViewModel {
        return BaseViewModel();
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_hrcheck_by_vsmactivity
    }

    override fun initData() {
    }

    override fun startObserve() {
    }

    override fun initView() {

    }
}
