/*
 * Serializable record of nullable sex, age and remark text values.
 */
package com.qualavo.health.ui.mine.service.bean

import java.io.Serializable

data class Srequire(
    val sex: String?,
    val age: String?,
    val remark: String?
): Serializable
