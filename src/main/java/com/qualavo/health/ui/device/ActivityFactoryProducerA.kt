/*
 * Hands out the hosting activity's default ViewModel factory when invoked; requireActivity throws
 * IllegalStateException if the fragment is not attached then.
 */
package com.qualavo.health.ui.device

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityFactoryProducerA(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
