/*
 * Shows the activity_env_param layout, supplies a plain BaseViewModel, and leaves its view setup,
 * data loading and observation hooks empty.
 */
package com.qualavo.health.ui.device.hmb

import com.qualavo.health.R
import com.qualavo.health.app.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnvParamActivity : Hilt_EnvParamActivity() {


    override fun getLayoutResId(): Int {
        return R.layout.activity_env_param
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
