/*
 * Shows the 'mine' tab, with a header that switches between logged-in and logged-out views, a menu
 * list built by MineMenuHelper, and buttons for settings and recharge. On each resume the saved
 * user is reloaded, and for a logged-in user the user-center config is requested with
 * perCenterTag. Version checks are requested with the 'versionUpdate' tag. Both services reply
 * through onProgress or onFetched, which pass the result to a ResultHandler, and errorCode_SUCCESS
 * routes it by tag. Screens that need a login open the login screen for a result first, and
 * onActivityResult opens the screen first asked for once login returns RESULT_OK.
 */
package com.ralnerix.instantguess.passpage;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

import presenter.ConfigPresenter;
import presenter.LiveDataPresenter;

import util.AppUtil;
import util.JsonUtils;
import util.NetworkUtils;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseFragmentActivity;
import com.ralnerix.instantguess.activity.login.UserLoginActivity;
import com.ralnerix.instantguess.activity.order.BetRecordActivity;
import com.ralnerix.instantguess.activity.personal.GoldDetailActivity;
import com.ralnerix.instantguess.activity.personal.PersonInfoActivity;
import com.ralnerix.instantguess.activity.setting.AboutActivity;
import com.ralnerix.instantguess.activity.setting.MessageBackActivity;
import com.ralnerix.instantguess.activity.setting.SettingActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.adapter.PersonalAdapter;
import com.ralnerix.instantguess.component.ShapeBackGroundView;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserAccountBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;
import com.quanmincai.update.UpdateAgent;
import com.quanmincai.update.UpdateResponse;

import java.util.List;

public class PassTabMineActivity extends BaseFragmentActivity implements View.OnClickListener, ResultCallback, ErrorCallback, ProgressListener, FetchListener, PersonalAdapter.OnItemClickListener {
    @BindView(R.id.accountLayout)
    ShapeBackGroundView accountLayout;
    PersonalAdapter personalAdapter;
    private ProgressDialog progressDialog;
    /**
     * Time in ms of the last back press that only showed the exit toast. It starts at 0.
     */
    private long lastBackPressTime;
    @BindView(R.id.loginTopView)
    LinearLayout loginTopView;
    @BindView(R.id.noLoginTopView)
    LinearLayout noLoginTopView;
    @BindView(R.id.personal_recycleView)
    RecyclerView personalRecycleView;
    @Inject
    protected ErrorMessageHandler qmcErrorHandler;
    @BindView(R.id.rechargeBtn)
    ShapeTextView rechargeBtn;
    @BindView(R.id.settingBtn)
    View settingBtn;
    @BindView(R.id.userAccount)
    TextView userAccount;
    @Inject
    private UserBean userBean;
    @Inject
    private ConfigPresenter userCenterService;
    @BindView(R.id.userName)
    TextView userName;
    @Inject
    private UserManager userUtils;
    @Inject
    private LiveDataPresenter versionUpdateService;
    /**
     * Results from both services are handed to this handler, which is built with this activity as
     * its callback.
     */
    private ResultHandler presenter = new ResultHandler(this);
    /**
     * Tag sent with the user-center request. errorCode_SUCCESS compares against it to tell that
     * reply apart from a version check.
     */
    private String perCenterTag = "tabMine_perCenter_req";
    /**
     * Request codes used when the login screen is opened for a result. onActivityResult maps each
     * one back to the screen the user first asked for.
     */
    private int settingRequestCode = 1001;
    private int actionRequestCode = 1002;
    private int betRecordRequestCode = 1003;
    private int goldDetailRequestCode = 1004;
    private int rechargeActionRequestCode = 1005;
    private int rechargeRequestCode = 1006;
    private int messageBackRequestCode = 1007;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_layout;
    }

    @Override
    protected void initViews() {
        this.bindServices();
        this.initRecyclerView();
        this.bindListeners();
    }

    private void bindServices() {
        // Registers this activity as the listener on both services. Every request this activity
        // sends relies on these listeners to get its reply or error back.
        this.userCenterService.setProgressListener(this);
        this.userCenterService.setErrorCallback(this);
        this.versionUpdateService.setFetchListener(this);
        this.versionUpdateService.register(this);
    }

    private void bindListeners() {
        // Visibility 8 is View.GONE, so the recharge button and the account panel start hidden,
        // although the recharge click handler is still attached.
        this.rechargeBtn.setVisibility(8);
        this.accountLayout.setVisibility(8);
        this.loginTopView.setOnClickListener(this);
        this.noLoginTopView.setOnClickListener(this);
        this.settingBtn.setOnClickListener(this);
        this.rechargeBtn.setOnClickListener(this);
    }

    private void initRecyclerView() {
        this.personalAdapter = new PersonalAdapter(this, MineMenuHelper.buildMenuItems());
        // Orientation 1 is vertical, and the list is not reversed.
        this.personalRecycleView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.personalRecycleView.addItemDecoration(new ListSpacingDecoration(this));
        this.personalRecycleView.setAdapter(this.personalAdapter);
        this.personalAdapter.setOnItemClickListener(this);
    }

    protected void onResume() {
        super.onResume();

        try {
            // The user is reloaded on every resume, so a login or logout made on another screen
            // shows up on return. Visibility 0 is VISIBLE and 8 is GONE.
            this.userBean = this.userUtils.loadUser();
            if(this.userUtils.isLoggedIn()) {
                this.loginTopView.setVisibility(0);
                this.noLoginTopView.setVisibility(8);
                this.updateUserInfo(true);
                // Account details are fetched only for a logged-in user, because the request is
                // keyed by the user number.
                this.loadUserCenter();
            } else {
                this.loginTopView.setVisibility(8);
                this.noLoginTopView.setVisibility(0);
                this.updateUserInfo(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void loadUserCenter() {
        // The dialog field is overwritten on each request. A user-center reply, an error callback
        // or a version reply each dismiss whichever dialog it holds at that moment.
        this.progressDialog = AppUtil.showProgressDialog(this.context, true);
        this.userCenterService.loadConfig(this.userBean.getUserNo(), this.perCenterTag);
    }

    private void updateUserInfo(boolean isLoggedIn) {
        if(isLoggedIn) {
            this.showUserInfo();
        } else {
            this.userName.setText("");
            this.userAccount.setText("");
        }

    }

    private void showUserInfo() {
        this.userName.setText(this.userBean.getNickName());
        // This is called again after saveUserAccount stores the fetched account data in the bean
        // and saves it.
        this.userAccount.setText(this.userBean.getGold());
    }

    public Context getContext() {
        return this;
    }

    public void onBackPressed() {
        try {
            // Two presses within 3000 ms exit. A press at 10000 stores that time, a press at 12000
            // then exits because 13000 > 12000, and a press at 14000 would instead show the toast
            // again and restart the window. Because the field starts at 0, the first press only
            // shows the toast.
            if(this.lastBackPressTime + 3000L > System.currentTimeMillis()) {
                // The activity manager's exit runs before the default back handling.
                this.qmActivityManager.exit(this.context);
                super.onBackPressed();
            } else {
                ToastUtils.showToast(this, R.string.exit_app);
                this.lastBackPressTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.loginTopView:
                this.onLoginClick();
                break;
            case R.id.noLoginTopView:
                this.onLoginClick();
                break;
            case R.id.rechargeBtn:
                // Recharge requires a login and passes the buy-gold URL to the web screen as
                // 'linkUrl'.
                this.startTargetActivity(true, ActionDetailActivity.class, this.rechargeRequestCode, AppConfig.buyGoldUrl);
                break;
            case R.id.settingBtn:
                this.startTargetActivity(true, SettingActivity.class, this.settingRequestCode, "");
        }

    }

    private void onLoginClick() {
        // Both header views lead here, and the destination depends on the login state at click
        // time, not on which header was shown.
        if(this.userUtils.isLoggedIn()) {
            this.startActivity(new Intent(this.context, PersonInfoActivity.class));
        } else {
            this.startActivity(new Intent(this.context, UserLoginActivity.class));
        }

    }

    private void saveUserAccount(ReturnBean bean) {
        // Closes the dialog opened by loadUserCenter, then parses the result JSON and saves the
        // bean, so later resumes load the updated account.
        AppUtil.dismissProgressDialog(this.progressDialog);
        UserAccountBean accountBean = JsonUtils.fromJson(bean.getResult(), UserAccountBean.class);
        this.userBean.setUserAccountBean(accountBean);
        this.userUtils.saveUser(this.userBean);
    }

    public void onFetched(ReturnBean bean, String methodTag) {
        // Version-check replies arrive here and user-center replies arrive through onProgress.
        // Both are sent in the same 'single' mode and told apart later by tag.
        this.presenter.sendBean(bean, methodTag, "single");
    }

    public void onProgress(ReturnBean bean, String methodTag) {
        this.presenter.sendBean(bean, methodTag, "single");
    }

    public void errorCallBack(String methodTag, String errorCode, String errorMessage, String exceptionMsg) {
        // Any error reported by the user-center service closes the current dialog. The details are
        // then passed to the shared error handler, after it is given this activity as its context.
        AppUtil.dismissProgressDialog(this.progressDialog);
        this.qmcErrorHandler.setContext(this);
        this.qmcErrorHandler.sendErrorMessage(methodTag, errorCode, errorMessage, exceptionMsg);
    }

    public void errorCode_SUCCESS(BaseBean bean, String methodTag) {
        // Routing by tag: the user-center reply refreshes the stored account and the header, while
        // a version reply closes the dialog and checks the update.
        if(this.perCenterTag.equals(methodTag)) {
            this.saveUserAccount((ReturnBean)bean);
            this.showUserInfo();
        } else if("versionUpdate".equals(methodTag)) {
            AppUtil.dismissProgressDialog(this.progressDialog);
            this.handleVersionUpdate(bean);
        }

    }

    public void errorCode_SUCCESS(List<BaseBean> list, String methodTag) {
    }

    public void errorCode_ERROR(String methodTag, String errorCode, String errorMessage, String exceptionMsg) {
    }

    private void handleVersionUpdate(BaseBean bean) {
        try {
            UpdateResponse updateResponse = JsonUtils.fromJson(((ReturnBean)bean).getResult(), UpdateResponse.class);
            if(null != updateResponse) {
                // Tag '0' starts the interactive update flow, unlike the main tab's silent one.
                // Any other tag shows a toast saying the app is already current, and a null parse
                // result does nothing.
                if("0".equals(updateResponse.getTag())) {
                    UpdateAgent.setUpdateResponse(updateResponse);
                    UpdateAgent.update(this);
                } else {
                    ToastUtils.showToastMessage(this, "当前已是最新版本");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK, so a cancelled login opens nothing. For example, tapping settings while
        // logged out starts login with code 1001, and a successful login then opens
        // SettingActivity.
        if(resultCode == -1) {
            if(requestCode == this.settingRequestCode) {
                this.startActivity(new Intent(this.context, SettingActivity.class));
            } else if(requestCode == this.actionRequestCode) {
                Intent intent3 = new Intent(this.context, ActionDetailActivity.class);
                intent3.putExtra("linkUrl", AppConfig.goldIndexUrl);
                this.startActivity(intent3);
            } else if(requestCode == this.betRecordRequestCode) {
                this.startActivity(new Intent(this.context, BetRecordActivity.class));
            } else if(requestCode == this.rechargeActionRequestCode) {
                Intent intent1 = new Intent(this.context, ActionDetailActivity.class);
                intent1.putExtra("linkUrl", AppConfig.goldRecordingUrl);
                this.startActivity(intent1);
            } else if(requestCode == this.goldDetailRequestCode) {
                this.startActivity(new Intent(this.context, GoldDetailActivity.class));
            } else if (requestCode == messageBackRequestCode) {
                this.startActivity(new Intent(this.context, MessageBackActivity.class));
            }
        }

    }

    public void onItemClick(View view, String key, int itemCode) {
        // Dispatch depends on each key's position in MineMenuHelper.menuKeys, so reordering that
        // array changes which action a row runs. A key that matches none of the four does nothing.
        if(MineMenuHelper.menuKeys[0].equals(key)) {
            this.checkUpdate();
        } else if (MineMenuHelper.menuKeys[1].equals(key)) {
            this.startTargetActivity(true, MessageBackActivity.class, messageBackRequestCode, "");
        } else if(MineMenuHelper.menuKeys[2].equals(key)) {
            this.callService();
        } else if(MineMenuHelper.menuKeys[3].equals(key)) {
            // About opens without a login check, so its -1 request code is never passed to
            // startActivityForResult.
            this.startTargetActivity(false, AboutActivity.class, -1, "");
        }

    }

    private void checkUpdate() {
        // Without a network connection no request is sent and no dialog is shown, only a toast.
        if(NetworkUtils.isNetworkConnected(this)) {
            this.progressDialog = AppUtil.showProgressDialog(this, true);
            this.versionUpdateService.loadLiveData("versionUpdate");
        } else {
            ToastUtils.showToastMessage(this, "网络已断开，请检查网络设置");
        }

    }

    private void callService() {
        try {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed.
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(new StringBuilder().append("tel:").append("400-000-0000").toString()));
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(268435456);
            this.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * There are three cases. If a login is needed and present, the target starts directly. If a
     * login is needed but absent, the login screen opens for a result under requestCode. If no
     * login is needed, the target starts directly. The 'linkUrl' extra is added only for a
     * non-empty URL.
     */
    private void startTargetActivity(boolean needLogin, Class target, int requestCode, String linkUrl) {
        Intent intent = new Intent();
        if(needLogin) {
            if(this.userUtils.isLoggedIn()) {
                intent.setClass(this.context, target);
                if(!TextUtils.isEmpty(linkUrl)) {
                    intent.putExtra("linkUrl", linkUrl);
                }

                this.startActivity(intent);
            } else {
                intent.setClass(this.context, UserLoginActivity.class);
                // Neither the target class nor the URL is carried to the login screen, so
                // onActivityResult has to rebuild the destination from requestCode alone.
                this.startActivityForResult(intent, requestCode);
            }
        } else {
            if(!TextUtils.isEmpty(linkUrl)) {
                intent.putExtra("linkUrl", linkUrl);
            }

            intent.setClass(this.context, target);
            this.startActivity(intent);
        }

    }

}
