/*
 * Shows a weekly health report, either the caller's own or, when an "fid" extra is present, the
 * one for that fid, and lets the user pick a day and share the page as a PDF. initData reads
 * stored values, may warn that the cloud flag is off, then asks HealthRecordViewModel for the
 * selected date. startObserve renders each state the view model posts to healthReport. Picking a
 * day replaces date and reruns initData, so the first load and every reload take the same path.
 */
package com.qualavo.health.ui.mine.record

import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels

import com.qualavo.health.R
import com.qualavo.health.common.dialog.CalendarDialog
import com.qualavo.health.common.dialog.CommonTitleDialog
import com.qualavo.health.ui.mine.bean.HealthInfo
import com.qualavo.health.ui.mine.setting.SettingActivity
import com.qualavo.health.utils.BarUtils
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.FileShareUtils
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.view.BoldTextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.hjq.base.BaseDialog
import com.orhanobut.logger.Logger

import dagger.hilt.android.AndroidEntryPoint

import java.lang.reflect.Type
import java.util.Date

@AndroidEntryPoint
class HealthRecordActivity : Hilt_HealthRecordActivity() {
    /**
     * Read in initData from the key made of uid plus "_cloud". It defaults to true, so the warning
     * dialog appears only when that key holds false.
     */
    private var open: Boolean = false
    private var dialog: BaseDialog? = null
    /**
     * Taken from the Intent's "fid" extra. Any non-null value, even an empty one, selects the
     * friend request path.
     */
    private var fid: String? = null
    /**
     * The day whose report is requested. It starts at creation time, is preselected in the
     * calendar dialog and is replaced by each selection there.
     */
    var date = Date()
    /**
     * An activity-scoped instance created lazily by the viewModels delegate. initVM hands this
     * same instance to the base class.
     */
    private val healthRecordViewModel: HealthRecordViewModel by viewModels()

    override fun getLayoutResId(): Int {
        return R.layout.activity_health_record
    }

    override fun initVM(): HealthRecordViewModel {
        return healthRecordViewModel
    }

    override fun initView() {
        //设置状态栏沉浸高度

        val layoutParams = findViewById<ImageView>(R.id.iv_calendar).layoutParams as RelativeLayout.LayoutParams
        // Pushes the icon below the status bar by the bar height plus 13dp. The params are
        // reassigned so the new margin takes effect; the share icon below gets the same offset.
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + CommonUtils.dip2px(13f)
        findViewById<ImageView>(R.id.iv_calendar).layoutParams = layoutParams

        val layoutParams1 = findViewById<ImageView>(R.id.iv_share).layoutParams as RelativeLayout.LayoutParams
        layoutParams1.topMargin = BarUtils.getStatusBarHeight() + CommonUtils.dip2px(13f)
        findViewById<ImageView>(R.id.iv_share).layoutParams = layoutParams1

        findViewById<ImageView>(R.id.iv_calendar).setOnClickListener {
            CalendarDialog.Builder(this, date)
                .setListener(object : CalendarDialog.OnListener {
                    // Rerunning initData reloads the report for the new day. It also rebuilds the
                    // cloud dialog and shows it again while the flag is false.
                    override fun onSelected(data: Date) {
                        date = data
                        initData()
                    }
                })
                .show()

        }

        findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            // The whole report container is passed, so whatever it shows at that moment is what
            // gets shared.
            val linearLayout = findViewById<LinearLayout>(R.id.linearlayout)
            //分享 PDF
            FileShareUtils.sharePdfFile(this@HealthRecordActivity, linearLayout)
        }

    }

    override fun initData() {
        // The stored values are read again on each reload. dType falls back to -1 when it is
        // absent.
        uid = SPUtil.getString(this, "uid")
        mac = SPUtil.getString(this, "mac")
        dtype = SPUtil.get(this, "dType", -1) as Int

        fid = intent.getStringExtra("fid")
        open = SPUtil.get(this, "${uid}_cloud", true) as Boolean
        // A new dialog is built on every call. Confirming opens SettingActivity.
        dialog = CommonTitleDialog.Builder(this@HealthRecordActivity, getString(R.string.str_health_cloud_enopen), getString(R.string.str_open_health_cloud), getString(R.string.str_open_health_cloud_des))
            .setListener(object : CommonTitleDialog.OnListener {
                override fun onConfirm() {
                    startActivity(Intent(this@HealthRecordActivity, SettingActivity::class.java))
                }
            })
            .create()
        if (!open && dialog != null) {
            dialog?.show()
        }
        // Both paths send only the day as "yyyy-MM-dd" text, dropping the time of day held in
        // date.
        if (fid != null) {
            healthRecordViewModel.getFriendWeekHealthData(CommonUtils.date2String(date, "yyyy-MM-dd"), fid)
        } else {
            healthRecordViewModel.getWeekHealthData(CommonUtils.date2String(date, "yyyy-MM-dd"))
        }

    }

    override fun startObserve() {
        // An error is shown as a toast and a success redraws the page. The view model sets only
        // one of the two in each state it posts.
        healthRecordViewModel.healthReport.observe(this) {
            it.isError?.let { it1 -> toast(it1) }
            it.isSuccess?.let { it2 ->
                Logger.d("luxiang healthReport it.isSuccess = ${Gson().toJson(it2)}")
                findViewById<TextView>(R.id.tv_time).text = it2.dtime
                // A score of 0 counts as no report, so the header shows "--" and the ring is
                // empty. Otherwise a score such as 85 becomes both the label and the ring's
                // progress.
                if (it2.score != 0) {
                    findViewById<BoldTextView>(R.id.tv_health_score).text = it2.score.toString()
                    findViewById<BoldTextView>(R.id.tv_health_title).text = it2.titel
                    findViewById<TextView>(R.id.tv_health_des).text = it2.rdesc
                    findViewById<ProgressBar>(R.id.progress_circular).progress = it2.score
                } else {
                    findViewById<BoldTextView>(R.id.tv_health_score).text = "--"
                    findViewById<BoldTextView>(R.id.tv_health_title).text = "--"
                    findViewById<TextView>(R.id.tv_health_des).text = "--"
                    findViewById<ProgressBar>(R.id.progress_circular).progress = 0
                }

                val list: JsonObject? = it2.list
                val keys = list?.keySet()
                if (keys != null && keys.isNotEmpty()) {
                    // Clearing first means that a metric missing from this list shows "--" instead
                    // of values left over from the previous date.
                    clearValues()
                    for (key in keys) {
                        if (key == "1") {
                            val type: Type = object : TypeToken<HealthInfo>() {}.getType()
                            val heartBean: HealthInfo =
                                Gson().fromJson(list.get("1"), type)
                            findViewById<TextView>(R.id.tv_hr_avg).text = heartBean.score.toString()
                            findViewById<TextView>(R.id.tv_hr_highest).text = heartBean.max.toString()
                            findViewById<TextView>(R.id.tv_hr_lowest).text = heartBean.min.toString()
                        }
                        // Blood pressure is shown as pairs: score 120 with dscore 80 gives
                        // "120/80", and max/dmax and min/dmin follow the same pattern. Keys other
                        // than "1", "3" and "4" are ignored.
                        if (key == "3") {
                            val type: Type = object : TypeToken<HealthInfo>() {}.getType()
                            val bpBean: HealthInfo =
                                Gson().fromJson(list.get("3"), type)
                            findViewById<TextView>(R.id.tv_bp_avg).text = "${bpBean.score}/${bpBean.dscore}"
                            findViewById<TextView>(R.id.tv_bp_highest).text = "${bpBean.max}/${bpBean.dmax}"
                            findViewById<TextView>(R.id.tv_bp_lowest).text = "${bpBean.min}/${bpBean.dmin}"
                        }
                        if (key == "4") {
                            val type: Type = object : TypeToken<HealthInfo>() {}.getType()
                            val boBean: HealthInfo =
                                Gson().fromJson(list.get("4"), type)

                            findViewById<TextView>(R.id.tv_bo_avg).text = boBean.score.toString()
                            findViewById<TextView>(R.id.tv_bo_highest).text = boBean.max.toString()
                            findViewById<TextView>(R.id.tv_bo_lowest).text = boBean.min.toString()

                        }
                    }
                } else {
                    //无数据
                    clearValues()
                    // A null or empty list lands here. The ring is emptied, but the header labels
                    // keep what the score branch above set.
                    findViewById<ProgressBar>(R.id.progress_circular).progress = 0
                }
            }
        }
    }

    /** Shows "--" for the nine heart-rate, blood-pressure and oxygen values. */
    private fun clearValues() {
        findViewById<TextView>(R.id.tv_hr_avg).text = "--"
        findViewById<TextView>(R.id.tv_hr_highest).text = "--"
        findViewById<TextView>(R.id.tv_hr_lowest).text = "--"
        findViewById<TextView>(R.id.tv_bp_avg).text = "--"
        findViewById<TextView>(R.id.tv_bp_highest).text = "--"
        findViewById<TextView>(R.id.tv_bp_lowest).text = "--"
        findViewById<TextView>(R.id.tv_bo_avg).text = "--"
        findViewById<TextView>(R.id.tv_bo_highest).text = "--"
        findViewById<TextView>(R.id.tv_bo_lowest).text = "--"
    }
}
