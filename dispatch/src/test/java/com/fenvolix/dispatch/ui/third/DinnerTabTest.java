/*
 * Exercises the dinner tab of the main screen: its feast list, chef strip and kind filter. It also
 * follows the tab's links to the per-kind recipe list, the chef list and feast search, and checks
 * the full feast list with its kind and price filters. dinnerTab switches with main.toDinner,
 * takes the ThirdFragment view and waits for the four feasts in default order.
 * DinnerDetailActivityTest and DrinksAndDishesTest reuse it. No user signs in here.
 */
package com.fenvolix.dispatch.ui.third;

import static com.fenvolix.dispatch.AsUser.click;
import static com.fenvolix.dispatch.AsUser.fragment;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.root;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static com.fenvolix.dispatch.ui.third.Steps.pick;
import static com.fenvolix.dispatch.ui.third.Steps.shows;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.fenvolix.dispatch.ui.main.ThirdFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DinnerTabTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Started only for its data; this class never reads the server back.
        TestServer.start();
        main = Robolectric.setupActivity(MainActivity.class);
    }

    /** The dinner tab, as the home tab's dinner entry opens it. */
    static View dinnerTab(MainActivity main) {
        main.toDinner();
        View tab = fragment(main, ThirdFragment.class);
        shows(tab, "家常喜宴,八大碗喜宴,寿宴十二道,婚礼满汉席");
        return tab;
    }

    @Test
    public void dinnerTabShowsTopFeastsChefsAndLeadsToTheFeastLists() {
        View tab = dinnerTab(main);
        // ll_chief fills with three chefs after loading, with 张大厨 first.
        waitFor(() -> ((ViewGroup) tab.findViewById(R.id.ll_chief)).getChildCount() == 3);
        assertEquals("张大厨", text(((ViewGroup) tab.findViewById(R.id.ll_chief)).getChildAt(0), R.id.tv_name));
        // rb_2 limits the tab's list to the two 白事 feasts.
        tab.findViewById(R.id.rb_2).performClick();
        shows(tab, "素斋白事席,流水席白事套餐");

        click(tab.findViewById(R.id.tv_2));
        CaiPuListActivity caiPu = next(main, CaiPuListActivity.class);
        // tv_2 opens CaiPuListActivity for the 白事 kind, named in its iv_left view; rb_3 then
        // reverses the order of its two feasts.
        assertEquals("白事", text(caiPu, R.id.iv_left));
        shows(root(caiPu), "素斋白事席,流水席白事套餐");
        click(caiPu, R.id.rb_3);
        shows(root(caiPu), "流水席白事套餐,素斋白事席");

        click(tab.findViewById(R.id.tv_4));
        shows(root(next(main, ChiefListActivity.class)), "张大厨,李师傅,王厨师");

        click(tab.findViewById(R.id.et_search));
        SearchYanXiListActivity search = next(main, SearchYanXiListActivity.class);
        click(search, R.id.iv_search);
        // An empty search is refused with a toast; "喜宴" finds two feasts.
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) search.findViewById(R.id.tv_search)).setText("喜宴");
        click(search, R.id.iv_search);
        shows(root(search), "八大碗喜宴,家常喜宴");
    }

    @Test
    public void feastListFiltersByKindAndSortsByPrice() {
        click(dinnerTab(main).findViewById(R.id.iv1));
        ZhengXiListActivity list = next(main, ZhengXiListActivity.class);
        // iv1 opens ZhengXiListActivity with all six feasts. tv_zj filters by kind and tv_zl sorts
        // by price, each chosen through pick.
        shows(root(list), "八大碗喜宴,寿宴十二道,婚礼满汉席,家常喜宴,素斋白事席,流水席白事套餐");
        click(list, R.id.tv_zj);
        pick("白事");
        shows(root(list), "素斋白事席,流水席白事套餐");
        click(list, R.id.tv_zl);
        pick("高到低");
        shows(root(list), "流水席白事套餐,素斋白事席");
    }
}
