/*
 * Shows a titled dialog that asks for a count, checks the typed text and hands it, with a position
 * chosen by the caller, to a CountListener. Callers build it with a title, register a listener,
 * then call show(int). show(int) stores the position, shows the dialog, focuses and clears the
 * field and opens the soft keyboard. onClick handles both buttons: it hides the keyboard and
 * dismisses on cancel, or on a confirm whose text passes the checks.
 */
package com.fenvolix.dispatch.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvolix.common.util.InputManagerUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;

/**
 * <pre>
 *     desc: 设置商品弹框
 * </pre>
 */
public class SetGoodsCountDialog extends Dialog implements View.OnClickListener {

        private Context context;
    private String title;
    private TextView tvTitle;
    private EditText etValue;
    private CountListener listener;

    /**
     * Set only by show(int) and passed back unchanged in onSetCount, so the caller can tell which
     * row the count belongs to.
     */
    private int position;//当前选中的position

    public SetGoodsCountDialog(Context context, String title) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.title = title;
        init();
    }

    public void setListener(CountListener listener) {
        this.listener = listener;
    }

    private void init() {
        setContentView(R.layout.dialog_set_goods_num);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        etValue = (EditText) findViewById(R.id.et_value);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_cancle).setOnClickListener(this);
        tvTitle.setText(title);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            String num = etValue.getText().toString().trim();
            if (TextUtils.isEmpty(num)) {
                ToastUtil.showShortToast("更新值不能为空");
                return;
            }
            // Any value beginning with 0 is refused, so both "0" and "05" show the invalid-value
            // toast. Other text is passed on as the trimmed string, not parsed into a number.
            if (num.startsWith("0")) {
                ToastUtil.showShortToast("数值不合法");
                return;
            }
            if (null != listener) {
                listener.onSetCount(position, num);
            }
        }
        // Runs for both buttons and for a valid confirm, but the early returns above skip it, so
        // the dialog stays open after a failed check.
        InputManagerUtil.getInstances(context).hideSoftInput(etValue);
        dismiss();
    }

    /**
     * 展示窗口
     */
    public void show(int position) {
        this.position = position;
        super.show();
        etValue.requestFocus();
        InputManagerUtil.getInstances(context).totleShowSoftInput();
        etValue.setText("");
    }

    public interface CountListener {

        void onSetCount(int position, String count);
    }
}
