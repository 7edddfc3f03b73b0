/*
 * Mutable record pairing an id and ack with a Long deadline and an integer frequency.
 */
package com.qualavo.health.ui.health.bean

data class PublishBean(var id: Int, var ack: Int, var deadline: Long, var frequency: Int)
