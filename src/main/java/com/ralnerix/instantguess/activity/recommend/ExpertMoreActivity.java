/*
 * Lists experts in a view chosen by the slideIndex extra and lets the user send a subscribe
 * request for an expert. initConfig reads the extras, builds the list and the empty page, and
 * registers with exportDataService. onResume reloads the user and requests the list every time the
 * screen comes back. Service replies arrive in onRefreshed and go to resultHandler, which was
 * built with this activity as its callback. errorCode_SUCCESS and errorCode_ERROR tell list and
 * subscribe replies apart by request code. One loadingDialog field serves both kinds of request.
 */
package com.ralnerix.instantguess.activity.recommend;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import app.callback.RefreshListener;

import app.callbacks.ErrorCallback;

import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;

import presenter.ExportDataService;

import util.AppUtil;

import util.JsonUtils;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.activity.login.UserLoginActivity;
import com.ralnerix.instantguess.adapter.recommend.RecommendExpertsAdapter;
import com.ralnerix.instantguess.component.CommonDefaultPageLayout;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.recommend.HomeExpertBean;

import java.util.List;

/**
 * 更多专家、关注专家
 */
public class ExpertMoreActivity extends BaseActivity implements View.OnClickListener, ResultCallback, ErrorCallback, RefreshListener {
  private Context context = this;
  @BindView(R.id.commonBackBtn)
  Button commonBackBtn;
  @BindView(R.id.centerTopTitle)
  TextView centerTopTitle;
  @BindView(R.id.expertRecycleView)
  ListView expertRecycleView;
  @BindView(R.id.noDataOrNetPage)
  CommonDefaultPageLayout noDataOrNetPage;
  private String expertUrl = "";
  private String userNo = "";
  private UserBean user;

  @Inject
  private UserManager userUtils;
  @Inject
  private ErrorMessageHandler qmcErrorHandler;
  /**
   * These two codes tag each outgoing request and are compared with the tag on each reply to route
   * it.
   */
  private String exportRequestCode = "requestExpertMoreActivityExportCode";
  private String subscribeRequestCode = "requestExpertMoreActivitySubscrobeCode";
  private ProgressDialog loadingDialog;
  @Inject
  private ExportDataService exportDataService;
  private ResultHandler resultHandler = new ResultHandler(this);
  private RecommendExpertsAdapter expertsAdapter;
  /**
   * Stays -1 when the extra is absent; getSlideTitle and initViews show how each value maps.
   */
  private int slideIndex = -1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initConfig() {
    try {
      loadIntentExtras();
      initViews();
      bindExportService();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, so after returning from the login screen the list is requested again
    // with the new userNo.
    refreshUser();
    requestExportData();
  }

  private void loadIntentExtras() {
    Intent intent = getIntent();
    // getStringExtra returns null when the extra is missing, which replaces the "" default.
    expertUrl = intent.getStringExtra("expertUrl");
    slideIndex = intent.getIntExtra("slideIndex", -1);
    refreshUser();
  }

  /**
   * userNo becomes "" when no user is stored, and that empty value is what requestExportData then
   * sends.
   */
  private void refreshUser() {
    user = userUtils.loadUser();
    if (user != null) {
      userNo = user.getUserNo();
    } else {
      userNo = "";
    }
  }

  @Override
  protected int getContentView() {
    return R.layout.expert_morer_expert_main_layout;
  }


  private void bindExportService() {
    exportDataService.addRefreshListener(this);
    exportDataService.addCallback(this);
  }

  private void requestExportData() {
    loadingDialog = AppUtil.showProgressDialog(context, true);
    exportDataService.requestExport(exportRequestCode, userNo, expertUrl);
  }

  public void subscribe(String expertNo, String subscribeFlag) {
    // Signed-out users are sent to login with request code 1000; onResume asks for the list again
    // when they return.
    if (!userUtils.isLoggedIn()) {
      Intent intent = new Intent(this, UserLoginActivity.class);
      startActivityForResult(intent, 1000);
    } else {
      loadingDialog = AppUtil.showProgressDialog(context, true);
      exportDataService.requestSubscribe(subscribeRequestCode, expertNo, subscribeFlag);
    }
  }


  /**
   * Values 0 to 3 each pick their own title; any other value, including the -1 default, falls back
   * to the same title as 1.
   */
  private String getSlideTitle() {
    return slideIndex == 0 ? "我的关注" :
        slideIndex == 1 ? "更多专家" :
            slideIndex == 2 ? "盈利榜" :
                slideIndex == 3 ? "命中榜" :
                    "更多专家";
  }

  private void initViews() {
    centerTopTitle.setText(getSlideTitle());
    commonBackBtn.setOnClickListener(this);
    commonBackBtn.setVisibility(View.VISIBLE);
    expertsAdapter = new RecommendExpertsAdapter(context);
    //关注、专家
    expertsAdapter.setRanked(slideIndex != 0 && slideIndex != 1);
    expertRecycleView.setAdapter(expertsAdapter);
    // Sets the empty page's image and message once; the page is shown only when a list request
    // fails.
    noDataOrNetPage.setNoBetDataLayoutShow(R.drawable.common_info_no_data_bg, "您还没有关注的专家");
  }

  public void showExperts(List<HomeExpertBean> expertList) {
    expertsAdapter.setExperts(expertList);
    expertsAdapter.notifyDataSetChanged();
  }

  private void closePage() {
    finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (resultCode) {
      default:
        return;
    }
  }

  @Override
  public void onClick(View v) {
    try {
      switch (v.getId()) {
        case R.id.commonBackBtn:
          closePage();
          break;
        default:
          break;
      }

    } catch (Exception e) {
      e.printStackTrace();
    }

  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops receiving callbacks before the service is released.
    exportDataService.removeCallback(this);
    exportDataService.release();
  }

  @Override
  public void onRefreshed(ReturnBean returnBean, String arg1) {
    // The last flag is true only for subscribe replies.
    resultHandler.sendBean(returnBean, arg1, "single", subscribeRequestCode.equals(arg1));
  }

  @Override
  public void errorCallBack(String errorCode, String errorMessage, String tag, String arg3) {
    // Passes the current dialog, context and listener to the error handler before it reports the
    // error.
    qmcErrorHandler.setProgressDialog(loadingDialog);
    qmcErrorHandler.setContext(this);
    qmcErrorHandler.setListener(this);
    qmcErrorHandler.sendErrorMessage(errorCode, errorMessage, tag, arg3);
  }

  @Override
  public void errorCode_SUCCESS(BaseBean returnBean, String arg1) {
    try {
      // List replies are parsed from the result as a JSON list of HomeExpertBean, and the list
      // then replaces the empty page.
      if (exportRequestCode.equals(arg1)) {
        List<HomeExpertBean> experts = JsonUtils.parseList(((ReturnBean) returnBean).getResult(), HomeExpertBean.class);
        showExperts(experts);
        noDataOrNetPage.setVisibility(View.GONE);
        expertRecycleView.setVisibility(View.VISIBLE);
      } else if (subscribeRequestCode.equals(arg1)) {
        AppUtil.dismissProgressDialog(loadingDialog);
        // Reloads the list after a subscribe so the rows show the change. The early return skips
        // the dismiss below, which would otherwise close the dialog that requestExportData has
        // just opened.
        requestExportData();
        return;
      }
      AppUtil.dismissProgressDialog(loadingDialog);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void errorCode_SUCCESS(List<BaseBean> arg0, String arg1) {
  }

  @Override
  public void errorCode_ERROR(String errorCode, String errorMessage, String arg2, String arg3) {
    try {
      // Only list failures show the empty page; here the tag is read from arg3, while the success
      // path reads arg1.
      if (exportRequestCode.equals(arg3)) {
        expertRecycleView.setVisibility(View.GONE);
        noDataOrNetPage.setVisibility(View.VISIBLE);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public Context getContext() {
    return this;
  }

}
