/*
 * Binds a list of selectable rows and sends row clicks through ButtonClickListener to the
 * ItemClickListener given at construction. Each row has a name, an optional description and a
 * divider line. Colors, descriptions and the description style come in through setters, and
 * getView reads them each time a row is bound. The row at selectedIndex uses the second entry of
 * bgColors and textColors. Every other row, and every row when selectedIndex is -1, uses the first
 * entry.
 */
package com.ralnerix.instantguess.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;

import java.util.List;

/**
 *  比赛日期选择 adapter
 */
public class SelectorButtonAdapter extends BaseAdapter {
    private Context context;
    List<String> items;
    ItemClickListener itemClickListener;
    /**
     * getView reads bgColors and textColors at indices 0 and 1, so both arrays must be set with at
     * least two entries before the list is first drawn.
     */
    private int[] bgColors;
    private int[] textColors;
    /**
     * When this list is non-null and non-empty, it needs an entry for every position in items,
     * because getView reads descriptions.get(position).
     */
    private List<String> descriptions;
    /**
     * This defaults to 0, so the first row shows as selected until setSelectedIndex is called.
     */
    private int selectedIndex;
    /**
     * descColor and descTextSize are applied to every row's description; if they are never set,
     * they stay 0.
     */
    private int descColor;
    private int descTextSize;

    public SelectorButtonAdapter(Context mContext , ItemClickListener itemClickListener ,  List<String> items){
        this.context = mContext;
        this.itemClickListener = itemClickListener;
        this.items = items;
    }

    public void setBgColors(int[] bgColors) {
        this.bgColors = bgColors;
    }

    public void setTextColors(int[] textColors) {
        this.textColors = textColors;
    }

    public void setDescriptions(List<String> descriptions) {
        this.descriptions = descriptions;
    }

    public void setDescColor(int descColor) {
        this.descColor = descColor;
    }

    public void setDescTextSize(int descTextSize) {
        this.descTextSize = descTextSize;
    }

    public interface ItemClickListener{
        void onItemClick(View view, int position, String text);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ButtonViewHolder viewHolder;
        if(convertView == null) {
            viewHolder = new ButtonViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.match_date_selector_btn_item, null);
            viewHolder.itemBtn = (RelativeLayout)convertView.findViewById(R.id.itemBtn);
            viewHolder.playMethodName = (TextView)convertView.findViewById(R.id.playMethodName);
            viewHolder.playMethodDescribe = (TextView)convertView.findViewById(R.id.playMethodDescribe);
            viewHolder.selectorLine = ( LinearLayout ) convertView.findViewById( R.id.selectorLine );
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ButtonViewHolder) convertView.getTag();
        }


        viewHolder.playMethodName.setText((items.get(position)).toString());

        viewHolder.playMethodDescribe.setTextColor(descColor);
        viewHolder.playMethodDescribe.setTextSize( descTextSize );
        // A null or empty descriptions list hides the description view on every row, so a recycled
        // row shows no leftover text.
        if( descriptions != null && descriptions.size()>0 ){
            viewHolder.playMethodDescribe.setVisibility(View.VISIBLE);
            viewHolder.playMethodDescribe.setText(descriptions.get(position).toString());
        } else {
            viewHolder.playMethodDescribe.setVisibility(View.GONE);
        }

        // The listener is rebuilt on each bind so that a recycled row reports its current position
        // when clicked.
        viewHolder.itemBtn.setOnClickListener(new ButtonClickListener(this , position));

        if (selectedIndex == -1) {
            viewHolder.itemBtn.setBackgroundColor(bgColors[0]);
            viewHolder.playMethodName.setTextColor(textColors[0]);
        } else if (position == selectedIndex) {
            viewHolder.itemBtn.setBackgroundColor(bgColors[1]);
            viewHolder.playMethodName.setTextColor(textColors[1]);
        } else {
            viewHolder.itemBtn.setBackgroundColor(bgColors[0]);
            viewHolder.playMethodName.setTextColor(textColors[0]);
        }
        // Only the last row hides its divider. The other rows must set VISIBLE again, because a
        // recycled row may have been the last row before.
        if(position == items.size()-1 ){
            viewHolder.selectorLine.setVisibility( View.GONE );
        }else{
            viewHolder.selectorLine.setVisibility( View.VISIBLE );
        }

        return convertView;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    class ButtonViewHolder{
        RelativeLayout itemBtn;
        TextView playMethodName;
        TextView playMethodDescribe;
        LinearLayout selectorLine;
    }
}
