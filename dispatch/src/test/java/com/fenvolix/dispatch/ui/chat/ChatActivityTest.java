/*
 * Robolectric tests of one-to-one chat, with user 1 signed in to both the app's test server and
 * the chat client before each test. The first test sends a message to user 2 and checks it in four
 * places: the chat's message list, the local user database, the stored conversation, and the
 * conversation list on the main screen's fourth tab. The second test opens a chat with the
 * signed-in user's own id and expects the screen to refuse it.
 */
package com.fenvolix.dispatch.ui.chat;

import static com.fenvolix.dispatch.AsUser.fragment;
import static com.fenvolix.dispatch.AsUser.next;
import static com.fenvolix.dispatch.AsUser.rows;
import static com.fenvolix.dispatch.AsUser.signIn;
import static com.fenvolix.dispatch.AsUser.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.TestServer;
import com.fenvolix.dispatch.db.DBManager;
import com.fenvolix.dispatch.ui.main.FourthFragment;
import com.fenvolix.dispatch.ui.main.MainActivity;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.widget.EaseChatInputMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Before
    public void setUp() throws Exception {
        // Starts a fresh test server and signs in as user 1, who is 小周 in the seeded data, as the
        // self-chat test shows.
        signIn(TestServer.start(), "1");
        // The chat client needs its own login as user 1; the callbacks do nothing, so a failed
        // login shows up only through the assertions that follow.
        EMClient.getInstance().login("1", "123456", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    @After
    public void tearDown() {
        // Runs any tasks still queued on the main looper so they cannot spill into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens a chat with the given peer id and nickname and an empty header image; setup() takes
     * the activity through create, start and resume, so the screen is live when it returns.
     */
    private static ChatActivity chat(String id, String name) {
        Intent intent = new Intent().putExtra("id", id).putExtra("headerimg", "").putExtra("nick_name", name);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    @Test
    public void aSentMessageShowsInTheChatAndInTheConversationList() throws Exception {
        ChatActivity chat = chat("2", "阿梅");
        // The chat screen is the fragment in fl_container; the child indices used below (1 for the
        // message list, 2 for the input menu) depend on that fragment's layout order.
        ViewGroup screen = (ViewGroup) chat.getSupportFragmentManager().findFragmentById(R.id.fl_container).getView();
        EaseChatInputMenu menu = (EaseChatInputMenu) screen.getChildAt(2);
        ((EditText) menu.getPrimaryMenu().getChildAt(1)).setText("老板，明天有荠菜吗");
        // Child 1 of the primary menu is the text field and child 3 is clicked as the send button.
        menu.getPrimaryMenu().getChildAt(3).performClick();
        ListView messages = (ListView) screen.getChildAt(1);
        // The list renders one's own message as "我: " followed by the text.
        assertEquals("我: 老板，明天有荠菜吗", messages.getAdapter().getItem(0));
        // Opening the chat stored the peer's nickname from the intent under the peer's id.
        assertEquals("阿梅", DBManager.getInstance().getUserDao().getUserInfoById("2").userName);
        // The sent message carries the sender's own name, 小周, as its userName attribute.
        assertEquals("小周", EMClient.getInstance().chatManager().getAllConversations().get("2").getLastMessage().getStringAttribute("userName"));

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.rb_fourth).performClick();
        // Waits for the conversation list on the fourth tab to hold exactly one row.
        RecyclerView list = rows(fragment(main, FourthFragment.class), R.id.rv, 1);
        assertEquals("阿梅", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("老板，明天有荠菜吗", text(list.getChildAt(0), R.id.tv_content));
        // Tapping the conversation reopens the chat, and its intent carries the peer id "2".
        list.getChildAt(0).performClick();
        assertEquals("2", next(main, ChatActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void chattingWithOneselfIsRefused() {
        // Opening a chat with id "1" means chatting with oneself, because user 1 is signed in.
        ChatActivity chat = chat("1", "小周");
        assertEquals("不能自聊", ShadowToast.getTextOfLatestToast());
        assertTrue(chat.isFinishing());
    }
}
