/*
 * Shows one service provider's home page: their profile, service labels, collect toggle, a contact
 * action, a publish-request action and a paged list of their past service orders. initView reads
 * the member id from the intent, sets up both lists and the refresh layout, and that setup sends
 * the first order-page request. initData asks the view model for the profile and for the
 * collection list. startObserve answers four LiveData streams. Paging state lives in
 * currentPageNumber and isLoadMore: the listeners set them, refresh() sends the request, and the
 * serviceOrder observer moves to the next page after each success.
 */
package com.qualavo.health.ui.mine.service.publish

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.common.utils.SpaceItemDecoration
import com.qualavo.health.R
import com.qualavo.health.aop.Permissions
import com.qualavo.health.common.dialog.MenuDialog
import com.qualavo.health.common.view.LoadingLayout
import com.qualavo.health.ui.mine.service.adapter.ServiceLabelAdapter
import com.qualavo.health.ui.mine.service.bean.ReceiveOrderData
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.DensyUtils
import com.qualavo.widget.view.BoldTextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_skin.SkinManager
import com.hjq.base.BaseDialog
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeTextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView

@AndroidEntryPoint
class ServerHomeActivity : Hilt_ServerHomeActivity() {

    /**
     * Read from the MEMBER_ID extra, or 0 when absent. It is sent with every view model request
     * and matched against smember in the collection list.
     */
    private var memberId : Int? = null
    private var mAdapter : HistoryServiceAdapter? = null
    private var mAdapter2: ServiceLabelAdapter? = null
    /**
     * Whether this provider is in the user's collection. It decides which label the toggle shows
     * after the next successful update.
     */
    private var isCollect : Boolean = false
    /**
     * True when the latest order request came from load-more. The observer uses it to append or
     * replace, and to end the load-more or the refresh.
     */
    private var isLoadMore: Boolean = false

    private val serverHomeViewModel : ServerHomeViewModel by viewModels()

    /**
     * Page sent with the next order request. It starts at 1, goes back to 1 on pull-to-refresh and
     * goes up by one after each page that loads.
     */
    private var currentPageNumber: Int = 1
    /**
     * Stays null until the profile arrives, so the contact button does nothing before then.
     */
    private var mobile : String? = null

    override fun initVM(): ServerHomeViewModel {
        return serverHomeViewModel
    }

    override fun initView() {
        // Must be set before initRefreshLayout, because that calls refresh(), which sends
        // memberId.
        memberId = intent.getIntExtra(MEMBER_ID, 0)

        initRefreshLayout()

        var layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.rv_service_label).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv_service_label).addItemDecoration(
            SpaceItemDecoration(
                0,
                0,
                0,
                DensyUtils.dp2px(this,8f)
            )
        )
        mAdapter2 = ServiceLabelAdapter(R.layout.item_service_label)
        findViewById<RecyclerView>(R.id.rv_service_label).adapter = mAdapter2

        layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_history_service).layoutManager = layoutManager
        mAdapter = HistoryServiceAdapter(R.layout.item_history_service)
        findViewById<RecyclerView>(R.id.rv_history_service).adapter = mAdapter

        // 点击收藏、取消收藏
        findViewById<ShapeTextView>(R.id.tv_isCollection).setOnClickListener {
            // Only memberId is sent. The label and isCollect change only when updateCollect
            // reports success.
            serverHomeViewModel.updateServerInfo(memberId)
        }
        // 点击联系他
        findViewById<ShapeButton>(R.id.sb_connect_ta).setOnClickListener() {
            if (mobile == null) return@setOnClickListener
            val list: MutableList<String> = ArrayList()
            list.add(mobile!!)
            // The menu holds the single stored number. Picking it goes to checkPhonePermission;
            // cancelling does nothing.
            MenuDialog.Builder(this)
                    .setList(list)
                    .setListener(object : MenuDialog.OnListener<String> {
                        override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                            checkPhonePermission(data)
                        }
                        override fun onCancel(dialog: BaseDialog?) {

                        }
                    })
                    .show()
        }
        // 点击发布需求
        findViewById<ShapeButton>(R.id.sb_publish).setOnClickListener{
            val intent = Intent(this,PublishOrdersActivity::class.java)
            // The key "server_id" is the same value as MEMBER_ID.
            intent.putExtra("server_id",memberId)
            startActivity(intent)
        }
    }


    /**
     * 初始化下拉刷新
     */
    private fun initRefreshLayout(){
        findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).setEnableLoadMore(true)
        findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).setReboundDuration(300)
        // Pull-to-refresh resets the page to 1 and clears isLoadMore, so the observer replaces the
        // list instead of appending to it.
        findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).setOnRefreshListener {
            currentPageNumber = 1
            isLoadMore = false
            refresh()
        }
        // Load-more keeps currentPageNumber, which the last success already moved to the next
        // page.
        findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).setOnLoadMoreListener{
            isLoadMore = true
            refresh()
        }
        findViewById<LoadingLayout>(R.id.result_loading).showContent()
        // Shows the content view and asks for the first page as soon as the layout is set up.
        refresh()
    }


    /**
     * 申请拨号权限后拨打电话
     */
    @Permissions(Manifest.permission.CALL_PHONE)
    private fun checkPhonePermission(phone: String) {
        // ACTION_CALL starts the call without a dialer confirmation and needs the CALL_PHONE
        // permission named in the annotation.
        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
    }




    /**
     * 加载服务者主页信息和收藏信息
     */
    override fun initData() {
        // Profile and collection are requested separately; orders are fetched through refresh()
        // instead.
        serverHomeViewModel.getServerInfo(memberId)
        serverHomeViewModel.getCollectionInfo()
    }


    /**
     * 服务者主页信息和收藏信息
     */
    override fun startObserve() {
        serverHomeViewModel.server.observe(this) {
            if (it.isError != null) toast(it.isError)
            
            if (it.isSuccess != null) {
                // Only the first entry of the returned list is shown.
                val bean = it.isSuccess!!.list[0]

                // 加载头像
                Glide.with(this).load(bean.avatar).circleCrop()
                    .placeholder(SkinManager.getInstance().getMipMap("ic_app"))
                    .into(findViewById<CircleImageView>(R.id.circleImageView))

                findViewById<BoldTextView>(R.id.tv_name).text = bean.name

                // 是否认证
                findViewById<ShapeTextView>(R.id.tv_isAuth).text = if (bean.pstatus == 3) "已认证" else "未认证"

                // 标签
                val list = ArrayList<String?>()
                // name1 is always added and name2 only when non-empty, so an empty name2 gives a
                // single label.
                list.add(bean.sranges.name1)
                if (!bean.sranges.name2.isNullOrEmpty()) {
                    list.add(bean.sranges.name2)
                }
                mAdapter2?.setNewInstance(list)

                // A non-zero scompany shows the business icon and scompanyi. Zero shows the person
                // icon and "个人".
                if (bean.scompany != 0) {
                    findViewById<ImageView>(R.id.iv_isCompany).setImageResource(R.mipmap.ic_business)
                    findViewById<TextView>(R.id.tv_company_name).text = bean.scompanyi
                } else {
                    findViewById<ImageView>(R.id.iv_isCompany).setImageResource(R.mipmap.ic_person)
                    findViewById<TextView>(R.id.tv_company_name).text = "个人"
                }
                // An empty sdtimest shows 0 years; otherwise CommonUtils works out the years from
                // it.
                if (bean.sdtimest.isEmpty())
                    findViewById<TextView>(R.id.tv_service_year).text = "0年"
                else
                    findViewById<TextView>(R.id.tv_service_year).text = "${CommonUtils.getServiceYears(bean.sdtimest)}年"
                // 服务数
                findViewById<TextView>(R.id.tv_service_num).text = "${bean.scount}"
                // 评分
                if (bean.sscore != 0)
                    // Integer division halves the score, so sscore 9 shows "4星". A score of 0
                    // hides the star icon and clears the text.
                    findViewById<TextView>(R.id.tv_star_num).text = "${bean.sscore / 2}星"
                else {
                    findViewById<ImageView>(R.id.iv_star).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_star_num).text = ""
                }

                // 备注
                findViewById<TextView>(R.id.tv_service_content).text = bean.smessage

                // Kept for the contact button's menu.
                mobile = bean.mobile
            }

        }

        // 获取收藏列表
        serverHomeViewModel.collection.observe(this) {
            if (it.isError != null) toast(it.isError)
            if (it.isSuccess != null) {
                // An empty list returns early and leaves the label and isCollect as they were.
                if (it.isSuccess!!.list.isEmpty()) return@observe
                for (bean in it.isSuccess!!.list) {
                    // Marks the provider as collected if any entry's smember equals memberId.
                    // Without a match, isCollect stays false.
                    if (bean.smember == memberId) {
                        findViewById<ShapeTextView>(R.id.tv_isCollection).text = "取消收藏"
                        isCollect = true
                    }
                }
            }
        }

        // 收藏与取消收藏
        serverHomeViewModel.updateCollect.observe(this) {
            if (it.isError != null) toast(it.isError)

            if (it.isSuccess != null) {
                // The label is set to the opposite of the old state, and then isCollect is flipped
                // to match.
                if (isCollect) {
                    findViewById<ShapeTextView>(R.id.tv_isCollection).text = "收藏"
                } else {
                    findViewById<ShapeTextView>(R.id.tv_isCollection).text = "取消收藏"
                }
                isCollect = !isCollect
            }
        }

        // Failure, empty and success are checked one after another. isLoadMore separates the first
        // page (full-screen state, list replaced) from later pages.
        serverHomeViewModel.serviceOrder.observe(this) {
            // 获取服务失败
            if (it.isError != null) {
                // A first-page failure clears the list and shows the network error. A load-more
                // failure just ends paging with no more data.
                if (!isLoadMore) {
                    findViewById<RecyclerView>(R.id.rv_history_service).removeAllViews()
                    findViewById<LoadingLayout>(R.id.result_loading).setErrorText(getString(R.string.common_network_error))
                    findViewById<LoadingLayout>(R.id.result_loading).showError()
                    findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishRefresh()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishLoadMoreWithNoMoreData()
                }
            }

            // 没有更多了
            if (it.isEmpty) {
                // An empty first page shows the no-data view. An empty later page ends paging with
                // no more data.
                if (!isLoadMore) {
                    findViewById<RecyclerView>(R.id.rv_history_service).removeAllViews()
                    findViewById<LoadingLayout>(R.id.result_loading).setEmptyText(getString(R.string.str_char_nodata))
                    findViewById<LoadingLayout>(R.id.result_loading).showEmpty()
                    findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishRefresh()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishLoadMoreWithNoMoreData()
                }
            }


            if (it.isSuccess != null) {

                if (isLoadMore) {
                    // The page moves forward on every success. For example, page 1 loads and
                    // currentPageNumber becomes 2; a load-more then requests 2, and the counter
                    // becomes 3.
                    currentPageNumber++
                    findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishLoadMore()
                    findViewById<LoadingLayout>(R.id.result_loading).showContent()
                    // Appends the new page to the rows already shown.
                    mAdapter?.addData(it.isSuccess!!)
                } else {
                    currentPageNumber++
                    findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishRefresh()
                    findViewById<LoadingLayout>(R.id.result_loading).showContent()
                    // Replaces all rows with the first page.
                    mAdapter?.setNewInstance(it.isSuccess as MutableList<ReceiveOrderData>)
                }
            }
        }
    }


    /**
     * 刷新服务者的历史记录
     */
    private fun refresh(){
        // Sends the current page and memberId; the answer arrives through serviceOrder.
        serverHomeViewModel.getServiceOrderInfo(memberId,currentPageNumber)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_servicer_home
    }

    /**
     * 历史服务记录适配器
     */
    inner class HistoryServiceAdapter(res: Int): BaseQuickAdapter<ReceiveOrderData, BaseViewHolder>(res){
        /**
         * Binds one past order: title, date and time, and the rating when it has one.
         */
        override fun convert(holder: BaseViewHolder, item: ReceiveOrderData) {
            val ivService = holder.getView<ImageView>(R.id.iv_service_image)
            holder.getView<BoldTextView>(R.id.tv_title).text = item.sorder.name
            // Joins the order date and time with a single space.
            holder.getView<TextView>(R.id.tv_time).text = StringBuffer().append(item.sorder.odate).append(" ").append(item.sorder.otime).toString()
            // scstatus 2 fills the rating views from sscorei. Any other value clears them.
            if (item.scstatus != 2) {
                ivService.visibility = View.GONE
                holder.getView<TextView>(R.id.tv_service_score).text = ""
                holder.getView<TextView>(R.id.tv_evaluate).text = ""
            } else if (item.scstatus == 2) {
                ivService.visibility = View.VISIBLE
                // Halves mscore with integer division, so 7 shows "3星".
                holder.getView<TextView>(R.id.tv_service_score).text = "${item.sscorei.mscore / 2}星"
                holder.getView<TextView>(R.id.tv_evaluate).text = item.sscorei.mcontent
            }
        }

    }

    companion object {
        /**
         * The intent extra key read in initView for the provider's member id.
         */
        const val MEMBER_ID = "server_id"
    }

}
