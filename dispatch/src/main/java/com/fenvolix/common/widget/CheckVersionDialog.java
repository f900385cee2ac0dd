/*
 * A two-button dialog: cancel only closes it, while confirm closes it and passes the URL to
 * whatever app handles a view intent.
 */
package com.fenvolix.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenvolix.common.R;

/** Tells of a new version; update opens its download address. */
public class CheckVersionDialog extends Dialog {

    public CheckVersionDialog(Context context, String url) {
        super(context);
        setContentView(R.layout.dialog_check_version);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            // If no app can open the URL, startActivity throws ActivityNotFoundException.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        });
    }
}
