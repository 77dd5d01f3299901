/*
 * Test helpers that act as the user through Robolectric. login fills in the login screen and
 * clicks, enterPayPassword answers the newest dialog, and texts flattens a view tree into one
 * string.
 */
package com.cydefen.youche;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.youche.modules.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a user does on several screens: log in, type the pay password into its dialog, read a
 * screen.
 */
public final class UserSteps {
    private UserSteps() {
    }

    public static void login(String phone) {
        // Builds a new LoginActivity on each call. The click's request completes before
        // performClick returns only if TestBackend.fresh ran first.
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.userPhone)).setText(phone);
        ((EditText) activity.findViewById(R.id.inputPwd)).setText("123456");
        activity.findViewById(R.id.login).performClick();
    }

    public static void enterPayPassword(String payPwd) {
        // Takes the newest AlertDialog, so this must follow the action that opened the pay
        // password dialog of PasswordUtil.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.payPwd)).setText(payPwd);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs queued main-looper work, so whatever the listener posted is done when this returns.
        shadowOf(getMainLooper()).idle();
    }

    /** Every text shown under view, one after another. */
    public static String texts(View view) {
        // Any TextView subclass, such as EditText or Button, adds its text and a "|" even when
        // empty. ViewGroups recurse, other views add nothing, and unlike AppStart hidden views are
        // included.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
