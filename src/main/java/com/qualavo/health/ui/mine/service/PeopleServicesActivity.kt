/*
 * Shows a paged list of nearby service orders with distance, price, time and service-type filters,
 * plus a side drawer with the user's profile, store binding and community QR code. initView
 * records location privacy consent, starts a one-shot location, sets up the list and asks for
 * service types. The location result starts two chains. The first is serviceLogin, then personal
 * auth, then the bound store or the default config. The second is initRefreshLayout, which issues
 * the first order request. Every filter, pull-to-refresh or returned-OK screen resets
 * currentPageNumber to 1 and isLoadMore to false before refresh(). The order observer then uses
 * isLoadMore to choose between replacing the list and appending to it.
 */
package com.qualavo.health.ui.mine.service

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualavo.health.R
import com.qualavo.health.aop.SingleClick
import com.qualavo.health.common.dialog.CrowdQRDialog
import com.qualavo.health.common.popup.CommonAttachPopup
import com.qualavo.health.common.popup.ServiceRangePopup
import com.qualavo.health.common.view.LoadingLayout
import com.qualavo.health.ui.mine.service.adapter.ServiceAdapter
import com.qualavo.health.ui.mine.service.auth.AuthBindingActivity
import com.qualavo.health.ui.mine.service.bean.ServiceOrderData
import com.qualavo.health.ui.mine.service.bean.ServiceTypeData
import com.qualavo.health.ui.mine.service.income.IncomeWithdrawalActivity
import com.qualavo.health.ui.mine.service.order.CommonOrderActivity
import com.qualavo.health.ui.mine.service.order.OrderServiceDesActivity
import com.qualavo.health.ui.mine.service.publish.PublishOrdersActivity
import com.qualavo.health.ui.mine.service.publish.PublisherHomeActivity
import com.qualavo.health.ui.mine.service.search.SearchServiceActivity
import com.qualavo.health.ui.shop.bean.PositionItem
import com.qualavo.health.utils.BarUtils
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.layout.SettingBar
import com.qualavo.widget.view.BoldTextView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.bumptech.glide.Glide
import com.example.lib_skin.SkinManager
import com.google.gson.Gson
import com.hjq.base.BaseActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import dagger.hilt.android.AndroidEntryPoint

import de.hdodenhof.circleimageview.CircleImageView

@AndroidEntryPoint
class PeopleServicesActivity : Hilt_PeopleServicesActivity() {

    /**
     * Activity-scoped ViewModel; its request methods are called from the location callback, the
     * filters and the observers, and its LiveData streams are all observed in startObserve.
     */
    private val peopleServicesViewModel: PeopleServicesViewModel by viewModels()

    /**
     * Origin for order queries and for the distance shown on each item; set by the location
     * callback or selectLocation, and null until one of them succeeds.
     */
    var currentLatLng: LatLng? = null

    /**
     * Read by the order observer to decide whether a page is appended (true) or replaces the list
     * (false); each caller sets it before calling refresh().
     */
    var isLoadMore = false

    /**
     * Page sent by refresh(); reset to 1 for a new query and incremented after each successful
     * page, so after the first page it is 2 and the next load-more asks for page 2.
     */
    var currentPageNumber = 1

    /**
     * Created in initRv; the order observer fills it with setNewInstance or addData.
     */
    private var mAdapter: ServiceAdapter? = null

    /**
     * Area name shown in the title bar, passed to SelectVillageActivity as the current choice.
     */
    var poiName: String? = null

    /**
     * Toggle read by onArea: true makes the next tap show the distance popup, false makes it
     * dismiss areaPopup; the popup's item click and dismiss set it back to true.
     */
    private var area = true

    /**
     * Kept so a second tap on the area filter can dismiss the popup it showed; built with
     * isDestroyOnDismiss(false).
     */
    private var areaPopup: BasePopupView? = null

    /**
     * Same role as areaPopup, for the service-type popup.
     */
    private var rangePopup: BasePopupView? = null

    /**
     * Created in startLocation and released in onDestroy.
     */
    private var mLocationClient: AMapLocationClient? = null

    // 区域
    var currentIndex: Int? = null

    // 服务范围 id
    var rangeId: Int? = null

    // 服务范围 position
    var cindex: Int? = null

    // 服务范围
    private var serviceRange: ArrayList<ServiceTypeData>? = null

    // 服务范围显示隐藏 默认显示
    var range = true

    // 价格排序，null 表示未选择
    private var price: Boolean? = null

    /**
     * Time sort flag passed to getServiceOrder; null until onTime is first tapped and reset to
     * null by onReset.
     */
    private var time: Boolean? = null

    // 社群二维码
    private var mimage: String? = null

    // 社群名称
    private var crowdName: String? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_people_services
    }

    override fun initVM(): PeopleServicesViewModel {
        return peopleServicesViewModel
    }

    /**
     * Order matters: the location SDK expects privacy consent to be recorded before an
     * AMapLocationClient is constructed, so both update calls come before startLocation.
     */
    override fun initView() {
        mBinding.setVariable(2, ClickProxy())
        uid = SPUtil.getString(this, "uid")
        val cl_top: RelativeLayout = findViewById(R.id.ll_title_bar)
        val params = cl_top.layoutParams as RelativeLayout.LayoutParams
        // Pushes the title bar below the status bar plus 8dp, since the layout draws under the
        // status bar.
        params.topMargin = BarUtils.getStatusBarHeight() + CommonUtils.dip2px(8.0f)
        // Assigning layoutParams back makes the view re-layout with the new margin.
        findViewById<RelativeLayout>(R.id.ll_title_bar).layoutParams = params

        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)

        startLocation()
        initRv()

        // 获取服务分类
        peopleServicesViewModel.getServiceType_2()

        // Unlocked so the drawer opens by swipe as well as through ClickProxy.openDrawer.
        findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerListener(object :
            DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {
                //事件拦截
                drawerView.isClickable = true
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
    }

    /**
     * Nothing here; loading starts from initView and the location callback.
     */
    override fun initData() {
    }

    /**
     * Configures a single high-accuracy fix with caching off and a 50000 ms HTTP timeout; the
     * listener stops the client once it has an answer.
     */
    private fun startLocation() {
        val mAMapLocationClient = AMapLocationClient(this)
        mLocationClient = mAMapLocationClient
        val locationOption = AMapLocationClientOption()
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        locationOption.httpTimeOut = 50000
        // 关闭定位缓存
        locationOption.isLocationCacheEnable = false
        locationOption.isOnceLocation = true
        mAMapLocationClient.setLocationOption(locationOption)
        mAMapLocationClient.startLocation()
        // 设置定位监听
        mAMapLocationClient.setLocationListener(AMapLocationListener {
            // 只定位一次，收到结果后立即停止
            mAMapLocationClient.stopLocation()
            // An errorCode of 0 marks a successful fix. Either branch ends in initRefreshLayout,
            // so the list loads even without a position, with currentLatLng left null.
            if (it != null && it.errorCode == 0) {
                Logger.d("luxiang aMapLocation = ${Gson().toJson(it)}")
                currentLatLng = LatLng(it.latitude, it.longitude)
                Logger.d("luxiang latLng = $currentLatLng")

                // 定位信息显示在 UI 上
                findViewById<TextView>(R.id.tv_village).text = it.aoiName
                // Stored so selectLocation can pass it to the village picker.
                poiName = it.aoiName

                // 服务登录
                peopleServicesViewModel.serviceLogin(CommonUtils.getCity(it))

                // 初始化刷新
                initRefreshLayout()
            } else {
                // 显示失败信息
                toast("定位失败，请重新定位")
                // Loads the list without a position when location fails.
                initRefreshLayout()
            }
        })
    }

    /**
     * Runs from the location callback, so the first order request goes out only after
     * currentLatLng has had its chance to be set. Pull-to-refresh restarts at page 1. Load-more
     * keeps currentPageNumber, which the observer already advanced.
     */
    private fun initRefreshLayout() {
        findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).setEnableLoadMore(true)//开启加载更多
        findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).setReboundDuration(300)//设置回弹动画时长
        findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).setOnRefreshListener {
            currentPageNumber = 1
            isLoadMore = false
            refresh()
        }
        findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).setOnLoadMoreListener {
            isLoadMore = true
            refresh()
        }

        // 手动加载第一次数据
        if (CommonUtils.isNetSystemUsable(this)) {
            findViewById<LoadingLayout>(R.id.result_loading).showContent()
            refresh()
        } else {
            // Without a network, no request is made and the error view is shown.
            findViewById<LoadingLayout>(R.id.result_loading).setErrorText(getString(R.string.common_network_hint))
            findViewById<LoadingLayout>(R.id.result_loading).showError()
        }
    }

    /**
     * Sends the current page, position and all filter state; appending versus replacing is decided
     * later by the order observer from isLoadMore.
     */
    internal fun refresh() {
        peopleServicesViewModel.getServiceOrder(currentPageNumber, currentLatLng, currentIndex, price, time, rangeId)
    }

    private fun initRv() {
        findViewById<RecyclerView>(R.id.rv_order).layoutManager = LinearLayoutManager(this@PeopleServicesActivity)
        mAdapter = ServiceAdapter(R.layout.item_service_order).apply {
            // Opens the order detail with page_type "home_order"; an OK result reloads from page 1
            // so the list reflects changes made there.
            this.setOnItemClickListener { adapter, view, position ->
                val data = adapter.data[position] as ServiceOrderData
                startActivityForResult(Intent(this@PeopleServicesActivity, OrderServiceDesActivity::class.java).apply {
                    this.putExtra("page_type", "home_order") // 从首页订单列表跳转
                    this.putExtra("service_data", data)
                }, object : OnActivityCallback {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        // 返回成功后刷新数据
                        if (resultCode == RESULT_OK) {
                            currentPageNumber = 1
                            isLoadMore = false
                            refresh()
                        }
                    }

                })
            }
        }
        findViewById<RecyclerView>(R.id.rv_order).adapter = mAdapter
    }

    /**
     * The observers form chains: serviceLogin success triggers personal auth, which triggers
     * either bindStore or defaultConfig (bindStore falls back to defaultConfig when its list is
     * empty), and order handles every list response.
     */
    override fun startObserve() {
        peopleServicesViewModel.serviceType.observe(this) {
            if (it.isError != null) toast(it.isError)
            // Until this arrives, serviceRange is null and onServiceRange builds no popup.
            if (it.isSuccess != null) serviceRange = it.isSuccess.list
        }

        peopleServicesViewModel.serviceLogin.observe(this) {
            it.isError?.let { error ->
                toast(error)
            }
            // Auth info is also re-requested on every onResume.
            it.isSuccess?.let { data ->
                Logger.d("服务登录成功")
                // 获取个人认证信息
                peopleServicesViewModel.getPersonalAuthInfo()
            }
        }

        // Fills both the drawer header and the main avatar from the same response, then picks the
        // store source from bistore.
        peopleServicesViewModel.personalAuth.observe(this) {
            if(it.isError != null) toast(it.isError)
            if(it.isSuccess != null) {
                // 审核状态 1、2:审核中 3:已通过
                when (it.isSuccess.pstatus) {
                    1, 2 -> findViewById<SettingBar>(R.id.sb_auth).setRightText("审核中")
                    3 -> findViewById<SettingBar>(R.id.sb_auth).setRightText("已认证")
                    else -> findViewById<SettingBar>(R.id.sb_auth).setRightText("未认证")
                }
                Glide.with(this).load(it.isSuccess.avatar).circleCrop().placeholder(SkinManager.getInstance().getMipMap("ic_app"))
                    .into(findViewById<CircleImageView>(R.id.circleImageView))
                // 抽屉导航
                Glide.with(this).load(it.isSuccess.avatar).circleCrop().placeholder(SkinManager.getInstance().getMipMap("ic_app"))
                    .into(findViewById<CircleImageView>(R.id.iv_avatar))
                findViewById<BoldTextView>(R.id.tv_user_name).text = it.isSuccess.name
                findViewById<BoldTextView>(R.id.tv_user_id).text = "ID:${it.isSuccess.sid}"

                /**
                 * 根据 bistore 走不同的网络请求
                 * 1、如果 bistore 为 0 走配置信息
                 * 2、如果不为 0 则根据 bistore 进行获取数据
                 * */
                if(it.isSuccess.bistore != 0) {
                    peopleServicesViewModel.getBindingStore(it.isSuccess.bistore)
                } else {
                    peopleServicesViewModel.getDefaultConfig_2()
                }
            }
        }

        // Only the first store in the list is used. For name "A", gname "B" and mobile "123" the
        // label is "A -B123"; with no doctoris it is "A -".
        peopleServicesViewModel.bindStore.observe(this) {
            if(it.isError != null) toast(it.isError)
            if(it.isSuccess != null) {
                if (it.isSuccess.list.isNotEmpty()) {
                    val data = it.isSuccess.list[0]
                    findViewById<TextView>(R.id.tv_bind_store).text = "${data.name} -${data.doctoris?.gname ?: ""}${data.doctoris?.mobile ?: ""}"
                    // mimage and crowdName feed showQRcord; both must be non-empty for the dialog
                    // to open.
                    mimage = data.mcodes
                    crowdName = data.doctoris?.name

                } else {
                    peopleServicesViewModel.getDefaultConfig_2()
                }
            }
        }

        // Reads the name, url and remark keys of the JSON config into the store label, QR image
        // and community name.
        peopleServicesViewModel.defaultConfig.observe(this) {
            if (it.isError != null) toast(it.isError)
            if (it.isSuccess != null) {
                findViewById<TextView>(R.id.tv_bind_store).text = it.isSuccess["name"].asString
                mimage = it.isSuccess["url"].asString
                crowdName = it.isSuccess["remark"].asString
            }
        }

        // The three checks are independent ifs, not else-ifs. A response can take more than one
        // branch if its flags allow it.
        peopleServicesViewModel.order.observe(this) {
            if (it.isError != null) {
                // 获取结果失败 加载失败布局
                if (!isLoadMore) {
                    // 获取第一页结果失败 结束刷新
                    findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishRefresh()
                    findViewById<LoadingLayout>(R.id.result_loading).setErrorText(getString(R.string.common_network_error))
                    findViewById<LoadingLayout>(R.id.result_loading).showError()
                    // Clears the adapter so stale rows do not remain behind the error view.
                    mAdapter?.setNewInstance(null)
                } else {
                    findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishLoadMore()
                }
            }

            // An empty first page shows the empty view; an empty later page only ends the
            // load-more.
            if (it.isEmpty()) {
                // 空布局
                if (!isLoadMore) {
                    findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishRefresh()
                    findViewById<LoadingLayout>(R.id.result_loading).setEmptyText("暂无数据")
                    findViewById<LoadingLayout>(R.id.result_loading).showEmpty()
                    mAdapter?.setNewInstance(null)
                } else {
                    findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishLoadMore()
                }
            }

            if (it.isSuccess != null) {
                // 计算距离
                it.isSuccess.list.map {
                    // maddress holds "longitude,latitude", so index 1 becomes the latitude:
                    // "116.4,39.9" gives LatLng(39.9, 116.4).
                    val mLatLng = LatLng(it.maddress.split(",")[1].toDouble(), it.maddress.split(",")[0].toDouble())
                    Logger.d("luxiang latLng = $mLatLng")
                    Logger.d("luxiang currentLatLng = $currentLatLng")
                    val distance = AMapUtils.calculateLineDistance(currentLatLng, mLatLng)
                    Logger.d("luxiang distance = $distance")
                    // calculateLineDistance returns metres; dividing by 1000 and formatting to
                    // one decimal gives kilometres, e.g. 1534.0 becomes "1.5". The first
                    // page and each load-more page get their distances here.
                    val disFormat = String.format("%.1f", distance / 1000)
                    it.distance = disFormat
                }
                if (isLoadMore) {
                    findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishLoadMore()
                    findViewById<LoadingLayout>(R.id.result_loading).showContent()
                    // Advances the page only after a successful response, so a failed load-more
                    // retries the same page.
                    currentPageNumber++
                    mAdapter?.addData(it.isSuccess.list)
                } else {
                    findViewById<SmartRefreshLayout>(R.id.result_refreshLayout).finishRefresh()
                    findViewById<LoadingLayout>(R.id.result_loading).showContent()
                    // After the first page this becomes 2, ready for load-more.
                    currentPageNumber++
                    findViewById<RecyclerView>(R.id.rv_order).scrollToPosition(0)
                    mAdapter?.setNewInstance(it.isSuccess.list)
                }
            }
        }
    }

    /**
     * Click handlers bound to the layout through the variable set in initView; filter handlers
     * restart paging at page 1 before refresh().
     */
    inner class ClickProxy {
        /**
         * 跳转到发布者主页
         * */
        fun enterHome() {
            startActivity(Intent(this@PeopleServicesActivity, PublisherHomeActivity::class.java).apply {
                // uid is read from SPUtil in initView; a null uid puts a null member_id extra.
                putExtra("member_id", uid?.toInt())
            })
        }

        /**
         * 显示二维码展示弹框
         * */
        fun showQRcord() {
            Logger.d("luxiang mimage = $mimage")
            Logger.d("luxiang crowdName = $crowdName")
            // Both values come from bindStore or defaultConfig, so the dialog cannot open before
            // one of them has returned.
            if(mimage.isNullOrEmpty() || crowdName.isNullOrEmpty()) {
                toast("社群二维码或社群名称还未上传")
                return
            }

            // Shows the QR dialog as a 280dp by 280dp square.
            CrowdQRDialog.Builder(this@PeopleServicesActivity, mimage, crowdName)
                .setWidth(CommonUtils.dip2px(280.0f))
                .setHeight(CommonUtils.dip2px(280.0f))
                .show()

        }

        /**
         * 跳转到个人认证界面
         * */
        fun enterAuthBinding() {
            startActivity(Intent(this@PeopleServicesActivity, AuthBindingActivity::class.java))
        }

        /**
         * 跳转到收入提现页面
         * */
        fun enterIncomeWithdrawal() {
            startActivity(Intent(this@PeopleServicesActivity, IncomeWithdrawalActivity::class.java))
        }

        /**
         * 跳转到我的订单
         * */
        fun enterMyOrder() {
            // "publish" makes CommonOrderActivity list orders this user published.
            startActivity(Intent(this@PeopleServicesActivity, CommonOrderActivity::class.java).apply {
                putExtra("order_type", "publish")
            })
        }

        /**
         * 跳转到我接单的订单
         * */
        fun enterMyOrderTaking() {
            // "receive" lists orders this user took, with the current position for distances.
            startActivity(Intent(this@PeopleServicesActivity, CommonOrderActivity::class.java).apply {
                putExtra("order_type", "receive")
                putExtra("current_latlng", currentLatLng)
            })
        }

        /**
         * 一键重置
         * */
        fun onReset() {
            // 重置各种筛选条件，并重新拉接口进行刷新
            findViewById<ImageView>(R.id.iv_service_range).setImageResource(R.mipmap.ic_down_grey)
            // Restores the default icons and grey text of all four filters and the area label,
            // then clears every filter value so the reload is unfiltered.
            findViewById<ImageView>(R.id.iv_range).setImageResource(R.mipmap.ic_down_grey)
            findViewById<ImageView>(R.id.iv_price_sort).setImageResource(R.mipmap.ic_price_sort)
            findViewById<ImageView>(R.id.iv_time_sort).setImageResource(R.mipmap.ic_price_sort)

            findViewById<BoldTextView>(R.id.tv_service_range).setTextColor(getColor(R.color.c_666666))
            findViewById<BoldTextView>(R.id.tv_area).setTextColor(getColor(R.color.c_666666))
            findViewById<BoldTextView>(R.id.tv_price).setTextColor(getColor(R.color.c_666666))
            findViewById<BoldTextView>(R.id.tv_filter).setTextColor(getColor(R.color.c_666666))

            findViewById<BoldTextView>(R.id.tv_area).text = "区域"
            currentIndex = null
            cindex = null
            rangeId = null
            time = null
            price = null

            currentPageNumber = 1
            isLoadMore = false
            refresh()
        }

        /**
         * 时间筛选
         * */
        fun onTime() {
            // Trace: on the first tap time is null, so it is treated as true, the up icon shows
            // and false is stored and sent. The next tap shows the down icon and sends true.
            findViewById<BoldTextView>(R.id.tv_filter).setTextColor(getColor(R.color.c_333333))
            time = time ?: true
            if (time as Boolean) {
                findViewById<ImageView>(R.id.iv_time_sort).setImageResource(R.mipmap.ic_price_top)
            } else {
                findViewById<ImageView>(R.id.iv_time_sort).setImageResource(R.mipmap.ic_price_down)
            }
            time = !(time as Boolean)
            currentPageNumber = 1
            isLoadMore = false
            refresh()
        }

        /**
         * 价格排序
         * */
        fun onPrice() {
            // Same toggle as onTime: the first tap shows the up icon and sends price = false, the
            // second shows down and sends true.
            findViewById<BoldTextView>(R.id.tv_price).setTextColor(getColor(R.color.c_333333))
            price = price ?: true
            if (price as Boolean) {
                findViewById<ImageView>(R.id.iv_price_sort).setImageResource(R.mipmap.ic_price_top)
            } else {
                findViewById<ImageView>(R.id.iv_price_sort).setImageResource(R.mipmap.ic_price_down)
            }
            price = !(price as Boolean)
            currentPageNumber = 1
            isLoadMore = false
            refresh()
        }

        /**
         * 区域切换
         * */
        fun onArea() {
            Logger.d("luxiang range = $range")
            // A new popup is built on every tap. Its items map to currentIndex 0, 1 and 2 in list
            // order, and the stored index is passed in as the preselected row.
            val popupView = XPopup.Builder(this@PeopleServicesActivity)
                .isDestroyOnDismiss(false)
                .hasShadowBg(false)
                .isClickThrough(true) // 是否事件透传
                .atView(findViewById(R.id.ll_area))
                .asCustom(CommonAttachPopup(this@PeopleServicesActivity, arrayListOf("1km以内", "3km以内", "5km以内"), currentIndex)
                    .setOnItemClick(object : CommonAttachPopup.OnPopupItemClickListener {
                        override fun onClick(index: Int, item: String) {
                            // The chosen index is sent as the area filter by refresh().
                            currentIndex = index
                            findViewById<BoldTextView>(R.id.tv_area).text = item
                            findViewById<BoldTextView>(R.id.tv_area).setTextColor(
                                getColor(R.color.c_333333)
                            )
                            // Picking an area sets both popup flags back to true, so the
                            // next tap on either filter opens its popup.
                            range = true
                            area = true
                            findViewById<ImageView>(R.id.iv_range).setImageResource(R.mipmap.ic_down_grey)
                            currentPageNumber = 1
                            isLoadMore = false
                            refresh()
                        }

                        override fun onDismiss() {
                            area = true
                            findViewById<ImageView>(R.id.iv_range).setImageResource(R.mipmap.ic_down_grey)
                        }
                    })
                )
            // Shows the new popup when area is true; otherwise dismisses the one stored earlier,
            // then flips the flag.
            if (area) {
                findViewById<ImageView>(R.id.iv_range).setImageResource(R.mipmap.ic_top_grey)
                areaPopup = popupView
                popupView.show()
            } else {
                findViewById<ImageView>(R.id.iv_range).setImageResource(R.mipmap.ic_down_grey)
                areaPopup?.dismiss()
            }
            area = !area
        }

        /**
         * 服务范围
         * */
        fun onServiceRange() {
            findViewById<BoldTextView>(R.id.tv_service_range).setTextColor(Color.parseColor("#333333"))
            // popup stays null while serviceRange has not loaded; the safe call then shows
            // nothing, though the icon and range flag still flip.
            val popup = serviceRange?.let {
                XPopup.Builder(this@PeopleServicesActivity)
                    .isDestroyOnDismiss(false)
                    .hasShadowBg(false)
                    .isClickThrough(true) // 是否事件透传
                    .atView(findViewById(R.id.ll_service_range))
                    .asCustom(ServiceRangePopup(this@PeopleServicesActivity, it, cindex)
                        .setOnItemClick(object : ServiceRangePopup.OnPopupItemClickListener {
                            override fun onClick(index: Int, item: ServiceTypeData) {
                                cindex = index
                                findViewById<ImageView>(R.id.iv_service_range).setImageResource(
                                    R.mipmap.ic_down_grey
                                )
                                // The selected type's id becomes the rangeId filter; cindex keeps
                                // the row to preselect next time.
                                rangeId = item.id
                                currentPageNumber = 1
                                isLoadMore = false
                                refresh()
                            }

                            override fun onDismiss() {
                                range = true
                                findViewById<ImageView>(R.id.iv_service_range).setImageResource(
                                    R.mipmap.ic_down_grey
                                )
                            }
                        })
                    )
            }
            // Same show/dismiss toggle as onArea, driven by range.
            if (range) {
                findViewById<ImageView>(R.id.iv_service_range).setImageResource(R.mipmap.ic_top_grey)
                rangePopup = popup
                popup?.show()
            } else {
                findViewById<ImageView>(R.id.iv_service_range).setImageResource(R.mipmap.ic_down_grey)
                rangePopup?.dismiss()
            }
            range = !range
        }

        /**
         * 打开抽屉导航
         * */
        fun openDrawer() {
            // Opens the drawer from the left edge.
            findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(Gravity.LEFT)
        }

        /**
         * 切换位置
         * */
        fun selectLocation() {
            // The picker gets the current area name; an OK result carries a PositionItem under
            // "village".
            startActivityForResult(Intent(this@PeopleServicesActivity, SelectVillageActivity::class.java).apply {
                putExtra("poi_name", poiName)
            }, object : OnActivityCallback {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    if (resultCode == RESULT_OK) {
                        data?.getParcelableExtra<PositionItem>("village")?.apply {
                            findViewById<TextView>(R.id.tv_village).text= this.poiName
                            // Inside apply, poiName refers to the PositionItem, so the activity's
                            // field needs the qualified this.
                            this@PeopleServicesActivity.poiName = this.poiName
                            // The chosen place replaces the located position for queries and
                            // distances, then the list reloads from page 1.
                            currentLatLng = LatLng(this.latLonPoint.latitude, this.latLonPoint.longitude)

                            currentPageNumber = 1
                            isLoadMore = false
                            refresh()
                        }
                    }
                }

            })
        }

        /**
         * 返回
         * */
        fun onBack() {
            finish()
        }

        /**
         * 搜索服务
         * */
        fun searchServices() {
            // Search receives the current position, which may still be null.
            startActivity(Intent(this@PeopleServicesActivity, SearchServiceActivity::class.java).apply {
                putExtra("current_latlng", currentLatLng)
            })

        }

        /**
         * 新增需求
         * */
        @SingleClick
        fun addService() {
            // An OK result from the publish screen reloads from page 1 so the new order can
            // appear.
            startActivityForResult(Intent(this@PeopleServicesActivity, PublishOrdersActivity::class.java), object : OnActivityCallback {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    // 返回成功后刷新数据
                    if (resultCode == RESULT_OK) {
                        currentPageNumber = 1
                        isLoadMore = false
                        refresh()
                    }
                }

            })
        }
    }

    /**
     * Re-requests auth info on every return to this screen, so the status label updates after
     * leaving AuthBindingActivity.
     */
    override fun onResume() {
        // 个人认证状态返回后切换
        peopleServicesViewModel.getPersonalAuthInfo()
        super.onResume()
    }

    override fun onDestroy() {
        // Releases the location client created in startLocation.
        mLocationClient?.onDestroy()
        super.onDestroy()
    }

}
