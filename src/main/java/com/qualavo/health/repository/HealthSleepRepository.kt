/*
 * Extends BaseRepository with an injected ApiService and adds no methods of its own.
 */
package com.qualavo.health.repository

import com.qualavo.health.app.BaseRepository
import com.qualavo.health.http.ApiService

import javax.inject.Inject

class HealthSleepRepository @Inject constructor(private val apiService:ApiService) : BaseRepository() {

}
