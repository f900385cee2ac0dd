/*
 * Supplies MySubmitTaskListFragment as the page class for BaseMyTaskFragment, and onDeal casts
 * each created page to that class to set its type.
 */
package com.fenvolix.dispatch.ui.fifth;

import androidx.fragment.app.Fragment;

public class MySubmitTaskFragment extends BaseMyTaskFragment {

    @Override
    public Class getFragmentClass() {
        return MySubmitTaskListFragment.class;
    }

    @Override
    public void onDeal(Fragment fragment, int i) {
        // 页面下标从0开始，类型从1开始
        ((MySubmitTaskListFragment) fragment).setType(i + 1);
    }
}
