// Stand-in for the AMap search SDK (com.amap.api.services), not the real SDK: searches only the POIs a
// run has registered (PoiSearch.registerStandInItems); with none registered it fails as without network.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_NETWORK_EXCEPTION = 1804;

    public AMapException(String message) {
        super(message);
    }
}
