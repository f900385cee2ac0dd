/*
 * Lists the comments for one product page by page and shows the comment count and average grade
 * above them. The product arrives as a serializable extra put there by startMe. It is read in
 * getLayoutId, so getApi and init depend on that call having happened first. init fills the
 * summary line through setPl.
 */
package com.fenvolix.dispatch.ui.first;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvolix.common.api.BaseMapToListBean;
import com.fenvolix.common.base.BaseListActivity;
import com.fenvolix.common.base.HttpResult;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.GoodsCommentAdapter;
import com.fenvolix.dispatch.bean.GoodsCommentBean;
import com.fenvolix.dispatch.bean.ProductDetailBean;
import com.fenvolix.dispatch.util.ApiUtil;

import io.reactivex.Observable;

public class GoodsCommentActivity extends BaseListActivity<GoodsCommentBean, GoodsCommentAdapter> {
    private ProductDetailBean bean;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_score)
    TextView tvScore;

    public static void startMe(Context context, ProductDetailBean bean) {
        Intent intent = new Intent(context, GoodsCommentActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // bean is set only here; until this runs, getApi and init would read a null bean.
        bean = (ProductDetailBean) getIntent().getSerializableExtra("bean");
        return R.layout.activity_goods_comment;
    }

    @Override
    protected Observable<HttpResult<BaseMapToListBean<GoodsCommentBean>>> getApi(int page) {
        // Pages are requested by the product id of the passed bean.
        return ApiUtil.getApi().productPingJiaList(bean.getProductId(), page, limit);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_goods_comment;
    }

    /**
     * Builds HTML with the count and the grade, the grade coloured #f95858; for 12 and "4.8" the
     * line shows 12 and a red 4.8. An empty or null grade returns early and leaves tvTotal as the
     * layout set it.
     */
    private void setPl(int EvaluatePeopleNum, String EvaluateGrade) {

        if (TextUtils.isEmpty(EvaluateGrade))
            return;

        Spanned text = Html.fromHtml(String.format("<font>共%s条评论 &nbsp<font color='#f95858'>%s</font>分</font>",
                EvaluatePeopleNum,
                EvaluateGrade));
        tvTotal.setText(text);
    }

    @Override
    protected void init() {
        super.init();
        setPl(bean.getEvaluateCountNumber(), bean.getEvaluateAverage());
    }
}
