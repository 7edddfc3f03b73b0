/*
 * Base Fragment that forwards loading-dialog calls to its hosting BaseVMActivity and does nothing
 * while detached.
 */
package com.qualavo.health.app

import com.qualavo.health.action.ToastAction
import com.hjq.base.BaseFragment

/**
 * Fragment 基类
 */
abstract class AppFragment<A : BaseVMActivity<*>> : BaseFragment<A>(), ToastAction {



    /**
     * Reports false while no activity is attached, otherwise the activity's own dialog state.
     */
    open val isShowDialog: Boolean
        get() {
            val activity: BaseVMActivity<*>? = attachActivity
            return if (activity == null) {
                false
            } else activity.isShowDialog()

        }

    open fun showDialog(msg: String?) {
        val activity: BaseVMActivity<*>? = attachActivity
        activity?.showDialog(msg)

    }

    open fun hideDialog() {

        val activity: BaseVMActivity<*>? = attachActivity
        activity?.hideDialog()
    }
}
