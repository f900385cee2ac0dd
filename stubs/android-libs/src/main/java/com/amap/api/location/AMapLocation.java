package com.amap.api.location;

import android.location.Location;

/** Stand-in for AMap's location: a plain Location whose extras name its region (Province, City, District, CityCode). */
public class AMapLocation extends Location {

    public AMapLocation(String provider) {
        super(provider);
    }

    /** 0: located. */
    public int getErrorCode() {
        return 0;
    }

    public String toStr() {
        return getLatitude() + "," + getLongitude() + " " + getExtras();
    }
}
