package com.qualavo.health.ui.device.watch.bean

/**
 * One row of CardPackageActivity's card list. The row binds nothing from it, so it has no fields.
 */
class CardBean
