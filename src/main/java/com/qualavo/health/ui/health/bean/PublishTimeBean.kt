/*
 * Mutable record of an id, an ack and a Long time, without the frequency field.
 */
package com.qualavo.health.ui.health.bean

data class PublishTimeBean(var id: Int, var ack: Int, var time: Long)
