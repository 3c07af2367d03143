/*
 * A singleton popup that lists text messages under a target view, at most half the screen tall.
 * show builds a MessageAdapter over the messages, then sizes and positions a SizedPopupWindow. It
 * wires MessageItemClickListener, which reads adapter and listener from here, reports the tapped
 * text and position, and then calls dismiss. The listener must be set before a tap.
 */
package com.ralnerix.instantguess.component;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.adapter.MessageAdapter;

import java.util.List;

/**
 * Description : 文本列表选择弹窗
 */
@Singleton
public class MessageListPopup {
    @Inject
    private Context context;
    private ListView listView;
    /**
     * Package-private so the click forwarder can read the shown messages back by position.
     */
    MessageAdapter adapter;
    private SizedPopupWindow popupWindow = null;

    ItemSelectListener listener;

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Each call replaces the adapter and the window; the previous window is not closed here.
     */
    public void show(View targetView, List<String> messages) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        LinearLayout overLayout = (LinearLayout) inflater.inflate(R.layout.common_person_bind_message_window, null);
        listView = (ListView) overLayout.findViewById(R.id.textListView);

        adapter = new MessageAdapter(context, messages);
        listView.setAdapter(adapter);

        // The height is half the device screen in pixels, whatever the list length; for example,
        // 1920 gives 960.
        DisplayMetrics dm = targetView.getResources().getDisplayMetrics();
        int device_height = dm.heightPixels;

        popupWindow = new SizedPopupWindow(overLayout, WindowManager.LayoutParams.WRAP_CONTENT,
                device_height / 2);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Above SDK level 23 the popup is placed explicitly at the target's screen position plus
        // its height, so its top meets the target's bottom; a target at (40, 300) with height 80
        // opens at (40, 380). Lower levels use showAsDropDown.
        if (Build.VERSION.SDK_INT > 23) {
            int[] location = new int[2];
            targetView.getLocationOnScreen(location);

            popupWindow.showAtLocation(targetView, Gravity.NO_GRAVITY, location[0], location[1] + targetView.getHeight());
        } else {
            popupWindow.showAsDropDown(targetView);
        }

        listView.setOnItemClickListener(new MessageItemClickListener(this));
    }

    public interface ItemSelectListener {
        public void onItemSelected(String value, int position);
    }

    /**
     * Package-private for the click forwarder; does nothing before show or once the window is
     * closed.
     */
    final void dismiss() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }
}
