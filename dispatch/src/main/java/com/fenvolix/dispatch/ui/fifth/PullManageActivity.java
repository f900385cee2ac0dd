/*
 * Lists the user's withdrawal accounts and lets the user start adding one of two account kinds.
 * The type extra from startMe is handed to the adapter: the one-argument startMe passes "", while
 * PullMoneyActivity passes "-1". The list reloads whenever a PullManageEvent arrives on the event
 * bus, which PullMoneyActivity posts after a successful withdrawal. Bus registration spans
 * getLayoutId to onDestroy.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;

import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.widget.pick.ActionListener;
import com.fenvolix.common.widget.pick.BaseDialogFragment;
import com.fenvolix.common.widget.pick.SinglePickDialog;
import com.fenvolix.common.widget.pick.SinglePickItem;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.PullManageAdapter;
import com.fenvolix.dispatch.base.BaseListNoRefreshActivity;
import com.fenvolix.dispatch.bean.PullManageBean;
import com.fenvolix.dispatch.event.PullManageEvent;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class PullManageActivity extends BaseListNoRefreshActivity<PullManageBean, PullManageAdapter> {
    private String type;

    public static void startMe(Context context) {
        startMe(context, "");
    }

    public static void startMe(Context context, String type) {
        Intent intent = new Intent(context, PullManageActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The type is null if the activity was started without startMe.
        type = getIntent().getStringExtra("type");
        RxBusUtil.register(this);
        return R.layout.activity_pull_manage;
    }

    @Override
    public void setAdapterWrapper() {
        super.setAdapterWrapper();
        // Applied to the adapter after the base setup runs. The list request itself ignores the
        // type.
        adapter.setType(type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    /**
     * The event carries nothing used here; any PullManageEvent triggers a full reload.
     */
    @Subscribe
    public void refreshUi(PullManageEvent event) {
        refreshList();
    }

    @Override
    protected int getItemLayout() {
        return R.layout.sw_item_pull_manage;
    }

    @Override
    protected Observable<HttpResult<List<PullManageBean>>> getApi(int page) {


        // The page number is not used, and the account list comes from a single request.
        return ApiUtil.getApi().cashAccountList();
    }

    /**
     * Labels offered in the add-account picker. The chosen label's text is what
     * AddPullMangeActivity receives.
     */
    private String[] levels = {"支付宝", "银行卡"};
    private List<SinglePickItem> items;
    private SinglePickDialog<SinglePickItem> singlePickDialog;

    @OnClick(R.id.iv_right)
    public void addOne() {
        // The dialog and its items are built on the first click only and then reused, so later
        // changes to levels have no effect.
        if (singlePickDialog == null) {
            items = new ArrayList<>();
            for (int i = 0; i < levels.length; i++)
                items.add(new SinglePickItem(levels[i]));
            singlePickDialog = new SinglePickDialog<>(0, new ActionListener() {
                @Override
                public void onDoneClick(BaseDialogFragment dialog) {
                    // Reads the selection from the dialog argument, cast back to the item type
                    // created above.
                    String s = ((SinglePickDialog<SinglePickItem>) dialog).getSelectedItem().getText();
                    AddPullMangeActivity.startMe(context, s);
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
}
