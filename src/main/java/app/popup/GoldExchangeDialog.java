/*
 * Builds and shows a full-screen popup with a user's gold totals and a prompt. It also shows
 * either one OK button or an OK/Cancel pair. The title, prompt, button mode, HTML flag and
 * outside-touch flag are stored by setters and read only when show() inflates the layout. Setters
 * that write to views (setOkText, setCancelText, setMarkResource, setMarkText, setSubtitle,
 * registerLayoutListener) need show() to have run first, because the view fields are assigned
 * there. Button clicks call the DialogListener and then dismiss. Every dismissal reaches
 * listener.onDismiss through DialogDismissListener. As a Guice singleton, all of this state
 * carries over between shows.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.UserBean;

import java.text.DecimalFormat;

@Singleton
public class GoldExchangeDialog {
	/**
	 * Null until the first show(); each show() replaces it with a new window.
	 */
	private PopupWindow popupWindow = null;
	private boolean showOkCancel = false;
	public boolean cancelable = false;
	public boolean htmlEnabled = false;
	private boolean outsideTouchable = true;
	
	public void setCancelable(boolean cancelable2) {
		cancelable = cancelable2;
	}

	private String title;
	/**
	 * Package-visible because LayoutAlignListener measures this string.
	 */
	String prompt;
	@Inject private Context context;
	
	private LinearLayout goldDetailLayout;
	private TextView onlyOkText;
	private LinearLayout okCancelLayout;
	private TextView okText;
	private TextView cancelText;
	/**
	 * Package-visible because LayoutAlignListener reads its width and sets its gravity.
	 */
	TextView promptText;
	private TextView titleText;
	private TextView markImage;
	private TextView subtitleText;
	private TextView totalGoldText;
	private TextView canExchangeText;
	private TextView cannotExchangeText;
	private TextView goldDetailText;
	private UserBean userBean;
	
	public void setUserBean(UserBean userBean2) {
		userBean = userBean2;
	}

	public void setShowOkCancel(boolean showOkCancel) {
		this.showOkCancel = showOkCancel;
	}
	
	public void setTitleAndPrompt(String title, String prompt) {
		this.title = title;
		this.prompt = prompt;
	}
	
	public void setHtmlEnabled(boolean htmlEnabled) {
		this.htmlEnabled = htmlEnabled;
	}
	
	/**
	 * Updates the prompt already on screen, using htmlEnabled as it is at call time. It does
	 * nothing before show() or for a null or empty prompt.
	 */
	public void setPrompt(String prompt){
		if (promptText != null){
			if (!TextUtils.isEmpty(prompt)){
				if (htmlEnabled) {
					promptText.setText(Html.fromHtml(prompt));
				} else {
					promptText.setText(prompt);
				}
			}
		}
	}
	
	public void setOkText(String text) {
		okText.setText(text);
		onlyOkText.setText(text);
	}
	
	public void setCancelText(String text) {
		cancelText.setText(text);
	}
	
	public void setMarkResource(int id){
		markImage.setBackgroundResource(id);
		markImage.setVisibility(View.VISIBLE);
	}
	
	public void setListener(DialogListener listener) {
		this.listener = listener;
	}
	
	public void setMarkText(String txt){
		markImage.setText(txt);
		markImage.setVisibility(View.VISIBLE);
	}
	
	public void setContext(Context context) {
		this.context = context;
	}

	public void setOutsideTouchable(boolean outsideTouchable){
		this.outsideTouchable = outsideTouchable;
	}
	
	/**
	 * Must follow show(), since promptText is assigned there; any exception is only printed. The
	 * listener runs on every later layout pass of the prompt's view tree.
	 */
	public void registerLayoutListener(){
		try {
			promptText.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutAlignListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public PopupWindow show(View parentView){
		// Closes a window still open from an earlier show(), before the view fields below are
		// pointed at the new layout.
		dismissIfShowing();
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.gold_ex_dialog_layout, null);
		onlyOkText = (TextView) layout.findViewById(R.id.dialog_only_ok);
		okCancelLayout = (LinearLayout) layout.findViewById(R.id.containOkAndCanclelayout);
		okText = (TextView) layout.findViewById(R.id.window_ok);
		cancelText = (TextView) layout.findViewById(R.id.window_cancle);
		promptText = (TextView) layout.findViewById(R.id.windowPromptString);
		titleText = (TextView) layout.findViewById(R.id.windowTopString);
		markImage = (TextView) layout.findViewById(R.id.imgMark);
		subtitleText = (TextView) layout.findViewById(R.id.zfb_text_subtitle);
		goldDetailLayout = (LinearLayout) layout.findViewById(R.id.goldDetailLayout);
		totalGoldText = (TextView) layout.findViewById(R.id.totalGoldText);
		canExchangeText = (TextView) layout.findViewById(R.id.canExchangeText);
		cannotExchangeText = (TextView) layout.findViewById(R.id.cannotExchangeText);
		goldDetailText = (TextView) layout.findViewById(R.id.goldDetailString);
		
		titleText.setText(title);
		if (htmlEnabled) {
			promptText.setText(Html.fromHtml(prompt));
		} else {
			promptText.setText(prompt);
		}
		
		// Exactly one of the two button sets is visible, chosen by showOkCancel.
		if (showOkCancel) {
			onlyOkText.setVisibility(View.GONE);
			okCancelLayout.setVisibility(View.VISIBLE);
		} else {
			onlyOkText.setVisibility(View.VISIBLE);
			okCancelLayout.setVisibility(View.GONE);
		}
		
		popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setOutsideTouchable(outsideTouchable);
		popupWindow.update();
		// Setting a background drawable is what lets PopupWindow react to outside touches and the
		// back key.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setFocusable(true);
		popupWindow.showAtLocation(parentView, Gravity.CENTER, -1, -2);
		// All three buttons share one handler type, which tells them apart by view id.
		onlyOkText.setOnClickListener(new ButtonClickListener());
		okText.setOnClickListener(new ButtonClickListener());
		cancelText.setOnClickListener(new ButtonClickListener());
		// Runs after the window is shown. It hides promptText and shows the prompt in
		// goldDetailText instead.
		fillGoldDetails();
		// The dismiss listener is attached last, so every later close (button, outside touch or
		// dismiss()) reaches listener.onDismiss.
		popupWindow.setOnDismissListener(new DialogDismissListener(this));
		return popupWindow;
	}
	
	
	/**
	 * Example: gold "120.50" and goldEx "100" give 120.5 - 100 = 20.5, shown as "20.50". If either
	 * string is empty, the difference stays 0.00. If parsing throws, the catch only prints it, and
	 * the text fields set after that point keep their layout values.
	 */
	private void fillGoldDetails() {
		try {
			goldDetailLayout.setVisibility(View.VISIBLE);
			goldDetailText.setVisibility(View.VISIBLE);
			promptText.setVisibility(View.GONE);
			// "0.00" always prints two decimals: 3 becomes "3.00" and 20.5 becomes "20.50".
			DecimalFormat format = new DecimalFormat("0.00");
			String gold = userBean.getGold();
			String goldEx = userBean.getGoldEx();
			double goldExd = 0.0;
			if (!TextUtils.isEmpty(gold) && !TextUtils.isEmpty(goldEx)){
				goldExd = Double.parseDouble(gold) - Double.parseDouble(goldEx);
			}
			// The raw strings are shown unformatted, and an empty value falls back to "0.00".
			if (!TextUtils.isEmpty(gold)){
				totalGoldText.setText(gold);
			} else {
				totalGoldText.setText("0.00");
			}
			if (!TextUtils.isEmpty(goldEx)){
				canExchangeText.setText(goldEx);
			} else {
				canExchangeText.setText("0.00");
			}
			cannotExchangeText.setText(format.format(goldExd));
			if (htmlEnabled) {
				goldDetailText.setText(Html.fromHtml(prompt));
			} else {
				goldDetailText.setText(prompt);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	
	/**
	 * Maps the clicked view id to onOkClick or onCancelClick, then dismisses for any click. The
	 * listener must be set before a click arrives.
	 */
	public class ButtonClickListener implements android.view.View.OnClickListener{

		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.dialog_only_ok){
				listener.onOkClick();
			} else if (id == R.id.window_ok){
				listener.onOkClick();
			} else if (id == R.id.window_cancle){
				listener.onCancelClick();
			}
			// Dismissing fires the dismiss listener, so onDismiss follows the OK or Cancel
			// callback.
			dismiss();
		}
		
	}
	
	public interface DialogListener{
		public void onOkClick();
		public void onCancelClick();
		public void onDismiss();
	}
	
	/**
	 * Package-visible so DialogDismissListener can call it.
	 */
	DialogListener listener;
	
	private void dismissIfShowing(){
		try {
			if (isShowing()) {
				dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Does nothing if never shown or already hidden; exceptions are printed, not thrown.
	 */
	public void dismiss(){
		try {
			if (popupWindow != null && popupWindow.isShowing()){
				popupWindow.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	public PopupWindow getPopupWindow(){
		return popupWindow;
	}
	
	public boolean isShowing(){
		return popupWindow == null ? false : popupWindow.isShowing();
	}

	/**
	 * color is a packed color value, as setTextColor(int) expects, not a resource id.
	 */
	public void setSubtitle(String subtitle, int color) {
		subtitleText.setText(subtitle);
		subtitleText.setTextColor(color);
	}
	
}
