package com.fenvolix.dispatch.ui.first;

import static com.fenvolix.dispatch.AsUser.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps of the home-tab campaign tests: open a screen with its id, wait for a dialog. */
class Screens {

    /** The screen opened as startMe(context, id) opens it, set up. */
    static <T extends Activity> T open(Class<T> type, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", id);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The last shown dialog of the type, once one is shown. */
    static <T extends Dialog> T shown(Class<T> type) {
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(type::isInstance));
        return type.cast(ShadowDialog.getShownDialogs().stream().filter(type::isInstance).reduce((a, b) -> b).get());
    }
}
