/*
 * Shows a product's reviews as a paged, filterable and sortable list, under a header with a star
 * rating and filter tabs that carry counts. The product comes in through the arguments bundle and
 * is read in initData. Tab taps set index, sort-label taps set sort, and both then start a
 * refresh. The refresh listener resets currentPageNumber to 1 and calls refresh(), which asks
 * CommentDesViewModel for comments. The observer in startObserve uses isLoadMore to decide whether
 * a result replaces the list or is appended to it. Back taps and photo taps go to the host through
 * OnListener.
 */
package com.qualavo.health.ui.shop.goods

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.common.utils.SpaceItemDecoration
import com.qualavo.health.R
import com.qualavo.health.ui.shop.bean.CommentData
import com.qualavo.health.ui.shop.bean.CommentTitleBean
import com.qualavo.health.ui.shop.bean.ProductInfo
import com.qualavo.health.utils.BarUtils
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.views.SimpleRatingBar
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_skin.SkinManager
import com.hjq.shape.view.ShapeTextView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_all_comment.*

/**
 *  全部评论
 */
@AndroidEntryPoint
class AllCommentFragment : Hilt_AllCommentFragment() {
    // Callbacks for the host: onHide comes from the back button, and photoReview gets one
    // comment's image URLs along with the tapped position.
    interface OnListener {
        fun onHide()
        fun photoReview(
            datalist: List<String>,
            position: Int
        )
    }
    companion object {
        @JvmStatic
        fun newInstance(goods: ProductInfo?) =
            AllCommentFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read back in initData.
                    putSerializable("goods_data",goods)
                }
            }
    }

    // Stays null until initData runs; while it is null, refresh() sends no request.
    private var goods : ProductInfo ?= null
    // Set by the refresh and load-more listeners before each request, so the observer knows
    // whether to replace or append the result.
    private var isLoadMore = false
    // The selected filter tab, from 0 to 3; tab 0 sends a null filter, and the other tabs send
    // their own index.
    private var index = 0
    // Stays null until a sort label is tapped, and is then 1 for the time sort or 2 for the rating
    // sort.
    private var sort : Int ?= null
    private var mTitleAdapter : TitleAdapter ?= null
    private var mAdapter: CommentAdapter ?= null
    private var mListener : OnListener?=null
    // Placeholder labels that initData overwrites with real counts; the boolean marks the selected
    // tab, and only the first tab starts selected.
    private val mDataList = arrayListOf(
        CommentTitleBean("全部(100)", true),
        CommentTitleBean("有图(32)", false),
        CommentTitleBean("好评(999999999)", false),
        CommentTitleBean("差评(12)", false)
    )
    // The page the next request asks for. It is reset to 1 on refresh and incremented after each
    // success. For example, a refresh loads page 1 and leaves it at 2, so the next load-more asks
    // for page 2 and leaves it at 3.
    private var currentPageNumber: Int = 1
    private val commentDesViewModel : CommentDesViewModel by viewModels()

    // Returns the fragment itself so the call can be chained after newInstance.
    fun setOnListener(listener : OnListener) : AllCommentFragment{
        this.mListener = listener
        return this
    }

    override fun initVM(): CommentDesViewModel {
        // Gives the base class the fragment-scoped view model created by viewModels().
        return commentDesViewModel
    }

    override fun startObserve() {
        // The error, empty and success checks are independent ifs, so each emitted result is
        // tested against all three.
        commentDesViewModel.all.observe(this) {
            if (it.isError()!=null){
                // Only a first-page request replaces the screen with the error view; a failed
                // load-more just ends paging in the no-more-data state.
                if(!isLoadMore){
                    rv_common.removeAllViews()
                    result_loading.setErrorText(getString(com.qualavo.health.R.string.common_network_error))
                    result_loading.showError()
                    result_refreshLayout.finishRefresh()
                }else{
                    result_refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            if (it.isEmpty()){
                // An empty first page shows the empty view, while an empty load-more result marks
                // the end of paging.
                if(!isLoadMore){
                    rv_common.removeAllViews()
                    result_loading.setEmptyText(getString(com.qualavo.health.R.string.str_char_nodata))
                    result_loading.showEmpty()
                    result_refreshLayout.finishRefresh()
                }else{
                    result_refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            if(it.isSuccess()!=null){
                if (isLoadMore){
                    result_refreshLayout.finishLoadMore()
                    result_loading.showContent()
                    val list  = it.isSuccess()!!.list
                    // Moves the page forward only after data has arrived, so the next load-more
                    // asks for the following page.
                    currentPageNumber++
                    mAdapter?.addData(list)
                }else{
                    result_refreshLayout.finishRefresh()
                    result_loading.showContent()
                    currentPageNumber++
                    rv_common.scrollToPosition(0)
                    val list = it.isSuccess()!!.list
                    mAdapter?.setNewInstance(list)
                }
            }

        }
    }

    override fun initView() {

        // Places the title row below the status bar: the top margin is the status bar height plus
        // 13dp converted to pixels. The cast requires the row's parent to be a LinearLayout.
        val layoutParams = rl_title.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = BarUtils.getStatusBarHeight()+CommonUtils.dip2px(13f)
        rl_title.layoutParams = layoutParams
        initTitleRv()
        initCommentRv()
        initRefreshLayout()

        tv_time_sort.setOnClickListener {
            // The chosen sort label becomes bold at 14sp and the other drops to regular 12sp.
            // autoRefresh then fires the refresh listener, so the new sort reloads from page 1.
            tv_time_sort.setTextColor(requireContext().getColor(R.color.c_666666))
            tv_time_sort.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
            tv_time_sort.setTypeface(Typeface.DEFAULT_BOLD)
            tv_fav_comment_sort.setTypeface(Typeface.DEFAULT)
            tv_fav_comment_sort.setTextColor(requireContext().getColor(R.color.c_333333))
            tv_fav_comment_sort.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f)
            sort = 1
            result_refreshLayout.autoRefresh()
        }

        tv_fav_comment_sort.setOnClickListener {
            tv_fav_comment_sort.setTextColor(requireContext().getColor(R.color.c_666666))
            tv_fav_comment_sort.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
            tv_fav_comment_sort.setTypeface(Typeface.DEFAULT_BOLD)
            tv_time_sort.setTypeface(Typeface.DEFAULT)
            tv_time_sort.setTextColor(requireContext().getColor(R.color.c_333333))
            tv_time_sort.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f)
            sort = 2
            result_refreshLayout.autoRefresh()
        }

        iv_back.setOnClickListener {
            // Closing is left to the host; the fragment does not remove itself.
            mListener?.onHide()
        }
    }

    private fun initCommentRv() {
        val layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        rv_common.layoutManager = layoutManager
        // Keeps a second spacing decoration from being added if this setup runs again on the same
        // RecyclerView.
        if(rv_common.itemDecorationCount == 0){
            rv_common.addItemDecoration(
                SpaceItemDecoration(
                    10
                )
            )
        }
        mAdapter = CommentAdapter(R.layout.rv_comment_item)
        rv_common.adapter = mAdapter
    }

    /**
     * 初始化刷新控件
     */
    private fun initRefreshLayout() {
        //设置是否启用加载更多功能
         result_refreshLayout.setEnableLoadMore(true)
        result_refreshLayout.setReboundDuration(300)

        result_refreshLayout.setOnRefreshListener {
            // A pull-to-refresh, or any autoRefresh from a tab, a sort label or a retry, always
            // restarts from page 1.
            currentPageNumber = 1
            isLoadMore = false
            refresh()
        }

        result_refreshLayout.setOnLoadMoreListener {
            // Keeps currentPageNumber as it is, since the last success already moved it to the
            // next page.
            isLoadMore = true
            refresh()
        }

        result_loading.setRetryListener {
            // A retry reloads only when the network is usable; otherwise the network hint replaces
            // the error text.
            if (CommonUtils.isNetSystemUsable(requireContext())){
                result_loading.showContent()
                result_refreshLayout.autoRefresh()
            }else{
                result_loading.setErrorText(getString(com.qualavo.health.R.string.common_network_hint))
                result_loading.showError()
            }
        }
        // Starts the first load as soon as the refresh layout is set up, as long as the network is
        // usable.
        if (CommonUtils.isNetSystemUsable(requireContext())){
            result_loading.showContent()
            result_refreshLayout.autoRefresh()
        }else{
            result_loading.setErrorText(getString(com.qualavo.health.R.string.common_network_hint))
            result_loading.showError()
        }
    }

    /**
     * 根据类型加载指定的数据
     */
    private fun refresh() {
        // Branches 1 to 3 are identical and pass index as the filter; any value outside 0 to 3
        // sends nothing.
        when(index){
            0 ->{
                goods?.let {
                    commentDesViewModel.getCommentData(currentPageNumber,it.id,null,sort)
                }
            }
            1 ->{
                goods?.let {
                    commentDesViewModel.getCommentData(currentPageNumber,it.id,index,sort)
                }
            }
            2 ->{
                goods?.let {
                    commentDesViewModel.getCommentData(currentPageNumber,it.id,index,sort)
                }
            }
            3 ->{
                goods?.let {
                    commentDesViewModel.getCommentData(currentPageNumber,it.id,index,sort)
                }
            }
        }
    }

    private fun initTitleRv() {
        // Four columns, so the four filter tabs sit in a single row.
        val layoutManager = GridLayoutManager(context,4,GridLayoutManager.VERTICAL,false)
        rv_comment_title.layoutManager = layoutManager
        rv_comment_title.addItemDecoration(
            SpaceItemDecoration(
                0,
                0,
                0,
                10
            )
        )
        mTitleAdapter = TitleAdapter(R.layout.rv_comment_title)

        // Each tap sets index to the tapped position, marks only that tab as selected, redraws the
        // tabs and reloads from page 1; a position past 3 does nothing.
        mTitleAdapter!!.setOnItemClickListener { adapter, view1, position ->
            when(position){
                0 ->{
                    index = 0
                    adapter.data.forEachIndexed { index2, any ->
                        (any as CommentTitleBean).value = index2 == position
                    }
                    adapter.notifyDataSetChanged()
                    result_refreshLayout.autoRefresh()
                }
                1 ->{
                    index = 1
                    adapter.data.forEachIndexed { index2, any ->
                        (any as CommentTitleBean).value = index2 == position
                    }
                    adapter.notifyDataSetChanged()
                    result_refreshLayout.autoRefresh()
                }
                2 ->{
                    index = 2
                    adapter.data.forEachIndexed { index2, any ->
                        (any as CommentTitleBean).value = index2 == position
                    }
                    adapter.notifyDataSetChanged()
                    result_refreshLayout.autoRefresh()
                }
                3 ->{
                    index = 3
                    adapter.data.forEachIndexed { index2, any ->
                        (any as CommentTitleBean).value = index2 == position
                    }
                    adapter.notifyDataSetChanged()
                    result_refreshLayout.autoRefresh()
                }
            }
        }

        rv_comment_title.adapter = mTitleAdapter
        mTitleAdapter?.setNewInstance(mDataList)
    }



    inner class TitleAdapter(res : Int) : BaseQuickAdapter<CommentTitleBean,BaseViewHolder>(res){
        /**
         * A selected tab gets a 2px accent stroke and accent text, and an unselected tab gets a
         * 1px grey stroke and grey text.
         */
        override fun convert(holder: BaseViewHolder, item: CommentTitleBean) {
            val shapeBtn = holder.getView<ShapeTextView>(R.id.title)
            shapeBtn.text = item.key
            if (item.value){
               shapeBtn.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#FFD4A354"))
                    .setStrokeWidth(2)
                    .intoBackground()
                shapeBtn.setTextColor(context.getColor(R.color.c_d4a354))
            }else{
                shapeBtn.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#D8D8D8"))
                    .setStrokeWidth(1)
                    .intoBackground()
                shapeBtn.setTextColor(context.getColor(R.color.c_666666))
            }
        }
    }

    override fun initData() {
        // Reads the product that newInstance stored under the same key.
        goods = arguments?.getSerializable("goods_data") as ProductInfo
        tv_fav_comment.text = "好评度${goods?.tscore}%"
        simpleRatingBar.setRatingDrawable(R.mipmap.ic_star_grey,R.mipmap.ic_star_grey,R.mipmap.ic_star)
        simpleRatingBar.setGradeStep(SimpleRatingBar.GradleStep.ONE)
        simpleRatingBar.isEnabled = false
        simpleRatingBar.grade
        // Maps tscore to whole stars in bands of 20. For example, 45 falls in 40 until 60 and
        // gives 3 stars, 100 gives 5, and 0 gives 0. A value below 0, above 100 or null matches no
        // branch, so the grade is left unset.
        when(goods?.tscore){
            0 ->{
                simpleRatingBar.setGrade(0f)
            }
            in 1 until 20 ->{
                simpleRatingBar.setGrade(1f)
            }
            in 20 until 40 ->{
                simpleRatingBar.setGrade(2f)
            }
            in 40 until 60 ->{
                simpleRatingBar.setGrade(3f)
            }
            in 60 until 80 ->{
                simpleRatingBar.setGrade(4f)
            }
            in 80..100 ->{
                simpleRatingBar.setGrade(5f)
            }
        }


        // 筛选标题
        mDataList[0].key = "全部(${goods?.tcount})"
        // Each label combines its fixed prefix with the matching count from the product, and it is
        // written into the same bean objects that the title adapter shows.
        mDataList[1].key = "有图(${goods?.icount})"
        mDataList[2].key = "好评(${goods?.gcount})"
        mDataList[3].key = "差评(${goods?.bcount})"
    }

    override fun getLayoutResId(): Int {
        // The layout whose views the synthetic imports refer to, such as rv_common and
        // result_refreshLayout.
        return R.layout.fragment_all_comment
    }



   // Binds one review: the avatar, nickname, date, size and color, text, star score and an
   // optional grid of photos.
   inner class CommentAdapter(layRes :Int) : BaseQuickAdapter<CommentData,BaseViewHolder>(layRes){

        //内部的Adapter
        private var mInnerAdapter : ImageAdapter?=null

        override fun convert(holder: BaseViewHolder, item: CommentData) {
            // Loads the avatar through Glide tied to this fragment's lifecycle, and shows the
            // skin's "ic_app" mipmap while it loads.
            Glide.with(this@AllCommentFragment)
                .load(item.detail.avatar)
                .placeholder(SkinManager.getInstance().getMipMap("ic_app"))
                .into(holder.getView<ImageView>(R.id.iv_header))
            holder.setText(R.id.tv_user_nick,item.detail.name)

            // Keeps only the first 10 characters, so createTime must be at least that long.
            val createTime = item.createTime.substring(0,10)
            holder.setText(R.id.time,createTime)
            holder.setText(R.id.tv_head_subText,"（${item.detail.size}，${item.detail.color}）")
            holder.setText(R.id.tv_comment,item.content)

            val simpleRatingBar = holder.getView<SimpleRatingBar>(R.id.simple_rating)
            simpleRatingBar.setRatingDrawable(R.mipmap.ic_star_grey,R.mipmap.ic_star_grey,R.mipmap.ic_star)
            simpleRatingBar.setGradeStep(SimpleRatingBar.GradleStep.ONE)
            simpleRatingBar.isEnabled = false
            simpleRatingBar.setGradeWH(CommonUtils.dip2px(13f),CommonUtils.dip2px(13f))
            // The score is halved before it is shown, so a score of 8 becomes 4 stars.
            simpleRatingBar.setGrade(item.score /2f)

            val recyclerView = holder.getView<RecyclerView>(R.id.rv_image)
            // image holds comma-separated URLs, and an empty string hides the photo grid.
            if(item.image.isEmpty()){
                recyclerView.visibility = View.GONE
            }else{
                // For example, "a.jpg,b.jpg" becomes two cells in the three-column grid.
                val datalist = item.image.split(",").toMutableList()
                recyclerView.visibility = View.VISIBLE
                recyclerView.layoutManager = GridLayoutManager(
                    context,
                    3,
                    GridLayoutManager.VERTICAL,
                    false
                )
                // recycled item views keep their decoration
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(
                        SpaceItemDecoration(
                            0,
                            0,
                            0,
                            10
                        )
                    )
                }
                // A new ImageAdapter is made on every bind, so the field only ever holds the one
                // from the most recent bind.
                mInnerAdapter = ImageAdapter(R.layout.item_comment_rv)
                mInnerAdapter!!.setOnItemClickListener { adapter, view1, position ->
                    mListener?.photoReview(adapter.data as MutableList<String>,position)
                }
                recyclerView.adapter = mInnerAdapter
                mInnerAdapter?.setNewInstance(datalist)
            }

        }
    }

    inner class ImageAdapter(private val layRes: Int) : BaseQuickAdapter<String,BaseViewHolder>(layRes){
        /**
         * Each cell loads its URL into iv_image through Glide, bound to the fragment's lifecycle.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            Glide.with(this@AllCommentFragment)
                .load(item).into(holder.getView<ImageView>(R.id.iv_image))
        }
    }
}
