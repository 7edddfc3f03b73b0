/*
 * Wraps one page of LikeData entries along with page and total values.
 */
package com.qualavo.health.ui.shop.bean

import java.util.ArrayList

data class LikeBean(
        val page: Int,
        val total: Int,
        val list: ArrayList<LikeData>
)
