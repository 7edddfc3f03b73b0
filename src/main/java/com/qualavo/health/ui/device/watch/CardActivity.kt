/*
 * Static card screen that only shows its layout with a plain BaseViewModel and has no data, view
 * logic or observers.
 */
package com.qualavo.health.ui.device.watch

import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.app.BaseViewModel

class CardActivity : BaseVMActivity<BaseViewModel>() {

    override fun getLayoutResId()= R.layout.activity_card

    override fun initData() {}

    override fun initVM(): BaseViewModel = BaseViewModel()

    override fun initView() {}

    override fun startObserve() {}
}
