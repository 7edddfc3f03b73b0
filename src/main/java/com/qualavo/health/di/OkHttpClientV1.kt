/*
 * Dagger qualifier that separates the V1 OkHttpClient binding from the unqualified one.
 */
package com.qualavo.health.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class OkHttpClientV1
