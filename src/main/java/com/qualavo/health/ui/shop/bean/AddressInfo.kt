/*
 * Carries the address fields as a Serializable value, so it can travel through Java serialization.
 */
package com.qualavo.health.ui.shop.bean

import java.io.Serializable

/**
 * id is the only nullable field; every other field must be supplied non-null.
 */
data class AddressInfo(val id: Int?, val atype: Int, val name:String,
                       val phone: String, val province:String,
                       val city:String, val area:String,
                       val content: String): Serializable
