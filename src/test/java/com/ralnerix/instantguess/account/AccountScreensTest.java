/*
 * Robolectric tests of the account screens, each run against the stub server reset to its seed
 * state with the demo account logged in. Screens are started from real intents and driven by
 * clicks and typed text. await polls the main looper until a toast, some shown text or a finishing
 * state appears, and then server state in StubState or the stored login is asserted. The last
 * tests call DesCipher and AppUtil.inflate2 directly.
 */
package com.ralnerix.instantguess.account;

import static com.ralnerix.instantguess.account.AccountTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.personal.GoldDetailActivity;
import com.ralnerix.instantguess.activity.recharge.VerifiedRealNameActivity;
import com.ralnerix.instantguess.activity.setting.AboutActivity;
import com.ralnerix.instantguess.activity.setting.MessageBackActivity;
import com.ralnerix.instantguess.activity.setting.PushSettingActivity;
import com.ralnerix.instantguess.activity.setting.SettingActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.constants.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.popup.GoldExchangeDialog;
import stubserver.StubState;
import util.AppUtil;
import util.DesCipher;

/** Gold statement, settings and logout, push switches, feedback, about, real-name form. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    private StubState.Account demo;

    @Before
    public void setUp() {
        // Each test starts from the seed state; freshServer also clears any stored login before
        // login() writes the demo account's token and every stored field.
        freshServer();
        demo = login();
    }

    @Test
    public void goldStatementListsTheAccountRows() {
        StubState.addGoldDetail(demo, "竞猜投注", "-", 200, null);
        GoldDetailActivity a = start(GoldDetailActivity.class, intent(GoldDetailActivity.class));
        // Waits on the row's title because the list arrives from a request answered on a
        // background thread.
        await(() -> shows(a, "竞猜投注"));
        assertTrue(shows(a, "10000.00"));
    }

    @Test
    public void goldTipRendersAnHtmlPromptAndTakesTheBackKey() {
        GoldDetailActivity a = start(GoldDetailActivity.class, intent(GoldDetailActivity.class));
        // The test reads the popup through the injected GoldExchangeDialog, so it relies on the
        // injector returning the same instance the activity uses.
        GoldExchangeDialog tip = inject(GoldExchangeDialog.class);
        tip.setHtmlEnabled(true);
        a.showGoldTipPopup("我的金币", "金币<b>不可</b>提现", "我知道了", false);
        PopupWindow popup = tip.getPopupWindow();
        TextView shown = (TextView) popup.getContentView().findViewById(R.id.goldDetailString);
        // The <b> tags are rendered as markup, not shown as literal text.
        assertEquals("金币不可提现", shown.getText().toString());
        WindowManager.LayoutParams window = (WindowManager.LayoutParams) popup.getContentView().getRootView().getLayoutParams();
        // A zero FLAG_NOT_FOCUSABLE bit means the popup window can take focus, which it needs to
        // receive the back key.
        assertEquals(0, window.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    @Test
    public void logoutClearsTheLoginAndVersionCheckAnswers() {
        SettingActivity a = start(SettingActivity.class, intent(SettingActivity.class));
        click(a, R.id.checkUpdateLayout);
        // Waiting for the version-check toast makes sure that request has finished before logout
        // starts.
        await(() -> toastIs("当前已是最新版本"));
        click(a, R.id.logoutLayout);
        await(() -> shows(a, "确定退出账号吗？"));
        clickText(popup().getContentView(), "确定");
        await(a::isFinishing);
        assertEquals("", demo.token);
        // The default "x" tells a missing key from an empty one: the key must still be stored,
        // holding "".
        assertEquals("", prefs().getString("accessToken", "x"));
    }

    @Test
    public void pushSwitchIsSavedPerType() {
        PushSettingActivity a = start(PushSettingActivity.class, intent(PushSettingActivity.class));
        click(a, R.id.guessPrizeBtn);
        await(() -> toastIs("保存成功"));
        // Push switches are kept per user and type, keyed by the user number, a slash and the
        // type; this button writes "0" under type 2.
        assertEquals("0", StubState.configs.get(demo.userNo + "/2"));
    }

    @Test
    public void feedbackRefusesAnEmptyMessageAndSendsAText() {
        MessageBackActivity a = start(MessageBackActivity.class, intent(MessageBackActivity.class));
        click(a, R.id.loginBtn);
        // There is no await, so the refusal toast must appear during the click itself.
        assertTrue(toastIs("请输入您的意见或者建议"));
        type(a, R.id.messageBack, "希望增加篮球直播");
        click(a, R.id.loginBtn);
        await(a::isFinishing);
        assertEquals("希望增加篮球直播", StubState.suggestions.get(0).getString("suggest"));
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreement() {
        AboutActivity a = start(AboutActivity.class, intent(AboutActivity.class));
        assertTrue(shows(a, "版本:v" + AppConfig.appVersion));
        click(a, R.id.btnServiceClause);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ActionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AppConfig.serviceAgreementUrl, next.getStringExtra("linkUrl"));
    }

    @Test
    public void realNameFormValidatesThenShowsProgress() {
        VerifiedRealNameActivity a = start(VerifiedRealNameActivity.class, intent(VerifiedRealNameActivity.class));
        click(a, R.id.completeBinding);
        assertTrue(toastIs("请完善您的所有信息"));
        type(a, R.id.realNameEdit, "欧阳娜娜");
        type(a, R.id.personIdCardEdit, "11010519491231002X");
        type(a, R.id.bankNameText, "中国银行");
        type(a, R.id.bankIdCardEdit, "6217000010001234567");
        click(a, R.id.completeBinding);
        // Checked straight after the click with no await: the progress dialog must already be
        // showing before any answer arrives.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void feedbackWithAPercentSignIsSentAsTyped() {
        MessageBackActivity a = start(MessageBackActivity.class, intent(MessageBackActivity.class));
        // % and + have special meanings in URL-encoded bodies, so this text checks that the
        // message reaches the server exactly as typed.
        type(a, R.id.messageBack, "胜率只有50%，希望加1+1功能");
        click(a, R.id.loginBtn);
        await(a::isFinishing);
        assertEquals("胜率只有50%，希望加1+1功能", StubState.suggestions.get(0).getString("suggest"));
    }

    @Test
    public void desCipherEncryptsAndDecryptsBack() {
        // The key "k3y-2468" is 8 ASCII bytes, the length a DES key needs.
        String hex = DesCipher.encrypt("k3y-2468", "13800001111");
        assertNotEquals("13800001111", hex);
        assertEquals("13800001111", DesCipher.decrypt("k3y-2468", hex));
    }

    /**
     * Expects null, rather than an exception or the input returned as it is.
     */
    @Test
    public void desCipherGivesNoClearTextWhenItCannotEncrypt() {
        assertNull(DesCipher.encrypt("k3y", "13800001111")); // a DES key needs 8 bytes
    }

    @Test
    public void base64DecodesWhatEncodeBase64WritesAndUrlSafeText() {
        assertEquals("ok?>", DesCipher.decodeBase64(DesCipher.encodeBase64("ok?>"))); // "b2s/Pg=="
        // '_' stands where standard Base64 writes '/', as in the URL-safe alphabet, so
        // decodeBase64 must accept both forms.
        assertEquals("ok?>", DesCipher.decodeBase64("b2s_Pg=="));
    }

    @Test
    public void inflateOfTruncatedDataReturnsTheDataUnchanged() throws Exception {
        java.util.zip.Deflater deflater = new java.util.zip.Deflater();
        deflater.setInput(new byte[4000]);
        deflater.finish();
        byte[] packed = new byte[100];
        // 4000 zero bytes compress to far fewer than 100 bytes, so one deflate call returns the
        // whole stream. A zlib stream ends with a 4-byte Adler-32 checksum, so cutting 4 bytes off
        // leaves a stream that never completes.
        byte[] truncated = java.util.Arrays.copyOf(packed, deflater.deflate(packed) - 4);
        byte[][] out = new byte[1][];
        // inflate2 runs on its own daemon thread with a 10-second join, so a hang leaves out[0]
        // null and fails the assertion instead of blocking the run.
        Thread t = new Thread(() -> out[0] = AppUtil.inflate2(truncated));
        t.setDaemon(true);
        t.start();
        t.join(10000);
        assertArrayEquals(truncated, out[0]);
    }
}
