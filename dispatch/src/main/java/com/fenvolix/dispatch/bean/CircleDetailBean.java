/*
 * Holds one post together with its comments: the same kinds of author, count, image, id, content,
 * address, title, authentication and guanzhu fields as CircleContentBean, plus an isme string and
 * a CommentBean list in discussList. It is a separate class, not a subclass, so a
 * CircleContentBean cannot be passed where this one is expected, and each must be filled on its
 * own. Every accessor passes its value through unchanged.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;
import com.fenvolix.dispatch.adapter.CircleContentAdapter;

import java.util.List;

public class CircleDetailBean extends BaseBean {
    private String nikeName;
    private String userHeadImage;
    private int tjDiscussCount;
    private int tjLikesCount;
    private int dianzan;
    private String tjImages;
    private String tjCreateDate;

    private String tjId;
    private String thId;
    private String userId;
    /**
     * A string, not a boolean, and this class gives its value no meaning, so callers must agree on
     * how it is encoded.
     */
    private String isme;
    private String tjContent;
    private String tjAddr;
    private String thTitle;
    private String authenticationList;
    private String guanzhu;

    /**
     * Nothing here keeps tjDiscussCount equal to discussList.size(), so the two can disagree, for
     * example a count of 12 with a list of 10.
     */
    private List<CommentBean> discussList;

    public String getThId() {
        return thId;
    }

    public void setThId(String thId) {
        this.thId = thId;
    }

    public int getDianzan() {
        return dianzan;
    }

    public void setDianzan(int dianzan) {
        this.dianzan = dianzan;
    }

    /**
     * Declared between methods, but it is an ordinary instance field like the others; it is
     * independent of tjImages and starts as null.
     */
    private List<CircleContentAdapter.ImgTypeBean> beans;

    public List<CircleContentAdapter.ImgTypeBean> getBeans() {
        return beans;
    }

    public void setBeans(List<CircleContentAdapter.ImgTypeBean> beans) {
        this.beans = beans;
    }

    public String getThTitle() {
        return thTitle;
    }

    public void setThTitle(String thTitle) {
        this.thTitle = thTitle;
    }

    public String getTjAddr() {
        return tjAddr;
    }

    public void setTjAddr(String tjAddr) {
        this.tjAddr = tjAddr;
    }

    public String getTjId() {
        return tjId;
    }

    public void setTjId(String tjId) {
        this.tjId = tjId;
    }

    public int getTjDiscussCount() {
        return tjDiscussCount;
    }

    public void setTjDiscussCount(int tjDiscussCount) {
        this.tjDiscussCount = tjDiscussCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTjContent() {
        return tjContent;
    }

    public void setTjContent(String tjContent) {
        this.tjContent = tjContent;
    }

    public int getTjLikesCount() {
        return tjLikesCount;
    }

    public void setTjLikesCount(int tjLikesCount) {
        this.tjLikesCount = tjLikesCount;
    }

    public String getAuthenticationList() {
        return authenticationList;
    }

    public void setAuthenticationList(String authenticationList) {
        this.authenticationList = authenticationList;
    }

    public String getTjImages() {
        return tjImages;
    }

    public void setTjImages(String tjImages) {
        this.tjImages = tjImages;
    }

    public String getIsme() {
        return isme;
    }

    public void setIsme(String isme) {
        this.isme = isme;
    }

    public String getTjCreateDate() {
        return tjCreateDate;
    }

    public void setTjCreateDate(String tjCreateDate) {
        this.tjCreateDate = tjCreateDate;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getUserHeadImage() {
        return userHeadImage;
    }

    public void setUserHeadImage(String userHeadImage) {
        this.userHeadImage = userHeadImage;
    }

    public String getGuanzhu() {
        return guanzhu;
    }

    public void setGuanzhu(String guanzhu) {
        this.guanzhu = guanzhu;
    }

    /**
     * Returns the stored list itself, so adding to it changes this bean's list; the result is null
     * if the list was never set.
     */
    public List<CommentBean> getDiscussList() {
        return discussList;
    }

    public void setDiscussList(List<CommentBean> discussList) {
        this.discussList = discussList;
    }
}
