package com.qualavo.health.ui.device

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Always yields the fragment it was built with, letting it serve as a lazily supplied ViewModel
 * owner.
 */
class FragmentProducerB(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
