/*
 * Shows a searchable city list with an alphabet side bar and returns the tapped city to the
 * caller. When the ViewModel delivers city JSON, startObserve turns each entry into a SortBeanDes
 * carrying a pinyin letter and initials, sorts the list, keeps a copy in unModifyList and hands
 * the list to the adapter. Search-box edits replace datalist with matches from unModifyList, or
 * with unModifyList itself when the box is empty. Side-bar taps scroll to the first row of
 * datalist whose word equals the tapped letter. Tapping a row sets RESULT_OK with that row as JSON
 * under the "area" extra and finishes the activity.
 */
package com.qualavo.health.ui.shop.address

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.common.other.SortComparator
import com.qualavo.health.common.view.sidebar.PinYinStringHelper
import com.qualavo.health.common.view.sidebar.SideBarLayout
import com.qualavo.health.common.view.sidebar.SortAdapter
import com.qualavo.health.ui.login.bean.SortBeanDes
import com.qualavo.health.utils.JsonUtil
import com.google.gson.Gson
import com.hjq.base.BaseAdapter
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import java.util.regex.Pattern

@AndroidEntryPoint
class SelectCityActivity : Hilt_SelectCityActivity() {

    private var mSortAdaper: SortAdapter? = null

    // 匹配列表
    private var datalist = ArrayList<SortBeanDes>()

    // 源数据列表
    private val unModifyList = ArrayList<SortBeanDes>()

    private val selectCityViewModel by viewModels<SelectCityViewModel>()

    override fun getLayoutResId(): Int {
        return R.layout.activity_select_city
    }

    override fun initData() {
    }

    override fun initVM(): SelectCityViewModel {
        return selectCityViewModel
    }

    override fun initView() {
        mSortAdaper = SortAdapter(this)

        mSortAdaper?.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView, itemView: View, position: Int) {
                // position indexes the adapter's current data, which after a search is the
                // filtered list, so the city returned is the row the user sees; it is null if the
                // adapter or its data is missing.
                val sortBean: SortBeanDes? =
                    if (mSortAdaper == null || mSortAdaper!!.data == null) null else mSortAdaper!!.data[position]
                Logger.d("luxiang sortBean = $sortBean")
                // The caller reads the chosen city from the "area" extra as a JSON string produced
                // by JsonUtil.
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("area", JsonUtil.toJson(sortBean))
                )
                finish()
            }

        })
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mSortAdaper
        findViewById<RecyclerView>(R.id.recyclerView).setNestedScrollingEnabled(false)

        findViewById<SideBarLayout>(R.id.sidebar).setSideBarLayout { s ->
            //滑动RecyclerView到字母s开头的位置
            for (position in datalist.indices) {
                // word holds the letter from PinYinStringHelper.getAlpha, and datalist is sorted,
                // so the first hit is the top of that letter's section; break stops at it.
                if (datalist[position].word == s) {
                    // Offset 0 puts the row at the top of the viewport rather than just scrolling
                    // until it is visible.
                    MoveToPosition(
                        findViewById<RecyclerView>(R.id.recyclerView).getLayoutManager() as LinearLayoutManager,
                        position
                    )
                    break
                }
            }
        }


        //搜索框的文本变化实时监听
        findViewById<EditText>(R.id.et_area).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                val tempFilterString: String = editable.toString()

                // Any non-empty text filters; clearing the box goes to the else branch and shows
                // the full list again.
                if (tempFilterString.isNotEmpty()) {

                    //匹配符合要求的内容
                    datalist = matcherSearch(tempFilterString, unModifyList)

                    // With no match, neither the side bar nor the adapter is updated.
                    if (datalist.isNotEmpty()) {
                        // The side-bar label is set to the name of the first row shown.
                        findViewById<SideBarLayout>(R.id.sidebar).OnItemScrollUpdateText(
                            datalist[0].name
                        )
                        mSortAdaper?.setData(datalist)
                    }
                } else {
                    // This assigns the unModifyList instance itself, not a copy.
                    datalist = unModifyList
                    if (datalist.isNotEmpty()) {
                        findViewById<SideBarLayout>(R.id.sidebar).OnItemScrollUpdateText(
                            datalist[0].name
                        )
                        mSortAdaper?.setData(datalist)
                    }
                }
            }
        })
    }


    private fun MoveToPosition(manager: LinearLayoutManager, n: Int) {
        manager.scrollToPositionWithOffset(n, 0)
    }

    /**
     * Returns matching entries in the input's order. The keyword is quoted so characters such as
     * "." or "(" match literally, and find() matches anywhere in the text, so "sh" matches
     * "Shanghai".
     */
    fun matcherSearch(keyword: String, list: List<SortBeanDes>): ArrayList<SortBeanDes> {
        val newValues = ArrayList<SortBeanDes>()
        //关键字的字母（不区分大小写）
        val patternStr: String = Pattern.quote(keyword)
        val p = Pattern.compile(patternStr, Pattern.CASE_INSENSITIVE)
        for (i in list.indices) {
            val isCname = p.matcher(list[i].name)
            val isName = p.matcher(list[i].cname)
            val isEname = p.matcher(list[i].name)

            if (isCname.find() || isName.find() || isEname.find()) {
                newValues.add(list[i])
            }
        }
    return newValues

    }

    /**
     * Each success appends to datalist, so rows from earlier deliveries stay in the list.
     */
    override fun startObserve() {
        selectCityViewModel.cityInfo.observe(this) { uiState ->
            uiState.isError?.let { toast(it) }
            uiState.isSuccess?.let {
                Logger.d("luxiang cityInfo = " + Gson().toJson(it))
                it.get("list").asJsonArray.forEach {
                    val jsonObject = it.asJsonObject

                    val id = jsonObject.get("id").asInt
                    val name = jsonObject.get("name").asString
                    // cname is read from the same "name" field as name.
                    val cname = jsonObject.get("name").asString

                    // 以下为处理汉字转成拼音 放置在列表侧方
                    val word =
                        PinYinStringHelper.getAlpha(jsonObject.get("name").asString)
                    val chinaCharacters =
                        PinYinStringHelper.getPinYinHeadChar(
                            jsonObject.get("name").asString
                        )

                    // Fields are positional; only id, name, cname, word and the initials get
                    // values, and the rest are empty strings.
                    datalist.add(
                        SortBeanDes(
                            id, name, "", "", cname,
                            "", "", "", "", word, chinaCharacters
                        )
                    )
                }

                // Sorting before the copy keeps unModifyList, and so every search result, in
                // SortComparator order.
                Collections.sort(datalist, SortComparator())
                unModifyList.addAll(datalist)
                //更新RecyclerView
                mSortAdaper?.setData(datalist)
            }
        }
    }

  
}
