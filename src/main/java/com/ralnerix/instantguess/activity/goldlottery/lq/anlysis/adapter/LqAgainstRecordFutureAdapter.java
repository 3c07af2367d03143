/*
 * Binds a list of match records to recycler rows: a shortened match date, the league, home and
 * away team names tinted by their type codes, and a label for the gap in days. getItemCount caps
 * the rows at maxCount, and setItems swaps the whole list and then refreshes. colorForType turns a
 * type code into a resolved color for both team names.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.goldlottery.lq.LqAgainstBean;

import java.util.List;

public class LqAgainstRecordFutureAdapter extends baseadapter.BaseRecyclerAdapter<LqAgainstBean.AgainstData.LqRecordBean> {
    /**
     * Upper bound on rows shown; the constructor always replaces this default with its argument.
     */
    private int maxCount = 6;
    private String eventKey = "";
    private int listMode = 0;

    public LqAgainstRecordFutureAdapter(Context context, List<LqAgainstBean.AgainstData.LqRecordBean> items, int listMode, int maxCount, String eventKey) {
        super(context, items);
        this.maxCount = maxCount;
        this.listMode = listMode;
        this.eventKey = eventKey;
        // Row layout used for every item of this adapter.
        this.layoutId = R.layout.lq_analysis_against_record_future_item;
    }

    public void setItems(List<LqAgainstBean.AgainstData.LqRecordBean> items) {
        this.items = items;
        // The refresh must follow the swap so that the row count and contents are read from the
        // new list.
        notifyDataChanged();
    }

    @Override
    public void convert(ViewGroup parent, viewholder.ItemViewHolder holder, LqAgainstBean.AgainstData.LqRecordBean item, int position) {
        // A date of 10 or more characters keeps only characters 2 to 9: a "yyyy-MM-dd HH:mm"
        // string becomes "yy-MM-dd". Null or shorter values are shown unchanged.
        if (item.getMatchTime() != null && item.getMatchTime().length() >= 10) {
            holder.setText(R.id.fMatchTime, item.getMatchTime().substring(2, 10));
        } else {
            holder.setText(R.id.fMatchTime, item.getMatchTime());
        }
        // Only "1" and "2" get their own colors; any other code, including null, falls through to
        // the default color by way of "3".
        if ("1".equals(item.getHType())) {
            holder.setTextColor(R.id.fHomeTeam, colorForType("1"));
        } else if ("2".equals(item.getHType())) {
            holder.setTextColor(R.id.fHomeTeam, colorForType("2"));
        } else {
            holder.setTextColor(R.id.fHomeTeam, colorForType("3"));
        }

        if ("1".equals(item.getAType())) {
            holder.setTextColor(R.id.fGuessTeam, colorForType("1"));
        } else if ("2".equals(item.getAType())) {
            holder.setTextColor(R.id.fGuessTeam, colorForType("2"));
        } else {
            holder.setTextColor(R.id.fGuessTeam, colorForType("3"));
        }

        holder.setText(R.id.fLeagueName, item.getLeagueName());
        holder.setText(R.id.fGuessTeam, item.getAwayName());
        holder.setText(R.id.fHomeTeam, item.getHomeName());

        // The exact code "1" shows a fixed label in the normal text color. Any other value is put
        // into "相隔N天" in the middle text color, so a null value shows as "相隔null天".
        if ("1".equals(item.getIntervalDays())) {
            holder.setTextColor(R.id.fTimeTv, context.getResources().getColor(R.color.item_text_color));
            holder.setText(R.id.fTimeTv, "背靠背");
        } else {
            holder.setTextColor(R.id.fTimeTv, context.getResources().getColor(R.color.item_middle_text_color));
            holder.setText(R.id.fTimeTv, "相隔" + item.getIntervalDays() + "天");
        }
    }

    @Override
    public int getItemCount() {
        // With no list yet, no rows are shown.
        if (items == null) {
            return 0;
        }

        // With 10 items and maxCount 6 this gives 6 rows; with 4 items it gives 4.
        if (items.size() > maxCount) {
            return maxCount;
        } else {
            return items.size();
        }
    }

    /**
     * Sets text and a type color on a plain TextView rather than through a holder; a null view is
     * left alone.
     */
    private void bindTextWithColor(TextView tv, String text, String type) {
        if (tv != null) {
            tv.setText(text);
            tv.setTextColor(context.getResources().getColor(colorForType(type)));
        }

    }

    /**
     * "1" gives the home red and "2" the guest blue; anything else gives the default text color.
     * The return value is a resolved color int, not a resource id, so convert passes it straight
     * to setTextColor.
     */
    private int colorForType(String type) {
        int colorId;
        if ("1".equals(type)) {
            colorId = R.color.analysis_home_team_red;
        } else if ("2".equals(type)) {
            colorId = R.color.analysis_guest_home_blue;
        } else {
            colorId = R.color.item_text_color;
        }
        return context.getResources().getColor(colorId);
    }

}
