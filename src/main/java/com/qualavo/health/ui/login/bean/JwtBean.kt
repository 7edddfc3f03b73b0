package com.qualavo.health.ui.login.bean

/**
 * The payload of the login token, as JwtUtil reads it with Gson; only the user id is used.
 */
data class JwtBean(val uid: Int)
