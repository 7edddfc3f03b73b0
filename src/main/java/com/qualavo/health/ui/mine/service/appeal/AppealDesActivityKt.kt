/*
 * Intent extra key used to pass ServiceAppealData between the appeal screens.
 */
package com.qualavo.health.ui.mine.service.appeal

const val APPEAL_DATA = "appeal_data"
