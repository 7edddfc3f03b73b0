/*
 * Screen for filing a service appeal or adding to one. It takes the service type, order number and
 * any earlier appeal from the intent and lets the user pick up to five photos and enter a reason.
 * Picked photos are uploaded through OSS, and the returned values are collected in data.photo
 * before the reason and photos go to ServiceAppealViewModel.applyAppeal. The flag, pendingUploads
 * and uploadRound fields track uploads still running, so submit stays blocked until they finish
 * and results from outdated rounds are dropped. On a successful appeal the screen returns
 * RESULT_OK and closes.
 */
package com.qualavo.health.ui.mine.service.appeal

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.common.utils.SpaceItemDecoration
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.ui.media.ImageSelectActivity
import com.qualavo.health.ui.mine.service.bean.ServiceAppealData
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
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint

/**
 * Intent extra keys that callers use to pass the service type and order number into this screen.
 */
const val SERVICE_TYPE = "service_type"
const val SERVICE_ORDER_NO = "service_order_no"

/**
 * 服务申诉
 */
@AndroidEntryPoint
class ServiceAppealActivity : Hilt_ServiceAppealActivity() {

    private var sType: Int? = null
    private var sOrdno: String? = null
    /**
     * Non-null only when an earlier appeal was passed in; its stype and sordno then override the
     * plain extras.
     */
    private var appealData: ServiceAppealData? = null

    private val commitViewModel by viewModels<CommitViewModel>()
    private val serviceAppealViewModel: ServiceAppealViewModel by viewModels()

    override fun getLayoutResId(): Int {
        return R.layout.activity_service_appeal
    }

    override fun initVM(): ServiceAppealViewModel {
        return serviceAppealViewModel
    }

    override fun initView() {
        // A missing extra gives 0 for the type and null for the order number.
        sType = intent.getIntExtra(SERVICE_TYPE, 0)
        sOrdno = intent.getStringExtra(SERVICE_ORDER_NO)
        appealData = intent.getSerializableExtra("appeal_data") as ServiceAppealData?
        initRV()
        if (appealData != null) {
            // 设置申诉内容回显
            findViewById<ShapeButton>(R.id.sb_release).text = "补充"
            // Appeal data takes priority over the separate extras read just above.
            sType = appealData!!.stype
            sOrdno = appealData!!.sordno
            // Earlier images are already remote values, so they go straight into data.photo with
            // no upload, and addflag stays false.
            if (appealData!!.cdetail.imgs.isNullOrEmpty().not()) {
                findViewById<LinearLayout>(R.id.ll_upload_photo).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rv_photo).visibility = View.VISIBLE
                appealData!!.cdetail.imgs!!.forEach {
                    picList.add(Pic(it))
                }
                adapter?.setList(picList)
                data.photo = appealData!!.cdetail.imgs!!
                data.images = picList
            } else {
                findViewById<LinearLayout>(R.id.ll_upload_photo).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv_photo).visibility = View.GONE
                data.photo = arrayListOf()
                data.images = arrayListOf()
            }
            data.txt = appealData!!.cdetail.content
            findViewById<EditText>(R.id.et_appeal_reason).setText(appealData!!.cdetail.content)
        }
        // The add-photo button asks for up to five images, and this path is only used while the
        // photo grid is hidden.
        findViewById<LinearLayout>(R.id.ll_upload_photo).setOnClickListener {
            ImageSelectActivity.start(
                this, 5,
                object : ImageSelectActivity.OnPhotoSelectListener {
                    override fun onSelected(data: List<String>) {
                        // The selection is dropped if no OSS client exists yet; ossKey is only set
                        // by the oss observer in startObserve.
                        if (data.isNotEmpty() && ossKey != null) {
                            findViewById<LinearLayout>(R.id.ll_upload_photo).visibility = View.GONE
                            findViewById<RecyclerView>(R.id.rv_photo).visibility = View.VISIBLE
                            val ds = ArrayList<String>()
                            data.forEach {
                                ds.add(it)
                                picList.add(Pic(it))
                            }
                            adapter?.setList(picList)
                            this@ServiceAppealActivity.data.images = picList
                            // Once addflag is set, later deletions throw away the whole upload
                            // list and upload every remaining local path again.
                            addflag = true
                            getOssImageData(ds)
                        }
                    }
                })
        }
        findViewById<ShapeButton>(R.id.sb_release).setOnClickListener {
            // flag is false while any upload is still pending, so submitting waits for every
            // upload callback.
            if (!flag) {
                toast("请稍等，正在上传照片")
                return@setOnClickListener
            }
            val s = findViewById<EditText>(R.id.et_appeal_reason).text.toString()
            if (s.isEmpty()) {
                toast("请补充您的理由，有利于平台快速审核")
                return@setOnClickListener
            }
            data.txt = findViewById<EditText>(R.id.et_appeal_reason).text.toString()
            Logger.d("jdoe data = ${Gson().toJson(data)}")
            // Sends the photos collected in data.photo, not the local paths in picList.
            serviceAppealViewModel.applyAppeal(sType, sOrdno, data.txt, data.photo)
        }
    }

    override fun initData() {
    }

    override fun startObserve() {
        commitViewModel.oss.observe(this, Observer { uiState ->
            if (uiState.isError != null) {
                toast(uiState.isError)
            }
            if (uiState.isSuccess != null) {
                // Builds the OSS client from the credentials the observer receives and caches them
                // as JSON, passing 60 * 60 as the cache lifetime.
                ossKey = OSSUtil.getInstance()
                    .GetNewOSS(this, uiState.isSuccess)
                ACache.get(this)
                    .put("oss", JsonUtil.toJson(uiState.isSuccess), 60 * 60)
            }
        })

        serviceAppealViewModel.applyAppeal.observe(this, Observer { uiState ->
            if (uiState.isError != null) {
                uiState.isError?.let { toast(it) }
            }
            // A successful appeal tells the caller with RESULT_OK and closes the screen.
            if (uiState.isSuccess != null) {
                setResult(RESULT_OK)
                finish()
            }
        })
    }

    /**
     * Sets up a three-column grid whose adapter shows at most five pictures, each sized from 104
     * dp.
     */
    private fun initRV() {
        findViewById<RecyclerView>(R.id.rv_photo).addItemDecoration(
            SpaceItemDecoration(
                0,
                0,
                0,
                20
            )
        )
        findViewById<RecyclerView>(R.id.rv_photo).layoutManager =
            GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        adapter = PicMgrAdapter(this, CommonUtils.dip2px(104f)).apply {
            setMaxCount(5)
        }
        adapter?.setProportion(1f)
        adapter?.setPicClickListener(object : PicMgrAdapter.PicClickListener {
            override fun onAddClick(v: View?) {
                // Asks only for the slots left, for example 5 − 3 shown = 2 more images.
                ImageSelectActivity.start(this@ServiceAppealActivity, 5 - adapter?.list?.size!!,
                    object : ImageSelectActivity.OnPhotoSelectListener {
                        override fun onSelected(data: List<String>) {
                            if (data.isNotEmpty() && ossKey != null) {
                                findViewById<LinearLayout>(R.id.ll_upload_photo).visibility =
                                    View.GONE
                                findViewById<RecyclerView>(R.id.rv_photo).visibility =
                                    View.VISIBLE
                                val ds = ArrayList<String>()
                                data.forEach {
                                    ds.add(it)
                                    picList.add(Pic(it))
                                }
                                adapter?.setList(picList)
                                this@ServiceAppealActivity.data.images = picList
                                addflag = true
                                getOssImageData(ds);
                            }
                        }
                    })
            }

            override fun onPicClick(v: View?, position: Int) {
            }

            // On delete, a prefilled-only list (addflag false) drops just the matching entry from
            // data.photo. Once local images were added, data.photo is cleared and uploadRound goes
            // up, so uploads still running are ignored and every remaining path is uploaded again.
            override fun onDeletePic(position: Int) {
                // The bounds check stops a crash when data.photo is shorter than the adapter list,
                // as happens while uploads are still pending.
                if (position < data.photo.size) data.photo.removeAt(position)
                data.images = adapter?.list!!
                picList = adapter?.list!!
                if (addflag) {
                    data.photo.clear()
                    uploadRound++
                }

                Logger.d("jdoe onDeletePic picList = ${Gson().toJson(picList)}")
                // With nothing left, the grid is swapped back for the add-photo button.
                if (adapter?.list.isNullOrEmpty()) {
                    findViewById<LinearLayout>(R.id.ll_upload_photo).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rv_photo).visibility = View.GONE
                } else {
                    // 大于0，重传
                    val ds = ArrayList<String>()
                    // Each remaining path is resent; without addflag, getOssImageData uploads
                    // nothing and only refreshes flag.
                    adapter?.list!!.forEach {
                        ds.add(it.path)
                    }
                    getOssImageData(ds)
                }
            }

        })
        findViewById<RecyclerView>(R.id.rv_photo).adapter = adapter
    }

    /**
     * These fields are shared state between the picker callbacks, the adapter callbacks and the
     * upload callbacks.
     */
    var adapter: PicMgrAdapter? = null
    var picList: ArrayList<Pic> = ArrayList()
    var ossKey: OSS? = null
    var addflag = false
    /**
     * Holds the uploaded values in photo, the displayed Pic list in images and the reason text in
     * txt.
     */
    var data = PhotoAndEditData(arrayListOf(), arrayListOf(), "")

    private var flag = true
    private var pendingUploads = 0
    private var uploadRound = 0
    /**
     * Marks an upload as in progress, starts one batch upload for the given paths when addflag is
     * set, and lets the callback clear flag once no batch is pending.
     */
    fun getOssImageData(ss: ArrayList<String>) {
        Logger.d("jdoe getOssImageData flag = ${flag}")
        Logger.d("jdoe getOssImageData ossKey = ${ossKey}")
        Logger.d("jdoe getOssImageData ss = ${Gson().toJson(ss)}")
        flag = false
        if (addflag) {
            // Saves the round so a batch started before a deletion can tell it is stale. For
            // example, a batch from round 0 that finishes after a delete moved uploadRound to 1
            // adds nothing, but it still lowers pendingUploads.
            val round = uploadRound
            pendingUploads++
            OSSUtil.getInstance().uploadFiles(
                ossKey,
                ss
            ) { t ->
                if (round == uploadRound) {
                    t.forEach {
                        Logger.d("jdoe uploadFiles i = ${it}")
                        data.photo.add(it)
                    }
                }
                // flag turns true only after the last pending batch answers. With two stale
                // batches and one new one pending, it stays false until all three have called
                // back.
                pendingUploads--
                flag = pendingUploads == 0
            }
        } else {
            // With no upload started, flag is only reset if no earlier batch is still running.
            flag = pendingUploads == 0
        }
    }

}
