/*
 * Activity that shows an ECG chart with fixed scaling and shares its layout as a PDF when the
 * right toolbar action is pressed. It uses a plain `BaseViewModel` and observes nothing, so
 * `initData` and `startObserve` are empty.
 */
package com.qualavo.health.ui.health.ecg

import android.view.View
import android.widget.LinearLayout
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.common.view.ecg.ECGRealTimeChart
import com.qualavo.health.utils.FileShareUtils

class ECGDetailActivity : BaseVMActivity<BaseViewModel>() {

    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_ecgdetail
    }

    override fun initView() {
        // 关闭背景动画显示
        findViewById<ECGRealTimeChart>(R.id.ecgView).setNoDataComing(false)
        // Sets the chart's vertical scale, samples per grid and offset to fixed values on every
        // open.
        findViewById<ECGRealTimeChart>(R.id.ecgView).setMvPerLargeGrid(100f)
        findViewById<ECGRealTimeChart>(R.id.ecgView).setDataNumbersPerGrid(30)
        findViewById<ECGRealTimeChart>(R.id.ecgView).setOffset(9f)
    }

    override fun onRightClick(view: View) {
        // Passes the whole `linearlayout` container, so the shared PDF holds what that layout
        // shows.
        FileShareUtils.sharePdfFile(this, findViewById<LinearLayout>(R.id.linearlayout))
    }

    override fun initData() {

    }

    override fun startObserve() {

    }

}
