/*
 * Fetches the banner entries for an info id and hands them to a Banner widget and to the
 * implementer. The request goes through the shared API with RxUtil's io-to-main transformer. On a
 * non-empty result, the widget gets the list of banner URLs first, and then onBannerSuccess
 * receives the full bean list.
 */
package com.fenvolix.dispatch.method;

import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.App;
import com.fenvolix.dispatch.bean.BannerBean;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.widget.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：获取广告接口
 */
public interface BannerMethod {

    default void getBanner(String infoId, Banner banner) {
        ApiUtil.getApi().getBanner(infoId)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<List<BannerBean>>(App.getAppInstance().getCurrentActivity()) {
                    @Override
                    public void receiveResult(List<BannerBean> result) {
                        // An empty list leaves both the widget and the callback untouched.
                        if (result.size() > 0) {
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < result.size(); i++) {
                                list.add(result.get(i).getBannerUrl());
                            }
                            banner.setViewUrls(list);
                            BannerMethod.this.onBannerSuccess(result);
                        }
                    }
                });
    }


    void onBannerSuccess(List<BannerBean> beans);
}
