package com.qualavo.health.aop

/**
 * Marks a method that needs the network. No aspect is woven in, so each call runs the method.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class CheckNet
