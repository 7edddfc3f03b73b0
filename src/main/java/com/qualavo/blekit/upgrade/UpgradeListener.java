package com.qualavo.blekit.upgrade;

import com.qualavo.blekit.model.CommandType;

/**
 * @Description: 升级监听器
 */
public interface UpgradeListener {

    /**
     * 升级检查结果
     *
     * @param commandType 通知类型
     * @param isSuccess   是否成功
     */
    void onUpgradeCheck(CommandType commandType, boolean isSuccess);

    /**
     * 升级文件下载结果
     *
     * @param commandType 通知类型
     * @param isSuccess  是否成功
     */
    void onUpgradeDownload(CommandType commandType, boolean isSuccess);

    /**
     * 升级结果
     *
     * @param commandType 通知类型
     * @param isSuccess   是否成功
     */
    void onUpgrade(CommandType commandType,boolean isSuccess);
}
