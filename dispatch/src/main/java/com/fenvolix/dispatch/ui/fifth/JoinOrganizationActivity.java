/*
 * Lets the user pick an organization, a three-level region and a detail address, then submits an
 * application to join. On start it prefills name and phone from stored preferences. It then
 * replaces them, together with organization, region and detail address, with the server's current
 * record, and hides the submit button according to the application status. The chosen
 * organization's id travels in tvOrg's tag, set either from that record or from the organization
 * picker, and addOne reads it back when building the request. The region is joined to the detail
 * address with dashes, the same format the load step splits apart.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.SpUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.common.widget.pick.ActionListener;
import com.fenvolix.common.widget.pick.BaseDialogFragment;
import com.fenvolix.common.widget.pick.DivisionPickerDialog;
import com.fenvolix.common.widget.pick.SinglePickDialog;
import com.fenvolix.common.widget.pick.SinglePickItem;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.OrganInfoBean;
import com.fenvolix.dispatch.bean.OrganizationBean;
import com.fenvolix.dispatch.util.ApiUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.defaults.view.Division;

public class JoinOrganizationActivity extends BackActivity {
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_org)
    TextView tvOrg;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_phone)
    TextView etPhone;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, JoinOrganizationActivity.class));
    }

    @Override
    protected void init() {
        super.init();
        // These stored values show at once and are overwritten when the organization request
        // succeeds.
        etName.setText(SpUtil.getValue("nick_name"));
        etPhone.setText(SpUtil.getValue("phone"));
        ApiUtil.getApi().myOrganization().compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<OrganInfoBean>(context) {
                    @Override
                    public void receiveResult(OrganInfoBean organInfoBean) {
                        tvOrg.setText(organInfoBean.getName());
                        // addOne submits this tag, not the visible name, as the organization id.
                        tvOrg.setTag(organInfoBean.getOrganizationId());
                        if (!TextUtils.isEmpty(organInfoBean.getAddress())) {
                            // A limit of 4 keeps any further dashes inside the last part:
                            // "A-B-C-D-E" gives "A-B-C" for the region and "D-E" for the detail
                            // address. At least four parts are needed for split[3] to exist.
                            String[] split = organInfoBean.getAddress().split("-", 4);
                            tvAddress.setText(split[0] + "-" + split[1] + "-" + split[2]);
                            etAddress.setText(split[3]);
                        }
                        etName.setText(organInfoBean.getNikeName());
                        etPhone.setText(organInfoBean.getPhone());
                        // Status "1" hides the submit button and shows the tips text. Status "2"
                        // hides the button only. Any other value leaves both as laid out.
                        if ("1".equals(organInfoBean.getApplyStatuer())) {
                            tvConfirm.setVisibility(View.GONE);
                            tvTips.setVisibility(View.VISIBLE);
                        } else if ("2".equals(organInfoBean.getApplyStatuer())) {
                            tvConfirm.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_organization;
    }

    /**
     * Both selectors share this handler and are told apart by view id.
     */
    @OnClick({R.id.tv_org, R.id.tv_address})
    public void clickEvents(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                selectPosition();
                break;
            case R.id.tv_org:
                getOrg();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tv_confirm)
    public void addOne() {
        String organizationName = tvOrg.getText().toString().trim();
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String address = tvAddress.getText().toString().trim();
        String detailAddress = etAddress.getText().toString().trim();
        // The check covers only organization, region and detail address.
        if (TextUtils.isEmpty(organizationName) || TextUtils.isEmpty(address) || TextUtils.isEmpty(detailAddress)) {
            ToastUtil.showShortToast("信息不能为空");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", (String) tvOrg.getTag());
        // Joined with a dash so the load step's four-way split recovers it: region "A-B-C" and
        // detail "D" are sent as "A-B-C-D".
        map.put("address", address + "-" + detailAddress);
        ApiUtil.getApi().applyOrganization(map).compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object o) {
                        // The screen closes only after the server accepts the application.
                        finish();
                    }
                });
    }

    /**
     * Rebuilt from the server list each time the organization picker is opened.
     */
    private List<SinglePickItem> items;

    private void selectPosition() {
        DivisionPickerDialog.newInstance(0, new ActionListener() {
            @Override
            public void onCancelClick(BaseDialogFragment dialog) {
                dialog.dismiss();
            }

            @Override
            public void onDoneClick(BaseDialogFragment dialog) {
                Division select = ((DivisionPickerDialog) dialog).getSelectedDivision();
                // Built from the selected division, its parent and its grandparent, so the
                // selection must be three levels deep. The result is the dash-joined region that
                // addOne sends.
                String address = select.getParent().getParent().getName() + "-" + select.getParent().getName() + "-" + select.getName();
                tvAddress.setText(address);
            }
        }).show(getFragmentManager(), "provice");
    }


    /**
     * Replaced with a new dialog on every open. It holds the items built in the same response.
     */
    private SinglePickDialog<SinglePickItem> singlePickDialog;

    private void getOrg() {
        // The list is fetched again on every tap, so the picker reflects the server's current
        // organizations.
        ApiUtil.getApi().getOrganizationList().compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<List<OrganizationBean>>(context) {
                    @Override
                    public void receiveResult(List<OrganizationBean> list) {
                        items = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            OrganizationBean organizationBean = list.get(i);
                            SinglePickItem item = new SinglePickItem(organizationBean.getOrganizationName());
                            // The organization id rides in the item's type so the done handler can
                            // copy it into tvOrg's tag.
                            item.setType(organizationBean.getOrganizationId());
                            items.add(item);
                        }
                        singlePickDialog = new SinglePickDialog<>(0, new ActionListener() {
                            @Override
                            public void onDoneClick(BaseDialogFragment dialog) {
                                SinglePickItem select = ((SinglePickDialog<SinglePickItem>) dialog).getSelectedItem();
                                String text = select.getText();
                                tvOrg.setText(text);
                                tvOrg.setTag(select.getType());
                            }

                            @Override
                            public void onCancelClick(BaseDialogFragment dialog) {

                            }
                        }, items);
                        singlePickDialog.show(getFragmentManager(), "deposits");
                    }
                });
    }

}
