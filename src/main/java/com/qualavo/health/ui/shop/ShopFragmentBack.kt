/*
 * Hilt-injected shop fragment that supplies a plain BaseViewModel and the fragment_shop layout,
 * while its data, view and observer hooks do nothing.
 */
package com.qualavo.health.ui.shop

import com.qualavo.health.R
import com.qualavo.health.app.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShopFragmentBack : Hilt_ShopFragmentBack() {

    override fun initVM(): BaseViewModel =
        BaseViewModel()


    override fun getLayoutResId(): Int =
        R.layout.fragment_shop


    override fun initData() {

    }

    override fun initView() {

    }

    override fun startObserve() {

    }

}
