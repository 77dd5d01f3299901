/*
 * Checks the personal-centre screens of user 13800000001 against a freshly reset backend, whose
 * records the tests both seed and inspect through the shared backend field. Each test builds one
 * screen with Robolectric, types into it through PersonTestSupport, clicks submit, and then
 * asserts on the toast, on the backend's users, cards, recharges and feedbacks, and on the money
 * or point lists shown by MineListActivity. Screen text is read as one string in which every text
 * is wrapped in '|', so "|x|" matches a whole text rather than part of one.
 */
package com.cydefen.youche.modules.person;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cydefen.youche.R;
import com.cydefen.youche.TestBackend;
import com.cydefen.youche.databinding.ActivityPersonCashRechargeBinding;
import com.cydefen.youche.databinding.ActivitySettingBinding;
import com.cydefen.youche.modules.main.MainActivity;
import com.cydefen.youche.modules.person.cashrecharge.PersonCashRechargeActivity;
import com.cydefen.youche.wxapi.WXPayEntryActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;

import static com.cydefen.youche.UserSteps.login;
import static com.cydefen.youche.modules.person.PersonTestSupport.list;
import static com.cydefen.youche.modules.person.PersonTestSupport.texts;
import static com.cydefen.youche.modules.person.PersonTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonScreensTest {
    /**
     * Reset before every test; users.get(1) is the logged-in user, who starts with 500.00 in
     * money.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Reset comes before login so the login is checked against the fresh data.
        backend = TestBackend.fresh();
        login("13800000001");
    }

    /**
     * The whole shown text is the failure message, so a failing check prints what the screen
     * actually showed.
     */
    private static void assertShows(String shown, String... texts) {
        for (String text : texts) {
            assertTrue(shown, shown.contains(text));
        }
    }

    @Test
    public void nicknameAndSexSavedOnServerAndShownOnTab() {
        // MainActivity is built before the change so that pause and resume at the end show whether
        // the mine tab re-reads the saved nickname.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        PersonTestSupport.showMineTab(main.get());
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        // Called only for its side effect: it idles the main looper so the screen has loaded the
        // user before its fields are overwritten.
        texts(setting);
        ActivitySettingBinding binding = DataBindingUtil.findBinding(setting.findViewById(R.id.title));
        binding.nickName.setText("阿王");
        binding.sexFemale.setChecked(true);
        setting.save();
        assertEquals("阿王", backend.users.get(1).nickname);
        // The female radio button is stored as sex 2; save also finishes the screen.
        assertEquals(2, backend.users.get(1).sex);
        assertTrue(setting.isFinishing());

        main.pause().resume();
        assertShows(texts(main.get()), "|阿王|");
    }

    @Test
    public void transferMovesMoneyUnlessOverBalance() {
        TransferActivity transfer = Robolectric.setupActivity(TransferActivity.class);
        assertShows(texts(transfer), "可转出余额：¥500.00");
        type(transfer, R.id.account, "13800000002");
        // 500.01 exceeds the 500.00 balance by one cent, so the transfer must be refused without
        // touching the balance.
        type(transfer, R.id.outputMoney, "500.01");
        transfer.findViewById(R.id.submit).performClick();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(500.0, backend.users.get(1).money, 0);

        type(transfer, R.id.outputMoney, "5");
        type(transfer, R.id.remark, "午饭");
        transfer.findViewById(R.id.submit).performClick();
        // The 5.00 moves from user 1 (500 to 495) to user 2 (100 to 105), and the money list shows
        // it as a minus line with the recipient and remark.
        assertEquals(495.0, backend.users.get(1).money, 0);
        assertEquals(105.0, backend.users.get(2).money, 0);
        assertShows(list(MineListActivity.MONEY), "title=转账  -5.00", "detail=转给13800000002 午饭");
    }

    @Test
    public void withdrawToCardLowersBalanceAndIsListed() {
        // The card is put straight into the backend for user 1, so the withdraw screen must list
        // it as its only choice.
        stub.backend.BankCard card = new stub.backend.BankCard();
        card.id = 1;
        card.userId = 1;
        card.bankname = "中国工商银行";
        card.bankcode = "6222020200001234";
        backend.bankCards.put(card.id, card);
        WithdrawActivity withdraw = Robolectric.setupActivity(WithdrawActivity.class);
        type(withdraw, R.id.money, "50");
        withdraw.findViewById(R.id.submit).performClick();
        // An amount alone is refused until a card is chosen.
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());

        RadioGroup cards = (RadioGroup) withdraw.findViewById(R.id.cards);
        assertEquals(1, cards.getChildCount());
        ((RadioButton) cards.getChildAt(0)).setChecked(true);
        withdraw.findViewById(R.id.submit).performClick();
        assertEquals(450.0, backend.users.get(1).money, 0);
        // 500 minus 50 leaves 450, and the record names the bank with the card number's last four
        // digits.
        assertShows(list(MineListActivity.MONEY), "title=提现  -50.00", "中国工商银行(尾号1234)");
    }

    @Test
    public void rechargeByAlipayLeavesBalanceUnpaid() {
        PersonCashRechargeActivity recharge = Robolectric.setupActivity(PersonCashRechargeActivity.class);
        assertShows(texts(recharge), "|500.00|");
        ActivityPersonCashRechargeBinding binding = DataBindingUtil.findBinding(recharge.findViewById(R.id.title));
        binding.rechargeMoney.setText("100");
        ((RadioButton) recharge.findViewById(R.id.rb_zfb)).setChecked(true);
        recharge.findViewById(R.id.submit).performClick();

        Intent result = shadowOf(recharge).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), result.getComponent().getClassName());
        // The default passed is true, so this passes only if the screen put pay_success false into
        // the intent.
        assertFalse(result.getBooleanExtra("pay_success", true));
        assertEquals(1, backend.mine.recharges.size());
        // A recharge record is created unpaid and the balance stays at 500.
        assertFalse(backend.mine.recharges.get(0).paid);
        assertEquals(500.0, backend.users.get(1).money, 0);
    }

    @Test
    public void feedbackIsStoredOnServer() {
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        // Submitting with no content must only toast; the typed text is then stored with the
        // user's id 1.
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.content, "希望增加夜间模式");
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("希望增加夜间模式", backend.mine.feedbacks.get(0).content);
        assertEquals(1, backend.mine.feedbacks.get(0).userid);
    }

    @Test
    public void otherScreensShowServerData() throws Exception {
        // Each screen is checked only for values the fresh backend holds for user 1, such as
        // 500.00 money, 200.00 points and 20.00 frozen.
        assertShows(texts(Robolectric.setupActivity(AccountActivity.class)), "|500.00|", "冻结金额：¥20.00");
        assertShows(texts(Robolectric.setupActivity(AccountPointActivity.class)), "|200.00|");
        assertShows(texts(Robolectric.setupActivity(AccountSafeActivity.class)), "|小王|", "|13800000001|");
        assertShows(list(MineListActivity.POINT), "每日返还  +2.50", "消费赠送  +30.00");
        assertShows(list(MineListActivity.WAIT_POINT), "消费赠送  +30.00");
        assertShows(list(MineListActivity.FROZEN_POINT), "订单未完成");
        assertShows(list(MineListActivity.TEAM), "小李  普通会员", "13800000002");
        assertShows(list(MineListActivity.REMARK), "老王汽车美容  5.0分", "洗车很干净");

        MineQrcodeActivity qrcode = Robolectric.setupActivity(MineQrcodeActivity.class);
        assertShows(texts(qrcode), "邀请码：13800000001");
        // The QR image is read back from the ImageView's bitmap pixels and decoded with ZXing, so
        // the test checks the encoded invite code, not just the caption.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qrcode.findViewById(R.id.qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        assertEquals("13800000001", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText());
    }
}
