/*
 * Shows a two-column grid of goods for the product type passed in the intent, with keyword search,
 * a price-order toggle and a right-hand drawer that filters by brand and price range. Every query
 * path (search button, keyboard search, pull-to-refresh, load more, reset, confirm) goes through
 * refresh or loadMore into getProductData, which calls GoodsTypeViewModel. Results come back
 * through the observers registered in startObserve. The fields currentPageNumber, isLoadMore, sort
 * and brandList carry state between the click handlers and those observers. Tapping a grid item
 * asks ShopViewModel for the product info and then its description, and opens the detail screen
 * only when the description list is non-empty.
 */
package com.qualavo.health.ui.shop.goods

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.qualavo.health.R
import com.qualavo.health.common.other.GridSpaceItemDecoration
import com.qualavo.health.ui.shop.ShopViewModel
import com.qualavo.health.ui.shop.adapter.GoodsAdapter
import com.qualavo.health.ui.shop.bean.ProductBrandData
import com.qualavo.health.ui.shop.bean.ProductInfo
import com.qualavo.health.utils.BarUtils
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.DensyUtils
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.android.synthetic.main.activity_goods_type.*

@AndroidEntryPoint
class GoodsTypeActivity : Hilt_GoodsTypeActivity() {
    companion object {
        /**
         * Key for the product type extra; initView reads the same string literal.
         */
        const val PTYPE = "ptype"
    }
    private val goodsTypeViewModel by viewModels<GoodsTypeViewModel>()
    override fun initVM(): GoodsTypeViewModel {
        return goodsTypeViewModel
    }

    private var mAdapter: GoodsAdapter? = null
    private var ptype: Int? = null
    // Next page to request. refresh and a brand selection reset it to 1, and each successful goods
    // response adds one, so after the first page loads it already points at page 2.
    private var currentPageNumber: Int = 1
    // Null means server order. After a price click, false means the list is shown high to low and
    // true means low to high, and the goods observer sorts a fresh first page the same way.
    private var sort: Boolean? = null
    // Tells the goods observer whether a response appends to the list and ends the footer
    // animation, or replaces the list and ends the refresh animation.
    private var isLoadMore: Boolean = false
    // Holds tag positions in tfl_brand, not brand ids; getProductData maps each position to an id
    // through goodsTypeViewModel.brands.
    private var brandList: ArrayList<Int> = ArrayList()
    // Set by the productInfo observer before getGoodsDes is requested, then read by the goodsDes
    // observer to build the detail intent.
    private var productInfo: ProductInfo? = null//商品原始信息 用来跳转详情页使用
    private val shopViewModel by viewModels<ShopViewModel>()
    override fun initView() {
        // getIntExtra never yields null, so ptype is 0 when the extra is missing.
        ptype = intent.getIntExtra("ptype", 0)

        (ll_search_head.layoutParams as LinearLayout.LayoutParams).apply {
            // Moves the search bar below the status bar plus a 13dp gap; the layoutParams are
            // assigned back so the new margin takes effect.
            topMargin = BarUtils.getStatusBarHeight() + CommonUtils.dip2px(13F)
            ll_search_head.layoutParams = this
        }
        (sll_draw_view.layoutParams as DrawerLayout.LayoutParams).apply {
            topMargin = BarUtils.getStatusBarHeight()
            sll_draw_view.layoutParams = this
        }

        // Two columns with 10dp spacing; the staggered layout lets cards of different heights pack
        // into each column.
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        rv_search_result.layoutManager = manager
        rv_search_result.addItemDecoration(
            GridSpaceItemDecoration(
                2,
                DensyUtils.dp2px(this, 10F), false
            )
        )
        mAdapter = GoodsAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val data = adapter.data[position] as ProductInfo
                // A tap only starts the product info request; navigation happens later in the
                // ShopViewModel observers.
                shopViewModel.getProductInfo(data.id)
            }
        }
        rv_search_result.adapter = mAdapter
        iv_back.setOnClickListener {
            this.finish()
        }
        /*搜索*/
        tv_search.setOnClickListener {
            refresh()
        }
        // Returning true consumes the search action; any other IME action falls through to default
        // handling.
        all_search_text.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏键盘
                QMUIKeyboardHelper.hideKeyboard(all_search_text)
                refresh()
                true
            } else {
                false
            }
        }
        /*综合推荐*/
        ll_comprehensive_recommendation.setOnClickListener {
            // Returns to server order: highlights this tab, restores the neutral sort icon, clears
            // sort and deselects every chosen brand before reloading page 1.
            tv_comprehensive_recommendation.setTextColor(Color.parseColor("#333333"))
            tv_price.setTextColor(Color.parseColor("#666666"))
            tv_filter.setTextColor(Color.parseColor("#666666"))
            iv_sort.setImageResource(R.mipmap.ic_price_sort)
            sort = null
            brandList.forEach {
                tfl_brand.adapter.unSelected(it, tfl_brand)
            }
            tfl_brand.adapter?.notifyDataChanged()
            brandList.clear()
            refresh()
        }
        /*价格*/
        ll_sort.setOnClickListener {
            tv_comprehensive_recommendation.setTextColor(Color.parseColor("#666666"))
            tv_price.setTextColor(Color.parseColor("#333333"))
            tv_filter.setTextColor(Color.parseColor("#666666"))
            // The first click starts descending. Null becomes true, the true branch sorts high to
            // low, and the flip below leaves false, so the next click sorts low to high.
            if (sort == null)
                sort = true
            if (sort == true) {
                iv_sort.setImageResource(R.mipmap.ic_price_down)
                // Sorts only the items already loaded, in place, without a new request; the !! is
                // reached only after the null check.
                if (mAdapter?.data != null && mAdapter?.data?.size!!>1){//多于1项时按价格降序
                    mAdapter?.data?.sortByDescending{
                        it.price
                    }
                }
                mAdapter?.notifyDataSetChanged()
            } else {
                iv_sort.setImageResource(R.mipmap.ic_price_top)
                if (mAdapter?.data != null && mAdapter?.data?.size!!>1){//多于1项时按价格升序
                    mAdapter?.data?.sortBy{
                        it.price
                    }
                }
                mAdapter?.notifyDataSetChanged()
            }
            // After the flip, a later refresh that reads sort in the goods observer keeps the
            // order now on screen.
            sort = !sort!!
        }
        /*筛选*/
        ll_filter.setOnClickListener {
            tv_comprehensive_recommendation.setTextColor(Color.parseColor("#666666"))
            tv_price.setTextColor(Color.parseColor("#666666"))
            tv_filter.setTextColor(Color.parseColor("#333333"))
            (drawerLayout as DrawerLayout).openDrawer(Gravity.RIGHT)
        }
        /*品牌筛选*/
        tfl_brand.maxSelectCount = 1
        // Only records the selection and resets the page; the query runs when confirm or reset is
        // pressed. With maxSelectCount 1 the set holds at most one position.
        tfl_brand.setOnSelectListener { selectPosSet ->
            currentPageNumber = 1
            brandList = selectPosSet.toMutableList() as ArrayList<Int>
        }
        /*重置*/
        bt_resetting.setOnClickListener {
            // Tags are deselected before brandList is cleared, because the list is what says which
            // positions to deselect.
            brandList.forEach {
                tfl_brand.adapter.unSelected(it, tfl_brand)
            }
            tfl_brand.adapter.notifyDataChanged()
            brandList.clear()
            et_nprice.setText("")
            et_mprice.setText("")
            refresh()
        }
        /*确认*/
        bt_confirm.setOnClickListener {
            // Confirm applies the keyword, the brand and both price fields in one refresh, then
            // closes the drawer.
            refresh()
            (drawerLayout as DrawerLayout).closeDrawer(Gravity.RIGHT)
        }
        (drawerLayout as DrawerLayout).setDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {
                //解决穿透问题
                drawerView.isClickable = true
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
        initRefreshLayout()
    }

    override fun initData() {
    }

    private fun getProductData(){
        // With no brand selected, one request is sent without a brand id. Otherwise one request is
        // sent per selected position, and a position missing from brands sends a null id. The
        // price fields are sent as typed, so they may be empty strings.
        if (brandList.isEmpty()) {
            goodsTypeViewModel.getGoodsData(
                ptype,
                all_search_text.text.toString(),
                null,
                et_nprice.text.toString(),
                et_mprice.text.toString(),
                currentPageNumber
            )
        } else {
            brandList.forEach {
                goodsTypeViewModel.getGoodsData(
                    ptype,
                    all_search_text.text.toString(),
                    goodsTypeViewModel.brands?.get(it)?.id,
                    et_nprice.text.toString(),
                    et_mprice.text.toString(),
                    currentPageNumber
                )
            }
        }
    }
    private fun initRefreshLayout() {
        result_refreshLayout.setEnableLoadMore(true)
        result_refreshLayout.setReboundDuration(300)
        // Both lambda parameters are unused; each gesture simply maps to refresh or loadMore.
        result_refreshLayout.setOnRefreshListener { hospital_refreshLayout -> refresh() }
        result_refreshLayout.setOnLoadMoreListener { hospital_refreshLayout -> loadMore() }
        // Retry checks the network again; autoRefresh fires the refresh listener, which loads page
        // 1.
        result_loading.setRetryListener {
            if (CommonUtils.isNetSystemUsable(this)) {
                result_loading.showContent()
                result_refreshLayout.autoRefresh()
            } else {
                result_loading.errorText = this.getString(R.string.common_network_hint)
                result_loading.showError()
            }
        }
        // On first show, an automatic refresh loads the first page. Without network only the error
        // view appears and no request is made.
        if (CommonUtils.isNetSystemUsable(this)) {
            result_loading.showContent()
            result_refreshLayout.autoRefresh()
        } else {
            result_loading.errorText = getString(R.string.common_network_hint)
            result_loading.showError()
        }
    }
    /**
     * 刷新数据
     */
    private fun refresh() {
        // Page 1 and isLoadMore false make the goods observer replace the list instead of
        // appending to it.
        currentPageNumber = 1
        isLoadMore = false
        getProductData()
    }

    /**
     * 加载更多信息
     */
    private fun loadMore() {
        // Keeps currentPageNumber, which the last successful response already advanced to the next
        // page.
        isLoadMore = true
        getProductData()
    }
    private fun GoodsTypeViewModel.bindData() {
        // Each brand response rebuilds the tag adapter, inflating R.layout.tv once per brand to
        // show its name.
        brand.observe(this@GoodsTypeActivity) { response ->
            response.isError?.let {
                toast(it)
            }
            response.isSuccess?.let {
                tfl_brand.adapter = object : TagAdapter<ProductBrandData>(it) {
                    override fun getView(parent: FlowLayout?, position: Int, t: ProductBrandData?): View? {
                        val tv = LayoutInflater.from(this@GoodsTypeActivity)
                            .inflate(R.layout.tv, tfl_brand, false) as TextView
                        tv.text = t?.name
                        return tv
                    }
                }
            }
        }
        // Error, empty and success are checked one after another. An error or empty first page
        // clears the grid and shows the status view; during load more they only stop the footer,
        // so loaded items stay.
        goods.observe(this@GoodsTypeActivity) { response ->
            response.isError?.let {
                if (!isLoadMore) {
                    rv_search_result.removeAllViews()
                    result_loading.errorText = this@GoodsTypeActivity.getString(R.string.common_network_error)
                    result_loading.showError()
                    result_refreshLayout.finishRefresh()
                } else {
                    result_refreshLayout.finishLoadMore()
                }
            }
            if (response.isEmpty) {
                if (!isLoadMore) {
                    rv_search_result.removeAllViews()
                    result_loading.emptyText = getString(R.string.str_char_nodata)
                    result_loading.showEmpty()
                    result_refreshLayout.finishRefresh()
                } else {
                    result_refreshLayout.finishLoadMore()
                }
            }
            response.isSuccess?.let {
                if (isLoadMore) {
                    result_refreshLayout.finishLoadMore()
                    result_loading.showContent()
                    // The counter advances only on success, so a failed load more asks for the
                    // same page again.
                    currentPageNumber++
                    mAdapter?.addData(it)
                } else {
                    result_refreshLayout.finishRefresh()
                    result_loading.showContent()
                    currentPageNumber++
                    when (sort){
                        true->{
                            if (it.size > 1)
                                it.sortBy { it.price }
                        }
                        false->{
                            if (it.size > 1)
                                it.sortByDescending { it.price }
                        }
                        null->{}
                    }
                    mAdapter?.setNewInstance(it)

                }
            }
        }
    }
    private fun ShopViewModel.bindData() {
        productInfo.observe(this@GoodsTypeActivity) { response->
            response.isError?.let {
                toast(it)
            }
            if (response.isEmpty) {
                toast("该产品信息已删除")
            }
            response.isSuccess?.let {
                // Stores the product for the detail intent, then chains to the description
                // request; the detail screen opens only after that second response.
                this@GoodsTypeActivity.productInfo = it
                shopViewModel.getGoodsDes(it.id)
            }
        }
        goodsDes.observe(this@GoodsTypeActivity) { response->
            response.isError?.let {
                toast(it)
            }
            // A null success value or an empty list counts as no detail. An error response whose
            // success value is null shows the error toast and then this toast too.
            if (response.isSuccess?.list.isNullOrEmpty()){
                toast("暂无产品详情")
            }else{
                val intent = Intent(this@GoodsTypeActivity, GoodsDesActivity::class.java)
                intent.putExtra("goods_data", this@GoodsTypeActivity.productInfo)
                startActivity(intent)
            }
        }
    }

    override fun startObserve() {
        // Registers the observers of both ViewModels against this activity's lifecycle.
        goodsTypeViewModel.bindData()
        shopViewModel.bindData()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_goods_type
    }
}
