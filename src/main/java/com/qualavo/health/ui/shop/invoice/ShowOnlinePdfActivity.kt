/*
 * Shows a PDF downloaded from a URL passed in the intent, and lets the user share that URL to
 * WeChat from the title bar's right button. initData reads the URL and name extras, shows the
 * placeholder layout and a loading dialog, then starts LoadPDFAsyncTask on the URL. The task's
 * callback either swaps the placeholder for the PDFView and renders the file, or hides the dialog
 * and shows a failure toast. pdfUrl is written in initData and read again by the share click, and
 * share results come back through onSucceed and onError.
 */
package com.qualavo.health.ui.shop.invoice

import android.view.View
import android.widget.LinearLayout
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.app.BaseViewModel
import com.qualavo.sdkkit.umeng.Platform
import com.qualavo.sdkkit.umeng.UmengClient
import com.qualavo.sdkkit.umeng.UmengShare
import com.github.barteksc.pdfviewer.PDFView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.orhanobut.logger.Logger
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMWeb
import java.io.File

/**
 * The activity is its own share listener, so results from UmengClient.share arrive in onSucceed
 * and onError below.
 */
class ShowOnlinePdfActivity : BaseVMActivity<BaseViewModel>(), UmengShare.OnShareListener {
    /**
     * Set from the intent in initData and reused by the title-bar share action.
     */
    private var pdfUrl = ""
    /**
     * Passed to LoadPDFAsyncTask together with the URL.
     */
    private var pdfName = ""

    override fun initView() {
        findViewById<TitleBar>(R.id.tb_invoice_review).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {

            }

            // Shares the link itself, not the downloaded file, as a web card with a fixed title
            // and description, sent to the WeChat platform.
            override fun onRightClick(view: View?) {
                val url = UMWeb(pdfUrl)
                url.title = "发票预览" //标题
                url.description = "点击查看发票"
                UmengClient.share(this@ShowOnlinePdfActivity, Platform.WECHAT, ShareAction(this@ShowOnlinePdfActivity).withMedia(url), this@ShowOnlinePdfActivity)
            }
        })
    }

    override fun initVM(): BaseViewModel = BaseViewModel()

    override fun initData() {
        // Starts in the loading state: the placeholder layout is visible and the PDFView is hidden
        // until a file arrives.
        findViewById<LinearLayout>(R.id.show_online_pdf_ll)?.visibility = View.VISIBLE
        findViewById<com.github.barteksc.pdfviewer.PDFView>(R.id.pdfView)?.visibility = View.GONE
        // The ?: "" keeps both fields non-null when the caller left out an extra.
        pdfUrl = intent.getStringExtra(ShowOnlinePdf_Url) ?: ""
        pdfName = intent.getStringExtra(ShowOnlinePdf_Name) ?: ""
        Logger.d("testuser pdfUrl = $pdfUrl")
        Logger.d("testuser pdfName = $pdfName")
        try {
            // The dialog stays up until a task callback runs, and each callback path hides it.
            showDialog(getString(R.string.str_refresh_header_loading))
            LoadPDFAsyncTask(pdfName, object : LoadPDFAsyncTask.OnLoadPDFListener {
                override fun onCompleteListener(file: File?) {
                    Logger.d("testuser file ${file?.path} ")
                    // A null file is handled like onFailureListener, with the same toast.
                    if (file == null) {
                        hideDialog()
                        toast("文件加载失败")
                        return
                    }
                    hideDialog()
                    try {
                        // Visibility is swapped before loading so the rendered pages show; the
                        // document opens at the first page, draws annotations and leaves no gap
                        // between pages.
                        findViewById<LinearLayout>(R.id.show_online_pdf_ll)?.visibility = View.GONE
                        findViewById<com.github.barteksc.pdfviewer.PDFView>(R.id.pdfView)?.visibility = View.VISIBLE
                        findViewById<PDFView>(R.id.pdfView).fromFile(file)
                                .defaultPage(0)
                                .enableAnnotationRendering(true)
                                .spacing(0)
                                .load()
                    } catch (e: Exception) {
                        // Errors from building or loading the viewer are caught here, so a bad
                        // file shows the failure toast instead of escaping the callback.
                        e.printStackTrace()
                        hideDialog()
                        toast("文件加载失败")
                        Logger.d("加载在线PDF e = $e")
                    }
                }

                override fun onFailureListener() {
                    hideDialog()
                    toast("文件加载失败")
                }

                override fun onProgressListener(curPro: Int?, maxPro: Int?) {

                }
            }).execute(pdfUrl)
        } catch (e: Exception) {
            // Only covers exceptions thrown while creating or starting the task; it hides the
            // dialog without a toast.
            e.printStackTrace()
            hideDialog()
        }
    }

    override fun startObserve() {
    }

    override fun getLayoutResId() = R.layout.activity_show_online_pdf

    override fun onSucceed(platform: Platform?) {
    }

    override fun onError(platform: Platform, t: Throwable) {
        // Every share error gets the same toast asking the user to install WeChat, whatever the
        // actual cause.
        toast("请先安装微信")
    }

    companion object {
        /**
         * Intent extra keys that callers must use when starting this activity.
         */
        const val ShowOnlinePdf_Url = "ShowOnlinePdf_Url"
        const val ShowOnlinePdf_Name = "ShowOnlinePdf_Name"
    }
}
