package com.hyphenate.easeui.widget;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for EaseUI's primary input row: the voice toggle, the text field and 发送. In voice mode
 * the field gives way to 按住说话 (nothing records here); setModeKeyboard brings the field back.
 */
public class EaseChatPrimaryMenu extends LinearLayout {
    final Button voice;
    final EditText editText;
    final Button holdToTalk;
    final Button send;

    public EaseChatPrimaryMenu(Context context) {
        super(context);
        voice = button(context, "语音");
        editText = new EditText(context);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        holdToTalk = button(context, "按住说话");
        holdToTalk.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        send = button(context, "发送");
        setModeKeyboard();
    }

    private Button button(Context context, String text) {
        Button button = new Button(context);
        button.setText(text);
        addView(button);
        return button;
    }

    public void setModeVoice() {
        editText.setVisibility(GONE);
        send.setVisibility(GONE);
        holdToTalk.setVisibility(VISIBLE);
    }

    public void setModeKeyboard() {
        editText.setVisibility(VISIBLE);
        send.setVisibility(VISIBLE);
        holdToTalk.setVisibility(GONE);
    }

    /** The stand-in has no emoji panel, so the face icon is always the normal one. */
    public void showNormalFaceImage() {
    }
}
