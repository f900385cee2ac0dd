/*
 * Builds and publishes a circle post made of text, an optional topic, an optional address and a
 * list of photos or videos. Topic and address arrive as bus events from the picker screens this
 * activity opens, and they are kept as view tags. On submit, addOne turns the form into a
 * parameter map. If there are media items, they are uploaded one by one first and their URLs are
 * added as JSON; then the post request is sent. Bus registration happens in getLayoutId and is
 * undone in onDestroy.
 */
package com.fenvolix.dispatch.ui.second;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.BasePhotoVideoListActivity;
import com.fenvolix.common.base.ImageBean;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.common.util.RxParamUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.CircleContentAdapter;
import com.fenvolix.dispatch.bean.TopicBean;
import com.fenvolix.dispatch.event.TaskEvent;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.RxBusUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmitCircleActivity extends BasePhotoVideoListActivity {
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, SubmitCircleActivity.class));
    }

    //内容
    @BindView(R.id.et_content)
    EditText etContent;
    //话题
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //地址
    @BindView(R.id.tv_address)
    TextView tvAddress;
    //上传完后 的 对象
    List<CircleContentAdapter.ImgTypeBean> imgTypeBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        // Registers for the PoiItem and TopicBean events below. The unregister in onDestroy pairs
        // with this.
        RxBusUtil.register(this);
        return R.layout.activity_submit_circle;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Subscribe
    public void setAddress(PoiItem poiItem) {
        //设置地址
        tvAddress.setText(poiItem.getTitle());
        // The whole PoiItem is kept as the tag, so addOne can read its coordinates later.
        tvAddress.setTag(poiItem);
    }

    @Subscribe
    public void setAddress(TopicBean bean) {
        //设置话题
        tvTitle.setText(bean.getThTitle());
        // The TopicBean is kept as the tag, so addOne can read its thId.
        tvTitle.setTag(bean);
    }

    @Override
    protected void setAddImg(ImageBean imageBean) {
        super.setAddImg(imageBean);
        // The add placeholder gets the upload icon after the base class has set it up.
        imageBean.setImgRes(R.drawable.ic_upload_image);
    }

    @OnClick(R.id.tv_address)
    public void selectAddress() {
        //选择地址
        SelectAddressActivity.startMe(context);
    }

    @OnClick(R.id.tv_title)
    public void selectTopic() {
        // "-1" is passed to the topic screen as it is.
        HotTopicActivity.startMe(context, "-1");
    }


    @OnClick(R.id.tv_action_bar_right_text)
    public void addOne() {
        //添加新数据
        String content = etContent.getText().toString().trim();
        String th = tvTitle.getText().toString().trim();
        String address = tvAddress.getText().toString().trim();
        // Only the text is required; the topic and the address may be left empty.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortToast("信息不能为空");
            return;
        }
        //发布动态
        final Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(th)) {
            // A non-empty topic text is taken to mean that the tag holds the TopicBean stored with
            // it.
            map.put("thId", ((TopicBean) tvTitle.getTag()).getThId());
            map.put("thTitle", th);
        }
        if (!TextUtils.isEmpty(address)) {
            // Coordinates are sent as decimal strings, so a longitude of 116.4 becomes "116.4".
            LatLonPoint latLonPoint = ((PoiItem) tvAddress.getTag()).getLatLonPoint();
            map.put("tjAddr", address);
            map.put("tjLongitude", String.valueOf(latLonPoint.getLongitude()));
            map.put("tjLatitude", String.valueOf(latLonPoint.getLatitude()));
        }
        map.put("tjContent", content);
        // A non-empty list still goes through uploadImg even if no item has a path. The filter
        // then drops every item, and the post goes out with tjImages set to "[]".
        if (adapter.getDataList().size() > 0) {
            uploadImg(adapter.getDataList(), map);
        } else {
            addOneWithoutImages(map);
        }
    }

    private void uploadImg(List<ImageBean> list, final Map<String, String> params) {
        // Each file with a path is uploaded as "img1". concatMap runs the uploads one after
        // another, so URLs arrive in list order. Videos get type "2", everything else "1".
        Observable.fromIterable(list)
                .filter(new Predicate<ImageBean>() {
                    @Override
                    public boolean test(ImageBean imageBean) throws Exception {
                        LogUtil.d(TAG, "test:" + imageBean.getImgPath());
                        return !TextUtils.isEmpty(imageBean.getImgPath());
                    }
                }).concatMap(new Function<ImageBean, ObservableSource<CircleContentAdapter.ImgTypeBean>>() {
            @Override
            public ObservableSource<CircleContentAdapter.ImgTypeBean> apply(final ImageBean imageBean) throws Exception {
                LogUtil.d(TAG, "apply:" + imageBean.getImgPath());
                return ApiUtil.getApi().releaseDynamicImg(RxParamUtil.get("img1", new File(imageBean.getImgPath()))).compose(RxUtil.noIoMain(lifeSubject)).flatMap(new Function<String, ObservableSource<CircleContentAdapter.ImgTypeBean>>() {
                    @Override
                    public ObservableSource<CircleContentAdapter.ImgTypeBean> apply(String s) throws Exception {
                        CircleContentAdapter.ImgTypeBean imgTypeBean = new CircleContentAdapter.ImgTypeBean();
                        imgTypeBean.setUrl(s);
                        LogUtil.d(TAG, "CircleContentAdapter.ImgTypeBean:" + s);
                        imgTypeBean.setType(imageBean.isVideo() ? "2" : "1");
                        return Observable.just(imgTypeBean);
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<CircleContentAdapter.ImgTypeBean>(context) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Clearing here makes a repeated submit start from an empty list, so URLs from an
                // earlier run are not sent again.
                imgTypeBeans.clear();
                LogUtil.d(SubmitCircleActivity.this.TAG, "onSubscribe:" + imgTypeBeans.size());
            }

            @Override
            public void receiveResult(CircleContentAdapter.ImgTypeBean s) {
                imgTypeBeans.add(s);
                LogUtil.d(SubmitCircleActivity.this.TAG, "receiveResult:" + s.getUrl());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                LogUtil.d(SubmitCircleActivity.this.TAG, "onComplete" + imgTypeBeans.size());
                // Reached only when every upload has succeeded. An error ends the stream without
                // onComplete, so the post is not sent. Gson writes the list as a JSON array
                // string.
                params.put("tjImages", new Gson().toJson(imgTypeBeans));
                addOneWithoutImages(params);
            }
        });
    }

    /**
     * Used both for text-only posts and after uploads. On success it shows a toast, posts a
     * TaskEvent on the bus and closes the screen.
     */
    private void addOneWithoutImages(Map<String, String> map) {
        ApiUtil.getApi().userPublishTopic(map).compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver(context, false) {
                    @Override
                    public void receiveResult(Object o) {
                        ToastUtil.showShortToast("发表成功");
                        RxBusUtil.postEvent(new TaskEvent());
                        finish();
                    }
                });
    }

}
