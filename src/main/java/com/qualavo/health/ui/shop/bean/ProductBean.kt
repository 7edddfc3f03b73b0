package com.qualavo.health.ui.shop.bean

import java.util.ArrayList

// 商品列表返回实体
data class ProductBean (val page:Int,val total:Int,val list:ArrayList<ProductInfo>)
