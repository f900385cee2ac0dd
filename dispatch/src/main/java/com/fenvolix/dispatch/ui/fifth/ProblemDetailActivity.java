/*
 * Opens a web page for one problem by formatting the id extra from startMe into WebUrl.TEACHDESC,
 * and returns null as its script bridge.
 */
package com.fenvolix.dispatch.ui.fifth;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.common.base.BaseWebJs;
import com.fenvolix.common.base.BaseWebViewActivity;
import com.fenvolix.dispatch.api.WebUrl;

public class ProblemDetailActivity extends BaseWebViewActivity {

    private String problemId;

    public static void startMe(Context context,String id){
        Intent intent = new Intent(context, ProblemDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }
    @Override
    public String getUrl() {
        // The id is read only when the base class asks for the URL, and startMe is what puts it in
        // the intent.
        problemId = getIntent().getStringExtra("id");
        return String.format(WebUrl.TEACHDESC, problemId);
    }

    @Override
    public BaseWebJs getWebJs() {
        return null;
    }
}
