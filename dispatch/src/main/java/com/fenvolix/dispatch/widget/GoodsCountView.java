/*
 * A quantity stepper: a number label sits between add and remove buttons. The buttons move the
 * count by gap, and tapping the label opens SetGoodsCountDialog so a count can be typed. Each path
 * checks the new value against minNum and against maxNum, where a maxNum of -1 lifts the upper
 * limit. An accepted value is written to the label and to number, then passed to the optional
 * NumberListener with the view's tag. While isSingle is set, every change is refused with a toast.
 */
package com.fenvolix.dispatch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;

public class GoodsCountView extends RelativeLayout implements View.OnClickListener {

    private TextView tvNumber;
    private View ivAdd, ivRemove;

    private Context context;

    private boolean isSingle = false;
    private String number = "1";
    /**
     * Kept as text and parsed with Integer.parseInt at each check, so it must be an integer string
     * or those checks throw NumberFormatException.
     */
    private String minNum = "1";
    private int gap = 1;
    private int maxNum = 99;

    public GoodsCountView(Context context) {
        this(context, null);
    }

    public GoodsCountView(Context context, AttributeSet a) {
        super(context, a);
        this.context = context;
        init();
    }

    private void init() {
        inflate(context, R.layout.view_goods_count, this);
        tvNumber = findViewById(R.id.tv_number);
        ivAdd = findViewById(R.id.iv_add);
        ivRemove = findViewById(R.id.iv_remove);
        ivAdd.setOnClickListener(this);
        ivRemove.setOnClickListener(this);
        // Binding attaches the label's click to inputNumber; add and remove already use this class
        // as their listener above.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_number)
    public void inputNumber() {
        if (isSingle) {
            ToastUtil.showShortToast("抢购商品只能买1件");
            return;
        }
        SetGoodsCountDialog dialog = new SetGoodsCountDialog(context, "输入数量");
        dialog.setListener(new SetGoodsCountDialog.CountListener() {
            @Override
            public void onSetCount(int count, String temp) {
                // Here temp is the typed text; with minNum "2" and maxNum 10, typing 1 or 12 is
                // refused with a toast and the count stays as it was.
                if (Integer.parseInt(temp) < Integer.parseInt(minNum)) {
                    ToastUtil.showShortToast("不能低于最低数量" + minNum);
                    return;
                }
                if (maxNum != -1 && Integer.parseInt(temp) > maxNum) {
                    ToastUtil.showShortToast("不能大于最大数量" + maxNum);
                    return;
                }

                number = temp;
                tvNumber.setText(number);
                if (listener != null) {
                    listener.onNumberChange(Integer.parseInt(temp), getTag());
                }
            }
        });
        dialog.show(0);
    }

    public void setNumbewr(String count) {
        number = count;
        if (ivAdd.getVisibility() == View.INVISIBLE) {
            tvNumber.setText("x" + count);
        } else {
            tvNumber.setText(count);
        }
    }

    public void hideButtons() {
        ivAdd.setVisibility(INVISIBLE);
        ivRemove.setVisibility(INVISIBLE);
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public void setMinNum(String minNum) {
        this.minNum = minNum;
        // Setting a minimum also resets the shown count to that minimum, so call setNumbewr
        // afterwards if a different starting count is wanted.
        setNumbewr(minNum);
    }

    public String getNumber() {
        return number;
    }

    public void setSingle(boolean single) {
        this.isSingle = single;
    }

    @Override
    public void onClick(View view) {
        if (isSingle) {
            ToastUtil.showShortToast("抢购商品只能买1件");
            return;
        }
        // The current count is read back from the label rather than from number, so the label must
        // hold plain digits at this point.
        int count = Integer.parseInt(tvNumber.getText().toString().trim());
        switch (view.getId()) {
            case R.id.iv_add:
                // For example count 5, gap 2, maxNum 6: 5 + 2 = 7 exceeds 6, so the toast shows
                // and the label keeps 5.
                count += gap;
                if (maxNum != -1 && count > maxNum) {
                    ToastUtil.showShortToast("不能大于最大数量" + maxNum);
                    return;
                }

                tvNumber.setText(String.valueOf(count));
                break;
            case R.id.iv_remove:
                // Removal is refused when the step would take the count below minNum.
                if (count - gap < Integer.parseInt(minNum)) {
                    ToastUtil.showShortToast("不能低于最低数量" + minNum);
                    return;
                }

                count -= gap;
                tvNumber.setText(String.valueOf(count));
                break;
            default:
                break;
        }
        // Reached once no refusal has returned early; number follows count, and the listener gets
        // the new value with the tag.
        number = String.valueOf(count);
        if (listener != null) {
            listener.onNumberChange(count, getTag());
        }
    }

    public interface NumberListener {
        void onNumberChange(int number, Object tag);
    }

    private NumberListener listener;

    public void setListener(NumberListener listener) {
        this.listener = listener;
    }
}
