/*
 * Opens the evaluation screen from the mine tab and checks its three tabs: all received orders,
 * those already evaluated and those not yet evaluated. It then checks that tapping the unevaluated
 * order opens its detail page.
 */
package com.fenvolix.vegetableuser.ui.mine;

import static com.fenvolix.vegetableuser.AsUser.click;
import static com.fenvolix.vegetableuser.AsUser.next;
import static com.fenvolix.vegetableuser.AsUser.page;
import static com.fenvolix.vegetableuser.AsUser.rows;
import static com.fenvolix.vegetableuser.AsUser.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.fenvolix.vegetableuser.AsUser;
import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.TestServer;
import com.fenvolix.vegetableuser.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J25: 我的评价 lists 张三's received orders: all, evaluated, not yet evaluated. */
@RunWith(RobolectricTestRunner.class)
public class MyEvaluationActivityTest {

    /**
     * The tab views sit inside the strip's first child, so index tab selects that tab. The helper
     * returns the list of the tab's own fragment once it has count rows.
     */
    private static RecyclerView tab(MyEvaluationActivity screen, int tab, int count) {
        ((ViewGroup) screen.stb.getChildAt(0)).getChildAt(tab).performClick();
        return rows(screen.mFragments.get(tab).getView(), R.id.rv, count);
    }

    @Test
    public void tabsListReceivedOrdersByEvaluation() throws Exception {
        TestServer.start();
        MainActivity main = AsUser.login();
        click(AsUser.tab(main, R.id.rb_mine, MineFragment.class).getView(), R.id.ll_my_evaluation);
        MyEvaluationActivity screen = next(main, MyEvaluationActivity.class);
        // Both received orders appear here: one received and one evaluated.
        RecyclerView all = tab(screen, 0, 2);
        assertEquals("已收货", text(all.getChildAt(0), R.id.tv_state));
        assertEquals("已评价", text(all.getChildAt(1), R.id.tv_state));
        assertEquals("已评价", text(tab(screen, 1, 1).getChildAt(0), R.id.tv_state));
        RecyclerView notYet = tab(screen, 2, 1);
        assertEquals("黄瓜  等2件商品", text(notYet.getChildAt(0), R.id.tv_content));
        // The detail page's HTML must name the order this row stands for.
        notYet.getChildAt(0).performClick();
        assertTrue(page(next(screen, OrderDetailWebViewActivity.class)).contains("订单编号：V202405010001"));
    }
}
