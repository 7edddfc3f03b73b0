/*
 * Shows the reason and proof images recorded for a return request, taken from the OrderReturnData
 * serialized in the "return_info" intent extra. initView builds a three-column vertical grid
 * backed by PicMgrAdapter and fills it with one Pic per image string. No data is loaded or
 * observed, and a plain BaseViewModel is supplied.
 */
package com.qualavo.health.ui.shop.after

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualavo.common.utils.SpaceItemDecoration
import com.qualavo.health.R
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.ui.shop.adapter.PicMgrAdapter
import com.qualavo.health.ui.shop.bean.OrderReturnData
import com.qualavo.health.ui.shop.bean.Pic
import com.qualavo.health.utils.CommonUtils
import com.google.gson.Gson
import com.orhanobut.logger.Logger

import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_invalid_upload_proof.*

/**
 * Describe:上传凭证
 */
@AndroidEntryPoint
class InvalidUploadProofActivity :Hilt_InvalidUploadProofActivity(){

    private lateinit var adapter: PicMgrAdapter
    private var orderReturnInfo : OrderReturnData? = null

    override fun initView() {
        // If the extra is missing, this is null. The apply block below then does nothing, leaving
        // the reason text unset and the grid empty.
        orderReturnInfo = intent.getSerializableExtra("return_info") as OrderReturnData?
        Logger.d("jdoe orderReturnInfo = ${Gson().toJson(orderReturnInfo)}")

        val gridLayoutManager = GridLayoutManager(this,3,RecyclerView.VERTICAL,false);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);

        rv_photo.addItemDecoration(SpaceItemDecoration(0,0,0,20))
        rv_photo.layoutManager = gridLayoutManager
        adapter = PicMgrAdapter(this, CommonUtils.dip2px(104f))
        adapter.setMaxCount(3)

        adapter.setProportion(1f)
        adapter.setLimitMode(true)
        rv_photo.adapter = adapter
        orderReturnInfo?.apply {
            tv_return_reason.text = orderReturnInfo?.remark
            // The field is split on commas and empty pieces are dropped. For example,
            // "a.jpg,,b.jpg" yields two pictures, and an empty string yields none.
            var list:ArrayList<String> = ArrayList(returnReasonImage.split(",").filter { it.isNotEmpty() })
            var list1 : ArrayList<Pic> = ArrayList()

            for (txt in list){
                list1.add(Pic(txt))
            }
            adapter.setList(list1)
        }

    }

    override fun initData() {
    }

    override fun startObserve() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_invalid_upload_proof
    }

    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }
}
