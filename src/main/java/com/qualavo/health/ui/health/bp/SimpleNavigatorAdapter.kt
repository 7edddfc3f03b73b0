/*
 * Builds the tab strip for a MagicIndicator CommonNavigator bound to a ViewPager. It creates one
 * ClipPagerTitleView per entry in titles and a single HXLinePagerIndicator sized in dp. Tapping a
 * title sets the pager's current item to that index, so each title index should be a valid pager
 * position.
 */
package com.qualavo.health.ui.health.bp

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.qualavo.health.R
import com.qualavo.health.utils.CommonUtils
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class SimpleNavigatorAdapter(
    val fragments: ArrayList<Fragment>,
    val titles: ArrayList<String>,
    val vp2: ViewPager
) : CommonNavigatorAdapter() {

    /**
     * The tab count follows titles, not the fragments list.
     */
    override fun getCount() = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val colorTransitionPagerTitleView = ClipPagerTitleView(context)
        colorTransitionPagerTitleView.text = titles[index]
        // Text starts as the c_666666 color, read through the pager's context rather than the
        // context argument; clipColor is white.
        colorTransitionPagerTitleView.textColor = vp2.context.resources.getColor(R.color.c_666666)
        colorTransitionPagerTitleView.clipColor = Color.WHITE
        colorTransitionPagerTitleView.setOnClickListener { vp2.currentItem = index }
        return colorTransitionPagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = HXLinePagerIndicator(context)
        // The line size uses CommonUtils.dip2px without a context, while the offsets and the 8dp
        // corner radius use UIUtil.dip2px with the given context.
        val lineHeight = CommonUtils.dip2px(32f)
        val lineWidth = CommonUtils.dip2px(64f)
        val yOffset = UIUtil.dip2px(context, 6.0).toFloat()
        val xOffset = UIUtil.dip2px(context, 6.0).toFloat()
        indicator.lineHeight = lineHeight
        indicator.lineWidth = lineWidth
        indicator.roundRadius = UIUtil.dip2px(context, 8.0).toFloat()
        indicator.yOffset = yOffset
        indicator.xOffset = xOffset
        return indicator
    }
}
