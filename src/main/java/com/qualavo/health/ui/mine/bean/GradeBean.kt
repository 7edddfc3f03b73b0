/*
 * One page of GradeInfo records, with page number and total count.
 */
package com.qualavo.health.ui.mine.bean

data class GradeBean(
    val page: Int,
    val total: Int,
    val list: ArrayList<GradeInfo>
)
