/*
 * Loads pois.txt once into a static list that searchPOIAsyn and AMapLocationClient.locate both
 * read. Filtering runs at once; only the callback is posted.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for AMap's place search (not served by any registry): it searches the places of the data
 * file pois.txt beside this class (title|type|latitude|longitude|province|city|district|city code)
 * for those whose title or type holds the keyword, in the query's city (any when empty) and within
 * the bound, nearest first, and answers on the main thread with code 1000.
 */
public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        final String keyword;
        final String city;

        /**
         * type is ignored, unlike AMap, which narrows the search to it.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.city = city;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    private static List<PoiItem> places;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPoiSearchListener listener;
    private Query query;
    private SearchBound bound;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * Every match comes back at once, with none of the paging that AMap's page size and number
     * give.
     */
    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem place : places()) {
            boolean named = place.getTitle().contains(query.keyword) || place.getTypeDes().contains(query.keyword);
            // The city must equal the place's city code, while AMap also takes a city name here.
            boolean inCity = query.city == null || query.city.isEmpty() || query.city.equals(place.getCityCode());
            if (named && inCity && (bound == null || distance(bound.center, place.getLatLonPoint()) <= bound.radius)) {
                found.add(place);
            }
        }
        if (bound != null) {
            found.sort(Comparator.comparingDouble(place -> distance(bound.center, place.getLatLonPoint())));
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(new PoiResult(found), 1000);
            }
        });
    }

    /** Metres between two points (haversine). */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** The places of the data file. */
    public static synchronized List<PoiItem> places() {
        if (places == null) {
            places = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    PoiSearch.class.getResourceAsStream("pois.txt"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] f = line.split("\\|");
                    if (f.length == 8) {
                        PoiItem place = new PoiItem(String.valueOf(places.size() + 1),
                                new LatLonPoint(Double.parseDouble(f[2]), Double.parseDouble(f[3])), f[0], f[1]);
                        place.setRegion(f[4], f[5], f[6], f[7]);
                        places.add(place);
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("pois.txt can't be read", e);
            }
        }
        return places;
    }
}
