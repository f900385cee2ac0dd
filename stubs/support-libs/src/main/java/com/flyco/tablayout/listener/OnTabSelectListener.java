package com.flyco.tablayout.listener;

/** Stand-in for FlycoTabLayout's OnTabSelectListener: a tab was tapped. */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
