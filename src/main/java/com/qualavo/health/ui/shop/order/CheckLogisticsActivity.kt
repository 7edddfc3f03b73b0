/*
 * Shows the shipping trace of one order both as a list and on an AMap map. initData reads the
 * OrderData passed under "order_info" and asks CheckLogisticsViewModel for its express info.
 * startObserve reacts to the result by tagging each trace entry with an item type and feeding the
 * list adapter. When there is at least one entry, it also centres the camera on the newest entry,
 * puts markers on the newest and oldest entries, installs a custom info window, and draws a line
 * through all entries. aMap is assigned in onCreate before any observer callback uses it, and the
 * map view's lifecycle is forwarded from onCreate, onResume, onPause and onDestroy.
 */
package com.qualavo.health.ui.shop.order

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.ui.shop.bean.ExpressDataList
import com.qualavo.health.ui.shop.bean.OrderData
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.views.MyMapView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckLogisticsActivity : Hilt_CheckLogisticsActivity() {
    /**
     * Supplied through the viewModels delegate; initVM hands this same instance to the base class.
     */
    private val checkLogisticsViewModel: CheckLogisticsViewModel by viewModels()
    /**
     * Assigned in onCreate; the drawing methods called from the observer rely on it being set.
     */
    private lateinit var aMap: AMap
    /**
     * marker1 sits on the newest entry and gets its info window opened; marker2 sits on the last
     * entry of the list.
     */
    private var marker1: Marker? = null
    private var marker2: Marker? = null
    private var polyline: Polyline? = null
    private var orderShowInfo: OrderData? = null
    private var mAdapter: LogisticsInfoAdapter? = null
    override fun initVM(): CheckLogisticsViewModel? {
        return checkLogisticsViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        findViewById<MyMapView>(R.id.map_view).onCreate(savedInstanceState)
        //获取amap的地图对象
        aMap = findViewById<MyMapView>(R.id.map_view).getMap()
        initMap(aMap)
    }

    private fun initMap(aMap: AMap) {
        //设置缩放控件是否可用
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.uiSettings.isCompassEnabled = false
        aMap.uiSettings.isMyLocationButtonEnabled = false
        //设置地图logo的位置
        aMap.uiSettings.setLogoBottomMargin(-80)
        aMap.isMyLocationEnabled = false
    }

    override fun initView() {
        val manager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_logistics_info).layoutManager = manager
        mAdapter = LogisticsInfoAdapter()
        findViewById<RecyclerView>(R.id.rv_logistics_info).adapter = mAdapter
    }

    override fun initData() {
        // A missing extra gives null and no request is sent, so both the list and the map stay
        // empty.
        orderShowInfo = intent.getSerializableExtra("order_info") as OrderData?
        if (orderShowInfo != null) {
            checkLogisticsViewModel.getExpressInfo(orderShowInfo!!.id)
        }
    }

    override fun startObserve() {
        checkLogisticsViewModel.express.observe(this, {
            // Error and success are checked separately, so a result carrying both shows the toast
            // and still renders.
            if (it.isError != null) {
                toast(it.isError)
            }
            if (it.isSuccess != null) {
                val dataSize = it.isSuccess!!.detail.data.size
                // 首条为最新进度，末条为下单信息，其余为普通节点
                for (i in 0 until dataSize) {
                    // Worked cases: four entries get types 1, 2, 2, 3; two entries get 1 and 3; a
                    // single entry gets only 1, because the i == 0 branch is tested before the
                    // last-index branch.
                    if (i == 0) {
                        it.isSuccess!!.detail.data[i].itemType = 1
                    } else if (i == it.isSuccess!!.detail.data.size - 1) {
                        it.isSuccess!!.detail.data[i].itemType = 3
                    } else {
                        it.isSuccess!!.detail.data[i].itemType = 2
                    }
                }
                Logger.d("testuser it.isSuccess.detail.data = ${Gson().toJson(it.isSuccess!!.detail.data)}")
                // The list goes to the adapter even when empty, which replaces any earlier rows.
                // The map steps below index data[0], so they need at least one entry.
                mAdapter?.setNewInstance(it.isSuccess!!.detail.data)
                if (it.isSuccess!!.detail.data.isEmpty()) return@observe
                initMapOption(it.isSuccess!!.detail.data)
                drawMarker(it.isSuccess!!.detail.data)
                // The adapter is installed before showInfoWindow so marker1's window uses the
                // custom layout.
                drawInfoWindow()
                marker1?.showInfoWindow()
                drawPolyline(it.isSuccess!!.detail.data)
            }
        })
    }

    private fun initMapOption(data: ArrayList<ExpressDataList>) {
        // areaCenter is split on a comma, with the second part as latitude and the first as
        // longitude; for example, "116.4,39.9" gives LatLng(39.9, 116.4). The camera uses zoom 8
        // with no tilt or bearing.
        val latLng = LatLng(data[0].areaCenter.split(",")[1].toDouble(), data[0].areaCenter.split(",")[0].toDouble())
        var cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, 8f, 0f, 0f));
        aMap.moveCamera(cameraUpdate)
    }

    /**
     * 在地图上添加marker
     */
    private fun drawMarker(data: ArrayList<ExpressDataList>) {
        val latLng = LatLng(data[0].areaCenter.split(",")[1].toDouble(), data[0].areaCenter.split(",")[0].toDouble())
        marker1 = aMap.addMarker(MarkerOptions()
                .position(latLng)
                .title(CommonUtils.expressStatus(data[0].statusCode.toInt()))
                .snippet(data[0].areaName)
        )
        // With a single entry, both markers land on the same point.
        val latLng1 = LatLng(data[data.size - 1].areaCenter.split(",")[1].toDouble(), data[data.size - 1].areaCenter.split(",")[0].toDouble())
        marker2 = aMap.addMarker(MarkerOptions()
                .position(latLng1)
                .title("发")
                .snippet(data[data.size - 1].areaName)
        )
    }

    /**
     * 绘制所有坐标点连成的折线
     */
    private fun drawPolyline(data: ArrayList<ExpressDataList>) {
        var latLngs = ArrayList<LatLng>()
        data.forEach {
            // Points follow list order, newest first, so the line runs from the newest entry to
            // the last entry of the list.
            latLngs.add(LatLng(it.areaCenter.split(",")[1].toDouble(), it.areaCenter.split(",")[0].toDouble()))
        }
        Logger.d("testuser latLngs = ${Gson().toJson(latLngs)}")
        // A 10-wide, fully opaque blue line.
        polyline = aMap.addPolyline(PolylineOptions().addAll(latLngs).width(10f).color(Color.argb(255, 20, 97, 229)))
    }

    /**
     * 绘制infoWindow
     */
    private fun drawInfoWindow() {
        //添加一个infoWindow
        aMap.setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker?): View {
                // A new view is inflated each time a window is shown, so no text carries over
                // between markers.
                val infoWindow = this@CheckLogisticsActivity.layoutInflater.inflate(R.layout.custom_info_window, null);
                render(marker, infoWindow)
                return infoWindow
            }

            override fun getInfoContents(marker: Marker?): View? {
                return null
            }

        })

    }

    /**
     * 自定义infoWindow窗口内容
     */
    private fun render(marker: Marker?, view: View?) {
        //如果想修改自定义Infow中内容，请通过view找到它并修改
        (view?.findViewById<View>(com.lxj.xpopupext.R.id.tv_title) as TextView).text = marker?.title
        (view?.findViewById<View>(R.id.tv_des) as TextView).text = marker?.snippet
    }

    override fun getLayoutResId() = R.layout.activity_check_logistics

    /**
     * Created with no data; rows arrive through setNewInstance in startObserve.
     */
    inner class LogisticsInfoAdapter : BaseMultiItemQuickAdapter<ExpressDataList, BaseViewHolder>(null) {

        init {
            // These type ids must match the values set in startObserve: 1 for the newest entry, 3
            // for the last, and 2 for the rest.
            addItemType(1, R.layout.rv_logistics_info_progress)
            addItemType(2, R.layout.rv_logistics_info_normal)
            addItemType(3, R.layout.rv_logistics_info_order)
        }

        override fun convert(holder: BaseViewHolder, item: ExpressDataList) {
            // Uses the same status mapping as the marker title; statusCode is a string converted
            // with toInt.
            holder.setText(R.id.tv_info_status, CommonUtils.expressStatus(item.statusCode.toInt()))
            holder.setText(R.id.tv_info_des, item.context)
            holder.setText(R.id.tv_info_time, item.time)
        }
    }

    override fun onResume() {
        super.onResume()
        // The map view does not follow the activity lifecycle by itself, so each lifecycle call is
        // forwarded to it.
        findViewById<MyMapView>(R.id.map_view).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MyMapView>(R.id.map_view).onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<MyMapView>(R.id.map_view).onDestroy()
    }
}
