package com.qualavo.health.ui.shop.bean

/**
 * 快递公共的
 */
data class ExpressBean(
    val detail:ExpressData
)
