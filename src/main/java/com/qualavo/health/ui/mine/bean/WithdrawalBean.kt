/*
 * Wraps one page of WithdrawalData rows with the page and total counts.
 */
package com.qualavo.health.ui.mine.bean

import java.util.ArrayList

data class WithdrawalBean(
    val page: Int,
    val total: Int,
    val list: ArrayList<WithdrawalData>,
)
