/*
 * Declares the server's endpoints for a Retrofit client. Every call is an HTTP POST whose reply is
 * wrapped in HttpResult and delivered as an RxJava Observable, which Retrofit needs an RxJava call
 * adapter to produce. Most calls send form-encoded fields. The approval, avatar, evaluation and
 * return-goods calls send multipart bodies with file parts. The sections follow the app's flows:
 * account, browsing, trolley, listings, then orders, payment and addresses.
 */
package com.fenvolix.vegetableuser.api;

import com.fenvolix.vegetableuser.bean.HttpResult;
import com.fenvolix.vegetableuser.bean.AddressBean;
import com.fenvolix.vegetableuser.bean.BannerBean;
import com.fenvolix.vegetableuser.bean.ClassifySubstanceBean;
import com.fenvolix.vegetableuser.bean.ClusterBean;
import com.fenvolix.vegetableuser.bean.GoodsPropertyBean;
import com.fenvolix.vegetableuser.bean.LatestPriceBean;
import com.fenvolix.vegetableuser.bean.ListingBean;
import com.fenvolix.vegetableuser.bean.MerchantdBean;
import com.fenvolix.vegetableuser.bean.MyListingDetailsBean;
import com.fenvolix.vegetableuser.bean.OrderBean;
import com.fenvolix.vegetableuser.bean.PayByBean;
import com.fenvolix.vegetableuser.bean.PayWXResultBean;
import com.fenvolix.vegetableuser.bean.SearchBean;
import com.fenvolix.vegetableuser.bean.TrolleyBean;
import com.fenvolix.vegetableuser.bean.VegClassifyBean;
import com.fenvolix.vegetableuser.bean.VegClassifyMenuBean;
import com.fenvolix.vegetableuser.bean.ManageTypeBean;
import com.fenvolix.vegetableuser.bean.MessageBean;
import com.fenvolix.vegetableuser.bean.MyProblemBean;
import com.fenvolix.vegetableuser.bean.StoreApproveEchoBean;
import com.fenvolix.vegetableuser.bean.UserLoginBean;

import com.google.gson.internal.LinkedTreeMap;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * The server's paths, relative to the base URL (system property "vegetableuser.host").
 */
public interface Api {

    /**
     * The data is the same UserLoginBean that userData returns.
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<HttpResult<UserLoginBean>> userLogin(@Field("phone") String phone, @Field("password") String password);

    /**
     * Sends an SMS code to the phone.
     */
    @FormUrlEncoded
    @POST("user/gainCode")
    Observable<HttpResult<String>> gainCode(@Field("phone") String phone);

    /**
     * Declared with a raw HttpResult, so any data in the reply reaches the caller untyped.
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<HttpResult> userRegister(@Field("phone") String phone, @Field("password") String password, @Field("code") String code);

    /**
     * Takes the same phone, password and code fields as userRegister but declares Object as its
     * data type.
     */
    @FormUrlEncoded
    @POST("user/forgetPassword")
    Observable<HttpResult<Object>> userForgetPassword(@Field("phone") String phone, @Field("password") String password, @Field("code") String code);

    @FormUrlEncoded
    @POST("store/approveReason")
    Observable<HttpResult<String>> getApproveReason(@Field("userId") String userId);

    /**
     * Takes only userId, as getApproveReason does, but answers a structured StoreApproveEchoBean
     * instead of a string.
     */
    @FormUrlEncoded
    @POST("store/approveEcho")
    Observable<HttpResult<StoreApproveEchoBean>> storeApproveEcho(@Field("userId") String userId);

    @POST("store/manageType")
    Observable<HttpResult<List<ManageTypeBean>>> getManageType();

    /**
     * Text parts userId, name, legalPerson, phone, idCard, state, typeId; the licence photo as
     * part "header".
     */
    @Multipart
    @POST("store/approve")
    Observable<HttpResult> userApprove(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part header);

    /**
     * Answers the same bean type as userLogin, looked up by userId instead of by credentials.
     */
    @FormUrlEncoded
    @POST("user/data")
    Observable<HttpResult<UserLoginBean>> userData(@Field("userId") String userId);

    /**
     * Answers the URL of the new avatar.
     */
    @Multipart
    @POST("user/updateHeadImg")
    Observable<HttpResult<String>> updateUserHeadImg(@Part("userId") RequestBody userId, @Part MultipartBody.Part header);

    /**
     * The old and new passwords both go as plain form fields, next to userId.
     */
    @FormUrlEncoded
    @POST("user/updatePassword")
    Observable<HttpResult<Object>> updateUserPassword(@Field("userId") String userId, @Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

    /**
     * Like the other update calls here, it declares Object as its data type, so callers get no
     * typed result.
     */
    @FormUrlEncoded
    @POST("user/updateUserName")
    Observable<HttpResult<Object>> updateUserName(@Field("userId") String userId, @Field("userName") String userName);

    /**
     * The code is the one gainCode sent to the new phone.
     */
    @FormUrlEncoded
    @POST("user/updatePhone")
    Observable<HttpResult<Object>> updatePhone(@Field("userId") String userId, @Field("phone") String phone, @Field("code") String code);

    /**
     * The feedback text goes as a single content field.
     */
    @FormUrlEncoded
    @POST("user/feedback")
    Observable<HttpResult<Object>> userFeedBack(@Field("userId") String userId, @Field("content") String content);

    /**
     * page is the row offset (0, 10, 20…).
     */
    @FormUrlEncoded
    @POST("user/newsList")
    Observable<HttpResult<List<MessageBean>>> newsList(@Field("userId") String userId, @Field("page") int page);

    /**
     * Unlike the other paged calls, offset and size go as strings, and the page size field is
     * named size rather than limit.
     */
    @FormUrlEncoded
    @POST("help/problems")
    Observable<HttpResult<List<MyProblemBean>>> myProblem(@Field("offset") String offset, @Field("size") String size);

    // Browsing (paged lists take the row offset 0, limit, 2 * limit… and the page size limit)

    @FormUrlEncoded
    @POST("index/banner")
    Observable<HttpResult<List<BannerBean>>> getshuffling(@Field("userId") String userId);

    /**
     * The user's location text.
     */
    @FormUrlEncoded
    @POST("index/position")
    Observable<HttpResult<String>> getPositioning(@Field("userId") String userId);

    /**
     * Has no fields, so it is not form-encoded; it answers the flat list of categories without
     * their goods.
     */
    @POST("goods/types")
    Observable<HttpResult<List<VegClassifyBean>>> getGoodsType();

    /**
     * Data as PanicBuyingBean: endTime (seconds left) and snapUpGoods.
     */
    @FormUrlEncoded
    @POST("snapUp/index")
    Observable<HttpResult<Object>> getSnapUpGoods(@Field("userId") String userId);

    /**
     * The data stays an Object, as in getSnapUpGoods, so the caller converts it. For example,
     * offset 20 with limit 10 asks for the third page.
     */
    @FormUrlEncoded
    @POST("snapUp/list")
    Observable<HttpResult<Object>> getMoreSnapUpGoods(@Field("offset") int offset, @Field("limit") int limit, @Field("userId") String userId);

    /**
     * Takes no offset or limit; getMoreGroupBuyingGoods takes both and answers the same
     * ClusterBean list type.
     */
    @FormUrlEncoded
    @POST("groupBuying/index")
    Observable<HttpResult<List<ClusterBean>>> getGroupBuyingGoods(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("groupBuying/list")
    Observable<HttpResult<List<ClusterBean>>> getMoreGroupBuyingGoods(@Field("offset") int offset, @Field("limit") int limit, @Field("userId") String userId);

    /**
     * Paged with offset and limit like the other browsing lists, and sent with the userId.
     */
    @FormUrlEncoded
    @POST("goods/newestOffer")
    Observable<HttpResult<List<LatestPriceBean>>> getNewestOffer(@Field("offset") int offset, @Field("limit") int limit, @Field("userId") String userId);

    /**
     * Major categories, each with its subtypes and their goods.
     */
    @POST("goods/allTypes")
    Observable<HttpResult<List<VegClassifyMenuBean>>> getAllGoodsType();

    /**
     * typeId picks the category; offset and limit page through its goods as in the other browsing
     * lists.
     */
    @FormUrlEncoded
    @POST("goods/byType")
    Observable<HttpResult<List<ClassifySubstanceBean>>> getGoodsByType(@Field("offset") int offset, @Field("limit") int limit, @Field("typeId") String typeId);

    /**
     * The keyword goes as a form field, so Retrofit URL-encodes it along with the body.
     */
    @FormUrlEncoded
    @POST("goods/search")
    Observable<HttpResult<List<SearchBean>>> getGoodsByKeyWord(@Field("offset") int offset, @Field("limit") int limit, @Field("keyword") String keyword);

    /**
     * 按商品查找商家
     */
    @FormUrlEncoded
    @POST("goods/suppliers")
    Observable<HttpResult<MerchantdBean>> findByGoodsIdToSupplier(@Field("goodsId") String goodsId, @Field("offset") int offset, @Field("userId") String userId);

    /**
     * The price levels of a merchant's goods.
     */
    @FormUrlEncoded
    @POST("goods/property")
    Observable<HttpResult<List<GoodsPropertyBean>>> goodsProperty(@Field("shangjiaGoodsId") String shangjiaGoodsId);

    // Trolley

    @FormUrlEncoded
    @POST("shopCar/add")
    Observable<HttpResult<Object>> addShopCar(@Field("type") String type, @Field("userId") String userId, @Field("goodsId") String goodsId, @Field("shangjiaGoodsId") String shangjiaGoodsId,
                                             @Field("propertyName") String propertyName, @Field("num") String num, @Field("priceLevelId") String priceLevelId);

    /**
     * Not paged: the whole trolley comes back in one list.
     */
    @FormUrlEncoded
    @POST("shopCar/list")
    Observable<HttpResult<List<TrolleyBean>>> myShopCar(@Field("userId") String userId);

    /**
     * type "1" adds one, "2" takes one away.
     */
    @FormUrlEncoded
    @POST("shopCar/handle")
    Observable<HttpResult<Object>> handleShopCar(@Field("carId") String carId, @Field("type") String type);

    /**
     * carIds: "id1,id2"
     */
    @FormUrlEncoded
    @POST("shopCar/delete")
    Observable<HttpResult<Object>> deleteCarByIds(@Field("carIds") String carIds);

    // Listings (清单)

    @FormUrlEncoded
    @POST("listing/list")
    Observable<HttpResult<List<ListingBean>>> findAllDetailedAccount(@Field("userId") String userId);

    /**
     * Uses a raw HttpResult, so any data in the reply reaches the caller untyped.
     */
    @FormUrlEncoded
    @POST("listing/delete")
    Observable<HttpResult> deleteAccount(@Field("detailedAccountId") String detailedAccountId);

    /**
     * goods: JSON array of GoodsBean.
     */
    @FormUrlEncoded
    @POST("listing/add")
    Observable<HttpResult> addDetailedList(@Field("goods") String goods, @Field("name") String name, @Field("userId") String userId);

    /**
     * Only the offset is sent, so the server decides the page size.
     */
    @FormUrlEncoded
    @POST("listing/items")
    Observable<HttpResult<List<MyListingDetailsBean>>> detailedAccountItem(@Field("detailedId") String detailedId, @Field("offset") int offset);

    /**
     * num is sent as a string, as the other count fields are.
     */
    @FormUrlEncoded
    @POST("listing/updateCount")
    Observable<HttpResult<Object>> updateGoodsCount(@Field("num") String num, @Field("detailedAccountItemId") String detailedAccountItemId);

    /**
     * ids: "'12','15'"
     */
    @FormUrlEncoded
    @POST("listing/deleteItems")
    Observable<HttpResult> deleteGoods(@Field("ids") String ids, @Field("detailedId") String detailedId);

    /**
     * Each argument becomes a form field of the same name, all of them strings, price and num
     * included.
     */
    @FormUrlEncoded
    @POST("listing/addItem")
    Observable<HttpResult> addDetailedAccountItem(@Field("shangjiaGoodsId") String shangjiaGoodsId, @Field("num") String num, @Field("unit") String unit, @Field("levelName") String levelName,
                                                  @Field("price") String price, @Field("typeId") String typeId, @Field("detailedId") String detailedId, @Field("levelPropertyId") String levelPropertyId);

    /**
     * Sends the listing id, oldItemId and the full new item together, twelve fields in all.
     */
    @FormUrlEncoded
    @POST("listing/updateItem")
    Observable<HttpResult> updateDetailedAccountItem(@Field("detailedId") String detailedId, @Field("oldItemId") String oldItemId, @Field("shangjiaGoodsId") String shangjiaGoodsId,
                                                     @Field("goodsName") String goodsName, @Field("price") String price, @Field("num") String num, @Field("unit") String unit,
                                                     @Field("shangjiaId") String shangjiaId, @Field("supplierName") String supplierName, @Field("propertyName") String propertyName,
                                                     @Field("userId") String userId, @Field("propertyId") String propertyId);

    // Orders, payment and addresses (goods: JSON array of GoodsPayBean)

    /**
     * Data: the default address (AddressBean) or null.
     */
    @FormUrlEncoded
    @POST("address/default")
    Observable<HttpResult> findDefalAddress(@Field("userId") String userId);

    /**
     * Not paged: all of the user's addresses come back in one list.
     */
    @FormUrlEncoded
    @POST("address/list")
    Observable<HttpResult<List<AddressBean>>> addressList(@Field("userId") String userId);

    /**
     * All seven address fields go in one form, and the default flag goes as the string field
     * defau.
     */
    @FormUrlEncoded
    @POST("address/save")
    Observable<HttpResult> saveAddress(@Field("userId") String userId, @Field("addrId") String addrId, @Field("name") String name, @Field("phone") String phone,
                                       @Field("area") String area, @Field("addr") String addr, @Field("defau") String defau);

    /**
     * Needs both userId and addrId, as deleteAddress does.
     */
    @FormUrlEncoded
    @POST("address/setDefault")
    Observable<HttpResult> setDefaultAddress(@Field("userId") String userId, @Field("addrId") String addrId);

    /**
     * Answers a raw HttpResult, like the other address changes.
     */
    @FormUrlEncoded
    @POST("address/delete")
    Observable<HttpResult> deleteAddress(@Field("userId") String userId, @Field("addrId") String addrId);

    /**
     * type "1": a new order of the goods.
     */
    @FormUrlEncoded
    @POST("order/payByAli")
    Observable<HttpResult<PayByBean>> payByAli(@Field("type") String type, @Field("goods") String goods, @Field("userId") String userId, @Field("addrId") String addrId);

    /**
     * type "2": pays the order already made.
     */
    @FormUrlEncoded
    @POST("order/payByAli")
    Observable<HttpResult<LinkedTreeMap>> payByAli(@Field("type") String type, @Field("orderNumber") String orderNumber);

    /**
     * Sends the same goods, userId and addrId as the type "1" payByAli, but without a type field
     * and to its own path.
     */
    @FormUrlEncoded
    @POST("order/payByAliDetailedList")
    Observable<HttpResult<PayByBean>> payByAliDetailedList(@Field("goods") String goods, @Field("userId") String userId, @Field("addrId") String addrId);

    /**
     * Sends the same fields as the goods form of payByAli, but answers a PayWXResultBean instead
     * of a PayByBean.
     */
    @FormUrlEncoded
    @POST("order/payByWeixin")
    Observable<HttpResult<PayWXResultBean>> payByWeixin(@Field("type") String type, @Field("goods") String goods, @Field("userId") String userId, @Field("addrId") String addrId);

    /**
     * Posts to the same path as the overload above. With only type and orderNumber, the data is an
     * untyped LinkedTreeMap, which Gson builds for a JSON object when no bean type is given.
     */
    @FormUrlEncoded
    @POST("order/payByWeixin")
    Observable<HttpResult<LinkedTreeMap>> payByWeixin(@Field("type") String type, @Field("orderNumber") String orderNumber);

    /**
     * Sends the same fields as payByAliDetailedList and answers a PayWXResultBean.
     */
    @FormUrlEncoded
    @POST("order/payByWeixinDetailedList")
    Observable<HttpResult<PayWXResultBean>> payByWeixinDetailedList(@Field("goods") String goods, @Field("userId") String userId, @Field("addrId") String addrId);

    /**
     * state goes as a string; only the offset is sent, so the server decides the page size.
     */
    @FormUrlEncoded
    @POST("order/list")
    Observable<HttpResult<List<OrderBean>>> findMyOrder(@Field("userId") String userId, @Field("state") String state, @Field("offset") int offset);

    /**
     * Like the next two calls, it sends only orderNumber, the value OrderAdapter passes to its
     * delete, confirmGoods and cancel callbacks.
     */
    @FormUrlEncoded
    @POST("order/delete")
    Observable<HttpResult> deleteOrder2(@Field("orderNumber") String orderNumber);

    /**
     * Sends only orderNumber and answers a raw HttpResult.
     */
    @FormUrlEncoded
    @POST("order/confirmReceipt")
    Observable<HttpResult> confirmationReceipt(@Field("orderNumber") String orderNumber);

    /**
     * Sends only orderNumber, like deleteOrder2 and confirmationReceipt.
     */
    @FormUrlEncoded
    @POST("order/cancel")
    Observable<HttpResult> cancelOrder(@Field("orderNumber") String orderNumber);

    /**
     * Text parts goodsid, orderid, likeState, user_id, content; the photo as part "header".
     */
    @Multipart
    @POST("order/evaluate")
    Observable<HttpResult> pingjia(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part header);

    /**
     * Answers OrderBean rows like findMyOrder, with no state filter and paged by offset only.
     */
    @FormUrlEncoded
    @POST("returnGoods/list")
    Observable<HttpResult<List<OrderBean>>> findAllReturnGoods(@Field("userId") String userId, @Field("offset") int offset);

    /**
     * Text parts orderId, goodsId, userId, content; the photos as parts "img".
     */
    @Multipart
    @POST("returnGoods/apply")
    Observable<HttpResult> applyReturnGoods(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> imgs);
}
