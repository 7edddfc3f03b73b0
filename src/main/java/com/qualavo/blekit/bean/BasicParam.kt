/*
 * Holds mutable integer, float and boolean settings plus a list of ShieldParam entries.
 */
package com.qualavo.blekit.bean

import java.util.ArrayList

/**
 * shieldNum is a separate field, and nothing here ties it to the size of shieldParam.
 */
data class BasicParam(var install: Int, var high: Float,
                      var delay: Int, var level: Int,
                      var check: Int, var front: Float,
                      var fselect: Boolean, var rear: Float,
                      var bselect: Boolean, var left: Float,
                      var lselect: Boolean, var right: Float,
                      var rselect: Boolean, var shieldNum: Int, var shieldParam : ArrayList<ShieldParam>)
