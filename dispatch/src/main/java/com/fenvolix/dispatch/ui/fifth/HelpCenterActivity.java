/*
 * Help-center screen that loads two lists of problems, requested with types "1" and "2", into two
 * separate containers. Each returned problem becomes an inflated row that shows its title and
 * carries the problem object as its tag. One shared click listener reads that tag and opens the
 * detail screen for the problem's id.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.ProblemBean;
import com.fenvolix.dispatch.util.ApiUtil;

import java.util.List;

public class HelpCenterActivity extends BackActivity {

    @BindView(R.id.ll_container1)
    LinearLayout llContainer1;

    @BindView(R.id.ll_container2)
    LinearLayout llContainer2;

    private LayoutInflater inflater;

    /**
     * One listener serves every row and tells rows apart only by their tag.
     */
    private DetailListener detailListener;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, HelpCenterActivity.class));
    }

    @Override
    protected void init() {
        super.init();
        inflater = LayoutInflater.from(context);
        detailListener = new DetailListener();

        // The two requests run independently, so either container may fill first.
        getData("1", llContainer1);
        getData("2", llContainer2);
    }


    private void getData(String type, LinearLayout layout){
        ApiUtil.getApi().helpCenter(type)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<List<ProblemBean>>(context, false) {
                    @Override
                    public void receiveResult(List<ProblemBean> list) {
                        for (int i = 0; i < list.size(); i++) {
                            ProblemBean problemBean = list.get(i);
                            // Inflating with attachToRoot false applies the container's layout
                            // parameters but leaves attaching to addView. Rows are only appended:
                            // an empty list adds nothing, and a repeat call would add duplicates.
                            View view = inflater.inflate(R.layout.item_problem_list, layout, false);
                            ((TextView) view.findViewById(R.id.tv_title)).setText(problemBean.getShcTitle());
                            view.setOnClickListener(detailListener);
                            view.setTag(problemBean);
                            layout.addView(view);
                        }
                    }
                });
    }

    private class DetailListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Every row gets its tag before it is added to the container, so the tag is present by
            // the time any click arrives.
            ProblemBean problemBean = (ProblemBean) v.getTag();
            ProblemDetailActivity.startMe(context, problemBean.getShcId());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_center;
    }

}
