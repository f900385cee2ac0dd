/*
 * Screen titled by its type extra. It hosts a TeHuiTypeFragment declared in its layout and passes
 * the type on, so the fragment's list query filters by it.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.dispatch.R;

public class TeHuiZhuanQuActivity extends BackActivity {
    @BindView(R.id.tv_action_bar_title)
    TextView tvTitle;
    private String type;

    public static void startMe(Context context, String type) {
        Intent intent = new Intent(context, TeHuiZhuanQuActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // type is read here rather than in init, and init relies on it already being set.
        type = getIntent().getStringExtra("type");
        return R.layout.activity_te_hui_zhuan_qu;
    }

    @Override
    protected void init() {
        super.init();
        TeHuiTypeFragment f = (TeHuiTypeFragment) getSupportFragmentManager()
                .findFragmentById(R.id.f);
        f.setType(type);
        // Types "1", "2" and "3" each get their own title; any other value leaves the bar title
        // unchanged.
        if ("1".equals(type)) {
            tvTitle.setText("低价专区");
        } else if ("2".equals(type)) {
            tvTitle.setText("优选专区");
        } else if ("3".equals(type)) {
            tvTitle.setText("五折限量购");
        }


    }
}
