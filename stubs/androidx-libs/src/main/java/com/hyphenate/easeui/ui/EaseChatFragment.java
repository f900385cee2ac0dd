package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for EaseUI's chat screen (not served by any registry): the conversation with the user
 * of the "userId" argument, as kept by the Hyphenate stand-in, and the input menu. It sends texts,
 * and pictures from the gallery or the camera; there is no map to pick a place on.
 */
public class EaseChatFragment extends Fragment {
    protected static final int REQUEST_CODE_CAMERA = 2;
    protected static final int REQUEST_CODE_LOCAL = 3;
    private static final int ITEM_PICTURE = 1;
    private static final int ITEM_TAKE_PICTURE = 2;
    private static final int ITEM_LOCATION = 3;
    protected EaseTitleBar titleBar;
    protected EaseChatInputMenu inputMenu;
    protected String toChatUsername;
    private ListView listView;
    private final List<EMMessage> messages = new ArrayList<>();
    private EaseChatFragmentHelper chatFragmentHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new EaseTitleBar(context);
        root.addView(titleBar);
        listView = new ListView(context);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        inputMenu = new EaseChatInputMenu(context, this::sendTextMessage);
        root.addView(inputMenu);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setUpView();
    }

    protected void initView() {
        toChatUsername = getArguments().getString("userId");
        inputMenu.registerExtendMenuItem("图片", ITEM_PICTURE, this::onExtendMenuItemClick);
        inputMenu.registerExtendMenuItem("拍照", ITEM_TAKE_PICTURE, this::onExtendMenuItemClick);
        inputMenu.registerExtendMenuItem("位置", ITEM_LOCATION, this::onExtendMenuItemClick);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onMessageBubbleClick(messages.get(position));
            }
        });
    }

    protected void setUpView() {
        EaseUser user = user(toChatUsername);
        titleBar.setTitle(TextUtils.isEmpty(user.getNickname()) ? toChatUsername : user.getNickname());
        refresh();
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    private EaseUser user(String username) {
        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        return provider == null ? new EaseUser(username) : provider.getUser(username);
    }

    /**
     * The list is rebuilt only from setUpView and after this screen sends a message. A message
     * that arrives while the screen is open shows only when it is set up again, unlike EaseUI,
     * which listens for incoming messages and refreshes.
     */
    private void refresh() {
        messages.clear();
        messages.addAll(EMClient.getInstance().chatManager().getConversation(toChatUsername).getAllMessages());
        List<String> rows = new ArrayList<>();
        for (EMMessage message : messages) {
            String name = message.direct() == EMMessage.Direct.SEND ? "我" : user(message.getFrom()).getNickname();
            rows.add((TextUtils.isEmpty(name) ? message.getFrom() : name) + ": "
                    + ("image".equals(message.getType()) ? "[图片]" : message.getBody()));
        }
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
    }

    protected void sendTextMessage(String content) {
        if (!TextUtils.isEmpty(content.trim())) {
            sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
        }
    }

    protected void sendMessage(EMMessage message) {
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        refresh();
    }

    private void onExtendMenuItemClick(int itemId, View view) {
        if (chatFragmentHelper != null && chatFragmentHelper.onExtendMenuItemClick(itemId, view)) {
            return;
        }
        if (itemId == ITEM_PICTURE) {
            selectPicFromLocal();
        } else if (itemId == ITEM_TAKE_PICTURE) {
            selectPicFromCamera();
        } else {
            startToMapActivity();
        }
    }

    protected void selectPicFromLocal() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE_LOCAL);
    }

    protected void selectPicFromCamera() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAMERA);
    }

    /** There is no map here to pick a place on, so no location is sent. */
    protected void startToMapActivity() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            sendMessage(EMMessage.createImageSendMessage(data.getData().toString(), false, toChatUsername));
        }
    }

    protected void hideKeyboard() {
        View view = getView();
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Of these callbacks, this stub calls only onSetMessageAttributes, onMessageBubbleClick and
     * onExtendMenuItemClick. EaseUI also calls the details, avatar, long-click and
     * chat-row-provider ones from its title bar and message rows.
     */
    public interface EaseChatFragmentHelper {
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(EMMessage message, String username);

        void onAvatarLongClick(String username);

        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }
}
