/*
 * Declares an internal object with no members, visible only inside this module.
 */
package com.qualavo.blekit.bean

internal object BloodPressureRecordExternalSyntheticBackport0
