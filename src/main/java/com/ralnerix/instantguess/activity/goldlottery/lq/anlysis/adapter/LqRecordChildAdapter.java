/*
 * Fills up to maxItems rows of past match records, each LqRecordBean giving the date, league, home
 * and away names, score, point difference and total points. Home and away names are tinted from
 * the record's home and away type codes through getTeamColor. Row count comes from getItemCount,
 * and setRecords swaps the list and refreshes.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.goldlottery.lq.LqAgainstBean;

import java.util.List;

import linearlist.LinearListAdapter;
import listholder.ListViewHolder;

public class LqRecordChildAdapter extends LinearListAdapter<LqAgainstBean.AgainstData.LqRecordBean> {

    /**
     * Defaults are replaced by the constructor arguments.
     */
    private int maxItems = 6;
    private int type = 0;
    private String label = "";

    public LqRecordChildAdapter(Context context, List<LqAgainstBean.AgainstData.LqRecordBean> beanList, int type, int maxItems, String label){
        super(context, beanList);
        this.maxItems = maxItems;
        this.type = type;
        this.label = label;
        this.layoutId = R.layout.lq_analysis_against_record_child_item;
    }

    public void setRecords(List<LqAgainstBean.AgainstData.LqRecordBean> beanList){
        this.dataList = beanList;
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewGroup parent, ListViewHolder holder, LqAgainstBean.AgainstData.LqRecordBean obj, int position) {
        // For a time shaped like yyyy-MM-dd HH:mm, characters 2 to 9 give yy-MM-dd; a null or
        // shorter value is shown unchanged.
        if(obj.getMatchTime() != null && obj.getMatchTime().length() >= 10){
            holder.setText(R.id.matchTime, obj.getMatchTime().substring(2, 10));
        }else{
            holder.setText(R.id.matchTime, obj.getMatchTime());
        }

        String hType = obj.getHType();
        // Code "1" tints red and "2" blue; anything else, null included, goes through "3", which
        // getTeamColor maps to the default item color.
        if("1".equals(hType)){
            holder.setTextColor(R.id.homeTeam, getTeamColor("1"));
        }else if("2".equals(hType)){
            holder.setTextColor(R.id.homeTeam, getTeamColor("2"));
        }else{
            holder.setTextColor(R.id.homeTeam, getTeamColor("3"));
        }

        String guessType = obj.getAType();
        if("1".equals(guessType)){
            holder.setTextColor(R.id.guessTeam, getTeamColor("1"));
        }else if("2".equals(guessType)){
            holder.setTextColor(R.id.guessTeam, getTeamColor("2"));
        }else{
            holder.setTextColor(R.id.guessTeam, getTeamColor("3"));
        }

        holder.setText(R.id.leagueName, obj.getLeagueName());
        holder.setText(R.id.guessTeam, obj.getAwayName());
        holder.setText(R.id.scoreTv, obj.getScore());
        holder.setText(R.id.homeTeam, obj.getHomeName());
        holder.setText(R.id.diffScoreTv, obj.getDiffer());
        holder.setText(R.id.totalScoreTv, obj.getTP());
    }

    @Override
    public int getItemCount() {
        if(dataList == null){
            return 0;
        }else{
            // With maxItems 6, ten records show six rows and a null list shows none.
            return dataList.size() > maxItems ? maxItems : dataList.size();
        }
    }

    private void setTextWithColor(TextView tv, String text, String value){
        if(tv != null){
            tv.setText(text);
            tv.setTextColor(context.getResources().getColor(getTeamColor(value)));
        }
    }




    /**
     * Unlike the other adapters' color helpers, this returns a resolved color value rather than a
     * resource id, and that value is what the convert calls pass to setTextColor.
     */
    private int getTeamColor(String value){
        int colorRes = R.color.item_text_color;
        if("1".equals(value)){
            colorRes = R.color.analysis_home_team_red;
        }else if("2".equals(value)){
            colorRes = R.color.analysis_guest_home_blue;
        }

        return context.getResources().getColor(colorRes);
    }

    /**
     * Any value other than "0", "1" or "2", null included, yields "-".
     */
    private String getResultText(String value){
        String resStr = "-";//0是胜1是平2是负
        if("2".equals(value)){
            resStr = "负";
        }else if("1".equals(value)){
            resStr = "平";
        }else if("0".equals(value)){
            resStr = "胜";
        }

        return resStr;
    }
}
