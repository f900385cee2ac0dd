/*
 * Shows the user's orders on five pages: four MyOrderFragment pages built from the titles in
 * strings, plus an after-sales page appended last. Each order page gets its own title index as its
 * state. The page to open comes from the int extra "state" that startMe puts in the intent.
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
import java.util.List;

public class MyOrderActivity extends BackActivity {
    @BindView(R.id.stb)
    SlidingTabLayout stb;
    @BindView(R.id.vp)
    ViewPager vp;
    protected ArrayList<Fragment> mFragments;
    int position;

    /**
     * position is both the extra's value and the page index selected in init; values 0 to 4 pick
     * the five pages, so 4 opens the after-sales page.
     */
    public static void startMe(Context context, int position) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("state", position);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        List<String> strings = new ArrayList<>();
        strings.add("全部");
        strings.add("待付款");
        strings.add("待发货");
        strings.add("待收货");
        mFragments = new ArrayList<>();
        MyOrderFragment frag;
        // Each page's state is its title's index in strings: 全部 gets "0", 待付款 "1", 待发货 "2", 待收货
        // "3". Here String is the loop variable, and because valueOf is static the call still
        // turns the int index into text.
        for (String String : strings) {
            frag = new MyOrderFragment();
            frag.setTitle(String);
            frag.setState(String.valueOf(strings.indexOf(String)));
            mFragments.add(frag);
        }
        // 售后 is added after the loop so it gets no MyOrderFragment of its own. It pairs with the
        // after-sales fragment added next, keeping titles and pages the same length.
        strings.add("售后");
        MyOrderAfterSalesFragment orderAfterSalesFragment = new MyOrderAfterSalesFragment();
        orderAfterSalesFragment.setTitle("售后");
        mFragments.add(orderAfterSalesFragment);
        String[] orderString = strings.toArray(new String[strings.size()]);
        vp.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), orderString, mFragments));
        stb.setViewPager(vp, orderString, this, mFragments);
        // A missing extra defaults to 0, the first page; the page is selected only after the
        // adapter is set.
        position = getIntent().getIntExtra("state", 0);
        vp.setCurrentItem(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }
}
