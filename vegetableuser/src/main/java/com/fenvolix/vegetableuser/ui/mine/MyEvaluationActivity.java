/*
 * Shows the user's order evaluations as three swipeable pages. init builds three
 * MyEvaluationFragment pages, each with its own state value that the page sends when it requests
 * orders. It hands them, with the tab titles, to the ViewPager adapter and the sliding tab bar.
 * Pages pair with titles by position, so states 4, 6 and 5 go with the first, second and third
 * titles.
 */
package com.fenvolix.vegetableuser.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.adapter.BaseFragmentPagerAdapter;
import com.fenvolix.vegetableuser.base.BackActivity;

import java.util.ArrayList;

public class MyEvaluationActivity extends BackActivity {

    @BindView(R.id.stb)
    SlidingTabLayout stb;
    @BindView(R.id.vp)
    ViewPager vp;
    protected ArrayList<Fragment> mFragments;

    public static void startMe(Context context) {
        // Opens the screen with a plain intent; no extras are read here.
        context.startActivity(new Intent(context, MyEvaluationActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_evaluation;
    }

    @Override
    protected void init() {
        super.init();
        mFragments = new ArrayList<>();
        MyEvaluationFragment frag = new MyEvaluationFragment();
        frag.setTitle("全部");
        frag.setState("4");
        mFragments.add(frag);
        MyEvaluationFragment otherNotEvaluated = new MyEvaluationFragment();
        otherNotEvaluated.setTitle("全部");
        otherNotEvaluated.setState("6");
        mFragments.add(otherNotEvaluated);
        MyEvaluationFragment orderEvaluated = new MyEvaluationFragment();
        orderEvaluated.setTitle("全部");
        orderEvaluated.setState("5");
        mFragments.add(orderEvaluated);
        // This array is what the adapter and the tab bar receive as titles. Entry i labels
        // mFragments entry i, so the array and the list must keep the same length and order.
        String[] stringsEvaluation = {"全部", "已评价", "未评价"};
        vp.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), stringsEvaluation, mFragments));
        stb.setViewPager(vp, stringsEvaluation, this, mFragments);
    }
}
