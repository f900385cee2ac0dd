/*
 * Opens a one-to-one chat screen with another user and refuses to chat with the logged-in user's
 * own id. Before adding the chat fragment, it records the peer's avatar and name in the local user
 * table. It then installs a profile provider that EaseUI queries for each message sender: the own
 * id gets the stored avatar, and other senders are looked up in that table. The peer id reaches
 * MyChatFragment through its arguments under "userId".
 */
package com.fenvolix.dispatch.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.common.util.SpUtil;
import com.fenvolix.common.util.ToastUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.db.DBManager;
import com.fenvolix.dispatch.db.UserDao;
import com.fenvolix.dispatch.db.UserInfo;

public class ChatActivity extends EaseBaseActivity {
    private String TAG = "ChatActivity";
    private MyChatFragment fragment;

    /**
     * The extras are keyed id, headerimg and nick_name, and initViews reads them back under the
     * same keys.
     */
    public static void startMe(Context ctx, String userId, String userHead, String userName) {
        Intent intent = new Intent(ctx, ChatActivity.class);
        intent.putExtra("id", userId);
        intent.putExtra("headerimg", userHead);
        intent.putExtra("nick_name", userName);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
    }

    private void initViews() {
        String userId = getIntent().getStringExtra("id");
        // Equal ids show a toast and finish the activity before anything is stored or the fragment
        // is added.
        if (SpUtil.getValue("userId").equals(userId)) {
            ToastUtil.showLongToast("不能自聊");
            finish();
            return;
        }
        String headIcon = getIntent().getStringExtra("headerimg");
        String userName = getIntent().getStringExtra("nick_name");
        UserDao userDao = DBManager.getInstance().getUserDao();
        UserInfo userInfoById = userDao.getUserInfoById(userId);
        LogUtil.d(TAG, "userDao" + userInfoById);
        // A new peer is inserted with whatever values were passed. An existing row is updated only
        // when both head and name are non-empty, so a launch with missing extras keeps the stored
        // values.
        if (userInfoById == null) {
            UserInfo userInfo = new UserInfo();
            userInfo.header = headIcon;
            userInfo.userId = userId;
            userInfo.userName = userName;
            userDao.insertInfo(userInfo);
        } else if (!TextUtils.isEmpty(headIcon) && !TextUtils.isEmpty(userName)) {
            userInfoById.header = headIcon;
            userInfoById.userName = userName;
            userDao.updateInfo(userInfoById);
        }
        EaseUI.getInstance().setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {
            @Override
            public EaseUser getUser(String msgUserId) {
                LogUtil.d(TAG, "EaseUser getUser:" + msgUserId);
                EaseUser easeUser = new EaseUser(msgUserId);
                if (msgUserId.equals(SpUtil.getValue("userId"))) {
                    easeUser.setAvatar(SpUtil.getValue("headerimg"));
                } else {
                    UserInfo userInfo1 = userDao.getUserInfoById(msgUserId);
                    LogUtil.d(TAG, "getUser userInfo1:" + userInfo1);
                    // A sender with no stored row gets an EaseUser that carries only its id, with
                    // no avatar or nickname.
                    if (userInfo1 != null) {
                        easeUser.setAvatar(userInfo1.header);
                        easeUser.setNickname(userInfo1.userName);
                    }
                }
                return easeUser;
            }
        });
        fragment = new MyChatFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).show(fragment)
                .commit();
    }

    /**
     * An override that returns another layout must still contain fl_container, because initViews
     * adds the fragment there.
     */
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }
}
