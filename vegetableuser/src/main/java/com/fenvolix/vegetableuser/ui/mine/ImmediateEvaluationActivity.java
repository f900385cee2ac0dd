/*
 * Lets the user review a product from an order with a rating, some text and one photo. startMe
 * passes the goods and order ids, and init reads them back. clickEvent turns the three rating
 * boxes into one choice, asks for a photo, or submits. imagePath turns the chosen file into a
 * multipart part and shows a preview. evaluation checks the text and the photo, builds the form
 * fields, and sends them with the part through pingjia. The screen closes only when the server
 * reply reports success.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BasePhotoActivity;
import com.fenvolix.vegetableuser.bean.HttpResult;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.RxDataTool;
import com.fenvolix.vegetableuser.util.RxParamUtil;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.SpUtil;
import com.fenvolix.vegetableuser.util.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 立即评价
 */
public class ImmediateEvaluationActivity extends BasePhotoActivity {

    /**
     * The three rating boxes work as one single choice through clickEvent rather than as a
     * RadioGroup.
     */
    @BindView(R.id.cb_good)
    CheckBox cbGood;
    @BindView(R.id.cb_medium)
    CheckBox cbMedium;
    @BindView(R.id.cb_bad)
    CheckBox cbBad;

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_img)
    ImageView ivImg;

    /**
     * likeState starts at "1", matching the good box, so a user who never taps a rating still
     * sends a value.
     */
    String goodsId, likeState = "1", orderId;
    /**
     * Stays null until a photo is picked; evaluation refuses to submit while it is empty.
     */
    MultipartBody.Part part;

    /**
     * The order id is stored under "orderid", all lowercase, and init must read it under that
     * exact key.
     */
    public static void startMe(Context cxt, String goodsId, String orderid) {
        Intent intent = new Intent(cxt, ImmediateEvaluationActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("orderid", orderid);
        cxt.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_immediate_evaluation;
    }

    @Override
    protected void init() {
        super.init();
        Intent intent = getIntent();
        // Either value is null if the matching extra is missing, and that null goes through
        // RxParamUtil.get at submit time.
        goodsId = intent.getStringExtra("goodsId");
        orderId = intent.getStringExtra("orderid");
    }

    @Override
    public void imagePath(String source, String path) {
        // The file at path is sent as is, with no resizing or format check.
        MediaType mediaType = MediaType.parse("image/*");//数据类型为图片类型
        RequestBody body = RequestBody.create(mediaType, new File(path));
        // The form field name is "header", and the file name comes from the current time; a pick
        // at 1700000000000 ms becomes "android1700000000000.jpg".
        MultipartBody.Part formData = MultipartBody.Part.createFormData("header", "android" + System.currentTimeMillis() + ".jpg", body);
        GlideUtil.showWithPath(path,ivImg);
        // Each new pick replaces the previous part, so only the latest photo is sent.
        part = formData;
    }

    @OnClick({R.id.cb_good, R.id.cb_medium, R.id.cb_bad, R.id.iv_img, R.id.tv_confirm})
    public void clickEvent(View view) {
        switch (view.getId()) {
            // A CheckBox toggles itself on every tap, so each case sets all three boxes again to
            // keep exactly one checked, even when the user taps the box that is already checked.
            case R.id.cb_good:
                likeState = "1";
                cbGood.setChecked(true);
                cbMedium.setChecked(false);
                cbBad.setChecked(false);
                break;
            case R.id.cb_medium:
                // Medium maps to "2", just as good maps to "1" and bad to "3"; this string is sent
                // as likeState.
                likeState = "2";
                cbGood.setChecked(false);
                cbMedium.setChecked(true);
                cbBad.setChecked(false);
                break;
            case R.id.cb_bad:
                likeState = "3";
                cbGood.setChecked(false);
                cbMedium.setChecked(false);
                cbBad.setChecked(true);
                break;
            case R.id.iv_img:
                // Opens the photo picker from BasePhotoActivity.
                changeHeaderImg();
                break;
            case R.id.tv_confirm:
                evaluation();
                break;
            default:
                break;
        }
    }

    private void evaluation() {
        String etContentTxt = etContent.getText().toString().trim();
        // The text is trimmed first, so input made only of spaces is rejected before the photo is
        // checked.
        if(RxDataTool.isEmpty(etContentTxt)){
            ToastUtil.showShortToastDefault("内容不能为空");
            return;
        }
        // Checks the stored part, not the preview, so a photo must have gone through imagePath.
        if(RxDataTool.isEmpty(part)){
            ToastUtil.showShortToastDefault("图片需要上传一张");
            return;
        }
        String userId = SpUtil.getUserId();
        // Each form value is wrapped as a RequestBody by RxParamUtil.get, which pingjia needs for
        // its multipart fields.
        Map<String,RequestBody> map = new HashMap<>();
        map.put("goodsid",RxParamUtil.get(goodsId));
        map.put("orderid",RxParamUtil.get(orderId));
        map.put("likeState",RxParamUtil.get(likeState));
        map.put("user_id",RxParamUtil.get(userId));
        map.put("content",RxParamUtil.get(etContentTxt));

        // Uses bindLifeNoMap instead of io_main, so receiveResult gets the whole HttpResult, with
        // its message and status, rather than only the data.
        ApiUtil.getApi().pingjia(map,part)
                .compose(RxUtil.bindLifeNoMap(lifeSubject))
                .subscribe(new BaseObserver<HttpResult>(context) {
                    @Override
                    public void receiveResult(HttpResult httpResult) {
                        // The server's message is shown whether or not the call succeeded.
                        ToastUtil.showShortToastDefault(httpResult.getMsg());
                        // Only a successful result closes the screen; on failure the user keeps
                        // the text and photo to try again.
                        if(httpResult.isOk()){
                            ImmediateEvaluationActivity.this.finish();
                        }
                    }
                });
    }

}
