/*
 * Helpers for the person-screen tests: choosing the mine tab, typing into fields, and flattening
 * what a screen shows into one string. texts first idles the main looper for 100 ms so posted
 * loading and binding have run, then walks the view tree depth-first; list builds a
 * MineListActivity for one kind and returns its text the same way. Output has the form "|a|b|c|",
 * with one entry per TextView and one per ListView adapter item, in tree order.
 */
package com.cydefen.youche.modules.person;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.cydefen.youche.R;
import com.cydefen.youche.modules.main.MainActivity;
import com.cydefen.youche.modules.main.mine.MineFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Logs in through the login screen, and reads what a screen shows once its bindings have run.
 */
public final class PersonTestSupport {

    private PersonTestSupport() {
    }

    /** Taps the main screen's mine tab, as a user would, and returns its fragment. */
    public static MineFragment showMineTab(MainActivity main) {
        // Clicks every tab whose text is exactly 我的, then searches the fragment manager; null
        // means no MineFragment was attached.
        RadioGroup tabBar = (RadioGroup) main.findViewById(R.id.tabBar);
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            if ("我的".contentEquals(((TextView) tabBar.getChildAt(i)).getText())) {
                tabBar.getChildAt(i).performClick();
            }
        }
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return (MineFragment) fragment;
            }
        }
        return null;
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Every text in the view tree (and the rows of its lists), separated by '|'. */
    public static String texts(View view) {
        // Without this idle, data posted to the main looper after setup would not yet be bound and
        // the text would be stale.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        StringBuilder out = new StringBuilder("|");
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // TextView is tested first, so EditTexts and buttons, which extend it, contribute their
        // text and are never walked as groups.
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                out.append(list.getAdapter().getItem(i)).append('|');
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** What the mine tab's list of that kind (MineListActivity.MONEY …) shows. */
    public static String list(String kind) {
        // The kind travels in the intent from MineListActivity.getStartIntent, and setup runs the
        // whole create-to-resume lifecycle before reading.
        return texts(Robolectric.buildActivity(MineListActivity.class,
                MineListActivity.getStartIntent(RuntimeEnvironment.getApplication(), kind)).setup().get());
    }
}
