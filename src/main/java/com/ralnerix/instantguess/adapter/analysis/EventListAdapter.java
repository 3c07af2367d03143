/*
 * Turns a list of LiveEventBean into rows of instant_guess_live_event_item. Each row puts the
 * minute, followed by an apostrophe, in the middle and the event text on the home or away side.
 * typeName supplies the event label.
 */
package com.ralnerix.instantguess.adapter.analysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.analysis.LiveEventBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字直播事件列表：中间为时间，主队事件在左、客队事件在右，文字为“事件 球员”。
 */
public class EventListAdapter extends BaseAdapter {
    private final Context context;
    private final List<LiveEventBean> events;

    public EventListAdapter(Context context, List<LiveEventBean> events) {
        this.context = context;
        this.events = events == null ? new ArrayList<LiveEventBean>() : events;
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public LiveEventBean getItem(int position) {
        return events.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.instant_guess_live_event_item, parent, false);
        }
        LiveEventBean event = getItem(position);
        TextView homeEvent = (TextView) convertView.findViewById(R.id.homeEventView);
        TextView timeView = (TextView) convertView.findViewById(R.id.eventTimeView);
        TextView awayEvent = (TextView) convertView.findViewById(R.id.awayEventView);
        // For example, type "goal" with a null player gives the goal label followed by a single
        // space, since the player part becomes empty.
        String text = typeName(event.getType()) + " " + (event.getPlayerName() == null ? "" : event.getPlayerName());
        timeView.setText(event.getTime() + "'");
        // Only home equal to "1" counts as the home side; any other value, null included, goes to
        // the away side. The other side is cleared every time, because recycled rows still hold
        // old text.
        if ("1".equals(event.getHome())) {
            homeEvent.setText(text);
            awayEvent.setText("");
        } else {
            homeEvent.setText("");
            awayEvent.setText(text);
        }
        return convertView;
    }

    private static String typeName(String type) {
        if ("goal".equals(type)) {
            return "进球";
        } else if ("yellow".equals(type)) {
            return "黄牌";
        } else if ("red".equals(type)) {
            return "红牌";
        } else if ("change".equals(type)) {
            return "换人";
        }
        // Types other than the four known ones are shown as they come, and a null type shows as
        // empty text.
        return type == null ? "" : type;
    }
}
