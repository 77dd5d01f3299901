/*
 * Drives the message tab and its screens as two logged-in users, against a backend reset by
 * TestBackend.fresh(), to check friend requests, notices and conversations. Users are switched by
 * Saver.logout() followed by UserSteps.login, and each screen the tab opens is read back through
 * its list adapter. rows reads a ListView, firstRow forces a RecyclerView to lay out its first
 * row, and friendsOf combines a re-login with opening the friend list.
 */
package com.cydefen.youche.modules.msg;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.cydefen.youche.R;
import com.cydefen.youche.UserSteps;
import com.cydefen.youche.TestBackend;
import com.cydefen.youche.databinding.ItemApplyFriendBinding;
import com.cydefen.youche.modules.main.msg.MsgTab;
import com.cydefen.youche.modules.msg.chat.MsgActivity;
import com.cydefen.youche.modules.msg.friend.MineFriendActivity;
import com.cydefen.youche.modules.msg.friendapply.FriendApplyActivity;
import com.cydefen.youche.modules.msg.notice.MineNoticeActivity;
import com.cydefen.youche.utils.Saver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MsgScreensTest {

    /**
     * Reads every adapter item's toString rather than the row views, so it also sees rows that
     * have not been drawn; an empty adapter gives an empty list.
     */
    private static List<String> rows(Activity screen) {
        ListAdapter adapter = ((ListView) screen.findViewById(R.id.list)).getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(adapter.getItem(i).toString());
        }
        return rows;
    }

    private static ItemApplyFriendBinding firstRow(RecyclerView list) {
        // A RecyclerView creates child views only after measure and layout, so it is sized to
        // exactly 480 by 800 here; without this, getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return DataBindingUtil.getBinding(list.getChildAt(0));
    }

    private static List<String> friendsOf(String phone) {
        // Logs out first because the login kept by Saver outlives each step, and the caller is
        // left logged in as phone afterwards.
        Saver.logout();
        UserSteps.login(phone);
        MsgTab tab = MsgTab.open();
        tab.tapTitle(true);
        return rows(tab.startedScreen(MineFriendActivity.class));
    }

    @Test
    public void acceptedRequestMakesBothFriends() throws Exception {
        TestBackend.fresh();
        UserSteps.login("13800000001");
        // User 13800000001 sends the request, so user 13800000002 must find exactly one pending
        // request from 小王 below.
        MsgTab.open().addFriend("13800000002");
        Saver.logout();
        UserSteps.login("13800000002");
        MsgTab tab = MsgTab.open();
        tab.tap("好友申请");
        FriendApplyActivity screen = tab.startedScreen(FriendApplyActivity.class);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        ItemApplyFriendBinding row = firstRow(list);
        assertEquals("小王", row.userName.getText().toString());
        assertEquals("待同意", row.status.getText().toString());

        // The first click accepts the request; the second, after the status has changed, must be
        // refused with the already-handled toast.
        row.getRoot().performClick();
        assertEquals("已同意好友申请", ShadowToast.getTextOfLatestToast());
        // The row is laid out and fetched again so the status is read from the row as it stands
        // after the accept.
        row = firstRow(list);
        assertEquals("已同意", row.status.getText().toString());
        row.getRoot().performClick();
        assertEquals("该申请已处理", ShadowToast.getTextOfLatestToast());

        // Each side's friend list must hold the other, shown as name, two spaces, phone.
        assertEquals("[小王  13800000001]", friendsOf("13800000002").toString());
        assertEquals("[小李  13800000002]", friendsOf("13800000001").toString());
        // Still logged in as 13800000001 from the previous friendsOf call, so a second request to
        // an existing friend must be refused.
        MsgTab.open().addFriend("13800000002");
        assertEquals("对方已经是您的好友", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noticesAndConversationsAreTheUsersOwn() throws Exception {
        TestBackend.fresh();
        UserSteps.login("13800000001");
        MsgTab tab = MsgTab.open();
        tab.tap("公告");
        List<String> notices = rows(tab.startedScreen(MineNoticeActivity.class));
        assertEquals(2, notices.size());
        // Only the first line of each notice row is compared, as the title, in the adapter's
        // order.
        assertEquals("平台公告", notices.get(0).split("\n")[0]);
        assertEquals("会员通知", notices.get(1).split("\n")[0]);
        tab.tap("消息列表");
        // A conversation row is the partner's name, a full-width colon, the last message, then a
        // newline and its time.
        assertEquals("[小李：有的，今天发货。\n2024-05-04 08:35]", rows(tab.startedScreen(MsgActivity.class)).toString());
    }
}
