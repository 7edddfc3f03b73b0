package com.qualavo.health.http.bean

/**
 * The outcome of BaseRepository.safeApiCall. Error carries no T, so one Error fits every result
 * type.
 */
sealed class ResponseResult<out T> {

    data class Success<out T>(
        val data: T,
        val code: Int,
        val msg: String?,
        val status: StatusCode
    ) : ResponseResult<T>()

    data class Error(
        val exception: Exception,
        val errorMsg: String?,
        val data: Any?,
        val status: StatusCode
    ) : ResponseResult<Nothing>()
}
