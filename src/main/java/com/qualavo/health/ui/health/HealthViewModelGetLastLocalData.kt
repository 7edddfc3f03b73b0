/*
 * Reads the newest locally stored reading of each measurement kind for one user and device. It
 * writes each value and time into the watch items already held in _functionWatchData, matched by
 * type code. The list is assigned back afterwards.
 */
package com.qualavo.health.ui.health

// 从本地获取最后一个数据显示
suspend fun HealthViewModel.getLastLocalData(uid: String?, mac: String?) {
    // A missing uid or mac leaves the watch items untouched.
    if (uid == null || mac == null) return
    val oldData = _functionWatchData.value

    // 每类先查询一次判断是否为空，非空时再查询一次取最后一条
    val tp = healthTPRepository.selectTPByMacAndUid(mac, uid)
    // The repository lists the newest reading first (ORDER BY test_time DESC), so element 0 is taken.
    val lastTP = if (tp.isEmpty()) null else healthTPRepository.selectTPByMacAndUid(mac, uid).let { it[0] }
    val bs = bsRepository.selectBSByMacAndUid(mac, uid)
    val lastBS = if (bs.isEmpty()) null else bsRepository.selectBSByMacAndUid(mac, uid).let { it[0] }
    val bp = bpRepository.selectBPByMacAndUid(mac, uid)
    val lastBP = if (bp.isEmpty()) null else bpRepository.selectBPByMacAndUid(mac, uid).let { it[0] }
    val bo = boRepository.selectBOByMacAndUid(mac, uid)
    // Blood oxygen, heart rate and ECG queries may return null, which counts the same as an empty
    // result.
    val lastBO = if (bo.isNullOrEmpty()) null else boRepository.selectBOByMacAndUid(mac, uid)?.let { it[0] }
    val hr = hrRepository.selectHRByMacAndUid(mac, uid)
    val lastHR = if (hr.isNullOrEmpty()) null else hrRepository.selectHRByMacAndUid(mac, uid)?.let { it[0] }
    val ecg = ecgRepository.selectECGByMacAndUid(mac, uid)
    val lastECG = if (ecg.isNullOrEmpty()) null else ecgRepository.selectECGByMacAndUid(mac, uid)?.let { it[0] }

    // Items are only updated here, never created, so nothing happens until _functionWatchData
    // holds a list.
    if (oldData != null) {
        for (watchData in oldData) {
            // Type codes 1 to 5 and 7 are filled. Other codes, including 6 or a null type, keep
            // their values. For example, type 3 with sbp 120 and dbp 80 shows "120/80".
            when (watchData.type?.toInt()) {
                1 -> { watchData.value = lastBS?.bg ?: "--"; watchData.updateTime = lastBS?.checkTime }
                // Unlike the other kinds, ECG has no "--" fallback, so its value becomes null when
                // nothing is stored.
                2 -> { watchData.value = lastECG?.ecg; watchData.updateTime = lastECG?.checkTime }
                3 -> { watchData.value = if (lastBP == null) "--" else "${lastBP.sbp}/${lastBP.dbp}"; watchData.updateTime = lastBP?.checkTime }
                4 -> { watchData.value = lastBO?.bo ?: "--"; watchData.updateTime = lastBO?.checkTime }
                5 -> { watchData.value = lastHR?.hr ?: "--"; watchData.updateTime = lastHR?.checkTime }
                7 -> { watchData.value = lastTP?.tp ?: "--"; watchData.updateTime = lastTP?.checkTime }
                else -> {}
            }
        }
        // The items were changed in place, and this assignment republishes the same list.
        _functionWatchData.value = oldData
    }
}
