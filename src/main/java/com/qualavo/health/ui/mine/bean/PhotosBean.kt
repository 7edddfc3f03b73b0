/*
 * Supplies itemType through MultiItemEntity for multi-type adapters; address and itemType stay
 * mutable.
 */
package com.qualavo.health.ui.mine.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PhotosBean(val des:String,var address:String,override var itemType:Int): MultiItemEntity {
}
