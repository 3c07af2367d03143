/*
 * Builds the two top tabs of the instant guess screen for football or basketball. createTabView
 * inflates one layout holding a left and a right text view and shows only one of them by index,
 * with the divider visible on the second tab. createTabIntent picks the football or basketball
 * activity from playText and passes the tab choice as the danCadeType extra. Any play type other
 * than "football" is treated as basketball.
 */
package app.tabs;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessLqActivity;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessZqActivity;

/**
 * 即时猜球 -顶部 Tab工具类
 *
 */
public class InstantGuessTabs {
	

	public static final String[] tabKeys = { "first", "second" };

	  /**
	   * Not final: createTabView replaces it on every call, so its contents follow the last
	   * playType passed.
	   */
	  public static String[] tabTitles = { "即时竞猜", "足球过关" };
	
	public static View createTabView(Context context, int index,
			String playType) {

		View itemLayout = LayoutInflater.from(context).inflate(
				R.layout.instant_guess_tab_content, null);
		TextView tabRightContentText = (TextView) itemLayout
				.findViewById(R.id.tabRightContentText);
		TextView tabLeftContentText = (TextView) itemLayout
				.findViewById(R.id.tabLeftContentText);
		ImageView divideLineView = (ImageView) itemLayout
				.findViewById(R.id.divideLineView);
		// Index 0 and any unmatched index show only the left text; index 1 shows the right text
		// and the divider.
		switch (index) {
		case 0:
		default:
			divideLineView.setVisibility(View.GONE);
			tabRightContentText.setVisibility(View.GONE);
			tabLeftContentText.setVisibility(View.VISIBLE);
			break;
		case 1:
			divideLineView.setVisibility(View.VISIBLE);
			tabRightContentText.setVisibility(View.VISIBLE);
			tabLeftContentText.setVisibility(View.GONE);
			break;
		}
		// Both texts get their titles whichever one is visible, so one layout serves both tabs.
		if ("football".equals(playType)) {
			tabTitles = new String[] { "即时竞猜", "足球过关" };
		} else {
			tabTitles = new String[] { "篮球单关", "篮球过关" };
		}
		tabRightContentText.setText(tabTitles[1]);
		tabLeftContentText.setText(tabTitles[0]);
		return itemLayout;
	}

	public static Intent createTabIntent(Context context, int index,
			String playText) {
		Intent intent = new Intent();
		switch (index) {
		// Both cases launch the same activity and differ only in danCadeType: true for tab 0,
		// false for tab 1.
		case 0:
			if ("football".equals(playText)) {
				intent.setClass(context, InstantGuessZqActivity.class);
			} else {
				intent.setClass(context, InstantGuessLqActivity.class);
			}
			intent.putExtra("guessType", playText);
			intent.putExtra("danCadeType", true);
			break;
		case 1:
			if ("football".equals(playText)) {
				intent.setClass(context, InstantGuessZqActivity.class);
			} else {
				intent.setClass(context, InstantGuessLqActivity.class);
			}
			intent.putExtra("guessType", playText);
			intent.putExtra("danCadeType", false);
			break;

		default:
			break;
		}
		return intent;
	}

	/**
	 * Throws for any index outside 0 to 1.
	 */
	public static String getTabKey(int index) {
		return tabKeys[index];
	}
}
