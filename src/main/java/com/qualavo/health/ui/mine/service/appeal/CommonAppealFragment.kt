/*
 * Shows one status tab of a user's appeals as a paged list with pull-to-refresh and load-more. The
 * tab's status and an order-type filter come from the fragment arguments. refresh() asks the view
 * model for the page in currentPageNumber. One of three LiveData streams then delivers the result,
 * and startObserve turns it into an error, empty or content state. isLoadMore and
 * currentPageNumber are shared between the refresh and load-more listeners, the observers and the
 * item-click result callback, and they decide whether a result replaces the list or is appended to
 * it.
 */
package com.qualavo.health.ui.mine.service.appeal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualavo.common.utils.SpaceItemDecoration
import com.qualavo.health.R
import com.qualavo.health.ui.mine.service.bean.ServiceAppealData
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.DensyUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_common_rv.*
import java.io.Serializable

/**
 * Hilt injects dependencies, such as the view model below, into this fragment.
 */
@AndroidEntryPoint
class CommonAppealFragment : Hilt_CommonAppealFragment() {
    private val commonAppealViewModel: CommonAppealViewModel by viewModels()
    /**
     * This flag is true only while a load-more request is pending. The observers read it to choose
     * between append and replace, and between the no-more-data and error/empty handling.
     */
    var isLoadMore = false
    /**
     * This holds the next page to request. Pull-to-refresh resets it to 1, and each successful
     * response of either kind increments it. For example, a refresh loads page 1 and moves it to
     * 2, then a load-more fetches page 2 and moves it to 3.
     */
    var currentPageNumber = 1
    private var mAdapter: AppealAdapter? = null
    /**
     * type selects which of the three view model queries refresh() runs. stype is forwarded
     * unchanged as the first argument of each query.
     */
    private var type: String? = null
    private var stype: String? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_common_rv
    }

    override fun initData() {
    }

    override fun initView() {
        // The arguments are read before initRv and refresh, because refresh needs type and stype.
        type = arguments?.getString(APPEAL_TYPE)
        stype = arguments?.getString("order_type")
        initRv()
        initRefreshLayout()
        refresh()
    }

    /**
     * refresh() runs the query for the current tab with the current page. If type is null or
     * matches none of the three constants, nothing is requested.
     */
    fun refresh() {
        type?.let {
            // status filter: null = all, 1 = processing, 2 = processed
            when (it) {
                All -> commonAppealViewModel.getAllAppeal(stype, null, currentPageNumber)
                Processing -> commonAppealViewModel.getProcessingAppeal(
                    stype,
                    1,
                    currentPageNumber
                )

                Processed -> commonAppealViewModel.getProcessedAppeal(
                    stype,
                    2,
                    currentPageNumber
                )
            }
        }

    }

    private fun initRefreshLayout() {
        result_refreshLayout.setEnableLoadMore(true)
        result_refreshLayout.setReboundDuration(300)
        // Pull-to-refresh restarts from page 1 and clears the load-more flag, so the success
        // handler replaces the list rather than appending to it.
        result_refreshLayout.setOnRefreshListener {
            currentPageNumber = 1
            isLoadMore = false
            refresh()
        }
        // Load-more keeps currentPageNumber, which already points past the last page loaded.
        result_refreshLayout.setOnLoadMoreListener {
            isLoadMore = true
            refresh()
        }
    }

    private fun initRv() {
        val layoutManager = LinearLayoutManager(context)
        rv_common.layoutManager = layoutManager
        // This adds a spacing decoration with 0 and three 16dp values, each converted to pixels
        // through DensyUtils.dp2px.
        rv_common.addItemDecoration(
            SpaceItemDecoration(
                0,
                DensyUtils.dp2px(context, 16f),
                DensyUtils.dp2px(context, 16f),
                DensyUtils.dp2px(context, 16f)
            )
        )
        mAdapter = AppealAdapter(R.layout.item_common_order)
        // A tapped row's ServiceAppealData is passed as a Serializable extra to the detail screen.
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val serviceAppealData = adapter.data[position] as ServiceAppealData
            val intent = Intent(context, AppealDesActivity::class.java)
            intent.putExtra("appeal_data", serviceAppealData as Serializable)
            // When the detail screen returns RESULT_OK, paging is reset and the host is asked to
            // refresh every tab. The cast requires the host activity to be MyAppealActivity.
            startActivityForResult(intent, BaseActivity.OnActivityCallback { resultCode, data ->
                if (resultCode == Activity.RESULT_OK) {
                    currentPageNumber = 1
                    isLoadMore = false
                    (activity as MyAppealActivity).refreshAll()
                }
            })
        }
        rv_common.adapter = mAdapter
    }

    override fun initVM() = commonAppealViewModel
    override fun startObserve() {

        // allAppeal, processingAppeal and processedAppeal are handled identically. Only the stream
        // that matches the query refresh() issued for this tab emits here.
        commonAppealViewModel.allAppeal.observe(this) {
            // The block runs only when isError is non-null. On a first page the list is cleared
            // and the error view is shown. During load-more, the footer is closed with
            // no-more-data and the current rows stay.
            it.isError?.apply {
                if (!isLoadMore) {
                    rv_common.removeAllViews()
                    result_loading.errorText = getString(R.string.common_network_error)
                    result_loading.showError()
                    result_refreshLayout.finishRefresh()
                } else {
                    result_refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            // This check is independent of the error check. An empty first page shows the empty
            // view, while an empty later page only tells the footer there is no more data.
            if (it.isEmpty) {
                if (!isLoadMore) {
                    rv_common.removeAllViews()
                    result_loading.emptyText = getString(R.string.str_char_nodata)
                    result_loading.showEmpty()
                    result_refreshLayout.finishRefresh()
                } else {
                    result_refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            // On success, a first page replaces the adapter contents through setNewInstance and
            // later pages are appended with addData. Both paths advance the page counter so the
            // next load-more asks for the following page.
            it.isSuccess?.apply {
                if (isLoadMore) {
                    currentPageNumber++
                    result_refreshLayout.finishLoadMore()
                    result_loading.showContent()
                    mAdapter?.addData(this.list)
                } else {
                    currentPageNumber++
                    result_refreshLayout.finishRefresh()
                    result_loading.showContent()
                    mAdapter?.setNewInstance(this.list)
                }
            }
        }

        // This observer handles the in-progress tab and is identical to the allAppeal handler
        // above.
        commonAppealViewModel.processingAppeal.observe(this) {
            it.isError?.apply {
                if (!isLoadMore) {
                    rv_common.removeAllViews()
                    result_loading.errorText = getString(R.string.common_network_error)
                    result_loading.showError()
                    result_refreshLayout.finishRefresh()
                } else {
                    result_refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            if (it.isEmpty) {
                if (!isLoadMore) {
                    rv_common.removeAllViews()
                    result_loading.emptyText = getString(R.string.str_char_nodata)
                    result_loading.showEmpty()
                    result_refreshLayout.finishRefresh()
                } else {
                    result_refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            it.isSuccess?.apply {
                if (isLoadMore) {
                    currentPageNumber++
                    result_refreshLayout.finishLoadMore()
                    result_loading.showContent()
                    mAdapter?.addData(this.list)
                } else {
                    currentPageNumber++
                    result_refreshLayout.finishRefresh()
                    result_loading.showContent()
                    mAdapter?.setNewInstance(this.list)
                }
            }
        }

        // This observer handles the finished tab and is identical to the allAppeal handler above.
        commonAppealViewModel.processedAppeal.observe(this) {
            it.isError?.apply {
                if (!isLoadMore) {
                    rv_common.removeAllViews()
                    result_loading.errorText = getString(R.string.common_network_error)
                    result_loading.showError()
                    result_refreshLayout.finishRefresh()
                } else {
                    result_refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            if (it.isEmpty) {
                if (!isLoadMore) {
                    rv_common.removeAllViews()
                    result_loading.emptyText = getString(R.string.str_char_nodata)
                    result_loading.showEmpty()
                    result_refreshLayout.finishRefresh()
                } else {
                    result_refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            it.isSuccess?.apply {
                if (isLoadMore) {
                    currentPageNumber++
                    result_refreshLayout.finishLoadMore()
                    result_loading.showContent()
                    mAdapter?.addData(this.list)
                } else {
                    currentPageNumber++
                    result_refreshLayout.finishRefresh()
                    result_loading.showContent()
                    mAdapter?.setNewInstance(this.list)
                }
            }
        }
    }


    /**
     * The adapter reuses the generic order row layout. It hides the divider, subtitle and price
     * parts and fills the remaining fields from the appeal.
     */
    inner class AppealAdapter(res: Int) : BaseQuickAdapter<ServiceAppealData, BaseViewHolder>(res) {
        override fun convert(holder: BaseViewHolder, item: ServiceAppealData) {
            holder.getView<View>(R.id.divide).visibility = View.GONE
            holder.getView<RelativeLayout>(R.id.rl_sub_title).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.ll_price).visibility = View.GONE

            // CommonUtils.tranTypeStr3 turns the appeal status into the text shown in the row.
            holder.getView<TextView>(R.id.tv_order_type).text = CommonUtils.tranTypeStr3(item.status)
            // This is a fixed label for the row's time field, which shows createTime.
            holder.getView<TextView>(R.id.tv_time_title).text = "申请时间："
            holder.getView<TextView>(R.id.tv_ptime).text = item.createTime

            holder.getView<TextView>(R.id.tv_title).text = item.sdetail.name
            // The service date and time are joined with a single space.
            holder.getView<TextView>(R.id.tv_server_time).text =
                item.sdetail.odate + " " + item.sdetail.otime

            // Sex and age are read through a safe call on srequire, so a missing requirement
            // passes two nulls to getRequireStr.
            holder.getView<TextView>(R.id.tv_condition).text =
                CommonUtils.getRequireStr(
                    item.sdetail.srequire?.sex, item.sdetail.srequire?.age
                )
        }
    }

    companion object {
        /**
         * These values are matched exactly in refresh(), so callers must pass these constants and
         * not their own strings.
         */
        const val All = "all"
        const val Processing = "processing"
        const val Processed = "Processed"
        const val APPEAL_TYPE = "appeal_type"

        @JvmStatic
        fun newInstance(type: String, stype: String?): CommonAppealFragment {
            val fragment = CommonAppealFragment()
            val args = Bundle()
            args.putString(APPEAL_TYPE, type)
            args.putString("order_type", stype)
            fragment.arguments = args
            return fragment
        }
    }
}
