/*
 * Builds the three home tabs from parallel arrays: index i picks the icon in tabIcons, the label
 * in tabLabels, the tag in tabKeys and, in createTabIntent, the activity to launch. A TabHost
 * setup is expected to call createTabView, createTabIntent and getTabKey with the same index for
 * each tab, so the arrays and the switch must stay in step. Indexes outside 0 to 2 throw
 * ArrayIndexOutOfBoundsException in the array lookups.
 */
package app.tabs;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.home.TabExpertActivity;
import com.ralnerix.instantguess.activity.home.TabMineActivity;
import com.ralnerix.instantguess.activity.information.InformationActivity;

/**
 * 首页 3个Tab工具类
 * 
 */
public class HomeTabs {

	public static final int[] tabIcons = { R.drawable.tab_decrypt_selector,
			R.drawable.tab_news_selector, R.drawable.tab_mine_selector };
	public static final String[] tabLabels = { "推荐", "资讯", "我的" };
	public static final String[] tabKeys = { "first", "second", "third" };

	public static View createTabView(Context private_mode, int index) {
		// Inflated with no parent, so the returned view is the layout root, ready to be handed to
		// a tab indicator.
		View itemLayout = LayoutInflater.from(private_mode).inflate(
				R.layout.home_tab_content, null);
		ImageView tabImage = (ImageView) itemLayout
				.findViewById(R.id.tab_content_image);
		tabImage.setImageResource(tabIcons[index]);
		TextView titleView = (TextView) itemLayout
				.findViewById(R.id.tab_content_text);
		titleView.setText(tabLabels[index]);
		return itemLayout;
	}

	public static Intent createTabIntent(Context context, int index) {
		Intent intent = new Intent();
		switch (index) {
		case 0:
			intent.setClass(context, TabExpertActivity.class);
			break;
		case 1:
			intent.setClass(context, InformationActivity.class);
			break;
		case 2:
			intent.setClass(context, TabMineActivity.class);
			break;
		// An index outside 0 to 2 returns an Intent with no target class.
		default:
			break;
		}
		return intent;
	}

	public static String getTabKey(int index) {
		return tabKeys[index];
	}

	public static void styleTabs(TabHost tabHost, int selectItemPos) {
		TabWidget tabWidget = tabHost.getTabWidget();
		for (int i = 0; i < tabWidget.getTabCount(); i++) {
			View view = tabWidget.getChildTabViewAt(i);
			ImageView iv = (ImageView) view.findViewById(R.id.tab_content_image);
			TextView tv = (TextView) view.findViewById(R.id.tab_content_text);
		}

	}
}
