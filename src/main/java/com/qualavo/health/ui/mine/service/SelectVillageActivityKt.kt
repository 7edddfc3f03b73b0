/*
 * Intent extra key for the POI name that SelectVillageActivity reads in initView.
 */
package com.qualavo.health.ui.mine.service

const val POI_NAME = "poi_name"
