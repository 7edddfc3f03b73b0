package com.qualavo.health.ui.health.message

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.qualavo.health.R
import com.qualavo.health.ui.health.bp.CommonFragmentPageAdapter
import com.qualavo.health.ui.health.record.RecordNavigatorAdapter
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 消息中心："health_msg" 显示系统消息、健康信息，"shop_msg" 显示商品管理消息、门店消息
 */
@AndroidEntryPoint
class MessageActivity : Hilt_MessageActivity() {

    private val messageViewModel: MessageViewModel by viewModels()

    private val fragments = ArrayList<Fragment>()
    private val mTitles = ArrayList<String>()

    /**
     * The message type each tab shows, as CommonMsgFragment sends it: system 1, health 2, shop 3,
     * store 4. Same order as fragments.
     */
    private val ntypes = ArrayList<Int>()
    private var navigatorAdapter: RecordNavigatorAdapter? = null
    private var type: String? = null

    override fun initVM(): MessageViewModel = messageViewModel

    override fun getLayoutResId(): Int = R.layout.activity_message

    override fun initView() {
        type = intent.getStringExtra("type")
        setTitle("消息")
        // "shop_msg" comes from the shop screens; "health_msg", and any other value, from the
        // health screen.
        if (type == "shop_msg") {
            addTab(CommonMsgFragment.SHOP_SYSTEM, "商品管理消息", 3)
            addTab(CommonMsgFragment.STORE, "门店消息", 4)
        } else {
            addTab(CommonMsgFragment.SYSTEM, "系统消息", 1)
            addTab(CommonMsgFragment.HEALTH, "健康信息", 2)
        }

        val vpMessage = findViewById<ViewPager>(R.id.vp_message)
        val indicatorMessage = findViewById<MagicIndicator>(R.id.indicator_message)
        vpMessage.adapter = CommonFragmentPageAdapter(supportFragmentManager, fragments)
        vpMessage.offscreenPageLimit = fragments.size
        ViewPagerHelper.bind(indicatorMessage, vpMessage)

        val navigator = CommonNavigator(this)
        navigatorAdapter = RecordNavigatorAdapter(fragments, mTitles, vpMessage, false, false)
        navigator.isAdjustMode = true
        navigator.adapter = navigatorAdapter
        indicatorMessage.navigator = navigator
        indicatorMessage.onPageSelected(0)
    }

    private fun addTab(queryType: String, title: String, ntype: Int) {
        fragments.add(CommonMsgFragment.newInstance(queryType))
        mTitles.add(title)
        ntypes.add(ntype)
    }

    override fun initData() {
        updateTitlePoint()
    }

    /**
     * 刷新标题上的未读红点
     */
    fun updateTitlePoint() {
        messageViewModel.getUnReadMessage()
    }

    override fun startObserve() {
        messageViewModel.unReadMessage.observe(this) { state ->
            state.isError?.let { msg ->
                toast(msg)
            }
            if (state.isError == null) {
                // A tab gets its dot while any unread message of its type is left; a success
                // without data leaves none.
                val unread = state.isSuccess?.list.orEmpty().map { it.ntype }
                navigatorAdapter?.let { adapter ->
                    adapter.first = unread.contains(ntypes[0])
                    adapter.second = unread.contains(ntypes[1])
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The caller refreshes its unread state on return.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }
}
