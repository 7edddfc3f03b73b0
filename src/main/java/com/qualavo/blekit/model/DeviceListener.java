/*
 * Declares the callback types the BLE kit uses to hand device replies to the app: raw transport
 * frames, scan and connection events, and decoded answers from the wheelchair, the blood-pressure
 * module, the 蜂鸟 chair, the radar and the watch. Each nested interface is implicitly public and
 * static, so a caller implements only the one it needs and never DeviceListener itself. An
 * interface with one abstract method can be a Java or Kotlin lambda; one with several needs an
 * object that implements them all. Every method is void, and decoded values arrive as boxed types,
 * strings or raw arrays.
 */
package com.qualavo.blekit.model;

import com.clj.fastble.data.BleDevice;
import com.qualavo.blekit.bean.BasicParam;
import com.qualavo.blekit.bean.BloodPressureRecord;
import com.qualavo.blekit.bean.ClockBean;
import com.qualavo.blekit.bean.HealthRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks of the BLE kit. BleKit keeps the listener a call passes and answers it when the device's reply
 * arrives; each interface is one kind of answer. Numbers and flags are boxed, so a Kotlin screen may take
 * them as nullable or not.
 */
public interface DeviceListener {

    //===================================== 传输 ========================================

    /** Every reply of the device, after the transport's own unescaping. */
    interface OnWriteCallback {
        /**
         * Both values are raw: commandType tells the receiver which layout data has, and any
         * decoding by offset is left to the implementer.
         */
        void onWriteCallback(CommandType commandType, byte[] data);
    }

    /**
     * Two abstract methods, so this cannot be a lambda; onBleDevice takes one device per call and
     * onScanFinish takes nothing.
     */
    interface OnBleDeviceCallback {
        void onBleDevice(BleDevice bleDevice);

        void onScanFinish();
    }

    interface OnBleConnectListener {
        /**
         * isConnected is a boxed Boolean, so a Java test like if (isConnected) throws
         * NullPointerException if null is passed; Boolean.TRUE.equals(isConnected) avoids that.
         */
        void onBleConnect(Boolean isConnected);
    }

    //===================================== 轮椅 ========================================

    /** 电源状态: 开关, 充电, 控制锁, 自动跟随 */
    interface OnPowerListener {
        /**
         * Four Boolean flags of the same type in a row, so passing them in the wrong order still
         * compiles; only the order above gives them their meaning.
         */
        void onPower(Boolean isOpen, Boolean isCharging, Boolean isLock, Boolean isAutoFollow);
    }

    /** true when the chair is in app model. */
    interface OnExchangeModelListener {
        void onExchangeModel(Boolean isAppModel);
    }

    interface OnAuthListener {
        void isAuth(Boolean isAuth);
    }

    /** Unique numbers of the rocker controller (handle) and of the drive. */
    interface OnNumberListener {
        /**
         * Both numbers arrive as String, so two of them must be compared with equals, not ==.
         */
        void onHandleNumber(String number);

        void onDriveNumber(String number);
    }

    interface OnSystemTimeListener {
        void onSystemTimeResult(String systemTime);
    }

    /** The BP calibration deadline kept by the chair, "yyyy-MM-dd HH:mm:ss". */
    interface OnCheckTimeListener {
        /**
         * To compare the deadline with the current time, parse it with a SimpleDateFormat using
         * that same pattern.
         */
        void onCheckTimeResult(String checkTime);
    }

    /** 故障码, 电量(%), 累计里程(m), 挡位, 刹车报警, 故障报警 */
    interface OnMileageListener {
        /**
         * The fault bytes can go to FaultCodeUtil.getFaultCode, which reports the lowest set bit;
         * a first byte of 0x04 with the rest zero gives "E03:左电机过流".
         */
        void onMileage(byte[] fault, Integer vo, Integer mile, Integer gear, Boolean isBreakOfWarning,
                       Boolean isOtherOfWarning);
    }

    /** The chair's answer to a drive command. */
    interface OnDataDriveResultListener {
        /**
         * Takes the same values as OnMileageListener except gear, so both can share one decoding
         * path.
         */
        void onDataDriveResult(byte[] fault, Integer vo, Integer mile, Boolean isBreakOfWarning,
                               Boolean isOtherOfWarning);
    }

    /** The whole drive parameter frame. */
    interface OnParameterListener {
        /**
         * Java passes the array reference, so writing into data also changes the caller's array.
         */
        void onParameter(byte[] data);
    }

    interface OnDataRulesListener {
        /**
         * Codes looked up with DataRulesCode.valueOf are never null, because any byte that is not
         * listed becomes UNKNOWN.
         */
        void onDataRules(DataRulesCode dataRulesCode);
    }

    interface OnLanguageListener {
        void onLanguageResult(Integer language);
    }

    interface OnOTAVersionListener {
        void onOTAVersion(String version);
    }

    interface SetSwitchListener {
        /**
         * The two states arrive as two methods with no data instead of one Boolean, and both must
         * be implemented.
         */
        void onOpen();

        void onClose();
    }

    interface SetControlListener {
        void setSuccess();
    }

    //===================================== 血压仪模组 ========================================

    /** Raw result bytes, unsigned: [0..1] 收缩压, [2..3] 舒张压 (high byte first), [4] 脉搏. */
    interface IBPCallback {
        /**
         * For example {0x00, 0x78, 0x00, 0x50, 0x48} gives 收缩压 0*256+120 = 120, 舒张压 80 and 脉搏 72.
         */
        void onBP(int[] bp);
    }

    interface IHRCallback {
        void onHR(Integer hr);
    }

    interface IBOCallback {
        void onBO(Integer bo);
    }

    interface IECGCallback {
        /**
         * One List per call, and each sample is a boxed Integer, so a long ECG batch holds one
         * object per sample.
         */
        void onEcg(List<Integer> ecg);
    }

    /** User data accepted, and the result of a BP calibration. */
    interface OnCheckCallback {
        /**
         * Both methods must be implemented even by a caller that only sends user data or only
         * calibrates.
         */
        void onUserData(Boolean isSuccess);

        void onCheck(Boolean isSuccess);
    }

    interface OneClickCheckListener {
        void oneClickCheck(String data);
    }

    interface QueryQuickCheckListener {
        /**
         * bp stays a primitive int array while hr and bo are boxed, so only the last two can be
         * null.
         */
        void quickCheck(int[] bp, Integer hr, Integer bo);
    }

    //===================================== 蜂鸟轮椅 ========================================

    interface OnCreateA4QueryStatusListener {
        /**
         * One Boolean followed by six Integers; swapping any two Integers still compiles, so the
         * parameter order is the only thing that gives each value its meaning.
         */
        void onQueryStatus(Boolean lock, Integer battery, Integer gear, Integer drive, Integer top, Integer control,
                           Integer bms);
    }

    interface OnCreateA4InfoListener {
        /**
         * Two version strings, one per part, each delivered through its own method.
         */
        void onTopControl(String versionStr);

        void onDrive(String versionStr);
    }

    interface OnCreateA4MileageListener {
        void onMileage(Integer mileage);
    }

    interface OnCreateA4WakeUpListener {
        void onWakeUp();
    }

    interface OnCreateA4MistouchQueryListener {
        void onMistouchQuery(Boolean isMistouchQuery, Integer time);
    }

    /**
     * Each A6 listener below reports one update step as a single Boolean, so a caller can hold a
     * different listener for each step.
     */
    interface OnCreateA6QueryVersionListener {
        void onQueryVersionSuccess(Boolean isSuccess);
    }

    interface OnCreateA6UpdateParamsListener {
        /**
         * The page size and interval come in the same call as the flag; they are boxed, so check
         * them for null before unboxing.
         */
        void onUpdateParamsSuccess(Boolean isSuccess, Integer updateParamsPageSize, Integer updateParamsTimeInterval);
    }

    interface OnCreateA6UpdateInfoSendListener {
        void onUpdateInfoSendSuccess(Boolean isSuccess);
    }

    interface OnCreateA6UpdateStartListener {
        void onUpdateStartSuccess(Boolean isSuccess);
    }

    interface OnCreateA6UpdatePageSendListener {
        void onUpdatePageSendSuccess(Boolean isSuccess);
    }

    interface OnCreateA6UpdateEndSendListener {
        void onUpdateEndSendSuccess(Boolean isSuccess);
    }

    /** The chair switched itself off. */
    interface OnFNChairClose {
        void close();
    }

    //===================================== 雷达 (VSM / HMBM) ========================================

    /** Device code and firmware version read from the radar. */
    interface OnReadInfoListener {
        /**
         * Two Strings in a row, so a call that swaps sta and ver still compiles.
         */
        void readInfo(String sta, String ver);
    }

    interface OnWriteKeyListener {
        void writeKey();
    }

    interface OnWifiSettingListener {
        /**
         * Four outcomes, none with data; waiting is reported separately from success, error and
         * fail.
         */
        void wifiSetWait();

        void wifiSetSuccess();

        void wifiSetError();

        void wifiSetFail();
    }

    interface OpenAdjust {
        /**
         * onOpen gets a parsed BasicParam together with the raw array, while onMode gets only an
         * Integer.
         */
        void onOpen(BasicParam data, byte[] array);

        void onMode(Integer data);
    }

    interface OnModeSetting {
        void modeSetting(Integer mode);
    }

    interface OnParamSetting {
        void setting();
    }

    //===================================== 手表 ========================================

    interface OnWatchConnectListener {
        /**
         * isConnect takes only the number; confirm adds a Boolean result for that number.
         */
        void isConnect(String number);

        void confirm(Boolean success, String number);
    }

    interface OnWatchConnectedListener {
        void connectSuc(Boolean isSuccess);
    }

    interface OnWatchBindListener {
        void onSuccess();
    }

    /** The watch unbound itself. */
    interface ConnectStatusListener {
        void unBinding();
    }

    interface OnBatteryLevelListener {
        /**
         * A level arrives as a boxed Integer, but charging arrives with no value.
         */
        void OnBattery(Integer vo);

        void charging();
    }

    interface OnWatchSynchronousDataListener {
        /**
         * The parameters are declared as ArrayList, so a sender cannot pass List.of or another
         * List type; onSynchronousDataFinish follows with no data.
         */
        void onSynchronousData(ArrayList<BloodPressureRecord> bpRecords, ArrayList<HealthRecord> healthRecords);

        void onSynchronousDataFinish();
    }

    interface OnWatchTimeListener {
        void isSuccess(Boolean isSuccess);
    }

    interface OnWatchUnbindListener {
        void onUnbind(Boolean isSuccess);
    }

    interface OnWatchUnConnectListener {
        void onUnConnect();
    }

    interface OnWatchFindPhoneListener {
        void onFindPhone();
    }

    interface OnWatchFindWatchListener {
        void onFindWatch();
    }

    interface OnBpAdjustListener {
        void startChecking();

        /** 0 成功, 2 / 3 失败 */
        void watchBpAdjust(Integer status);

        void bpEnd();
    }

    interface OnBsAdjustListener {
        void startChecking();

        /**
         * Unlike watchBpAdjust, this status has no listed values here.
         */
        void watchBsAdjust(Integer status);

        void bsEnd();
    }

    interface OnBsCheckListener {
        /**
         * Blood sugar is a Float, the only decimal reading in this group besides the bs of
         * OnHealthDataListener.
         */
        void bsCheck(Float bs);
    }

    interface OnBpCheckListener {
        void bpCheck(int[] bp);
    }

    interface OnBoCheckListener {
        void boCheck();
    }

    interface OnHrCheckListener {
        void hrCheck();
    }

    interface OnTpCheckListener {
        void tpCheck();
    }

    interface OnHealthDataListener {
        /**
         * Four Integers and then a Float; sbp and dbp are next to each other, so passing them
         * swapped still compiles.
         */
        void health(Integer hr, Integer sbp, Integer dbp, Integer bo, Float bs);
    }

    interface OnWatchOneCheckDataListener {
        void onOneCheck();
    }

    interface OnWatchEcgDataListener {
        void onEcgData();
    }

    interface OnWatchQueryWeatherListener {
        void onQueryWeather(Boolean result);
    }

    /** Empty by default: MainActivity names this listener without taking the answer. */
    interface OnWatchSettingWeatherListener {
        /**
         * With no abstract method this is not a functional interface, so a caller needs an
         * anonymous object (object : OnWatchSettingWeatherListener {} in Kotlin), not a lambda.
         */
        default void onWeather(Boolean success) {
        }
    }

    interface OnWatchQueryTimeListener {
        void onQueryTime(Integer format);
    }

    interface OnWatchQueryRWTSListener {
        void onQueryRWTS(Boolean open, Integer time);
    }

    interface OnWatchSettingRWTSListener {
        void onSettingRWTS(Boolean success);
    }

    interface OnWatchQueryShakeListener {
        void onQueryShake(Boolean open);
    }

    interface OnWatchSettingShakeListener {
        void onSettingShake(Boolean success);
    }

    interface OnWatchQueryMessageListener {
        void onQueryMessage(Boolean smsOpen, Boolean callOpen, Boolean wechatOpen, Boolean systemOpen);
    }

    interface OnWatchSettingMessageListener {
        void onSettingMessage(Boolean success);
    }

    interface OnWatchQueryClockListener {
        /**
         * The clocks arrive as one ArrayList per call, with no separate finish method.
         */
        void onQueryClock(ArrayList<ClockBean> data);
    }

    interface OnWatchSetClockListener {
        void onSetClock(Boolean isSuccess);
    }

    interface OnWatchQueryDBModeListener {
        /**
         * An open flag followed by four Integers in the order start hour, start minute, end hour,
         * end minute.
         */
        void onQueryDBMode(Boolean open, Integer startHour, Integer startMinute, Integer endHour, Integer endMinute);
    }

    interface OnWatchSettingDBModeListener {
        void onSettingDBMode(Boolean success);
    }

    interface OnWatchQueryDialListener {
        void onQueryDial(Integer dialIndex, Integer offScreenDial);
    }

    interface OnWatchSettingDialListener {
        void onSettingDial(Boolean success);
    }

    /** 久坐提醒: 开关与时段, 午休免打扰开关与时段 */
    interface OnWatchQueryLSRMListener {
        /**
         * The ten parameters form two groups of five in the same order, and the underscore prefix
         * marks the second group.
         */
        void onQueryLSRM(Boolean open, Integer startHour, Integer startMinute, Integer endHour, Integer endMinute,
                         Boolean _open, Integer _startHour, Integer _startMinute, Integer _endHour, Integer _endMinute);
    }

    interface OnWatchSettingLSRMListener {
        void onSettingLSRM(Boolean success);
    }

    interface OnWatchQuerySleepListener {
        void onQuerySleep(Boolean open);
    }

    interface OnWatchSettingSleepListener {
        void onSettingSleep(Boolean success);
    }

    interface OnWatchQueryTimedDetectionListener {
        /**
         * Nine values: an overall flag, a time-window flag with its start and end, an Integer
         * time, and then the hr and bo flags.
         */
        void onQueryTimedDetection(Boolean open, Boolean timeOpen, Integer startHour, Integer startMinute,
                                   Integer endHour, Integer endMinute, Integer time, Boolean hrOpen, Boolean boOpen);
    }

    interface OnWatchSettingTimedDetectionListener {
        void onSettingTimedDetection(Boolean success);
    }

    interface OnWatchQueryLanguageListener {
        void onQueryLanguage(Integer language);
    }

    interface OnWatchSettingLanguageListener {
        void onSettingLanguage(Boolean success);
    }
}
