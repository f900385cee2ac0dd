/*
 * Opens a full-screen dialog holding a ViewPager of images loaded from the given URLs. Each page
 * is a fresh ImageView, created on demand and removed when the pager drops it, and tapping any
 * page dismisses the whole dialog.
 */
package com.fenvolix.common.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** Shows pictures full screen, one a page, starting at position; a tap closes them. */
public class BigImageUtil {

    public static void toBigNetImage(Context context, int position, String[] urls) {
        // Null or empty input shows nothing, which also keeps the clamp below from producing index
        // -1.
        if (urls == null || urls.length == 0) {
            return;
        }
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page is its own view, so instantiateItem returns the ImageView as the
                // page's key.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                ImageView imageView = new ImageView(context);
                imageView.setOnClickListener(v -> dialog.dismiss());
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                GlideUtil.showBigPic(urls[index], imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // The start page is clamped into range: with three URLs, position -2 opens page 0 and
        // position 7 opens page 2.
        pager.setCurrentItem(Math.min(Math.max(position, 0), urls.length - 1));
        dialog.setContentView(pager);
        dialog.show();
    }
}
