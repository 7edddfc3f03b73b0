/*
 * Only inflates activity_long_sitting_remind: its view, data and observe steps are empty, and
 * initVM returns a new plain BaseViewModel.
 */
package com.qualavo.health.ui.device.watch

import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.app.BaseViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LongSittingRemindActivity : Hilt_LongSittingRemindActivity() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_long_sitting_remind
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun startObserve() {
    }

    override fun initVM(): BaseViewModel? {
        return BaseViewModel()
    }

}
