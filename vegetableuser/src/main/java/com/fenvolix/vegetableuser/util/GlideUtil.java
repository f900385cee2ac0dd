/*
 * Thin Glide wrappers that load an image into an ImageView from a URL, a local file path, a
 * resource id, or a URL cropped to a circle. Each load passes the view to Glide.with, which ties
 * the load to that view's screen.
 */
package com.fenvolix.vegetableuser.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideUtil {

    public static void showWithUrl(String url, ImageView view) {
        Glide.with(view).load(url).into(view);
    }

    public static void showWithPath(String path, ImageView view) {
        // path must not be null, because new File(null) throws.
        Glide.with(view).load(new File(path)).into(view);
    }

    public static void showWithRes(int res, ImageView view) {
        Glide.with(view).load(res).into(view);
    }

    public static void showCircleImg(String url, ImageView view) {
        Glide.with(view).load(url).apply(RequestOptions.circleCropTransform()).into(view);
    }
}
