/*
 * Lets the user pick up to three proof photos, shows them in a three-column grid, uploads them to
 * OSS, and on back press returns the photos, picked images and typed text to the caller. initData
 * reads the incoming PhotoAndEditData from the intent, or creates an empty one, and later
 * callbacks fill it in. startObserve sets ossKey once the view model delivers credentials. Until
 * that happens, every photo selection is ignored. Each finished upload replaces data.photo with
 * the list its callback receives, and onBackPressed sends data back under PHOTO_AND_EDIT.
 */
package com.qualavo.health.ui.shop.after

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.common.utils.SpaceItemDecoration
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.ui.media.ImageSelectActivity
import com.qualavo.health.ui.shop.adapter.PicMgrAdapter
import com.qualavo.health.ui.shop.bean.PhotoAndEditData
import com.qualavo.health.ui.shop.bean.Pic
import com.qualavo.health.ui.shop.order.CommitViewModel
import com.qualavo.health.utils.ACache
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.JsonUtil
import com.qualavo.health.utils.OSSUtil
import com.alibaba.sdk.android.oss.OSS
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UploadProofActivity :
    Hilt_UploadProofActivity() {
    /**
     * Supplies the OSS credentials observed in startObserve, and initVM hands it to the base
     * class.
     */
    private val commitViewModel: CommitViewModel by viewModels()
    override fun initVM(): CommitViewModel {
        return commitViewModel
    }

    /**
     * Null until initRV runs; initView calls initRV before any click listener exists.
     */
    private var adapter: PicMgrAdapter? = null
    override fun getLayoutResId(): Int {
        return R.layout.activity_upload_proof
    }

    override fun initView() {
        initRV()
        // The first pick happens while the grid is hidden, so all three slots are offered.
        findViewById<LinearLayout>(R.id.ll_upload_photo).setOnClickListener {
            //拍照或上传照片
            ImageSelectActivity.start(
                this,
                3,
                object : ImageSelectActivity.OnPhotoSelectListener {
                    override fun onSelected(data: List<String>) {
                        // Empty picks are dropped, and so is every pick made before startObserve
                        // has set ossKey.
                        if (data.isNotEmpty() && ossKey != null) {
                            findViewById<LinearLayout>(R.id.ll_upload_photo).visibility = View.GONE
                            findViewById<RecyclerView>(R.id.rv_photo).visibility = View.VISIBLE
                            // This branch uploads only the newly picked paths, while the add-more
                            // branch below uploads every path in picList.
                            val list: ArrayList<String> = ArrayList()
                            for (imgPath in data) {
                                list.add(imgPath)
                                picList.add(Pic(imgPath))
                            }
                            Logger.d("jdoe picList = ${Gson().toJson(picList)}")
                            adapter?.list = picList
                            // After this, the adapter list and data.images refer to the same
                            // picList object.
                            this@UploadProofActivity.data?.images = picList

                            //上传图片到oss
                            getOssImageData(list)
                        }
                    }
                }
            )
        }
    }

    private fun initRV() {
        // Three columns match the three-picture limit set on the adapter.
        val layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        layoutManager.orientation = GridLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rv_photo).addItemDecoration(
            SpaceItemDecoration(
                bottom = 20
            )
        )
        findViewById<RecyclerView>(R.id.rv_photo).layoutManager = layoutManager
        adapter = PicMgrAdapter(
            this, CommonUtils.dip2px(104f)
        )
        adapter!!.setMaxCount(3)
        adapter?.setProportion(1f)
        adapter?.setPicClickListener(object : PicMgrAdapter.PicClickListener {
            override fun onAddClick(view: View) {
                //照片选择
                //拍照或上传照片
                ImageSelectActivity.start(this@UploadProofActivity,
                    (3 - adapter?.list?.size!!),
                    object : ImageSelectActivity.OnPhotoSelectListener {
                        override fun onSelected(data: List<String>) {
                            if (data.isNotEmpty() && ossKey != null) {
                                val list: ArrayList<String> = ArrayList()
                                for (imgPath in data) {
                                    list.add(imgPath)
                                    picList.add(Pic(imgPath))
                                }
                                Logger.d("jdoe picList = ${Gson().toJson(picList)}")
                                adapter?.list = picList
                                this@UploadProofActivity.data?.images = picList

                                //上传图片到oss
                                getOssImageData(ArrayList(picList.map { it.path }))
                            }
                        }
                    })
            }

            override fun onDeletePic(pos: Int) {
                Logger.d("jdoe onDeletePic pos = $pos")
                Logger.d("jdoe onDeletePic adapter.data = ${Gson().toJson(adapter?.list)}")
                // Treats the adapter's list after deletion as the current set; the cast throws if
                // that list is not an ArrayList.
                picList = adapter?.list as ArrayList<Pic>
                if (adapter?.list.isNullOrEmpty()) {
                    findViewById<LinearLayout>(R.id.ll_upload_photo).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rv_photo).visibility = View.GONE
                    // When the last picture is removed, both lists are cleared and the add
                    // placeholder returns.
                    data?.photo = ArrayList()
                    data?.images = ArrayList()
                } else {
                    val imgList = ArrayList<String>()
                    for (pic in adapter?.list!!) {
                        imgList.add(pic.path)
                    }
                    // Uploads the remaining pictures again so data.photo holds only the ones still
                    // shown.
                    getOssImageData(imgList)
                }

            }

            override fun onPicClick(view: View, pos: Int) {

            }
        })
        findViewById<RecyclerView>(R.id.rv_photo).adapter = adapter
    }

    /**
     * Set by the oss observer and checked by both selection callbacks.
     */
    var ossKey: OSS? = null

    /**
     * Never null once initData has run, so the callbacks and onBackPressed have an object to fill.
     */
    var data: PhotoAndEditData? = null

    private var picList: ArrayList<Pic> = ArrayList()
    override fun initData() {
        data = intent.getSerializableExtra(PHOTO_AND_EDIT) as PhotoAndEditData?
        Logger.d("jdoe data = ${Gson().toJson(data)}")
        if (data != null) {
            // The grid is shown only when uploaded photos exist, and images is then taken as
            // non-null.
            if (data!!.photo.isNotEmpty()) {
                findViewById<LinearLayout>(R.id.ll_upload_photo).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rv_photo).visibility = View.VISIBLE
                picList = data?.images!!
                adapter?.list = picList
            }
            findViewById<EditText>(R.id.edit_text).setText(data?.txt.toString())
        } else {
            data = PhotoAndEditData(ArrayList(), ArrayList(), "")
        }
    }

    fun getOssImageData(list2: ArrayList<String>) {
        // The callback overwrites data.photo completely and does not merge it with earlier
        // results.
        OSSUtil.getInstance().uploadFiles(ossKey, list2) { data ->
            data.forEach { i -> Logger.d("jdoe uploadFiles i = $i") }
            //将图片数组赋值给原售后认证类
            this.data?.photo = data as ArrayList<String>
        }
    }


    override fun startObserve() {
        // An error is shown as a toast. On success an OSS client is built and the credentials JSON
        // is cached under "oss" with a time of 60 * 60 = 3600.
        commitViewModel.oss.observe(this) {
            if (it.isError != null) {
                toast(it.isError!!)
            }
            if (it.isSuccess != null) {
                ossKey = OSSUtil.getInstance().GetNewOSS(this, it.isSuccess)
                ACache.get(this).put("oss", JsonUtil.toJson(it.isSuccess), 60 * 60)
            }
        }
    }

    override fun onBackPressed() {
        // The edited text is stored before the result is set, so the caller receives it together
        // with the photos.
        data?.txt = findViewById<EditText>(R.id.edit_text).text.toString()
        // Reuses the incoming intent and replaces its PHOTO_AND_EDIT extra with the edited data.
        val intent = intent.putExtra(PHOTO_AND_EDIT, data)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    companion object {
        /**
         * The same key is used to receive the data and to return it.
         */
        const val PHOTO_AND_EDIT = "photo_and_edit"
    }
}
