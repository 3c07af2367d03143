/*
 * Lists key players for a matchup as rows of three texts, left, middle and right, read from each
 * LqAnalysisKeyPlayerBean. The caller supplies the first list, a row cap, a mode and a label.
 * replaceItems swaps in a new list later. getItemCount keeps at most maxCount rows, so any players
 * past that cap are not shown. Each row uses the lq_analysis_against_focus_keyplayer_child_item
 * layout set in the constructor.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.goldlottery.lq.LqAnalysisKeyPlayerBean;

import java.util.List;

/**
 * 篮球-对阵-关注主客队队员
 */
public class LqAnalysisAgainstFocusKeyPlayerAdapter extends baseadapter.BaseRecyclerAdapter<LqAnalysisKeyPlayerBean> {


    @BindView(R.id.leftValue)
    TextView leftValue;

    @BindView(R.id.middleValue)
    TextView middleValue;

    @BindView(R.id.rightValue)
    TextView rightValue;


    /**
     * This is the upper bound on the rows getItemCount reports, and the constructor replaces the
     * default 6 with its argument.
     */
    private int maxCount = 6;

    private int mode;

    private String label = "";

    /**
     * A maxCount of 0 hides every row, because getItemCount caps the list size at it.
     */
    public LqAnalysisAgainstFocusKeyPlayerAdapter(Context context, List<LqAnalysisKeyPlayerBean> values, int mode, int maxCount, String label) {
        super(context, values);
        this.maxCount = maxCount;
        this.mode = mode;
        this.label = label;
        // Sets the inherited layoutId to the row layout that convert fills.
        this.layoutId = R.layout.lq_analysis_against_focus_keyplayer_child_item;
    }

    /**
     * Keeps the given list reference instead of a copy, then calls notifyDataChanged().
     */
    public void replaceItems(List<LqAnalysisKeyPlayerBean> value) {
        this.items = value;
        this.notifyDataChanged();
    }

    @Override
    public void convert(ViewGroup parent, viewholder.ItemViewHolder viewHolder, LqAnalysisKeyPlayerBean item, int position) {
        // Fills the row through the view holder by id rather than through the bound TextView
        // fields. getLeftGuessValue goes on the left and getRightHomeValue on the right.
        viewHolder.setText(R.id.leftValue, item.getLeftGuessValue());
        viewHolder.setText(R.id.middleValue, item.getMiddleDes());
        viewHolder.setText(R.id.rightValue, item.getRightHomeValue());
    }

    @Override
    public int getItemCount() {
        // Returns 0 when items is null. Otherwise its size, capped at maxCount. For example, 10
        // players with maxCount 6 gives 6 rows.
        return this.items == null ? 0 : this.items.size() > this.maxCount ? this.maxCount : this.items.size();
    }


    private void setColoredText(TextView target, String text, String result) {
        if (target != null) {
            target.setText(text);
            int colorResId = getColorResId(result);
            target.setTextColor(context.getResources().getColor(colorResId));
        }
    }


    private int getColorResId(String result) {
        int colorResId = R.color.gray2;
        switch (this.mode) {
            case 2:
                if ("2".equals(result)) {
                    colorResId = R.color.blue_lan1;
                }
                break;
            case 0:
                if ("1".equals(result)) {
                    colorResId = R.color.common_item_text_red_color;
                } else if ("2".equals(result)) {
                    colorResId = R.color.blue_lan1;
                }
                break;
            case 1:
                if ("1".equals(result)) {
                    colorResId = R.color.common_item_text_red_color;
                }
                break;
            default:
                colorResId = R.color.gray2;
                break;

        }
        return colorResId;
    }

    private String getResultLabel(String value) {
        String label = "-";
        if ("2".equals(value)) {
            label = "负";
        } else if ("1".equals(value)) {
            label = "平";
        } else if ("0".equals(value)) {
            label = "胜";
        }
        return label;
    }

}
