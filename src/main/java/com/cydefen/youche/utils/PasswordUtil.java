package com.cydefen.youche.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import com.cydefen.youche.R;

/**
 * Asks for the pay password in a dialog and hands it to the listener on 确定.
 */
public class PasswordUtil {
    private final Activity activity;

    public PasswordUtil(Activity activity) {
        this.activity = activity;
    }

    public void showInputDialog(final OnPayPasswordInputedListener listener) {
        final EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        new AlertDialog.Builder(activity).setTitle(R.string.pay_password).setView(input)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onPayPasswordInputed(input.getText().toString());
                    }
                })
                .setNegativeButton(R.string.cancel, null).show();
    }

    public interface OnPayPasswordInputedListener {
        void onPayPasswordInputed(String payPwd);
    }
}
