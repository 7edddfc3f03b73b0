/*
 * Builds a shop home screen with a horizontal category row, an auto-scrolling banner and a
 * three-page pager of ShopCommonFragment lists, all fed by ShopViewModel LiveData observed in
 * startObserve. A click on a banner or on any child list item calls getProductInfo. Its result is
 * kept in productInfo and then triggers getGoodsDes, and that result opens GoodsDesActivity with
 * the kept product, so the two requests must complete in that order. Pull-to-refresh reloads the
 * child pages, the banner and the categories. The banner timer runs on a one-thread scheduled
 * executor created in initBanner and shut down in onDestroyView.
 */
package com.qualavo.health.ui.shop

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.common.other.SmoothLinearLayoutManager
import com.qualavo.health.common.popup.CustomMorePopup
import com.qualavo.health.aop.Permissions
import com.qualavo.health.ui.health.message.MessageActivity
import com.qualavo.health.ui.health.scan.ScanActivity
import com.qualavo.health.ui.shop.adapter.ShopBannerAdapter
import com.qualavo.health.ui.shop.bean.BannerData
import com.qualavo.health.ui.shop.bean.ProductInfo
import com.qualavo.health.ui.shop.bean.ProductTypeData
import com.qualavo.health.ui.shop.cart.ShoppingCartActivity
import com.qualavo.health.ui.shop.center.ShopCenterActivity
import com.qualavo.health.ui.shop.goods.GoodsDesActivity
import com.qualavo.health.ui.shop.goods.GoodsTypeActivity
import com.qualavo.health.ui.shop.order.MyOrderActivity
import com.qualavo.health.ui.shop.search.SearchGoodsActivity
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.StatusBarUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.next.easynavigation.adapter.ViewPagerAdapter
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_shop_backup.*
import java.io.Serializable
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class ShopFragment : Hilt_ShopFragment(){

    /**
     * Pages for the view pager, filled in the constructor. Their order is the order passed to
     * ViewPagerAdapter, so page index follows insertion order.
     */
    private val fragmentData = mutableListOf<Fragment>()
    private var mAdapter: ShopBannerAdapter? = null
    private var mFunAdapter: FunAdapter? = null
    private var productInfo: ProductInfo? = null
    private val shopViewModel: ShopViewModel by viewModels()
    private var bannerExecutor: ScheduledExecutorService? = null

    var screenHeight = 0
    var screenWidth = 0

    /**
     * Children are created when the fragment is constructed, before any view exists. Each one
     * forwards the clicked goodsId to the same getProductInfo call, so every tab shares one
     * detail-opening path.
     */
    init {
        fragmentData.add(ShopCommonFragment.newInstance("good").setOnListener(object : ShopCommonFragment.OnListener{
            override fun onItemClick(goodsId: Int) {
                shopViewModel.getProductInfo(goodsId)
            }
        }))
        fragmentData.add(ShopCommonFragment.newInstance("lease").setOnListener(object : ShopCommonFragment.OnListener{
            override fun onItemClick(goodsId: Int) {
                shopViewModel.getProductInfo(goodsId)
            }
        }))
        fragmentData.add(ShopCommonFragment.newInstance("new").setOnListener(object : ShopCommonFragment.OnListener{
            override fun onItemClick(goodsId: Int) {
                shopViewModel.getProductInfo(goodsId)
            }
        }))
    }

    override fun initVM() = shopViewModel

    override fun startObserve() {
        shopViewModel.goodsType.observe(this) {
            // Both the refresh spinner and the loading view are reset on every category result,
            // error or success, so a failed reload still ends the pull-to-refresh.
            result_refreshLayout.finishRefresh()
            result_loading.showContent()
            if (it?.isError != null) {
                toast(it?.isError.toString())
            }
            if (it?.isSuccess != null) {
                val listData = it?.isSuccess
                //删除隐藏的分类
                listData.removeAll { data -> data.status == 2 }
                // setNewInstance replaces the whole adapter list with the filtered categories
                // rather than appending to it.
                mFunAdapter?.setNewInstance(listData)
            }
        }

        shopViewModel.banner.observe(this) {
            if (it.isError != null) {
                toast(it.isError.toString())
            }
            if (it.isSuccess != null) {
                // Only the first successful banner result builds the RecyclerView, its snap
                // helper, scroll listener and timer. Later results only swap the adapter's data,
                // so refreshing does not stack extra timers or listeners.
                if (mAdapter != null) mAdapter!!.setDataList(it.isSuccess) else initBanner(it.isSuccess as ArrayList<BannerData>?)
            }
        }

        shopViewModel.productInfo.observe(this) {
            if (it?.isError != null) {
                toast(it?.isError.toString())
            }
            // The empty case only shows a message and does not return, so the success check below
            // still runs on the same result.
            if (it.isEmpty) {
                toast("该产品信息已删除")
            }
            if (it?.isSuccess != null) {
                // The product is stored before the detail request because the goodsDes observer
                // reads this field when it launches the detail screen.
                productInfo = it?.isSuccess
                shopViewModel.getGoodsDes(it.isSuccess.id) //商品详情
            }
        }

        shopViewModel.goodsDes.observe(this) {
            if (it?.isError != null) {
                toast(it?.isError.toString())
            }
            val data = it.isSuccess
            // A null result or a null or empty list shows a message instead of navigating, so the
            // detail screen opens only when at least one detail entry exists.
            if (data?.list.isNullOrEmpty()) {
                toast("暂无产品详情")
            }else{
                val intent = Intent(context, GoodsDesActivity::class.java)
                // The intent carries the product kept from the earlier productInfo result, not
                // data from this detail result.
                intent.putExtra("goods_data", productInfo as Serializable?)
                startActivity(intent)
            }


        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_shop_backup


    override fun initView() {
        val dm = resources.displayMetrics
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels
        StatusBarUtil.setPaddingSmart(context, titleBar)
        StatusBarUtil.darkMode(activity)
        // Runs after layout so real heights are known. The pager gets the scroll view's height
        // minus the tab bar's, e.g. 1600 − 120 = 1480 px, so it fills the space below the tabs
        // once the title has scrolled away.
        coordinatorScrollView.post {
            var layoutParams = vp_shop.layoutParams
            layoutParams.width = screenWidth
            layoutParams.height = coordinatorScrollView.height - tabLayout.height
            vp_shop.layoutParams = layoutParams
        }
        initRefreshLayout()
        initRv()
        initTab()
        iv_shop_cart.setOnClickListener {
            startActivity(Intent(context, ShoppingCartActivity::class.java))
        }
        iv_more.setOnClickListener {
            XPopup.Builder(context).isDestroyOnDismiss(false)
                .hasShadowBg(false)
                .atView(it)
                .asCustom(
                    CustomMorePopup(requireContext()).setOnItemClick(object : CustomMorePopup.OnPopupItemClickListener{
                        override fun onMyOrderClick() {
                            startActivity(Intent(context, MyOrderActivity::class.java))
                        }

                        @Permissions(Manifest.permission.CAMERA)
                        override fun onScanClick() {
                            startActivity(Intent(context, ScanActivity::class.java))
                        }

                        override fun onNoticeClick() {
                            var intent = Intent(context, MessageActivity::class.java)
                            intent.putExtra("type", "shop_msg"); startActivity(intent)
                        }

                        override fun onShopCenterClick() {
                            startActivity(Intent(context, ShopCenterActivity::class.java))
                        }
                    })
                ).show()
        }
        sll_search_goods.setOnClickListener {  startActivity(Intent(requireContext(), SearchGoodsActivity::class.java)) }
    }

    private fun initRefreshLayout() {
        result_refreshLayout.setEnableRefresh(true)
        result_refreshLayout.setEnableLoadMore(false)
        result_refreshLayout.setOnRefreshListener {
            // Offline, the spinner is stopped at once and a hint is shown, and nothing is
            // requested.
            if (CommonUtils.isNetSystemUsable(requireContext())) {
                refreshAllFragment()
            } else {
                result_refreshLayout.finishRefresh()
                result_loading.showContent()
                toast(R.string.common_network_hint)
            }
        }
        result_loading.showContent()
    }

    private fun refreshAllFragment() {
        for (fragment in fragmentData) {
            // Only children attached to an activity are refreshed. Pages the pager has not created
            // yet are skipped, which avoids calling refreshData on a fragment with no view.
            if (fragment.activity != null) {
                (fragment as ShopCommonFragment).refreshData()
            }
        }
        shopViewModel.getShopBanner()
        // The category result is what ends the spinner (see the goodsType observer). The banner
        // result does not touch it.
        shopViewModel.getGoodsType_2()
    }

    private fun initRv() {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rv_shop.layoutManager = linearLayoutManager
        mFunAdapter = FunAdapter(R.layout.item_shop_rv)
        mFunAdapter!!.setOnItemClickListener { adapter, v, position ->
            val dataBean = adapter.data[position] as ProductTypeData
            val intent = Intent(requireContext(), GoodsTypeActivity::class.java)
            intent.putExtra("ptype", dataBean.id)
            startActivity(intent)
        }
        rv_shop.adapter = mFunAdapter
    }

    /**
     * Binds each category to the item layout, setting the name text and loading the image URL or
     * path with Glide.
     */
    inner class FunAdapter(private val layoutRes: Int) :
        BaseQuickAdapter<ProductTypeData, BaseViewHolder>(layoutRes) {

        override fun convert(holder: BaseViewHolder, item: ProductTypeData) {

            holder.getView<TextView>(R.id.tv_kind).setText(item.name)
            var v = holder.getView<ImageView>(R.id.iv_type)
            Glide.with(context)
                .load(item.image)
                .into(v)

         }
    }

    private fun initBanner(datalist: ArrayList<BannerData>?) {
        val linearLayoutManager = SmoothLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rv_goods_shop.layoutManager = linearLayoutManager
        // The adapter keeps the list it was given, and the indicator logic below uses the same
        // list's size.
        mAdapter = ShopBannerAdapter(requireContext() ,datalist!!)
        mAdapter!!.setOnBannerAdapterClick(object : ShopBannerAdapter.OnBannerAdapterClickListener {
            override fun onItemClick(data: BannerData) {
                shopViewModel.getProductInfo(data.value.toInt())
            }
        })
        rv_goods_shop.setHasFixedSize(true)
        rv_goods_shop.adapter = mAdapter
        // Starts far from index 0 so the user can also swipe backwards. For example, with 4
        // banners it starts at position 40, and the modulo below maps 40 back to dot 0.
        rv_goods_shop.scrollToPosition(datalist!!.size * 10)
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(rv_goods_shop)
        // The indicator and its listener are set up only for a non-empty list, which also keeps
        // the modulo below from dividing by zero.
        if (datalist.isNotEmpty()) {
            indicator.visibility = View.VISIBLE
            indicator.setNumber(datalist.size)
            rv_goods_shop.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Maps the raw adapter position to a dot. For example, with 5 banners,
                        // position 52 gives 52 % 5 = 2. It is updated only when scrolling settles.
                        val position = linearLayoutManager.findFirstVisibleItemPosition() % datalist.size
                        indicator.setPosition(position)
                    }
                }
            })
        }
        // 定时自动滑动到下一张
        val executor = Executors.newScheduledThreadPool(1)
        bannerExecutor = executor
        val bannerRv = rv_goods_shop
        // The task runs on the executor thread, so it posts the scroll to the view's UI thread. It
        // first fires after 2000 ms and then every 5000 ms, moving one item past the first visible
        // one.
        executor.scheduleAtFixedRate({
            bannerRv.post { bannerRv.smoothScrollToPosition(linearLayoutManager.findFirstVisibleItemPosition() + 1) }
        }, 2000, 5000, TimeUnit.MILLISECONDS)
    }


    override fun onResume() {
        Logger.d("tester enter in shop onResume")
        super.onResume()
    }

    override fun onDestroyView() {
        // Stops the timer before the view goes away, so no scroll gets posted to a destroyed
        // RecyclerView. The field is cleared so the old executor is not reused.
        bannerExecutor?.shutdownNow()
        bannerExecutor = null
        super.onDestroyView()
    }

    private fun initTab() {
        // Limits the custom scroll view's scroll to the title block's measured height, so
        // scrolling collapses the title and then hands over to the pager content.
        titleLinerLayout.post { coordinatorScrollView.setMaxScrollY(titleLinerLayout.height) }
        val tab3 = tabLayout.newTab()
        val tab2: TabLayout.Tab = tabLayout.newTab()
        val tab1: TabLayout.Tab = tabLayout.newTab()
        tabLayout.addTab(tab3)
        tabLayout.addTab(tab2)
        tabLayout.addTab(tab1)
        // Uses the child fragment manager so the page fragments live within this fragment's
        // lifecycle.
        vp_shop.adapter = ViewPagerAdapter(childFragmentManager,fragmentData)
        tabLayout.setupWithViewPager(vp_shop)
        tab3.setCustomView(R.layout.custom_tab_item3)
        tab2.setCustomView(R.layout.custom_tab_item2)
        tab1.setCustomView(R.layout.custom_tab_item1)

        // The selected tab's label gets the darker colour and an unselected one the lighter
        // colour. Reselecting does nothing.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val textView = tab?.customView?.findViewById<TextView>(R.id.tab_textview)
                textView?.setTextColor(requireContext().getColor(R.color.c_333333))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val textView = tab?.customView?.findViewById<TextView>(R.id.tab_textview)
                textView?.setTextColor(requireContext().getColor(R.color.c_666666))
            }
        })
    }

    /**
     * 与父类的状态栏设置取反
     */
    override fun isStatusBarEnabled(): Boolean {return !super.isStatusBarEnabled()}
    override fun initData() {}
}
