package com.amap.api.maps.model;

/** Stand-in for AMap's my-location style; nothing is drawn. */
public class MyLocationStyle {
    public MyLocationStyle myLocationType(int type) {
        return this;
    }
}
