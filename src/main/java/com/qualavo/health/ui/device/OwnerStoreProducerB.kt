package com.qualavo.health.ui.device

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Returns the ViewModelStore of whatever the producer yields on each call; anything that is null
 * or not a ViewModelStoreOwner makes the cast throw.
 */
class OwnerStoreProducerB(private val ownerProducer: Function0<Any?>) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }

}
