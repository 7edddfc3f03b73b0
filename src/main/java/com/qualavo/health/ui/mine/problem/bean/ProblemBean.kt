/*
 * Holds one row for a multi-type list adapter: time, avatar, optional CallBackData list, notice
 * and item type.
 */
package com.qualavo.health.ui.mine.problem.bean

import com.qualavo.health.ui.mine.bean.CallBackData
import com.chad.library.adapter.base.entity.MultiItemEntity

data class ProblemBean(
    val time: String,
    var avator: String,
    val keyList: ArrayList<CallBackData>?,
    val notice: String,

    override val itemType: Int
) : MultiItemEntity {

}
