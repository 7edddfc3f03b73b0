/*
 * Shows a device's settings, its last power-on and power-off times and a paged list of warning
 * records, all loaded through DeviceLogoutViewModel. initData reads the device address from shared
 * preferences and the type from the intent, then requests the settings and the device info. It
 * labels the device by type, then sets up the list and the refresh layout, whose first request
 * fetches page 1. startObserve reacts to three LiveData streams. The warning stream reads the
 * isLoadMore flag, set before each request, to decide whether results replace or extend the list.
 */
package com.qualavo.health.ui.health.log

import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.common.view.LoadingLayout
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.ui.device.bean.WarnData
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.view.BoldTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeviceLogActivity : Hilt_DeviceLogActivity() {
    private var mAdapter: DeviceLogAdapter? = null
    /**
     * Next page to request. It is reset to 1 on pull-to-refresh and advanced only when a page
     * arrives with data, so error or empty replies leave it unchanged.
     */
    private var currentPageNumber = 1
    /**
     * Set by the refresh or load-more listener before the request and read by the hmbLog observer
     * when the reply arrives.
     */
    private var isLoadMore = false
    private val deviceLogoutViewModel by viewModels<DeviceLogoutViewModel>()

    override fun initVM(): DeviceLogoutViewModel {
        return deviceLogoutViewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_device_logout
    }

    override fun initView() {}
    override fun initData() {
        mac = SPUtil.getString(this@DeviceLogActivity,"mac")
        dtype = intent.getIntExtra("dtype", 0)
        // Results arrive through the deviceInfo and dsetGet observers registered in startObserve.
        deviceLogoutViewModel.getDeviceSetting(mac)
        deviceLogoutViewModel.getDeviceInfo(mac)
        // Any other type code leaves the label as the layout defines it.
        if (dtype != null ) {
            if (dtype == DeviceEnum.VSM.code) {
                findViewById<BoldTextView>(R.id.tv_device).text = "生命体征监测仪"
            } else if (dtype == DeviceEnum.HMBM.code) {
                findViewById<BoldTextView>(R.id.tv_device).text = "毫米波跌倒监测仪"
            }
        }
        initRv()
        initRefreshLayout()
    }

    private fun initRv() {
        val manager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_device_logout).layoutManager = manager
        mAdapter = DeviceLogAdapter(R.layout.layout_handle_record)
        findViewById<RecyclerView>(R.id.rv_device_logout).adapter = mAdapter
    }


    /**
     * Must run after initRv so the first refresh() has an adapter ready for its results.
     */
    private fun initRefreshLayout() {
        findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).setEnableLoadMore(true)
        findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).setReboundDuration(300)
        // Pull-to-refresh restarts from page 1 so a successful reply replaces the whole list.
        findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).setOnRefreshListener { refreshLayout: RefreshLayout? ->
            currentPageNumber = 1
            isLoadMore = false
            refresh()
        }
        // Keeps currentPageNumber, which already points past the last page loaded. For example,
        // after page 1 loads it is 2, so load-more asks for page 2.
        findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).setOnLoadMoreListener { refreshLayout: RefreshLayout? ->
            isLoadMore =   true
            refresh()
        }
        // Content is shown before the first request and is replaced by the error or empty view if
        // the first page fails or is empty.
        findViewById<LoadingLayout>(R.id.result_loading).showContent()
        refresh()
    }

    private fun refresh(){
        deviceLogoutViewModel.getHMBMWarningInfo(mac,currentPageNumber)
    }


    /**
     * Binds each warning record's time and message into the record row layout.
     */
    inner class DeviceLogAdapter(res: Int) : BaseQuickAdapter<WarnData, BaseViewHolder>(res) {
        override fun convert(holder: BaseViewHolder, item: WarnData) {

            holder.getView<TextView>(R.id.tv_handle_time).text = item.wtime
            holder.getView<TextView>(R.id.tv_handle_record).text = item.issmsg
        }
    }

    override fun startObserve() {
        deviceLogoutViewModel.deviceInfo.observe(this){
            if(it.isError != null){
                toast(it.isError)
            }
            if(it.isSuccess != null){
                Logger.d("qiaolin deviceInfo = "+Gson().toJson(it.isSuccess))
                Logger.d("qiaolin profile = "+it.isSuccess.profile)
                if(it.isSuccess.profile != null) {
                    // Either time falls back to "--" when it is null. Both fields are left
                    // untouched when profile is null.
                    findViewById<TextView>(R.id.tv_recently_launched).text = it.isSuccess.profile.switch_on_time?:"--"
                    findViewById<TextView>(R.id.tv_recently_offline).text = it.isSuccess.profile.switch_off_time?:"--"
                }
            }
        }
        deviceLogoutViewModel.dsetGet.observe(this){
            if(it.isError != null){
                toast(it.isError)
            }
            if(it.isSuccess != null){
                // Reads the "locate" and "userd" string members of the returned settings object.
                findViewById<BoldTextView>(R.id.tv_space).text = it.isSuccess["locate"].asString
                findViewById<BoldTextView>(R.id.tv_user).text = it.isSuccess["userd"].asString
            }
        }
        // The error, empty and success checks each run in turn on the same value. In each case,
        // isLoadMore chooses between finishRefresh and finishLoadMore.
        deviceLogoutViewModel.hmbLog.observe(this){
            if(it.isError != null ) {
                // On a fresh load, a failure clears the list and shows the error view. During
                // load-more, only the spinner stops and the rows already loaded stay.
                if( !isLoadMore) {
                    findViewById<RecyclerView>(R.id.rv_device_logout).removeAllViews()
                    mAdapter?.setNewInstance(null)
                    findViewById<LoadingLayout>(R.id.result_loading).setErrorText("")
                    findViewById<LoadingLayout>(R.id.result_loading).showError()
                    findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishRefresh()
                }else{
                    findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishLoadMore()
                }
            }
            // Same split as the error case, but it shows the empty view instead.
            if(it.isEmpty){
                if( !isLoadMore) {
                    findViewById<RecyclerView>(R.id.rv_device_logout).removeAllViews()
                    mAdapter?.setNewInstance(null)
                    findViewById<LoadingLayout>(R.id.result_loading).setEmptyText("")
                    findViewById<LoadingLayout>(R.id.result_loading).showEmpty()
                    findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishRefresh()
                }else{
                    findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishLoadMore()
                }
            }
            if(it.isSuccess != null ) {
                if(isLoadMore) {
                    findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishLoadMore()
                    findViewById<LoadingLayout>(R.id.result_loading).showContent()
                    // Advances only after a page is received. Appending page 2 moves the counter
                    // to 3.
                    currentPageNumber++
                    mAdapter?.addData(it.isSuccess)
                }else{
                    findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishRefresh()
                    findViewById<LoadingLayout>(R.id.result_loading).showContent()
                    // A refresh moves the counter from 1 to 2, so the next load-more asks for page
                    // 2. The list scrolls to the top before its data is replaced.
                    currentPageNumber++
                    findViewById<RecyclerView>(R.id.rv_device_logout).scrollToPosition(0)
                    mAdapter?.setNewInstance(it.isSuccess)
                }

            }
        }
    }
}
