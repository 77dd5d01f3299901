/*
 * Test helper that drives the messages tab as a user would. open() starts MainActivity, clicks the
 * tab button labelled R.string.tab_msg and captures the resulting MsgFragment. The other methods
 * tap views inside that fragment or consume the next started intent. open() is the only way to get
 * an instance, so every method works on the activity and fragment it captured.
 */
package com.cydefen.youche.modules.main.msg;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.cydefen.youche.R;
import com.cydefen.youche.modules.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/** Drives the messages tab as a user would. */
public final class MsgTab {
    /**
     * Public so tests can read started intents from the activity and reach the fragment's views
     * and child fragments directly.
     */
    public final MainActivity activity;
    public final MsgFragment fragment;

    private MsgTab(MainActivity activity, MsgFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /** Starts the main screen and selects the messages tab. */
    public static MsgTab open() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RadioGroup tabBar = (RadioGroup) activity.findViewById(R.id.tabBar);
        ArrayList<View> found = new ArrayList<>();
        tabBar.findViewsWithText(found, activity.getString(R.string.tab_msg), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // Running pending main-looper work lets the tab switch finish, so the MsgFragment is among
        // the attached fragments searched next.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MsgFragment) {
                return new MsgTab(activity, (MsgFragment) fragment);
            }
        }
        throw new AssertionError("no messages tab");
    }

    /** Taps the first view showing the text. */
    public void tap(String text) {
        ArrayList<View> found = new ArrayList<>();
        fragment.getView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Throws IndexOutOfBoundsException when no view shows the text, failing the test at the
        // tap itself.
        found.get(0).performClick();
    }

    /** Taps the title bar's left (friends) or right (add friend) button. */
    public void tapTitle(boolean left) {
        ((ViewGroup) fragment.getView().findViewById(R.id.title)).getChildAt(left ? 1 : 2).performClick();
    }

    /** Sends a friend request through the add-friend popup. */
    public void addFriend(String phone) {
        tapTitle(false);
        // Assumes the right title button just opened a popup; when it did not, as for a logged-out
        // user, getLatestPopupWindow gives null and this throws.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.content)).setText(phone);
        popup.findViewById(R.id.comfirm).performClick();
    }

    /** Starts the screen that the tab last asked for. */
    public <T extends Activity> T startedScreen(Class<T> type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        // Builds the screen from the very intent the tab sent, so its extras reach the new
        // activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
