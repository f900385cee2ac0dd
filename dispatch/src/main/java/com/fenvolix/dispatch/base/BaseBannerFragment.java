/*
 * Fragment version of the banner base: init binds the banner, loads its images through GlideUtil
 * and sends clicks to a full-screen viewer over the same urls. setBannerUrl splits on a pipe and
 * setBannerUrl1 on a semicolon, and both overwrite the shared array.
 */
package com.fenvolix.dispatch.base;

import android.text.TextUtils;
import android.view.View;

import com.fenvolix.common.base.BaseFragment;
import com.fenvolix.common.util.BigImageUtil;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.widget.Banner;

import java.util.Arrays;

public abstract class BaseBannerFragment extends BaseFragment implements Banner.OnBannerItemClickListener {
    private Banner mBanner;

    @Override
    protected void init(View rootView) {
        mBanner = rootView.findViewById(R.id.banner);
        mBanner.setImageLoader((context, path, imageView) -> GlideUtil.showWithUrl(path, imageView));
        mBanner.setOnBannerItemClickListener(this);
    }
    private String[] headerimg;
    @Override
    public void onItemClick(int position) {
        BigImageUtil.toBigNetImage(context, position,headerimg);
    }
    protected void setBannerUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            // The pipe is escaped because split takes a regex, and a bare "|" matches the empty
            // string and would split between every character. "a.jpg|b.jpg" gives two urls.
            headerimg = url.split("\\|");
            mBanner.setViewUrls(Arrays.asList(headerimg));
        }
    }
    protected void setBannerUrl1(String url) {
        if (!TextUtils.isEmpty(url)) {
            headerimg = url.split(";");
            mBanner.setViewUrls(Arrays.asList(headerimg));
        }
    }

}
