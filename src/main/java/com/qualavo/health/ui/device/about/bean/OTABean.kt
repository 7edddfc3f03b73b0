/*
 * Holds one firmware update record: raw JSON content, file checksum and address, an optional list
 * of extra files, a key and the version as number and text.
 */
package com.qualavo.health.ui.device.about.bean

import com.google.gson.JsonElement

data class OTABean(val content: JsonElement, val fileMd5: String, val fileUrl:String, val fileUrls: ArrayList<OTAsBean>?, val pkey: String, val iversion: Int, val version: String)
