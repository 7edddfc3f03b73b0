package com.qualavo.blekit.ble

import android.util.Log
import com.clj.fastble.utils.HexUtil
import com.qualavo.blekit.bean.BasicParam
import com.qualavo.blekit.bean.BloodPressureRecord
import com.qualavo.blekit.bean.ClockBean
import com.qualavo.blekit.bean.HealthRecord
import com.qualavo.blekit.bean.SLBleFengniaoWheelchairA4_16QueryInfoType
import com.qualavo.blekit.bean.SLBleFengniaoWheelchairA6OperateTarget
import com.qualavo.blekit.bean.SLBleFengniaoWheelchairMode
import com.qualavo.blekit.bean.SLBleFengniaoWheelchairOperationCodeA4
import com.qualavo.blekit.bean.SLBleFengniaoWheelchairOperationCodeA6
import com.qualavo.blekit.bean.ShieldParam
import com.qualavo.blekit.model.CommandType
import com.qualavo.blekit.model.DataRulesCode
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.blekit.model.UpgradeType
import com.qualavo.blekit.util.BPIntToHexUtil
import com.qualavo.blekit.util.CRC16Util
import com.qualavo.blekit.util.CRC8Util
import com.qualavo.blekit.util.DataUtil
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt

/**
 * 设备指令入口: every screen's device job goes through here. Each method fills a [CommandType] with the
 * characteristic and the bytes of its command, writes it through [BleUtil] with this kit as the callback,
 * and keeps the listener it was given; the device's answer comes back to [onWriteCallback], is checked and
 * parsed, and goes to the listener kept for that kind of answer.
 *
 * Families and their frames (the transport adds what BleUtil adds):
 * - 轮椅 (RW, fff1): cmd + data; BleUtil frames it 0x7E | escaped(cmd data CRC16/MODBUS low byte first) | 0x7E.
 *   Queries are the set commands without the top bit, e.g. 0x12 power query, 0x92 power set.
 * - 血压仪模组 (HVG, fff3) and 手表 (6e400003): 0xAA | len | cmd | data | CRC8(data) | 0x55, the watch's part
 *   between the marks escaped like the chair's.
 * - 蜂鸟 (FENG_NIAO, fff2): 0xBA 0xB5 | AES-128-ECB(type op data, 16 bytes) | BCC | 0xFA (0xF8 when the chair
 *   switches itself off); the key is the MD5 of the chip id (or of the MAC when there is none).
 * - 雷达 (VSM / HMBM, service 0x00f4): read f501 for "code,version"; f402 key, f401 Wi-Fi (BleUtil splits it
 *   into 0xA7 frames), f403 parameters; answers on f301 / f302 begin with the command byte.
 * - T66 手表 (a0001001, indicate): 0xAB | cmd | total length | data | CRC16/CCITT high byte first.
 */
class BleKit : DeviceListener.OnWriteCallback {

    /**
     * Constants shared by the request builders and the parsers: most command bytes serve both as
     * the fallback written when a template has no byte of its own and as the key an answer is
     * matched on.
     */
    companion object {
        private const val TAG = "BleKit"

        /**
         * Built on first use by the factory's initializer, in lazy's default synchronized mode, so
         * both getters below hand every caller the same kit and with it the same listener map,
         * watch history and cached flags.
         */
        private val sInstance: BleKit by lazy(BleKitFactory())

        /**
         * Static accessor for Java callers; returns the same object as the instance property.
         */
        @JvmStatic
        fun getInstance(): BleKit = sInstance

        /**
         * Renames the property's getter so Java sees it as instance() instead of getInstance(),
         * which the method above already takes.
         */
        @get:JvmName("instance")
        val instance: BleKit
            get() = sInstance

        /**
         * Channel tag written into the Fengniao templates by init and again by fn before each
         * send.
         */
        private const val FENG_NIAO = "FENG_NIAO"

        // 轮椅指令 (templates without bytes)
        private const val CHAIR_INFO = 0x11
        /**
         * Also the byte the answer to both setSwitch and setControlSwitch comes back with, so
         * onChairFrame feeds one answer to both kinds of listener.
         */
        private const val CHAIR_POWER_SET = 0x92

        // 血压仪模组指令
        private const val HVG_USER_DATA = 0x10
        /**
         * Each of these is both the cmd byte hvgFrame writes and the cmd byte onHvg matches in the
         * answer.
         */
        private const val HVG_BP_START = 0x11
        private const val HVG_BP_STOP = 0x12
        private const val HVG_BP_DATA = 0x13
        private const val HVG_BP_CHECK_START = 0x14
        private const val HVG_BP_CHECK_STOP = 0x15
        private const val HVG_ALL_START = 0x20
        private const val HVG_ALL_STOP = 0x21
        private const val HVG_HR_DATA = 0x22
        private const val HVG_BO_DATA = 0x23
        private const val HVG_ECG_START = 0x30
        private const val HVG_ECG_CLOSE = 0x31
        private const val HVG_ECG_DATA = 0x32
        private const val HVG_QUICK_START = 0x33
        private const val HVG_QUICK_DATA = 0x34
        private const val HVG_QUICK_CLOSE = 0x35
        /**
         * onAAFrame treats an unescaped AA frame with a good CRC8 as a module answer only when its
         * cmd is in this set; the watch command bytes used in this class all lie outside it, so
         * any other frame goes on to the watch parser.
         */
        private val HVG_CODES = setOf(
            HVG_USER_DATA, HVG_BP_START, HVG_BP_STOP, HVG_BP_DATA, HVG_BP_CHECK_START, HVG_BP_CHECK_STOP,
            HVG_ALL_START, HVG_ALL_STOP, HVG_HR_DATA, HVG_BO_DATA, HVG_ECG_START, HVG_ECG_CLOSE, HVG_ECG_DATA,
            HVG_QUICK_START, HVG_QUICK_DATA, HVG_QUICK_CLOSE
        )

        // 手表指令 (templates without bytes) and the watch's own reports
        private const val WATCH_FIRST = 0x60
        /**
         * WATCH_FIRST and WATCH_SECOND are fallbacks: watch() writes a template's own command byte
         * instead when it has one.
         */
        private const val WATCH_SECOND = 0x61
        private const val WATCH_UNBIND2 = 0x0E
        private const val WATCH_BATTERY = 0x08
        private const val WATCH_CHECK_HR = 0x40
        private const val WATCH_CHECK_BO = 0x41
        private const val WATCH_CHECK_BP = 0x42
        private const val WATCH_CHECK_BS = 0x43
        private const val WATCH_CHECK_TP = 0x44
        private const val WATCH_CHECK_ECG = 0x45
        private const val WATCH_CHECK_ALL = 0x46
        private const val WATCH_ADJUST_BP = 0x47
        private const val WATCH_STOP_ADJUST_BP = 0x48
        private const val WATCH_ADJUST_BS = 0x49
        private const val WATCH_STOP_ADJUST_BS = 0x4A
        private const val WATCH_STOP_ALL = 0x4F
        private const val WATCH_QUIRE_ALL = 0x50
        private const val WATCH_QUIRE_ECG = 0x51
        /**
         * 0xC1 to 0xC4 are reports the watch sends without a request; onWatch routes them to the
         * listeners kept by setWatchOnListener and setOnStatusListener.
         */
        private const val WATCH_FIND_PHONE = 0xC1
        private const val WATCH_ASK_WEATHER = 0xC2
        private const val WATCH_UNBOUND = 0xC3
        private const val WATCH_DISCONNECT = 0xC4

        /** A watch check's state byte: started, result. */
        private const val STATE_STARTED = 0
        /**
         * In HR and BO checks every state byte other than STATE_RESULT counts as progress; in an
         * ECG check every byte other than STATE_STARTED means the frame carries samples.
         */
        private const val STATE_RESULT = 1

        /** A watch calibration's answer: started; any other byte is its result (0 成功). */
        private const val ADJUST_STARTED = 0x10

        // 雷达指令
        private const val RADAR_KEY = 0xB0
        /**
         * Both radar bytes begin the written frame and the device's answer; onWriteCallback
         * excludes them, with 0xA1 and 0x7C, from being read as info text.
         */
        private const val RADAR_WIFI = 0xC0

        // 蜂鸟帧类型
        private const val FN_A4 = 0xA4
        /**
         * Frame types in the first byte of the 16-byte block; onFNFrame parses answers of types A4
         * and A6 and only logs the rest.
         */
        private const val FN_A5 = 0xA5
        private const val FN_A6 = 0xA6
        /**
         * Key codes are the first data byte of an A4 Keyboard command, followed by the state flag;
         * the horn key is sent with no flag.
         */
        private const val FN_KEY_HORN = 0x01
        private const val FN_KEY_LOCK = 0x02
        private const val FN_KEY_POWER = 0x03
        /**
         * Sub-codes in the first data byte of an A4 Control command: move takes x and y, gear
         * takes the gear, continuous takes 1 to start or 0 to end.
         */
        private const val FN_CONTROL_MOVE = 0x01
        private const val FN_CONTROL_GEAR = 0x02
        private const val FN_CONTROL_CONTINUOUS = 0x03

        // T66
        private const val T66_HEAD = 0xAB
        /**
         * onT66Frame reports a successful bind only when an answer's cmd byte equals this and its
         * status byte is 0.
         */
        private const val T66_BIND = 0x01

        /**
         * Values of infoPurpose, which decides how the next 0x11 chair answer is read.
         */
        private const val INFO_VERSION = 1
        private const val INFO_NUMBER = 2
    }

    /**
     * One listener per interface: the key is the listener's declared type at the keep call, so a
     * newer listener of the same interface replaces the older one and a listener implementing
     * several interfaces is found only under the one it was kept as.
     */
    private val listeners = ConcurrentHashMap<Class<*>, Any>()

    /** The command byte of each template that has one, read before any call puts a whole frame there. */
    private val templateCodes: Map<CommandType, Int> = CommandType.values()
        .filter { it.command.isNotEmpty() }
        .associateWith { it.command[0].toInt() and 0xFF }

    /** The last listener any call was given; answers with no listener of their own look here. */
    @Volatile
    private var lastListener: Any? = null

    /** The last watch command sent with each command byte, for the bytes several commands share. */
    private val lastWatch = ConcurrentHashMap<Int, CommandType>()

    /**
     * Set by quireHandle and getOTAVersion just before they send; a second request of the other
     * kind before the first answer arrives changes how that answer is read.
     */
    @Volatile
    private var infoPurpose = INFO_VERSION

    /** The power flags last reported, for a switch command that does not give them. */
    @Volatile
    private var isLock = false

    /**
     * Updated together with isLock from bit 3 of every 0x12 or 0x92 chair answer, and reused by
     * the one-argument setSwitch.
     */
    @Volatile
    private var isAutoFollow = false

    /**
     * Watch sync records collected by onSyncRecord under synchronized(this); the lists are
     * replaced, not cleared, so a list already handed to a listener is never filled again.
     */
    private var syncBP = ArrayList<BloodPressureRecord>()
    private var syncHealth = ArrayList<HealthRecord>()

    /**
     * Runs once at construction, after templateCodes is taken, marking the four Fengniao templates
     * with their channel and characteristic; fn sets the channel again on every send of the
     * templates it uses.
     */
    init {
        CommandType.CREATE_A6.desc = "A6指令"
        for (type in arrayOf(CommandType.CREATE_A1, CommandType.CREATE_A4, CommandType.CREATE_A5, CommandType.CREATE_A6)) {
            type.channel = FENG_NIAO
            type.character_UUID = Constant.FengniaoCharacterUUID2
        }
    }

    //===================================== 监听 ========================================

    private inline fun <reified T : Any> keep(listener: T?) {
        // A null listener removes the kept listener of that interface, so answers of that kind go
        // to nobody afterwards; lastListener is left as it was.
        if (listener == null) {
            listeners.remove(T::class.java)
        } else {
            listeners[T::class.java] = listener
            lastListener = listener
        }
    }

    /**
     * The unchecked cast holds because keep only ever stores a value under its own declared type's
     * class.
     */
    private inline fun <reified T : Any> listener(): T? = listeners[T::class.java] as T?

    fun clearListener() {
        // Afterwards every answer is still checked and parsed but reaches no listener; clearing
        // lastListener also silences the quick-check start answer.
        listeners.clear()
        lastListener = null
    }

    /**
     * Kept as ConnectStatusListener; in this class only the watch's 0xC3 unbinding report calls
     * it.
     */
    fun setOnStatusListener(listener: DeviceListener.ConnectStatusListener?) = keep(listener)

    /**
     * Called by onFNFrame for a Fengniao frame with a valid BCC that ends in the close byte,
     * before any decryption.
     */
    fun setOnCloseListener(listener: DeviceListener.OnFNChairClose?) = keep(listener)

    /** The watch's own requests: find the phone, a weather update (if a listener takes it), disconnect. */
    fun setWatchOnListener(
        onFindPhone: DeviceListener.OnWatchFindPhoneListener?,
        onUnConnect: DeviceListener.OnWatchUnConnectListener?
    ) {
        // Either argument may be null, which removes the listener of that interface; onWatch also
        // looks through these two for one that implements OnWatchQueryWeatherListener.
        keep(onFindPhone)
        keep(onUnConnect)
    }

    //===================================== 连接 ========================================

    private fun target(mac: String?) {
        // A null or empty MAC leaves BleUtil's target unchanged, so it stays on the last non-empty
        // MAC given to any call.
        if (!mac.isNullOrEmpty()) {
            BleUtil.mMac = mac
        }
    }

    /** Also makes a non-empty MAC the kit's target, so the calls that give no MAC go to it. */
    fun isConnect(mac: String?): Boolean {
        // The MAC is passed to BleUtil unchanged, even when it was null or empty and the target
        // was not changed.
        target(mac)
        return BleUtil.getInstance().isConnect(mac)
    }

    fun onConnect(mac: String?, listener: DeviceListener.OnBleConnectListener?) {
        // The connect listener goes straight to BleUtil and is not kept in this kit's map.
        target(mac)
        BleUtil.getInstance().connect(listener)
    }

    /** 芯片ID: the MD5 of the whole QR text, upper-case hex. */
    fun handleQRCode(text: String): String {
        // The text's bytes use Kotlin's default UTF-8 and are hashed whole; each digest byte is
        // formatted separately and the pieces are joined with no separator.
        val bytes = text.toByteArray()
        return get_raw_md5(bytes, bytes.size).joinToString("", transform = Md5ByteFormatter())
    }

    //===================================== 发送 ========================================

    private fun bytes(vararg values: Int): ByteArray = ByteArray(values.size) { values[it].toByte() }

    /**
     * Prefers the byte recorded for the template, e.g. opcode(QUIRE_TYPE_POWER, 0x12) gives the
     * template's first byte when it had one and 0x12 when its command was empty.
     */
    private fun opcode(type: CommandType, fallback: Int): Int = templateCodes[type] ?: fallback

    /**
     * Writes the characteristic and the whole frame into the CommandType constant, which every
     * caller shares, and then hands it to BleUtil with this kit as the callback so the answer
     * comes to onWriteCallback.
     */
    private fun send(type: CommandType, uuid: String, command: ByteArray) {
        type.character_UUID = uuid
        type.command = command
        BleUtil.getInstance().write(type, this)
    }

    /** 轮椅: the command byte comes from the template when it has one. */
    private fun chair(type: CommandType, code: Int, vararg data: Int) {
        // Each int is cut to its low byte by bytes(); quirePower, for example, sends the one byte
        // [0x12] when its template has no byte of its own.
        send(type, Constant.RWNotifyCharacterUUID1, bytes(opcode(type, code), *data))
    }

    private fun hvgFrame(cmd: Int, data: ByteArray): ByteArray {
        // The length byte and the CRC8 both cover only data, not cmd: onBPStop gives AA 00 12,
        // then the CRC8 of no bytes, then 55.
        val crc = CRC8Util.CRC8(data)
        return DataUtil.mergeBytes(bytes(0xAA, data.size, cmd), data, byteArrayOf(crc, 0x55))
    }

    /**
     * Always uses the constant cmd passed in, never the template's byte, and writes to the
     * module's characteristic.
     */
    private fun hvg(type: CommandType, cmd: Int, data: ByteArray = ByteArray(0)) {
        send(type, Constant.RWNotifyCharacterUUID3, hvgFrame(cmd, data))
    }

    /**
     * The template is recorded under its command byte before the write, so an answer that arrives
     * at once already finds it in lastWatch; the source handed to onWatchAssembly is only len, cmd
     * and data, e.g. queryTime gives [00 80].
     */
    private fun watch(type: CommandType, code: Int, data: ByteArray = ByteArray(0)) {
        val cmd = opcode(type, code)
        lastWatch[cmd] = type
        val source = DataUtil.mergeBytes(bytes(data.size, cmd), data)
        send(type, Constant.SWNotifyCharacterUUID1, BleUtil.getInstance().onWatchAssembly(source))
    }

    /**
     * Worked out again for every frame sent and received, from the chip id if one is set, else the
     * MAC, else an empty string, so changing the target changes the key answers are decrypted
     * with.
     */
    private fun fnKey(): ByteArray {
        val source = (BleUtil.mChipID ?: BleUtil.mMac ?: "").toByteArray()
        return get_raw_md5(source, source.size)
    }

    /**
     * Data past 14 bytes is dropped and shorter data is zero-padded because a new ByteArray is all
     * zeros; queryStatus, for example, encrypts [A4, op] followed by 14 zeros.
     */
    private fun fnFrame(type: Int, op: Int, data: ByteArray): ByteArray {
        val block = ByteArray(16)
        block[0] = type.toByte()
        block[1] = op.toByte()
        System.arraycopy(data, 0, block, 2, minOf(data.size, 14))
        val frame = ByteArray(20)
        frame[0] = BLUE_FRAME_HEADER0
        frame[1] = BLUE_FRAME_HEADER1
        System.arraycopy(aesEncryptECB(fnKey(), block), 0, frame, 2, 16)
        // The BCC is worked out once the cipher block is in place and before the end byte is set.
        frame[18] = BLUE_BCC(frame)
        frame[19] = BLUE_FRAME_END
        return frame
    }

    /**
     * Sets the channel on each send because the A5 template goes through here as well as A4 and
     * A6.
     */
    private fun fn(type: CommandType, frameType: Int, op: Int, data: ByteArray = ByteArray(0)) {
        type.channel = FENG_NIAO
        send(type, Constant.FengniaoCharacterUUID2, fnFrame(frameType, op, data))
    }

    /**
     * The op's byte is widened with and 0xFF so that bytes() inside fnFrame turns it back into the
     * same byte, also for values above 0x7F; a6 below does the same.
     */
    private fun a4(op: SLBleFengniaoWheelchairOperationCodeA4, data: ByteArray = ByteArray(0)) =
        fn(CommandType.CREATE_A4, FN_A4, op.value.toInt() and 0xFF, data)

    private fun a6(op: SLBleFengniaoWheelchairOperationCodeA6, data: ByteArray = ByteArray(0)) =
        fn(CommandType.CREATE_A6, FN_A6, op.value.toInt() and 0xFF, data)

    /**
     * Radar frames get no framing or checksum here; the bytes are sent exactly as built.
     */
    private fun radar(type: CommandType, uuid: String, command: ByteArray) = send(type, uuid, command)

    /**
     * Big-endian, keeping only the low 16 bits: 300 gives 01 2C and 70000 gives 11 70.
     */
    private fun int16(value: Int): ByteArray = bytes(value shr 8, value)

    /**
     * Big-endian, four bytes, keeping only the low 32 bits: 70000 gives 00 01 11 70.
     */
    private fun int32(value: Long): ByteArray = bytes((value shr 24).toInt(), (value shr 16).toInt(), (value shr 8).toInt(), value.toInt())

    /**
     * 1 for true and 0 for false, the form every on/off byte in these commands takes.
     */
    private fun flag(value: Boolean): Int = if (value) 1 else 0

    //===================================== 轮椅 ========================================

    /** 认证: 0x1A + the 8-byte handle number; the template's zeros ask for the authentication mode. */
    fun onAuthConnect(mac: String?, commandType: CommandType, listener: DeviceListener.OnAuthListener?) {
        // The caller's template chooses the auth request; the frame is the command byte (0x1A
        // unless the template has one) followed by eight zero bytes, the same nine-byte length as
        // the other overload.
        target(mac)
        keep(listener)
        send(commandType, Constant.RWNotifyCharacterUUID1, DataUtil.mergeBytes(bytes(opcode(commandType, 0x1A)), ByteArray(8)))
    }

    /**
     * A null or unparsable hex string gives no bytes; shorter numbers are zero-padded and longer
     * ones cut to eight, e.g. "0102" gives 1A 01 02 00 00 00 00 00 00. The command byte here is
     * always 0x1A, never the template's.
     */
    fun onAuthConnect(mac: String?, handleNum: String?, listener: DeviceListener.OnAuthListener?) {
        target(mac)
        keep(listener)
        val number = HexUtil.hexStringToBytes(handleNum) ?: ByteArray(0)
        val command = ByteArray(9)
        command[0] = 0x1A
        System.arraycopy(number, 0, command, 1, minOf(number.size, 8))
        send(CommandType.QUIRE_TYPE_AUTH_APP, Constant.RWNotifyCharacterUUID1, command)
    }

    /** 查询遥感主控信息: the answer's serial number is the handle number. */
    fun quireHandle(listener: DeviceListener.OnNumberListener?) {
        // infoPurpose is set before the send so that the 0x11 answer is read as a serial number;
        // the data byte asks for the joystick controller's part.
        keep(listener)
        infoPurpose = INFO_NUMBER
        chair(CommandType.QUIRE_TYPE_HANDLE, CHAIR_INFO, UpgradeType.F1.module.toInt())
    }

    /** 各部件版本: F1 摇杆主控, F2 驱动器, F3 心电模组, F4 显示模组. */
    fun getOTAVersion(upgradeType: UpgradeType, listener: DeviceListener.OnOTAVersionListener?) {
        // Each part has its own template, all with CHAIR_INFO as fallback, and the part's module
        // byte goes in as data; the when must stay exhaustive because it is used as an expression.
        keep(listener)
        infoPurpose = INFO_VERSION
        val type = when (upgradeType) {
            UpgradeType.F1 -> CommandType.QUIRE_TYPE_HANDLE
            UpgradeType.F2 -> CommandType.QUIRE_TYPE_DRIVE
            UpgradeType.F3 -> CommandType.QUIRE_TYPE_ECG_MODULE
            UpgradeType.F4 -> CommandType.QUIRE_TYPE_DISPLAY_MODULE
        }
        chair(type, CHAIR_INFO, upgradeType.module.toInt())
    }

    /**
     * The answer (0x12) reports power flags and also updates the cached lock and follow flags.
     */
    fun quirePower(listener: DeviceListener.OnPowerListener?) {
        keep(listener)
        chair(CommandType.QUIRE_TYPE_POWER, 0x12)
    }

    /**
     * Sets the target first, so the query goes to this MAC when it is non-empty.
     */
    fun quirePower(mac: String?, listener: DeviceListener.OnPowerListener?) {
        target(mac)
        quirePower(listener)
    }

    /**
     * Bit 0 is open, bit 2 lock and bit 3 follow; open, no lock and follow gives 0x09. Bit 1 is
     * never set here, though power answers read it as a second flag.
     */
    private fun powerFlags(open: Boolean, lock: Boolean, autoFollow: Boolean): Int =
        flag(open) or (flag(lock) shl 2) or (flag(autoFollow) shl 3)

    /** 电源开关, keeping the lock and follow flags last reported. */
    fun setSwitch(open: Boolean) {
        // Passes a null listener, so calling this also removes any kept SetSwitchListener and the
        // answer reaches no switch listener.
        setSwitch(open, isLock, isAutoFollow, null)
    }

    /**
     * With a chip id set, the Fengniao power key is sent and lock and autoFollow are not used;
     * otherwise the open or close template goes out with all three flags in one byte.
     */
    fun setSwitch(open: Boolean, lock: Boolean, autoFollow: Boolean, listener: DeviceListener.SetSwitchListener?) {
        keep(listener)
        if (BleUtil.mChipID != null) {
            a4(SLBleFengniaoWheelchairOperationCodeA4.Keyboard, bytes(FN_KEY_POWER, flag(open)))
            return
        }
        val type = if (open) CommandType.QUIRE_TYPE_SWITCH_OPEN else CommandType.QUIRE_TYPE_SWITCH_CLOSE
        chair(type, CHAIR_POWER_SET, powerFlags(open, lock, autoFollow))
    }

    /** 控制锁 */
    fun setControlSwitch(lock: Boolean, open: Boolean, autoFollow: Boolean, listener: DeviceListener.SetControlListener?) {
        // The same split as setSwitch: a Fengniao lock key when a chip id is set, otherwise the
        // chair's power-set command carrying all three flags.
        keep(listener)
        if (BleUtil.mChipID != null) {
            a4(SLBleFengniaoWheelchairOperationCodeA4.Keyboard, bytes(FN_KEY_LOCK, flag(lock)))
            return
        }
        val type = if (lock) CommandType.QUIRE_TYPE_CONTROL_OPEN else CommandType.QUIRE_TYPE_CONTROL_CLOSE
        chair(type, CHAIR_POWER_SET, powerFlags(open, lock, autoFollow))
    }

    /**
     * The answer (0x13) goes to the same listener interface as the mode switch's answer (0x93).
     */
    fun getExchangeModel(listener: DeviceListener.OnExchangeModelListener?) {
        keep(listener)
        chair(CommandType.QUIRE_TYPE_EXCHANGE, 0x13)
    }

    /** APP 模式开关. Without a listener the answer goes nowhere, so no screen switches the mode back. */
    fun onExchangeModel(isAppModel: Boolean, listener: DeviceListener.OnExchangeModelListener? = null) {
        // Passing no listener also removes a listener kept earlier by getExchangeModel.
        keep(listener)
        chair(CommandType.QUIRE_TYPE_EXCHANGE_MODEL, 0x93, flag(isAppModel))
    }

    /**
     * The answer's seven BCD bytes after the command byte are turned into a digit string.
     */
    fun quireSystemTime(listener: DeviceListener.OnSystemTimeListener?) {
        keep(listener)
        chair(CommandType.QUIRE_SYSTEM_TIME, 0x14)
    }

    /** BCD of "yyyyMMddHHmmss". */
    fun setSystemTime(time: ByteArray) {
        // The bytes are appended as given with no listener kept, so the answer is dispatched to
        // whatever OnSystemTimeListener is kept at that moment.
        send(CommandType.QUIRE_SYSTEM_TIME_SETTING, Constant.RWNotifyCharacterUUID1,
            DataUtil.mergeBytes(bytes(opcode(CommandType.QUIRE_SYSTEM_TIME_SETTING, 0x94)), time))
    }

    /**
     * Answered by 0x15, read like the system time as seven BCD bytes.
     */
    fun quireCheckTime(listener: DeviceListener.OnCheckTimeListener?) {
        keep(listener)
        chair(CommandType.QUIRE_MODEL_TIME, 0x15)
    }

    /** 模组标定时间: BCD of "yyyyMMddHHmmss", the calibration deadline. */
    fun writeCheckTime(time: ByteArray) {
        // The deadline bytes are appended as given after the command byte; nothing checks their
        // length here.
        send(CommandType.QUIRE_MODEL_TIME_SETTING, Constant.RWNotifyCharacterUUID1,
            DataUtil.mergeBytes(bytes(opcode(CommandType.QUIRE_MODEL_TIME_SETTING, 0x95)), time))
    }

    /**
     * The answer's byte after the command byte is passed on as the language.
     */
    fun getLanguage(listener: DeviceListener.OnLanguageListener?) {
        keep(listener)
        chair(CommandType.QUIRE_TYPE_LANGUAGE, 0x17)
    }

    /** 0 中文, 1 英文 */
    fun exchangeLanguage(language: Int) {
        // The value is cut to one byte and no listener is kept.
        chair(CommandType.QUIRE_TYPE_LANGUAGE_SETTING, 0x97, language)
    }

    /** 状态标志 + 故障标记 + 电量 + 速度 + 累计里程 + 挡位 */
    fun quireDeviceInfo(listener: DeviceListener.OnMileageListener?) {
        // Answered by 0x18, whose fields onChairFrame reads at fixed offsets.
        keep(listener)
        chair(CommandType.QUIRE_TYPE_MILEAGE, 0x18)
    }

    /** 驾驶舱数据下发: mode, then the forward and the turning speed (-100..100). */
    fun onControlDirection(mode: Int, ySpeed: Int, xSpeed: Int, listener: DeviceListener.OnDataDriveResultListener?) {
        // Speeds go out as single bytes in two's complement, so -100 is sent as 0x9C.
        keep(listener)
        chair(CommandType.QUIRE_TYPE_DIRECTION, 0x72, mode, ySpeed, xSpeed)
    }

    /** 喇叭 */
    fun onControlTrumpet(open: Boolean) {
        // The template follows open, and the same state is also sent as the data byte.
        val type = if (open) CommandType.QUIRE_TYPE_TRUMPET_START else CommandType.QUIRE_TYPE_TRUMPET_STOP
        chair(type, 0x9B, flag(open))
    }

    /** 驱动器调参查询 */
    fun search(listener: DeviceListener.OnParameterListener?) {
        // The answer (0x74) is passed to the listener as the whole frame, not just its body.
        keep(listener)
        chair(CommandType.QUIRE_TYPE_PT_INQUIRE, 0x74)
    }

    /** 驱动器调参下发: the caller has put the whole command (0xF4 + 11 bytes) on QUIRE_TYPE_PT. */
    fun SettingParameters(listener: DeviceListener.OnDataRulesListener?) {
        // Resends the template's own command as it stands, so the caller must fill
        // QUIRE_TYPE_PT.command before calling; the answer (0xF4) goes through
        // DataRulesCode.valueOf.
        keep(listener)
        send(CommandType.QUIRE_TYPE_PT, Constant.RWNotifyCharacterUUID1, CommandType.QUIRE_TYPE_PT.command)
    }

    //===================================== 血压仪模组 ========================================

    /** 人体校验数据: 性别(0 女 1 男), 年龄, 身高, 体重, 收缩压, 舒张压. */
    fun onBPUserData(
        sex: String, age: String?, height: String?, weight: String?, sbp: String, dbp: String,
        listener: DeviceListener.OnCheckCallback?
    ) {
        // Missing age, height or weight become "0"; the whole command comes from BPIntToHexUtil
        // and is sent as it is, without hvgFrame.
        keep(listener)
        val command = BPIntToHexUtil.command(sex, age ?: "0", height ?: "0", weight ?: "0", sbp, dbp)
        send(CommandType.HVG_BP_USER_DATA, Constant.RWNotifyCharacterUUID3, command)
    }

    /**
     * These four send only a cmd byte with no data; onHvg has no case for their answers and only
     * logs them.
     */
    fun onBPCalibration() = hvg(CommandType.HVG_BP_CHECK_START, HVG_BP_CHECK_START)

    fun onBPCheckStop() = hvg(CommandType.HVG_BP_CHECK_STOP, HVG_BP_CHECK_STOP)

    fun onBPDetect() = hvg(CommandType.HVG_BP_START, HVG_BP_START)

    fun onBPStop() = hvg(CommandType.HVG_BP_STOP, HVG_BP_STOP)

    /** 查询血压结果; during a calibration the answer goes to the OnCheckCallback given with the user data. */
    fun onQuireBP() = hvg(CommandType.HVG_BP_CHECK_DATA, HVG_BP_DATA)

    /**
     * The answer (0x13) goes to this callback only when its state byte is 1; states 2 and 3 go to
     * the calibration's OnCheckCallback instead.
     */
    fun onQuireBP(listener: DeviceListener.IBPCallback?) {
        keep(listener)
        onQuireBP()
    }

    /** 开启血压、心率、血氧测量 */
    fun onHR() = hvg(CommandType.HVG_ALL_CHECK, HVG_ALL_START)

    /**
     * Asks for the heart-rate reading (0x22) rather than starting a measurement; the no-argument
     * onHR starts the combined measurement first.
     */
    fun onHR(listener: DeviceListener.IHRCallback?) {
        keep(listener)
        hvg(CommandType.HVG_RATE, HVG_HR_DATA)
    }

    /**
     * Starts the same combined measurement as onHR(); the overload below then asks for the oxygen
     * reading (0x23).
     */
    fun onSaO2() = hvg(CommandType.HVG_ALL_CHECK, HVG_ALL_START)

    fun onSaO2(listener: DeviceListener.IBOCallback?) {
        keep(listener)
        hvg(CommandType.HVG_BO, HVG_BO_DATA)
    }

    /**
     * Stops the combined measurement started by onHR() or onSaO2().
     */
    fun onStopAll() = hvg(CommandType.HVG_ALL_CHECK_STOP, HVG_ALL_STOP)

    /** 开始心电: the module reports samples until onECGClose. */
    fun onECGStart(listener: DeviceListener.IECGCallback?) {
        // Answers arrive as 0x32 frames and are passed on as signed 16-bit big-endian samples.
        keep(listener)
        hvg(CommandType.HVG_ECG_START, HVG_ECG_START)
    }

    /**
     * Closes the ECG stream that onECGStart opened.
     */
    fun onECGClose() = hvg(CommandType.HVG_ECG_CLOSE, HVG_ECG_CLOSE)

    /**
     * Keeps no listener: the 0x33 answer goes to lastListener if that is a OneClickCheckListener,
     * so the listener most recently kept by any call decides who hears it.
     */
    fun oneClickCheck() = hvg(CommandType.HVG_QUICK_CHECK, HVG_QUICK_START)

    /**
     * The answer (0x34) is reported only when its state byte is 1, as five values followed by two
     * single bytes.
     */
    fun queryOneClickCheck(listener: DeviceListener.QueryQuickCheckListener?) {
        keep(listener)
        hvg(CommandType.HVG_QUICK_CHECK_DATA, HVG_QUICK_DATA)
    }

    /**
     * Closes the quick check started by oneClickCheck.
     */
    fun stopOneClickCheck() = hvg(CommandType.HVG_CLOSE_QUICK_CHECK, HVG_QUICK_CLOSE)

    //===================================== 蜂鸟轮椅 ========================================

    private fun fnTarget(mac: String?, chipId: String?) {
        // A non-empty chip id stays in BleUtil, so later setSwitch and setControlSwitch calls take
        // the Fengniao path.
        target(mac)
        if (!chipId.isNullOrEmpty()) {
            BleUtil.mChipID = chipId
        }
    }

    /**
     * Keeps no listener, so the answer goes to whatever status listener is kept.
     */
    fun queryStatus() = a4(SLBleFengniaoWheelchairOperationCodeA4.QueryStatus)

    /**
     * The answer carries one on/off byte followed by six single-byte values.
     */
    fun queryStatus(listener: DeviceListener.OnCreateA4QueryStatusListener?) {
        keep(listener)
        queryStatus()
    }

    /** handleNum is the chair's chip id. */
    fun queryStatus(mac: String?, handleNum: String?, listener: DeviceListener.OnCreateA4QueryStatusListener?) {
        // handleNum is stored as the chip id, which also becomes the source of the AES key.
        fnTarget(mac, handleNum)
        queryStatus(listener)
    }

    /**
     * The answer calls onWakeUp with no values.
     */
    fun wakeUp(listener: DeviceListener.OnCreateA4WakeUpListener?) {
        keep(listener)
        a4(SLBleFengniaoWheelchairOperationCodeA4.Wake)
    }

    /**
     * Sets the target and chip id first, then wakes with the given listener.
     */
    fun wakeUp(mac: String?, handleNum: String?, listener: DeviceListener.OnCreateA4WakeUpListener?) {
        fnTarget(mac, handleNum)
        wakeUp(listener)
    }

    /**
     * The answer's first four data bytes are read as one big-endian total.
     */
    fun queryMileage(listener: DeviceListener.OnCreateA4MileageListener?) {
        keep(listener)
        a4(SLBleFengniaoWheelchairOperationCodeA4.Mileage)
    }

    /**
     * The info type byte goes into the data and comes back as the answer's first byte, which
     * chooses the callback; types other than the two software types are dropped.
     */
    fun queryVersion(type: SLBleFengniaoWheelchairA4_16QueryInfoType, listener: DeviceListener.OnCreateA4InfoListener?) {
        keep(listener)
        a4(SLBleFengniaoWheelchairOperationCodeA4.Info, byteArrayOf(type.value))
    }

    /**
     * Keeps no listener, and onA4 only logs this answer.
     */
    fun reset() = a4(SLBleFengniaoWheelchairOperationCodeA4.Reset)

    /**
     * The answer's first byte is the on/off state and the second the duration.
     */
    fun mistouchQuery(listener: DeviceListener.OnCreateA4MistouchQueryListener?) {
        keep(listener)
        a4(SLBleFengniaoWheelchairOperationCodeA4.MistouchQuery)
    }

    /** 触摸保护开关与时长 */
    fun mistouchSetTurnOn(open: Boolean, time: Int) =
        a4(SLBleFengniaoWheelchairOperationCodeA4.MistouchSet, bytes(flag(open), time))

    /**
     * The horn key is sent alone, with no state byte.
     */
    fun voice() = a4(SLBleFengniaoWheelchairOperationCodeA4.Keyboard, bytes(FN_KEY_HORN))

    /**
     * The parameter only fills the key's state byte; the cached isLock flag is not updated here.
     */
    fun lockMotorChange(isLock: Boolean) =
        a4(SLBleFengniaoWheelchairOperationCodeA4.Keyboard, bytes(FN_KEY_LOCK, flag(isLock)))

    /**
     * The gear is cut to one byte after the gear sub-code.
     */
    fun gearChange(gear: Int) = a4(SLBleFengniaoWheelchairOperationCodeA4.Control, bytes(FN_CONTROL_GEAR, gear))

    /** 行驶: percent of travel, right / forward positive. */
    fun moveWith(xSpeed: Int, ySpeed: Int) =
        a4(SLBleFengniaoWheelchairOperationCodeA4.Control, bytes(FN_CONTROL_MOVE, xSpeed, ySpeed))

    /**
     * Sub-code continuous with 1; endContinuousOperate sends the same with 0.
     */
    fun startContinuousOperate() =
        a4(SLBleFengniaoWheelchairOperationCodeA4.Control, bytes(FN_CONTROL_CONTINUOUS, 1))

    /**
     * Ends what startContinuousOperate began.
     */
    fun endContinuousOperate() =
        a4(SLBleFengniaoWheelchairOperationCodeA4.Control, bytes(FN_CONTROL_CONTINUOUS, 0))

    /**
     * An A5 frame with op 1 and the APP mode byte; no listener is kept and onFNFrame only logs A5
     * answers.
     */
    fun setAppMode() = fn(CommandType.CREATE_A5, FN_A5, 0x01, bytes(SLBleFengniaoWheelchairMode.APP.value))

    /** 版本查询 0x61: type 0 顶部主控, 1 驱动器. */
    fun queryUpdateVersion(listener: DeviceListener.OnCreateA6QueryVersionListener?, type: Int?) {
        // Type 1 chooses the driver; any other value, null included, chooses the top controller.
        // The answer reports success when its first data byte is 0.
        keep(listener)
        val target = if (type == 1) SLBleFengniaoWheelchairA6OperateTarget.SLBleFengniaoWheelchairA6OperateTargetDriver
        else SLBleFengniaoWheelchairA6OperateTarget.SLBleFengniaoWheelchairA6OperateTargetTopControl
        a6(SLBleFengniaoWheelchairOperationCodeA6.VersionQuery, byteArrayOf(target.value))
    }

    /** 更新查询 0x62: the answer gives the page size and the interval between items. */
    fun queryUpdateParams(listener: DeviceListener.OnCreateA6UpdateParamsListener?) {
        // The answer's success byte is followed by two big-endian 16-bit values read at data
        // offsets 1 and 3.
        keep(listener)
        a6(SLBleFengniaoWheelchairOperationCodeA6.ParamsQuery)
    }

    /** 更新元数据 0x63: file length and the first 10 bytes of its MD5. */
    fun updateOTAInfoWithLength(listener: DeviceListener.OnCreateA6UpdateInfoSendListener?, length: Int, fileMd5: String?) {
        // copyOf(10) cuts a longer hash and zero-pads a shorter or missing one, so the data is
        // always 4 + 10 = 14 bytes, the most a block carries.
        keep(listener)
        val md5 = HexUtil.hexStringToBytes(fileMd5) ?: ByteArray(0)
        a6(SLBleFengniaoWheelchairOperationCodeA6.UpdateInfoSend, DataUtil.mergeBytes(int32(length.toLong()), md5.copyOf(10)))
    }

    /** 页数据开始 0x66: page and the first 12 bytes of its MD5. */
    fun updateOTAStartWithPage(listener: DeviceListener.OnCreateA6UpdateStartListener?, page: Int, pageMd5: String?) {
        // Two page bytes plus twelve hash bytes fill the 14-byte data area exactly.
        keep(listener)
        val md5 = HexUtil.hexStringToBytes(pageMd5) ?: ByteArray(0)
        a6(SLBleFengniaoWheelchairOperationCodeA6.UpdateStart, DataUtil.mergeBytes(int16(page), md5.copyOf(12)))
    }

    /** 页数据传输 0x67: page, offset in the file (3 bytes), length and up to 8 bytes. */
    fun updateOTASendWithPage(
        listener: DeviceListener.OnCreateA6UpdatePageSendListener?, page: Int, offset: Long, length: Int, data: ByteArray
    ) {
        // The head is page (2), the low three bytes of the offset (3) and length (1), six bytes
        // before at most eight data bytes; offset 0x012345 is sent as 01 23 45, and the top byte
        // of larger offsets is dropped.
        keep(listener)
        val head = DataUtil.mergeBytes(int16(page), int32(offset).copyOfRange(1, 4), bytes(length))
        a6(SLBleFengniaoWheelchairOperationCodeA6.UpdateProcess, DataUtil.mergeBytes(head, data.copyOf(minOf(data.size, 8))))
    }

    /** 页数据结束 0x68 */
    fun updateOTAEndWithPage(listener: DeviceListener.OnCreateA6UpdateEndSendListener?, page: Int, pageLength: Int) {
        // Page and page length, two big-endian bytes each.
        keep(listener)
        a6(SLBleFengniaoWheelchairOperationCodeA6.UpdateEnd, DataUtil.mergeBytes(int16(page), int16(pageLength)))
    }

    //===================================== 雷达 ========================================

    /** 读取设备编码和版本 */
    fun read(mac: String?, listener: DeviceListener.OnReadInfoListener?) {
        // Uses BleUtil's read, not a write; the answer comes back with READ_INFO as its type,
        // which onWriteCallback needs to treat it as text.
        target(mac)
        keep(listener)
        val type = CommandType.READ_INFO
        type.character_UUID = Constant.VsmReadCharacterUUID
        BleUtil.getInstance().read(type, this)
    }

    /**
     * A null key sends the command byte alone; only an answer whose status byte is 0 is reported.
     */
    fun writeKey(mac: String?, key: String?, listener: DeviceListener.OnWriteKeyListener?) {
        target(mac)
        keep(listener)
        radar(CommandType.WRITE_KEY, Constant.VsmWriteCharacterUUID2,
            DataUtil.mergeBytes(bytes(RADAR_KEY), (key ?: "").toByteArray()))
    }

    /**
     * Each string is sent as its UTF-8 bytes after a one-byte length, so a length above 255 is cut
     * to its low byte.
     */
    fun wifiSet(ssid: String, password: String, listener: DeviceListener.OnWifiSettingListener?) {
        keep(listener)
        val name = ssid.toByteArray()
        val pwd = password.toByteArray()
        radar(CommandType.WIFI_SET, Constant.VsmWriteCharacterUUID1,
            DataUtil.mergeBytes(bytes(RADAR_WIFI, name.size), name, bytes(pwd.size), pwd))
    }

    /** 启动雷达校准: the answer carries the parameters. */
    fun openAdjust(onOpen: DeviceListener.OpenAdjust?) {
        // The bare command byte is the request; an answer longer than two bytes carries the
        // parameters in the layout basicParam reads.
        keep(onOpen)
        radar(CommandType.OPEN_PARAM_SET, Constant.VsmWriteCharacterUUID3, bytes(opcode(CommandType.OPEN_PARAM_SET, 0xA1)))
    }

    /** 参数下发; array is the frame the parameters came in, for what BasicParam does not hold. */
    fun paramSetting(listener: DeviceListener.OnParamSetting?, data: BasicParam?, array: ByteArray?) {
        // The listener is kept even when data is null and nothing is sent.
        keep(listener)
        if (data == null) {
            return
        }
        radar(CommandType.PARAM_SET, Constant.VsmWriteCharacterUUID3, paramBytes(opcode(CommandType.PARAM_SET, 0xA1), data, array))
    }

    /** 呼吸 / 上床 模式 */
    fun modeSetting(listener: DeviceListener.OnModeSetting?, param: Int) {
        // The answer (0x7C) carries the mode, which also reaches an OpenAdjust listener if the
        // mode listener is one.
        keep(listener)
        radar(CommandType.MODE_SET, Constant.VsmWriteCharacterUUID3, bytes(opcode(CommandType.MODE_SET, 0x7C), param))
    }

    /**
     * Metres to whole centimetres in 16 bits: 1.25 gives 125, sent as 00 7D.
     */
    private fun cm(meter: Float): ByteArray = int16((meter * 100).roundToInt())

    /**
     * cmd, 安装方式, 高度(cm), 延时(s), 灵敏度, 蜂鸣器, 前/后/左/右 距离(cm) 与开关, 模式, 屏蔽区数量,
     * 每个屏蔽区 6 个有符号 16 位数 (左右, 前后, 离地, 宽, 长, 高).
     */
    private fun paramBytes(cmd: Int, data: BasicParam, array: ByteArray?): ByteArray {
        // The mode comes from offset 20 of the frame the parameters arrived in, the same offset
        // basicParam's caller reads it from, and is 0 when no such frame is given; the fields lie
        // at 1 install, 2-3 height, 4-5 delay, 6 level, 7 buzzer, then four distance-and-switch
        // triples from 8, 20 mode and 21 shield count.
        val mode = if (array != null && array.size > 20) array[20].toInt() else 0
        var out = DataUtil.mergeBytes(
            bytes(cmd, data.install), cm(data.high), int16(data.delay), bytes(data.level, data.check),
            cm(data.front), bytes(flag(data.fselect)), cm(data.rear), bytes(flag(data.bselect)),
            cm(data.left), bytes(flag(data.lselect)), cm(data.right), bytes(flag(data.rselect)),
            bytes(mode, data.shieldParam.size)
        )
        // Each shield adds 12 bytes from offset 22 on; negative values go out in two's complement
        // and basicParam reads them back with s16.
        for (shield in data.shieldParam) {
            out = DataUtil.mergeBytes(
                out, int16(shield.rightAndLeft), int16(shield.frontAndAfter), int16(shield.topAndDown),
                int16(shield.width), int16(shield.length), int16(shield.heigh)
            )
        }
        return out
    }

    //===================================== 手表 ========================================

    fun onFirstConnect(mac: String?, commandType: CommandType, listener: DeviceListener.OnWatchConnectListener?) {
        // The caller's template chooses the command byte when it has one; lastWatch records it so
        // the 0x60 answer can be matched.
        target(mac)
        keep(listener)
        watch(commandType, WATCH_FIRST)
    }

    /**
     * The number is sent as its bytes after the command; null sends no data.
     */
    fun onSecondConnect(number: String?, listener: DeviceListener.OnWatchConnectedListener?) {
        keep(listener)
        watch(CommandType.SECOND, WATCH_SECOND, (number ?: "").toByteArray())
    }

    /**
     * 手表握手 (A1): the first time without a number, the watch answers with one (confirm, isConnect); later with
     * it, the second connect (confirm, connectSuc). Sent as the watch's commands, which switch its notifications on.
     */
    fun sendA1(isFirst: Boolean, mac: String?, handleNum: String?, listener: DeviceListener.OnWatchConnectListener?) {
        // Both branches use the CREATE_A1 template, so the command byte sent is that template's
        // byte when it has one and the fallback otherwise.
        target(mac)
        keep(listener)
        if (isFirst) {
            watch(CommandType.CREATE_A1, WATCH_FIRST)
        } else {
            // The same listener is also kept as a connected listener, or any kept one is removed
            // when the listener does not implement that interface.
            keep(listener as? DeviceListener.OnWatchConnectedListener)
            watch(CommandType.CREATE_A1, WATCH_SECOND, (handleNum ?: "").toByteArray())
        }
    }

    /** T66 绑定 */
    fun onWatchBind(mac: String?, listener: DeviceListener.OnWatchBindListener?) {
        // The T66 bind goes through BleUtil's indicate write to its own characteristic, with the
        // three bytes given here, and is answered by an AB frame.
        target(mac)
        keep(listener)
        val type = CommandType.CMD_BIND_D
        type.character_UUID = Constant.WriteUUID1
        type.command = bytes(T66_HEAD, T66_BIND, 5)
        BleUtil.getInstance().writeOnIndicate(type, this)
    }

    fun onWatchUnBind(listener: DeviceListener.OnWatchUnbindListener?) {
        // 0x0F and 0x0E are separate commands whose answers both go to the OnWatchUnbindListener.
        keep(listener)
        watch(CommandType.WATCH_UNBIND, 0x0F)
    }

    fun onWatchUnBind2(listener: DeviceListener.OnWatchUnbindListener?) {
        // The second unbind command, answered under 0x0E.
        keep(listener)
        watch(CommandType.UNBIND, WATCH_UNBIND2)
    }

    /** time: the seconds since 1970 in hex. */
    fun setWatchTime(commandType: CommandType, time: String?, listener: DeviceListener.OnWatchTimeListener?) {
        // A null or unparsable hex string sends no time bytes; the answer under 0x00 reports only
        // success.
        keep(listener)
        watch(commandType, 0x00, HexUtil.hexStringToBytes(time) ?: ByteArray(0))
    }

    /** 时间制式 (one byte; the time itself goes with setWatchTime as four). */
    fun setTime(format: Int, listener: DeviceListener.OnWatchTimeListener?) {
        // Shares the 0x00 answer and listener type with setWatchTime, so both answers look alike.
        keep(listener)
        watch(CommandType.SET_TIME, 0x00, bytes(format))
    }

    /**
     * The answer's first data byte is passed on as is.
     */
    fun queryTime(listener: DeviceListener.OnWatchQueryTimeListener?) {
        keep(listener)
        watch(CommandType.QUERY_TIME, 0x80)
    }

    /**
     * The answer's second byte equal to 1 means charging; otherwise the first byte is the level.
     */
    fun getBatteryLevel(listener: DeviceListener.OnBatteryLevelListener?) {
        keep(listener)
        watch(CommandType.GET_BATTERY, WATCH_BATTERY)
    }

    /**
     * The same request and listener as getBatteryLevel.
     */
    fun queryBattery(listener: DeviceListener.OnBatteryLevelListener?) = getBatteryLevel(listener)

    /** 同步数据: one record a frame, then an end frame. */
    fun synchronousWatchData(listener: DeviceListener.OnWatchSynchronousDataListener?) {
        // The lists are replaced under the lock before the request, so records left by an
        // unfinished earlier sync are dropped.
        keep(listener)
        synchronized(this) {
            syncBP = ArrayList()
            syncHealth = ArrayList()
        }
        watch(CommandType.SYNCHRONOUS, 0x0A)
    }

    /**
     * 0x01 is shared with setClock, deleteClock and responseWatch; lastWatch decides which
     * listener hears the answer.
     */
    fun findWatch(open: Boolean, listener: DeviceListener.OnWatchFindWatchListener?) {
        keep(listener)
        watch(CommandType.FIND_WATCH, 0x01, bytes(flag(open)))
    }

    /** 响应查找手机 */
    fun responseWatch() = watch(CommandType.REPONSE_FIND_PHONE, 0x01, bytes(1))

    /**
     * The answer is a count byte followed by six bytes per alarm.
     */
    fun queryClock(listener: DeviceListener.OnWatchQueryClockListener?) {
        keep(listener)
        watch(CommandType.QUERY_CLOCK, 0x81)
    }

    /**
     * Seven bytes: the save flag, then index, day, hour, minute, tag and duration, each cut to one
     * byte.
     */
    private fun clockBytes(save: Boolean, clock: ClockBean): ByteArray =
        bytes(flag(save), clock.index, clock.day, clock.hour, clock.minute, clock.tag, clock.duration)

    /**
     * Saves under 0x01; the answer reaches the clock listener only while SET_CLOCK is the last
     * 0x01 command sent.
     */
    fun setClock(clock: ClockBean, listener: DeviceListener.OnWatchSetClockListener?) {
        keep(listener)
        watch(CommandType.SET_CLOCK, 0x01, clockBytes(true, clock))
    }

    /** position counts from 0, the watch's index from 1. */
    fun deleteClock(position: Int, listener: DeviceListener.OnWatchSetClockListener?) {
        // A save flag of 0 with zeros in place of the alarm; position 0 gives 00 01 00 00 00 00
        // 00.
        keep(listener)
        watch(CommandType.SET_CLOCK, 0x01, bytes(0, position + 1, 0, 0, 0, 0, 0))
    }

    /** 抬腕亮屏 */
    fun queryRWTS(listener: DeviceListener.OnWatchQueryRWTSListener?) {
        // The answer gives the on/off byte and the duration.
        keep(listener)
        watch(CommandType.QUERY_RWTS, 0x85)
    }

    fun setRWTS(open: Boolean, time: Int, listener: DeviceListener.OnWatchSettingRWTSListener?) {
        // The duration is cut to one byte.
        keep(listener)
        watch(CommandType.SET_RWTS, 0x05, bytes(flag(open), time))
    }

    fun queryShake(listener: DeviceListener.OnWatchQueryShakeListener?) {
        // The answer's first byte equal to 1 means on.
        keep(listener)
        watch(CommandType.QUERY_SHAKE, 0x86)
    }

    fun setShake(open: Boolean, listener: DeviceListener.OnWatchSettingShakeListener?) {
        // One on/off byte; the answer reports success only.
        keep(listener)
        watch(CommandType.SET_SHAKE, 0x06, bytes(flag(open)))
    }

    /** 勿扰模式 */
    fun queryDBMode(listener: DeviceListener.OnWatchQueryDBModeListener?) {
        // The answer gives the on/off byte and four time bytes.
        keep(listener)
        watch(CommandType.QUERY_DB_MODE, 0x87)
    }

    fun setDBMode(
        open: Boolean, startHour: Int, startMinute: Int, endHour: Int, endMinute: Int,
        listener: DeviceListener.OnWatchSettingDBModeListener?
    ) {
        // Start and end times go out as single hour and minute bytes.
        keep(listener)
        watch(CommandType.SET_DB_MODE, 0x07, bytes(flag(open), startHour, startMinute, endHour, endMinute))
    }

    fun queryMessage(listener: DeviceListener.OnWatchQueryMessageListener?) {
        // 0x9A is shared with settingMessage; the answer is read as the four switches only while
        // QUERY_MESSAGE is the last 0x9A command.
        keep(listener)
        watch(CommandType.QUERY_MESSAGE, 0x9A)
    }

    fun settingMessage(
        sms: Boolean, call: Boolean, wechat: Boolean, system: Boolean,
        listener: DeviceListener.OnWatchSettingMessageListener?
    ) {
        // Four switch bytes in the same order the query's answer is read.
        keep(listener)
        watch(CommandType.SETTING_MESSAGE, 0x9A, bytes(flag(sms), flag(call), flag(wechat), flag(system)))
    }

    /** 定时检测 */
    fun queryTimedDetection(listener: DeviceListener.OnWatchQueryTimedDetectionListener?) {
        // 0x97 is shared with settingTimedDetection and querySleep; the last command sent under it
        // decides how the answer is read.
        keep(listener)
        watch(CommandType.QUERY_TIME_DETECTION, 0x97)
    }

    fun settingTimedDetection(
        open: Boolean, all: Boolean, startHour: Int, startMinute: Int, endHour: Int, endMinute: Int, time: Int,
        hrOpen: Boolean, boOpen: Boolean, listener: DeviceListener.OnWatchSettingTimedDetectionListener?
    ) {
        keep(listener)
        // Nine bytes in the order the query's answer is read back.
        watch(CommandType.SET_TIME_DETECTION, 0x97, bytes(
            flag(open), flag(all), startHour, startMinute, endHour, endMinute, time, flag(hrOpen), flag(boOpen)
        ))
    }

    fun queryWatchDial(listener: DeviceListener.OnWatchQueryDialListener?) {
        // 0x99 is shared with changeWatchDial; the answer is read as two dial bytes only while
        // this query was the last.
        keep(listener)
        watch(CommandType.QUERY_WATCH_DIAL, 0x99)
    }

    /** 表盘与息屏表盘 */
    fun changeWatchDial(num: Int, offScreenDial: Int, listener: DeviceListener.OnWatchSettingDialListener?) {
        // The dial and the off-screen dial, one byte each.
        keep(listener)
        watch(CommandType.SET_WATCH_DIAL, 0x99, bytes(num, offScreenDial))
    }

    /** 久坐提醒 */
    fun querySedentaryReminder(listener: DeviceListener.OnWatchQueryLSRMListener?) {
        // The answer carries ten bytes in the order setSedentaryReminder writes them.
        keep(listener)
        watch(CommandType.QUERY_SEDENTARY_REMINDER, 0x96)
    }

    fun setSedentaryReminder(
        open: Boolean, startHour: Int, startMinute: Int, endHour: Int, endMinute: Int,
        lunchOpen: Boolean, lunchStartHour: Int, lunchStartMinute: Int, lunchEndHour: Int, lunchEndMinute: Int,
        listener: DeviceListener.OnWatchSettingLSRMListener?
    ) {
        keep(listener)
        // 0x16 is shared with weather, so the answer reaches this listener unless SET_WEATHER was
        // the last 0x16 command.
        watch(CommandType.SET_SEDENTARY_REMINDER, 0x16, bytes(
            flag(open), startHour, startMinute, endHour, endMinute,
            flag(lunchOpen), lunchStartHour, lunchStartMinute, lunchEndHour, lunchEndMinute
        ))
    }

    /** 睡眠检测 */
    fun querySleep(listener: DeviceListener.OnWatchQuerySleepListener?) {
        // Shares 0x97 with the timed-detection commands; the answer's first byte is the on/off
        // state.
        keep(listener)
        watch(CommandType.QUERY_SLEEP, 0x97)
    }

    fun setSleep(open: Boolean, listener: DeviceListener.OnWatchSettingSleepListener?) {
        // Answered under 0x17 with success only.
        keep(listener)
        watch(CommandType.SET_SLEEP, 0x17, bytes(flag(open)))
    }

    /**
     * 0x89 is shared with quireLanguage and settingLanguage; lastWatch decides which listener
     * hears the answer.
     */
    fun getWeather(listener: DeviceListener.OnWatchQueryWeatherListener?) {
        keep(listener)
        watch(CommandType.QUERY_WEATHER, 0x89)
    }

    /** 天气: 开关, 天气图标, 温度, 最高, 最低 (°C), 湿度 (%), 风速 (0.1 m/s). */
    fun weather(
        open: Boolean, icon: Int, temp: Double, tempMax: Double, tempMin: Double, humidity: Double, speed: Double,
        listener: DeviceListener.OnWatchSettingWeatherListener?
    ) {
        // Values are rounded and cut to one byte each, so negative temperatures go out in two's
        // complement; a wind speed of 3.46 becomes 34.6 and is sent as 35.
        keep(listener)
        watch(CommandType.SET_WEATHER, 0x16, bytes(
            flag(open), icon, temp.roundToInt(), tempMax.roundToInt(), tempMin.roundToInt(),
            humidity.roundToInt(), (speed * 10).roundToInt()
        ))
    }

    /**
     * Passes a null listener, which removes any kept weather-setting listener.
     */
    fun weather1(icon: Int, temp: Double, tempMax: Double, tempMin: Double, humidity: Double, speed: Double) =
        weather(true, icon, temp, tempMax, tempMin, humidity, speed, null)

    /**
     * Shares 0x89; the answer's first byte is passed on as the language while this query was the
     * last.
     */
    fun quireLanguage(listener: DeviceListener.OnWatchQueryLanguageListener?) {
        keep(listener)
        watch(CommandType.QUERY_LANGUAGE, 0x89)
    }

    /**
     * Any 0x89 answer not matched to a query goes to this setting listener.
     */
    fun settingLanguage(language: Int, listener: DeviceListener.OnWatchSettingLanguageListener?) {
        keep(listener)
        watch(CommandType.SET_LANGUAGE, 0x89, bytes(language))
    }

    /**
     * Progress reaches the listener only if it also implements OnHrCheckListener; the result comes
     * as onHR.
     */
    fun watchHrCheck(listener: DeviceListener.IHRCallback?) {
        keep(listener)
        watch(CommandType.CHECK_HR, WATCH_CHECK_HR)
    }

    /**
     * The same pattern as the HR check, with OnBoCheckListener for progress.
     */
    fun watchBoCheck(listener: DeviceListener.IBOCallback?) {
        keep(listener)
        watch(CommandType.CHECK_BO, WATCH_CHECK_BO)
    }

    /**
     * Only result frames are reported, to bpCheck when the listener implements it and then to
     * onBP.
     */
    fun watchBpCheck(listener: DeviceListener.IBPCallback?) {
        keep(listener)
        watch(CommandType.CHECK_BP, WATCH_CHECK_BP)
    }

    /**
     * The result is a big-endian 16-bit value in tenths.
     */
    fun watchBsCheck(listener: DeviceListener.OnBsCheckListener?) {
        keep(listener)
        watch(CommandType.CHECK_BS, WATCH_CHECK_BS)
    }

    /**
     * Every answer calls tpCheck, with no value passed on.
     */
    fun watchTpCheck(listener: DeviceListener.OnTpCheckListener?) {
        keep(listener)
        watch(CommandType.CHECK_TP, WATCH_CHECK_TP)
    }

    /** time: 检测时长 (s) */
    fun watchEcgCheck(listener: DeviceListener.IECGCallback?, time: Int) {
        // The duration is cut to one byte; answers with samples follow.
        keep(listener)
        watch(CommandType.CHECK_ECG, WATCH_CHECK_ECG, bytes(time))
    }

    /**
     * The result gives four single bytes and one 16-bit value in tenths.
     */
    fun watchOneCheck(listener: DeviceListener.OnHealthDataListener?) {
        keep(listener)
        watch(CommandType.CHECK_ALL, WATCH_CHECK_ALL)
    }

    /** 血压校准: 参考收缩压, 舒张压, 心率. */
    fun watchBpAdjust(listener: DeviceListener.OnBpAdjustListener?, hp: Int, lp: Int, bp: Int) {
        // The three reference values are cut to one byte each.
        keep(listener)
        watch(CommandType.ADJUST_BP, WATCH_ADJUST_BP, bytes(hp, lp, bp))
    }

    /**
     * Sends the same three values under the stop command; the answer only calls bpEnd.
     */
    fun watchBpStopAdjust(listener: DeviceListener.OnBpAdjustListener?, hp: Int, lp: Int, bp: Int) {
        keep(listener)
        watch(CommandType.STOP_ADJUST_BP, WATCH_STOP_ADJUST_BP, bytes(hp, lp, bp))
    }

    /** 血糖校准: 参考值 (mmol/L, sent ×10) and the meal time code. */
    fun watchBsAdjust(listener: DeviceListener.OnBsAdjustListener?, bs: Float, time: Int) {
        // 5.6 mmol/L becomes 56, sent as 00 38, followed by the meal time byte.
        keep(listener)
        watch(CommandType.ADJUST_BS, WATCH_ADJUST_BS, DataUtil.mergeBytes(int16((bs * 10).roundToInt()), bytes(time)))
    }

    /**
     * The same bytes as watchBsAdjust under the stop command; the answer only calls bsEnd.
     */
    fun watchBsStopAdjust(listener: DeviceListener.OnBsAdjustListener?, bs: Float, time: Int) {
        keep(listener)
        watch(CommandType.STOP_ADJUST_BS, WATCH_STOP_ADJUST_BS, DataUtil.mergeBytes(int16((bs * 10).roundToInt()), bytes(time)))
    }

    /** 中断检测流程 */
    fun onStopAllCheck() = watch(CommandType.STOP_ALL_CHECK, WATCH_STOP_ALL)

    /**
     * The answer has no state byte, so its values start at offset 0.
     */
    fun watchQuireAll(listener: DeviceListener.OnWatchOneCheckDataListener?) {
        keep(listener)
        watch(CommandType.QUIRE_ALL, WATCH_QUIRE_ALL)
    }

    /**
     * The answer is read as samples from offset 0 when the listener is also an IECGCallback.
     */
    fun watchQuireEcg(listener: DeviceListener.OnWatchEcgDataListener?) {
        keep(listener)
        watch(CommandType.QUIRE_ECG, WATCH_QUIRE_ECG)
    }

    //===================================== 数据解析 ========================================

    override fun onWriteCallback(commandType: CommandType?, data: ByteArray?) {
        // A null or empty notification is dropped before any parsing.
        if (data == null || data.isEmpty()) {
            return
        }
        // The first byte, unsigned, chooses the parser.
        val head = data[0].toInt() and 0xFF
        // Only index errors from short frames are caught and logged; other exceptions from parsing
        // or from a listener pass up to the caller.
        try {
            // Order matters: the 0x7E and 0xAA checks come first, and a Fengniao frame is
            // recognised by its length of 20 and both header bytes.
            when {
                head == 0x7E -> onChairFrame(data)
                head == 0xAA -> onAAFrame(data)
                data.size == 20 && data[0] == BLUE_FRAME_HEADER0 && data[1] == BLUE_FRAME_HEADER1 -> onFNFrame(data)
                head == T66_HEAD -> onT66Frame(data)
                // Only a READ_INFO answer whose first byte is none of the four radar answer bytes
                // is read as text; everything else falls through to the radar parser.
                commandType == CommandType.READ_INFO && head !in setOf(RADAR_KEY, RADAR_WIFI, 0xA1, 0x7C) -> onReadInfo(data)
                else -> onRadarFrame(data)
            }
        } catch (e: IndexOutOfBoundsException) {
            // The frame is logged as hex and dropped.
            Log.e(TAG, "短帧 ${HexUtil.formatHexString(data)}")
        }
    }

    /**
     * The byte as an unsigned 0..255 value.
     */
    private fun u(data: ByteArray, index: Int): Int = data[index].toInt() and 0xFF

    /**
     * The high byte keeps its sign: FF 38 gives -200.
     */
    private fun s16(data: ByteArray, index: Int): Int = (data[index].toInt() shl 8) or u(data, index + 1)

    /**
     * Both bytes unsigned: FF 38 gives 65336.
     */
    private fun u16(data: ByteArray, index: Int): Int = (u(data, index) shl 8) or u(data, index + 1)

    /**
     * Four bytes big-endian in an Int, which is negative when the top bit is set; onSyncRecord
     * masks the value to a Long.
     */
    private fun u32(data: ByteArray, index: Int): Int = (u16(data, index) shl 16) or u16(data, index + 2)

    /**
     * The end index is exclusive, so ints(data, 1, 6) gives the five bytes at 1..5.
     */
    private fun ints(data: ByteArray, from: Int, to: Int): IntArray = IntArray(to - from) { u(data, from + it) }

    /**
     * The end is clamped to the data's size, so "to the end" can be given as data.size.
     */
    private fun ascii(data: ByteArray, from: Int, to: Int): String =
        DataUtil.ConvertToASCIIString(data.copyOfRange(from, minOf(to, data.size)))

    /** BCD "yyyyMMddHHmmss" as its digits, the form the app writes and DateUtils.strTolong reads. */
    private fun bcdTime(bcd: ByteArray): String = DataUtil.bcd2StrZore(bcd)

    /** 0x7E | cmd data | CRC16 | 0x7E, already unescaped. */
    private fun onChairFrame(frame: ByteArray) {
        // The shortest frame is 7E, cmd, two CRC bytes and 7E, five bytes, and the last byte must
        // be 7E.
        if (frame.size < 5 || frame[frame.size - 1] != 0x7E.toByte()) {
            Log.e(TAG, "轮椅帧不完整 ${HexUtil.formatHexString(frame)}")
            return
        }
        // The body is everything between the opening 7E and the CRC: 7E 12 05 lo hi 7E gives [12
        // 05].
        val body = frame.copyOfRange(1, frame.size - 3)
        // The CRC worked out over the body must equal the two bytes before the closing 7E in frame
        // order.
        if (!CRC16Util.getCrc16(body).contentEquals(frame.copyOfRange(frame.size - 3, frame.size - 1))) {
            Log.e(TAG, "轮椅帧校验失败 ${HexUtil.formatHexString(frame)}")
            return
        }
        // The body's first byte is the answer's command byte.
        when (u(body, 0)) {
            // Status byte 0 means authenticated.
            0x1A -> listener<DeviceListener.OnAuthListener>()?.isAuth(u(body, 1) == 0)
            CHAIR_INFO -> onChairInfo(body)
            // Bits 0 and 1 are passed on as two power flags, bit 2 as lock and bit 3 as follow:
            // 0x05 gives true, false, true, false.
            0x12 -> {
                val flags = u(body, 1)
                // Cached so that setSwitch(open) can send the lock and follow flags the chair last
                // reported.
                isLock = flags and 0x04 != 0
                isAutoFollow = flags and 0x08 != 0
                listener<DeviceListener.OnPowerListener>()
                    ?.onPower(flags and 0x01 != 0, flags and 0x02 != 0, isLock, isAutoFollow)
            }
            // The set answer goes to both the switch listener and the control listener when both
            // are kept.
            CHAIR_POWER_SET -> {
                val flags = u(body, 1)
                isLock = flags and 0x04 != 0
                isAutoFollow = flags and 0x08 != 0
                // Bit 0 chooses onOpen or onClose.
                listener<DeviceListener.SetSwitchListener>()?.let {
                    if (flags and 0x01 != 0) it.onOpen() else it.onClose()
                }
                listener<DeviceListener.SetControlListener>()?.setSuccess()
            }
            // Byte 1 equal to 1 means APP mode.
            0x13, 0x93 -> listener<DeviceListener.OnExchangeModelListener>()?.onExchangeModel(u(body, 1) == 1)
            // The seven bytes after the command byte are BCD digits.
            0x14 -> listener<DeviceListener.OnSystemTimeListener>()?.onSystemTimeResult(bcdTime(body.copyOfRange(1, 8)))
            0x15 -> listener<DeviceListener.OnCheckTimeListener>()?.onCheckTimeResult(bcdTime(body.copyOfRange(1, 8)))
            0x17 -> listener<DeviceListener.OnLanguageListener>()?.onLanguageResult(u(body, 1))
            // Reads flags at 1, fault bytes at 2..5, a byte at 6, a four-byte value at 8..11 and a
            // byte at 12; byte 7 is not read, and the fault flag is true when any fault byte is
            // non-zero.
            0x18 -> {
                val fault = body.copyOfRange(2, 6)
                listener<DeviceListener.OnMileageListener>()?.onMileage(
                    fault, u(body, 6), u32(body, 8), u(body, 12), u(body, 1) and 0x01 != 0, fault.any { it.toInt() != 0 }
                )
            }
            // The same layout as 0x18 without the byte at 12.
            0x72 -> {
                val fault = body.copyOfRange(2, 6)
                listener<DeviceListener.OnDataDriveResultListener>()?.onDataDriveResult(
                    fault, u(body, 6), u32(body, 8), u(body, 1) and 0x01 != 0, fault.any { it.toInt() != 0 }
                )
            }
            // The listener gets the whole frame, 7E marks and CRC included.
            0x74 -> listener<DeviceListener.OnParameterListener>()?.onParameter(frame)
            0xF4 -> listener<DeviceListener.OnDataRulesListener>()?.onDataRules(DataRulesCode.valueOf(u(body, 1)))
            else -> Log.d(TAG, "轮椅应答 ${HexUtil.formatHexString(body)}")
        }
    }

    /** 0x11 | 部件 | 名称(16) | 硬件(6) | 软件版本(2, BCD) | 序列号(8) */
    private fun onChairInfo(body: ByteArray) {
        // Offsets follow the layout above: part 1, name 2..17, hardware 18..23, version 24..25,
        // serial 26..33.
        val module = u(body, 1)
        if (infoPurpose == INFO_VERSION) {
            // Each BCD version byte is turned into digits separately and the two are joined with a
            // dot.
            val version = DataUtil.bcd2StrZore(byteArrayOf(body[24])) + "." + DataUtil.bcd2StrZore(byteArrayOf(body[25]))
            listener<DeviceListener.OnOTAVersionListener>()?.onOTAVersion(version)
        } else {
            val number = HexUtil.formatHexString(body.copyOfRange(26, 34))
            val numberListener = listener<DeviceListener.OnNumberListener>()
            // The driver part reports a drive number; any other part reports a handle number.
            if (module == UpgradeType.F2.module.toInt()) {
                numberListener?.onDriveNumber(number)
            } else {
                numberListener?.onHandleNumber(number)
            }
        }
    }

    /** len, cmd, data, or null when the frame is short or its CRC8 is wrong. */
    private fun aaBody(frame: ByteArray, unescape: Boolean): Triple<Int, ByteArray, Boolean>? {
        // At least AA, len, cmd, CRC and 55, and the last byte must be 55.
        if (frame.size < 5 || frame[frame.size - 1] != 0x55.toByte()) {
            return null
        }
        // The marks are removed before unescaping; a null result from unescaping drops the frame.
        val inner = frame.copyOfRange(1, frame.size - 1).let { if (unescape) DataUtil.reverse(it) else it } ?: return null
        val length = u(inner, 0)
        // len + cmd + data + CRC needs length + 3 bytes: inner [02 22 01 48 c] gives data [01 48]
        // with the CRC at index 4; any bytes after it are ignored.
        if (inner.size < length + 3) {
            return null
        }
        val data = inner.copyOfRange(2, 2 + length)
        // Returns cmd, data and whether the CRC8 matched, leaving the caller to choose the parser.
        return Triple(u(inner, 1), data, CRC8Util.CRC8(data) == inner[2 + length])
    }

    private fun onAAFrame(frame: ByteArray) {
        // The unescaped reading is tried first and is taken only for a matching CRC and a module
        // cmd; everything else is read again as an escaped watch frame.
        val raw = aaBody(frame, false)
        if (raw != null && raw.third && raw.first in HVG_CODES) {
            onHvg(raw.first, raw.second)
            return
        }
        val watch = aaBody(frame, true)
        if (watch == null || !watch.third) {
            Log.e(TAG, "AA帧校验失败 ${HexUtil.formatHexString(frame)}")
            return
        }
        onWatch(watch.first, watch.second)
    }

    /**
     * Big-endian signed pairs from the start offset; a trailing odd byte is dropped, so five bytes
     * from 0 give two samples.
     */
    private fun samples(data: ByteArray, from: Int): List<Int> = (from until data.size - 1 step 2).map { s16(data, it) }

    private fun onHvg(cmd: Int, data: ByteArray) {
        when (cmd) {
            // Status 0 means the user data was accepted.
            HVG_USER_DATA -> listener<DeviceListener.OnCheckCallback>()?.onUserData(u(data, 0) == 0)
            // State 1 carries five result bytes, states 2 and 3 report the calibration as passed
            // or failed, and other states are ignored.
            HVG_BP_DATA -> when (u(data, 0)) {
                1 -> listener<DeviceListener.IBPCallback>()?.onBP(ints(data, 1, 6))
                2 -> listener<DeviceListener.OnCheckCallback>()?.onCheck(true)
                3 -> listener<DeviceListener.OnCheckCallback>()?.onCheck(false)
            }
            // Only state 1 carries a value; the oxygen line below is read the same way.
            HVG_HR_DATA -> if (u(data, 0) == 1) listener<DeviceListener.IHRCallback>()?.onHR(u(data, 1))
            HVG_BO_DATA -> if (u(data, 0) == 1) listener<DeviceListener.IBOCallback>()?.onBO(u(data, 1))
            HVG_ECG_DATA -> listener<DeviceListener.IECGCallback>()?.onEcg(samples(data, 0))
            // Goes to the listener most recently kept by any call, when that one is a
            // OneClickCheckListener.
            HVG_QUICK_START -> (lastListener as? DeviceListener.OneClickCheckListener)
                ?.oneClickCheck(HexUtil.formatHexString(data) ?: "")
            // State 1 carries five values at 1..5 and two more bytes at 6 and 7.
            HVG_QUICK_DATA -> if (u(data, 0) == 1) {
                listener<DeviceListener.QueryQuickCheckListener>()?.quickCheck(ints(data, 1, 6), u(data, 6), u(data, 7))
            }
            else -> Log.d(TAG, "血压仪应答 ${Integer.toHexString(cmd)}")
        }
    }

    private fun onWatch(cmd: Int, data: ByteArray) {
        // The template most recently sent with this byte, or null when the byte arrived without a
        // request.
        val last = lastWatch[cmd]
        // Status byte 0 means success; an empty answer counts as a failure.
        val ok = data.isNotEmpty() && data[0].toInt() == 0
        when (cmd) {
            // The number is the ASCII text after the status byte; confirm is always called and
            // isConnect only on success.
            WATCH_FIRST -> {
                val number = ascii(data, 1, data.size)
                val connectListener = listener<DeviceListener.OnWatchConnectListener>()
                connectListener?.confirm(ok, number)
                if (ok) connectListener?.isConnect(number)
            }
            // confirm is called too when the second handshake was sent by sendA1.
            WATCH_SECOND -> {
                if (last == CommandType.CREATE_A1) listener<DeviceListener.OnWatchConnectListener>()?.confirm(ok, ascii(data, 1, data.size))
                listener<DeviceListener.OnWatchConnectedListener>()?.connectSuc(ok)
            }
            // Both unbind commands report to the same listener.
            0x0F, WATCH_UNBIND2 -> listener<DeviceListener.OnWatchUnbindListener>()?.onUnbind(ok)
            0x00 -> listener<DeviceListener.OnWatchTimeListener>()?.isSuccess(ok)
            0x80 -> listener<DeviceListener.OnWatchQueryTimeListener>()?.onQueryTime(u(data, 0))
            // Second byte 1 means charging; otherwise the first byte is the level.
            WATCH_BATTERY -> listener<DeviceListener.OnBatteryLevelListener>()?.let {
                if (u(data, 1) == 1) it.charging() else it.OnBattery(u(data, 0))
            }
            // Each 0x0A frame holds one record, or the end marker.
            0x0A -> onSyncRecord(data)
            // The last 0x01 command decides; after responseWatch or with none recorded the answer
            // is ignored.
            0x01 -> when (last) {
                CommandType.SET_CLOCK -> listener<DeviceListener.OnWatchSetClockListener>()?.onSetClock(ok)
                CommandType.FIND_WATCH -> listener<DeviceListener.OnWatchFindWatchListener>()?.onFindWatch()
                else -> {}
            }
            // A count byte, then six bytes per alarm: index, day, hour, minute, tag, duration; a
            // count of 2 reads records at 1 and 7. Bit 7 of the day byte becomes the last
            // argument.
            0x81 -> {
                val clocks = ArrayList<ClockBean>()
                for (i in 0 until u(data, 0)) {
                    val p = 1 + i * 6
                    val day = u(data, p + 1)
                    clocks.add(ClockBean(u(data, p), day, u(data, p + 2), u(data, p + 3), u(data, p + 4), u(data, p + 5), "", day and 0x80 != 0))
                }
                listener<DeviceListener.OnWatchQueryClockListener>()?.onQueryClock(clocks)
            }
            // Byte 0 equal to 1 is the on state and byte 1 the duration.
            0x85 -> listener<DeviceListener.OnWatchQueryRWTSListener>()?.onQueryRWTS(u(data, 0) == 1, u(data, 1))
            0x05 -> listener<DeviceListener.OnWatchSettingRWTSListener>()?.onSettingRWTS(ok)
            0x86 -> listener<DeviceListener.OnWatchQueryShakeListener>()?.onQueryShake(u(data, 0) == 1)
            0x06 -> listener<DeviceListener.OnWatchSettingShakeListener>()?.onSettingShake(ok)
            0x87 -> listener<DeviceListener.OnWatchQueryDBModeListener>()
                ?.onQueryDBMode(u(data, 0) == 1, u(data, 1), u(data, 2), u(data, 3), u(data, 4))
            0x07 -> listener<DeviceListener.OnWatchSettingDBModeListener>()?.onSettingDBMode(ok)
            // Read as the four switches only when QUERY_MESSAGE was last; any other case reports
            // the setting's success.
            0x9A -> if (last == CommandType.QUERY_MESSAGE) {
                listener<DeviceListener.OnWatchQueryMessageListener>()
                    ?.onQueryMessage(u(data, 0) == 1, u(data, 1) == 1, u(data, 2) == 1, u(data, 3) == 1)
            } else {
                listener<DeviceListener.OnWatchSettingMessageListener>()?.onSettingMessage(ok)
            }
            // QUERY_TIME_DETECTION reads nine fields, QUERY_SLEEP one, and anything else,
            // SET_TIME_DETECTION included, reports success.
            0x97 -> when (last) {
                CommandType.QUERY_TIME_DETECTION -> listener<DeviceListener.OnWatchQueryTimedDetectionListener>()
                    ?.onQueryTimedDetection(
                        u(data, 0) == 1, u(data, 1) == 1, u(data, 2), u(data, 3), u(data, 4), u(data, 5), u(data, 6),
                        u(data, 7) == 1, u(data, 8) == 1
                    )
                CommandType.QUERY_SLEEP -> listener<DeviceListener.OnWatchQuerySleepListener>()?.onQuerySleep(u(data, 0) == 1)
                else -> listener<DeviceListener.OnWatchSettingTimedDetectionListener>()?.onSettingTimedDetection(ok)
            }
            0x17 -> listener<DeviceListener.OnWatchSettingSleepListener>()?.onSettingSleep(ok)
            // Two dial bytes after the query; success after a setting.
            0x99 -> if (last == CommandType.QUERY_WATCH_DIAL) {
                listener<DeviceListener.OnWatchQueryDialListener>()?.onQueryDial(u(data, 0), u(data, 1))
            } else {
                listener<DeviceListener.OnWatchSettingDialListener>()?.onSettingDial(ok)
            }
            // Ten fields in the order setSedentaryReminder writes them.
            0x96 -> listener<DeviceListener.OnWatchQueryLSRMListener>()?.onQueryLSRM(
                u(data, 0) == 1, u(data, 1), u(data, 2), u(data, 3), u(data, 4),
                u(data, 5) == 1, u(data, 6), u(data, 7), u(data, 8), u(data, 9)
            )
            // SET_WEATHER last means a weather answer; anything else goes to the sedentary-setting
            // listener.
            0x16 -> if (last == CommandType.SET_WEATHER) {
                listener<DeviceListener.OnWatchSettingWeatherListener>()?.onWeather(ok)
            } else {
                listener<DeviceListener.OnWatchSettingLSRMListener>()?.onSettingLSRM(ok)
            }
            // The last 0x89 command chooses between weather query, language query and language
            // setting.
            0x89 -> when (last) {
                CommandType.QUERY_WEATHER -> listener<DeviceListener.OnWatchQueryWeatherListener>()?.onQueryWeather(u(data, 0) == 1)
                CommandType.QUERY_LANGUAGE -> listener<DeviceListener.OnWatchQueryLanguageListener>()?.onQueryLanguage(u(data, 0))
                else -> listener<DeviceListener.OnWatchSettingLanguageListener>()?.onSettingLanguage(ok)
            }
            // The listener kept by watchHrCheck hears the result; progress also reaches it only if
            // it implements OnHrCheckListener.
            WATCH_CHECK_HR -> listener<DeviceListener.IHRCallback>()?.let {
                if (u(data, 0) == STATE_RESULT) it.onHR(u(data, 1)) else (it as? DeviceListener.OnHrCheckListener)?.hrCheck()
            }
            WATCH_CHECK_BO -> listener<DeviceListener.IBOCallback>()?.let {
                if (u(data, 0) == STATE_RESULT) it.onBO(u(data, 1)) else (it as? DeviceListener.OnBoCheckListener)?.boCheck()
            }
            // Progress frames are ignored; a result gives five bytes from offset 1.
            WATCH_CHECK_BP -> if (u(data, 0) == STATE_RESULT) {
                val bp = ints(data, 1, 6)
                listener<DeviceListener.IBPCallback>()?.let {
                    (it as? DeviceListener.OnBpCheckListener)?.bpCheck(bp)
                    it.onBP(bp)
                }
            }
            // A result's 16-bit value is in tenths: 00 38 gives 5.6.
            WATCH_CHECK_BS -> if (u(data, 0) == STATE_RESULT) {
                listener<DeviceListener.OnBsCheckListener>()?.bsCheck(u16(data, 1) / 10f)
            }
            // Every answer calls tpCheck, whatever its state byte.
            WATCH_CHECK_TP -> listener<DeviceListener.OnTpCheckListener>()?.tpCheck()
            // Sample frames start after the state byte.
            WATCH_CHECK_ECG -> if (u(data, 0) != STATE_STARTED) {
                listener<DeviceListener.IECGCallback>()?.onEcg(samples(data, 1))
            }
            // Four single bytes and a 16-bit value in tenths.
            WATCH_CHECK_ALL -> if (u(data, 0) == STATE_RESULT) {
                listener<DeviceListener.OnHealthDataListener>()?.health(u(data, 1), u(data, 2), u(data, 3), u(data, 4), u16(data, 5) / 10f)
            }
            // Byte 0x10 means the calibration started; any other byte is passed on as the result.
            WATCH_ADJUST_BP -> listener<DeviceListener.OnBpAdjustListener>()?.let {
                if (u(data, 0) == ADJUST_STARTED) it.startChecking() else it.watchBpAdjust(u(data, 0))
            }
            WATCH_STOP_ADJUST_BP -> listener<DeviceListener.OnBpAdjustListener>()?.bpEnd()
            WATCH_ADJUST_BS -> listener<DeviceListener.OnBsAdjustListener>()?.let {
                if (u(data, 0) == ADJUST_STARTED) it.startChecking() else it.watchBsAdjust(u(data, 0))
            }
            WATCH_STOP_ADJUST_BS -> listener<DeviceListener.OnBsAdjustListener>()?.bsEnd()
            // The one-check data is passed on only if the listener also implements
            // OnHealthDataListener; onOneCheck is called either way.
            WATCH_QUIRE_ALL -> listener<DeviceListener.OnWatchOneCheckDataListener>()?.let {
                (it as? DeviceListener.OnHealthDataListener)?.health(u(data, 0), u(data, 1), u(data, 2), u(data, 3), u16(data, 4) / 10f)
                it.onOneCheck()
            }
            // Samples are passed on only if the listener is also an IECGCallback; onEcgData is
            // called either way.
            WATCH_QUIRE_ECG -> listener<DeviceListener.OnWatchEcgDataListener>()?.let {
                (it as? DeviceListener.IECGCallback)?.onEcg(samples(data, 0))
                it.onEcgData()
            }
            // Unrequested report from the watch, heard by the listener kept with
            // setWatchOnListener.
            WATCH_FIND_PHONE -> listener<DeviceListener.OnWatchFindPhoneListener>()?.onFindPhone()
            // The find-phone listener, or failing it the disconnect listener, hears the request
            // only if it also implements OnWatchQueryWeatherListener.
            WATCH_ASK_WEATHER -> ((listener<DeviceListener.OnWatchFindPhoneListener>()
                ?: listener<DeviceListener.OnWatchUnConnectListener>()) as? DeviceListener.OnWatchQueryWeatherListener)
                ?.onQueryWeather(true)
            WATCH_UNBOUND -> listener<DeviceListener.ConnectStatusListener>()?.unBinding()
            WATCH_DISCONNECT -> listener<DeviceListener.OnWatchUnConnectListener>()?.onUnConnect()
            else -> Log.d(TAG, "手表应答 ${Integer.toHexString(cmd)}")
        }
    }

    /**
     * 同步记录: type, time (s, 4 bytes), value. Type 2 is BP (收缩压, 舒张压); 1 HR, 4 BO are one byte;
     * 5 BS (×10, then the meal time) and 8 TP (×10) are two. Type 0xFF ends the sync.
     */
    private fun onSyncRecord(data: ByteArray) {
        // Type 0xFF marks the end of the sync.
        val type = u(data, 0)
        val listener = listener<DeviceListener.OnWatchSynchronousDataListener>()
        if (type == 0xFF) {
            val bp: ArrayList<BloodPressureRecord>
            val health: ArrayList<HealthRecord>
            // The filled lists are taken and replaced under the lock, so records arriving
            // afterwards start new lists.
            synchronized(this) {
                bp = syncBP
                health = syncHealth
                syncBP = ArrayList()
                syncHealth = ArrayList()
            }
            // Empty lists are passed as null, and the finish callback follows the data.
            listener?.onSynchronousData(bp.ifEmpty { null }, health.ifEmpty { null })
            listener?.onSynchronousDataFinish()
            return
        }
        // The four time bytes are seconds, masked to unsigned before the change to milliseconds:
        // FF FF FF FF gives 4294967295000 rather than a negative value.
        val checkTime = (u32(data, 1).toLong() and 0xFFFFFFFFL) * 1000
        synchronized(this) {
            when (type) {
                // Byte 6 is passed first and byte 5 second, then the time and 0.
                2 -> syncBP.add(BloodPressureRecord(u(data, 6), u(data, 5), checkTime, 0))
                // Heart rate and oxygen are the single byte at 5.
                1, 4 -> syncHealth.add(HealthRecord(u(data, 5).toFloat(), checkTime, type, null))
                // Blood sugar is a 16-bit value in tenths with the meal time byte at 7.
                5 -> syncHealth.add(HealthRecord(u16(data, 5) / 10f, checkTime, type, u(data, 7)))
                8 -> syncHealth.add(HealthRecord(u16(data, 5) / 10f, checkTime, type, null))
                else -> Log.d(TAG, "同步记录 $type")
            }
        }
    }

    /** BA B5 | AES block | BCC | FA (F8: the chair switched itself off). */
    private fun onFNFrame(frame: ByteArray) {
        // The BCC is checked before the end byte or the content is looked at.
        if (BLUE_BCC(frame) != frame[18]) {
            Log.e(TAG, "蜂鸟帧校验失败 ${HexUtil.formatHexString(frame)}")
            return
        }
        // A close frame is reported without decrypting its block.
        if (frame[19] == BLUE_FRAME_CLOSE) {
            listener<DeviceListener.OnFNChairClose>()?.close()
            return
        }
        // Frames with any other end byte are dropped without a log.
        if (frame[19] != BLUE_FRAME_END) {
            return
        }
        // Decrypted with the key worked out from the current chip id or MAC, so it must match the
        // one the chair uses.
        val block = aesDecryptECB(fnKey(), frame.copyOfRange(2, 18))
        val type = u(block, 0)
        val op = u(block, 1)
        val data = block.copyOfRange(2, 16)
        // Only A4 and A6 answers reach a listener.
        when (type) {
            FN_A4 -> onA4(op, data)
            FN_A6 -> onA6(op, data)
            else -> Log.d(TAG, "蜂鸟应答 ${Integer.toHexString(type)}")
        }
    }

    private fun onA4(op: Int, data: ByteArray) {
        // The op is compared as a byte with each enum's byte value.
        when (op.toByte()) {
            // An on/off byte and six single bytes.
            SLBleFengniaoWheelchairOperationCodeA4.QueryStatus.value ->
                listener<DeviceListener.OnCreateA4QueryStatusListener>()?.onQueryStatus(
                    u(data, 0) == 1, u(data, 1), u(data, 2), u(data, 3), u(data, 4), u(data, 5), u(data, 6)
                )
            SLBleFengniaoWheelchairOperationCodeA4.Wake.value -> listener<DeviceListener.OnCreateA4WakeUpListener>()?.onWakeUp()
            // The first four data bytes, big-endian.
            SLBleFengniaoWheelchairOperationCodeA4.Mileage.value -> listener<DeviceListener.OnCreateA4MileageListener>()?.onMileage(u32(data, 0))
            SLBleFengniaoWheelchairOperationCodeA4.Info.value -> {
                // The version text starts after the info type byte.
                val version = ascii(data, 1, data.size)
                val infoListener = listener<DeviceListener.OnCreateA4InfoListener>()
                // The echoed info type chooses the callback; other types are dropped.
                when (data[0]) {
                    SLBleFengniaoWheelchairA4_16QueryInfoType.TopControlSoftware.value -> infoListener?.onTopControl(version)
                    SLBleFengniaoWheelchairA4_16QueryInfoType.DriveSoftware.value -> infoListener?.onDrive(version)
                }
            }
            SLBleFengniaoWheelchairOperationCodeA4.MistouchQuery.value ->
                listener<DeviceListener.OnCreateA4MistouchQueryListener>()?.onMistouchQuery(u(data, 0) == 1, u(data, 1))
            else -> Log.d(TAG, "A4应答 ${Integer.toHexString(op)}")
        }
    }

    private fun onA6(op: Int, data: ByteArray) {
        // Byte 0 equal to 0 means success in every A6 answer.
        val ok = u(data, 0) == 0
        when (op.toByte()) {
            SLBleFengniaoWheelchairOperationCodeA6.VersionQuery.value ->
                listener<DeviceListener.OnCreateA6QueryVersionListener>()?.onQueryVersionSuccess(ok)
            // Two 16-bit values at 1 and 3 follow the success byte.
            SLBleFengniaoWheelchairOperationCodeA6.ParamsQuery.value ->
                listener<DeviceListener.OnCreateA6UpdateParamsListener>()?.onUpdateParamsSuccess(ok, u16(data, 1), u16(data, 3))
            SLBleFengniaoWheelchairOperationCodeA6.UpdateInfoSend.value ->
                listener<DeviceListener.OnCreateA6UpdateInfoSendListener>()?.onUpdateInfoSendSuccess(ok)
            SLBleFengniaoWheelchairOperationCodeA6.UpdateStart.value ->
                listener<DeviceListener.OnCreateA6UpdateStartListener>()?.onUpdateStartSuccess(ok)
            SLBleFengniaoWheelchairOperationCodeA6.UpdateProcess.value ->
                listener<DeviceListener.OnCreateA6UpdatePageSendListener>()?.onUpdatePageSendSuccess(ok)
            SLBleFengniaoWheelchairOperationCodeA6.UpdateEnd.value ->
                listener<DeviceListener.OnCreateA6UpdateEndSendListener>()?.onUpdateEndSendSuccess(ok)
        }
    }

    /** AB | cmd | length | status | CRC16 (escaped like the command). */
    private fun onT66Frame(frame: ByteArray) {
        // The whole frame, header included, is unescaped; a null result drops it.
        val data = DataUtil.reverse(frame) ?: return
        // At least AB, cmd, length, status and two CRC bytes; the CRC covers everything before its
        // own two bytes, header included.
        if (data.size < 6 || !CRC16Util.getCRCBytes(data.copyOfRange(0, data.size - 2)).contentEquals(data.copyOfRange(data.size - 2, data.size))) {
            Log.e(TAG, "T66帧校验失败 ${HexUtil.formatHexString(frame)}")
            return
        }
        // Only a bind answer with status 0 is reported, and other T66 answers are ignored.
        if (u(data, 1) == T66_BIND && u(data, 3) == 0) {
            listener<DeviceListener.OnWatchBindListener>()?.onSuccess()
        }
    }

    /** "code,version" as text. */
    private fun onReadInfo(data: ByteArray) {
        // The bytes are decoded as UTF-8 and trimmed of spaces and control characters at both
        // ends.
        val text = String(data).trim { it <= ' ' }
        // Split at the first comma only: "V1,2.0,3" gives "V1" and "2.0,3", and text with no comma
        // gives an empty version.
        val parts = text.split(",", limit = 2)
        listener<DeviceListener.OnReadInfoListener>()?.readInfo(parts[0], if (parts.size > 1) parts[1] else "")
    }

    private fun onRadarFrame(data: ByteArray) {
        // The first byte is the command the answer belongs to.
        when (u(data, 0)) {
            // Only status 0 is reported.
            RADAR_KEY -> if (u(data, 1) == 0) listener<DeviceListener.OnWriteKeyListener>()?.writeKey()
            // Status 0 means waiting, 1 success, 2 error, and any other value failure.
            RADAR_WIFI -> listener<DeviceListener.OnWifiSettingListener>()?.let {
                when (u(data, 1)) {
                    0 -> it.wifiSetWait()
                    1 -> it.wifiSetSuccess()
                    2 -> it.wifiSetError()
                    else -> it.wifiSetFail()
                }
            }
            // A two-byte answer acknowledges paramSetting; a longer one carries the parameters
            // asked for by openAdjust, with the mode at offset 20.
            0xA1 -> if (data.size == 2) {
                listener<DeviceListener.OnParamSetting>()?.setting()
            } else {
                val openAdjust = listener<DeviceListener.OpenAdjust>()
                openAdjust?.onOpen(basicParam(data), data)
                openAdjust?.onMode(u(data, 20))
            }
            // The mode byte also reaches an OpenAdjust listener when the mode listener is one.
            0x7C -> {
                val mode = u(data, 1)
                listener<DeviceListener.OnModeSetting>()?.let {
                    it.modeSetting(mode)
                    (it as? DeviceListener.OpenAdjust)?.onMode(mode)
                }
            }
            else -> Log.d(TAG, "雷达应答 ${HexUtil.formatHexString(data)}")
        }
    }

    /** The layout paramBytes writes. */
    private fun basicParam(data: ByteArray): BasicParam {
        // The shield count is at 21, and each shield takes 12 bytes from 22 on, six signed 16-bit
        // values.
        val shields = ArrayList<ShieldParam>()
        for (i in 0 until u(data, 21)) {
            val p = 22 + i * 12
            shields.add(ShieldParam(s16(data, p), s16(data, p + 2), s16(data, p + 4), s16(data, p + 6), s16(data, p + 8), s16(data, p + 10)))
        }
        // Centimetre fields are divided by 100 back into metres, so 00 7D gives 1.25; the count
        // passed is that of the shields actually read.
        return BasicParam(
            u(data, 1), u16(data, 2) / 100f, u16(data, 4), u(data, 6), u(data, 7),
            u16(data, 8) / 100f, u(data, 10) == 1, u16(data, 11) / 100f, u(data, 13) == 1,
            u16(data, 14) / 100f, u(data, 16) == 1, u16(data, 17) / 100f, u(data, 19) == 1,
            shields.size, shields
        )
    }
}
