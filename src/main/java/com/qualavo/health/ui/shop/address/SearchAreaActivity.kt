/*
 * Lets the user search places by keyword with the AMap POI search, scoped to a city passed in the
 * intent, and returns the chosen place to the caller. Both a history fragment and a result
 * fragment live in one container; showFragment attaches each once and then only toggles which one
 * is visible. Empty field text shows history, while any other text starts an asynchronous search.
 * A search answer is applied only if it still matches the field, and its POIs are turned into
 * PositionItem objects for the result fragment. Picking a result saves the search text to history
 * and finishes with RESULT_OK and the item under "SURE_POSITION".
 */
package com.qualavo.health.ui.shop.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.qualavo.health.R
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.ui.shop.bean.PositionItem
import com.qualavo.health.ui.shop.search.HistoryFragment
import com.qualavo.health.ui.shop.search.OnHistorySearchListener
import com.qualavo.health.ui.shop.search.ResultFragment
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.google.gson.Gson
import com.orhanobut.logger.Logger

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchAreaActivity : Hilt_SearchAreaActivity(), OnHistorySearchListener {

    /**
     * Read from the intent in initView and passed as the city of every query; it stays null if the
     * caller set no extra.
     */
    private var city: String? = null
    /**
     * Created at construction; initData swaps in the instances the fragment manager restored after
     * recreation, if any.
     */
    private var resultFragment = ResultFragment.newInstance(CITY)
    private var historyFragment = HistoryFragment.newInstance(CITY)

    /**
     * Reused across searches and cleared on each successful answer, so the result fragment
     * receives the same list instance every time.
     */
    private var mLocationList = ArrayList<PositionItem>()
    override fun getLayoutResId() = R.layout.activity_search_area

    override fun initView() {
        city = intent.getStringExtra(CITY)
        findViewById<TextView>(R.id.tv_city).text = city
        findViewById<EditText>(R.id.et_search_txt).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Clearing the field brings back history; every other edit, including each
                // keystroke, starts a new search.
                if (p0.toString().isEmpty()) {
                    showFragment(historyFragment)
                } else {
                    searchPoi(p0.toString())
                }
            }

            override fun afterTextChanged(p0: Editable?) {}

        })
    }

    private fun searchPoi(str: String) {
        val query = PoiSearch.Query(str, "", city)
        // Only the first page is requested, so at most 20 places are listed.
        query.pageSize = 20
        val poiSearch = PoiSearch(this, query)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult?, resultCetCode: Int) {
                // A result for text no longer in the field is dropped.
                if (str != findViewById<EditText>(R.id.et_search_txt).text.toString()) return
                // Only code 1000 rebuilds the list; any other code just logs and leaves the
                // previous results on screen.
                if (resultCetCode == 1000) {
                    mLocationList.clear()
                    val pois = result?.pois
                    Logger.d("kexin pois = ${Gson().toJson(pois)}")
                    // A successful answer with null pois still shows the result fragment, now with
                    // an empty list.
                    if (pois != null) {
                        for (i in pois.indices) {
                            mLocationList.add(
                                PositionItem(
                                    pois[i].poiId,
                                    pois[i].latLonPoint,
                                    pois[i].title,
                                    pois[i].snippet,
                                    pois[i].provinceName,
                                    pois[i].cityName,
                                    pois[i].adName,
                                    pois[i].cityCode
                                )
                            )
                        }
                    }
                    Logger.d("kexin mLocationList = ${Gson().toJson(mLocationList)}")
                    showResultFragment(mLocationList)
                } else {
                    Logger.d("kexin  获取失败")
                }
            }

            override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {}

        })
        poiSearch.searchPOIAsyn()
    }

    /**
     * The click listener is registered again on every update; a pick records the current field
     * text as history before returning the item.
     */
    private fun showResultFragment(datalist: ArrayList<PositionItem>) {
        resultFragment.setCityDataList(datalist)
        resultFragment.setAdapterClickListener(object : ResultFragment.OnAdapterClickListener {
            override fun onSelected(data: PositionItem) {
                historyFragment.addHistory(findViewById<EditText>(R.id.et_search_txt).text.toString())
                setResult(Activity.RESULT_OK, Intent().putExtra("SURE_POSITION", data))
                finish()
            }
        })
        showFragment(resultFragment)
    }

    /**
     * After recreation the manager already holds fragments under these tags, and adopting them
     * keeps showFragment from adding second copies.
     */
    override fun initData() {
        (supportFragmentManager.findFragmentByTag(HISTORY_FRAGMENT_TAG) as? HistoryFragment)?.let {
            historyFragment = it
        }
        (supportFragmentManager.findFragmentByTag(RESULT_FRAGMENT_TAG) as? ResultFragment)?.let {
            resultFragment = it
        }
        showFragment(historyFragment)
        initSoft()
    }

    override fun startObserve() {

    }

    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }

    /**
     * Adds any fragment not yet attached, hides whichever one was not requested and shows the
     * requested one, all in one transaction. For example, the first call with historyFragment adds
     * both fragments and hides the result fragment. commitAllowingStateLoss lets the search
     * callback switch fragments even after the activity state has been saved.
     */
    private fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        if (!historyFragment.isAdded) {
            transaction.add(R.id.fragment_container, historyFragment, HISTORY_FRAGMENT_TAG)
        }
        if (!resultFragment.isAdded) {
            transaction.add(R.id.fragment_container, resultFragment, RESULT_FRAGMENT_TAG)
        }
        if (historyFragment != fragment) {
            transaction.hide(historyFragment)
        }
        if (resultFragment != fragment) {
            transaction.hide(resultFragment)
        }
        // A fragment that is only now being added is visible by default, so show is needed only
        // for one that is already attached.
        if (fragment.isAdded) {
            transaction.show(fragment)
        }
        transaction.commitAllowingStateLoss()
    }


    //键盘相关
    private fun initSoft() {
        findViewById<EditText>(R.id.et_search_txt).isFocusable = true
        findViewById<EditText>(R.id.et_search_txt).isFocusableInTouchMode = true
        findViewById<EditText>(R.id.et_search_txt).requestFocus()
        // Keeps the keyboard open when the screen is entered, so typing can start at once.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    //历史搜索
    override fun onSearchText(text: String) {
        findViewById<EditText>(R.id.et_search_txt).setText(text)
        findViewById<EditText>(R.id.et_search_txt).setSelection(text.length)
        //隐藏软键盘
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // peekDecorView returns null while the window has no view yet, and in that case hiding the
        // keyboard is skipped.
        val decorView = window.peekDecorView()
        if (decorView != null) {
            imm.hideSoftInputFromWindow(decorView.windowToken, 0)
        }
        searchPoi(text)
        // Reads the field back; it now holds the history text just set above.
        historyFragment.addHistory(findViewById<EditText>(R.id.et_search_txt).text.toString())
    }

    /**
     * CITY is the intent extra key callers use to pass the city; the two tags identify the
     * fragments across recreation.
     */
    companion object {
        const val CITY = "city"
        private const val HISTORY_FRAGMENT_TAG = "historyFragment"
        private const val RESULT_FRAGMENT_TAG = "resultFragment"
    }
}
