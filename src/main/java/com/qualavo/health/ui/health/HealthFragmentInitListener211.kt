/*
 * Reacts to the device popup: choosing a different entry stores it as the fragment's current
 * index, sets the model's flag, turns BLE notifications off and asks the model to switch device;
 * the add-device entry starts a permission check with the enterInSearch action.
 */
package com.qualavo.health.ui.health

import com.qualavo.blekit.ble.BleUtil
import com.qualavo.health.common.popup.CustomAttachPopup
import com.qualavo.health.repository.vm.CommonGetViewModel
import com.orhanobut.logger.Logger

class `HealthFragment$initListener$2$1$1` internal constructor(internal val `$fragment`: HealthFragment, internal val `$model`: CommonGetViewModel) : CustomAttachPopup.OnPopupItemClickListener {
    override fun onClick(index: Int) {
        Logger.d("jdoe CustomAttachPopup currentIndex = " + `$fragment`.currentIndex, *arrayOfNulls(0))
        Logger.d("jdoe CustomAttachPopup index = $index", *arrayOfNulls(0))
        // Reselecting the current index returns early, so no notify toggle or device update
        // happens.
        if (`$fragment`.currentIndex == index) {
            return
        } else {
            `$fragment`.currentIndex = index
            `$model`.flag = true
            BleUtil.getInstance().setNotify(false)
            `$model`.updateDevice(index)
        }
    }

    override fun onClickAddDevice() {
        `$fragment`.checkPermissions("enterInSearch")
    }
}
