/*
 * Serializable wrapper of a total and a nullable MessageBeanDes list, so callers must handle a
 * null list.
 */
package com.qualavo.health.ui.health.bean

import java.io.Serializable

data class MessageBean(
    val total: Int,
    val list: ArrayList<MessageBeanDes>?
) : Serializable
