package com.qualavo.health.ui.device

/**
 * Every writer and reader of this key must use the same text.
 */
const val DEVICE_NAME = "device_name"
