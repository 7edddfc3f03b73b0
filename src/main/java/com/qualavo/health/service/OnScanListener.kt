/*
 * Callbacks that report how a scan and connect attempt ended.
 */
package com.qualavo.health.service

interface OnScanListener {
    fun noDevice()
    fun connectFail()
    fun connectSuccess()
}
