/*
 * Shows one of four paged lists (published orders, income, withdrawals or collected servers),
 * chosen by a type string in the fragment arguments. initView reads the stored uid and the
 * arguments, builds the one adapter that matches the type, wires pull-to-refresh and load-more,
 * and requests the first page through refresh(). loadData registers one LiveData observer per
 * list. Each observer handles error, empty and success states and uses the shared isLoadMore and
 * currentPageNumber fields to decide whether to replace or append rows and how to end the refresh
 * gesture. newInstance packs the type and member id into the arguments that initView reads.
 */
package com.qualavo.health.ui.mine.service.publish

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualavo.common.utils.SpaceItemDecoration
import com.qualavo.health.R
import com.qualavo.health.common.view.LoadingLayout
import com.qualavo.health.ui.mine.bean.IncomeData
import com.qualavo.health.ui.mine.bean.WithdrawalData
import com.qualavo.health.ui.mine.service.adapter.OrderAdapter
import com.qualavo.health.ui.mine.service.adapter.ServiceLabelAdapter
import com.qualavo.health.ui.mine.service.bean.PersonalAuthData
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.DensyUtils
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.view.BoldTextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_skin.SkinManager
import com.hjq.shape.view.ShapeTextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import dagger.hilt.android.AndroidEntryPoint

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.jvm.JvmStatic

/**
 * Hilt injects this fragment through the generated Hilt_CommonRvFragment base, which is also what
 * lets viewModels() supply the view model below.
 */
@AndroidEntryPoint
class CommonRvFragment : Hilt_CommonRvFragment() {

    /**
     * Scoped to this fragment, so all four lists share one view model instance and its LiveData
     * fields.
     */
    private val commonRvViewModel: CommonRvViewModel by viewModels()
    /**
     * One of the companion constants; when the argument is missing or unknown, no adapter is
     * attached and refresh() sends no request.
     */
    private var type: String? = null
    /**
     * Only the adapter matching type is created; the other three stay null, so the observers' ?.
     * calls do nothing for lists this fragment is not showing.
     */
    private var mAdapter1: ServerAdapter? = null
    private var mAdapter2: OrderAdapter? = null
    private var mAdapter3: IncomeAdapter? = null
    private var mAdapter4: WithdrawalAdapter? = null
    /**
     * Next page to request: starts at 1, is reset to 1 on refresh and is incremented after every
     * successful response, e.g. the first load fetches page 1 and leaves 2, then a load-more
     * fetches 2 and leaves 3.
     */
    private var currentPageNumber = 1
    /**
     * True while the pending request came from load-more; the observers read it to append instead
     * of replace and to finish the load-more footer instead of the refresh header.
     */
    private var isLoadMore = false
    /**
     * getInt returns 0 when the bundle exists but has no "member_id" key; the field is null only
     * when arguments itself is null.
     */
    private var memberId: Int? = null
    /**
     * Set when the stored uid matches memberId; ServerAdapter reads it to show the cancel button
     * only on the user's own list.
     */
    private var isHome = false

    /**
     * Hands the base class the view model it should use.
     */
    override fun initVM() = commonRvViewModel

    override fun startObserve() {
        // Observers are registered here rather than in initView; responses that arrive before
        // registration are still delivered, since LiveData replays its latest value to a new
        // observer.
        loadData()
    }

    override fun initView() {
        uid = SPUtil.getString(requireContext(), "uid")
        type = arguments?.getString(PUBLISH_TYPE)
        memberId = arguments?.getInt("member_id")
        // With a null uid the comparison becomes null == memberId, which is true only when the
        // fragment has no arguments at all.
        isHome = uid?.toInt() == memberId

        // The same vertical layout manager serves every list type.
        val linearLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_common).layoutManager = linearLayoutManager
        // type picks which adapter is built and attached; refresh() and the observers rely on that
        // same choice.
        when (type) {
            PUBLISH -> {
                mAdapter2 = OrderAdapter(R.layout.item_order)
                requireView().findViewById<RecyclerView>(R.id.rv_common).adapter = mAdapter2
            }

            INCOME -> {
                mAdapter3 = IncomeAdapter(R.layout.item_income)
                requireView().findViewById<RecyclerView>(R.id.rv_common).adapter = mAdapter3
            }

            WITHDRAWAL -> {
                mAdapter4 = WithdrawalAdapter(R.layout.item_withdrawal)
                requireView().findViewById<RecyclerView>(R.id.rv_common).adapter = mAdapter4
            }

            COLLECTION -> {
                mAdapter1 = ServerAdapter(R.layout.item_servicer)
                // Registering tv_cancel is what routes taps on it to the child-click listener
                // below instead of the item-click listener.
                mAdapter1?.addChildClickViewIds(R.id.tv_cancel)
                mAdapter1?.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.tv_cancel -> {

                            // adapter.data holds PersonalAuthData items, the item type of
                            // ServerAdapter.
                            val o = adapter.data[position] as PersonalAuthData
                            // The result comes back through the updateCollect observer, which
                            // reloads page 1 so the list reflects the change.
                            commonRvViewModel.updateServerInfo(o.member)

                        }

                    }
                }
                mAdapter1?.setOnItemClickListener { adapter, view, position ->
                    val o = adapter.data[position] as PersonalAuthData
                    // Tapping the user's own entry does nothing; any other entry opens its server
                    // home page.
                    if (uid != null && o.member == uid!!.toInt()){
                        return@setOnItemClickListener
                    }
                    val intent = Intent(context, ServerHomeActivity::class.java)
                    // member was copied from smember in the collection observer, so the id passed
                    // here is the collected server's member id.
                    intent.putExtra("server_id", o.member)
                    startActivity(intent)
                }

                requireView().findViewById<RecyclerView>(R.id.rv_common).adapter = mAdapter1
            }

        }

        // The refresh layout is configured before the first request so its callbacks are ready
        // when that request finishes.
        initRefreshLayout()
        refresh()
    }

    private fun initRefreshLayout(){
        // Load-more is on for every list type, and the rebound animation lasts 300 ms.
        requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).setReboundDuration(300)
        // Pull-to-refresh restarts at page 1 and clears isLoadMore so the observer replaces the
        // list instead of appending.
        requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).setOnRefreshListener {
            currentPageNumber = 1
            isLoadMore = false
            refresh()
        }
        // currentPageNumber is not changed here: the previous success already advanced it to the
        // next page.
        requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).setOnLoadMoreListener {
            isLoadMore = true
            refresh()
        }

    }

    /**
     * Public entry point for a host to reload from page 1, doing the same reset as pull-to-refresh
     * without the gesture.
     */
    fun refreshFragment(){
        currentPageNumber = 1
        isLoadMore = false
        refresh()
    }

    /**
     * Sends the request for the current type; INCOME and WITHDRAWAL send only the page, while
     * PUBLISH and COLLECTION also pass memberId to choose whose list is loaded.
     */
    private fun refresh() {
        when (type) {
            PUBLISH -> {
                commonRvViewModel.getPublishInfo(memberId, currentPageNumber)
            }

            INCOME -> {
                commonRvViewModel.getIncomeInfo(currentPageNumber)
            }

            WITHDRAWAL -> {
                commonRvViewModel.getWithdrawalInfo(currentPageNumber)
            }

            COLLECTION -> {
                commonRvViewModel.getCollectServer(memberId, currentPageNumber)
            }
        }
    }

    private fun loadData() {
        // Each observer uses the fragment itself as lifecycle owner and branches on the same three
        // state fields.
        commonRvViewModel.publish.observe(this) { createState ->
            createState.isError?.let {
                // A failed first page clears the list views and shows the network-error page; a
                // failed load-more only marks the footer as having no more data.
                if (!isLoadMore){
                    requireView().findViewById<RecyclerView>(R.id.rv_common).removeAllViews()
                    requireView().findViewById<LoadingLayout>(R.id.result_loading).errorText = getString(R.string.common_network_error)
                    requireView().findViewById<LoadingLayout>(R.id.result_loading).showError()
                    requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishRefresh()
                }else{
                    requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishLoadMoreWithNoMoreData()
                }
            }

            // isEmpty is read without ?., so it is checked on every emission, unlike the nullable
            // error and success fields.
            createState.isEmpty.let {
                if (it) {
                    if (!isLoadMore){
                        requireView().findViewById<RecyclerView>(R.id.rv_common).removeAllViews()
                        requireView().findViewById<LoadingLayout>(R.id.result_loading).emptyText = getString(R.string.str_char_nodata)
                        requireView().findViewById<LoadingLayout>(R.id.result_loading).showEmpty()
                        requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishRefresh()
                    }else{
                        requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishLoadMoreWithNoMoreData()
                    }
                }
            }

            // Both branches advance the page so the next load-more asks for the following page; a
            // first page replaces the data through setNewInstance, while later pages are appended
            // through addData.
            createState.isSuccess?.let {
                if (isLoadMore){
                    currentPageNumber ++
                    requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishLoadMore()
                    requireView().findViewById<LoadingLayout>(R.id.result_loading).showContent()
                    mAdapter2?.addData(it)
                }else{
                    currentPageNumber ++
                    requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishRefresh()
                    requireView().findViewById<LoadingLayout>(R.id.result_loading).showContent()
                    mAdapter2?.setNewInstance(it)
                }

            }

        }

        // Same state handling as the publish observer, feeding the income adapter.
        commonRvViewModel.income.observe(this) { createState ->
            createState.isError?.let {
                if (!isLoadMore){
                    requireView().findViewById<RecyclerView>(R.id.rv_common).removeAllViews()
                    requireView().findViewById<LoadingLayout>(R.id.result_loading).errorText = getString(R.string.common_network_error)
                    requireView().findViewById<LoadingLayout>(R.id.result_loading).showError()
                    requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishRefresh()
                }else{
                    requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishLoadMoreWithNoMoreData()
                }
            }

            createState.isEmpty.let {
                if (it) {
                    if (!isLoadMore){
                        requireView().findViewById<RecyclerView>(R.id.rv_common).removeAllViews()
                        requireView().findViewById<LoadingLayout>(R.id.result_loading).emptyText = getString(R.string.str_char_nodata)
                        requireView().findViewById<LoadingLayout>(R.id.result_loading).showEmpty()
                        requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishRefresh()
                    }else{
                        requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishLoadMoreWithNoMoreData()
                    }
                }
            }

            createState.isSuccess?.let {
                if (isLoadMore){
                    currentPageNumber ++
                    requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishLoadMore()
                    requireView().findViewById<LoadingLayout>(R.id.result_loading).showContent()
                    mAdapter3?.addData(it)
                }else{
                    currentPageNumber ++
                    requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishRefresh()
                    requireView().findViewById<LoadingLayout>(R.id.result_loading).showContent()
                    mAdapter3?.setNewInstance(it)
                }

            }

        }

        // Same state handling again, feeding the withdrawal adapter.
        commonRvViewModel.withdrawal.observe(this) { createState ->
            createState.isError?.let {
                if (!isLoadMore){
                    requireView().findViewById<RecyclerView>(R.id.rv_common).removeAllViews()
                    requireView().findViewById<LoadingLayout>(R.id.result_loading).errorText = getString(R.string.common_network_error)
                    requireView().findViewById<LoadingLayout>(R.id.result_loading).showError()
                    requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishRefresh()
                }else{
                    requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishLoadMoreWithNoMoreData()
                }
            }

            createState.isEmpty.let {
                if (it) {
                    if (!isLoadMore){
                        requireView().findViewById<RecyclerView>(R.id.rv_common).removeAllViews()
                        requireView().findViewById<LoadingLayout>(R.id.result_loading).emptyText = getString(R.string.str_char_nodata)
                        requireView().findViewById<LoadingLayout>(R.id.result_loading).showEmpty()
                        requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishRefresh()
                    }else{
                        requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishLoadMoreWithNoMoreData()
                    }
                }
            }

            createState.isSuccess?.let {
                if (isLoadMore){
                    currentPageNumber ++
                    requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishLoadMore()
                    requireView().findViewById<LoadingLayout>(R.id.result_loading).showContent()
                    mAdapter4?.addData(it)
                }else{
                    currentPageNumber ++
                    requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishRefresh()
                    requireView().findViewById<LoadingLayout>(R.id.result_loading).showContent()
                    mAdapter4?.setNewInstance(it)
                }

            }

        }

        // Same state handling, except that each response item is unwrapped into the
        // PersonalAuthData the server adapter shows.
        commonRvViewModel.collection.observe(this) { createState ->
            createState.isError?.let {
                if (!isLoadMore){
                    requireView().findViewById<RecyclerView>(R.id.rv_common).removeAllViews()
                    requireView().findViewById<LoadingLayout>(R.id.result_loading).errorText = getString(R.string.common_network_error)
                    requireView().findViewById<LoadingLayout>(R.id.result_loading).showError()
                    requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishRefresh()
                }else{
                    requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishLoadMoreWithNoMoreData()
                }
            }

            createState.isEmpty.let {
                if (it) {
                    if (!isLoadMore){
                        requireView().findViewById<RecyclerView>(R.id.rv_common).removeAllViews()
                        requireView().findViewById<LoadingLayout>(R.id.result_loading).emptyText = getString(R.string.str_char_nodata)
                        requireView().findViewById<LoadingLayout>(R.id.result_loading).showEmpty()
                        requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishRefresh()
                    }else{
                        requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishLoadMoreWithNoMoreData()
                    }
                }
            }

            createState.isSuccess?.let {
                if (isLoadMore){
                    currentPageNumber ++
                    requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishLoadMore()
                    requireView().findViewById<LoadingLayout>(R.id.result_loading).showContent()
                    val list = arrayListOf<PersonalAuthData>()
                    // smember is copied into smemberi.member before the row is added, because the
                    // click handlers read the id from member.
                    it.forEach { items ->
                        items.smemberi.member = items.smember
                        list.add(items.smemberi)
                    }
                    mAdapter1?.addData(list)
                }else{
                    currentPageNumber ++
                    requireView().findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishRefresh()
                    requireView().findViewById<LoadingLayout>(R.id.result_loading).showContent()
                    val list = arrayListOf<PersonalAuthData>()
                    it.forEach { items ->
                        items.smemberi.member = items.smember
                        list.add(items.smemberi)
                    }
                    mAdapter1?.setNewInstance(list)
                }

            }

        }

        // Reacts to the cancel action started from the collection list: an error is shown as a
        // toast, and success reloads from page 1 so the changed entry is refreshed.
        commonRvViewModel.updateCollect.observe(this){
            it.isError?.let {
                toast(it)
            }
            it.isSuccess?.let {
                currentPageNumber = 1
                isLoadMore = false
                refresh()
            }
        }
    }

    /**
     * All loading starts from initView and startObserve, so nothing is needed here.
     */
    override fun initData() {

    }

    /**
     * The layout must contain rv_common, result_refreshLayout and result_loading, since every
     * method looks them up by id.
     */
    override fun getLayoutResId() = R.layout.fragment_common_rv

    /**
     * Binds one income row: time, order number, name and price, with the price prefixed by the
     * yuan sign.
     */
    inner class IncomeAdapter(res: Int) : BaseQuickAdapter<IncomeData, BaseViewHolder>(res) {
        override fun convert(holder: BaseViewHolder, item: IncomeData) {
            holder.getView<TextView>(R.id.tv_time).text = item.createTime
            holder.getView<TextView>(R.id.tv_order_no).text = item.ordno
            holder.getView<BoldTextView>(R.id.tv_service_profile).text = item.name
            holder.getView<TextView>(R.id.tv_amount).text = "¥ ${item.price}"

        }
    }

    /**
     * Binds one withdrawal row showing only its time and its yuan amount.
     */
    inner class WithdrawalAdapter(res: Int) : BaseQuickAdapter<WithdrawalData, BaseViewHolder>(res) {
        override fun convert(holder: BaseViewHolder, item: WithdrawalData) {
            holder.getView<TextView>(R.id.tv_time).text = item.createTime
            holder.getView<TextView>(R.id.tv_amount).text = "¥ ${item.price}"

        }
    }

    /**
     * Binds one collected-server card; it is an inner class so it can read the fragment's isHome
     * field.
     */
    inner class ServerAdapter(res: Int) : BaseQuickAdapter<PersonalAuthData, BaseViewHolder>(res){
        /**
         * Replaced on every convert call, so it only ever refers to the label adapter of the row
         * bound last.
         */
        private var mAdapter2: ServiceLabelAdapter? = null
        override fun convert(holder: BaseViewHolder, item: PersonalAuthData) {
            // The cancel button is shown only when the list belongs to the current user.
            if (isHome){
                holder.getView<ShapeTextView>(R.id.tv_cancel).visibility = View.VISIBLE
            }else{
                holder.getView<ShapeTextView>(R.id.tv_cancel).visibility = View.GONE
            }
            // The item layout is shared with other screens, so the publish section is hidden and
            // the comment section shown explicitly.
            holder.getView<LinearLayout>(R.id.ll_service_publish).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.ll_service_commit).visibility = View.VISIBLE
            // The avatar is loaded circle-cropped, with the skin's app icon shown until the image
            // arrives.
            Glide.with(context)
                .load(item.avatar)
                .circleCrop()
                .placeholder(SkinManager.getInstance().getMipMap("ic_app"))
                .into(holder.getView<CircleImageView>(R.id.iv_photo) as ImageView)

            holder.getView<BoldTextView>(R.id.tv_name).text = item.name

            // Only a pstatus of exactly 3 shows the tv_backups badge; any other value hides it.
            if (item.pstatus == 3){
                holder.getView<ShapeTextView>(R.id.tv_backups).visibility = View.VISIBLE
            }else{
                holder.getView<ShapeTextView>(R.id.tv_backups).visibility = View.GONE
            }

            // When either value is zero the rating is skipped and fallback text is shown, so the
            // division below never divides by zero.
            if (item.sscore == 0 || item.sscount == 0){
                holder.getView<ImageView>(R.id.iv_star_photo).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_publish_star).text = "暂无评价"
            }else{
                holder.getView<ImageView>(R.id.iv_star_photo).visibility = View.VISIBLE
                // Integer division truncates at each step, e.g. sscore 45 and sscount 5 give 45 /
                // 5 = 9, then 9 / 2 = 4, shown as 4 followed by the star suffix.
                val stars = (item.sscore / item.sscount / 2).toString() + "星"
                holder.getView<TextView>(R.id.tv_publish_star).text = stars
            }

            val recyclerViewLabel =holder.getView<RecyclerView>(R.id.rv_service_label)
            val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
            // Recycled holders keep their nested RecyclerView, so the spacing decoration is added
            // only once; adding it on every bind would stack the 8 dp gaps.
            if (recyclerViewLabel.itemDecorationCount == 0){
                recyclerViewLabel.addItemDecoration(SpaceItemDecoration(0,0,0, DensyUtils.dp2px(context, 8f)))
            }
            // A new layout manager and label adapter are attached on every bind, replacing those
            // left by the row the holder showed before.
            recyclerViewLabel.layoutManager = linearLayoutManager
            mAdapter2 = ServiceLabelAdapter(R.layout.item_service_label)
            recyclerViewLabel.adapter = mAdapter2
            val list = arrayListOf<String?>()
            // name1 is always added, even when null; name2 is added only when it is present and
            // not empty.
            list.add(item.sranges.name1)
            if (item.sranges.name2 != null && item.sranges.name2.isNotEmpty()){
                list.add(item.sranges.name2)
            }
            mAdapter2?.setNewInstance(list)

            // An empty start timestamp shows 0 years instead of being passed to getServiceYears.
            if (item.sdtimest.isEmpty()){
                holder.getView<TextView>(R.id.tv_service_years).text = "0年"
            }else{
                holder.getView<TextView>(R.id.tv_service_years).text = "${CommonUtils.getServiceYears(item.sdtimest)}年"
            }

            holder.getView<TextView>(R.id.tv_service_times).text = item.scount.toString()
            holder.getView<TextView>(R.id.tv_service_profile).text = item.smessage
            holder.getView<TextView>(R.id.tv_service_commit).text = item.sscorei
            holder.getView<TextView>(R.id.tv_company).text = item.scompanyi

        }
    }

    companion object {
        /**
         * Values for the type argument; each one picks an adapter in initView, a request in
         * refresh() and the observer that fills the list.
         */
        const val PUBLISH = "publish"
        const val INCOME = "income"
        const val WITHDRAWAL = "withdrawal"
        const val COLLECTION = "collection"

        /**
         * Bundle key for the type; the member id uses the literal key "member_id", which initView
         * reads back.
         */
        const val PUBLISH_TYPE = "publish_type"
        /**
         * Lets Java callers call newInstance without going through the Companion object.
         */
        @JvmStatic
        fun newInstance(type: String, memberId: Int) =
            CommonRvFragment().apply {
                // Arguments are set before the fragment is attached, so initView can read both
                // values.
                arguments = Bundle().apply {
                    putString(PUBLISH_TYPE, type)
                    putInt("member_id", memberId)
                }
            }
    }
}
