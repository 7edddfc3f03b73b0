/*
 * Pairs an integer id with an integer status in a Serializable value object.
 */
package com.qualavo.health.ui.shop.bean

import java.io.Serializable

/**
 * As a data class, equality and hashing compare both id and status.
 */
data class Oreturn(val id:Int,
                   val status:Int):Serializable
