/*
 * Shows one odds detail page for a basketball match: a company list and, for the chosen odds code,
 * a detail list filled from an odds-detail request. initConfig reads the launch extras, sets the
 * titles and detail adapter for the code, fills the company list, then starts the request with a
 * progress dialog. The loaded bean is forwarded from onAnalysisLoaded to resultHandler, and
 * errorCode_SUCCESS closes the dialog and hands the bean to the adapter picked in setupViews.
 * Errors go through the injected error handler.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.manager.ActivityStackManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.analysis.OddsKellyBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqAgainstBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqOddsDetailItemBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqOddsDetaileBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqOuOddsBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqOuOddsDetailBean;

import java.util.ArrayList;
import java.util.List;

import adapter.AsiaDetailAdapter;
import adapter.CompanyListAdapter;
import adapter.EuropeDetailAdapter;
import adapter.LetgoalOddsAdapter;
import adapter.ProfitDetailAdapter;
import adapter.StandardOddsAdapter;
import app.callbacks.ErrorCallback;
import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;
import app.lottery.LqAgainstListener;
import roboguice.inject.InjectView;
import analysis.AnalysisPresenter;
import util.AppUtil;
import util.BetUtils;

public class LqOddsDetailActivity extends BaseActivity implements View.OnClickListener, ResultCallback, ErrorCallback, LqAgainstListener {
    @InjectView(R.id.backFinishBtn) private Button backButton;
    @InjectView(R.id.topTitleShow) private TextView titleView;
    @InjectView(R.id.text_one) private TextView textOne;
    @InjectView(R.id.text_two) private TextView textTwo;
    @InjectView(R.id.text_three) private TextView textThree;
    @InjectView(R.id.companyNameListView) ListView companyListView;
    @InjectView(R.id.oddsDetailListView) private ListView oddsDetailListView;

    CompanyListAdapter companyAdapter;
    private StandardOddsAdapter standardOddsAdapter;
    private LetgoalOddsAdapter letgoalOddsAdapter;
    private EuropeDetailAdapter europeAdapter;
    private AsiaDetailAdapter asiaAdapter;
    private ProfitDetailAdapter profitAdapter;
    private BaseAdapter detailAdapter;
    private ProgressDialog progressDialog;

    ArrayList<OddsKellyBean> kellyList;
    private List<LqOuOddsDetailBean> oddsDetailList;
    private List<LqOddsDetailItemBean> oddsDetailItems;
    private LqOuOddsBean ouOddsBean;
    private int position;
    String bid, oddsType, type, eventId;
    /**
     * Odds codes as sent by OddsItemClickListener: "1" selects the europe layout, "2" the asia
     * layout and "3" the profit layout.
     */
    private final String oddsCodeOne = "1", oddsCodeTwo = "2", oddsCodeThree = "3";
    private @Inject BetUtils publicMethod;
    private @Inject ActivityStackManager qmcActivityManager;
    protected @Inject ErrorMessageHandler qmcErrorHandler;
    protected @Inject AnalysisPresenter analysisDataService;

    /**
     * Each title array holds the page title followed by three column headers; the fourth entry is
     * not shown when its column is hidden.
     */
    private final String[] europeTitles = {"欧指", "客胜", "主胜", ""};
    private final String[] asiaTitles = {"让分", "客胜", "", "主胜"};
    private final String[] profitTitles = {"大小分", "大", "总分", "小"};

    @Override
    protected int getContentView() {
        return R.layout.lq_odds_detail_layout;
    }

    @Override
    protected void initConfig() {

        // Order matters: setupViews needs oddsType, and setupOddsAdapter needs kellyList and
        // position, all read from the intent first.
        readIntentExtras();
        setupViews();
        setupOddsAdapter();
        loadOdds(bid, eventId, oddsType, oddsType, type);
    }

    private void readIntentExtras() {
        // A missing position defaults to 0, and missing string extras stay null.
        // OddsItemClickListener does not put type, so type is null when the screen is opened from
        // there.
        position = getIntent().getIntExtra("position", 0);
        bid = getIntent().getStringExtra("bid");
        eventId = getIntent().getStringExtra("eventId");
        oddsType = getIntent().getStringExtra("oddsType");
        kellyList = getIntent().getParcelableArrayListExtra("list");
        type = getIntent().getStringExtra("type");
    }

    private void setupViews() {
        // Registers this activity with the stack manager, and as both callback and item of the
        // analysis presenter, before any request is made.
        qmcActivityManager.pushActivity(this);
        analysisDataService.setCallback(this);
        analysisDataService.addItem(this);

        // Any code other than "1", "2" or "3" sets no titles and leaves detailAdapter null.
        if (oddsCodeOne.equals(oddsType)) {
            setTitles(europeTitles, false);
            // oddsDetailItems is still null here; setData fills the adapter after the request
            // returns.
            detailAdapter = new EuropeDetailAdapter(this, oddsDetailItems);
        } else if (oddsCodeTwo.equals(oddsType)) {
            setTitles(asiaTitles, true);
            detailAdapter = new AsiaDetailAdapter(this, oddsDetailItems);
        } else if (oddsCodeThree.equals(oddsType)) {
            setTitles(profitTitles, true);
            detailAdapter = new ProfitDetailAdapter(this, oddsDetailItems);
        }

        oddsDetailListView.setAdapter(detailAdapter);
        backButton.setOnClickListener(this);
    }

    private void setTitles(String[] titles, boolean showThree) {
        // titles must have at least four entries; only the third header can be hidden.
        titleView.setText(titles[0]);
        textOne.setText(titles[1]);
        textTwo.setText(titles[2]);
        textThree.setText(titles[3]);
        textThree.setVisibility(showThree ? View.VISIBLE : View.GONE);
    }

    private void setupOddsAdapter() {
        companyAdapter = new CompanyListAdapter(this, kellyList);
        companyListView.setAdapter(companyAdapter);
        // The launch position is both highlighted and scrolled to, so the company tapped on the
        // previous screen is in view.
        companyAdapter.setSelectedPosition(position);
        companyAdapter.notifyDataSetChanged();
        companyListView.setSelection(position);
        companyListView.setOnItemClickListener(new LqOddsDetailItemClickListener(this));
    }

    final void loadOdds(String bid, String eventId, String oddsType, String lotteryType, String spStyle) {
        // The dialog is kept in progressDialog so errorCode_SUCCESS can dismiss it and
        // errorCallBack can pass it to the error handler.
        progressDialog = AppUtil.showProgressDialog(this, true);
        analysisDataService.loadOddsDetail(oddsType, eventId, bid, lotteryType, spStyle, true);
    }

    private void updateOddsList(BaseBean result, String oddsType) {
        LqOddsDetaileBean oddsBean = (LqOddsDetaileBean) result;
        // A bean without a value leaves the previous oddsDetailItems in place, so the adapter is
        // refilled with the old list.
        if (oddsBean.getValue() != null) {
            oddsDetailItems = ((LqOddsDetaileBean) result).getValue().getOddsDetail();
        }
        // The odds code picks which adapter type detailAdapter is cast to. It must match the code
        // used in setupViews, and unknown codes update nothing.
        switch (oddsType) {
            case oddsCodeOne:
                ((EuropeDetailAdapter) detailAdapter).setData(oddsDetailItems);
                break;
            case oddsCodeTwo:
                ((AsiaDetailAdapter) detailAdapter).setData(oddsDetailItems);
                break;
            case oddsCodeThree:
                ((ProfitDetailAdapter) detailAdapter).setData(oddsDetailItems);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAnalysisClicked(BaseBean bean, String s, int i) {

    }

    @Override
    public void onLqAgainstRendered(BaseBean bean, LqAgainstBean lqAgainstBean, LinearLayout baseAgainstView, String s) {

    }

    @Override
    public void onAnalysisLoaded(BaseBean bean, String s) {
        // Forwards the loaded bean and its tag to resultHandler, which was built with this
        // activity as its callback.
        resultHandler.sendBean(bean, s, "single");
    }

    @Override
    public void onAnalysisFailed(BaseBean bean, String s) {

    }

    /**
     * Initialized with the instance, so it exists before initConfig can start a request.
     */
    protected ResultHandler resultHandler = new ResultHandler(this);

    @Override
    public void errorCallBack(String updateInfo, String errorMessage, String tag, String type) {
        // The injected handler is given this screen's dialog, listener and context before the
        // error is sent.
        qmcErrorHandler.setProgressDialog(progressDialog);
        qmcErrorHandler.setListener(this);
        qmcErrorHandler.setContext(this);
        qmcErrorHandler.sendErrorMessage(updateInfo, errorMessage, tag, type);
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backFinishBtn:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> baseBeen, String requestTag) {
    }

    @Override
    public void errorCode_SUCCESS(BaseBean baseBeen, String requestTag) {
        // requestTag is passed on as the odds code, so only the tags "1", "2" or "3" reach an
        // adapter.
        AppUtil.dismissProgressDialog(progressDialog);
        updateOddsList(baseBeen, requestTag);
    }

    @Override
    public void errorCode_ERROR(String errorMsg, String tokenStatus, String message, String requestTag) {
    }
}
