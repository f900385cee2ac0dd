/*
 * Shows a shop's name, score, sales count, address and introduction text from a ShopDetailBean
 * passed serialized in the intent. getLayoutId reads the bean before the base class runs init, and
 * init copies its values into the views.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.widget.MyTextView;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.ShopDetailBean;

public class ShopIntroduceActivity extends BackActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_address)
    MyTextView tvAddress;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    private ShopDetailBean bean;

    public static void startMe(Context context, ShopDetailBean bean) {
        Intent intent = new Intent(context, ShopIntroduceActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The bean is read here so it is set before init uses it; startMe must be the way this
        // screen is opened, or the extra is missing.
        bean = (ShopDetailBean) getIntent().getSerializableExtra("bean");
        return R.layout.activity_shop_introduce;
    }

    @Override
    protected void init() {
        super.init();
        tvName.setText(bean.getMerchantName());
        // The score is shown as a label plus the raw number, unlike the detail screen's rating
        // bar.
        tvScore.setText("店铺评分 "+bean.getMerchantScore());
        tvAddress.setText(bean.getAddress());
        tvNumber.setText("已售" + bean.getProductOrderCount());
        tvIntroduce.setText(bean.getMerchantIntroduce());
    }
}
