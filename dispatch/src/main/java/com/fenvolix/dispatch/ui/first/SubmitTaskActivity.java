/*
 * Creates a task from a name, content, price and at least one photo, then opens payment for it.
 * Tapping the action-bar text checks the inputs, then uploads each chosen image one by one and
 * gathers the returned URLs into one comma-joined string. Once all uploads complete, the task is
 * submitted with that string as missionImage, and the response's order number is passed to the
 * payment dialog with the entered price. The start and end time labels each open a date-time
 * picker that writes into the tapped label.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.fenvolix.dispatch.bean.OrderBean;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.PayDialogHelper;
import com.fenvolix.dispatch.util.SelectDateUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 发布任务
 */
public class SubmitTaskActivity extends BasePhotoListActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_price)
    EditText tvPrice;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, SubmitTaskActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_task;
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time})
    public void selectTime(View view) {
        // The tapped label itself is passed, so one handler serves both the start and end time.
        SelectDateUtil.showCupertinoDateTime(context, (TextView) view);
    }

    @Override
    protected void setAddImg(ImageBean addImg) {
        super.setAddImg(addImg);
        // Sets the icon of the add-photo slot after the base class configures it.
        addImg.setImgRes(R.drawable.ic_upload_image);

    }

    @OnClick(R.id.tv_action_bar_right_text)
    public void addOne() {
        String content = etContent.getText().toString().trim();
        String price = tvPrice.getText().toString().trim();
        String name = etName.getText().toString().trim();

        // Fields are trimmed first, so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(price)
                ||  TextUtils.isEmpty(name)) {
            ToastUtil.showShortToast("信息不能为空");
            return;
        }

        // imgs comes from the base photo activity; its values are the file paths uploaded below.
        if (imgs.size() == 0) {
            ToastUtil.showShortToast("至少一张图");
            return;
        }

        // The image URLs are added to these parameters only after every upload finishes.
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("missionContent", content);
        params.put("missionPrice", price);
        uploadImg(imgs.values(), params);
    }


    /**
     * Uploads each non-empty path as its own request; the requests run side by side through
     * flatMap, so URLs may arrive in an order other than the paths' order.
     */
    private void uploadImg(Collection<String> values, Map<String, String> params) {

        //过滤空字符串
        Observable.fromIterable(values)
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        LogUtil.d(TAG, "test:" + s);
                        // Empty paths are skipped; if all are empty, no upload runs and
                        // missionImage is sent as "".
                        return !TextUtils.isEmpty(s);
                    }
                })
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        // Each request's own thread switching is done by noIoMain, while
                        // subscribeOn below starts the source on an io thread.
                        return ApiUtil.getApi().releaseDynamicImg(RxParamUtil.get("img1", new File(s)))
                                .compose(RxUtil.noIoMain(lifeSubject));
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(context) {
                    // This builder belongs to this one subscription, so URLs from an earlier
                    // submit attempt are never mixed in.
                    StringBuilder builder = new StringBuilder();

                    @Override
                    public void receiveResult(String s) {
                        LogUtil.d(TAG, "receiveResult:" + s);
                        builder.append(s)
                                .append(",");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Drops the trailing comma: "a,b," becomes "a,b", and stays empty when no
                        // image was uploaded.
                        String urls = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
                        LogUtil.d(TAG, "onComplete" + urls);
                        params.put("missionImage", urls);
                        addOneWithoutImages(params);
                    }
                });
    }

    private void addOneWithoutImages(Map<String, String> params) {
        ApiUtil.getApi().sendActivityMission(params)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<OrderBean>(context, false) {
                    @Override
                    public void receiveResult(OrderBean bean) {
                        // The price sent to payment is the same trimmed string that was submitted
                        // as missionPrice.
                        PayDialogHelper.showPayDialog(context, params.get("missionPrice"), bean.getOrderNumber(),
                                "3");
                    }
                });
    }

}
