/*
 * Supplies the default ViewModelProvider.Factory of the activity hosting the captured fragment,
 * for creating view models scoped to that activity.
 */
package com.qualavo.health.ui.health

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class `HealthFragment$special$$inlined$activityViewModels$default$6` (
    internal val `$thisActivityViewModels`: Fragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory>
{
    override fun invoke(): ViewModelProvider.Factory
    {
        // requireActivity throws IllegalStateException while the fragment is not attached.
        val factory = `$thisActivityViewModels`.requireActivity().defaultViewModelProviderFactory
        return factory
    }
}
