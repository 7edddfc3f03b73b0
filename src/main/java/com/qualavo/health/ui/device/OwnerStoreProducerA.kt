package com.qualavo.health.ui.device

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Calls the owner producer and returns that owner's ViewModelStore; the cast throws when the
 * result is null or not a ViewModelStoreOwner.
 */
class OwnerStoreProducerA(private val ownerProducer: Function0<Any?>) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }

}
