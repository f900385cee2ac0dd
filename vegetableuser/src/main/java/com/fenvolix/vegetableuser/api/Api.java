package com.fenvolix.vegetableuser.api;

import com.fenvolix.vegetableuser.bean.HttpResult;
import com.fenvolix.vegetableuser.bean.ManageTypeBean;
import com.fenvolix.vegetableuser.bean.StoreApproveEchoBean;
import com.fenvolix.vegetableuser.bean.UserLoginBean;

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

    @FormUrlEncoded
    @POST("user/login")
    Observable<HttpResult<UserLoginBean>> userLogin(@Field("phone") String phone, @Field("password") String password);

    /**
     * Sends an SMS code to the phone.
     */
    @FormUrlEncoded
    @POST("user/gainCode")
    Observable<HttpResult<String>> gainCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("user/register")
    Observable<HttpResult> userRegister(@Field("phone") String phone, @Field("password") String password, @Field("code") String code);

    @FormUrlEncoded
    @POST("user/forgetPassword")
    Observable<HttpResult<Object>> userForgetPassword(@Field("phone") String phone, @Field("password") String password, @Field("code") String code);

    @FormUrlEncoded
    @POST("store/approveReason")
    Observable<HttpResult<String>> getApproveReason(@Field("userId") String userId);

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
}
