/*
 * Runs a virtual card screen. Its start button switches the texts to a second step, and five
 * seconds later a dialog asks for a card name. Saving the name returns RESULT_OK and closes the
 * screen.
 */
package com.qualavo.health.ui.device.watch

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.common.dialog.CardNameDialog
import com.qualavo.widget.view.BoldTextView
import com.hjq.shape.view.ShapeButton

class VrCardActivity : BaseVMActivity<BaseViewModel>() {
    override fun initVM(): BaseViewModel = BaseViewModel()

    override fun initView() {
        findViewById<ShapeButton>(R.id.sb_start_check).setOnClickListener {
            // Hiding the button stops further clicks, so the delayed dialog is scheduled only
            // once.
            findViewById<ShapeButton>(R.id.sb_start_check).visibility = View.GONE
            findViewById<BoldTextView>(R.id.tv_card_title).text = getString(R.string.str_card_virtual_title2)
            findViewById<TextView>(R.id.tv_card_title_notice).text = getString(R.string.str_card_virtual_title2_notice)
            // The dialog opens 5000 ms after the text change. onSave sets only the result code and
            // attaches no data.
            postDelayed({
            CardNameDialog.Builder(this, getString(R.string.str_card_name))
                .setListener(object : CardNameDialog.OnListener {
                    override fun onSave(str: String?) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }

                })
                .show()}, 5000)
        }
    }

    override fun initData() {
    }
    override fun startObserve() {

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_vr_card
    }
}
