/*
 * Paged two-column list of feasts whose server query is driven by one shared filter map, extra.
 * init fills it with empty price, type and feastName before the base list setup, and getApi sends
 * it with each page request. Every search or menu pick rewrites one key and calls refreshList to
 * reload. The keys are independent, so picks combine until a reset item clears its own key.
 */
package com.fenvolix.dispatch.ui.third;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.common.widget.SpinnerPopWindow;
import com.fenvolix.common.widget.SpinnerSmallGrayPopWindow;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.MainCaipuAdapter;
import com.fenvolix.dispatch.bean.BannerBean;
import com.fenvolix.dispatch.bean.MainCaipuBean;
import com.fenvolix.dispatch.method.BannerMethod;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.RxBusUtil;
import com.fenvolix.dispatch.widget.Banner;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhengXiListActivity extends BaseListActivity<MainCaipuBean, MainCaipuAdapter> implements BannerMethod, Banner.OnBannerItemClickListener {


    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_zj)
    TextView tvZj;

    /**
     * Menu labels. The onItemClick switches compare against these same strings, so a label change
     * must be made in both places. The last entry of each menu resets its key.
     */
    private String[] zlType = {"高到低", "低到高", "重置"};
    private String[] xlType = {"销量", "重置"};
    private String[] zjType = {"红事", "白事", "重置"};
    /**
     * Query parameters sent by getApi. The same map instance is reused for every page, so paging
     * keeps the current filters.
     */
    private Map<String,String> extra;

    public static void startMe(Context context) {
        Intent intent = new Intent(context, ZhengXiListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        return R.layout.activity_zheng_xi_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }


    @OnClick(R.id.iv_search)
    public void searchByName(){
        String content = tvSearch.getText().toString().trim();
        if(TextUtils.isEmpty(content)){
            ToastUtil.showShortToast("搜索内容不能为空");
            return;
        }
        // Only non-empty search text reaches here. It replaces the previous feastName and leaves
        // price, type and salesVolume as they are.
        extra.put("feastName",content);
        refreshList();
    }

    @Override
    protected void init() {
        // Created and filled before super.init(), so any page request issued from there already
        // finds the map with its three keys.
        extra = new HashMap<>();
        extra.put("price","");
        extra.put("type","");
        extra.put("feastName","");
        super.init();
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<MainCaipuBean>>> getApi(int current) {
        // extra is handed over whole, including keys with empty values. salesVolume is absent
        // until the first pick in xl.
        return ApiUtil.getApi().getFeastList(current,limit,extra);
    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(context, 2);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_dinner_main;
    }

    @Override
    public void onBannerSuccess(List<BannerBean> bes) {

    }

    @Override
    public void onItemClick(int position) {

    }


    @OnClick(R.id.tv_zl)
    public void zl(){
        SpinnerPopWindow spinner = new SpinnerPopWindow<>(context, Arrays.asList(zlType));
        spinner.setListener(new SpinnerPopWindow.SpinnerItemClickListener<String>() {
            @Override
            public void onItemClick(String bean, int position) {
                // A high-to-low pick stores "1" and low-to-high stores "2". The reset item, or any
                // other label, stores the empty string.
                switch (bean){
                    case "高到低":
                        extra.put("price","1");
                        break;
                    case "低到高":
                        extra.put("price","2");
                        break;
                    default:
                        extra.put("price","");
                        break;
                }
                refreshList();
            }
        });
        // Both sort menus drop down under llType, while the zj filter anchors to the clicked view
        // itself.
        spinner.showAsDropDown(llType);
    }

    @OnClick(R.id.tv_xl)
    public void xl(){
        SpinnerPopWindow spinner = new SpinnerPopWindow<>(context, Arrays.asList(xlType));
        spinner.setListener(new SpinnerPopWindow.SpinnerItemClickListener<String>() {
            @Override
            public void onItemClick(String bean, int position) {
                switch (bean){
                    case "销量":
                        // salesVolume enters the map only here, so it stays out of requests until
                        // this menu is first used.
                        extra.put("salesVolume","1");
                        break;
                    default:
                        extra.put("salesVolume","");
                        break;
                }
                refreshList();
            }
        });
        spinner.showAsDropDown(llType);
    }

    @OnClick(R.id.tv_zj)
    public void zj(View view){
         SpinnerSmallGrayPopWindow spinner = new SpinnerSmallGrayPopWindow<>(context, Arrays.asList(zjType));
        spinner.setListener(new SpinnerPopWindow.SpinnerItemClickListener<String>() {
            @Override
            public void onItemClick(String bean, int position) {
                // The label shows the pick first. The default branch then replaces it with the
                // placeholder text, so after a reset tvZj does not show the reset item.
                tvZj.setText(bean);
                switch (bean){
                    case "红事":
                        extra.put("type","1");
                        break;
                    case "白事":
                        extra.put("type","2");
                        break;
                    default:
                        extra.put("type","");
                        tvZj.setText("筛选");
                        break;
                }
                refreshList();
            }
        });
        spinner.showAsDropDown(view);
    }
}
