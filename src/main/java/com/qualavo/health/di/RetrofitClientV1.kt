/*
 * Dagger qualifier that marks the V1 Retrofit and ApiService bindings.
 */
package com.qualavo.health.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RetrofitClientV1
