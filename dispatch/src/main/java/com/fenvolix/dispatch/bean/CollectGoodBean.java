/*
 * Holds one item's data as plain fields, each with a getter and setter and no other logic. Nothing
 * is validated, parsed or derived, so every value reads back exactly as it was last stored. Times,
 * prices, ids and some counts are kept as Strings. The status, inclusion, inventory and
 * vote-person fields are ints that read 0 until set. The class extends BaseBean, and
 * CollectGoodDetailBean and CollectGoods2Bean hold it both singly and in lists.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

public class CollectGoodBean extends BaseBean {

    /**
     * A primitive int, so an item that was never given a value reads as 0 rather than null, and
     * callers cannot tell an unset value from an explicit 0.
     */
    private int statue;
    private String startTime;
    private String endTime;
    /**
     * Both prices are kept as unparsed text, so comparing or summing them needs a parse first.
     * Compared as Strings, "10" sorts before "9.90" because '1' comes before '9'.
     */
    private String oldPrice;
    private String newPrice;
    private String paiming;
    private String productId;
    private String productName;
    private String aclId;
    private String merchantId;
    private String merchantName;
    private String merchantLogo;
    private String merchantScore;
    private String productThumbnail;
    private String productImages;
    private String productContent;
    private String seckillProductTimeId;
    /**
     * This flag is a String, while ifInclude below is an int, so the two need different checks: a
     * null or text comparison here and an integer comparison there.
     */
    private String ifHotPush;
    private int ifInclude;
    /**
     * Both stock counts are ints that default to 0, and neither setter rejects negative values.
     */
    private int presellInventory;
    private int inventory;
    private int activityStatue;
    private String activityExplain;
    /**
     * The person count is an int while voteCount below is a String, so the two cannot be compared
     * without first parsing voteCount.
     */
    private int votePersonCount;
    private String voteCount;
    private String winnerName;
    private String winnerPhone;
    private String winnerThumbnail;
    private String winnerImages;

    public String getPaiming() {
        return paiming;
    }

    /**
     * Stores the given reference unchanged, null included; every setter in the class follows this
     * pattern.
     */
    public void setPaiming(String paiming) {
        this.paiming = paiming;
    }

    public int getStatue() {
        return statue;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }

    public int getIfInclude() {
        return ifInclude;
    }

    public void setIfInclude(int ifInclude) {
        this.ifInclude = ifInclude;
    }

    public String getIfHotPush() {
        return ifHotPush;
    }

    public void setIfHotPush(String ifHotPush) {
        this.ifHotPush = ifHotPush;
    }

    public String getWinnerThumbnail() {
        return winnerThumbnail;
    }

    public void setWinnerThumbnail(String winnerThumbnail) {
        this.winnerThumbnail = winnerThumbnail;
    }

    public String getWinnerImages() {
        return winnerImages;
    }

    public void setWinnerImages(String winnerImages) {
        this.winnerImages = winnerImages;
    }

    /**
     * Reads winnerStatue, whose field is declared further down. Java resolves fields across the
     * whole class body, so the order of declarations has no effect here.
     */
    public int getWinnerStatue() {
        return winnerStatue;
    }

    public void setWinnerStatue(int winnerStatue) {
        this.winnerStatue = winnerStatue;
    }

    /**
     * Declared after its accessors; like the other int fields, it starts at 0.
     */
    private int winnerStatue;

    public String getWinnerName() {
        return winnerName;
    }

    public void setWinnerName(String winnerName) {
        this.winnerName = winnerName;
    }

    public String getWinnerPhone() {
        return winnerPhone;
    }

    public void setWinnerPhone(String winnerPhone) {
        this.winnerPhone = winnerPhone;
    }

    public String getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(String voteCount) {
        this.voteCount = voteCount;
    }

    public String getSeckillProductTimeId() {
        return seckillProductTimeId;
    }

    public void setSeckillProductTimeId(String seckillProductTimeId) {
        this.seckillProductTimeId = seckillProductTimeId;
    }

    public int getPresellInventory() {
        return presellInventory;
    }

    public void setPresellInventory(int presellInventory) {
        this.presellInventory = presellInventory;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getProductContent() {
        return productContent;
    }

    public void setProductContent(String productContent) {
        this.productContent = productContent;
    }

    public int getActivityStatue() {
        return activityStatue;
    }

    public void setActivityStatue(int activityStatue) {
        this.activityStatue = activityStatue;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getActivityExplain() {
        return activityExplain;
    }

    public void setActivityExplain(String activityExplain) {
        this.activityExplain = activityExplain;
    }

    public String getProductImages() {
        return productImages;
    }

    public void setProductImages(String productImages) {
        this.productImages = productImages;
    }

    public String getMerchantScore() {
        return merchantScore;
    }

    public void setMerchantScore(String merchantScore) {
        this.merchantScore = merchantScore;
    }

    public String getAclId() {
        return aclId;
    }

    public void setAclId(String aclId) {
        this.aclId = aclId;
    }

    public int getVotePersonCount() {
        return votePersonCount;
    }

    public void setVotePersonCount(int votePersonCount) {
        this.votePersonCount = votePersonCount;
    }

    public String getProductThumbnail() {
        return productThumbnail;
    }

    public void setProductThumbnail(String productThumbnail) {
        this.productThumbnail = productThumbnail;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getMerchantLogo() {
        return merchantLogo;
    }

    public void setMerchantLogo(String merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(String newPrice) {
        this.newPrice = newPrice;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
