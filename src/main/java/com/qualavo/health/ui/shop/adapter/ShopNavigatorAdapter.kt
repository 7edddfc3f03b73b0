/*
 * Supplies the tab titles and underline indicator for a MagicIndicator CommonNavigator bound to a
 * ViewPager. The tab count comes from titles alone. Tapping a title moves the pager to that index
 * and then calls the optional OnListener, which is registered through setOnListener before the
 * navigator builds its views.
 */
package com.qualavo.health.ui.shop.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.qualavo.health.R
import com.qualavo.health.ui.health.bp.HXLinePagerIndicator
import com.qualavo.health.utils.CommonUtils

import java.util.ArrayList

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class ShopNavigatorAdapter(
    val fragments: ArrayList<Fragment>,
    val titles: ArrayList<String>,
    val vp2: ViewPager
) : CommonNavigatorAdapter() {

    interface OnListener {
        fun onSelect(index: Int)
    }

    override fun getCount(): Int {
        return titles.size
    }

    /**
     * Each tab is a bold 16sp scaling title that uses the c_666666 colour when unselected and
     * c_333333 when selected, with colours read through the pager's context.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val view = ScaleTransitionPagerTitleView(context)
        view.text = titles[index]
        view.textSize = 16F
        view.typeface = Typeface.DEFAULT_BOLD
        view.normalColor = vp2.context.resources.getColor(R.color.c_666666)
        view.selectedColor = vp2.context.resources.getColor(R.color.c_333333)
        view.setOnClickListener {
            // The pager moves first, so the listener runs after the page switch has been
            // requested.
            vp2.currentItem = index
            listener?.onSelect(index)
        }
        view.gravity = Gravity.CENTER_VERTICAL
        return view
    }

    private var listener: OnListener? = null

    override fun getIndicator(context: Context?): IPagerIndicator {
        val indicator = HXLinePagerIndicator(context)
        indicator.mode = 1
        // The line is 4dp tall and 48dp wide after conversion to pixels, with 12px rounded
        // corners.
        indicator.lineHeight = CommonUtils.dip2px(4f).toFloat()
        indicator.lineWidth = CommonUtils.dip2px(48f).toFloat()
        indicator.roundRadius = 12f
        return indicator
    }

    /**
     * Returns this so that setting the listener and assigning the adapter can be written as a
     * single expression.
     */
    fun setOnListener(listener: OnListener): CommonNavigatorAdapter {
        this.listener = listener
        return this
    }
}
