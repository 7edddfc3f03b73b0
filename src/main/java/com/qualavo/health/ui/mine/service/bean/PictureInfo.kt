/*
 * Holds the image strings for each credential as one immutable value; only idmanage, idrecovery
 * and idcare may be null.
 */
package com.qualavo.health.ui.mine.service.bean

data class PictureInfo(
    val idback: String,
    val idfront: String,
    val idhealth: String,
    val idmanage: String?,
    val idrecovery: String?,
    val idcare: String?,
    val buslic: String,
    val others: String
)
