/*
 * Timber debug tree that tags each log with its caller as "(File.kt:42)", cutting the tag to 23
 * characters on releases before API 26.
 */
package com.qualavo.health.common.other

import android.os.Build
import timber.log.Timber

/**
 * @desc 开发环境 日志入口
 */
class DebugLoggerTree : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String {
        var tag: String = "(" + element.fileName + ":" + element.lineNumber + ")"
        if (tag.length > MAX_TAG_LENGTH && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return tag.substring(0, MAX_TAG_LENGTH)
        }
        return tag
    }

    companion object {
        private const val MAX_TAG_LENGTH = 23
    }
}
