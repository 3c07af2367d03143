/*
 * Loads and lists the plans of one prize-optimized sports order, given its orderId from the
 * Intent. initConfig registers with a CodeLoader, shows a progress dialog and requests the gold or
 * cash variant of the detail action. Responses tagged with requestCode arrive in onStart and are
 * handed to a ResultHandler. A successful ReturnBean is parsed into plan beans and flattened to
 * one row per plan, and the button opens the ticket-level detail for the same order.
 */
package com.ralnerix.instantguess.activity.goldlottery;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapter.PrizeOptDetailAdapter;

import api.ApiActions;

import app.analysis.StartStopListener;
import app.analysis2.CodeLoader;
import app.callbacks.ErrorCallback;
import app.messages.ResultCallback;
import app.messages.ResultHandler;

import util.AppUtil;
import util.BetUtils;
import util.JsonUtils;
import util.NetworkUtils;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.manager.ActivityStackManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JCPrizeOptimizationDetailBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JcOrderDetatilBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

/**
 * 类描述： 竞彩奖金优化方案详情
 */
public class JCPrizeOptDetailActivity extends BaseActivity implements View.OnClickListener, ResultCallback, ErrorCallback, StartStopListener {


    @InjectView(R.id.topImageViewUp)
    private ImageView topImageView; // 顶部logo图标
    @InjectView(R.id.backFinishBtn)
    private Button backFinishBtn; // 顶部回退按钮
    @InjectView(R.id.topSelectBtn)
    private TextView topSelectBtn; // 顶部晒单按钮
    @InjectView(R.id.prize_optimization_btn)
    private Button prizeOptimizationBtn;
    @InjectView(R.id.topTitleText)
    private TextView topTitleText; // 顶部标题文本
    @InjectView(R.id.topCenterLayout)
    private RelativeLayout topCenterLayout; // 顶部中间标题布局
    @InjectView(R.id.topCenterTitle)
    private TextView topCenterTitle; // 顶部中间标题文本
    @InjectView(R.id.prizeOptDetailListView)
    private ListView prizeOptDetailListView; // 奖金优化详情列表

    private PrizeOptDetailAdapter detailAdapter;
    @Inject
    private CodeLoader lotteryService;
    private String orderId;
    // 公共的方法类
    @Inject
    protected BetUtils publicMethod;
    //堆栈管理类
    @Inject
    private ActivityStackManager qmcActivityManager;

    /**
     * Receives the responses that onStart passes on.
     */
    private ResultHandler presenter = new ResultHandler(this);
    //数据刷新进度条
    protected ProgressDialog progressDialog = null;
    /**
     * Tag sent with the detail request; onStart drops responses that carry any other tag.
     */
    private String requestCode = "JCPrizeOptDetailActivity";// 接口调用
    //是否为竞彩状态
    private boolean goldLottery = true;

    @Override
    protected int getContentView() {
        return R.layout.jczq_prize_opt_detail;
    }

    @Override
    protected void initConfig() {
        try {
            // 初始化控件
            initViews();
            orderId = getIntent().getStringExtra("orderId");
            // A missing goldLottery extra defaults to true, which selects goldPrizeOptimizeDetail;
            // false selects prizeOptimizeDetail.
            goldLottery = getIntent().getBooleanExtra("goldLottery",true);
            lotteryService.addItem(this);
            lotteryService.setCallback(this);
            // The dialog is shown before the network check, so the offline branch has to dismiss
            // it.
            progressDialog = AppUtil.showProgressDialog(this, true);
            if (NetworkUtils.isNetworkConnected(this)) {
                if (goldLottery) {
                    lotteryService.refreshCodes(orderId, requestCode, ApiActions.goldPrizeOptimizeDetail);
                } else {
                    lotteryService.refreshCodes(orderId, requestCode, ApiActions.prizeOptimizeDetail);
                }
            } else {
                AppUtil.dismissProgressDialog(progressDialog);
                ToastUtils.show(this, "网络已断开");
            }
            qmcActivityManager.pushActivity(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        topSelectBtn.setVisibility(View.GONE);
        topImageView.setVisibility(View.GONE);
        topTitleText.setVisibility(View.GONE);
        topCenterLayout.setVisibility(View.VISIBLE);
        topCenterTitle.setText("奖金优化详情");
        backFinishBtn.setOnClickListener(this);
        prizeOptimizationBtn.setOnClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The callback is set again on each resume, and onDestroy clears it.
        lotteryService.setCallback(this);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lotteryService.clearCallback();
        // 取消所有监听
        lotteryService.removeItem(this);
        qmcActivityManager.removeActivity(this);// 从堆栈管理移除
    }

    @Override
    public void errorCallBack(String source, String errorCode, String errorMsg, String requestCode) {

    }

    @Override
    public void errorCode_SUCCESS(BaseBean baseBean, String requestCode) {
        try {
            // The ReturnBean's result is parsed as a JSON list of plans; the dialog is dismissed
            // only after that list has been shown.
            List<JCPrizeOptimizationDetailBean> optList = JsonUtils.fromJsonList(((ReturnBean) baseBean).getResult(), JCPrizeOptimizationDetailBean.class);
            showOptimizationDetails(optList);
            AppUtil.dismissProgressDialog(progressDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds display beans carrying only teamName and betNum: each plan's bets become "homeTeam
     * betContent" joined by <br>, so bets (A, 3) and (B, 1) give "A 3<br>B 1". A plan with no bets
     * leaves the buffer empty, the end index goes negative and substring throws.
     */
    private void showOptimizationDetails(List<JCPrizeOptimizationDetailBean> optList) {
        //将每个方案的投注内容拼接成显示文本
        List<JCPrizeOptimizationDetailBean> jcPrizeOptimizationDetailBeans = new ArrayList<>();
        for (int i = 0; i < optList.size(); i++) {
            List<JcOrderDetatilBean> beans = optList.get(i).getBetList();
            StringBuffer betBuffer = new StringBuffer();
            for (int j = 0; j < beans.size(); j++) {
                JcOrderDetatilBean detatilBean = beans.get(j);
                betBuffer.append(detatilBean.getHomeTeam());
                betBuffer.append(" ");
                betBuffer.append(detatilBean.getBetContent());
                betBuffer.append("<br>");
            }
            // 去掉末尾的换行标签
            String betInfo = betBuffer.substring(0, betBuffer.length() - "<br>".length());
            JCPrizeOptimizationDetailBean bean = new JCPrizeOptimizationDetailBean();
            bean.setTeamName(betInfo);
            bean.setBetNum(optList.get(i).getBetNum());
            jcPrizeOptimizationDetailBeans.add(bean);
        }
        // A new adapter replaces the list contents on each successful response.
        detailAdapter = new PrizeOptDetailAdapter(this, jcPrizeOptimizationDetailBeans);
        prizeOptDetailListView.setAdapter(detailAdapter);
    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> list, String s) {

    }

    @Override
    public void errorCode_ERROR(String source, String s1, String s2, String requestCode) {
        // The error path dismisses the dialog without showing a message.
        AppUtil.dismissProgressDialog(progressDialog);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.backFinishBtn:
                    finish();
                    break;
                case R.id.prize_optimization_btn:
                    // Opens the ticket detail for the same orderId and goldLottery mode.
                    Intent intent = new Intent(this, JCPrizeOptTicketDetailActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("goldLottery",goldLottery);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart(ReturnBean returnBean, String requestTag) {
        if (this.requestCode.equals(requestTag)) {
            // Matching responses go to ResultHandler marked "single".
            presenter.sendBean(returnBean, "", "single");
        }
    }

    @Override
    public void onStop(ReturnBean returnBean, String requestTag) {


    }
}
