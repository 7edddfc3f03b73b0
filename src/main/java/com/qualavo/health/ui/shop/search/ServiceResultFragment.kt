/*
 * Shows paged search results in one list that switches between service orders (serviceType 0) and
 * providers (any other value), under a filter bar for distance, service range and two toggle
 * sorts. Every filter change, pull-to-refresh or load-more goes through refresh(), which sends the
 * page number, search text and filter state to SearchServiceViewModel. Results come back through
 * its service or server LiveData and either replace the list or are appended to it, depending on
 * isLoadMore. Click handlers set currentPageNumber and isLoadMore before a request, and the
 * observers advance the page only after one succeeds. setServiceType touches views, so it must run
 * after the view exists; it then resets filters, reloads the range list and rebuilds the adapter
 * through initData.
 */
package com.qualavo.health.ui.shop.search

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualavo.health.R
import com.qualavo.health.common.popup.CommonAttachPopup
import com.qualavo.health.common.popup.ServiceRangePopup
import com.qualavo.health.ui.mine.service.PeopleServicesViewModel
import com.qualavo.health.ui.mine.service.adapter.ServerAdapter
import com.qualavo.health.ui.mine.service.adapter.ServiceAdapter
import com.qualavo.health.ui.mine.service.bean.PersonalAuthData
import com.qualavo.health.ui.mine.service.bean.ServiceOrderData
import com.qualavo.health.ui.mine.service.bean.ServiceTypeData
import com.qualavo.health.ui.mine.service.order.OrderServiceDesActivity
import com.qualavo.health.ui.mine.service.publish.ServerHomeActivity
import com.qualavo.health.ui.mine.service.search.SearchServiceViewModel
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_result_service.*

// 服务者
@AndroidEntryPoint
class ServiceResultFragment:Hilt_ServiceResultFragment() {

    // mAdapter1 lists providers and mAdapter lists service orders. Only the one matching
    // serviceType is built and attached, and the observers call it through ?. so the adapter
    // update is skipped if it was never built.
    private var mAdapter1: ServerAdapter? = null
    private var mAdapter: ServiceAdapter? = null
    // 0 selects the service-order search and layout; any other value selects the provider search,
    // both in refresh and in initData.
    private var serviceType:Int = 0

    private var currentLatLng: LatLng? = null
    // aindex is the chosen row of the distance popup (0, 1 or 2) and cindex the chosen row of the
    // range popup. Each is handed back to its popup when it is rebuilt, and null means nothing has
    // been chosen.
    private var aindex: Int? = null
    private var cindex: Int? = null
    // Three-state flags: null means unsorted, otherwise the value sent to the search, which the
    // click handlers flip on each tap.
    private var sort2: Boolean? = null
    private var sort3: Boolean? = null

    // Id of the chosen ServiceTypeData, sent to both searches; null means no range filter.
    private var rangeId: Int? = null

    // 页码
    private var isLoadMore: Boolean = false
    // Page the next request asks for. It is reset to 1 for a fresh search and advanced only by the
    // observers once a page arrives, so a failed load-more asks for the same page again.
    private var currentPageNumber = 1

    private var searchStr: String? = null

    // 距离
    private var sort0: Boolean = true

    // 服务范围
    private var sort1: Boolean = true

    interface SetResultOnclickListener{
        fun priceSort(sort: Boolean)
        fun timeSort(sort: Boolean)
        fun serviceRange(item: String)
    }

    private var mListener: SetResultOnclickListener? = null
    fun setResultListener(listener: SetResultOnclickListener) {
        this.mListener = listener
    }

    private val searchServiceViewModel: SearchServiceViewModel by activityViewModels()
    private val peopleServicesViewModel: PeopleServicesViewModel by activityViewModels()

    // Set by the serviceType observer and null until then, which keeps the range popup from being
    // built.
    private var serviceRange: ArrayList<ServiceTypeData>? = null

    override fun initVM(): SearchServiceViewModel = searchServiceViewModel

    override fun startObserve() {
        // Reloaded each time setServiceType calls getServiceType_2; an error only shows a toast
        // and keeps any earlier list.
        peopleServicesViewModel.serviceType.observe(this){
            it.isError?.let { msg -> toast(msg) }

            it.isSuccess?.let { data ->
                serviceRange = data.list
            }
        }

        searchServiceViewModel.server.observe(this){
            // A failed first page clears the list and shows the error state, while a failed
            // load-more only ends the footer animation and keeps the rows already shown.
            it.isError?.let { msg ->
                if (!isLoadMore){
                    rv_search_result.removeAllViews()
                    result_loading.setErrorText(getString(R.string.common_network_error))
                    result_loading.showError()
                    result_refreshLayout.finishRefresh()
                }else{
                    result_refreshLayout.finishLoadMore()
                }
            }
            // Emptiness is checked apart from error and success: an empty first page shows the
            // empty text, an empty load-more only ends loading.
            if (it.isEmpty) {
                if (!isLoadMore){
                    rv_search_result.removeAllViews()
                    result_loading.setEmptyText("暂无数据")
                    result_loading.showEmpty()
                    result_refreshLayout.finishRefresh()
                }else{
                    result_refreshLayout.finishLoadMore()
                }
            }
            it.isSuccess?.let { data ->
                if (isLoadMore){
                    result_refreshLayout.finishLoadMore()
                    result_loading.showContent()
                    currentPageNumber++
                    mAdapter1?.addData(data.list)
                }else{
                    result_refreshLayout.finishRefresh()
                    result_loading.showContent()
                    // Page 1 has just been shown, so the next load-more must ask for page 2; each
                    // later success moves one further, e.g. 2 becomes 3 after page 2 arrives.
                    currentPageNumber = 2
                    rv_search_result.scrollToPosition(0)
                    mAdapter1?.setNewInstance(data.list)
                }
            }
        }

        searchServiceViewModel.service.observe(this){
            it.isError?.let { msg ->
                if (!isLoadMore){
                    rv_search_result.removeAllViews()
                    result_loading.setErrorText(getString(R.string.common_network_error))
                    result_loading.showError()
                    result_refreshLayout.finishRefresh()
                }else{
                    result_refreshLayout.finishLoadMore()
                }
            }
            if (it.isEmpty) {
                if (!isLoadMore){
                    rv_search_result.removeAllViews()
                    result_loading.setEmptyText("暂无数据")
                    result_loading.showEmpty()
                    result_refreshLayout.finishRefresh()
                }else{
                    result_refreshLayout.finishLoadMore()
                }
            }
            it.isSuccess?.let { data ->
                data.list.forEach {
                    // maddress holds longitude then latitude separated by a comma, while LatLng
                    // takes latitude first, so "120.5,31.2" becomes LatLng(31.2, 120.5).
                    val latLng = LatLng(it.maddress.split(",")[1].toDouble(), it.maddress.split(",")[0].toDouble())
                    Logger.d("luxiang latLng = $latLng")
                    Logger.d("luxiang currentLatLng = $currentLatLng")
                    // currentLatLng is whatever setServiceType last received and may be null.
                    val distance = AMapUtils.calculateLineDistance(currentLatLng, latLng)
                    Logger.d("luxiang distance = $distance")
                    // calculateLineDistance gives metres, so dividing by 1000 and formatting
                    // to one decimal shows kilometres, e.g. 2345.6 m becomes "2.3".
                    // String.format uses the default locale, so the decimal separator can
                    // differ. The first page and each load-more page get their distances here.
                    it.distance = String.format("%.1f", distance/1000)
                }
                if (isLoadMore){
                    result_refreshLayout.finishLoadMore()
                    result_loading.showContent()
                    currentPageNumber++
                    mAdapter?.addData(data.list)
                }else{
                    result_refreshLayout.finishRefresh()
                    result_loading.showContent()
                    currentPageNumber = 2
                    rv_search_result.scrollToPosition(0)
                    mAdapter?.setNewInstance(data.list)
                }
            }
        }
    }

    override fun initView() {
        // Sets up the refresh listeners and sends the first search before any filter is touched.
        initRefreshLayout()

        ll_area.setOnClickListener {
            tv_area.setTextColor(Color.parseColor("#333333"))

            // A new popup is built on every tap; it is handed aindex as the current choice and is
            // not destroyed on dismiss.
            val aView = XPopup.Builder(context)
                .isDestroyOnDismiss(false)
                .hasShadowBg(false)
                .isClickThrough(true)
                .atView(it)
                .asCustom(
                    CommonAttachPopup(
                        requireContext(),
                        arrayListOf(
                            "1km以内",
                            "3km以内",
                            "5km以内"
                        ),
                        aindex
                    ).setOnItemClick(object:CommonAttachPopup.OnPopupItemClickListener{
                        override fun onClick(index: Int, item: String) {
                            // Choosing a distance restarts from page 1. aindex is only sent by
                            // searchService, and the distance bar is hidden in provider mode.
                            aindex = index
                            sort0 = true
                            iv_area.setImageResource(R.mipmap.ic_down_grey)
                            tv_area.text = item
                            currentPageNumber = 1
                            isLoadMore = false
                            refresh()
                        }

                        override fun onDismiss() {
                            iv_area.setImageResource(R.mipmap.ic_down_grey)
                        }

                    })
                )
            // sort0 flips on every tap, so a tap shows the distance popup and the next tap dismisses
            // it. Picking an option resets it so the next tap shows the popup again.
            if (sort0){
                iv_area.setImageResource(R.mipmap.ic_top_grey)
                aView?.show()
            } else {
                iv_area.setImageResource(R.mipmap.ic_down_grey)
                aView?.dismiss()
            }
            sort0 = !sort0
        }

        ll_service_range.setOnClickListener {
            tv_service_range.setTextColor(Color.parseColor("#333333"))

            // cView stays null until the service type list has arrived. Before that, a tap only
            // swaps the icon.
            val cView = serviceRange?.let { it1 : ArrayList<ServiceTypeData> ->
                XPopup.Builder(context)
                    .isDestroyOnDismiss(false)
                    .hasShadowBg(false)
                    .isClickThrough(true)
                    .atView(it)
                    .asCustom(
                        ServiceRangePopup(
                            requireContext(),
                            it1,
                            cindex
                        ).setOnItemClick(object:ServiceRangePopup.OnPopupItemClickListener{
                            override fun onClick(index: Int, item: ServiceTypeData) {
                                cindex = index
                                sort1 = true
                                iv_service_range.setImageResource(R.mipmap.ic_down_grey)
                                // The search gets the item's id, not its row; cindex keeps the row
                                // for the popup.
                                rangeId = item.id
                                currentPageNumber = 1
                                isLoadMore = false
                                refresh()
                            }

                            override fun onDismiss() {
                                iv_service_range.setImageResource(R.mipmap.ic_down_grey)
                            }

                        })
                    )
            }

            if (sort1){
                iv_service_range.setImageResource(R.mipmap.ic_top_grey)
                cView?.show()
            } else {
                iv_service_range.setImageResource(R.mipmap.ic_down_grey)
                cView?.dismiss()
            }
            // Before the range list arrives the flag does not flip, so sort1 stays true and the
            // first tap after loading opens the popup.
            if (cView != null) sort1 = !sort1
        }

        ll_score.setOnClickListener {
            tv_score.setTextColor(Color.parseColor("#333333"))

            // On the first tap sort2 becomes true and is then flipped, so the request sends false
            // with ic_price_down shown; the next tap sends true with ic_price_top, and taps
            // alternate from there.
            if (sort2 == null){
                sort2 = true
            }

            if (sort2 == true){
                iv_score.setImageResource(R.mipmap.ic_price_down)
            }else{
                iv_score.setImageResource(R.mipmap.ic_price_top)
            }
            sort2 = !sort2!!
            currentPageNumber = 1
            isLoadMore = false
            refresh()
        }

        ll_service_num.setOnClickListener {
            tv_service_num.setTextColor(Color.parseColor("#333333"))

            // Same three-state toggle as the score sort, applied to sort3.
            if (sort3 == null){
                sort3 = true
            }

            if (sort3 == true){
                iv_service_num.setImageResource(R.mipmap.ic_price_down)
            }else{
                iv_service_num.setImageResource(R.mipmap.ic_price_top)
            }
            sort3 = !sort3!!
            currentPageNumber = 1
            isLoadMore = false
            refresh()
        }
    }

    private fun initRefreshLayout(){
        result_refreshLayout.setEnableLoadMore(true)
        // Rebound animation of 300 ms.
        result_refreshLayout.setReboundDuration(300)
        result_refreshLayout.setOnRefreshListener {
            currentPageNumber = 1
            isLoadMore = false
            refresh()
        }
        // Load-more leaves currentPageNumber alone, because the observers have already moved it to
        // the next unseen page.
        result_refreshLayout.setOnLoadMoreListener {
            isLoadMore = true
            refresh()
        }
        result_loading.showContent()
        // This first request uses the default serviceType 0, no search text and no location, until
        // setServiceType replaces them.
        refresh()
    }

    private fun refresh(){
        // The service search also gets the location and distance choice; the provider search gets
        // neither.
        if (serviceType == 0){
            searchServiceViewModel.searchService(
                searchStr,
                currentPageNumber,
                currentLatLng,
                aindex,
                sort2,
                sort3,
                rangeId
            )
        }else{
            searchServiceViewModel.searchServer(
                searchStr,
                currentPageNumber,
                rangeId,
                sort2,
                sort3
            )
        }
    }

    // Switches the result type and search text, clears the sort and range filters and their icons,
    // then reloads the range list and starts a fresh search.
    fun setServiceType(mtype: Int, str: String, ll: LatLng?){
        serviceType = mtype
        searchStr = str
        currentLatLng = ll
        // aindex, sort0 and sort1 are not reset here, so the distance choice and the popup toggle
        // state carry into the next search.
        sort2 = null
        sort3 = null
        rangeId = null
        cindex = null
        iv_service_range.setImageResource(R.mipmap.ic_down_grey)
        iv_score.setImageResource(R.mipmap.ic_price_sort)
        iv_service_num.setImageResource(R.mipmap.ic_price_sort)
        // The new range list arrives later through the serviceType observer and replaces
        // serviceRange.
        peopleServicesViewModel.getServiceType_2()
        initData()
    }

    // Each call builds a new layout manager and adapter, which drops the rows already shown, then
    // requests page 1.
    override fun initData() {
        val layoutManager = LinearLayoutManager(context)
        rv_search_result.layoutManager = layoutManager

        if (serviceType == 0){
            ll_area.visibility = View.VISIBLE
            // In service mode the two sort buttons are labelled price and time; provider mode
            // relabels them score and service count and hides the distance filter.
            tv_score.text = "价格"
            tv_service_num.text = "时间"

            mAdapter = ServiceAdapter(R.layout.item_service_order)
            mAdapter?.setOnItemClickListener { adapter, _, position ->
                val serviceData = adapter.data[position] as ServiceOrderData
                val intent = Intent(context,OrderServiceDesActivity::class.java)
                intent.putExtra("page_type","home_order")
                intent.putExtra("service_data",serviceData)
                startActivity(intent)
            }
            rv_search_result.adapter = mAdapter
        }else{
            ll_area.visibility = View.GONE
            tv_score.text = "评分"
            tv_service_num.text = "服务次数"

            mAdapter1 = ServerAdapter(R.layout.item_servicer)
            mAdapter1?.setOnItemClickListener { adapter, _, position ->
                val serverData = adapter.data[position] as PersonalAuthData
                val intent = Intent(context,ServerHomeActivity::class.java)
                // The provider page is opened with the item's member value under server_id.
                intent.putExtra("server_id",serverData.member)
                startActivity(intent)
            }
            rv_search_result.adapter = mAdapter1
        }


        currentPageNumber = 1
        isLoadMore = false
        refresh()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_result_service
}
