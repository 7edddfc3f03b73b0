/*
 * One page of member settings; the list itself may be null.
 */
package com.qualavo.health.ui.bean

import java.util.ArrayList

data class MemberSetBean(
    val page: Int,
    val total: Int,
    val list: ArrayList<MemberSetInfo>?
)
