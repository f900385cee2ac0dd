/*
 * Edit text that adds nothing to AppCompatEditText; it offers only the code and XML constructors,
 * so layouts can inflate it.
 */
package com.fenvolix.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The app's text field. */
public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
