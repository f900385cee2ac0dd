/*
 * Pairs an item View with a LinearLayout so both references travel together; unlike most beans
 * here it does not extend BaseBean.
 */
package com.fenvolix.dispatch.bean;

import android.view.View;
import android.widget.LinearLayout;

public class ImageDeleteBean {

    private View itemView;

    private LinearLayout llContainer;

    /**
     * Stores both references exactly as given, with no null check; either one can be replaced
     * later through its setter.
     */
    public ImageDeleteBean(View itemView, LinearLayout llContainer) {
        this.itemView = itemView;
        this.llContainer = llContainer;
    }

    public View getItemView() {
        return itemView;
    }

    public void setItemView(View itemView) {
        this.itemView = itemView;
    }

    public LinearLayout getLlContainer() {
        return llContainer;
    }

    public void setLlContainer(LinearLayout llContainer) {
        this.llContainer = llContainer;
    }
}
