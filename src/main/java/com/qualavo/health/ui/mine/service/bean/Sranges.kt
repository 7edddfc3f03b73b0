/*
 * Serializable holder of a required id-name pair and an optional second pair.
 */
package com.qualavo.health.ui.mine.service.bean

data class Sranges(
    val id1: Int,
    val name1: String,
    val id2: Int?,
    val name2: String?
    ) : java.io.Serializable
