/*
 * Shows one category of paged messages, chosen by the type argument, with pull-to-refresh,
 * load-more, swipe-to-delete and tap-to-open. The refresh and load-more listeners set the page
 * counter and the isLoadMore flag, then refresh() asks MessageCommonViewModel for that page. The
 * message observer reads isLoadMore to decide whether the answer replaces the list or is appended,
 * and it advances the page. Deleting stores the swiped id in mId so the deleteMsg observer can
 * remove that row. Tapping marks the message read before opening a detail screen whose OK result
 * reloads from page 1.
 */
package com.qualavo.health.ui.health.message

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualavo.health.R
import com.qualavo.health.repository.vm.MessageCommonViewModel
import com.qualavo.health.repository.vm.UserInfoViewModel
import com.qualavo.health.ui.health.bean.MessageBeanDes
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_skin.SkinManager
import com.google.gson.Gson
import com.hjq.base.BaseActivity
import com.orhanobut.logger.Logger
import com.yanzhenjie.recyclerview.SwipeMenuItem
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.android.synthetic.main.fragment_common_message.*

/**
 * 系统消息界面，健康信息，门店消息
 *
 */

@AndroidEntryPoint
class CommonMsgFragment : Hilt_CommonMsgFragment() {
    // True while a load-more request is pending. The message observer reads it to choose between
    // appending and replacing, and between finishing the footer and finishing the header.
    private var isLoadMore = false
    // Next page to request. It starts at 1 and each successful page adds one, so after the first
    // page loads a load-more asks for page 2.
    private var currentPageNumber = 1
    private val messageCommonViewModel: MessageCommonViewModel by viewModels()
    private var mMsgAdapter: SystemAdapter? = null
    private val userInfoViewModel by activityViewModels<UserInfoViewModel>()
    // Read from the arguments in initView. It picks the request code in refresh(), the row text in
    // the adapter and the detail screen on tap; a value outside the four constants sends no
    // request.
    private var type: String? = null
    // Avatar of the current user, set by the userEntity observer and drawn on every row rather
    // than per message.
    private var avatar: String? = null
    private var mId: Int? = null
    private var position: Int? = null


    companion object {
        const val QUERY_TYPE = "query_type" // 查看消息类型

        const val HEALTH = "health" // 健康信息
        const val STORE = "store" // 门店消息
        const val SHOP_SYSTEM = "shop_system" // 商品管理消息
        const val SYSTEM = "system" // 系统消息

        /**
         * @param type
         * [HEALTH]
         * [STORE]
         * [SHOP_SYSTEM]
         * [SYSTEM]
         */
        @JvmStatic
        fun newInstance(type: String): CommonMsgFragment {
            val args = CommonMsgFragment()
            val bundle = Bundle()
            // The type is stored under QUERY_TYPE so initView can read it back from the arguments,
            // also after the fragment is recreated.
            bundle.putString(QUERY_TYPE, type)
            args.arguments = bundle
            return args
        }
    }

    // Reloads from page 1 and refreshes the title markers. The host must be a MessageActivity,
    // because the cast fails otherwise.
    fun refreshFragment() {
        (activity as MessageActivity).updateTitlePoint()
        currentPageNumber = 1
        isLoadMore = false
        refresh()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_common_message
    }

    override fun initData() {
    }

    override fun initVM(): MessageCommonViewModel {
        return messageCommonViewModel
    }

    override fun initView() {
        // type must be set before initRefreshLayout, because its first load goes through
        // refresh(), which switches on type.
        type = arguments?.getString(QUERY_TYPE)
        // Requests the user entity for the stored uid. The result arrives through the userEntity
        // observer and only fills the avatar field.
        userInfoViewModel.getUserEntity(SPUtil.getString(requireContext(), "uid"))
        // The adapter is created here, before the first load is started in initRefreshLayout.
        initMsgRv()
        initRefreshLayout()
    }

    private fun initRefreshLayout() {
        result_refreshLayout.setEnableLoadMore(true)
        result_refreshLayout.setReboundDuration(300)
        //刷新
        result_refreshLayout.setOnRefreshListener {
            currentPageNumber = 1
            isLoadMore = false
            refresh()
        }

        //加载更多
        result_refreshLayout.setOnLoadMoreListener {
            isLoadMore = true
            refresh()
        }

        //网络请求错误
        result_loading.setRetryListener {
            // Retries only when a network is usable. Otherwise the error view stays, showing the
            // network hint, and no request is sent.
            if (CommonUtils.isNetSystemUsable(requireContext())) {
                result_loading.showContent()
                result_refreshLayout.autoRefresh()
            } else {
                result_loading.setErrorText(getString(R.string.common_network_hint))
                result_loading.showError()
            }
        }

        //第一次执行查询,检查是否有网络，没有网络显示网络错误
        if (CommonUtils.isNetSystemUsable(requireContext())) {
            result_loading.showContent()
            result_refreshLayout.autoRefresh()
        } else {
            result_loading.setErrorText(getString(R.string.common_network_hint))
            result_loading.showError()
        }
    }


    //刷新
    private fun refresh() {
        // Each type sends its own second argument along with the current page; for example, HEALTH
        // on a fresh refresh calls getNoticeMsg(1, 2). Any other type, including null, sends
        // nothing.
        when (type) {
            HEALTH -> messageCommonViewModel.getNoticeMsg(currentPageNumber, 2)
            SYSTEM -> messageCommonViewModel.getNoticeMsg(currentPageNumber, 1)
            STORE -> messageCommonViewModel.getNoticeMsg(currentPageNumber, 4)
            SHOP_SYSTEM -> messageCommonViewModel.getNoticeMsg(currentPageNumber, 3)
        }
    }

    override fun startObserve() {
        // Only the avatar is kept. Nothing here rebinds rows that were already bound when it
        // changes.
        userInfoViewModel.userEntity.observe(this, Observer {
            it?.let { entity ->
                avatar = entity.avatar
            }
        })
        messageCommonViewModel.apply {
            // The error, empty and success checks are separate ifs, not else branches, so one
            // state can run more than one of them. In each check, isLoadMore decides whether the
            // footer or the header is finished.
            message.observe(this@CommonMsgFragment, Observer { dataState ->
                Logger.d("devuser message =${Gson().toJson(dataState)}")
                //错误
                if (dataState.isError != null) {
                    // A failed load-more keeps the rows already shown and only stops the footer. A
                    // failed refresh switches to the error view.
                    if (isLoadMore) {
                        result_refreshLayout.finishLoadMore()
                    } else {
                        rv_common.removeAllViews()
                        result_loading.setErrorText(getString(R.string.common_network_error))
                        result_loading.showError()
                        result_refreshLayout.finishRefresh()
                    }
                }

                //没有分页，已经加载全所有的数据
                if (dataState.isEmpty) {
                    // On load-more, an empty answer just ends the footer and leaves the list as it
                    // is. On refresh, it shows the empty view.
                    if (isLoadMore) {
                        result_refreshLayout.finishLoadMore()
                    } else {
                        rv_common.removeAllViews()
                        result_loading.setEmptyText(getString(R.string.str_char_nodata))
                        result_loading.showEmpty()
                        result_refreshLayout.finishRefresh()
                    }
                }
                //成功
                if (dataState.isSuccess != null) {
                    if (isLoadMore) {
                        result_refreshLayout.finishLoadMore()
                        result_loading.showContent()
                        // The page advances only when a list came back, so after a null list the
                        // next load-more asks for the same page again.
                        dataState.isSuccess?.list?.let {
                            currentPageNumber++
                            mMsgAdapter?.addData(it)
                        }
                    } else {
                        result_refreshLayout.finishRefresh()
                        result_loading.showContent()
                        // After a refresh the counter goes from 1 to 2, so the next load-more
                        // fetches page 2. The list is then scrolled to the top and replaced.
                        currentPageNumber++
                        rv_common.scrollToPosition(0)
                        mMsgAdapter?.setNewInstance(dataState.isSuccess?.list)
                    }
                }
            })

            // Result of marking a message read on tap. Errors are toasted and success is only
            // logged; the row's read badge is not changed here.
            updateStatus.observe(this@CommonMsgFragment, Observer {
                    if (it.isError != null) {
                        toast(it.isError)
                    }
                    if (it.isSuccess != null) {
                        Logger.d("${it.isSuccess}")
                    }
            })

            deleteMsg.observe(this@CommonMsgFragment, Observer {
                if (it.isError != null) {
                    toast(it.isError)
                }
                if (it.isSuccess != null) {
                    Logger.d("删除成功")
                    // Removes the row whose message id matches the one sent for deletion.
                    val index = mMsgAdapter?.data?.indexOfFirst { msg -> msg.id == mId } ?: -1
                    // indexOfFirst gives -1 when no row has that id, for instance after a refresh
                    // replaced the list, and then nothing is removed.
                    if (index >= 0) {
                        mMsgAdapter?.removeAt(index)
                    }
                }
            })
        }
    }

    private fun initMsgRv() {
        rv_common.apply {
            layoutManager = LinearLayoutManager(this@CommonMsgFragment.context) // 布局管理器。
            setHasFixedSize(true) // 如果Item够简单，高度是确定的，打开FixSize将提高性能。

            setOnItemMenuClickListener { menuBridge, adapterPosition -> // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
                val direction = menuBridge.direction // 左侧还是右侧菜单。
                val menuPosition = menuBridge.position // 菜单在RecyclerView的Item中的Position。
                // -1 为右侧菜单
                if (direction == -1) {
                    // Position 0 is the only item that the creator below adds to the right menu.
                    if (menuPosition == 0) {
                        // Only one pending delete is tracked. The swiped message id is kept here so
                        // the deleteMsg observer removes the row with that id once the server confirms.
                        position = adapterPosition
                        //删除消息
                        mId = mMsgAdapter?.data?.get(adapterPosition)?.id
                        // The row is not removed yet; removal waits until the deleteMsg observer
                        // sees success.
                        messageCommonViewModel.deleteMsg(mId)
                        menuBridge.closeMenu()
                    }
                }
            }
            setSwipeMenuCreator { _, swipeRightMenu, _ -> // 添加滑动删除菜单。
                val width = requireContext().resources.getDimensionPixelSize(com.hjq.base.R.dimen.dp_70)
                val deleteItem = SwipeMenuItem(this@CommonMsgFragment.context).setBackground(com.hjq.base.R.color.red)
                    .setText(R.string.str_cancel).setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                swipeRightMenu.addMenuItem(deleteItem) // 添加右侧菜单
            }
        }

        mMsgAdapter = SystemAdapter(R.layout.rv_system_item)
        // Marks the tapped message read, then opens a detail screen only for SYSTEM and HEALTH.
        // Other types just send the status update.
        mMsgAdapter?.setOnItemClickListener { _, _, position ->
            val bean = mMsgAdapter?.data?.get(position) as MessageBeanDes
            messageCommonViewModel.updateMessageStatus(bean.id)
            if (type == SYSTEM) {
                val intent = Intent(requireActivity(), SystemMessageDesActivity::class.java)
                intent.putExtra("title", bean.title)
                intent.putExtra("value", bean.remark)
                intent.putExtra("time", bean.updateTime)
                // A RESULT_OK from the detail screen reloads from page 1, so read states and the
                // title markers update.
                startActivityForResult(intent,object : BaseActivity.OnActivityCallback {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            if (resultCode == Activity.RESULT_OK){
                                refreshFragment()
                            }
                        }
                    })
            } else if (type == HEALTH) {
                val intent = Intent(requireActivity(), HealthMessageDesActivity::class.java)
                intent.putExtra("content",bean.content.toString())
                // The health detail takes analyType, analyDesc and checkTime from the message
                // content, plus the whole content as a string.
                intent.putExtra("type", bean.content["analyType"].asString)
                intent.putExtra("desc", bean.content["analyDesc"].asString)
                intent.putExtra("time", bean.content["checkTime"].asString)
                startActivityForResult(intent,object : BaseActivity.OnActivityCallback {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            if (resultCode == Activity.RESULT_OK){
                                refreshFragment()
                            }
                        }
                    })
            }
        }
        rv_common.adapter = mMsgAdapter
    }


    inner class SystemAdapter(private val layoutRes: Int) :
        BaseQuickAdapter<MessageBeanDes, BaseViewHolder>(layoutRes), DraggableModule {
        override fun convert(holder: BaseViewHolder, item: MessageBeanDes) {
            val title = holder.getView(R.id.tv_msg_title) as TextView
            val time = holder.getView(R.id.tv_msg_time) as TextView
            val content = holder.getView(R.id.tv_msg_content) as TextView
            val status = holder.getView(R.id.tv_msg_status) as TextView
            val avatar = holder.getView(R.id.iv_msg_icon) as CircleImageView
            // Every row loads the same user avatar, with the skin's ic_app image as the
            // placeholder.
            Glide.with(this@CommonMsgFragment)
                .load(this@CommonMsgFragment.avatar)
                .placeholder(SkinManager.getInstance().getMipMap("ic_app"))
                .centerCrop()
                .circleCrop()
                .into(avatar)
            time.text = item.createTime

            // HEALTH and SYSTEM show the title and remark. SHOP_SYSTEM and STORE set no text here.
            when (type) {
                HEALTH -> {
                    title.text = item.title
                    content.text = item.remark
                }
                SYSTEM -> {
                    title.text = item.title
                    content.text = item.remark
                }
                SHOP_SYSTEM -> {

                }
                STORE -> {

                }
            }

            // Status 2 hides the badge and status 1 shows it. Any other value leaves the badge's
            // visibility as it was.
            if (item.status == 2) {
                status.visibility = View.GONE
            } else if (item.status == 1) {
                status.visibility = View.VISIBLE
            }
        }

    }
}
