/*
 * Declares an empty view model, built through an injectable no-argument constructor, that adds no
 * state or behavior to BaseViewModel.
 */
package com.qualavo.health.ui.device.adjust

import com.qualavo.health.app.BaseViewModel
import javax.inject.Inject

class AdjustParamViewModel @Inject constructor():BaseViewModel(){
}
