package com.qualavo.health.ui.shop.bean

import java.io.Serializable

// 照片与评论
data class PhotoAndEditData(

    var photo : ArrayList<String>,
    var images : ArrayList<Pic>,
    var txt : String,
    var star : Int = 0

) : Serializable
