package com.fenvolix.dispatch.ui.third;

import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.text;
import static com.fenvolix.dispatch.AsUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.dispatch.R;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The dinner and supply tests' steps: the names a list shows, a pick in a popup list. */
public class Steps {

    /** Waits until the list rv shows rows of these names (comma-separated, their tv_name or tv_goods_name), in order. */
    public static void shows(View root, String names) {
        try {
            waitFor(() -> names.equals(names(root)));
        } finally {
            assertEquals(names, names(root));
        }
    }

    private static String names(View root) {
        RecyclerView rv = rows(root, R.id.rv);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            names.append(i == 0 ? "" : ",").append(text(row, row.findViewById(R.id.tv_name) != null ? R.id.tv_name : R.id.tv_goods_name));
        }
        return names.toString();
    }

    /** Taps the item with the text in the popup list shown last. */
    public static void pick(String text) {
        View list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View item = found.get(0);
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
    }
}
