/*
 * Pairs a list of ProductActivityData records with page and total values.
 */
package com.qualavo.health.ui.shop.bean

import java.util.ArrayList

data class ProductActivityBean(val page:Int,val total:Int,val list:ArrayList<ProductActivityData>)
