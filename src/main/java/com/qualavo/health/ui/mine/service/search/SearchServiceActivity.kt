/*
 * Hosts a search screen that switches one container between a history list and a results list. The
 * search button, the keyboard's search action, a tapped history entry and a type picked from the
 * drop-down all follow the same path: read the text field, hide the keyboard, pass the type code,
 * text and location to the result fragment, then show that fragment. All of these except the
 * drop-down also record the text in history. The type code mtype is kept between searches, so a
 * later search reuses the last type picked. initData shows the history list first and raises the
 * keyboard.
 */
package com.qualavo.health.ui.mine.service.search

import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.common.popup.CustomDownPopup
import com.qualavo.health.ui.shop.search.HistoryFragment
import com.qualavo.health.ui.shop.search.OnHistorySearchListener
import com.qualavo.health.ui.shop.search.ServiceResultFragment
import com.qualavo.health.utils.BarUtils
import com.qualavo.health.utils.CommonUtils
import com.amap.api.maps.model.LatLng
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_search_service.*

@AndroidEntryPoint
class SearchServiceActivity : Hilt_SearchServiceActivity(), OnHistorySearchListener {

    private var mtype = 0 // 0 -- 服务 1 -- 服务者
    private var resultFragment = ServiceResultFragment()
    private val historyFragment = HistoryFragment.newInstance("service")
    private val searchServiceViewModel: SearchServiceViewModel by viewModels()
    // Read once from the launching intent under CURRENT_LL. It stays null if the extra is missing,
    // and every search still passes it on unchanged.
    private var currentLatLng: LatLng? = null

    companion object {
        //当前位置经纬度
        const val CURRENT_LL = "current_latlng"
        const val SERVICE = "service"
    }

    override fun initVM(): SearchServiceViewModel {
        return searchServiceViewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_search_service
    }

    override fun initView() {
        currentLatLng = intent.getParcelableExtra(CURRENT_LL)
        resultFragment.setResultListener(object : ServiceResultFragment.SetResultOnclickListener {
            override fun priceSort(b: Boolean) {

            }

            override fun timeSort(b: Boolean) {

            }

            override fun serviceRange(range: String) {

            }

        })

        // Pushes the title bar below the status bar. For example, if the status bar height is 72
        // and dip2px(13f) returns 39, the top margin becomes 111.
        val params = ll_title.layoutParams as LinearLayout.LayoutParams
        params.topMargin = BarUtils.getStatusBarHeight() + CommonUtils.dip2px(13f)
        ll_title.layoutParams = params
        iv_back.setOnClickListener { finish() }
        ll_select_type.setOnClickListener {
            val items = arrayListOf("服务", "服务者")
            XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .hasShadowBg(false) // 去掉半透明背景
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .popupWidth(it.width)
                .atView(it)
                .asCustom(CustomDownPopup(this, items)
                    .setOnItemClick(object : CustomDownPopup.OnPopupItemClickListener {
                        override fun onClick(index: Int) {
                            // The items list holds "服务" then "服务者", so the picked index can be
                            // stored as the type code directly and matches the 0/1 meaning noted
                            // on mtype. Picking a type reruns the search at once with the current
                            // text but does not add it to history.
                            mtype = index
                            tv_type.text = items[index]
                            QMUIKeyboardHelper.hideKeyboard(et_search_txt)
                            resultFragment.setServiceType(mtype, et_search_txt.text.toString(), currentLatLng)
                            showFragment(resultFragment)
                        }
                    })).show()
        }
        tv_search.setOnClickListener {
            historyFragment.addHistory(et_search_txt.text.toString())
            QMUIKeyboardHelper.hideKeyboard(et_search_txt)
            resultFragment.setServiceType(mtype, et_search_txt.text.toString(), currentLatLng)
            showFragment(resultFragment)
        }
        et_search_txt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                historyFragment.addHistory(et_search_txt.text.toString())
                QMUIKeyboardHelper.hideKeyboard(et_search_txt)
                resultFragment.setServiceType(mtype, et_search_txt.text.toString(), currentLatLng)
                showFragment(resultFragment)
                true
            } else {
                false
            }
        }
    }

    override fun initData() {
        showFragment(historyFragment) // 默认第1个Fragment
        initSoft() // 打开软键盘
    }

    override fun startObserve() {}

    //显示对应的fragment并隐藏其他的fragment
    fun showFragment(fragment: Fragment) {
        // All changes are batched into one transaction. On the first call both fragments are added
        // to the same container, and the one not requested is hidden. The requested fragment is
        // not yet added at that point, so show is skipped, but a newly added fragment is visible
        // anyway. On later calls the other fragment is hidden and the requested one is shown. A
        // fragment other than these two would leave both hidden.
        val transaction = supportFragmentManager.beginTransaction()
        //判断该fragment是否已经被添加过
        if (!historyFragment.isAdded) {
            transaction.add(R.id.fragment_container, historyFragment)
        }
        if (!resultFragment.isAdded) {
            transaction.add(R.id.fragment_container, resultFragment)
        }
        if (historyFragment != fragment) {
            transaction.hide(historyFragment)
        }
        if (resultFragment != fragment) {
            transaction.hide(resultFragment)
        }
        //如果此Fragment已经被添加过则显示
        if (fragment.isAdded) {
            transaction.show(fragment)
        }
        // Commits even after the activity's state has been saved. A change made that late may be
        // lost if the activity is restored.
        transaction.commitAllowingStateLoss()
    }

    private fun initSoft() {
        //打开键盘
        et_search_txt.isFocusable = true
        et_search_txt.isFocusableInTouchMode = true
        et_search_txt.requestFocus()
        // Focus must land on the search field first so that the always-visible soft input mode
        // opens the keyboard for it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    /**
     * 历史记录点击监听回调处理
     */
    override fun onSearchText(text: String) {
        et_search_txt.setText(text)
        // Moves the cursor to the end of the filled-in text.
        et_search_txt.setSelection(text.length)

        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val v = window.peekDecorView()
        // peekDecorView can return null before the window's decor exists, so the keyboard is only
        // hidden through its window token when one is available.
        if (v != null) {
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
        // History is recorded on this path, as it is for the search button and the IME action.
        historyFragment.addHistory(et_search_txt.text.toString())
        QMUIKeyboardHelper.hideKeyboard(et_search_txt)
        resultFragment.setServiceType(mtype, et_search_txt.text.toString(), currentLatLng)
        showFragment(resultFragment)
    }
}
