/*
 * Shows three built-in watch faces in a two-column grid. In manage mode it also shows the face
 * currently set on the watch and the watch's battery level. The type argument from newInstance
 * picks the mode in initData: shop hides the "my watch" section, and manage shows it and queries
 * the watch through BleKit. The dial reply in onQueryDial stores the dial index and off-screen
 * dial, updates the preview image, then requests battery, whose reply lands in OnBattery. Tapping
 * an item's use button opens WatchDialDesActivity, and an OK result repeats the dial query so the
 * preview follows the change.
 */
package com.qualavo.health.ui.device.watch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMFragment
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.common.other.GridSpaceItemDecoration
import com.qualavo.health.ui.device.watch.bean.WatchDialBean
import com.qualavo.health.utils.BatteryUtil
import com.qualavo.health.utils.DensyUtils
import com.qualavo.health.views.SimpleRatingBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.base.BaseActivity
import com.orhanobut.logger.Logger
import kotlinx.android.synthetic.main.fragment_common_index_dial.*

/**
 * 表盘页面
 */
class CommonIndexDialFragment : BaseVMFragment<IndexDialActivity, BaseViewModel>(),
    DeviceListener.OnWatchQueryDialListener,DeviceListener.OnBatteryLevelListener {

    companion object {
        const val MANAGE = "manage"
        const val SHOP = "shop"
        const val TYPE = "type"

        @JvmStatic
        fun newInstance(type:String): CommonIndexDialFragment {
            val fragment = CommonIndexDialFragment()
            val bundle = Bundle()
            bundle.putString(TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mAdapter: WatchDialAdapter? = null

    private var dialNum :Int = 0

    // Stays 0 until a dial reply arrives, so in shop mode, where no query is sent, the detail
    // screen always receives 0.
    private var offScreenDial :Int = 0

    // Null until initData reads the arguments; it is forwarded to the detail screen as the "type"
    // extra.
    private var type:String ?= null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_common_index_dial
    }

    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {
        // The span count 2 here must match the 2 given to GridSpaceItemDecoration, or the spacing
        // is computed for the wrong column count.
        rv_watch_dial.layoutManager = GridLayoutManager(context, 2)
        rv_watch_dial.addItemDecoration(
            GridSpaceItemDecoration(
                2,
                DensyUtils.dp2px(context, 13.5f), false
            )
        )
        mAdapter = WatchDialAdapter(R.layout.rv_item_watch_dial)

        // Only btn_use is registered, so the child-click listener below fires for that button
        // alone and taps elsewhere on an item do nothing.
        mAdapter?.addChildClickViewIds(R.id.btn_use)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as WatchDialBean
            val intent = Intent(context,WatchDialDesActivity::class.java)
            intent.putExtra("watchData",item)
            intent.putExtra("offScreenDial",offScreenDial)
            intent.putExtra("type",type)
            // Only RESULT_OK triggers a new query; a cancelled detail screen leaves the preview
            // unchanged. The reply returns through onQueryDial because this fragment is passed as
            // the listener.
            startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    if (resultCode == Activity.RESULT_OK) {
                        BleKit.getInstance().queryWatchDial(this@CommonIndexDialFragment)
                    }
                }
            })
        }
        rv_watch_dial.adapter = mAdapter

        // Every entry has a star value of 10, which the adapter halves to a grade of 5.0.
        mAdapter?.setList(
            arrayListOf(
                WatchDialBean(0, "表盘1", "详情介绍：表盘1文案内容", R.mipmap.ic_watch_dial1, 10),
                WatchDialBean(1, "表盘2", "详情介绍：表盘2文案内容", R.mipmap.ic_watch_dial3, 10),
                WatchDialBean(2, "表盘3", "详情介绍：表盘3文案内容", R.mipmap.ic_watch_dial4, 10)
            )
        )

    }

    override fun initData() {
        type = arguments?.getString(TYPE)
        if(type == SHOP){
            ll_my_watch.visibility = View.GONE
            sll_my_watch.visibility = View.GONE
        }else if(type == MANAGE){
            ll_my_watch.visibility = View.VISIBLE
            sll_my_watch.visibility = View.VISIBLE
            // Only manage mode queries the watch, which in turn starts the battery request.
            BleKit.getInstance().queryWatchDial(this)
        }
    }

    override fun startObserve() {
    }

    // An index outside 0..2 keeps the previous image. Battery is requested only after the dial
    // reply arrives, so the two queries run one after the other.
    override fun onQueryDial(dialIndex: Int, offScreenDial: Int) {
        Logger.d("demo onQueryDial 表盘序号: $dialIndex")
        Logger.d("demo onQueryDial 息屏表盘: $offScreenDial")
        dialNum = dialIndex
        this.offScreenDial = offScreenDial
        when (dialIndex) {
            0 -> iv_my_watch.setImageResource(R.mipmap.ic_watch_dial1)
            1 -> iv_my_watch.setImageResource(R.mipmap.ic_watch_dial3)
            2 -> iv_my_watch.setImageResource(R.mipmap.ic_watch_dial4)
        }
        BleKit.getInstance().getBatteryLevel(this)
    }

    inner class WatchDialAdapter(private val layoutRes: Int) :
        BaseQuickAdapter<WatchDialBean, BaseViewHolder>(layoutRes) {

        override fun convert(holder: BaseViewHolder, item: WatchDialBean) {
            holder.getView<TextView>(R.id.watch_des).text = item.title
            holder.setImageResource(R.id.watchIv, item.icon)
            // The rating bar gets half the star value: a star of 10 gives 5.0f and a star of 7
            // gives 3.5f.
            holder.getView<SimpleRatingBar>(R.id.SimpleRatingBar).setGrade(item.star / 2.0f)
        }
    }

    override fun OnBattery(level: Int?) {
        // A null level is ignored; a non-null level goes to OnBatteryLevel below.
        level?.let { OnBatteryLevel(it) }
    }

    fun OnBatteryLevel(voltageLevels: Int) {
        // The text and the icon both come from the same value: a level of 80 shows "80%" and the
        // icon BatteryUtil picks for 80.
        batteryTv.text = "$voltageLevels%"
        batteryIv.setImageResource(BatteryUtil.getBatterySrc(voltageLevels))
    }

    override fun charging() {
    }
}
