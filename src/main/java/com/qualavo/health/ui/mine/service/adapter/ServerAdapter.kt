/*
 * Binds a service-provider card from a PersonalAuthData. It shows a Glide avatar with a circle
 * crop and a skin placeholder, the name, a certification badge, a rating, a horizontal row of
 * range labels, years of service, service count, message and company. The label row is a nested
 * RecyclerView that gets a new layout manager and a new ServiceLabelAdapter on each bind, fed from
 * the item's sranges.
 */
package com.qualavo.health.ui.mine.service.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualavo.common.utils.SpaceItemDecoration
import com.qualavo.health.R
import com.qualavo.health.ui.mine.service.bean.PersonalAuthData
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.DensyUtils
import com.qualavo.widget.view.BoldTextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_skin.SkinManager
import com.hjq.shape.view.ShapeTextView

import de.hdodenhof.circleimageview.CircleImageView

/**
 * desc ： 服务
 */
class ServerAdapter(res: Int):BaseQuickAdapter<PersonalAuthData,BaseViewHolder>(res)  {
    /**
     * Holds only the label adapter created by the most recent convert call; each bind replaces it.
     */
    private var mAdapter2:ServiceLabelAdapter?=null

    override fun convert(holder: BaseViewHolder, item: PersonalAuthData) {
        // For every item, this adapter hides the store-manager tag and the commit section and
        // shows the individual section.
        holder.getView<ShapeTextView>(R.id.tvl_store_manager).visibility = View.GONE
        val mLinear = holder.getView<LinearLayout>(R.id.ll_individual)
        mLinear.visibility = View.VISIBLE
        holder.getView<LinearLayout>(R.id.ll_service_commit).visibility = View.GONE
        val mAvatar = holder.getView<CircleImageView>(R.id.avatar)
        Glide.with(context).load(item.avatar).circleCrop()
            .placeholder(SkinManager.getInstance().getMipMap("ic_app"))
            .into(mAvatar)
        holder.getView<BoldTextView>(R.id.tv_name).text = item.name

        // The badge is shown only for pstatus 3; every other status hides it, so a reused holder
        // does not keep it.
        if (item.pstatus==3){//认证状态1.未认证2.认证中3.已认证4.认证未通过
            holder.getView<ShapeTextView>(R.id.tv_serive_mark).visibility = View.VISIBLE
        }else{
            holder.getView<ShapeTextView>(R.id.tv_serive_mark).visibility = View.GONE
        }

        // A zero sscount skips the division and shows the no-rating text. Otherwise the value is
        // sscore divided by sscount, then halved: sscore 16 and sscount 2 give 8, shown as 4星.
        if (item.sscount!=0) {
            holder.getView<ImageView>(R.id.iv_star).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_sale).text = "${(item.sscore / item.sscount) /2}星"
        }else{
            holder.getView<ImageView>(R.id.iv_star).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_sale).text = "暂无评价"
        }


        val mRecyclerView2 = holder.getView<RecyclerView>(R.id.rv_message_chat)
        val manager2 = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        // The spacing decoration is added only when none exists, because decorations pile up on a
        // reused RecyclerView and would widen the gap on each rebind.
        if (mRecyclerView2.itemDecorationCount==0){
            mRecyclerView2.addItemDecoration(SpaceItemDecoration(0,  0, 0,  DensyUtils.dp2px(context,8f)))
        }
        mRecyclerView2.layoutManager=manager2
        mAdapter2= ServiceLabelAdapter(R.layout.item_service_label)
        mRecyclerView2.adapter= mAdapter2
        // name1 is always added, even when null, and the label adapter shows null as empty text.
        // name2 is added only when it is non-null and non-empty, so the row has one or two labels.
        var mList = arrayListOf<String?>()
        mList.add(item.sranges.name1)
        if (item.sranges.name2!=null && item.sranges.name2.isNotEmpty()){
            mList.add(item.sranges.name2)
        }
        this.mAdapter2?.setNewInstance(mList)

        // An empty start time shows 0年 directly and is never passed to getServiceYears.
        if (item.sdtimest.isEmpty()){
            holder.getView<TextView>(R.id.tv_service_years).text = "0年"
        }else{
            holder.getView<TextView>(R.id.tv_service_years).text = CommonUtils.getServiceYears(item.sdtimest)+"年"
        }
        holder.getView<TextView>(R.id.tv_service_times).text = item.scount.toString()
        holder.getView<TextView>(R.id.tv_content).text = item.smessage
//        获取所属公司
        holder.getView<TextView>(R.id.tv_company).text = item.scompanyi

    }
}
