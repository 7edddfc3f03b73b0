/*
 * Immutable invoice record with status, type and two string fields; Java-serializable.
 */
package com.qualavo.health.ui.shop.bean

import java.io.Serializable

data class InvoiceInfo(
        val status: Int,
        val type: Int,
        val rise: String,
        val dutyParagraph: String
): Serializable
