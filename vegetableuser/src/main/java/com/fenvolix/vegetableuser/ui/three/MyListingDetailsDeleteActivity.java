/*
 * Shows the goods of one saved listing, identified by detailedId, in the paged list provided by
 * BaseListActivity, and lets the user tick goods and delete them. startMe passes the listing id
 * and title as intent extras, init reads them back, and getApi sends that id with each page
 * request. Row check changes come back through onCheckedChanged to keep the select-all box in
 * step, and tapping that box pushes its state to every row. The confirm button collects the
 * checked item ids, sends them to deleteGoods, and reloads the list when the server accepts.
 */
package com.fenvolix.vegetableuser.ui.three;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.adapter.MyListingDetailsDeleteAdapter;
import com.fenvolix.vegetableuser.base.BaseListActivity;
import com.fenvolix.vegetableuser.bean.HttpResult;
import com.fenvolix.vegetableuser.bean.MyListingDetailsBean;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.ToastUtil;

import io.reactivex.Observable;

import java.util.List;

public class MyListingDetailsDeleteActivity extends BaseListActivity<MyListingDetailsBean, MyListingDetailsDeleteAdapter>
        implements MyListingDetailsDeleteAdapter.OnClickListener {
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rb_total)
    CheckBox rbTotal;
    String detailedId;
    String name;

    /**
     * The extra keys "detailedId" and "name" must match the ones read back in init.
     */
    public static void startMe(Context context, String detailedId, String name) {
        Intent intent = new Intent(context, MyListingDetailsDeleteActivity.class);
        intent.putExtra("detailedId", detailedId);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_trolley_nonum;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_listing_details_delete;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        detailedId = intent.getStringExtra("detailedId");
        name = intent.getStringExtra("name");
        ttb.setTitle(name);
        ttb.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Base list setup runs only after detailedId and the title are in place, and before this
        // activity becomes the adapter's check listener.
        super.init();
        adapter.setOnClickListener(this);
        initView();
    }

    @Override
    protected Observable<HttpResult<List<MyListingDetailsBean>>> getApi(int page) {
        // The page number from the base class is passed through, so each request returns one page
        // of this listing's goods.
        return ApiUtil.getApi().detailedAccountItem(detailedId,page);
    }

    private void initView() {
        // Both the right button set in init and this right text close the screen without deleting
        // anything.
        ttb.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCheckedChanged() {

        // Select-all ends up checked only when every row is checked, and the loop stops at the
        // first unchecked row. For rows [true, false, true] the box is set true, then false, and
        // the loop breaks. With an empty list the loop never runs and the box keeps its state.
        for (int i = 0; i < adapter.getDataList().size(); i++) {
            if (!adapter.getDataList().get(i).isChecked()) {
                rbTotal.setChecked(false);
                break;
            } else {
                rbTotal.setChecked(true);
            }
        }
    }

    /**
     * The confirm text and the select-all box share this handler and are told apart by view id.
     */
    @OnClick({R.id.tv_confirm, R.id.rb_total})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                delete();
                break;
            case R.id.rb_total:
                setAllSelected();
                break;
        }
    }


    public void delete() {
        List<MyListingDetailsBean> dataList = adapter.getDataList();
        StringBuilder idBuilder = new StringBuilder();
        for (int i = 0; i < dataList.size(); i++) {
            MyListingDetailsBean bean = dataList.get(i);
            if (bean.isChecked()){
                // Each checked id is quoted and followed by a comma. Ids 5 and 9 give '5','9',
                // after the trailing comma is dropped below.
                idBuilder.append("'");
                idBuilder.append(bean.getDetailed_account_item_id());
                idBuilder.append("',");
            }

        }
        if (idBuilder.length() > 0) {
            idBuilder.delete(idBuilder.length()-1,idBuilder.length());
        }
        // With nothing checked, a toast is shown and no request is sent.
        if (idBuilder.length() == 0) {
            ToastUtil.showShortToastDefault("请选中商品");
            return;
        }
        ApiUtil.getApi().deleteGoods(idBuilder.toString(),detailedId)
                .compose(RxUtil.bindLifeNoMap(lifeSubject))
                .subscribe(new BaseObserver<HttpResult>(context) {
                    @Override
                    public void receiveResult(HttpResult result) {
                        if (!result.isOk()) {
                            ToastUtil.showShortToastDefault(result.getMsg());
                            return;
                        }
                        // Reloading from the server removes the deleted rows. On failure only the
                        // server's message is shown and the list stays as it was.
                        refreshList();
                    }
                });

    }

    /**
     * A CheckBox toggles before its click handler runs, so isChecked() already holds the new state
     * that is copied into every row.
     */
    public void setAllSelected() {
        for (int i = 0; i < adapter.getDataList().size(); i++) {
            adapter.getDataList().get(i).setChecked(rbTotal.isChecked());
        }
        adapter.notifyDataSetChanged();
    }
}
