/*
 * Serializable holder of a total count and a nullable FriendBeanDes list.
 */
package com.qualavo.health.ui.mine.bean

import java.io.Serializable

data class FriendBean(
    val total: Int,
    val list: ArrayList<FriendBeanDes>?
) : Serializable
