package com.amap.api.location;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;

/**
 * Stand-in for AMap's location client (not served by any registry): each start reports, on the main
 * thread, the place set by the system property amap.location ("latitude,longitude"; a spot in
 * Zhengzhou by default), in the region of the nearest place of PoiSearch's data file.
 */
public class AMapLocationClient {

    private AMapLocationListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void startLocation() {
        handler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
        });
    }

    public void onDestroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    /** The set place, with the region of the nearest known place in its extras. */
    public static AMapLocation locate() {
        String[] at = System.getProperty("amap.location", "34.7725,113.6650").split(",");
        AMapLocation location = new AMapLocation("amap");
        location.setLatitude(Double.parseDouble(at[0].trim()));
        location.setLongitude(Double.parseDouble(at[1].trim()));
        LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
        PoiItem nearest = null;
        for (PoiItem place : PoiSearch.places()) {
            if (nearest == null || PoiSearch.distance(point, place.getLatLonPoint()) < PoiSearch.distance(point, nearest.getLatLonPoint())) {
                nearest = place;
            }
        }
        Bundle extras = new Bundle();
        if (nearest != null) {
            extras.putString("Province", nearest.getProvinceName());
            extras.putString("City", nearest.getCityName());
            extras.putString("District", nearest.getAdName());
            extras.putString("CityCode", nearest.getCityCode());
        }
        location.setExtras(extras);
        return location;
    }
}
