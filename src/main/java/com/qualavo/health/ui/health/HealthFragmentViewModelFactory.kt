/*
 * Supplies a ViewModelProvider.Factory whenever it is invoked. Each call asks the owner producer
 * for the owner and returns that owner's default factory, or else the fragment's own default
 * factory.
 */
package com.qualavo.health.ui.health

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class HealthFragmentViewModelFactory(
    private val ownerProducer: () -> Any?,
    private val thisViewModels: Fragment
    ) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer()

        // Prefer the owner's default factory, falling back to the fragment's own one.
        val previousFactory =
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory

        // A null owner, or an owner without a default factory, both reach this fallback.
        return previousFactory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
