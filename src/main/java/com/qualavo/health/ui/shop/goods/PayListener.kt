package com.qualavo.health.ui.shop.goods

import com.qualavo.health.common.dialog.PayDialog
import com.qualavo.health.ui.bean.PaySource
import com.hjq.base.BaseDialog

/**
 * The pay-method choice of ConfirmOrderActivity: keeps the chosen method and places the order to
 * the chosen address; paying starts once the order is created.
 */
class PayListener(private val activity: ConfirmOrderActivity) : PayDialog.OnListener {

    override fun onConfirm(dialog: BaseDialog?, type: PaySource) {
        activity.source = type
        val addressId = activity.addressInfo?.id ?: return
        activity.confirmOrderViewModel.addOrderData(addressId, activity.total, activity.carts)
    }
}
