/*
 * Shows the content text of one public-benefit entry, which startMe passes in as the "bean" extra.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.WelfareDetailBean;

public class WelfareIntroduceActivity extends BackActivity {

    @BindView(R.id.tv_content)
    TextView tvContent;


    private WelfareDetailBean.PublicBenefitBean benefitBean;

    public static void startMe(Context context , WelfareDetailBean.PublicBenefitBean bean){
        Intent intent = new Intent(context,WelfareIntroduceActivity.class);
        intent.putExtra("bean",bean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Read when the layout is requested and used in init; opening the screen without the
        // "bean" extra leaves benefitBean null.
        benefitBean = (WelfareDetailBean.PublicBenefitBean) getIntent().getSerializableExtra("bean");

        return R.layout.activity_welfare_introduce;
    }

    @Override
    protected void init() {
        super.init();
        tvContent.setText(benefitBean.getPbContent());
    }
}
