/*
 * Collects a value and a time for the next step, then opens BSAdjustingActivity. The value reaches
 * the view model through data binding. The time is picked from a three-item menu, which stores the
 * label in the view model and the index in `position`. Starting checks both, sends the value text
 * plus the time index, and closes this screen.
 */
package com.qualavo.health.ui.health.bs.adjust

import android.content.Intent
import androidx.activity.viewModels
import com.qualavo.health.R
import com.qualavo.health.common.dialog.MenuDialog
import com.qualavo.health.ui.quick.bs.adjust.BSAdjustingActivity
import com.qualavo.widget.layout.SettingBar
import com.hjq.base.BaseDialog
import com.hjq.shape.view.ShapeButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BSAdjustActivity : Hilt_BSAdjustActivity() {
    private val mBSAdjustViewModel: BSAdjustViewModel by viewModels()
    /**
     * Menu index of the chosen time (0, 1 or 2). It is set in onSelected together with the view
     * model's time, and stays 0 until a choice is made.
     */
    private var position: Int = 0

    override fun initVM(): BSAdjustViewModel = mBSAdjustViewModel

    override fun getLayoutResId(): Int = R.layout.activity_bsadjust

    override fun initData() {
    }

    override fun initView() {
        // 9 is the generated binding variable id for the view model
        mBinding.setVariable(9, mBSAdjustViewModel)

        findViewById<SettingBar>(R.id.sb_select_time).setOnClickListener {
            MenuDialog.Builder(this).setList(
                arrayOf(
                    getString(R.string.str_empty_stomach),
                    getString(R.string.str_1_hour_after_meal),
                    getString(R.string.str_2_hour_after_meal)
                )
            ).setListener(object : MenuDialog.OnListener<String> {
                override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                    // The qualified `this` is required because the callback parameter `position`
                    // shadows the field.
                    this@BSAdjustActivity.position = position
                    mBSAdjustViewModel.setTime(data)
                }

                override fun onCancel(dialog: BaseDialog?) {
                }
            }).show()
        }

        findViewById<ShapeButton>(R.id.sb_start_adjust).setOnClickListener {
            // The value is checked first, so if both fields are empty only the value prompt is
            // shown.
            if (mBSAdjustViewModel.value.value.isNullOrEmpty()) {
                toast(R.string.str_please_input_value)
                return@setOnClickListener
            }
            if (mBSAdjustViewModel.time.value.isNullOrEmpty()) {
                toast(R.string.str_please_select_time)
                return@setOnClickListener
            }
            val intent = Intent(this, BSAdjustingActivity::class.java)
            intent.putExtra(VALUE, mBSAdjustViewModel.value.value)
            // The next screen gets the time as its menu index, not as the label text.
            intent.putExtra(TIME, position)
            startActivity(intent)
            // Finishing removes this screen, so going back from the next screen skips it.
            finish()
        }
    }

    override fun startObserve() {
    }
}
