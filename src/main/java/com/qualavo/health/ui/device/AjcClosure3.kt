/*
 * An AspectJ around closure: run unpacks fragment, string argument and join point from state slots
 * 0 to 2 in that order, calls checkPermissions_aroundBody2, and returns null.
 */
package com.qualavo.health.ui.device

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class AjcClosure3(state: Array<Any?>) : AroundClosure(state) {

    @Throws(NoSuchMethodException::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        DeviceFragment.checkPermissions_aroundBody2(state[0] as DeviceFragment, state[1] as String, state[2] as JoinPoint)
        return null
    }
}
