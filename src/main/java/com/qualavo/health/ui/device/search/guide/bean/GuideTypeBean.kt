/*
 * Mutable holder for one selectable guide entry's icon, title and type.
 */
package com.qualavo.health.ui.device.search.guide.bean

data class GuideTypeBean(
    var iconId: Int,
    var title: String,
    var selected: Boolean,
    var type: String,
)
