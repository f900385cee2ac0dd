/*
 * Shows one public-benefit entry: a banner, a title, two counters and a paged two-column list of
 * joined people, loaded through ApiUtil and delivered on the main thread by RxUtil.io_main. Every
 * full reload goes through refreshList, which resets page to 1 and calls getDetail. Load-more
 * raises page and calls getDetail directly, and the shared isRefresh flag tells the response
 * handler whether to replace or append the list. The search box, the sort radio group and the team
 * popup each change one query field (searchValue, orderByType, ifTeam) and then reload. A restored
 * scene or a new intent can supply both the id and a category that changes where back navigation
 * goes.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.mob.MobSDK;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.common.widget.MyEditText;
import com.fenvolix.common.widget.SpinnerPopWindow;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.JoinPersonAdapter;
import com.fenvolix.dispatch.api.WebUrl;
import com.fenvolix.dispatch.base.BaseBannerActivity;
import com.fenvolix.dispatch.bean.ActivityPublicBenefitJoinsBean;
import com.fenvolix.dispatch.bean.WelfareDetailBean;
import com.fenvolix.dispatch.bean.WelfareJoinPeopleBean;
import com.fenvolix.dispatch.method.ShareTaskMethod;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.UrlUtil;
import com.fenvolix.dispatch.widget.Banner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class WelfareDetailActivity extends BaseBannerActivity implements RadioGroup.OnCheckedChangeListener, SceneRestorable , ShareTaskMethod {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_bmrs)
    TextView tvBmrs;
    @BindView(R.id.tv_tprs)
    TextView tvTprs;
    @BindView(R.id.et_search)
    MyEditText etSearch;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.rg)
    RadioGroup radioGroup;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.tv_team)
    TextView tvTeam;

    private JoinPersonAdapter adapter;

    private String welfareId;
    private String category;
    private WelfareDetailBean welfareDetailBean;
    private WelfareJoinPeopleBean joinPeopleBean;
    /**
     * Sent unchanged as the search argument of every request; it changes only when the search key
     * is pressed, so typing alone leaves the query as it was.
     */
    private String searchValue = "";//搜索值
    /**
     * One-based page number: refreshList resets it to 1, load-more adds one, and a failed
     * load-more subtracts it again so the next attempt retries the same page.
     */
    private int page = 1;
    protected int limit = 10;
    /**
     * True when the next response should replace the list, false when it should be appended; set
     * before each request and read again in both the response and error handlers.
     */
    protected boolean isRefresh = true;

    private String ifTeam = "3";//是否筛选2团队内3全部
    /**
     * Sort value sent with every request, set in onCheckedChanged: "1" for rb_1, "2" for rb_2.
     */
    private String orderByType = "1";
    /**
     * Popup labels; team() maps them in order to ifTeam "1", "2" and "3".
     */
    private String[] types = new String[]{"个人", "团队", "全部"};


    /**
     * Puts only the "id" extra, so category stays null and back navigation takes the default path;
     * "position" arrives only through a restored scene or a new intent.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, WelfareDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The extras are read while the layout id is requested, so welfareId and category reflect
        // the intent held at that moment.
        welfareId = getIntent().getStringExtra("id");
        category = getIntent().getStringExtra("position");
        return R.layout.activity_welfare_detail;
    }

    @Override
    public void onClick(View view) {
        LogUtil.d(TAG, category);
        // A non-empty category opens MainActivity instead of the base class handling; null or ""
        // falls through to super.onClick.
        if (!TextUtils.isEmpty(category)) {
            MainActivity.startMe(context);
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onBackPressed() {
        // Routes the back key through onClick with a null view, so it follows the same category
        // check.
        onClick(null);
    }

    @Override
    protected void init() {
        super.init();
        // Two columns, so one page of 10 records fills five rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new JoinPersonAdapter(context, R.layout.item_join_person);
        recyclerView.setAdapter(adapter);

        refreshLayout.setHeaderView(new SinaRefreshView(context));
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                isRefresh = true;
                refreshList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // isRefresh must be false before getDetail runs, so the response is appended
                // rather than substituted.
                isRefresh = false;
                page++;
                getDetail();
            }
        });

        radioGroup.setOnCheckedChangeListener(this);

        // Only the search action updates searchValue and reloads from page 1; other editor actions
        // are ignored.
        etSearch.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                searchValue = etSearch.getText().toString();
                hideInputKeyboard(etSearch);
                refreshList();
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen returns to the foreground, which also covers the
        // first display.
        refreshList();
    }

    protected void hideInputKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(),0);
    }

    public void refreshList() {
        isRefresh = true;
        page = 1;
        getDetail();
    }

    public void getDetail() {
        ApiUtil.getApi().publicBenefitDetil(welfareId, page, limit, ifTeam, orderByType, searchValue)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<WelfareDetailBean>(context, false) {
                    @Override
                    public void receiveResult(WelfareDetailBean welfareDetailBean) {
                        // Kept for detail() and turn(), which do nothing until a response has been
                        // stored.
                        WelfareDetailActivity.this.welfareDetailBean = welfareDetailBean;

                        adapter.setWelfareDetailBean(WelfareDetailActivity.this.welfareDetailBean);
                        WelfareDetailBean.PublicBenefitBean benefitBean = welfareDetailBean.getPublicBenefit();
                        if (benefitBean != null) {
                            // Banner, title and both counters are rewritten on every response,
                            // load-more pages included.
                            setBannerUrl(benefitBean.getPbIntroduceImage());
                            tvTitle.setText(benefitBean.getPbMainTitle());
                            tvBmrs.setText(String.valueOf(benefitBean.getPbJoinCount()));
                            tvTprs.setText(String.valueOf(benefitBean.getVotePersonCount()));

                            joinPeopleBean = welfareDetailBean.getJoinPersonList();
                            // A refresh empties the adapter's list in place and refills it;
                            // load-more appends. With limit 10, a refresh followed by two
                            // load-mores shows 30 records.
                            if (isRefresh) {
                                List<ActivityPublicBenefitJoinsBean> dataList = adapter.getDataList();
                                dataList.clear();
                                dataList.addAll(joinPeopleBean.getRecords());
                                adapter.notifyDataSetChanged();
                                refreshLayout.finishRefreshing();
                            } else {
                                adapter.addData(joinPeopleBean.getRecords());
                                refreshLayout.finishLoadmore();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the page++ from onLoadMore: failing on page 3 puts page back to
                        // 2, so the next load-more asks for page 3 again. Each branch stops its
                        // matching indicator.
                        if (!isRefresh) {
                            page--;
                            refreshLayout.finishLoadmore();
                        } else {
                            refreshLayout.finishRefreshing();
                        }
                    }
                });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id other than rb_1 or rb_2 leaves orderByType unchanged but still reloads.
        switch (checkedId) {
            case R.id.rb_1:
                orderByType = "1";
                break;
            case R.id.rb_2:
                orderByType = "2";
                break;
        }
        // The adapter is given the same sort value before the reload starts.
        adapter.setType(orderByType);
        refreshList();
    }

    @OnClick(R.id.tv_detail)
    public void detail() {
        // Nothing to open until getDetail has stored a response.
        if (welfareDetailBean == null) {
            return;
        }
        WelfareIntroduceActivity.startMe(context, welfareDetailBean.getPublicBenefit());
    }

    @OnClick(R.id.tv_team)
    public void team(View view) {
        // A new popup is built on each tap; its item listener writes the label into tvTeam, maps
        // it to ifTeam and reloads page 1.
        SpinnerPopWindow popWindow = new SpinnerPopWindow(context, Arrays.asList(types));
        popWindow.setListener(new SpinnerPopWindow.SpinnerItemClickListener<String>() {
            @Override
            public void onItemClick(String data, int position) {
                tvTeam.setText(data);
                switch (data) {
                    case "个人":
                        ifTeam = "1";
                        break;
                    case "团队":
                        ifTeam = "2";
                        break;
                    case "全部":
                        ifTeam = "3";
                        break;
                }
                refreshList();
            }
        });
        popWindow.showAsDropDown(view);
    }


    private String TIP;
    @OnClick(R.id.iv_right)
    public void turn() {
        if (welfareDetailBean == null) {
            return;
        }
        TIP = "我参与封丘“蔬送者杯歌唱大赛”快来为我点赞加油吧！";
        // The link is WebUrl.SHAREPUBLICBENEFITHTML with the entry's pbId substituted, and it
        // serves as both the title link and the content link.
        String url = String.format(WebUrl.SHAREPUBLICBENEFITHTML,welfareDetailBean.getPublicBenefit().getPbId());
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle("今日封丘");
        oks.setTitleUrl(url);
        oks.setText(TIP);
        oks.setImageUrl(UrlUtil.toUtf8String(welfareDetailBean.getPublicBenefit().getPbIntroduceImage()));
        oks.setUrl(url);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // Only WeChat Moments gets a replacement title; every other platform keeps the
                // title set above.
                if(WechatMoments.NAME.equals(platform.getName())){
                    paramsToShare.setTitle("封丘‘蔬送者杯歌唱大赛’开始评比了，赶快来为你认识的人加油点赞吧！");
                }
            }
        });
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtil.d(TAG,throwable.toString());
                ToastUtil.showShortToast("图片有问题了");
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        oks.show(MobSDK.getContext());
        // finishTask runs right after the sheet opens, without waiting for any of the callbacks
        // above.
        finishTask(context, "3");
    }

    @Override
    public void onReturnSceneData(Scene scene) {
        HashMap<String, Object> hashMap = scene.getParams();
        LogUtil.d("onReturnSceneData", hashMap.toString());
        // Both values must be strings or the casts throw ClassCastException; a missing key yields
        // null. They are stored in the intent as "id" and "position", and reach the fields only
        // when getLayoutId or onNewIntent reads the intent.
        String id = (String) hashMap.get("messageid");
        String position = (String) hashMap.get("category");
        LogUtil.d("onReturnSceneData:" + id);
        getIntent().putExtra("id", id);
        getIntent().putExtra("position", position);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so MobLink and the reads below see the new intent rather than
        // the one that started the activity.
        setIntent(intent);
        MobLink.updateNewIntent(getIntent(), this);
        // Only the fields change here; the list reloads with the new welfareId in onResume, which
        // follows onNewIntent.
        welfareId = getIntent().getStringExtra("id");
        category = getIntent().getStringExtra("position");
    }

}
