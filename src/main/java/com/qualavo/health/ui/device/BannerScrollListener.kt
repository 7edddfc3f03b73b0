/*
 * Keeps the banner's page indicator in step with a RecyclerView carousel: each time scrolling
 * settles, the first visible adapter position is folded into the real data range and handed to the
 * fragment's indicator view.
 */
package com.qualavo.health.ui.device

import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.common.other.SmoothLinearLayoutManager
import com.qualavo.health.ui.shop.adapter.BannerIndicator
import com.qualavo.health.ui.shop.bean.BannerData
import java.util.ArrayList

class BannerScrollListener(private val linearLayoutManager: SmoothLinearLayoutManager,
                           private val datalist:ArrayList<BannerData>,
                           private val fragment:DeviceFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        //当滑动停止时调用
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            var position = linearLayoutManager!!.findFirstVisibleItemPosition()
            // Example: position 7 with 3 banners gives 1; an empty list throws ArithmeticException
            // here.
            position %= datalist.size
            val bannerIndicator: BannerIndicator = fragment.view!!.findViewById(R.id.indicator)
            bannerIndicator.setPosition(position)
        }
    }
}
