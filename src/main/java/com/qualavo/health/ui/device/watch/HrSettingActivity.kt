/*
 * Hilt-enabled screen that only supplies the activity_hr_setting layout and a plain BaseViewModel,
 * leaving its view, data and observation hooks empty.
 */
package com.qualavo.health.ui.device.watch

import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.app.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HrSettingActivity : Hilt_HrSettingActivity() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_hr_setting
    }

    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {

    }

    override fun initData() {
    }

    override fun startObserve() {
    }

}
