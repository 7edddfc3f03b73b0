/*
 * Lets the user switch a device's touch protection on or off and pick a lock duration through
 * BleKit. initView asks BleKit for the current state with this activity as listener, and
 * onMistouchQuery stores the reported flag and time and syncs the switch. Tapping the switch sends
 * the inverse of the last reported flag together with the current lockTime. A menu pick changes
 * only lockTime and the label, so it is sent on the next switch tap. The data and observe hooks
 * are empty, and the plain BaseViewModel carries no state.
 */
package com.qualavo.health.ui.device.about

import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.health.R
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.common.dialog.MenuDialog
import com.qualavo.widget.layout.SettingBar
import com.hjq.base.BaseDialog
import com.orhanobut.logger.Logger
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TouchProtectActivity : Hilt_TouchProtectActivity(),
    DeviceListener.OnCreateA4MistouchQueryListener {
    /**
     * Last on/off state reported by the device; only onMistouchQuery changes it, not tapping the
     * switch.
     */
    private var mistouchQuery = false

    override fun getLayoutResId(): Int {
        return R.layout.activity_touch_protect
    }

    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {
        // Until this query's callback arrives, the switch and lockTime keep their defaults.
        BleKit.getInstance().mistouchQuery(this)

        findViewById<SwitchButton>(R.id.sb_touch_protect).setOnClickListener {
            // Sends the opposite of the last reported state, not the switch's own checked state.
            BleKit.getInstance()
                .mistouchSetTurnOn(!mistouchQuery, lockTime)
        }
        findViewById<SettingBar>(R.id.sb_lock_duration).setOnClickListener {
            MenuDialog.Builder(this)
                .setList(*arrayOf(
                    getString(R.string.str_five_minute),
                    getString(R.string.str_ten_minute),
                    getString(R.string.str_fifteen_minute),
                    getString(R.string.str_twenty_minute),
                    getString(R.string.str_thirty_minute),
                    getString(R.string.str_forty_five_minute),
                    getString(R.string.str_sixty_minute)))
                .setListener(
                        object : MenuDialog.OnListener<String>{
                            override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                                // Adds 10 to the menu index, so the first entry (index 0) gives 10
                                // and the last (index 6) gives 16.
                                lockTime = position + 10
                                findViewById<SettingBar>(R.id.sb_lock_duration).setRightText(data)
                            }
                            override fun onCancel(dialog: BaseDialog?) {}
                        }
                ).show()
        }
    }

    override fun initData() {
    }

    override fun startObserve() {
    }

    /**
     * Starts at 10; set by a menu pick or by the time reported in onMistouchQuery.
     */
    private var lockTime = 10        //触摸保护时长

    override fun onMistouchQuery(isMistouchQuery: Boolean, time: Int) {
        Logger.d("alex onMistouchQuery isMistouchQuery = $isMistouchQuery")
        Logger.d("alex onMistouchQuery time = $time")
        mistouchQuery = isMistouchQuery
        // Replaces any menu-picked lockTime with the device's value; the duration label is not
        // updated here.
        lockTime = time
        // Setting isChecked in code fires no click listener, so this sync sends no command back to
        // the device.
        findViewById<SwitchButton>(R.id.sb_touch_protect).isChecked = isMistouchQuery

    }

}
