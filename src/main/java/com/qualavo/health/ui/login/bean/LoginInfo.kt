/*
 * Pairs a token string with an integer user id in one immutable value.
 */
package com.qualavo.health.ui.login.bean

data class LoginInfo(val token: String,val userId: Int)
