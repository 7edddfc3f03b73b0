/*
 * Room DAO for the ble_device table: callers list stored Bluetooth devices by uid or in full, look
 * one up by device_mac, and insert, update or delete them, each call suspending so it must run in
 * a coroutine.
 */
package com.qualavo.health.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.qualavo.health.room.entity.BleDeviceEntity

/**
 * 蓝牙连接设备
 */
@Dao
interface BleDeviceDao {
    @Query("SELECT * FROM ble_device WHERE uid = :uid")
    suspend fun selectByUid(uid: String?): List<BleDeviceEntity> 

    /**
     * Returns null when no row carries this MAC.
     */
    @Query("SELECT * FROM ble_device WHERE device_mac = :deviceMac")
    suspend fun selectByDeviceMac(deviceMac: String) : BleDeviceEntity?

    @Query("SELECT * FROM ble_device")
    suspend fun selectAll(): List<BleDeviceEntity>

    @Insert
    suspend fun insertBleDevice(bleDeviceEntity: BleDeviceEntity)

    @Update(entity = BleDeviceEntity::class)
    suspend fun upDateBleDevice(bleDeviceEntity: BleDeviceEntity)

    @Query("DELETE FROM ble_device WHERE device_mac = :deviceMac")
    suspend fun deleteBleDevice(deviceMac: String)
    @Query("DELETE FROM ble_device")
    suspend fun deleteAll()
}
