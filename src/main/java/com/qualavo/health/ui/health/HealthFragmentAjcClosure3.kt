/*
 * AspectJ around-closure for checkPermissions: run ignores its args, reads fragment, action string
 * and join point from state slots 0 to 2, then calls the body.
 */
package com.qualavo.health.ui.health

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `HealthFragment$AjcClosure3`(args: Array<Any>) : AroundClosure(args) {
    @Throws(NoSuchMethodException::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val fragment = state[0]
        val action = state[1] as String
        HealthFragment.checkPermissions_aroundBody2(fragment as HealthFragment, action, state[2] as JoinPoint)
        return null
    }
}
