/*
 * A list header with an image gallery, a no-data label and four ranking tabs. setLeagueTabStyle
 * adapts the tabs to the league, and setData fills or hides the gallery. onViewClicked turns a tab
 * click into an action string and passes it to the tabClickListener inherited from the base class.
 * The currentTabId and clickAction fields it uses also come from the base; currentTabId suppresses
 * repeat clicks on the tab already chosen.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.analysis.BaseRecyclerViewHeader;
import com.ralnerix.instantguess.component.analysis.GalleryViewPager;

import java.util.List;

public class LqAnalysisMatchHeader extends BaseRecyclerViewHeader<List<View>> {
    @BindView(R.id.galleryView)
    LinearLayout galleryView;
    @BindView(R.id.noGalleryView)
    TextView noGalleryView;
    @BindView(R.id.zq_explain_matches_title_sai)
    TextView rankingDiffTitle;
    @BindView(R.id.noDataView)
    TextView noDataView;
    @BindView(R.id.tabEast)
    RadioButton tabEast;
    @BindView(R.id.tabWest)
    RadioButton tabWest;
    @BindView(R.id.tabHome)
    RadioButton tabHome;
    @BindView(R.id.tabGuest)
    RadioButton tabGuest;
    private String eventKey = "";

    /**
     * Defaults to true, so the tabs act in NBA mode until setLeagueTabStyle says otherwise.
     */
    private boolean mIsNBA = true;

    public LqAnalysisMatchHeader(Context context) {
        super(context);
    }

    public static LqAnalysisMatchHeader inflater(Context context) {
        return new LqAnalysisMatchHeader(context);
    }

    @Override
    protected void inflater() {
        itemView = LayoutInflater.from(mContext).inflate(R.layout.lq_analysis_match_header, this, true);
    }

    public void setLeagueTabStyle(String leagueName) {

        // Either name counts as NBA; any other name, null included, takes the league branch.
        if ("NBA".equals(leagueName) || "美职篮".equals(leagueName)) {
            mIsNBA = true;
            tabWest.setVisibility(View.VISIBLE);
            tabEast.setText("东部排名");
            tabHome.setBackgroundResource(R.drawable.odds_top_tab_midbg_selector_two);
        } else {
            mIsNBA = false;
            tabWest.setVisibility(View.GONE);
            tabEast.setText("联赛排名");
            tabHome.setBackgroundResource(R.drawable.odds_top_tab_midbg_selector);
            // Hides the title and gives it zero size and zero weight so it takes no room in its
            // row; the NBA branch never touches this title.
            rankingDiffTitle.setVisibility(View.GONE);
            LinearLayout.LayoutParams mIvLogoLayoutParam = new LinearLayout.LayoutParams(0, 0);
            mIvLogoLayoutParam.weight = 0f;
            rankingDiffTitle.setLayoutParams(mIvLogoLayoutParam);
        }
    }

    public void setEventKey(String matchId) {
        this.eventKey = matchId;
    }

    public void showNoDataView(boolean b) {
        noDataView.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setData(List<View> views) {
        if (views == null || views.size() == 0) {
            noGalleryView.setVisibility(View.VISIBLE);
            galleryView.setVisibility(View.GONE);
        } else {
            noGalleryView.setVisibility(View.GONE);
            galleryView.setVisibility(View.VISIBLE);
            // The current eventKey is passed on, so setEventKey must come before setData to take
            // effect.
            GalleryViewPager.init(mContext, galleryView, views, false, 0, 500, "Dz_lbthd", eventKey);
        }
    }

    @OnClick({R.id.tabEast, R.id.tabWest, R.id.tabHome, R.id.tabGuest})
    public void onViewClicked(View view) {
        // A click on the tab already chosen does nothing, so the listener is not told twice about
        // the same tab.
        if (currentTabId == view.getId()) return;
        switch (view.getId()) {
            case R.id.tabEast:
                clickAction = "action_against_east";
                break;
            case R.id.tabWest:
                // When mIsNBA is false this tab reports the league action; the east tab reports
                // action_against_east in both modes.
                if (mIsNBA) {
                    clickAction = "action_against_west";
                } else {
                    clickAction = "action_against_league";
                }
                break;
            case R.id.tabHome:
                clickAction = "action_against_home";
                break;
            case R.id.tabGuest:
                clickAction = "action_against_guest";
                break;
        }
        // Recorded before the listener is called, so a nested click on the same tab during the
        // callback returns early.
        currentTabId = view.getId();
        if (StringUtils.isNotEmpty(clickAction)
                && tabClickListener != null) {
            tabClickListener.onTabClicked(clickAction);
        }
    }

    public void autoClickFirstTab() {
        // performClick fires the tab's registered click listener as a user tap would, and also
        // checks the radio button.
        tabEast.performClick();
    }
}
