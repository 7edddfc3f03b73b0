/*
 * Shows the user's collected products as a paged list, with a management mode where rows can be
 * checked and deleted. Pull-to-refresh and load-more both call refresh(), which asks the view
 * model for page currentPageNumber. startObserve then replaces or appends adapter rows and updates
 * the count in the title. isLoadMore is set by whichever gesture started the request, and it
 * decides whether an error or empty result clears the screen or only stops the load-more spinner.
 * Each successful delete triggers autoRefresh, which reloads from page 1.
 */
package com.qualavo.health.ui.shop.collect

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualavo.common.utils.SpaceItemDecoration
import com.qualavo.health.R
import com.qualavo.health.common.ext.floatToBigDecimal
import com.qualavo.health.ui.shop.bean.CollectData
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.DensyUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.bar.OnTitleBarListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_my_collect.*

@AndroidEntryPoint
class MyCollectActivity : Hilt_MyCollectActivity() {
    private val myCollectViewModel: MyCollectViewModel by viewModels()
    private var mAdapter: CollectAdapter? = null
    // Next page to request. It is reset to 1 on pull-to-refresh and incremented only after a
    // successful page, so after page 1 loads it holds 2 for the next load-more.
    private var currentPageNumber = 1
    // Written by the refresh and load-more listeners before each request; the observer reads it to
    // choose between replacing and appending.
    private var isLoadMore = false
    // True while management mode is off. The right-title click flips it, and the observer uses it
    // to give newly loaded rows the matching checkbox visibility.
    private var selected: Boolean = true
    private var allSelect: Boolean = false
    // Number of loaded rows shown in the title. It is set to the first page's size and grows by
    // each appended page, e.g. 10 then 10 more gives 20.
    private var count = 0
    override fun initVM(): MyCollectViewModel = myCollectViewModel

    override fun getLayoutResId(): Int = R.layout.activity_my_collect


    override fun initView() {


        // The title shows zero until the first page arrives and sets the real count.
        tb_my_collect.setTitle("收藏（0）")
        tb_my_collect.setOnTitleBarListener(object : OnTitleBarListener {


            override fun onLeftClick(view: View?) {
                onBackPressed()
            }

            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
                // 切换管理模式：显示或隐藏选择框与删除栏
                if (selected) {
                    tb_my_collect.setRightTitle(getString(R.string.str_finish))
                    ll_show_delete.visibility = View.VISIBLE
                    mAdapter!!.data.forEach {
                        it.show = true
                    }
                    // A full notify is needed because convert() reads show for every bound row.
                    mAdapter!!.notifyDataSetChanged()
                } else {
                    tb_my_collect.setRightTitle(getString(R.string.str_manager))
                    ll_show_delete.visibility = View.GONE
                    mAdapter!!.data.forEach {
                        it.show = false
                    }
                    mAdapter!!.notifyDataSetChanged()
                }
                // Flipped after the branch, so the branch above acted on the state from before
                // this click.
                selected = !selected
            }
        })

        initRv()
        initRefreshLayout()
        // allSelect follows the box's checked state on every click of this box. Per-row checks
        // only change the box's checked state.
        cb_all_selected.setOnClickListener {
            if (cb_all_selected.isChecked) {
                mAdapter!!.data.forEach {
                    it.select = true
                }
                mAdapter!!.notifyDataSetChanged()
            } else {
                mAdapter!!.data.forEach {
                    it.select = false
                }
                mAdapter!!.notifyDataSetChanged()
            }

            allSelect = cb_all_selected.isChecked
        }
        sb_delete.setOnClickListener {
            // Each checked row's module is sent as a separate deleteCollect call, so each
            // successful result reaching the delete observer starts its own reload.
            val list: MutableList<String> = mutableListOf()
            mAdapter!!.data.forEach {
                if (it.select) list.add(it.module)
            }
            if (list.isEmpty()) {
                toast("请先选择产品")
            } else {
                list.forEach {
                    myCollectViewModel.deleteCollect(it)
                }
            }

        }

    }

    private fun initRv() {
        val linearLayoutManager = LinearLayoutManager(this)
        rv_common.layoutManager = linearLayoutManager
        rv_common.addItemDecoration(
            SpaceItemDecoration(
                DensyUtils.dp2px(
                    this, 8f
                )
            )
        )

        mAdapter = CollectAdapter(R.layout.rv_collect_item).apply {
            addChildClickViewIds(R.id.cb_common_select)
        }
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {

            }
        }
        mAdapter!!.setOnListener(object : OnListener {
            // Recomputes the select-all box on every row change by counting checked rows: 3 of 3
            // checked ticks it, and unchecking one clears it. Setting isChecked in code does not
            // fire the box's click listener, so rows are not re-toggled from here.
            override fun onCheck(data: CollectData, check: Boolean) {
                val list = mAdapter!!.data.filter {
                    it.select
                }
                cb_all_selected.isChecked = list.size == mAdapter!!.data.size
            }
        })
        rv_common.adapter = mAdapter
    }


    private fun initRefreshLayout() {

        result_refreshLayout.setEnableLoadMore(true)
        // The bounce-back animation after a pull lasts 300 ms.
        result_refreshLayout.setReboundDuration(300)
        result_refreshLayout.setOnRefreshListener {
            currentPageNumber = 1
            isLoadMore = false

            refresh()
        }
        result_refreshLayout.setOnLoadMoreListener {
            isLoadMore = true
            refresh()
        }
        //失败后重试
        result_loading.setRetryListener {
            //判断是否有网络 可用重新加载 不可用继续提示
            if (CommonUtils.isNetSystemUsable(this)) {
                result_loading.showContent()
                result_refreshLayout.autoRefresh()
            } else {
                result_loading.setErrorText(getString(R.string.common_network_hint))
                result_loading.showError()
            }
        }
        // Initial load: with a network, autoRefresh fires the refresh listener, so the first
        // request is for page 1. Without one, the error view shows and nothing is requested until
        // retry.
        if (CommonUtils.isNetSystemUsable(this)) {
            result_loading.showContent()
            result_refreshLayout.autoRefresh()
        } else {
            result_loading.setErrorText(getString(R.string.common_network_hint))
            result_loading.showError()

        }
    }

    // Requests whichever page currentPageNumber names; callers must set isLoadMore first so the
    // observer handles the result correctly.
    private fun refresh() {
        myCollectViewModel.getCollectGoods(currentPageNumber)
    }

    override fun initData() {

    }

    override fun startObserve() {
        // Each result is checked for error, empty and success as three separate fields. Error and
        // empty reset the screen only for a first-page load, while a load-more just stops its
        // spinner.
        myCollectViewModel.collect.observe(this, {
            it.isError?.let { error ->
                if (!isLoadMore) {
                    tb_my_collect.setRightTitle("")
                    tb_my_collect.setTitle("收藏（0）")
                    rv_common.removeAllViews()
                    result_loading.setErrorText(getString(R.string.common_network_error))
                    result_loading.showError()
                    result_refreshLayout.finishRefresh()
                } else {
                    result_refreshLayout.finishLoadMore()
                }
            }
            if (it.isEmpty) {
                if (!isLoadMore) {
                    tb_my_collect.setRightTitle("")
                    tb_my_collect.setTitle("收藏（0）")
                    rv_common.removeAllViews()
                    result_loading.setEmptyText(getString(R.string.str_char_nodata))
                    result_loading.showEmpty()
                    result_refreshLayout.finishRefresh()
                } else {
                    result_refreshLayout.finishLoadMore()
                }
            }
            it.isSuccess?.let {
                if (isLoadMore) {
                    result_refreshLayout.finishLoadMore()
                    // Because the page advances only on success, a failed load-more asks for the
                    // same page again next time.
                    currentPageNumber++
                    if (selected) {
                        // Appended rows take the current mode: when management is off they are
                        // hidden and unchecked, and the delete bar stays hidden.
                        val ll: ArrayList<CollectData> = it
                        ll_show_delete.visibility = View.GONE
                        ll.forEach { l ->
                            l.show = false
                            l.select = false
                        }
                        mAdapter?.addData(ll)
                    } else {
                        val ll: ArrayList<CollectData> = it
                        ll_show_delete.visibility = View.VISIBLE
                        ll.forEach { l ->
                            l.show = true
                            l.select = false
                        }
                        mAdapter?.addData(ll)
                    }

                    count += it.size
                    tb_my_collect.setTitle(String.format(getString(R.string.str_collect_num), count))
                } else {
                    result_refreshLayout.finishRefresh()
                    result_loading.showContent()
                    // After page 1 loads through a refresh, this makes the next load-more request
                    // page 2.
                    currentPageNumber++
                    rv_common.scrollToPosition(0)
                    if (selected) {
                        val ll: ArrayList<CollectData> = it
                        ll_show_delete.visibility = View.GONE
                        ll.forEach { l ->
                            l.show = false
                            l.select = false
                        }
                        // Replaces the adapter's list with this page, dropping earlier pages and
                        // any checks the user made.
                        mAdapter?.setNewInstance(ll)
                    } else {
                        val ll: ArrayList<CollectData> = it
                        ll_show_delete.visibility = View.VISIBLE
                        ll.forEach { l ->
                            l.show = true
                            l.select = false
                        }
                        mAdapter?.setNewInstance(ll)
                    }
                    // On a refresh the count restarts from this page's size instead of adding to
                    // the old total.
                    count = it.size
                    tb_my_collect.setTitle(String.format(getString(R.string.str_collect_num), count))
                }
            }
        })
        // Delete failures show the error text as a toast. A success reloads the whole list rather
        // than removing the row locally.
        myCollectViewModel.delete.observe(this, {
            it.isError?.let { e ->
                toast(e)

            }

            it.isSuccess?.let { s ->
                result_refreshLayout.autoRefresh()
            }
        })
    }


    // Callback the adapter fires after a row's checkbox changes, once that row's select field has
    // already been updated.
    interface OnListener {
        fun onCheck(data: CollectData, check: Boolean)
    }

    // Binds each CollectData row from its minfos entries (name, price, image, status). It keeps
    // the row's select field in step with its checkbox and reports every change to the activity's
    // listener.
    inner class CollectAdapter(private val layoutRes: Int) :
        BaseQuickAdapter<CollectData, BaseViewHolder>(layoutRes) {

        private var mlistener: MyCollectActivity.OnListener? = null
        override fun convert(holder: BaseViewHolder, item: CollectData) {
            holder.getView<TextView>(R.id.tv_common_name).text = item.minfos["name"].asString
            holder.getView<TextView>(R.id.tv_common_price).text =
                "¥" + item.minfos["price"].asFloat.floatToBigDecimal().toString()
            val imageView = holder.getView<ImageView>(R.id.iv_common_img)
            val s = item.minfos["image"].asString
            // The image entry holds comma-separated URLs, and only the first one is loaded into
            // the thumbnail.
            val images: MutableList<String> = s.split(",").toMutableList()
            Glide
                .with(this@MyCollectActivity)
                .load(images[0])
                .into(imageView)
            val checkBoxView = holder.getView<CheckBox>(R.id.cb_common_select)
            if (item.show) {
                checkBoxView.visibility = View.VISIBLE
            } else {
                checkBoxView.visibility = View.GONE
            }
            // The listener is cleared before setting isChecked because holders are recycled.
            // Otherwise setting the state would fire the previous row's listener and change that
            // row's select field.
            checkBoxView.setOnCheckedChangeListener(null)
            checkBoxView.isChecked = item.select
            checkBoxView.setOnCheckedChangeListener { buttonView, isChecked ->
                item.select = isChecked
                mlistener?.onCheck(item, isChecked)
            }
            holder.getView<CheckBox>(R.id.cb_common_select).isChecked = item.select

            //显示已失效
            if (item.minfos["status"].asInt == 2) {
                holder.getView<ImageView>(R.id.iv_lose_effect).visibility = View.VISIBLE
            } else holder.getView<ImageView>(R.id.iv_lose_effect).visibility = View.GONE
        }

        /**
         * Only one listener is kept, so a later call replaces the earlier one. It returns the
         * adapter so calls can be chained.
         */
        fun setOnListener(listener: MyCollectActivity.OnListener): CollectAdapter {
            mlistener = listener
            return this
        }


    }
}
