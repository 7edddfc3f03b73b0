/*
 * A LinearLayout that shows the smart chair health screen as a two-column grid of function tiles.
 * Tile data is supplied through setRvData. A tap on the tile at position 0, 1, 2 or 3 starts the
 * blood pressure, ECG, blood oxygen or heart rate check activity in that order. Because the
 * mapping is by position, the list passed to setRvData must follow the same order. Taps at any
 * later position do nothing.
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
import com.qualavo.health.ui.health.adapter.FunctionModelAdapter
import com.qualavo.health.ui.health.bean.FunctionBean
import com.qualavo.health.ui.health.bo.BOCheckActivity
import com.qualavo.health.ui.health.bp.check.BPCheckActivity
import com.qualavo.health.ui.health.ecg.ECGCheckActivity
import com.qualavo.health.ui.health.hr.HRCheckActivity
import com.qualavo.health.utils.DensyUtils
import com.hjq.base.BaseAdapter

/**
 * 健康体征——智能椅页面
 */
class SmartChairHealthView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ToastAction {

    /**
     * Created in initView during construction; setRvData is ignored while it is null.
     */
    private var functionModelAdapter: FunctionModelAdapter? = null
    fun setRvData(data: List<FunctionBean.Data>){
        functionModelAdapter?.setData(data)
    }

    /**
     * 绑定布局
     */
    private fun initView(rootView: View?, context: Context) {
        if (rootView != null) {
            // The span count of 2 matches the first argument of the item decoration below, so
            // change both together.
            val gridLayoutManager = GridLayoutManager(context, 2)
            rootView.findViewById<RecyclerView>(R.id.rv_function).layoutManager = gridLayoutManager
            // 10 dp is converted to pixels for the current screen density before it is passed as
            // the spacing.
            rootView.findViewById<RecyclerView>(R.id.rv_function).addItemDecoration(GridSpaceItemDecoration(2,DensyUtils.dp2px(context,10f),false))
            functionModelAdapter = FunctionModelAdapter(context)
            functionModelAdapter?.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
                @SingleClick
                override fun onItemClick(recyclerView: RecyclerView, itemView: View, position: Int) {
                    // Branches on adapter position alone, not on the item's data. Reordering the
                    // list passed to setRvData changes which activity a tile opens, and positions
                    // above 3 have no branch.
                    when (position) {
                        // Uses the context the view was built with; the new screen is launched
                        // from whatever that context is.
                        0 -> context.startActivity(Intent(context, BPCheckActivity::class.java))
                        1 -> context.startActivity(Intent(context, ECGCheckActivity::class.java))
                        2 -> context.startActivity(Intent(context, BOCheckActivity::class.java))
                        3 -> context.startActivity(Intent(context, HRCheckActivity::class.java))
                    }
                }
            })
            rootView.findViewById<RecyclerView>(R.id.rv_function).adapter = functionModelAdapter
        }
    }


    //初始化
    init {
        // attachToRoot is false, so the inflated root gets layout params for this parent and is
        // added explicitly on the next line.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_smart_chair_health, this, false)
        addView(view)
        // Must follow inflation because it searches the inflated view for the RecyclerView.
        initView(view, context)
    }


}
