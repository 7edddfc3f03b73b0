/*
 * A Serializable page-and-total wrapper; serializing it works because ArrayList and ProductDesInfo
 * are both Serializable.
 */
package com.qualavo.health.ui.shop.bean

import java.io.Serializable
import java.util.ArrayList

data class ProductDesBean(
    val page: Int,
    val total: Int,
    val list: ArrayList<ProductDesInfo>
) : Serializable
