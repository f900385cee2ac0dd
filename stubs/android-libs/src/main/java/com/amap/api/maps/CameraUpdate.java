package com.amap.api.maps;

/** Stand-in for AMap's camera move. */
public class CameraUpdate {
}
