/*
 * Binds handicap ranking entries to recycler rows: the rank, the team name tinted by team type, a
 * big-small count pair, two percentages and an average score. getItemCount caps the rows at
 * maxCount, and setItems replaces the list and then refreshes. colorForType maps the type code to
 * a resolved color.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.goldlottery.lq.LqWindRoadBean;

import java.util.List;

public class LqWindBigLittleChildAdapter extends baseadapter.BaseRecyclerAdapter<LqWindRoadBean.ValueBean.HandicapRankBean> {
    private int maxCount = 6;
    private String eventKey = "";
    private int listMode = 0;

    public LqWindBigLittleChildAdapter(Context context, List<LqWindRoadBean.ValueBean.HandicapRankBean> items, int listMode, int maxCount, String eventKey) {
        super(context, items);
        this.maxCount = maxCount;
        this.listMode = listMode;
        this.eventKey = eventKey;
        this.layoutId = R.layout.lq_analysis_win_biglittle_child_item;
    }

    public void setItems(List<LqWindRoadBean.ValueBean.HandicapRankBean> items) {
        this.items = items;
        notifyDataChanged();
    }

    @Override
    public void convert(ViewGroup parent, viewholder.ItemViewHolder holder, LqWindRoadBean.ValueBean.HandicapRankBean item, int position) {
        // Each getter's value goes straight to its own text view, with no formatting.
        holder.setText(R.id.numTv, item.getRank());
        holder.setText(R.id.teamNameValue, item.getTeamName());
        // Codes "1" and "2" pick distinct colors; every other code, including null, gets the
        // default text color.
        if ("1".equals(item.getTeamType())) {
            holder.setTextColor(R.id.teamNameValue, colorForType("1"));
        } else if ("2".equals(item.getTeamType())) {
            holder.setTextColor(R.id.teamNameValue, colorForType("2"));
        } else {
            holder.setTextColor(R.id.teamNameValue, colorForType("3"));
        }
        // Two counts are joined with a hyphen, so bigNum 5 and smallNum 3 show as "5-3". A null
        // count shows as "null".
        holder.setText(R.id.bigLittleValue, item.getBigNum()+"-"+item.getSmallNum());
        holder.setText(R.id.bigScoreValue, item.getBigPer());
        holder.setText(R.id.littleScoreValue, item.getSmallPer());
        holder.setText(R.id.homogeneousValue, item.getAvgScore());
    }

    /**
     * Null list gives zero rows; otherwise the size is clipped, so 9 items with maxCount 6 give 6
     * rows.
     */
    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }

        if (items.size() > maxCount) {
            return maxCount;
        } else {
            return items.size();
        }
    }

    /**
     * Returns a resolved color int for setTextColor: "1" gives red, "2" gives blue, and anything
     * else gives the default.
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
