/*
 * Holds one user's profile as a plain mutable record: every field is a String that starts as null
 * and is read and written only through its matching getter and setter, with no validation,
 * conversion or cross-field checks. Counts, money, flag codes and times all stay text, so a caller
 * compares them as strings (for example "2".equals(getIfVipUser())) and parses counts before any
 * arithmetic. The flag fields do not share one code scheme, so each must be tested against its own
 * codes.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

/**
 * userId                   用户id
 * phone                    手机号
 * nikeName                 昵称
 * headImage                头像
 * userSignature            个人签名
 * userSex                  用户性别
 * organizationId           公益组织id
 * merchantApproveStatue    是否是商家(0:是,1:不是)
 * organizationApproveStatue    是否是公益组织(1:审批中,2:审批通过)
 * approveStatue                1:未申请2审核中3:通过4:拒绝5：过期
 * chefApproveStatue            1:未申请2审核中3:通过4:拒绝5：过期
 * guanzhuCount             关注数量
 * shoucangCount            收藏数
 * vipStartTime             VIP开始时间
 * vipEndTime               VIP结束时间
 * applyStatuer             申请状态0未申请1进行中2可升级3已到期
 * vipMoney                 VIP金额
 * ifVipUser                是否是vip用户  1不是 2是
 * invitationCode           邀请码
 * authenticationList
 */
public class UserInfoBean extends BaseBean {

    private  String  userId;
    private  String  phone;
    private  String  nikeName;
    private  String  headImage;
    private  String  userSignature;
    private  String  userSex;
    private  String  organizationId;
    /**
     * Uses 0 for yes and 1 for no, the reverse of ifVipUser and ifAffluence where 2 means yes, so
     * a test written for those fields, such as comparing with "2", matches neither documented code
     * here.
     */
    private  String  merchantApproveStatue ;
    private  String  organizationApproveStatue ;//是否是公益组织
    /**
     * approveStatue and chefApproveStatue share the same five-value code list, so one status check
     * can serve both, but a null from an unset field is none of those codes and needs its own
     * branch.
     */
    private  String  approveStatue;
    private  String  chefApproveStatue ;
    /**
     * Both counts arrive as text; Integer.parseInt on null or a non-numeric string throws, so
     * parse them defensively before summing or comparing.
     */
    private  String  guanzhuCount ;
    private  String  shoucangCount ;
    /**
     * The start and end times are stored exactly as given; nothing here orders them or checks that
     * the end comes after the start.
     */
    private  String  vipStartTime ;
    private  String  vipEndTime ;
    /**
     * Unlike approveStatue, where 1 means not applied, here 0 means not applied, so the two status
     * fields cannot share one check.
     */
    private  String  applyStatuer ;
    private  String  myVipEntrance ;//是否是升级进入 1是
    private  String  myTask ;//我的任务 进入1是
    private  String  ifAffluence;//是否开通财富共享功能 2是的
    /**
     * Kept as a String, so an amount should be parsed, for example with BigDecimal, before
     * arithmetic; comparing "10" and "9" as strings puts "10" first.
     */
    private  String  vipMoney ;//金额
    private  String  ifVipUser ;//是否是vip 2是
    /**
     * myVipUp and myVipDown have no code list in the class comment and, like every other field,
     * are stored and returned unchanged.
     */
    private  String  myVipUp;
    private  String  myVipDown;

    private  String  invitationCode;

    /**
     * Despite the List in its name this is a single String, so any list it carries has to be split
     * or parsed by the caller.
     */
    private String authenticationList;

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getVipMoney() {
        return vipMoney;
    }

    public void setVipMoney(String vipMoney) {
        this.vipMoney = vipMoney;
    }

    public String getMyVipUp() {
        return myVipUp;
    }

    public void setMyVipUp(String myVipUp) {
        this.myVipUp = myVipUp;
    }

    public String getMyVipDown() {
        return myVipDown;
    }

    public void setMyVipDown(String myVipDown) {
        this.myVipDown = myVipDown;
    }

    public String getIfVipUser() {
        return ifVipUser;
    }

    public void setIfVipUser(String ifVipUser) {
        this.ifVipUser = ifVipUser;
    }

    public String getVipStartTime() {
        return vipStartTime;
    }

    public void setVipStartTime(String vipStartTime) {
        this.vipStartTime = vipStartTime;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public String getApplyStatuer() {
        return applyStatuer;
    }

    public void setApplyStatuer(String applyStatuer) {
        this.applyStatuer = applyStatuer;
    }

    public String getMyVipEntrance() {
        return myVipEntrance;
    }

    public void setMyVipEntrance(String myVipEntrance) {
        this.myVipEntrance = myVipEntrance;
    }

    public String getMyTask() {
        return myTask;
    }

    public void setMyTask(String myTask) {
        this.myTask = myTask;
    }

    public String getGuanzhuCount() {
        return guanzhuCount;
    }

    public void setGuanzhuCount(String guanzhuCount) {
        this.guanzhuCount = guanzhuCount;
    }

    public String getShoucangCount() {
        return shoucangCount;
    }

    public void setShoucangCount(String shoucangCount) {
        this.shoucangCount = shoucangCount;
    }

    public String getMerchantApproveStatue() {
        return merchantApproveStatue;
    }

    public void setMerchantApproveStatue(String merchantApproveStatue) {
        this.merchantApproveStatue = merchantApproveStatue;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getApproveStatue() {
        return approveStatue;
    }

    public void setApproveStatue(String approveStatue) {
        this.approveStatue = approveStatue;
    }

    public String getAuthenticationList() {
        return authenticationList;
    }

    public void setAuthenticationList(String authenticationList) {
        this.authenticationList = authenticationList;
    }

    public String getUserSignature() {
        return userSignature;
    }

    public void setUserSignature(String userSignature) {
        this.userSignature = userSignature;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getIfAffluence() {
        return ifAffluence;
    }

    public void setIfAffluence(String ifAffluence) {
        this.ifAffluence = ifAffluence;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getChefApproveStatue() {
        return chefApproveStatue;
    }

    public void setChefApproveStatue(String chefApproveStatue) {
        this.chefApproveStatue = chefApproveStatue;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrganizationApproveStatue() {
        return organizationApproveStatue;
    }

    public void setOrganizationApproveStatue(String organizationApproveStatue) {
        this.organizationApproveStatue = organizationApproveStatue;
    }
}
