package com.qualavo.health.common.dialog

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.qualavo.blekit.ble.BleUtil
import com.qualavo.blekit.ble.Constant
import com.qualavo.blekit.model.CommandType
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.blekit.model.UpgradeType
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.qualavo.health.aop.SingleClick
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

/**
 * Updates one part (F1 to F4, see [UpgradeType]) of the chair's firmware. When the dialog shows,
 * the image is downloaded and checked against its MD5; then it goes to the chair over BLE in the
 * part's three commands, each sent after the chair answered the one before: OTA_Fx_CHECK (the
 * image length), OTA_Fx_DOWNLOAD (the image) and OTA_Fx_UPGRADE. The bar shows the download in
 * its first half and the three steps in the second. However the dialog ends (done, failed or
 * cancelled), the listener is told once, so the chair can leave update mode.
 */
class UpdateOTADialog {

    fun interface OnListener {
        /** The dialog has closed. */
        fun onDismiss()
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context), ToastAction,
        BaseDialog.OnShowListener, BaseDialog.OnDismissListener, DeviceListener.OnWriteCallback {

        private val progressView: ProgressBar? by lazy { findViewById(R.id.pb_update_progress) }
        private val progressText: TextView? by lazy { findViewById(R.id.pb_txt) }
        private val cancelView: View? by lazy { findViewById(R.id.sb_cancel_download) }

        private val mainHandler = Handler(Looper.getMainLooper())

        private var listener: OnListener? = null
        private var versionName: String? = null
        private var downloadUrl: String? = null
        private var fileMd5: String? = null
        private var otaType: UpgradeType = UpgradeType.F1

        private var started = false

        @Volatile
        private var cancelled = false

        /** The image being sent, and the command the chair's next answer belongs to. */
        private var image: ByteArray? = null
        internal var step: CommandType? = null
            private set

        init {
            setContentView(R.layout.update_dialog)
            setAnimStyle(AnimAction.ANIM_IOS)
            setCancelable(false)
            setOnClickListener(cancelView)
            addOnShowListener(this)
            addOnDismissListener(this)
        }

        fun setVersionName(name: String?): Builder {
            versionName = name
            return this
        }

        fun setDownloadUrl(url: String?): Builder {
            downloadUrl = url
            return this
        }

        fun setFileMd5(md5: String?): Builder {
            fileMd5 = md5
            return this
        }

        fun setOTAType(type: UpgradeType): Builder {
            otaType = type
            return this
        }

        fun setOnListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun onShow(dialog: BaseDialog?) {
            if (started) return
            started = true
            setProgress(0)
            Thread { download() }.start()
        }

        override fun onDismiss(dialog: BaseDialog?) {
            cancelled = true
            listener?.onDismiss()
        }

        @SingleClick
        override fun onClick(view: View) {
            if (view === cancelView) {
                dismiss()
            }
        }

        private fun download() {
            try {
                val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                val file = File(dir, "Chair_${otaType.name}_${versionName ?: ""}.bin")
                val conn = URL(downloadUrl).openConnection() as HttpURLConnection
                conn.connect()
                val length = conn.contentLength
                val digest = MessageDigest.getInstance("MD5")
                var count = 0
                conn.inputStream.use { input ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(1024)
                        while (!cancelled) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            digest.update(buffer, 0, read)
                            count += read
                            if (length > 0) post { setProgress(count * 50 / length) }
                        }
                    }
                }
                if (cancelled) return
                if (!matchesMd5(digest.digest(), fileMd5)) {
                    file.delete()
                    post { fail() }
                    return
                }
                val bytes = file.readBytes()
                post { startUpgrade(bytes) }
            } catch (e: Exception) {
                e.printStackTrace()
                post { fail() }
            }
        }

        /** Sends the image's length with the part's check command; the answers drive the rest. */
        internal fun startUpgrade(bytes: ByteArray) {
            if (cancelled) return
            val check = commandOf("CHECK")
            if (check == null) {
                fail()
                return
            }
            image = bytes
            setProgress(50)
            val size = bytes.size
            send(check, byteArrayOf((size ushr 24).toByte(), (size ushr 16).toByte(), (size ushr 8).toByte(), size.toByte()))
        }

        /** [DeviceListener.OnWriteCallback]: the chair's answer to the command last sent. */
        override fun onWriteCallback(commandType: CommandType?, data: ByteArray?) {
            post { onAnswer(commandType) }
        }

        internal fun onAnswer(commandType: CommandType?) {
            if (cancelled || commandType == null || commandType != step) return
            when (commandType) {
                commandOf("CHECK") -> {
                    setProgress(65)
                    send(commandOf("DOWNLOAD")!!, image!!)
                }
                commandOf("DOWNLOAD") -> {
                    setProgress(90)
                    send(commandOf("UPGRADE")!!, ByteArray(0))
                }
                commandOf("UPGRADE") -> {
                    setProgress(100)
                    step = null
                    toast(R.string.update_success)
                    dismiss()
                }
                else -> {}
            }
        }

        /** Writes the command's own opcode followed by the payload, on the chair's characteristic. */
        private fun send(commandType: CommandType, payload: ByteArray) {
            step = commandType
            val opcode = commandType.command[0]
            commandType.character_UUID = Constant.RWNotifyCharacterUUID1
            commandType.command = byteArrayOf(opcode) + payload
            BleUtil.getInstance().write(commandType, this)
        }

        /** OTA_<part>_<stage>, or null for a part without that command (F3). */
        private fun commandOf(stage: String): CommandType? {
            return CommandType.values().firstOrNull { it.name == "OTA_${otaType.name}_$stage" }
        }

        private fun fail() {
            if (cancelled) return
            toast(R.string.update_fail)
            dismiss()
        }

        private fun setProgress(percent: Int) {
            progressView?.progress = percent
            progressText?.text = "$percent%"
        }

        private fun post(action: () -> Unit) {
            mainHandler.post(action)
        }
    }

    companion object {
        /** True when there is no expected MD5, or the digest matches it (case ignored). */
        internal fun matchesMd5(digest: ByteArray, expected: String?): Boolean {
            if (expected.isNullOrBlank()) return true
            val actual = digest.joinToString("") { "%02x".format(it.toInt() and 0xff) }
            return actual.equals(expected.trim(), ignoreCase = true)
        }
    }
}
