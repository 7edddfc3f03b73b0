/*
 * Returns the captured fragment on every call, acting as a lazy producer of that fragment for
 * callers needing an owner.
 */
package com.qualavo.health.ui.health

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class `HealthFragment$special$$inlined$viewModels$default$4` (
    internal val `$thisViewModels`: Fragment
) : Lambda<Fragment>(0), Function0<Fragment>
{
    override fun invoke(): Fragment {
        return this.`$thisViewModels`
    }
}
