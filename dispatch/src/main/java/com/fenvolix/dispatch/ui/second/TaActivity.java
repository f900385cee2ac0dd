/*
 * Shows another user's circle page: a header with their picture, name, sex and follow counts, and
 * a list of their posts paged by the base list activity. Each page request also returns the user,
 * so getApi fills the header as a side effect and passes on only the topic list. Following or
 * unfollowing posts a CircleEvent so other circle feeds reload, then refreshes this list, which
 * fetches the header again and flips the button text.
 */
package com.fenvolix.dispatch.ui.second;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.SpUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.CircleContentAdapter;
import com.fenvolix.dispatch.bean.CircleContentBean;
import com.fenvolix.dispatch.bean.MapMineCircleBean;
import com.fenvolix.dispatch.event.CircleEvent;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.RxBusUtil;

import io.reactivex.Observable;

/** A user's circle page: who they are, their posts, and a button to follow or unfollow them. */
public class TaActivity extends BaseListActivity<CircleContentBean, CircleContentAdapter> {
    private String userId;
    private ImageView ivHeader;
    private TextView tvName;
    private TextView tvSexAddress;
    private TextView tvFans;
    private TextView tvAttention;
    private TextView tvAttend;

    public static void startMe(Context context, String userId) {
        Intent intent = new Intent(context, TaActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The id is read here, so init and getApi rely on getLayoutId having run before them.
        userId = getIntent().getStringExtra("userId");
        return R.layout.activity_ta;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_circle_content;
    }

    @Override
    protected void init() {
        super.init();
        ivHeader = findViewById(R.id.iv_header);
        tvName = findViewById(R.id.tv_name);
        tvSexAddress = findViewById(R.id.tv_sex_address);
        tvFans = findViewById(R.id.tv_fans);
        tvAttention = findViewById(R.id.tv_attention);
        tvAttend = findViewById(R.id.tv_attend);
        // The follow button hides on the signed-in user's own page; a missing userId extra throws
        // here.
        tvAttend.setVisibility(userId.equals(SpUtil.getUserId()) ? View.GONE : View.VISIBLE);
        tvAttend.setOnClickListener(v -> attend());
    }

    @Override
    public void setAdapterWrapper() {
        super.setAdapterWrapper();
        // the dated rows of a user's page, without the delete button: the posts are not mine
        adapter.setType("3");
        adapter.setMe(false);
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<CircleContentBean>>> getApi(int page) {
        // The map step may run off the main thread, so the header update is posted to the UI
        // thread while the posts go on in the rebuilt result.
        return ApiUtil.getApi().userHomepagebyUserId(userId, page, limit).map(result -> {
            HttpResult<BaseMapToListBean<CircleContentBean>> posts = new HttpResult<>();
            posts.setCode(result.getCode());
            posts.setMsg(result.getMsg());
            MapMineCircleBean user = result.getData();
            // With no data the result keeps the server's code and message but carries no posts.
            if (user != null) {
                runOnUiThread(() -> showUser(user));
                posts.setData(user.getTopicList());
            }
            return posts;
        });
    }

    private void showUser(MapMineCircleBean user) {
        GlideUtil.showCircleImg(user.getHeadImage(), ivHeader);
        tvName.setText(user.getNikeName());
        // Only "1" shows 男; any other value, null included, shows 女.
        tvSexAddress.setText("1".equals(user.getSex()) ? "男" : "女");
        tvFans.setText(user.getFansCount() + "粉丝");
        tvAttention.setText(user.getAttentionCount() + "关注");
        // Only "0" means not yet followed and offers 关注; any other value offers 取消关注.
        tvAttend.setText("0".equals(user.getGuanzhu()) ? "关注" : "取消关注");
    }

    /** Follows or unfollows; the page is then read again, and the circle feeds reload. */
    private void attend() {
        ApiUtil.getApi().attentionUser(userId)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object o) {
                        // The event goes out before this page reloads.
                        RxBusUtil.postEvent(new CircleEvent());
                        refreshList();
                    }
                });
    }
}
