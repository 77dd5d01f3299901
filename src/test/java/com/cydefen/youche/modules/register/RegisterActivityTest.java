/*
 * Tests registration against a fresh backend, reading the code the backend stored for a phone from
 * backend.codes instead of receiving it. setUp resets the backend and builds a new
 * RegisterActivity for each test, and type fills a field by id. Registration must fail, leaving no
 * user, on an unknown inviter or a wrong code, and on success must store the inviter and open the
 * login screen.
 */
package com.cydefen.youche.modules.register;

import android.widget.EditText;

import com.cydefen.youche.R;
import com.cydefen.youche.TestBackend;
import com.cydefen.youche.modules.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private Backend backend;
    private RegisterActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.fresh();
        activity = Robolectric.setupActivity(RegisterActivity.class);
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void newPhoneGetsCodeAndRegisters() {
        type(R.id.userPhone, "13912345678");
        activity.findViewById(R.id.sendVerifyCode).performClick();
        // The code exists only once sending succeeds, and the send button is then disabled.
        String code = backend.codes.get("13912345678");
        assertNotNull(code);
        assertFalse(activity.findViewById(R.id.sendVerifyCode).isEnabled());

        type(R.id.validCode, code);
        type(R.id.inputPwd, "secret1");
        type(R.id.payPwd, "123456");
        type(R.id.et_inviter, "13899999999");
        activity.toRegist();
        // 13899999999 is not a user in the fresh backend, so registration is refused and no user
        // is created.
        assertEquals("推荐人不存在", ShadowToast.getTextOfLatestToast());
        assertNull(backend.userByPhone("13912345678"));

        type(R.id.et_inviter, "13800000001");
        activity.toRegist();

        assertNotNull(backend.userByPhone("13912345678"));
        assertEquals("13800000001", backend.userByPhone("13912345678").inviter);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void malformedPhoneOrWrongCodeIsRefused() {
        type(R.id.userPhone, "12345");
        activity.getValidateCode();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // A five-digit phone fails the format check before any code is requested, so nothing is
        // stored for it.
        assertNull(backend.codes.get("12345"));

        type(R.id.userPhone, "13912345678");
        activity.getValidateCode();
        // Picks whichever of 000000 and 111111 differs from the stored code, so the entered code
        // is wrong whatever the backend generated.
        type(R.id.validCode, "000000".equals(backend.codes.get("13912345678")) ? "111111" : "000000");
        type(R.id.inputPwd, "secret1");
        type(R.id.payPwd, "123456");
        activity.toRegist();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(backend.userByPhone("13912345678"));
    }
}
