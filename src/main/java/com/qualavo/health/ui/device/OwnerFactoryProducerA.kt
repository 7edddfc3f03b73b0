package com.qualavo.health.ui.device

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * Calls the owner producer on each invoke and uses that owner's default ViewModel factory when it
 * provides one; a null or non-matching owner falls back to the fragment's own default factory.
 */
class OwnerFactoryProducerA(private val ownerProducer: Function0<Any?>,
                            private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer() as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
