/*
 * Loads the HR, BO, BS and TP rows selected with type 0 for this uid and mac, sets every row's
 * type to 1, and passes all four lists to uploadHealthData. A blank uid or mac returns early.
 */
package com.qualavo.health.ui.health

suspend fun HealthViewModel.getUnuploadedData(uid:String?,mac:String?){
    if(uid.isNullOrEmpty()) return
    if(mac.isNullOrEmpty()) return

    hrlist = healthHRRepository.selectHRByType(uid,mac,0)
    bolist = healthBORepository.selectBOByType(uid,mac,0)
    bslist = healthBSRepository.selectBSByType(uid,mac,0)
    tplist = healthTPRepository.selectTPByType(uid,mac,0)

    hrlist?.forEach {
        it.type = 1
    }

    bolist?.forEach {
        it.type = 1
    }

    bslist?.forEach {
        it.type = 1
    }

    tplist?.forEach {
        it.type = 1
    }

    uploadHealthData(hrlist!!,bolist!!,bslist!!,tplist!!,mac)
}
