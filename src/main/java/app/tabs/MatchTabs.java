/*
 * Builds the two match tabs, football at index 0 and basketball at index 1. createTabView shows
 * the left text for tab 0 and the right text plus the divider for tab 1. createTabIntent targets
 * the matching activity and passes its ApiActions command, a care-events key and a short play type
 * as extras. getTabKey supplies the tag for the same index.
 */
package app.tabs;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import api.ApiActions;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.match.MatchLqActivity;
import com.ralnerix.instantguess.activity.match.MatchZqActivity;

/**
 * 比赛 Tab工具类
 * 
 */
public class MatchTabs {
	public static final String[] tabTitles = {
			"足球",
			"篮球"
	};
	public static final String[] tabKeys = { "first", "second" };

	public static View createTabView(Context context, int index) {
		
		View itemLayout = LayoutInflater.from(context).inflate(
				R.layout.match_main_tab_content, null);
		TextView tabRightContentText = (TextView) itemLayout
				.findViewById(R.id.tabRightContentText);
		TextView tabLeftContentText = (TextView) itemLayout
				.findViewById(R.id.tabLeftContentText);
		ImageView divideLineView = (ImageView) itemLayout
				.findViewById(R.id.divideLineView);
		// Index 0 and any unmatched index show only the left text; index 1 adds the divider and
		// the right text.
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
		return itemLayout;
	}

	public static Intent createTabIntent(Context context, int index) {
		Intent intent = new Intent();
		// Both tabs set the same three extra keys, with football or basketball values; other
		// indexes return an Intent with no class and no extras.
		switch (index) {
		case 0:
			intent.setClass(context, MatchZqActivity.class);
			intent.putExtra("commansStr", ApiActions.analysisZqDash);
			intent.putExtra("shellRwKey", "zqCareEvents");
			intent.putExtra("playType", "zq");
			break;
		case 1:
			intent.setClass(context, MatchLqActivity.class);
			intent.putExtra("commansStr", ApiActions.analysisLqDash);
			intent.putExtra("shellRwKey", "lqCareEvents");
			intent.putExtra("playType", "lq");
			break;
		default:
			break;
		}
		return intent;
	}

	/**
	 * The index must be 0 or 1, matching tabKeys, or this throws ArrayIndexOutOfBoundsException.
	 */
	public static String getTabKey(int index) {
		return tabKeys[index];
	}
}
