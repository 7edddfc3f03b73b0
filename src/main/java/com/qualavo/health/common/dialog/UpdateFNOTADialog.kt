/*
 * Downloads a firmware image over HTTP into the app's external downloads folder, checks its MD5,
 * and then writes it to a Bluetooth device inside a progress dialog. Types 0 and 1 use a chain of
 * BleKit command callbacks, each starting the next command: version query, parameter query, file
 * metadata, then start, chunk transfer and end for each page until every page is sent. Any other
 * type is handed to EasyDfu2, which reports progress and completion through listener callbacks.
 * Background work reaches the UI through one Handler whose message codes mean progress (1),
 * success (2) and download finished (3). A volatile cancel flag is shared by the download thread,
 * the device callbacks and that Handler.
 */
package com.qualavo.health.common.dialog

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.CommandType
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.blekit.util.FileUtils
import com.qualavo.health.R
import com.qualavo.health.aop.CheckNet
import com.qualavo.health.aop.Permissions
import com.qualavo.health.aop.SingleClick
import com.qualavo.health.utils.SLBFengniaoOTAFileModel
import com.qualavo.health.utils.SLBFengniaoOTAFilePageModel
import com.goodix.ble.gr.lib.com.ILogger
import com.goodix.ble.gr.lib.dfu.v2.DfuProgressListener
import com.goodix.ble.gr.lib.dfu.v2.EasyDfu2
import com.google.gson.Gson
import com.hjq.base.BaseDialog
import com.hjq.shape.view.ShapeButton
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

class UpdateFNOTADialog {

    /**
     * Callbacks for the dialog's owner: onSuccess after a finished update, and onDismiss after a
     * failed or cancelled one.
     */
    interface OnListener {
        fun onSuccess()
        fun onDismiss()
    }

    /**
     * Builds the update dialog and also receives every device, DFU and logger callback itself, so
     * all steps of an update share its fields. setOnListener must be called before the dialog is
     * shown, because mListener is lateinit and is read on both success and failure.
     */
    class Builder(context: Context?) : BaseDialog.Builder<Builder>(context),
        DeviceListener.OnCreateA6QueryVersionListener, DeviceListener.OnCreateA6UpdateParamsListener,
        DeviceListener.OnCreateA6UpdateInfoSendListener, DeviceListener.OnCreateA6UpdateStartListener,
        DeviceListener.OnCreateA6UpdatePageSendListener, DeviceListener.OnCreateA6UpdateEndSendListener, DfuProgressListener,
        ILogger {
        @Volatile
        private var cancelUpdate = false
        /**
         * Handler() with no Looper binds to the Looper of the thread that builds the dialog, so
         * handleMessage runs there and may touch views and show toasts.
         */
        private val mUpdateProgressHandler: Handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                // Code 1: copy the latest mProgress into the bar and label; the senders only post
                // this after setting a non-zero mProgress.
                if (msg.what == 1) {
                    mProgressView.progress = mProgress!!
                    mTextView.text = "$mProgress%"
                } else if (msg.what == 2) {
                    Toast.makeText(context, getString(R.string.update_success), Toast.LENGTH_SHORT)
                        .show()
                    BleKit.getInstance().setAppMode() // 启动app模式
                    mListener.onSuccess()
                    dismiss()
                } else if (msg.what == 3 && !cancelUpdate) {
                    Toast.makeText(
                        context,
                        getString(R.string.str_download_complete),
                        Toast.LENGTH_SHORT
                    ).show()
                    if (mType == 0 || mType == 1) {
                        try {
                            // Loads the whole downloaded file into memory; the file model receives
                            // these bytes, and its fileMd5 and pages are read later in the chain.
                            otaData = FileUtils.convertStreamToByte1(mBinFile)
                            Log.d("luxx", "otaData.length" + otaData.size)
                            otaFileModel.setFileData(otaData)
                            Log.d("luxx", "otaFileModel.fileData" + Gson().toJson(otaFileModel.fileData))
                            Log.d("luxx", "otaFileModel.fileMd5" + otaFileModel.fileMd5)
                            startUpgrade()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            failUpdate()
                        }
                    } else {
                        // Any type other than 0 or 1 (including null) takes the EasyDfu2 path.
                        startUpgrade1()
                    }
                }
            }
        }
        var index = 0
        private lateinit var mListener: OnListener
        private var mForceUpdate = false
        /**
         * Chooses both the file name and the upgrade path: 0 or 1 use FNChair.bin and the BleKit
         * page protocol, anything else uses Watch.bin and EasyDfu2.
         */
        private var mType: Int? = null
        private var mDownloadUrl: String? = null
        /**
         * Expected MD5 as hex text; null or empty disables the check in matchesFileMd5.
         */
        private var mFileMd5: String? = null
        private var mDownloadComplete = false
        private val mProgressView: ProgressBar
        private val mTextView: TextView
        private val mCancelView: ShapeButton
        private var mDownloading = false
        /**
         * Percent shown in the bar; written on callback threads and read by the Handler.
         */
        private var mProgress: Int? = null
        private var mDevice: BluetoothDevice? = null
        private var mCommandType: CommandType? = null
        private lateinit var mBinFile: File
        private var list: Array<ByteArray>? = null
        /**
         * Holds the firmware bytes and the page cursor (currentPage, pageNum, pageSize) that drive
         * the page loop.
         */
        private var otaFileModel = SLBFengniaoOTAFileModel()
        /**
         * The page currently being sent, with its chunk cursor (currentIndex, indexNum, indexSize)
         * and chunk data.
         */
        private var pageModel: SLBFengniaoOTAFilePageModel = SLBFengniaoOTAFilePageModel()
        private lateinit var otaData: ByteArray

        companion object {
            /**
             * Kept in a companion field, so every Builder shares the value and it outlives a
             * single dialog.
             */
            var mOTAVersion: String = ""
        }

        init {
            setContentView(R.layout.update_dialog)
            setCancelable(true)
            mProgressView = findViewById(R.id.pb_update_progress)
            mTextView = findViewById(R.id.pb_txt)
            mCancelView = findViewById(R.id.sb_cancel_download)
            // The download starts from the show listener, so it runs again each time the dialog is
            // shown.
            addOnShowListener { downloadBin() }
            setOnClickListener(mCancelView)
        }

        fun setVersionName(name: CharSequence): Builder {
            mOTAVersion = name.toString()
            return this
        }

        fun setForceUpdate(force: Boolean): Builder {
            mForceUpdate = force
            // A forced update can't be cancelled with the back key or an outside touch.
            setCancelable(!force)
            return this
        }

        fun setUpDateType(type: Int?): Builder {
            mType = type
            return this
        }

        fun setDownloadUrl(url: String?): Builder {
            mDownloadUrl = url
            return this
        }

        fun setFileMd5(md5: String?): Builder {
            mFileMd5 = md5
            return this
        }

        fun setDevice(device: BluetoothDevice?): Builder {
            mDevice = device
            return this
        }

        @SingleClick
        override fun onClick(view: View) {
            if (view === mCancelView) {
                // The flag is set before dismiss so the download loop, the page sender and
                // failUpdate all stop acting on this update.
                cancelUpdate = true
                mListener.onDismiss()
                dismiss()
            }
        }

        @Permissions(
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_AUDIO"
        )
        @CheckNet
        private fun downloadBin() {
            // Network and file I/O run on a new plain thread; results return through
            // mUpdateProgressHandler or failUpdate.
            val thread = Thread {
                try {
                    // If external storage isn't mounted, nothing is downloaded and no message or
                    // failure is reported.
                    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                        if (mType == 0 || mType == 1) {
                            mBinFile = File(
                                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                                "FNChair.bin"
                            )
                        } else {
                            mBinFile = File(
                                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                                "Watch.bin"
                            )
                        }
                        if (mBinFile.exists()) {
                            mBinFile.mkdir()
                        }
                        // A null or malformed URL throws here and ends in failUpdate through the
                        // outer catch.
                        val url = URL(mDownloadUrl)
                        val conn = url.openConnection() as HttpURLConnection
                        try {
                            conn.connect()
                            // 获取下载的输入流
                            conn.inputStream.use { inputStream ->
                                // 获取文件大小
                                conn.contentLength
                                // 创建文件
                                FileOutputStream(mBinFile).use { fileOutputStream ->
                                    val digest = MessageDigest.getInstance("MD5")
                                    val buffer = ByteArray(1024)
                                    var len: Int
                                    // Copies the body in chunks of up to 1024 bytes while feeding
                                    // the same bytes to the MD5 digest. A cancel stops the loop
                                    // with no message sent.
                                    while (!mDownloadComplete && !cancelUpdate) {
                                        len = inputStream.read(buffer)
                                        // A negative read means end of stream: only now is the
                                        // digest complete and compared with the expected value.
                                        if (len < 0) {
                                            // 下载完成之后退出循环
                                            if (matchesFileMd5(digest.digest())) {
                                                mUpdateProgressHandler.sendEmptyMessage(3)
                                            } else {
                                                Log.e("luxx", "firmware md5 mismatch")
                                                failUpdate()
                                            }
                                            break
                                        }
                                        fileOutputStream.write(buffer, 0, len)
                                        digest.update(buffer, 0, len)
                                    }
                                }
                            }
                        } finally {
                            conn.disconnect()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    failUpdate()
                }
            }
            thread.start()
        }

        fun setOnListener(onListener: OnListener): Builder {
            mListener = onListener
            return this
        }

        /**
         * Posts to the Handler so the toast, callback and dismiss run on its Looper thread even
         * when called from the download thread.
         */
        private fun failUpdate() {
            mUpdateProgressHandler.post {
                // After a user cancel, onDismiss has already been called from onClick, so it is
                // not called a second time here.
                if (!cancelUpdate) {
                    Toast.makeText(context, getString(R.string.update_fail), Toast.LENGTH_SHORT).show()
                    mListener.onDismiss()
                    dismiss()
                }
            }
        }

        /**
         * Turns the 16 digest bytes into 32 lowercase hex characters and compares them with the
         * expected value, ignoring case and surrounding spaces.
         */
        private fun matchesFileMd5(digest: ByteArray): Boolean {
            val expected = mFileMd5
            if (expected.isNullOrEmpty()) {
                return true
            }
            // Each byte becomes two hex digits, so a byte of 10 becomes "0a" and the leading zero
            // is kept.
            val actual = digest.joinToString("") { "%02x".format(it) }
            return actual.equals(expected.trim(), ignoreCase = true)
        }

        /**
         * 开始升级固件
         */
        private fun startUpgrade() {
            //查询版本 0x61
            BleKit.getInstance().queryUpdateVersion(this, mType)
        }

        /**
         * Starts an EasyDfu2 transfer that uses this Builder as logger and listener, so
         * onDfuProgress, onDfuComplete and onDfuError drive the dialog.
         */
        private fun startUpgrade1() {
            val easyDfu = EasyDfu2()
            easyDfu.setLogger(this)
            easyDfu.setListener(this)
            val uri = Uri.fromFile(mBinFile)
            if (uri != null) {
                try {
                    // Opens the downloaded file through the content resolver of the dialog's
                    // activity; a missing file ends in failUpdate.
                    val `is`: InputStream? = activity.contentResolver.openInputStream(uri)
                    easyDfu.startDfu(context, mDevice, `is`)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    failUpdate()
                }
            }
        }

        /**
         * First link of the chain (0x61); only on success does it ask for the update parameters. A
         * false result sends nothing further.
         */
        override fun onQueryVersionSuccess(isSuccess: Boolean) {
            Log.d("luxx", "0x61版本查询命令 success$isSuccess")
            if (isSuccess) {
                //更新查询 0x62
                BleKit.getInstance().queryUpdateParams(this)
            }
        }

        /**
         * The device's page size goes into the file model here, before pageDataArr is first read
         * in onUpdateInfoSendSuccess.
         */
        override fun onUpdateParamsSuccess(
            isSuccess: Boolean,
            updateParamsPageSize: Int,
            updateParamsTimeInterval: Int
        ) {
            Log.d("luxx", "0x62更新查询命令 success $isSuccess")
            Log.d("luxx", "0x62更新查询命令 updateParamsPageSize$updateParamsPageSize")
            Log.d("luxx", "0x62更新查询命令 updateParamsTimeInterval$updateParamsTimeInterval")
            if (isSuccess) {
                otaFileModel.setPageSize(updateParamsPageSize)
                Log.d(
                    "luxx",
                    "0x63更新元数据命令 otaFileModel.fileData.length" + otaFileModel.fileData.size
                )
                Log.d("luxx", "0x63更新元数据命令 otaFileModel.fileMd5" + otaFileModel.fileMd5)
                //更新元数据 0x63
                BleKit.getInstance().updateOTAInfoWithLength(
                    this,
                    otaFileModel.fileData.size,
                    otaFileModel.fileMd5
                )
            }
        }

        /**
         * Sends the page-start command (0x66) with the MD5 of the page at currentPage.
         * onUpdateEndSendSuccess calls this again to begin every later page.
         */
        override fun onUpdateInfoSendSuccess(isSuccess: Boolean) {
            Log.d("luxx", "0x63更新元数据命令 success$isSuccess")
            if (isSuccess) {
                pageModel = otaFileModel.pageDataArr[otaFileModel.currentPage]
                Log.d("luxx", "0x66页数据开始命令 pageModel" + Gson().toJson(pageModel))
                Log.d(
                    "luxx", "0x66页数据开始命令 otaFileModel.currentPage" + otaFileModel.currentPage + "pageModel.pageMd5: " + pageModel.pageMd5
                )
                BleKit.getInstance().updateOTAStartWithPage(
                    this,
                    otaFileModel.currentPage,
                    pageModel.pageMd5
                )
            }
        }

        /**
         * Start of a page accepted; its first chunk is sent.
         */
        override fun onUpdateStartSuccess(isSuccess: Boolean) {
            Log.d("luxx", "0x66页数据开始命令 success$isSuccess")
            if (isSuccess) {
                senPageIndexData()
            }
        }

        /**
         * Sends the chunk at currentIndex of the current page, then updates the progress figure.
         * Each call sends exactly one chunk; the next call comes from onUpdatePageSendSuccess.
         */
        fun senPageIndexData() {
            if (cancelUpdate) {
                return
            }
            Log.d(
                "luxx", "发送page：" + otaFileModel.currentPage + " index: " + pageModel.currentIndex +
                        " 总的page： " + otaFileModel.pageNum + " 总index：" + pageModel.indexNum
            )
            val data = pageModel.dataArr[pageModel.currentIndex]
            Log.d(
                "luxx", "0x67页数据传输命令 参数1：" + otaFileModel.currentPage + " 0x67页数据传输命令 参数2: " + pageModel.currentIndex.toLong() * pageModel.indexSize + " 0x67页数据传输命令 参数3： " + data.size + " 0x67页数据传输命令 参数4：" + Gson().toJson(data)
            )
            // Arguments are page number, byte offset inside the page (currentIndex times
            // indexSize, as Long), chunk length and chunk bytes. With indexSize 128 and
            // currentIndex 8 the offset is 1024.
            BleKit.getInstance().updateOTASendWithPage(
                this,
                otaFileModel.currentPage,
                pageModel.currentIndex.toLong() * pageModel.indexSize,
                data.size,
                data
            )
            //显示下载的进度
            mProgress =
                ((otaFileModel.currentPage * otaFileModel.pageSize + pageModel.currentIndex * pageModel.indexSize) * 100 / otaFileModel.fileData.size)

            Log.d("luxx", "下载进度 mProgress $mProgress")
            // Progress is bytes already sent out of the file size, times 100. With pageSize 4096,
            // page 1, index 8, indexSize 128 and a 10240-byte file: (4096 + 1024) * 100 / 10240 =
            // 50. A result of 0 isn't posted.
            if (mProgress != 0) {
                mUpdateProgressHandler.sendEmptyMessage(1)
            }
        }

        /**
         * Advances to the next chunk only on success; on failure currentIndex stays the same and
         * that same chunk is sent again.
         */
        override fun onUpdatePageSendSuccess(isSuccess: Boolean) {
            Log.d("luxx", "0x67页数据传输命令 success$isSuccess")
            if (isSuccess) {
                pageModel.currentIndex += 1
            }
            // Once every chunk of the page has gone out, the page-end command (0x68) is sent with
            // the page's byte length.
            if (pageModel.currentIndex >= pageModel.indexNum) {
                Log.d("luxx", "0x68页数据结束命令 otaFileModel.currentPage" + otaFileModel.currentPage)
                Log.d(
                    "luxx", "0x68页数据结束命令 pageModel.pageData.length" + pageModel.pageData.size
                )
                BleKit.getInstance().updateOTAEndWithPage(
                    this,
                    otaFileModel.currentPage,
                    pageModel.pageData.size
                )
            } else {
                senPageIndexData()
            }
        }

        /**
         * On success, moves to the next page; past the last page the update is finished, otherwise
         * the page-start step runs again. A failed page end resets the chunk cursor and closes the
         * dialog without calling the listener.
         */
        override fun onUpdateEndSendSuccess(isSuccess: Boolean) {
            Log.d("luxx", "0x68页数据结束命令 success$isSuccess")
            if (isSuccess) {
                //page页
                otaFileModel.currentPage += 1
                if (otaFileModel.currentPage >= otaFileModel.pageNum) {
                    Log.d("luxx", "ota升级完成")
                    mUpdateProgressHandler.sendEmptyMessage(2)
                } else {
                    Log.d("luxx", "是否取消 cancelUpdate$cancelUpdate")
                    if (cancelUpdate) {
                        return
                    }
                    Log.d("luxx", "发送下一个包 otaFileModel.currentPage" + otaFileModel.currentPage)
                    // Reuses the metadata success handler to begin the next page, so the 0x61 to
                    // 0x63 steps are not repeated.
                    onUpdateInfoSendSuccess(true)
                }
            } else {
                pageModel.currentIndex = 0
                dismiss()
            }
        }

        /**
         * EasyDfu2 progress is already a percent and is shown directly; zero is skipped as in
         * senPageIndexData.
         */
        override fun onDfuProgress(progress: Int, speed: Int, message: String) {
            mProgress = progress
            if (mProgress != 0) {
                mUpdateProgressHandler.sendEmptyMessage(1)
            }
        }

        /**
         * A finished DFU uses the same success path as the page protocol: toast, app mode,
         * onSuccess, dismiss.
         */
        override fun onDfuComplete() {
            mUpdateProgressHandler.sendEmptyMessage(2)
        }

        override fun onDfuStart() {}
        /**
         * Only shows the error message; the dialog stays open and the listener isn't called.
         */
        override fun onDfuError(message: String, error: Error) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        /**
         * The ILogger methods send EasyDfu2's log lines to Logcat at the same level, using the tag
         * the library supplies.
         */
        override fun v(tag: String, msg: String) {
            Log.v(tag, msg)
        }

        override fun d(tag: String, msg: String) {
            Log.d(tag, msg)
        }

        override fun i(tag: String, msg: String) {
            Log.i(tag, msg)
        }

        override fun w(tag: String, msg: String) {
            Log.w(tag, msg)
        }

        override fun e(tag: String, msg: String) {
            Log.e(tag, msg)
        }

        /**
         * Raw log entries with a timestamp are dropped.
         */
        override fun logRaw(timestamp: Long, level: Int, tag: String, msg: String) {}
    }

    companion object {
        private const val TAG = "[UpdateOTA]"
    }
}
