/*
 * A second key-and-Chinese-label list of watch features; the index_dial, long_sit_remind and more
 * keys also appear in EnumT66WatchFuc.
 */
package com.qualavo.health.ui.device.view.bean

enum class EnumWatchFuc(val key: String, val value: String) {

    TD("time_detection", "定时检测"),

    SD("sleep_detection", "睡眠检测"),

    ID("index_dial", "表盘"),

    NB("not_disturb", "勿扰"),

    AS("alarm_setting", "提醒设置"),

    LSRM("long_sit_remind", "久坐提醒"),

    AL("alarm", "闹钟"),

    MO("more", "更多")
}
