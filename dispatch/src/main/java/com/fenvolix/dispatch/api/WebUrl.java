/*
 * Each constant is ApiService.HOST followed by a fixed path, so all of them follow whatever HOST
 * holds. Templates take one argument: String.format(SHAREPRODUCT, "42") yields HOST followed by
 * "my/share/public/shareProduct?productId=42".
 */
package com.fenvolix.dispatch.api;

import com.fenvolix.common.api.ApiService;

/**
 * Entries containing %s are templates that take one id through String.format. The others are
 * complete as written.
 */
public interface WebUrl {

    /**
     * These two have no placeholder and are used as written.
     */
    String YINSI = ApiService.HOST + "set/public/yinsi";
    String PAYVIPUSERYINSIXIYI = ApiService.HOST + "set/public/payVipUserYinSiXiYi";
    String SHARETOPICHTML = ApiService.HOST + "my/share/public/shareTopicHtml?tjId=%s";
    String SHAREPUBLICBENEFITHTML = ApiService.HOST + "my/share/public/sharePublicBenefitHtml?pbId=%s";
    String SHAREMYCOLLECTLIKESHTML = ApiService.HOST + "my/share/public/shareMyCollectLikesHtml?aclId=%s";
    String TEACHDESC = ApiService.HOST + "set/public/teachDesc?shcId=%s";
    String GOINVITEUSERHTML = ApiService.HOST + "set/public/goInviteUserHtml?invitationCode=%s";
    String SHARESEKILLPRODCT = ApiService.HOST + "my/share/public/shareSekillProdct?seckillId=%s";

    /**
     * These use the same one-id template form as the share links above.
     */
    String SUPPLIERPRODUCT = ApiService.HOST + "my/share/public/supplierProduct?productId=%s";
    String SHAREPRODUCT = ApiService.HOST + "my/share/public/shareProduct?productId=%s";
    String FEASTDETAIL = ApiService.HOST + "shusongzheAppHtml/feastDetail?sfId=%s";
    String PRODUCTDETAIL1 = ApiService.HOST + "shusongzheAppHtml/productDetail1?spId=%s";
}
