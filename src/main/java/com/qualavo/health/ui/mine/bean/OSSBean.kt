package com.qualavo.health.ui.mine.bean

/**
 * Temporary upload credentials from aliOss; OSSUtil builds its client from them and names every
 * uploaded object under the extention folder.
 */
data class OSSBean(
    val accessKeyId: String,
    val accessKeySecret: String,
    val securityToken: String
) {
    companion object {
        @JvmField
        var extention: String = "app"
    }
}
