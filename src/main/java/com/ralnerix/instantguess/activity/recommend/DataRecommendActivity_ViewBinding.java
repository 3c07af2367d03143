/*
 * Assigns the activity's @BindView fields from views in its layout and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, so it needs the content
 * view already set. Each lookup requires a view with that id and type. unbind nulls its own
 * activity reference first, so a second call throws, and then nulls every bound field.
 */
package com.ralnerix.instantguess.activity.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.recommend.DataRecommendBottomLayout;
import com.ralnerix.instantguess.component.recommend.DataRecommendLayout;
import com.ralnerix.instantguess.component.recommend.RecommendBetPopWindow;
import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;

public class DataRecommendActivity_ViewBinding implements Unbinder {
    private DataRecommendActivity activity;

    @UiThread
    public DataRecommendActivity_ViewBinding(DataRecommendActivity dataRecommendActivity) {
        // Uses the whole window's view tree as the search root for every lookup below.
        this(dataRecommendActivity, dataRecommendActivity.getWindow().getDecorView());
    }

    @UiThread
    public DataRecommendActivity_ViewBinding(DataRecommendActivity dataRecommendActivity, View view) {
        this.activity = dataRecommendActivity;
        // Each findRequiredViewAsType call fails with an error naming the field if the id is
        // absent or the view has another type. recommendBetPopWindow has package access, which
        // this class can set because it shares the package.
        dataRecommendActivity.parentLayout = Utils.findRequiredViewAsType(view, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
        dataRecommendActivity.commonBackBtn = Utils.findRequiredViewAsType(view, R.id.commonBackBtn, "field 'commonBackBtn'", Button.class);
        dataRecommendActivity.centerTopTitle = Utils.findRequiredViewAsType(view, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
        dataRecommendActivity.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.smoothRefreshLayout, "field 'mRefreshLayout'", SmoothRefreshLayout.class);
        dataRecommendActivity.homeTeamIcon = Utils.findRequiredViewAsType(view, R.id.hometeam_icon, "field 'homeTeamIcon'", ImageView.class);
        dataRecommendActivity.homeTeam = Utils.findRequiredViewAsType(view, R.id.home_team_name, "field 'homeTeam'", TextView.class);
        dataRecommendActivity.homeRanking = Utils.findRequiredViewAsType(view, R.id.home_team_ranking, "field 'homeRanking'", TextView.class);
        dataRecommendActivity.guestTeamIcon = Utils.findRequiredViewAsType(view, R.id.guest_team_icon, "field 'guestTeamIcon'", ImageView.class);
        dataRecommendActivity.guestTeam = Utils.findRequiredViewAsType(view, R.id.guest_team_name, "field 'guestTeam'", TextView.class);
        dataRecommendActivity.guestRanking = Utils.findRequiredViewAsType(view, R.id.guest_team_ranking, "field 'guestRanking'", TextView.class);
        dataRecommendActivity.vsText = Utils.findRequiredViewAsType(view, R.id.tv_vs, "field 'vsText'", TextView.class);
        dataRecommendActivity.gameTime = Utils.findRequiredViewAsType(view, R.id.game_time, "field 'gameTime'", TextView.class);
        dataRecommendActivity.gameGroup = Utils.findRequiredViewAsType(view, R.id.game_group, "field 'gameGroup'", TextView.class);
        dataRecommendActivity.matchRecommendLayout = Utils.findRequiredViewAsType(view, R.id.matchRecommendLayout, "field 'matchRecommendLayout'", DataRecommendLayout.class);
        dataRecommendActivity.bottomLayout = Utils.findRequiredViewAsType(view, R.id.bottomLayout, "field 'bottomLayout'", DataRecommendBottomLayout.class);
        dataRecommendActivity.recommendBetPopWindow = Utils.findRequiredViewAsType(view, R.id.recommendBetPopWindow, "field 'recommendBetPopWindow'", RecommendBetPopWindow.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DataRecommendActivity dataRecommendActivity = this.activity;
        // A null reference means unbind already ran, so repeated calls are rejected instead of
        // silently passing.
        if (dataRecommendActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        // After these assignments every bound view field reads null, so activity code that touches
        // a view after unbinding gets a NullPointerException instead of a stale view.
        dataRecommendActivity.parentLayout = null;
        dataRecommendActivity.commonBackBtn = null;
        dataRecommendActivity.centerTopTitle = null;
        dataRecommendActivity.mRefreshLayout = null;
        dataRecommendActivity.homeTeamIcon = null;
        dataRecommendActivity.homeTeam = null;
        dataRecommendActivity.homeRanking = null;
        dataRecommendActivity.guestTeamIcon = null;
        dataRecommendActivity.guestTeam = null;
        dataRecommendActivity.guestRanking = null;
        dataRecommendActivity.vsText = null;
        dataRecommendActivity.gameTime = null;
        dataRecommendActivity.gameGroup = null;
        dataRecommendActivity.matchRecommendLayout = null;
        dataRecommendActivity.bottomLayout = null;
        dataRecommendActivity.recommendBetPopWindow = null;
    }
}
