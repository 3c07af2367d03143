/*
 * Shows a ranking list with two radio tabs. onCreate reads a two-element parcelable list from the
 * intent, sets the title and back button, prepares the RecyclerView and the tab listener, then
 * splits the list: element 0 fills bigList and element 1 fills letList. The adapter starts on
 * bigList, and LqAnalysisWindRoadRankTabCheckListener swaps lists later. That listener reads
 * adapter, bigList and letList directly, so these fields stay package-visible.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter.LqAnalysisWindroadRankMoreAdapter;
import com.ralnerix.instantguess.model.goldlottery.lq.LqWindHandlerData;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public class LqAnalysisWindRoadRankMoreActivity extends BaseActivity {
    @InjectView(R.id.backFinishBtn)
    private Button backButton;
    @InjectView(R.id.analysis_title)
    private TextView titleView;

    @InjectView(R.id.moreList)
    private RecyclerView moreRecyclerView;

    @InjectView(R.id.tabBig)
    private RadioButton tabBigRadio;
    @InjectView(R.id.tabLet)
    private RadioButton tabLetRadio;
    @InjectView(R.id.tabs)
    private RadioGroup tabGroup;

    private List<LqWindHandlerData> rankData;

    /**
     * Stays null when the intent data is missing or the wrong size; the tab listener checks for
     * that before swapping lists.
     */
    LqAnalysisWindroadRankMoreAdapter adapter;

    List<LqWindHandlerData> bigList = new ArrayList<>();

    List<LqWindHandlerData> letList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.readIntentData();
        this.initTitleBar();
        this.initRecyclerView();
        this.initData();
    }

    @Override
    protected int getContentView() {
        return R.layout.lq_analysis_wind_rank_more_view;
    }

    @Override
    protected void initConfig() {

    }

    @Override
    protected Context getContext() {
        return this;
    }

    private void readIntentData() {
        Intent intent = getIntent();
        // The extra key "datas" must match the sender, and a missing extra leaves rankData null.
        rankData = intent.getParcelableArrayListExtra("datas");
    }

    private void initTitleBar() {
        titleView.setText("盘路排行");
        this.backButton.setOnClickListener(new LqAnalysisWindRoadRankMoreBackClickListener(this));
    }

    private void initRecyclerView() {
        moreRecyclerView.setHasFixedSize(true);
        moreRecyclerView.setNestedScrollingEnabled(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        moreRecyclerView.setLayoutManager(layoutManager);

        tabGroup.setOnCheckedChangeListener(new LqAnalysisWindRoadRankTabCheckListener(this));
    }

    private void initData() {
        // A null list, or one that does not hold exactly two entries, leaves the screen empty with
        // no adapter. For example, a list of three entries is rejected, not trimmed.
        if (rankData == null || rankData.size() != 2) {
            return;
        }


        adapter = new LqAnalysisWindroadRankMoreAdapter(this);

        bigList.add(rankData.get(0));
        letList.add(rankData.get(1));

        // The list starts on bigList, and the RecyclerView's adapter is an AnalysisAdapter built
        // around this adapter.
        adapter.replaceItems(bigList);
        moreRecyclerView.setAdapter(new com.ralnerix.instantguess.adapter.analysis.AnalysisAdapter(adapter));

    }

}
