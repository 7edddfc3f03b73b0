/*
 * Serializable record of one score entry: two integer scores with their texts, ordno, sorder and
 * timestamps.
 */
package com.qualavo.health.ui.mine.service.bean

import java.io.Serializable

data class Sscorei(
    val id: Int,
    val member: Int,
    val stype: Int,
    val pscore: Int,
    val mscore: Int,
    val pcontent: String,
    val mcontent: String,
    val ordno: String,
    val sorder: String,
    val createTime: String,
    val updateTime: String,
): Serializable
