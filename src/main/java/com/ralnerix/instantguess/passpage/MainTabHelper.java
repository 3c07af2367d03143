/*
 * Supplies the three bottom tabs of the main screen. Parallel arrays indexed 0 to 2 hold each
 * tab's icon, title and key. createTabView builds an indicator from them, and createTabIntent
 * picks the activity each tab hosts: a web page in the detail activity for 0, the score list for 1
 * and the mine screen for 2.
 */
package com.ralnerix.instantguess.passpage;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.ralnerix.instantguess.R;

public class MainTabHelper {
    /**
     * The three arrays are parallel: the same index must describe the same tab in each, so adding
     * a tab means extending all of them.
     */
    public static final int[] tabIcons = {
            R.drawable.tab_home_selector,
            R.drawable.tab_match_selector,
            R.drawable.tab_mine_selector
    };

    public static final String[] tabTitles = {
            "资讯",
            "比分",
            "我的"
    };

    public static final String[] tabKeys = {
            "first",
            "second",
            "third"
    };

    public static View createTabView(Context context, int index) {
        // Inflating with a null root means the layout parameters declared on the XML root are not
        // applied.
        View tabIndicator = LayoutInflater.from(context).inflate(R.layout.home_tab_content, null);
        ImageView imageView = (ImageView) tabIndicator.findViewById(R.id.tab_content_image);
        imageView.setImageResource(tabIcons[index]);
        TextView textView = (TextView) tabIndicator.findViewById(R.id.tab_content_text);
        textView.setText(tabTitles[index]);
        return tabIndicator;
    }

    public static Intent createTabIntent(Context context, int index) {
        Intent tabIntent = new Intent();
        // An index outside 0 to 2 returns an Intent with no target class set.
        switch (index) {
            case 0:
                tabIntent.setClass(context, PassActionDetailActivity.class);
                // Besides the page address, the detail activity receives a fixed title and an
                // isFromMainActivity flag set to true.
                tabIntent.putExtra("isFromMainActivity", true);
                tabIntent.putExtra("linkUrl","https://m.scores.example/hd/eventStatic//gunqiu/zixunrevision/toutiao/index.html?h5ControlTitle=true");
                tabIntent.putExtra("titleName","资讯");
                break;
            case 1:
                tabIntent.setClass(context,PassTabScoreListActivity.class);
                break;
            case 2:
                tabIntent.setClass(context,PassTabMineActivity.class);
                break;
            default:
                break;
        }
        return tabIntent;
    }

    public static String getTabKey(int tabId) {
        // Throws ArrayIndexOutOfBoundsException for any id outside 0 to 2.
        return tabKeys[tabId];
    }

    public static void decorateTabs(TabHost tabHost, int currentTab) {
        TabWidget tabWidget = tabHost.getTabWidget();
        for (int index = 0; index < tabWidget.getTabCount(); ++index) {
            View tabButton = tabWidget.getChildTabViewAt(index);
            ImageView imageView = (ImageView) tabButton.findViewById(R.id.tab_content_image);
            TextView textView = (TextView) tabButton.findViewById(R.id.tab_content_text);
        }
    }
}
