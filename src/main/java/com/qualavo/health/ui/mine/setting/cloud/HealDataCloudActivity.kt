/*
 * Shows a per-user cloud sync switch and the last upload time, both read from SPUtil under keys
 * that put the stored uid before a fixed suffix. initData loads the uid and seeds the switch and
 * sync row, and the listener set in initView writes each toggle back under the same uid-based key.
 */
package com.qualavo.health.ui.mine.setting.cloud

import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.orhanobut.logger.Logger

import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_heal_data_cloud.*

/**
 * @desc  我的-云端同步
 */
@AndroidEntryPoint
class HealDataCloudActivity : Hilt_HealDataCloudActivity() {

    // Starts as true so the switch shows on when no flag has been saved.
    private var open = true

    override fun initView() {
        sb_health_data.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                SPUtil.put(this, uid + "_cloud", true)
            } else {
                SPUtil.put(this, uid + "_cloud", false)
            }
        }
    }

    override fun initData() {
        uid = SPUtil.getString(this, "uid")
        // Passing true as the default means a user with no saved flag sees sync as on.
        open = SPUtil.get(this, uid + "_cloud", true) as Boolean
        sb_health_data.setChecked(open)
        var uploadTime = SPUtil.getString(this, uid + "_uploadtime")
        Logger.d("jdoe uploadTime = $uploadTime")
        // A missing or empty upload time leaves the sync row's right text unchanged.
        if (uploadTime.isNullOrEmpty()) {} else {
            var daystr = CommonUtils.getDateToString(uploadTime.toLong(), "yyyy-MM-dd HH:mm")
            sb_sync.rightText = daystr
        }

    }

    override fun startObserve() {
    }

    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_heal_data_cloud
    }

}
