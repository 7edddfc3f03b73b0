/*
 * On RESULT_OK from the launched activity, asks the shared view model to reload notice status; any
 * other result code is ignored.
 */
package com.qualavo.health.ui.health

import android.app.Activity
import android.content.Intent
import com.hjq.base.BaseActivity

class `HealthFragment$initListener$4$2` internal constructor(internal val `$fragment`: HealthFragment) : BaseActivity.OnActivityCallback {
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            `$fragment`.commonGetViewModel.getNoticeStatus()
        }
    }
}
