/*
 * Lets the user rate an order, type a text and attach up to three photos, then submits all of it
 * as a comment through CommitViewModel. Picked photos are shown at once from their local paths in
 * picList, are uploaded with ossKey, and the upload results are appended to commitTransfer.photo.
 * The star rating and photos build up in commitTransfer as the user acts, and the text is read
 * only on submit. The user's nickname and avatar come from commonGetViewModel, loaded in initData.
 * startObserve creates ossKey when credentials arrive and, once addCommit succeeds, returns
 * RESULT_OK with the order data.
 */
package com.qualavo.health.ui.shop.order

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.common.utils.SpaceItemDecoration
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.repository.vm.CommonGetViewModel
import com.qualavo.health.ui.media.ImageSelectActivity
import com.qualavo.health.ui.shop.adapter.PicMgrAdapter
import com.qualavo.health.ui.shop.bean.CommentDetail
import com.qualavo.health.ui.shop.bean.CommitTransfer
import com.qualavo.health.ui.shop.bean.OrderDesData
import com.qualavo.health.ui.shop.bean.Pic
import com.qualavo.health.utils.ACache
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.JsonUtil
import com.qualavo.health.utils.OSSUtil
import com.qualavo.health.utils.SPUtil
import com.qualavo.health.views.SimpleRatingBar
import com.alibaba.sdk.android.oss.OSS
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_commit.*

@AndroidEntryPoint
class CommitActivity : Hilt_CommitActivity() {
    companion object {
        /**
         * Key used both to read the order from the launching intent and to put it back into the
         * result intent.
         */
        const val ORDER_DES = "order_des"
    }

    var adapter: PicMgrAdapter? = null
    private var orderDesData: OrderDesData? = null
    // Local paths shown in the grid; kept separate from commitTransfer.photo, which holds upload
    // results.
    var picList = ArrayList<Pic>()

    // Stays null until commitViewModel.oss delivers credentials; both photo-pick listeners drop
    // the selection while it is null.
    var ossKey: OSS? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_commit
    }

    // Payload sent on submit, built up step by step: photo by uploads, star by the rating bar, txt
    // by the submit button.
    private var commitTransfer: CommitTransfer = CommitTransfer(ArrayList(), "")
    private val commonGetViewModel: CommonGetViewModel by viewModels()

    private val commitViewModel: CommitViewModel by viewModels()

    override fun initVM(): CommitViewModel {
        return commitViewModel
    }


    override fun initView() {
        orderDesData = intent.getSerializableExtra(ORDER_DES) as OrderDesData?
        val linearLayoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rv_photo.addItemDecoration(SpaceItemDecoration(bottom = 20))
        rv_photo.layoutManager = linearLayoutManager
        adapter = PicMgrAdapter(this, CommonUtils.dip2px(104f))
        adapter?.apply {
            //设置最多可添加的图片数
            setMaxCount(3)
        }
        adapter?.setProportion(1f)
        adapter?.setPicClickListener(object : PicMgrAdapter.PicClickListener {
            override fun onAddClick(view: View?) {
                val size = adapter?.getList()?.size
                // Asks only for the free slots, e.g. with 1 photo already in the grid the picker
                // allows 3 - 1 = 2 more.
                ImageSelectActivity.start(this@CommitActivity,
                    3 - size!!,
                    object : ImageSelectActivity.OnPhotoSelectListener {
                        override fun onSelected(data: List<String>) {
                            if (data.isNotEmpty() && ossKey != null) {
                                val arrList = ArrayList<String>()
                                data.forEach { path ->
                                    arrList.add(path)
                                    picList.add(Pic(path))
                                }
                                // Passes the whole accumulated picList, not only the new paths.
                                adapter?.setList(picList)
                                getOssImageData(arrList)
                            }
                        }
                    })
            }

            override fun onPicClick(view: View?, pos: Int) {

            }

            // When photos remain, picList follows the adapter's list, and the same pos is removed
            // from commitTransfer.photo, pairing each upload result with the picture at that
            // index. When none remain, the upload list is reset and the placeholder comes back in
            // place of the grid.
            override fun onDeletePic(pos: Int) {
                val list = adapter?.getList()
                if (list != null && list.isNotEmpty()) {
                    picList = list
                    commitTransfer.photo.removeAt(pos)
                } else {
                    commitTransfer.photo = ArrayList()
                    ll_upload_photo.visibility = View.VISIBLE
                    rv_photo.visibility = View.GONE
                }
            }
        })
        rv_photo.setAdapter(adapter)


        simpleRatingBar.setRatingDrawable(R.mipmap.ic_star_grey, R.mipmap.ic_star_grey, R.mipmap.ic_star)
        // 设置每次点亮的星星数
        simpleRatingBar.setGradeStep(SimpleRatingBar.GradleStep.ONE)
        simpleRatingBar.setOnRatingBarChangeListener { simpleRatingBar, grade, fromUser ->
            Logger.d("devtag onRatingChanged grade = $grade")
            // Stores twice the whole-star grade, e.g. 3 stars gives 6; toInt drops any fraction.
            commitTransfer.star = 2 * grade.toInt()
        }

        // The first pick from the placeholder allows all 3 slots, and a non-empty pick swaps the
        // placeholder for the grid.
        ll_upload_photo.setOnClickListener {
            ImageSelectActivity.start(this@CommitActivity,
                3,
                object : ImageSelectActivity.OnPhotoSelectListener {
                    override fun onSelected(data: List<String>) {
                        if (data.isNotEmpty() && ossKey != null) {
                            ll_upload_photo.visibility = View.GONE
                            rv_photo.visibility = View.VISIBLE
                            val arrList = ArrayList<String>()
                            data.forEach { path ->
                                arrList.add(path)
                                picList.add(Pic(path))
                            }
                            adapter?.setList(picList)
                            getOssImageData(arrList)
                        }
                    }
                })
        }

        sb_release.setOnClickListener {
            commitTransfer.txt = edit_text.text.toString()
            Logger.d("devtag commitTransfer = " + Gson().toJson(commitTransfer))
            // If the local user info has not arrived yet, nickname and avatar are sent as null.
            val userEntity = commonGetViewModel.userEntity.value
            val commentDetail = CommentDetail(
                orderDesData?.productSize,
                orderDesData?.productColor,
                userEntity?.nickname,
                userEntity?.avatar
            )
            commitViewModel.addCommitData(
                orderDesData?.product,
                commitTransfer,
                commentDetail,
                orderDesData?.orderNo,
                orderDesData?.pdetail
            )
        }
    }

    // Uploads the given local paths with ossKey; the callback logs each result and appends the
    // list to commitTransfer.photo, casting it to ArrayList.
    fun getOssImageData(map: java.util.ArrayList<String>) {
        OSSUtil.getInstance()
            .uploadFiles(ossKey, map) { imgResult ->
                imgResult.forEach { i ->
                    Logger.d("devtag uploadFiles i = $i")
                }
                commitTransfer.photo.addAll(imgResult as ArrayList<String>)
            }
    }

    override fun initData() {
        // uid is an inherited field; the lookup result fills commonGetViewModel.userEntity, which
        // is read on submit.
        uid = SPUtil.getString(this, "uid")
        commonGetViewModel.getLocalUserInfo(uid)

    }


    override fun startObserve() {
        // On success, builds the OSS client from the credentials and caches their JSON under "oss"
        // for 3600 seconds.
        commitViewModel.oss.observe(this) { response ->
            if (response.isError() != null) {
                toast(response.isError())
            }

            if (response.isSuccess() != null) {
                ossKey = OSSUtil.getInstance().GetNewOSS(this@CommitActivity, response.isSuccess())
                ACache.get(this@CommitActivity)
                    .put(
                        "oss", JsonUtil.toJson(response.isSuccess()),
                        3600
                    )
            }
        }

        commitViewModel.addCommit.observe(this) { response ->
            if (response.isError() != null) {
                toast(response.isError())
            }

            if (response.isSuccess() != null) {
                // Sends back the launching intent with the order data put again under ORDER_DES,
                // so the caller gets it along with RESULT_OK.
                val intent = intent
                intent.putExtra(ORDER_DES, orderDesData)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }
}
