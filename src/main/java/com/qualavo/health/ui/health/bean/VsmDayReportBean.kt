/*
 * Pairs a total count with an ArrayList of day report records; total is stored separately, not
 * computed from the list's size.
 */
package com.qualavo.health.ui.health.bean

import java.util.ArrayList

data class VsmDayReportBean(val total: Int, val list: ArrayList<VsmDayReportData>)
