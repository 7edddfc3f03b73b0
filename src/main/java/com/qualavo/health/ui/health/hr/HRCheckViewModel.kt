/*
 * Holds the date shared by the heart-rate screen and its pages, and publishes it to observers as
 * yyyy/MM/dd text.
 */
package com.qualavo.health.ui.health.hr

import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.utils.CommonUtils

import java.util.Date

import javax.inject.Inject

class HRCheckViewModel @Inject constructor() : BaseViewModel() {
    var dateStr: MutableLiveData<String> = MutableLiveData()
    var date: Date = Date()

    fun setDateTime(data: Date) {
        // date is set before dateStr, so observers that read date see the new value.
        date = data
        dateStr.value = CommonUtils.date2String(data, "yyyy/MM/dd")
    }
}
