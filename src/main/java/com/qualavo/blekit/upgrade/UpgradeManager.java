/*
 * Holds a lazily created shared UpgradeManager and records the command type, file and listener
 * passed to onStartUpgrade.
 */
package com.qualavo.blekit.upgrade;

import com.qualavo.blekit.model.CommandType;

import java.io.File;

public class UpgradeManager {

    private static final String TAG = UpgradeManager.class.getSimpleName();

    private static UpgradeManager instance;

    private CommandType commandType;
    private File file;
    private UpgradeListener upgradeListener;

    public static UpgradeManager getInstance() {
        if (instance == null) {
            instance = new UpgradeManager();
        }
        return instance;
    }

    /**
     * Only stores the three arguments, replacing those from any earlier call; it starts no work
     * itself.
     */
    public void onStartUpgrade(CommandType commandType, File file, UpgradeListener upgradeListener) {
        this.commandType = commandType;
        this.file = file;
        this.upgradeListener = upgradeListener;
    }
}
