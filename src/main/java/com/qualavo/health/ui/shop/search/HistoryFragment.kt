/*
 * Fragment for a search screen that shows two three-column staggered grids of HistoryAdapter tags:
 * the user's saved search history and a fixed list of suggested terms. The type argument, one of
 * city, goods or service, picks the host activity that receives tapped terms, the heading text and
 * the storage key. History is kept in SPUtil storage as a JSON string array under a key built from
 * the uid and the type. Calls must come in this order: onAttach reads the type and listener, then
 * initView builds the grids and loads the history. Only after that can addHistory or the clear
 * button run, since both use the key and list that showHistory loads.
 */
package com.qualavo.health.ui.shop.search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.qualavo.common.utils.SpaceItemDecoration
import com.qualavo.health.R
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.ui.mine.service.search.SearchServiceActivity
import com.qualavo.health.ui.shop.address.SearchAreaActivity
import com.qualavo.health.utils.DensyUtils
import com.qualavo.health.utils.SPUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type

// 历史浏览片段
@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment() {
    companion object {
        const val SEARCH_TYPE = "search_type"

        /**
         * Stores the type in the arguments bundle, which onAttach reads back, so the value
         * survives fragment recreation.
         */
        fun newInstance(type: String): HistoryFragment {
            val fragment = HistoryFragment()
            val args = Bundle()
            args.putString(SEARCH_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only city, goods and service match a branch below; any other value sets no listener and no
     * storage key.
     */
    private var type: String? = null // 类型
    private var mHistorySearchListener: OnHistorySearchListener? =
        null // 历史浏览数据列表的点击事件
    /**
     * History terms in display order. The field is null until showHistory loads it, and it is the
     * same object the history adapter shows.
     */
    private var mDataList1: ArrayList<String>? = null
    /**
     * Storage key for the history, set in showHistory.
     */
    private var HISTORY_AFFAIR_TASK: String? = null // spKey，历史浏览

    /**
     * Suggested terms for goods and city; for service, initRv replaces the contents before they
     * are shown.
     */
    private var mDataList2: ArrayList<String> = arrayListOf("健康手表", "便携式拐杖", "助听器") // 搜索发现数据列表
    private var mAdapter: HistoryAdapter? = null
    private var mFindAdapter: HistoryAdapter? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_history
    }

    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {
        // For city, the suggestion heading and grid are made INVISIBLE, which hides them but keeps
        // their space in the layout.
        when (type) {
            "city" -> {
                requireView().findViewById<TextView>(R.id.tv_search_find)
                    .setVisibility(View.INVISIBLE)
                requireView().findViewById<RecyclerView>(R.id.rv_search_find)
                    .setVisibility(View.INVISIBLE)
            }
            "goods" -> {
                requireView().findViewById<TextView>(R.id.tv_search_find).text = "搜索发现"
            }
            "service" -> {
                requireView().findViewById<TextView>(R.id.tv_search_find).text = "大家都在搜"
            }
        }
        initRv()
        requireView().findViewById<ImageView>(R.id.iv_clear_history).setOnClickListener {
            //清除缓存
            mDataList1?.clear()
            // Writes the now empty list back under the key as an empty JSON array, then reloads
            // from storage so the grid shows nothing.
            saveSpDataList(HISTORY_AFFAIR_TASK!!, mDataList1!!)
            showHistory()
        }

    }

    override fun initData() {
    }

    override fun startObserve() {
    }

    // 初始化历史浏览和搜索发现的数据
    private fun initRv() {
        // 搜索历史，三列
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(
                3, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.rv_search_history).layoutManager =
            staggeredGridLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rv_search_history)
            .addItemDecoration(
                SpaceItemDecoration(
                    0, 0,
                    DensyUtils.dp2px(context, 8f), DensyUtils.dp2px(context, 16f)
                )
            )
        mAdapter = HistoryAdapter()
        // A tapped row index is looked up in mDataList1, the same list the adapter shows, and that
        // term is passed to the host screen.
        mAdapter?.setClickListener(object : HistoryAdapter.OnHistoryItemClickListener {
            override fun onItemClick(position: Int) {
                Logger.d("dbg onItemClick = " + mDataList1?.get(position))
                mDataList1?.get(position)?.let {
                    mHistorySearchListener?.onSearchText(it)
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rv_search_history).adapter = mAdapter
        // History is loaded here, during initView, and this sets the key and list that addHistory
        // needs.
        showHistory()
        // 搜索发现，三列
        val staggeredGridLayoutManager02 = StaggeredGridLayoutManager(
            3, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.rv_search_find).layoutManager =
            staggeredGridLayoutManager02
        requireView().findViewById<RecyclerView>(R.id.rv_search_find)
            .addItemDecoration(
                SpaceItemDecoration(
                    0, 0,
                    DensyUtils.dp2px(context, 8f), DensyUtils.dp2px(context, 16f)
                )
            )
        mFindAdapter = HistoryAdapter()
        mFindAdapter?.setClickListener(object : HistoryAdapter.OnHistoryItemClickListener {
            override fun onItemClick(position: Int) {
                Logger.d("dbg onItemClick = " + mDataList2.get(position))
                mDataList2.get(position)?.let {
                    mHistorySearchListener?.onSearchText(it)
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rv_search_find).adapter = mFindAdapter

        // The list is changed in place before it reaches the adapter, so the service screen shows
        // only these three terms.
        if(type == "service"){
            mDataList2.clear()
            mDataList2.add("老人助浴")
            mDataList2.add("上门换灯")
            mDataList2.add("五星阿姨")
        }

        mFindAdapter?.setDataList(mDataList2)

    }

    // 从SP中取出数据展示到RecyclerView上
    private fun showHistory() {
        // The uid prefix keeps each user's history separate. For uid 42 and type goods, the key is
        // 42history_task.
        val uid = SPUtil.getString(requireContext(), "uid")
        when (type) {
            "city" -> {
                HISTORY_AFFAIR_TASK = "${uid}history_task_by"
            }
            "goods" -> {
                HISTORY_AFFAIR_TASK = "${uid}history_task"
            }
            "service" -> {
                HISTORY_AFFAIR_TASK = "${uid}history_task_service"
            }
        }

        // Needs one of the three types, because the key is dereferenced with !! here.
        mDataList1 = getSpDataList(HISTORY_AFFAIR_TASK!!) // 取出该SpKey下的SearchKey数组
        Logger.d("dbg mDataList1 = " + Gson().toJson(mDataList1))

        mDataList1?.let {
            mAdapter?.setDataList(it)
        }
    }

    // 取出指定SpKey下的SearchKey数组
    private fun getSpDataList(type: String): ArrayList<String>? {
        // A missing or empty value yields a new empty list. Otherwise the string is parsed as a
        // JSON array of strings, so ["a","b"] gives a two-element list.
        val str: String? = SPUtil.getString(requireContext(), type)
        Logger.d("dbg getSpDataList: str = " + str)
        val dataList: ArrayList<String> = ArrayList()
        if (!str.isNullOrEmpty()) {
            val sig: Type = object : TypeToken<ArrayList<String?>?>() {}.type
            return Gson().fromJson(str, sig)
        }
        return dataList
    }

    // 将搜索关键字存入SP中
    private fun saveSpDataList(type: String, dataList: ArrayList<String>) {
        // The whole list is written each time, replacing whatever was stored under the key.
        val str: String = Gson().toJson(dataList)
        Logger.d("dbg saveSpDataList: str = $str")
        SPUtil.put(requireContext(), type, str)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Type and listener are set on attach, before initView runs, so initView and showHistory
        // can branch on the type.
        type = arguments?.getString(SEARCH_TYPE)
        Logger.d("dbg onAttach type = " + type)
        when (type) {
            "city" -> {
                // The host must be the activity that matches the type, or this cast throws. Each
                // of these activities implements OnHistorySearchListener, which is why the
                // assignment compiles.
                mHistorySearchListener = context as SearchAreaActivity
            }
            "goods" -> {
                mHistorySearchListener = context as SearchGoodsActivity
            }
            "service" -> {
                mHistorySearchListener = context as SearchServiceActivity
            }
        }
    }

    fun addHistory(historyText: String) {
        Logger.d("dbg addHistory historyText = $historyText")
        Logger.d("dbg addHistory mDataList1 = " + Gson().toJson(mDataList1))
        Logger.d("dbg addHistory HISTORY_AFFAIR_TASK = $HISTORY_AFFAIR_TASK")
        // Empty text and terms already present are skipped, and new terms go at the end. For
        // example, ["a"] plus "b" gives ["a","b"], while adding "a" again leaves the list
        // unchanged.
        if (!historyText.isNullOrEmpty() && !mDataList1?.contains(historyText)!!) {
            mDataList1?.add(historyText)
        }
        // Saving happens whether or not a term was added. It needs showHistory to have run first,
        // since both the key and the list are dereferenced with !!.
        saveSpDataList(
            HISTORY_AFFAIR_TASK!!,
            mDataList1!!
        )
        // Passing the same list again triggers a full redraw that includes the new term.
        mAdapter?.setDataList(mDataList1!!) // 展示更改后数据
    }
}
