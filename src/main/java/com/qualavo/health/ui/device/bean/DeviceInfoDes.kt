/*
 * Immutable record of one device; status, active, batch, dmodel, desc, remark and profile may be
 * null.
 */
package com.qualavo.health.ui.device.bean

data class DeviceInfoDes(
    val id: String,
    val dtype: Int,
    val name: String,
    val status: Int?,
    val active: Int?,
    val dmac: String,
    val batch: String?,
    val dcode: String,
    val dmodel: Int?,
    val desc: String?,
    val remark: String?,
    val agency: Int,
    val profile: Profile?,
)
