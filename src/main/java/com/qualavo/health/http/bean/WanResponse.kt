package com.qualavo.health.http.bean

/**
 * The body every ApiService call answers with: {"code": .., "msg": .., "data": ..}. Gson fills
 * data, which is null when the server sends none.
 */
data class WanResponse<T>(val code: Int, val msg: String?, val data: T)
