package com.qualavo.health.ui.shop.bean

/**
 * Every field is a var, so equals and hashCode change when isSelect flips.
 */
data class StepBean(
    //名字
    var key:String,
    //步骤描述
    var value:String,
    //是否选中
    var isSelect:Boolean
)
