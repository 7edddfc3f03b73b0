/*
 * Hosts a chat screen under a title bar: the layout comes from getLayoutResId, initView titles the
 * bar from the launching intent and makes its left button finish the activity, and initData does
 * nothing.
 */
package com.qualavo.health.ui.chat

import android.view.View
import com.qualavo.health.R
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.base.BaseActivity

/**
 * 客服会话页：CommonUtils.toChatActivity 通过客服 SDK 的 IntentBuilder 打开，标题取 "title"
 */
class ChatActivity : BaseActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_chat

    override fun initView() {
        val titleBar = findViewById<TitleBar>(R.id.tb_chat)
        // Takes whatever string the caller stored under "title"; when that extra is absent,
        // getStringExtra yields null.
        titleBar.title = intent.getStringExtra("title")
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }
        })
    }

    override fun initData() {
    }
}
