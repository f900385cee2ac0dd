/*
 * Stacks the primary row over a row of extend buttons; the voice button swaps keyboard and voice
 * mode, then tells any toggle listener, and send clears the field before passing its text on.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Stand-in for EaseUI's chat input menu: the primary row (voice toggle, text, 发送) above a row of
 * extend items (图片, 拍照, 位置…) that the chat screen registers.
 */
public class EaseChatInputMenu extends LinearLayout {
    private final EaseChatPrimaryMenu primaryMenu;
    private final LinearLayout extendMenu;
    private ToggleVoiceBtnClicked toggleVoiceListener;

    public EaseChatInputMenu(Context context, ChatInputMenuListener listener) {
        super(context);
        setOrientation(VERTICAL);
        primaryMenu = new EaseChatPrimaryMenu(context);
        addView(primaryMenu);
        extendMenu = new LinearLayout(context);
        addView(extendMenu);
        primaryMenu.voice.setOnClickListener(v -> {
            if (primaryMenu.editText.getVisibility() == VISIBLE) {
                primaryMenu.setModeVoice();
            } else {
                primaryMenu.setModeKeyboard();
            }
            if (toggleVoiceListener != null) {
                toggleVoiceListener.onToggleVoiceBtnClicked();
            }
        });
        primaryMenu.send.setOnClickListener(v -> {
            String content = primaryMenu.editText.getText().toString();
            primaryMenu.editText.setText("");
            listener.onSendMessage(content);
        });
    }

    public EaseChatPrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }

    public void registerExtendMenuItem(String name, int itemId, EaseChatExtendMenuItemClickListener listener) {
        Button item = new Button(getContext());
        item.setText(name);
        item.setOnClickListener(v -> listener.onClick(itemId, v));
        extendMenu.addView(item);
    }

    public void setToggleVoiceBtnClickedListener(ToggleVoiceBtnClicked listener) {
        toggleVoiceListener = listener;
    }

    public interface ToggleVoiceBtnClicked {
        void onToggleVoiceBtnClicked();
    }

    public interface ChatInputMenuListener {
        void onSendMessage(String content);
    }

    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, android.view.View view);
    }
}
