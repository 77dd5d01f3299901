/*
 * Keeps the single open popup in a static field. showInCenter closes any previous popup before it
 * inflates and shows a new one, and dismissPop closes the popup and forgets it.
 */
package com.cydefen.youche.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * One popup at a time, shown in the middle of the screen.
 */
public class PopupUtil {
    private static PopupWindow popupWindow;

    /**
     * Shows the layout in a focusable popup centred over parent's window and returns its content,
     * so that the caller can wire its views.
     */
    public static View showInCenter(Activity activity, int layoutRes, View parent) {
        dismissPop();
        View content = LayoutInflater.from(activity).inflate(layoutRes, null);
        // The final true makes the popup focusable, so it receives touches and the back key.
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        return content;
    }

    public static void dismissPop() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            // Clearing the field makes a second call do nothing.
            popupWindow = null;
        }
    }
}
