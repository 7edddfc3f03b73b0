/*
 * Holds one publisher's read-only values and implements Serializable, so instances can be written
 * with Java serialization.
 */
package com.qualavo.health.ui.mine.service.bean

import java.io.Serializable

data class Publisher(
    val id: Int,
    val age: Int,
    val avatar: String,
    val member: Int,
    val name: String,
    val scompany: Int,
    val scount: Int,
    val sex: Int,
    val smessage: String,
    val sranges: Sranges,
    val sscore: Int,
    val sscorei: String,
    val idhealth: String
) : Serializable
