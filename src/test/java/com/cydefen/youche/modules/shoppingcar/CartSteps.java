/*
 * Shared helpers for cart and order tests, for finding things on a screen by the text they show.
 * Every lookup first idles the main looper for 500 ms so loading and binding have finished, then
 * searches the window's view tree depth-first and takes the first view whose text exactly equals
 * the one sought. row climbs from that view to the RecyclerView child that holds it.
 */
package com.cydefen.youche.modules.shoppingcar;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the cart and order tests share: letting the screens lay out and bind, and finding a view
 * or a list row by a text it shows.
 */
public final class CartSteps {
    private CartSteps() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The row (a direct child of a list) that shows text, or null. */
    public static View row(Activity activity, String text) {
        View view = find(activity, text);
        // Climbs parent by parent until the parent is a RecyclerView, so the result is the whole
        // row, on which clicks and findViewById work.
        while (view != null && !(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The view that shows text, or null. */
    public static View find(Activity activity, String text) {
        idle();
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // contentEquals needs an exact match, so a longer text containing the words does not
        // count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
