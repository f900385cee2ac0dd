/*
 * Holds the data for a chef's own summary: head image, nikeName, authenticationList, an int
 * chefExperience and a chefLevel string. Unlike ChiefBean, getChefLevel here returns the stored
 * string as is, with no code-to-label mapping.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class ChiefCenterBean extends BaseBean {
    private String headImage;
    private String nikeName;
    private String authenticationList;
    /**
     * Plain int that reads as 0 until it is set.
     */
    private int chefExperience;
    private String chefLevel;

    public String getAuthenticationList() {
        return authenticationList;
    }

    public void setAuthenticationList(String authenticationList) {
        this.authenticationList = authenticationList;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public int getChefExperience() {
        return chefExperience;
    }

    public void setChefExperience(int chefExperience) {
        this.chefExperience = chefExperience;
    }

    public String getChefLevel() {
        return chefLevel;
    }

    public void setChefLevel(String chefLevel) {
        this.chefLevel = chefLevel;
    }
}
