/*
 * Shows the image strings passed in under "imageList" as swipeable ViewPager2 pages, and the title
 * bar's right button shares the first image to WeChat through Umeng. initView closes the screen at
 * once when the list is missing or empty. Otherwise it fills the adapter, attaches it to the pager
 * and registers the page callback, which onDestroy unregisters. Share results come back through
 * the OnShareListener methods.
 */
package com.qualavo.health.ui.shop.invoice

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.qualavo.health.R
import com.qualavo.health.app.BaseViewModel
import com.qualavo.sdkkit.umeng.Platform
import com.qualavo.sdkkit.umeng.UmengClient
import com.qualavo.sdkkit.umeng.UmengShare
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.base.BaseAdapter
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvoiceReviewActivity : Hilt_InvoiceReviewActivity(),
    BaseAdapter.OnItemClickListener, UmengShare.OnShareListener {

    override fun getLayoutResId(): Int {
        return R.layout.activity_invoice_review
    }

    /**
     * ViewPager2 的适配器
     */
    private val adapter: InvoicePreviewAdapter by lazy {
        InvoicePreviewAdapter(this)
    }

    override fun initVM(): BaseViewModel = BaseViewModel()
    override fun initView() {
        val imageList = getStringArrayList("imageList")
        // This exit also guarantees that imageList[0] exists when the share button is pressed.
        if (imageList.isNullOrEmpty()) {
            finish()
            return
        }
        adapter.data = imageList
        adapter.setOnItemClickListener(this)
        //设置适配器
        findViewById<ViewPager2>(R.id.vp_image_preview_pager).adapter = adapter
        // Keeps up to three pages on each side of the current one alive, so nearby images are
        // already loaded when swiped to.
        findViewById<ViewPager2>(R.id.vp_image_preview_pager).offscreenPageLimit = 3
        //监听 ViewPager2 滑动事件
        findViewById<ViewPager2>(R.id.vp_image_preview_pager).registerOnPageChangeCallback(mPageChangeCallback)

        findViewById<TitleBar>(R.id.tb_invoice_review).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View?) {
                finish()
            }

            override fun onRightClick(titleBar: View?) {
                // The first image is shared whichever page is showing.
                val umImage = UMImage(this@InvoiceReviewActivity, imageList[0])
                umImage.title = "发票预览"
                umImage.description = "点击查看发票"
                UmengClient.share(
                    this@InvoiceReviewActivity,
                    Platform.WECHAT,
                    ShareAction(this@InvoiceReviewActivity).withMedia(umImage),
                    this@InvoiceReviewActivity
                )
            }

            override fun onTitleClick(titleBar: View?) {
            }
        })
    }

    override fun initData() {
    }

    override fun startObserve() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // This is the same callback instance registered in initView, so removing it detaches
        // exactly that listener.
        findViewById<ViewPager2>(R.id.vp_image_preview_pager).unregisterOnPageChangeCallback(mPageChangeCallback)
    }

    /**
     * As a property it is created at construction, before initView registers it, even though it is
     * declared further down.
     */
    private val mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
        }
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // Ignores clicks that arrive while the screen is closing.
        if (isFinishing || isDestroyed) {
            return
        }
    }

    override fun onSucceed(platform: Platform?) {
    }

    override fun onError(platform: Platform, t: Throwable) {
        // Any share error shows this same toast asking the user to install WeChat first.
        toast("请先安装微信")
    }
}
