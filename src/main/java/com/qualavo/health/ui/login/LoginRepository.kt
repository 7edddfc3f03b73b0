/*
 * Turns login-related calls into ApiService requests, each wrapped in safeApiCall from
 * BaseRepository and returned as its ResponseResult. The code-sending and login methods place
 * their string arguments in a map and send it as a JSON request body. Logout and logoff send no
 * body. The class keeps no state between calls.
 */
package com.qualavo.health.ui.login

import com.qualavo.health.app.BaseRepository
import com.qualavo.health.http.ApiService
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.login.bean.LoginInfo
import com.hjq.http.model.ContentType
import okhttp3.RequestBody
import org.json.JSONObject
import javax.inject.Inject

class LoginRepository @Inject constructor(
    private val apiService: ApiService
) : BaseRepository() {

    suspend fun sendPhoneCode(phone: String, code: String): ResponseResult<String> {
        // Map keys become the JSON field names, so phone "123" with code "45" becomes
        // {"mobile":"123","mcode":"45"}, with no set field order.
        val params = HashMap<String, String>()
        params["mobile"] = phone
        params["mcode"] = code
        val body = RequestBody.create(
            ContentType.JSON, JSONObject(params as Map<*, *>).toString()
        )
        return safeApiCall { apiService.mobile(body) }
    }

    suspend fun sendEmailCode(email: String): ResponseResult<String> {
        val params = HashMap<String, String>()
        params["email"] = email
        val body = RequestBody.create(
            ContentType.JSON, JSONObject(params as Map<*, *>).toString()
        )
        return safeApiCall { apiService.email(body) }
    }

    suspend fun login(name: String, code: String, tel: String, cname: String): ResponseResult<LoginInfo> {
        val params = HashMap<String, String>()
        params["tel"] = tel
        params["name"] = name
        params["code"] = code
        // The cname argument goes out under the key "country", not "cname".
        params["country"] = cname
        val body = RequestBody.create(
            ContentType.JSON, JSONObject(params as Map<*, *>).toString()
        )
        return safeApiCall { apiService.login(body) }
    }

    suspend fun logout(): ResponseResult<String> {
        return safeApiCall { apiService.logout() }
    }

    suspend fun logoff(): ResponseResult<String> {
        return safeApiCall { apiService.logoff() }
    }
}
