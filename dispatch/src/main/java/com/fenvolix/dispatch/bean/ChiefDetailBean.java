/*
 * Groups a chef's detail data: the ChiefBean itself, two lists of MainCaipuBean, a collected flag
 * and four server contact strings. Every accessor stores and returns references directly, so the
 * lists and the chef object are shared with whoever passed them in. Each of them stays null until
 * set.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class ChiefDetailBean extends BaseBean {

    /**
     * Two separate lists. Nothing in this class merges them or checks one against the other, and
     * either may be null or empty on its own.
     */
    private List<MainCaipuBean> listCookbootXi;
    private List<MainCaipuBean> listCookbootBai;
    /**
     * A level read through this object goes through ChiefBean.getChefLevel, so it yields a label
     * such as "初级", not the raw code.
     */
    private ChiefBean chef;
    private String ifCollec;
    private String serverId;
    private String serverPhone;
    private String serverName;
    private String serverHeadimage;

    public String getServerId() {
        return serverId;
    }

    public String getServerPhone() {
        return serverPhone;
    }

    public void setServerPhone(String serverPhone) {
        this.serverPhone = serverPhone;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getServerHeadimage() {
        return serverHeadimage;
    }

    public void setServerHeadimage(String serverHeadimage) {
        this.serverHeadimage = serverHeadimage;
    }

    public String getIfCollec() {
        return ifCollec;
    }

    public void setIfCollec(String ifCollec) {
        this.ifCollec = ifCollec;
    }

    public ChiefBean getChef() {
        return chef;
    }

    public void setChef(ChiefBean chef) {
        this.chef = chef;
    }

    public List<MainCaipuBean> getListCookbootXi() {
        return listCookbootXi;
    }

    public void setListCookbootXi(List<MainCaipuBean> listCookbootXi) {
        this.listCookbootXi = listCookbootXi;
    }

    public List<MainCaipuBean> getListCookbootBai() {
        return listCookbootBai;
    }

    public void setListCookbootBai(List<MainCaipuBean> listCookbootBai) {
        this.listCookbootBai = listCookbootBai;
    }
}
