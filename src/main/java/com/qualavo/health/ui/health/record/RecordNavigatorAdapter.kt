/*
 * Builds the tab strip for a magicindicator CommonNavigator whose tabs drive a ViewPager. The tab
 * count follows titles, and getTitleView makes a new TitleIndicator for each index. Only tabs 0
 * and 1 can show a point, taken from the first and second flags. Tapping a tab moves vp2 to that
 * page and then tells the listener set through setOnListener. getIndicator supplies the sliding
 * line drawn under the selected tab.
 */
package com.qualavo.health.ui.health.record

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.qualavo.health.R
import com.qualavo.health.common.view.TitleIndicator
import com.qualavo.health.ui.health.bp.HXLinePagerIndicator
import com.qualavo.health.utils.CommonUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class RecordNavigatorAdapter(
    val fragments: ArrayList<Fragment>,
    val titles: ArrayList<String>,
    val vp2: ViewPager, var first: Boolean
    , var second: Boolean
) : CommonNavigatorAdapter() {

    private var listener: OnListener? = null

    /**
     * Returns this adapter so the call can be chained; without a listener, a tap only switches the
     * page.
     */
    fun setOnListener(listener: OnListener): CommonNavigatorAdapter {
        this.listener = listener
        return this
    }

    /**
     * Holds only the most recently built title view, since each getTitleView call replaces it.
     */
    private var clipPagerTitleView: TitleIndicator? = null


    override fun getCount(): Int {
        return titles.size
    }

    /**
     * index must be in 0 until titles.size, or titles.get throws. first and second are read when
     * the view is built, so changing them later affects only views built afterwards.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        clipPagerTitleView = TitleIndicator(context)
        if (index == 0) {
            clipPagerTitleView?.isShowPoint(first)
        }
        if (index == 1) {
            clipPagerTitleView?.isShowPoint(second)
        }
        clipPagerTitleView?.text = titles.get(index)
        clipPagerTitleView?.setTextColor(vp2.context.resources.getColor(R.color.c_666666))
        clipPagerTitleView?.setClipColor(vp2.context.resources.getColor(R.color.c_333333))

        // The page changes before the listener is called, so onSelect sees vp2 already on index.
        clipPagerTitleView?.setOnClickListener {
            vp2.currentItem = index
            listener?.onSelect(index)

        }
        return clipPagerTitleView!!
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val lp = HXLinePagerIndicator(context)
        lp.setMode(1)
        // The 4 dp height and 48 dp width are converted to pixels; the 12F radius is passed
        // unconverted.
        lp.setLineHeight(CommonUtils.dip2px(4f))
        lp.setLineWidth(CommonUtils.dip2px(48f))
        lp.setRoundRadius(12F)
        return lp
    }

    interface OnListener {
        fun onSelect(index: Int)
    }
}
