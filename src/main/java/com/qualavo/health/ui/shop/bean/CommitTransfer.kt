/*
 * Carries a review's photo strings, text and star score as one Serializable value; star defaults
 * to 0.
 */
package com.qualavo.health.ui.shop.bean

import java.io.Serializable
import java.util.ArrayList

data class CommitTransfer(
    var photo:ArrayList<String>,
    var txt:String,
    var star:Int = 0,//评分
):Serializable
