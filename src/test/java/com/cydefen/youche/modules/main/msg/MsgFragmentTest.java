/*
 * Exercises the messages tab through MsgTab. Logged out, every entry refuses with a toast and only
 * the left title button opens login. Logged in, the add-friend popup reports each outcome of a
 * request. The conversation list uses CustomConversationAdapter with fixed rows ahead of
 * conversations.
 */
package com.cydefen.youche.modules.main.msg;

import android.widget.ListView;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.UserSteps;
import com.cydefen.youche.TestBackend;
import com.cydefen.youche.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import stub.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MsgFragmentTest {

    @Test
    public void loggedOutUserIsSentToLogIn() throws Exception {
        TestBackend.fresh();
        MsgTab tab = MsgTab.open();
        // While logged out, the right title button shows a login prompt instead of the add-friend
        // popup, so the latest popup window stays null.
        tab.tapTitle(false);
        assertEquals("尚未登录，请先前往登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        for (String entry : new String[]{"消息列表", "好友申请", "公告"}) {
            // Clears the previous toast so each entry's assertion reads the toast that entry
            // raised.
            ShadowToast.reset();
            tab.tap(entry);
            assertEquals("尚未登录，请先登录", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(tab.activity).getNextStartedActivity());
        }
        // Only the left button acts while logged out, starting LoginActivity.
        tab.tapTitle(true);
        tab.startedScreen(LoginActivity.class);
    }

    @Test
    public void addFriendSendsRequestOrShowsWhy() throws Exception {
        Backend backend = TestBackend.fresh();
        UserSteps.login("13800000001");
        MsgTab tab = MsgTab.open();
        tab.addFriend("13800000002");
        assertEquals("成功发出好友申请", ShadowToast.getTextOfLatestToast());
        tab.addFriend("");
        assertEquals("请输入好友账号", ShadowToast.getTextOfLatestToast());
        tab.addFriend("13900000000");
        assertEquals("该用户不存在", ShadowToast.getTextOfLatestToast());
        tab.addFriend("13800000001");
        assertEquals("不能添加自己为好友", ShadowToast.getTextOfLatestToast());
        // The backend is stopped last so the earlier requests reach a live backend; the same valid
        // request then fails with the network message.
        backend.stop();
        tab.addFriend("13800000002");
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void conversationListShowsRowsThroughCustomAdapter() throws Exception {
        TestBackend.fresh();
        // RongIMClient is one shared instance, so conversations left by earlier tests are cleared
        // first.
        RongIMClient.getInstance().clearConversations();
        RongIMClient.getInstance().insertConversation(Conversation.obtain(Conversation.ConversationType.PRIVATE, "3", "小张"));
        RongIMClient.getInstance().insertConversation(Conversation.obtain(Conversation.ConversationType.PRIVATE, "1", "小王"));
        RongIMClient.getInstance().insertConversation(Conversation.obtain(Conversation.ConversationType.PRIVATE, "2", "小李"));
        MsgTab tab = MsgTab.open();
        ListView list = (ListView) tab.fragment.getChildFragmentManager().findFragmentById(R.id.conversationlist).getView();
        assertTrue(list.getAdapter() instanceof CustomConversationAdapter);
        // The count of three is the two fixed entries at positions 0 and 1, then a single
        // conversation row, the one inserted first with target "3".
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("好友申请", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        assertEquals("公告", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
        assertEquals("小张", ((TextView) list.getAdapter().getView(2, null, list)).getText().toString());
    }
}
