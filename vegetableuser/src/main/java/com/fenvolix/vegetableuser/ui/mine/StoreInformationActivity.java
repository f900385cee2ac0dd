/*
 * Shows the store certification data the server holds for the signed-in user, as read-only text.
 * init runs the base setup, then requests storeApproveEcho once for the user id. When the answer
 * arrives, each label gets a Chinese caption plus the returned value, and the license image is
 * loaded from its URL. Nothing is edited or sent back; opening the screen again fetches the data
 * again.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BackActivity;
import com.fenvolix.vegetableuser.bean.StoreApproveEchoBean;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.SpUtil;

/**
 * 店铺信息: what the store submitted for certification.
 */
public class StoreInformationActivity extends BackActivity {

    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_legal_person)
    TextView tvLegalPerson;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_license)
    ImageView ivLicense;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, StoreInformationActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_information;
    }

    @Override
    protected void init() {
        // The base setup runs before the request is made.
        super.init();
        ApiUtil.getApi().storeApproveEcho(SpUtil.getUserId())
                .compose(RxUtil.<StoreApproveEchoBean>io_main(lifeSubject))
                .subscribe(new BaseObserver<StoreApproveEchoBean>(context) {
                    @Override
                    public void receiveResult(StoreApproveEchoBean bean) {
                        // A null field from the server prints as the caption followed by "null".
                        tvStoreName.setText("店铺名称：" + bean.getName());
                        tvTypeName.setText("主营分类：" + bean.getTypeName());
                        tvLegalPerson.setText("法人姓名：" + bean.getLegalPerson());
                        tvIdCard.setText("身份证号：" + bean.getIdcard());
                        tvPhone.setText("联系电话：" + bean.getPhone());
                        // The license is loaded from a URL, not from a local file.
                        GlideUtil.showWithUrl(bean.getLicense(), ivLicense);
                    }
                });
    }
}
