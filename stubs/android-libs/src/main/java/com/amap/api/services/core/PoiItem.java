/*
 * Holds a place read by PoiSearch; its region fields stay null until setRegion.
 */
package com.amap.api.services.core;

/** Stand-in for AMap's place of interest: a named point of a type, in a province, city and district. */
public class PoiItem {
    private final LatLonPoint point;
    private final String title;
    private final String typeDes;
    private String direction;
    private String provinceName;
    private String cityName;
    private String adName;
    private String cityCode;

    /**
     * The id is dropped and snippet is served as getTypeDes, where AMap keeps both for getPoiId
     * and getSnippet.
     */
    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        this.point = point;
        this.title = title;
        this.typeDes = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public String getCityCode() {
        return cityCode;
    }

    /** Sets province, city, district and city code. */
    public void setRegion(String provinceName, String cityName, String adName, String cityCode) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
        this.cityCode = cityCode;
    }

    @Override
    public String toString() {
        return title;
    }
}
