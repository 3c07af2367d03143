/*
 * Shows a match header that is either a web animation or a static team panel. Each
 * checkAnimationUrl call stores the URL. When the URL is empty, it hides the web view and fills
 * the panel with team names, icons and a state-dependent time or score. Otherwise it hides the
 * panel and sets up the web view, which is configured only once per view. refreshData later
 * reloads the stored URL, or a bundled offline page when there is no network. The panel code casts
 * the context to InstantGuessDetailActivity and passes both home and guest values to that
 * activity's select methods for each side.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.squareup.picasso.Picasso;

import util.AppUtil;
import util.NetworkUtils;

/**
 * 赛事动画
 */

public class InstantGuessTeamInfoView extends LinearLayout {

    /**
     * Used for the network check, Picasso and the activity casts in the panel code.
     */
    private Context mContext;

    @BindView(R.id.animationWebView)
    protected WebView animationWebView;//赛事动画
    @BindView(R.id.teamInfoLayout)
    LinearLayout teamInfoLayout;
    @BindView(R.id.homeTeamIconView)
    ImageView homeTeamIconView;
    @BindView(R.id.homeTeamNameView)
    TextView homeTeamNameView;
    @BindView(R.id.guestTeamIconView)
    ImageView guestTeamIconView;
    @BindView(R.id.guestTeamNameView)
    TextView guestTeamNameView;
    @BindView(R.id.stateMemoView)
    TextView stateMemoView;
    @BindView(R.id.teamStartTimeView)
    TextView teamStartTimeView;
    @BindView(R.id.groupInfoView)
    TextView groupInfoView;

    /**
     * Last URL passed to checkAnimationUrl; read by refreshData and by TeamInfoWebViewClient,
     * which is why it is package-visible.
     */
    String animationUrl;


    /**
     * Set on the first setAnimationUrl call, so the web view's settings, client and first load
     * happen once; later URL changes are loaded only through refreshData.
     */
    private boolean isLoadAnimation=false;

    public InstantGuessTeamInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Inflation and binding run in the constructor, so the bound fields exist before any
        // public method is called.
        initView();
    }

    private void initView() {
        LayoutInflater mInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with this as the root, so the layout's views become children of this
        // LinearLayout.
        View convertView = mInflater.inflate(R.layout.instant_guess_detail_team_info_layout,
                this);
        ButterKnife.bind(this,convertView);
    }


    public void checkAnimationUrl(InstantGuessBean bean, String animationUrl) {
        this.animationUrl = animationUrl;
        // With a null bean the URL is still stored, but neither the panel nor the web view
        // changes.
        if (bean != null) {
            if (TextUtils.isEmpty(animationUrl)) {
                animationWebView.setVisibility(View.GONE);
                teamInfoLayout.setVisibility(VISIBLE);
                // The numeric state is turned into a string by concatenation so setTeamInfor can
                // compare it with string codes.
                initTeamInfoView(bean.getHomeTeam(),bean.getHomeIcon(),bean.getGuestTeam(),
                        bean.getGuestIcon(),bean.getScore(),
                        bean.getDuration(),bean.getState()+"",bean.getMatchDate());
            } else {
                animationWebView.setVisibility(View.VISIBLE);
                teamInfoLayout.setVisibility(GONE);
                setAnimationUrl();
            }
        }
    }


    /**
     * 变化后进行赛事动画url的检查，及对应操作
     */
    public void checkAnimationUrl(String animationUrl,String homeTeam,String homeTeamIcon,
                                  String guestTeam,String guestIcon,
                                  String score,String duration, String state, String matchDate) {
        this.animationUrl = animationUrl;
        // Same switch as the bean overload, with the fields passed in directly and the state
        // already a string.
        if (TextUtils.isEmpty(animationUrl)) {
            animationWebView.setVisibility(View.GONE);
            teamInfoLayout.setVisibility(VISIBLE);
            initTeamInfoView( homeTeam,homeTeamIcon,guestTeam,guestIcon,
                     score, duration,state,  matchDate);
        } else {
            animationWebView.setVisibility(View.VISIBLE);
            teamInfoLayout.setVisibility(GONE);
            setAnimationUrl();
        }
    }

    public void refreshData(){
        // An empty URL means the static panel is showing, so there is nothing to reload.
        if(!TextUtils.isEmpty(animationUrl)) {
            loadAnimationUrl();
        }
    }

    private void loadAnimationUrl() {
        try {
            // Offline, the bundled page is loaded instead; when it finishes, TeamInfoWebViewClient
            // hands the stored URL to its script.
            if (NetworkUtils.isNetworkAvailable(mContext) ) {
                if(animationWebView!=null){
                    animationWebView.loadUrl(animationUrl);
                }
            } else {
                    animationWebView.loadUrl("file:///android_asset/instant_guess_wifi.html");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAnimationUrl() {
        if(!isLoadAnimation) {
            isLoadAnimation=true;
            // JavaScript is enabled here because the web client later calls the page's nonet
            // function through javascript: URLs.
            animationWebView.getSettings().setDomStorageEnabled(true);
            animationWebView.getSettings().setDatabaseEnabled(true);
            animationWebView.getSettings().setUseWideViewPort(true);
            animationWebView.getSettings().setJavaScriptEnabled(true);
            animationWebView.getSettings().setSupportZoom(false);
            animationWebView.setBackgroundColor(Color.TRANSPARENT);
            // This drawable replaces the transparent colour set just above as the web view's
            // background.
            animationWebView.setBackgroundResource(R.drawable.instant_guess_animation_default);
            // The URL is loaded directly, then again through loadAnimationUrl, which swaps in the
            // offline page when there is no network.
            animationWebView.loadUrl(animationUrl);
            loadAnimationUrl();
            animationWebView.setWebViewClient(new TeamInfoWebViewClient(this));
        }
    }

    public void setGroupINfo(String groupInfo){
        groupInfoView.setVisibility(View.VISIBLE);
        // The season suffix is appended, so a group info of X is shown as X赛季.
        groupInfoView.setText(groupInfo+"赛季");
    }

    private void initTeamInfoView(String homeTeam,String homeTeamIcon,String guestTeam,
                                  String guestIcon,
                                  String score, String duration, String state, String matchDate){

        try {

            // Any context other than InstantGuessDetailActivity throws ClassCastException here,
            // which the catch prints, leaving the panel unfilled.
            String homeIcon = ((InstantGuessDetailActivity)mContext).selectHomeValue(homeTeamIcon, guestIcon);
            String guestIconUrl = ((InstantGuessDetailActivity)mContext).selectGuestValue(homeTeamIcon, guestIcon);

            // An empty icon URL loads the default drawable; otherwise that drawable serves as both
            // placeholder and error image.
            if (TextUtils.isEmpty(homeIcon)) {
                Picasso.with(mContext)
                        .load(R.drawable.live_team_deafult_icon).into(homeTeamIconView);
            } else {
                Picasso.with(mContext).load(homeIcon)
                        .placeholder(R.drawable.live_team_deafult_icon)
                        .error(R.drawable.live_team_deafult_icon).into(homeTeamIconView);
            }

            if (TextUtils.isEmpty(guestIconUrl)) {
                Picasso.with(mContext)
                        .load(R.drawable.live_team_deafult_icon)
                        .into(guestTeamIconView);
            } else {
                Picasso.with(mContext).load(guestIconUrl)
                        .placeholder(R.drawable.live_team_deafult_icon)
                        .error(R.drawable.live_team_deafult_icon).into(guestTeamIconView);
            }

            setTeamInfor( homeTeam, guestTeam, score,  duration,  state,  matchDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTeamInfor(String homeTeam,String guestTeam,String score, String duration, String state, String matchDate) {

        // Names come from the host activity's choice and are shown as a dash when empty.
        homeTeamNameView.setText(checkString(((InstantGuessDetailActivity)mContext).selectHomeTeam(homeTeam, guestTeam)));
        guestTeamNameView.setText(checkString(((InstantGuessDetailActivity)mContext).selectGuestTeam(homeTeam, guestTeam)));
        // States 0 and 17 show the match date, 4 and 9 the score with a finished label, and any
        // other state the score with the duration passed through appendApostrophe.
        if ("0".equals(state) || "17".equals(state)) {//未开始
            teamStartTimeView.setText(checkString(matchDate));
            stateMemoView.setText("比赛开始");
        } else if ("4".equals(state) || "9".equals(state)) {
            //完场
            teamStartTimeView.setText(checkScoreString(score));
            stateMemoView.setText("完场");
        } else {
            teamStartTimeView.setText(checkScoreString(score));
            stateMemoView.setText(AppUtil.appendApostrophe(duration));
        }
    }

    private String checkString(String str) {
        // Null or empty gives a single dash.
        return TextUtils.isEmpty(str) ? "-" : str;
    }

    private String checkScoreString(String str) {
        // Null or empty gives a placeholder score.
        return TextUtils.isEmpty(str) ? "—:—" : str;
    }


}
