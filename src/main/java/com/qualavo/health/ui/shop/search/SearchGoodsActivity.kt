/*
 * Lets the user search goods by text, optionally narrowed to one brand and a price range set in a
 * right-side drawer, and switches one container between a history fragment and a result fragment.
 * The search button, the keyboard search action, history taps, the drawer buttons and the result
 * fragment's recommend callback all call getProductData, which asks SearchGoodsViewModel for
 * goods. Its goods LiveData then fills and shows the result fragment. Tapping a result asks
 * ShopViewModel for product info and then for that product's details, and GoodsDesActivity opens
 * only when the details list is non-empty.
 */
package com.qualavo.health.ui.shop.search

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.qualavo.health.R
import com.qualavo.health.ui.shop.ShopViewModel
import com.qualavo.health.ui.shop.bean.ProductBrandData
import com.qualavo.health.ui.shop.bean.ProductInfo
import com.qualavo.health.ui.shop.goods.GoodsDesActivity
import com.qualavo.health.utils.BarUtils
import com.qualavo.health.utils.CommonUtils
import com.hjq.shape.layout.ShapeLinearLayout
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class SearchGoodsActivity : Hilt_SearchGoodsActivity(),
    OnHistorySearchListener {

    companion object {
        const val TAG = "SearchActivity"
        const val SEARCH_TEXT = "searchText"
        const val GOODS = "goods"
        private const val HISTORY_FRAGMENT_TAG = "historyFragment"
        private const val RESULT_FRAGMENT_TAG = "resultFragment"
    }

    /**
     * Set by the productInfo observer and read by the goodsDes observer, so it carries the tapped
     * product across the two chained requests.
     */
    private var productInfo: ProductInfo? = null
    /**
     * Both fragments are created eagerly, but initData replaces them with any instances the
     * fragment manager already holds under their tags.
     */
    private var resultFragment = ResultFragment.newInstance(GOODS)
    private var historyFragment = HistoryFragment.newInstance(GOODS)
    /**
     * Positions within the brand tag adapter, which are used as indices into
     * searchGoodsViewModel.brands; maxSelectCount of 1 keeps it to at most one entry.
     */
    private var brandList = ArrayList<Int>()
    private val searchGoodsViewModel by viewModels<SearchGoodsViewModel>()
    private val shopViewModel by viewModels<ShopViewModel>()
    override fun initVM(): SearchGoodsViewModel {
        return searchGoodsViewModel
    }

    override fun initView() {
        // Moves the search header below the status bar plus 13dp; the cast requires the header's
        // parent to be a LinearLayout.
        findViewById<LinearLayout>(R.id.ll_search_head).layoutParams =
            (findViewById<LinearLayout>(R.id.ll_search_head).layoutParams as LinearLayout.LayoutParams).apply {
                topMargin =
                    BarUtils.getStatusBarHeight() + CommonUtils.dip2px(13f)
            }
        // The drawer panel's params are cast to DrawerLayout.LayoutParams, so this panel must be a
        // direct child of the DrawerLayout.
        findViewById<ShapeLinearLayout>(R.id.sll_draw_view).layoutParams =
            (findViewById<ShapeLinearLayout>(R.id.sll_draw_view).layoutParams as DrawerLayout.LayoutParams).apply {
                topMargin = BarUtils.getStatusBarHeight()
            }
        findViewById<TagFlowLayout>(R.id.tfl_brand).maxSelectCount = 1
        findViewById<TagFlowLayout>(R.id.tfl_brand).setOnSelectListener {
            // Replaces the whole list with the current selection set each time the selection
            // changes.
            brandList = it.toMutableList() as ArrayList<Int>
        }
        findViewById<Button>(R.id.bt_resetting).setOnClickListener {
            // Each stored position is unselected before the list is cleared, so that no tag stays
            // marked.
            for (i in brandList) {
                findViewById<TagFlowLayout>(R.id.tfl_brand).adapter.unSelected(
                    i,
                    findViewById<TagFlowLayout>(R.id.tfl_brand)
                )
            }
            findViewById<TagFlowLayout>(R.id.tfl_brand).adapter.notifyDataChanged()
            brandList.clear()
            findViewById<EditText>(R.id.et_nprice).setText("")
            findViewById<EditText>(R.id.et_mprice).setText("")
            // Reset also runs the search again, so the results drop the cleared filters at once.
            getProductData()
        }
        findViewById<Button>(R.id.bt_confirm).setOnClickListener {
            getProductData()
            findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.RIGHT)
        }
        // The user cannot swipe the drawer open, but openDrawer in onFilter still opens it from
        // code.
        findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerListener(object :
            DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {
                // Makes the open drawer consume taps so they do not reach the content behind it.
                drawerView.isClickable = true
            }

            override fun onDrawerClosed(drawerView: View) {

            }

            override fun onDrawerStateChanged(newState: Int) {

            }

        })
        handleSearch()
    }

    /**
     * With no brand selected, one request is sent with a null brand. Otherwise one request is sent
     * per selected position, for example brandList [2] sends brands[2].id. A null brands list
     * gives a null id. The price fields are passed as raw text and may be empty.
     */
    private fun getProductData() {
        if (brandList.isEmpty()) {
            searchGoodsViewModel.getGoodsData(
                findViewById<EditText>(R.id.all_search_text).text.toString(),
                null,
                findViewById<EditText>(R.id.et_nprice).text.toString(),
                findViewById<EditText>(R.id.et_mprice).text.toString(),
            )
        } else {
            for (i in brandList) {
                searchGoodsViewModel.getGoodsData(
                    findViewById<EditText>(R.id.all_search_text).text.toString(),
                    searchGoodsViewModel.brands?.get(i)?.id,
                    findViewById<EditText>(R.id.et_nprice).text.toString(),
                    findViewById<EditText>(R.id.et_mprice).text.toString(),
                )
            }
        }

    }

    private fun handleSearch() {
        findViewById<EditText>(R.id.all_search_text).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the search box switches back to the history fragment.
                if (s.toString().isEmpty()) {
                    showFragment(historyFragment)
                }
            }
        })

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            // The keyboard is hidden before the search so that it does not cover the results.
            QMUIKeyboardHelper.hideKeyboard(findViewById<EditText>(R.id.all_search_text))
            getProductData()
        }
        findViewById<EditText>(R.id.all_search_text).setOnEditorActionListener { _, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                QMUIKeyboardHelper.hideKeyboard(findViewById<EditText>(R.id.all_search_text))
                getProductData()
                // Returning true consumes the search action; any other action returns false and is
                // left to default handling.
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * After recreation the manager may already hold fragments under these tags. Reusing them
     * avoids adding a second copy to the container.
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

    /**
     * On the first call both fragments are added in one transaction. Every call hides each
     * fragment that is not the target. commitAllowingStateLoss lets this run even after the
     * activity state has been saved.
     */
    private fun showFragment(fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        if (!historyFragment.isAdded) {
            ft.add(R.id.fragment_container, historyFragment, HISTORY_FRAGMENT_TAG)
        }
        if (!resultFragment.isAdded) {
            ft.add(R.id.fragment_container, resultFragment, RESULT_FRAGMENT_TAG)
        }
        if (historyFragment != fragment) {
            ft.hide(historyFragment)
        }
        if (resultFragment != fragment) {
            ft.hide(resultFragment)
        }
        // A fragment added in this same transaction is not yet isAdded, because commit is
        // asynchronous, so show is skipped; it still appears because newly added fragments are
        // visible unless hidden.
        if (fragment.isAdded) {
            ft.show(fragment)
        }
        ft.commitAllowingStateLoss()
    }

    override fun startObserve() {
        shopViewModel.productInfo.observe(this) {
            // The error, empty and success cases are checked separately, and only success starts
            // the details request for that product's id.
            if (it.isError != null) {
                toast(it.isError!!)
            }
            if (it.isEmpty) {
                toast("该产品信息已删除")
            }
            if (it.isSuccess != null) {
                productInfo = it.isSuccess
                shopViewModel.getGoodsDes(it.isSuccess!!.id)
            }
        }
        shopViewModel.goodsDes.observe(this) {
            if (it.isError != null) {
                toast(it.isError!!)
            }
            // A null or empty details list, which includes the error case, only shows a toast and
            // does not navigate.
            if (it.isSuccess?.list.isNullOrEmpty()) {
                toast("暂无产品详情")
                return@observe
            } else {
                val intent = Intent(this, GoodsDesActivity::class.java)
                // Passes the product saved by the productInfo observer, not data from the details
                // response.
                intent.putExtra("goods_data", productInfo as Serializable?)
                startActivity(intent)
            }
        }
        searchGoodsViewModel.brand.observe(this) {
            if (it.isError != null) {
                toast(it.isError!!)
            }
            if (it.isSuccess != null) {
                // Each brand emission builds a new adapter, so earlier positions in brandList
                // refer to the previous list.
                findViewById<TagFlowLayout>(R.id.tfl_brand).adapter =
                    object : TagAdapter<ProductBrandData>(it.isSuccess) {
                        override fun getView(
                            parent: FlowLayout?,
                            position: Int,
                            t: ProductBrandData?
                        ): View {
                            // Inflates without attaching and then treats the root as a TextView,
                            // so R.layout.tv must have a TextView as its root.
                            return LayoutInflater.from(this@SearchGoodsActivity)
                                .inflate(
                                    R.layout.tv,
                                    findViewById<TagFlowLayout>(R.id.tfl_brand),
                                    false
                                )
                                .apply {
                                    this as TextView
                                    text = t?.name
                                }
                        }
                    }
            }
        }
        searchGoodsViewModel.goods.observe(this) {
            if (it.isError != null) {
                toast(it.isError!!)
            }
            if (it.isSuccess != null) {
                // Empty results still reach the result fragment; only a null success value is
                // skipped.
                showResultFragment(it.isSuccess)
            }
        }
    }


    private fun initSoft() {
        findViewById<EditText>(R.id.all_search_text).isFocusable = true
        findViewById<EditText>(R.id.all_search_text).isFocusableInTouchMode = true
        findViewById<EditText>(R.id.all_search_text).requestFocus()
        // Combined with requestFocus, this opens the keyboard on the search box when the screen
        // starts.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }


    override fun getLayoutResId(): Int {
        return R.layout.activity_search_goods
    }

    /**
     * Called when a history item is chosen. It fills the box, puts the cursor at the end, hides
     * the keyboard using the decor view's window token, searches, and records the text.
     */
    override fun onSearchText(text: String) {
        findViewById<EditText>(R.id.all_search_text).setText(text)
        findViewById<EditText>(R.id.all_search_text).setSelection(text.length)
        val im: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val view = window.peekDecorView()
        if (view != null) {
            im.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        }
        getProductData()
        historyFragment.addHistory(findViewById<EditText>(R.id.all_search_text).text.toString())
    }


    /**
     * The listener is set again for every result delivery, so it always calls back into this
     * activity's current filters.
     */
    private fun showResultFragment(datalist: ArrayList<ProductInfo>) {
        resultFragment.setDataList(datalist)
        resultFragment.setResultListener(object : ResultFragment.SetResultOnclickListener {
            override fun setData(data: ProductInfo) {
                // Starts the chained lookup handled in startObserve: product info first, then
                // details.
                shopViewModel.getProductInfo(data.id)
            }

            // Filter is the only path that opens the drawer, since swiping is locked.
            override fun onFilter() {
                findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(Gravity.RIGHT)
            }

            override fun onRecommend() {
                // Recommend runs the same text, brand and price query again.
                getProductData()
            }
        })
        showFragment(resultFragment)

        // The query text is added to history after every successful result delivery.
        historyFragment.addHistory(findViewById<EditText>(R.id.all_search_text).text.toString())
    }
}
