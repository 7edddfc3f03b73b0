// Stand-in for the AMap 3D map SDK (com.amap.api.maps), not the real SDK: a plain view with no tiles that
// keeps the camera, markers and polylines the app sets and draws them as plain shapes.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

/** A marker on the map; pinned to a pixel of the view once setPositionByPixels is called. */
public final class Marker {
    private final AMap map;
    private final MarkerOptions options;
    private LatLng position;
    private Point pinnedPixel;
    private Animation animation;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        if (pinnedPixel != null) return map.getProjection().fromScreenLocation(pinnedPixel);
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        this.pinnedPixel = null;
    }

    public void setPositionByPixels(int x, int y) {
        this.pinnedPixel = new Point(x, y);
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }

    /** Shows the window the map's info window adapter builds for this marker. */
    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** The stand-in draws no animation frames. */
    public boolean startAnimation() {
        return animation != null;
    }
}
