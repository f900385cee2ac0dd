/*
 * Hosts six tab fragments in one container and switches them with a radio group: each checked id
 * is matched to a fragment by position, and show hides the current fragment and adds or shows the
 * new one. The type extra, read on start and on each new intent, picks the tab. A local broadcast
 * turns pushes into a NewMsgEvent, and onActivityResult forwards results to the shown fragment.
 */
package com.fenvolix.dispatch.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenvolix.common.base.BaseActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.base.BaseViewPagerFragment;
import com.fenvolix.common.base.ViewPagerAdapter;
import com.fenvolix.common.util.RxUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.api.UpdateModel;
import com.fenvolix.dispatch.bean.MsgCountBean;
import com.fenvolix.dispatch.event.MsgEvent;
import com.fenvolix.dispatch.event.NewMsgEvent;
import com.fenvolix.dispatch.ui.second.AttentionFragment;
import com.fenvolix.dispatch.ui.second.CircleFragment;
import com.fenvolix.dispatch.ui.second.MineFragment;
import com.fenvolix.dispatch.ui.six.SixFragment;
import com.fenvolix.dispatch.util.ApiUtil;
import com.fenvolix.dispatch.util.RxBusUtil;

import java.util.List;

/**
 * The tabs: home, circle, dinner, supply market, messages, me. startMe(context, "1N") opens the tab whose
 * fragment is number N (Third dinner, Fourth messages, Fifth me, Six supply market).
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * TABS and fragments are parallel: index i of one pairs with index i of the other, so rb_six
     * sits at index 3 with SixFragment and rb_fourth at index 4 with FourthFragment; reordering
     * only one array mismatches the tabs.
     */
    private static final int[] TABS = {R.id.rb_first, R.id.rb_second, R.id.rb_third, R.id.rb_six, R.id.rb_fourth, R.id.rb_fifth};
    /**
     * Each fragment is created once with the activity and reused; switching tabs only hides and
     * shows them.
     */
    private final Fragment[] fragments = {new First2Fragment(), new CircleTab(), new ThirdFragment(), new SixFragment(), new FourthFragment(), new Fifth2Fragment()};
    private RadioGroup rgTab;
    /**
     * The fragment now shown, or null before the first switch; show and onActivityResult both read
     * it.
     */
    private Fragment current;
    /** A push arrived (JPushReceiver): the messages tab reloads. */
    private final BroadcastReceiver msgCountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            RxBusUtil.postEvent(new NewMsgEvent());
        }
    };

    public static void startMe(Context context) {
        startMe(context, null);
    }

    public static void startMe(Context context, String type) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        rgTab = findViewById(R.id.rg_tab);
        // The listener is set before the first check so that checking rb_first runs show and puts
        // the home fragment up.
        rgTab.setOnCheckedChangeListener(this);
        rgTab.check(R.id.rb_first);
        // Runs after the home tab is shown, so a type such as "14" switches away from it, while a
        // null or unknown type leaves home in place.
        toType(getIntent().getStringExtra("type"));
        LocalBroadcastManager.getInstance(this).registerReceiver(msgCountReceiver, new IntentFilter("com.fenvolix.action.UPDATE_MSG_COUNT"));
        new UpdateModel(this).update(false, null);
    }

    @Override
    protected void onDestroy() {
        // Paired with the registration in init.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(msgCountReceiver);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets a running instance switch tabs when it is started again with a type.
        toType(intent.getStringExtra("type"));
    }

    private void toType(String type) {
        // Example: "16" checks rb_six, which is TABS index 3, so SixFragment is shown.
        if ("13".equals(type)) {
            toDinner();
        } else if ("14".equals(type)) {
            rgTab.check(R.id.rb_fourth);
        } else if ("15".equals(type)) {
            rgTab.check(R.id.rb_fifth);
        } else if ("16".equals(type)) {
            toGongYinglian();
        }
    }

    public void toDinner() {
        rgTab.check(R.id.rb_third);
    }

    public void toGongYinglian() {
        rgTab.check(R.id.rb_six);
    }

    /** The unread dot (MsgEvent) shows while the server holds messages the user has not looked at. */
    public void setMsgFlag() {
        ApiUtil.getApi().getUserNotLookMessageCount()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<MsgCountBean>(context, false) {
                    @Override
                    public void receiveResult(MsgCountBean count) {
                        // The three counts are summed: e.g. 0 system, 2 activity and 0 topic give
                        // 2 > 0, so the event tells the dot to show.
                        RxBusUtil.postEvent(new MsgEvent(count.getSysCount() + count.getActivityCount() + count.getTopicCount() > 0));
                    }
                });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The ids in TABS are distinct, so at most one fragment is shown per change.
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i] == checkedId) {
                show(fragments[i]);
            }
        }
    }

    /** A scan started from the shown tab (ScanActivity through this activity) comes back to that tab. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (current != null) {
            current.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void show(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        // isAdded separates a first visit, which adds into fl_content, from a later one, which
        // only shows.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_content, fragment);
        }
        // commitNow applies the transaction at once, so isAdded is already true when this fragment
        // is chosen again.
        transaction.commitNow();
        current = fragment;
    }

    /** The circle tab: the square, the followed users' posts and my own circle page. */
    public static class CircleTab extends BaseViewPagerFragment {
        @Override
        public void getFragments(List<Class> fragments) {
            fragments.add(CircleFragment.class);
            fragments.add(AttentionFragment.class);
            fragments.add(MineFragment.class);
        }

        @Override
        public String[] getTitles() {
            return new String[]{"广场", "关注", "我的"};
        }

        @Override
        protected ViewPagerAdapter getViewPagerAdapter() {
            return null;
        }
    }
}
