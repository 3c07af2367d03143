/*
 * Builds the rows of an expandable odds analysis list, one row per company. onCreateItemViewHolder
 * inflates lq_analysis_odds_item and wraps it in an OddsItemViewHolder. bind casts each item to
 * OddsKellyBean and then to LqOddsBean's OddsSimpleBean, and writes the opening and current values
 * side by side. applyTrendArrow turns each current value's trend flag into a text color and an
 * arrow background, and both current values use it.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.adapter.analysis.BaseAnalysisExpandableRecyclerViewAdapter;
import com.ralnerix.instantguess.component.analysis.BaseAnalysisViewHolder;
import com.ralnerix.instantguess.model.analysis.OddsKellyBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqOddsBean;

//竞彩篮球 让分
public class LqAnalysisLetAdapter extends BaseAnalysisExpandableRecyclerViewAdapter {


    public LqAnalysisLetAdapter(Context context) {
        super(context);
    }


    @Override
    protected BaseAnalysisViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {

        View containerView = LayoutInflater.from(context).inflate(R.layout.lq_analysis_odds_item, parent, false);
        return OddsItemViewHolder.create(context, containerView);
    }


    static class OddsItemViewHolder extends BaseAnalysisViewHolder {

        @BindView(R.id.text_company)
        TextView textCompany;

        @BindView(R.id.init_guest_win)
        TextView initGuestWin;

        @BindView(R.id.init_mid)
        TextView initMid;

        @BindView(R.id.init_home_win)
        TextView initHomeWin;

        @BindView(R.id.init_data_info)
        LinearLayout initDataInfo;

        @BindView(R.id.current_guest_win)
        TextView currentGuestWin;
        @BindView(R.id.first_arrow)
        TextView firstArrow;
        @BindView(R.id.current_mid)
        TextView currentMid;
        @BindView(R.id.current_home_win)
        TextView currentHomeWin;
        @BindView(R.id.second_arrow)
        TextView secondArrow;

        @BindView(R.id.turnArrow)
        View turnArrow;

        @BindView(R.id.current_data_info)
        LinearLayout currentDataInfo;

        @BindView(R.id.cent_data_show)
        LinearLayout centDataShow;

        @BindView(R.id.line_gray)
        View lineGray;


        @Override
        public void bind(Object data) {
            // Items must be OddsSimpleBean instances, because anything else fails the cast in
            // bindOdds with ClassCastException.
            bindOdds((OddsKellyBean) data);
        }

        public OddsItemViewHolder(Context context, View containerView) {
            super(context, containerView);
        }

        public static OddsItemViewHolder create(Context context, View containerView) {
            return new OddsItemViewHolder(context, containerView);
        }


        public void bindOdds(OddsKellyBean entityOtherData) {
            LqOddsBean.ValueBean.OddsListBean.OddsSimpleBean rowData = (LqOddsBean.ValueBean.OddsListBean.OddsSimpleBean) entityOtherData;

            // turnArrow is shown only for rows with a non-empty cid. A null or empty cid hides it
            // with GONE, which also frees its space.
            if(TextUtils.isEmpty(rowData.getCid())){
                this.turnArrow.setVisibility(View.GONE);
            }else{
                this.turnArrow.setVisibility(View.VISIBLE);
            }

            this.textCompany.setText(rowData.getCompanyName());

            this.initGuestWin.setText(rowData.getStartAO());
            // Made visible on every bind so that a recycled row cannot keep an earlier visibility.
            this.initMid.setVisibility(View.VISIBLE);
            this.initMid.setText(rowData.getStartHs());

            this.initHomeWin.setText(rowData.getStartHO());

            this.currentGuestWin.setText(rowData.getNowAO());
            this.currentMid.setVisibility(View.VISIBLE);
            this.currentMid.setText(rowData.getNowHs());

            // Colors currentGuestWin and sets firstArrow's background from getAOFlag. The home
            // side follows the same rule with getHOFlag and secondArrow.
            applyTrendArrow(rowData.getAOFlag(), this.context, this.currentGuestWin, this.firstArrow);
            this.currentHomeWin.setText(rowData.getNowHO());

            applyTrendArrow(rowData.getHOFlag(), this.context, this.currentHomeWin, this.secondArrow);

            // Clears any text in firstArrow after its drawable is set, while secondArrow's text is
            // left unchanged.
            this.firstArrow.setText("");
        }
    }


    private static int applyTrendArrow(String trendSign, Context context, TextView value, TextView arrow) {
        // Starts from gray with no background, so any flag other than "1" or "2" shows gray text
        // and no arrow.
        int colorId = context.getResources().getColor(R.color.gray2);
        arrow.setBackgroundResource(0);
        int flag = 0;
        // Maps "1" to 0, "2" to 1 and anything else to -1. The second switch then picks red with
        // uparrow for 0 and green with downarrow for 1. For example, "2" gives green text and a
        // down arrow.
        switch (trendSign) {
            case "1":
                flag = 0;
                break;

            case "2":
                flag = 1;
                break;

            default:
                flag = -1;
                break;
        }

        switch (flag) {
            case 0:
                colorId = context.getResources().getColor(R.color.sign_red);
                arrow.setBackgroundResource(R.drawable.uparrow);
                break;

            case 1:
                colorId = context.getResources().getColor(R.color.sign_green);
                arrow.setBackgroundResource(R.drawable.downarrow);
                break;
        }

        value.setTextColor(colorId);
        // Returns the resolved color int, not a resource id, and bindOdds ignores it.
        return colorId;
    }
}
