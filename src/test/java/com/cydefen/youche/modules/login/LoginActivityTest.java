/*
 * Checks the log-in screen against a fresh stub backend. login types a phone and a password and
 * presses the button, and each test then reads the stored login state, the activity result or the
 * toast.
 */
package com.cydefen.youche.modules.login;

import android.app.Activity;
import android.widget.EditText;

import com.cydefen.youche.R;
import com.cydefen.youche.TestBackend;
import com.cydefen.youche.utils.Saver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        TestBackend.fresh();
        activity = Robolectric.setupActivity(LoginActivity.class);
    }

    private void login(String phone, String password) {
        ((EditText) activity.findViewById(R.id.userPhone)).setText(phone);
        ((EditText) activity.findViewById(R.id.inputPwd)).setText(password);
        activity.findViewById(R.id.login).performClick();
    }

    @Test
    public void rightPasswordLogsIn() {
        login("13800000002", "123456");
        // Success stores the login flag and this seed account's user id 2, returns RESULT_OK to
        // the caller and closes the screen.
        assertTrue(Saver.getLoginState());
        assertEquals(2, Saver.getUserId());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        login("13800000002", "nope");
        // The toast shows the message the backend returned, and no login is stored.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(Saver.getLoginState());
    }
}
