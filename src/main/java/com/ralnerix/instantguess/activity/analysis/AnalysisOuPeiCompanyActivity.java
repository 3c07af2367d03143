/*
 * Reads the companies from the launching intent, lists them with no row marked, and ends on the
 * first tap or button press. BaseActivity's onCreate calls getContentView, binds the views and
 * then calls initConfig, so the injected views are set by the time initConfig runs.
 */
package com.ralnerix.instantguess.activity.analysis;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.model.analysis.OddsKellyBean;

import java.util.ArrayList;

import adapter.CompanyListAdapter;
import roboguice.inject.InjectView;

/**
 * Odds companies of the basketball odds page ("oddsData"): one row per company. Choosing a company
 * or confirming returns RESULT_OK (with the chosen "position") so the odds page redraws.
 */
public class AnalysisOuPeiCompanyActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    @InjectView(R.id.backFinishBtn)
    private Button backButton;
    @InjectView(R.id.topTitleText)
    private TextView titleView;
    @InjectView(R.id.companyListView)
    private ListView companyListView;
    @InjectView(R.id.companyConfirmBtn)
    private TextView confirmButton;

    private CompanyListAdapter companyAdapter;

    @Override
    protected int getContentView() {
        return R.layout.analysis_oupei_company_layout;
    }

    @Override
    protected void initConfig() {
        ArrayList<OddsKellyBean> companies = getIntent().getParcelableArrayListExtra("oddsData");
        titleView.setText("赔率公司");
        companyAdapter = new CompanyListAdapter(this, companies);
        // List positions are never negative, so -1 matches no row and the page opens with nothing
        // marked as chosen.
        companyAdapter.setSelectedPosition(-1);
        companyListView.setAdapter(companyAdapter);
        companyListView.setOnItemClickListener(this);
        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    protected Context getContext() {
        // BaseActivity stores this in its context field before the layout is set.
        return this;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        companyAdapter.setSelectedPosition(position);
        companyAdapter.notifyDataSetChanged();
        // putExtra adds to the intent this page was started with, so the result carries "oddsData"
        // and every other original extra as well as "position".
        setResult(Activity.RESULT_OK, getIntent().putExtra("position", position));
        finish();
    }

    @Override
    public void onClick(View v) {
        // Confirm returns RESULT_OK with no data and so no "position". Back sets no result, so the
        // caller sees RESULT_CANCELED.
        if (v.getId() == R.id.companyConfirmBtn) {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }
}
