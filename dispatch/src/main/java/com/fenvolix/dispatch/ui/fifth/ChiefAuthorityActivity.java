/*
 * Loads the user's existing chef approval record into an editable form and submits the form back,
 * either as a first application or as an update. The form takes a level from a lazily built
 * picker, a sex from a dialog, and five photos. Each photo is uploaded on its own, and the server
 * URL is kept in that ImageView's tag. init sets isUpdate to "2" when a record exists. submitInfo
 * reads the text fields and the five tags, so a photo whose upload has not finished blocks
 * submission. The approval status decides whether the result text and confirm button show.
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

import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.BasePhotoActivity;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxParamUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.common.widget.SelectSexDialog;
import com.fenvolix.common.widget.pick.ActionListener;
import com.fenvolix.common.widget.pick.BaseDialogFragment;
import com.fenvolix.common.widget.pick.SinglePickDialog;
import com.fenvolix.common.widget.pick.SinglePickItem;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.ChiefInfoBean;
import com.fenvolix.dispatch.util.ApiUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChiefAuthorityActivity extends BasePhotoActivity implements SelectSexDialog.SelectSexListener {

    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_level)
    TextView etLevel;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.et_introduce)
    EditText etIntroduce;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Sent as the "type" field: "1" while no record has loaded, "2" once init has filled the form
     * from an existing one.
     */
    private String isUpdate = "1";
    /**
     * Labels shown by the level picker; the chosen label's text is sent as chefLevel as it stands.
     */
    private String[] levels = {"初级","中级","高级","特级"};
    /**
     * The ImageView clicked last. imagePath writes the uploaded image and URL into it, so only one
     * photo slot can be waiting for an upload at a time.
     */
    private ImageView selectImg;
    /**
     * Built on the first level click and then reused, together with items.
     */
    private SinglePickDialog<SinglePickItem> singlePickDialog;
    private List<SinglePickItem> items;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ChiefAuthorityActivity.class));
    }

    @Override
    protected void init() {
        super.init();
        // Fetches the current record. An empty name is taken to mean no record, which leaves the
        // form blank and isUpdate at "1".
        ApiUtil.getApi().seeChefApprove()
                .compose(RxUtil.<ChiefInfoBean>io_main(lifeSubject))
                .subscribe(new BaseObserver<ChiefInfoBean>(context) {
                    @Override
                    public void receiveResult(ChiefInfoBean t) {
                        if (TextUtils.isEmpty(t.getName()))return;
                        // Status "1" shows the cases text in tvResult. "0" disables the confirm
                        // button and relabels it. "2" hides the button. Any other value leaves the
                        // button as laid out.
                        String status = t.getApproveStatue();
                        if ("1".equals(status)) {
                            tvResult.setVisibility(View.VISIBLE);
                            tvResult.setText(t.getCases());
                        } else {
                            tvResult.setVisibility(View.GONE);
                        }
                        if ("0".equals(status)) {
                            tvConfirm.setText("审核中");
                            tvConfirm.setEnabled(false);
                        } else if ("2".equals(status)) {
                            tvConfirm.setVisibility(View.GONE);
                        }
                        isUpdate = "2";
                        // The server's "1" shows as "男" and any other value as "女"; submitInfo
                        // maps "男" back to "1" and everything else to "2".
                        tvSex.setText("1".equals(t.getSex()) ? "男" : "女");
                        etName.setText(t.getName());
                        etPhone.setText(t.getPhone());
                        etLevel.setText(t.getChefLevel());
                        tvWork.setText(t.getChefExperience());
                        etIntroduce.setText(t.getPersonRecommend());
                        String idCard = t.getIdCard();
                        String proveText = t.getProvePhoto();
                        String personText = t.getPersonPhoto();
                        // idCard and provePhoto each carry two URLs joined by ";", matching how
                        // submitInfo builds them; for example "a;b" splits into ["a","b"] for iv1
                        // and iv2.
                        String[] idCards = idCard.split(";");
                        String[] proves = proveText.split(";");
                        GlideUtil.showWithUrl(idCards[0], iv1);
                        GlideUtil.showWithUrl(idCards[1], iv2);
                        GlideUtil.showWithUrl(proves[0], iv3);
                        GlideUtil.showWithUrl(proves[1], iv4);
                        GlideUtil.showWithUrl(personText, iv5);

                        // Tags keep the loaded URLs, so photos that are not replaced are
                        // resubmitted without uploading them again.
                        iv1.setTag(idCards[0]);
                        iv2.setTag(idCards[1]);
                        iv3.setTag(proves[0]);
                        iv4.setTag(proves[1]);
                        iv5.setTag(personText);
                    }
                });
    }

    @OnClick(R.id.tv_level)
    public void selectLevel(View v) {
        // The first call builds the items from levels and creates the dialog. Later calls show the
        // same dialog instance again.
        if (singlePickDialog == null) {
            items = new ArrayList<>();
            for (int i = 0; i < levels.length; i++) {
                items.add(new SinglePickItem(levels[i]));
            }
            singlePickDialog = new SinglePickDialog<>(0, new ActionListener() {
                @Override
                public void onDoneClick(BaseDialogFragment dialog) {
                    // The listener receives the dialog itself, so it is cast back to read the
                    // selected item's text.
                    String level = ((SinglePickDialog<SinglePickItem>) dialog).getSelectedItem().getText();
                    etLevel.setText(level);

                }

                @Override
                public void onCancelClick(BaseDialogFragment dialog) {

                }
            }, items);
            singlePickDialog.show(getFragmentManager(), "deposits");
        } else {
            singlePickDialog.show(getFragmentManager(), "deposits");
        }
    }

    @OnClick({R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5})
    public void selectImg(View v) {
        // The tag is cleared before the picker opens. Until imagePath's upload succeeds this slot
        // counts as empty, and a failed upload leaves it empty, so submitInfo refuses.
        selectImg = (ImageView) v;
        selectImg.setTag(null);
        openSelectDialog();
    }

    @OnClick(R.id.tv_sex)
    public void selectSex() {
        SelectSexDialog dialog = new SelectSexDialog(context);
        dialog.setListener(this);
        dialog.show();
    }

    @OnClick(R.id.tv_confirm)
    public void submitInfo() {
        // Every text field and all five photo tags must be non-empty after trimming; otherwise a
        // toast is shown and nothing is sent.
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String level = etLevel.getText().toString().trim();
        String work = tvWork.getText().toString().trim();
        String sex = tvSex.getText().toString().trim();
        String introduce = etIntroduce.getText().toString().trim();
        String url1 = (String) iv1.getTag();
        String url2 = (String) iv2.getTag();
        String url3 = (String) iv3.getTag();
        String url4 = (String) iv4.getTag();
        String url5 = (String) iv5.getTag();
        if (TextUtils.isEmpty(name)
                || TextUtils.isEmpty(level)
                || TextUtils.isEmpty(introduce)
                || TextUtils.isEmpty(url1)
                || TextUtils.isEmpty(url2)
                || TextUtils.isEmpty(url3)
                || TextUtils.isEmpty(url4)
                || TextUtils.isEmpty(url5)
                || TextUtils.isEmpty(sex)
                || TextUtils.isEmpty(phone)
                || TextUtils.isEmpty(work)) {
            ToastUtil.showShortToast("信息不能为空");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        // Converts the displayed sex label back to the server code.
        map.put("sex", "男".equals(sex) ? "1" : "2");
        map.put("phone", phone);
        map.put("chefLevel", level);
        map.put("chefExperience", work);
        // Rejoins the pairs with ";" so init's split can separate them again on the next load.
        map.put("idCard", url1 + ";" + url2);
        map.put("provePhoto", url3 + ";" + url4);
        map.put("personPhoto", url5);
        map.put("personRecommend", introduce);
        // Tells the server whether this is a first submission ("1") or an update of the loaded
        // record ("2").
        map.put("type", isUpdate);
        ApiUtil.getApi().chefApprove(map)
                .compose(RxUtil.<Object>io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object t) {
                        ToastUtil.showShortToast("提交成功");
                        // Closes only on success; failures go to BaseObserver's own handling and
                        // leave the form open.
                        finish();
                    }
                });
    }

    @Override
    public void imagePath(final String zipPath) {
        ApiUtil.getApi()
                .releaseDynamicImg(RxParamUtil.get("img1", new File(zipPath)))
                .compose(RxUtil.<String>io_main(lifeSubject))
                .subscribe(new BaseObserver<String>(context) {

                    @Override
                    public void receiveResult(String t) {
                        GlideUtil.showWithPath(zipPath, selectImg);
                        selectImg.setTag(t);
                    }
                });
    }

    @Override
    public void sex(String sex) {
        tvSex.setText(sex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chief_authority;
    }
}
