/*
 * Hosts a market product fragment under a title bar. startMe puts the id, title and market id in
 * the intent. getLayoutId reads them back, and init copies the id and market id into the
 * fragment's arguments under the same keys before adding it to the container.
 */
package com.fenvolix.dispatch.ui.six;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvolix.common.base.BackActivity;
import com.fenvolix.dispatch.R;

public class MarketProductActivity extends BackActivity {
    @BindView(R.id.tv_action_bar_title)
    TextView tvTitle;

    private String oneId;
    private String title;
    private String marketId;

    /**
     * The position parameter carries the market id, and the fragment later reads it back under
     * that same key.
     */
    public static void startMe(Context context, String id, String title, String position) {
        Intent intent = new Intent(context, MarketProductActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        oneId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        // The market id travels under the "position" key
        marketId = getIntent().getStringExtra("position");
        return R.layout.activity_market_product;
    }

    @Override
    protected void init() {
        super.init();
        tvTitle.setText(title);
        // A new fragment is given the id and market id through its arguments, not through setters.
        MarketProductFragment marketProductFragment = new MarketProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id",oneId);
        bundle.putString("position",marketId);
        marketProductFragment.setArguments(bundle);
        // The fragment is added to fl_container, explicitly shown, and committed in one
        // transaction.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container,marketProductFragment)
                .show(marketProductFragment)
                .commit();
    }
}
