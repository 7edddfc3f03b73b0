/*
 * Holds no state; it only supplies the activity's initVM.
 */
package com.qualavo.health.ui.mine.service.appeal

import com.qualavo.health.app.BaseViewModel
import javax.inject.Inject

class MyAppealViewModel @Inject constructor() :
    BaseViewModel() {
}
