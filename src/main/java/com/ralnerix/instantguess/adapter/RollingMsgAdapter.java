package com.ralnerix.instantguess.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.model.MsgBean;

import java.util.List;

/**
 * Rows of the notice marquee: one line of a message's content; a message with a link opens it in
 * ActionDetailActivity when tapped.
 */
public class RollingMsgAdapter extends BaseAdapter {

    private final Context context;
    private final List<MsgBean> messages;

    public RollingMsgAdapter(Context context, List<MsgBean> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; every text property is set again
        // below, so nothing from the row's previous message survives.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        final MsgBean message = messages.get(position);
        row.setSingleLine(true);
        row.setEllipsize(TextUtils.TruncateAt.END);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        row.setText(message.getContent());
        final String link = linkOf(message);
        if (TextUtils.isEmpty(link)) {
            // Clearing the listener matters: otherwise a recycled row would still open the link of
            // the message it showed before.
            row.setOnClickListener(null);
        } else {
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ActionDetailActivity.class);
                    intent.putExtra("linkUrl", link);
                    // Starting an activity from a context that is not an Activity needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (!(context instanceof android.app.Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
            });
        }
        return row;
    }

    /**
     * Returns the first non-empty value of url and link; otherwise it returns href as it is, which
     * may itself be empty or null and then leaves the row without a click action.
     */
    private static String linkOf(MsgBean message) {
        if (!TextUtils.isEmpty(message.getUrl())) {
            return message.getUrl();
        }
        if (!TextUtils.isEmpty(message.getLink())) {
            return message.getLink();
        }
        return message.getHref();
    }
}
