/*
 * Renders member rows for an organization list and lets each row change that member's status on
 * the server. onBind numbers the rows and shows either the agree and disagree pair or the tv_tc
 * view, depending on the item's status string. setViewClickListener routes taps on those three
 * views to OnChildClick, which maps the tapped view to a new status and passes it, with the item's
 * uomId, to operate. After a successful call the hosting MyOrganizationActivity reloads the list,
 * so the adapter never edits its own data.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.BaseRecycleViewAdapter;
import com.fenvolix.common.base.ViewHolder;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.OrganListBean;
import com.fenvolix.dispatch.ui.fifth.MyOrganizationActivity;
import com.fenvolix.dispatch.util.ApiUtil;

public class OrganInfoAdapter extends BaseRecycleViewAdapter<OrganListBean> implements ViewHolder.ViewClickListener {
    public OrganInfoAdapter(Context context, int itemLayout) {
        super(context, itemLayout);
    }

    @Override
    public void onBind(OrganListBean organListBean, ViewHolder holder, int position) {
        // Positions are zero-based, so the first row reads 1.
        holder.setText(R.id.tv_xh,"序号:"+String.valueOf(position+1));
        holder.setText(R.id.tv_name,"姓名:"+organListBean.getNikeName());
        holder.setText(R.id.tv_phone,"手机号:"+organListBean.getPhone());
        TextView tv_agree = holder.getView(R.id.tv_agree);
        TextView tv_disagree = holder.getView(R.id.tv_disagree);
        TextView tv_tc = holder.getView(R.id.tv_tc);
        // Status "1" shows only agree and disagree, and status "2" shows only tv_tc. The constant
        // is compared first, so a null status falls through to the else branch and hides all three
        // views.
        if ("1".equals(organListBean.getApplyStatuer())) {
            tv_tc.setVisibility(View.GONE);
            tv_agree.setVisibility(View.VISIBLE);
            tv_disagree.setVisibility(View.VISIBLE);
        }else if ("2".equals(organListBean.getApplyStatuer())) {
            tv_tc.setVisibility(View.VISIBLE);
            tv_agree.setVisibility(View.GONE);
            tv_disagree.setVisibility(View.GONE);
        } else {
            // "3" and any other status show no buttons.
            tv_tc.setVisibility(View.GONE);
            tv_agree.setVisibility(View.GONE);
            tv_disagree.setVisibility(View.GONE);
        }

    }

    @Override
    protected void setViewClickListener(ViewHolder holder) {
        super.setViewClickListener(holder);
        // All three child views share this adapter as listener; OnChildClick tells them apart by
        // view id.
        holder.setChildViewClickListener(R.id.tv_agree,this);
        holder.setChildViewClickListener(R.id.tv_disagree,this);
        holder.setChildViewClickListener(R.id.tv_tc,this);
    }

    @Override
    public void OnItemClick(View v, int position) {

    }

    @Override
    public void OnChildClick(View v, int position) {
        OrganListBean itemBean = getItemBean(position);
        String status="";
        // Agree sends "2" and disagree sends "3", the states onBind shows as tv_tc or as nothing.
        // tv_tc sends "1", which brings the row back to showing agree and disagree.
        switch (v.getId()) {
            case R.id.tv_agree:
                status="2";
                break;
            case R.id.tv_disagree:
                status="3";
                break;
            case R.id.tv_tc:
                status="1";
                break;
        }
        operate(status,itemBean.getUomId());
    }

    /**
     * The adapter must be built with a MyOrganizationActivity context, because the success
     * callback casts context to it and would throw ClassCastException for any other host.
     */
    private void operate(String status,String id) {
        ApiUtil.getApi()
                .updateMemberStatue(status,id)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver(context) {
                    @Override
                    public void receiveResult(Object s) {
                        ((MyOrganizationActivity)context).refreshList();
                    }
                });
    }
}
