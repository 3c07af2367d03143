/*
 * A list header that shows a gallery of chart views, or a no-gallery text when there are none. The
 * tab row in the shared layout stays hidden in this header. The event key set beforehand is passed
 * to the gallery each time data is set.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.analysis.BaseRecyclerViewHeader;
import com.ralnerix.instantguess.component.analysis.GalleryViewPager;

import java.util.List;

public class LqAnalysisWindRoadHeader extends BaseRecyclerViewHeader<List<View>> {

    @BindView(R.id.galleryView)
    LinearLayout galleryView;
    @BindView(R.id.noGalleryView)
    TextView noGalleryView;
    @BindView(R.id.tabs)
    RadioGroup tabs;

    private String eventKey = "";

    public LqAnalysisWindRoadHeader(Context context) {
        super(context);
    }

    public static LqAnalysisWindRoadHeader inflater(Context context) {
        return new LqAnalysisWindRoadHeader(context);
    }

    @Override
    protected void inflater() {
        itemView = LayoutInflater.from(mContext).inflate(R.layout.lq_analysis_against_header, this, true);
    }

    @Override
    protected void initView() {
        super.initView();
        // The tabs are hidden here and again in every setData call.
        tabs.setVisibility(GONE);
    }

    /**
     * Only used on the next setData call, so set it before the data.
     */
    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }

    @Override
    public void setData(List<View> data) {
        tabs.setVisibility(GONE);
        // A null or empty page list shows the no-gallery text instead of the gallery.
        if (data == null || data.size() == 0) {
            noGalleryView.setVisibility(VISIBLE);
            galleryView.setVisibility(GONE);
        } else {
            noGalleryView.setVisibility(GONE);
            galleryView.setVisibility(VISIBLE);
            GalleryViewPager.init(mContext, galleryView, data, false, 0, 500, "Dz_lbthd",eventKey);
        }
    }
}
