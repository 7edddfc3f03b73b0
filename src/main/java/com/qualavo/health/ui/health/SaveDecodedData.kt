/*
 * Stores health records decoded from a list of server beans into local tables, with one repository
 * per measurement kind. For each bean, htype picks the entity class: 1 HR, 2 ECG, 3 BP, 4 BO and 5
 * BS. The bean's hdata is turned into text and parsed by Gson into that class. The entity is then
 * stamped with type 1, the bean's id as record_id and its analysis text, and inserted. Beans with
 * any other htype are skipped, and beans are handled in list order, with each insert finishing
 * before the next bean starts.
 */
package com.qualavo.health.ui.health

import com.qualavo.health.ui.health.bean.HealthBeanDes
import com.qualavo.health.room.entity.HealthBOEntity
import com.qualavo.health.room.entity.HealthBPEntity
import com.qualavo.health.room.entity.HealthBSEntity
import com.qualavo.health.room.entity.HealthECGEntity
import com.qualavo.health.room.entity.HealthHREntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal suspend fun HealthViewModel.saveDecodedData(
    list: ArrayList<HealthBeanDes>
) {
    for (healthBean in list) {
        if (healthBean.htype == 1) {
            // The TypeToken tells Gson which entity class to build. Every branch repeats the same
            // parse, stamp and insert steps and differs only in that class and the target
            // repository.
            val healthType: Type =
                object : TypeToken<HealthHREntity>() {}.type
            // hdata goes through toString, so the object it holds must print as JSON text whose
            // keys match the entity's field names for Gson to fill them. A new Gson instance is
            // created for each bean.
            val healthBeanSub: HealthHREntity =
                Gson().fromJson(
                    healthBean.hdata.toString(),
                    healthType
                )
            healthBeanSub.type = 1
            healthBeanSub.record_id = healthBean.id
            // When analyDesc is null, Kotlin's toString returns the text "null", and that text is
            // what gets stored.
            healthBeanSub.analyDesc = healthBean.analyDesc.toString()
            hrRepository.insertHR(healthBeanSub)
        } else if (healthBean.htype == 2) {
            val healthType: Type =
                object : TypeToken<HealthECGEntity>() {}.type
            val healthBeanSub: HealthECGEntity =
                Gson().fromJson(
                    healthBean.hdata.toString(),
                    healthType
                )
            healthBeanSub.type = 1
            healthBeanSub.record_id = healthBean.id
            healthBeanSub.analyDesc = healthBean.analyDesc.toString()
            ecgRepository.insertECG(healthBeanSub)
        } else if (healthBean.htype == 3) {
            val healthType: Type =
                object : TypeToken<HealthBPEntity>() {}.type
            val healthBeanSub: HealthBPEntity =
                Gson().fromJson(
                    healthBean.hdata.toString(),
                    healthType
                )
            healthBeanSub.type = 1
            healthBeanSub.record_id = healthBean.id
            healthBeanSub.analyDesc = healthBean.analyDesc.toString()
            bpRepository.insertBP(healthBeanSub)
        } else if (healthBean.htype == 4) {
            val healthType: Type =
                object : TypeToken<HealthBOEntity>() {}.type
            val healthBeanSub: HealthBOEntity =
                Gson().fromJson(
                    healthBean.hdata.toString(),
                    healthType
                )
            healthBeanSub.type = 1
            healthBeanSub.record_id = healthBean.id
            healthBeanSub.analyDesc = healthBean.analyDesc.toString()
            boRepository.insertBO(healthBeanSub)
        } else if (healthBean.htype == 5) {
            val healthType: Type =
                object : TypeToken<HealthBSEntity>() {}.type
            val healthBeanSub: HealthBSEntity =
                Gson().fromJson(
                    healthBean.hdata.toString(),
                    healthType
                )
            healthBeanSub.type = 1
            healthBeanSub.record_id = healthBean.id
            healthBeanSub.analyDesc = healthBean.analyDesc.toString()
            bsRepository.insertBS(healthBeanSub)
        }
    }
}
