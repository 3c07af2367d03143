/*
 * Lets the user pick which leagues to show in a match list from a grid of toggle buttons, three
 * per row, built from the comma-separated league names in the intent. The lottery number from the
 * intent decides which shared selection list is read and refilled, the "NBA" tab label, and
 * whether the sort radio group shows. The three tabs (all, league, invert) reset the button states
 * and the hasSelection flag that gates the confirm button. Confirm refills the shared list, sets
 * RESULT_OK with the chosen tab index, saves the sort order and closes; with nothing selected it
 * shows a toast and stays open.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.BasketBallActivity;
import com.ralnerix.instantguess.component.MyButton;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.manager.ActivityStackManager;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import storage.PreferenceStore;
import roboguice.inject.InjectView;
import util.BetUtils;
import util.DensityUtil;
import util.LotteryTypeUtils;

public class JCEventFilterActivity extends BaseActivity implements View.OnClickListener{

	@InjectView(R.id.buy_jc_event_filter_ok)
	private Button confirmButton;

	@InjectView(R.id.cancelButton)
	private Button cancelButton;

	@InjectView(R.id.jc_event_selected_all)
	private TextView selectedAllText;

	@InjectView(R.id.jc_event_league)
	private TextView leagueText;

	@InjectView(R.id.jc_event_selected_cancel)
	private TextView cancelSelectedText;

	@InjectView(R.id.jc_event_selected_all_line)
	private View selectedAllLine;

	@InjectView(R.id.jc_event_selected_cancel_line)
	private View cancelSelectedLine;

	@InjectView(R.id.jc_event_league_line)
	private View leagueLine;

	@InjectView(R.id.buy_jc_event_filter_layout)
	private LinearLayout buyFilterLayout;

	@InjectView(R.id.filterRadioGroup)
	private RadioGroup filterRadioGroup;

	@InjectView(R.id.defaultSortBtn)
	private RadioButton defaultSortBtn;

	@InjectView(R.id.hotSortBtn)
	private RadioButton hotSortBtn;

	@InjectView(R.id.filterLayout)
	private RelativeLayout filterLayout;

	@Inject
	private PreferenceStore shellRW;

	@Inject
	private BetUtils publicMethod;

	@Inject
	private ActivityStackManager qmcActivityManager;

	/**
	 * Read from the "lotNo" extra; it picks the shared list, the league tab's matching rule and
	 * the layout height.
	 */
	private String lotNo;

	/**
	 * League names in intent order; eventNames[i] always belongs to buttons[i], and confirm relies
	 * on that pairing.
	 */
	private String[] eventNames = new String[0];

	/**
	 * Stays null when the leagues extra is empty, because addButtons then never runs.
	 */
	private MyButton[] buttons;

    private int screenWidth = 0;

	private int buttonWidth = 0;

	private int buttonHeight = 0;

	private int horizontalGap = 0;

	private int topGap = 0;

	private int bottomGap = 0;

	private LayoutInflater inflater;

	private int buttonTextSize = 14;

	/**
	 * Pair handed to MyButton.initBg for each league button.
	 */
	private int[] buttonBackgrounds = {R.drawable.common_btn_normal,R.drawable.common_btn_click};

	/**
	 * Indexed 0 = select all, 1 = league, 2 = invert, the same values selectedEventIndex takes.
	 */
	private TextView[] tabTexts = new TextView[3];

	private View[] tabIndicators = new View[3];

	/**
	 * Starts from the "selectedEventIndex" extra (default 0), follows tab clicks, and is returned
	 * in the result intent.
	 */
	private int selectedEventIndex = 0;

	/**
	 * Gates confirm. The all tab sets it true; the league and invert tabs clear it, then
	 * setButtonState raises it again for any button left pressed.
	 */
	boolean hasSelection = true;

	private int normalTextColor = 0;

	/**
	 * Index 0 is the normal text colour and index 1 the highlight colour; initColors fills both
	 * before any button gets the array.
	 */
	private int[] textColors = new int[2];

	/**
	 * Stays null for a league-based lottery that isn't basketball; then confirm changes no list
	 * and sets no result.
	 */
	private List<String> selectedLeagues;

	/**
	 * Preference value for the sort choice; only "jczqhot" selects the hot sort button, and any
	 * other value selects the default.
	 */
	String sortOrder = "jczqdef";

	@Override
	protected int getContentView() {
		return R.layout.buy_jc_event_filter_layout;
	}

	@Override
	protected Context getContext() {
		return this;
	}

	@Override
	protected void initConfig() {
		inflater = LayoutInflater.from(this);
		Intent i = getIntent();
        // Must run first, because initSelectedLeagues and adjustLayoutHeight both branch on lotNo.
        readLotNo();
		String leagues = i.getStringExtra(JCBaseActivity.leaguesKey);
		selectedEventIndex = i.getIntExtra("selectedEventIndex", 0);
		// Runs before addButtons because each button's first pressed state is copied from this
		// list.
		initSelectedLeagues();
		// Sizes and colours must be set before addButtons, because createButtonRow reads
		// buttonWidth, the gaps and textColors.
		initSizes();
		initColors();
		if(TextUtils.isEmpty(leagues)==false){
			// For example, "A,B,C,D" gives four names and four buttons, laid out as one row of
			// three and one row of one.
			this.eventNames = leagues.split(",");
			this.buttons = new MyButton[eventNames.length];
			addButtons(this.buyFilterLayout,this.buttons);
		}
	    // Also calls updateTabs, so the tab from the intent is highlighted when the screen opens.
	    bindListeners();
	    loadSortOrder();
	    adjustLayoutHeight();
	    qmcActivityManager.pushActivity(this);
	}

	private void initSelectedLeagues(){
		 // Basketball is tested first, so a basketball lotNo uses the basketball list even if it
		 // would also count as league-based.
		 if(LotteryTypeUtils.isBasketball(lotNo)){
			 selectedLeagues = BasketBallActivity.selectedLeagues;
		 }else if(!LotteryTypeUtils.isLeagueBased(lotNo)){
			 selectedLeagues = JCBaseActivity.selectedLeagues;
		 }
	}

	private void readLotNo(){
         lotNo = getIntent().getStringExtra("lotNo");
         if(LotteryTypeUtils.isBasketball(lotNo)){
        	 leagueText.setText("NBA");
         }
	}

	private void adjustLayoutHeight(){
		 try {
			 // The cast only works while filterLayout sits in a LinearLayout; any exception is
			 // printed and the height stays as laid out.
			 LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) filterLayout.getLayoutParams();
			 if(LotteryTypeUtils.isJczq(lotNo)){
				 filterRadioGroup.setVisibility(View.VISIBLE);
				 // 410 dp leaves room for the sort radio group, which only JCZQ shows; other
				 // lotteries get 360 dp.
				 params.height=DensityUtil.dpToPx(410,this);
			 }else{
				 filterRadioGroup.setVisibility(View.GONE);
				 params.height=DensityUtil.dpToPx(360,this);
			 }
			 filterLayout.setLayoutParams(params);
		 } catch (Exception e) {
			e.printStackTrace();
		 }

	}
	private void initColors(){
		 normalTextColor = getResources().getColor(R.color.jc_item_text_bg);
		 textColors[0] = normalTextColor;
		 textColors[1] = getResources().getColor(R.color.popwindow_filter_text_color);

	}

	/**
	 * 绑定监听器
	 */
	private void bindListeners(){
		 confirmButton.setOnClickListener(this);
		 selectedAllText.setOnClickListener(this);
		 cancelSelectedText.setOnClickListener(this);
		 leagueText.setOnClickListener(this);
		 cancelButton.setOnClickListener(this);
		 tabTexts[0] = selectedAllText;
		 tabTexts[1] = leagueText;
		 tabTexts[2] = cancelSelectedText;
		 tabIndicators[0] = selectedAllLine;
		 tabIndicators[1] = leagueLine;
		 tabIndicators[2] = cancelSelectedLine;
		 updateTabs();

	}
	/**
	 * 设置每个按钮的宽高边距等
	 */
	private void initSizes(){
		this.screenWidth = publicMethod.getScreenWidth(context);
		// Three buttons share the screen width minus 62 dp for margins; for example, if the screen
		// is 1080 px and dpToPx(62) is 186, each button is (1080 - 186) / 3 = 298 px.
		this.buttonWidth = (this.screenWidth-publicMethod.dpToPx(62, context))/3;
		this.horizontalGap = publicMethod.dpToPx(8, context);
		this.topGap = publicMethod.dpToPx(3, context);
		this.bottomGap = publicMethod.dpToPx(8, context);
		this.buttonHeight = publicMethod.dpToPx(45, context);
		this.buttonTextSize = publicMethod.dpToPx(14, context);
	}
	/**
	 * 按钮(联赛);
	 * @param totalLayout
	 * @param buttons
	 */
	private void addButtons(LinearLayout totalLayout,MyButton[] buttons){
		 // Builds full rows of three, then one row for any remainder. For example, 7 names give
		 // rows covering indices 0–2 and 3–5, then a row holding index 6. With fewer than 3 names
		 // a single short row is added, and with 0 names that row is empty.
		 int len = 0;
		 final int sidsEachLine = 3;
		 if(this.eventNames!=null){
			 len = this.eventNames.length;
		 }
		 int remainder = len % sidsEachLine;
		 if(len<sidsEachLine){
			 LinearLayout eventLayout = createButtonRow(len, 0, buttons, sidsEachLine);
			 totalLayout.addView(eventLayout);
		 }else{
			 int spiltLine = len / sidsEachLine;
			 for(int i=0;i<spiltLine;i++){
				 LinearLayout eventLayout = createButtonRow(sidsEachLine, i, buttons, sidsEachLine);
		    	 totalLayout.addView(eventLayout);
			 }
			 if(remainder>0){
				 LinearLayout eventLayout = createButtonRow(remainder, spiltLine, buttons, sidsEachLine);
				 totalLayout.addView(eventLayout);
			 }
		 }
	}

	/**
	 * Adds len buttons for row `line`, stored at buttons[line*3 + j] so the array index matches
	 * eventNames. Only row 0 gets the top gap, and the first button of each row has no left
	 * margin.
	 */
	private LinearLayout createButtonRow(int len,int line,MyButton[] buttons,int sidsEachLine){
		 LinearLayout lineLayout = new LinearLayout(this);
		 MyButton eventButton;
		 LinearLayout.LayoutParams params;
		 for(int j=0;j<len;j++){
			 eventButton = (MyButton) inflater.inflate(R.layout.buy_jc_event_filter_btn_layout, null);
			 params = new LinearLayout.LayoutParams(this.buttonWidth, this.buttonHeight);
		     if(line==0){
		    	 if(j==0){
		    		 params.setMargins(0, this.topGap, 0, this.bottomGap);
		    	 }else{
		    		 params.setMargins(this.horizontalGap, this.topGap, 0, this.bottomGap);
		    	 }
		     }else{
		    	 if(j==0){
		    		 params.setMargins(0, 0, 0, this.bottomGap);
		    	 }else{
		    		 params.setMargins(this.horizontalGap, 0, 0, this.bottomGap);
		    	 }
		     }
		     eventButton.setLayoutParams(params);
		     buttons[line*sidsEachLine+j] = eventButton;
		     final String event = eventNames[line*sidsEachLine+j];
		     // Spaces are stripped only from the label; eventNames keeps the original text, which
		     // is what the shared list is matched and refilled with.
		     eventButton.setBtnText(event.replace(" ", ""));
		     eventButton.setTextSize(this.buttonTextSize);
		     eventButton.setPaintColorArray(this.textColors);
	         eventButton.initBg(this.buttonBackgrounds);
	         // An empty shared list calls onAction on every button. A non-empty list presses only
	         // the buttons whose unstripped name it contains, then switchBg redraws each one. A
	         // null list leaves every button in its inflated state.
	         if(this.selectedLeagues!=null){
	        	 if(this.selectedLeagues.size()==0){
        			 eventButton.onAction();
	        	 }else{
                     if(this.selectedLeagues.contains(event)){
                    	 eventButton.setOnClick(true);
                     }
                     eventButton.switchBg();
	        	 }
	         }


	         eventButton.setOnClickListener(new FilterConfirmClickListener(this, eventButton));
		     lineLayout.addView(eventButton);
		 }
		 return lineLayout;
	 }
	/**
	 * 重新判断 '确定'按钮 启用状态;
	 */
	 final void refreshConfirmState(){
		 for(MyButton button : buttons){
			 if(button.isOnClick()){
				 hasSelection = true;
				 break;
			 }
		 }
		 updateConfirmButton();
	 }

	 private void updateConfirmButton(){
		 // Selected state: white text on the dialog button selector. Otherwise: gray text on a
		 // transparent background.
		 if(hasSelection){
			 this.confirmButton.setTextColor(Color.WHITE);
			 this.confirmButton.setBackgroundResource(R.drawable.dialog_ok_btn_selector);
		 }else{
			 this.confirmButton.setTextColor(getResources().getColor(R.color.gray2));
			 this.confirmButton.setBackgroundResource(R.color.transparent);
		 }
	 }

	@Override
	public void onClick(View view) {
		 try {
			 MyButton button;
			 MyButton[] buttons;
			 switch (view.getId()) {
			 // Finishes without calling setResult, so the caller gets no RESULT_OK and no
			 // selectedEventIndex.
			 case R.id.cancelButton:

				 finish();
				 break;
			 case R.id.buy_jc_event_filter_ok:
				 try {
					// The shared list is cleared and refilled in button order using the unstripped
					// names. The result intent is set only if at least one league is pressed. This
					// runs only when hasSelection is true, so the list is left alone when the
					// screen stays open with a toast.
					if(hasSelection && this.selectedLeagues!=null){
						this.selectedLeagues.clear();
						for(int i=0;i<this.buttons.length;i++){
							if(this.buttons[i].isOnClick()){
								this.selectedLeagues.add(this.eventNames[i]);
							}
						}
						 if(this.selectedLeagues.size()>0){
							 Intent i = new Intent();
							 i.putExtra("selectedEventIndex", selectedEventIndex);
							 setResult(Activity.RESULT_OK, i);
						 }
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The sort order is saved only on a successful confirm, before finish.
				if(hasSelection){
					saveSortOrder();
					finish();
				}else{
					ToastUtils.showToast(this, R.string.jc_event_filter);
				}

				 break;
			 case R.id.jc_event_selected_all:
				 // Presses every button, so confirm is always enabled after this tab.
				 this.selectedEventIndex = 0;
				 this.hasSelection = true;
				 buttons = this.buttons;
				 for(int i=0,len=buttons.length;i<len;i++){
					 button = buttons[i];
					 button.setOnClick(true);
				     button.switchBg();
				 }
				 updateConfirmButton();
				 break;
			 case R.id.jc_event_league:
				 this.selectedEventIndex = 1;
				 // Cleared first; setButtonState sets it back to true only if at least one name
				 // matches. The match is tested on getBtnText, the space-stripped label.
				 this.hasSelection = false;
				 for(MyButton button1 : this.buttons){
					 boolean isOnClick = false;
					 if(LotteryTypeUtils.isBasketball(lotNo)){
						 isOnClick = publicMethod.isNbaMatch(button1.getBtnText());
					 }else{
						 isOnClick = publicMethod.isEuropeanLeagueMatch(button1.getBtnText());
					 }
					 setButtonState(button1, isOnClick);
				 }
				 updateConfirmButton();
				 break;
			 case R.id.jc_event_selected_cancel:
				 this.selectedEventIndex = 2;
				 // Flips every button. For example, 5 buttons with 2 pressed become 3 pressed and
				 // hasSelection ends true; 5 pressed become none, hasSelection stays false and
				 // confirm greys out.
				 this.hasSelection = false;
				 for(MyButton button1 : this.buttons){
					 setButtonState(button1, !button1.isOnClick());
				 }
				 updateConfirmButton();
				 break;
			}
			 // Runs after every branch, confirm and cancel included, so the tab highlight always
			 // follows selectedEventIndex.
			 updateTabs();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 选择和取消显示效果
	 */
	private void updateTabs(){
		// The selected tab gets a 2 dp indicator and text in the highlight colour; the others get
		// a 1 dp gray indicator and the normal text colour.
		for(int i=0,len=tabTexts.length;i<len;i++){
			if(i==selectedEventIndex){
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tabIndicators[i].getLayoutParams();
				params.height = publicMethod.dpToPx(2,context);
				tabIndicators[i].setLayoutParams(params);
				tabIndicators[i].setBackgroundResource(R.color.popwindow_filter_text_color);
				tabTexts[i].setTextColor(getResources().getColor(R.color.popwindow_filter_text_color));
			}else{
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tabIndicators[i].getLayoutParams();
				params.height = publicMethod.dpToPx(1,context);
				tabIndicators[i].setLayoutParams(params);
				tabIndicators[i].setBackgroundResource(R.color.qiu_gray);
				tabTexts[i].setTextColor(normalTextColor);
			}
		 }
	}
	/**
	 * 更新按钮的状态,文字颜色,背景图
	 * @param button
	 * @param isOnClick
	 */
	 private void setButtonState(MyButton button,boolean isOnClick) {
		 // Raises hasSelection only for a pressed button and never lowers it; callers clear the
		 // flag before the loop.
		 if(isOnClick){
			 button.setOnClick(true);
			 hasSelection = true;
		 }else{
			 button.setOnClick(false);
		 }
         button.switchBg();
	 }
	 /**
	 * @see android.app.Activity#onPause()
	 */
   @Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
	  	MobclickAgent.onResume(this);
	}
	/**
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the pushActivity call at the end of initConfig.
		qmcActivityManager.removeActivity(this);
	}

	private void loadSortOrder(){
		 try {
			// Set before the initial setChecked below, so checking the saved button also notifies
			// SortRadioListener.
			filterRadioGroup.setOnCheckedChangeListener(new SortRadioListener(this));
			 // Reads key "jczqsort" from store "lottery_play_cache", falling back to "jczqdef";
			 // saveSortOrder writes back to the same store and key.
			 sortOrder = shellRW.read("lottery_play_cache", "jczqsort", "jczqdef");
			 if("jczqhot".equals(sortOrder)){
				  hotSortBtn.setChecked(true);
			 }else{
				  defaultSortBtn.setChecked(true);
			 }
		} catch (Exception e) {
			e.printStackTrace();
		}

	 }

	 private void saveSortOrder(){
		 try {
			shellRW.write("lottery_play_cache", "jczqsort", sortOrder);
		} catch (Exception e) {
			e.printStackTrace();
		}
	 }

}
