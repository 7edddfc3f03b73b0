/*
 * Shows points of interest around the device's current position and lets the user pick one.
 * initView reads an optional preselected name from the arguments and asks the AMap client for a
 * single location fix. On success the fragment reports the fix through getCity and runs a POI
 * search around it. The search results fill mLocationList, which backs the adapter, and the first
 * result is shown as the current position. Taps and the located city are passed to the listener
 * registered with setAdapterClickItemListener. That listener must be set before initView's
 * callbacks fire, or the events are dropped.
 */
package com.qualavo.health.ui.shop.search

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualavo.health.app.BaseVMFragment
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.ui.shop.adapter.LocationAdapter
import com.qualavo.health.ui.shop.bean.PositionItem
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.google.gson.Gson
import com.orhanobut.logger.Logger

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VillageNearFragment : Hilt_VillageNearFragment() {
    /**
     * The name of the place to mark as selected. It comes from the "poi_name" argument set by
     * newInstance and may be null.
     */
    private var poiName: String? = null
    override fun getLayoutResId(): Int {
        return com.qualavo.health.R.layout.fragment_near_village
    }

    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {
        arguments?.let {
            poiName = it.getString("poi_name")
        }
        Logger.d("nearby poiName = ${poiName}")
        // Location runs asynchronously, so the RecyclerView and adapter set up below are normally
        // in place before search results arrive.
        startLocation { aMapLocation ->
            locationSuccess(aMapLocation)
        }

        val manager2 = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(com.qualavo.health.R.id.rv_nearby).layoutManager = manager2
        mAdapter2 = LocationAdapter(com.qualavo.health.R.layout.item_location).apply {
            setOnItemClickListener { adapter, view, position ->
                val item = (adapter.data[position] as PositionItem)
                // The tapped PositionItem is forwarded unchanged. The fragment itself changes no
                // selection state on a tap.
                mListener2?.onClickItem(item)
            }
        }
        requireView().findViewById<RecyclerView>(com.qualavo.health.R.id.rv_nearby).adapter = mAdapter2
    }


    /**
     * A new client is built on every call and configured for one high-accuracy fix with the
     * location cache disabled. It stops itself inside the listener once a result arrives.
     */
    private fun startLocation(block: (aMapLocation: AMapLocation) -> Unit) {

        val locationClient = AMapLocationClient(context)
        val locOption: AMapLocationClientOption = AMapLocationClientOption()
        locationClient.apply {
            locOption.apply {
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                httpTimeOut = 50000
                isLocationCacheEnable = false
                isOnceLocation = true
            }

            setLocationOption(locOption)
            startLocation()
            setLocationListener { aMapLocation ->
                stopLocation()
                // A null result or a non-zero errorCode shows a toast and ends the flow, so no POI
                // search runs.
                if (aMapLocation != null && aMapLocation.errorCode == 0) {
                    Logger.d("nearby aMapLocation = ${Gson().toJson(aMapLocation)}")
                    mListener2?.getCity(aMapLocation)
                    block(aMapLocation)
                } else {
                    toast("定位失败，请重新定位")
                }
            }
        }
    }

    /**
     * The search asks for up to 100 results within a 10000 radius of the fix, and its results are
     * delivered to onPoiSearched.
     */
    private fun locationSuccess(aMapLocation: AMapLocation) {
        val lp = LatLng(aMapLocation!!.latitude, aMapLocation.longitude)
        val query = PoiSearch.Query("", "", "")
        query.pageSize = 100
        val poiSearch = PoiSearch(context, query)
        poiSearch.bound =
            PoiSearch.SearchBound(LatLonPoint(lp!!.latitude, lp.longitude), 10000)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResult?, code: Int) {
                // Only result code 1000 rebuilds the list. Any other code only logs, which leaves
                // the previous list and adapter contents as they were.
                if (code == 1000) {
                    // Clearing first keeps repeated searches from piling results onto earlier
                    // ones.
                    mLocationList.clear()
                    val pois = poiResult?.pois
                    pois?.let {
                        for (pi in it) {
                            Logger.d("nearby pois = ${Gson().toJson(pi)}")
                            mLocationList.add(
                                PositionItem(
                                    pi.poiId,
                                    pi.latLonPoint,
                                    pi.title,
                                    pi.snippet,
                                    pi.provinceName,
                                    pi.cityName,
                                    pi.adName,
                                    pi.cityCode
                                )
                            )
                        }
                    }
                    // Every item whose poiName equals the preselected name is marked, so duplicate
                    // names are all selected. If nothing matches, no item is selected.
                    if (mLocationList.isNotEmpty() && poiName != null) {
                        for (locationItem in mLocationList) {
                            if (locationItem.poiName.equals(poiName!!))
                                locationItem.isSelect = true
                        }
                    }
                    Logger.d("nearby mLocationList = ${Gson().toJson(mLocationList)}")
                    // 当前位置
                    if (mLocationList.isNotEmpty()) {
                        view?.findViewById<TextView>(com.qualavo.health.R.id.tv_current_position)?.text =
                            mLocationList[0].poiName
                    }
                    // The adapter is handed the fragment's own list instance, so the list and the
                    // adapter share the same items.
                    mAdapter2?.setList(mLocationList)
                } else {
                    Logger.d("nearby  获取失败")
                }
            }

            override fun onPoiItemSearched(poiItem: PoiItem?, code: Int) {}
        })

        poiSearch.searchPOIAsyn()
    }

    override fun initData() {

    }


    private var mAdapter2: LocationAdapter? = null

    override fun startObserve() {

    }

    private var mLocationList: ArrayList<PositionItem> = arrayListOf()

    companion object {
        // The name may be null, in which case nothing is preselected.
        fun newInstance(poiName: String?) = VillageNearFragment().apply {
            arguments = Bundle().apply { putString("poi_name", poiName) }
        }
    }

    /**
     * The host implements this to receive taps on items and the city from a successful location
     * fix.
     */
    interface OnAdapterClickItemListener {
        fun onClickItem(data: PositionItem)

        fun getCity(data: AMapLocation)
    }

    private var mListener2: OnAdapterClickItemListener? = null

    fun setAdapterClickItemListener(listener: OnAdapterClickItemListener) {
        this.mListener2 = listener
    }
}
