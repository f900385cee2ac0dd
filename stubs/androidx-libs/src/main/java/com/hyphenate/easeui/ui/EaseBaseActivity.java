package com.hyphenate.easeui.ui;

import androidx.fragment.app.FragmentActivity;

/** Stand-in for EaseUI's base activity: a FragmentActivity that hosts the chat fragment. */
public class EaseBaseActivity extends FragmentActivity {
}
