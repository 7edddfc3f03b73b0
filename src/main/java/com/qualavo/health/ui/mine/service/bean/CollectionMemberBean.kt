/*
 * One page of collection-member results: page number, total count and entries.
 */
package com.qualavo.health.ui.mine.service.bean

data class CollectionMemberBean(
    val page: Int,
    val total: Int,
    val list: ArrayList<CollectionMemberData>
)
