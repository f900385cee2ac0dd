/*
 * Popup for picking a price range. Preset buttons fill the low and high fields, and the reset and
 * finish buttons report to a PriceListener and close the popup.
 */
package com.fenvolix.dispatch.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvolix.common.widget.BasePopWindow;
import com.fenvolix.dispatch.R;

/**
 * 实现PriceListener完成监听
 */
public class PricePopWindow extends BasePopWindow {
    /**
     * Filled by the ButterKnife binding in initView and null until then.
     */
    @BindView(R.id.et_low)
    EditText etLow;
    @BindView(R.id.et_high)
    EditText etHigh;
    private PriceListener listener;

    public PricePopWindow(Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Presets only write the text fields and report nothing until finish, so the user can still
     * edit them; for example, rb_2 sets 100 and 499.
     */
    @OnClick({R.id.rb_1, R.id.rb_2, R.id.rb_3, R.id.rb_4})
    public void selectPrice(View view) {
        switch (view.getId()) {
            case R.id.rb_1:
                etLow.setText("0");
                etHigh.setText("100");
                break;
            case R.id.rb_2:
                etLow.setText("100");
                etHigh.setText("499");
                break;
            case R.id.rb_3:
                etLow.setText("499");
                etHigh.setText("1000");
                break;
            case R.id.rb_4:
                etLow.setText("1000");
                // The top preset leaves high empty, so finish then reports "1000" and an empty
                // string.
                etHigh.setText("");
                break;
        }
    }

    @OnClick({R.id.tv_rest, R.id.tv_finish})
    public void clickEvents(View view) {
        // With no listener, reset and finish do nothing and the popup stays open, because dismiss
        // is skipped too.
        if (listener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_finish:
                // Values are trimmed only, so they may be empty, non-numeric, or have low above
                // high.
                String low = etLow.getText().toString().trim();
                String high = etHigh.getText().toString().trim();
                listener.onDone(low, high);
                break;
            case R.id.tv_rest:
                listener.onRest();
                break;
        }
        // Reached only when a listener is set, after it has been notified.
        dismiss();
    }

    public void setListener(PriceListener listener) {
        this.listener = listener;
    }

    @Override
    public int getViewId() {
        return R.layout.pop_price;
    }

    public interface PriceListener {
        void onRest();

        void onDone(String low, String high);
    }
}
