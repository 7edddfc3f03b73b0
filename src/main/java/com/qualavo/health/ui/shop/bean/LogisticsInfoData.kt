/*
 * One logistics entry whose itemType defaults to status, so a multi-type adapter picks each row's
 * layout by status.
 */
package com.qualavo.health.ui.shop.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class LogisticsInfoData(
        //状态：
        val status: Int,
        //物流描述
        val des: String,
        //时间
        val time: String,

        override val itemType: Int = status
)
    : MultiItemEntity, Serializable
