package com.qualavo.health.ui.health.bean

import com.qualavo.health.R
import com.qualavo.health.app.App

/**
 * The span a chart covers. key tells the screens and charts which span they show; value is the
 * span's tab title.
 */
enum class Interval(val key: String, private val titleRes: Int) {
    DAY("day", R.string.common_day),
    WEEK("week", R.string.common_week),
    MONTH("month", R.string.common_month),
    YEAR("year", R.string.common_year);

    val value: String
        get() = App.CONTEXT.getString(titleRes)
}
