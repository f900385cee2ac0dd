/*
 * Collects an account form with either two or three fields, picked by the type extra that startMe
 * puts in the intent, and submits it through addEditAccount. getLayoutId reads that extra, init
 * shows ll2 for the one type literal it checks and ll1 for any other value, and addOne validates
 * only the fields of the group that is showing. On success it posts a PullManageEvent on the bus
 * and closes the screen.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.event.PullManageEvent;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.RxBusUtil;

import java.util.HashMap;
import java.util.Map;

public class AddPullMangeActivity extends BackActivity {

    @BindView(R.id.ll_1)
    LinearLayout ll1;

    /**
     * Any type other than the literal compared in init and addOne selects the ll1 form, and so
     * does null.
     */
    public static void startMe(Context context, String type) {
        Intent intent = new Intent(context, AddPullMangeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_person_phone)
    EditText etPersonPhone;
    @BindView(R.id.tv_address)
    EditText tvAddress;
    @BindView(R.id.et_zfb)
    EditText etZfb;
    @BindView(R.id.tv_zfb_number)
    EditText tvZfbNumber;
    @BindView(R.id.ll_2)
    LinearLayout ll2;

    private String type;

    @Override
    protected int getLayoutId() {
        // init and addOne both compare this value. A missing extra leaves it null, which the
        // literal-first equals calls handle without error.
        type = getIntent().getStringExtra("type");
        return R.layout.activity_add_pull_mange;
    }

    @Override
    protected void init() {
        super.init();
        if ("支付宝".equals(type)) {
            ll2.setVisibility(View.VISIBLE);
        } else {
            ll1.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_confirm)
    public void addOne() {
        String name = etName.getText().toString().trim();
        String phone = etPersonPhone.getText().toString().trim();
        String adress = tvAddress.getText().toString().trim();
        String zfb = etZfb.getText().toString().trim();
        String zfbNum = tvZfbNumber.getText().toString().trim();
        Map<String, String> map = new HashMap<>();
        // flag is always "1". The type key is "1" for the ll2 form and "2" for the ll1 form.
        map.put("flag", "1");
        if ("支付宝".equals(type)) {
            if (TextUtils.isEmpty(zfb) || TextUtils.isEmpty(zfbNum)) {
                ToastUtil.showShortToast("信息不能为空");
                return;
            }
            map.put("type", "1");
            map.put("accountName", zfb);
            map.put("accountNumber", zfbNum);
        } else {
            // All three values were trimmed above, so a field holding only spaces counts as empty
            // and no request is sent.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(adress)) {
                ToastUtil.showShortToast("信息不能为空");
                return;
            }
            map.put("type", "2");
            map.put("accountName", name);
            // The phone field is sent under the banckname key and the address field under
            // accountNumber.
            map.put("banckname", phone);
            map.put("accountNumber", adress);
        }
        ApiUtil.getApi().addEditAccount(map).compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver(context) {
                    @Override
                    public void receiveResult(Object o) {
                        ToastUtil.showShortToast("添加成功");
                        // The event is posted before finish, so any bus listeners hear about the
                        // new account while this screen is still closing.
                        RxBusUtil.postEvent(new PullManageEvent());
                        finish();
                    }
                });
    }

}
