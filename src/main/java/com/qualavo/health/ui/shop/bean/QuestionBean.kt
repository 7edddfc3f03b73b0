package com.qualavo.health.ui.shop.bean

/**
 *  问题
 */
data class QuestionBean(
 var question:String,
 var select:ArrayList<SelectedData>
)
