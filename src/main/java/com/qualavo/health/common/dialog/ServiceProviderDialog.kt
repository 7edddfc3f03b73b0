/*
 * Builds a bottom-sheet-style picker in which the user walks a five-level chain (province, city,
 * district/county, community, service provider), then receives the choices as one ServiceTranBean.
 * Each level is one ViewPager2 page, and the page index equals the level. RecyclerViewAdapter
 * holds one list of AddressBean per page, and each page is an inner RecyclerView filled by
 * AddressAdapter. A row tap goes up through OnSelectListener to Builder.selectedAddress. That
 * method stores the name and id for the level, fetches the next level over HTTP, then adds or
 * replaces the next page and moves the pager to it. A tab tap runs onTabSelected, which trims
 * deeper pages and resets their labels, and AddressManager fills all five pages in the background
 * when preset data is given.
 */
package com.qualavo.health.common.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.qualavo.health.aop.SingleClick
import com.qualavo.health.app.AppAdapter
import com.qualavo.health.common.adapter.TabAdapter
import com.qualavo.health.di.CommonHeaderInterceptor
import com.qualavo.health.http.ApiService
import com.qualavo.health.http.bean.WanResponse
import com.qualavo.health.ui.mine.bean.ServiceTranBean
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hjq.base.BaseAdapter
import com.hjq.base.BaseDialog
import com.hjq.http.model.ContentType
import com.orhanobut.logger.Logger
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 *    desc   : 地址选择对话框
 */
class ServiceProviderDialog {
    /**
     * Holds all selection state for one dialog: the chosen names, the ids in id_1..id_4 and pid,
     * and the pages in adapter. Page index and tab index both mean the level, 0 to 4. The tabs,
     * the pages and these fields must be changed together to stay in step.
     */
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context), TabAdapter.OnTabListener, ToastAction, Runnable,
        RecyclerViewAdapter.OnSelectListener, BaseDialog.OnShowListener, BaseDialog.OnDismissListener {
        /**
         * These lookups are lazy, so each one runs on first access, after init has already called
         * setContentView.
         */
        private val titleView: TextView? by lazy { findViewById(R.id.tv_address_title) }
        private val closeView: ImageView? by lazy { findViewById(R.id.iv_address_close) }
        private val tabView: RecyclerView? by lazy { findViewById(R.id.rv_address_tab) }
        /**
         * The page change callback, onTabSelected, onShow and onDismiss all reach the pager
         * through this property, so a layout without the view turns each of those into a no-op.
         */
        internal val viewPager2: ViewPager2? by lazy { findViewById(R.id.vp_address_pager) }
        /**
         * Receives either the finished ServiceTranBean from level 4 or a cancel from the close
         * button.
         */
        private var listener: OnListener? = null
        /**
         * Holds the preset passed to setDefaultData, and is rebuilt from the current fields
         * whenever a provider is picked.
         */
        private var serviceTran: ServiceTranBean? = null
        /**
         * Callbacks are posted to the main looper, so the onResponse handlers in selectedAddress
         * can touch adapter and viewPager2 directly. The base URL is read from the system property
         * qualavo.agent.url, with a built-in default. This client carries the level 0 to 2
         * lookups.
         */
        private var appService: ApiService? = Retrofit.Builder()
                .baseUrl(System.getProperty("qualavo.agent.url", "https://api.example/app/"))
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService::class.java)
        /**
         * Ids of the chosen province, city, district and community, in that order. They are set by
         * a tap or by setDefaultData and copied into ServiceTranBean at level 4. The tab reset in
         * onTabSelected clears the names but leaves these ids as they are.
         */
        private var id_1 = 0
        private var id_2 = 0
        private var id_3 = 0
        private var id_4 = 0
        /**
         * Id of the chosen service provider, filled only at level 4.
         */
        private var pid = 0

        /**
         * Chosen names per level. onTabSelected uses them again to rebuild the labels of the
         * levels above the tapped tab.
         */
        private var province = ""
        private var city = ""
        private var area = ""
        private var community = ""
        private var service = ""
        /**
         * Both values come from the chosen provider row, contact from its head field and mobile
         * from its phone field.
         */
        private var contact = ""
        private var mobile = ""

        /**
         * 地址选择适配器
         */
        internal val adapter: RecyclerViewAdapter
        /**
         * Declared lateinit because it is assigned in init. The page callback reads it only after
         * onShow registers that callback, and by then init has already run.
         */
        private lateinit var tabAdapter: TabAdapter

        /**
         * When the pager comes to rest on a page whose index differs from the selected tab, this
         * callback runs onTabSelected for that page, so the trimming and label reset follow the
         * pager. It is active only between onShow and onDismiss.
         */
        private val callback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

            // 上次页面滚动的状态
            private var mPreviousScrollState = 0

            // 这次页面滚动的状态
            private var mScrollState = 0

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Example: on a settle at page 2 while the tab strip shows 3 as selected,
            // onTabSelected(tabView, 2) runs. selectedAddress advances the tab before the fetch,
            // so a normal forward step lands on the same index and triggers nothing.
            override fun onPageScrollStateChanged(state: Int) {
                mPreviousScrollState = mScrollState
                mScrollState = state
                val viewPager: ViewPager2? = viewPager2
                if (viewPager != null && state == ViewPager2.SCROLL_STATE_IDLE && tabAdapter.selectedPosition != viewPager.currentItem) {
                    onTabSelected(tabView, viewPager.currentItem)
                }
            }
        }

        /**
         * The content view must be set first, because every lazy view lookup below depends on it.
         * The five tabs are added in level order, so tab index and page index line up from 0 to 4.
         */
        init {
            setContentView(R.layout.address_dialog)
            setCanceledOnTouchOutside(false)
            // The height is half the display height in pixels.
            setHeight((resources.displayMetrics.heightPixels / 2))
            adapter = RecyclerViewAdapter(context)
            adapter.setOnSelectListener(this)
            viewPager2?.adapter = adapter
            // With swiping turned off, the page changes only through code, either a row selection
            // or a tab tap.
            viewPager2?.isUserInputEnabled = false
            // Routes taps on the close icon to onClick.
            setOnClickListener(closeView)
            tabAdapter = TabAdapter(context, 2, false)
            tabAdapter.addItem("省")
            tabAdapter.addItem("市")
            tabAdapter.addItem("区县")
            tabAdapter.addItem("社区")
            tabAdapter.addItem("服务方")
            tabAdapter.setOnTabListener(this)
            tabView?.adapter = tabAdapter
            // Show and dismiss register and unregister the page change callback.
            addOnShowListener(this)
            addOnDismissListener(this)
        }

        override fun run() {

        }

        /**
         * 设置标题
         */
        fun setTitle(id: Int): Builder {
            // Resolves the string resource, then hands it to the CharSequence overload.
            return setTitle(getString(id))
        }

        fun setTitle(text: CharSequence?): Builder {
            titleView?.text = text
            return this
        }

        /**
         * Page 0 is always the province list. With a preset, pages 1 to 4 are added for the stored
         * ids, the tabs show the stored names, and the pager jumps to page 4. Every list returned
         * by AddressManager starts empty and fills later on the main thread, with
         * notifyDataSetChanged then redrawing. Without a preset, only page 0 exists, so
         * onTabSelected returns false at once.
         */
        fun setDefaultData(data: ServiceTranBean?): Builder {
            // The same list object that the worker thread later fills becomes page 0, so its rows
            // appear once the callback refreshes the adapter.
            AddressManager.getProvinceList(adapter::notifyDataSetChanged).apply {
                Thread.sleep(200)
                adapter.addItem(this)
            }
            if (data != null) {
                Logger.d("tracer setDefaultData data ${Gson().toJson(data)}")
                serviceTran = data
                province = data.province
                city = data.city
                area = data.area
                community = data.community
                service = data.service
                id_1 = data.pid
                id_2 = data.cid
                id_3 = data.aid
                id_4 = data.coid
                // Each tab label shows the preset name, and tab 4 is selected to match the page
                // the pager jumps to.
                tabAdapter.setItem(0, province)
                tabAdapter.setItem(1, city)
                tabAdapter.setItem(2, area)
                tabAdapter.setItem(3, community)
                tabAdapter.setItem(4, service)
                tabAdapter.selectedPosition = 4
                // Pages are appended in level order. Page 1 holds the cities of data.pid, page 2
                // the districts of data.cid, page 3 the communities of data.aid, and page 4 the
                // providers of data.coid.
                adapter.addItem(AddressManager.getCityList(data.pid, adapter::notifyDataSetChanged))
                adapter.addItem(AddressManager.getAreaList(data.cid, adapter::notifyDataSetChanged))
                adapter.addItem(AddressManager.getCommunityList(data.aid, adapter::notifyDataSetChanged))
                adapter.addItem(AddressManager.getServiceList(data.coid, adapter::notifyDataSetChanged))
                viewPager2?.setCurrentItem(4, false)
            }
            return this
        }

        /**
         * Stored and used only by selectedAddress at level 4 and by onClick on close.
         */
        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        /**
         * [RecyclerViewAdapter.OnSelectListener]
         */
        override fun onSelected(recyclerViewPosition: Int, clickItemPosition: Int) {
            // recyclerViewPosition is the page index, which is the level, and clickItemPosition is
            // the row inside that page. Row taps always animate the page change.
            selectedAddress(recyclerViewPosition, clickItemPosition, true)
        }

        /**
         * Levels 0 to 3 record the tapped name and id, label the tab, move the tab selection one
         * step deeper, and fetch the next level. Level 4 only assembles and reports the result.
         * Each !! throws if the page, the row, or the row's name or id is null.
         */
        private fun selectedAddress(position: Int, clickItemPosition: Int, smoothScroll: Boolean) {
            when (position) {
                0 -> {
                    // 省级列表
                    province = adapter.getItem(position)?.get(clickItemPosition)?.name!!
                    (tabAdapter.setItem(position, province))
                    (tabAdapter.setSelectedPosition(position + 1))
                    id_1 = adapter.getItem(position)?.get(clickItemPosition)?.id!!
                    // 获取这个省下面的所有市级
                    val list = ArrayList<AddressBean>()
                    // The body looks like {"pid": 37, "ptype": 2} for a province with id 37. ptype
                    // is always the tapped level plus 2: 2 from level 0, 3 from level 1, 4 from
                    // level 2. getProvinceList asks for ptype 1 with pid 0.
                    val params = hashMapOf<String, Any>()
                    params["pid"] = adapter.getItem(position)?.get(clickItemPosition)?.id!!
                    params["ptype"] = 2
                    // The map is serialised with Gson and sent as a JSON request body.
                    val body = RequestBody.create(ContentType.JSON, Gson().toJson(params))
                    // On success the fetched list becomes the next page (replacing the one that an
                    // earlier tap on this page added) and the pager moves to it, so the page count
                    // is always the deepest level opened plus one. A body without "list" still adds
                    // an empty page. On failure nothing is added and the pager
                    // stays put, even though the tab has already moved on.
                    appService?.pcinfoBy(body)?.enqueue(object : Callback<WanResponse<JsonObject>> {
                        // Runs on the main thread because of the client's callback executor.
                        override fun onResponse(
                            call: Call<WanResponse<JsonObject>>,
                            response: Response<WanResponse<JsonObject>>
                        ) {
                            // Each element must carry a string "fname" and an int "id". A row
                            // missing either key throws here, before any page is added.
                            response.body()?.data?.get("list")?.asJsonArray?.forEach {
                                list.add(AddressBean(it.asJsonObject["fname"].asString, it.asJsonObject["id"].asInt, "", ""))
                            }
                            // 添加到适配器中
                            if (adapter.count > position + 1) adapter.setItem(position + 1, list) else adapter.addItem(list)
                            // 切换到下一页
                            viewPager2?.setCurrentItem(position + 1, smoothScroll)
                        }

                        // A failed request adds no page and shows no message.
                        override fun onFailure(call: Call<WanResponse<JsonObject>>, t: Throwable) {}
                    })
                }
                // Same flow as level 0, one step down: it stores the city and requests ptype 3 for
                // the chosen city's id.
                1 -> {
                    // 市级列表
                    city = adapter.getItem(position)?.get(clickItemPosition)?.name!!
                    (tabAdapter.setItem(position, city))
                    (tabAdapter.setSelectedPosition(position + 1))
                    id_2 = adapter.getItem(position)?.get(clickItemPosition)?.id!!
                    // 获取这个市下面的所有区县
                    val list = ArrayList<AddressBean>()
                    val params = hashMapOf<String, Any>()
                    params["pid"] = adapter.getItem(position)?.get(clickItemPosition)?.id!!
                    params["ptype"] = 3
                    // The body here has the form {"pid": cityId, "ptype": 3}.
                    val body = RequestBody.create(ContentType.JSON, Gson().toJson(params))
                    // The result replaces page 2 if it exists, otherwise it is appended, and the
                    // pager then moves to page 2.
                    appService?.pcinfoBy(body)?.enqueue(object : Callback<WanResponse<JsonObject>> {
                        override fun onResponse(
                            call: Call<WanResponse<JsonObject>>,
                            response: Response<WanResponse<JsonObject>>
                        ) {
                            response.body()?.data?.get("list")?.asJsonArray?.forEach {
                                list.add(AddressBean(it.asJsonObject["fname"].asString, it.asJsonObject["id"].asInt, "", ""))
                            }
                            // 添加到适配器中
                            if (adapter.count > position + 1) adapter.setItem(position + 1, list) else adapter.addItem(list)
                            // 切换到下一页
                            viewPager2?.setCurrentItem(position + 1, smoothScroll)
                        }

                        override fun onFailure(call: Call<WanResponse<JsonObject>>, t: Throwable) {}
                    })
                }
                // Same flow again, for the district, with ptype 4 requesting its communities.
                2 -> {
                    // 区县列表
                    area = adapter.getItem(position)?.get(clickItemPosition)?.name!!
                    (tabAdapter.setItem(position, area))
                    (tabAdapter.setSelectedPosition(position + 1))
                    id_3 = adapter.getItem(position)?.get(clickItemPosition)?.id!!
                    // 获取区县下面的所有社区
                    val list = ArrayList<AddressBean>()
                    val params = hashMapOf<String, Any>()
                    params["pid"] = adapter.getItem(position)?.get(clickItemPosition)?.id!!
                    params["ptype"] = 4
                    val body = RequestBody.create(ContentType.JSON, Gson().toJson(params))
                    // The fetched communities become page 3, replacing any earlier page 3.
                    appService?.pcinfoBy(body)?.enqueue(object : Callback<WanResponse<JsonObject>> {
                        override fun onResponse(
                            call: Call<WanResponse<JsonObject>>,
                            response: Response<WanResponse<JsonObject>>
                        ) {
                            response.body()?.data?.get("list")?.asJsonArray?.forEach {
                                list.add(AddressBean(it.asJsonObject["fname"].asString, it.asJsonObject["id"].asInt, "", ""))
                            }
                            // 添加到适配器中
                            if (adapter.count > position + 1) adapter.setItem(position + 1, list) else adapter.addItem(list)
                            // 切换到下一页
                            viewPager2?.setCurrentItem(position + 1, smoothScroll)
                        }

                        override fun onFailure(call: Call<WanResponse<JsonObject>>, t: Throwable) {}
                    })
                }
                // Providers come from a different endpoint, agentGetBy, through a client built for
                // this call. The request takes the community id under the key pcinfoi and has no
                // ptype.
                3 -> {
                    // 社区列表
                    community = adapter.getItem(position)?.get(clickItemPosition)?.name!!
                    (tabAdapter.setItem(position, community))
                    (tabAdapter.setSelectedPosition(position + 1))
                    id_4 = adapter.getItem(position)?.get(clickItemPosition)?.id!!
                    // 获取社区下面的所有服务方
                    val list: ArrayList<AddressBean> = arrayListOf()
                    // This client adds CommonHeaderInterceptor and a 10-second connect timeout.
                    // Like the builder's client, it posts callbacks to the main looper, so
                    // onResponse may update the views.
                    val serviceApi = Retrofit.Builder()
                        .client(OkHttpClient.Builder()
                            .addInterceptor(CommonHeaderInterceptor())
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .build())
                        .baseUrl(System.getProperty("qualavo.agent.url", "https://api.example/app/"))
                        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(ApiService::class.java)
                    val params = hashMapOf<String, Any>()
                    params["pcinfoi"] = adapter.getItem(position)?.get(clickItemPosition)?.id!!
                    val body = RequestBody.create(ContentType.JSON, Gson().toJson(params))
                    serviceApi.agentGetBy(body).enqueue(object : Callback<WanResponse<JsonObject>> {
                        override fun onResponse(
                            call: Call<WanResponse<JsonObject>>,
                            response: Response<WanResponse<JsonObject>>
                        ) {
                            // Each provider row needs string "name", int "id", string "mobile" and
                            // string "contact". mobile goes into AddressBean.phone and contact
                            // into head, which level 4 reads back.
                            response.body()?.data?.get("list")?.asJsonArray?.forEach {
                                val name = it.asJsonObject["name"].asString
                                val id = it.asJsonObject["id"].asInt
                                val mobile = it.asJsonObject["mobile"].asString
                                val head = it.asJsonObject["contact"].asString
                                list.add(AddressBean(name, id, mobile, head))
                            }
                            Logger.d("tracer list123 = ${Gson().toJson(list)}")
                            // 添加到适配器中
                            if (adapter.count > position + 1) adapter.setItem(position + 1, list) else adapter.addItem(list)
                            // 切换到下一页
                            viewPager2?.setCurrentItem(position + 1, smoothScroll)
                        }

                        // On failure, only a log line is written, page 4 stays as it was, and the
                        // tab has already moved to 4.
                        override fun onFailure(call: Call<WanResponse<JsonObject>>, t: Throwable) {
                            Logger.d("tracer enter in onFailure")
                        }
                    })
                }
                // The final level makes no request. It reads the provider's name, id, contact and
                // phone from the tapped row, then reports the whole chain. The dialog stays open,
                // so any closing is left to the listener.
                4 -> {
                    // 服务方列表
                    service = adapter.getItem(position)?.get(clickItemPosition)?.name!!
                    pid = adapter.getItem(position)?.get(clickItemPosition)?.id!!
                    contact = adapter.getItem(position)?.get(clickItemPosition)?.head!!
                    mobile = adapter.getItem(position)?.get(clickItemPosition)?.phone!!
                    (tabAdapter.setItem(position, service))
                    // Arguments follow ServiceTranBean's constructor order: each name followed by
                    // its id, and the provider's mobile and contact last.
                    serviceTran =
                        ServiceTranBean(
                            province,
                            id_1,
                            city,
                            id_2,
                            area,
                            id_3,
                            community,
                            id_4,
                            service,
                            pid,
                            mobile,
                            contact
                        )
                    // dialog is the BaseDialog built by this builder, and it may be null.
                    listener?.onSelected(dialog, serviceTran)
                }
            }
        }

        /**
         * [View.OnClickListener]
         */
        @SingleClick
        override fun onClick(view: View) {
            // Dismisses first, then reports a cancel without any selection.
            if (view === closeView) {
                // 关闭对话框
                dismiss()
                listener?.onCancel(dialog)
            }
        }

        /**
         * [TabAdapter.OnTabListener]
         */
        override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
            // With only the province page present, there is nothing deeper to trim.
            if (adapter.count == 1) {
                return false
            }
            // Locks on the builder, so a tab tap and a callback-driven call cannot interleave
            // their removals.
            synchronized(this) {
                // The pager moves first, even in the branches below that later return false. The
                // callback then sees the matching tab and does not loop.
                if (viewPager2?.currentItem != position) {
                    // 切换一个 Tab 就移动一次 ViewPager2，而 ViewPager2 则会触发回调 OnPageChangeCallback
                    viewPager2?.setCurrentItem(position)
                }
                Logger.d("tracer adapter.data = ${Gson().toJson(adapter.data)}")
                // Tapping tab k removes every page deeper than k and rebuilds the five labels.
                // Labels below k keep their names, labels from k on get their placeholders, and
                // names from k on are cleared. Example: five pages and a tap on tab 1 remove pages
                // 4, 3 and 2, leaving 0 and 1. The call returns false when no page deeper than k
                // exists. The exception is tab 4, which needs all five pages and only resets its
                // own label.
                when (position) {
                    0 -> {
                        if (adapter.count == 5) {
                            // Pages are removed from the highest index down, so each remaining
                            // index still points at the same page.
                            adapter.removeItem(4)
                            adapter.removeItem(3)
                            adapter.removeItem(2)
                            adapter.removeItem(1)
                        } else if (adapter.count == 4) {
                            adapter.removeItem(3)
                            adapter.removeItem(2)
                            adapter.removeItem(1)
                        } else if (adapter.count == 3) {
                            adapter.removeItem(2)
                            adapter.removeItem(1)
                        } else if (adapter.count == 2) {
                            adapter.removeItem(1)
                        } else if (adapter.count == 1) {
                            return false
                        }
                        // The label list is rebuilt from scratch rather than edited in place.
                        tabAdapter.clearData()
                        tabAdapter.addItem("省")
                        tabAdapter.addItem("市")
                        tabAdapter.addItem("区县")
                        tabAdapter.addItem("社区")
                        tabAdapter.addItem("服务方")
                        province = ""
                        city = ""
                        area = ""
                        community = ""
                        service = ""
                        tabAdapter.setItem(0, "省")
                    }
                    // A tap on tab 1 keeps the province page and the province label.
                    1 -> {
                        if (adapter.count == 5) {
                            adapter.removeItem(4)
                            adapter.removeItem(3)
                            adapter.removeItem(2)
                        } else if (adapter.count == 4) {
                            adapter.removeItem(3)
                            adapter.removeItem(2)
                        } else if (adapter.count == 3) {
                            adapter.removeItem(2)
                        } else if (adapter.count == 2) {
                            return false
                        } else if (adapter.count == 1) {
                            return false
                        }
                        tabAdapter.clearData()
                        // The province name stays in tab 0, and tabs 1 to 4 go back to
                        // placeholders.
                        tabAdapter.addItem(province)
                        tabAdapter.addItem("市")
                        tabAdapter.addItem("区县")
                        tabAdapter.addItem("社区")
                        tabAdapter.addItem("服务方")
                        city = ""
                        area = ""
                        community = ""
                        service = ""
                        tabAdapter.setItem(1, "市")
                    }
                    // A tap on tab 2 keeps the province and city pages and labels.
                    2 -> {
                        if (adapter.count == 5) {
                            adapter.removeItem(4)
                            adapter.removeItem(3)
                        } else if (adapter.count == 4) {
                            adapter.removeItem(3)
                        } else if (adapter.count == 3) {
                            return false
                        } else if (adapter.count == 2) {
                            return false
                        } else if (adapter.count == 1) {
                            return false
                        }
                        tabAdapter.clearData()
                        tabAdapter.addItem(province)
                        tabAdapter.addItem(city)
                        tabAdapter.addItem("区县")
                        tabAdapter.addItem("社区")
                        tabAdapter.addItem("服务方")
                        area = ""
                        community = ""
                        service = ""
                        tabAdapter.setItem(2, "区县")
                    }
                    // A tap on tab 3 needs all five pages and removes only the provider page.
                    3 -> {
                        if (adapter.count == 5) {
                            adapter.removeItem(4)
                        } else if (adapter.count == 4) {
                            return false
                        } else if (adapter.count == 3) {
                            return false
                        } else if (adapter.count == 2) {
                            return false
                        } else if (adapter.count == 1) {
                            return false
                        }
                        tabAdapter.clearData()
                        tabAdapter.addItem(province)
                        tabAdapter.addItem(city)
                        tabAdapter.addItem(area)
                        tabAdapter.addItem("社区")
                        tabAdapter.addItem("服务方")
                        community = ""
                        service = ""
                        tabAdapter.setItem(3, "社区")
                    }
                    // At the last level, no page is removed. Only the provider name and its label
                    // are reset.
                    4 -> {
                        if (adapter.count < 5 ) {
                            return false
                        }
                        tabAdapter.clearData()
                        tabAdapter.addItem(province)
                        tabAdapter.addItem(city)
                        tabAdapter.addItem(area)
                        tabAdapter.addItem(community)
                        tabAdapter.addItem("服务方")
                        service = ""
                        tabAdapter.setItem(4, "服务")
                    }
                }
            }
            return true
        }

        /**
         * [BaseDialog.OnShowListener]
         */
        override fun onShow(dialog: BaseDialog?) {
            // Registering here keeps pager settle events feeding onTabSelected only while the
            // dialog is visible.
            if (viewPager2 != null) viewPager2?.registerOnPageChangeCallback(callback)
        }

        /**
         * [BaseDialog.OnDismissListener]
         */
        override fun onDismiss(dialog: BaseDialog?) {
            // Unregisters the callback, which was registered in onShow.
            if (viewPager2 != null) viewPager2?.unregisterOnPageChangeCallback(callback)
        }

    } // Builder

    /**
     * 地址数据结构
     */
    internal class AddressBean(val name: String?, val id: Int?, val phone: String, val head: String)

    /**
     * ViewPager2 中嵌套一个 RecyclerView
     */
    internal class RecyclerViewAdapter(context: Context) : AppAdapter<List<AddressBean>?>(context) {
        /**
         * Set by the builder, which receives every row tap.
         */
        private var listener: OnSelectListener? = null
        /**
         * Every page uses the same holder type, with no view recycling across types.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder()
        }

        fun setOnSelectListener(listener: OnSelectListener?) {
            this.listener = listener
        }

        /**
         * ViewHolder
         */
        inner class ViewHolder : AppAdapter<List<AddressBean>?>.AppViewHolder(RecyclerView(context)),
            BaseAdapter.OnItemClickListener {
            private val adapter: AddressAdapter

            /**
             * Hands this page's list, which may be null, to the page's own row adapter.
             */
            override fun onBindView(position: Int) {
                adapter.setData(getItem(position))
            }

            /**
             * Sends both the page index and the row index, so the builder knows which level was
             * tapped and which entry.
             */
            override fun onItemClick(recyclerView: RecyclerView, itemView: View, position: Int) {
                if (listener != null) {
                    listener!!.onSelected(viewHolderPosition, position)
                }
            }

            /**
             * ViewPager2 requires each page to fill it completely, which is why the inner
             * RecyclerView gets MATCH_PARENT in both directions (-1, -1).
             */
            init {
                val recyclerView = itemView as RecyclerView
                recyclerView.isNestedScrollingEnabled = true
                recyclerView.setLayoutParams(RecyclerView.LayoutParams(-1, -1))
                adapter = AddressAdapter(context)
                adapter.setOnItemClickListener(this)
                recyclerView.setAdapter(adapter)
            }
        }

        /**
         * Implemented by Builder. recyclerViewPosition is the page, or level, and
         * clickItemPosition is the row.
         */
        interface OnSelectListener {
            fun onSelected(recyclerViewPosition: Int, clickItemPosition: Int)
        }


    }

    /**
     * 每个 RecyclerViewAdapter.ViewHolder 中都会存放一个 AddressAdapter
     */
    internal class AddressAdapter(context: Context) : AppAdapter<AddressBean?>(context) {
        /**
         * Rows are built in code: full width, wrap-content height (-1, -2), and a text size read
         * in pixels from a dimension resource, so the value is already scaled.
         */
        override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
            val view = TextView(parent.context)
            view.gravity = Gravity.CENTER_VERTICAL
            view.setBackgroundResource(R.drawable.transparent_selector)
            view.setTextColor(Color.parseColor("#222222"))
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_14))
            view.layoutParams = ViewGroup.LayoutParams(-1, -2)
            view.setPadding(
                resources.getDimension(R.dimen.dp_20).toInt(),
                resources.getDimension(R.dimen.dp_10).toInt(),
                resources.getDimension(R.dimen.dp_20).toInt(),
                resources.getDimension(R.dimen.dp_10).toInt()
            )
            return ViewHolder(view)
        }

        inner class ViewHolder(itemView: View) : AppAdapter<AddressBean?>.AppViewHolder(itemView) {
            private val mTextView: TextView by lazy { itemView as TextView }

            override fun onBindView(position: Int) {
                // Only the name is shown, and a null bean leaves the row blank.
                mTextView.text = getItem(position)?.name
            }
        }
    }

    /**
     * 地址数据管理者
     */
    private object AddressManager {

        /**
         * This client has no callback executor and no interceptor. Its calls run only through
         * blocking execute() on worker threads.
         */
        private var appService: ApiService? = Retrofit.Builder()
            .baseUrl(System.getProperty("qualavo.agent.url", "https://api.example/app/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)

        /**
         * Asks for the top level, pid 0 and ptype 1.
         */
        fun getProvinceList(onLoaded: () -> Unit): List<AddressBean> {
            val list = ArrayList<AddressBean>()
            var params = hashMapOf<String,Any>()
            params["pid"] = 0
            params["ptype"] = 1
            val body = RequestBody.create(ContentType.JSON, Gson().toJson(params))
            // The request runs on a new thread because execute() blocks and must not run on the
            // main thread. The list is handed back empty; the rows are added to it on the main
            // thread once they arrive, and onLoaded then runs there. No network or a timeout
            // leaves the list empty.
            Thread{
                // An IOException yields a null response, and so an empty list. A non-success
                // response has a null body(), which gives the same result.
                val response = try { appService?.pcinfoBy(body)?.execute() } catch (e: IOException) { null }
                Logger.d("tracer body = ${response?.body()}")
                val result =response?.body()?.data?.get("list")?.asJsonArray
                // The rows are added on the main thread, the same thread where the adapter reads
                // this list, and the redraw callback runs there too.
                Handler(Looper.getMainLooper()).post {
                    result?.forEach {
                        list.add(AddressBean(it.asJsonObject["fname"].asString,it.asJsonObject["id"].asInt,"",""))
                    }
                    onLoaded()
                }
            }.start()
            return list
        }
        /**
         * Follows the getProvinceList pattern, fetching the children of pid with ptype 2. A null
         * pid leaves the key out of the body entirely.
         */
        fun getCityList(pid:Int?, onLoaded: () -> Unit): List<AddressBean> {
            val list = ArrayList<AddressBean>()
            var params = hashMapOf<String,Any>()
            pid?.let { params["pid"] = it }
            params["ptype"] = 2
            val body = RequestBody.create(ContentType.JSON, Gson().toJson(params))
            Thread{
                val response = try { appService?.pcinfoBy(body)?.execute() } catch (e: IOException) { null }
                Logger.d("tracer body = ${response?.body()}")
                val result =response?.body()?.data?.get("list")?.asJsonArray
                Handler(Looper.getMainLooper()).post {
                    result?.forEach {
                        list.add(AddressBean(it.asJsonObject["fname"].asString,it.asJsonObject["id"].asInt,"",""))
                    }
                    onLoaded()
                }
            }.start()
            return list
        }

        /**
         * Follows the same pattern, requesting ptype 3 for the children of pid.
         */
        fun getAreaList(pid:Int?, onLoaded: () -> Unit): List<AddressBean> {
            val list = ArrayList<AddressBean>()
            var params = hashMapOf<String,Any>()
            pid?.let { params["pid"] = it }
            params["ptype"] = 3
            val body = RequestBody.create(ContentType.JSON, Gson().toJson(params))
            Thread{
                val response = try { appService?.pcinfoBy(body)?.execute() } catch (e: IOException) { null }
                Logger.d("tracer body = ${response?.body()}")
                val result =response?.body()?.data?.get("list")?.asJsonArray
                Handler(Looper.getMainLooper()).post {
                    result?.forEach {
                        list.add(AddressBean(it.asJsonObject["fname"].asString,it.asJsonObject["id"].asInt,"",""))
                    }
                    onLoaded()
                }
            }.start()
            return list
        }

        /**
         * Follows the same pattern, requesting ptype 4 for the children of pid.
         */
        fun getCommunityList(pid:Int?, onLoaded: () -> Unit): List<AddressBean> {
            val list = ArrayList<AddressBean>()
            var params = hashMapOf<String,Any>()
            pid?.let { params["pid"] = it }
            params["ptype"] = 4
            val body = RequestBody.create(ContentType.JSON, Gson().toJson(params))
            Thread{
                val response = try { appService?.pcinfoBy(body)?.execute() } catch (e: IOException) { null }
                Logger.d("tracer body = ${response?.body()}")
                val result =response?.body()?.data?.get("list")?.asJsonArray
                Handler(Looper.getMainLooper()).post {
                    result?.forEach {
                        list.add(AddressBean(it.asJsonObject["fname"].asString,it.asJsonObject["id"].asInt,"",""))
                    }
                    onLoaded()
                }
            }.start()
            return list
        }

        /**
         * Providers need their own client, with CommonHeaderInterceptor and a 10-second connect
         * timeout. They are requested under the key pcinfoi, and each row is mapped as in level 3
         * of selectedAddress.
         */
        fun getServiceList(pid:Int?, onLoaded: () -> Unit): List<AddressBean> {
            val list = ArrayList<AddressBean>()
            val retrofit = Retrofit.Builder()
                .client(OkHttpClient.Builder()
                    .addInterceptor(CommonHeaderInterceptor())
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .build())
                .baseUrl(System.getProperty("qualavo.agent.url", "https://api.example/app/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            val appService = retrofit.create(ApiService::class.java)

            var params = hashMapOf<String,Any>()
            // A null pid sends an empty JSON object.
            pid?.let { params["pcinfoi"] = it }
            val body = RequestBody.create(ContentType.JSON, Gson().toJson(params))
            Thread{
                val response = try { appService.agentGetBy(body).execute() } catch (e: IOException) { null }
                val result = response?.body()?.data?.get("list")?.asJsonArray
                Handler(Looper.getMainLooper()).post {
                    result?.forEach {
                        val name = it.asJsonObject["name"].asString
                        val id = it.asJsonObject["id"].asInt
                        val mobile = it.asJsonObject["mobile"].asString
                        val head = it.asJsonObject["contact"].asString
                        list.add(AddressBean(name,id,mobile,head))
                    }
                    Logger.d("tracer list123 = ${Gson().toJson(list)}")
                    onLoaded()
                }
            }.start()
            return  list
        }

    }

    /**
     * 选择监听
     */
    interface OnListener {
        /**
         * 选择地址
         */
        fun onSelected(dialog: BaseDialog?, data: ServiceTranBean?)

        /**
         * 取消选择
         */
        fun onCancel(dialog: BaseDialog?) {}
    }
}
