/*
 * Holds the fields for one chef entry in a list: id, head image, name, level, work years and a
 * collected flag. getChefLevel turns the stored code into a label the same way ChiefBean does, and
 * every other accessor passes its string through.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class ChiefListBean extends BaseBean {
    private String chefId;
    private String chefHeadImage;
    private String chefName;
    private String chefLevel;
    private String chefWorkYear;
    private String ifCollec;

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

    public String getChefName() {
        return chefName;
    }

    public void setChefName(String chefName) {
        this.chefName = chefName;
    }

    /**
     * Matches only "1" and "2" exactly. Null and every other code, such as "3" or "01", return
     * "高级", and the raw code cannot be read back through this class.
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

    public String getIfCollec() {
        return ifCollec;
    }

    public void setIfCollec(String ifCollec) {
        this.ifCollec = ifCollec;
    }
}
