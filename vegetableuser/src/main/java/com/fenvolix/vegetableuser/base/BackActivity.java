/*
 * Abstract base activity whose init makes the bound title bar's left control finish this activity.
 */
package com.fenvolix.vegetableuser.base;

import butterknife.BindView;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.widget.TopTitleBar;

public abstract class BackActivity extends BaseActivity {

    @BindView(R.id.ttb)
    protected TopTitleBar ttb;

    @Override
    protected void init() {
        ttb.setLeftFinish(this);
    }

}
