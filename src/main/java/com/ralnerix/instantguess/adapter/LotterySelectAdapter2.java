/*
 * Backs a list of text rows, each a single ShapeTextView, whose clicks go through
 * LotteryItemClickListener to the ItemClickListener given at construction. getView reuses a row
 * through the holder stored in its tag, then bindItem sets the text, size 14, background and text
 * color from selectedIndex. The row at selectedIndex gets the clicked background and blue text,
 * and every other row gets the normal background and little-black text. When selectedIndex is -1,
 * every row is drawn as not selected. setSelectedIndex only stores the index, so rows take it the
 * next time they are bound.
 */
package com.ralnerix.instantguess.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ShapeTextView;

import java.util.List;

/**
 * 弹出框期号选择适配器
 */
public class LotterySelectAdapter2 extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Index 0 is the background for a normal row, and index 1 is the background for the selected
     * row.
     */
    private int[] bgResIds = new int[]{R.drawable.common_btn_normal , R.drawable.common_btn_click} ;
    private int[] textColors = new int[3];
    /**
     * An int field starts at 0, so the first row draws as selected until setSelectedIndex is
     * called; -1 means no row is selected.
     */
    private int selectedIndex;

    List<String> items;
    private Context context;

    /**
     * items is kept by reference and not copied, so getCount and bindItem see later changes to the
     * caller's list.
     */
    public LotterySelectAdapter2(Context context, List<String> items , ItemClickListener itemClickListener ) {
        this.itemClickListener = itemClickListener;
        this.items = items;
        this.context = context;

        textColors[0] = context.getResources().getColor(R.color.gray2);
        textColors[1] = context.getResources().getColor(R.color.app_common_blue_text);
        textColors[2] = context.getResources().getColor(R.color.r9or_r14_pop_qihao_top_text_color);

        inflater = LayoutInflater.from(context);
    }

    public void setTextColors(int[] textColors) {
        this.textColors = textColors;
    }

    ItemClickListener itemClickListener;
    public interface ItemClickListener {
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
        ShapeTextViewHolder shapeTextViewHolder = null;
        View curView = null;
        // A new row is inflated and its holder is stored as the tag, while a recycled row gets its
        // holder back from the tag and is not inflated again.
        if(convertView == null) {
            shapeTextViewHolder = new ShapeTextViewHolder();
            curView = inflater.inflate(R.layout.common_lottery_select_window_item, null);
            shapeTextViewHolder.textView = (ShapeTextView) curView;
            curView.setTag(shapeTextViewHolder);
        } else {
            shapeTextViewHolder = (ShapeTextViewHolder) convertView.getTag();
            curView = convertView;
        }
        bindItem(shapeTextViewHolder, position);
        // The listener is set on every bind because a recycled row may now show a different
        // position, and each new listener captures this position.
        shapeTextViewHolder.textView.setOnClickListener(new LotteryItemClickListener(this , position));
        return curView;
    }

    private void bindItem(ShapeTextViewHolder shapeTextViewHolder, int position) {
        shapeTextViewHolder.textView.setTextSize(14);
        shapeTextViewHolder.textView.setText(items.get(position));
        if (selectedIndex == -1) {
            shapeTextViewHolder.textView.setBackgroundResource(bgResIds[0]);
            shapeTextViewHolder.textView.setTextColor(context.getResources().getColor(R.color.app_common_little_black_text));
        } else if (position == selectedIndex) {
            shapeTextViewHolder.textView.setBackgroundResource(bgResIds[1]);
            shapeTextViewHolder.textView.setTextColor(context.getResources().getColor(R.color.app_common_blue_text));
        } else {
            shapeTextViewHolder.textView.setBackgroundResource(bgResIds[0]);
            shapeTextViewHolder.textView.setTextColor(context.getResources().getColor(R.color.app_common_little_black_text));
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    class ShapeTextViewHolder {
        ShapeTextView textView;
    }

}
