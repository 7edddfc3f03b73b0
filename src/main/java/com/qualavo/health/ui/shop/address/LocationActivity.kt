/*
 * Lets the user pick a location on an AMap map and returns it to the caller as a PositionItem
 * under SURE_POSITION. On start it takes one device fix. locationSuccess then draws markers, puts
 * a current-location row first in mLocationList and calls searchNearby, which appends nearby POIs
 * and hands the list to the adapter. After the user pans the map, onCameraChangeFinish clears the
 * list and searches again around the new center. A city picked in SelectCityActivity runs
 * searchCity, and a result from SearchAreaActivity is passed straight back. isTouch separates user
 * gestures from camera moves made in code, so each move made in code clears it first.
 */
package com.qualavo.health.ui.shop.address

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.qualavo.health.ui.login.bean.SortBeanDes
import com.qualavo.health.ui.shop.adapter.LocationAdapter
import com.qualavo.health.ui.shop.bean.PositionItem
import com.qualavo.health.utils.JsonUtil
import com.qualavo.widget.view.BoldTextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.AlphaAnimation
import com.amap.api.maps.model.animation.Animation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.google.gson.Gson
import com.hjq.shape.layout.ShapeLinearLayout
import com.orhanobut.logger.Logger
import java.lang.reflect.Type

class LocationActivity : Activity(), ToastAction {

    /**
     * Rows shown by the adapter, which gets this same list instance; at most one row is meant to
     * carry isSelect, and confirm returns the first row that does.
     */
    private val mLocationList = ArrayList<PositionItem>()
    private lateinit var aMap: AMap
    /**
     * Set by any touch on the map and cleared before each camera move made in code, so only a
     * camera stop that follows a gesture starts a nearby search.
     */
    private var isTouch = false
    /**
     * Holds the city from the last successful fix or the last picked city, and is passed to
     * SearchAreaActivity as the "city" extra; it stays null until one of those happens.
     */
    private var city: String? = null
    private lateinit var mapview: MapView
    private var adapter: LocationAdapter? = null
    /**
     * The needle marker, created again on each locationSuccess after aMap.clear() removes the
     * previous one.
     */
    private lateinit var centerMaker: Marker

    companion object {
        /**
         * SURE_POSITION is the extra key both for this activity's own result and for reading the
         * result returned by SearchAreaActivity.
         */
        const val SELECT_POSITION = "SELECT_POSITION"
        const val SURE_POSITION = "SURE_POSITION"
        const val SEARCH_REQUEST_CODE = 2001
        const val POSITION_REQUEST_CODE = 2002
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The privacy flags are set before the MapView below is inflated and created, so they are
        // in place when the map SDK starts.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location)
        mapview = findViewById<View>(R.id.mapview) as MapView
        // The MapView needs the activity lifecycle passed to it; onResume, onPause, onDestroy and
        // onSaveInstanceState below forward the rest.
        mapview.onCreate(savedInstanceState) // 此方法必须重写
        // initMap must run before initView, because initView starts a location request and sets
        // click handlers that use aMap.
        initMap()
        initView()
    }

    fun initView() {
        window.statusBarColor = Color.TRANSPARENT
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // When the list is empty, the activity finishes without calling setResult, so the
            // caller receives a cancelled result.
            if (mLocationList.isNotEmpty()) {
                val selectPosition = mLocationList.filter {
                    it.isSelect
                }
                val positionItem = selectPosition[0]
                val intent = Intent()
                intent.putExtra(SURE_POSITION, positionItem)
                setResult(RESULT_OK, intent)
            }
            finish()
        }

        findViewById<ShapeLinearLayout>(R.id.sll_search_area).setOnClickListener {
            val searchIntent = Intent(this, SearchAreaActivity::class.java)
            searchIntent.putExtra("city", city)
            startActivityForResult(searchIntent, SEARCH_REQUEST_CODE)
        }
        findViewById<LinearLayout>(R.id.ll_select_city).setOnClickListener {
            val selectCityIntent = Intent(this, SelectCityActivity::class.java)
            startActivityForResult(selectCityIntent, POSITION_REQUEST_CODE)
        }
        val rvLocations = findViewById<RecyclerView>(R.id.rv_locations)
        val layoutManager = LinearLayoutManager(this)
        rvLocations.layoutManager = layoutManager
        adapter = LocationAdapter(R.layout.item_location)
        rvLocations.adapter = adapter
        // Tapping a row centers the map on it and moves the selection to it. isTouch is cleared
        // first, so the camera stop that follows does not clear the list through searchNearby.
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (mLocationList.isEmpty()) {
                return@setOnItemClickListener
            }
            isTouch = false
            val latLng = LatLng(
                mLocationList[position].latLonPoint.latitude,
                mLocationList[position].latLonPoint.longitude
            )
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng))
            mLocationList.forEach {
                it.isSelect = false
            }
            mLocationList[position].isSelect = true
            adapter.notifyDataSetChanged()
            // The id "当前位置" marks the row built in locationSuccess; the locate button shows its
            // selected icon only while that row is chosen.
            if (mLocationList[position].id == "当前位置") {
                findViewById<ImageView>(R.id.iv_my_location)
                    .setBackgroundResource(R.drawable.ic_my_location_sel)
            } else {
                findViewById<ImageView>(R.id.iv_my_location)
                    .setBackgroundResource(R.drawable.ic_my_location)
            }
        }

        // The locate button repeats the same one-shot fix, which clears the list and rebuilds it
        // through locationSuccess.
        findViewById<ImageView>(R.id.iv_my_location).setOnClickListener {
            getCurrentLocation(){
                locationSuccess(it)
            }
        }
        // Requests the first fix as soon as the screen opens.
        getCurrentLocation(){
            locationSuccess(it)
        }
    }

    /**
     * 初始化地图
     */
    private fun initMap() {
        aMap = mapview.map
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.uiSettings.isCompassEnabled = false
        aMap.uiSettings.isMyLocationButtonEnabled = false
        aMap.uiSettings.setLogoBottomMargin(-80)
        aMap.isMyLocationEnabled = false
        // This listener only sets the flag; it is cleared only by the code paths that move the
        // camera themselves.
        aMap.setOnMapTouchListener {
            isTouch = true
        }
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition?) {

            }

            // isTouch is not reset here, so every later camera stop also searches again until code
            // moves the camera. The list is cleared now and refilled asynchronously around the new
            // target.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                Logger.d("luxiang isTouch = $isTouch")
                if (!isTouch) {
                    return
                }
                val centerPosition = cameraPosition.target
                mLocationList.clear()
                searchNearby(centerPosition)
            }
        })
    }

    //获取当前位置
    private fun getCurrentLocation(success: (AMapLocation) -> Unit) {
        // Clearing here means the current-location row that locationSuccess adds later becomes
        // index 0.
        mLocationList.clear()
        val locationClient = AMapLocationClient(applicationContext)
        val option = AMapLocationClientOption()
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // The HTTP timeout is in milliseconds (50 s). Once-location mode asks for a single fix,
        // and the cache is disabled so an old position is not returned.
        option.httpTimeOut = 50000
        option.isLocationCacheEnable = false
        option.isOnceLocation =true
        // 给定位客户端对象设置定位参数
        locationClient.setLocationOption(option)
        // 启动定位
        locationClient.startLocation()
        // The client is stopped and destroyed inside the callback, so each call uses its own
        // client and throws it away. Only error code 0 counts as success; on failure a toast is
        // shown and the list stays empty.
        locationClient.setLocationListener { aMapLocation ->
            locationClient.stopLocation()
            locationClient.onDestroy()
            if (aMapLocation != null && aMapLocation.errorCode == 0) {
                Logger.d("luxiang aMapLocation = ${Gson().toJson(aMapLocation)}")
                city = aMapLocation.city
                success(aMapLocation)
            } else {
                toast("定位失败，请重新定位")
            }
        }
    }

    /**
     * Runs an unfiltered POI query (empty keyword, type and city) within a 10000 m radius of the
     * given center, for one page of up to 100 results.
     */
    private fun searchNearby(centerPosition: LatLng) {
        val poiSearch =
            PoiSearch.Query("", "", "")
        // 关键字检索分页查询使用 Query.setPageSize() 方法来设置每页的数据结果数量
        poiSearch.pageSize = 100
        val poiSearchInstance =
            PoiSearch(this@LocationActivity, poiSearch)
        // 设置搜索半径
        val searchBound = PoiSearch.SearchBound(
            LatLonPoint(centerPosition.latitude, centerPosition.longitude),
            10000
        )
        poiSearchInstance.bound = searchBound

        poiSearchInstance.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult?, resultCode: Int) {
                // Only result code 1000 is handled. Results are appended rather than replacing the
                // list, so after locationSuccess the current-location row stays first and the POIs
                // follow it.
                if (resultCode == 1000) {
                    val poiItems = result?.pois
                    poiItems?.run {
                        for (item in poiItems) {
                            mLocationList.add(
                                PositionItem(
                                    item.poiId,
                                    item.latLonPoint,
                                    item.title,
                                    item.snippet,
                                    item.provinceName,
                                    item.cityName,
                                    item.adName,
                                    item.cityCode
                                )
                            )
                        }
                    }
                    // The first POI is selected only when there is no current-location row ahead
                    // of it, because that row already has isSelect set. After a pan the list
                    // starts empty, so POI 0 is selected.
                    if (mLocationList.isNotEmpty() && !mLocationList[0].isMyLocation) {
                        mLocationList[0].isSelect = true
                    }
                    Logger.d("luxiang mLocationList = ${Gson().toJson(mLocationList)}")
                    Logger.d("luxiang adapter = $adapter")
                    adapter?.setList(mLocationList)
                } else {
                    Logger.d("luxiang  获取失败")
                }
            }

            override fun onPoiItemSearched(poiItem: PoiItem?, resultCode: Int) {

            }
        })
        poiSearchInstance.searchPOIAsyn() // 异步搜索
    }

    /**
     * Searches by city name. The keyword is the text before the first "市", so "杭州市" gives the
     * keyword "杭州", and the full name is the city filter. No radius is set here.
     */
    private fun searchCity(city: String) {
        val poiSearch =
            PoiSearch.Query(city.split("市")[0], "", city)
        // 关键字检索分页查询使用 Query.setPageSize() 方法来设置每页的数据结果数量
        poiSearch.pageSize = 100
        val poiSearchInstance =
            PoiSearch(this@LocationActivity, poiSearch)
        poiSearchInstance.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult?, resultCode: Int) {
                if (resultCode == 1000) {
                    // The list is cleared only when the search succeeds, so a failed city search
                    // leaves the current rows in place.
                    mLocationList.clear()
                    val poiItems = result?.pois
                    Logger.d("luxiang pois = ${Gson().toJson(poiItems)}")
                    poiItems?.run {
                        for (item in poiItems) {
                            mLocationList.add(
                                PositionItem(
                                    item.poiId,
                                    item.latLonPoint,
                                    item.title,
                                    item.snippet,
                                    item.provinceName,
                                    item.cityName,
                                    item.adName,
                                    item.cityCode
                                )
                            )
                        }
                    }
                    // Selects the first result and jumps to it at zoom 20. isTouch is cleared
                    // before the move so the camera stop does not run searchNearby and replace the
                    // city results.
                    if (mLocationList.isNotEmpty()) {
                    mLocationList[0].isSelect = true
                    val latLng = LatLng(
                        mLocationList[0].latLonPoint.latitude,
                        mLocationList[0].latLonPoint.longitude
                    )
                    val cameraUpdate: CameraPosition =
                        CameraPosition(latLng, 20F, 0F, 0F)

                    isTouch = false
                    aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraUpdate))
                    }
                    Logger.d("luxiang mLocationList = ${Gson().toJson(mLocationList)}")
                    Logger.d("luxiang adapter = $adapter")
                    adapter?.setList(mLocationList)
                } else {
                    Logger.d("luxiang  获取失败")
                }
            }

            override fun onPoiItemSearched(poiItem: PoiItem?, resultCode: Int) {

            }
        })
        poiSearchInstance.searchPOIAsyn() // 异步搜索
    }

    /**
     * Called with a successful fix. It removes all markers and adds a fading dot marker and a
     * needle marker at the fix. It then zooms there, adds the current-location row and starts the
     * nearby search that fills the rest of the list.
     */
    fun locationSuccess(location: AMapLocation) {
        val latLng = LatLng(location.latitude, location.longitude)
        aMap.clear()
        val inflater = LayoutInflater.from(this@LocationActivity)
        //以地图作为父容器 设置给布局填充器
        val imageView: View =
            inflater.inflate(R.layout.marker_location_point, mapview, false)

        val markerOption = MarkerOptions()
        markerOption.position(latLng)

        // 获取自定义视图并添加到地图上

        markerOption.title("").snippet("").icon(BitmapDescriptorFactory.fromView(imageView))
        // Both markers use views inflated from layouts as icons; inflating with mapview as parent
        // but not attaching keeps the layout params without adding the views to the map.
        val mMoveMarker: Marker = aMap.addMarker(markerOption)
        // 创建一个渐变的动画，透明度从1.0f变为0.5f
        val animation: Animation = AlphaAnimation(1.0f, 0.5f)
        animation.setDuration(1000L) //1秒

        animation.setRepeatCount(-1)
        animation.setRepeatMode(2)
        //将动画赋给需要改动的view对象
        mMoveMarker.setAnimation(animation)

        // 开始动画
        mMoveMarker.startAnimation()
        val imageView1: View =
            inflater.inflate(R.layout.marker_position_needle, mapview, false)
        val markerOption1 = MarkerOptions()
            .icon(BitmapDescriptorFactory.fromView(imageView1)).position(latLng).draggable(true)
            .title("")
            .snippet("")
        centerMaker = aMap.addMarker(markerOption1)
        // Pinning the needle to the view's center pixel keeps it on screen while the map pans, so
        // it marks the camera target that onCameraChangeFinish searches around.
        centerMaker.setPositionByPixels(mapview.width / 2, mapview.height / 2)
        // Cleared so that the animated move below does not trigger a second nearby search on top
        // of the one started at the end of this method.
        isTouch = false
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18F))
        // The id "当前位置" is what the row click handler checks; the other address fields are copied
        // from the fix after construction.
        val poi = PositionItem(
            "当前位置",
            LatLonPoint(location.latitude, location.longitude),
            location.poiName,
            location.address
        )
        poi.provinceName = location.province
        poi.cityName = location.city
        poi.adName = location.district
        poi.cityCode = location.cityCode
        poi.isSelect = true
        poi.isMyLocation = true
        // The list was cleared in getCurrentLocation, so this row is at index 0 when searchNearby
        // appends to it.
        mLocationList.add(poi)
        Logger.d("luxiang mLocationList = ${Gson().toJson(mLocationList)}")
        searchNearby(latLng)
    }

    /**
     * 方法必须重写
     */
    override fun onResume() {
        super.onResume()
        // Forwards the lifecycle call to the MapView, like the matching calls in onPause,
        // onDestroy and onSaveInstanceState.
        mapview.onResume()
    }

    /**
     * 方法必须重写
     */
    override fun onPause() {
        super.onPause()
        mapview.onPause()
    }

    /**
     * 方法必须重写
     */
    override fun onDestroy() {
        super.onDestroy()
        mapview.onDestroy()
    }

    /**
     * 方法必须重写
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapview.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A place chosen in the search screen is returned unchanged as this activity's result,
            // and this screen then closes.
            SEARCH_REQUEST_CODE -> {
                //搜索地址后选中地址返回
                if (resultCode == RESULT_OK) {
                    val positionItem = data?.getParcelableExtra<PositionItem>(SURE_POSITION)
                    Logger.d("luxiang positionItem = ${Gson().toJson(positionItem)}")
                    setResult(RESULT_OK, Intent().putExtra(SURE_POSITION, positionItem))
                    finish()
                }
            }

            POSITION_REQUEST_CODE -> {
                //选择城市后搜索对应城市的位置信息
                if (resultCode == RESULT_OK) {
                    // The "area" extra is JSON for a SortBeanDes; a missing extra turns into the
                    // text "null" through toString before it is parsed.
                    val bean = JsonUtil.toBean(
                        data?.getStringExtra("area").toString(),
                        SortBeanDes::class.java as Type
                    ) as SortBeanDes
                    Logger.d("luxiang bean = ${Gson().toJson(bean)}")
                    findViewById<BoldTextView>(R.id.tv_city).setText(bean.name)
                    // A picked city replaces the current-location row, so the locate icon goes
                    // back to its unselected state.
                    findViewById<ImageView>(R.id.iv_my_location)
                        .setBackgroundResource(R.drawable.ic_my_location)
                    this.city = bean.name
                    searchCity(bean.name)
                }
            }
        }
    }
}
