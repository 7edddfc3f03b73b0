/*
 * Declares an injection qualifier, kept in compiled classes, that separates bindings of one type.
 */
package com.qualavo.health.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApiServiceV1
