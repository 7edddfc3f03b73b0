/*
 * Shows one tab of shop goods in a two-column staggered grid and opens a goods detail screen for a
 * chosen product. `initView` reads the tab type from the arguments and builds the grid. `initData`
 * then asks `ShopCommonViewModel` for the whole goods list, which `startObserve` filters locally
 * by each item's tag. Product lookups arrive through the activity-scoped `ShopViewModel` that
 * sibling tabs share, so `productInfo` is only handled while this fragment is resumed.
 * `goodsDesRequested` makes sure only the tab that asked for the details reacts to the `goodsDes`
 * result.
 */
package com.qualavo.health.ui.shop

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.qualavo.health.R
import com.qualavo.health.common.other.GridSpaceItemDecoration
import com.qualavo.health.ui.shop.adapter.GoodsAdapter
import com.qualavo.health.ui.shop.bean.ProductDesBean
import com.qualavo.health.ui.shop.bean.ProductInfo
import com.qualavo.health.ui.shop.goods.GoodsDesActivity
import com.qualavo.health.utils.DensyUtils
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * Item clicks do not load anything here; they pass the product id to the registered `OnListener`.
 */
@AndroidEntryPoint
class ShopCommonFragment  : Hilt_ShopCommonFragment<ShopCommonViewModel>(){

    private val shopCommonViewModel: ShopCommonViewModel by viewModels()
    /**
     * Activity-scoped, so every tab in the same activity observes the same `productInfo` and
     * `goodsDes` data.
     */
    private val shopViewModel: ShopViewModel by activityViewModels()
    private var mAdapter: GoodsAdapter? = null
    /**
     * Holds the product from the latest successful lookup, which is later sent to
     * `GoodsDesActivity` as an extra.
     */
    private var productInfo: ProductInfo? = null
    override fun initVM() = shopCommonViewModel

    private var currentPageNumber = 1
    private var isLoadMore = false

    private var mListener: OnListener? = null
    private var ptype: String? = null
    /**
     * Set just before this fragment requests goods details and cleared when the result arrives.
     */
    private var goodsDesRequested = false

    companion object {

        const val NEW = "new"

        const val GOOD = "good"

        const val LEASE = "lease"

        /**
         * Argument key for the tab type; `newInstance` writes the same string literally, and
         * `initView` reads it back.
         */
        const val TYPE = "query_type"

        @JvmStatic
        fun newInstance(type: String): ShopCommonFragment {
            val fragment = ShopCommonFragment()
            val args = Bundle()
            args.putString("query_type", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Observers use the fragment itself as the lifecycle owner, not the view lifecycle owner,
     * which is why the lint check is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged", "FragmentLiveDataObserve")
    override fun startObserve() {

        /**
         * 产品信息列表
         */
        shopViewModel.productInfo.observe(this@ShopCommonFragment) {

            // Only the resumed tab handles the shared result, so hidden tabs neither toast nor
            // request details for it.
            if (!isResumed) return@observe

            if (it.isError() != null) {
                toast(it.isError())
            }

            if (it.isEmpty()) {
                toast("该产品信息已删除")
            }

            // A successful lookup is stored, and then its details are requested with the product
            // id.
            if (it.isSuccess() != null) {
                productInfo = it.isSuccess()
                goodsDesRequested = true
                shopViewModel.getGoodsDes(it.isSuccess()?.id)
            }
        }


        /**
         * 产品详情
         */
        shopViewModel.goodsDes.observe(this@ShopCommonFragment) {

            // Skips `goodsDes` emissions that this tab did not request, such as those from a
            // sibling tab or a value re-delivered to a new observer.
            if (!goodsDesRequested) return@observe
            goodsDesRequested = false

            if (it.isError() != null) {
                toast(it.isError())
            }

            val isSuccess = it.isSuccess()

            // The activity only starts when the detail list is non-empty. A null, empty or error
            // result ends in the "no details" toast, so an error shows both toasts.
            if ((isSuccess?.list?.isNotEmpty() == true)) {

                val intent = Intent(context, GoodsDesActivity::class.java)
                // The cast needs `ProductInfo` to be `Serializable`; a null `productInfo` is
                // passed as a null extra.
                intent.putExtra("goods_data", (productInfo as Serializable?))
                startActivity(intent)

            } else {
                toast("暂无产品详情")
            }
        }

        /**
         * 产品列表
         */
        shopCommonViewModel.goods.observe(this@ShopCommonFragment) {

            // On error, only the error view stays visible.
            if (it.isError() != null) {
                requireView().findViewById<RecyclerView>(R.id.rv_goods).visibility = View.GONE
                requireView().findViewById<View>(R.id.empty_view).visibility = View.GONE
                requireView().findViewById<View>(R.id.error_view).visibility =View.VISIBLE
                toast(it.isError())
            }

            if (it.isEmpty()) {
                requireView().findViewById<RecyclerView>(R.id.rv_goods).visibility = View.GONE
                requireView().findViewById<View>(R.id.error_view).visibility =View.GONE
                requireView().findViewById<View>(R.id.empty_view).visibility =View.VISIBLE
            }

            // The whole goods list is filtered by exact tag text. For example, with `ptype` `GOOD`
            // and three items of which two carry that tab's tag, `data` holds those two and the
            // grid is shown. If none match, only the empty view is shown.
            if (it.isSuccess() != null) {
                Logger.d("lihua goods = ${Gson().toJson(it.isSuccess())}")
                val data = arrayListOf<ProductInfo>()
                when (ptype) {
                    GOOD -> {
                        it.isSuccess()?.forEach { item ->
                            if (item.tag == "精选好物") {
                                data.add(item)
                            }
                        }
                        if (data.isNotEmpty()) {
                            requireView().findViewById<RecyclerView>(R.id.rv_goods).visibility = View.VISIBLE
                            requireView().findViewById<View>(R.id.empty_view).visibility =View.GONE
                            requireView().findViewById<View>(R.id.error_view).visibility =View.GONE
                            // Replaces the adapter's data with the filtered list instead of
                            // appending to it.
                            mAdapter?.setNewInstance(data)
                        } else {
                            requireView().findViewById<RecyclerView>(R.id.rv_goods).visibility = View.GONE
                            requireView().findViewById<View>(R.id.empty_view).visibility =View.VISIBLE
                            requireView().findViewById<View>(R.id.error_view).visibility =View.GONE
                        }
                    }

                    NEW -> {
                        it.isSuccess()?.forEach { item ->
                            if (item.tag == "新品首发") {
                                data.add(item)
                            }
                        }

                        if (data.isNotEmpty()) {
                            requireView().findViewById<RecyclerView>(R.id.rv_goods).visibility = View.VISIBLE
                            requireView().findViewById<View>(R.id.empty_view).visibility =View.GONE
                            requireView().findViewById<View>(R.id.error_view).visibility =View.GONE
                            mAdapter?.setNewInstance(data)

                        } else {
                            requireView().findViewById<RecyclerView>(R.id.rv_goods).visibility = View.GONE
                            requireView().findViewById<View>(R.id.empty_view).visibility =View.VISIBLE
                            requireView().findViewById<View>(R.id.error_view).visibility =View.GONE
                        }
                    }

                    LEASE -> {
                        it.isSuccess()?.forEach { item ->
                            if (item.tag == "辅具用品") {
                                data.add(item)
                            }
                        }
                        if (data.isNotEmpty()) {
                            requireView().findViewById<RecyclerView>(R.id.rv_goods).visibility = View.VISIBLE
                            requireView().findViewById<View>(R.id.empty_view).visibility =View.GONE
                            requireView().findViewById<View>(R.id.error_view).visibility =View.GONE
                            mAdapter?.setNewInstance(data)
                        } else {
                            requireView().findViewById<RecyclerView>(R.id.rv_goods).visibility = View.GONE
                            requireView().findViewById<View>(R.id.empty_view).visibility =View.VISIBLE
                            requireView().findViewById<View>(R.id.error_view).visibility =View.GONE
                        }
                    }
                }

            }

        }
    }

    override fun initView() {
        // Null when the fragment was not created through `newInstance`, and then no filter branch
        // ever runs.
        ptype = arguments?.getString("query_type")

        // Two vertical columns, matching the span count of 2 given to the spacing decoration
        // below.
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.rv_goods).layoutManager =
            staggeredGridLayoutManager
        // The 10 dp spacing is converted to pixels for the current screen density.
        requireView().findViewById<RecyclerView>(R.id.rv_goods).addItemDecoration(
            GridSpaceItemDecoration(
                2,
                DensyUtils.dp2px(context, 10f), false
            )
        )

        mAdapter = GoodsAdapter()
        // The item at the clicked position is cast to `ProductInfo` to read its id; nothing
        // happens if no listener was set.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            mListener?.onItemClick((adapter.data[position] as ProductInfo).id)
        }
        requireView().findViewById<RecyclerView>(R.id.rv_goods).adapter = mAdapter
    }


    override fun initData() {
        refreshData()
    }

    /**
     * Reloads the full goods list; the tab filtering happens again when the result reaches the
     * `goods` observer.
     */
    fun refreshData() {
        shopCommonViewModel.getGoodsData()
    }

    /**
     * Returns the fragment so the call can be chained after `newInstance`.
     */
    fun setOnListener(listener: OnListener): ShopCommonFragment {
        this.mListener = listener
        return this
    }

    interface OnListener {
        fun onItemClick(id: Int)
    }

    override fun getLayoutResId(): Int {
        // The layout must contain `rv_goods`, `empty_view` and `error_view`, since
        // `requireView().findViewById` results are used without null checks.
        return R.layout.fragment_common_shop_backup
    }
}
