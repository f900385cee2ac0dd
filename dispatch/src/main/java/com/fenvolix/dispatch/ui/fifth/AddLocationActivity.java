/*
 * Address form that saves a new address or updates the one passed in as a serializable bean. All
 * four fields must be non-blank. A new address also carries defau, while an edit carries the
 * bean's addr_id as id. After the server accepts either call, a LocationEvent is posted on the bus
 * so listeners can reload, and then the screen closes.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.LocationBean;
import com.fenvolix.dispatch.event.LocationEvent;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.RxBusUtil;

import java.util.HashMap;
import java.util.Map;

/** Adds an address (type "1": the first one, which becomes the default) or edits the bean's one. */
public class AddLocationActivity extends BackActivity {

    private EditText etName, etPhone, etArea, etAddr;
    /**
     * Null in add mode. When present, it prefills the four fields and supplies the id that
     * updateAddress needs.
     */
    private LocationBean bean;

    public static void startMe(Context context, String type, LocationBean bean) {
        Intent intent = new Intent(context, AddLocationActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_location;
    }

    @Override
    protected void init() {
        super.init();
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        etArea = findViewById(R.id.et_area);
        etAddr = findViewById(R.id.et_addr);
        bean = (LocationBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            etName.setText(bean.getName());
            etPhone.setText(bean.getPhone());
            etArea.setText(bean.getArea());
            etAddr.setText(bean.getAddr());
        }
        findViewById(R.id.tv_confirm).setOnClickListener(v -> save());
    }

    private void save() {
        Map<String, String> map = new HashMap<>();
        map.put("name", etName.getText().toString().trim());
        map.put("phone", etPhone.getText().toString().trim());
        map.put("area", etArea.getText().toString().trim());
        map.put("addr", etAddr.getText().toString().trim());
        // Values are trimmed before this check, so a field of only spaces counts as empty. For
        // example, phone "  " becomes "" and the save stops here with a toast.
        if (map.containsValue("")) {
            ToastUtil.showShortToast("信息不能为空");
            return;
        }
        // The type extra is read only in add mode. Any value other than "1", null included, sends
        // defau "0".
        if (bean == null) {
            map.put("defau", "1".equals(getIntent().getStringExtra("type")) ? "1" : "0");
        } else {
            map.put("id", bean.getAddr_id());
        }
        (bean == null ? ApiUtil.getApi().saveAddress(map) : ApiUtil.getApi().updateAddress(map))
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object o) {
                        ToastUtil.showShortToast("保存成功");
                        // The event is posted only on success, and before finish. A failed request
                        // posts nothing and keeps the form open.
                        RxBusUtil.postEvent(new LocationEvent());
                        finish();
                    }
                });
    }
}
