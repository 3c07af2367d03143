/*
 * Lists team standings rows in an expandable analysis list. setDatas hands the rows to the base
 * adapter, and each row is inflated from lq_analysis_lrank_layout. Its RankingItemViewHolder fills
 * rank, team, wins, losses, win difference and win percentage, optionally under a group header.
 * The sportName stored by setSportName is copied into each holder when it is created. It decides
 * whether the difference column is kept and how the group header is worded.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.adapter.analysis.BaseAnalysisExpandableRecyclerViewAdapter;
import com.ralnerix.instantguess.component.analysis.BaseAnalysisViewHolder;
import com.ralnerix.instantguess.model.goldlottery.lq.LqMatchBean;

import java.util.ArrayList;
import java.util.List;

public class LqAnalysisMatchAdapter extends BaseAnalysisExpandableRecyclerViewAdapter {

    /**
     * Read only in onCreateItemViewHolder, so set it with setSportName before rows are created;
     * holders made earlier keep the value they were given.
     */
    private String sportName;

    public LqAnalysisMatchAdapter(Context context) {
        super(context);
    }

    /** Shows the given standings as the rows; null shows none. */
    public void setDatas(List<LqMatchBean.ValueBean.TeamPmBean> rows) {
        // A null list is passed on as null. Otherwise the rows are copied into a new
        // ArrayList<Object>, so later changes to the caller's list do not reach this copy.
        setData(rows == null ? null : new ArrayList<Object>(rows));
    }

    @Override
    protected BaseAnalysisViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.lq_analysis_lrank_layout, parent, false);
        return RankingItemViewHolder.create(context, view,sportName);
    }

    static class RankingItemViewHolder extends BaseAnalysisViewHolder {
        private String sportName;
        @BindView(R.id.match_group_name)
        TextView groupName;
        @BindView(R.id.rankingNum)
        TextView rankingNum;
        @BindView(R.id.rankingTem)
        TextView rankingTem;
        @BindView(R.id.rankingWin)
        TextView rankingWin;
        @BindView(R.id.rankingLoss)
        TextView rankingLoss;
        @BindView(R.id.rankingDiff)
        TextView rankingDiff;
        @BindView(R.id.rankingWinProb)
        TextView rankingWinProb;
        @BindView(R.id.lqMatchItemGroup)
        LinearLayout lqMatchItemGroup;

        public RankingItemViewHolder(Context context, View itemView,String sportName) {
            super(context, itemView);
            this.sportName=sportName;
        }

        public static RankingItemViewHolder create(Context context, View view,String sportName) {
            return new RankingItemViewHolder(context, view,sportName);
        }

        @Override
        public void bind(Object data) {
            LqMatchBean.ValueBean.TeamPmBean bean=(LqMatchBean.ValueBean.TeamPmBean) data;
            bindTeam(bean);
        }

        public void bindTeam(LqMatchBean.ValueBean.TeamPmBean bean){
            // The win difference column is only shown for NBA standings.
            if (!"NBA".equals(sportName) && !"美职篮".equals(sportName)) {
                rankingDiff.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
                params.weight = 0;
                rankingDiff.setLayoutParams(params);
            }
            if (bean.isShowGroup()) {
                lqMatchItemGroup.setVisibility(View.VISIBLE);
                if ("NBA".equals(sportName) || "美职篮".equals(sportName)) {
                    // Conference "1" and "2" pick the two header texts; any other value leaves
                    // groupName's text as it was.
                    if ("1".equals(bean.getConference())) {
                        groupName.setText("东部");
                    } else if ("2".equals(bean.getConference())) {
                        groupName.setText("西部");
                    }
                } else {
                    // Other sports label the header from getGn() plus the suffix; for example, "A"
                    // gives "A组".
                    groupName.setText(bean.getGn() + "组");
                }
            } else {
                lqMatchItemGroup.setVisibility(View.GONE);
            }
            rankingNum.setText(bean.getRanking());
            // Appending "" turns getLose() into text before setText; the same is done for getWin()
            // below.
            rankingLoss.setText(bean.getLose() + "");
            rankingDiff.setText(bean.getWinDif());
            rankingTem.setText(bean.getTeamName());
            rankingTem.setTextColor(teamColor(bean.getTeamType()));
            rankingWinProb.setText(bean.getWinPct());
            rankingWin.setText(bean.getWin()+"");
            super.bind(bean);
        }
        /**
         * Maps teamType "1" to the home red, "2" to the guest blue, and anything else, null
         * included, to item_text_color. The resource id is then resolved to a colour value.
         */
        private int teamColor(String teamType) {
            int color = R.color.item_text_color;
            if ("1".equals(teamType)) {
                color = R.color.analysis_home_team_red;
            } else if ("2".equals(teamType)) {
                color = R.color.analysis_guest_home_blue;
            }
            return context.getResources().getColor(color);
        }
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }
}
