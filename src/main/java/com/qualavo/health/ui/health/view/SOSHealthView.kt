/*
 * A horizontal LinearLayout that shows an SOS screen: two bold text fields filled through setData
 * and a vertical list of handling records filled through setAdapterData. Construction inflates the
 * layout, stretches it to the full display width and creates the list adapter, so both setters
 * work right after the view is built. Each record row shows its update time and message, and the
 * message is colored according to its hcode.
 */
package com.qualavo.health.ui.health.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.qualavo.health.app.App
import com.qualavo.health.ui.device.bean.WarnData
import com.qualavo.widget.view.BoldTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 健康体征——SOS页面
 */
class SOSHealthView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ToastAction {


    /**
     * Assigned once in initView during construction; setAdapterData does nothing while it is null.
     */
    private var mAdapter: HandleRecordAdapter? = null

    /**
     * 绑定布局
     */
    private fun initView(rootView: View?, context: Context) {
        if (rootView != null) {
            val layoutManager = LinearLayoutManager(context)
            rootView.findViewById<RecyclerView>(R.id.rv_handle_record).layoutManager = layoutManager
            mAdapter = HandleRecordAdapter(R.layout.layout_handle_record)
            rootView.findViewById<RecyclerView>(R.id.rv_handle_record).adapter = mAdapter
        }
    }


    //初始化
    init {
        // Passing this as parent with attachToRoot false gives the inflated root LinearLayout
        // layout params, which are adjusted before the explicit addView.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_sos_view, this, false)
        val layoutParams =  view.layoutParams
        // Width comes from the application-wide context's display metrics rather than from this
        // view's own context.
        layoutParams.width =  App.CONTEXT.resources.displayMetrics.widthPixels
        addView( view, layoutParams)
        // Runs after inflation because it looks up the RecyclerView inside the inflated layout.
        initView(view, context)
    }

    fun setData(space: String, user: String){
        findViewById<BoldTextView>(R.id.tv_space).text = space
        findViewById<BoldTextView>(R.id.tv_user).text = user
    }

    fun setAdapterData(data: ArrayList<WarnData>){
        // Replaces the whole list with the given one, so passing an empty list clears the records.
        mAdapter?.setNewInstance(data)
    }

    inner class HandleRecordAdapter(res: Int) : BaseQuickAdapter<WarnData, BaseViewHolder>(res){
        override fun convert(holder: BaseViewHolder, item: WarnData) {
            holder.getView<TextView>(R.id.tv_handle_time).text = item.updateTime
            holder.getView<TextView>(R.id.tv_handle_record).text = item.hmsg
            // Plain string equality: only an hcode of exactly "1" takes the first color, and every
            // other value, including null, falls to the else branch.
            if (item.hcode == "1"){
                holder.getView<TextView>(R.id.tv_handle_record).setTextColor(context.getColor(R.color.c_ff2a53))
            }else{
                holder.getView<TextView>(R.id.tv_handle_record).setTextColor(context.getColor(R.color.c_333333))
            }
        }
    }
}
