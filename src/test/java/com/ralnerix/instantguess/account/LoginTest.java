/*
 * Drives the login screens under Robolectric against StubState, a server model whose maps the
 * tests read to get the image and SMS codes a user would receive and to check what the app wrote
 * back. Each test starts one activity through the shared helpers, types into fields by view id and
 * clicks. It then waits with await for the asynchronous server reply before asserting on the
 * started intent, the activity result, toasts or SharedPreferences. No test here calls login
 * beforehand.
 */
package com.ralnerix.instantguess.account;

import static com.ralnerix.instantguess.account.AccountTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.login.FindBackPasswordActivity;
import com.ralnerix.instantguess.activity.login.PasswordLoginActivity;
import com.ralnerix.instantguess.activity.login.SmsVerificationActivity;
import com.ralnerix.instantguess.activity.login.UserLoginActivity;
import com.ralnerix.instantguess.component.ProgressView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubState;

/** Login entry, SMS login, password login (with its error codes) and password reset. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Runs before every test method. Several tests below take the first entry of a StubState map,
     * which only yields the right code if freshServer leaves no entries from earlier tests.
     */
    @Before
    public void setUp() {
        freshServer();
    }

    @Test
    public void entryChecksPhoneThenAgreementThenOpensSmsStep() {
        // The checks come in a fixed order: phone format first, then the agreement box. The
        // agreement toast can only appear once the number passes, so these steps must stay in this
        // sequence.
        UserLoginActivity a = start(UserLoginActivity.class, intent(UserLoginActivity.class));
        click(a, R.id.loginBtn);
        // An empty field gives the same toast as the five-digit "12345" below, so both blank and
        // short numbers fail the phone check.
        assertTrue(toastIs("请输入正确的手机号码"));
        type(a, R.id.phone_number, "12345");
        click(a, R.id.loginBtn);
        assertTrue(toastIs("请输入正确的手机号码"));
        type(a, R.id.phone_number, "13900001111");
        click(a, R.id.loginBtn);
        // The eleven-digit number passes the format check, so this click fails only because
        // btn_check_agree is not ticked.
        assertTrue(toastIs("请勾选相关协议"));
        click(a, R.id.btn_check_agree);
        click(a, R.id.loginBtn);
        // The SMS step is started for a result with request code 1002, and the typed number
        // travels in the "phoneNumber" extra.
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SmsVerificationActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals("13900001111", next.intent.getStringExtra("phoneNumber"));
        assertEquals(1002, next.requestCode);
    }

    @Test
    public void passwordLoginStoresTheUser() {
        // DEMO_PHONE with "123456" is the accepted pair. The wrong-password test uses "111111"
        // against the same account.
        PasswordLoginActivity a = start(PasswordLoginActivity.class, intent(PasswordLoginActivity.class));
        type(a, R.id.editUsername, DEMO_PHONE);
        type(a, R.id.editPassword, "123456");
        click(a, R.id.loginBtn);
        // The login reply is asynchronous, so the test polls until the activity finishes before it
        // reads the result code.
        await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The "" default makes a missing write fail the comparison instead of throwing.
        assertEquals(StubState.byPhone(DEMO_PHONE).token, prefs().getString("accessToken", ""));
        // the post-login chain stores the pay types (charge/findCharges)
        await(() -> !RuntimeEnvironment.getApplication().getSharedPreferences("recharge", 0)
                .getString("rechargeList", "").isEmpty());
    }

    @Test
    public void wrongPasswordAsksForAnImageCodeThenLogsInWithIt() {
        PasswordLoginActivity a = start(PasswordLoginActivity.class, intent(PasswordLoginActivity.class));
        type(a, R.id.editUsername, DEMO_PHONE);
        type(a, R.id.editPassword, "111111");
        // "111111" is not the demo account's password, so the server answers with the error
        // described below.
        click(a, R.id.loginBtn);
        // 3002: the forgot-password prompt and the image code row with a fresh image
        await(() -> shows(a, "您是否忘记密码"));
        // The image-code row is visible as soon as the prompt shows, so every later attempt here
        // carries an image code.
        assertEquals(View.VISIBLE, a.findViewById(R.id.checkCodeLayout).getVisibility());
        // Choosing 找回密码 in the popup starts FindBackPasswordActivity, but the login screen stays
        // open for the rest of the test.
        clickText(popup().getContentView(), "找回密码");
        assertEquals(FindBackPasswordActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // checkKey is a field of the activity read through the helper. The wait ends once
        // StubState holds an image code under that key.
        await(() -> StubState.imageCodes.containsKey(AccountTestSupport.<String>field(a, "checkKey")));
        // 4004: a wrong image code is refused and replaced
        type(a, R.id.editPassword, "123456");
        type(a, R.id.editCheckCode, "abcd");
        click(a, R.id.loginBtn);
        await(() -> toastIs("图形验证码错误"));
        // After the refusal a new image is fetched, so checkKey may now name another entry. The
        // test waits again before reading which code to type.
        await(() -> StubState.imageCodes.containsKey(AccountTestSupport.<String>field(a, "checkKey")));
        // The code stored for the current checkKey, together with the right password now in the
        // field, completes the login.
        type(a, R.id.editCheckCode, StubState.imageCodes.get(AccountTestSupport.<String>field(a, "checkKey")));
        click(a, R.id.loginBtn);
        await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void smsLoginWithImageCodeThenSmsCode() {
        // A number other than DEMO_PHONE. byPhone must find an account for it once the login ends.
        String phone = "13900002222";
        Intent i = intent(SmsVerificationActivity.class).putExtra("phoneNumber", phone);
        SmsVerificationActivity a = start(SmsVerificationActivity.class, i);
        // the image code dialog opens; its code is typed and submitted, which sends the SMS
        await(() -> ShadowDialog.getLatestDialog() instanceof ProgressView && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Takes the first value in imageCodes. This relies on the dialog's request being the only
        // image code issued so far in this test.
        find(dialog, EditText.class).setText(StubState.imageCodes.values().iterator().next());
        find(dialog, Button.class).performClick();
        // The text with 后重发 and the visible countdownLayout show the SMS request went through, so
        // smsCodes now holds this phone's code.
        await(() -> shows(a, "后重发") && a.findViewById(R.id.countdownLayout).getVisibility() == View.VISIBLE);
        // typing the six digits logs in
        find(a.findViewById(R.id.verificationCodeView), EditText.class).setText(StubState.smsCodes.get(phone));
        await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(StubState.byPhone(phone).userNo, prefs().getString("userno", ""));
    }

    @Test
    public void forgotPasswordResetsItByPhoneAndSmsCode() {
        // This screen takes the number under "mobileNumber", a different key from the SMS step's
        // "phoneNumber".
        Intent i = intent(FindBackPasswordActivity.class).putExtra("mobileNumber", DEMO_PHONE);
        FindBackPasswordActivity a = start(FindBackPasswordActivity.class, i);
        // The image must be fetched first; the wait ensures StubState holds the code under the
        // activity's checkKey before it is typed.
        click(a, R.id.check_code_btn);
        await(() -> StubState.imageCodes.containsKey(AccountTestSupport.<String>field(a, "checkKey")));
        type(a, R.id.editCheckCode, StubState.imageCodes.values().iterator().next());
        click(a, R.id.btnGetCode);
        // An entry in smsCodes for DEMO_PHONE shows the SMS request reached StubState.
        await(() -> StubState.smsCodes.containsKey(DEMO_PHONE));
        type(a, R.id.editVerifyCode, StubState.smsCodes.get(DEMO_PHONE));
        type(a, R.id.editPwd, "abc12345");
        click(a, R.id.btnNext);
        await(a::isFinishing);
        // StubState keeps MD5 digests, so the check compares the digest of the new password, not
        // its text.
        assertEquals(StubState.md5("abc12345"), StubState.byPhone(DEMO_PHONE).passwordMd5);
    }
}
