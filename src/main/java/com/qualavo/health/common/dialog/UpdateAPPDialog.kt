/*
 * Shows a non-cancelable update dialog that downloads an APK from a set URL on a background thread
 * as soon as it is shown. Progress goes to a progress bar through a Handler bound to the thread
 * that built the Builder. An optional MD5 check runs before the file is installed and the listener
 * is notified. The setters must run before the dialog is shown, because the show listener starts
 * the download. The worker thread and the Handler share mProgress, downloadComplete and apkFile;
 * message 1 redraws the progress and message 2 finishes the update.
 */
package com.qualavo.health.common.dialog

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import com.qualavo.health.R
import com.qualavo.health.aop.CheckNet
import com.qualavo.health.aop.Permissions
import com.qualavo.health.aop.SingleClick
import com.qualavo.health.action.ToastAction
import com.qualavo.health.common.other.AppConfig
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

/**
 * Acts only as a namespace for the Builder and its callback interface.
 */
class UpdateAPPDialog {

    class Builder (context: Context) : BaseDialog.Builder<Builder>(context), ToastAction {

        private val progressView by lazy { findViewById<ProgressBar>(R.id.pb_update_progress)}
        private val closeView by lazy {findViewById<TextView>(R.id.sb_cancel_download)}

        private var mProgress = 0 //当前下载进度
        /**
         * Set by the close button and checked before each read. Setting it stops the transfer with
         * finished still false, so verification, install and the listener are all skipped.
         */
        private var downloadComplete: Boolean = false
        /**
         * Written on the download thread and read by getInstallIntent after message 2, so the
         * install uses the file that was just written.
         */
        private var apkFile: File? = null
        private var nameView: String? = null
        private var listener: OnListener? = null
        /**
         * When true, the APK is named after the app and version in the Downloads folder and
         * installed on success. When false, a fixed file name in the external files root is used
         * and only the listener runs.
         */
        private var minstall = true
        /**
         * Expected hex digest; null or blank turns the check off in matchesFileMd5.
         */
        private var fileMd5:String ? = null
        private var forceUpdate: Boolean = false
        private var downloadUrl: String? = null
        private var downloading: Boolean = false

        init {
            // The layout must be set first because the lazy views call findViewById, and
            // setOnClickListener(closeView) below triggers that lookup.
            setContentView(R.layout.update_dialog)
            setAnimStyle(AnimAction.ANIM_IOS)
            // 点击空白不取消
            setCancelable(false)
            setOnClickListener(closeView)
            //开始下载
            addOnShowListener { downloadApk() }
        }

        /**
         * Message 1 copies mProgress to the bar; message 2 is only sent after a complete, verified
         * download.
         */
        private val mUpdateProgressHandler: Handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    1 -> progressView?.setProgress(mProgress)
                    // Install is started before dismiss, and the listener runs whether or not
                    // install is enabled.
                    2 -> {
                        if (minstall) {
                            toast(R.string.update_success)
                            installApk()
                        }
                        listener?.onComplete()
                        dismiss()
                    }
                    else -> {}
                }
            }
        }

        @SingleClick
        override fun onClick(view: View) {
            if (view == closeView) {
                downloadComplete = true
                dismiss()
            }
        }

        fun setVersionName(name: String?): Builder {
            nameView = name
            return this
        }
        //下载Apk
        @CheckNet
        @Permissions(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
        )
        /**
         * The whole thread body sits in one try, so a bad URL, connection or write error shows the
         * failure toast and reveals the close button. If external storage is not mounted, nothing
         * happens and the dialog stays open.
         */
        private fun downloadApk() {
            Thread {
                try {
                    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                        if (minstall) {
                            // For example, app name MyApp and version 1.2.0 give MyApp_v1.2.0.apk.
                            apkFile = File(
                                getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path,
                                getString(R.string.app_name) + "_v" + nameView + ".apk"
                            )
                        } else {
                            apkFile = File(
                                getContext().getExternalFilesDir(null)?.path,
                                "skin-pack-making-debug.apk"
                            )
                        }
                        // An existing file from an earlier attempt is deleted and recreated, so
                        // the download always starts into an empty file.
                        if (apkFile?.exists() == false) {
                            apkFile?.createNewFile()
                        } else {
                            apkFile?.delete()
                            apkFile?.createNewFile()
                        }
                        val url = URL(downloadUrl)
                        val conn = url.openConnection() as HttpURLConnection
                        conn.connect()
                        val `is` = conn.inputStream
                        val apkLength: Int = conn.contentLength
                        val fos = FileOutputStream(apkFile)
                        val buffer = ByteArray(1024)
                        var count = 0
                        var finished = false
                        // Reads 1 KB at a time until the stream ends or the user closes the
                        // dialog.
                        while (!downloadComplete) {
                            val length = `is`.read(buffer)
                            count += length
                            // Example: 512000 of 1024000 bytes read gives 50.
                            mProgress = (count.toFloat() / apkLength.toFloat() * 100).toInt()
                            mUpdateProgressHandler.sendEmptyMessage(1)
                            // read returns -1 at end of stream; finished marks the transfer as
                            // whole rather than cancelled.
                            if (length < 0) {
                                finished = true
                                break
                            }
                            fos.write(buffer, 0, length)
                        }
                        fos.close()
                        `is`.close()
                        if (finished) {
                            if (matchesFileMd5(apkFile)) {
                                mUpdateProgressHandler.sendEmptyMessage(2)
                            } else {
                                apkFile?.delete()
                                toast(R.string.update_fail)
                                // A failed update can always be closed, forced or not.
                                mUpdateProgressHandler.post { closeView?.setVisibility(View.VISIBLE) }
                            }
                        }
                    }
                } catch (e: Exception) {
                    toast(R.string.update_fail)
                    mUpdateProgressHandler.post { closeView?.setVisibility(View.VISIBLE) }
                    e.printStackTrace()
                }
            }.start()
        }

        /**
         * Streams the file through MD5 in 8 KB chunks, so the whole APK is never held in memory.
         */
        private fun matchesFileMd5(file: File?): Boolean {
            val expected = fileMd5
            if (expected.isNullOrBlank()) return true
            if (file == null || !file.exists()) return false
            val digest = MessageDigest.getInstance("MD5")
            file.inputStream().use { input ->
                val buffer = ByteArray(8192)
                var read = input.read(buffer)
                while (read != -1) {
                    digest.update(buffer, 0, read)
                    read = input.read(buffer)
                }
            }
            // Each byte becomes two lowercase hex digits, for example -1 becomes ff. The expected
            // value is trimmed and compared ignoring case.
            val actual = digest.digest().joinToString("") { "%02x".format(it.toInt() and 0xff) }
            return actual.equals(expected.trim(), ignoreCase = true)
        }

        private fun installApk() {
            getContext()?.startActivity(getInstallIntent())
        }

        /**
         * From API 24 the file is shared as a content URI through the FileProvider authority
         * packageName plus .fileProvider, with read and write grants. Older versions use a plain
         * file URI.
         */
        private fun getInstallIntent(): Intent {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val uri: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(
                    getContext()!!,
                    AppConfig.packageName + ".fileProvider",
                    apkFile!!
                )
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                uri = Uri.fromFile(apkFile)
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            // Needed because the activity may be started from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        /**
         * A forced update hides the close button and blocks cancelling. A failed download still
         * reveals the close button.
         */
        fun setForceUpdate(forceUpdate: Boolean): Builder {
            this.forceUpdate = forceUpdate
            closeView?.setVisibility(if (forceUpdate) View.GONE else View.VISIBLE)
            setCancelable(!forceUpdate)
            return this
        }

        fun setDownloadUrl(url: String?): Builder {
            downloadUrl = url
            return this

        }

        fun setOnListener(listener: OnListener): Builder {
            this.listener = listener
            return this
        }

        fun setInstall(install: Boolean): Builder {
            this.minstall = install
            return this
        }

        fun setFileMd5(fileMd5: String?): Builder {
            this.fileMd5 = fileMd5
            return this
        }
    }

    /**
     * Called on the Handler's thread after a successful, verified download, just before the dialog
     * is dismissed.
     */
    interface OnListener {
        fun onComplete()
    }
}
