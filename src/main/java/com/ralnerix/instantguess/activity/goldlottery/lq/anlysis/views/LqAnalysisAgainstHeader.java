/*
 * Header view for the against-analysis list: it inflates its own layout and shows either a gallery
 * built from a list of views or a placeholder text. It has three radio tabs. When the user picks a
 * tab other than the current one, the tab's action string goes to the tab listener. currentTabId,
 * clickAction and tabClickListener are inherited fields. setEventKey must run before setData for
 * its key to reach the gallery.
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

public class LqAnalysisAgainstHeader extends BaseRecyclerViewHeader<List<View>> {
    private String eventKey = "";
    /**
     * Static factory; it only calls the constructor.
     */
    public static LqAnalysisAgainstHeader inflater(Context mContext){
        return new LqAnalysisAgainstHeader(mContext);
    }

    public LqAnalysisAgainstHeader(Context mContext) {
        super(mContext);
    }

    @BindView(R.id.tab_record)
    RadioButton tabRecord;
    @BindView(R.id.tab_lineup)
    RadioButton tabLineup;
    @BindView(R.id.tab_focus)
    RadioButton tabFocus;

    @Override
    protected void inflater() {
        // With attachToRoot set to true, inflate adds the layout as children of this header and
        // returns this header, so itemView refers to the header itself.
        itemView = LayoutInflater.from(mContext).inflate(R.layout.lq_analysis_against_header, this, true);
    }

    /**
     * Read only when setData builds the gallery, so a later call does not change a gallery that is
     * already built.
     */
    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }

    @BindView(R.id.galleryView)
    LinearLayout galleryView;
    @BindView(R.id.noGalleryView)
    TextView noGalleryView;

    @Override
    public void setData(List<View> bean) {
        // Null or empty input shows the placeholder and hides the gallery.
        if (bean == null || bean.size() == 0) {
            noGalleryView.setVisibility(View.VISIBLE);
            galleryView.setVisibility(View.GONE);
        } else {
            noGalleryView.setVisibility(View.GONE);
            galleryView.setVisibility(View.VISIBLE);
            // The gallery gets the eventKey held at this moment.
            GalleryViewPager.init(mContext, galleryView, bean, false, 0, 500, "Dz_lbthd",eventKey);
        }
    }

    @OnClick({R.id.tab_record, R.id.tab_lineup, R.id.tab_focus})
    public void onViewClicked(View view) {
        // A click on the tab that is already current is ignored, so the listener is not told
        // twice.
        if(currentTabId != view.getId()){
            switch (view.getId()) {
                case R.id.tab_record:
                    clickAction = "lq_action_against_record";
                    break;
                case R.id.tab_lineup:
                    clickAction = "lq_action_against_lineup";
                    break;
                case R.id.tab_focus:
                    clickAction = "lq_action_against_focus";
                    break;
            }
            // The tab is marked current even when no listener is set, so a later click on it is
            // still ignored.
            currentTabId = view.getId();
            if (StringUtils.hasText(clickAction) && tabClickListener != null) {
                tabClickListener.onTabClicked(clickAction);
            }
        }
    }
}
