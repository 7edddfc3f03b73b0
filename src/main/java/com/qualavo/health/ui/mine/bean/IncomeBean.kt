/*
 * Wraps one page of IncomeData entries in a mutable ArrayList, beside page and total integers.
 */
package com.qualavo.health.ui.mine.bean

data class IncomeBean(val page: Int, val total: Int,val list:ArrayList<IncomeData>) {
}
