/*
 * Holds the chosen time label and the entered value as LiveData for binding and for the activity's
 * start checks.
 */
package com.qualavo.health.ui.health.bs.adjust

import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import javax.inject.Inject

class BSAdjustViewModel @Inject constructor() : BaseViewModel() {
    var time = MutableLiveData<String>()
    var value = MutableLiveData<String>()

    fun setTime(data : String){
        // Assigning `value` directly must happen on the main thread.
        time.value = data
    }




}
