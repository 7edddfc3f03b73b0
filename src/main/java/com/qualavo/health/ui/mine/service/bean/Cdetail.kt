/*
 * Serializable text content with an optional list of image strings.
 */
package com.qualavo.health.ui.mine.service.bean

import java.io.Serializable

data class Cdetail(
    val content: String,
    val imgs: ArrayList<String>?
) :Serializable
