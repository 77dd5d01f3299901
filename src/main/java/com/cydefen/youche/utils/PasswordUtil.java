/*
 * Builds a numeric, masked EditText and shows it in an AlertDialog. The positive button passes the
 * typed text to the listener, while cancel only closes the dialog and calls nothing.
 */
package com.cydefen.youche.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import com.cydefen.youche.R;

/**
 * Asks for the pay password in a dialog and hands what was typed to the listener.
 */
public class PasswordUtil {
    private final Activity activity;

    public PasswordUtil(Activity activity) {
        this.activity = activity;
    }

    public void showInputDialog(final OnPayPasswordInputedListener listener) {
        final EditText input = new EditText(activity);
        // The fixed id lets other code find the field in the dialog, as UserSteps does to type a
        // password.
        input.setId(R.id.payPwd);
        // The number class with the password variation gives a digit keypad and hidden characters.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setHint(R.string.hint_input_pay_pwd);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.input_pay_pwd)
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Passes whatever was typed, an empty string included; checking the length
                        // is left to the listener.
                        listener.onPayPasswordInputed(input.getText().toString());
                    }
                })
                .show();
    }

    public interface OnPayPasswordInputedListener {
        void onPayPasswordInputed(String payPwd);
    }
}
