/*
 * Lets the user score a product from an order, write a comment and attach photos, then submits the
 * evaluation. The order number and product id come in as intent extras and are read in
 * getLayoutId. The rating bar copies its value into tvScore, and that text is later sent as the
 * score. On confirm, any photos are uploaded first and the strings they return are joined with
 * semicolons into pingjiaImages before the form is posted. On success the screen posts a
 * CommentGoodsEvent and closes.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RatingBar;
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
import com.fenvolix.dispatch.event.CommentGoodsEvent;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.RxBusUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class CommentGoodsActivity extends BasePhotoListActivity {

    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.rb)
    RatingBar ratingBar;

    private String orderNumber;
    private String goodsId;

    /**
     * The order number travels under the key "id" and the product id under "bean"; getLayoutId
     * reads them back with the same keys.
     */
    public static void startMe(Context context, String orderNumber, String goodsId) {
        Intent intent = new Intent(context, CommentGoodsActivity.class);
        intent.putExtra("id", orderNumber);
        intent.putExtra("bean", goodsId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        Intent intent = getIntent();
        orderNumber = intent.getStringExtra("id");
        goodsId = intent.getStringExtra("bean");

        return R.layout.activity_comment_goods;
    }

    @Override
    protected void setAddImg(ImageBean bean) {
        super.setAddImg(bean);
        // Sets the inherited maxsize to 3 and gives the add-image placeholder the upload icon each
        // time the placeholder is set up.
        maxsize = 3;
        bean.setImgRes(R.drawable.ic_upload_image);
    }

    @Override
    protected void init() {
        super.init();
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The score is sent as this text, so 4.5 stars becomes "4.5"; if the bar is never
                // moved, tvScore keeps its layout text.
                tvScore.setText(String.valueOf(rating));
            }
        });
    }

    @OnClick(R.id.tv_confirm)
    public void comment() {
        String comment = etComment.getText().toString().trim();
        // Only the comment text is required, and input made only of whitespace counts as empty
        // after trim.
        if(TextUtils.isEmpty(comment)) {
            ToastUtil.showLongToast("信息不能为空");
            return;
        }
        String score = tvScore.getText().toString();

        Map<String, String> map = new HashMap<>();
        map.put("orderNumber", orderNumber);
        map.put("productId", goodsId);
        map.put("evaluateFenshu", score);
        map.put("pingjiaContent", comment);

        // The check uses the map's size and not its contents, so a map holding only empty paths
        // still goes through uploadImg, where those paths are filtered out and pingjiaImages ends
        // up empty.
        if (imgs.size() > 0) {
            uploadImg(map);
        } else {
            uploadParams(map);
        }
    }

    private void uploadImg(Map<String, String> params) {
        // Each non-empty path is uploaded in its own request as part "img1". Because of flatMap
        // the requests can overlap, so the returned strings may arrive in any order.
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
                        return ApiUtil.getApi().releaseDynamicImg(RxParamUtil.get("img1", new File(s))).compose(RxUtil.noIoMain(lifeSubject));
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(context) {

                    // Created in onSubscribe, so every new subscription starts with an empty
                    // buffer.
                    StringBuilder builder;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        builder = new StringBuilder();
                    }

                    @Override
                    public void receiveResult(String s) {
                        builder.append(s).append(";");
                        LogUtil.d(CommentGoodsActivity.this.TAG, "receiveResult:" + s);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LogUtil.d(CommentGoodsActivity.this.TAG, "onComplete" + builder.toString());
                        // Drops the trailing separator, e.g. "a.jpg;b.jpg;" becomes "a.jpg;b.jpg",
                        // and stays empty when no photo was uploaded.
                        params.put("pingjiaImages", builder.length() > 0
                                ? builder.substring(0, builder.length() - 1) : "");
                        // Runs only after all uploads finish; if one fails, onComplete is never
                        // called and the comment is not posted.
                        uploadParams(params);
                    }

                });
    }

    private void uploadParams(Map<String, String> map) {
        ApiUtil.getApi().pingJiaProduct(map)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context, false) {
                    @Override
                    public void receiveResult(Object o) {
                        // The event is posted before finish(), so other screens learn of the new
                        // comment while this one closes.
                        RxBusUtil.postEvent(new CommentGoodsEvent());
                        ToastUtil.showLongToast("评论成功");
                        finish();
                    }
                });
    }
}
