package com.qualavo.health.ui.chat

import com.qualavo.health.app.App
import com.qualavo.health.utils.SPUtil
import com.hyphenate.helpdesk.model.VisitorInfo

/**
 * 客服会话的访客信息
 */
object DemoMessageHelper {

    /**
     * The signed-in user as the agent sees them: the stored user id and mobile number.
     */
    @JvmStatic
    fun createVisitorInfo(): VisitorInfo {
        return VisitorInfo()
            .name(SPUtil.getString(App.CONTEXT, "uid"))
            .phone(SPUtil.getString(App.CONTEXT, "mobile"))
    }
}
