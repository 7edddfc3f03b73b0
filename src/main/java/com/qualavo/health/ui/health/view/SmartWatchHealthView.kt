/*
 * Shows the watch health functions as a two-column grid and opens a check screen for the tapped
 * tile. The constructor inflates the layout and calls initView, which sets up the grid, its
 * spacing, the adapter and the click handler. After that, callers fill the grid through setRvData.
 * The screen that opens depends only on the tapped position, so the data list must come in the
 * order the click handler expects.
 */
package com.qualavo.health.ui.health.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.qualavo.health.aop.SingleClick
import com.qualavo.health.common.other.GridSpaceItemDecoration
import com.qualavo.health.ui.health.adapter.FunctionModelAdapter2
import com.qualavo.health.ui.health.bean.FunctionBean
import com.qualavo.health.ui.health.bo.BOCheckActivity
import com.qualavo.health.ui.health.bp.check.BPCheckActivity
import com.qualavo.health.ui.health.bs.BSCheckActivity
import com.qualavo.health.ui.health.ecg.ECGCheckActivity
import com.qualavo.health.ui.health.hr.HRCheckActivity
import com.qualavo.health.utils.DensyUtils
import com.hjq.base.BaseAdapter

class SmartWatchHealthView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ToastAction {

    /**
     * Created once in initView; if initView gets a null view it stays null and setRvData then does
     * nothing.
     */
    private var functionModelAdapter2: FunctionModelAdapter2? = null

    init {
        val fragmentView: View =
            LayoutInflater.from(context).inflate(R.layout.layout_smart_watch_health, this, false)
        addView(fragmentView)
        initView(fragmentView, context)
    }

    fun setRvData(data: MutableList<FunctionBean.Data>) {
        // Replaces the grid contents; the first five entries must be in the order the click
        // handler maps to screens.
        functionModelAdapter2?.setData(data)
    }

    private fun initView(view: View?, context: Context) {
        view?.let {
            // Two columns; the span count given to GridSpaceItemDecoration below is also 2, and
            // the two must change together.
            val manager = GridLayoutManager(context, 2)
            view.findViewById<RecyclerView>(R.id.rv_watch_function).layoutManager = manager
            view.findViewById<RecyclerView>(R.id.rv_watch_function).addItemDecoration(
                GridSpaceItemDecoration(
                    2, DensyUtils.dp2px(context, 10f),
                    false
                )
            )
            functionModelAdapter2 = FunctionModelAdapter2(context)
            functionModelAdapter2!!.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
                @SingleClick
                override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                    // The position alone picks the screen: 0 opens BSCheckActivity, 1 ECG, 2 blood
                    // pressure, 3 blood oxygen and 4 heart rate; any other position does nothing.
                    when (position) {
                        0 -> {
                            context.startActivity(Intent(context, BSCheckActivity::class.java))
                        }

                        1 -> {
                            //心电
                            context.startActivity(Intent(context, ECGCheckActivity::class.java))
                        }

                        2 -> {
                            //血压
                            context.startActivity(Intent(context, BPCheckActivity::class.java))

                        }

                        3 -> {
                            //血氧
                            context.startActivity(Intent(context, BOCheckActivity::class.java))
                        }

                        4 -> {
                            //心率
                            context.startActivity(Intent(context, HRCheckActivity::class.java))
                        }
                    }
                }
            })

            // The adapter is attached only after its click listener is set.
            view.findViewById<RecyclerView>(R.id.rv_watch_function).adapter =
                functionModelAdapter2
        }
    }
}
