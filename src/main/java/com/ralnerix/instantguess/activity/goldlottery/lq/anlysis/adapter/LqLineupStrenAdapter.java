/*
 * Fills up to maxItems rows of the team-strength comparison, each LqStrenBean giving a left value,
 * a right value and a middle description in one child row. The container takes its row count from
 * getItemCount and calls convert per row; setRecords swaps the list and refreshes.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.goldlottery.lq.LqStrenBean;

import java.util.List;

import linearlist.LinearListAdapter;
import listholder.ListViewHolder;

public class LqLineupStrenAdapter extends LinearListAdapter<LqStrenBean> {

    /**
     * Defaults are replaced in the constructor; maxItems caps the rows shown.
     */
    private int maxItems = 6;
    private int type = 0;
    private String label = "";

    public LqLineupStrenAdapter(Context context, List<LqStrenBean> beanList, int type, int maxItems, String label){
        super(context, beanList);
        this.maxItems = maxItems;
        this.type = type;
        this.label = label;
        this.layoutId = R.layout.lq_analysis_against_lineup_stren_child_item;
    }

    public void setRecords(List<LqStrenBean> beanList){
        this.dataList = beanList;
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewGroup parent, ListViewHolder holder, LqStrenBean obj, int position) {
        // The left slot shows the guess-side value and the right slot the home-side value, with
        // the description between them.
        holder.setText(R.id.leftValue, obj.getLeftGuessValue());
        holder.setText(R.id.rightValue, obj.getRightHomeValue());
        holder.setText(R.id.middleValue, obj.getMiddleDes());
    }

    @Override
    public int getItemCount() {
        if(dataList == null){
            return 0;
        }else{
            // A list of 9 with maxItems 6 shows 6 rows; a null list shows none.
            return dataList.size() > maxItems ? maxItems : dataList.size();
        }
    }

    private void setTextWithColor(TextView tv, String text, String value){
        if(tv != null){
            tv.setText(text);
            tv.setTextColor(context.getResources().getColor(getStrenColor(value)));
        }
    }

    /**
     * Starts from red: type 0 gives red for "1", blue for "2", gray otherwise; type 1 gives red
     * only for "1"; type 2 gives blue only for "2"; any other type gives gray.
     */
    private int getStrenColor(String value){
        int colorRes = R.color.common_item_text_red_color;
        switch (type){
            case 0:
                if("1".equals(value)){
                    //保持默认红色
                }else if("2".equals(value)){
                    colorRes = R.color.blue_lan1;
                }else{
                    colorRes = R.color.gray2;
                }
                break;
            case 1:
                if("1".equals(value)){
                    //保持默认红色
                }else{
                    colorRes = R.color.gray2;
                }
                break;
            case 2:
                if("2".equals(value)){
                    colorRes = R.color.blue_lan1;
                }else{
                    colorRes = R.color.gray2;
                }
                break;
            default:
                colorRes = R.color.gray2;
                break;
        }

        return colorRes;
    }

    /**
     * Values other than "0", "1" and "2", null included, keep "-".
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
