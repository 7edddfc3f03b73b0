/*
 * Injectable view model that adds nothing to BaseViewModel.
 */
package com.qualavo.health.ui.device.search.guide

import com.qualavo.health.app.BaseViewModel
import javax.inject.Inject

class GuideCommonViewModel @Inject constructor() : BaseViewModel()
