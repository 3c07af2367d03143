/*
 * Binds historical end-of-game entries to recycler rows: the league, a shortened date, both team
 * names tinted by their type codes, the score, and two label/value pairs. getItemCount caps the
 * rows at maxCount, and setItems replaces the list and then refreshes. colorForType maps the type
 * codes to resolved colors.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.goldlottery.lq.LqWindRoadBean;

import java.util.List;

public class LqWindHistoryChildAdapter extends baseadapter.BaseRecyclerAdapter<LqWindRoadBean.ValueBean.HistoryEndPlatesBean> {
    private int maxCount = 6;
    private String eventKey = "";
    private int listMode = 0;

    public LqWindHistoryChildAdapter(Context context, List<LqWindRoadBean.ValueBean.HistoryEndPlatesBean> items, int listMode, int maxCount, String eventKey) {
        super(context, items);
        this.maxCount = maxCount;
        this.listMode = listMode;
        this.eventKey = eventKey;
        this.layoutId = R.layout.lq_analysis_wind_history_child_item;
    }

    public void setItems(List<LqWindRoadBean.ValueBean.HistoryEndPlatesBean> items) {
        this.items = items;
        notifyDataChanged();
    }

    @Override
    public void convert(ViewGroup parent, viewholder.ItemViewHolder holder, LqWindRoadBean.ValueBean.HistoryEndPlatesBean item, int position) {
        holder.setText(R.id.leagueName, item.getLeaguName());
        // Dates of at least 10 characters keep characters 2 to 9, so "yyyy-MM-dd..." becomes
        // "yy-MM-dd". A null or shorter date is shown as is.
        if (item.getMatchDate() != null && item.getMatchDate().length() >= 10) {
            holder.setText(R.id.matchTime, item.getMatchDate().substring(2, 10));
        } else {
            holder.setText(R.id.matchTime, item.getMatchDate());
        }
        // Home name color: "1" and "2" get their own colors, and any other code gets the default.
        if ("1".equals(item.gethType())) {
            holder.setTextColor(R.id.homeTeam, colorForType("1"));
        } else if ("2".equals(item.gethType())) {
            holder.setTextColor(R.id.homeTeam, colorForType("2"));
        } else {
            holder.setTextColor(R.id.homeTeam ,colorForType("3"));
        }

        // Away name color follows the same three-way choice, based on getaType.
        if ("1".equals(item.getaType())) {
            holder.setTextColor(R.id.guessTeam, colorForType("1"));
        } else if ("2".equals(item.getaType())) {
            holder.setTextColor(R.id.guessTeam, colorForType("2"));
        } else {
            holder.setTextColor(R.id.guessTeam, colorForType("3"));
        }
        holder.setText(R.id.guessTeam, item.getAwayName());
        // The away score comes first and the home score second, so away 98 and home 102 show
        // "98:102". Missing scores show as "null".
        holder.setText(R.id.scoreTv, item.getAwayScore()+":"+item.getHomeScore());
        holder.setText(R.id.homeTeam,item.getHomeName());

        // Each label from the ...Text getter sits beside its matching value, first for rf and then
        // for dx.
        holder.setText(R.id.winLossDes, item.getRfText());
        holder.setText(R.id.winLossValue, item.getRf());

        holder.setText(R.id.littleBigScoreDes, item.getDxText());
        holder.setText(R.id.littleBigScoreValue, item.getDx());
    }

    /**
     * Null list gives zero rows; otherwise the row count is min(size, maxCount), so 8 items with
     * maxCount 6 give 6.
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
     * "1" gives red and "2" gives blue; other codes give the default. The result is a color int,
     * not a resource id.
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
