/*
 * Intent extra keys written by BSAdjustActivity for the screen it starts.
 */
package com.qualavo.health.ui.health.bs.adjust

const val VALUE = "value"

const val TIME = "time"
