/*
 * Holds one service appeal as an immutable Serializable record, nesting the ServiceOrderData it
 * concerns alongside its own prices, times and status codes.
 */
package com.qualavo.health.ui.mine.service.bean

import java.io.Serializable

/**
 * Times stay as raw Strings, and nothing here parses them.
 */
data class ServiceAppealData(
	val id: Int,
	val cdetail: Cdetail,
	val cprice: Float,
	val creamrks: String,
	val createTime: String,
	val dprice: Float,
	val handmsg: String,
	val handtime: String,
	val member: Int,
	val ordno: String,
	val paytime: String,
	val paytype: String,
	val sdetail: ServiceOrderData,
	val sdtime: String,
	val sname: String,
	val sordno: String,
	val sprice: Float,
	val srequire: String,
	val status: Int,
	val stype: Int,
	val updateTime: String
): Serializable
