/*
 * Builds a three-column grid of smart-watch function tiles and opens the matching screen when a
 * tile is tapped. init inflates the layout, fills dataList through initData, configures the
 * RecyclerView, attaches WatchAdapter and only then hands it the list. Tap handling is keyed on
 * the adapter position alone, so the order of entries built in initData decides which activity
 * each tile opens. Two of the tiles share CommonFuncActivity and are told apart only by the "type"
 * extra.
 */
package com.qualavo.health.ui.device.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualavo.blekit.model.DeviceListener
import com.qualavo.health.R
import com.qualavo.health.aop.Permissions
import com.qualavo.health.common.other.GridSpaceItemDecoration
import com.qualavo.health.ui.device.view.bean.EnumWatchFuc
import com.qualavo.health.ui.device.view.bean.WatchFunBean
import com.qualavo.health.ui.device.watch.AlarmClockActivity
import com.qualavo.health.ui.device.watch.CommonFuncActivity
import com.qualavo.health.ui.device.watch.ImportantRemindActivity
import com.qualavo.health.ui.device.watch.IndexDialActivity
import com.qualavo.health.ui.device.watch.MoreActivity
import com.qualavo.health.ui.device.watch.NotDisturbActivity
import com.qualavo.health.ui.device.watch.TimeDetectionActivity
import com.qualavo.health.utils.DensyUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Description: 自定义view-智能手表功能列表
 */
class SmartWatchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DeviceListener.OnWatchOneCheckDataListener,
    DeviceListener.OnWatchEcgDataListener {

    /**
     * Assigned once in init a few lines below; kept nullable, so later uses go through ?. or !!.
     */
    private var mAdapter: WatchAdapter? = null

    /**
     * Assigned by initData, which init calls before setList reads it; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var dataList: ArrayList<WatchFunBean>

    init {
        // Inflated with attachToRoot false and then added explicitly, so the layout becomes this
        // LinearLayout's single child.
        addView(LayoutInflater.from(context).inflate(R.layout.layout_smart_watch, this, false))

        initData()

        // Three columns: the eight entries from initData lay out as rows of 3, 3 and 2.
        findViewById<RecyclerView>(R.id.watchRv).layoutManager = GridLayoutManager(context, 3)
        // Spacing is 10dp converted to pixels for the current screen density.
        findViewById<RecyclerView>(R.id.watchRv).addItemDecoration(
            GridSpaceItemDecoration(3, DensyUtils.dp2px(context, 10f), false)
        )

        mAdapter = WatchAdapter(R.layout.rv_item_watch_fuc)
        // Only taps on the child view with id inner reach the listener below; taps elsewhere in a
        // tile are not delivered to it.
        mAdapter!!.addChildClickViewIds(R.id.inner)

        // Dispatch is by position, not by the bean's key, so reordering or inserting an entry in
        // initData moves every later tile onto a different screen.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as WatchFunBean
            when (position) {
                0 -> {
                    context.startActivity(Intent(context, TimeDetectionActivity::class.java))
                }
                1 -> {
                    //睡眠睡别
                    context.startActivity(Intent(context,CommonFuncActivity::class.java).apply {
                        // Passes the tapped entry's value, the same string the adapter shows as
                        // the label; for position 1 that is EnumWatchFuc.SD.value.
                        putExtra("type",bean.value)
                    })
                }
                2 -> {
                    //表盘
                    context.startActivity(Intent(context, IndexDialActivity::class.java))
                }
                3 -> {
                    context.startActivity(Intent(context, NotDisturbActivity::class.java))
                }
                4 -> {
                    context.startActivity(Intent(context, ImportantRemindActivity::class.java))

                }
                5 -> {
                    // Reuses CommonFuncActivity with the long-sit reminder's value as type, so
                    // that screen tells this case from position 1 only by the extra.
                    context.startActivity(Intent(context,CommonFuncActivity::class.java).apply {
                        putExtra("type",bean.value)
                    })
                }
                6 -> {
                    //闹钟
                    context.startActivity(Intent(context, AlarmClockActivity::class.java))

                }
                7 -> {
                    // Goes through jumpToMore so that the location-permission annotation on that
                    // method applies to the More tile alone.
                    jumpToMore()
                }
            }
        }
        findViewById<RecyclerView>(R.id.watchRv).adapter = mAdapter
        // Runs after the adapter is attached and dataList is filled; setList supplies the items
        // that convert binds.
        mAdapter?.setList(dataList)
    }

    /**
     * Builds the eight entries in display order, TD, SD, ID, NB, AS, LSRM, AL, MO at positions 0
     * to 7; each index must match the branch with the same number in the click handler.
     */
    private fun initData() {
        dataList = arrayListOf()
        dataList.run {
            dataList.add(
                WatchFunBean(EnumWatchFuc.TD.key, R.mipmap.ic_time_detection, EnumWatchFuc.TD.value)
            )
            dataList.add(
                WatchFunBean(EnumWatchFuc.SD.key, R.mipmap.ic_sleep_detection, EnumWatchFuc.SD.value)
            )
            dataList.add(
                WatchFunBean(EnumWatchFuc.ID.key, R.mipmap.ic_index_dial, EnumWatchFuc.ID.value)
            )
            dataList.add(
                WatchFunBean(EnumWatchFuc.NB.key, R.mipmap.ic_not_disturb, EnumWatchFuc.NB.value)
            )
            dataList.add(
                WatchFunBean(EnumWatchFuc.AS.key, R.mipmap.ic_remind_setting, EnumWatchFuc.AS.value)
            )
            dataList.add(
                WatchFunBean(EnumWatchFuc.LSRM.key, R.mipmap.ic_long_sit_remind, EnumWatchFuc.LSRM.value)
            )
            dataList.add(WatchFunBean(EnumWatchFuc.AL.key, R.mipmap.ic_alarm_clock, EnumWatchFuc.AL.value))
            dataList.add(WatchFunBean(EnumWatchFuc.MO.key, R.mipmap.ic_more_fun, EnumWatchFuc.MO.value))
        }
    }

    /**
     * Binds each WatchFunBean to the row layout: the value string becomes the label text and icon
     * the image resource.
     */
    inner class WatchAdapter(private val layoutRes: Int) : BaseQuickAdapter<WatchFunBean, BaseViewHolder>(layoutRes) {
        override fun convert(holder: BaseViewHolder, item: WatchFunBean) {
            holder.getView<TextView>(R.id.fucName).text = item.value
            holder.setImageResource(R.id.fucIv, item.icon)
        }
    }

    /**
     * Carries the coarse and fine location permissions as annotation arguments; it is the only
     * method in this view with that annotation.
     */
    @Permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    private fun jumpToMore() {
        context.startActivity(Intent(context, MoreActivity::class.java))
    }

    override fun onOneCheck() {
    }

    override fun onEcgData() {
    }
}
