/*
 * A list footer that shows a match description text, or the fixed text "暂无介绍" when the given
 * string is null or empty.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.analysis.BaseRecyclerViewFooter;

public class LqAnalysisMatchFooter extends BaseRecyclerViewFooter<String> {
    @BindView(R.id.lqMatchDes)
    TextView lqMatchDes;
    private String eventKey = "";

    public LqAnalysisMatchFooter(Context context) {
        super(context);
    }

    /**
     * Static factory; the instance method of the same name below is the override that fills
     * itemView.
     */
    public static LqAnalysisMatchFooter inflater(Context context) {
        return new LqAnalysisMatchFooter(context);
    }

    @Override
    protected void inflater() {
        // Attaches the footer layout to this view and keeps the returned root in the inherited
        // itemView field.
        itemView = LayoutInflater.from(mContext).inflate(R.layout.lq_analysis_match_footer, this, true);
    }

    public void setEventKey(String matchId) {
        this.eventKey = matchId;
    }

    @Override
    public void setData(String s) {
        // isEmpty treats null and "" alike, so both show the fallback text.
        lqMatchDes.setText(TextUtils.isEmpty(s) ? "暂无介绍" : s);
    }
}
