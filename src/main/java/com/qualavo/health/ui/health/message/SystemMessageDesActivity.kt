package com.qualavo.health.ui.health.message

import com.qualavo.health.R
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.databinding.ActivitySystemMessageDesBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 系统消息详情
 */
@AndroidEntryPoint
class SystemMessageDesActivity : Hilt_SystemMessageDesActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_system_message_des

    override fun initVM(): BaseViewModel = BaseViewModel()

    override fun initView() {
        // CommonMsgFragment puts the message's title, remark ("value") and update time.
        val binding = mBinding as ActivitySystemMessageDesBinding
        binding.tvTitle.text = intent.getStringExtra("title")
        binding.tvContent.text = intent.getStringExtra("value")
        binding.tvCheckTime.text = intent.getStringExtra("time")
    }

    override fun initData() {
    }

    override fun startObserve() {
    }

    /**
     * RESULT_OK makes the message list reload, showing this message as read.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }
}
