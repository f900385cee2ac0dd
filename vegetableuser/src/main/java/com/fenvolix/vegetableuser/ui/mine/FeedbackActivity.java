/*
 * Collects free-text feedback from the user and sends it to the server. init makes the title bar's
 * left button close the screen. clickEvent trims the text, refuses blank input with a toast, and
 * calls userFeedBack with the stored user id. On a result it shows a success toast and closes.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BaseActivity;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.util.RxDataTool;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.SpUtil;
import com.fenvolix.vegetableuser.util.ToastUtil;
import com.fenvolix.vegetableuser.widget.TopTitleBar;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.ttb)
    TopTitleBar ttb;
    @BindView(R.id.et_feedback_content)
    EditText etFeedbackContent;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Needs no extras; the user id comes from SpUtil when the user submits.
     */
    public static void startMe(Context cxt) {
        cxt.startActivity(new Intent(cxt, FeedbackActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void init() {
        // Passes this activity so the title bar's left button can finish it.
        ttb.setLeftFinish(this);
    }

    @OnClick(R.id.tv_confirm)
    public void clickEvent(View view) {
        // The user id is read on every submit, not cached, so the value in SpUtil at tap time is
        // the one sent.
        String userId = SpUtil.getUserId();
        // Trimming means text made only of spaces or newlines counts as empty and is not sent.
        String content = etFeedbackContent.getText().toString().trim();
        if(RxDataTool.isEmpty(content)){
            ToastUtil.showShortToastDefault("内容不能为空");
            return;
        }
        // The request is tied to lifeSubject through RxUtil.io_main, the same way the other
        // screens here send requests.
        ApiUtil.getApi().userFeedBack(userId,content)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object object) {
                        ToastUtil.showShortToastDefault("提交成功！");
                        // The screen closes only after receiveResult runs; without a result the
                        // typed text stays for another try.
                        FeedbackActivity.this.finish();
                    }
                });
    }

}
