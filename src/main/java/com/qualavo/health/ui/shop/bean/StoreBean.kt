/*
 * One page of StoreData results, with the current page number and overall total.
 */
package com.qualavo.health.ui.shop.bean

import java.util.ArrayList

data class StoreBean(
    val page:Int,//当前页码
    val total:Int,//总共数据
    val list:ArrayList<StoreData>//数据列表
)
