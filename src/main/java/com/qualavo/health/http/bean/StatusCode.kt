package com.qualavo.health.http.bean

/**
 * How a request ended, as BaseRepository.safeApiCall reports it.
 */
enum class StatusCode(val description: String) {
    SUCCESS("请求成功"),
    FAIL("请求失败"),
    TOKENEXPIRED("登录已过期，请重新登录"),
    TOKENFAIL("登录失效，请重新登录"),
    ERROR_TIME_OUT("网络连接超时，请检查网络")
}
