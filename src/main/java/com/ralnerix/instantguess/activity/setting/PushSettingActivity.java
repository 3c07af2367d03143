/*
 * Push settings screen with six on/off switches split into two groups, each group collapsible from
 * its title row. At start, initViews paints each switch from its saved "pushState" preference,
 * then LoadConfigTask fetches the server's settings in the background and overrides any switch
 * whose type, "1" to "6", comes back. A tap flips that switch's flag, repaints it, records "1" or
 * "0" and starts a SavePushStateTask that posts only that switch; on error code "0000" the new
 * state is also saved locally. The arrays switchButtons, switchItems, switchTypeItems,
 * switchIsOpen and switchKeys run in parallel, indexes 0 to 5 naming the same switch in each.
 */
package com.ralnerix.instantguess.activity.setting;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import api.RequestApi;

import util.JsonUtils;

import util.AppUtil;

import storage.PreferenceStore;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.model.ConfigStateBean;
import com.ralnerix.instantguess.model.ReturnBean;

import java.util.List;

/**
 * 推送设置
 */
public class PushSettingActivity extends BaseActivity implements View.OnClickListener{
	
	
	@Inject
	private RequestApi httpCommonInterfance;
	@BindView(R.id.commonBackBtn)
	Button commonBackBtn;
	@BindView(R.id.centerTopTitle)
	TextView centerTopTitle;
	@BindView(R.id.guessPushTitleLayout)
	RelativeLayout guessPushTitleLayout;
	@BindView(R.id.planPushTitleLayout)
	RelativeLayout planPushTitleLayout;
	@BindView(R.id.guessPushLayout)
	LinearLayout guessPushLayout;
	@BindView(R.id.planPushLayout)
	LinearLayout planPushLayout;
	@BindView(R.id.guessPushImage)
	ImageView guessPushImage;
	@BindView(R.id.planPushImage)
	ImageView planPushImage;
	@BindView(R.id.mainSwitchBtn)
	TextView mainSwitchBtn;// 总开关
	@BindView(R.id.guessPrizeBtn)
	TextView guessPrizeBtn;
	@BindView(R.id.matchBeginBtn)
	TextView matchBeginBtn;
	@BindView(R.id.no_disturb_btn)
	TextView noDisturbBtn;
	@BindView(R.id.expertBtn)
	TextView expertBtn;
	@BindView(R.id.intelligentBtn)
	TextView intelligentBtn;
	
	@Inject
	private PreferenceStore preferenceStore;
	
	/**
	 * Index of the switch that was last toggled. The save task captures it when it is created.
	 */
	private int currentIndex = 0;
	// 分组是否展开: [0] 竞猜推送, [1] 方案推送 ==== true:展开，false:关闭
	private boolean[] isExpand = {true, true};

	/**
	 * Filled in initSwitchStates in the order main switch, guess prize, match begin, no disturb,
	 * expert, intelligent, which every other array follows.
	 */
	private TextView[] switchButtons = new TextView[6];
	// 标志是否开启
	private String[] switchItems = new String[]{"0","0","0","0","0","0"};
	/**
	 * The server type for index i is i+1 as text; for example index 3, the no-disturb switch, is
	 * posted as type "4".
	 */
	private String[] switchTypeItems = {"1","2","3","4","5","6"};
	/**
	 * These starting values are replaced from preferences in initSwitchStates.
	 */
	private boolean[] switchIsOpen =  new boolean[]{true,true,true,true,true,true};
	/**
	 * Preference keys under the "pushState" group, one per index.
	 */
	private String[] switchKeys = {"mainSwitch","expertjdpush","datajdpush","noDisturbPush","expertPush","intelligentPush"};
	
	@Override
	protected void initConfig() {
		try {
			this.initViews();
			// Started after initViews, so server values, when they arrive, overwrite the ones read
			// from preferences; the "" argument is not used.
			new LoadConfigTask().execute("");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void initViews(){
		this.centerTopTitle.setText("推送设置");
		// Must fill switchButtons before any click or load result indexes into it.
		this.initSwitchStates();
		commonBackBtn.setVisibility(View.VISIBLE);
		bindListeners();
	}
	
	private void initSwitchStates(){
		switchButtons[0] = mainSwitchBtn;
		switchButtons[1] = guessPrizeBtn;
		switchButtons[2] = matchBeginBtn;
		switchButtons[3] = noDisturbBtn;
		switchButtons[4] = expertBtn;
		switchButtons[5] = intelligentBtn;
		for(int i = 0;i < 6;i++){
			// Each switch's saved state is read by its key, with true passed as the fallback
			// value.
			switchIsOpen[i] = this.preferenceStore.getBoolean("pushState",switchKeys[i],true);
			if(switchIsOpen[i]){
				this.switchButtons[i].setBackgroundResource(R.drawable.btn_open_bg);
			}else{
				this.switchButtons[i].setBackgroundResource(R.drawable.btn_close_bg);									
			}
		}
	}
	
	private void bindListeners(){
		this.commonBackBtn.setOnClickListener(this);
		this.guessPushTitleLayout.setOnClickListener(this);
		this.planPushTitleLayout.setOnClickListener(this);
		mainSwitchBtn.setOnClickListener(this);
		guessPrizeBtn.setOnClickListener(this);
		expertBtn.setOnClickListener(this);
		intelligentBtn.setOnClickListener(this);
		matchBeginBtn.setOnClickListener(this);
		noDisturbBtn.setOnClickListener(this);
	}
	
	// 根据接口获取到的数据初始化开关
	// type 1-6 依次对应 switchButtons[0]-[5]
	private void applyConfigStates(List<ConfigStateBean> configState){
		try {
			// A null or empty list turns every switch on screen open, but leaves switchItems and
			// the saved preferences unchanged.
			if(configState == null || configState.size() == 0){
				for(int i = 0;i < 6; i++){
					switchButtons[i].setBackgroundResource(R.drawable.btn_open_bg);
					switchIsOpen[i] = true;
				}
				return;
			}
			// Entries are matched by type alone; blank or unknown types are skipped, and if a type
			// repeats the last entry wins.
			for(int i = 0; i < configState.size();i++){
				if(TextUtils.isEmpty(configState.get(i).getType())){
				}else{
					if("1".equals(configState.get(i).getType())){
						applySwitchState(configState.get(i),switchButtons[0],0);
					}else if("2".equals(configState.get(i).getType())){
						applySwitchState(configState.get(i),switchButtons[1],1);
					}else if("3".equals(configState.get(i).getType())){
						applySwitchState(configState.get(i),switchButtons[2],2);
					}else if("4".equals(configState.get(i).getType())){
						applySwitchState(configState.get(i),switchButtons[3],3);
					}else if("5".equals(configState.get(i).getType())){
						applySwitchState(configState.get(i),switchButtons[4],4);
					}else if("6".equals(configState.get(i).getType())){
						applySwitchState(configState.get(i),switchButtons[5],5);
					}
				}
			}
		} catch (Exception e) {
			// A failure part way through leaves the entries already applied in place.
			e.printStackTrace();
		}
	}
	
	/**
	 * 根据返回值配置单个开关
	 * @param configState
	 * @param switchButton
	 * @param type
	 */
	private void applySwitchState(ConfigStateBean configState,TextView switchButton,int type){
		// Only "0" closes a switch; "1" or any other value, including null, opens it.
		if("0".equals(configState.getConfig())){
			switchButton.setBackgroundResource(R.drawable.btn_close_bg);
			switchIsOpen[type] = false;
		}else if("1".equals(configState.getConfig())){
			switchButton.setBackgroundResource(R.drawable.btn_open_bg);
			switchIsOpen[type] = true;
		}else{
			switchButton.setBackgroundResource(R.drawable.btn_open_bg);
			switchIsOpen[type] = true;
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.commonBackBtn:
			this.finish();
			break;
		case R.id.mainSwitchBtn:
			// Each case flips the flag first, because updateSwitch reads it to choose the picture
			// and the value to send.
			switchIsOpen[0] = !switchIsOpen[0];
			updateSwitch(0);
			break;
		case R.id.guessPushTitleLayout:
			toggleGuessPush();
			break;
		case R.id.guessPrizeBtn:
			switchIsOpen[1] = !switchIsOpen[1];
			updateSwitch(1);
			break;
		case R.id.matchBeginBtn:
			switchIsOpen[2] = !switchIsOpen[2];
			updateSwitch(2);
			break;
		case R.id.planPushTitleLayout:
			togglePlanPush();
			break;	
		case R.id.expertBtn:
			switchIsOpen[4] = !switchIsOpen[4];
			updateSwitch(4);
			break;
		case R.id.intelligentBtn:
			switchIsOpen[5] = !switchIsOpen[5];
			updateSwitch(5);
			break;
		case R.id.no_disturb_btn:
			switchIsOpen[3] = !switchIsOpen[3];
			updateSwitch(3);
			break;
		default:break;
		}
	}

	private void toggleGuessPush(){
		// isExpand[0] tracks the guess group; each tap swaps its arrow image and shows or hides
		// its rows.
		if(isExpand[0]){
			isExpand[0] = false;
			guessPushImage.setBackgroundResource(R.drawable.buy_jczq_title_down);
			guessPushLayout.setVisibility(View.GONE);
		}else{
			isExpand[0] = true;
			guessPushImage.setBackgroundResource(R.drawable.buy_jczq_title_up);
			guessPushLayout.setVisibility(View.VISIBLE);
		}
	}

	private void togglePlanPush(){
		// Same toggle as toggleGuessPush, driven by isExpand[1] for the plan group.
		if(isExpand[1]){
			isExpand[1] = false;
			planPushImage.setBackgroundResource(R.drawable.buy_jczq_title_down);
			planPushLayout.setVisibility(View.GONE);
		}else{
			isExpand[1] = true;
			planPushImage.setBackgroundResource(R.drawable.buy_jczq_title_up);
			planPushLayout.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 *  更新用户设置到服务器
	 * @param index
	 */
	private void updateSwitch(int index){
		// The save task gets no parameters. It captures currentIndex when created and reads switchItems when it runs.
		this.currentIndex = index;
		// For example, closing expertBtn sets switchIsOpen[4] false, paints it closed and stores
		// "0" in switchItems[4].
		if(switchIsOpen[index]){
			this.switchButtons[index].setBackgroundResource(R.drawable.btn_open_bg);
			this.switchItems[index] = "1";
		}else{
			this.switchButtons[index].setBackgroundResource(R.drawable.btn_close_bg);
			this.switchItems[index] = "0";
		}
		// Created after currentIndex is set, so the new task captures this index.
		new SavePushStateTask().execute("");
	}

	@Override
	protected int getContentView() {
		return R.layout.push_setting_layout;
	}
	
	/**
	 * 保存推送状态
	 *
	 */
	class SavePushStateTask extends AsyncTask<String , Boolean, ReturnBean>{

		/**
		 * The initialiser runs when the task is built on the UI thread, so a later tap on another
		 * switch cannot change which one this task posts.
		 */
		private final int taskIndex = currentIndex;

		@Override
		protected ReturnBean doInBackground(String... params) {
			return postSwitch(params);
		}

		@Override
		protected void onPostExecute(ReturnBean result) {
			handleSaveResult(result);
		}
		
		protected ReturnBean postSwitch(String... params){

			// Runs on the background thread; with taskIndex 4 it posts type "5" and the value
			// switchItems[4] holds at that moment.
			String result = httpCommonInterfance.updateConfig(switchTypeItems[taskIndex], switchItems[taskIndex]);

			// A reply that cannot be parsed can give null, which handleSaveResult ignores.
			return JsonUtils.fromJson(result, ReturnBean.class);
		}
		
		protected void handleSaveResult(ReturnBean result){
			super.onPostExecute(result);					
			if(result != null){
				if("0000".equals(result.getErrorCode())){
					ToastUtils.show(PushSettingActivity.this,"保存成功");
					// Only a "0000" reply writes the new state to preferences, which
					// initSwitchStates reads the next time the screen opens.
					preferenceStore.putBoolean("pushState", switchKeys[taskIndex], switchIsOpen[taskIndex]);
				}else if(AppUtil.handleSpecialCode(PushSettingActivity.this, result.getErrorCode(), result.getMessage())){
					
				}else{
					ToastUtils.showError(PushSettingActivity.this,result.getMessage().toString());					
				}
			}
		}
		
	}
	
	/**
	 * 获取推送设置数据
	 *
	 */
	class LoadConfigTask extends AsyncTask<String , Boolean, ReturnBean>{
		
		@Override
		protected ReturnBean doInBackground(String... params) {
			return fetchConfigStates(params);
		}

		@Override
		protected void onPostExecute(ReturnBean result) {
			handleConfigResult(result);
		}
		
		protected ReturnBean fetchConfigStates(String... params){

			// Fetches every switch's setting in one call on the background thread.
			String result = httpCommonInterfance.getConfig("");

			return JsonUtils.fromJson(result, ReturnBean.class);
		}
		
		protected void handleConfigResult(ReturnBean result){
			super.onPostExecute(result);					
			// Any other reply, or none, leaves the switches as painted from preferences.
			if(result != null && "0000".equals(result.getErrorCode())){
				// The result payload is parsed as a list of type and setting pairs before being
				// applied.
				List<ConfigStateBean> dataList = JsonUtils.parseList(result.getResult(), ConfigStateBean.class);
				applyConfigStates(dataList);
			}
		}
		
	}

	@Override
	protected Context getContext() {
		return this;
	}
}
