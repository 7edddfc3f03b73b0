/*
 * Runs a device self-check screen. It shows a spinning loader and queries the BLE device's power
 * two seconds after start. The power and driving-info callbacks then replace the loader with
 * result panels. Each detected state goes to the view model's uploadFaultMsg, and an upload error
 * comes back through netWorkStatus as a toast.
 */
package com.qualavo.health.ui.device.problem

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.blekit.util.FaultCodeUtil
import com.qualavo.health.R
import com.hjq.shape.layout.ShapeLinearLayout
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProblemCheckActivity : Hilt_ProblemCheckActivity(), DeviceListener.OnPowerListener ,
							DeviceListener.OnMileageListener{


	/**
	 * Created in initAnimation before initView starts it on the loading icon, so it is null until
	 * then.
	 */
	private var animation: RotateAnimation? = null

	private val problemCheckViewModel: ProblemCheckViewModel by viewModels()

	override fun getLayoutResId(): Int {
		return R.layout.activity_problem_check
	}

	override fun initVM(): ProblemCheckViewModel {
		return problemCheckViewModel
	}

	override fun initView() {

		initAnimation()

		// The loader stays visible and both result areas stay hidden until a callback arrives and
		// reverses these flags.
		findViewById<ImageView>(R.id.iv_loading).startAnimation(animation)
		findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.VISIBLE
		findViewById<LinearLayout>(R.id.ll_result).visibility = View.GONE
		findViewById<RelativeLayout>(R.id.rl_no_problem).visibility = View.GONE


	}

	private fun initAnimation() {
		// Pivot values of 0.5 relative to self spin the icon about its own centre, one full turn
		// every 3000 ms.
		animation = RotateAnimation(0F, 360F, Animation.RELATIVE_TO_SELF, 0.5F,
			Animation.RELATIVE_TO_SELF, 0.5F
		)
		animation?.duration = 3000
		animation?.repeatCount = -1 //设置动画重复次数，-1表示永远重复。
		animation?.fillAfter = true  //设置是否应用动画结束时的状态。true表示保持动画结束时的状态，而false表示立即恢复到动画执行前的状态
		animation?.interpolator = LinearInterpolator() //设置动画的变化速率，这里使用匀速
	}

	override fun initData() {
		// This activity is passed as the listener, so the reply arrives in onPower.
		postDelayed({
						BleKit.getInstance().quirePower(this)
					}, 2000)
	}

	override fun startObserve() {
		problemCheckViewModel.netWorkStatus.observe(this) {
			if (it.isError != null) {
				toast(it.isError)
			}

			if (it.isSuccess != null) {
				Logger.d("请求成功")
			}
		}
	}

	/**
	 * 设备电量查询回调
	 *
	 * @param isOpen 是否有电
	 * @param isCharging 是否正在充电
	 * @param isLock 是否带锁
	 * @param isAutoFollow 是否自动跟随
	 */
	override fun onPower(isOpen: Boolean, isCharging: Boolean, isLock: Boolean, isAutoFollow: Boolean) {

		// An unpowered device only gets a toast here, but the charging branch below still runs for
		// it.
		if (isOpen) {
			BleKit.getInstance().quireDeviceInfo(this)
		}else{
			toast(getString(R.string.app_device_no_power))
		}

		if (isCharging) {
			findViewById<ImageView>(R.id.iv_loading).clearAnimation()
			findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
			findViewById<LinearLayout>(R.id.ll_result).visibility = View.VISIBLE
			findViewById<ShapeLinearLayout>(R.id.sll_charge).visibility = View.VISIBLE

			// When the device is charging but not open, device info is requested here instead, so
			// it is queried in both cases.
			if (!isOpen) {
				BleKit.getInstance().quireDeviceInfo(this)
			}

			problemCheckViewModel.uploadFaultMsg("01", "设备充电中或充电线未拔，设备无法遥控行驶")

		}

	}

	/**
	 * 行驶信息查询回调
	 *
	 * @param fault 故障码
	 * @param vo 电压
	 * @param mile 当前里程
	 * @param gear 当前档位
	 * @param isBreakOfWarning 当前是否处于刹车报警
	 * @param isOtherOfWarning 当前是否处于故障报警
	 */
	override fun onMileage(fault: ByteArray, vo: Int, mile: Int, gear: Int, isBreakOfWarning: Boolean, isOtherOfWarning: Boolean) {

		// Any driving-info reply ends loading. A brake warning takes priority over the other
		// warning, and the no-problem panel appears only when neither is set.
		findViewById<ImageView>(R.id.iv_loading).clearAnimation()
		findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
		findViewById<LinearLayout>(R.id.ll_result).visibility = View.VISIBLE

		// 刹车报警
		if (isBreakOfWarning) {
			findViewById<ShapeLinearLayout>(R.id.sll_control).visibility = View.VISIBLE
			problemCheckViewModel.uploadFaultMsg("0000", "电磁刹车未下拉处于安全状态，设备无法遥控行驶")
		}else{
			// 设备故障时获取故障码
			if (isOtherOfWarning) {
				findViewById<ShapeLinearLayout>(R.id.sll_device).visibility = View.VISIBLE
				dpostFaultCode(fault)
			}else{
				findViewById<RelativeLayout>(R.id.rl_no_problem).visibility = View.VISIBLE
				problemCheckViewModel.uploadFaultMsg("", "设备正常")
			}
		}

	}

	/**
	 * Always shows the decoded text, but uploads only when its code differs from the last uploaded
	 * one. The code is the text before the first colon, so "A:x" followed by "A:y" updates the
	 * screen twice but uploads once. A null decoded text gives the code "null".
	 */
	private fun dpostFaultCode(fault: ByteArray){

		faultMsg = FaultCodeUtil.getFaultCode(fault)
		findViewById<TextView>(R.id.tv_problem_right).text = faultMsg

		var code = faultMsg?.split(":")?.get(0).toString()

		Logger.d("jdoe dpostFaultCode faultMsg = $faultMsg")
		Logger.d("jdoe dpostFaultCode code = $code")

		if (code == tempCode) {
			return
		}else{
			tempCode = code;
			problemCheckViewModel.uploadFaultMsg(tempCode, faultMsg)
		}
	}

	/**
	 * Last uploaded fault code, used by dpostFaultCode to skip repeat uploads.
	 */
	private var tempCode: String? = null
	private var faultMsg:String? = null
}
