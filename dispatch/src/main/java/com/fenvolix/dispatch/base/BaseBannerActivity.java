/*
 * Puts an image banner above a scrolling area, loads the banner images, routes banner clicks to a
 * full-screen viewer, and fades in the action bar background as the content scrolls past the
 * banner. Subclasses call setBannerUrl with a semicolon-separated list. The array from that split
 * is the same one onItemClick later hands to the viewer.
 */
package com.fenvolix.dispatch.base;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.widget.NestedScrollView;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.util.BigImageUtil;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.widget.MyActionBar;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.widget.Banner;

import java.util.Arrays;

public abstract class BaseBannerActivity extends BackActivity implements Banner.OnBannerItemClickListener {

    private Banner mBanner;
    private NestedScrollView nestedScrollView;
    private MyActionBar myActionBar;

    @Override
    protected void init() {
        super.init();
        mBanner = findViewById(R.id.banner);
        nestedScrollView = findViewById(R.id.nsv);
        myActionBar = findViewById(R.id.mab);
        mBanner.setImageLoader((context, path, imageView) -> GlideUtil.showWithUrl(path, imageView));
        mBanner.setOnBannerItemClickListener(this);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int bannerHeight = mBanner.getHeight();
                // Clamps the scroll offset into 0..bannerHeight, so progress runs from 0 to 255.
                // With a 400px banner, scrollY 200 gives top 200 and progress (int)(0.5*255) =
                // 127, and any scroll past 400 stays at 255. Before layout the height is 0, so
                // 0f/0f gives NaN, which casts to alpha 0.
                int top = Math.min(Math.max(Math.abs(scrollY), 0), bannerHeight);
                int progress = (int) ((float) top / (float) bannerHeight * 255);

                myActionBar.setBackgroundColor(Color.argb(progress, 218, 0, 20));
            }
        });
    }
    /**
     * Holds the last split url list and stays null until setBannerUrl gets a non-empty string.
     * onItemClick indexes it by the clicked banner position.
     */
    private String[] headerimg;

    /**
     * 设置banner
     */
    protected void setBannerUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            // String.split drops trailing empty pieces, so "a.jpg;b.jpg;" yields two urls. A null
            // or empty url leaves both the banner and headerimg unchanged.
            headerimg = url.split(";");
            mBanner.setViewUrls(Arrays.asList(headerimg));
        }
    }



    @Override
    public void onItemClick(int position) {
        BigImageUtil.toBigNetImage(context, position,headerimg);

    }
}
