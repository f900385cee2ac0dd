/*
 * Holds one search entry: id, name, a price-or-score string, thumbnail, a buy count and an int
 * searchType, all behind plain accessors.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class SearchResultBean extends BaseBean {

    private String searchId;
    private String searchName;
    /**
     * One String carries either kind of value, and nothing in this class says which one a given
     * value holds.
     */
    private String searchPriceOrScore;
    private String searchThumbnail;
    private int searchBuyCount;
    /**
     * An int that reads 0 when unset; this class defines no values for it.
     */
    private int searchType;

    public int getSearchBuyCount() {
        return searchBuyCount;
    }

    public void setSearchBuyCount(int searchBuyCount) {
        this.searchBuyCount = searchBuyCount;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getSearchPriceOrScore() {
        return searchPriceOrScore;
    }

    public void setSearchPriceOrScore(String searchPriceOrScore) {
        this.searchPriceOrScore = searchPriceOrScore;
    }

    public String getSearchThumbnail() {
        return searchThumbnail;
    }

    public void setSearchThumbnail(String searchThumbnail) {
        this.searchThumbnail = searchThumbnail;
    }
}
