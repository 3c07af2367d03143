/*
 * Drives a CommonPopWindow inside a Robolectric activity through the clicks its prompts get. Its
 * listener writes each callback's name, in order, into a shared list. Each test finds views by
 * their exact text, clicks them, idles the main looper, and then checks whether the popup is still
 * showing and which callbacks arrived. setUp rebuilds the activity, parent, popup and list before
 * every test, so no test sees another's calls.
 */
package com.ralnerix.instantguess.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import com.ralnerix.instantguess.TestSupport;

import app.popup.CommonPopWindow;

/** CommonPopWindow's buttons and closing, as the screens' prompts use them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommonPopWindowTest {

    /**
     * The tests compare this list as a whole, so both the order of callbacks and any extra
     * callback matter: confirm must come before dismiss.
     */
    private final List<String> calls = new ArrayList<>();
    private CommonPopWindow popup;
    private View parent;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // Runs whatever the activity posted while setting its content before the popup is created
        // and attached to parent.
        shadowOf(Looper.getMainLooper()).idle();
        popup = new CommonPopWindow();
        popup.setContent("退出提示", "确定退出账号吗？");
        popup.setOnActionListener(new CommonPopWindow.ActionDialogListener() {
            @Override
            public void onConfirm() {
                calls.add("confirm");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }

            @Override
            public void onDismiss() {
                calls.add("dismiss");
            }
        });
    }

    /**
     * Matches on exact text equality through TestSupport.findText; the tests treat a null result
     * as "no such view", as the cancel check below does.
     */
    private static TextView find(View view, String text) {
        return TestSupport.findText(view, true, text::equals);
    }

    @Test
    public void confirmButtonReportsConfirmAndCloses() {
        // Here setParentView alone is expected to show the popup (the next assert checks it),
        // while the second test shows it through show(parent).
        popup.setParentView(parent);
        assertTrue(popup.isShowing());
        View content = popup.getPopupWindow().getContentView();
        assertTrue(find(content, "确定退出账号吗？") != null);

        // A confirm click must produce exactly confirm then dismiss; idling lets anything the
        // popup posted to the main thread run before the asserts.
        find(content, "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
        assertEquals(List.of("confirm", "dismiss"), calls);
    }

    @Test
    public void singleButtonAndOutsideTapOnlyDismisses() {
        // In single-button mode the cancel label must be absent from the content tree, and the
        // confirm label is replaced before showing.
        popup.setSingleButton(true);
        popup.setConfirmText("我知道了");
        popup.show(parent);
        View content = popup.getPopupWindow().getContentView();
        assertTrue(find(content, "取消") == null);

        // Clicking the content root stands for a tap off the buttons: it must close the popup and
        // report only dismiss, with no confirm or cancel.
        content.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
        assertEquals(List.of("dismiss"), calls);
    }
}
