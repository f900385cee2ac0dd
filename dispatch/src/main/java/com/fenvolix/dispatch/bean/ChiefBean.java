/*
 * Holds one chef's profile as strings: identity and image, level, work history, introduction, sort
 * and status values, update fields and several counts. Every accessor passes its field through
 * unchanged except getChefLevel, which turns the stored level code into a display label, so the
 * level read back is not the value that was set. Counts such as chefSalesVolume and chefOrderCount
 * are kept as strings, so any arithmetic on them needs parsing by the caller.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class ChiefBean extends BaseBean {

    private String chefId;
    private String chefHeadImage;
    private String chefName;
    /**
     * Stores the raw code. No getter in this class returns it unchanged, because getChefLevel
     * always maps it to a label.
     */
    private String chefLevel;
    private String chefWorkYear;
    private String chefWorkRecord;
    private String chefIntroduce;

    private String chefSort;
    private String updateDate;
    private String updatePerosn;
    private String chefStatue;

    private String chefSalesVolume;
    private String chefFeastCount;
    private String chefOrderCount;
    private String chefBaiFeastCount;
    private String chefHongFeastCount;
    private String position;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getChefBaiFeastCount() {
        return chefBaiFeastCount;
    }

    public void setChefBaiFeastCount(String chefBaiFeastCount) {
        this.chefBaiFeastCount = chefBaiFeastCount;
    }

    public String getChefHongFeastCount() {
        return chefHongFeastCount;
    }

    public void setChefHongFeastCount(String chefHongFeastCount) {
        this.chefHongFeastCount = chefHongFeastCount;
    }

    public String getChefId() {
        return chefId;
    }

    public void setChefId(String chefId) {
        this.chefId = chefId;
    }

    public String getChefHeadImage() {
        return chefHeadImage;
    }

    public void setChefHeadImage(String chefHeadImage) {
        this.chefHeadImage = chefHeadImage;
    }

    public String getChefName() {
        return chefName;
    }

    public void setChefName(String chefName) {
        this.chefName = chefName;
    }

    /**
     * Maps the raw code by exact string match: "1" gives "初级", "2" gives "中级", and every other
     * value falls through to "高级", including null, an empty string, "3" or " 1" with a space.
     * Because the label replaces the code, passing the result back into setChefLevel changes the
     * level: "1" reads as "初级", and once "初级" is stored it reads as "高级".
     */
    public String getChefLevel() {
        if ("1".equals(chefLevel)) {
            return "初级";
        } else if ("2".equals(chefLevel)) {
            return "中级";
        } else {
            return "高级";
        }

    }

    public void setChefLevel(String chefLevel) {
        this.chefLevel = chefLevel;
    }

    public String getChefWorkYear() {
        return chefWorkYear;
    }

    public void setChefWorkYear(String chefWorkYear) {
        this.chefWorkYear = chefWorkYear;
    }

    public String getChefWorkRecord() {
        return chefWorkRecord;
    }

    public void setChefWorkRecord(String chefWorkRecord) {
        this.chefWorkRecord = chefWorkRecord;
    }

    public String getChefIntroduce() {
        return chefIntroduce;
    }

    public void setChefIntroduce(String chefIntroduce) {
        this.chefIntroduce = chefIntroduce;
    }

    public String getChefOrderCount() {
        return chefOrderCount;
    }

    public void setChefOrderCount(String chefOrderCount) {
        this.chefOrderCount = chefOrderCount;
    }

    public String getChefSalesVolume() {
        return chefSalesVolume;
    }

    public void setChefSalesVolume(String chefSalesVolume) {
        this.chefSalesVolume = chefSalesVolume;
    }

    public String getChefFeastCount() {
        return chefFeastCount;
    }

    public void setChefFeastCount(String chefFeastCount) {
        this.chefFeastCount = chefFeastCount;
    }

    public String getChefSort() {
        return chefSort;
    }

    public void setChefSort(String chefSort) {
        this.chefSort = chefSort;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUpdatePerosn() {
        return updatePerosn;
    }

    public void setUpdatePerosn(String updatePerosn) {
        this.updatePerosn = updatePerosn;
    }

    public String getChefStatue() {
        return chefStatue;
    }

    public void setChefStatue(String chefStatue) {
        this.chefStatue = chefStatue;
    }
}
