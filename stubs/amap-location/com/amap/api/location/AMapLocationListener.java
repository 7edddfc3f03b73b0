// Stand-in for the AMap location SDK (com.amap.api.location), not the real SDK: no positioning; a request
// reports the location a run has set (setStandInLocation), else a location failure.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
