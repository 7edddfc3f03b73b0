/*
 * Shows a publisher's profile page: a header with name, avatar, score and IP address, and two tabs
 * of `CommonRvFragment` lists for that member's collected and published items. `initView` reads
 * the signed-in uid and the `member_id` extra, decides whether the page is the user's own, and
 * wires the pager to the `MagicIndicator` tabs. `initData` then asks the view model for one of two
 * profile sources. `startObserve` fills the same header views from whichever `LiveData` answers.
 * Only one of the two is requested per page, so only one observer ever receives data.
 */
package com.qualavo.health.ui.mine.service.publish

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.qualavo.health.R
import com.qualavo.health.ui.health.bp.CommonFragmentPageAdapter
import com.qualavo.health.ui.health.record.RecordNavigatorAdapter
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.layout.NoScrollViewPager
import com.qualavo.widget.view.BoldTextView
import com.bumptech.glide.Glide
import com.example.lib_skin.SkinManager
import com.hjq.shape.view.ShapeTextView
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@AndroidEntryPoint
class PublisherHomeActivity : Hilt_PublisherHomeActivity() {

    var first = false
    var second = false
    /**
     * True when the viewed member is the signed-in user; `initData` reads it, so `initView` must
     * run first.
     */
    private var isHome: Boolean = false
    private var memberId: Int = 0
    private val fragments = ArrayList<Fragment>()
    private val mTitles = ArrayList<String>()
    /**
     * Last tab chosen through the navigator; it stays 0 until a tab is tapped.
     */
    private var index = 0

    private val publisherHomeViewModel by viewModels<PublisherHomeViewModel>()

    override fun initVM(): PublisherHomeViewModel = publisherHomeViewModel

    override fun getLayoutResId(): Int {
        return R.layout.activity_publisher_home
    }

    override fun initView() {

        uid = SPUtil.getString(this,"uid")
        // A missing extra gives 0, which `getAuthInfo` treats as "nothing to load".
        memberId = intent.getIntExtra("member_id",0)
        Logger.d("jdoe uid = " + uid)
        Logger.d("jdoe memberId = $memberId")

        // For example, a stored uid "42" with `member_id` 42 selects the personal endpoint; any
        // other member selects the lookup by member id.
        isHome = uid != null && uid!!.toInt() == memberId

        // Each tab's fragment gets the same member id with a different list type, in the same
        // order as `mTitles`, so tab labels and pages line up by position.
        fragments.add(CommonRvFragment.newInstance("collection",memberId))
        fragments.add(CommonRvFragment.newInstance("publish",memberId))

        mTitles.add("收藏")
        mTitles.add("发布")

        val customFragmentAdapter = CommonFragmentPageAdapter(supportFragmentManager, fragments)
        findViewById<NoScrollViewPager>(R.id.vp_message).adapter = customFragmentAdapter
        // A limit of 2 keeps both tab fragments alive while switching, so neither list reloads.
        findViewById<NoScrollViewPager>(R.id.vp_message).offscreenPageLimit = 2
        //初始化ViewPagerHelper
        ViewPagerHelper.bind(
            findViewById<MagicIndicator>(R.id.indicator_message),
            findViewById<NoScrollViewPager>(R.id.vp_message)
        )

        val commonNavigator = CommonNavigator(this)
        val commonNavigatorAdapter = RecordNavigatorAdapter(
            fragments,
            mTitles,
            findViewById(R.id.vp_message),
            first,
            second
        )
        // Records tab taps in `index`; nothing else in this class reads it after `initView`.
        commonNavigatorAdapter.setOnListener(object : RecordNavigatorAdapter.OnListener {
            override fun onSelect(index: Int) {
                this@PublisherHomeActivity.index = index
            }

        })
        // Adjust mode spreads the two tabs evenly across the indicator width.
        commonNavigator.adjustMode = true
        commonNavigator.adapter = commonNavigatorAdapter

        findViewById<MagicIndicator>(R.id.indicator_message).navigator = commonNavigator

        // `index` is still 0 here, so the indicator starts with the first tab highlighted,
        // matching the pager's initial page.
        findViewById<MagicIndicator>(R.id.indicator_message).onPageSelected(index)

    }

    override fun initData() {
        // Own page uses the personal auth call; others are looked up by member id, and each result
        // arrives on a different `LiveData`.
        if (isHome){
            publisherHomeViewModel.getPersonalAuthInfo()
        }else{
            publisherHomeViewModel.getAuthInfo(memberId)
        }
    }

    override fun startObserve() {

        with(publisherHomeViewModel){
            // Own-profile header; the last-active line is always hidden here.
            personalAuth.observe(this@PublisherHomeActivity) {
                it.isError?.let { toast(it) }
                it.isSuccess?.let {
                    findViewById<BoldTextView>(R.id.tv_publisher_name).text = it.name
                    Glide.with(this@PublisherHomeActivity)
                        .load(it.avatar)
                        .placeholder(SkinManager.getInstance().getMipMap(("ic_app")))
                        .centerCrop()
                        .circleCrop()
                        .into(findViewById<CircleImageView>(R.id.circleImageView))
                    // Status code 3 is shown as verified; every other value shows unverified.
                    findViewById<ShapeTextView>(R.id.tv_is_auth).text = if (it.pstatus == 3) "已认证" else "未认证"
                    // Shows the average score, e.g. `sscore` 15 over `scount` 3 shows 5分; with no
                    // ratings the score view is hidden instead of dividing by zero.
                    if (it.scount != 0){
                        findViewById<ShapeTextView>(R.id.tv_ssore).text = "${it.sscore / it.scount}分"
                    }else{
                        findViewById<ShapeTextView>(R.id.tv_ssore).visibility = View.GONE
                    }
                    findViewById<ShapeTextView>(R.id.tv_ip_address).text = it.lastip
                    findViewById<TextView>(R.id.tv_last_time).visibility = View.GONE

                }
            }
        }

        with(publisherHomeViewModel){
            // Another member's header, filled from the first search hit returned by the view
            // model.
            authInfo.observe(this@PublisherHomeActivity) {
                it.isError?.let { toast(it) }
                it.isSuccess?.let {
                    findViewById<BoldTextView>(R.id.tv_publisher_name).text = it.name
                    Glide.with(this@PublisherHomeActivity)
                        .load(it.avatar)
                        .placeholder(SkinManager.getInstance().getMipMap(("ic_app")))
                        .centerCrop()
                        .circleCrop()
                        .into(findViewById<CircleImageView>(R.id.circleImageView))

                    if (it.scount != 0){
                        findViewById<ShapeTextView>(R.id.tv_ssore).text = "${it.sscore / it.scount}分"
                    }else{
                        findViewById<ShapeTextView>(R.id.tv_ssore).visibility = View.GONE
                    }
                    findViewById<ShapeTextView>(R.id.tv_ip_address).text = it.lastip
                    // An empty `lasttime` hides the line; otherwise `CommonUtils.getLastTime`
                    // formats it and the view is made visible again.
                    if (it.lasttime.isEmpty()){
                        findViewById<TextView>(R.id.tv_last_time).visibility = View.GONE
                    }else{
                        findViewById<TextView>(R.id.tv_last_time).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_last_time).text = CommonUtils.getLastTime(it.lasttime)
                    }
                }

            }
        }

    }
}
