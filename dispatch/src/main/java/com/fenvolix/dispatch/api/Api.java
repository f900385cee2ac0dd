/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, so a Retrofit instance
 * generates every request from the annotations alone. Each method names a path relative to the
 * Retrofit base URL. Most calls POST a form-encoded body built from @Field values and @FieldMap
 * entries; one uploads a multipart part and one is a GET. Responses come back as RxJava
 * Observables. Every method except getAppVersion wraps its payload in HttpResult, as a single
 * bean, a List or a BaseMapToListBean page. The interface holds no state; list calls carry pageNum
 * and pageSize, and some overloads differ only in response type.
 */
package com.fenvolix.dispatch.api;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.bean.AttentionBean;
import com.fenvolix.dispatch.bean.BannerBean;
import com.fenvolix.dispatch.bean.BuyOrderBean;
import com.fenvolix.dispatch.bean.CaiPuBean;
import com.fenvolix.dispatch.bean.ChiefCenterBean;
import com.fenvolix.dispatch.bean.ChiefDetailBean;
import com.fenvolix.dispatch.bean.ChiefInfoBean;
import com.fenvolix.dispatch.bean.ChiefListBean;
import com.fenvolix.dispatch.bean.CircleContentBean;
import com.fenvolix.dispatch.bean.CircleDetailBean;
import com.fenvolix.dispatch.bean.CollectGoodBean;
import com.fenvolix.dispatch.bean.CollectGoodDetailBean;
import com.fenvolix.dispatch.bean.CollectGoods2Bean;
import com.fenvolix.dispatch.bean.DinnerBean;
import com.fenvolix.dispatch.bean.DinnerDetailBean;
import com.fenvolix.dispatch.bean.DinnerProductBean;
import com.fenvolix.dispatch.bean.FenQiBean;
import com.fenvolix.dispatch.bean.FirstIndexBean;
import com.fenvolix.dispatch.bean.FuPinBannerBean;
import com.fenvolix.dispatch.bean.GYGHeaderBean;
import com.fenvolix.dispatch.bean.GYGProductBean;
import com.fenvolix.dispatch.bean.GYGShopHeaderBean;
import com.fenvolix.dispatch.bean.GoodsBean;
import com.fenvolix.dispatch.bean.GoodsCommentBean;
import com.fenvolix.dispatch.bean.HaoWuTuiJianBean;
import com.fenvolix.dispatch.bean.HistoryTaskBean;
import com.fenvolix.dispatch.bean.HuoDongMsgBean;
import com.fenvolix.dispatch.bean.JiZanMapMapToListBean;
import com.fenvolix.dispatch.bean.JoinPersonDetailBean;
import com.fenvolix.dispatch.bean.LocationBean;
import com.fenvolix.dispatch.bean.LoginBean;
import com.fenvolix.dispatch.bean.MainCaipuBean;
import com.fenvolix.dispatch.bean.MapDinnerDetailBean;
import com.fenvolix.dispatch.bean.MapIndexPopBean;
import com.fenvolix.dispatch.bean.MapMarketProductDetailBean;
import com.fenvolix.dispatch.bean.MapMineCircleBean;
import com.fenvolix.dispatch.bean.MapScoreTaskBean;
import com.fenvolix.dispatch.bean.MapSupplyInfoProductBean;
import com.fenvolix.dispatch.bean.MapTJProductBean;
import com.fenvolix.dispatch.bean.MapYuEBean;
import com.fenvolix.dispatch.bean.MarketIndexBean;
import com.fenvolix.dispatch.bean.MarketProductBean;
import com.fenvolix.dispatch.bean.MarketProductDetailBean;
import com.fenvolix.dispatch.bean.MarketProductTypeBean;
import com.fenvolix.dispatch.bean.MsgCountBean;
import com.fenvolix.dispatch.bean.MyCollectBean;
import com.fenvolix.dispatch.bean.MyOrderBean;
import com.fenvolix.dispatch.bean.NameTitleBean;
import com.fenvolix.dispatch.bean.NongHuCenterBean;
import com.fenvolix.dispatch.bean.OrderBean;
import com.fenvolix.dispatch.bean.OrderDetailBean;
import com.fenvolix.dispatch.bean.OrganInfoBean;
import com.fenvolix.dispatch.bean.OrganListBean;
import com.fenvolix.dispatch.bean.OrganizationBean;
import com.fenvolix.dispatch.bean.OrganizationInfoBean;
import com.fenvolix.dispatch.bean.PayTypeBean;
import com.fenvolix.dispatch.bean.PhoneBean;
import com.fenvolix.dispatch.bean.PingLunMsgBean;
import com.fenvolix.dispatch.bean.ProblemBean;
import com.fenvolix.dispatch.bean.ProblemDetailBean;
import com.fenvolix.dispatch.bean.ProductDetailBean;
import com.fenvolix.dispatch.bean.PullManageBean;
import com.fenvolix.dispatch.bean.QuanBean;
import com.fenvolix.dispatch.bean.RushGoodsBean;
import com.fenvolix.dispatch.bean.RushGoodsDetailBean;
import com.fenvolix.dispatch.bean.RushGoodsRecordBean;
import com.fenvolix.dispatch.bean.SaleBean;
import com.fenvolix.dispatch.bean.ScoreHeadBean;
import com.fenvolix.dispatch.bean.ScoreListBean;
import com.fenvolix.dispatch.bean.SearchResultBean;
import com.fenvolix.dispatch.bean.ShopCarGoodsBean;
import com.fenvolix.dispatch.bean.ShopCenterInfoBean;
import com.fenvolix.dispatch.bean.ShopDetailBean;
import com.fenvolix.dispatch.bean.ShopInfoBean;
import com.fenvolix.dispatch.bean.ShopListBean;
import com.fenvolix.dispatch.bean.ShopTypeBean;
import com.fenvolix.dispatch.bean.SupplierIndexProductBean;
import com.fenvolix.dispatch.bean.SupplyCenterBean;
import com.fenvolix.dispatch.bean.SupplyIndexBean;
import com.fenvolix.dispatch.bean.SupplyOrderBean;
import com.fenvolix.dispatch.bean.SupplyShopInfoBean;
import com.fenvolix.dispatch.bean.SystemMsgBean;
import com.fenvolix.dispatch.bean.SystemMsgDetailBean;
import com.fenvolix.dispatch.bean.TaskBean;
import com.fenvolix.dispatch.bean.TaskDetailBean;
import com.fenvolix.dispatch.bean.TeHuiBean;
import com.fenvolix.dispatch.bean.TeHuiHeaderBean;
import com.fenvolix.dispatch.bean.TeHuiProductBean;
import com.fenvolix.dispatch.bean.TeHuiProductDetailBean;
import com.fenvolix.dispatch.bean.ThirdIndexBean;
import com.fenvolix.dispatch.bean.TopicBean;
import com.fenvolix.dispatch.bean.TopicDetailBean;
import com.fenvolix.dispatch.bean.TuiGuangBean;
import com.fenvolix.dispatch.bean.UserInfoBean;
import com.fenvolix.dispatch.bean.WalletBean;
import com.fenvolix.dispatch.bean.WalletDetailBean;
import com.fenvolix.dispatch.bean.WelfareBean;
import com.fenvolix.dispatch.bean.WelfareDetailBean;
import com.fenvolix.dispatch.bean.WineDetailBean;
import com.fenvolix.dispatch.bean.WineTypeTjBean;
import com.fenvolix.dispatch.bean.WineWaterBean;
import com.fenvolix.dispatch.bean.ZTDAddressBean;
import com.fenvolix.dispatch.bean.ZTDCenterBean;
import com.fenvolix.dispatch.util.PayWXResultBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface Api {


    /*登陆注册*/
    //登录
    @FormUrlEncoded
    @POST("login/unionLogin/unionLogin")
    Observable<HttpResult<LoginBean>> userLogin(@FieldMap Map<String, String> params);

    //忘记密码
    @FormUrlEncoded
    @POST("login/unionLogin/forgetPassword")
    Observable<HttpResult<Object>> forgetPassword(@Field("phone") String phone, @Field("code") String code, @Field("password") String password);

    //发送验证码
    @FormUrlEncoded
    @POST("login/unionLogin/sendMessage")
    Observable<HttpResult<Object>> gainCode(@Field("phone") String phone, @Field("type") String type);

    //统计用户
    @POST("login/unionLogin/tongjiUser")
    Observable<HttpResult<Object>> tongjiUser();

    //登陆授权
    @FormUrlEncoded
    @POST("login/unionLogin/authorizationPhone")
    Observable<HttpResult<Object>> authorizationPhone(@Field("phone") String phone, @FieldMap Map<String, String> params);


    //注册
    @FormUrlEncoded
    @POST("login/unionLogin/register")
    Observable<HttpResult<Object>> register(@Field("phone") String phone, @Field("code") String code, @Field("password") String password);


    /*首页*/

    @FormUrlEncoded
    @POST("index/merchant/public/getIndexRecommendMerchant")
    Observable<HttpResult<BaseMapToListBean<ShopListBean>>> getIndexRecommendMerchant(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Paged the same way as getIndexRecommendMerchant, but the items are parsed as GoodsBean
     * instead of ShopListBean. The int arguments are written in their decimal form. For example,
     * pageNum 2 and pageSize 10 produce the body pageNum=2&pageSize=10, in the order the
     * parameters are declared.
     */
    @FormUrlEncoded
    @POST("index/merchant/public/getIndexRecommendProduct")
    Observable<HttpResult<BaseMapToListBean<GoodsBean>>> getIndexRecommendProduct(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Takes no arguments, so it sends no form body. The ShopTypeBean list arrives as a plain List
     * rather than a BaseMapToListBean page. getAllMerchantTypePoor calls an action of the same
     * name under index/poorMerchant and parses it into the same bean.
     */
    @POST("index/merchant/public/getAllMerchantType")
    Observable<HttpResult<List<ShopTypeBean>>> getAllMerchantType();

    @FormUrlEncoded
    @POST("index/merchant/public/getAllMerchantByType")
    Observable<HttpResult<BaseMapToListBean<ShopListBean>>> getAllMerchantByType(@Field("sort") String sort, @Field("typeId") String typeId, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Sends only searchKey and no paging fields, unlike most list calls here. The result still
     * arrives as a BaseMapToListBean page of SearchResultBean.
     */
    @FormUrlEncoded
    @POST("index/merchant/public/searchPoolProduct")
    Observable<HttpResult<BaseMapToListBean<SearchResultBean>>> searchPoolProduct(@Field("searchKey") String searchKey);

    /**
     * The request has the same shape as searchPoolProduct, with a single searchKey field and a
     * SearchResultBean page. Only the path differs, so a caller chooses which search runs by
     * choosing the method.
     */
    @FormUrlEncoded
    @POST("index/merchant/public/searchIndexProduct")
    Observable<HttpResult<BaseMapToListBean<SearchResultBean>>> searchIndexProduc(@Field("searchKey") String searchKey);

    //广义广 页面头数据
    @POST("revision/index/public/guangyiguang")
    Observable<HttpResult<GYGHeaderBean>> guangyiguang();

    //广义广 页面中部数据
    @FormUrlEncoded
    @POST("revision/index/public/guangyiguangRecommendProductList")
    Observable<HttpResult<HaoWuTuiJianBean>> guangyiguangRecommendProductList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //广义广 商家头数据
    @POST("revision/index/public/guangyiguangMerchantHeading")
    Observable<HttpResult<GYGShopHeaderBean>> guangyiguangMerchantHeading();

    //广义广 商家列表数据
    @FormUrlEncoded
    @POST("revision/index/public/guangyiguangMerchantList")
    Observable<HttpResult<BaseMapToListBean<ShopListBean>>> guangyiguangMerchantList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("sortType") String sortType, @Field("searchValue") String searchValue);


    //广义广 产品年龄分界
    @FormUrlEncoded
    @POST("revision/index/public/guangyiguangProductList")
    Observable<HttpResult<BaseMapToListBean<GYGProductBean>>> guangyiguangProductList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @FieldMap Map<String, String> params);


    //首页四秒抢购数据
    @POST("index/seckillProduct/public/indexFourSeckillProduct")
    Observable<HttpResult<BaseMapToListBean<RushGoodsBean>>> indexFourSeckillProduct();

    //首页全部商品数据
    @FormUrlEncoded
    @POST("index/merchant/public/indexProductList")
    Observable<HttpResult<BaseMapToListBean<GoodsBean>>> indexProductList(@Field("sortType") String sortType, @Field("lowPrice") String lowPrice,
                                                                          @Field("heightPrice") String heightPrice, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //首页消息数
    @POST("message/messgaeShow/getUserNotLookMessageCount")
    Observable<HttpResult<MsgCountBean>> getUserNotLookMessageCount();

    //普通用户获取购物车 列表
    @POST("pay/shoppingCar/private/getCarList")
    Observable<HttpResult<List<ShopCarGoodsBean>>> getCarList();

    /**
     * Two addCar overloads exist, and the argument types alone decide the endpoint. This Map
     * overload posts to supplier/private/addCar, while the three-String overload below posts to
     * pay/shoppingCar/private/addCar. Retrofit throws before sending if the map is null, or if any
     * key or value in it is null, so every entry must be filled.
     */
    @FormUrlEncoded
    @POST("supplier/private/addCar")
    Observable<HttpResult<Object>> addCar(@FieldMap Map<String, String> param);

    //普通用户添加购物车
    @FormUrlEncoded
    @POST("pay/shoppingCar/private/addCar")
    Observable<HttpResult<Object>> addCar(@Field("productId") String id, @Field("number") String number, @Field("carType") String carType);

    //种草产品详情
    @FormUrlEncoded
    @POST("index/merchant/public/productDesc")
    Observable<HttpResult<ProductDetailBean>> productDesc(@Field("productId") String id);

    //普通用户删除购物车
    @FormUrlEncoded
    @POST("pay/shoppingCar/private/deleteCar")
    Observable<HttpResult<Object>> deleteCar(@Field("carId") String id);

    //普通用户修改购物车 数量
    @FormUrlEncoded
    @POST("pay/shoppingCar/private/updateCar")
    Observable<HttpResult<Object>> updateCar(@Field("carId") String id, @Field("number") String number);


    //商家详情
    @FormUrlEncoded
    @POST("index/merchant/public/merchantDesc")
    Observable<HttpResult<ShopDetailBean>> merchantDesc(@Field("userId") String userId);

    /**
     * Pages GoodsCommentBean entries for a single productId. productId, pageNum and pageSize all
     * go into one form body, in that order. A null productId is dropped from the body rather than
     * sent empty.
     */
    @FormUrlEncoded
    @POST("cookbook/productDrinks/public/productPingJiaList")
    Observable<HttpResult<BaseMapToListBean<GoodsCommentBean>>> productPingJiaList(@Field("productId") String productId, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);


    //扑得会详情
    @FormUrlEncoded
    @POST("index/publicBenefit/public/publicBenefitDetil")
    Observable<HttpResult<WelfareDetailBean>> publicBenefitDetil(@Field("pbId") String pbId, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize,
                                                                 @Field("ifTeam") String ifTeam, @Field("orderByType") String orderByType, @Field("searchValue") String searchValue);

    //扑得会单人详情
    @FormUrlEncoded
    @POST("index/publicBenefit/public/selectPublicBenefitJoinDetil")
    Observable<HttpResult<JoinPersonDetailBean>> selectDetails(@Field("pbpId") String pbpId);

    //扑得会首页列表
    @FormUrlEncoded
    @POST("index/publicBenefit/public/selectListPublicBenefit")
    Observable<HttpResult<BaseMapToListBean<WelfareBean>>> selectListPublicBenefit(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //添加赞
    @FormUrlEncoded
    @POST("index/publicBenefit/privete/publicBenefitVote")
    Observable<HttpResult<Object>> saveVote(@Field("pbpId") String pbpId, @Field("pbId") String pbId);

    //积攒 已结束
    @FormUrlEncoded
    @POST("index/collectLikes/private/getCollectLikesOver")
    Observable<HttpResult<BaseMapToListBean<CollectGoodBean>>> merchantApprove(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //积攒 已结束 详情
    @FormUrlEncoded
    @POST("index/collectLikes/private/selectAllCollectLikesOneDetil")
    Observable<HttpResult<CollectGoodDetailBean>> selectAllCollectLikesOneDetil(@Field("aclId") String aclId);

    //积攒 还差 立即赠送
    @FormUrlEncoded
    @POST("index/collectLikes/private/collectLikesJoin")
    Observable<HttpResult<OrderBean>> collectLikesJoin(@Field("aclId") String aclId);

    /**
     * Parses its page into CollectGoodBean, the item type also used by merchantApprove(int, int),
     * winnerActivityList, myActivity and selectAllCollectLikes. This call reads from
     * my/myCollectLikes and sends only the paging fields.
     */
    @FormUrlEncoded
    @POST("my/myCollectLikes/myCollectLikesList")
    Observable<HttpResult<BaseMapToListBean<CollectGoodBean>>> myCollectLikesList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);


    //兑换商品的 详情
    @FormUrlEncoded
    @POST("revision/index/public/discountsProductDetils")
    Observable<HttpResult<TeHuiProductDetailBean>> discountsProductDetils(@Field("ndpId") String ndpId);


    //获取抢购活动标题
    @POST("revision/index/public/discountsProductHeadMessage")
    Observable<HttpResult<TeHuiHeaderBean>> discountsProductHeadMessage();

    //获取抢购活动商品列表
    @FormUrlEncoded
    @POST("revision/index/public/getDiscountsProductList")
    Observable<HttpResult<BaseMapToListBean<TeHuiProductBean>>> getDiscountsProductList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @FieldMap Map<String, String> params);

    /******************* 分类列表*/
    //消费金额分类列表
    @POST("revision/index/public/getActivityCollectLikes")
    Observable<HttpResult<CollectGoods2Bean>> getActivityCollectLikes();

    //全部抢购商品列表
    @FormUrlEncoded
    @POST("revision/index/public/sckillProductList")
    Observable<HttpResult<BaseMapToListBean<RushGoodsBean>>> getActivityCollectLikes(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("type") String type, @Field("ifToday") String ifToday);

    //抢购商品详情 购买记录
    @FormUrlEncoded
    @POST("revision/index/public/getProductBuyRecord")
    Observable<HttpResult<BaseMapToListBean<RushGoodsRecordBean>>> getProductBuyRecord(@Field("productId") String productId, @Field("type") String type);

    //抢购商品详情 购买记录
    @FormUrlEncoded
    @POST("revision/index/public/getSeckillProductBuyRecord")
    Observable<HttpResult<BaseMapToListBean<RushGoodsRecordBean>>> getSeckillProductBuyRecord(@Field("seckillId") String seckillId);


    //抢购商品详情 商品详情
    @FormUrlEncoded
    @POST("index/seckillProduct/public/selectOneSekillProductOneApp")
    Observable<HttpResult<RushGoodsDetailBean>> selectOneSekillProductOneApp(@Field("seckillProductTimeId") String seckillProductTimeId);


    //最新人气特惠的 列表
    @FormUrlEncoded
    @POST("revision/index/public/winnerActivityList")
    Observable<HttpResult<BaseMapToListBean<CollectGoodBean>>> winnerActivityList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("type") String type);

    /**
     * Sends no fields. The payload is a single MapTJProductBean rather than a BaseMapToListBean,
     * so no pageNum or pageSize goes with the request.
     */
    @POST("revision/newMy/public/myRecommendProduct")
    Observable<HttpResult<MapTJProductBean>> myRecommendProduct();

    //首页进行中的 广告页
    @POST("revision/index/public/getIndexImage")
    Observable<HttpResult<FirstIndexBean>> getIndexImage();


    //获取全部消息
    @FormUrlEncoded
    @POST("message/messgaeShow/lookSysMessage")
    Observable<HttpResult<BaseMapToListBean<SystemMsgBean>>> lookSysMessage(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Sends no fields and types its payload as Object. Callers can use the HttpResult status, but
     * nothing in the payload is mapped to a bean.
     */
    @POST("message/messgaeShow/lookAllMessage")
    Observable<HttpResult<Object>> lookAllMessage();


    //系统消息详情
    @FormUrlEncoded
    @POST("message/messgaeShow/getMessageDetil")
    Observable<HttpResult<SystemMsgDetailBean>> getMessageDetil(@Field("recordId") String recordId);

    /**
     * Pages HuoDongMsgBean entries under the same message/messgaeShow prefix as lookSysMessage and
     * getUserNotLookMessageCount. Path segments are sent exactly as written, so the prefix must be
     * kept character for character.
     */
    @FormUrlEncoded
    @POST("message/messgaeShow/getActivityMessage")
    Observable<HttpResult<BaseMapToListBean<HuoDongMsgBean>>> getActivityMessage(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * The payload is declared as a String, not a number or a bean. A caller that needs the count
     * as a number must parse the string itself, and must handle text that does not parse.
     */
    @POST("message/messgaeShow/userDiscussCount")
    Observable<HttpResult<String>> userDiscussCount();

    /**
     * Pages PingLunMsgBean entries under the message/messgaeShow prefix. Only pageNum and pageSize
     * are sent, so the server decides whose comments are returned.
     */
    @FormUrlEncoded
    @POST("message/messgaeShow/userDiscussMessage")
    Observable<HttpResult<BaseMapToListBean<PingLunMsgBean>>> userDiscussMessage(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * A no-field POST with an untyped Object payload. Only the HttpResult status tells the caller
     * whether the call succeeded.
     */
    @POST("message/messgaeShow/readAllDiscuss")
    Observable<HttpResult<Object>> readAllDiscuss();


    //帮助中心
    @FormUrlEncoded
    @POST("set/helpCenter")
    Observable<HttpResult<List<ProblemBean>>> helpCenter(@Field("shcType") String shcType);

    //帮助中心详情
    @FormUrlEncoded
    @POST("set/helpDesc")
    Observable<HttpResult<ProblemDetailBean>> helpDesc(@Field("shcId") String shcId);

    @POST("set/public/kefuPhone")
    Observable<HttpResult<PhoneBean>> kefuPhone();

    /**
     * Posts every map entry as a form field and returns an untyped payload. The Retrofit null
     * rules apply: a null map, key or value throws before any request is made.
     */
    @FormUrlEncoded
    @POST("my/message/private/addEditAccount")
    Observable<HttpResult<Object>> addEditAccount(@FieldMap Map<String, String> params);

    //发起活动投票
    @FormUrlEncoded
    @POST("index/collectLikes/private/activityVote")
    Observable<HttpResult<Object>> activityVote(@Field("aclId") String aclId, @Field("activityJoinPersonId") String activityJoinPersonId);


    //特惠 列表商品分类列表
    @POST("revision/index/public/getTypeList")
    Observable<HttpResult<TeHuiBean>> getTypeList();

    /**
     * The result is typed Object, so whatever the server returns is left unconverted to a bean. A
     * caller checks the HttpResult status, or inspects the raw value itself.
     */
    @POST("my/coupon/private/getUserIsHaveSeckillCoupon")
    Observable<HttpResult<Object>> getUserIsHaveSeckillCoupon();

    //领取活动优惠卷
    @POST("my/coupon/private/addScekillCoupon")
    Observable<HttpResult<Object>> addScekillCoupon();


    //发起任务委托
    @FormUrlEncoded
    @POST("index/activityMission/private/sendActivityMission")
    Observable<HttpResult<OrderBean>> sendActivityMission(@FieldMap Map<String, String> params);


    //任务委托  获取委托列表
    @FormUrlEncoded
    @POST("index/activityMission/public/getActivityMissionList")
    Observable<HttpResult<BaseMapToListBean<TaskBean>>> getActivityMissionList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //任务委托 加入委托
    @FormUrlEncoded
    @POST("index/activityMission/private/joinActivityMission")
    Observable<HttpResult<Object>> joinActivityMission(@Field("amId") String amId);

    //任务委托 详情
    @FormUrlEncoded
    @POST("index/activityMission/public/activityMissionDetil")
    Observable<HttpResult<TaskDetailBean>> activityMissionDetil(@Field("amId") String amId);

    //我的参与
    @FormUrlEncoded
    @POST("index/myMission/myJoinMissionList")
    Observable<HttpResult<BaseMapToListBean<TaskBean>>> myJoinMissionList(@Field("statue") int statue, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //我的发起
    @FormUrlEncoded
    @POST("index/myMission/myPublishMissionList")
    Observable<HttpResult<BaseMapToListBean<TaskBean>>> myPublishMissionList(@Field("statue") int statue, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //我的委托详情
    @FormUrlEncoded
    @POST("index/myMission/missionDesc")
    Observable<HttpResult<TaskDetailBean>> missionDesc(@Field("amId") String amId);

    //我的委托确定获奖者
    @FormUrlEncoded
    @POST("index/myMission/chooseWin")
    Observable<HttpResult<Object>> chooseWin(@Field("amId") String amId, @Field("vrId") String vrId);

    //金额有转折点的下单
    @FormUrlEncoded
    @POST("pay/buy/private/buyFeastCreateOrder")
    Observable<HttpResult<OrderBean>> buyFeastCreateOrder(@Field("sfId") String sfId, @Field("amount") String amount, @Field("deliveryTime") String deliveryTime, @Field("addressId") String addressId,
                                                          @Field("ifInstallment") String ifInstallment, @Field("orderMessgae") String orderMessgae);


    //重新提交大订单
    @FormUrlEncoded
    @POST("pay/buy/private/buySupplierProductCreateOrder")
    Observable<HttpResult<OrderBean>> buySupplierProductCreateOrder(@Field("spId") String spId, @Field("amount") String amount, @Field("specsId") String specsId,
                                                                    @Field("addressId") String addressId, @Field("orderMessgae") String orderMessgae);


    //重新提交大订单
    @FormUrlEncoded
    @POST("pay/buy/private/buySupplierProductCreateOrderTakeAddress")
    Observable<HttpResult<OrderBean>> buySupplierProductCreateOrderTakeAddress(@Field("spId") String spId, @Field("amount") String amount, @Field("specsId") String specsId, @Field("storeId") String storeId, @Field("orderMessgae") String orderMessgae, @Field("receiverPhone") String receiverPhone, @Field("receiverName") String receiverName);


    //下单购买 普通商品
    @FormUrlEncoded
    @POST("pay/buy/private/buyOrdinaryProduct")
    Observable<HttpResult<OrderBean>> buyOrdinaryProduct(@Field("productId") String productId, @Field("number") String number, @Field("dcuId") String dcuId);


    //优惠卷 领取活动优惠卷
    @FormUrlEncoded
    @POST("pay/buy/private/getDiscountCouponByUserId")
    Observable<HttpResult<List<QuanBean>>> getDiscountCouponByUserId(@Field("dcType") String dcType);

    /**
     * A no-argument POST that returns the PayTypeBean entries as a plain List. No paging or filter
     * fields are sent.
     */
    @POST("pay/buy/getPayType")
    Observable<HttpResult<List<PayTypeBean>>> getPayType();


    //购物车支付
    @FormUrlEncoded
    @POST("pay/buy/private/carBuy")
    Observable<HttpResult<OrderBean>> carBuy(@Field("carIds") String carIds, @Field("dcuId") String dcuId, @FieldMap Map<String, String> params);


    //指定提货店  购物车支付
    @FormUrlEncoded
    @POST("pay/buy/private/carBuySelectTakeAddress")
    Observable<HttpResult<OrderBean>> carBuySelectTakeAddress(@Field("carIds") String carIds, @Field("dcuId") String dcuId, @FieldMap Map<String, String> params);


    //抢购商品下单购买
    @FormUrlEncoded
    @POST("index/seckillProduct/private/paySeckillProduct")
    Observable<HttpResult<OrderBean>> paySeckillProduct(@Field("seckillProductTimeId") String seckillProductTimeId, @Field("dcuId") String dcuId);

    //大订单详情
    @FormUrlEncoded
    @POST("my/order/feastOrSupplierOrderDetil")
    Observable<HttpResult<OrderDetailBean>> feastOrSupplierOrderDetil(@Field("orderNumber") String orderNumber, @Field("orderType") String orderType);

    /**
     * Returns a ShopInfoBean for the merchant application. The two calls below follow the same
     * pattern for chef and organization applications, returning ChiefInfoBean and
     * OrganizationInfoBean.
     */
    @POST("my/message/seeMerchantApprove")
    Observable<HttpResult<ShopInfoBean>> seeMerchantApprove();

    //审批意见
    @POST("my/message/seeChefApprove")
    Observable<HttpResult<ChiefInfoBean>> seeChefApprove();

    //审批意见
    @POST("my/message/seeOrganizationApprove")
    Observable<HttpResult<OrganizationInfoBean>> seeOrganizationApprove();

    //用户入驻广告商
    @FormUrlEncoded
    @POST("my/message/merchantApprove")
    Observable<HttpResult<Object>> merchantApprove(@FieldMap Map<String, String> params);

    //用户入驻组织
    @FormUrlEncoded
    @POST("my/message/organizationApprove")
    Observable<HttpResult<OrderBean>> organizationApprove(@FieldMap Map<String, String> params);


    //用户注册厨师
    @FormUrlEncoded
    @POST("my/message/chefApprove")
    Observable<HttpResult<Object>> chefApprove(@FieldMap Map<String, String> params);


    //商家中心的订单列表
    @FormUrlEncoded
    @POST("my/myServer/getMerchantOrderList")
    Observable<HttpResult<BaseMapToListBean<MyOrderBean>>> getMerchantOrderList(@Field("flag") String flag, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //申请成为供货商
    @POST("my/myServer/private/goSupplier")
    Observable<HttpResult<SupplyCenterBean>> goSupplier();


    //厨师中心的订单列表
    @FormUrlEncoded
    @POST("my/myServer/getChefOrderList")
    Observable<HttpResult<BaseMapToListBean<MyOrderBean>>> getChefOrderList(@Field("orderStatue") String orderStatue, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //去付款
    @FormUrlEncoded
    @POST("pay/aliPay/launchAliPay")
    Observable<HttpResult<String>> launchAliPay(@Field("orderNumber") String orderNumber, @Field("orderType") String orderType);

    //第二次支付支付宝
    @FormUrlEncoded
    @POST("pay/aliPay/private/launchAliPayTwo")
    Observable<HttpResult<String>> launchAliPayTwo(@Field("orderNumber") String orderNumber);

    //第二次支付微信
    @FormUrlEncoded
    @POST("pay/weixinPay/launchWeixinPayTwo")
    Observable<HttpResult<PayWXResultBean>> launchWeixinPayTwo(@Field("orderNumber") String orderNumber);


    //去付款
    @FormUrlEncoded
    @POST("pay/weixinPay/launchWeixinPay")
    Observable<HttpResult<PayWXResultBean>> launchWeixinPay(@Field("orderNumber") String orderNumber, @Field("orderType") String orderType);

    /**
     * Sends only orderNumber and receives a String payload, the same shape as launchAliPayTwo. The
     * Weixin payment calls differ: their payload is a PayWXResultBean, so the two kinds of result
     * cannot be handled by the same code.
     */
    @FormUrlEncoded
    @POST("pay/unionPay/private/unionFeastPayTwo")
    Observable<HttpResult<String>> unionFeastPayTwo(@Field("orderNumber") String orderNumber);

    /**
     * Same shape as aliVipUserPay and unionFeastPayTwo: orderNumber goes in and a String payload
     * comes out. A null orderNumber is omitted from the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("pay/unionPay/private/unionUserVipPay")
    Observable<HttpResult<String>> unionUserVipPay(@Field("orderNumber") String orderNumber);

    //帮我付
    @FormUrlEncoded
    @POST("my/order/private/payPhone")
    Observable<HttpResult<Object>> payPhone(@Field("orderNumber") String orderNumber, @Field("phone") String phone);

    /**
     * Takes an orderNumber and returns an OrderBean. The launch and pay calls instead return a
     * String or a PayWXResultBean, so a caller handles this result as an order object.
     */
    @FormUrlEncoded
    @POST("pay/buy/private/payMoneyZero")
    Observable<HttpResult<OrderBean>> payMoneyZero(@Field("orderNumber") String orderNumber);

    //确认收货 或抢单
    @FormUrlEncoded
    @POST("my/order/private/feastNotarize")
    Observable<HttpResult<Object>> feastNotarize(@Field("orderNumber") String orderNumber);

    //删除订单
    @FormUrlEncoded
    @POST("my/order/deleteOrder")
    Observable<HttpResult<Object>> deleteOrder(@Field("orderNumber") String orderNumber);

    /**
     * Posts a single orderNumber and expects no typed payload. Success can only be read from the
     * HttpResult status.
     */
    @FormUrlEncoded
    @POST("my/order/private/returnOrder")
    Observable<HttpResult<Object>> returnOrder(@Field("orderNumber") String orderNumber);

    /**
     * Sends orderStatue as a String ahead of the paging fields. When orderStatue is null it is
     * dropped, so the server receives only pageNum and pageSize.
     */
    @FormUrlEncoded
    @POST("my/order/selectMyOrderAll")
    Observable<HttpResult<BaseMapToListBean<MyOrderBean>>> selectMyOrderAll(@Field("orderStatue") String orderStatue, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * A no-argument POST returning one ScoreHeadBean. It sends no paging, unlike myIntegralList,
     * which pages ScoreListBean entries with a type field.
     */
    @POST("revision/vip/private/myIntegralHead")
    Observable<HttpResult<ScoreHeadBean>> myIntegralHead();

    //任务委托中的买积分 任务详情
    @POST("revision/vip/private/taskList")
    Observable<HttpResult<MapScoreTaskBean>> taskList();

    /**
     * Sends no fields and returns an OrderBean, the same payload type returned by the buy and
     * order-creating calls in this interface.
     */
    @POST("revision/vip/private/becomeVipUser")
    Observable<HttpResult<OrderBean>> becomeVipUser();


    //我的积分首页列表
    @FormUrlEncoded
    @POST("revision/vip/private/myIntegralList")
    Observable<HttpResult<BaseMapToListBean<ScoreListBean>>> myIntegralList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("type") String type);


    //积分兑换弹出框数据
    @FormUrlEncoded
    @POST("revision/vip/private/integralExchangeList")
    Observable<HttpResult<Object>> integralExchangeList(@Field("aclId") String aclId, @Field("like") String like);

    //积分提现
    @FormUrlEncoded
    @POST("revision/vip/private/integralTixian")
    Observable<HttpResult<Object>> integralTixian(@Field("integral") String integral);

    //领取任务
    @POST("revision/vip/private/takeTask")
    Observable<HttpResult<Object>> takeTask();

    //完成分享
    @FormUrlEncoded
    @POST("revision/vip/private/overTaskShare")
    Observable<HttpResult<Object>> overTaskShare(@Field("type") String type);

    //领取奖励
    @FormUrlEncoded
    @POST("revision/vip/private/getExtraAward")
    Observable<HttpResult<Object>> getExtraAward(@Field("extraAward") int extraAward);

    //历史任务日期
    @POST("revision/vip/private/historicalTask")
    Observable<HttpResult<List<HistoryTaskBean>>> historicalTask();

    //日期的历史任务
    @FormUrlEncoded
    @POST("revision/vip/private/historicalTaskDetils")
    Observable<HttpResult<MapScoreTaskBean>> historicalTaskDetils(@Field("today") String today);

    //首页的广告tab 数据
    @POST("index/poorMerchant/public/getAllMerchantType")
    Observable<HttpResult<List<ShopTypeBean>>> getAllMerchantTypePoor();

    //首页的广告tab 下的数据
    @FormUrlEncoded
    @POST("index/poorMerchant/public/productListByType")
    Observable<HttpResult<BaseMapToListBean<GoodsBean>>> productListByType(@Field("typeId") String typeId, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //首页推荐
    @FormUrlEncoded
    @POST("index/poorMerchant/public/getIndexRecommendProduct")
    Observable<HttpResult<BaseMapToListBean<GoodsBean>>> getIndexRecommendProductPoor(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //广告种草的商品详情
    @FormUrlEncoded
    @POST("index/poorMerchant/public/productDesc")
    Observable<HttpResult<ProductDetailBean>> productDescPoor(@Field("productId") String id);


    //上传百科菜谱 图片
    @Multipart
    @POST("my/myServer/public/uploadImage")
    Observable<HttpResult<String>> releaseDynamicImg(@Part MultipartBody.Part file);


    //菜普 首页 推荐
    @POST("cookbook/cookbook/public/getRecommend")
    Observable<HttpResult<DinnerBean>> getRecommend();

    /**
     * Sends bannerAddress as the only form field. The BannerBean entries come back as a plain
     * List, not a page.
     */
    @FormUrlEncoded
    @POST("cookbook/cookbook/public/getBanner")
    Observable<HttpResult<List<BannerBean>>> getBanner(@Field("bannerAddress") String bannerAddress);

    //菜普 获取所有菜谱
    @FormUrlEncoded
    @POST("cookbook/cookbook/public/getAllCookbook")
    Observable<HttpResult<BaseMapToListBean<MainCaipuBean>>> getAllCookbook(@Field("cbType") String cbType, @Field("sortType") String sortType,
                                                                            @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //菜谱详情 的购买
    @FormUrlEncoded
    @POST("pay/buy/private/cookbookBuy")
    Observable<HttpResult<OrderBean>> cookbookBuy(@Field("addressId") String addressId, @Field("cookbookId") String cookbookId, @Field("number") String number);

    /**
     * The result is a BaseMapToListBean page, yet only typeId is sent. No pageNum or pageSize goes
     * with the request, so the server chooses how much to return.
     */
    @FormUrlEncoded
    @POST("cookbook/productDrinks/public/getProductListByType")
    Observable<HttpResult<BaseMapToListBean<DinnerProductBean>>> getProductListByType(@Field("typeId") String typeId);

    /**
     * addressId, productDrinksId and number are all Strings, so the caller formats the quantity.
     * For example, number "3" is sent as number=3. The payload is an OrderBean, as with
     * cookbookBuy.
     */
    @FormUrlEncoded
    @POST("pay/buy/private/cookbookProductDrinksBy")
    Observable<HttpResult<OrderBean>> cookbookProductDrinksBy(@Field("addressId") String addressId, @Field("productDrinksId") String productDrinksId,
                                                              @Field("number") String number);

    //百科 推荐
    @POST("cookbook/productDrinks/public/getRecommendDrinks")
    Observable<HttpResult<WineTypeTjBean>> getRecommendDrinks();

    //百科 的推荐榜单
    @FormUrlEncoded
    @POST("cookbook/productDrinks/public/getAllProductType")
    Observable<HttpResult<WineTypeTjBean>> getAllProductType(@Field("typeKind") String typeKind);

    /**
     * Sends typeId and sortType, then the paging fields. A null sortType is dropped, leaving
     * typeId, pageNum and pageSize in the body.
     */
    @FormUrlEncoded
    @POST("cookbook/productDrinks/public/getDrinksListByType")
    Observable<HttpResult<BaseMapToListBean<WineWaterBean>>> getDrinksListByType(@Field("typeId") String typeId, @Field("sortType") String sortType,
                                                                                 @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);


    //百科商品详情
    @FormUrlEncoded
    @POST("cookbook/productDrinks/public/productOrDriksDetils")
    Observable<HttpResult<WineDetailBean>> productOrDriksDetils(@Field("productId") String productId);

    //小店 获得条件
    @FormUrlEncoded
    @POST("supplierBazaar/public/getBazaarCondition")
    Observable<HttpResult<List<NameTitleBean>>> getBazaarCondition(@Field("bazaarId") String bazaarId, @Field("productName") String productName);


    @FormUrlEncoded
    @POST("supplierBazaar/public/getProductListBySupplierId")
    Observable<HttpResult<BaseMapToListBean<SupplierIndexProductBean>>> getProductListBySupplierId(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @FieldMap Map<String, String> params);


    //非自提点小店信息
    @FormUrlEncoded
    @POST("supplierBazaar/public/getSupplierDetils")
    Observable<HttpResult<SupplyShopInfoBean>> getSupplierDetils(@Field("supplierId") String supplierId);


    //小店 品牌街 新品推荐 分类
    @FormUrlEncoded
    @POST("supplierBazaar/public/revisionGetSupplierMessage")
    Observable<HttpResult<MapSupplyInfoProductBean>> revisionGetSupplierMessage(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @FieldMap Map<String, String> params);


    //小店主页 获取商品列表
    @FormUrlEncoded
    @POST("supplierBazaar/public/getNewProductList")
    Observable<HttpResult<BaseMapToListBean<SupplierIndexProductBean>>> getNewProductList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("bazaarId") String bazaarId, @Field("productName") String productName);


    //商城 品牌街 新品推荐 分类
    @FormUrlEncoded
    @POST("supplierBazaar/public/getBazaarIndex")
    Observable<HttpResult<MarketIndexBean>> getBazaarIndex(@Field("bazaarId") String bazaarId);

    //供货商详情
    @FormUrlEncoded
    @POST("supplier/public/getProductDetils")
    Observable<HttpResult<MarketProductDetailBean>> getProductDetils(@Field("spId") String spId);

    /**
     * Takes the same spId key as getProductDetils but calls a revision path and parses a
     * MapMarketProductDetailBean instead of a MarketProductDetailBean. Switching between the two
     * calls changes the model the caller receives.
     */
    @FormUrlEncoded
    @POST("revision/index/public/supplierProductDetils")
    Observable<HttpResult<MapMarketProductDetailBean>> supplierProductDetils(@Field("spId") String spId);

    /**
     * A no-field POST whose payload is a BuyOrderBean. Nothing in the request identifies an order,
     * so the server decides what is returned.
     */
    @POST("revision/index/private/supplierOkOrder")
    Observable<HttpResult<BuyOrderBean>> supplierOkOrder();

    //删除收藏供货商
    @FormUrlEncoded
    @POST("supplierBazaar/private/collectSupplier")
    Observable<HttpResult<Object>> collectSupplier(@Field("type") String type, @Field("productId") String productId);


    //非自提点 星级列表
    @FormUrlEncoded
    @POST("supplier/public/getSupplierIndexProduct")
    Observable<HttpResult<BaseMapToListBean<SupplierIndexProductBean>>> getSupplierIndexProduct(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("type") String type, @Field("productName") String productName);


    //非自提点 星级列表
    @FormUrlEncoded
    @POST("supplier/public/getSupplierProductCheap")
    Observable<HttpResult<BaseMapToListBean<SupplierIndexProductBean>>> getSupplierProductCheap(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Sends oneCategory as the only field. The MarketProductTypeBean entries come back as a plain
     * List with no paging.
     */
    @FormUrlEncoded
    @POST("supplier/public/getTwoCategoryList")
    Observable<HttpResult<List<MarketProductTypeBean>>> getTwoCategoryList(@Field("oneCategory") String oneCategory);

    /**
     * getProductList is overloaded, and the argument types decide which endpoint is called. This
     * Map version posts to supplier/public/getProductList and returns a List of MarketProductBean.
     * The (int, int, int) version posts to my/myServer/getProductList and returns a GoodsBean
     * page.
     */
    @FormUrlEncoded
    @POST("supplier/public/getProductList")
    Observable<HttpResult<List<MarketProductBean>>> getProductList(@FieldMap Map<String, String> param);

    //供货商中心 订单列表 待接单 已接单 已完成
    @FormUrlEncoded
    @POST("my/myServer/private/supplierList")
    Observable<HttpResult<BaseMapToListBean<SupplyOrderBean>>> supplierList(@Field("orderStatue") String orderStatue, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //供货商 拒绝接单
    @FormUrlEncoded
    @POST("my/myServer/refuseReturnOrder")
    Observable<HttpResult<Object>> refuseReturnOrder(@Field("orderNumber") String orderNumber);

    //供货商 接单
    @FormUrlEncoded
    @POST("my/myServer/agreeReturnOrder")
    Observable<HttpResult<Object>> agreeReturnOrder(@Field("orderNumber") String orderNumber);

    //供货商 发货
    @FormUrlEncoded
    @POST("my/myServer/private/notarizeShipments")
    Observable<HttpResult<Object>> notarizeShipments(@Field("orderNumber") String orderNumber);


    /**
     * Sends userType ahead of the paging fields and returns a WalletBean page.
     * getMyMoneyAndCashAccoundList(String, int, int) uses the same item type at a different path.
     */
    @FormUrlEncoded
    @POST("my/myMoney/getMoneyRecordListByUserId")
    Observable<HttpResult<BaseMapToListBean<WalletBean>>> getMoneyRecordListByUserId(@Field("userType") String userType, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);


    //钱包 消费记录
    @FormUrlEncoded
    @POST("revision/newMy/private/tixianShow")
    Observable<HttpResult<MapYuEBean>> tixianShow(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize,
                                                  @Field("type") String type, @Field("startTime") String startTime, @Field("endTime") String endTime);

    //钱包 消费记录
    @FormUrlEncoded
    @POST("revision/newMy/private/merchantMoneyList")
    Observable<HttpResult<MapYuEBean>> merchantMoneyList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize,
                                                         @Field("type") String type, @Field("startTime") String startTime, @Field("endTime") String endTime);


    //钱包 消费记录
    @FormUrlEncoded
    @POST("revision/newMy/private/supplierManagerMoneyList")
    Observable<HttpResult<MapYuEBean>> supplierManagerMoneyList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize,
                                                                @Field("type") String type, @Field("startTime") String startTime, @Field("endTime") String endTime);


    //钱包 收支记录
    @FormUrlEncoded
    @POST("my/myMoney/getMyMoneyAndCashAccoundList")
    Observable<HttpResult<BaseMapToListBean<WalletBean>>> getMyMoneyAndCashAccoundList(@Field("userType") String userType, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //任务委托钱包卖积分
    @FormUrlEncoded
    @POST("revision/newMy/private/taskGoodsAddressMoneyList")
    Observable<HttpResult<MapYuEBean>> taskGoodsAddressMoneyList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize,
                                                                 @Field("type") String type, @Field("startTime") String startTime, @Field("endTime") String endTime);

    //自提点确定收货
    @FormUrlEncoded
    @POST("revision/newMy/private/takeAddressNotarizeOrder")
    Observable<HttpResult<Object>> takeAddressNotarizeOrder(@Field("orderNumber") String orderNumber);

    /**
     * A no-argument POST returning one ZTDCenterBean. The body is empty because the method has no
     * fields.
     */
    @POST("revision/newMy/private/takegoodsAddreMessage")
    Observable<HttpResult<ZTDCenterBean>> takegoodsAddreMessage();

    /**
     * Sends pageNum and pageSize first, then every map entry. Any search keys belong in the map,
     * and a null value there throws rather than being skipped.
     */
    @FormUrlEncoded
    @POST("feast/public/feastIndexSearch")
    Observable<HttpResult<BaseMapToListBean<MainCaipuBean>>> feastIndexSearch(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @FieldMap Map<String, String> params);

    /**
     * The Java parameter is called label, but the form key comes from the annotation and is type.
     * For example, label "2" is sent as type=2, and renaming the parameter does not change the
     * request.
     */
    @FormUrlEncoded
    @POST("feast/public/getFeastTopList")
    Observable<HttpResult<BaseMapToListBean<MainCaipuBean>>> getFeastTopList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("type") String label);

    /**
     * Has the same request shape as feastIndexSearch, with fixed paging fields followed by the map
     * entries. Only the path differs, and the items are also MainCaipuBean.
     */
    @FormUrlEncoded
    @POST("feast/public/getFeastList")
    Observable<HttpResult<BaseMapToListBean<MainCaipuBean>>> getFeastList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @FieldMap Map<String, String> params);

    /**
     * A no-argument POST whose payload is a single ThirdIndexBean. The body is empty.
     */
    @POST("feast/public/getFeastIndex")
    Observable<HttpResult<ThirdIndexBean>> getFeastIndex();

    @FormUrlEncoded
    @POST("feast/public/getChefList")
    Observable<HttpResult<BaseMapToListBean<ChiefListBean>>> getChefList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @FieldMap Map<String, String> params);

    //首页积赞获取
    @FormUrlEncoded
    @POST("revision/index/public/activityCollectLikesNotStartList")
    Observable<HttpResult<JiZanMapMapToListBean>> activityCollectLikesNotStartList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);


    /**
     * Posts to the same path as the three-argument overload above, but sends only userType and
     * parses one WalletDetailBean instead of a WalletBean page. The declared type must match what
     * the server returns for the fields sent, so the caller must pick the overload that fits.
     */
    @FormUrlEncoded
    @POST("my/myMoney/getMyMoneyAndCashAccoundList")
    Observable<HttpResult<WalletDetailBean>> getMyMoneyAndCashAccoundList(@Field("userType") String userType);

    /**
     * Sends shangxiawu and ifToday with the paging fields and parses RushGoodsBean entries.
     * getActivityCollectLikes(int, int, String, String) uses the same item type with type and
     * ifToday at a revision path.
     */
    @FormUrlEncoded
    @POST("index/seckillProduct/public/getSeckillProductList")
    Observable<HttpResult<BaseMapToListBean<RushGoodsBean>>> getSeckillProductList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("shangxiawu") String shangxiawu, @Field("ifToday") String ifToday);

    /**
     * A no-argument POST whose payload is a single FuPinBannerBean. The body is empty.
     */
    @POST("index/poorMerchant/public/fuLunbo")
    Observable<HttpResult<FuPinBannerBean>> fuLunbo();

    /**
     * The only GET, and the only call whose response is not wrapped in HttpResult. The raw body is
     * declared as a String, so the Retrofit converter must be able to produce a plain String, and
     * the caller does all parsing.
     */
    @GET("set/public/getAppVersion")
    Observable<String> getAppVersion();


    //广义广获取产品列表 根据wineType type 为 菜系
    @FormUrlEncoded
    @POST("index/merchant/public/fuindexProductList")
    Observable<HttpResult<BaseMapToListBean<GoodsBean>>> fuindexProductList(@Field("sortType") String sortType, @Field("lowPrice") String lowPrice,
                                                                            @Field("heightPrice") String heightPrice, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //厨师厨房中心请求
    @POST("my/myServer/chefCentre")
    Observable<HttpResult<ChiefCenterBean>> chefCentre();

    //供货商中心订单详情
    @FormUrlEncoded
    @POST("revision/newMy/private/userGetSupplierOrderDetils")
    Observable<HttpResult<OrderDetailBean>> userGetSupplierOrderDetils(@Field("orderNumber") String orderNumber);

    //供货商 首页获取banner图
    @POST("supplier/public/getSupplierIndex")
    Observable<HttpResult<SupplyIndexBean>> getSupplierIndex();

    /**
     * Sends only paging fields and parses SupplyOrderBean items, the same item type as
     * supplierList and taskGoodsAddressOrder. Screens showing any of these lists therefore share
     * one item model.
     */
    @FormUrlEncoded
    @POST("revision/newMy/private/supplierManagerOrderList")
    Observable<HttpResult<BaseMapToListBean<SupplyOrderBean>>> supplierManagerOrderList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Sends the paging fields first, then chefId and type. A null type is dropped from the body
     * while chefId is still sent.
     */
    @FormUrlEncoded
    @POST("feast/public/getChefDetilsFeast")
    Observable<HttpResult<BaseMapToListBean<MainCaipuBean>>> getChefDetilsFeast(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("chefId") String chefId, @Field("type") String type);


    /**
     * Pages CollectGoodBean items from a public collectLikes path. The same item type is used by
     * the private calls in this interface.
     */
    @FormUrlEncoded
    @POST("index/collectLikes/public/selectAllCollectLikes")
    Observable<HttpResult<BaseMapToListBean<CollectGoodBean>>> selectAllCollectLikes(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * The method name chefDetil differs from the path segment getChefDetils. Only the path and the
     * chefId key reach the server, so renaming the method does not change the request.
     */
    @FormUrlEncoded
    @POST("feast/public/getChefDetils")
    Observable<HttpResult<ChiefDetailBean>> chefDetil(@Field("chefId") String chefId);

    /**
     * Posts every map entry to revision/newMy/private/tixian. tixian below posts a map of the same
     * kind to my/myMoney/tixian, and the two differ only in path.
     */
    @FormUrlEncoded
    @POST("revision/newMy/private/tixian")
    Observable<HttpResult<Object>> tixianNew(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("my/myMoney/tixian")
    Observable<HttpResult<Object>> tixian(@FieldMap Map<String, String> params);

    /**
     * Sends a single chefId and expects an untyped payload. Success is read from the HttpResult
     * status.
     */
    @FormUrlEncoded
    @POST("feast/private/collectChef")
    Observable<HttpResult<Object>> collectChef(@Field("chefId") String chefId);


    /**
     * Sends sfId, the same key taken by feastDetils, feastProductDetils and buyFeastCreateOrder.
     * The same id value can therefore be passed to each of them.
     */
    @FormUrlEncoded
    @POST("feast/private/collectFeast")
    Observable<HttpResult<Object>> collectFeast(@Field("sfId") String sfId);

    /**
     * cbType is an int here but a String in getAllCookbook. Both reach the form body as the same
     * decimal text; for example, 1 and "1" both give cbType=1. No paging fields are sent even
     * though the result is a page.
     */
    @FormUrlEncoded
    @POST("my/myServer/selectMyCookBookListApp")
    Observable<HttpResult<BaseMapToListBean<CaiPuBean>>> selectMyCookBookListApp(@Field("cbType") int cbType);

    //上传会昵称和头像
    @FormUrlEncoded
    @POST("my/message/private/updateNikeName")
    Observable<HttpResult<Object>> updateNikeName(@Field("nikeName") String nikeName);

    /**
     * Sends userSex as a String, so the caller chooses how the value is written. A null value
     * omits the field entirely.
     */
    @FormUrlEncoded
    @POST("my/message/private/updateSex")
    Observable<HttpResult<Object>> updateSex(@Field("userSex") String userSex);

    /**
     * Sends userSignature as the only form field and expects an untyped payload. A null signature
     * leaves the body with no fields.
     */
    @FormUrlEncoded
    @POST("my/message/private/updateSignature")
    Observable<HttpResult<Object>> updateSignature(@Field("userSignature") String userSignature);


    @FormUrlEncoded
    @POST("my/myServer/updateProduct")
    Observable<HttpResult<Object>> updateProduct(@FieldMap Map<String, String> params);

    /**
     * Prices and inventory are Strings, so no number formatting happens here. For example,
     * oldPrice "12.50" and newPrice "9.90" go into the body as written.
     */
    @FormUrlEncoded
    @POST("my/myServer/addSekillProduct")
    Observable<HttpResult<Object>> addSekillProduct(@Field("productId") String productId, @Field("inventory") String inventory,
                                                    @Field("oldPrice") String oldPrice, @Field("newPrice") String newPrice);

    /**
     * Sends only the paging fields and parses SaleBean items. The result is a BaseMapToListBean
     * page, like the other paged calls.
     */
    @FormUrlEncoded
    @POST("my/myServer/getSekillProductList")
    Observable<HttpResult<BaseMapToListBean<SaleBean>>> getSekillProductList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Sends orderNumber and receives a String payload. The Weixin version below returns a
     * PayWXResultBean for the same input.
     */
    @FormUrlEncoded
    @POST("pay/aliPay/private/aliVipUserPay")
    Observable<HttpResult<String>> aliVipUserPay(@Field("orderNumber") String orderNumber);


    /**
     * Same input as aliVipUserPay, but the payload is parsed into a PayWXResultBean rather than a
     * String. Callers therefore need separate handling for the two results.
     */
    @FormUrlEncoded
    @POST("pay/weixinPay/private/weixinVipUserPay")
    Observable<HttpResult<PayWXResultBean>> weixinVipUserPay(@Field("orderNumber") String orderNumber);


    //消费的位置
    @POST("my/message/private/userAddressList")
    Observable<HttpResult<List<LocationBean>>> userAddressList();

    /**
     * Returns a single LocationBean, while userAddressList returns every address as a List of the
     * same bean.
     */
    @POST("my/message/private/getDefaultAddress")
    Observable<HttpResult<LocationBean>> getDefaultAddress();


    /**
     * Posts a single orderNumber and expects an untyped payload. A null orderNumber would leave
     * the form body empty.
     */
    @FormUrlEncoded
    @POST("my/order/merchantVerifyOrderOver")
    Observable<HttpResult<Object>> merchantVerifyOrderOver(@Field("orderNumber") String orderNumber);

    /**
     * Sends productId and productStatue as Strings. If either is null, only the other field is
     * sent.
     */
    @FormUrlEncoded
    @POST("my/myServer/updateProductStatue")
    Observable<HttpResult<Object>> updateProductStatue(@Field("productId") String productId, @Field("productStatue") String productStatue);

    ////根据需改平台店铺类型
    @FormUrlEncoded
    @POST("my/myServer/updateMerchantStatue")
    Observable<HttpResult<Object>> updateMerchantStatue(@Field("merchantStatue") String merchantStatue);

    /**
     * Sends logoUrl as a text field; it uploads no file. The multipart call here,
     * releaseDynamicImg, yields a String payload.
     */
    @FormUrlEncoded
    @POST("my/myServer/updateLogo")
    Observable<HttpResult<Object>> updateLogo(@Field("logoUrl") String logoUrl);

    /**
     * A no-argument POST returning one UserInfoBean. Nothing identifying the user is sent in the
     * body.
     */
    @POST("my/message/getLoginUserMessgae")
    Observable<HttpResult<UserInfoBean>> getLoginUserMessgae();

    /**
     * Sends orderNumber and orderType and parses an OrderDetailBean. That model is shared with
     * feastOrSupplierOrderDetil, userGetSupplierOrderDetils and taskGoodsAddressScanQRCode.
     */
    @FormUrlEncoded
    @POST("my/order/orderDetil")
    Observable<HttpResult<OrderDetailBean>> orderDetil(@Field("orderNumber") String orderNumber, @Field("orderType") String orderType);

    /**
     * A no-argument POST returning a single ShopCenterInfoBean. The body is empty.
     */
    @POST("my/myServer/merchantCentre")
    Observable<HttpResult<ShopCenterInfoBean>> merchantCentre();

    //获取推销人的订单
    @FormUrlEncoded
    @POST("revision/newMy/private/taskGoodsAddressOrder")
    Observable<HttpResult<BaseMapToListBean<SupplyOrderBean>>> taskGoodsAddressOrder(@Field("type") String type, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);


    /**
     * Sends only orderNumber and parses the same OrderDetailBean as orderDetil, but through a
     * different path.
     */
    @FormUrlEncoded
    @POST("revision/newMy/private/taskGoodsAddressScanQRCode")
    Observable<HttpResult<OrderDetailBean>> taskGoodsAddressScanQRCode(@Field("orderNumber") String orderNumber);

    /**
     * A no-argument POST returning the PullManageBean entries as a plain List, with no paging.
     */
    @POST("my/message/private/cashAccountList")
    Observable<HttpResult<List<PullManageBean>>> cashAccountList();


    //去支付
    @FormUrlEncoded
    @POST("pay/unionPay/private/createPay")
    Observable<HttpResult<String>> createPay(@Field("orderNumber") String id, @Field("orderType") String orderType);

    /**
     * The form key is the generic id, not a named account key. The value is sent exactly as
     * passed.
     */
    @FormUrlEncoded
    @POST("my/message/private/deleteAccount")
    Observable<HttpResult<Object>> deleteAccount(@Field("id") String id);

    //只定提货店列表
    @POST("pay/buy/private/selectTakegoodsAddressAll")
    Observable<HttpResult<List<ZTDAddressBean>>> selectTakegoodsAddressAll();

    /**
     * Sends phone, oldphone and code in that order. A null value drops only its own field.
     */
    @FormUrlEncoded
    @POST("my/message/private/updatePhone")
    Observable<HttpResult<Object>> updatePhone(@Field("phone") String phone, @Field("oldphone") String oldphone, @Field("code") String code);


    /**
     * Posts to the same myActivity path as myActivity below with the same three fields, but parses
     * WelfareBean items instead of CollectGoodBean. The caller must pair the type value with the
     * method whose bean matches the server's reply.
     */
    @FormUrlEncoded
    @POST("revision/newMy/private/myActivity")
    Observable<HttpResult<BaseMapToListBean<WelfareBean>>> myActivityWelfare(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("type") int type);

    /**
     * Shares its path and fields with myActivityWelfare. Only the declared item type differs, here
     * CollectGoodBean.
     */
    @FormUrlEncoded
    @POST("revision/newMy/private/myActivity")
    Observable<HttpResult<BaseMapToListBean<CollectGoodBean>>> myActivity(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("type") int type);


    /**
     * flag is an int sent ahead of the paging fields. This overload reaches
     * my/myServer/getProductList, while the Map overload reaches a supplier path.
     */
    @FormUrlEncoded
    @POST("my/myServer/getProductList")
    Observable<HttpResult<BaseMapToListBean<GoodsBean>>> getProductList(@Field("flag") int flag, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    ////订金信息
    @FormUrlEncoded
    @POST("my/order/private/getOrderInstallment")
    Observable<HttpResult<FenQiBean>> getOrderInstallment(@Field("orderNumber") String orderNumber);


    //添加店铺管理 商品信息
    @FormUrlEncoded
    @POST("my/myServer/addProduct")
    Observable<HttpResult<Object>> addProduct(@FieldMap Map<String, String> params);


    /**
     * Posts every map entry to applyOrganization and returns an untyped payload.
     * organizationApprove also takes a map but returns an OrderBean.
     */
    @FormUrlEncoded
    @POST("my/organization/private/applyOrganization")
    Observable<HttpResult<Object>> applyOrganization(@FieldMap Map<String, String> params);


    /**
     * oldPwd and newPwd go into the form body exactly as given. Nothing in this interface
     * transforms them.
     */
    @FormUrlEncoded
    @POST("my/message/private/updatePassword")
    Observable<HttpResult<Object>> updatePassword(@Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd);


    /**
     * A no-argument POST returning a plain List of OrganizationBean. No paging is sent.
     */
    @POST("my/organization/private/getOrganizationList")
    Observable<HttpResult<List<OrganizationBean>>> getOrganizationList();

    /**
     * The Java parameter is called membersId, but the form key is organizationId.
     */
    @FormUrlEncoded
    @POST("my/organization/private/getMemberList")
    Observable<HttpResult<List<OrganListBean>>> getMemberList(@Field("organizationId") String membersId);

    /**
     * Sends type and uomId as Strings and expects an untyped payload. Success is read from the
     * HttpResult status.
     */
    @FormUrlEncoded
    @POST("my/organization/private/updateMemberStatue")
    Observable<HttpResult<Object>> updateMemberStatue(@Field("type") String type, @Field("uomId") String uomId);

    /**
     * A no-argument POST returning one OrganInfoBean. The body is empty.
     */
    @POST("my/organization/private/myOrganization")
    Observable<HttpResult<OrganInfoBean>> myOrganization();

    /**
     * A no-argument POST returning one NongHuCenterBean. No fields are sent.
     */
    @POST("revision/newMy/private/supplierManager")
    Observable<HttpResult<NongHuCenterBean>> supplierManager();


    //评价商家
    @FormUrlEncoded
    @POST("my/order/pingJiaProduct")
    Observable<HttpResult<Object>> pingJiaProduct(@FieldMap Map<String, String> params);

    //根据id查看商品的详细
    @FormUrlEncoded
    @POST("my/myServer/selectProductOne")
    Observable<HttpResult<GoodsBean>> selectProductOne(@Field("productId") String id);

    /**
     * Sends a single id field. The same key is used by deleteAddress, so the same address id value
     * serves both calls.
     */
    @FormUrlEncoded
    @POST("my/message/private/updateDefauAddress")
    Observable<HttpResult<Object>> updateDefauAddress(@Field("id") String id);

    /**
     * Posts the address as map entries. updateAddress below has the same request shape at another
     * path, and both throw on a null map value.
     */
    @FormUrlEncoded
    @POST("my/message/private/saveAddress")
    Observable<HttpResult<Object>> saveAddress(@FieldMap Map<String, String> params);

    ////修改地址
    @FormUrlEncoded
    @POST("my/message/private/updateAddress")
    Observable<HttpResult<Object>> updateAddress(@FieldMap Map<String, String> params);

    ////删除
    @FormUrlEncoded
    @POST("my/message/private/deleteAddress")
    Observable<HttpResult<Object>> deleteAddress(@Field("id") String id);

    ////修改简介
    @FormUrlEncoded
    @POST("my/myServer/updateMerchantIntroduce")
    Observable<HttpResult<Object>> updateMerchantIntroduce(@Field("merchantIntroduce") String merchantIntroduce);

    ////修改名字
    @FormUrlEncoded
    @POST("my/myServer/updateMerchantName")
    Observable<HttpResult<Object>> updateMerchantName(@Field("merchantName") String merchantName);

    /**
     * The Java parameter is called id, but it is sent under the orderNumber key.
     */
    @FormUrlEncoded
    @POST("my/myServer/merchantDeleteOrder")
    Observable<HttpResult<Object>> merchantDeleteOrder(@Field("orderNumber") String id);

    /**
     * Takes sfId and returns a DinnerDetailBean. feastProductDetils takes the same key at a
     * revision path and returns a MapDinnerDetailBean.
     */
    @FormUrlEncoded
    @POST("feast/public/feastDetils")
    Observable<HttpResult<DinnerDetailBean>> feastDetils(@Field("sfId") String sfId);

    /**
     * Sends the same sfId field as feastDetils, but its payload is parsed into
     * MapDinnerDetailBean.
     */
    @FormUrlEncoded
    @POST("revision/index/public/feastProductDetils")
    Observable<HttpResult<MapDinnerDetailBean>> feastProductDetils(@Field("sfId") String sfId);


    /**
     * A no-argument POST returning one MapIndexPopBean. The body is empty.
     */
    @POST("my/coupon/public/getIndexPopUp")
    Observable<HttpResult<MapIndexPopBean>> getIndexPopUp();

    /**
     * Sends the same path and the same single orderNumber field as feastNotarize. The two methods
     * produce identical requests.
     */
    @FormUrlEncoded
    @POST("my/order/private/feastNotarize")
    Observable<HttpResult<Object>> deletefeastNotarizeOrder(@Field("orderNumber") String orderNumber);


    /**
     * Sends only the paging fields and parses TuiGuangBean items.
     */
    @FormUrlEncoded
    @POST("revision/newMy/private/getInviteRecord")
    Observable<HttpResult<BaseMapToListBean<TuiGuangBean>>> getInviteRecord(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);


    ////获取我的收藏列表 返回各种收藏列表
    @FormUrlEncoded
    @POST("revision/newMy/private/getMyCollect")
    Observable<HttpResult<BaseMapToListBean<MyCollectBean>>> getMyCollect(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("type") int type);

    /**
     * sort is an int sent ahead of the paging fields. For example, sort 1, pageNum 1 and pageSize
     * 10 give sort=1&pageNum=1&pageSize=10.
     */
    @FormUrlEncoded
    @POST("topic/newSituation/public/allTopicList")
    Observable<HttpResult<BaseMapToListBean<CircleContentBean>>> allTopicList(@Field("sort") int sort, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Has the same field layout as allTopicList and the same CircleContentBean items, but reads
     * from the attention path.
     */
    @FormUrlEncoded
    @POST("topic/attention/private/attentionTopicList")
    Observable<HttpResult<BaseMapToListBean<CircleContentBean>>> attentionTopicList(@Field("sort") int sort, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * A no-argument POST that returns a plain List of AttentionBean, with no paging.
     * myAttentionList pages the same bean.
     */
    @POST("topic/attention/private/myAttentionFive")
    Observable<HttpResult<List<AttentionBean>>> myAttentionFive();

    /**
     * Pages the same AttentionBean items that myAttentionFive returns as a plain list.
     */
    @FormUrlEncoded
    @POST("topic/attention/private/myAttentionList")
    Observable<HttpResult<BaseMapToListBean<AttentionBean>>> myAttentionList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Pages TopicBean items. bestHotThree returns the same bean as a plain List with no fields
     * sent.
     */
    @FormUrlEncoded
    @POST("topic/newSituation/public/hotList")
    Observable<HttpResult<BaseMapToListBean<TopicBean>>> hotList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //话题
    @FormUrlEncoded
    @POST("topic/newSituation/private/userPublishTopic")
    Observable<HttpResult<Object>> userPublishTopic(@FieldMap Map<String, String> params);


    //话题
    @FormUrlEncoded
    @POST("topic/newSituation/private/userPublishDesc")
    Observable<HttpResult<CircleDetailBean>> userPublishDesc(@Field("tjId") String tjId);

    //话题
    @FormUrlEncoded
    @POST("topic/mine/private/userHomepagebyUserId")
    Observable<HttpResult<MapMineCircleBean>> userHomepagebyUserId(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * userHomepagebyUserId is overloaded, and the argument types pick the path. Adding a userId
     * String selects the newSituation path. The paging-only overload above posts to the topic/mine
     * path. Both parse a MapMineCircleBean.
     */
    @FormUrlEncoded
    @POST("topic/newSituation/private/userHomepagebyUserId")
    Observable<HttpResult<MapMineCircleBean>> userHomepagebyUserId(@Field("userId") String userId, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Sends tjId and content as the only form fields. An empty content string is still sent, while
     * null is omitted.
     */
    @FormUrlEncoded
    @POST("topic/mine/private/addPing")
    Observable<HttpResult<Object>> addPing(@Field("tjId") String tjId, @Field("content") String content);

    //点击赞
    @FormUrlEncoded
    @POST("topic/mine/private/clickZan")
    Observable<HttpResult<Object>> clickZan(@Field("tjId") String tjId);

    /**
     * The parameter is called tjId, but its value is sent under the userId key.
     */
    @FormUrlEncoded
    @POST("topic/mine/private/attentionUser")
    Observable<HttpResult<Object>> attentionUser(@Field("userId") String tjId);

    /**
     * The parameter is called tjId, but its value is sent under the tudId key.
     */
    @FormUrlEncoded
    @POST("topic/mine/private/deletePing")
    Observable<HttpResult<Object>> deletePing(@Field("tudId") String tjId);

    /**
     * Sends one tjId field and expects an untyped payload. The key matches the one used by addPing
     * and clickZan.
     */
    @FormUrlEncoded
    @POST("topic/mine/private/deleteMyDongtai")
    Observable<HttpResult<Object>> deleteMyDongtai(@Field("tjId") String tjId);

    /**
     * Sends headImage as a text value; no file is uploaded. The multipart call here,
     * releaseDynamicImg, returns a String payload.
     */
    @FormUrlEncoded
    @POST("my/message/private/updateHeadImage")
    Observable<HttpResult<Object>> updateHeadImage(@Field("headImage") String headImage);

    //获取话题红人
    @POST("topic/newSituation/public/bestHotThree")
    Observable<HttpResult<List<TopicBean>>> bestHotThree();

    /**
     * sort is a String here, while allTopicList and attentionTopicList send it as an int. Both
     * forms reach the body as text, but a null sort here drops the field.
     */
    @FormUrlEncoded
    @POST("topic/newSituation/private/hotTopicDesc")
    Observable<HttpResult<TopicDetailBean>> hotTopicDesc(@Field("thId") String thId, @Field("sort") String sort);

}
