/*
 * Carries fourteen string fields: ones prefixed tj, tud and th, plus user fields where d-prefixed
 * versions (dnikeName, dheadImage, dauthenticationList) sit beside nikeName, headImage and
 * authenticationList. Every accessor is a plain getter or setter. Nothing parses the dates, splits
 * the image or authentication strings, or links the two user sets, so any field may be null.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class PingLunMsgBean extends BaseBean {

    private String tjId;
    /**
     * Dates stay as text; sorting tudCreateDate or tjCreateDate directly compares characters, not
     * times, unless the caller converts them first.
     */
    private String tudCreateDate;
    private String tudContent;
    private String headImage;
    private String tjContent;
    /**
     * dauthenticationList and authenticationList are single Strings despite the List name, and
     * this class never splits them into entries.
     */
    private String dauthenticationList;
    private String authenticationList;
    private String dnikeName;
    /**
     * One String even though the name is plural; nothing here splits it into separate images.
     */
    private String tjImages;
    private String tjCreateDate;
    private String thTitle;
    private String thId;
    private String nikeName;
    private String dheadImage;

    public String getTjId() {
        return tjId;
    }

    public void setTjId(String tjId) {
        this.tjId = tjId;
    }

    public String getTudCreateDate() {
        return tudCreateDate;
    }

    public void setTudCreateDate(String tudCreateDate) {
        this.tudCreateDate = tudCreateDate;
    }

    public String getTudContent() {
        return tudContent;
    }

    public void setTudContent(String tudContent) {
        this.tudContent = tudContent;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getTjContent() {
        return tjContent;
    }

    public void setTjContent(String tjContent) {
        this.tjContent = tjContent;
    }

    public String getDauthenticationList() {
        return dauthenticationList;
    }

    public void setDauthenticationList(String dauthenticationList) {
        this.dauthenticationList = dauthenticationList;
    }

    public String getAuthenticationList() {
        return authenticationList;
    }

    public void setAuthenticationList(String authenticationList) {
        this.authenticationList = authenticationList;
    }

    public String getDnikeName() {
        return dnikeName;
    }

    public void setDnikeName(String dnikeName) {
        this.dnikeName = dnikeName;
    }

    public String getTjImages() {
        return tjImages;
    }

    public void setTjImages(String tjImages) {
        this.tjImages = tjImages;
    }

    public String getTjCreateDate() {
        return tjCreateDate;
    }

    public void setTjCreateDate(String tjCreateDate) {
        this.tjCreateDate = tjCreateDate;
    }

    public String getThTitle() {
        return thTitle;
    }

    public void setThTitle(String thTitle) {
        this.thTitle = thTitle;
    }

    public String getThId() {
        return thId;
    }

    public void setThId(String thId) {
        this.thId = thId;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getDheadImage() {
        return dheadImage;
    }

    public void setDheadImage(String dheadImage) {
        this.dheadImage = dheadImage;
    }
}
