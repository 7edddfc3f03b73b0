/*
 * Builds a form panel of labelled rows from one inflated layout and gives the service-store row a
 * dropdown. Construction inflates the layout and sets each row's key label. A click on the store
 * row flips its arrow icon and opens an anchored popup list, and the chosen entry is written into
 * that row's value text. The show flag is shared by the click handler and the popup's dismiss
 * callback, which together keep the arrow in step with whether the list is open.
 */
package com.qualavo.health.ui.shop.policy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.qualavo.health.common.popup.CustomDownPopup
import com.qualavo.widget.view.BoldTextView
import com.hjq.shape.layout.ShapeRelativeLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback

class NumOneView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null, defStyleAttr: Int = 0):LinearLayout(context,attrs,defStyleAttr),ToastAction {

    init {
       // Inflating with attachToRoot false and then calling addView makes the layout's root the
       // only child of this LinearLayout.
       val v =  LayoutInflater.from(context).inflate(R.layout.layout_num_one,this,false)
        addView(v)
        initView(v)
    }
    private var show = false
    private fun initView(rootView: View?) {
        rootView?.let {
            // Every row holds a child with the same id tv_key, so the row is found first and the
            // label is searched inside it; a lookup of tv_key from the root would stop at the
            // first match.
            val tvIdNum = rootView.findViewById<View>(R.id.ID_number).findViewById<BoldTextView>(R.id.tv_key)
            tvIdNum.text = "身份证号"
            val tvPhoneNum = rootView.findViewById<View>(R.id.phone_num).findViewById<BoldTextView>(R.id.tv_key)
            tvPhoneNum.text = "手机号码"
            val tvServiceStore = rootView.findViewById<View>(R.id.service_store).findViewById<BoldTextView>(R.id.tv_key)
            tvServiceStore.text = "服务门店"
            val tvSubsidyStatus = rootView.findViewById<View>(R.id.subsidy_status).findViewById<BoldTextView>(R.id.tv_key)
            tvSubsidyStatus.text = "补贴状况"
            val tvDisabilityCategory = rootView.findViewById<View>(R.id.disability_category).findViewById<BoldTextView>(R.id.tv_key)
            tvDisabilityCategory.text = "残疾类别"
            val tvStreet = rootView.findViewById<View>(R.id.street).findViewById<BoldTextView>(R.id.tv_key)
            tvStreet.text = "街道"
            val tvNeighborhood  = rootView.findViewById<View>(R.id.neighborhood).findViewById<BoldTextView>(R.id.tv_key)
            tvNeighborhood.text = "居委"
            val tvAddress  = rootView.findViewById<View>(R.id.address).findViewById<BoldTextView>(R.id.tv_key)
            tvAddress.text = "详细地址"

            // Only the service-store row is made clickable here, and its srl_spinner part is both
            // the click target and the popup's anchor.
            val serviceView = rootView.findViewById<View>(R.id.service_store).findViewById<ShapeRelativeLayout>(R.id.srl_spinner)
            serviceView.setOnClickListener {
                // show only tracks which arrow is drawn. It flips on every click of the row and is
                // reset when the popup closes.
                if (!show) {
                    it.findViewById<ImageView>(R.id.iv_down).setImageResource(R.mipmap.ic_select_up_arrow)
                } else {
                    it.findViewById<ImageView>(R.id.iv_down).setImageResource(R.mipmap.ic_select_down_arrow)
                }
                show = !show

                val datalist = arrayListOf("示例品牌淘宝直营店","示例品牌京东直营店","示例品牌拼多多直营店","示例品牌抖音直营店")
                // A new popup is built on every click, sized to the row's current width.
                XPopup.Builder(rootView.context)
                    .isDestroyOnDismiss(false)
                    .hasShadowBg(false) // 去掉半透明背景
                    .popupAnimation(PopupAnimation.ScrollAlphaFromTop) //设置显示动画为从上滚动+渐变
                    .popupWidth(serviceView.width)
                    .atView(serviceView)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                    .setPopupCallback(object : SimpleCallback() {
                        // Dismissal by any route, including a tap outside the list, clears show
                        // and restores the down arrow, so the next click starts again from the
                        // closed state.
                        override fun onDismiss(popupView: BasePopupView?) {
                            show = false
                            it.findViewById<ImageView>(R.id.iv_down).setImageResource(R.mipmap.ic_select_down_arrow)
                        }
                    })
                    .asCustom(CustomDownPopup(rootView.context,datalist).setOnItemClick(object : CustomDownPopup.OnPopupItemClickListener{
                        override fun onClick(position: Int) {
                            // it is the clicked srl_spinner, so the value text inside that row is
                            // updated; position indexes the same datalist given to the popup, so
                            // position 1 writes the second store name.
                            it.findViewById<TextView>(R.id.tv_value).text = datalist[position]
                        }

                    }))
                    .show()
            }
        }
    }
}
