/*
 * Builds the four tab fragments once, adds them all hidden to fl_content in one transaction, and
 * switches among them by showing one and hiding the rest. The tab shown is the index of the
 * checked button among rgTab's children, so the button order in the layout must match the order of
 * the fragments list.
 */
package com.fenvolix.vegetableuser.ui.main;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.base.BaseActivity;
import com.fenvolix.vegetableuser.ui.first.IndexFragment;
import com.fenvolix.vegetableuser.ui.mine.MineFragment;
import com.fenvolix.vegetableuser.ui.three.TrolleyFragment;
import com.fenvolix.vegetableuser.ui.two.ClassifyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the four tabs 首页, 分类, 购物车, 我的.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    /**
     * List order is tab order: index 0 is 首页 and index 3 is 我的.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        IndexFragment indexFragment = new IndexFragment();
        ClassifyFragment classifyFragment = new ClassifyFragment();
        // A category tapped on 首页 opens 分类 at that category.
        indexFragment.setOnClassifyItemViewClickListener(typeId -> {
            // Checking the tab first fires the group listener, which shows 分类 before the category
            // is selected in it.
            rgTab.check(R.id.rb_classify);
            classifyFragment.setLeftSelectedNum(typeId);
        });
        fragments.add(indexFragment);
        fragments.add(classifyFragment);
        fragments.add(new TrolleyFragment());
        fragments.add(new MineFragment());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            // Added and hidden rather than replaced, so each fragment keeps its views and state
            // across tab switches.
            transaction.add(R.id.fl_content, fragment).hide(fragment);
        }
        transaction.commit();
        rgTab.setOnCheckedChangeListener((group, checkedId) -> showTab(group.indexOfChild(group.findViewById(checkedId))));
        // Runs after the listener is set so the check reaches showTab and index 0 appears; checked
        // earlier, no tab would be shown.
        rgTab.check(R.id.rb_index);
    }

    /**
     * An index outside 0 to 3, such as -1 from indexOfChild when the view is not a child, hides
     * every tab.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
    }
}
