/*
 * Serializable entry; only favatar and nickname may change or be null.
 */
package com.qualavo.health.ui.mine.bean

import java.io.Serializable

data class FriendBeanDes(
    val id: Int,
    val fid: String,
    val fsid: String,
    val rule: RuleBean,
    var favatar: String?,
    var nickname: String?
) : Serializable
