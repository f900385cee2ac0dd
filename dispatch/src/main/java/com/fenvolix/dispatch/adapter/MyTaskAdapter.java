/*
 * Reuses TaskAdapter's row binding and changes only the row tap, which opens MyTaskDetailActivity
 * with the tapped task's amId.
 */
package com.fenvolix.dispatch.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.fenvolix.dispatch.bean.TaskBean;
import com.fenvolix.dispatch.ui.fifth.MyTaskDetailActivity;

public class MyTaskAdapter extends TaskAdapter {

    public MyTaskAdapter(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }


    @Override
    public void OnItemClick(View view, int position) {
        TaskBean bean = getItemBean(position);
        MyTaskDetailActivity.startMe(context,bean.getAmId());
    }


}
