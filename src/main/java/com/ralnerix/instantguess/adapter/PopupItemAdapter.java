/*
 * Renders a fixed array of option names for a popup. The row at selectedIndex gets the pressed
 * background and blue text, and every other row gets the normal background and gray text. Each
 * bind attaches a PopupItemClickListener that reports the row's position and name through
 * OnPopupItemClickListener.
 */
package com.ralnerix.instantguess.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;

public class PopupItemAdapter extends BaseAdapter {

    /**
     * Package-visible so that PopupItemClickListener can read the clicked name. The array is held
     * by reference.
     */
    String[] items;
    OnPopupItemClickListener listener;
    private LayoutInflater inflater;
    /**
     * Defaults to 0, so the first option is highlighted until setSelectedIndex runs. An index
     * outside the array, such as -1, leaves every row normal.
     */
    private int selectedIndex;
    private Context context;
    private int[]backgrounds = new int[]{R.drawable.common_btn_normal, R.drawable.common_btn_click};

    public PopupItemAdapter(Context context, String[] items, OnPopupItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    public interface OnPopupItemClickListener {
        void onItemClick(View view, int position, String name);
    }

    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            holder = new ViewHolder();

            convertView = inflater.inflate(R.layout.popu_item, null);
            holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.itemBtn);
            holder.nameText = (TextView) convertView.findViewById(R.id.playMethodName);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.nameText.setText(items[position]);
        // Rebuilt on each bind so that a recycled row reports its current position.
        holder.itemLayout.setOnClickListener(new PopupItemClickListener(this, position));
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // previous row's highlight.
        if(position == selectedIndex) {
            holder.itemLayout.setBackgroundResource(backgrounds[1]);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.app_common_blue_text));
        } else {
            holder.itemLayout.setBackgroundResource(backgrounds[0]);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.gray2));
        }

        return convertView;
    }

    /**
     * Affects only rows bound afterwards. Call notifyDataSetChanged to redraw rows already shown.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    class ViewHolder {
        private RelativeLayout itemLayout;
        private TextView nameText;
    }

}
