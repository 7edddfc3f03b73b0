/*
 * Immutable data class holding ten integer values, with generated equality and copy.
 */
package com.qualavo.health.ui.mine.bean

data class HealthInfo(val type: Int, val max: Int, val min: Int, val dmax: Int, val dmin: Int, val count: Int, val score: Int, val dscore: Int, val tscore: Int, val tdcore: Int) {
}
