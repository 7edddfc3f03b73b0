/*
 * Holds the selected date together with its "yyyy/MM/dd" text, which the record screen observes.
 */
package com.qualavo.health.ui.health.bo

import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.utils.CommonUtils
import java.util.Date
import javax.inject.Inject

class BOCheckViewModel @Inject constructor(): BaseViewModel() {
    var dateStr = MutableLiveData<String>()
    var date: Date = Date()

    /**
     * date is set before dateStr is posted, so observers that read date see the new value.
     */
    fun setDateTime(data: Date) {
        date = data
        dateStr.value = CommonUtils.date2String(data, "yyyy/MM/dd")
    }
}
