/*
 * Fills help-center rows, each showing a question title. Tapping a row opens
 * CommonShowWebViewActivity with a fixed title at WebUrl.HELPCENTERDETAIL followed by that
 * problem's id.
 */
package com.fenvolix.vegetableuser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.api.WebUrl;
import com.fenvolix.vegetableuser.bean.MyProblemBean;
import com.fenvolix.vegetableuser.ui.mine.CommonShowWebViewActivity;
import com.fenvolix.vegetableuser.util.ViewHolder;

/**
 * 我的帮助中心
 *
 */
public class MyProblemAdapter extends BaseRecyclerViewAdapter<MyProblemBean> {
    public MyProblemAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void onBind(final MyProblemBean myProblemBean, ViewHolder holder, int position) {
        TextView tv = holder.getView(R.id.tv_help_center);
        tv.setText(myProblemBean.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is appended as plain text with no separator added, so the base URL must
                // already end where the id belongs.
                CommonShowWebViewActivity.startMe(context, "帮助详情", WebUrl.HELPCENTERDETAIL + myProblemBean
                        .getProblemId());
            }
        });
    }


}
