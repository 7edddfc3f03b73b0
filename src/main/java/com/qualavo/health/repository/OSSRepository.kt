/*
 * Fetches an OSSBean from the aliOss endpoint, running the ApiService call inside safeApiCall so
 * the result comes back as a ResponseResult.
 */
package com.qualavo.health.repository

import com.qualavo.health.app.BaseRepository
import com.qualavo.health.http.ApiService
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.mine.bean.OSSBean

import javax.inject.Inject

class OSSRepository @Inject constructor(private val apiService:ApiService) : BaseRepository() {

    suspend fun aliOss(): ResponseResult<OSSBean>{
        return safeApiCall { apiService.aliOss() }
    }
}
