/*
 * Renders each string label into tv_dia, one label per row.
 */
package com.qualavo.health.ui.mine.service.adapter

import android.widget.TextView

import com.qualavo.health.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 服务标签
 */
class ServiceLabelAdapter(res: Int) : BaseQuickAdapter<String?, BaseViewHolder>(res) {

    override fun convert(holder: BaseViewHolder, item: String?) {
        // A null label becomes empty text, so a recycled TextView is cleared rather than keeping
        // an old label.
        holder.getView<TextView>(R.id.tv_dia).text = item ?: ""
    }
}
