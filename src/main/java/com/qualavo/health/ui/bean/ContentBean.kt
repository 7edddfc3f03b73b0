/*
 * Content of a member setting; the upload time may be absent.
 */
package com.qualavo.health.ui.bean

data class ContentBean(
    val uploadTime: String?
)
