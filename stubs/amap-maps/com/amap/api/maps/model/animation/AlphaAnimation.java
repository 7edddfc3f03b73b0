// Stand-in for the AMap 3D map SDK (com.amap.api.maps), not the real SDK: a plain view with no tiles that
// keeps the camera, markers and polylines the app sets and draws them as plain shapes.
package com.amap.api.maps.model.animation;

public class AlphaAnimation extends Animation {
    private final float fromAlpha;
    private final float toAlpha;

    public AlphaAnimation(float fromAlpha, float toAlpha) {
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }
}
