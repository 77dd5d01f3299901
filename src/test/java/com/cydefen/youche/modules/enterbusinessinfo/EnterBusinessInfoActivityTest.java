/*
 * Tests the shop settle-in form for a logged-in user who has no shop. A complete form is stored
 * and then reopens read-only under review, incomplete fields are refused, and a picture picked on
 * the pictures screen is counted on the form. Choices are made through the latest alert dialog or
 * popup after each choose call, and submission goes through the title bar. Every reopen drains the
 * main looper so loaded data is on screen before it is read.
 */
package com.cydefen.youche.modules.enterbusinessinfo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.TestBackend;
import com.cydefen.youche.modules.enterbusinessinfo.pic.BusinessPicActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import static com.cydefen.youche.UserSteps.login;
import static com.cydefen.youche.modules.business.BusinessTestUtil.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EnterBusinessInfoActivityTest {
    private EnterBusinessInfoActivity activity;

    @Before
    public void setUp() throws Exception {
        TestBackend.fresh();
        // The form belongs to this seed user, who owns no shop yet.
        login("13800000002");
        activity = Robolectric.setupActivity(EnterBusinessInfoActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicks the first item of the most recently opened dialog, so it must follow the choose call
     * that opened it.
     */
    private void pickFirst() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(0);
    }

    /**
     * Child 2 of the title bar is the submit action.
     */
    private void submit() {
        ((ViewGroup) activity.findViewById(R.id.title)).getChildAt(2).performClick();
    }

    @Test
    public void completeFormIsStoredForReview() {
        type(R.id.shopName, "小李面馆");
        type(R.id.shopDesc, "手工拉面");
        type(R.id.shopPhone, "13912345678");
        type(R.id.ownerPhone, "13800000002");
        type(R.id.addressDetail, "长安街1号");
        activity.chooseIdentity(null);
        pickFirst();
        activity.chooseClassify(null);
        pickFirst();
        activity.chooseSaleType(null);
        pickFirst();
        activity.chooseArea(null);
        // The area popup is confirmed with its wheels left at their first positions.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.confirm).performClick();
        submit();
        // Success only shows a toast; the form stays as it is.
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());

        // the stored application opens as under review, read-only
        activity = Robolectric.setupActivity(EnterBusinessInfoActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("商家入驻（审核中）"));
        // The first choice of each dialog and the default region appear among the shown texts.
        assertTrue(shown, shown.contains("小李面馆\n") && shown.contains("个人\n") && shown.contains("北京市北京市东城区\n"));
        // Under review the inputs are disabled, and a second submit is refused with a toast.
        assertFalse(activity.findViewById(R.id.shopName).isEnabled());
        submit();
        assertEquals("申请正在审核中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyShopNameOrMalformedPhoneIsRefused() {
        type(R.id.shopPhone, "13912345678");
        type(R.id.ownerPhone, "13800000002");
        submit();
        // The shop name is checked first, with both phones already valid.
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());
        type(R.id.shopName, "小李面馆");
        // With the name filled, the short owner phone is the next thing refused.
        type(R.id.ownerPhone, "1380000");
        submit();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedPictureIsHeldByTheApplication() throws Exception {
        BusinessPicActivity pictures = Robolectric.setupActivity(BusinessPicActivity.class);
        pictures.findViewById(R.id.license).performClick();
        // The license slot asks the system for content through a request for a result.
        Intent pick = shadowOf(pictures).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Real PNG bytes from the app's resources, read by a path relative to the module directory
        // the tests run from.
        final byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/img_placeholder.png"));
        Uri picked = Uri.parse("content://media/external/images/1");
        // The content resolver is told to serve those bytes for the picked URI, so the screen can
        // read the image when the result arrives.
        shadowOf(pictures.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png));
        // Delivers the pick result as if the chooser had returned that URI.
        shadowOf(pictures).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        activity = Robolectric.setupActivity(EnterBusinessInfoActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The reopened form counts the stored picture as 1 of 5.
        assertEquals("已上传1/5张", ((TextView) activity.findViewById(R.id.bak3)).getText().toString());
    }
}
