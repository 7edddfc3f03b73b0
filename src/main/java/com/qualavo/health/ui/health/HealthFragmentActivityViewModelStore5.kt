/*
 * Returns the ViewModelStore of the activity hosting the captured fragment, so view models held
 * there are shared by that activity's fragments.
 */
package com.qualavo.health.ui.health

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class `HealthFragment$special$$inlined$activityViewModels$default$5` (
    internal val `$thisActivityViewModels`: Fragment
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore>
{
    override fun invoke(): ViewModelStore
    {
        // requireActivity throws IllegalStateException while the fragment is detached.
        val viewModelStore = `$thisActivityViewModels`.requireActivity().viewModelStore
        return viewModelStore
    }
}
