/*
 * Builds an after-sales request for one goods line of an order and sends it as a multipart upload.
 * init shows the goods from the JSON extra and sets up a four-column photo grid. photo() opens the
 * picker, onActivityResult appends the returned paths, and showImages redraws the grid from paths
 * each time. paths is the single list that both the grid and the upload read, capped at MAX_IMG.
 * clickEvent requires a reason, posts the ids, user, reason and one "img" part per photo, and
 * closes only when the server reports success.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.adapter.ImageAdapter;
import com.fenvolix.vegetableuser.base.BaseActivity;
import com.fenvolix.vegetableuser.bean.HttpResult;
import com.fenvolix.vegetableuser.bean.ImageBean;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.util.GlideUtil;
import com.fenvolix.vegetableuser.util.RxDataTool;
import com.fenvolix.vegetableuser.util.RxParamUtil;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.SpUtil;
import com.fenvolix.vegetableuser.util.ToastUtil;
import com.fenvolix.vegetableuser.widget.SelectPhotoDialog;
import com.fenvolix.vegetableuser.widget.TopTitleBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 申请售后 for one goods of an order: the order page hands over the goods (goodsName, thumbnail,
 * unit, num, price as JSON); the user gives the reason and up to MAX_IMG photos.
 */
public class AfterSalesActivity extends BaseActivity implements ImageAdapter.selectPickListener {
    /**
     * Cap on photos: it sets the count passed to the picker, hides the add tile and stops extra
     * paths in onActivityResult.
     */
    private static final int MAX_IMG = 3;

    @BindView(R.id.ttb)
    TopTitleBar ttb;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_number_money)
    TextView tvNumberMoney;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.iv_face)
    ImageView ivFace;

    /**
     * Local file paths of the chosen photos, in the order they were picked. The grid and the
     * upload parts both read this list.
     */
    private final List<String> paths = new ArrayList<>();
    private ImageAdapter imageAdapter;
    private String orderId;
    private String goodsId;

    public static void startMe(Context context, String orderId, String goodsId, String jsonParam) {
        context.startActivity(new Intent(context, AfterSalesActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("goodsId", goodsId)
                .putExtra("json", jsonParam));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sales;
    }

    @Override
    protected void init() {
        ttb.setLeftFinish(this);
        orderId = getIntent().getStringExtra("orderId");
        goodsId = getIntent().getStringExtra("goodsId");
        // The extra is parsed as a flat map of strings. A missing extra makes Gson return null,
        // and then the whole goods block is skipped.
        Map<String, String> goods = new Gson().fromJson(getIntent().getStringExtra("json"), new TypeToken<Map<String, String>>() {
        }.getType());
        if (goods != null) {
            String num = goods.get("num");
            String price = goods.get("price");
            tvName.setText(goods.get("goodsName"));
            tvUnit.setText(goods.get("unit"));
            // Shows the count and the unit price side by side, e.g. "×3  ￥2.50". A missing key
            // prints as "null".
            tvNumberMoney.setText("×" + num + "  ￥" + price);
            // The total is computed only when both values are present. BigDecimal keeps the
            // decimals exact: "2.50" × "3" prints as ￥7.50.
            if (!RxDataTool.isEmpty(num) && !RxDataTool.isEmpty(price)) {
                tvMoney.setText("￥" + new BigDecimal(price).multiply(new BigDecimal(num)));
            }
            GlideUtil.showWithUrl(goods.get("thumbnail"), ivFace);
        }
        imageAdapter = new ImageAdapter(context, R.layout.item_image);
        imageAdapter.setListener(this);
        // Four tiles per row, so MAX_IMG photos plus the add tile fit in one row (3 + 1).
        rv.setLayoutManager(new GridLayoutManager(context, 4));
        rv.setAdapter(imageAdapter);
        showImages();
    }

    /**
     * The picked photos, then the add tile while fewer than MAX_IMG are picked.
     */
    private void showImages() {
        List<ImageBean> images = new ArrayList<>();
        for (String path : paths) {
            // 0 marks a photo tile. The add tile has a null path and the plus drawable instead.
            images.add(new ImageBean(path, 0));
        }
        if (paths.size() < MAX_IMG) {
            images.add(new ImageBean(null, R.drawable.ic_plus));
        }
        imageAdapter.refreshData(images);
    }

    @Override
    public void photo() {
        SelectPhotoDialog dialog = new SelectPhotoDialog(context);
        // Passes the number of free slots, e.g. 2 when 1 of 3 photos is already picked.
        dialog.setCount(MAX_IMG - paths.size());
        dialog.show();
    }

    @Override
    public void showImg(ImageBean imageBean, ImageView imageView) {
        GlideUtil.showWithPath(imageBean.getImgPath(), imageView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data can be null, for example when the picker is cancelled, so it is checked before the
        // result key is read.
        ArrayList<String> picked = data == null ? null : data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
        if (resultCode == RESULT_OK && picked != null) {
            for (String path : picked) {
                // The cap is checked again per path. With 2 picked and 2 returned, only the first
                // returned path is kept.
                if (paths.size() < MAX_IMG) {
                    paths.add(path);
                }
            }
            showImages();
        }
    }

    @OnClick(R.id.tv_confirm)
    public void clickEvent(View view) {
        // Only the reason is required. With no photos, paths is empty and only the text fields are
        // sent.
        String content = etContent.getText().toString().trim();
        if (RxDataTool.isEmpty(content)) {
            ToastUtil.showShortToastDefault("请输入申请原因");
            return;
        }
        Map<String, RequestBody> map = new HashMap<>();
        // Each text field is wrapped by RxParamUtil.get into its own RequestBody part.
        map.put("orderId", RxParamUtil.get(orderId));
        map.put("goodsId", RxParamUtil.get(goodsId));
        map.put("userId", RxParamUtil.get(SpUtil.getUserId()));
        map.put("content", RxParamUtil.get(content));
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            parts.add(MultipartBody.Part.createFormData("img", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
        }
        ApiUtil.getApi().applyReturnGoods(map, parts)
                .compose(RxUtil.<HttpResult>bindLifeNoMap(lifeSubject))
                .subscribe(new BaseObserver<HttpResult>(context) {
                    @Override
                    public void receiveResult(HttpResult result) {
                        ToastUtil.showShortToastDefault(result.getMsg());
                        // On failure the screen stays open so the user can try again; the message
                        // is shown in both cases.
                        if (result.isOk()) {
                            finish();
                        }
                    }
                });
    }
}
