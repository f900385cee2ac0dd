/*
 * Holds a chef's registration and account data: personal details, photos, cookbook and order
 * counts, status, balance, level and experience, plus several Object-typed fields. Most accessors
 * pass values through. getSex, getApproveStatue and getChefExperience, however, take an int in
 * their setter and return its decimal text, so callers get strings such as "0" rather than
 * numbers. Fields that were never set read as null, 0 or 0.0 according to their type.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class ChiefInfoBean extends BaseBean {

    private String userId;
    private String name;
    /**
     * An unset sex reads back through getSex as "0", not null, so the returned string cannot show
     * whether a value was ever set.
     */
    private int sex;
    private String phone;
    private String idCard;
    private String provePhoto;
    private String personPhoto;
    private String personRecommend;
    private int cookBookHongCount;
    private int cookBookBaiCount;
    private int chefOrderCount;
    private int chefStatue;
    private String cases;
    /**
     * Held as a double, so amounts that are not exact binary fractions, such as 0.1, are stored
     * approximately.
     */
    private double chefMoney;
    private String chefLevel;
    private int chefExperience;
    /**
     * These Object fields accept any value, and their getters return it without a cast. Callers
     * must check the runtime type before using one.
     */
    private Object chefStarLevel;
    private Object chefAddress;
    private Object chefSort;
    private int approveStatue;
    private Object updateDate;
    private Object udpatePerson;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Converts the stored int when it is read: 1 becomes "1" and -1 becomes "-1". The setter still
     * requires an int, so getter and setter types differ.
     */
    public String getSex() {
        return String.valueOf(sex);
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getProvePhoto() {
        return provePhoto;
    }

    public void setProvePhoto(String provePhoto) {
        this.provePhoto = provePhoto;
    }

    public String getPersonPhoto() {
        return personPhoto;
    }

    public void setPersonPhoto(String personPhoto) {
        this.personPhoto = personPhoto;
    }

    public String getPersonRecommend() {
        return personRecommend;
    }

    public void setPersonRecommend(String personRecommend) {
        this.personRecommend = personRecommend;
    }

    public int getCookBookHongCount() {
        return cookBookHongCount;
    }

    public void setCookBookHongCount(int cookBookHongCount) {
        this.cookBookHongCount = cookBookHongCount;
    }

    public int getCookBookBaiCount() {
        return cookBookBaiCount;
    }

    public void setCookBookBaiCount(int cookBookBaiCount) {
        this.cookBookBaiCount = cookBookBaiCount;
    }

    public int getChefOrderCount() {
        return chefOrderCount;
    }

    public void setChefOrderCount(int chefOrderCount) {
        this.chefOrderCount = chefOrderCount;
    }

    public Object getChefStarLevel() {
        return chefStarLevel;
    }

    public void setChefStarLevel(Object chefStarLevel) {
        this.chefStarLevel = chefStarLevel;
    }

    public Object getChefAddress() {
        return chefAddress;
    }

    public void setChefAddress(Object chefAddress) {
        this.chefAddress = chefAddress;
    }

    public Object getChefSort() {
        return chefSort;
    }

    public void setChefSort(Object chefSort) {
        this.chefSort = chefSort;
    }

    /**
     * Same int-to-text conversion as getSex; an approveStatue of 2 reads as "2".
     */
    public String getApproveStatue() {
        return String.valueOf(approveStatue);
    }

    public void setApproveStatue(int approveStatue) {
        this.approveStatue = approveStatue;
    }

    /**
     * Unlike the sex, approval and experience getters, this returns the raw int.
     */
    public int getChefStatue() {
        return chefStatue;
    }

    public void setChefStatue(int chefStatue) {
        this.chefStatue = chefStatue;
    }

    public Object getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Object updateDate) {
        this.updateDate = updateDate;
    }

    public Object getUdpatePerson() {
        return udpatePerson;
    }

    public void setUdpatePerson(Object udpatePerson) {
        this.udpatePerson = udpatePerson;
    }

    public String getCases() {
        return cases;
    }

    public void setCases(String cases) {
        this.cases = cases;
    }

    public double getChefMoney() {
        return chefMoney;
    }

    public void setChefMoney(double chefMoney) {
        this.chefMoney = chefMoney;
    }

    public String getChefLevel() {
        return chefLevel;
    }

    public void setChefLevel(String chefLevel) {
        this.chefLevel = chefLevel;
    }

    /**
     * Returns the int as text, so 5 gives "5"; ChiefCenterBean's getter returns the same kind of
     * value as an int.
     */
    public String getChefExperience() {
        return String.valueOf(chefExperience);
    }

    public void setChefExperience(int chefExperience) {
        this.chefExperience = chefExperience;
    }

}
