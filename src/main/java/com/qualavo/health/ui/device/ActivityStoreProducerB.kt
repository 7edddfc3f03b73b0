/*
 * Gives the activity-level ViewModelStore when invoked, so ViewModels outlive this fragment;
 * requireActivity throws while detached.
 */
package com.qualavo.health.ui.device

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityStoreProducerB(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
