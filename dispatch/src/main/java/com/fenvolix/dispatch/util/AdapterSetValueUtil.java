/*
 * Binds an optional string to a view, hiding the view with GONE when the string is null or empty
 * so that it takes no layout space.
 */
package com.fenvolix.dispatch.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.common.util.GlideUtil;

public class AdapterSetValueUtil {
    public static void setImage(ImageView imageView, String image) {
        if (TextUtils.isEmpty(image)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // A non-empty string is loaded as a circular image through GlideUtil.
            GlideUtil.showCircleImg(image, imageView);
        }
    }

    public static void setText(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

}
