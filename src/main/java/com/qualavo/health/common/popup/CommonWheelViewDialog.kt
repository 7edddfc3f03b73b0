/*
 * Bottom popup wrapping a WheelView picker over datas. onCreate finds the wheel and the confirm
 * button, then initWheelData styles the wheel, preselects the entry equal to data and records
 * every scroll in index. Confirming reports index and its string to the CommonPickerListener and
 * dismisses the popup. The public style fields are read only inside initWheelData, so they must be
 * set before the popup is created.
 */
package com.qualavo.health.common.popup

import android.content.Context
import android.graphics.Color
import com.qualavo.health.R
import com.qualavo.widget.view.SmartTextView
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopupext.adapter.ArrayWheelAdapter
import com.lxj.xpopupext.listener.CommonPickerListener

/**
 * 作用：Wheel Picker的封装
 */
class CommonWheelViewDialog(context: Context, private val datas: ArrayList<String>, private val data: String) : BottomPopupView(context) {

    private var mWheelView: WheelView? = null
    /**
     * Stays 0 when data is not in datas, so confirming without scrolling reports the first entry;
     * an empty datas makes that lookup throw.
     */
    private var index = 0
    private var commonPickerListener: CommonPickerListener? = null
    private var mCancelView: SmartTextView? = null

    /**
     * The negative literal is the ARGB int 0xFFD5D5D5, written as a negative number because the
     * alpha byte is set.
     */
    var dividerColor = -0x2A2A2B //分割线的颜色
    private val itemTextSize = 16 //Item字体尺寸
    var lineSpace = 2.8f //条目间距倍数
    var textColorOut = -0x575758 //分割线以外的文字颜色
    var textColorCenter = Color.parseColor("#333333") //分割线之间的文字颜色
    private val itemsVisibleCount = 7 //显示的条目的个数


    override fun getImplLayoutId(): Int {
        return R.layout.common_wheel_dialog
    }

    override fun onCreate() {
        super.onCreate()
        mWheelView = findViewById(R.id.mCommonWheel)
        mCancelView = findViewById(R.id.btn_compelte)
        mCancelView?.setOnClickListener {
            commonPickerListener?.let { commonPickerListener ->
                commonPickerListener.onItemSelected(index, datas[index])
            }
            dismiss()
        }
        initWheelData(mWheelView!!, datas)
    }

    private fun initWheelData(wheelView: WheelView, datas: ArrayList<String>) {
        //设置可见条目数量
        wheelView.setItemsVisibleCount(itemsVisibleCount)
        wheelView.setAlphaGradient(true)
        wheelView.setTextSize(itemTextSize.toFloat()) //选项的文字大小

        wheelView.setCyclic(false)//是否循环滚动
        // In the dark theme, the divider and centre text colours are replaced by fixed values and
        // the public fields are ignored.
        wheelView.setDividerColor(if (popupInfo.isDarkTheme) Color.parseColor("#e5e5e5") else dividerColor)
        wheelView.setDividerType(WheelView.DividerType.FILL) //分隔线类型
        wheelView.setLineSpacingMultiplier(lineSpace)

        wheelView.setTextColorOut(textColorOut) //分隔线以外的文字颜色
        wheelView.setTextColorCenter(if (popupInfo.isDarkTheme) Color.parseColor("#333333") else textColorCenter)
        wheelView.isCenterLabel(false)

        // The loop has no break, so with duplicate entries the last match is chosen.
        for (i in datas.indices) {
            if (datas[i] == data) {
                wheelView.setCurrentItem(i)
                // keep the confirmed index in step with the preselected item
                index = i
            }
        }


        wheelView.adapter = ArrayWheelAdapter(datas)
        wheelView.setOnItemSelectedListener { i ->
            index = i
        }
        if (popupInfo.isDarkTheme) applyDarkTheme() else applyLightTheme()
    }

    /**
     * Does nothing before onCreate, while mWheelView is still null.
     */
    fun setIndex(index: Int) {
        mWheelView?.setCurrentItem(index)
    }

    fun setCommonPickerListener(commonPickerListener: CommonPickerListener?): CommonWheelViewDialog {
        this.commonPickerListener = commonPickerListener
        return this
    }


}
