/*
 * Empty settings screen that only supplies its layout and a plain BaseViewModel, with no data
 * loading, view setup or observers.
 */
package com.qualavo.health.ui.device.watch

import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.app.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BoSettingActivity : Hilt_BoSettingActivity() {

    override fun getLayoutResId()= R.layout.activity_bo_setting

    override fun initData() {}

    override fun initVM(): BaseViewModel = BaseViewModel()

    override fun initView() {}

    override fun startObserve() {}
}
