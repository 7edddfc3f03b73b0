/*
 * Compound LinearLayout that shows a three-column grid of picked photos, capped at nine, and
 * uploads new picks. On construction it inflates layout_num_two and sets up the grid. It also
 * observes the host activity's OSSViewModel, so a successful result becomes the OSS client kept in
 * ossKey. Tapping the add cell opens ImageSelectActivity for the remaining slots. Chosen paths are
 * appended to picList and shown at once, then uploaded through OSSUtil. Upload results and delete
 * taps go to the OnListener set through setOnListener.
 */
package com.qualavo.health.ui.shop.policy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.common.utils.SpaceItemDecoration
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.repository.vm.OSSViewModel
import com.qualavo.health.ui.media.ImageSelectActivity
import com.qualavo.health.ui.shop.adapter.PicMgrAdapter
import com.qualavo.health.ui.shop.bean.Pic
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.OSSUtil
import com.alibaba.sdk.android.oss.OSS
import com.orhanobut.logger.Logger

class NumTwoView : LinearLayout, ToastAction {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Property initializers run before this body, so picList and the other fields already exist
     * when initView is called. The layout is inflated without attaching and then added, which
     * makes it the single child of this view.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_num_two, this, false)
        addView(view)
        initView(view)
    }

    /**
     * Created once in initView, and the same adapter backs the grid for the life of the view.
     */
    private var adapter: PicMgrAdapter? = null
    /**
     * Holds every picked local path in pick order, earlier batches included, and is assigned to
     * the adapter after each selection.
     */
    private val picList = ArrayList<Pic>()
    /**
     * Receives upload results and delete positions; while it is null both are dropped.
     */
    private var mListener: OnListener? = null
    interface OnListener {
        fun uploadPhoto(results: List<String>)
        fun remove(pos: Int)
    }
    /**
     * Picked images are only shown and uploaded while this is non-null; with it null, a selection
     * is ignored. It is built from the key the host screen's OSSViewModel fetches.
     */
    private var ossKey: OSS? = null//用于上传文件的key

    /**
     * Returns this so the call can be chained right after construction.
     */
    fun setOnListener(listener: OnListener): NumTwoView {
        mListener = listener
        return this
    }

    private fun initView(rootView: View?) {
        if (rootView != null) {
            // Precondition: the view must sit in a BaseVMActivity, or this cast throws. With the
            // activity as ViewModelProvider owner, this view shares the host screen's
            // OSSViewModel, and the observer follows the activity's lifecycle. Only a non-null
            // isSuccess value replaces ossKey; other states leave the previous client in place.
            val host = rootView.context as BaseVMActivity<*>
            ViewModelProvider(host)[OSSViewModel::class.java].oss.observe(host) { state ->
                state.isSuccess?.let { ossKey = OSSUtil.getInstance().GetNewOSS(host, it) }
            }
            // Three columns, scrolling vertically.
            val layoutManager: GridLayoutManager = GridLayoutManager(rootView.context, 3, GridLayoutManager.VERTICAL, false)
            layoutManager.orientation = GridLayoutManager.VERTICAL
            rootView.findViewById<RecyclerView>(R.id.rv_photo)
                .addItemDecoration(SpaceItemDecoration(0, 0, 0, 20))
            rootView.findViewById<RecyclerView>(R.id.rv_photo).layoutManager = layoutManager
            // 104dp is converted to pixels before it is handed to the adapter.
            adapter = PicMgrAdapter(rootView.context, CommonUtils.dip2px(104f))
            // This cap must stay equal to the 9 used in onAddClick, or the picker could offer more
            // slots than the grid accepts.
            adapter!!.setMaxCount(9)
            adapter?.setProportion(1f)
            adapter?.setPicClickListener(object : PicMgrAdapter.PicClickListener {
                override fun onPicClick(view: View?, position: Int) {//点击图片
                }

                override fun onAddClick(view: View) {//点击添加图片
                    val activity = rootView.context as BaseVMActivity<*>
                    // Slots left are 9 minus the pictures already shown. For example, 4 shown
                    // gives 5, and a null or empty list keeps 9.
                    var leftCounter = 9
                    val list = adapter?.list
                    if (list != null && list.isNotEmpty()) leftCounter -= list.size
                    ImageSelectActivity.start(
                        activity, leftCounter,
                        object : ImageSelectActivity.OnPhotoSelectListener {
                            override fun onSelected(data: MutableList<String>) {
                                // A pick made before the OSS client has arrived is ignored
                                // entirely: nothing is shown or uploaded.
                                if (data.isNotEmpty() && ossKey != null) {
                                    val oss = ossKey!!
                                    // Only this batch is uploaded, while picList also keeps the
                                    // earlier picks.
                                    var list = ArrayList<String>();

                                    //上传图片，并返回
                                    for (string in data) {
                                        list.add(string)
                                        //先显示，再上传
                                        picList.add(Pic(string))
                                    }
                                    // Reassigning the list makes the new thumbnails appear before
                                    // the upload finishes.
                                    adapter?.list = picList

                                    // The callback receives the upload result for this batch and
                                    // hands it unchanged to the listener.
                                    OSSUtil.getInstance().uploadFiles(oss, list) { uploadPic ->
                                        for (i in uploadPic) {
                                            Logger.d("dbg uploadFiles i = $i")
                                        }
                                        mListener?.uploadPhoto(uploadPic)
                                    }
                                }
                            }
                        })
                }

                // Only forwards the position to the listener; nothing in this view changes the
                // shown list here.
                override fun onDeletePic(pos: Int) {//删除某张图
                    mListener?.remove(pos)
                }
            })
            rootView.findViewById<RecyclerView>(R.id.rv_photo).adapter = adapter

        }
    }
}
