// Stand-in for the AMap 3D map SDK (com.amap.api.maps), not the real SDK: a plain view with no tiles that
// keeps the camera, markers and polylines the app sets and draws them as plain shapes.
package com.amap.api.maps;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map of a MapView: camera, markers and polylines. Screen positions use the Web Mercator
 * projection (256 px tiles) around the camera target; a drag on the view pans the camera.
 */
public class AMap {
    private static final double TILE = 256.0;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private boolean myLocationEnabled;
    private OnMapTouchListener touchListener;
    private OnCameraChangeListener cameraListener;
    private InfoWindowAdapter infoWindowAdapter;
    private float lastX;
    private float lastY;
    private boolean dragged;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * This stub only stores the flag, whereas the real AMap also turns on its my-location layer;
     * nothing here draws a location.
     */
    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        this.touchListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.apply(camera));
        finishCamera();
    }

    /** Moves at once (no animation frames), reporting the change like a finished animation. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Builds the marker's window (adapter window, else adapter contents, else its title) and shows it above the marker. */
    public void showInfoWindow(Marker marker) {
        View window = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (window == null && infoWindowAdapter != null) window = infoWindowAdapter.getInfoContents(marker);
        if (window == null) {
            TextView title = new TextView(view.getContext());
            title.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            window = title;
        }
        view.showInfoWindow(marker, window);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        view.invalidate();
    }

    /**
     * This stub returns every marker added since the last clear, on screen or not, as a read-only
     * list; the real AMap lists only markers inside the visible area.
     */
    public List<Marker> getMapScreenMarkers() {
        return Collections.unmodifiableList(markers);
    }

    List<Polyline> getPolylines() {
        return polylines;
    }

    /** Screen position of a point, relative to the view's top left. */
    PointF toScreen(LatLng point) {
        double scale = TILE * Math.pow(2, camera.zoom);
        double[] p = world(point, scale);
        double[] c = world(camera.target, scale);
        return new PointF((float) (p[0] - c[0] + view.getWidth() / 2.0), (float) (p[1] - c[1] + view.getHeight() / 2.0));
    }

    /** The point shown at a screen position. */
    LatLng fromScreen(float x, float y) {
        double scale = TILE * Math.pow(2, camera.zoom);
        double[] c = world(camera.target, scale);
        return unworld(c[0] + x - view.getWidth() / 2.0, c[1] + y - view.getHeight() / 2.0, scale);
    }

    void onTouch(MotionEvent event) {
        if (touchListener != null) touchListener.onTouch(event);
        // In this stub only a one-finger drag moves the camera; pinch, double tap and fling, which
        // zoom or move the real map, change nothing here.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                LatLng target = fromScreen(view.getWidth() / 2f - (event.getX() - lastX), view.getHeight() / 2f - (event.getY() - lastY));
                lastX = event.getX();
                lastY = event.getY();
                dragged = true;
                setCamera(new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged) finishCamera();
                break;
            default:
                break;
        }
    }

    private void setCamera(CameraPosition position) {
        camera = position;
        if (cameraListener != null) cameraListener.onCameraChange(camera);
        view.invalidate();
        view.requestLayout();
    }

    private void finishCamera() {
        if (cameraListener != null) cameraListener.onCameraChangeFinish(camera);
    }

    private static double[] world(LatLng p, double scale) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, p.latitude));
        double sin = Math.sin(Math.toRadians(lat));
        double x = (p.longitude + 180.0) / 360.0 * scale;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale;
        return new double[]{x, y};
    }

    private static LatLng unworld(double x, double y, double scale) {
        double lng = x / scale * 360.0 - 180.0;
        double n = Math.PI - 2 * Math.PI * y / scale;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
