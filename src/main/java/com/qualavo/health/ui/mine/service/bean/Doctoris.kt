/*
 * Holds seven mutable string fields, nested as the nullable doctoris of CompanyAuthData.
 */
package com.qualavo.health.ui.mine.service.bean

data class Doctoris(
    var address: String,
    var daddress: String,
    var gname: String,
    var mobile: String,
    var name: String,
    var stime: String,
    var wchat: String
)
