// Stand-in for the AMap 3D map SDK (com.amap.api.maps), not the real SDK: a plain view with no tiles that
// keeps the camera, markers and polylines the app sets and draws them as plain shapes.
package com.amap.api.maps;

import android.content.Context;

/** Records the user's privacy consent, which the map SDK must be given before a MapView is made. */
public final class MapsInitializer {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
