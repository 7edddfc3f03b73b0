/*
 * Lets the user rate and review both the other party of an order and the platform, then submits
 * both reviews through CommitServiceViewModel. initView reads the order data from the intent and
 * picks the order number. It relabels the counterpart section by order_type, turns two star bars
 * into scores and checks the two text fields before calling orderCommit. startObserve shows the
 * error text, or on success returns RESULT_OK and closes the screen.
 */
package com.qualavo.health.ui.mine.service.order

import android.widget.EditText

import androidx.activity.viewModels

import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.ui.mine.service.bean.ReceiveOrderData
import com.qualavo.health.ui.mine.service.bean.ServiceOrderData
import com.qualavo.health.views.SimpleRatingBar
import com.qualavo.widget.view.BoldTextView
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger

import dagger.hilt.android.AndroidEntryPoint

// 对他人评价和对平台评价的页面
@AndroidEntryPoint
class CommitServiceActivity : Hilt_CommitServiceActivity() {
    //   type = publish/receive
    private var type: String? = null
    /**
     * Taken from whichever order object arrived in the intent. It stays null if neither did, and
     * the ViewModel then drops the submission without posting any result.
     */
    private var orderNo: String? = null
    private var serviceOrderData: ServiceOrderData? = null
    private var receiveOrderData: ReceiveOrderData? = null

    /**
     * Both scores start at 0 and change only when a star bar reports a change, so submitting
     * without touching a bar sends 0.
     */
    private var platformGradeCount: Int = 0
    private var serverGradeCount: Int = 0
    private val commitServiceViewModel: CommitServiceViewModel by viewModels()
    override fun initVM(): CommitServiceViewModel = commitServiceViewModel
    override fun initData() {

    }

    override fun initView() {

        type = intent.getStringExtra("order_type")
        // A missing extra is cast to null without failing; an extra of another type would throw
        // ClassCastException.
        serviceOrderData = intent.getSerializableExtra("service_data") as ServiceOrderData?
        receiveOrderData = intent.getSerializableExtra("receive_data") as ReceiveOrderData?
        Logger.d("devlog serviceOrderData = ${serviceOrderData}")
        Logger.d("devlog receiveOrderData = ${receiveOrderData}")

        // When both extras are present, service_data takes precedence.
        if (serviceOrderData != null) {
            orderNo = serviceOrderData?.ordno
        } else if (receiveOrderData != null) {
            orderNo = receiveOrderData?.ordno
        }
        Logger.d("devlog orderNo = ${orderNo}")
        // Any other or missing type leaves the layout's default title and hint in place.
        if (type == "publish") {
            findViewById<BoldTextView>(R.id.tv_title1).text = "对服务者评价"
            findViewById<EditText>(R.id.et_server).hint = "说说对服务者的评价吧..."
        } else if (type == "receive") {
            findViewById<BoldTextView>(R.id.tv_title1).text = "对发布者评价"
            findViewById<EditText>(R.id.et_server).hint = "说说对发布者的评价吧..."
        }

        //   星级评定初始化（分数为星级的两倍）
        findViewById<SimpleRatingBar>(R.id.platform_simpleRatingBar).setRatingDrawable(
            R.mipmap.ic_star_grey,
            R.mipmap.ic_star_grey,
            R.mipmap.ic_star
        )
        findViewById<SimpleRatingBar>(R.id.platform_simpleRatingBar).setGradeStep(SimpleRatingBar.GradleStep.ONE)
        findViewById<SimpleRatingBar>(R.id.platform_simpleRatingBar).setOnRatingBarChangeListener { _, formeRating, fromUser ->
            Logger.d("devlog onRatingChanged grade = ${formeRating}")
            // The score is twice the star count with any fraction dropped by toInt, so 3 stars
            // give 6.
            platformGradeCount = formeRating.toInt() * 2
        }

        findViewById<SimpleRatingBar>(R.id.server_simpleRatingBar).setRatingDrawable(
            R.mipmap.ic_star_grey,
            R.mipmap.ic_star_grey,
            R.mipmap.ic_star
        )
        findViewById<SimpleRatingBar>(R.id.server_simpleRatingBar).setGradeStep(SimpleRatingBar.GradleStep.ONE)
        findViewById<SimpleRatingBar>(R.id.server_simpleRatingBar).setOnRatingBarChangeListener { _, formeRating, fromUser ->
            Logger.d("devlog onRatingChanged grade = ${formeRating}")
            serverGradeCount = formeRating.toInt() * 2
        }

//        sb_release
        findViewById<ShapeButton>(R.id.sb_release).setOnClickListener {
            // An empty counterpart review blocks submission only for publish or receive orders.
            // With any other type, this check falls through to the platform review.
            if (findViewById<EditText>(R.id.et_server).text.toString().isEmpty()) {
                if (type == "publish") {
                    toast(
                        "请输入对服务者的评价"
                    )
                    return@setOnClickListener
                } else if (type == "receive") {
                    if (findViewById<EditText>(R.id.et_server).text.toString().isEmpty()) {
                        toast(
                            "请输入对发布者的评价"
                        )
                        return@setOnClickListener
                    }
                }
            }
            // The platform review is required for every type.
            if (findViewById<EditText>(R.id.et_platform).text.toString().isEmpty()) {
                toast("请输入对平台的评价")
                return@setOnClickListener
            }
            // Both texts are sent as typed, without trimming; isEmpty rather than isBlank is
            // checked, so text made only of spaces passes the checks above.
            commitServiceViewModel.orderCommit(
                orderNo,
                platformGradeCount,
                serverGradeCount,
                findViewById<EditText>(R.id.et_platform).text.toString(),
                findViewById<EditText>(R.id.et_server).text.toString()
            )

        }
    }

    override fun startObserve() {
        // Only the isError and isSuccess fields are read. The success text itself is not shown; a
        // fixed toast is used instead.
        commitServiceViewModel.orderCommit.observe(this) {
            it.isError?.let { errorMsg ->
                toast(errorMsg)
            }

            it.isSuccess?.let {
                toast("评价成功")
                // RESULT_OK tells the launching screen that the review was accepted before this
                // activity finishes.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_commit_service
    }
}
