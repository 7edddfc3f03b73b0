/*
 * Holds five nullable set flags plus Int sbp/dbp and Float bo/tp min-max bounds, serializable as
 * one object.
 */
package com.qualavo.health.ui.mine.bean

import java.io.Serializable

data class RuleBean(
    var boset: Int?,
    var bpset: Int?,
    var ecgset: Int?,
    var report:Int?,
    var temperset:Int?,
    var sbpMax: Int,
    var sbpMin: Int,
    var dbpMax: Int,
    var dbpMin: Int,
    var boMax: Float,
    var boMin: Float,
    var tpMax: Float,
    var tpMin: Float
) : Serializable
