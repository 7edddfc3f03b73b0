/*
 * Collects blood-pressure calibration input for a chair or a watch device and passes it to
 * BPAdjustingActivity. initData reads uid, mac and the device type from SPUtil, shows the matching
 * layout section, and asks the view model for stored calibration: by uid for a chair, by mac for a
 * watch. startObserve copies those results back into the view model's fields. For a chair,
 * startAdjust queries power through BleKit, and onPower validates the fields and sends an
 * AdjustBean. For a watch, startAdjust validates and sends an AdjustBeanByWatch directly, and both
 * paths finish this screen after launching the next one.
 */
package com.qualavo.health.ui.health.bp.adjust

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.health.R
import com.qualavo.health.common.dialog.DateDialog
import com.qualavo.health.common.dialog.MenuDialog
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.ui.health.bean.AdjustBean
import com.qualavo.health.ui.health.bean.AdjustBeanByWatch
import com.qualavo.health.ui.health.bean.HealthAdjustBeanDes
import com.qualavo.health.ui.quick.bp.adjust.BPAdjustingActivity
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.hjq.base.BaseDialog
import com.hjq.shape.layout.ShapeLinearLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class BPAdjustActivity : Hilt_BPAdjustActivity(), DeviceListener.OnPowerListener {

    private val bpAdjustViewModel: BPAdjustViewModel by viewModels()

    override fun initView() {
        // Data binding variable ids for the click proxy and the view model
        mBinding.setVariable(2, ClickProxy())
        mBinding.setVariable(9, bpAdjustViewModel)
    }

    override fun initData() {
        // The stored device type decides which section is visible and which loader runs. A code
        // that is neither CHAIR nor WATCH leaves both sections as laid out and loads nothing.
        uid = SPUtil.getString(this, "uid")
        mac = SPUtil.getString(this, "mac")
        dtype = SPUtil.get(this, "dType", 0) as Int
        if (dtype == DeviceEnum.CHAIR.code) {
            findViewById<ShapeLinearLayout>(R.id.sll_chair).visibility = View.VISIBLE
            findViewById<ShapeLinearLayout>(R.id.sll_watch).visibility = View.GONE
            bpAdjustViewModel.getLocalAdjustBp(uid)
        } else if (dtype == DeviceEnum.WATCH.code) {
            findViewById<ShapeLinearLayout>(R.id.sll_chair).visibility = View.GONE
            findViewById<ShapeLinearLayout>(R.id.sll_watch).visibility = View.VISIBLE
            bpAdjustViewModel.getBpAdjust(mac)
        }
    }

    override fun initVM(): BPAdjustViewModel {
        return bpAdjustViewModel
    }

    override fun startObserve() {
        // A null entity is skipped, so when no local record exists the chair fields stay as the
        // view model initialised them.
        bpAdjustViewModel.userEntity.observe(this) { userEntity ->
            if (userEntity != null) {
                bpAdjustViewModel.setBpAdjust(userEntity)
            }
        }

        bpAdjustViewModel.bpDataList.observe(this) {
            // An error does not stop the success branch, so one result can both toast and fill the
            // fields.
            if (it.isError != null) {
                toast(it.isError!!)
            }
            if (it.isSuccess != null) {
                val list: ArrayList<*> = it.isSuccess
                // Only the last record is applied. For example, with three records list[2] is cast
                // to HealthAdjustBeanDes and passed to setWatchBpAdjust, while an empty list
                // changes nothing.
                if (list.isEmpty()) return@observe
                bpAdjustViewModel.setWatchBpAdjust(list[list.size - 1] as HealthAdjustBeanDes)
            }
        }
    }

    /**
     * BleKit calls this back after quirePower in startAdjust, which passes this activity as the
     * listener, so only the chair path reaches here.
     */
    override fun onPower(
        isOpen: Boolean,
        isCharging: Boolean,
        isLock: Boolean,
        isAutoFollow: Boolean
    ) {
        if (isOpen) {
            // Fields are checked in a fixed order, and only the first empty one is reported, so a
            // user missing both sex and weight sees only the sex prompt.
            when {
                bpAdjustViewModel.sex.value.isNullOrEmpty() -> toast(R.string.str_input_sex)
                bpAdjustViewModel.birth.value.isNullOrEmpty() -> toast(R.string.str_input_birth)
                bpAdjustViewModel.high.value.isNullOrEmpty() -> toast(R.string.str_input_high)
                bpAdjustViewModel.weight.value.isNullOrEmpty() -> toast(R.string.str_input_weight)
                bpAdjustViewModel.hp.value.isNullOrEmpty() -> toast(R.string.str_input_sbp)
                bpAdjustViewModel.lp.value.isNullOrEmpty() -> toast(R.string.str_input_dbp)
                else -> {
                    // Age is derived from the birth string through CommonUtils. hp and lp must
                    // hold decimal integer text for Integer.parseInt.
                    val bean = AdjustBean(
                        bpAdjustViewModel.sex.value!!,
                        bpAdjustViewModel.birth.value!!,
                        CommonUtils.getAgeFormBirth(bpAdjustViewModel.birth.value!!),
                        bpAdjustViewModel.high.value!!,
                        bpAdjustViewModel.weight.value!!,
                        Integer.parseInt(bpAdjustViewModel.hp.value!!),
                        Integer.parseInt(bpAdjustViewModel.lp.value!!),
                        mac!!
                    )
                    startActivity(Intent(this@BPAdjustActivity, BPAdjustingActivity::class.java).apply {
                        putExtra(ADJUST_CHAIR, bean)
                    })
                    // Finishing here removes this screen from the back stack, so returning from
                    // the adjusting screen does not land on the form again.
                    finish()
                }
            }
        } else {
            toast(R.string.app_device_no_power)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_bpadjust
    }

    inner class ClickProxy {
        fun openSex() {
            // The chosen label text, not its position, is what setSex receives.
            val sex = arrayOf(getString(R.string.str_female), getString(R.string.str_male))
            MenuDialog.Builder(this@BPAdjustActivity)
                .setList(sex)
                .setListener(object : MenuDialog.OnListener<String> {
                    override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                        bpAdjustViewModel.setSex(data)
                    }

                    override fun onCancel(dialog: BaseDialog?) {}
                })
                .show()
        }

        fun openBirth() {
            DateDialog.Builder(this@BPAdjustActivity)
                .setDate(bpAdjustViewModel.date.time)
                .setListener(object : DateDialog.OnListener {
                    override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
                        // Calendar.getInstance keeps the current time of day, so only the date
                        // parts come from the dialog.
                        val calendar = Calendar.getInstance()
                        calendar[Calendar.YEAR] = year
                        // The dialog's month is 1-based while Calendar.MONTH is 0-based. For
                        // example, a selection of 3 becomes 2, which is March.
                        calendar[Calendar.MONTH] = month - 1
                        calendar[Calendar.DAY_OF_MONTH] = day
                        val date = calendar.time
                        bpAdjustViewModel.setBirth(date)
                    }

                    override fun onCancel(dialog: BaseDialog?) {}
                })
                .show()
        }

        fun startAdjust() {
            // When checkBle rejects the mac, neither device path runs and no message is shown
            // here.
            if (CommonUtils.checkBle(mac)) {
                if (dtype == DeviceEnum.CHAIR.code) {
                    // Chair validation is deferred to onPower, so nothing is checked until the
                    // device reports its power state.
                    BleKit.getInstance().quirePower(this@BPAdjustActivity)
                } else if (dtype == DeviceEnum.WATCH.code) {
                    when {
                        bpAdjustViewModel.hp.value.isNullOrEmpty() -> toast(R.string.str_input_sbp)
                        bpAdjustViewModel.lp.value.isNullOrEmpty() -> toast(R.string.str_input_dbp)
                        bpAdjustViewModel.bp.value.isNullOrEmpty() -> toast(R.string.str_input_bp)
                        else -> {
                            // Systolic below diastolic is rejected. For example, hp 80 with lp 120
                            // shows the reminder, while equal values pass.
                            if (Integer.parseInt(bpAdjustViewModel.hp.value!!) < Integer.parseInt(
                                    bpAdjustViewModel.lp.value!!
                                )
                            ) {
                                toast(R.string.str_bp_remind)
                            } else {
                                val bean = AdjustBeanByWatch(
                                    Integer.parseInt(bpAdjustViewModel.hp.value!!),
                                    Integer.parseInt(bpAdjustViewModel.lp.value!!),
                                    Integer.parseInt(bpAdjustViewModel.bp.value!!)
                                )
                                startActivity(
                                    Intent(
                                        this@BPAdjustActivity,
                                        BPAdjustingActivity::class.java
                                    ).apply {
                                        putExtra(ADJUST_WATCH, bean)
                                    }
                                )
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Intent extra keys, one per device kind, used by the two putExtra calls above.
         */
        const val ADJUST_CHAIR: String = "adjust_chair"
        const val ADJUST_WATCH: String = "adjust_watch"
    }
}
