// Stand-in for the AMap location SDK (com.amap.api.location), not the real SDK: no positioning; a request
// reports the location a run has set (setStandInLocation), else a location failure.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static boolean privacyShown;
    private static boolean privacyAgreed;
    private static AMapLocation standInLocation;

    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Stand-in only: the fix the next requests report, or null for "no fix". */
    public static void setStandInLocation(AMapLocation location) {
        standInLocation = location;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** One result per start, on the main thread after the current work, as from a fix. */
    public void startLocation() {
        started = true;
        main.post(() -> {
            if (!started || listener == null) return;
            listener.onLocationChanged(currentResult());
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    private static AMapLocation currentResult() {
        AMapLocation set = standInLocation;
        if (set != null) return new AMapLocation(set);
        AMapLocation failed = new AMapLocation("lbs");
        failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        failed.setErrorInfo("no location available");
        return failed;
    }
}
