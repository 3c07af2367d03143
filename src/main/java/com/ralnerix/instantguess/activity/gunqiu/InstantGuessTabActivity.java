/*
 * Acts only as a launcher: onCreate sets the tab layout, binds views, then opens
 * InstantGuessZqActivity for football and finishes itself. It also carries a TabHost setup that
 * hangs child activities off the local activity manager. tabHost is a static field, and
 * handleBackClick reads it to find the current child. The class also holds two novice-guidance
 * sequences chosen by guidanceStep, a back button that defers to the child activity, and a help
 * drop-down keyed by guessType.
 */
package com.ralnerix.instantguess.activity.gunqiu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import util.DensityUtil;

import app.tabs.InstantGuessTabs;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.InstantGuessPopup;
import com.ralnerix.instantguess.component.guide.NoviceGuidanceView;
import com.ralnerix.instantguess.manager.GuideConfig;

import javax.inject.Inject;

import roboguice.activity.RoboActivityGroup;
import roboguice.activity.RoboFragmentActivity;

import storage.PreferenceStore;

public class InstantGuessTabActivity extends RoboActivityGroup implements View.OnClickListener {

    /**
     * Static, so it is shared across instances and outlives this activity; it stays null until
     * initViews assigns it.
     */
    public static TabHost tabHost = null;
    /**
     * These three fields are filled by RoboGuice injection. guessManager supplies the layouts, key
     * and type for each guidance sequence.
     */
    @Inject
    private InstantGuessPopup helpDelegate;
    @Inject
    private GuideConfig guessManager;
    @Inject
    private PreferenceStore guidanceDataSource;
    private Context context;
    @BindView(R.id.helpBtn)
    LinearLayout helpBtn;
    @BindView(R.id.commonBackBtn)
    Button commonBackBtn;
    @BindView(R.id.noviceGuidanceView)
    protected NoviceGuidanceView noviceGuidanceView;
    @BindView(R.id.parentLayout)
    protected FrameLayout parentLayout;
    private String guessType;
    private TabWidget tabWidget;
    /**
     * Selects the guidance in showPendingGuidance: 0 shows the first, 1 the second, and any other
     * value shows nothing.
     */
    private int guidanceStep = 0;

    /**
     * One-shot gate, so at most one guidance sequence is shown per instance.
     */
    boolean guidancePending = true;

    public InstantGuessTabActivity() {
        super();
        context = this;
        // Default game type; loadTypeFromIntent overwrites it.
        guessType = "football";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.instant_guess_tab_layout);
            // Binding must precede anything that reads the bound fields.
            ButterKnife.bind(this);

            // Open football guess activity directly
            startZqActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startZqActivity() {
        Intent intent = new Intent();
        intent.setClass(context, InstantGuessZqActivity.class);
        intent.putExtra("guessType", "football");
        intent.putExtra("danCadeType", true);
        startActivity(intent);
        // finish() runs right after the start, so this activity leaves the back stack and Back
        // from the football screen does not return here.
        finish();
    }

    private void showPendingGuidance() {
        if (guidancePending) {
            // Cleared before showing, so later calls do nothing even if guidanceStep changes.
            guidancePending = false;
            if (guidanceStep == 0) {
                showFirstGuidance();
            } else if (guidanceStep == 1) {
                showSecondGuidance();
            }
        }
    }

    public void showFirstGuidance() {
        // The view is anchored to parentLayout, and guidanceDataSource is passed along with the
        // first-sequence layouts, key and type.
        noviceGuidanceView.initGuid(parentLayout, null, guidanceDataSource, guessManager.gqGuideLayouts, guessManager.gqGuideKey, guessManager.gqGuideType);
    }

    public void showSecondGuidance() {
        // Same call as the first guidance, but with the second ("Chuan") set of layouts, key and
        // type.
        noviceGuidanceView.initGuid(parentLayout, null, guidanceDataSource, guessManager.gqChuanGuideLayouts, guessManager.gqChuanGuideKey, guessManager.gqChuanGuideType);
    }

    private void loadTypeFromIntent() {
        Intent intent = getIntent();
        // getStringExtra returns null when "type" is absent, which would replace the "football"
        // default with null.
        guessType = intent.getStringExtra("type");
    }

    private void initViews() {
        commonBackBtn.setVisibility(View.VISIBLE);
        commonBackBtn.setOnClickListener(this);

        helpBtn.setOnClickListener(this);

        // tabHost is assigned here, so addTab, selectTab and handleBackClick depend on this
        // running first.
        tabHost = (TabHost) findViewById(R.id.tabhost);
        tabWidget = (TabWidget) findViewById(android.R.id.tabs);
        tabWidget.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        RelativeLayout.LayoutParams tabParams = (RelativeLayout.LayoutParams) tabWidget.getLayoutParams();
        // On screens at least 1440 px wide the tab bar height becomes 50 dp converted to pixels;
        // narrower screens keep the layout's height.
        if (DensityUtil.getScreenWidth(this) >= 1440) {
            tabParams.height = DensityUtil.dip2px(50.0F, this);
        }
        tabWidget.setLayoutParams(tabParams);
        // setup with the local activity manager is required before adding tabs whose content is an
        // Intent.
        tabHost.setup(getLocalActivityManager());
        // Tab changes are reported to a TabChangeListener bound to this activity.
        tabHost.setOnTabChangedListener(new TabChangeListener(this));
    }

    private void addAllTabs() {
        // One tab for each entry of InstantGuessTabs.tabTitles, in index order.
        for (int i = 0; i < InstantGuessTabs.tabTitles.length; i++) {
            addTab(i);
        }
    }

    private void addTab(int index) {
        // The index gives the tag, and the indicator view and content intent are built from the
        // index plus the current guessType.
        TabHost.TabSpec tabSpec = tabHost.newTabSpec(InstantGuessTabs.getTabKey(index))
                .setIndicator(InstantGuessTabs.createTabView(this, index, guessType))
                .setContent(InstantGuessTabs.createTabIntent(this, index, guessType));
        tabHost.getTabWidget();
        tabHost.getChildCount();
        tabHost.addTab(tabSpec);
    }

    public void selectTab(int index) {
        tabHost.setCurrentTab(index);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key is reported as unhandled, and the superclass handler is never called.
        return false;
    }

    private void handleBackClick() {
        try {
            // Looks up the child activity by the current tab's tag. A child that is not a
            // RoboFragmentActivity throws here, and the catch only prints it.
            RoboFragmentActivity activity = (RoboFragmentActivity) getLocalActivityManager().getActivity(InstantGuessTabActivity.tabHost.getCurrentTabTag());
            // Finishes only if the child is an InstantGuessCadeBaseActivity whose
            // handleBackPressed returns false; a null or other child leaves this activity open.
            if (activity != null && activity instanceof InstantGuessCadeBaseActivity
                    && !((InstantGuessCadeBaseActivity) activity).handleBackPressed()) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.commonBackBtn:
                    handleBackClick();
                    break;

                case R.id.helpBtn:
                    // The drop-down is anchored on helpBtn and given the current guessType.
                    helpDelegate.showDropDown(context, helpBtn, guessType);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
