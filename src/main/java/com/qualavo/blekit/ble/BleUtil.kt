/*
 * Wraps the FastBle BleManager to connect to one device, whose address is kept in mMac, send
 * commands described by CommandType and pass replies to a DeviceListener.OnWriteCallback. write,
 * writeOnIndicate and read first connect if needed. They then either send at once or subscribe
 * through onNotify or onIndicate and send from the subscribe-success callback after a 300 ms
 * pause. writeData frames the command bytes according to the command's characteristic UUID and
 * hands them to writeSplite, which picks the service; for OTA downloads and WIFI_SET it sends the
 * next stored chunk from each write-success callback. State is shared through the companion (mMac,
 * mBleDevice, mChipID, mCount, the subscription flag) and through instance fields (commandType,
 * the last subscribed characteristic, the chunk array and index), so a new command overwrites what
 * the callbacks of an earlier one read.
 */
package com.qualavo.blekit.ble

import android.app.Application
import android.bluetooth.BluetoothGatt
import android.text.TextUtils
import android.util.Log
import com.qualavo.blekit.model.CommandType
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.blekit.util.CRC16Util
import com.qualavo.blekit.util.CRC8Util
import com.qualavo.blekit.util.DataUtil
import com.qualavo.blekit.util.FileUtils
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleIndicateCallback
import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.utils.HexUtil

class BleUtil {

    companion object {
        private val TAG = "BleUtil"
        /**
         * One eagerly created instance, and getInstance() always returns it, so instance fields
         * such as commandType and the chunk state are shared by every caller.
         */
        private var instance: BleUtil = BleUtil()
        internal var isScanning = false
        /**
         * Set from the connect callbacks and refreshed from the connected-device list before each
         * send; every write, read, notify and indicate targets this device.
         */
        var mBleDevice: BleDevice? = null
        /**
         * Address used by connect and by the isConnected checks; when it is null or empty, connect
         * reports failure without trying.
         */
        var mMac: String? = null
        /**
         * When non-null, a command on fff2 subscribes on fff1 instead of fff2 (see onNotify).
         */
        var mChipID: String? = null// 芯片ID
        var mOTAVersion: String = ""
        /**
         * Read and raised by write, writeOnIndicate and read on every call, not only on retries,
         * so a caller must go through getInstance() before each new command or the third call
         * returns without sending.
         */
        var mCount = 0
        /**
         * True once the last notify or indicate subscription succeeded and false after a failure;
         * together with character_UUID it decides whether a send can skip subscribing.
         */
        private var isNotify = false

        /**
         * Every call resets the attempt counter shared by write, writeOnIndicate and read.
         */
        fun getInstance(): BleUtil {
            mCount = 0
            return instance
        }
    }

    fun setNotify(notify: Boolean) {
        isNotify = notify
    }

    // The same flag as properties, for the callers that assign `isNotify = false` or `notify = false`.
    var isNotify: Boolean
        get() = BleUtil.isNotify
        @JvmName("setNotifyFlag") set(value) {
            BleUtil.isNotify = value
        }

    var notify: Boolean
        get() = BleUtil.isNotify
        @JvmName("setNotifyValue") set(value) {
            BleUtil.isNotify = value
        }

    /**
     * Last command passed to write, writeOnIndicate or read; the notify, indicate and write
     * callbacks read this field when they fire, so replies are tagged with whatever command is
     * current at that moment.
     */
    var commandType: CommandType? = null
    /**
     * Characteristic of the last command sent with a callback; compared with the next command to
     * decide whether to subscribe again.
     */
    private var character_UUID: String? = null
    /**
     * Chunks of the current multi-part write and the position of the chunk in flight; writeData
     * clears them and writeSplite advances index.
     */
    var dataData: Array<ByteArray>? = null
    var index = 0
    /**
     * Enables FastBle logging and initialises BleManager with the application, which BleManager
     * needs before scan or connect.
     */
    fun init(application: Application) {
        BleManager.getInstance()
            .enableLog(true)
            .init(application)
    }

    /**
     * Cancels a scan still running, then starts a new one, reporting each device as it is found
     * and then the end of the scan; the final result list is not forwarded.
     */
    fun scan(onBleDeviceCallback: DeviceListener.OnBleDeviceCallback) {
        if (isScanning) {
            BleManager.getInstance().cancelScan()
        }
        BleManager.getInstance().scan(object : BleScanCallback() {
            // isScanning follows whether the scan started, so scan and connect cancel a running
            // scan even before a result has arrived.
            override fun onScanStarted(success: Boolean) {
                isScanning = success
            }

            override fun onScanning(bleDevice: BleDevice) {
                isScanning = true
                onBleDeviceCallback.onBleDevice(bleDevice)
            }

            override fun onScanFinished(scanResultList: List<BleDevice>) {
                isScanning = false
                onBleDeviceCallback.onScanFinish()
            }
        })
    }

    /**
     * Connects to mMac and reports true only after the MTU request succeeds; it reports false on
     * connect failure, MTU failure, an empty address or a disconnect before success.
     */
    fun connect(listener: DeviceListener.OnBleConnectListener?) {
        if (isScanning) {
            BleManager.getInstance().cancelScan()
        }
        if (!TextUtils.isEmpty(mMac)) {
            BleManager.getInstance().connect(mMac, object : BleGattCallback() {
                // Set on connect success; from then on onDisConnected no longer calls the
                // listener.
                private var connectSucceeded = false

                override fun onStartConnect() {
                }

                override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                    Log.d(TAG, "onConnectFail")
                    Log.d(TAG, "exception.code " + exception.code)
                    Log.d(TAG, "exception.description " + exception.description)
                    mBleDevice = bleDevice
                    listener?.onBleConnect(false)
                }

                override fun onConnectSuccess(
                    bleDevice: BleDevice,
                    gatt: BluetoothGatt,
                    status: Int
                ) {
                    mBleDevice = bleDevice
                    connectSucceeded = true
                    // Commands whose desc is "A6指令" get a high-priority connection with MTU 23,
                    // all others balanced priority with MTU 256; in both cases the listener hears
                    // the MTU result, not the connect result.
                    if (commandType?.desc == "A6指令") {
                        gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
                        BleManager.getInstance()
                            .setMtu(mBleDevice, 23, object : BleMtuChangedCallback() {
                                override fun onSetMTUFailure(exception: BleException) {
                                    listener?.onBleConnect(false)
                                }

                                override fun onMtuChanged(mtu: Int) {
                                    listener?.onBleConnect(true)
                                }
                            })
                    } else {
                        gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_BALANCED)
                        BleManager.getInstance()
                            .setMtu(mBleDevice, 256, object : BleMtuChangedCallback() {
                                override fun onSetMTUFailure(exception: BleException) {
                                    listener?.onBleConnect(false)
                                }

                                override fun onMtuChanged(mtu: Int) {
                                    listener?.onBleConnect(true)
                                }
                            })
                    }
                }

                override fun onDisConnected(
                    isActiveDisConnected: Boolean,
                    device: BleDevice,
                    gatt: BluetoothGatt,
                    status: Int
                ) {
                    mBleDevice = device
                    if (!connectSucceeded) listener?.onBleConnect(false)
                }
            })
        } else {
            listener?.onBleConnect(false)
        }
    }

    /**
     * A null or empty address gives false without asking BleManager.
     */
    fun isConnect(mac: String?): Boolean {
        return if (TextUtils.isEmpty(mac)) false else BleManager.getInstance().isConnected(mac)
    }

    /**
     * write 并通过 indicate 监测有没有数据返回
     */
    fun writeOnIndicate(
        commandType: CommandType, onWriteCallback: DeviceListener.OnWriteCallback? = null
    ) {
        Log.d(TAG, "mCount = $mCount")
        Log.d(TAG, "mac = $mMac")
        // Shared attempt guard, reset only by getInstance(). With a fresh instance: first call
        // 0->1, failed connect calls writeOnIndicate again 1->2, a second failed connect returns here. So
        // there are at most two connect attempts.
        if (mCount == 2) {
            return
        }
        mCount++
        this.commandType = commandType
        var isConnected = BleManager.getInstance().isConnected(mMac)
        Log.d(TAG, "commandType = ${commandType.desc}")
        Log.d(TAG, "connected = $isConnected")

        if (!isConnected && mCount < 3) {
            // On a failed connect this calls writeOnIndicate() again, which keeps the indicate
            // path.
            connect { isConnected: Boolean ->
                Log.d(TAG, "isConnected = $isConnected")
                if (isConnected) {
                    onWriteOrIndicate(commandType, onWriteCallback)
                } else {
                    writeOnIndicate(commandType, onWriteCallback)
                }
            }
        } else {
            // Already connected: refresh mBleDevice from the connected list, so it becomes null if
            // mMac is null or not among the connected devices.
            mBleDevice = if (mMac != null) {
                getConnectDevice(mMac!!)
            } else {
                null
            }
            onWriteOrIndicate(commandType, onWriteCallback)
        }
    }

    /**
     * Same flow as writeOnIndicate, but a connection leads to onWriteOrNotify, so replies come by
     * notify. With a fresh instance, the first call (mCount 1) connects; on failure write runs
     * again (mCount 2) and connects once more; a second failure calls write a third time, which
     * returns at mCount == 2.
     */
    fun write(
        commandType: CommandType, onWriteCallback: DeviceListener.OnWriteCallback? = null
    ) {
        Log.d(TAG, "mCount = $mCount")
        Log.d(TAG, "mac = $mMac")
        if (mCount == 2) {
            return
        }
        mCount++
        this.commandType = commandType
        var isConnected = BleManager.getInstance().isConnected(mMac)
        Log.d(TAG, "commandType = ${commandType.desc}")
        Log.d(TAG, "connected = $isConnected")
        if (!isConnected && mCount < 3) {
            connect { isConnected ->
                Log.d(TAG, "isConnected = $isConnected")
                if (isConnected) {
                    onWriteOrNotify(commandType, onWriteCallback)
                } else {
                    write(commandType, onWriteCallback)
                }
            }
        } else {
            mBleDevice = if (mMac != null) {
                getConnectDevice(mMac!!)
            } else {
                null
            }
            onWriteOrNotify(commandType, onWriteCallback)
        }
    }

    /**
     * Like write, read shares the attempt count: a failed connect calls read again once.
     */
    fun read(commandType: CommandType, onWriteCallback: DeviceListener.OnWriteCallback) {
        if (mCount == 2) {
            return
        }
        mCount++
        this.commandType = commandType
        val connected = BleManager.getInstance().isConnected(mMac)
        // Unlike write, there is no mCount < 3 check here; the mCount == 2 return is the only
        // bound on retries.
        if (!connected) {
            connect { isConnected ->
                Log.d(TAG, "isConnected = $isConnected")
                if (isConnected) {
                    onReadOrNotify(commandType, onWriteCallback)
                } else {
                    read(commandType, onWriteCallback)
                }
            }
        } else {
            mBleDevice = if (mMac != null) {
                getConnectDevice(mMac!!)
            } else {
                null
            }
            onReadOrNotify(commandType, onWriteCallback)
        }
    }

    /**
     * 根据设备mac地址获取BleDevice
     * @param mac
     * @return
     */
    fun getConnectDevice(mac: String): BleDevice? {
        // Linear search over BleManager's connected devices by exact MAC string match; gives null
        // when none matches.
        val bleDevices = BleManager.getInstance().allConnectedDevice
        for (bleDevice in bleDevices) {
            if (bleDevice.getMac() == mac) {
                return bleDevice
            }
        }
        return null
    }

    private fun onWriteOrNotify(
        commandType: CommandType, onWriteCallback: DeviceListener.OnWriteCallback?
    ) {
        // Without a callback nothing listens for a reply, so the command is written without
        // subscribing.
        if (onWriteCallback == null) {
            writeData(commandType)
        } else {
            Log.d(TAG, "isNotify = $isNotify")
            // Subscribing is skipped only when the same characteristic was subscribed last and
            // that subscription succeeded; otherwise onNotify subscribes first and writes once the
            // subscription is confirmed.
            if (commandType.character_UUID == character_UUID && isNotify) {
                writeData(commandType)
            } else {
                onNotify(mBleDevice, onWriteCallback)
            }
            // Recorded before the asynchronous subscribe result arrives; a failed subscription
            // clears isNotify, so the next call on this characteristic subscribes again.
            character_UUID = commandType.character_UUID
        }
    }

    /**
     * Indicate counterpart of onWriteOrNotify, reached from writeOnIndicate.
     */
    private fun onWriteOrIndicate(
        commandType: CommandType, onWriteCallback: DeviceListener.OnWriteCallback?
    ) {
        if (onWriteCallback == null) {
            writeData(commandType)
        } else {
            Log.d(TAG, "isNotify = $isNotify")
            if (commandType.character_UUID == character_UUID && isNotify) {
                writeData(commandType)
            } else {
                onIndicate(mBleDevice, onWriteCallback)
            }
            character_UUID = commandType.character_UUID
        }
    }

    private fun onReadOrNotify(
        commandType: CommandType, onWriteCallback: DeviceListener.OnWriteCallback?
    ) {
        // With no callback the read still happens, but its result is only logged.
        if (onWriteCallback == null) {
            readData(commandType, null)
        } else {
            Log.d(TAG, "isNotify = $isNotify")
            if (commandType.character_UUID == character_UUID && isNotify) {
                readData(commandType, onWriteCallback)
            } else {
                // After subscribing, onNotify reads only for f501 and writes for any other
                // characteristic.
                onNotify(mBleDevice, onWriteCallback)
            }
            character_UUID = commandType.character_UUID
        }
    }

    private fun readData(
        commandType: CommandType,
        onWriteCallback: DeviceListener.OnWriteCallback?
    ) {
        // Reads the command's characteristic under service 000000f4 whatever the characteristic
        // is; a failure is only logged and the callback is not called.
        BleManager.getInstance().read(
            mBleDevice,
            "000000f4-0000-1000-8000-00805f9b34fb",
            commandType.character_UUID,
            object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray) {
                    Log.d(
                        TAG,
                        "[${commandType.channel} | ${commandType.desc} | ${data.size}]读取成功-->${
                            HexUtil.formatHexString(
                                data, true
                            )
                        }"
                    )
                    onWriteCallback?.onWriteCallback(commandType, data)
                }

                override fun onReadFailure(exception: BleException) {
                    Log.e(TAG, "[${commandType.channel} | ${commandType.desc}]读取失败-->$exception")
                }

            })
    }

    /**
     * 订阅数据
     * @param bleDevice
     * @param onWriteCallback
     */
    private fun onNotify(
        bleDevice: BleDevice?, onWriteCallback: DeviceListener.OnWriteCallback?
    ) {
        Log.d(TAG, "onNotify bleDevice.mac = ${bleDevice?.mac}")
        // Defaults are service fff0 and a subscription on the command's own characteristic; the
        // when maps write characteristics to their notify partner. Example: a command on f403
        // subscribes to f302 under service 000000f4.
        var serviceUUID = "0000fff0-0000-1000-8000-00805f9b34fb"
        var notifyUUID = commandType?.character_UUID
        var target = commandType?.character_UUID
        when (target) {
            "0000fff2-0000-1000-8000-00805f9b34fb" -> {
                // A command on fff2 stays subscribed on fff2 unless a chip ID is known.
                if (mChipID != null) {
                    notifyUUID = "0000fff1-0000-1000-8000-00805f9b34fb"
                }
            }
            "0000f501-0000-1000-8000-00805f9b34fb" -> {
                notifyUUID = "0000f301-0000-1000-8000-00805f9b34fb"
                serviceUUID = "000000f4-0000-1000-8000-00805f9b34fb"
            }

            "0000f401-0000-1000-8000-00805f9b34fb" -> {
                notifyUUID = "0000f301-0000-1000-8000-00805f9b34fb"
                serviceUUID = "000000f4-0000-1000-8000-00805f9b34fb"
            }

            "0000f403-0000-1000-8000-00805f9b34fb" -> {
                notifyUUID = "0000f302-0000-1000-8000-00805f9b34fb"
                serviceUUID = "000000f4-0000-1000-8000-00805f9b34fb"
            }

            "0000f402-0000-1000-8000-00805f9b34fb" -> {
                notifyUUID = "0000f301-0000-1000-8000-00805f9b34fb"
                serviceUUID = "000000f4-0000-1000-8000-00805f9b34fb"
            }

            "6e400003-b5a3-f393-e0a9-e50e24dcca9e" -> {
                notifyUUID = "6e400002-b5a3-f393-e0a9-e50e24dcca9e"
                serviceUUID = "6e400000-b5a3-f393-e0a9-e50e24dcca9e"
            }
        }

        Log.d(TAG, "onNotify serviceUUID = $serviceUUID")
        Log.d(TAG, "onNotify notifyUUID = $notifyUUID")
        BleManager.getInstance().notify(
            bleDevice, serviceUUID, notifyUUID, object : BleNotifyCallback() {
                override fun onNotifySuccess() {
                    isNotify = true
                    Log.d(
                        TAG, "[${commandType!!.channel} | ${commandType!!.desc}]通知成功"
                    )
                    try {
                        // Runs in the subscription callback and blocks its thread for 300 ms
                        // before the first write.
                        Thread.sleep(300)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    // 开始写入指令
                    if (commandType!!.character_UUID == "0000f501-0000-1000-8000-00805f9b34fb") {
                        readData(commandType!!, onWriteCallback)
                    } else {
                        writeData(commandType!!)
                    }
                }

                override fun onNotifyFailure(exception: BleException) {
                    // Clears the flag so the next send subscribes again; the command itself is not
                    // sent.
                    isNotify = false
                    Log.e(
                        TAG,
                        "[${commandType!!.channel} | ${commandType!!.desc}]通知失败：$exception"
                    )
                }

                override fun onCharacteristicChanged(data: ByteArray) {
                    var bt = data
                    // Only replies for fff1, fff2 and fff4 pass through onDataAnalysis; others
                    // reach the callback unchanged, tagged with the commandType current on
                    // arrival.
                    when (commandType?.character_UUID) {
                        "0000fff1-0000-1000-8000-00805f9b34fb" -> {
                            bt = onDataAnalysis(data)
                        } // 需要解析
                        "0000fff2-0000-1000-8000-00805f9b34fb" -> {
                            bt = onDataAnalysis(data)
                        } // 需要解析
                        "0000fff4-0000-1000-8000-00805f9b34fb" -> {
                            bt = onDataAnalysis(data)
                        } // 需要解析
                        else -> {}
                    }
                    Log.d(
                        TAG,
                        "[${commandType!!.channel} | ${commandType!!.desc}]回调<--${HexUtil.formatHexString(bt)}"
                    )
                    onWriteCallback?.onWriteCallback(commandType, bt)
                }
            })
    }

    /**
     * 订阅数据
     * @param bleDevice
     * @param onWriteCallback
     */
    private fun onIndicate(
        bleDevice: BleDevice?, onWriteCallback: DeviceListener.OnWriteCallback?
    ) {
        // The indicate always uses service a0001000, whatever the command's characteristic.
        BleManager.getInstance().indicate(
            bleDevice,
            "a0001000-0000-1000-8000-00a05ffb0151",
            commandType?.character_UUID,
            object : BleIndicateCallback() {
                override fun onIndicateSuccess() {
                    isNotify = true
                    Log.d(
                        TAG,
                        "[${commandType!!.channel} | ${commandType!!.desc}]indicate设置成功"
                    )
                    try {
                        Thread.sleep(300)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    // Unlike onNotify, this always writes once the indicate is set up.
                    writeData(commandType!!)
                }

                override fun onIndicateFailure(exception: BleException?) {
                    isNotify = false
                    Log.e(
                        TAG, "[${commandType!!.channel} | ${commandType!!.desc}]indicate设置失败：$exception"
                    )
                }

                override fun onCharacteristicChanged(data: ByteArray) {
                    Log.d(
                        TAG,
                        "[${commandType!!.channel} | ${commandType!!.desc}]indicate回调<--${HexUtil.formatHexString(data)}"
                    )
                    // Replies that fail the length check are logged but not passed on.
                    if (onWriteCallback != null && isValidData(data)) {
                        onWriteCallback.onWriteCallback(commandType, data)
                    }
                }
            })
    }

    // 第 3 个字节为整包长度
    private fun isValidData(data: ByteArray): Boolean {
        // data[2] is read unsigned. Example: a 6-byte packet with data[2] = 0x06 passes; with
        // 0x05, or in any packet of 3 bytes or fewer, it is dropped. A byte tops out at 255, so
        // longer packets never pass.
        if (data.size > 3 && data.size == (data[2].toInt() and 0xFF)) {
            return true
        }
        return false
    }

    /**
     * 数据写入
     * @param commandType
     */
    private fun writeData(commandType: CommandType) {
        // Clears the chunk state of any earlier multi-part write before building this one.
        dataData = null
        index = 0
        val command: ByteArray = when (commandType.character_UUID) {
            "6e400003-b5a3-f393-e0a9-e50e24dcca9e" -> commandType.command
            "0000f401-0000-1000-8000-00805f9b34fb" -> {
                // Sections from onSplicingHead are 20 bytes each, so with a 20-byte split each
                // chunk is one section; only the first chunk is sent from here.
                val bytes = onSplicingHead(commandType.command)
                dataData = FileUtils.splitBytes(bytes, 20)
                dataData?.get(index)!!
            }
            "a0001001-0000-1000-8000-00a05ffb0151" -> {
                val commands = commandType.command
                onT66DataAssembly(commands)
            }
            "0000fff1-0000-1000-8000-00805f9b34fb",
            "0000fff2-0000-1000-8000-00805f9b34fb",
            "0000fff4-0000-1000-8000-00805f9b34fb" -> {
                // FENG_NIAO commands go out raw even on these characteristics.
                if (commandType.channel == "FENG_NIAO") {
                    commandType.command
                } else {
                    val commands = commandType.command
                    val bytes = onDataAssembly(commands)
                    // OTA download commands are framed once, then cut into 200-byte chunks that
                    // writeSplite sends one after another.
                    if (commandType == CommandType.OTA_F1_DOWNLOAD || commandType == CommandType.OTA_F2_DOWNLOAD || commandType == CommandType.OTA_F4_DOWNLOAD) {
                        Log.d(TAG, "--OTA下载--${bytes.size}")
                        dataData = FileUtils.splitBytes(bytes, 200)
                        dataData?.get(index)!!
                    } else {
                        bytes
                    }
                }
            }
            else -> {
                commandType.command
            }
        }
        writeSplite(commandType, command)
    }

    /**
     * 分包发送
     * @param data
     */
    internal fun writeSplite(
        commandType: CommandType?, data: ByteArray?
    ) {
        // Default service is fff0; f401, f402 and f403 map to 000000f4, 6e400003 to 6e400000 and
        // a0001001 to a0001000.
        var serviceUUID = "0000fff0-0000-1000-8000-00805f9b34fb"
        when (commandType?.character_UUID) {
            "0000f402-0000-1000-8000-00805f9b34fb" -> {
                serviceUUID = "000000f4-0000-1000-8000-00805f9b34fb"
            }
            "0000f403-0000-1000-8000-00805f9b34fb" -> {
                serviceUUID = "000000f4-0000-1000-8000-00805f9b34fb"
                // f403 and 6e400003 change BleManager's packet size to 55 and 256; the success
                // callback sets it back to 20.
                BleManager.getInstance().setSplitWriteNum(55)
            }
            "0000f401-0000-1000-8000-00805f9b34fb" -> {
                serviceUUID = "000000f4-0000-1000-8000-00805f9b34fb"
            }
            "6e400003-b5a3-f393-e0a9-e50e24dcca9e" -> {
                serviceUUID = "6e400000-b5a3-f393-e0a9-e50e24dcca9e"
                BleManager.getInstance().setSplitWriteNum(256)
            }
            "a0001001-0000-1000-8000-00a05ffb0151" -> {
                serviceUUID = "a0001000-0000-1000-8000-00a05ffb0151"
            }
        }

        Log.d(TAG, "writeSplite serviceUUID = $serviceUUID")
        Log.d(TAG, "writeSplite commandType?.character_UUID = ${commandType?.character_UUID}")
        BleManager.getInstance()
            .write(
                mBleDevice,
                serviceUUID,
                commandType?.character_UUID,
                data,
                object : BleWriteCallback() {

                    override fun onWriteSuccess(
                        current: Int, total: Int, justWrite: ByteArray
                    ) {
                        Log.d(
                            TAG,
                            "[${commandType?.channel} | ${commandType?.desc} | ${justWrite.size}]写入成功-->${
                                HexUtil.formatHexString(
                                    justWrite, true
                                )
                            }"
                        )
                        // Only these four command types send more than one chunk. Each fully written
                        // chunk sends dataData[index + 1] until the last chunk; for any other type
                        // only the chunk picked in writeData goes out.
                        if (commandType == CommandType.OTA_F1_DOWNLOAD || commandType == CommandType.OTA_F2_DOWNLOAD || commandType == CommandType.OTA_F4_DOWNLOAD || commandType == CommandType.WIFI_SET) {
                            // current == total means every packet of this chunk is out. With 3
                            // chunks, index becomes 1 after chunk 0 and 2 after chunk 1; after
                            // chunk 2 index equals size - 1 and the chain stops.
                            if (current == total && index < dataData!!.size - 1) {
                                index++
                                writeSplite(commandType, dataData!![index])
                            }
                        }
                        // Runs after every written packet, so a later write starts from the
                        // 20-byte size unless its case above sets another.
                        BleManager.getInstance().setSplitWriteNum(20)
                    }

                    // A failure is only logged; a chunked write stops here and no callback hears
                    // of it.
                    override fun onWriteFailure(exception: BleException) {
                        Log.e(
                            TAG, "[${commandType?.channel} | ${commandType?.desc}]写入失败-->$exception"
                        )
                    }
                })
    }

    /**
     * 分包指令拼接
     * @param data
     * @return
     */
    private fun onSplicingHead(data: ByteArray): ByteArray {
        Log.d(TAG, "onSplicingHead data = ${HexUtil.formatHexString(data)}")
        // Each section is 0xA7, one section byte, then up to 18 payload bytes. Example: 40 bytes
        // give num = 3 (2 full sections plus a remainder of 4), and the sections carry bytes 0–17,
        // 18–35 and 36–39 behind section bytes from "31", "32" and "33", so the result is 46
        // bytes.
        val headSize = 18
        var byteArr = byteArrayOf()
        var num = data.size / headSize
        if (data.size % headSize != 0) num++
        Log.d(TAG, "onSplicingHead num = $num")
        for (i in 1..num) {
            val end = byteArrayOf(0xA7.toByte())
            // The section byte comes from the decimal digits of num and i read as hex; while both
            // are under 10 that is two hex digits, one byte.
            val section: ByteArray = HexUtil.hexStringToBytes(num.toString() + "" + i)
            val lenth = headSize * (i - 1)
            // Only the last section is shorter than 18 bytes; empty input gives num = 0 and an
            // empty result.
            val content = if (i == num) ByteArray(data.size - lenth) else ByteArray(headSize)
            System.arraycopy(data, lenth, content, 0, content.size)
            byteArr = DataUtil.mergeBytes(byteArr, end, section, content)
        }

        Log.d(TAG, "onSplicingHead byteArr = ${HexUtil.formatHexString(byteArr)}")
        return byteArr
    }

    /**
     * 普通指令拼接
     * @param source
     * @return
     */
    private fun onDataAssembly(source: ByteArray): ByteArray {
        // CRC16 is taken over the raw source and appended before DataUtil.convert runs; the 0x7E
        // bytes at each end are added after convert, so convert never sees them.
        val crcCheckout = CRC16Util.getCrc16(source)

        val headEnd = byteArrayOf(0x7e.toByte())
        return DataUtil.mergeBytes(
            headEnd, DataUtil.convert(
                DataUtil.mergeBytes(
                    source, crcCheckout
                )
            ), headEnd
        )
    }

    /**
     * T66指令拼接
     * @param source
     * @return
     */
    private fun onT66DataAssembly(source: ByteArray): ByteArray {
        // Like onDataAssembly but with CRC16Util.getCRCBytes and no frame bytes around the
        // converted result.
        return DataUtil.convert(
            DataUtil.mergeBytes(
                source, CRC16Util.getCRCBytes(source)
            )
        )
    }

    /**
     * 智能手表呢
     * @param source
     * @return
     */
    internal fun onWatchAssembly(source: ByteArray): ByteArray {
        // source[0] gives the length of a body that starts at index 2, so source must hold at
        // least length + 2 bytes or the copy throws. Example: 7 bytes with source[0] = 5 give a
        // CRC8 over bytes 2–6.
        val length = DataUtil.bytes2Int(source[0])// 长度
        Log.d(TAG, "onWatchAssembly length = $length")
        val temp = ByteArray(length)
        System.arraycopy(source, 2, temp, 0, length)
        val crc = CRC8Util.CRC8(temp) // 校验位
        val headEnd = byteArrayOf(0xAA.toByte())
        val end = byteArrayOf(0x55)
        // The whole source plus the CRC byte goes through convert and is framed by 0xAA in front
        // and 0x55 at the end.
        return DataUtil.mergeBytes(
            headEnd, DataUtil.convert(
                DataUtil.mergeBytes(
                    source, byteArrayOf(crc)
                )
            ), end
        )
    }

    //===================================== 数据解析 ========================================

    private fun onDataAnalysis(value: ByteArray): ByteArray {
        // Used by onNotify on replies for fff1, fff2 and fff4.
        return DataUtil.reverse(value)
    }
}
