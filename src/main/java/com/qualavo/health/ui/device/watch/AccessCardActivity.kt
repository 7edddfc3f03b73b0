/*
 * Puts the card flow behind an agreement checkbox: the next button opens VrCardActivity only when
 * the box is checked, and otherwise shows a notice. When VrCardActivity finishes with RESULT_OK,
 * this screen also returns RESULT_OK and closes, so the success reaches whoever opened it. Any
 * other result leaves it open for another try.
 */
package com.qualavo.health.ui.device.watch

import android.app.Activity
import android.content.Intent
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.app.BaseViewModel
import com.hjq.base.BaseActivity
import kotlinx.android.synthetic.main.activity_access_card.*

class AccessCardActivity : BaseVMActivity<BaseViewModel>() {

    override fun getLayoutResId()= R.layout.activity_access_card

    override fun initVM(): BaseViewModel = BaseViewModel()

    override fun initData() {}

    override fun initView() {
        sb_next.setOnClickListener {
            if (cb_card_agreement.isChecked){
                startActivityForResult(
                    Intent(
                        this@AccessCardActivity,
                        VrCardActivity::class.java
                    ), object: BaseActivity.OnActivityCallback{
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            if (resultCode == Activity.RESULT_OK){
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                        }
                    }
                )
            }else{
                toast(R.string.str_card_notice4)
            }
        }
    }

    override fun startObserve() {}
}
