/*
 * Formats a Float with exactly two decimals, e.g. 2f gives "2.00".
 */
package com.qualavo.health.common.ext

import java.text.DecimalFormat

//Float 数据保留两位小数
fun Float.floatToBigDecimal(): String {
    val df = DecimalFormat("0.00")
    return df.format(this)
}
