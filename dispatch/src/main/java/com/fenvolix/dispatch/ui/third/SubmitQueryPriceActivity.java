/*
 * Collects a text entry and up to three photos for a query-price submission, built on
 * BasePhotoListActivity. Tapping the action-bar text checks that the entry isn't blank, then
 * either uploads the picked images first or goes straight to uploadParams. Each non-empty image
 * path is uploaded in its own request, and the returned strings are joined with ";" into the
 * pingjiaImages parameter before uploadParams is called.
 */
package com.fenvolix.dispatch.ui.third;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.BasePhotoListActivity;
import com.fenvolix.common.base.ImageBean;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.common.util.RxParamUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SubmitQueryPriceActivity extends BasePhotoListActivity {

    public static void startMe(Context context) {
        Intent intent = new Intent(context, SubmitQueryPriceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_query_price;
    }

    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    protected void setAddImg(ImageBean imageBean) {
        super.setAddImg(imageBean);
        // Caps picks at three and sets the add tile's icon to the upload image. Both are set after
        // the base call so they win over any values the base assigns.
        maxsize = 3;
        imageBean.setImgRes(R.drawable.ic_upload_image);
    }

    @OnClick(R.id.tv_action_bar_right_text)
    public void addOne() {
        String str = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(str)) {
            ToastUtil.showShortToast("信息不能为空");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // imgs is the base class's map of picked images; an empty map skips uploading entirely.
        if (imgs.size() > 0)
            uploadImg(params);
        else
            uploadParams(params);

    }

    private void uploadImg(Map<String, String> params) {
        // Empty paths are dropped before upload. flatMap merges the uploads, so results may arrive
        // in completion order rather than in the order of imgs.
        Observable.fromIterable(imgs.values())
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        return !TextUtils.isEmpty(s);
                    }
                })
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        // Every image goes up as a part named img1, each in its own request.
                        return ApiUtil.getApi().releaseDynamicImg(RxParamUtil.get("img1", new File(s)))
                                .compose(RxUtil.noIoMain(lifeSubject));
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(context) {

                    // Created in onSubscribe so each subscription starts with an empty buffer.
                    StringBuilder builder;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        builder = new StringBuilder();
                    }

                    @Override
                    public void receiveResult(String s) {
                        builder.append(s).append(";");
                        LogUtil.d(SubmitQueryPriceActivity.this.TAG, "receiveResult:" + s);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LogUtil.d(SubmitQueryPriceActivity.this.TAG, "onComplete" + builder.toString());
                        // drop the trailing ";" separator
                        params.put("pingjiaImages", builder.length() > 0
                                ? builder.substring(0, builder.length() - 1) : "");
                        uploadParams(params);
                    }
                });
    }

    private void uploadParams(Map<String, String> map) {

    }
}
