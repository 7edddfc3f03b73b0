package com.qualavo.health.ui.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.qualavo.health.R
import com.qualavo.health.common.adapter.ImagePreviewAdapter
import com.hjq.base.BaseActivity
import com.hjq.base.BaseAdapter

/**
 * 图片预览：左右滑动查看，点击图片关闭
 */
class ImagePreviewActivity : BaseActivity(), BaseAdapter.OnItemClickListener {

    companion object {
        private const val INTENT_KEY_IN_IMAGE_LIST = "imageList"
        private const val INTENT_KEY_IN_IMAGE_INDEX = "imageIndex"

        /**
         * Shows urls (web addresses or file paths) starting at index. An empty list opens nothing.
         */
        @JvmStatic
        fun start(context: Context, urls: List<String>, index: Int) {
            if (urls.isEmpty()) {
                return
            }
            val intent = Intent(context, ImagePreviewActivity::class.java)
            intent.putStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST, ArrayList(urls))
            intent.putExtra(INTENT_KEY_IN_IMAGE_INDEX, index)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val adapter: ImagePreviewAdapter by lazy {
        ImagePreviewAdapter(this)
    }

    private var indicator: TextView? = null

    override fun getLayoutResId(): Int = R.layout.activity_image_preview

    override fun initView() {
        val images = intent.getStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST)
        if (images.isNullOrEmpty()) {
            finish()
            return
        }
        indicator = findViewById(R.id.tv_image_preview_indicator)
        // A single image needs no "1/1".
        indicator?.visibility = if (images.size > 1) View.VISIBLE else View.GONE
        adapter.data = images
        adapter.setOnItemClickListener(this)
        val pager = findViewById<ViewPager2>(R.id.vp_image_preview_pager)
        pager.adapter = adapter
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator?.text = "${position + 1}/${images.size}"
            }
        })
        val index = intent.getIntExtra(INTENT_KEY_IN_IMAGE_INDEX, 0).coerceIn(0, images.size - 1)
        pager.setCurrentItem(index, false)
        indicator?.text = "${index + 1}/${images.size}"
    }

    override fun initData() {
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        finish()
    }
}
