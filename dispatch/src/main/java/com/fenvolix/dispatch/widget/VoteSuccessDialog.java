/*
 * Success dialog on the shared dialog_success layout, naming the event that was voted for.
 */
package com.fenvolix.dispatch.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.WelfareDetailBean;

/** Tells that the vote in the public-benefit event was counted. */
public class VoteSuccessDialog extends Dialog {

    /**
     * bean and its getPublicBenefit() must be non-null; the main title goes into a two-line
     * thank-you message.
     */
    public VoteSuccessDialog(Context context, WelfareDetailBean bean) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.dialog_success);
        ((TextView) findViewById(R.id.tv_content)).setText(String.format("投票成功\n感谢您为“%s”投票", bean.getPublicBenefit().getPbMainTitle()));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }
}
