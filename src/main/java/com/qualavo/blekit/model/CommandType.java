/*
 * Defines a fixed catalogue of command constants, each carrying a channel string, a characteristic
 * UUID string, a byte array of command bytes and a description string. Callers pick a constant and
 * read its values through the getters. Every field also has a setter, and each constant is a
 * single instance per JVM, so a change made through a setter is seen by every other user of that
 * constant.
 */
package com.qualavo.blekit.model;

public enum CommandType {
     /**
      * The first six constants, like several others below, pass an empty channel, an empty UUID,
      * an empty byte array and an empty description, so getCommand on them yields a zero-length
      * array rather than null.
      */
     CREATE_A1("","",new byte[]{},""),
     CREATE_A2("","",new byte[]{},""),
     CREATE_A3("","",new byte[]{},""),
     CREATE_A4("","",new byte[]{},""),
     CREATE_A5("","",new byte[]{},""),
     CREATE_A6("","",new byte[]{},""),
     /**
      * The channel values here are "UUID_MSG", "UUID_KEY", "UUID_WIFI" and "UUID_SET". From FIRST
      * through QUIRE_ECG the channel is "send", and every entry after that leaves it empty. The
      * UUID argument is empty in every constant.
      */
     READ_INFO("UUID_MSG","",new byte[]{},""),
     WRITE_KEY("UUID_KEY","",new byte[]{},""),
     WIFI_SET("UUID_WIFI","",new byte[]{},""),
     /**
      * Values above 0x7F need the (byte) cast because Java bytes are signed: 0xA1 is 161 as an int
      * and is stored as 161 - 256 = -95.
      */
     OPEN_PARAM_SET("UUID_SET","",new byte[]{(byte)0xA1},"启动雷达校准"),
     PARAM_SET("UUID_SET","",new byte[]{(byte)0xA1},""),
     MODE_SET("UUID_SET","",new byte[]{(byte)0x7C},""),
     CLOSE_PARAM_SET("UUID_SET","",new byte[]{(byte)0xA2},""),
     CMD_BIND_D("","",new byte[]{},""),
     CMD_UNBIND_D("","",new byte[]{},""),
     FIRST("send","",new byte[]{},"手表第一次连接"),
     SECOND("send","",new byte[]{},"手表二次连接"),
     UNBIND("send","",new byte[]{},""),
     SYNCHRONOUS("send","",new byte[]{(byte)0x0A},"手表同步数据"),
     WATCH_UNBIND("send","",new byte[]{(byte)0x0F},""),
     QUERY_TIME("send","",new byte[]{(byte)0x80},"手表时间制式查询"),
     SET_TIME("send","",new byte[]{(byte)0x00},"手表时间设置"),
     QUERY_CLOCK("send","",new byte[]{(byte)0x81},"手表闹钟查询"),
     SET_CLOCK("send","",new byte[]{(byte)0x01},"手表闹钟设置"),
     QUERY_RWTS("send","",new byte[]{(byte)0x85},""),
     SET_RWTS("send","",new byte[]{(byte)0x05},""),
     QUERY_SHAKE("send","",new byte[]{(byte)0x86},""),
     SET_SHAKE("send","",new byte[]{(byte)0x06},""),
     QUERY_DB_MODE("send","",new byte[]{(byte)0x87},""),
     QUERY_MESSAGE("send","",new byte[]{(byte)0x9A},"消息开关查询"),
     SETTING_MESSAGE("send","",new byte[]{(byte)0x9A},"消息开关设置"),
     QUERY_TIME_DETECTION("send","",new byte[]{(byte)0x97},"定时检测查询"),
     SET_TIME_DETECTION("send","",new byte[]{(byte)0x97},"定时检测设置"),
     QUERY_WATCH_DIAL("send","",new byte[]{(byte)0x99},""),
     SET_WATCH_DIAL("send","",new byte[]{(byte)0x99},""),
     SET_DB_MODE("send","",new byte[]{(byte)0x07},""),
     QUERY_SEDENTARY_REMINDER("send","",new byte[]{(byte)0x96},""),
     SET_SEDENTARY_REMINDER("send","",new byte[]{(byte)0x16},""),
     QUERY_SLEEP("send","",new byte[]{(byte)0x97},"睡眠检测开关查询"),
     SET_SLEEP("send","",new byte[]{(byte)0x17},"睡眠检测开关设置"),
     SET_WEATHER("send","",new byte[]{(byte)0x16},""),
     QUERY_WEATHER("send","",new byte[]{(byte)0x89},""),
     QUERY_LANGUAGE("send","",new byte[]{(byte)0x89},""),
     SET_LANGUAGE("send","",new byte[]{(byte)0x89},""),
     REPONSE_FIND_PHONE("send","",new byte[]{(byte)0x01},"响应查找手机"),
     FIND_WATCH("send","",new byte[]{(byte)0x01},""),
     GET_BATTERY("send","",new byte[]{},"手表电量获取"),
     CHECK_HR("send","",new byte[]{},"手表心率检测"),
     CHECK_ALL("send","",new byte[]{},"手表一键检测"),
     CHECK_ECG("send","",new byte[]{},"手表心电检测"),
     CHECK_BP("send","",new byte[]{},"手表血压检测"),
     CHECK_BS("send","",new byte[]{},"手表血糖检测"),
     CHECK_BO("send","",new byte[]{},"手表血氧检测"),
     CHECK_TP("send","",new byte[]{},"手表体温检测"),
     ADJUST_BP("send","",new byte[]{},"手表血压校准"),
     STOP_ADJUST_BP("send","",new byte[]{},"手表血压停止校准"),
     ADJUST_BS("send","",new byte[]{},"手表血糖校准"),
     STOP_ADJUST_BS("send","",new byte[]{},"手表血糖停止校准"),
     STOP_ALL_CHECK("send","",new byte[]{},"中断检测流程"),
     QUIRE_ALL("send","",new byte[]{},""),
     QUIRE_ECG("send","",new byte[]{},"获取心电数据"),
     QUIRE_TYPE_AUTH_FACTORY("","",new byte[]{},""),
     /**
      * This is the only nine-byte command: a leading 0x1a followed by eight zero bytes. Values up
      * to 0x7F fit a signed byte, so these need no cast.
      */
     QUIRE_TYPE_AUTH_APP("","",new byte[]{0x1a,0,0,0,0,0,0,0,0},""),
     QUIRE_TYPE_HANDLE("","",new byte[]{},"查询遥感主控信息"),
     QUIRE_TYPE_DISPLAY_MODULE("","",new byte[]{},""),
     QUIRE_TYPE_DRIVE("","",new byte[]{},"查询驱动器唯一序列号"),
     QUIRE_TYPE_ECG_MODULE("","",new byte[]{},"查询心电模组的信息"),
     QUIRE_TYPE_POWER("","",new byte[]{0x12},""),
     /**
      * Two-byte commands pair a leading byte with a second byte of 0x01 or 0x00, and the OPEN and
      * CLOSE variants here differ only in that second byte.
      */
     QUIRE_TYPE_SWITCH_OPEN("","",new byte[]{(byte)0x92,0x01},""),
     QUIRE_TYPE_SWITCH_CLOSE("","",new byte[]{(byte)0x92,0x00},""),
     QUIRE_TYPE_CONTROL_OPEN("","",new byte[]{(byte)0x92,0x01},"设置控制锁开"),
     QUIRE_TYPE_CONTROL_CLOSE("","",new byte[]{(byte)0x92,0x00},""),
     QUIRE_TYPE_ROCKER("","",new byte[]{(byte)0x16},"查询摇杆参数（电池类型+自动关机时间+最低工作电压+最高工作电压+7档指示电压点）"),
     /**
      * This value is written in decimal: 24 is the same value as 0x18, unlike the hex literals
      * around it.
      */
     QUIRE_TYPE_MILEAGE("","",new byte[]{24},"查询轮椅状态（状态标志+故障标记+驱动端电压+当前速度+累计行驶里程+当前挡位）"),
     QUIRE_TYPE_EXCHANGE("","",new byte[]{0x13},""),
     QUIRE_TYPE_EXCHANGE_MODEL("","",new byte[]{(byte)0x93,0x01},""),
     QUIRE_SYSTEM_TIME("","",new byte[]{0x14},"查询摇杆系统时间"),
     QUIRE_SYSTEM_TIME_SETTING("","",new byte[]{(byte)0x94},"设置摇杆系统时间"),
     QUIRE_MODEL_TIME("","",new byte[]{0x15},"查询模组标定时间"),
     QUIRE_MODEL_TIME_SETTING("","",new byte[]{(byte)0x95},"设置模组标定时间"),
     QUIRE_TYPE_TRUMPET_START("","",new byte[]{},""),
     QUIRE_TYPE_TRUMPET_STOP("","",new byte[]{(byte)0x9b,0},""),
     QUIRE_TYPE_LANGUAGE("","",new byte[]{0x17},""),
     QUIRE_TYPE_LANGUAGE_SETTING("","",new byte[]{(byte)0x97},""),
     QUIRE_TYPE_DIRECTION("","",new byte[]{0x72},"驾驶舱数据下发"),
     QUIRE_TYPE_PT("","",new byte[]{(byte)0xF4},""),
     QUIRE_TYPE_PT_INQUIRE("","",new byte[]{(byte)0x74},"驱动器调参查询"),

    //xue ya yi
    HVG_TEMPERATURE("","",new byte[0],""),
    /**
     * The new byte[]{} here and the new byte[0] in the entry above both create an empty array, and
     * each constant gets its own array instance from its own literal.
     */
    HVG_RATE("","",new byte[]{},"心率数据(20s后再查询)"),
    HVG_BO("","",new byte[]{},"血氧数据(30s后再查询)"),
    HVG_BP_USER_DATA("","",new byte[0],"人体校验数据"),
    HVG_BP_CHECK_START("","",new byte[]{},"开始校准(等待100s)"),
    HVG_BP_CHECK_STOP("","",new byte[]{},""),
    HVG_BP_START("","",new byte[]{},""),
    HVG_BP_STOP("","",new byte[]{},""),
    HVG_ALL_CHECK("","",new byte[]{},"开启血压、心率、血氧测量"),
    HVG_QUIRE_ALL_CHECK("","",new byte[]{},""),
    HVG_ALL_CHECK_STOP("","",new byte[]{},""),
    HVG_BP_CHECK_DATA("","",new byte[]{},""),
    HVG_ECG_START("","",new byte[]{},"开始心电(主动上报)"),
    HVG_ECG_CLOSE("","",new byte[]{},"结束心电(主动上报)"),
    HVG_VERSION_QUERY("","",new byte[]{},""),
    HVG_QUICK_CHECK("","",new byte[]{},"开启一键检测"),
    HVG_QUICK_CHECK_DATA("","",new byte[]{},"查询一键检测结果"),
    HVG_CLOSE_QUICK_CHECK("","",new byte[]{},"关闭一键检测"),
    HVG_BP_CHECK_STOP_ALL("","",new byte[]{},"关闭所有检测"),

    //升级
    OTA_F1_CHECK("","",new byte[]{(byte)0x9d},""),
    /**
     * The F1, F2 and F4 update entries come in check, download and upgrade groups whose bytes run
     * consecutively, e.g. 0x9d, 0x9e, 0x9f for F1 and 0xfd, 0xfe, 0xff for F2.
     */
    OTA_F1_DOWNLOAD("","",new byte[]{(byte)0x9e},"遥感升级[下载]"),
    OTA_F1_UPGRADE("","",new byte[]{(byte)0x9f},""),
    OTA_F2_CHECK("","",new byte[]{(byte)0xfd},"驱动器升级[验证]"),
    OTA_F2_DOWNLOAD("","",new byte[]{(byte)0xfe},"驱动器升级[下载]"),
    OTA_F2_UPGRADE("","",new byte[]{(byte)0xff},"驱动器升级[升级]"),
    OTA_F3("","",new byte[]{},"心电模组升级"),
    OTA_F4_CHECK("","",new byte[]{(byte)0xcd},""),
    OTA_F4_DOWNLOAD("","",new byte[]{(byte)0xce},""),
    OTA_F4_UPGRADE("","",new byte[]{(byte)0xcf},""),
    /**
     * The lone semicolon ends the constant list and is required before the fields and constructor
     * that follow.
     */
    ;

    /**
     * The fields are non-final and have setters, so the values given in each constant's
     * declaration hold only until some caller replaces them.
     */
    private String channel;
    private String character_UUID;
    private byte[] command;

    private String desc;

    /**
     * Enum constructors are implicitly private, so these four values come only from the constant
     * declarations above. The array is stored by reference, not copied.
     */
    CommandType(String channel,String character_UUID,byte[] command,String desc){
        this.channel=channel;
        this.character_UUID=character_UUID;
        this.command=command;
        this.desc=desc;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCharacter_UUID() {
        return character_UUID;
    }

    public void setCharacter_UUID(String character_UUID) {
        this.character_UUID = character_UUID;
    }

    /**
     * Returns the stored array itself, so writing into the returned bytes changes this constant's
     * command for every later caller in the same JVM.
     */
    public byte[] getCommand() {
        return command;
    }

    /**
     * Replaces the array reference for this constant everywhere it is used. A null argument is
     * stored as it is, and getCommand then returns null.
     */
    public void setCommand(byte[] command) {
        this.command = command;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
