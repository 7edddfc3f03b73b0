/*
 * Reverses the caller's list in place, so the last item is handled first. Each item's content is
 * then parsed as JSON into a HealthBPAdjustEntity with Gson and inserted through bpRepository.
 */
package com.qualavo.health.ui.health

import com.qualavo.health.room.entity.HealthBPAdjustEntity
import com.qualavo.health.ui.health.bean.HealthAdjustBeanDes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

suspend fun HealthViewModel.insertBpAdjust(list:ArrayList<HealthAdjustBeanDes>){
    list.reverse()
    list.forEach {
        val type: Type = object : TypeToken<HealthBPAdjustEntity>() {}.type
        val bpAdjust: HealthBPAdjustEntity = Gson().fromJson(it.run { content.toString() }, type)
        bpRepository.insertBPAdjust(bpAdjust)
    }
}
