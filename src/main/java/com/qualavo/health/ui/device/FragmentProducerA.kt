package com.qualavo.health.ui.device

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Returns the same fragment on every call, for APIs that take their owner as a function.
 */
class FragmentProducerA(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
