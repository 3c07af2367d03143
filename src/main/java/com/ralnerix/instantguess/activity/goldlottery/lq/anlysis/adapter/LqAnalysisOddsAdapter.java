/*
 * Lists odds rows in an expandable analysis list, one lq_analysis_odds_item row per item. bind()
 * casts the item to an LqOddsBean OddsSimpleBean. When it is not null, bind() fills the company
 * name and the start and now AO and HO values, then colours each now value and sets its arrow
 * through applyOddsArrow. Unlike LqAnalysisLittleBigAdapter, which uses the same layout, it never
 * writes initMid or currentMid, so those views keep whatever the layout or an earlier bind gave
 * them.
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

public class LqAnalysisOddsAdapter extends BaseAnalysisExpandableRecyclerViewAdapter{

    public LqAnalysisOddsAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseAnalysisViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching; parent only provides layout parameters.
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
            // A cast of null succeeds, so a null item reaches the check below, while a non-null
            // item of another OddsKellyBean type throws ClassCastException.
            LqOddsBean.ValueBean.OddsListBean.OddsSimpleBean oddsSimpleBean = (LqOddsBean.ValueBean.OddsListBean.OddsSimpleBean) bean;
            // For a null item nothing is written, so a reused row keeps the values of the row it
            // showed before.
            if (oddsSimpleBean != null) {
                if (TextUtils.isEmpty(oddsSimpleBean.getCid())) {
                    turnArrow.setVisibility(View.GONE);
                } else {
                    turnArrow.setVisibility(View.VISIBLE);
                }

                textCompany.setText(oddsSimpleBean.getCompanyName());
                initGuestWin.setText(oddsSimpleBean.getStartAO());
                initHomeWin.setText(oddsSimpleBean.getStartHO());
                currentGuestWin.setText(oddsSimpleBean.getNowAO());

                // Flag "1" gives red text and the up arrow on firstArrow, and "2" gives green and
                // the down arrow. The flag must not be null, since switching on a null String
                // throws NullPointerException.
                applyOddsArrow(oddsSimpleBean.getAOFlag(), context, currentGuestWin, firstArrow);

                currentHomeWin.setText(oddsSimpleBean.getNowHO());

                applyOddsArrow(oddsSimpleBean.getHOFlag(), context, currentHomeWin, secondArrow);
                // Clears firstArrow's text after its background is set; secondArrow's text is left
                // alone.
                firstArrow.setText("");
            }
        }
    }

    // Colours the odds text and sets the up/down arrow by the change flag ("1" up, "2" down).
    private static int applyOddsArrow(String oddsFlag, Context context, TextView currentOdds, TextView currentArrow) {
        // Defaults are reset first, gray text and background 0, so any other flag shows gray odds
        // with no arrow even on a reused view.
        int oddsColor = context.getResources().getColor(R.color.gray2);
        currentArrow.setBackgroundResource(0);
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
