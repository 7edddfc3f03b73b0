/*
 * Returns the ViewModelStore of whatever owner the producer yields, invoking the producer on each
 * call rather than caching it.
 */
package com.qualavo.health.ui.health

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class `HealthFragment$special$$inlined$viewModels$default$8` (
    internal val `$ownerProducer`: Function0<*>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore>
{
    override fun invoke(): ViewModelStore
    {
        // The cast throws ClassCastException if the producer's result is not a
        // ViewModelStoreOwner.
        val viewModelStore = (`$ownerProducer`.invoke() as ViewModelStoreOwner).viewModelStore
        return viewModelStore
    }
}
