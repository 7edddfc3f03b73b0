/*
 * Shows a web page in a BrowserView under a title bar. start packs the url and title into Intent
 * extras. initView wires the views and the download listener. initData then attaches the view and
 * chrome clients and loads the url read back by the same key. The back key walks the WebView
 * history before leaving. The title bar prefers the passed-in title over the page's own, and
 * downloads are handed to an ACTION_VIEW intent.
 */
package com.qualavo.health.ui.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.DownloadListener
import android.webkit.WebView
import android.widget.Toast

import com.qualavo.health.R
import com.qualavo.health.aop.CheckNet
import com.qualavo.health.aop.Log
import com.qualavo.health.common.view.BrowserView
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.base.BaseActivity

class BrowserActivity : BaseActivity() {

    /**
     * Both are assigned in initView and then dereferenced with !!, so nothing may touch them
     * before initView has run.
     */
    private var mBrowserView: BrowserView? = null
    private var mTitleBar: TitleBar? = null



    companion object {
        /**
         * These keys are shared by start, which writes the extras, and the getString lookups in
         * initData and onReceivedTitle.
         */
        private const val INTENT_KEY_IN_TITLE = "title"
        private const val INTENT_KEY_IN_URL = "url"


        @JvmStatic
        @CheckNet
        @Log
        fun start(context: Context, url: String?, title: String?) {
            // A null or empty url returns early, so no screen is opened.
            if (TextUtils.isEmpty(url)) {
                return
            }
            val intent = Intent(context, BrowserActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_URL, url)
            intent.putExtra(INTENT_KEY_IN_TITLE, title)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // 如果 context 不是一个 activity 上下文的话，需要加入新任务栈的标记位
            }
            context.startActivity(intent)
        }
    }

    @CheckNet
    private fun reload() {
        mBrowserView!!.reload() // 刷新网页
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_brower
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true, 0.2f)
            .init()
        mBrowserView = findViewById(R.id.wv_browser_view)
        val titleBar = findViewById<TitleBar>(R.id.tb_browser)
        mTitleBar = titleBar
        ImmersionBar.setTitleBar(this, titleBar)
        mBrowserView!!.setLifecycleOwner(this)
        // The left button goes straight to onBackPressed, which does not consult the WebView
        // history the way onKeyDown does.
        mTitleBar!!.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View) {
                onBackPressed()
            }

            override fun onTitleClick(view: View) {}
            override fun onRightClick(view: View) {}
        })
        mBrowserView!!.setDownloadListener(MyWebViewDownLoadListener())
    }

    override fun initData() {
        // Both clients are attached before loadUrl, so the first page's callbacks already reach
        // them.
        mBrowserView!!.setBrowserViewClient(AppBrowserViewClient())
        mBrowserView!!.setBrowserChromeClient(AppBrowserChromeClient(mBrowserView!!))
        mBrowserView!!.loadUrl(getString(INTENT_KEY_IN_URL))
    }

    /**
     * When there is history, the back key is consumed here; otherwise default handling runs and
     * normally finishes the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 点击返回按钮的时候判断有没有上一页
        if (keyCode == KeyEvent.KEYCODE_BACK && mBrowserView!!.canGoBack()) {
            mBrowserView!!.goBack() // goBack()表示返回上一次浏览的页面
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private inner class AppBrowserViewClient : BrowserView.BrowserViewClient() {
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        }

        override fun onPageFinished(view: WebView, url: String?) {
        }

        /**
         * Every reported load error only shows a short toast; the page is left as is.
         */
        override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
            Toast.makeText(this@BrowserActivity, R.string.web_loading_error, Toast.LENGTH_SHORT).show()
        }
    }

    private inner class AppBrowserChromeClient(view: BrowserView) : BrowserView.BrowserChromeClient(view) {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            // A non-null passed-in title wins on every call. For example, start(ctx, url, "Help")
            // always shows "Help", while start(ctx, url, null) shows each page's own title as it
            // arrives.
            if (getString(INTENT_KEY_IN_TITLE) != null) {
                mTitleBar!!.setTitle(getString(INTENT_KEY_IN_TITLE))
            } else {
                mTitleBar!!.setTitle(title) // 设置网页标题
            }
        }

        override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
        }
    }

    /**
     * 下载监听
     */
    private inner class MyWebViewDownLoadListener : DownloadListener {
        /**
         * userAgent, contentDisposition, mimetype and contentLength are ignored; only the url is
         * passed to whichever app handles ACTION_VIEW for it.
         */
        override fun onDownloadStart(
            url: String,
            userAgent: String?,
            contentDisposition: String?,
            mimetype: String?,
            contentLength: Long
        ) {
            //通过系统的浏览器去实现下载功能
            val uri: Uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }

    }


}
