/*
 * Holds form fields as mutable strings in a Serializable value.
 */
package com.qualavo.health.ui.shop.bean

import java.io.Serializable

/**
 * Every field is a var String, so values such as num or subsidy stay as text and can be edited in
 * place.
 */
data class ApplyBean(var name: String,var id: String,
                     var num: String,var store: String,
                     var subsidy: String,var disability: String
                    , var street: String, var neighborhood: String,var address:String):Serializable
