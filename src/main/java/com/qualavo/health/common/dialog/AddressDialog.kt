package com.qualavo.health.common.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.qualavo.health.common.adapter.TabAdapter
import com.qualavo.health.http.ApiService
import com.qualavo.health.http.bean.WanResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.http.model.ContentType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 *    desc   : 省市区选择对话框
 *
 * Province, city and district are picked one page after another from the region list the server
 * keeps (pcinfo: ptype 1 provinces, 2 the cities of a province, 3 the districts of a city). A tab
 * per level shows the names chosen; tapping a tab goes back to that level. Choosing a district, or
 * a city without districts, ends the choice and reports the three names. Names given with
 * setProvince / setCity / setArea are chosen by themselves as their lists arrive.
 */
class AddressDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context), TabAdapter.OnTabListener, ToastAction {

        private val titleView: TextView? by lazy { findViewById(R.id.tv_address_title) }
        private val closeView: ImageView? by lazy { findViewById(R.id.iv_address_close) }
        private val tabView: RecyclerView? by lazy { findViewById(R.id.rv_address_tab) }
        private val viewPager2: ViewPager2? by lazy { findViewById(R.id.vp_address_pager) }

        private val adapter = ServiceProviderDialog.RecyclerViewAdapter(context)
        private val tabAdapter = TabAdapter(context, TabAdapter.TYPE_DESIGN, false)
        private val mainHandler = Handler(Looper.getMainLooper())
        private val appService: ApiService = Retrofit.Builder()
            .baseUrl(System.getProperty("qualavo.agent.url", "https://api.example/app/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)

        private var listener: OnListener? = null

        /** The names chosen per level (province, city, district). */
        private val names = arrayOf("", "", "")

        /** Names to choose by themselves when their level's list arrives. */
        private val presets = arrayOf("", "", "")

        /** Counts list requests, so an answer to an outdated request is dropped. */
        private var requestId = 0

        init {
            setContentView(R.layout.address_dialog)
            setGravity(Gravity.BOTTOM)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(resources.displayMetrics.heightPixels / 2)
            adapter.setOnSelectListener(object : ServiceProviderDialog.RecyclerViewAdapter.OnSelectListener {
                override fun onSelected(recyclerViewPosition: Int, clickItemPosition: Int) {
                    select(recyclerViewPosition, clickItemPosition)
                }
            })
            viewPager2?.adapter = adapter
            // Pages change through choices and tabs only, so no level can be skipped.
            viewPager2?.isUserInputEnabled = false
            tabAdapter.setData(arrayListOf(getString(R.string.widget_address_choose)))
            tabAdapter.setOnTabListener(this)
            tabView?.adapter = tabAdapter
            setOnClickListener(closeView)
            loadLevel(0, 0)
        }

        fun setTitle(id: Int): Builder = setTitle(getString(id))

        fun setTitle(text: CharSequence?): Builder {
            titleView?.text = text
            return this
        }

        fun setProvince(province: String?): Builder {
            presets[0] = province ?: ""
            return this
        }

        fun setCity(city: String?): Builder {
            presets[1] = city ?: ""
            return this
        }

        fun setArea(area: String?): Builder {
            presets[2] = area ?: ""
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        /** Asks the server for the list of a level (0 provinces, 1 cities, 2 districts) under pid. */
        private fun loadLevel(level: Int, pid: Int) {
            val request = ++requestId
            val params = hashMapOf<String, Any>("pid" to pid, "ptype" to level + 1)
            val body = RequestBody.create(ContentType.JSON, Gson().toJson(params))
            appService.pcinfoBy(body).enqueue(object : Callback<WanResponse<JsonObject>> {
                override fun onResponse(call: Call<WanResponse<JsonObject>>, response: Response<WanResponse<JsonObject>>) {
                    val data = response.body()?.data
                    if (!response.isSuccessful || data == null) {
                        mainHandler.post { if (request == requestId) toast(R.string.common_network_error) }
                        return
                    }
                    val list = ArrayList<ServiceProviderDialog.AddressBean>()
                    data.get("list")?.asJsonArray?.forEach {
                        val item = it.asJsonObject
                        list.add(ServiceProviderDialog.AddressBean(item["fname"].asString, item["id"].asInt, "", ""))
                    }
                    mainHandler.post { if (request == requestId) onLevelLoaded(level, list) }
                }

                override fun onFailure(call: Call<WanResponse<JsonObject>>, t: Throwable) {
                    mainHandler.post { if (request == requestId) toast(R.string.common_network_error) }
                }
            })
        }

        /** Shows a level's list as its page, or ends the choice when a city has no districts. */
        internal fun onLevelLoaded(level: Int, list: List<ServiceProviderDialog.AddressBean>) {
            if (list.isEmpty() && level > 0) {
                finish()
                return
            }
            adapter.addItem(list)
            if (level > 0) {
                tabAdapter.addItem(getString(R.string.widget_address_choose))
                tabAdapter.selectedPosition = level
            }
            viewPager2?.setCurrentItem(level, false)
            val preset = presets[level]
            presets[level] = ""
            val index = list.indexOfFirst { it.name == preset }
            if (preset.isNotEmpty() && index >= 0) {
                select(level, index)
            }
        }

        /** A row of a level's page was chosen. */
        internal fun select(recyclerViewPosition: Int, clickItemPosition: Int) {
            val bean = adapter.getItem(recyclerViewPosition)?.getOrNull(clickItemPosition) ?: return
            val level = recyclerViewPosition
            names[level] = bean.name ?: ""
            for (i in level + 1 until names.size) names[i] = ""
            trimTo(level)
            tabAdapter.setItem(level, names[level])
            if (level == names.size - 1) {
                finish()
            } else {
                loadLevel(level + 1, bean.id ?: 0)
            }
        }

        /** [TabAdapter.OnTabListener]: going back to a level clears it and the levels below it. */
        override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
            requestId++
            for (i in position until names.size) names[i] = ""
            trimTo(position)
            tabAdapter.setItem(position, getString(R.string.widget_address_choose))
            viewPager2?.setCurrentItem(position, false)
            return true
        }

        /** Drops the pages and tabs after a level. */
        private fun trimTo(level: Int) {
            while (adapter.count > level + 1) adapter.removeItem(adapter.count - 1)
            while (tabAdapter.count > level + 1) tabAdapter.removeItem(tabAdapter.count - 1)
        }

        private fun finish() {
            dismiss()
            listener?.onSelected(dialog, names[0], names[1], names[2])
        }

        override fun onClick(view: View) {
            if (view === closeView) {
                requestId++
                dismiss()
                listener?.onCancel(dialog)
            }
        }
    }

    interface OnListener {

        /** The choice is complete; a city without districts gives an empty area. */
        fun onSelected(dialog: BaseDialog?, province: String, city: String, area: String)

        fun onCancel(dialog: BaseDialog?) {}
    }
}
