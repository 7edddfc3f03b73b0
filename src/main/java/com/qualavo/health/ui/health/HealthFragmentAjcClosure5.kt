/*
 * AspectJ around-closure whose run calls the fragment's _sendA1 body with the fragment and join
 * point held in state.
 */
package com.qualavo.health.ui.health

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `HealthFragment$AjcClosure5`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val fragment = state[0]
        HealthFragment._sendA1_aroundBody4(fragment as HealthFragment, state[1] as JoinPoint)
        return null
    }
}
