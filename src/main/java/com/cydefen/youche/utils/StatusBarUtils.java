/*
 * Works in builder style: from gives an instance, the setters record choices and return it for
 * chaining, and process applies them once. On API 23 and up, with transparency requested, content
 * draws under a transparent status bar, optionally with dark icons. The title view's top padding
 * is then pushed down by the system's status bar height.
 */
package com.cydefen.youche.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lays the screen under a transparent status bar and pads the title view by the status bar's
 * height so that it stays readable.
 */
public class StatusBarUtils {
    private final Activity activity;
    private boolean transparent;
    private boolean light;
    private View actionbarView;

    private StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtils from(Activity activity) {
        return new StatusBarUtils(activity);
    }

    public StatusBarUtils setTransparentStatusbar(boolean transparent) {
        this.transparent = transparent;
        return this;
    }

    public StatusBarUtils setLightStatusBar(boolean light) {
        this.light = light;
        return this;
    }

    public StatusBarUtils setActionbarView(View actionbarView) {
        this.actionbarView = actionbarView;
        return this;
    }

    public void process() {
        // API 23 is the floor because SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs it. Below it, or with
        // transparency off, nothing changes, including the light setting.
        if (!transparent || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Window window = activity.getWindow();
        // A translucent status bar draws its own scrim; clearing it and drawing the bar
        // backgrounds lets setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN puts the content under the status bar, which is why the title view
        // needs the extra padding below.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (actionbarView != null) {
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // A missing resource id gives 0, so the padding stays as it is.
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            // The height is added to the existing top padding, so calling process twice on the
            // same view adds it twice.
            actionbarView.setPadding(actionbarView.getPaddingLeft(), actionbarView.getPaddingTop() + height,
                    actionbarView.getPaddingRight(), actionbarView.getPaddingBottom());
        }
    }
}
