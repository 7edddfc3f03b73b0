package com.qualavo.health.common.adapter

import androidx.databinding.BindingAdapter
import com.qualavo.widget.layout.SettingBar

/**
 * Binds a SettingBar's right-hand value text (app:rightTxt); null shows an empty value.
 */
@BindingAdapter("rightTxt")
fun setRightTxt(settingBar: SettingBar, text: String?) {
    settingBar.rightText = text ?: ""
}
