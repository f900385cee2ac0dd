/*
 * Lets the user submit or edit an organization's details for approval. On start, the current
 * approval record is fetched: a failed review shows its cause, a pending review disables
 * submitting, and an approved one hides the button. When the record has a name, the four fields
 * are filled in and the request type becomes "2". Submitting checks that no field is blank, posts
 * the map, and then opens a payment dialog for the order number the server returns.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.OrderBean;
import com.fenvolix.dispatch.bean.OrganizationInfoBean;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.PayDialogHelper;

import java.util.HashMap;
import java.util.Map;

public class OrganizationAuthorityActivity extends BackActivity {
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_address)
    EditText tvAddress;
    @BindView(R.id.et_person_phone)
    EditText etPersonPhone;
    @BindView(R.id.et_person_name)
    EditText etPersonName;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Starts as "1" (new) and becomes "2" (edit) only once a loaded record with a name fills the
     * fields.
     */
    private String isUpdate = "1";

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, OrganizationAuthorityActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_organization_authority;
    }

    @Override
    protected void init() {
        super.init();
        ApiUtil.getApi().seeOrganizationApprove()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<OrganizationInfoBean>(context) {
                    @Override
                    public void receiveResult(OrganizationInfoBean result) {
                        String approveStatue = result.getApproveStatue();
                        // 0, 审核中   1, 审核失败    2, 通过审核(通过审核显示内容不可点击提交)
                        if ("1".equals(approveStatue)) {
                            tvResult.setText(result.getCause());
                        } else {
                            tvResult.setVisibility(View.GONE);
                        }
                        if ("0".equals(approveStatue)) {
                            tvConfirm.setText("审核中");
                            tvConfirm.setEnabled(false);
                        } else if ("2".equals(approveStatue)) {
                            tvConfirm.setVisibility(View.GONE);
                        }
                        // An empty name is taken as no prior record, so the fields stay blank and
                        // isUpdate stays "1".
                        if (TextUtils.isEmpty(result.getName())) {
                            return;
                        }
                        // Set before filling the fields, so the next submit is sent as an edit.
                        isUpdate = "2";
                        etName.setText(result.getName());
                        tvAddress.setText(result.getAddress());
                        etPersonName.setText(result.getPerson());
                        etPersonPhone.setText(result.getPhone());
                    }
                });
    }

    @OnClick(R.id.tv_confirm)
    public void submitInfo() {
        String name = etName.getText().toString().trim();
        String address = tvAddress.getText().toString().trim();
        String personName = etPersonName.getText().toString().trim();
        String phone = etPersonPhone.getText().toString().trim();
        // Values are trimmed first, so a field of only spaces counts as empty and nothing is sent.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(address) || TextUtils.isEmpty(personName) || TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast("信息不能为空");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("phone", phone);
        map.put("address", address);
        map.put("person", personName);
        // 1 新增 2修改
        map.put("type", isUpdate);
        ApiUtil.getApi().organizationApprove(map)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<OrderBean>(context) {
                    @Override
                    public void receiveResult(OrderBean result) {
                        // Opens the payment dialog for the returned order number, with the fixed
                        // amount and kind arguments passed here.
                        PayDialogHelper.showPayDialog(context, "1000", result.getOrderNumber(), "8");
                    }
                });
    }
}
