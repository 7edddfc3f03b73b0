/*
 * Company list response with a status code, a message and CompanyAuthData entries.
 */
package com.qualavo.health.ui.mine.service.bean

data class CompanyAuthBean(
    val code: Int,
    val msg: String,
    val list: ArrayList<CompanyAuthData>
)
