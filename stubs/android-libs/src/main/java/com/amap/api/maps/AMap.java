package com.amap.api.maps;

import android.content.Context;
import android.location.Location;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.MyLocationStyle;

/**
 * Stand-in for AMap's map (not served by any registry): it draws nothing; with my-location on it
 * reports the location client's place to its listener; with nothing drawn, camera moves and their
 * listener have nothing to do.
 */
public class AMap {

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final AMapLocationClient client;
    private OnMyLocationChangeListener locationListener;

    AMap(Context context) {
        client = new AMapLocationClient(context);
        client.setLocationListener(location -> {
            if (locationListener != null) {
                locationListener.onMyLocationChange(location);
            }
        });
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        locationListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled) {
            client.startLocation();
        }
    }

    public void moveCamera(CameraUpdate update) {
    }

    void destroy() {
        client.onDestroy();
    }
}
