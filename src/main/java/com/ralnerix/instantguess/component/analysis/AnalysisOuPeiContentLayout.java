/*
 * Shows the European odds page: a header with a chart gallery and a "no data" view, then a list of
 * companies. setData stores the OuPeiData, and reFreshAdapter shows its odds or the empty view.
 * The three-argument setData also records the event and lottery ids, which openDetail copies into
 * the Intent when a row is tapped. A tap takes the header count off the adapter position and opens
 * AnalysisZqOddsDetailActivity with the whole odds list and the tapped index.
 */
package com.ralnerix.instantguess.component.analysis;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import storage.PreferenceStore;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.analysis.AnalysisZqOddsDetailActivity;
import com.ralnerix.instantguess.adapter.analysis.AnalysisActionDispatcher;
import com.ralnerix.instantguess.adapter.analysis.YaPanHandicapAdapter;
import com.ralnerix.instantguess.model.analysis.OuPeiData;

import java.util.ArrayList;

/**
 * 欧赔页：头部图表，下方各公司的初赔与即时胜平负；点一家公司打开其欧赔详情（dataType oddsDetail）。
 */
public class AnalysisOuPeiContentLayout extends BaseAnalysisListLayout<OuPeiData> {

    private YaPanHandicapAdapter companyAdapter;
    private OuPeiData ouPeiData;
    /**
     * These ids stay empty until the three-argument setData runs, and they are only read when a
     * row is tapped.
     */
    private String eventId = "";
    private String lottId = "";
    private TextView noDataView;
    private PreferenceStore preferenceStore;

    public AnalysisOuPeiContentLayout(Context context) {
        super(context);
    }

    public AnalysisOuPeiContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnalysisOuPeiContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getResContentLayout() {
        return R.layout.analysis_zq_ou_pei_content_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        companyAdapter = new YaPanHandicapAdapter(mContext);
        companyAdapter.setOnItemClickListener(new AnalysisActionDispatcher.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Adapter positions count the header rows too, so with one header, position 1 is
                // company 0.
                openDetail(position - mHeaderFooterAdapter.getHeaderCount());
            }
        });
        mCurrentAdapter = companyAdapter;
        setAdapter();
    }

    @Override
    protected void initHeaderView() {
        mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.analysis_zq_ou_pei_header, this, false);
        galleryView = (LinearLayout) mHeaderView.findViewById(R.id.galleryView);
        noGalleryView = (TextView) mHeaderView.findViewById(R.id.noGalleryView);
        // The "no data" view sits in the header, so it shows under the charts and not in place of
        // them.
        noDataView = (TextView) mHeaderView.findViewById(R.id.noDataView);
    }

    @Override
    protected void initFooterView() {
    }

    /**
     * The store the page's host hands over for the page's saved settings.
     */
    public void setRwSharePreference(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    @Override
    public void setData(OuPeiData data) {
        this.ouPeiData = data;
        reFreshAdapter();
    }

    public void setData(OuPeiData data, String eventId, String lottId) {
        this.eventId = eventId;
        this.lottId = lottId;
        // The ids are stored before the data so they are already set when the list redraws.
        setData(data);
    }

    /**
     * Shows the held companies again; "暂无数据" when there are none.
     */
    public void reFreshAdapter() {
        boolean empty = ouPeiData == null || ouPeiData.getOuPeiOdds() == null || ouPeiData.getOuPeiOdds().isEmpty();
        noDataView.setVisibility(empty ? VISIBLE : GONE);
        // An empty list is handed over as null, so the adapter gets the same value whether the
        // data, its list or the list's contents are missing.
        companyAdapter.setData(empty ? null : ouPeiData.getOuPeiOdds());
    }

    private void openDetail(int index) {
        // Drops taps whose index falls outside the held list, such as a header tap that gives a
        // negative index or a position left over from a longer list.
        if (ouPeiData == null || ouPeiData.getOuPeiOdds() == null || index < 0 || index >= ouPeiData.getOuPeiOdds().size()) {
            return;
        }
        Intent intent = new Intent(mContext, AnalysisZqOddsDetailActivity.class);
        // The detail screen gets the full list and an index instead of a single company, along
        // with both ids and the playTxt flag.
        intent.putExtra("dataType", "oddsDetail");
        intent.putExtra("position", index);
        intent.putExtra("eventId", eventId);
        intent.putExtra("lottId", lottId);
        intent.putExtra("isTips", ouPeiData.isPlayTxt());
        // The list is copied into a new ArrayList of Parcelable, which putParcelableArrayListExtra
        // requires, so its elements have to be Parcelable.
        intent.putParcelableArrayListExtra("oddsData", new ArrayList<Parcelable>(ouPeiData.getOuPeiOdds()));
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a Context that
        // is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
