/*
 * Renders a selectable list of lottery names as button-like rows, in a plain style or a rich style
 * where the last three characters are tinted and shrunk. getView chooses bindItem or bindRichItem
 * from richTextEnabled. Both draw the row at selectedIndex with the selected background and colour
 * and every other row as normal, and -1 draws all rows as normal. Each bind attaches a
 * CareMatchAdapter built from the adapter and the position as the row's click listener.
 */
package com.ralnerix.instantguess.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnerix.instantguess.R;

import java.util.List;

public class LotterySelectAdapter extends BaseAdapter {

    List<String> items;

    OnLotteryClickListener listener;

    /**
     * Defaults to 0, so the first row is drawn as selected until setSelectedIndex is called. -1
     * means no selection.
     */
    private int selectedIndex;
    private LayoutInflater inflater;
    /**
     * Index 0 is the normal background and index 1 the selected one, so an array passed to
     * setBackgrounds needs both entries.
     */
    private int[]backgrounds = new int[]{R.drawable.common_btn_normal, R.drawable.common_btn_click};
    /**
     * Index 0 is the plain-style normal colour, 1 the selected colour in both styles, and 2 the
     * rich-style normal colour. An array passed to setTextColors needs all three entries for rich
     * rows.
     */
    private int[]textColors = new int[3];
    private boolean richTextEnabled = false;

    public LotterySelectAdapter(Context context, List<String> items, OnLotteryClickListener listener) {
        this.listener = listener;
        this.items = items;
        textColors[0] = context.getResources().getColor(R.color.gray2);
        textColors[1] = context.getResources().getColor(R.color.pull_play_text_color);
        textColors[2] = context.getResources().getColor(R.color.r9or_r14_pop_qihao_top_text_color);
        inflater = LayoutInflater.from(context);
    }

    public void setBackgrounds(int[] backgrounds) {
        this.backgrounds = backgrounds;
    }

    public void setTextColors(int[] textColors) {
        this.textColors = textColors;
    }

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
        ViewHolder holder = null;

        if (convertView == null) {
            holder = new ViewHolder();

            convertView = inflater.inflate(R.layout.common_lottery_select_window_item_ycgold, null);
            holder.nameText = (TextView) convertView.findViewById(R.id.lottryName);
            holder.markView = (View)convertView.findViewById(R.id.idRen9Or14Drivier);


            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if(richTextEnabled) {
            bindRichItem(holder, position);
        } else {
            bindItem(holder, position);
        }
        holder.nameText.setOnClickListener(new CareMatchAdapter(this, position));
        return convertView;
    }

    private void bindItem(ViewHolder holder, int position) {
        // The single-argument setTextSize uses sp, so this matches the size set in bindRichItem.
        holder.nameText.setTextSize(14);
        holder.nameText.setText(items.get(position));
        holder.markView.setVisibility(View.VISIBLE);
        // With -1 no position can match, so this branch gives the same normal look that the else
        // branch would.
        if(selectedIndex == -1) {
            holder.nameText.setBackgroundResource(backgrounds[0]);
            holder.nameText.setTextColor(textColors[0]);
        } else {
            if (position == selectedIndex) {
                holder.nameText.setBackgroundResource(backgrounds[1]);
                holder.nameText.setTextColor(textColors[1]);
            } else {
                holder.nameText.setBackgroundResource(backgrounds[0]);
                holder.nameText.setTextColor(textColors[0]);
            }
        }
    }

    private void bindRichItem(ViewHolder holder, int position) {
        holder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Builds the text with the bottom colour on its suffix first. The setTextColor call below
        // affects only the characters outside the span, because a ForegroundColorSpan overrides
        // the view's text colour.
        holder.nameText.setText(buildHighlighted(holder.nameText.getContext(), items.get(position), R.color.r9or_r14_pop_qihao_botom_text_color));
        holder.markView.setVisibility(View.VISIBLE);
        if(selectedIndex == -1) {
            holder.nameText.setBackgroundResource(backgrounds[0]);
            holder.nameText.setTextColor(textColors[2]);
        } else {
            if (position == selectedIndex) {
                holder.nameText.setBackgroundResource(backgrounds[1]);
                holder.nameText.setTextColor(textColors[1]);
                // The selected row rebuilds its text so that the suffix takes the selected colour
                // instead of the default suffix colour.
                holder.nameText.setText(buildHighlighted(holder.nameText.getContext(), items.get(position), R.color.pull_play_text_color));
            } else {
                holder.nameText.setBackgroundResource(backgrounds[0]);
                holder.nameText.setTextColor(textColors[2]);
            }
        }
    }

    /**
     * Tints the last three characters and shrinks them to 85 percent, but only when the text is
     * longer than three characters. Worked example: "ABCDEF" (length 6) gets both spans over
     * indices 3 to 6, so "DEF" changes. "ABC" (length 3) is returned unstyled.
     */
    private SpannableString buildHighlighted(Context context, String content, int colorId) {
        SpannableString spannableString = new SpannableString(content);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.85f);
        ForegroundColorSpan span  = new ForegroundColorSpan(context.getResources().getColor(colorId));
        if(spannableString.length() > 3) {
            spannableString.setSpan(span, spannableString.length() - 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(sizeSpan, spannableString.length() - 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        return spannableString;
    }

    /**
     * Like setRichTextEnabled, this takes effect on the next getView, so rows already on screen
     * need notifyDataSetChanged.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setRichTextEnabled(boolean richTextEnabled) {
        this.richTextEnabled = richTextEnabled;
    }

    class ViewHolder {
        TextView nameText;
        View markView;
    }

    public interface OnLotteryClickListener {

        void onItemClick(View view, int position, String lotteryName);
    }
}
