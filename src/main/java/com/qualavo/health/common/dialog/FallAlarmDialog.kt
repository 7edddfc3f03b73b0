/*
 * Builds a modal alarm dialog from an MqttBean message. The iscode value picks the alarm text, the
 * device type label and the image, and the time in the payload's serviceData fills the timestamp.
 * Touching outside does not close it. The close icon and the button both notify the optional
 * OnListener before dismissing. The listener is read only when a tap happens, so setListener can
 * be called after construction.
 */
package com.qualavo.health.common.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.qualavo.health.ui.device.bean.MqttBean
import com.qualavo.health.utils.CommonUtils
import com.qualavo.widget.view.BoldTextView
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.shape.view.ShapeButton

/**
 *    desc   : 坠床 报警 提示
 */
class FallAlarmDialog {


    class Builder(context: Context, data: MqttBean) : BaseDialog.Builder<CardNameDialog.Builder>(context),
        ToastAction {
        private val know by lazy { findViewById<ShapeButton>(R.id.sb_i_know) }
        private val time by lazy { findViewById<TextView>(R.id.tv_time) }
        private val closeView by lazy { findViewById<ImageView>(R.id.cl_tv_close) }
        private val deviceType by lazy { findViewById<BoldTextView>(R.id.tv_device_type) }
        private val imageView by lazy { findViewById<ImageView>(R.id.iv_device_image) }
        private val alarm by lazy { findViewById<TextView>(R.id.tv_alarm_des) }
        private var listener: OnListener? = null

        init {
            setContentView(R.layout.fall_alarm_dialog)
            setAnimStyle(AnimAction.ANIM_IOS)
            setCanceledOnTouchOutside(false)
            setBackgroundDimEnabled(true)
            // Only these four codes change the view, and any other iscode leaves the alarm text,
            // device label and image as the layout defines them. The first three codes share the
            // str_vsm label, and the last uses str_hmb.
            when (data.iscode) {
                // 离床
                "ED713-3001" -> {
                    alarm?.text = "使用者已离床"
                    deviceType?.text = context.getString(R.string.str_vsm)
                    imageView?.setImageResource(R.mipmap.ic_leave_bed_alarm)
                }
                // 呼吸异常
                "ED713-3006" -> {
                    alarm?.text = "呼吸异常"
                    deviceType?.text = context.getString(R.string.str_vsm)
                    imageView?.setImageResource(R.mipmap.ic_breath_alarm)
                }
                // 心率异常
                "ED713-3007" -> {
                    alarm?.text = "心率异常"
                    deviceType?.text = context.getString(R.string.str_vsm)
                    imageView?.setImageResource(R.mipmap.ic_hr_alarm)
                }
                // 跌倒
                "3101-1" -> {
                    deviceType?.text = context.getString(R.string.str_hmb)
                    alarm?.text = "跌倒"
                    imageView?.setImageResource(R.mipmap.ic_fall_alarm)
                }
            }
            // serviceData.time is taken as seconds and multiplied by 1000 for the millisecond
            // formatter, so 1700000000 becomes 1700000000000 before it is formatted as yyyy-MM-dd
            // HH:mm.
            time?.text = CommonUtils.getDateToString(data.payload["serviceData"].asJsonObject["time"].asLong*1000,"yyyy-MM-dd HH:mm")
            // Both close paths call onDismiss before dismiss, so the listener runs while the
            // dialog is still showing.
            know?.setOnClickListener {
                listener?.onDismiss()
                dismiss()
            }
            closeView?.setOnClickListener {
                listener?.onDismiss()
                dismiss()
            }
        }

        fun setListener(listener: OnListener): Builder {
            this.listener = listener
            return this
        }

    }

    /**
     * Called for either close action, with no argument saying which control was tapped.
     */
    interface OnListener {
        fun onDismiss()
    }


}
