package com.qualavo.health.aop

/**
 * Names the runtime permissions the annotated method needs. The aspect that would ask for them
 * is not part of the app, so the method runs as it is when called.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Permissions(vararg val value: String)
