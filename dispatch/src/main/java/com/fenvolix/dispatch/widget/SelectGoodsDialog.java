/*
 * Bottom sheet for choosing a quantity. setData fills the picture and price, setMinNum sets
 * GoodsCountView's lower bound, and confirming hands the type and count to the listener before the
 * sheet closes.
 */
package com.fenvolix.dispatch.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.dispatch.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 选择商品数量: shows the goods' picture and price, and reports the chosen count with the type it
 * was opened with.
 */
public class SelectGoodsDialog extends BottomSheetDialog {

    /**
     * A tag from the caller, handed back unchanged with the count so one ConfirmListener can serve
     * several dialogs; ScoreChangeDialog uses the same callback.
     */
    private final String type;
    private final GoodsCountView goodsCountView;
    private ConfirmListener listener;

    public SelectGoodsDialog(@NonNull Context context, String type) {
        super(context);
        this.type = type;
        setContentView(R.layout.dialog_select_goods);
        goodsCountView = findViewById(R.id.gc);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (listener != null) {
                // The count is GoodsCountView's string as it stands; with no listener the tap only
                // closes the sheet.
                listener.onConfirm(this.type, goodsCountView.getNumber());
            }
            dismiss();
        });
    }

    public void setData(String images, String price) {
        if (!TextUtils.isEmpty(images)) {
            // images may hold several urls split by '|' or ';', and only the first is shown:
            // "a.jpg|b.jpg" shows a.jpg. A null or empty value leaves the picture as it was.
            GlideUtil.showWithUrl(images.split("[|;]")[0], (ImageView) findViewById(R.id.iv_face));
        }
        ((TextView) findViewById(R.id.tv_price)).setText("¥" + price);
    }

    public void setMinNum(String minNum) {
        goodsCountView.setMinNum(minNum);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm(String type, String count);
    }
}
