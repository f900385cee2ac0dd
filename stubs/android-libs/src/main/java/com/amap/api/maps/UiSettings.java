package com.amap.api.maps;

/** Stand-in for AMap's map controls; no control is drawn. */
public class UiSettings {
    public void setZoomControlsEnabled(boolean enabled) {
    }
}
