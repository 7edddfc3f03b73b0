/*
 * Lets the user pick a place, either from the nearby list or from a keyword POI search, and
 * returns the chosen PositionItem to the caller under VILLAGE with RESULT_OK. initView builds the
 * nearby fragment from the POI_NAME extra, and that fragment reports the current location's city,
 * which later limits searches. Each text change either shows the nearby list again when the field
 * is empty or starts an asynchronous search, whose hits are shown in the result fragment. Both
 * fragments share one container, and showFragment switches between them by hiding and showing.
 */
package com.qualavo.health.ui.mine.service

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.qualavo.health.R
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.ui.shop.bean.PositionItem
import com.qualavo.health.ui.shop.search.ResultFragment
import com.qualavo.health.ui.shop.search.VillageNearFragment
import com.qualavo.health.utils.BarUtils
import com.qualavo.health.utils.CommonUtils
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectVillageActivity : Hilt_SelectVillageActivity() {
    companion object {
        const val VILLAGE = "village"
    }

    /**
     * resultFragment is built when the activity object is created, while historyFragment is only
     * assigned in initView, so showFragment must not run before that assignment.
     */
    private val resultFragment = ResultFragment.newInstance("city")
    private lateinit var historyFragment: VillageNearFragment
    /**
     * One list is reused for every search: it is cleared on each successful reply and then handed
     * to resultFragment again.
     */
    private val mLocationList: ArrayList<PositionItem> = ArrayList()

    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }

    override fun getLayoutResId(): Int = R.layout.activity_select_village

    override fun initView() {
        val params = findViewById<LinearLayout>(R.id.ll_search_head).layoutParams as LinearLayout.LayoutParams
        // Pushes the header below the status bar with an extra 8dp gap. For example, a 24dp status
        // bar gives a top margin of 32dp, converted to pixels.
        params.topMargin = BarUtils.getStatusBarHeight() + CommonUtils.dip2px(8f)
        findViewById<LinearLayout>(R.id.ll_search_head).layoutParams = params
        // If the extra is missing, poiName is null and is passed on to the fragment as null.
        poiName = intent.getStringExtra(POI_NAME)
        Logger.d("zhangsan poiName = ${poiName}")
        historyFragment = VillageNearFragment.newInstance(poiName)
        showFragment(historyFragment)
        historyFragment.setAdapterClickItemListener(object : VillageNearFragment.OnAdapterClickItemListener{
            override fun onClickItem(data: PositionItem) {
                setResult(Activity.RESULT_OK, Intent().putExtra(VILLAGE, data))
                finish()
            }

            // Until this callback runs, city stays null and searches are sent without a city.
            override fun getCity(data: AMapLocation) {
                city = data.city
            }
        })
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<EditText>(R.id.et_search_text).addTextChangedListener(object : TextWatcher{

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty field brings back the nearby list. Any other text, even spaces, starts
                // a new search on every keystroke.
                if (s.toString().isEmpty()) {
                    showFragment(historyFragment)
                } else {
                    searchPoi(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun initData() {
    }

    private var city: String? = null
    private var poiName: String? = null

    /**
     * 搜索结果
     */
    private fun showResultFragment(datalist: ArrayList<PositionItem>) {
        // The click listener is set again each time results are shown, so the latest listener
        // replaces the one before it.
        resultFragment.setCityDataList(datalist)
        resultFragment.setAdapterClickListener(object : ResultFragment.OnAdapterClickListener{
            override fun onSelected(data: PositionItem) {
                setResult(Activity.RESULT_OK, Intent().putExtra(VILLAGE, data))
                finish()
            }
        })
        showFragment(resultFragment)
    }

    /**
     * 显示fragment
     */
    private fun showFragment(fragment: Fragment) {
        // On the first call both fragments are added to the container in this one transaction.
        // After that, every fragment other than the target is hidden.
        val transaction = supportFragmentManager.beginTransaction()
        if (!historyFragment.isAdded) {
            transaction.add(R.id.fragment_container, historyFragment)
        }
        if (!resultFragment.isAdded) {
            transaction.add(R.id.fragment_container, resultFragment)
        }
        if (historyFragment != fragment) {
            transaction.hide(historyFragment)
        }
        if(resultFragment != fragment){
            transaction.hide(resultFragment)
        }
        // A fragment added in this same transaction still reports isAdded as false, so show is
        // skipped for it. A newly added fragment is visible by default, so it still appears.
        if (fragment.isAdded) {
            transaction.show(fragment)
        }
        // Allows the switch even after the activity's state has been saved, for example when a
        // search reply arrives late. The cost is that such a switch may not be restored.
        transaction.commitAllowingStateLoss()
    }

    /**
     * 搜索poi
     */
    private fun searchPoi(str:String) {
        // The type argument is empty, and city may still be null if getCity has not fired yet.
        val query = PoiSearch.Query(str,"",city)
        // Only the first page is requested, so at most 20 places are listed.
        query.pageSize = 20
        val poiSearch = PoiSearch(this,query)
        poiSearch.setOnPoiSearchListener(object :PoiSearch.OnPoiSearchListener{
            override fun onPoiSearched(result: PoiResult?, code: Int) {
                // Only the answer for the text currently in the field is shown.
                if (str != findViewById<EditText>(R.id.et_search_text).text.toString()) return
                // On a failure code only a log line is written, and the earlier results stay on
                // screen.
                if (code == AMapException.CODE_AMAP_SUCCESS) {
                    mLocationList.clear()
                    // A null result or a null pois list leaves mLocationList empty, and that empty
                    // list is still shown.
                    val pois: ArrayList<PoiItem>? = result?.pois
                    Logger.d("zhangsan pois = ${Gson().toJson(pois)}")
                    pois?.forEach {
                        mLocationList.add(PositionItem(it.poiId, it.latLonPoint, it.title, it.snippet, it.provinceName, it.cityName, it.adName, it.cityCode))
                    }
                    Logger.d("zhangsan mLocationList = ${Gson().toJson(mLocationList)}")
                    showResultFragment(mLocationList)
                } else {
                    Logger.d("zhangsan  获取失败")
                }
            }

            override fun onPoiItemSearched(poiItem: PoiItem?, rcode: Int) {
            }
        })
        // The reply comes later through the listener, which is why it checks the reply against the
        // current text before using it.
        poiSearch.searchPOIAsyn()
    }

    override fun startObserve() {
    }

}
