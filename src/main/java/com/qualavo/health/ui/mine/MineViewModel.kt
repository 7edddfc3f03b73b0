/*
 * Adds no members to BaseViewModel; its empty @Inject constructor allows injection.
 */
package com.qualavo.health.ui.mine

import com.qualavo.health.app.BaseViewModel
import javax.inject.Inject

class MineViewModel @Inject constructor() : BaseViewModel()
