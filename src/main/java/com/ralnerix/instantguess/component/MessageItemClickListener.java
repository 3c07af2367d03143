/*
 * Forwards a tap in MessageListPopup's list to its listener with the message text and position,
 * then closes the popup.
 */
package com.ralnerix.instantguess.component;

import android.view.View;
import android.widget.AdapterView;

/**
 * MessageListPopup 列表项点击转发
 */
class MessageItemClickListener implements AdapterView.OnItemClickListener {
    final MessageListPopup owner;

    MessageItemClickListener(MessageListPopup owner) {
        this.owner = owner;
    }

    /**
     * The element at pos is cast to String before it is passed on.
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long id) {
        Object data = owner.adapter.getMessages().get(pos);
        // 把选择事件传递给监听者
        owner.listener.onItemSelected((String) owner.adapter.getMessages().get(pos), pos);
        owner.dismiss();
    }
}
