/*
 * Returns the host activity's ViewModelStore, scoping ViewModels to the activity; throws if the
 * fragment is detached at call time.
 */
package com.qualavo.health.ui.device

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityStoreProducerA(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
