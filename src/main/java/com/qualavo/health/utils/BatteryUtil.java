/*
 * Maps a measured voltage to a battery percentage through a lookup table, and maps a percentage to
 * one of six battery icon resources.
 */
package com.qualavo.health.utils;

import com.qualavo.health.R;

public class BatteryUtil {
    /**
     * Ascending voltage thresholds, paired index by index with battery; both arrays must keep the
     * same length and order.
     */
    private static Double[] vol = new Double[]{
            22.2, 22.8, 23.3, 23.7, 24.0,
            24.2, 24.5, 24.7, 25.0, 25.3,
            25.6, 25.8, 26.0, 26.2, 26.5,
            26.8, 27.0, 27.2, 27.3, 27.4,
    };

    /**
     * Percentage for each threshold in vol; index i holds 5 times i.
     */
    private static int[] battery = new int[]{
            0, 5, 10, 15, 20,
            25, 30, 35,40, 45,
            50, 55, 60, 65, 70,
            75, 80, 85, 90, 95
    };

    /**
     * 电池电量计算
     */
    public static int getBattery(double curVoltage) {
        if (curVoltage <= 22.2) {
            return 0;
        } else if (curVoltage > 27.4) {
            return 100;
        } else {
            // Between the bounds the result moves in 5% steps: 24.1 passes 22.2 through 24.0,
            // stops at 24.2 (index 5) and returns 25.
            return battery[getIndex(curVoltage)];
        }
    }



    /**
     * 电池电压index
     */
    private static int getIndex(double curVoltage) {
        // Returns the first index whose threshold is at least curVoltage; the last-index branch
        // returns the same value as return i.
        for (int i = 0; i < vol.length; i++) {
            if (curVoltage > vol[i]) {
                continue;
            }
            if (i == vol.length - 1) {
                return vol.length - 1;
            }
            return i;
        }
        // Reached only when curVoltage exceeds every threshold, which getBattery rules out by
        // returning 100 above 27.4.
        return 0;
    }


    /**
     * @param rocker 当前进度
     * @return 显示图片
     */
    public static int getBatterySrc(int rocker) {
        // Buckets include their upper bound: 10 or less, negatives too, shows the empty icon, 45
        // falls in 41 to 60 and shows ic_battery_60, and anything over 80 shows the full icon.
        int srcId = R.mipmap.ic_battery_0;
        if (rocker <= 10) {
            srcId = R.mipmap.ic_battery_0;
        } else if (rocker<=20&&rocker>10) {
            srcId = R.mipmap.ic_battery_20;
        } else if (rocker<=40&&rocker>20) {
            srcId = R.mipmap.ic_battery_40;
        } else if (rocker<=60&&rocker>40) {
            srcId = R.mipmap.ic_battery_60;
        } else if (rocker<=80&&rocker>60) {
            srcId = R.mipmap.ic_battery_80;
        } else {
            srcId = R.mipmap.ic_battery_100;
        }
        return srcId;
    }



}
