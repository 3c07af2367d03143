/*
 * Base activity for a match analysis screen. initConfig registers the activity as listener and
 * callback on the injected AnalysisPresenter, reads the lottery number and match keys from the
 * intent, then requests analysis data from an endpoint chosen by lottery number. Loaded beans go
 * to resultHandler; errors either show the no-data view or pass to the shared error handler.
 * loadExplainPage opens a web page whose URL also depends on the lottery number, with a script
 * bridge named "webCallBack" that posts URLs back through resultHandler. Page hooks are left empty
 * for subclasses, and onDestroy tears down the web view and undoes the presenter registration.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import app.analysis.AnalysisListener;
import api.ApiActions;
import app.callbacks.ErrorCallback;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.component.PullToRefreshLayout;
import com.ralnerix.instantguess.component.SlidingView;
import com.ralnerix.instantguess.component.goldlottery.JcCustomAnalysisLayout;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.data.BetAndGiftPojo;
import com.ralnerix.instantguess.data.NumberBasket;
import com.ralnerix.instantguess.manager.ActivityStackManager;
import com.ralnerix.instantguess.manager.LotteryManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAnalysisBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;
import app.analysis2.AnalysisPresenter;
import roboguice.inject.InjectView;
import util.BetUtils;
import util.JsonUtils;
import util.LogUtils;
import util.WebViewHelper;

public class JcExplainBaseActivity extends BaseActivity implements View.OnClickListener, ResultCallback, ErrorCallback, AnalysisListener {

     @InjectView(R.id.gameTime)
     protected TextView gameTime;

     @InjectView(R.id.guestTeamName)
     protected TextView guestTeamName;

     @InjectView(R.id.homeTeamName)
     protected TextView homeTeamName;

     @InjectView(R.id.noGuestTeamIcon)
     protected TextView noGuestTeamIcon;

     @InjectView(R.id.noHomeTeamIcon)
     protected TextView noHomeTeamIcon;

     @InjectView(R.id.noAnalysisDataView)
     protected TextView noAnalysisDataView;


     @InjectView(R.id.homeTeamRanking)
     protected TextView homeTeamRanking;

     @InjectView(R.id.guestTeamRanking)
     protected TextView guestTeamRanking;

     @InjectView(R.id.pullToRefreshView)
     protected PullToRefreshLayout pullToRefreshLayout;

     @InjectView(R.id.mainLayout)
     protected JcCustomAnalysisLayout mainLayout;

     public ProgressDialog progressDialog;

     protected LayoutInflater inflater;

     protected TabHost tabHost;

     public TabHost explainTabHost;


     /* 赛事主key,用来请求数据  */
     public String  eventKey ;

     /**
      * Filled from the "mfKey" extra, not stored in mfKey; loadExplainPage appends it to the page
      * URL.
      */
     protected String sourceKey;

     protected String matchKey;

     protected String sessionKey;

     public String mfKey;

     protected String dateKey;

     protected String typeKey;

     public String groupKey;

     BetAndGiftPojo betAndGift;

     protected String tabKey;

     @Inject
     public AnalysisPresenter analysisDataService;


     protected WebView webView;

     protected ProgressBar progressBar;

     protected ExpandableListView expandableListView;

     protected LinearLayout defaultPage;

     @Inject
     protected LotteryManager lotteryManager;

     @Inject
     private NumberBasket numberBasket;

     @Inject
     protected BetUtils publicMethod;


     @InjectView(R.id.imageTopTexture)
     protected ImageView topTextureImage;

     @Inject
     protected ActivityStackManager qmcActivityManager;

     @Inject
     protected ErrorMessageHandler qmcErrorHandler;


     @InjectView(R.id.container_all_kind)
     protected RelativeLayout containerLayout;

     @InjectView(R.id.topCenterLayout)
     protected RelativeLayout topCenterLayout;

     @InjectView(R.id.topCenterTitle)
     protected TextView topCenterTitle;

     @InjectView(R.id.backFinishBtn)
     protected Button backFinishButton;

     @InjectView(R.id.slidingViewLayout)
     protected LinearLayout slidingViewLayout;

     @InjectView(R.id.topSelectBtn)
     protected TextView topSelectButton;

     @InjectView(R.id.guestTeamIcon)
     protected ImageView guestTeamIcon;

     @InjectView(R.id.homeTeamIcon)
     protected ImageView homeTeamIcon;

     @InjectView(R.id.gameName)
     protected TextView gameName;


     /**
      * Created when the activity object is built; initSlidingListener attaches its page listener.
      */
     public SlidingView slidingView = new SlidingView(this);

     protected boolean firstLoad = true;

     public boolean[] tabEnabled = {true, true, true, true};

     public boolean[] subTabVisible = {true, true, true};

     public int tabIndex = 0;
     public String pendingEvent = "";
     public String pendingMf = "";
     protected String fallbackKey = "";
     protected String url = "";
     protected String extraKey = "";

     /**
      * Receives beans from onAnalysisLoaded and URL tasks from the script bridge.
      */
     protected ResultHandler resultHandler = new ResultHandler(this);
     public String lotNo = "";
     public String extraValue = "";
     protected int[] listViewIds = {R.id.listview1, R.id.listview2, R.id.listview3};
     public String detailType = "standardDetail";
     public int subTabIndex = 0;
     /** Tag of the explanation page shown, handed to the pull-to-refresh views with the tab indices. */
     public String explainTag = "";
     public int threeTabIndex = 0;
     /**
      * Read by restoreSubTabIndex; restoredTabIndexes feeds restoreTabIndexes. The keys used are
      * "subTabIndex" and "threeTabIndex".
      */
     public Map<String, Integer> tabIndexes = new HashMap();
     public Map<String, Integer> restoredTabIndexes = new HashMap();
     public String lotteryCode = "";
     String[] jzDetailKeys = {"jzsj_fx", "jzsj_jfb", "jzsj_pl", "jzsj_nc"};
     String[] jbpjzDetailKeys = {"jbpjzsj_fx", "jbpjzsj_jfb", "jbpjzsj_pl", "jbpjzsj_nc"};


     @Override
     protected int getContentView() {
         return R.layout.zq_explain_info;
     }

     @Override
     protected void initConfig() {
         try {

             // Registers before the request below so that its callbacks reach this activity.
             registerAnalysisListeners();

             inflater = LayoutInflater.from(this);
             lotNo = getIntent().getStringExtra("lotNo");
             lotteryCode = BetUtils.lotteryCode(lotNo);
             eventKey = getIntent().getStringExtra("eventKey");
             sourceKey = getIntent().getStringExtra("mfKey");
             LogUtils.logDebug("MF_EVENT",sourceKey);
             betAndGift = numberBasket.getBetAndGift();

             // The first request passes isFresh false; pull-to-refresh callers can pass true.
             loadAnalysisData(false);

             qmcActivityManager.pushActivity(this);
         } catch (Exception e) {
             e.printStackTrace();
         }
     }

     /**
      * 注册分析监听器
      */
     protected void registerAnalysisListeners() {
         this.analysisDataService.addItem(this);
         this.analysisDataService.setCallback(this);
     }

     /**
      * 加载分析数据;
      */
     public void loadAnalysisData(boolean isFresh) {
         // "bjdc" uses the Bd endpoint with lotNo, and "jczq" uses the Jz endpoint with an empty
         // lottery argument. Every other value, null included, uses the Zc endpoint with lotNo.
         // All three share the "jzAnalysisData" key and ApiActions.analysis.
         if ("bjdc".equals(lotNo)) {
             this.analysisDataService.queryAnalysis("jzAnalysisData", eventKey, ApiActions.analysisBd, ApiActions.analysis, lotNo, isFresh);
         }else if("jczq".equals(lotNo)){
             this.analysisDataService.queryAnalysis("jzAnalysisData", eventKey, ApiActions.analysisJz, ApiActions.analysis, "", isFresh);
         }else{
             this.analysisDataService.queryAnalysis("jzAnalysisData", eventKey, ApiActions.analysisZc, ApiActions.analysis, lotNo, isFresh);
         }
     }



     @Override
     public void errorCode_SUCCESS(BaseBean paramBaseBean, String paramString) {

     }

     @Override
     public void errorCode_SUCCESS(List<BaseBean> list, String paramString) {

     }

     @Override
     public void errorCode_ERROR(String paramString1, String paramString2, String paramString3, String paramString4) {
         // Any failed request swaps the analysis layout for the no-data message.
         noAnalysisDataView.setVisibility(View.VISIBLE);
         mainLayout.setVisibility(View.GONE);
     }

     @Override
     public Context getContext() {
         return this;
     }

     @Override
     public void onClick(View v) {
         switch (v.getId()) {
             case R.id.backFinishBtn:
                 finish();
                 break;
             default:
                 break;
         }
     }

     /**
      * Looks up the list and default page inside the given view, not the activity layout.
      */
     protected void initExpandableViews(View view) {
         this.expandableListView = (ExpandableListView) view.findViewById(R.id.explain_group_list);
         this.defaultPage = (LinearLayout) view.findViewById(R.id.defultPage);

     }

     protected void initSlidingListener() {
         this.slidingView.setListener(new ExplainPageListener(this));
     }

     /** Page hooks of ExplainPageListener, run on every visit of the 积分, 赔率 and 内参 pages. */
     protected void loadScoreData() {
     }

     protected void loadOuZhiData() {
     }

     protected void loadStandardData() {
     }

     /**
      * Copies only subTabIndex from tabIndexes; a missing key leaves the field unchanged, and a
      * null value throws and is printed.
      */
     public void restoreSubTabIndex() {
         try {
             if ((this.tabIndexes != null) && (this.tabIndexes.containsKey("subTabIndex"))) {
                 this.subTabIndex = this.tabIndexes.get("subTabIndex").intValue();
             }
         } catch (Exception e) {
             e.printStackTrace();
         }
     }

     /**
      * Like restoreSubTabIndex, but reads restoredTabIndexes and also restores threeTabIndex.
      */
     public void restoreTabIndexes() {
         try {
             if (this.restoredTabIndexes != null) {
                 if (this.restoredTabIndexes.containsKey("subTabIndex")) {
                     this.subTabIndex = this.restoredTabIndexes.get("subTabIndex").intValue();
                 }
                 if (this.restoredTabIndexes.containsKey("threeTabIndex")) {
                     this.threeTabIndex = this.restoredTabIndexes.get("threeTabIndex").intValue();
                 }
             }
         } catch (Exception e) {
             e.printStackTrace();
         }
     }

     /**
      * webView and progressBar are not assigned in this class, so they must be set before this
      * runs. The URL is chosen by lotNo: "bjdc" gives neiCanBidUrl, "4001" or "4002" gives
      * neiCanMidUrl, and anything else gives neiCanIdUrl, always followed by sourceKey.
      */
     protected void loadExplainPage() {
         this.firstLoad = false;
         this.webView.getSettings().setJavaScriptEnabled(true);
         this.webView.addJavascriptInterface(new ExplainLoader(), "webCallBack");
         WebViewHelper.configure(this.webView);
         if ("bjdc".equals(this.lotNo)) {
             this.extraKey = (AppConfig.neiCanBidUrl + this.sourceKey);
         } else if ("4001".equals(this.lotNo) || "4002".equals(this.lotNo)) {
             this.extraKey = (AppConfig.neiCanMidUrl + this.sourceKey);
         } else {
             this.extraKey = (AppConfig.neiCanIdUrl + this.sourceKey);
         }
         LogUtils.logDebug("url",extraKey);
         this.webView.loadUrl(this.extraKey);
         this.webView.getSettings().setDomStorageEnabled(true);
         // Matches the 0–100 range that WebView page progress is reported in.
         this.progressBar.setMax(100);
         this.webView.setWebChromeClient(new ExplainChromeClient(this));
         this.webView.setWebViewClient(new ExplainWebViewClient(this));
     }

     @Override
     protected void onDestroy() {
         super.onDestroy();
         try {
             // The null check covers the case where loadExplainPage never ran and no web view was
             // set.
             if (webView != null) {
                 webView.stopLoading();
                 webView.destroy();
             }

             // Undoes registerAnalysisListeners, so the presenter stops calling back into this
             // destroyed activity.
             this.analysisDataService.removeItem(this);
             this.analysisDataService.clearCallback();
             qmcActivityManager.removeActivity(this);
         } catch (Exception e) {
             e.printStackTrace();
         }
     }


     @Override
     public void errorCallBack(String paramString1, String paramString2, String paramString3, String paramString4) {
         // The shared error handler is pointed at this activity's dialog, listener and context
         // each time before the message is sent.
         this.qmcErrorHandler.setProgressDialog(this.progressDialog);
         this.qmcErrorHandler.setListener(this);
         this.qmcErrorHandler.setContext(this);
         this.qmcErrorHandler.sendErrorMessage(paramString1, paramString2, paramString3, paramString4);
     }

     /**
      * Exposed to page scripts as "webCallBack" by loadExplainPage.
      */
     class ExplainLoader {
         final JcExplainBaseActivity activity = JcExplainBaseActivity.this;

         private ExplainLoader() {
         }

         // 网页脚本按方法名调用
         @JavascriptInterface
         public void a(String data) {
             try {
                 String url = JsonUtils.getJsonValue("url", data);
                 JcExplainBaseActivity.this.resultHandler.post(new LoadUrlRunnable(this, url));
                 LogUtils.logDebug("jcExplainBaseActivity", "=callBackData=" + data);
             } catch (Exception e) {
                 e.printStackTrace();
             }
         }
     }

     @Override
     public void onAnalysisLoaded(BaseBean baseBean, String paramString) {
         // Passes the bean on with an empty tag and type "single" for the handler to dispatch.
         resultHandler.sendBean(baseBean, "", "single");
     }

     @Override
     public void onAnalysisRendered(BaseBean baseBean, JCAnalysisBean paramJCAnalysisBean, LinearLayout paramLinearLayout, String paramString) {
         if (paramString.equals("")) {

         }
     }

     @Override
     public void onAnalysisClicked(BaseBean baseBean, String value,int actionType) {
     }

     @Override
     public void onAnalysisFailed(BaseBean baseBean, String paramString) {

     }

 }
