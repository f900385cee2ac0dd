/*
 * Shows a chef profile summary fetched from the server and four rows that open the authority form,
 * recipes, orders and wallet. ButterKnife binds the header, texts and row clicks in onCreate. A
 * failed fetch closes the screen.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvolix.common.api.ExceptionHandle;
import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.ChiefCenterBean;
import com.fenvolix.dispatch.util.ApiUtil;

public class ChiefCenterActivity extends BackActivity {

    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_type)
    TextView tvType;
    public static void startMe(Context context) {

        context.startActivity(new Intent(context, ChiefCenterActivity.class));
    }

    @Override
    protected void init() {
        super.init();
        // The header image and texts are filled only when the request succeeds.
        ApiUtil.getApi().chefCentre()
                .compose(RxUtil.<ChiefCenterBean>io_main(lifeSubject))
                .subscribe(new BaseObserver<ChiefCenterBean>(context) {
                    @Override
                    public void receiveResult(ChiefCenterBean t) {
                        GlideUtil.showCircleImg(t.getHeadImage(), ivHeader);
                        tvName.setText(t.getNikeName());
                        // Labels are prefixed here; the server values are shown as they come.
                        tvStatus.setText("工作经验:" + t.getChefExperience());
                        tvType.setText("所属级别:" + t.getChefLevel());
                    }

                    // After the base error handling, the screen closes instead of staying with
                    // empty fields.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        super.onError(throwable);
                        finish();
                    }
                });
    }

    /**
     * Each row id opens one destination; an id not listed does nothing.
     */
    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4})
    public void clickEvents(View v) {
        switch (v.getId()) {
            case R.id.ll_1:
                ChiefAuthorityActivity.startMe(context);
                break;
            case R.id.ll_2:
                MyCaiPuActivity.startMe(context);
                break;
            case R.id.ll_3:
                ChiefOrderActivity.startMe(context);
                break;
            case R.id.ll_4:
                // The wallet screen receives the literal "3" as its argument.
                MyWalletActivity.startMe(context,"3");
                break;     
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds fields and clicks through ChiefCenterActivity_ViewBinding; the returned Unbinder
        // is not kept.
        ButterKnife.bind(this);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chief_center;
    }
}
