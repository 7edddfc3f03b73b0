// Stand-in for the AMap search SDK (com.amap.api.services), not the real SDK: searches only the POIs a
// run has registered (PoiSearch.registerStandInItems); with none registered it fails as without network.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyword / nearby search over the registered POIs: the keyword must occur in the title or snippet,
 * a bound keeps POIs within its radius (nearest first), POIs in the query's city come first, and the
 * first page (pageSize items) is returned.
 */
public class PoiSearch {
    /**
     * This stub never queries the AMap web service: it searches only the POIs registered through
     * registerStandInItems, and an empty registry comes back as a network error.
     */
    private static final double EARTH_RADIUS_M = 6371008.8;
    private static final List<PoiItem> registered = new ArrayList<>();

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    /** Stand-in only: the POIs that searches look through (replaces any registered before). */
    public static synchronized void registerStandInItems(List<PoiItem> items) {
        registered.clear();
        if (items != null) registered.addAll(items);
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /** The result arrives on the main thread after the current work. */
    public void searchPOIAsyn() {
        final List<PoiItem> items;
        synchronized (PoiSearch.class) {
            items = new ArrayList<>(registered);
        }
        // Posting to the main looper delivers the result on a later pass of the main thread, even
        // when searchPOIAsyn is called from the main thread itself. A null listener drops the
        // result.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (items.isEmpty()) {
                listener.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
            } else {
                listener.onPoiSearched(new PoiResult(query, search(items)), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    /**
     * The Query's category is stored but never used for filtering here, unlike the real SDK, which
     * narrows results by POI type. Only the first page is returned, and no later pages can be
     * requested.
     */
    private ArrayList<PoiItem> search(List<PoiItem> items) {
        String keyword = query.getQueryString() == null ? "" : query.getQueryString();
        String city = query.getCity() == null ? "" : query.getCity();
        List<PoiItem> hits = new ArrayList<>();
        for (PoiItem item : items) {
            if (!keyword.isEmpty() && !contains(item.getTitle(), keyword) && !contains(item.getSnippet(), keyword)) continue;
            if (bound != null && distance(bound.getCenter(), item.getLatLonPoint()) > bound.getRange()) continue;
            hits.add(item);
        }
        if (bound != null) {
            hits.sort((a, b) -> Double.compare(distance(bound.getCenter(), a.getLatLonPoint()), distance(bound.getCenter(), b.getLatLonPoint())));
        }
        if (!city.isEmpty()) {
            hits.sort((a, b) -> Boolean.compare(!inCity(a, city), !inCity(b, city)));
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = 0; i < hits.size() && i < query.getPageSize(); i++) page.add(hits.get(i));
        return page;
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }

    private static boolean inCity(PoiItem item, String city) {
        return city.equals(item.getCityName()) || city.equals(item.getCityCode());
    }

    private static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int resultCode);

        void onPoiItemSearched(PoiItem item, int resultCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;

        public Query(String query, String category, String city) {
            this.queryString = query;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }
}
