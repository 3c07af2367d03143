/*
 * Lists every player passed in the intent's "players" extra in a vertical RecyclerView, under a
 * fixed title and with a back button.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter.LqAnalysisLineupMoreAdapter;
import com.ralnerix.instantguess.model.goldlottery.lq.LqLineupHandlerData;

import java.util.List;

import roboguice.inject.InjectView;

public class LqAnalysisLineupMoreActivity extends BaseActivity {
    @InjectView(R.id.backFinishBtn)
    private Button backButton;
    @InjectView(R.id.analysis_title)
    private TextView titleView;
    @InjectView(R.id.moreList)
    private RecyclerView moreList;

    private LqAnalysisLineupMoreAdapter lineupAdapter;
    private List<LqLineupHandlerData> players;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readPlayers must run before setupRecyclerView, which copies the list.
        readPlayers();
        setupTitleBar();
        setupRecyclerView();
    }

    @Override
    protected int getContentView() {
        return R.layout.lq_analysis_lineup_more_view;
    }

    @Override
    protected Context getContext() {
        return LqAnalysisLineupMoreActivity.this;
    }

    @Override
    protected void initConfig() {

    }

    private void readPlayers() {
        // The intent must carry "players"; without it this field is null and the ArrayList copy
        // below throws NullPointerException.
        players = getIntent().getParcelableArrayListExtra("players");
    }

    private void setupTitleBar() {
        titleView.setText("全部球员");
        // Back clicks go to a listener that holds this activity.
        backButton.setOnClickListener(new LqAnalysisLineupMoreBackClickListener(this));
    }

    private void setupRecyclerView() {
        moreList.setHasFixedSize(true);
        moreList.setNestedScrollingEnabled(true);
        moreList.setLayoutManager(new LinearLayoutManager(this));
        lineupAdapter = new LqAnalysisLineupMoreAdapter(this);
        // The list is copied into a new ArrayList of Object, so later changes to players don't
        // reach the adapter.
        lineupAdapter.setData(new java.util.ArrayList<Object>(players));
        moreList.setAdapter(new com.ralnerix.instantguess.adapter.analysis.AnalysisAdapter(lineupAdapter));
    }
}
