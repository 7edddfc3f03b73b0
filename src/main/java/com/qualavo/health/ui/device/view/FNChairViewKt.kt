/*
 * Declares a top-level string constant used as the chair gear key.
 */
package com.qualavo.health.ui.device.view

const val CHAIR_GEAR = "chair_gear"
