/*
 * Collects a cancellation reason, an optional written explanation and photos for a service order,
 * then asks CancelServiceViewModel to cancel the order. initView reads the order from the intent
 * extras, fills a single-choice tag list from the reason array, and wires up the photo picker and
 * the submit button. startObserve sets ossKey from the oss result; until that happens, picked
 * photos are discarded. Each upload callback replaces data.photo with its results, and the submit
 * click sends those results with member, orderNo, the reason and the typed text. A successful
 * cancel returns RESULT_OK and closes the screen.
 */
package com.qualavo.health.ui.mine.service.order

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.qualavo.common.utils.SpaceItemDecoration
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.ui.media.ImageSelectActivity
import com.qualavo.health.ui.mine.service.bean.ReceiveOrderData
import com.qualavo.health.ui.mine.service.bean.ServiceOrderData
import com.qualavo.health.ui.shop.adapter.PicMgrAdapter
import com.qualavo.health.ui.shop.bean.PhotoAndEditData
import com.qualavo.health.ui.shop.bean.Pic
import com.qualavo.health.utils.ACache
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.JsonUtil
import com.qualavo.health.utils.OSSUtil
import com.alibaba.sdk.android.oss.OSS
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_cancel_service.*

@AndroidEntryPoint
class CancelServiceActivity : Hilt_CancelServiceActivity() {
    var adapter: PicMgrAdapter? = null
    // member and orderNo are taken from whichever extra is present, and service_data wins when
    // both are set.
    private var serviceOrderData: ServiceOrderData? = null
    private var receiveOrderData: ReceiveOrderData? = null
    private var member: Int? = null
    private var orderNo: String? = null
    private val cancelServiceViewModel: CancelServiceViewModel by viewModels()

    override fun initVM(): CancelServiceViewModel = cancelServiceViewModel

    override fun getLayoutResId(): Int = R.layout.activity_cancel_service
    var ossKey: OSS? = null
    // The tag positions index this array, so cancelReason is always one of its strings or empty.
    private lateinit var reasonList: Array<String>
    // This is the same list object that is assigned to data.images, so appending here also changes
    // data.images.
    var picList: ArrayList<Pic> = ArrayList<Pic>()
    // photo holds the upload results, images holds the local Pic entries, and txt holds the typed
    // explanation.
    var data: PhotoAndEditData =
        PhotoAndEditData(ArrayList<String>(), ArrayList<Pic>(), "")
    // This is a copy of the selected tag positions from the latest selection event.
    private var reasonlist: ArrayList<Int> = ArrayList()
    private var cancelReason: String = ""

    override fun initView() {
        // The nullable cast turns a missing extra into null, but an extra of another type throws
        // ClassCastException.
        serviceOrderData = intent.getSerializableExtra("service_data") as ServiceOrderData?
        receiveOrderData = intent.getSerializableExtra("receive_data") as ReceiveOrderData?
        Logger.d("jdoe serviceOrderData = " + Gson().toJson(serviceOrderData))
        Logger.d("jdoe receiveOrderData = " + Gson().toJson(receiveOrderData))
        // If neither extra is present, member and orderNo stay null and are passed to cancelOrder
        // as null.
        if (serviceOrderData != null) {
            member = serviceOrderData!!.member
            orderNo = serviceOrderData!!.ordno
        } else {
            receiveOrderData?.apply {
                this@CancelServiceActivity.member = this.member
                this@CancelServiceActivity.orderNo = this.ordno
            }
        }
        reasonList = resources.getStringArray(R.array.reason)!!
        tfl_reason.adapter = object : TagAdapter<String>(reasonList) {

            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val tv = LayoutInflater.from(this@CancelServiceActivity)
                    .inflate(R.layout.tv, tfl_reason, false) as TextView
                tv.text = t
                return tv
            }

        }
        // With at most one selection, the loop below runs once or not at all, so cancelReason is
        // that one reason or empty.
        tfl_reason.setMaxSelectCount(1)
        tfl_reason.setOnSelectListener {
            // Each selection event replaces the stored positions. If the set is empty, the loop
            // below does not run, so cancelReason stays empty.
            reasonlist = ArrayList<Int>(it)
            // Resetting first means that deselecting the tag leaves cancelReason empty, and submit
            // is then blocked.
            cancelReason = ""
            for (i in it) {
                cancelReason = reasonList.get(i)
            }
        }
        initRV()
        // This first pick is offered while the grid is hidden, and it allows up to 5 images.
        ll_upload_photo.setOnClickListener {
            ImageSelectActivity.start(this@CancelServiceActivity,
                5,
                object :ImageSelectActivity.OnPhotoSelectListener {
                    override fun onSelected(data: List<String>) {
                        if (data.isNotEmpty()) {
                            // With no OSS client yet, the picked paths are dropped and the upload
                            // box stays visible.
                            if (ossKey != null) {
                                ll_upload_photo.visibility = View.GONE
                                rv_photo.visibility = View.VISIBLE
                                val ss = ArrayList<String>()

                                for (s in data) {
                                    ss.add(s)
                                    // New paths are appended to picList rather than replacing it.
                                    picList.add(Pic(s))
                                }
                                Logger.d("jdoe picList = " + Gson().toJson(picList))
                                adapter?.setList(picList)
                                this@CancelServiceActivity.data.images = picList
                                // Only the newly picked paths are uploaded here; picList was empty
                                // before the first pick, so they cover every shown picture.
                                this@CancelServiceActivity.getOssImageData(ss)
                            }
                        }
                    }
                })
        }
        // Checks run in order: a reason must be chosen, and the special reason also needs text.
        // Only after both checks is the request sent.
        sb_release.setOnClickListener {
            if (cancelReason.isEmpty()) {
                toast("请选择取消原因")
                return@setOnClickListener
            }
            // The "other" reason requires a written explanation
            if(cancelReason == "其他"){
                if (et_cancel_reason.text.length == 0) {
                    toast("请详细填写取消理由，便于快速审核")
                    return@setOnClickListener
                }
            }
            // data.photo holds whatever the last completed upload callback stored, or an empty
            // list if none has completed.
            data.txt = et_cancel_reason.text.toString()
            Logger.d("jdoe data = " + Gson().toJson(data))
            cancelServiceViewModel.cancelOrder(member, orderNo, cancelReason, data.txt, data.photo)
        }
    }

    // Sets up a 3-column vertical grid for the pictures and links adapter callbacks to picList,
    // data and the upload helper.
    private fun initRV() {
        this@CancelServiceActivity.apply {
            val layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL,false)
            layoutManager.setOrientation(GridLayoutManager.VERTICAL)
            rv_photo.addItemDecoration(SpaceItemDecoration(0, 0, 0, 20))
            rv_photo.setLayoutManager(layoutManager)
            adapter = PicMgrAdapter(
                this,
                CommonUtils.dip2px(104f)
            )
                .apply {
                    setMaxCount(5)
                }
            adapter?.apply {
                setProportion(1.0f)
                setPicClickListener(object : PicMgrAdapter.PicClickListener {
                    override fun onPicClick(view: View?, pos: Int) {
                    }

                    override fun onAddClick(view: View?) {
                        // The picker is limited to 5 minus the pictures already shown, while the
                        // first pick from ll_upload_photo allows 5.
                        ImageSelectActivity.start(this@CancelServiceActivity, 5 -
                            this@CancelServiceActivity.adapter?.list?.size!!
                        , object : ImageSelectActivity.OnPhotoSelectListener {
                            override fun onSelected(data: List<String>) {
                                if (data.isNotEmpty()) {
                                    if (ossKey != null) {
                                        val ss = ArrayList<String>()

                                        for (s in data) {
                                            ss.add(s)
                                            picList.add(Pic(s))
                                        }
                                        Logger.d("jdoe picList = " + Gson().toJson(picList))
                                        adapter?.setList(picList)
                                        this@CancelServiceActivity.data.images = picList
                                        // The whole picList is uploaded again, so data.photo
                                        // covers every shown picture once the callback arrives.
                                        this@CancelServiceActivity.getOssImageData(ArrayList(picList.map { it.path }))
                                    }
                                }
                            }
                        })
                    }

                    override fun onDeletePic(pos: Int) {
                        Logger.d("jdoe onDeletePic pos = " + pos)
                        Logger.d("jdoe onDeletePic adapter.data = " + Gson().toJson(adapter?.list))
                        // picList is rebound to the adapter's own list, so later adds append to
                        // the list the adapter displays.
                        picList = adapter?.list as ArrayList<Pic>
                        // After the last picture is removed, the upload box comes back and both
                        // photo and images are cleared, without an upload.
                        if (adapter?.list.isNullOrEmpty()) {
                            ll_upload_photo.visibility = View.VISIBLE
                            rv_photo.visibility = View.GONE
                            this@CancelServiceActivity.data.photo = ArrayList<String>()
                            this@CancelServiceActivity.data.images = ArrayList()
                        } else {
                            // Otherwise the remaining paths are uploaded again so that data.photo
                            // matches what is still shown.
                            val ss = ArrayList<String>()
                            for (pic in adapter?.list!!) {
                                ss.add(pic.path)
                            }
                            this@CancelServiceActivity.getOssImageData(ss)
                        }
                    }
                })
            }
            rv_photo.adapter = adapter

        }

    }

    // Uploads the given local paths through OSSUtil with the current ossKey. The callback
    // overwrites data.photo with the returned list, so each call replaces the results of the
    // previous upload.
    fun getOssImageData(ss: ArrayList<String>) {
        OSSUtil.getInstance().uploadFiles(
            ossKey, ss
        ) { results ->
            for (i in results) {
                Logger.d("jdoe uploadFiles i = " + i)
            }
            data.photo = (results as ArrayList<String>?)!!
        }
    }

    override fun initData() {
    }

    override fun startObserve() {
        cancelServiceViewModel.run {
            // The error and success checks are independent, so a single result could both show a
            // toast and set the client.
            oss.observe(this@CancelServiceActivity) {
                if (it.isError() != null) {
                    toast(it.isError())
                }
                if (it.isSuccess() != null) {
                    // This builds the OSS client that the photo pick handlers require, and caches
                    // the credentials JSON under "oss" for 3600 seconds.
                    ossKey = OSSUtil.getInstance().GetNewOSS(this@CancelServiceActivity,
                        it.isSuccess())
                    ACache.get(this@CancelServiceActivity)
                        .put("oss", JsonUtil.toJson(it.isSuccess()), 3600)
                }
            }
            // On success the user is notified and the launching screen receives RESULT_OK before
            // this one finishes.
            cancelOrder.observe(this@CancelServiceActivity) {
                if (it.isError() != null) {
                    toast(it.isError())
                }
                if (it.isSuccess() != null) {
                    toast("服务取消成功")
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }
}
