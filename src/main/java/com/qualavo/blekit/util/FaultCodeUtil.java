/*
 * Turns a wheelchair fault mask into one readable code. It scans byte 0 bit 0 upward and names
 * only the lowest set bit through FAULTS, so any later faults in the same mask are not reported.
 */
package com.qualavo.blekit.util;

/**
 * Description:轮椅故障码解析。故障标记为 4 字节，每一位代表一种故障，
 * 第 n 个字节的第 m 位 (低位为 0) 对应故障码 E(n*8+m+1)。
 */
public class FaultCodeUtil {

    private static final String[] FAULTS = {
            // 字节0: 电机与驱动
            "左电机开路", "右电机开路", "左电机过流", "右电机过流",
            "左电机短路", "右电机短路", "驱动器过温", "驱动器硬件故障",
            // 字节1: 电池
            "电池电压过低", "电池电压过高", "电池过温", "电池通讯异常",
            "充电异常", "电池电量耗尽", "电池未连接", "电池故障",
            // 字节2: 制动与摇杆
            "左电磁刹车故障", "右电磁刹车故障", "摇杆未回中", "摇杆故障",
            "按键卡死", "控制器过温", "控制器故障", "堵转保护",
            // 字节3: 通讯与其它
            "摇杆与驱动器通讯异常", "显示模组通讯异常", "心电模组通讯异常", "蓝牙模组异常",
            "参数异常", "看门狗复位", "坡道保护", "其它故障"
    };

    /**
     * 返回第一个故障，格式为 "故障码:描述"，例如字节0的第2位返回 "E03:左电机过流"；
     * 没有故障位或数据为空时返回 null。
     */
    public static String getFaultCode(byte[] fault) {
        if (fault == null) {
            return null;
        }
        // Bytes past the fourth are ignored, which keeps index below 32, the length of FAULTS.
        for (int i = 0; i < fault.length && i < 4; i++) {
            for (int bit = 0; bit < 8; bit++) {
                // For example, bytes {0x00, 0x81} first hit byte 1 bit 0, so index 8 gives
                // "E09:电池电压过低".
                if ((fault[i] >> bit & 0x01) != 0) {
                    int index = i * 8 + bit;
                    return String.format("E%02d:%s", index + 1, FAULTS[index]);
                }
            }
        }
        return null;
    }
}
