/*
 * Serves both adding and editing an address with one form of name, phone, area, detail and a
 * default box. In edit mode init fills the form from the passed AddressBean and keeps it; save
 * checks the fields, sends them with the user id from SpUtil to saveAddress, and closes the screen
 * only when the server reports success.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BackActivity;
import com.fenvolix.vegetableuser.bean.AddressBean;
import com.fenvolix.vegetableuser.bean.HttpResult;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.util.RxDataTool;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.SpUtil;
import com.fenvolix.vegetableuser.util.ToastUtil;

/**
 * Adds an address (type "0") or edits the one passed (type "1").
 */
public class AddAddressActivity extends BackActivity {
    private EditText etName;
    private EditText etPhone;
    private EditText etArea;
    private EditText etAddr;
    private CheckBox cbDefault;
    /**
     * Null in add mode; save uses that to send an empty addrId instead of the edited address's id.
     */
    private AddressBean bean;

    /**
     * The bean is read back with getSerializableExtra, so it travels as Serializable; add mode may
     * pass null.
     */
    public static void startMe(Context context, String type, AddressBean bean) {
        context.startActivity(new Intent(context, AddAddressActivity.class).putExtra("type", type).putExtra("Bean", bean));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void init() {
        // Runs first so ttb exists before the title is set below.
        super.init();
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        etArea = findViewById(R.id.et_area);
        etAddr = findViewById(R.id.et_addr);
        cbDefault = findViewById(R.id.cb_default);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> save());
        // Any type other than "1", including none at all, is treated as add mode.
        if ("1".equals(getIntent().getStringExtra("type"))) {
            // Edit mode expects a bean; type "1" without one makes the next lines throw
            // NullPointerException.
            bean = (AddressBean) getIntent().getSerializableExtra("Bean");
            ttb.setTitle("编辑地址");
            etName.setText(bean.getName());
            etPhone.setText(bean.getPhone());
            etArea.setText(bean.getArea());
            etAddr.setText(bean.getAddr());
            // Only "1" ticks the box; any other value, or null, leaves it unchecked.
            cbDefault.setChecked("1".equals(bean.getDefau()));
        } else {
            ttb.setTitle("新增地址");
        }
    }

    private void save() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String area = etArea.getText().toString().trim();
        String addr = etAddr.getText().toString().trim();
        if (RxDataTool.isEmpty(name) || RxDataTool.isEmpty(phone) || RxDataTool.isEmpty(area) || RxDataTool.isEmpty(addr)) {
            ToastUtil.showShortToastDefault("内容不能为空");
            return;
        }
        // Runs after the empty check, so an empty phone gets the empty-content message rather than
        // this one.
        if (!RxDataTool.isPhone(phone)) {
            ToastUtil.showShortToastDefault("请输入正确的手机号");
            return;
        }
        // The box goes out as "1" or "0", the same values read back in edit mode, so an edited
        // address keeps its default flag unless the user changes it.
        ApiUtil.getApi().saveAddress(SpUtil.getUserId(), bean == null ? "" : bean.getAddrId(), name, phone, area, addr, cbDefault.isChecked() ? "1" : "0")
                .compose(RxUtil.<HttpResult>bindLifeNoMap(lifeSubject))
                .subscribe(new BaseObserver<HttpResult>(context) {
                    @Override
                    public void receiveResult(HttpResult result) {
                        ToastUtil.showShortToastDefault(result.getMsg());
                        if (result.isOk()) {
                            finish();
                        }
                    }
                });
    }
}
