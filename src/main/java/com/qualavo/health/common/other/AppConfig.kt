/*
 * Hard-coded build metadata: version name and code, build type, package name and a debug flag
 * fixed at false.
 */
package com.qualavo.health.common.other

/**
 * @desc app构建配置
 */
object AppConfig {
    val versionName: String
        get() = "1.6.9"
    val versionCode: Int
        get() = 169
    val buildType: String
        get() = "release"
    val packageName: String
        get() = "com.qualavo.health"
    val isDebug: Boolean
        get() = false
}
