/*
 * Lists odds rows in an expandable analysis list, one row per item. For each row the adapter
 * inflates lq_analysis_odds_item and wraps it in an OddsItemViewHolder. bind() receives the row
 * object, which must be an LqOddsBean OddsSimpleBean, and copies its company name and its start
 * and now UO, ZF and OO values into the row's text views. applyOddsArrow then colours each now
 * value and sets its arrow from the matching change flag. The @BindView fields are filled by
 * LqAnalysisLittleBigAdapter$OddsItemViewHolder_ViewBinding when that binding is constructed.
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

public class LqAnalysisLittleBigAdapter extends BaseAnalysisExpandableRecyclerViewAdapter{

    public LqAnalysisLittleBigAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseAnalysisViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so parent only supplies layout parameters and the row is returned
        // unattached.
        View view = LayoutInflater.from(context).inflate(R.layout.lq_analysis_odds_item, parent, false);
        return OddsItemViewHolder.create(context,view);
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

        public OddsItemViewHolder(Context context, View itemView) {
            super(context, itemView);
        }

        public static OddsItemViewHolder create(Context context, View view) {
            return new OddsItemViewHolder(context, view);
        }

        @Override
        public void bind(Object data) {
            OddsKellyBean oddsKellyBean=(OddsKellyBean)data;
            bindOdds(oddsKellyBean);
        }

        public void bindOdds(OddsKellyBean bean) {
            // bindOdds accepts the wider OddsKellyBean type but casts straight to OddsSimpleBean,
            // so any other OddsKellyBean throws ClassCastException here.
            LqOddsBean.ValueBean.OddsListBean.OddsSimpleBean oddsSimpleBean = (LqOddsBean.ValueBean.OddsListBean.OddsSimpleBean) bean;
            // TextUtils.isEmpty is true for null or "", so a row without a cid hides turnArrow and
            // any other row shows it.
            if (TextUtils.isEmpty(oddsSimpleBean.getCid())) {
                turnArrow.setVisibility(View.GONE);
            } else {
                turnArrow.setVisibility(View.VISIBLE);
            }

            textCompany.setText(oddsSimpleBean.getCompanyName());
            initGuestWin.setText(oddsSimpleBean.getStartUO());
            // Visibility is set back to VISIBLE on each bind, so the mid views show whatever state
            // the view was in before.
            initMid.setVisibility(View.VISIBLE);
            initMid.setText(oddsSimpleBean.getStartZF());
            initHomeWin.setText(oddsSimpleBean.getStartOO());
            currentGuestWin.setText(oddsSimpleBean.getNowUO());
            currentMid.setVisibility(View.VISIBLE);
            currentMid.setText(oddsSimpleBean.getNowZF());

            // Guest column: the text is set first, then its colour and arrow come from uOFlag. For
            // example, flag "2" turns currentGuestWin green and gives firstArrow the down arrow.
            applyOddsArrow(oddsSimpleBean.getuOFlag(), context, currentGuestWin, firstArrow);

            currentHomeWin.setText(oddsSimpleBean.getNowOO());

            applyOddsArrow(oddsSimpleBean.getoOFlag(), context, currentHomeWin, secondArrow);
            // Only firstArrow's text is cleared, which leaves its arrow background in place;
            // secondArrow's text is not touched.
            firstArrow.setText("");
        }
    }

    // Colours the odds text and sets the up/down arrow by the change flag ("1" up, "2" down).
    private static int applyOddsArrow(String oddsFlag, Context context, TextView currentOdds, TextView currentArrow) {
        // Gray text and no arrow background are set first. A flag other than "1" or "2" therefore
        // leaves the odds gray with no arrow, instead of keeping a reused view's previous arrow.
        int oddsColor = context.getResources().getColor(R.color.gray2);
        currentArrow.setBackgroundResource(0);
        // oddsFlag must not be null, since switching on a null String throws NullPointerException.
        switch (oddsFlag) {
            case "1":
                oddsColor = context.getResources().getColor(R.color.sign_red);
                currentArrow.setBackgroundResource(R.drawable.uparrow);
                break;
            case "2":
                oddsColor = context.getResources().getColor(R.color.sign_green);
                currentArrow.setBackgroundResource(R.drawable.downarrow);
                break;
            default:
                break;
        }
        currentOdds.setTextColor(oddsColor);
        return oddsColor;
    }
}
