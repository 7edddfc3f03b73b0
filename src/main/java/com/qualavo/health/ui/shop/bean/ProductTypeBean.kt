package com.qualavo.health.ui.shop.bean

/**
 *  产品类型列表
 */
data class ProductTypeBean(
    val page:Int,
    val total:Int,
    val list:ArrayList<ProductTypeData>
)
