package com.qualavo.health.aop

/**
 * Marks a method whose calls would be logged under the tag value. No aspect is woven in, so each
 * call runs the method.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
annotation class Log(val value: String = "AppLog")
