/*
 * Fills up to maxItems rows of the first-lineup player table, one row per PlayerBean, showing the
 * name, average points, rebounds, assists and steals plus one plus/minus cell. The container sizes
 * itself from getItemCount and hands each bean to convert; setRecords swaps the backing list and
 * refreshes. The color and result helpers map code strings to color resources and result labels.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import util.StringHelper;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.goldlottery.lq.LqAgainstBean;

import java.util.List;

import linearlist.LinearListAdapter;
import listholder.ListViewHolder;

public class LqLineupFirstChildAdapter extends LinearListAdapter<LqAgainstBean.AgainstData.PlayerBean> {

    /**
     * These defaults are overwritten by the constructor; maxItems caps how many rows are shown.
     */
    private int maxItems = 5;
    private int type = 0;
    private String label = "";

    public LqLineupFirstChildAdapter(Context context, List<LqAgainstBean.AgainstData.PlayerBean> beanList, int type, int maxItems, String label){
        super(context, beanList);
        this.maxItems = maxItems;
        this.type = type;
        this.label = label;
        this.layoutId = R.layout.lq_analysis_against_lineup_first_child_item;
    }

    /**
     * The caller's list object is stored as is, so later changes to it appear after the next
     * refresh.
     */
    public void setRecords(List<LqAgainstBean.AgainstData.PlayerBean> beanList){
        this.dataList = beanList;
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewGroup parent, ListViewHolder holder, LqAgainstBean.AgainstData.PlayerBean obj, int position) {
        holder.setText(R.id.lineUpFirstName, obj.getName());
        holder.setText(R.id.lineUpFirstScore, obj.getAverage_points());
        holder.setText(R.id.lineUpFirstBackboard, obj.getAverage_rebounds());
        holder.setText(R.id.lineUpFirstAssists, obj.getAverage_assists());
        holder.setText(R.id.lineUpFirstSteals, obj.getAverage_steals());


        // Total_plus wins when both values are present; the cell shows "--" only when both are
        // empty.
        if(StringHelper.isNotEmpty(obj.getTotal_plus())){
            holder.setText(R.id.lineUpFirstPosNegValue, obj.getTotal_plus());
        }else if(StringHelper.isNotEmpty(obj.getTotal_minus())){
            holder.setText(R.id.lineUpFirstPosNegValue, obj.getTotal_minus());
        }else{
            holder.setText(R.id.lineUpFirstPosNegValue, "--");
        }
    }

    @Override
    public int getItemCount() {
        if(dataList == null){
            return 0;
        }else{
            // For example 8 players with maxItems 5 give 5 rows, 3 players give 3, and a null list
            // gives none.
            return dataList.size() > maxItems ? maxItems : dataList.size();
        }
    }

    private void setTextWithColor(TextView tv, String text, String value){
        if(tv != null){
            tv.setText(text);
            tv.setTextColor(context.getResources().getColor(getPlayerColor(value)));
        }
    }

    /**
     * Red is the default: type 0 keeps red for "1", turns "2" blue and anything else gray; type 1
     * keeps red only for "1"; type 2 shows blue only for "2"; other types are gray. So type 2 with
     * "1" gives gray.
     */
    private int getPlayerColor(String value){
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
     * Any other value, null included, stays "-", because each check calls equals on the literal.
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
