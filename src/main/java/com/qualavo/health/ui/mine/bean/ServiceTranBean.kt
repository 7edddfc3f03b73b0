/*
 * Pairs province, city, area, community and service names with their Int ids, plus mobile and
 * contact strings.
 */
package com.qualavo.health.ui.mine.bean

data class ServiceTranBean(
    val province: String,
    val pid: Int,
    val city: String,
    val cid: Int,
    val area: String,
    val aid: Int,
    val community: String,
    val coid: Int,
    val service: String,
    val sid: Int,
    val mobile: String,
    val contact: String,
)
