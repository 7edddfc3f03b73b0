/*
 * Bundles a list of TipsBean with a list of HealthBeanDes records in one object.
 */
package com.qualavo.health.ui.health.bean

data class HomeBean(
    val tips: ArrayList<TipsBean>,
    val health: ArrayList<HealthBeanDes>,
)
