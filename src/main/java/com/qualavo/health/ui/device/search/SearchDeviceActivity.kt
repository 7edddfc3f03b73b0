package com.qualavo.health.ui.device.search

/**
 * Package-level, so every file in this package can use it unqualified.
 */
const val MSG_COUNTDOWN_FLAG = 1001
