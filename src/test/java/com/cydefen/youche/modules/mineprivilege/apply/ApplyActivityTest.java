/*
 * Tests the partner application form. The chosen level decides which region wheels the area picker
 * shows. Submit checks the fields in order and toasts the first problem. A complete form stores a
 * PartnerApplication on the stub backend and marks the account as pending with isproxy 1.
 */
package com.cydefen.youche.modules.mineprivilege.apply;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.TestBackend;
import com.cydefen.youche.customview.CustomPopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;
import stub.backend.PartnerApplication;

import static com.cydefen.youche.UserSteps.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApplyActivityTest {
    private Backend backend;
    private ApplyActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.fresh();
        login("13800000001");
        activity = Robolectric.setupActivity(ApplyActivity.class);
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void chooseLevel(int row) {
        activity.findViewById(R.id.tv_level).performClick();
        RecyclerView levels = (RecyclerView) shadowOf(activity.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_partner_level);
        // Measuring at 480 pixels wide with unbounded height, then laying out, makes the
        // RecyclerView create its rows; without this getChildAt finds no row to click.
        levels.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        levels.layout(0, 0, 480, levels.getMeasuredHeight());
        levels.getChildAt(row).performClick();
    }

    private int wheel(int id) {
        // Reads a wheel's visibility in the activity's own address popup, which reflects the last
        // level chosen.
        return activity.addressUtils.getCustomPopupWindow().getItemView(id).getVisibility();
    }

    private String submit() {
        activity.findViewById(R.id.submit).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void completeFormIsStored() {
        type(R.id.name, "张三");
        type(R.id.userPhone, "13912345678");
        activity.findViewById(R.id.sendVerifyCode).performClick();
        // Reads the code the backend issued for this phone after the send button asked for it.
        type(R.id.validCode, backend.codes.get("13912345678"));
        chooseLevel(3);
        assertEquals("区县合伙人", ((TextView) activity.findViewById(R.id.tv_level)).getText().toString());
        activity.findViewById(R.id.tv_area).performClick();
        CustomPopupWindow regions = activity.addressUtils.getCustomPopupWindow();
        ((NumberPicker) regions.getItemView(R.id.proviceWheel)).setValue(1);
        regions.getItemView(R.id.confirm).performClick();

        assertEquals("提交申请成功", submit());
        assertTrue(activity.isFinishing());
        assertEquals(1, backend.users.get(1).isproxy);
        PartnerApplication application = backend.applications.get(0);
        assertEquals("张三", application.realname);
        // Level row 3 is stored as aglevel 4.
        assertEquals(4, application.aglevel);
        assertNotNull(application.areaid);
    }

    @Test
    public void wheelsFollowLevelAndIncompleteFormIsRefused() {
        chooseLevel(1);
        // Level row 1 shows only the province wheel. Row 0 hides the whole area row. Row 2 adds
        // the city wheel, and the area wheel stays hidden in both cases.
        assertEquals(View.VISIBLE, wheel(R.id.proviceWheel));
        assertEquals(View.GONE, wheel(R.id.cityWheel));
        assertEquals(View.GONE, wheel(R.id.areaWheel));
        chooseLevel(0);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_area).getVisibility());
        chooseLevel(2);
        assertEquals(View.VISIBLE, wheel(R.id.cityWheel));
        assertEquals(View.GONE, wheel(R.id.areaWheel));

        // Refusals come in order: missing name, then a too-short phone, then no region; none of
        // them stores an application.
        assertEquals("请输入真实姓名", submit());
        type(R.id.name, "张三");
        type(R.id.userPhone, "1391234");
        assertEquals("请输入有效的手机号码", submit());
        type(R.id.userPhone, "13912345678");
        assertEquals("请选择地区", submit());
        assertTrue(backend.applications.isEmpty());
        backend.stop();
        activity.findViewById(R.id.sendVerifyCode).performClick();
        // With the backend stopped, asking for a code reports the network error.
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
