/*
 * Shows one circle post as a header (item_circle_content) above its comments. Both come from a
 * single userPublishDesc call whose subscriber fills the adapter directly. The post id, adapter
 * type and category are read from intent extras in getHeaderLayoutId. MobLink scene restore and
 * onNewIntent rewrite those extras before they are read. Submitting a comment calls addPing and
 * then reloads. onResume reloads only for a logged-in user and otherwise closes the screen. Back
 * and the onClick override go to MainActivity when a category extra is present.
 */
package com.fenvolix.dispatch.ui.second;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseHeaderAndFooterListActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.App;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.CommentAdapter;
import com.fenvolix.dispatch.bean.CircleDetailBean;
import com.fenvolix.dispatch.bean.CommentBean;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

import java.util.HashMap;

public class CircleDetailActivity extends BaseHeaderAndFooterListActivity<CommentBean, CommentAdapter> implements SceneRestorable {
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Post id used by both userPublishDesc and addPing; it is null until getHeaderLayoutId has
     * read the intent.
     */
    private String circleId;
    /**
     * Set only from the "position" extra, which startMe never writes and only onReturnSceneData
     * does, so a normal launch leaves it null.
     */
    private String category;
    private boolean isLoadData;

    public static void startMe(Context context, String id, String type) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_circle_comment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_detail;
    }

    @Override
    public int getHeaderLayoutId() {
        // The extras are read here, not in onCreate, so any intent changes made by
        // onReturnSceneData or onNewIntent before this call are picked up.
        circleId = getIntent().getStringExtra("id");
        String type = getIntent().getStringExtra("type");
        category = getIntent().getStringExtra("position");
        // The type extra goes straight to the adapter, so "3" from a restored scene and the
        // caller's type from startMe can make it render differently.
        adapter.setType(type);
        return R.layout.item_circle_content;
    }

    @Override
    public void setHeaderData(View view) {
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<CommentBean>>> getApi(int page) {
        // The comments come with the detail response, so the adapter is filled here directly.
        ApiUtil.getApi().userPublishDesc(circleId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<CircleDetailBean>(context) {
                    @Override
                    public void receiveResult(CircleDetailBean data) {
                        isLoadData = true;
                        // The detail bean goes to the adapter before the comment list, so the
                        // header can be bound from it when the data refresh redraws.
                        adapter.setDetailBean(data);
                        // Every call replaces all comments with the full discussList, so the page
                        // argument does not change which comments are shown.
                        adapter.refreshData(data.getDiscussList());
                    }
                });
        // The comments reach the adapter through the subscriber above; the method hands back null,
        // not an Observable.
        return null;
    }

    @OnClick(R.id.iv_submit)
    public void submit() {
        // Trimming first means a comment made only of spaces fails the empty check and shows the
        // toast.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortToast("信息不能为空");
            return;
        }
        ApiUtil.getApi().addPing(circleId, content)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver(context) {
                    @Override
                    public void receiveResult(Object result) {
                        // The input is cleared, and the list reloaded to show the new comment,
                        // only after the server accepts it; a failed post keeps the text.
                        etContent.setText("");
                        refreshList();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first, so the first load comes from here, and a
        // logged-out user is sent back by finish().
        if (((App) App.getAppInstance()).isLogin()) {
            refreshList();
        } else {
            finish();
        }
    }

    @Override
    protected void init() {
        super.init();
        if (adapter != null) {
            // A delete in the adapter reloads the post and its comments; the null check skips this
            // if the base init did not create an adapter.
            adapter.setOnDeleteListener(this::refreshList);
        }
    }

    @Override
    public void onClick(View v) {
        LogUtil.d(TAG, category);
        // For example, a scene restored with category "news" opens MainActivity and does not call
        // super.onClick; an empty or null category falls back to the base behaviour.
        if (!TextUtils.isEmpty(category)) {
            MainActivity.startMe(context);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed through onClick with a null view, so the deep-link check applies to the
        // system back button too.
        onClick(null);
    }

    @Override
    public void onReturnSceneData(Scene scene) {
        HashMap<String, Object> params = scene.getParams();
        LogUtil.d("onReturnSceneData", params.toString());
        // Both params are cast to String, so a non-string value throws ClassCastException; a
        // missing key gives null.
        String messageId = (String) params.get("messageid");
        String category = (String) params.get("category");
        LogUtil.d("onReturnSceneData:" + messageId);
        // These extras are only written here; getHeaderLayoutId reads them later, and type "3"
        // marks the restored-scene case for the adapter.
        getIntent().putExtra("id", messageId);
        getIntent().putExtra("type", "3");
        getIntent().putExtra("position", category);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so MobLink.updateNewIntent and later
        // extra reads use the new data, not the launch intent.
        setIntent(intent);
        MobLink.updateNewIntent(getIntent(), this);
    }
}
