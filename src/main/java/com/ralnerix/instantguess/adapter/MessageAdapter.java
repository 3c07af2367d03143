/*
 * Shows a list of plain message strings, one TextView per row, and reuses rows through a
 * ViewHolder kept in the view tag.
 */
package com.ralnerix.instantguess.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnerix.instantguess.R;

import java.util.List;

public class MessageAdapter extends BaseAdapter
{
    private Context context;
    private List<String> messages;

    public MessageAdapter(Context context, List<String> messages) {
        this.context = context;
        this.messages = messages;
    }

    /**
     * Returns the same list the adapter reads, so edits made through it appear in the rows after
     * notifyDataSetChanged.
     */
    public List<String> getMessages() {
        return messages;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int i) {
        return messages.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The holder is created and stored in the tag only for a freshly inflated row. Recycled
        // rows fetch it back from the tag.
        ViewHolder holder = null;
        if(view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.binding_person_message_list_item, null);
            holder.messageText = (TextView)view.findViewById(R.id.messageText);
            view.setTag(holder);
        } else {
            holder = (ViewHolder)view.getTag();
        }
        holder.messageText.setText(messages.get(i));
        return view;
    }

    class ViewHolder {
        TextView messageText;
    }
}
