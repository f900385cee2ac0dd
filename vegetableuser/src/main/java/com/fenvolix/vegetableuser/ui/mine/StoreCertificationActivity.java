/*
 * Store certification form. The user enters store name, legal person, phone and ID card number,
 * picks a main business category from a spinner filled from the server, and attaches an image; all
 * of it is submitted as one multipart request. The saved state value sets the mode. When it is
 * "4", the refusal reason and the earlier submission are loaded, the button reads resubmit, and a
 * new image is optional. imagePath, an override of BasePhotoActivity, builds the image part that
 * the submit click sends. The spinner listener keeps the chosen category id.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.adapter.ManageTypeAdapter;
import com.fenvolix.vegetableuser.base.BasePhotoActivity;
import com.fenvolix.vegetableuser.bean.HttpResult;
import com.fenvolix.vegetableuser.bean.ManageTypeBean;
import com.fenvolix.vegetableuser.bean.StoreApproveEchoBean;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.RxDataTool;
import com.fenvolix.vegetableuser.util.RxParamUtil;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.SpUtil;
import com.fenvolix.vegetableuser.util.ToastUtil;
import com.fenvolix.vegetableuser.widget.TopTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 店铺认证
 */
public class StoreCertificationActivity extends BasePhotoActivity {

    @BindView(R.id.ttb)
    TopTitleBar ttb;
    @BindView(R.id.et_store_name)
    EditText etStoreName;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_refuse_reason)
    TextView tvRefuseReason;
    /**
     * Type id of the selected category. It stays null until the spinner reports a selection and is
     * then sent as typeId.
     */
    String manageTypeBeanId;

    /**
     * Image part built by imagePath. It stays null until an image is chosen and is required on
     * submit unless state is "4".
     */
    MultipartBody.Part part;
    /**
     * Copy of the saved state, read in init. It chooses the mode and is sent back unchanged as the
     * state part.
     */
    String state;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_certification;
    }

    /**
     * 状态为4时显示不通过原因并回显店铺信息
     */
    @Override
    protected void init() {
        super.init();
        ttb.setLeftFinish(this);
        state = SpUtil.getValue("state");
        getManageType();

        // The reason and the stored details are fetched by two independent requests, so either can
        // arrive first.
        if ("4".equals(state)) {
            ApiUtil.getApi().getApproveReason(SpUtil.getUserId())
                    .compose(RxUtil.<String>io_main(lifeSubject))
                    .subscribe(new BaseObserver<String>(context) {
                        @Override
                        public void receiveResult(String value) {
                            tvRefuseReason.setText(value);
                        }
                    });

            // 获取店铺审核回显
            getStoreInfo();

            tvConfirm.setText("重新提交");
        } else {
            // Outside state "4" the reason view is removed from the layout instead of being left
            // empty.
            tvRefuseReason.setVisibility(View.GONE);
        }


    }

    /**
     * 获取店铺信息
     */
    private void getStoreInfo() {
        ApiUtil.getApi().storeApproveEcho(SpUtil.getUserId())
                .compose(RxUtil.<StoreApproveEchoBean>io_main(lifeSubject))
                .subscribe(new BaseObserver<StoreApproveEchoBean>(context) {
                    @Override
                    public void receiveResult(StoreApproveEchoBean bean) {
                        String idcard = bean.getIdcard();
                        String legalPerson = bean.getLegalPerson();
                        String name = bean.getName();
                        String phone = bean.getPhone();
                        String url = bean.getLicense();
                        bean.getTypeName();

                        // The fields are filled from the server copy, so a resubmission starts
                        // from the earlier values. The image is only shown from its URL and no
                        // part is built, so resubmitting without a new pick sends part as null.
                        etIdCard.setText(idcard);
                        etUserName.setText(legalPerson);
                        etStoreName.setText(name);
                        etPhone.setText(phone);
                        GlideUtil.showWithUrl(url, ivImg);

                    }
                });
    }

    /**
     * 主营分类
     */
    public void getManageType() {
        // The list starts empty and is shared with the adapter. The response is added to this same
        // list, so notifyDataSetChanged shows it without a new adapter.
        List<ManageTypeBean> manageTypeBeanList =new ArrayList<>();
        ManageTypeAdapter manageTypeAdapter = new ManageTypeAdapter(context, manageTypeBeanList);
        ApiUtil.getApi()
                .getManageType()
                .compose(RxUtil.<List<ManageTypeBean>>io_main(lifeSubject))
                .subscribe(new BaseObserver<List<ManageTypeBean>>(context) {
                    @Override
                    public void receiveResult(List<ManageTypeBean> data) {
                        manageTypeBeanList.addAll(data);
                        manageTypeAdapter.notifyDataSetChanged();
                    }
                });
        // The adapter is attached before the request answers, so the spinner shows no items at
        // first.
        spinner.setAdapter(manageTypeAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // position indexes the same list the adapter displays, so it stays in range once
                // items exist.
                ManageTypeBean bean = manageTypeBeanList.get(position);
                manageTypeBeanId = bean.getTypeId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @OnClick({R.id.tv_confirm, R.id.iv_img})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_img:
                changeHeaderImg();
                break;
            case R.id.tv_confirm:

                // All four inputs are trimmed, so a field with only spaces counts as empty.
                String storeName = etStoreName.getText().toString().trim();
                String userName = etUserName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String idCard = etIdCard.getText().toString().trim();
                if (RxDataTool.isEmpty(storeName)
                        || RxDataTool.isEmpty(userName)
                        || RxDataTool.isEmpty(phone)
                        || RxDataTool.isEmpty(idCard)
                ) {
                    ToastUtil.showShortToastDefault("内容不能为空");
                    return;
                }

                // A new image is demanded only on a first submission. For example, state "4" with
                // no new photo passes this check, because the earlier image stands.
                if (!"4".equals(state) && RxDataTool.isEmpty(part)) {
                    ToastUtil.showShortToastDefault("图片需要上传一张");
                    return;
                }

                String userId = SpUtil.getUserId();
                Map<String, RequestBody> param = new HashMap<>();
                // Each value becomes its own RequestBody through RxParamUtil, and the map key is
                // the part name.
                param.put("userId", RxParamUtil.get(userId));
                param.put("name", RxParamUtil.get(storeName));
                param.put("legalPerson", RxParamUtil.get(userName));
                param.put("phone", RxParamUtil.get(phone));
                param.put("idCard", RxParamUtil.get(idCard));
                param.put("state", RxParamUtil.get(state));
                param.put("typeId", RxParamUtil.get(manageTypeBeanId));


                ApiUtil.getApi()
                        .userApprove(param, part)
                        .compose(RxUtil.<HttpResult>bindLifeNoMap(lifeSubject))
                        .subscribe(new BaseObserver<HttpResult>(context) {
                            @Override
                            public void receiveResult(HttpResult value) {
                                // The server message is always shown. The screen closes only on an
                                // ok result; otherwise the filled form stays for another try.
                                ToastUtil.showShortToastDefault(value.getMsg());
                                if (value.isOk()) finish();
                            }
                        });


                break;
        }
    }


    @Override
    public void imagePath(String name, String path) {
        // Same part shape as the avatar upload in SettingCenterActivity: part name "header" and a
        // file name built from the millisecond count.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), new File(path));
        MultipartBody.Part body = MultipartBody.Part.createFormData("header", "android" + System.currentTimeMillis() + ".jpg", requestFile);
        GlideUtil.showWithPath(path, ivImg);
        // A later pick replaces the earlier part, so only the last chosen image is sent.
        this.part = body;
    }


    public static void startMe(Context context) {
        context.startActivity(new Intent(context, StoreCertificationActivity.class));
    }
}
