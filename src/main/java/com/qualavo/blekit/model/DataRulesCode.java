package com.qualavo.blekit.model;

/**
 * 参数下发结果码: the chair's answer to a parameter write (the byte after the command).
 */
public enum DataRulesCode {
    SUCCESS(0x00, "设置成功"),
    CHECK_ERROR(0x01, "校验错误"),
    LENGTH_ERROR(0x02, "长度错误"),
    PARAM_ERROR(0x03, "参数超出范围"),
    BUSY(0x04, "设备忙"),
    UNKNOWN(0xFF, "未知错误");

    private final int code;
    private final String desc;

    DataRulesCode(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /** Any code not listed is UNKNOWN. */
    public static DataRulesCode valueOf(int code) {
        for (DataRulesCode value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return UNKNOWN;
    }
}
