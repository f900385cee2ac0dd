/*
 * Static shortcuts for loading an image into an ImageView with Glide; Glide.with(imageView) ties
 * each request to that view's lifecycle.
 */
package com.fenvolix.common.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/** Loads pictures into image views: by URL, file path or resource; cropped to fill, whole (big) or round. */
public class GlideUtil {

    public static void showWithUrl(String url, ImageView imageView) {
        // centerCrop fills the view and trims the overflow, whereas showBigPic's fitCenter shows
        // the whole picture, possibly with empty margins.
        Glide.with(imageView).load(url).centerCrop().into(imageView);
    }

    public static void showWithPath(String path, ImageView imageView) {
        // The path is wrapped in a File so Glide reads it from local storage rather than treating
        // it as a URL.
        Glide.with(imageView).load(new File(path)).centerCrop().into(imageView);
    }

    public static void showWithRes(int res, ImageView imageView) {
        Glide.with(imageView).load(res).into(imageView);
    }

    public static void showBigPic(String url, ImageView imageView) {
        Glide.with(imageView).load(url).fitCenter().into(imageView);
    }

    public static void showCircleImg(String url, ImageView imageView) {
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void showCircleWithPath(String path, ImageView imageView) {
        Glide.with(imageView).load(new File(path)).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
