/*
 * Lists each supported device kind with its lookup key, display name, model string and numeric
 * code.
 */
package com.qualavo.health.ui.device.bean

enum class DeviceEnum(val key:String,val value:String,val des:String,val code:Int) {
    CHAIR("chair","智能轮椅","JBHLY-01",1),
    WATCH("watch","健康手表","JBHSW",2),
    VSM("VSMonitor","生命体征监测仪","713",3),
    HMBM("HMBMonitor","毫米波跌倒监测仪","719",4),
    SOS("SOSAlarm","SOS报警器","JBH-04",5),
    FNCHAIR("FNchair","蜂鸟控制器轮椅","JBHLY-02",6),
    WATCHT66("watchT66","健康手表T66","JBHSB-05",7),
    /**
     * Shares key and des with FNCHAIR, so only code, 14 versus 6, tells them apart.
     */
    VERPALCHAIR("FNchair","VERPAL轮椅","JBHLY-02",14);

    /**
     * Renamed for Java callers, since the code property already produces a getCode getter.
     */
    @JvmName("codeOf")
    fun getCode(): Int = code
}
