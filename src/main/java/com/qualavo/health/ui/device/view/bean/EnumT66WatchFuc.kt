/*
 * Lists the entries of one watch feature menu, each pairing a key string with a Chinese display
 * label.
 */
package com.qualavo.health.ui.device.view.bean

enum class EnumT66WatchFuc(val key: String, val value: String) {

    HR("hr_setting", "心率设置"),

    BO("bo_setting", "血氧设置"),

    ID("index_dial", "表盘"),

    CT("contacts", "联系人"),

    CP("card_package", "卡包"),

    LSRM("long_sit_remind", "久坐提醒"),

    AC("alarm_clock", "闹钟"),

    DND("do_not_disturb", "勿扰模式"),

    MO("more", "更多")
}
