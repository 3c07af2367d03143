/*
 * Shows toggle buttons for filtering lottery matches by type and by league, and writes the chosen
 * names back into lists it shares with the calling screen. initConfig reads the lottery number, a
 * mode string and a JSON string of types and leagues from the intent. It takes the current
 * selection lists from static fields of the basketball, notice-football or JC screen, then lays
 * the buttons out three per row, sized from the screen width. Confirm refills the shared lists and
 * may return RESULT_OK with the incoming tab index; cancel just finishes.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.BasketBallActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization.NoticeZqMainActivity;
import com.ralnerix.instantguess.component.MyButton;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.manager.ActivityStackManager;
import com.ralnerix.instantguess.model.goldlottery.zq.TypeLeageBean;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Map;

import roboguice.inject.InjectView;
import util.BetUtils;
import util.JsonUtils;
import util.LotteryTypeUtils;

public class BdGGEventFilterActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Selection for the league buttons (isLeague false). It is the same list object a static field
	 * of the calling screen holds, so clearing and refilling it on confirm changes what that field
	 * sees.
	 */
	private List<String> selectedTypes;
	/**
	 * Selection for the type buttons (isLeague true); only the notice-football branch assigns it,
	 * otherwise it stays null and the type buttons get no preset state.
	 */
	private List<String> selectedLeagues;
	private String lotNo;
	private String type;
	private Map<String, String> typeMap;
	/**
	 * Parsed leagues, index-aligned with eventTitle and button; eventOnclickHandler reads their
	 * keys by that shared index.
	 */
	List<TypeLeageBean> typeLeagues;

	@InjectView(R.id.text_click_confirm)
	private TextView tvConfirm;
	@InjectView(R.id.text_click_cancle)
	private TextView tvCancel;

	@InjectView(R.id.typeFilter)
	private LinearLayout tvTypeFilter;

	@InjectView(R.id.typeScrollView)
	private ScrollView typeScrollView;

	@InjectView(R.id.eventScrollView)
	private ScrollView eventScrollView;

	@InjectView(R.id.buy_bd_type_filter_layout)
	private LinearLayout linearLayoutTypeFilter;

	@InjectView(R.id.buy_bd_event_filter_layout)
	private LinearLayout linearLayoutEventFilter;

	@Inject
	private BetUtils publicMethod;

	@Inject
	private ActivityStackManager qmcActivityManager;

	private MyButton[] button;

	private MyButton[] typeButton;
	private String[] eventTitle = {};

	private String[] typeTitle = {};

	private LayoutInflater inflater;

	private int screenWidth = 0;

	// 联赛筛选按钮的宽度
	private int buttonWidth = 0;
	// 联赛筛选按钮的高度
	private int buttonHeight = 0;
	// 联赛筛选按钮的左右间距
	private int marginLeft = 0;
	// 联赛筛选按钮的上面间距
	private int marginTop = 0;
	// 联赛筛选按钮的下面间距
	private int marginBottom = 0;

	// 按钮文字大小
	private int textSize = 14;

	// 按钮背景
	private int[] btnBg = { R.drawable.common_btn_normal, R.drawable.common_btn_click };

	// 三个TAB标题
	private TextView[] tabTitle = new TextView[3];

	// 三个TAB的指示条
	private View[] tabIndicateLine = new View[3];

	// 赛事的索引
	private int index = 0;

	// 是否选择
	boolean isCheck = true;

	// 按钮文字默认颜色
	private int btnKey = 0;

	/**
	 * Two text colors given to every button: the default key color and the filter-popup color.
	 */
	private int[] paintColor = new int[2];

	/**
	 * Gates the preset selection of type buttons; only the notice-football branch overrides the
	 * default true.
	 */
	private boolean isSellSchemeSetEvent = true;

	@Override
	protected int getContentView() {
		return R.layout.buy_bd_event_filter_layout;
	}

	@Override
	protected Context getContext() {
		return this;
	}

	@Override
	protected void initConfig() {
		inflater = LayoutInflater.from(this);
		Intent intent = getIntent();
		// Must run before checkBanAndGetSelectType, which branches on lotNo and type.
		readIntentExtras();
		String event = intent.getStringExtra(JCBaseActivity.leaguesKey);
		// Returned unchanged in the confirm result.
		index = intent.getIntExtra("selectedEventIndex", 0);

		checkBanAndGetSelectType();

		// Sizes and colors must be set before addButton builds any button.
		getScreenSize();

		getBtnColor();

		// With no JSON no buttons are built, and button and typeButton stay null.
		if (!TextUtils.isEmpty(event)) {
			List<List<?>> eventListAll = JsonUtils.parseTypeLeagues(event);
			typeTitle = eventListAll.get(0).toArray(new String[eventListAll.get(0).size()]);
			typeLeagues = (List<TypeLeageBean>) eventListAll.get(1);
			eventTitle = new String[typeLeagues.size()];
			for (int i = 0; i < typeLeagues.size(); i++) {
				TypeLeageBean type = typeLeagues.get(i);
				// Two leagues with the same display value both get the first character of their
				// key appended: values "Cup" with keys "Axx" and "Bxx" become "Cup(A)" and
				// "Cup(B)".
				for (int j = i + 1; j < typeLeagues.size(); j++) {
					if (typeLeagues.get(i).getValue().equals(typeLeagues.get(j).getValue())) {
						// 联赛名相同的需要修改一下联赛显示简称
						typeLeagues.get(i).setFinalValue(
								typeLeagues.get(i).getValue() + "(" + typeLeagues.get(i).getKey().substring(0, 1) + ")");
						typeLeagues.get(j).setFinalValue(
								typeLeagues.get(j).getValue() + "(" + typeLeagues.get(j).getKey().substring(0, 1) + ")");
					}
				}
				eventTitle[i] = typeLeagues.get(i).getFinalValue();
			}

			typeButton = new MyButton[typeTitle.length];
			addButton(linearLayoutTypeFilter, typeButton, typeTitle, true);
			// More than three types means more than one row, so the type area fills its parent
			// with weight 1.
			if (typeTitle.length > 3) {
				LinearLayout.LayoutParams param_all = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
				tvTypeFilter.setLayoutParams(param_all);
			}
			// Five types or fewer, at most two rows, get a ScrollTouchListener on the type scroll
			// view.
			if (typeTitle.length < 6) {
				typeScrollView.setOnTouchListener(new ScrollTouchListener(this));
			}

			button = new MyButton[eventTitle.length];

			addButton(linearLayoutEventFilter, button, eventTitle, false);
		}
		bindTitleClick();
		// Registered on the activity stack here and removed again in onDestroy.
		qmcActivityManager.pushActivity(this);

	}

	private void bindTitleClick() {
		tvConfirm.setOnClickListener(this);
		tvCancel.setOnClickListener(this);
	}

	/**
	 * 根据彩种获取选定的联赛和类型
	 */
	private void checkBanAndGetSelectType() {
		// Basketball and the JC fallback set only selectedTypes; football sets both lists only in
		// notice mode, otherwise both stay null and confirm saves nothing.
		if (LotteryTypeUtils.isBasketball(lotNo)) {
			selectedTypes = BasketBallActivity.selectedLeagues;
		} else if (LotteryTypeUtils.isFootball(lotNo)) {
			if ("notice".equals(type)) {
				selectedTypes = NoticeZqMainActivity.selectedLeagues;
				selectedLeagues = NoticeZqMainActivity.selectedMatchTypes;
				isSellSchemeSetEvent = NoticeZqMainActivity.filterEnabled;
			}
		} else {
			selectedTypes = JCBaseActivity.selectedLeagues;
		}
	}

	/**
	 * 取得intent参数
	 */
	private void readIntentExtras() {
		lotNo = getIntent().getStringExtra("lotNo");
		type = getIntent().getStringExtra("type");
	}

	/**
	 * 根据分辨率设置各个按钮长宽间距等
	 */
	private void getScreenSize() {
		screenWidth = publicMethod.getScreenWidth(context);

		// 设置赛事、类型按钮的间距
		int spaceBetweenWeightSum = publicMethod.dpToPx(76, context);
		// Three buttons share the width left after 76dp of spacing: on a 1080px screen where 76dp
		// is 228px, each button is (1080-228)/3 = 284px wide.
		buttonWidth = (screenWidth - spaceBetweenWeightSum) / 3;
		marginLeft = publicMethod.dpToPx(8, context);
		marginTop = publicMethod.dpToPx(3, context);
		marginBottom = publicMethod.dpToPx(8, context);
		buttonHeight = publicMethod.dpToPx(45, context);
		textSize = publicMethod.dpToPx(14, context);
	}

	/**
	 * 取得按钮文字颜色
	 */
	private void getBtnColor() {
		btnKey = getResources().getColor(R.color.jc_item_text_bg);
		paintColor[0] = btnKey;
		paintColor[1] = getResources().getColor(R.color.popwindow_filter_text_color);
	}

	/**
	 * 单独添加某一行按钮
	 *
	 * @param row
	 *            该行按钮个数
	 * @param k
	 *            该行的行号
	 * @param b
	 *            按钮数组
	 * @param length
	 *            每行按钮个数
	 * @param name
	 *            给按钮命名的名字
	 * @param isLeague
	 *            是否是类型按钮
	 * @return 该行的布局
	 */
	private LinearLayout addButtonRow(int row, int k, MyButton[] b, int length, String[] name, boolean isLeague) {
		// Builds one horizontal row of row buttons for row number k, storing each in b and naming
		// it from name at the flat index k*length+i.
		LinearLayout linearLayout = new LinearLayout(this);
		for (int i = 0; i < row; i++) {
			MyButton myButton = (MyButton) inflater.inflate(R.layout.buy_jc_event_filter_btn_layout, null);
			LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
			// Only the first row gets a top margin, and only buttons after the first in a row get
			// a left margin, so each row starts at the left edge.
			if (k == 0) {
				if (i == 0) {
					lParams.setMargins(0, marginTop, 0, marginBottom);
				} else {
					lParams.setMargins(marginLeft, marginTop, 0, marginBottom);
				}
			} else {
				if (i == 0) {
					lParams.setMargins(0, 0, 0, marginBottom);
				} else {
					lParams.setMargins(marginLeft, 0, 0, marginBottom);
				}
			}
			myButton.setLayoutParams(lParams);

			// With three per row, row 2 button 0 is stored at index 6.
			b[k * length + i] = myButton;

			String str = name[k * length + i];
			// Spaces are stripped only from the shown text; the unstripped str is what gets
			// matched against the selection list below.
			myButton.setBtnText(str.replace(" ", ""));
			myButton.setTextSize(textSize);
			myButton.setPaintColorArray(paintColor);
			myButton.initBg(btnBg);

			if (isLeague) {
				if (selectedLeagues != null && isSellSchemeSetEvent) {
					int size = selectedLeagues.size();
					// An empty selection list makes the button call onAction instead of being
					// restored from the list; a non-empty list turns on only the names it
					// contains, and switchBg is called either way.
					if (size == 0) {
						myButton.onAction();
					} else {
						if (selectedLeagues.contains(str)) {
							myButton.setOnClick(true);
						}
						myButton.switchBg();
					}
				}
			} else {
				if (selectedTypes != null) {
					int size = selectedTypes.size();
					if (size == 0) {
						myButton.onAction();
					} else {
						if (selectedTypes.contains(str)) {
							myButton.setOnClick(true);
						}
						myButton.switchBg();
					}
				}
			}

			myButton.setOnClickListener(new MatchFilterClickListener(this, myButton, isLeague));
			linearLayout.addView(myButton);
		}
		return linearLayout;
	}

	/**
	 * 初始化赛事或者类型筛选按钮布局，添加到布局中或者添加到指定行的布局中
	 *
	 * @param layout
	 *            父布局
	 * @param btnTitle
	 *            按钮数组
	 * @param btnNameTitle
	 *            赛事或者类型命名
	 * @param isLeague
	 *            是否是类型按钮
	 */
	private void addButton(LinearLayout layout, MyButton[] btnTitle, String[] btnNameTitle, boolean isLeague) {
		// A null array counts as zero names. With 7 names, row = 2 full rows are built, then a
		// last row of column = 1 at k = 2.
		int size = btnNameTitle != null ? btnNameTitle.length : 0;
		int length = 3;
		int column = size % length;
		int row = size / length;
		if (size >= length) {
			int k = 0;
			for (; k < row; k++) {
				LinearLayout linearLayout = addButtonRow(length, k, btnTitle, length, btnNameTitle, isLeague);
				layout.addView(linearLayout);
			}
			if (column > 0) {
				LinearLayout linearLayout = addButtonRow(column, k, btnTitle, length, btnNameTitle, isLeague);
				layout.addView(linearLayout);
			}
		} else {
			// Fewer than three names, including none, go in a single row at k = 0; zero names
			// still adds an empty row.
			LinearLayout linearLayout = addButtonRow(size, 0, btnTitle, length, btnNameTitle, isLeague);
			layout.addView(linearLayout);
		}
	}

	/**
	 * Every league button whose league key equals the clicked button's text takes the clicked
	 * button's on state. Indexing typeLeagues by button's index is in range because initConfig
	 * sizes button from typeLeagues.
	 */
	final void eventOnclickHandler(MyButton myButton) {

		for (int i = 0; i < button.length; i++) {
			if (myButton.getBtnText().equals(typeLeagues.get(i).getKey())) {
				setBtnClickable(button[i], myButton.isOnClick());
			}
		}

		checkOneMatchIsCheck();
	}

	final void checkOneMatchIsCheck() {
		// Sets isCheck once any league button is on; when none is, isCheck keeps its previous
		// value.
		for (MyButton btn : button) {
			if (btn.isOnClick()) {
				isCheck = true;
				break;
			}
		}

		toggleConfirmBtn();
	}

	/**
	 * Turning a button on also sets isCheck; turning it off leaves isCheck unchanged.
	 */
	private void setBtnClickable(MyButton btn, boolean flag) {
		if (flag) {
			btn.setOnClick(true);
			isCheck = true;
		} else {
			btn.setOnClick(false);
		}
		btn.switchBg();
	}

	private void toggleConfirmBtn() {
		// 判断是否有一场或者多场比赛选中
		if (isCheck) {
			tvConfirm.setTextColor(Color.WHITE);
			tvConfirm.setBackgroundResource(R.drawable.dialog_ok_btn_selector);
		} else {
			tvConfirm.setTextColor(getResources().getColor(R.color.jc_xi_data_text));
			tvConfirm.setBackgroundResource(R.color.transparent);
		}
	}

	@Override
	public void onClick(View v) {
		try {
			switch (v.getId()) {
				case R.id.text_click_confirm:
					try {
						if (selectedLeagues != null) {
							selectedLeagues.clear();
							// 获取选中的类型保存
							for (int i = 0; i < typeButton.length; i++) {
								// Refills the shared type list in place with the typeTitle entries
								// whose button is on.
								if (typeButton[i].isOnClick()) {
									selectedLeagues.add(typeTitle[i]);
								}
							}
						}

						if (selectedTypes != null) {
							// 获取选中的联赛保存
							selectedTypes.clear();
							// Saves eventTitle entries, which keep the suffixed names such as
							// "Cup(A)", not the space-stripped button text.
							for (int i = 0; i < button.length; i++) {
								if (button[i].isOnClick()) {
									selectedTypes.add(eventTitle[i]);
								}
							}

							// A result is set only when at least one league is saved; otherwise
							// the caller gets the default RESULT_CANCELED.
							if (selectedTypes.size() > 0) {
								Intent intent = new Intent();
								intent.putExtra("selectedEventIndex", index);
								setResult(RESULT_OK, intent);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					// The screen closes only while isCheck is set; otherwise a toast is shown and
					// the screen stays open, with the lists already refilled.
					if (isCheck) {
						finish();
					} else {
						ToastUtils.show(this, R.string.jc_event_filter);
					}
					break;
				case R.id.text_click_cancle:
					// Cancel closes without touching the shared lists or setting a result.
					finish();
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置三个TAB标题的样式
	 */
	private void updateTabs() {
		for (int i = 0; i < tabTitle.length; i++) {
			if (i == index) {
				tabIndicateLine[i].setVisibility(View.VISIBLE);
				tabTitle[i].setTextColor(getResources().getColor(R.color.text_orange));
			} else {
				tabIndicateLine[i].setVisibility(View.INVISIBLE);
				tabTitle[i].setTextColor(btnKey);
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Umeng session tracking needs pause and resume reported as a pair.
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		qmcActivityManager.removeActivity(this);
	}
}
