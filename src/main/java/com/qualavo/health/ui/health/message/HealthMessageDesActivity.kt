/*
 * Shows the details of one health alert message passed in through Intent extras. initView parses
 * the JSON "content" extra into the entity that matches the measurement kind named in "desc", then
 * fills and colors the value rows. It also asks UserInfoViewModel to load the user whose uid is
 * stored in preferences. startObserve fills the description, check time, nickname and avatar once
 * that user arrives, so those fields stay empty until the load delivers a non-null user. Pressing
 * back reports RESULT_OK to the caller.
 */
package com.qualavo.health.ui.health.message

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.qualavo.health.R
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.databinding.ActivityHealthMessageDesBinding
import com.qualavo.health.repository.vm.UserInfoViewModel
import com.qualavo.health.room.entity.HealthBOEntity
import com.qualavo.health.room.entity.HealthBPEntity
import com.qualavo.health.room.entity.HealthECGEntity
import com.qualavo.health.room.entity.HealthHREntity
import com.qualavo.health.ui.health.ecg.ECGAnalyseActivity
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.view.BoldTextView
import com.bumptech.glide.Glide
import com.example.lib_skin.SkinManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import java.io.Serializable

/**
 * 健康消息详情
 */
@AndroidEntryPoint
class HealthMessageDesActivity : Hilt_HealthMessageDesActivity() {

    /**
     * Loads the user profile shown in the header; initView starts the load and startObserve
     * consumes the result.
     */
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    /**
     * Kept as fields rather than locals because the observer in startObserve reads desc and time
     * after initView has returned.
     */
    private var desc: String? = null

    private var time: String? = null

    /**
     * Severity code from the message: "0" means normal; for blood pressure the sign chooses too
     * high (positive) or too low (negative).
     */
    private var type: String? = null

    /**
     * Intent extra keys; initView reads content, time, desc and type using the same strings
     * written as literals.
     */
    companion object {
        const val CONTENT = "content"
        const val DESC = "desc"
        const val VALUE = "value"
        const val TIME = "time"
        const val TITLE = "title"
        const val TYPE = "type"
    }

    override fun initView() {
        val content = intent.getStringExtra("content")
        time = intent.getStringExtra("time")
        desc = intent.getStringExtra("desc")
        type = intent.getStringExtra("type")
        // The uid comes from shared preferences, not from the Intent, so the header always shows
        // the locally stored user.
        val uid = SPUtil.getString(this, "uid")
        userInfoViewModel.getUserEntity(uid)

        // Branches are tried in this order and the first substring match wins, so a desc
        // containing both 心率 and 血压 is shown as heart rate. A desc that matches none of them is
        // only logged.
        if (desc != null && desc!!.contains("心率")) {
            // 心率
            val json: String? = content
            val value = Gson().fromJson<HealthHREntity>(
                json, object : TypeToken<HealthHREntity?>() {

                }.type
            )
            // Heart rate has a single value, so the first row is hidden and the second row is
            // relabelled.
            findViewById<LinearLayout>(R.id.ll_first).visibility = View.GONE
            findViewById<BoldTextView>(R.id.tv_second_key).text = getString(R.string.str_heart_rate)
            findViewById<BoldTextView>(R.id.tv_second_value).text = "${value.hr}bpm"
            // Every type other than "0" gets the alert color, not just "1".
            if (type == "0") {
                findViewById<BoldTextView>(R.id.tv_second_value).setTextColor(getColor(R.color.c_666666))
            } else {
                findViewById<BoldTextView>(R.id.tv_second_value).setTextColor(getColor(R.color.c_ff8080))
            }
        } else if (desc != null && desc!!.contains("心电")) {
            // 心电
            val json: String? = content
            val value = Gson().fromJson<HealthECGEntity>(
                json, object : TypeToken<HealthECGEntity?>() {

                }.type
            )
            // ECG has no numeric rows, so both rows are hidden and a button that opens the
            // analysis screen is shown instead.
            findViewById<LinearLayout>(R.id.ll_first).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_second).visibility = View.GONE
            findViewById<BoldTextView>(R.id.tv_ecg).visibility = View.VISIBLE
            findViewById<BoldTextView>(R.id.tv_ecg).setOnClickListener {
                val intent = Intent(this, ECGAnalyseActivity::class.java)
                // The parsed entity is handed to the analysis screen as a Serializable extra under
                // "data".
                intent.putExtra("data", value as Serializable?)
                startActivity(intent)
            }
        } else if (desc != null && desc!!.contains("血压")) {
            // 血压
            val json: String? = content
            val value = Gson().fromJson<HealthBPEntity>(
                json, object : TypeToken<HealthBPEntity?>() {

                }.type
            )
            // The first row is systolic and the second diastolic, both suffixed with mmHg; for
            // example, sbp 150 and dbp 85 read "150mmHg" and "85mmHg".
            findViewById<BoldTextView>(R.id.tv_first_value).text = "${value.sbp}mmHg"
            findViewById<BoldTextView>(R.id.tv_second_value).text = "${value.dbp}mmHg"
            // The absolute value picks which reading is out of range (1 both, 2 diastolic only, 3
            // systolic only), and the sign picks high or low. A code outside these values leaves
            // the layout's default colors.
            when (type) {
                "0" -> {
                    // 血压正常
                    findViewById<BoldTextView>(R.id.tv_first_value).setTextColor(getColor(R.color.c_666666))
                    findViewById<BoldTextView>(R.id.tv_second_value).setTextColor(getColor(R.color.c_666666))
                }

                "1" -> {
                    // 收缩压、舒张压过高
                    findViewById<BoldTextView>(R.id.tv_first_value).setTextColor(getColor(R.color.c_ff8080))
                    findViewById<BoldTextView>(R.id.tv_second_value).setTextColor(getColor(R.color.c_ff8080))
                }

                "2" -> {
                    // 收缩压正常，舒张压过高
                    findViewById<BoldTextView>(R.id.tv_first_value).setTextColor(getColor(R.color.c_666666))
                    findViewById<BoldTextView>(R.id.tv_second_value).setTextColor(getColor(R.color.c_ff8080))
                }

                "3" -> {
                    // 收缩压过高，舒张压正常
                    findViewById<BoldTextView>(R.id.tv_first_value).setTextColor(getColor(R.color.c_ff8080))
                    findViewById<BoldTextView>(R.id.tv_second_value).setTextColor(getColor(R.color.c_666666))

                }

                "-1" -> {
                    // 收缩压、舒张压过低
                    findViewById<BoldTextView>(R.id.tv_first_value).setTextColor(getColor(R.color.c_ff8080))
                    findViewById<BoldTextView>(R.id.tv_second_value).setTextColor(getColor(R.color.c_ff8080))
                }

                "-2" -> {
                    // 收缩压正常，舒张压过低
                    findViewById<BoldTextView>(R.id.tv_first_value).setTextColor(getColor(R.color.c_666666))
                    findViewById<BoldTextView>(R.id.tv_second_value).setTextColor(getColor(R.color.c_ff8080))
                }

                "-3" -> {
                    // 收缩压过低，舒张压正常
                    findViewById<BoldTextView>(R.id.tv_first_value).setTextColor(getColor(R.color.c_ff8080))
                    findViewById<BoldTextView>(R.id.tv_second_value).setTextColor(getColor(R.color.c_666666))
                }
            }

        } else if (desc != null && desc!!.contains("血氧")) {
            // 血氧
            val json: String? = content
            val value = Gson().fromJson<HealthBOEntity>(
                json, object : TypeToken<HealthBOEntity?>() {

                }.type
            )
            // Uses the same layout as heart rate: a single row relabelled as blood oxygen, with a
            // percent suffix.
            findViewById<LinearLayout>(R.id.ll_first).visibility = View.GONE
            findViewById<BoldTextView>(R.id.tv_second_key).text = getString(R.string.str_blood_oxygen)
            findViewById<BoldTextView>(R.id.tv_second_value).text = "${value.bo}%"
            if (type == "0") {
                findViewById<BoldTextView>(R.id.tv_second_value).setTextColor(getColor(R.color.c_666666))
            } else {
                findViewById<BoldTextView>(R.id.tv_second_value).setTextColor(getColor(R.color.c_ff8080))
            }
        } else {
            Logger.d("数据有误")
        }


    }

    override fun startObserve() {
        // Runs when the user lookup delivers a value; a null user leaves the description, time,
        // name and avatar unset.
        userInfoViewModel.userEntity.observe(this) {
            if (it != null) {
                // Because desc is nullable, toString() yields the text "null" when the desc extra
                // was absent.
                findViewById<BoldTextView>(R.id.tv_content).text = desc.toString()
                findViewById<TextView>(R.id.tv_nikeName).text = it.nickname
                findViewById<TextView>(R.id.tv_check_time).text = time  // 检查时间
                // 设置头像
                Glide.with(this).load(it.avatar)
                    .circleCrop()
                    .placeholder(SkinManager.getInstance().getMipMap("ic_app"))
                    .into(findViewById<CircleImageView>(R.id.circleIv_headshot))
            }

        }
    }

    /**
     * Nothing is loaded here; all data comes from the Intent and from the user lookup started in
     * initView.
     */
    override fun initData() {
    }

    override fun initVM(): BaseViewModel {
        // A plain BaseViewModel satisfies the base class; this screen's data comes from
        // userInfoViewModel.
        return BaseViewModel()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_health_message_des
    }

    override fun onBackPressed() {
        // Set before super so the result is in place when the activity finishes; the caller
        // receives RESULT_OK on back.
        setResult(RESULT_OK)
        super.onBackPressed()
    }
}
