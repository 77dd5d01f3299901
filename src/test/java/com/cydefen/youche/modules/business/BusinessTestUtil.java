/*
 * Flattens a view tree into text for assertions. texts visits views depth first, writing each
 * TextView's text followed by a newline and then recursing into the children of any ViewGroup.
 */
package com.cydefen.youche.modules.business;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



/**
 * Logs a seed user in through the log-in screen, and reads what a screen shows.
 */
public final class BusinessTestUtil {
    private BusinessTestUtil() {
    }

    /** The texts of the view and all views inside it, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Empty texts still add a newline, and buttons and edit fields count as TextViews. Tests
        // therefore match with a trailing newline, as in 150.00\n, to pin a whole value.
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
