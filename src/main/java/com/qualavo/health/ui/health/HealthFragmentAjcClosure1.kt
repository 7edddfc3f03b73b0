/*
 * AspectJ around-closure whose run ignores its args and calls the fragment's checkScanPermissions
 * body with the fragment and join point from state.
 */
package com.qualavo.health.ui.health

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `HealthFragment$AjcClosure1`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val fragment = state[0]
        HealthFragment.checkScanPermissions_aroundBody0(fragment as HealthFragment, state[1] as JoinPoint)
        return null
    }
}
