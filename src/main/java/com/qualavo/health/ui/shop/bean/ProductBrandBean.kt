/*
 * Groups page and total integers with a mutable list of ProductBrandData.
 */
package com.qualavo.health.ui.shop.bean

import java.util.ArrayList

data class ProductBrandBean(
    val page: Int,
    val total: Int,
    val list: ArrayList<ProductBrandData>
)
