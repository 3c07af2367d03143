package com.ralnerix.instantguess.guess;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ralnerix.instantguess.TestSupport;

import stubserver.StubState;

/** The instant-guess tests' own steps on top of TestSupport's: follows cleared, list rows counted, taps that climb. */
final class GuessTestSupport extends TestSupport {

    private GuessTestSupport() {
    }

    /** The stand-in server with its seed state, nobody logged in, no follows stored. */
    public static void freshServer() {
        TestSupport.freshServer();
        prefs("careMatchInfo").edit().clear().commit();
    }

    /** Logs the seeded demo account in, stored the way UserManager.saveUser stores it. */
    static StubState.Account login() {
        return login("nickname", "hasPayPwd", "gold");
    }

    /**
     * True when a TextView under root shows text containing s; the rows of a list count whether or not
     * they are scrolled into the (small) test screen: each row of a RecyclerView or AdapterView is
     * built and bound by its adapter, as scrolling to it would.
     */
    public static boolean shows(View root, String s) {
        if (root instanceof TextView && ((TextView) root).getText() != null
                && ((TextView) root).getText().toString().contains(s)) {
            return true;
        }
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null) {
            RecyclerView list = (RecyclerView) root;
            @SuppressWarnings("unchecked")
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(row, i);
                if (shows(row.itemView, s)) {
                    return true;
                }
            }
        }
        if (root instanceof AdapterView && ((AdapterView<?>) root).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) root;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (shows(list.getAdapter().getView(i, null, list), s)) {
                    return true;
                }
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (shows(g.getChildAt(i), s)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean shows(Activity a, String s) {
        return shows(a.getWindow().getDecorView(), s);
    }

    /** Scrolls the first RecyclerView under root row by row and taps the first row that shows text. */
    static void tapRow(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = find(root, RecyclerView.class);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                if (label(row, text) != null) {
                    tap(row, text);
                    return;
                }
            }
        }
        fail("no row shows " + text);
    }

    /** A tap on the text shown under root: the nearest view from its label up that handles clicks. */
    public static void tap(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View target = label(root, text);
        if (target == null) {
            fail("nothing shows " + text);
        }
        while (target != root && !target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    private static TextView label(View root, String text) {
        return findText(root, false, t -> t.contains(text));
    }

    static <T extends View> T first(View root, Class<T> type) {
        return find(root, type);
    }
}
