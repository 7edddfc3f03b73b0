/*
 * Builds the tile grid of watch functions for the T66 device, with nine functions instead of the
 * eight in SmartWatchView. init inflates the shared layout_smart_watch layout, fills dataList via
 * initData, sets a three-column grid, attaches WatchAdapter and then supplies the list. Each tap
 * is dispatched by adapter position to a fixed activity, so the order in initData and the branches
 * of the click handler have to stay in step. No spacing decoration is added here and no extras are
 * passed to the opened screens.
 */
package com.qualavo.health.ui.device.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualavo.health.R
import com.qualavo.health.ui.device.view.bean.EnumT66WatchFuc
import com.qualavo.health.ui.device.view.bean.WatchFunBean
import com.qualavo.health.ui.device.watch.AlarmClockActivity
import com.qualavo.health.ui.device.watch.BoSettingActivity
import com.qualavo.health.ui.device.watch.CardPackageActivity
import com.qualavo.health.ui.device.watch.ContactsActivity
import com.qualavo.health.ui.device.watch.DNDModeActivity
import com.qualavo.health.ui.device.watch.HrSettingActivity
import com.qualavo.health.ui.device.watch.IndexDialActivity
import com.qualavo.health.ui.device.watch.LongSittingRemindActivity
import com.qualavo.health.ui.device.watch.MoreActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Description: 自定义view-智能手表功能列表(T66)
 */
class SmartWatchViewByT66 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init; kept nullable, so later uses go through ?. or !!.
     */
    private var mAdapter: WatchAdapter? = null

    /**
     * Filled by initData, which init calls before setList reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataList: ArrayList<WatchFunBean>

    init {
        // Same layout as SmartWatchView, inflated without attaching and then added as this view's
        // only child.
        addView(LayoutInflater.from(context).inflate(R.layout.layout_smart_watch, this, false))

        initData()

        // Nine entries over three columns give a full 3 by 3 grid.
        findViewById<RecyclerView>(R.id.watchRv).layoutManager = GridLayoutManager(context, 3)

        mAdapter = WatchAdapter(R.layout.rv_item_watch_fuc)
        // Only taps on the inner child of each tile reach the listener below.
        mAdapter!!.addChildClickViewIds(R.id.inner)

        // Positions 0 to 8 map one-to-one to the entries built in initData; a position outside
        // that range matches no branch and opens nothing.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    context.startActivity(Intent(context,HrSettingActivity::class.java))
                }
                1 -> {
                    context.startActivity(Intent(context,BoSettingActivity::class.java))

                }
                2 -> {
                    //表盘
                    context.startActivity(Intent(context, IndexDialActivity::class.java))

                }
                3 -> {
                    context.startActivity(Intent(context, ContactsActivity::class.java))

                }
                4 -> {
                    context.startActivity(Intent(context, CardPackageActivity::class.java))
                }
                5 -> {
                    context.startActivity(Intent(context,LongSittingRemindActivity::class.java))

                }
                6 -> {
                    //闹钟
                    context.startActivity(Intent(context, AlarmClockActivity::class.java))

                }
                7 -> {
                    context.startActivity(Intent(context,DNDModeActivity::class.java))
                }
                // The ninth tile, MO, opens MoreActivity straight from the handler.
                8->{
                    context.startActivity(Intent(context, MoreActivity::class.java))

                }


            }
        }
        findViewById<RecyclerView>(R.id.watchRv).adapter = mAdapter
        // Called after the adapter is attached so the grid is populated from dataList.
        mAdapter?.setList(dataList)
    }

    /**
     * Order here defines tile positions: HR 0, BO 1, ID 2, CT 3, CP 4, LSRM 5, AC 6, DND 7, MO 8,
     * matching the click handler branch by branch.
     */
    private fun initData() {
        dataList = arrayListOf()
        dataList.run {
            dataList.add(
                WatchFunBean(EnumT66WatchFuc.HR.key, R.mipmap.ic_hr_setting, EnumT66WatchFuc.HR.value)
            )
            dataList.add(
                WatchFunBean(EnumT66WatchFuc.BO.key, R.mipmap.ic_bo_setting, EnumT66WatchFuc.BO.value)
            )
            dataList.add(
                WatchFunBean(EnumT66WatchFuc.ID.key, R.mipmap.ic_index_dial, EnumT66WatchFuc.ID.value)
            )
            dataList.add(
                WatchFunBean(EnumT66WatchFuc.CT.key, R.mipmap.ic_contacts, EnumT66WatchFuc.CT.value)
            )
            dataList.add(
                WatchFunBean(EnumT66WatchFuc.CP.key, R.mipmap.ic_card_package, EnumT66WatchFuc.CP.value)
            )
            dataList.add(
                WatchFunBean(EnumT66WatchFuc.LSRM.key, R.mipmap.ic_long_sit_remind, EnumT66WatchFuc.LSRM.value)
            )
            dataList.add(WatchFunBean(EnumT66WatchFuc.AC.key, R.mipmap.ic_alarm_clock, EnumT66WatchFuc.AC.value))
            dataList.add(WatchFunBean(EnumT66WatchFuc.DND.key, R.mipmap.ic_dnd, EnumT66WatchFuc.DND.value))
            dataList.add(WatchFunBean(EnumT66WatchFuc.MO.key, R.mipmap.ic_more_fun, EnumT66WatchFuc.MO.value))
        }
    }

    /**
     * Same binding as SmartWatchView's adapter: value to the label text, icon to the image
     * resource.
     */
    inner class WatchAdapter(private val layoutRes: Int) : BaseQuickAdapter<WatchFunBean, BaseViewHolder>(layoutRes) {
        override fun convert(holder: BaseViewHolder, item: WatchFunBean) {
            holder.getView<TextView>(R.id.fucName).text = item.value
            holder.setImageResource(R.id.fucIv, item.icon)
        }
    }
}
