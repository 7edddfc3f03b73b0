/*
 * Shows a dialog for an SOS alarm carried in an MqttBean: it displays the alarm time taken from
 * payload.serviceData.time and offers alarm, test, false-alarm and close buttons. Each button
 * calls its matching OnListener method, if a listener is set, and then dismisses the dialog. The
 * listener is read only when a button is clicked, so setListener can be called after construction
 * as long as it is before the first click. The init block reads the payload without checks, so
 * serviceData and its numeric time field must be present.
 */
package com.qualavo.health.common.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.qualavo.health.ui.device.bean.MqttBean
import com.qualavo.health.utils.CommonUtils
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.shape.view.ShapeButton

class SosAlarmDialog {

    class Builder(context: Context, data: MqttBean) : BaseDialog.Builder<SosAlarmDialog.Builder>(context), ToastAction {

        private val alarm: ShapeButton? by lazy { findViewById(R.id.sb_alarm) }

        private val deviceTest: ShapeButton? by lazy { findViewById(R.id.sb_device_test) }

        private val deviceFalseAlarm: ShapeButton? by lazy { findViewById(R.id.sb_device_false_alarm) }

        private val time: TextView? by lazy { findViewById(R.id.tv_time) }

        private val closeView: ImageView? by lazy { findViewById(R.id.iv_close) }

        /**
         * Stays null until setListener is called; a click then only dismisses the dialog.
         */
        private var listener: OnListener? = null

        init {
            setContentView(R.layout.sos_alarm_dialog)
            setAnimStyle(AnimAction.ANIM_IOS)
            // Tapping outside does nothing, so the dialog closes only through one of the four
            // button handlers.
            setCanceledOnTouchOutside(false)
            setBackgroundDimEnabled(true)
            // 报警时间以秒为单位，转换为毫秒后格式化
            time?.setText(CommonUtils.getDateToString(data.payload.get("serviceData").asJsonObject.get("time").asLong.times(1000), "yyyy-MM-dd HH:mm"))
            alarm?.setOnClickListener {
                listener?.onAlarm()
                dismiss()
            }
            deviceTest?.setOnClickListener {
                listener?.onTest()
                dismiss()
            }
            deviceFalseAlarm?.setOnClickListener {
                listener?.onFalse()
                dismiss()
            }
            closeView?.setOnClickListener {
                listener?.onClose()
                dismiss()
            }
        }

        fun setListener(listener: OnListener): Builder {
            this.listener = listener
            return this
        }
    }


    /**
     * Each method matches exactly one button, and all four are abstract, so an implementer must
     * handle every choice.
     */
    interface OnListener {
        /**
         * 点击误报按钮
         */
        fun onFalse()

        /**
         * 点击报警按钮
         */
        fun onAlarm()

        /**
         * 点击测试按钮
         */
        fun onTest()

        /**
         * 点击关闭按钮
         */
        fun onClose()
    }
}
