/*
 * Form screen that creates a product, or updates one when an id arrives in the intent. In update
 * mode it first loads that product into the fields, and the confirm button then calls
 * updateProduct instead of addProduct. A picked photo is uploaded at once, and only the URL the
 * server returns is sent on save. That URL is kept as the ImageView's tag, which is the state
 * shared by the load, imagePath and submitInfo.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.BasePhotoActivity;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxParamUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.GoodsBean;
import com.fenvolix.dispatch.util.ApiUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds a product to the shop, or edits the one whose id it gets: picture (uploaded, its URL kept in
 * the image's tag), name, price and old price.
 */
public class AddGoodsActivity extends BasePhotoActivity {

    private ImageView ivFace;
    private EditText etName;
    private EditText etPrice;
    private EditText etPrice1;
    /**
     * Null in add mode. When set from the "id" extra, it selects updateProduct and is also sent as
     * productId.
     */
    private String productId;

    public static void startMe(Context context) {
        startMe(context, null);
    }

    /**
     * A null productId is still put as the extra, and getStringExtra then reads back null, which
     * means add mode.
     */
    public static void startMe(Context context, String productId) {
        Intent intent = new Intent(context, AddGoodsActivity.class);
        intent.putExtra("id", productId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_goods;
    }

    @Override
    protected void init() {
        super.init();
        productId = getIntent().getStringExtra("id");
        ivFace = findViewById(R.id.iv_face);
        etName = findViewById(R.id.et_name);
        etPrice = findViewById(R.id.et_price);
        etPrice1 = findViewById(R.id.et_price1);
        ivFace.setOnClickListener(v -> openSelectDialog());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> submitInfo());
        // In edit mode the fields are prefilled from the server, and the thumbnail URL goes into
        // the tag, so an untouched picture is sent again unchanged.
        if (productId != null) {
            ApiUtil.getApi().selectProductOne(productId).compose(RxUtil.io_main(lifeSubject))
                    .subscribe(new BaseObserver<GoodsBean>(context) {
                        @Override
                        public void receiveResult(GoodsBean bean) {
                            GlideUtil.showWithUrl(bean.getProductThumbnail(), ivFace);
                            ivFace.setTag(bean.getProductThumbnail());
                            etName.setText(bean.getProductName());
                            etPrice.setText(bean.getProductNewPrice());
                            etPrice1.setText(bean.getProductOldPrice());
                        }
                    });
        }
    }

    @Override
    public void imagePath(String zipPath) {
        ApiUtil.getApi().releaseDynamicImg(RxParamUtil.get("img1", new File(zipPath))).compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<String>(context) {
                    @Override
                    public void receiveResult(String url) {
                        GlideUtil.showWithPath(zipPath, ivFace);
                        ivFace.setTag(url);
                    }
                });
    }

    private void submitInfo() {
        String name = etName.getText().toString().trim();
        String price = etPrice.getText().toString().trim();
        String price1 = etPrice1.getText().toString().trim();
        // The tag is null until a load or an upload sets it, and TextUtils.isEmpty treats null as
        // empty, so saving without a picture is refused here.
        String image = (String) ivFace.getTag();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(price) || TextUtils.isEmpty(price1) || TextUtils.isEmpty(image)) {
            ToastUtil.showShortToast("信息不能为空");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("productName", name);
        map.put("productNewPrice", price);
        map.put("productOldPrice", price1);
        map.put("productThumbnail", image);
        // Edit mode only. For example, id "12" adds productId=12, and the map then goes to
        // updateProduct rather than addProduct.
        if (productId != null) {
            map.put("productId", productId);
        }
        (productId == null ? ApiUtil.getApi().addProduct(map) : ApiUtil.getApi().updateProduct(map))
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object o) {
                        // finish runs only inside receiveResult, so a failed request leaves the
                        // form open with its input intact.
                        ToastUtil.showShortToast("保存成功");
                        finish();
                    }
                });
    }
}
