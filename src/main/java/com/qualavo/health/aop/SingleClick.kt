package com.qualavo.health.aop

/**
 * Marks a click handler that should ignore repeat clicks within value milliseconds. No aspect
 * is woven in, so each call runs the method.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SingleClick(val value: Long = 1000)
