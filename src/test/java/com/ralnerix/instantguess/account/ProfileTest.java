/*
 * Exercises the personal-settings screens with an account logged in. Each test starts one
 * activity, fills its fields, clicks and waits for the server call. It then checks the StubState
 * account (nickname, MD5 digests, question id, free-pay limit) and, where relevant, the
 * SharedPreferences copy the app keeps. setUp runs freshServer and then login, and holds the
 * returned account in demo, so tests read or change that same object directly. The pay-password
 * test chains three activities, starting each from the intent the previous one produced.
 */
package com.ralnerix.instantguess.account;

import static com.ralnerix.instantguess.account.AccountTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.personal.BindNickNameActivity;
import com.ralnerix.instantguess.activity.personal.BindPayInfoActivity;
import com.ralnerix.instantguess.activity.personal.BindPayPwdActivity;
import com.ralnerix.instantguess.activity.personal.BindQuestionActivity;
import com.ralnerix.instantguess.activity.personal.FreeSecretSettingActivity;
import com.ralnerix.instantguess.activity.personal.PersonInfoActivity;
import com.ralnerix.instantguess.activity.personal.UpdatePwdActivity;
import com.ralnerix.instantguess.component.PayPasswordDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubState;

/** Profile, nickname, login password, pay password (set / question / reset), password-free limit. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Tests assert on its fields after a flow, and some set a field first, as payPasswordMd5 is
     * cleared before a pay password is set.
     */
    private StubState.Account demo;

    @Before
    public void setUp() {
        freshServer();
        demo = login();
    }

    @Test
    public void profileShowsTheAccountAndOpensTheNicknameEditor() {
        PersonInfoActivity a = start(PersonInfoActivity.class, intent(PersonInfoActivity.class));
        // The phone is shown with its middle four digits masked: three leading digits, four stars,
        // four trailing digits.
        assertTrue(shows(a, "竞猜达人"));
        assertTrue(shows(a, "138****8000"));
        click(a, R.id.btn_nickname);
        // The nickname editor is started for a result, not with a plain start.
        assertEquals(BindNickNameActivity.class.getName(),
                shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void nicknameChangeShowsInTheNextAccountInfo() {
        BindNickNameActivity a = start(BindNickNameActivity.class, intent(BindNickNameActivity.class));
        type(a, R.id.nickNameEditText, "竞猜新人王");
        click(a, R.id.confirmNickName);
        await(a::isFinishing);
        // The change must reach both the server account, read through toUserJson's nickName, and
        // the local "nickname" preference.
        assertEquals("竞猜新人王", StubState.byPhone(DEMO_PHONE).toUserJson().getString("nickName"));
        assertEquals("竞猜新人王", prefs().getString("nickname", ""));
    }

    @Test
    public void loginPasswordChangeChecksTheConfirmation() {
        UpdatePwdActivity a = start(UpdatePwdActivity.class, intent(UpdatePwdActivity.class));
        type(a, R.id.edit_former_password, "123456");
        type(a, R.id.edit_new_password, "abc12345");
        // The mismatch is caught straight after the click with no await, so this toast comes
        // before any server reply.
        type(a, R.id.edit_new_password_confirm, "abc12399");
        click(a, R.id.btn_confirm);
        assertTrue(toastIs("两次输入的密码不一致"));
        type(a, R.id.edit_new_password_confirm, "abc12345");
        click(a, R.id.btn_confirm);
        await(a::isFinishing);
        // demo is the live account object, so its passwordMd5 already reflects the change once the
        // activity finishes.
        assertEquals(StubState.md5("abc12345"), demo.passwordMd5);
    }

    @Test
    public void payPasswordIsSetWithAQuestionThenResetByAnsweringIt() {
        // An empty digest makes the account start without a pay password, which this first screen
        // expects.
        demo.payPasswordMd5 = "";
        BindPayInfoActivity set = start(BindPayInfoActivity.class, intent(BindPayInfoActivity.class));
        type(set, R.id.editPayPassword, "pay12345");
        type(set, R.id.editPayPasswordConfirm, "pay12345");
        // No question is picked on this screen, and the account ends with questionId 0.
        type(set, R.id.editAnswer, "上海");
        click(set, R.id.btn_confirm);
        await(set::isFinishing);
        assertEquals(StubState.md5("pay12345"), demo.payPasswordMd5);
        assertEquals(0, demo.questionId);

        // Giving the same answer finishes this screen and starts the next one with initFlag
        // "forgetPayPassword".
        BindQuestionActivity question = start(BindQuestionActivity.class, intent(BindQuestionActivity.class));
        type(question, R.id.editAnswer, "上海");
        click(question, R.id.btnConfirm);
        await(question::isFinishing);
        Intent next = shadowOf(question).getNextStartedActivity();
        assertEquals("forgetPayPassword", next.getStringExtra("initFlag"));

        // Started from the exact intent BindQuestionActivity produced, so it sees that flag. In
        // this mode the old-password row is GONE and only the new password is asked for.
        BindPayPwdActivity reset = start(BindPayPwdActivity.class, next);
        assertEquals(android.view.View.GONE, reset.findViewById(R.id.oldPayPasswordLayout).getVisibility());
        type(reset, R.id.editPayPassword, "new12345");
        type(reset, R.id.editPayPasswordConfirm, "new12345");
        click(reset, R.id.btn_confirm);
        await(reset::isFinishing);
        assertEquals(StubState.md5("new12345"), demo.payPasswordMd5);
    }

    @Test
    public void payPasswordUpdateNeedsTheRightOldOne() {
        // With initFlag "updatePayPassword" the old pay password is checked; "111111" does not
        // match the account's "654321".
        Intent i = intent(BindPayPwdActivity.class).putExtra("initFlag", "updatePayPassword");
        BindPayPwdActivity a = start(BindPayPwdActivity.class, i);
        type(a, R.id.editOldPayPassword, "111111");
        type(a, R.id.editPayPassword, "new12345");
        type(a, R.id.editPayPasswordConfirm, "new12345");
        click(a, R.id.btn_confirm);
        await(() -> toastIs("原支付密码错误"));
        // The digest is still that of "654321", so a refused update leaves the pay password
        // unchanged.
        assertEquals(StubState.md5("654321"), demo.payPasswordMd5);
    }

    @Test
    public void passwordFreeLimitIsSavedWithThePayPassword() {
        // hasPayPwd "1" marks the account as having a pay password, so confirming asks for it in a
        // PayPasswordDialog.
        prefs().edit().putString("hasPayPwd", "1").commit();
        FreeSecretSettingActivity a = start(FreeSecretSettingActivity.class, intent(FreeSecretSettingActivity.class));
        click(a, R.id.btn_freedom_setting);
        // 600000 is above the 1-500000 range named in the toast, so the custom amount is refused
        // on confirm.
        type(a, R.id.input_money, "600000");
        click(a, R.id.confirm);
        assertTrue(toastIs("自定义免密金额范围为1-500000金币"));
        // btn_two picks a preset; the waits below show its amount is 50000.
        click(a, R.id.btn_two);
        click(a, R.id.confirm);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PayPasswordDialog && dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.payPwdEdit)).setText("654321");
        dialog.findViewById(R.id.window_ok).performClick();
        // The server account stores the limit as the string "50000"; the screen then shows it with
        // the 金币 unit.
        await(() -> "50000".equals(demo.freePayLimit));
        await(() -> shows(a, "50000金币"));
    }

    @Test
    public void passwordFreeLimitIsKeptWhenTheNicknameChanges() {
        // The "5000" default in the read below makes a cleared key fail the assertion.
        prefs().edit().putString("currentFreeSetting", "1000").commit();
        BindNickNameActivity a = start(BindNickNameActivity.class, intent(BindNickNameActivity.class));
        type(a, R.id.nickNameEditText, "竞猜新人王");
        click(a, R.id.confirmNickName);
        await(a::isFinishing);
        assertEquals("1000", prefs().getString("currentFreeSetting", "5000"));
    }
}
