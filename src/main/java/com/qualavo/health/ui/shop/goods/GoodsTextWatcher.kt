package com.qualavo.health.ui.shop.goods

import android.text.Editable
import android.text.TextWatcher
import com.qualavo.health.ui.shop.bean.CartGoods

/**
 * The buyer's note of one store's group in the order: the typed text becomes the remark of every
 * goods item in that group.
 */
class GoodsTextWatcher(private val goods: CartGoods) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        goods.list.forEach { it.remark = s?.toString() ?: "" }
    }
}
