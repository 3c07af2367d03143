/*
 * Lists lottery names as plain text rows and reports a tapped name through
 * OnLotteryNameClickListener. Each bind attaches a LotteryNameClickListener that holds the row
 * position and, when clicked, reads items and listener from this adapter.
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

public class LotteryNameAdapter extends BaseAdapter
{
    /**
     * Package-visible so that LotteryNameClickListener can look up the clicked name. The list is
     * held by reference, not copied.
     */
    List<String> items;
    private LayoutInflater inflater;
    /**
     * Index 0 holds the black colour and index 1 the orange one, both read from resources in the
     * constructor. setColors replaces the whole array.
     */
    private int[] colors = new int[2];
    private int selectedIndex;
    OnLotteryNameClickListener listener;

    public LotteryNameAdapter(Context context, List<String> items, OnLotteryNameClickListener listener) {
        this.listener = listener;
        this.items = items;
        colors[0] = context.getResources().getColor(R.color.black);
        colors[1] = context.getResources().getColor(R.color.text_orange);
        inflater = LayoutInflater.from(context);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if(convertView == null) {
            holder = new ViewHolder();
            convertView = this.inflater.inflate(R.layout.lottery_time_select_window_item, null);
            holder.nameText = (TextView)convertView.findViewById(R.id.lottryName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        holder.nameText.setText(this.items.get(i));
        // Rebuilt on each bind so that a recycled row reports its current position, not the one it
        // was first created for.
        holder.nameText.setOnClickListener(new LotteryNameClickListener(this, i));
        return convertView;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Receives the tapped view, its position, and the name at that position.
     */
    public interface OnLotteryNameClickListener {
        void onItemClick(View view, int position, String name);
    }

    class ViewHolder {
        TextView nameText;

        ViewHolder() {
        }
    }
}
