/*
 * Shows one kind of odds (欧指, 亚指 or 大小盘, chosen by the dataType extra) for a list of companies.
 * The company list comes from the oddsData extra, and each company's odds are fetched through
 * AnalysisPresenter. initConfig registers with the activity stack and the presenter, reads the
 * extras, builds the company list and requests odds for the launch position. onAnalysisClicked
 * queues a position for each posted bean; handleOddsResponse pairs each response with the next
 * queued position and fills the detail list only when it equals selectedPosition. onDestroy undoes
 * the registrations.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import api.ApiActions;

import app.analysis.AnalysisListener;
import app.analysis2.AnalysisPresenter;
import app.callbacks.ErrorCallback;
import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.adapter.analysis.CompanyOddsAdapter;
import com.ralnerix.instantguess.adapter.analysis.LetgoalOddsAdapter;
import com.ralnerix.instantguess.adapter.analysis.StandardOddsAdapter;
import com.ralnerix.instantguess.adapter.analysis.SxpanOddsAdapter;
import com.ralnerix.instantguess.manager.ActivityStackManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAnalysisBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JcOuYaBean;
import com.ralnerix.instantguess.model.goldlottery.zq.OuYaDataBean;

import util.AppUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import roboguice.inject.InjectView;

/**
 * 欧指,亚指,大小盘各盘口公司的详细页
 */
public class ZqOddsDetailActivity extends BaseActivity implements View.OnClickListener, ResultCallback, ErrorCallback, AnalysisListener {
    /**
     * Views bound by injection from the layout returned by getContentView.
     */
    @InjectView(R.id.backFinishBtn)
    private Button backButton;
    @InjectView(R.id.topTitleShow)
    private TextView titleView;
    @InjectView(R.id.text_one)
    private TextView textOne;
    @InjectView(R.id.text_two)
    private TextView textTwo;
    @InjectView(R.id.text_three)
    private TextView textThree;

    @InjectView(R.id.companyNameListView)
    ListView companyListView;
    @InjectView(R.id.oddsDetailListView)
    ListView oddsDetailListView;

    StandardOddsAdapter standardAdapter;
    LetgoalOddsAdapter letgoalAdapter;
    SxpanOddsAdapter sxpanAdapter;
    CompanyOddsAdapter companyAdapter;
    @Inject
    protected AnalysisPresenter analysisDataService;
    private ProgressDialog progressDialog;
    String dataType;
    /**
     * Stays empty unless dataType is one of the three known values; it is sent as the key of each
     * odds request.
     */
    private String dataKey = "";
    private String eventId;
    private ResultHandler handler = new ResultHandler(this);
    private int position;
    /**
     * Position of the response being handled, taken from responsePositions in handleOddsResponse.
     */
    private int responsePosition;
    /**
     * Positions of posted responses, in the order they were posted in onAnalysisClicked.
     */
    private final ConcurrentLinkedQueue<Integer> responsePositions = new ConcurrentLinkedQueue<Integer>();
    @Inject
    private ActivityStackManager qmcActivityManager;
    @Inject
    protected ErrorMessageHandler qmcErrorHandler;
    /**
     * Starts equal to the launch position. Responses paired with any other position are not shown.
     */
    int selectedPosition;
    private String flag;
    /**
     * May be null when the extra is absent; in that case requestOdds sends nothing.
     */
    private ArrayList<OuYaDataBean> oddsData;

    @Override
    protected int getContentView() {
        return R.layout.zq_odds_detail_layout;
    }

    @Override
    protected void initConfig() {
        // These registrations happen before the first request so results have a receiver;
        // onDestroy reverses all three.
        qmcActivityManager.pushActivity(this);
        analysisDataService.addItem(this);
        analysisDataService.setCallback(this);
        readIntentExtras();
        requestOdds(position);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        dataType = intent.getStringExtra("dataType");
        eventId = intent.getStringExtra("eventId");
        // Defaults to -1 when absent. With a non-null oddsData, oddsData.get(-1) throws, and the
        // catch in requestOdds dismisses the dialog.
        position = intent.getIntExtra("position", -1);
        selectedPosition = position;
        flag = intent.getStringExtra("flag");
        oddsData = intent.getParcelableArrayListExtra("oddsData");
        // An unknown dataType leaves the title and column headers unchanged and dataKey empty.
        if ("standardDetail".equals(dataType)) {
            titleView.setText("欧指");
            textOne.setText("胜");
            textTwo.setText("平");
            textThree.setText("负");
            dataKey = "standardDetailData";
        } else if ("letgoalDetail".equals(dataType)) {
            titleView.setText("亚指");
            textOne.setText("水位");
            textTwo.setText("让球");
            textThree.setText("水位");
            dataKey = "letgoalDetailData";
        } else if ("sxpanDetail".equals(dataType)) {
            titleView.setText("大小盘");
            textOne.setText("大");
            textTwo.setText("让球指数");
            textThree.setText("小");
            dataKey = "sxpanDetailData";
        }
        backButton.setOnClickListener(this);
        setupOddsList();
    }

    final void requestOdds(int position) {
        try {
            if (oddsData != null) {
                // The dialog is dismissed by handleOddsResponse, by the catch below, or by the
                // error handler, which errorCallBack gives it to.
                progressDialog = AppUtil.showProgressDialog(this, true);
                analysisDataService.queryOuYaByIndex(position, ApiActions.analysisJz, dataKey, oddsData.get(position).getCid(),
                                                     eventId, flag, dataType);
            }
        } catch (Exception e) {
            AppUtil.dismissProgressDialog(progressDialog);
            e.printStackTrace();
        }
    }

    /**
     * 设置显示的公司和赔率列表
     */
    private void setupOddsList() {
        companyAdapter = new CompanyOddsAdapter(this, oddsData);
        companyListView.setAdapter(companyAdapter);
        companyAdapter.setSelectedPosition(position);
        companyAdapter.notifyDataSetChanged();
        // Scrolls the company list so the launch company is in view.
        companyListView.setSelection(position);
        companyListView.setOnItemClickListener(new OddsDetailItemClickListener(this));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backFinishBtn:
                finish();
                break;
        }

    }


    @Override
    public void errorCode_SUCCESS(BaseBean bean, String type) {
        try {
            handleOddsResponse(bean, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 回调处理
     */
    private void handleOddsResponse(BaseBean bean, String type) {
        try {
            // Each response takes one queued position, in the order onAnalysisClicked posted them.
            Integer queuedPosition = responsePositions.poll();
            if (queuedPosition != null) {
                responsePosition = queuedPosition;
            }
            // A response for a company other than selectedPosition is skipped, but the dialog
            // below is still dismissed.
            if ("standardDetailData".equals(type) && responsePosition == selectedPosition) {
                JcOuYaBean oddsBean = (JcOuYaBean) bean;
                // Each adapter is built on its first response and updated after that; for example,
                // a second standard response calls setData instead of creating a new adapter.
                if (standardAdapter == null) {
                    standardAdapter = new StandardOddsAdapter(this, oddsBean.getResult());
                    oddsDetailListView.setAdapter(standardAdapter);
                } else {
                    standardAdapter.setData(oddsBean.getResult());
                }
            } else if ("letgoalDetailData".equals(type) && responsePosition == selectedPosition) {
                JcOuYaBean oddsBean = (JcOuYaBean) bean;
                if (letgoalAdapter == null) {
                    letgoalAdapter = new LetgoalOddsAdapter(this, oddsBean.getResult());
                    oddsDetailListView.setAdapter(letgoalAdapter);
                } else {
                    letgoalAdapter.setData(oddsBean.getResult());
                }
            } else if ("sxpanDetailData".equals(type) && responsePosition == selectedPosition) {
                JcOuYaBean oddsBean = (JcOuYaBean) bean;
                if (sxpanAdapter == null) {
                    sxpanAdapter = new SxpanOddsAdapter(this, oddsBean.getResult());
                    oddsDetailListView.setAdapter(sxpanAdapter);
                } else {
                    sxpanAdapter.setData(oddsBean.getResult());
                }
            }
            AppUtil.dismissProgressDialog(progressDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> list, String type) {

    }

    @Override
    public void errorCode_ERROR(String type, String errorCode, String msg, String url) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void errorCallBack(String type, String errorCode, String msg, String url) {
        // The dialog, listener and context are handed over before the message is sent, so the
        // handler has what it needs when it reports the error.
        qmcErrorHandler.setProgressDialog(progressDialog);
        qmcErrorHandler.setListener(this);
        qmcErrorHandler.setContext(this);
        qmcErrorHandler.sendErrorMessage(type, errorCode, msg, url);
    }

    @Override
    public void onAnalysisLoaded(BaseBean bean, String key) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the presenter registration and callback set in initConfig, then leaves the
        // activity stack.
        analysisDataService.removeItem(this);
        analysisDataService.clearCallback();
        qmcActivityManager.removeActivity(this);
    }

    @Override
    public void onAnalysisRendered(BaseBean bean, JCAnalysisBean analysisBean, LinearLayout layout, String key) {

    }

    @Override
    public void onAnalysisClicked(BaseBean bean, String key, int position) {
        // Queued with the bean under one lock, in the same order, so handleOddsResponse compares
        // this response's position. A null bean is not posted, so its position is not queued.
        synchronized (responsePositions) {
            if (bean != null) {
                responsePositions.add(position);
            }
            handler.sendBean(bean, key, "single");
        }
    }

    @Override
    public void onAnalysisFailed(BaseBean bean, String key) {

    }
}
