/*
 * Holds one page of PersonalAuthData records with its page number and total count.
 */
package com.qualavo.health.ui.mine.service.bean

data class PersonalAuthBean (
    val page: Int,
    val total: Int,
    val list: ArrayList<PersonalAuthData>
)
