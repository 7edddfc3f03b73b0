package com.qualavo.blekit.upgrade;

/**
 * @Description: 升级文件监听器
 */
public interface UpgradeFileListener {
}
