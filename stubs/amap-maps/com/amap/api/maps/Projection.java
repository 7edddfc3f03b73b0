// Stand-in for the AMap 3D map SDK (com.amap.api.maps), not the real SDK: a plain view with no tiles that
// keeps the camera, markers and polylines the app sets and draws them as plain shapes.
package com.amap.api.maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.amap.api.maps.model.LatLng;

/** Converts between points on the map and pixels of the map view. */
public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng point) {
        PointF p = map.toScreen(point);
        return new Point(Math.round(p.x), Math.round(p.y));
    }

    public LatLng fromScreenLocation(Point point) {
        return map.fromScreen(point.x, point.y);
    }
}
