/*
 * One collection-member record holding two member ids, embedded PersonalAuthData and timestamp
 * strings.
 */
package com.qualavo.health.ui.mine.service.bean

data class CollectionMemberData(
    val id :Int,
    val member: Int,
    val smember: Int,
    val smemberi: PersonalAuthData,
    val createTime: String,
    val updateTime: String
)
