/*
 * Holds an elderly person's name, remarks and picture list as one Serializable value.
 */
package com.qualavo.health.ui.mine.service.bean

import java.io.Serializable
import java.util.ArrayList

data class Scancler(
    val name: String, // 老人名字
    val remarks: String, // 备注
    val pictures: ArrayList<String> // 老人信息图
) : Serializable
