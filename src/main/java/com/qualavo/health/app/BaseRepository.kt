/*
 * Wraps a suspending network call so callers always get a ResponseResult instead of an exception,
 * apart from cancellation. The response's code picks Success or Error, thrown exceptions are
 * mapped to an Error with a StatusCode, and a 401 from either the body code or the HTTP status
 * also triggers a jump to login before the Error is returned.
 */
package com.qualavo.health.app

import com.qualavo.health.R
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.http.bean.StatusCode
import com.qualavo.health.http.bean.WanResponse
import com.qualavo.health.utils.CommonUtils
import com.orhanobut.logger.Logger
import java.net.ConnectException
import java.util.concurrent.CancellationException
import retrofit2.HttpException

open class BaseRepository {
    //统一的网络接口，可配置配置相应的操作，如Token失效时跳转登录
    suspend fun  <T : Any> safeApiCall(
        errorMsg: String = App.CONTEXT.getString(R.string.common_network_error),
        call: suspend () -> WanResponse<out T>
    ): ResponseResult<T> {
        try {
            val response = call()
            Logger.d("response = '${response}")
            // The body's own code is checked here, not the HTTP status: a body with code 401
            // returns TOKENEXPIRED, while an HTTP 401 thrown by Retrofit yields TOKENFAIL below.
            return when (response.code) {
                200 -> ResponseResult.Success(response.data, response.code, response.msg, StatusCode.SUCCESS)
                401 -> {
                    CommonUtils.jumpToLogin()
                    ResponseResult.Error(Exception(response.msg),
                        response.msg,Unit,StatusCode.TOKENEXPIRED)
                }
                else -> {
                    return ResponseResult.Error(Exception(response.msg),
                        response.msg,data = null,StatusCode.FAIL)
                }
            }
        } catch (e: Exception) {
            // Rethrown so coroutine cancellation propagates instead of becoming a FAIL result.
            if (e is CancellationException) throw e
            Logger.d("调用出现异常 异常信息: ${e}")
            return when (e) {
                is ConnectException -> {
                    // Connection failures carry the caller's errorMsg as the exception but the
                    // ERROR_TIME_OUT description as the message.
                    return ResponseResult.Error(Exception(errorMsg),
                        StatusCode.ERROR_TIME_OUT.description,data = null,StatusCode.ERROR_TIME_OUT)
                }
                is HttpException -> {
                    Logger.d("e.message = ${e.message}")
                    Logger.d("e.code = ${e.code()}")
                    if (e.code() == 401) {
                        CommonUtils.jumpToLogin()
                        ResponseResult.Error(Exception(errorMsg),e.message(),Unit,StatusCode.TOKENFAIL)
                    } else {
                        return ResponseResult.Error(Exception(errorMsg),errorMsg,data = null,StatusCode.FAIL)
                    }
                }
                else -> {return ResponseResult.Error(Exception(errorMsg),errorMsg,data = null,StatusCode.FAIL)}
            }
        }
    }

}
