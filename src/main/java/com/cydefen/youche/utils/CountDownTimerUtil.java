/*
 * Turns a TextView into a one-minute countdown that ticks every second, then restores its original
 * label and enables it again.
 */
package com.cydefen.youche.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownTimerUtil {

    /**
     * Disables the button for 60 seconds and shows the seconds left on it.
     */
    public static void startCountDown(final TextView button) {
        // Captured before the label is overwritten, so onFinish can put it back.
        final CharSequence text = button.getText();
        button.setEnabled(false);
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors, so 59,999 ms left shows "59s".
                button.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                button.setText(text);
                button.setEnabled(true);
            }
        }.start();
    }
}
