/*
 * Lets the user pick an area from a list loaded from the server and returns the choice to the
 * caller as JSON. initData requests the areas, and the observer in startObserve fills mList with
 * them. It then sets each entry's index letter and initials, sorts the list, copies it into
 * unmodifyList and hands it to the adapter. Sidebar taps scroll to the first entry with the tapped
 * letter, typing filters unmodifyList through matcherSearch, and tapping a row sets the result and
 * closes the screen.
 */
package com.qualavo.health.ui.login

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.common.other.SortComparator
import com.qualavo.health.common.view.sidebar.PinYinStringHelper
import com.qualavo.health.common.view.sidebar.SortAdapter
import com.qualavo.health.ui.login.bean.SortBean
import com.qualavo.health.ui.login.bean.SortBeanDes
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.JsonUtil
import com.google.gson.Gson
import com.hjq.base.BaseAdapter
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_area.*
import java.util.Collections
import java.util.regex.Matcher
import java.util.regex.Pattern

@AndroidEntryPoint
class AreaActivity : Hilt_AreaActivity<LoginViewModel>() {

    private var mSortAdaper: SortAdapter? = null
    private val mLoginViewModel: LoginViewModel by viewModels()
    override fun initVM(): LoginViewModel {
        return mLoginViewModel
    }

    override fun getLayoutResId(): Int = R.layout.activity_area

    override fun isStatusBarEnabled(): Boolean = false

    override fun initData() {
        mLoginViewModel.getAreasFromServer()
    }

    /**
     * mList is what the adapter shows and what the sidebar searches, and a search swaps it for a
     * new list; unmodifyList keeps the full sorted set that every search starts from.
     */
    private var mList: ArrayList<SortBeanDes> = ArrayList()
    private val unmodifyList = ArrayList<SortBeanDes>()

    override fun startObserve() {
        mLoginViewModel.area.observe(this, Observer {
            if (it.isError() != null) {
                toast(it.isError())
            }
            if (it.isSuccess() != null) {
                // New entries are appended to whatever mList already holds.
                it.isSuccess()?.list?.let { it1 -> mList.addAll(it1) }
                for (sortBean: SortBeanDes in mList) {
                    // word is the sidebar index key, taken from cname under a Chinese locale and
                    // from name otherwise; jianpin comes from name in both cases and is one of the
                    // fields matcherSearch checks.
                    if (CommonUtils.isChineseLanguage()) {
                        sortBean.word = PinYinStringHelper.getAlpha(sortBean.cname)
                    } else {
                        sortBean.word = PinYinStringHelper.getHeadChar(sortBean.name)
                    }
                    sortBean.jianpin =
                        PinYinStringHelper.getPinYinHeadChar(sortBean.name)
                }
                Logger.d("tracer mList = " + Gson().toJson(mList))
                Collections.sort(mList, SortComparator())
                // The copy is made after sorting, so clearing the search box brings back the
                // sorted order.
                unmodifyList.addAll(mList)
                mSortAdaper?.setData(mList)
            }
        })
    }

    override fun initView() {
        iv_close.setOnClickListener {
            finish()
        }
        mSortAdaper = SortAdapter(this).apply {
            setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
                override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                    var sortBean: SortBeanDes? = null;
                    val data = mSortAdaper?.getData()
                    if (mSortAdaper != null && data != null) {
                        // position indexes the adapter's current data, which may be a filtered
                        // list; if there is no data, a null bean is serialized.
                        sortBean = mSortAdaper?.getData()?.get(position)
                    }
                    Logger.d("tracer sortBean = $sortBean")
                    // The caller reads the chosen area from the "area" extra as a JSON string.
                    setResult(RESULT_OK, Intent().apply { putExtra("area", JsonUtil.toJson(sortBean)) })
                    finish()
                }
            })
        }

        recyclerView.adapter = mSortAdaper
        recyclerView.setNestedScrollingEnabled(false);
        sidebar.setSideBarLayout {
                // This is a linear scan for the first entry whose word equals the tapped letter,
                // and an unmatched letter does not scroll. mList is scanned because its indices
                // match the adapter's rows even while a search is active.
                for (i in 0 until mList.size) {
                    if (mList.get(i).word.equals(it)) {
                        MoveToPosition(
                            recyclerView.layoutManager as LinearLayoutManager, i
                        )
                        return@setSideBarLayout
                    }

                }
        }
        et_area.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

                override fun afterTextChanged(p0: Editable?) {
                    val s = p0.toString()
                    if (s.length > 0) {
                        // Each search filters the full list, not the previous results, so deleting
                        // characters widens the matches again.
                        mList = matcherSearch(s, unmodifyList)
                        if (mList.isNotEmpty()) {
                            sidebar.OnItemScrollUpdateText(mList.get(0).name)
                        }
                        // A search with no match empties the list rather than keeping the last results.
                        mSortAdaper?.setData(mList)
                    } else {
                        // Empty text restores the full list, but the adapter is refreshed only
                        // when that list has entries.
                        mList = unmodifyList
                        if (mList.isNotEmpty()) {
                            sidebar.OnItemScrollUpdateText(mList.get(0).name)
                            mSortAdaper?.setData(mList)
                        }
                    }


                }

        })
    }

    private fun MoveToPosition(manager: LinearLayoutManager, n: Int) {
        // An offset of 0 puts the target row at the top of the visible area.
        manager.scrollToPositionWithOffset(n, 0)
    }

    // Case-insensitive literal match against the name, the Chinese name and the pinyin initials
    fun matcherSearch(keyword: String, list: List<SortBeanDes>): ArrayList<SortBeanDes> {
        val temp: MutableList<SortBeanDes> = java.util.ArrayList<SortBeanDes>()
        var p: Pattern? = null
        var m: Matcher? = null
        var isNameMatch = false
        var isAashablMatch = false
        var isFirstNameMatch = false
        var isJianpinMatch = false
        // Pattern.quote makes characters such as "(" or "." match literally, and find() matches
        // substrings, so "ch" matches any name containing it.
        p = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE)
        for (i in list.indices) {
            val contactModel: SortBeanDes? = list[i]
            m = p.matcher(contactModel!!.name)
            isNameMatch = m.find()

            m = p.matcher(contactModel!!.cname)
            isAashablMatch = m.find()

            val matcher: Matcher? = contactModel?.let { p.matcher(it.jianpin) }
            isJianpinMatch = matcher?.find() ?: false

            m = p.matcher(contactModel!!.name)
            isFirstNameMatch = m.find()

            if (isNameMatch || isAashablMatch || isJianpinMatch
                || isFirstNameMatch
            ) {
                temp.add(contactModel)
            }
        }
        // The cast holds because temp was created as a java.util.ArrayList.
        return temp as ArrayList<SortBeanDes>

    }
}
