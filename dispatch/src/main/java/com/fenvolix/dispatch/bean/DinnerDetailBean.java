/*
 * Holds one item's data as 22 String fields, each with a getter and setter and nothing more. Every
 * value is kept as text, including prices, sort order, sales volume, ratio and selectNum, so no
 * arithmetic or numeric ordering happens here. Each field reads null until its setter runs.
 * Alongside the sf-prefixed item fields, groups of fields carry ids, names and head images for a
 * chef and for a server.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class DinnerDetailBean extends BaseBean {


    /**
     * Both sfSellingPrice and sfOldPrice below are unparsed text. A caller computing a difference
     * must parse both and handle null or non-numeric values itself.
     */
    private String sfSellingPrice;
    private String sfName;
    private String updateDate;
    /**
     * A String, so any status check is a text comparison, not an integer one.
     */
    private String sfStatue;
    private String sfThumbnail;
    private String sfIntroduce;
    private String sfImages;
    private String chefName;
    private String serverName;
    private String serverId;
    private String sfType;
    /**
     * Sorting beans by this field as text puts "10" before "9"; numeric order requires parsing it
     * first.
     */
    private String sfSort;
    private String sfOldPrice;
    private String serverHeadimage;
    private String chefHeadImage;
    private String chefId;
    /**
     * The field and its accessors keep the spelling sfContentIamges, so anything that maps fields
     * or accessors by name must use that exact spelling.
     */
    private String sfContentIamges;
    private String sfId;
    private String sfSalesVolume;
    private String updatePerson;
    /**
     * Stored as text with no range check, so nothing here limits it to any particular scale.
     */
    private String ratio;
    /**
     * Unlike the int count in DinnerProductBean, this selection number is a String. Incrementing
     * it means parsing, adding, and storing the result back through setSelectNum.
     */
    private String  selectNum;

    public String getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(String selectNum) {
        this.selectNum = selectNum;
    }

    public String getSfSellingPrice() {
        return sfSellingPrice;
    }

    public void setSfSellingPrice(String sfSellingPrice) {
        this.sfSellingPrice = sfSellingPrice;
    }

    public String getSfName() {
        return sfName;
    }

    public void setSfName(String sfName) {
        this.sfName = sfName;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getSfStatue() {
        return sfStatue;
    }

    public void setSfStatue(String sfStatue) {
        this.sfStatue = sfStatue;
    }

    public String getSfThumbnail() {
        return sfThumbnail;
    }

    public void setSfThumbnail(String sfThumbnail) {
        this.sfThumbnail = sfThumbnail;
    }

    public String getSfIntroduce() {
        return sfIntroduce;
    }

    public void setSfIntroduce(String sfIntroduce) {
        this.sfIntroduce = sfIntroduce;
    }

    public String getSfImages() {
        return sfImages;
    }

    public void setSfImages(String sfImages) {
        this.sfImages = sfImages;
    }

    public String getChefName() {
        return chefName;
    }

    public void setChefName(String chefName) {
        this.chefName = chefName;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getSfType() {
        return sfType;
    }

    public void setSfType(String sfType) {
        this.sfType = sfType;
    }

    public String getSfSort() {
        return sfSort;
    }

    public void setSfSort(String sfSort) {
        this.sfSort = sfSort;
    }

    public String getSfOldPrice() {
        return sfOldPrice;
    }

    public void setSfOldPrice(String sfOldPrice) {
        this.sfOldPrice = sfOldPrice;
    }

    public String getServerHeadimage() {
        return serverHeadimage;
    }

    public void setServerHeadimage(String serverHeadimage) {
        this.serverHeadimage = serverHeadimage;
    }

    public String getChefHeadImage() {
        return chefHeadImage;
    }

    public void setChefHeadImage(String chefHeadImage) {
        this.chefHeadImage = chefHeadImage;
    }

    public String getChefId() {
        return chefId;
    }

    public void setChefId(String chefId) {
        this.chefId = chefId;
    }

    public String getSfContentIamges() {
        return sfContentIamges;
    }

    public void setSfContentIamges(String sfContentIamges) {
        this.sfContentIamges = sfContentIamges;
    }

    public String getSfId() {
        return sfId;
    }

    public void setSfId(String sfId) {
        this.sfId = sfId;
    }

    public String getSfSalesVolume() {
        return sfSalesVolume;
    }

    public void setSfSalesVolume(String sfSalesVolume) {
        this.sfSalesVolume = sfSalesVolume;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
}
