/*
 * Message-code strings for event-bus notifications about devices, family, baby, account, health
 * data, alarm report time, cry monitoring and cloud sync. Every value is distinct, so a receiver
 * can tell events apart by comparing the received code with these constants.
 */
package com.qualavo.health.common.constant;

public class EventBusConstant {

    public static final String MSG_CODE_DEVICE_ADD = "eventbus_success"; // 添加设备成功
    public static final String MSG_CODE_DEVICE_DELETE = "eventbus_success_delete"; // 删除设备成功
    public static final String MSG_CODE_DEVICE_ASYN_FINISH = "eventbus_asyn_success"; // 设备同步成功
    public static final String MSG_CODE_FAMILY_ASYN_FINISH = "eventbus_family_asyn_success";//亲友完成更新
    public static final String MSG_CODE_UPDATE_DEVICE = "eventbus_update_device"; // 更新设备，重新拉取设备信息
    public static final String MSG_CODE_UPDATE_BABY = "eventbus_update_baby"; // 更新宝宝
    /**
     * MSG_CODE_MODIFIED_ACCOUNT and MSG_CODE_UPDATE_ACCOUNT carry the same comment but have
     * different values. A receiver matching one does not match the other.
     */
    public static final String MSG_CODE_MODIFIED_ACCOUNT = "eventbus_modified_account"; // 更新账户信息
    public static final String MSG_CODE_UPDATE_ACCOUNT = "eventbus_update_account"; // 更新账户信息
    public static final String MSG_UPDATE_HEATH_DADA = "eventbus_update_health_data"; // 更新健康数据
    public static final String MSG_CODE_UPDATE_TIME = "eventbus_update_time";//更新告警的上报时间
    public static final String MSG_CODE_OPEN_CRY_MONITOR = "eventbus_open_cry_monitor";//开启哭声检测
    public static final String MSG_CODE_CLOSE_CRY_MONITOR = "eventbus_close_cry_monitor";//关闭哭声检测
    public static final String MSG_CODE_CLOUD_ASYN = "eventbus_start_cloud_asyn";//开始云同步
}
