/*
 * Form for submitting or updating a merchant's verification details. On init it loads any earlier
 * submission, fills the fields, shows the review state, and keeps server-side values (image URLs,
 * the type id, the coordinate point) as view tags, while the visible text is only for display. The
 * type, time and image pickers and an address event from the bus keep those tags current, and
 * submitInfo reads them back into one request map. Bus registration happens in getLayoutId and is
 * undone in onDestroy.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.BasePhotoActivity;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxParamUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.common.widget.SpinnerPopWindow;
import com.fenvolix.common.widget.pick.ActionListener;
import com.fenvolix.common.widget.pick.BaseDialogFragment;
import com.fenvolix.common.widget.pick.SinglePickDialog;
import com.fenvolix.common.widget.pick.SinglePickItem;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.ShopInfoBean;
import com.fenvolix.dispatch.bean.ShopTypeBean;
import com.fenvolix.dispatch.ui.second.SelectAddressActivity;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.RxBusUtil;
import com.fenvolix.dispatch.util.SelectDateUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopAuthorityActivity extends BasePhotoActivity implements SpinnerPopWindow.SpinnerItemClickListener<ShopTypeBean> {

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_person_phone)
    EditText etPersonPhone;
    @BindView(R.id.et_service_phone)
    EditText etServicePhone;
    @BindView(R.id.et_time)
    TextView etTime;
    @BindView(R.id.et_type)
    TextView etType;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_introduce)
    EditText etIntroduce;
    @BindView(R.id.iv_1)
    ImageView iv1;
 @BindView(R.id.iv_4)
    ImageView iv4;
 @BindView(R.id.iv_5)
    ImageView iv5;

    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;

    @BindView(R.id.tv_time1)
    TextView tvTime1;
    /**
     * Sent as the request's type field: stays "1" unless a loaded submission had business hours,
     * which sets it to "2".
     */
    private String isUpdate = "1";
    /**
     * Type choices built for the pick dialog on the first tap, then reused with that dialog.
     */
    private List<SinglePickItem> items;
    private SinglePickDialog<SinglePickItem> singlePickDialog;
    /**
     * The image view the last picker tap came from. imagePath writes its upload result into this
     * view, so only one upload target is tracked at a time.
     */
    private ImageView selectImg;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ShopAuthorityActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // Paired with unRegister in onDestroy, so setAddress only receives address events while
        // this screen exists.
        RxBusUtil.register(this);

        return R.layout.activity_shop_authority;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();

        ApiUtil.getApi().seeMerchantApprove().compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<ShopInfoBean>(context) {
                    @Override
                    public void receiveResult(ShopInfoBean bean) {
                        // An empty merchant name counts as no earlier submission, so the form
                        // stays blank and the confirm button keeps its default state.
                        if (TextUtils.isEmpty(bean.getMerchantName())) {
                            return;
                        }
                        // Status codes as handled here: "1" shows the returned cause text, "0"
                        // disables the button with a fixed label, and "2" hides the button. Any
                        // other value leaves the button enabled.
                        String statue = bean.getApproveStatue();
                        if ("1".equals(statue)) {
                            tvResult.setText(bean.getCause());
                            tvResult.setVisibility(View.VISIBLE);
                        } else {
                            tvResult.setVisibility(View.GONE);
                        }
                        if ("0".equals(statue)) {
                            tvConfirm.setText("审核中");
                            tvConfirm.setEnabled(false);
                        } else if ("2".equals(statue)) {
                            tvConfirm.setVisibility(View.GONE);
                        }
                        etShopName.setText(bean.getMerchantName());
                        etName.setText(bean.getPrincipalName());
                        etPersonPhone.setText(bean.getPrincipalPhone());
                        etServicePhone.setText(bean.getServicePhone());
                        String businessHours = bean.getBusinessHours();
                        if (!TextUtils.isEmpty(businessHours)) {
                            // Stored hours are what mark this as an update, so isUpdate becomes
                            // "2" even when the split below does not yield two parts. Example:
                            // "09:00-18:00" splits into "09:00" and "18:00".
                            isUpdate = "2";
                            String[] split = businessHours.split("-");
                            if (split.length == 2) {
                                etTime.setText(split[0]);
                                tvTime1.setText(split[1]);
                            }
                        }

                        if (!TextUtils.isEmpty(bean.getLongitude())) {
                            tvAddress.setText(bean.getAddress());
                            // The point tag is what submitInfo sends as coordinates; the label
                            // only shows the address text.
                            LatLonPoint point = new LatLonPoint(Double.valueOf(bean.getLatitude()), Double.valueOf(bean.getLongitude()));
                            tvAddress.setTag(point);
                        }
                        // Passes the stored id on; setType later replaces the label with the
                        // matching type's name.
                        setType(bean.getMerchantType());
                        etIntroduce.setText(bean.getMerchantIntroduce());
                        String photo = bean.getMerchantPhoto();
                        if (!TextUtils.isEmpty(photo)) {
                            // Photos arrive as three URLs joined by ';' and go to iv1, iv4 and iv5
                            // in that order, the same order submitInfo joins them in. Example:
                            // "a;b;c" puts a in iv1, b in iv4 and c in iv5. Any other count leaves
                            // all three empty.
                            String[] split = photo.split(";");
                            if (split.length == 3) {
                                GlideUtil.showWithUrl(split[0], iv1);
                                GlideUtil.showWithUrl(split[1], iv4);
                                GlideUtil.showWithUrl(split[2], iv5);
                                iv1.setTag(split[0]);
                                iv4.setTag(split[1]);
                                iv5.setTag(split[2]);
                            }
                        }
                        String licence = bean.getBusinessLicense();
                        if (!TextUtils.isEmpty(licence)) {
                            // The licence holds two URLs for iv2 and iv3, in the order submitInfo
                            // joins them. A count other than two shows neither.
                            String[] split = licence.split(";");
                            if (split.length == 2) {
                                GlideUtil.showWithUrl(split[0], iv2);
                                GlideUtil.showWithUrl(split[1], iv3);
                                iv2.setTag(split[0]);
                                iv3.setTag(split[1]);
                            }
                        }
                    }
                });
    }

    private void setType(final String id) {
        // The raw id is tagged first, so a submit still has a type id if the lookup below finds no
        // match or has not returned yet.
        etType.setTag(id);
        ApiUtil.getApi().getAllMerchantType()
                .compose(RxUtil.io_main(lifeSubject))
                .flatMap(new Function<List<ShopTypeBean>, ObservableSource<ShopTypeBean>>() {
                    @Override
                    public ObservableSource<ShopTypeBean> apply(List<ShopTypeBean> list) throws Exception {
                        // The full type list is flattened into single items so the filter can test
                        // each one.
                        return Observable.fromIterable(list);
                    }
                })
                .filter(new Predicate<ShopTypeBean>() {
                    @Override
                    public boolean test(ShopTypeBean s) throws Exception {
                        // Only entries whose id equals the stored one pass, so the observer runs
                        // once per match and not at all when none matches.
                        return s.getTypeId().equals(id);
                    }
                })
                .subscribe(new BaseObserver<ShopTypeBean>(context, false) {
                    @Override
                    public void receiveResult(ShopTypeBean bean) {
                        etType.setText(bean.getTypeName());
                        etType.setTag(bean.getTypeId());
                    }
                });
    }

    /**
     * Bus subscriber for PoiItem events. The label shows the item's direction text, and the tag
     * keeps the LatLonPoint that submitInfo reads.
     */
    @Subscribe
    public void setAddress(PoiItem item) {
        tvAddress.setText(item.getDirection());
        tvAddress.setTag(item.getLatLonPoint());
    }

    @Override
    public void imagePath(final String path) {
        // The picked file is uploaded first. Only on success is the local file shown and the
        // returned string stored as the view's tag, which is the value submitInfo sends. If no
        // result arrives, the tag stays null from selectImg.
        ApiUtil.getApi().releaseDynamicImg(RxParamUtil.get("img1", new File(path))).compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<String>(context) {
                    @Override
                    public void receiveResult(String bean) {
                        GlideUtil.showWithPath(path, selectImg);
                        selectImg.setTag(bean);
                    }
                });
    }

    @OnClick({R.id.iv_1, R.id.iv_2, R.id.iv_3,R.id.iv_4,R.id.iv_5})
    public void selectImg(View view) {
        selectImg = (ImageView) view;
        // Clearing the tag before the picker opens means a cancelled or unfinished pick leaves
        // this image counted as missing on submit, even if it had a value before.
        selectImg.setTag(null);
        openSelectDialog();
    }

    @OnClick(R.id.et_type)
    public void selectType(View view) {
        // The type list is fetched only on the first tap. Later taps reopen the same dialog, built
        // from that first list.
        if (singlePickDialog == null) {
            ApiUtil.getApi().getAllMerchantType()
                    .compose(RxUtil.io_main(lifeSubject))
                    .subscribe(new BaseObserver<List<ShopTypeBean>>(context) {
                        @Override
                        public void receiveResult(List<ShopTypeBean> shopTypeBeans) {
                            items = new ArrayList<>();
                            for (int i = 0; i < shopTypeBeans.size(); i++) {
                                ShopTypeBean bean = shopTypeBeans.get(i);
                                SinglePickItem pickItem = new SinglePickItem(bean.getTypeName());
                                pickItem.setType(bean.getTypeId());
                                items.add(pickItem);
                            }
                            singlePickDialog = new SinglePickDialog<>(0, new ActionListener() {
                                @Override
                                public void onDoneClick(BaseDialogFragment dialog) {
                                    // The chosen item's text goes to the label and its type id to
                                    // the tag, which submitInfo sends as merchantType.
                                    SinglePickItem pickItem = (SinglePickItem) ((SinglePickDialog) dialog).getSelectedItem();

                                    String banner = pickItem.getText();
                                    etType.setText(banner);
                                    etType.setTag(pickItem.getType());
                                }

                                @Override
                                public void onCancelClick(BaseDialogFragment dialog) {
                                }
                            }, items);
                            singlePickDialog.show(getFragmentManager(), "deposits");
                        }
                    });
        } else {
            singlePickDialog.show(getFragmentManager(), "deposits");
        }

    }

    @OnClick({R.id.et_time, R.id.tv_time1})
    public void selectTime(View view) {
        // The tapped view is passed as the target, so one handler serves both the opening and the
        // closing time fields.
        SelectDateUtil.showMaterialTime(context, (TextView) view);
    }

    @OnClick(R.id.tv_address)
    public void selectAddress() {
        SelectAddressActivity.startMe(context);
    }

    @OnClick(R.id.tv_confirm)
    public void submitInfo() {
        String shopName = etShopName.getText().toString().trim();
        String name = etName.getText().toString().trim();
        String personPhone = etPersonPhone.getText().toString().trim();
        String servicePhone = etServicePhone.getText().toString().trim();
        String time = etTime.getText().toString().trim();
        String time2 = tvTime1.getText().toString().trim();
        String type = etType.getText().toString().trim();
        String address = tvAddress.getText().toString().trim();
        String introduce = etIntroduce.getText().toString().trim();
        String licence1 = (String) iv1.getTag();
        String licence2 = (String) iv2.getTag();
        String licence3 = (String) iv3.getTag();
        String img2 = (String) iv4.getTag();
        String img3 = (String) iv5.getTag();
        // Every text field, both times and all five image tags must be non-empty. Any gap shows
        // one generic toast without saying which field is missing.
        if (!TextUtils.isEmpty(shopName)
                && !TextUtils.isEmpty(name)
                && !TextUtils.isEmpty(personPhone)
                && !TextUtils.isEmpty(servicePhone)
                && !TextUtils.isEmpty(time)

                && !TextUtils.isEmpty(type)
                && !TextUtils.isEmpty(address)
                && !TextUtils.isEmpty(introduce)
                && !TextUtils.isEmpty(licence1)
                && !TextUtils.isEmpty(licence2)
                && !TextUtils.isEmpty(licence3)
                && !TextUtils.isEmpty(time2)
                && !TextUtils.isEmpty(img2)
                && !TextUtils.isEmpty(img3)
        ) {
            // Only the address text is checked above; the coordinates come from the tag set by the
            // load step or by setAddress.
            LatLonPoint point = (LatLonPoint) tvAddress.getTag();

            String typeId = (String) etType.getTag();
            Map<String, String> map = new HashMap<>();

            map.put("merchantName", shopName);
            map.put("principalName", name);
            map.put("principalPhone", personPhone);
            map.put("servicePhone", servicePhone);
            // Example: opening "09:00" and closing "18:00" are sent as "09:00-18:00", which the
            // load step splits back apart.
            map.put("businessHours", time + "-" + time2);
            map.put("merchantType", typeId);
            map.put("longitude", String.valueOf(point.getLongitude()));
            map.put("Latitude", String.valueOf(point.getLatitude()));
            map.put("address", address);
            // Joins iv1, iv4 and iv5 for the photo field, and iv2 and iv3 for the licence field
            // below, in the same orders the load step splits them.
            map.put("merchantPhoto", licence1 + ";" + img2 + ";" + img3);
            map.put("businessLicense", licence2 + ";" + licence3);
            map.put("merchantIntroduce", introduce);
            // "1" for a first submission, "2" when earlier business hours were loaded.
            map.put("type", isUpdate);

            ApiUtil.getApi().merchantApprove(map)
                    .compose(RxUtil.io_main(lifeSubject))
                    .subscribe(new BaseObserver(context) {
                        @Override
                        public void receiveResult(Object bean) {
                            ToastUtil.showShortToast("提交成功");
                            // The screen closes only here, after a successful submit; otherwise it
                            // stays open with the entered data.
                            finish();
                        }
                    });
        }else {
            ToastUtil.showShortToast("信息不能为空");
        }
    }

    @Override
    public void onItemClick(ShopTypeBean item, int position) {
        // Spinner-popup path for choosing a type; it writes the same name and tag pair as the pick
        // dialog does.
        etType.setText(item.getTypeName());
        etType.setTag(item.getTypeId());
    }
}
