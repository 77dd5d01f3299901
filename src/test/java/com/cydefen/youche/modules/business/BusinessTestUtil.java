package com.cydefen.youche.modules.business;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.modules.login.LoginActivity;

import org.robolectric.Robolectric;

/**
 * Logs a seed user in through the log-in screen, and reads what a screen shows.
 */
public final class BusinessTestUtil {
    private BusinessTestUtil() {
    }

    public static void login(String phone) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.userPhone)).setText(phone);
        ((EditText) login.findViewById(R.id.inputPwd)).setText("123456");
        login.findViewById(R.id.login).performClick();
    }

    /** The texts of the view and all views inside it, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
