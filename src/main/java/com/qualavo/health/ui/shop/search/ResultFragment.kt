/*
 * Shows search results in one RecyclerView whose layout and adapter depend on the type string
 * passed to newInstance: a two-column staggered product grid for "goods" and a vertical location
 * list for "city". The host pushes results in through setDataList or setCityDataList, which also
 * switch between the list and the empty view. Item taps and the recommend, price and filter bar
 * clicks are forwarded to listeners the host registers through the setters. If a listener is not
 * set, that click does nothing. The sort field keeps the price order chosen on the bar, so data
 * pushed in later keeps the same order.
 */
package com.qualavo.health.ui.shop.search

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.qualavo.health.R
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.common.other.GridSpaceItemDecoration
import com.qualavo.health.ui.shop.adapter.GoodsAdapter
import com.qualavo.health.ui.shop.adapter.LocationAdapter
import com.qualavo.health.ui.shop.bean.PositionItem
import com.qualavo.health.ui.shop.bean.ProductInfo
import com.qualavo.health.utils.DensyUtils
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_result.*

@AndroidEntryPoint
class ResultFragment : Hilt_ResultFragment() {

    private var type:String ?= null

    override fun getLayoutResId(): Int = R.layout.fragment_result

    // Returns a bare BaseViewModel, and nothing in this fragment observes it.
    override fun initVM():BaseViewModel{
        return BaseViewModel()
    }
    override fun initData() {

    }

    override fun startObserve() {

    }

    private var goodsAdapter: GoodsAdapter ? = null
    private var locationAdapter: LocationAdapter ? = null
    private var resultListener:SetResultOnclickListener ?= null
    private var adapterClickListener:OnAdapterClickListener ?= null
    interface SetResultOnclickListener{
        fun setData(data: ProductInfo)
        fun onRecommend()
        fun onFilter()
    }

    interface OnAdapterClickListener{
        fun onSelected(data: PositionItem)
    }

    fun setAdapterClickListener(listener:OnAdapterClickListener){
        adapterClickListener = listener
    }

    @SuppressLint("ResourceType")
    override fun initView() {
        type = arguments?.getString(SEARCH_TYPE)

        // For "village" neither adapter is created, so hiding the filter bar is the only
        // type-specific setup.
        if(type == "city" || type == "village")
            ll_all_filter.visibility = View.GONE

        if(type == "goods"){
            // Two columns, with 10dp converted to pixels as the spacing handed to the decoration.
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            rv_search_result.layoutManager = layoutManager
            rv_search_result.addItemDecoration(
                GridSpaceItemDecoration(
                    2,
                    DensyUtils.dp2px(context, 10F),
                    false
                )
            )
            goodsAdapter = GoodsAdapter()
            goodsAdapter?.setOnItemClickListener { adapter, view, position ->
                val data = adapter.data[position] as ProductInfo
                resultListener?.setData(data)
            }
            rv_search_result.adapter = goodsAdapter
        }else if(type == "city"){
            val layoutManager = LinearLayoutManager(context)
            rv_search_result.layoutManager = layoutManager
            locationAdapter = LocationAdapter(R.layout.item_location)
            locationAdapter?.setOnItemClickListener { adapter, view, position ->
                val data = adapter.data[position] as PositionItem
                adapterClickListener?.onSelected(data)
            }

            rv_search_result.adapter = locationAdapter
        }

        // Resets to unsorted: sort returns to null, so setDataList stops reordering, and the icon
        // goes back to the plain sort image.
        ll_comprehensive_recommendation.setOnClickListener {
            tv_comprehensive_recommendation.setTextColor(Color.parseColor("#333333"))
            tv_price.setTextColor(Color.parseColor("#666666"))
            tv_filter.setTextColor(Color.parseColor("#666666"))
            iv_sort.setImageResource(R.mipmap.ic_price_sort)
            sort = null
            resultListener?.onRecommend()
        }

        ll_sort.setOnClickListener {
            tv_comprehensive_recommendation.setTextColor(Color.parseColor("#666666"))
            tv_price.setTextColor(Color.parseColor("#333333"))
            tv_filter.setTextColor(Color.parseColor("#666666"))
            // The first press after a reset sorts descending. Trace: null becomes true, the list
            // is sorted high to low, the down icon shows and sort flips to false. The second press
            // sorts low to high and flips sort back to true.
            if(sort == null) sort = true
            if(sort == true) {
                iv_sort.setImageResource(R.mipmap.ic_price_down)
                // Reorders the adapter's backing list in place, then notifyDataSetChanged redraws
                // every row. Lists with zero or one item are left as they are.
                goodsAdapter?.data?.apply {
                    if(size > 1) sortByDescending { it.price }
                }
                goodsAdapter?.notifyDataSetChanged()
            }else{
                iv_sort.setImageResource(R.mipmap.ic_price_top)
                goodsAdapter?.data?.apply {
                    if(size > 1) sortBy { it.price }
                }
                goodsAdapter?.notifyDataSetChanged()
            }
            sort = !sort!!
        }

        // Only recolors the bar and delegates; any filtering happens in the listener.
        ll_filter.setOnClickListener {
            tv_comprehensive_recommendation.setTextColor(Color.parseColor("#666666"))
            tv_price.setTextColor(Color.parseColor("#666666"))
            tv_filter.setTextColor(Color.parseColor("#333333"))
            resultListener?.onFilter()
        }
    }

    // null: no price ordering; otherwise the direction of the next price sort
    private var sort :Boolean ?= null

    fun setResultListener(listener:SetResultOnclickListener){
        resultListener = listener
    }

    fun setDataList(datalist: ArrayList<ProductInfo>){
        // On empty input the empty view is shown and the list hidden, but the adapter keeps its
        // previous items.
        if(datalist.isEmpty()){
            empty_view.visibility = View.VISIBLE
            rv_search_result.visibility = View.GONE
        }else{
            empty_view.visibility = View.GONE
            rv_search_result.visibility = View.VISIBLE
            // Because sort holds the next direction, the order already shown is its opposite. For
            // example, sort == false means the bar currently shows high to low, so new data is
            // sorted descending too. The caller's list itself is reordered.
            sort?.let {
                if(it) datalist.apply { if(size > 1) sortBy { it.price } }
                else datalist.apply { if(size > 1) sortByDescending { it.price } }
            }
            // goodsAdapter exists only for type "goods"; for other types this call only changes
            // visibility.
            goodsAdapter?.setNewInstance(datalist)
        }
    }

    // Handles empty input the same way as setDataList but does no sorting. The new list replaces
    // locationAdapter's data, and that adapter exists only for type "city".
    fun setCityDataList(datalist: ArrayList<PositionItem>){
        if(datalist.isEmpty()){
            empty_view.visibility = View.VISIBLE
            rv_search_result.visibility = View.GONE
        }else{
            empty_view.visibility = View.GONE
            rv_search_result.visibility = View.VISIBLE
            // Logs the adapter contents as JSON before and after setList, along with the incoming
            // list.
            Logger.d("jdoe data 123 = ${Gson().toJson(locationAdapter?.data)}")
            Logger.d("jdoe data datalist = ${Gson().toJson(datalist)}")

            locationAdapter?.setList(datalist)

            Logger.d("jdoe data 456 = ${Gson().toJson(locationAdapter?.data)}")
        }

    }

    companion object {
        const val SEARCH_TYPE = "search_type"
        /**
         * Stores the type in the fragment's arguments so initView can read it back, including
         * after the fragment is recreated.
         */
        fun newInstance(type: String): ResultFragment {
            val fragment = ResultFragment()
            val bundle = Bundle()
            bundle.putString(SEARCH_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

}
