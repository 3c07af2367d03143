/*
 * Drives the "mine" tab: every resume reloads the stored user and shows the logged-in or
 * logged-out header. When logged in, it also requests personal center data, and in both cases it
 * posts a userCenter popup after 500 ms. Replies from onFetched or onProgress go with their
 * request tag to a ResultHandler bound to this activity, and errorCode_SUCCESS routes successful
 * results by tag either to saving the account and redrawing name and gold, or to version update
 * handling. Header views and menu rows navigate through navigateWithLogin, which sends logged-out
 * users to login with a request code. After a successful login, onActivityResult uses that code to
 * open the page first asked for. One progressDialog field serves both requests.
 */
package com.ralnerix.instantguess.activity.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callback.FetchListener;
import app.callback.ProgressListener;
import app.callbacks.ErrorCallback;
import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;
import app.popup.CommonPopWindow;
import app.popup.GoldExchangeDialog;

import presenter.ConfigPresenter;
import presenter.LiveDataPresenter;

import util.AppUtil;
import util.JsonUtils;
import util.NetworkUtils;
import util.PopupManager;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseFragmentActivity;
import com.ralnerix.instantguess.activity.goldlottery.MoneyDetailActivity;
import com.ralnerix.instantguess.activity.login.UserLoginActivity;
import com.ralnerix.instantguess.activity.order.BetRecordActivity;
import com.ralnerix.instantguess.activity.order.RecommendOrderListActivity;
import com.ralnerix.instantguess.activity.personal.GoldDetailActivity;
import com.ralnerix.instantguess.activity.personal.PersonInfoActivity;
import com.ralnerix.instantguess.activity.setting.MessageBackActivity;
import com.ralnerix.instantguess.activity.setting.SettingActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.adapter.PersonalAdapter;
import com.ralnerix.instantguess.component.CutCircleImgUtils;
import com.ralnerix.instantguess.component.ShapeBackGroundView;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.manager.MineMenuConfig;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserAccountBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;
import com.quanmincai.update.UpdateAgent;
import com.quanmincai.update.UpdateResponse;

import java.util.List;

/**
 * 我的页面
 */
public class TabMineActivity extends BaseFragmentActivity implements View.OnClickListener ,ResultCallback, ErrorCallback , ProgressListener, FetchListener, PersonalAdapter.OnItemClickListener {

    /**
     * Anchor view for both dialogs; it is package-visible so UserCenterPopTask can anchor the
     * userCenter alert on it.
     */
    @BindView(R.id.parentLayout)
    LinearLayout parentLayout;
    /**
     * onResume keeps exactly one of loginTopView and noLoginTopView visible, chosen by the login
     * state.
     */
    @BindView(R.id.loginTopView)
    LinearLayout loginTopView;
    @BindView(R.id.noLoginTopView)
    LinearLayout noLoginTopView;
    @BindView(R.id.personal_recycleView)
    RecyclerView personalRecycleView;
    @BindView(R.id.settingBtn)
    View settingBtn;
    @BindView(R.id.userName)
    TextView userName;
    /**
     * Shows the user's gold value, which is set in refreshUserInfo and cleared when logged out.
     */
    @BindView(R.id.userAccount)
    TextView userAccount;
    @BindView(R.id.rechargeBtn)
    ShapeTextView rechargeBtn;
    @BindView(R.id.accountLayout)
    ShapeBackGroundView accountLayout;
    @BindView(R.id.userHeadImage)
    CutCircleImgUtils userHeadImage;

    /**
     * Built from MineMenuConfig's menu in initRecyclerView; row taps return through onItemClick
     * with the row's menu key.
     */
    PersonalAdapter personalAdapter;
    /**
     * Package-visible so UserCenterPopTask can show the delayed userCenter alert through it.
     */
    @Inject
    PopupManager qmcPopWindowUtil;

    @Inject
    private CommonPopWindow commonPopWindow;// 通用提示popWindow
    @Inject
    private GoldExchangeDialog goldCanExPopWindow;// 金币可兑换劵popWindow

    @Inject
    private ConfigPresenter userCenterService; // 请求用户个人中心信息
    @Inject
    private LiveDataPresenter versionUpdateService; //版本更新接口
    /**
     * Replaced by userUtils.loadUser() on each resume; the requests, the header and the gold
     * dialog all read this field.
     */
    @Inject
    private UserBean userBean;
    @Inject
    protected ErrorMessageHandler qmcErrorHandler;// 接口请求失败，处理类
    @Inject
    private UserManager userUtils;// 用户信息工具类

    /**
     * Shared by the personal center and version update requests; it is dismissed in
     * saveAccountBean, on the update reply, or in errorCallBack.
     */
    private ProgressDialog progressDialog;
    private ResultHandler resultHandler = new ResultHandler(this);
    /**
     * Sent with the personal center request and compared in errorCode_SUCCESS to tell its reply
     * apart from the version update reply.
     */
    private String perCenterRequestTag = "tabMine_perCenter_req";//个人中心接口请求tag
    /**
     * Starts at zero, so the first back press always falls outside the 3000 ms window and only
     * shows the toast.
     */
    private long lastBackPressTime;// 记录上次按返回键的时间

    /**
     * The codes 1001 to 1011 go to the login screen from navigateWithLogin and are matched in
     * onActivityResult to open the target after login, so they must stay distinct.
     */
    private int requestSettingCode = 1001;// 设置
    private int requestLinkCode = 1002;// H5链接：金币规则
    private int requestBetRecordCode = 1003;// 投注记录
    private int requestGoldDetailCode = 1004;//金币明细
    private int requestLinkVCode = 1005;//H5链接：金币记录
    private int requestRechargeCode = 1006;//H5链接：购买金币
    private int requestMessageCode = 1007;//消息
    private int requestLinkYCode = 1008;//H5链接：我的礼物
    private int requestRecommendOrderCode = 1009;//推荐明细
    private int requestLinkHCode = 1010;//H5链接：我的优惠券
    private int requestMoneyDetailCode = 1011;//资金明细

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_layout;
    }

    @Override
    protected void initViews() {
        registerServiceListeners();
        initRecyclerView();
        setClickListeners();
    }


    //注册请求回调
    private void registerServiceListeners() {
        // Each service gets this activity twice: the casts select the ProgressListener and
        // FetchListener overloads of addListener, and the plain calls go through whichever other
        // overload accepts this activity.
        userCenterService.addListener((ProgressListener) this);
        userCenterService.addListener(this);
        versionUpdateService.addListener((FetchListener) this);
        versionUpdateService.addListener(this);
    }

    // 设置各个控件的点击事件
    private void setClickListeners() {
        // All six views share onClick, which tells them apart by view id.
        noLoginTopView.setOnClickListener(this);
        userName.setOnClickListener(this);
        settingBtn.setOnClickListener(this);
        rechargeBtn.setOnClickListener(this);
        accountLayout.setOnClickListener(this);
        userHeadImage.setOnClickListener(this);
    }

    private void initRecyclerView() {
        // Builds a vertical, non-reversed list; the adapter's rows and their keys come from
        // MineMenuConfig.buildMineMenu().
        personalAdapter = new PersonalAdapter(TabMineActivity.this, MineMenuConfig.buildMineMenu());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TabMineActivity.this, LinearLayoutManager.VERTICAL, false);
        personalRecycleView.setLayoutManager(linearLayoutManager);
        personalRecycleView.setAdapter(personalAdapter);
        personalAdapter.setOnItemClickListener(this);
    }


    /**
     * 显示用户个人中心信息
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Any exception in this block is printed and swallowed, leaving the views as far as they
        // had been updated.
        try {
            // The user is reloaded on every resume, so a login or logout done on another screen
            // shows up on returning here.
            userBean = userUtils.loadUser();
            if(userUtils.isLoggedIn()) {
                loginTopView.setVisibility(View.VISIBLE);
                noLoginTopView.setVisibility(View.GONE);
                // Shows the stored name and gold at once; requestPersonCenter then fetches fresh
                // account data, which redraws them on success.
                applyLoginState(true);
                requestPersonCenter();
            } else {
                loginTopView.setVisibility(View.GONE);
                noLoginTopView.setVisibility(View.VISIBLE);
                applyLoginState(false);
            }
            showUserCenterPopDelayed();//显示个人中心弹框
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*业务逻辑开始*/

    /**
     * 延迟显示个人中心弹框
     */
    private void showUserCenterPopDelayed() {
        new Handler().postDelayed(new UserCenterPopTask(this), 500);
    }

    // 请求个人中心信息
    private void requestPersonCenter() {
        // The reference is kept so that saveAccountBean or errorCallBack can close this dialog.
        progressDialog = AppUtil.showProgressDialog(context, true);
        // The tag comes back with the reply and selects the personal center branch in
        // errorCode_SUCCESS.
        userCenterService.loadConfig(userBean.getUserNo(), perCenterRequestTag);
    }

    // 用户登录与未登录，页面显示的区别
    private void applyLoginState(boolean perCenterRequestIsSuccess) {
        // onResume passes the login state here: true shows the stored name and gold, and false
        // clears both fields.
        if (perCenterRequestIsSuccess) {
            refreshUserInfo();
        } else {
            userName.setText("");
            userAccount.setText("");
        }
    }

    private void refreshUserInfo() {
        userName.setText(userBean.getNickName());
        userAccount.setText(userBean.getGold());
    }

    @Override
    public Context getContext() {
        return this;
    }

    // 再按返回键，关闭APP
    @Override
    public void onBackPressed() {
        try {
            // Example: a press at t=10000 ms stores that time; another press before t=13000
            // finishes all activities, while a later one shows the toast again and restarts the
            // window.
            if ((this.lastBackPressTime + 3000) > System.currentTimeMillis()) {
                qmActivityManager.finishAllActivities(context);
                super.onBackPressed();
            } else {
                ToastUtils.showToast(this, R.string.exit_app);
                lastBackPressTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.settingBtn: {// 设置
                navigateWithLogin(true, SettingActivity.class, requestSettingCode, "");
                break;
            }
            // Head image and user name fall through to one case, which behaves the same as the
            // logged-out header.
            case R.id.userHeadImage:// 头像
            case R.id.userName: {// 用户名
                openPersonInfoOrLogin();
                break;
            }
            case R.id.accountLayout: {// 金币布局
                showGoldExchangePopWindow("我的金币",getString(R.string.gold_exchange_tips),"我知道了",false);
                break;
            }
            case R.id.rechargeBtn: {// 去充值
                // If the user is logged out, requestRechargeCode makes onActivityResult open the
                // buy-gold page once login succeeds.
                navigateWithLogin(true, ActionDetailActivity.class, requestRechargeCode, AppConfig.buyGoldUrl);
                break;
            }
            case R.id.noLoginTopView: {// 未登录
                openPersonInfoOrLogin();
                break;
            }
        }
    }

    private void openPersonInfoOrLogin(){
        // Uses plain startActivity, so after logging in from here the user is not forwarded to the
        // profile page.
        if(userUtils.isLoggedIn()) {
            startActivity(new Intent(context, PersonInfoActivity.class));
        }else{
            startActivity(new Intent(context, UserLoginActivity.class));
        }
    }

    // 保存用户账户信息
    private void saveAccountBean(ReturnBean returnBean) {
        // The dialog is closed before parsing, so it goes away even if parsing throws.
        AppUtil.dismissProgressDialog(progressDialog);
        // The result string becomes a UserAccountBean, which is attached to userBean and persisted
        // through userUtils.
        UserAccountBean userAccountBean = JsonUtils.fromJson(returnBean.getResult(), UserAccountBean.class);
        userBean.setUserAccountBean(userAccountBean);
        userUtils.saveUser(userBean);
    }

    @Override
    public void onFetched(ReturnBean childrenBean, String tag) {
        // Fetch and progress replies pass the bean and tag on with the same "single" mode, so both
        // are handled alike.
        resultHandler.sendBean(childrenBean, tag, "single");// 把返回的bean交由handler处理
    }

    @Override
    public void onProgress(ReturnBean childrenBean, String tag) {
        resultHandler.sendBean(childrenBean, tag, "single");
    }

    @Override
    public void errorCallBack(String errorCode, String errorMessage, String errorDetail,String requestTag) {
        // Closes any progress dialog of either request before the failure is reported.
        AppUtil.dismissProgressDialog(progressDialog);
        // The error handler gets this activity as its context before it reports the error.
        qmcErrorHandler.setContext((Context) this);
        qmcErrorHandler.sendErrorMessage(errorCode, errorMessage, errorDetail,requestTag);
    }

    // 根据tag，处理接口请求成功的相应结果
    @Override
    public void errorCode_SUCCESS(BaseBean bean, String requestTag) {
        // Only two tags are handled here, perCenterRequestTag and "versionUpdate"; replies with
        // other tags are ignored.
        if (perCenterRequestTag.equals(requestTag)) {// 用户中心的信息
            // The bean is cast to ReturnBean, so personal center replies must be of that type.
            saveAccountBean((ReturnBean) bean);
            refreshUserInfo();
        } else if ("versionUpdate".equals(requestTag)) {// 版本升级
            // Update replies close the dialog here, while personal center replies close it inside
            // saveAccountBean.
            AppUtil.dismissProgressDialog(progressDialog);
            handleUpdateResponse(bean);
        }
    }

    // 接口请求失败的处理方法
    @Override
    public void errorCode_ERROR(String errorCode, String errorMessage, String errorDetail, String requestTag) {

    }

    // 批量处理
    @Override
    public void errorCode_SUCCESS(List<BaseBean> beanList, String tag) {

    }

    // 处理“版本更新”接口的返回结果
    private void handleUpdateResponse(BaseBean bean) {
        // Parsing failures and exceptions from the update calls are printed and swallowed by the
        // catch below.
        try {
            UpdateResponse updateResponse = JsonUtils.fromJson(((ReturnBean) bean).getResult(), UpdateResponse.class);
            // A null parse result is skipped without any message.
            if (updateResponse != null) {
                // Tag "0" means a newer version exists and starts the update; any other tag shows
                // that the app is already current.
                if ("0".equals(updateResponse.getTag())) {// 有版本更新
                    UpdateAgent.setUpdateResponse(updateResponse);
                    UpdateAgent.update(this);
                } else {
                    ToastUtils.showMessage(this, "当前已是最新版本");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 处理actitity的返回事件，即startActivityForResult(...)方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK is handled, so a cancelled login opens nothing.
        if (resultCode == Activity.RESULT_OK) {

            // Each branch opens the page that navigateWithLogin would have opened for the same
            // request code, with the same linkUrl extra where needed.
            if (requestCode == requestSettingCode) {// 设置
                startActivity(new Intent(context, SettingActivity.class));
            } else if (requestCode == requestLinkCode) {// H5链接：金币规则
                Intent intent1 = new Intent(context, ActionDetailActivity.class);
                intent1.putExtra("linkUrl", AppConfig.goldIndexUrl);
                startActivity(intent1);
            } else if (requestCode == requestBetRecordCode) {// 投注记录
                startActivity(new Intent(context, BetRecordActivity.class));
            } else if (requestCode == requestMoneyDetailCode) {// 资金明细
                startActivity(new Intent(context, MoneyDetailActivity.class));
            } else if (requestCode == requestRecommendOrderCode) {// 推荐明细
                startActivity(new Intent(context, RecommendOrderListActivity.class));
            } else if (requestCode == requestLinkVCode) {// H5链接：金币记录
                Intent intent1 = new Intent(context, ActionDetailActivity.class);
                intent1.putExtra("linkUrl", AppConfig.goldRecordingUrl);
                startActivity(intent1);
            } else if (requestCode == requestLinkYCode) {// H5链接：我的礼物
                Intent intent1 = new Intent(context, ActionDetailActivity.class);
                intent1.putExtra("linkUrl", AppConfig.myGiftsUrl);
                startActivity(intent1);
            } else if (requestCode == requestGoldDetailCode) {// 我的金币明细
                startActivity(new Intent(context, GoldDetailActivity.class));
            } else if (requestCode == requestMessageCode) {// 消息
                startActivity(new Intent(context, MessageBackActivity.class));
            } else if (requestCode == requestLinkHCode) {// H5链接：我的优惠券
                Intent intent1 = new Intent(context, ActionDetailActivity.class);
                intent1.putExtra("linkUrl", AppConfig.couponUrl);
                startActivity(intent1);
            } else if (requestCode == requestRechargeCode) {// H5链接：购买金币
                Intent intent1 = new Intent(context, ActionDetailActivity.class);
                intent1.putExtra("linkUrl", AppConfig.buyGoldUrl);
                startActivity(intent1);
            }
        }
    }

    // 根据item菜单项的key，进行相应的跳转
    @Override
    public void onItemClick(View v, String menuKey, int position) {
        // Menu keys are matched by index into MineMenuConfig.menuKeys, so reordering that array
        // changes which page each row opens.
        if (MineMenuConfig.menuKeys[0].equals(menuKey)) {// 推荐明细
            navigateWithLogin(true, RecommendOrderListActivity.class, requestRecommendOrderCode, "");
        } else if (MineMenuConfig.menuKeys[1].equals(menuKey)) {// 我的金币
            navigateWithLogin(true,GoldDetailActivity.class,requestGoldDetailCode,"");
        } else if (MineMenuConfig.menuKeys[2].equals(menuKey)) {// 我的礼物
            navigateWithLogin(true, ActionDetailActivity.class, requestLinkYCode, AppConfig.myGiftsUrl);
        } else if (MineMenuConfig.menuKeys[3].equals(menuKey)) {// 优惠券
            navigateWithLogin(true, ActionDetailActivity.class, requestLinkHCode, AppConfig.couponUrl);
        } else if (MineMenuConfig.menuKeys[4].equals(menuKey)) {// 金币规则
            // Gold rules and customer service open without requiring login.
            navigateWithLogin(false, ActionDetailActivity.class, requestLinkCode, AppConfig.goldIndexUrl);
        } else if (MineMenuConfig.menuKeys[5].equals(menuKey)) {// 金币记录
            navigateWithLogin(true, ActionDetailActivity.class, requestLinkVCode, AppConfig.goldRecordingUrl);
        } else if (MineMenuConfig.menuKeys[6].equals(menuKey)) {// 消息
            navigateWithLogin(true, MessageBackActivity.class,requestMessageCode, "");
        }else if (MineMenuConfig.menuKeys[7].equals(menuKey)) {// 客服
            // The -1 request code is never used, because with needLogin false no activity is
            // started for a result.
            navigateWithLogin(false, ActionDetailActivity.class,-1, AppConfig.customerServiceUrl);
        }
    }

    // 请求版本更新信息
    private void checkVersionUpdate() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            progressDialog = AppUtil.showProgressDialog(this, true);
            versionUpdateService.loadLiveData("versionUpdate");
        } else {
            ToastUtils.showMessage(this, "网络已断开，请检查网络设置");
        }
    }

    // 拨打电话
    private void dialHotline() {
        try {
            Intent intentPhone = new Intent(Intent.ACTION_DIAL,
                    Uri.parse(new StringBuilder().append("tel:").append("400-0000-000").toString()));
            intentPhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intentPhone);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 根据是否登陆，进行相应的跳转
    private void navigateWithLogin(boolean needLogin, Class linkType, int requestCode, String linkUrl) {
        Intent intent = new Intent();
        // For a logged-out user, needLogin true starts only the login screen for a result; the
        // target opens later from onActivityResult if the code matches a branch there.
        if (needLogin) {
            if(userUtils.isLoggedIn()) {
                intent.setClass(context, linkType);
                // linkUrl is added as the "linkUrl" extra only when it is non-empty, so pages
                // without a link get no extra.
                if (!TextUtils.isEmpty(linkUrl)) {
                    intent.putExtra("linkUrl", linkUrl);
                }
                startActivity(intent);
            } else {
                intent.setClass(context, UserLoginActivity.class);
                startActivityForResult(intent, requestCode);
            }
        } else {
            if (!TextUtils.isEmpty(linkUrl)) {
                intent.putExtra("linkUrl", linkUrl);
            }
            intent.setClass(context, linkType);
            startActivity(intent);
        }
    }

    /**
     * 显示提示弹出框
     */
    public void showCommonPopWindow(String title, String prompt, String okText, boolean isShowOkCancel) {
        // show() runs before refreshView, setOkText and setListener, so those three act on the
        // window already shown.
        commonPopWindow.setShowOkCancel(isShowOkCancel);
        commonPopWindow.setTitleAndPrompt(title, prompt);
        commonPopWindow.show(parentLayout);
        commonPopWindow.refreshView();
        commonPopWindow.setOkText(okText);
        commonPopWindow.setListener(new CommonPopWindowListener(this));
    }

    /**
     * 显示金币兑换券弹出框
     */
    public void showGoldExchangePopWindow(String title, String prompt, String okText, boolean isShowOkCancel) {
        goldCanExPopWindow.setShowOkCancel(isShowOkCancel);
        goldCanExPopWindow.setTitleAndPrompt(title, prompt);
        // The dialog gets the current userBean, which is the one loaded on the last resume.
        goldCanExPopWindow.setUserBean(userBean);
        goldCanExPopWindow.show(parentLayout);
        goldCanExPopWindow.setOkText(okText);
        goldCanExPopWindow.setListener(new GoldCanExPopWindowListener(this));
    }

    /*业务逻辑结束*/

}
