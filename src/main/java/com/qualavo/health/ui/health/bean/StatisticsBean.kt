/*
 * Wraps a mutable ArrayList of StatisticsBeanDes entries as one value.
 */
package com.qualavo.health.ui.health.bean

data class StatisticsBean(val list: ArrayList<StatisticsBeanDes>)
