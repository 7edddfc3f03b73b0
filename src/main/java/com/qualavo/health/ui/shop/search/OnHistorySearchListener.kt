/*
 * Callback contract through which a search text string is delivered.
 */
package com.qualavo.health.ui.shop.search

interface OnHistorySearchListener {
    fun onSearchText(text: String)
}
