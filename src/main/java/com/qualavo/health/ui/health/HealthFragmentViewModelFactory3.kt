/*
 * Resolves the ViewModelProvider.Factory lazily: each call invokes the owner producer and takes
 * that owner's default factory when it implements HasDefaultViewModelProviderFactory, otherwise
 * the captured fragment's default factory.
 */
package com.qualavo.health.ui.health

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class `HealthFragment$special$$inlined$viewModels$default$3` (
    internal val `$ownerProducer`: Function0<*>,
    internal val `$thisViewModels`: Fragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory>
{
    override fun invoke(): ViewModelProvider.Factory
    {
        // Example: if the producer returns a fragment, which implements that interface, its own
        // default factory is returned and the fallback is skipped.
        val owner = `$ownerProducer`.invoke()
        val ownerWithFactory: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) {
            owner
        } else {
            null
        }

        var factory: ViewModelProvider.Factory? = null
        if (ownerWithFactory != null) {
            factory = ownerWithFactory.defaultViewModelProviderFactory
        }
        // Fall back to the fragment's own factory when the owner provides none
        if (factory == null) {
            factory = `$thisViewModels`.defaultViewModelProviderFactory
        }
        return factory
    }
}
