/*
 * Quick function entry: an icon resource id and a title, both mutable.
 */
package com.qualavo.health.ui.bean

data class QuickFucBean(var iconId: Int, var title: String)
