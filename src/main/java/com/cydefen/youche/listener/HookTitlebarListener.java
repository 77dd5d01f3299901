/*
 * Empty title bar listener: subclass it anonymously and override only the button callback you
 * need, while the other stays a no-op.
 */
package com.cydefen.youche.listener;

import android.view.View;

import com.cydefen.youche.customview.TitleBar;

/**
 * A title bar listener that does nothing, for callers that handle only one of the buttons.
 */
public class HookTitlebarListener implements TitleBar.OnTitleBarClickListener {
    @Override
    public void onLeftButtonClickListener(View view) {
    }

    @Override
    public void onRightButtonClickListener(View view) {
    }
}
