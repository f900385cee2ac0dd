/*
 * Holds one post in a feed: author name and head image, discussion and like counts, a dianzan
 * value, the images string, ids, content, address, title, authentication list and a guanzhu
 * string. Alongside the raw tjImages string it keeps a separate list of
 * CircleContentAdapter.ImgTypeBean, which ties this class to that adapter's nested type. Every
 * accessor stores or returns its value unchanged, so the int counts read 0 and the strings and the
 * list read null until set.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;
import com.fenvolix.dispatch.adapter.CircleContentAdapter;

import java.util.List;

public class CircleContentBean extends BaseBean {
    private String nikeName;
    private String userHeadImage;
    /**
     * This class never changes the counts on its own; any update goes through the setters.
     */
    private int tjDiscussCount;
    private String tjImages;
    private String tjId;
    private int tjLikesCount;
    /**
     * A separate int from tjLikesCount, and neither setter touches the other field.
     */
    private int dianzan;
    private String tjCreateDate;

    private String userId;
    /**
     * Kept next to userId as a separate string; nothing in this class compares the two or sets one
     * from the other.
     */
    private String myUserId;
    private String tjContent;
    private String tjAddr;
    private String thId;
    private String thTitle;
    private String authenticationList;
    private String guanzhu;

    /**
     * Independent of tjImages: setting one does not update the other, so callers that change the
     * images must keep both in step themselves.
     */
    private List<CircleContentAdapter.ImgTypeBean> beans;

    public List<CircleContentAdapter.ImgTypeBean> getBeans() {
        return beans;
    }

    public void setBeans(List<CircleContentAdapter.ImgTypeBean> beans) {
        this.beans = beans;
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

    public String getMyUserId() {
        return myUserId;
    }

    public void setMyUserId(String myUserId) {
        this.myUserId = myUserId;
    }

    public String getTjImages() {
        return tjImages;
    }

    public void setTjImages(String tjImages) {
        this.tjImages = tjImages;
    }

    public int getDianzan() {
        return dianzan;
    }

    public void setDianzan(int dianzan) {
        this.dianzan = dianzan;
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
}
