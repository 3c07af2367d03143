/*
 * Fills each row of a match score list from a MatchAgainstDetailBean: kick-off time, team logos
 * and names, score, status text and the visibility of score, VS and half-time views, chosen by
 * whether a progressed time is set and by the match state. Every bind also reads the follow list
 * from the "careMatchInfo" preferences to set the follow icon, and attaches the listeners for the
 * follow button, the support button and the row itself. The listeners reach back into the
 * adapter's context, beans, prefs, care manager and buildUrl, so all of these are shared state
 * between the adapter and its listeners.
 */
package com.ralnerix.instantguess.passpage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.oldmatch.MatchAgainstDetailBean;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.manager.CareEventManager;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.squareup.picasso.Picasso;

import java.util.List;

import storage.PreferenceStore;
import util.JsonUtils;

/**
 * Rows are recycled, so every bind must set each view that earlier rows may have changed.
 */
public  class MatchScoreAdapter extends BaseAdapter {
    Context context;
    /**
     * Stays null until setBeans is called; getCount then reports 0 rows.
     */
    protected List<MatchAgainstDetailBean> beans;
    /**
     * Holds the "careMatchInfo" group, whose "event" key stores followed events as one
     * comma-separated string.
     */
    protected PreferenceStore prefs;
    private LayoutInflater inflater;
    private RelativeLayout container;
    @Inject
    CareEventManager matchLiveDataManager;
    public MatchScoreAdapter(Context context,PreferenceStore prefs,RelativeLayout container) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.prefs = prefs;
        this.container = container;
    }

    public List<MatchAgainstDetailBean> getBeans() {
        return beans;
    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged for the list to redraw.
     */
    public void setBeans(List<MatchAgainstDetailBean> beans) {
        this.beans = beans;
    }


    @Override
    public int getCount() {
        return beans==null?0:beans.size();
    }

    @Override
    public Object getItem(int position) {

        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.match_score_listview_item, null);
            // The ViewHolder constructor looks up the follow views and attaches the follow
            // listener itself; the remaining views are looked up here once per inflated row.
            holder = new ViewHolder(convertView);
            holder.timeView = (TextView) convertView.findViewById(R.id.sclassName);
            holder.scoreView = (TextView) convertView
                    .findViewById(R.id.teamScore);
            holder.vsView = (TextView) convertView
                    .findViewById(R.id.teamScore_VS);
            holder.homeTeamView = (TextView) convertView
                    .findViewById(R.id.homeTeam);
            holder.guestTeamView = (TextView) convertView
                    .findViewById(R.id.guestTeam);
            holder.weekView = (TextView) convertView
                    .findViewById(R.id.week);
            holder.leagueView = (TextView) convertView.findViewById(R.id.teamId);
            holder.statusView = (TextView) convertView
                    .findViewById(R.id.progressedTime);
            holder.actionLayout = (LinearLayout) convertView.findViewById(R.id.actionPlayLayout);
            holder.homeIconView = (ImageView) convertView.findViewById(R.id.home_team_icon);
            holder.guestIconView = (ImageView) convertView.findViewById(R.id.guest_team_icon);
            holder.supportBtn = (ImageView) convertView.findViewById(R.id.instantGuessBtn);
            holder.halfScoreView = (TextView) convertView.findViewById(R.id.halfBF);
            holder.blankView = (TextView) convertView.findViewById(R.id.text_blank);
            holder.liveLinkLayout = (RelativeLayout) convertView.findViewById(R.id.liveLinkLayout);


            // The tag carries the holder, so a recycled view skips the lookups above.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Updated on every bind, so the follow listener built once per view reads the row shown
        // now.
        holder.position = position;
        if(null!=beans&&beans.size()>0){
            MatchAgainstDetailBean data= beans.get(position);
            // 显示比赛时间
            if (!TextUtils.isEmpty(data.getMatchTime())) {
                // Keeps the part after the first space, for example "day 19:30" becomes "19:30"; a
                // non-empty time must contain a space, or the index throws.
                holder.timeView.setText(data.getMatchTime().split(" ")[1]);
            }
            if (!TextUtils.isEmpty(data.getHomeLogo())) {
                Picasso.with(context).load(data.getHomeLogo())
                        .placeholder(R.drawable.live_scores_team_deafult_icon)
                        .error(R.drawable.live_scores_team_deafult_icon)
                        .into(holder.homeIconView);
            } else {
                Picasso.with(context).load(R.drawable.live_scores_team_deafult_icon).into(holder.homeIconView);
            }
            if (!TextUtils.isEmpty(data.getGuestLogo())) {
                Picasso.with(context).load(data.getGuestLogo())
                        .placeholder(R.drawable.live_scores_team_deafult_icon)
                        .error(R.drawable.live_scores_team_deafult_icon)
                        .into(holder.guestIconView);
            } else {
                Picasso.with(context).load(R.drawable.live_scores_team_deafult_icon).into(holder.guestIconView);
            }

            holder.homeTeamView.setText(data.getHomeTeam());
            holder.guestTeamView.setText(data.getGuestTeam());

            // 显示比分
            String home = TextUtils.isEmpty(data.getHomeScore()) ? "-"
                    : data.getHomeScore();
            String guest = TextUtils.isEmpty(data.getGuestScore()) ? "-"
                    : data.getGuestScore();
            holder.scoreView.setText(home + ":" + guest);
            // With no progressed time the state picks one of four layouts and the status text is
            // the state memo; each branch sets the VS, score and half-score visibility again
            // because the row may have been recycled.
            if(TextUtils.isEmpty(data.getProgressedTime())){
                holder.statusView.setText(data.getStateMemo());
                if(AppConfig.typeSeventeen.equals(data.getState())){// 未开始
                    // The VS label replaces the score view, which this branch hides.
                    holder.vsView.setVisibility(View.VISIBLE);
                    holder.statusView.setTextColor(context.getResources().getColor(R.color.match_against_week_color));
                    holder.actionLayout.setVisibility(View.GONE);
                    holder.halfScoreView.setVisibility(View.GONE);
                    holder.scoreView.setVisibility(View.GONE);
                }else if(AppConfig.typeThirteen.equals(data.getState())||
                        AppConfig.typeSixAlt.equals(data.getState())||
                         AppConfig.typeFiveAlt.equals(data.getState())||
                         AppConfig.typeFourteen.equals(data.getState())){//推迟
                    // Score stays visible in the week color while the status turns to the delay
                    // color; the live actions and half score are hidden.
                    holder.scoreView.setTextColor(context.getResources().getColor(R.color.match_against_week_color));
                    holder.statusView.setTextColor(context.getResources().getColor(R.color.match_delay_color));
                    holder.actionLayout.setVisibility(View.GONE);
                    holder.vsView.setVisibility(View.GONE);
                    holder.scoreView.setVisibility(View.VISIBLE);
                    holder.halfScoreView.setVisibility(View.GONE);
                }else if(AppConfig.typeFourAlt.equals(data.getState())){//完结
                    // Half-time shows only when both period scores are present, for example
                    // "半场1:0"; otherwise it is hidden.
                    holder.scoreView.setTextColor(context.getResources().getColor(R.color.jc_xi_data_text));
                    holder.statusView.setTextColor(context.getResources().getColor(R.color.match_against_week_color));
                    holder.vsView.setVisibility(View.GONE);
                    holder.scoreView.setVisibility(View.VISIBLE);
                    holder.actionLayout.setVisibility(View.VISIBLE);
                    boolean  flag=! TextUtils.isEmpty(data.getHomePeriodScore())&!TextUtils.isEmpty(data.getAwayPeriodScore());
                    if(flag){
                        holder.halfScoreView.setVisibility(View.VISIBLE);
                        holder.halfScoreView.setText("半场"+data.getHomePeriodScore()+":"+data.getAwayPeriodScore());
                    }else {
                        holder.halfScoreView.setVisibility(View.GONE);
                    }
                }else
                {
                    // Every other state with no progressed time gets a red score and visible live
                    // actions.
                    holder.scoreView.setTextColor(context.getResources().getColor(R.color.red));
                    holder.actionLayout.setVisibility(View.VISIBLE);
                    holder.statusView.setTextColor(context.getResources().getColor(R.color.match_against_week_color));
                    holder.halfScoreView.setVisibility(View.GONE);
                    holder.vsView.setVisibility(View.GONE);
                    holder.scoreView.setVisibility(View.VISIBLE);
                }
            }else {
                // A progressed time marks the match as running, with a blue score and a minute
                // status such as "67'", except that the typeTwoAlt state shows "中场".
                holder.scoreView.setTextColor(context.getResources().getColor(R.color.match_team_score_blue_color));
                holder.actionLayout.setVisibility(View.VISIBLE);
                holder.statusView.setTextColor(context.getResources().getColor(R.color.match_time_color));
                if(AppConfig.typeTwoAlt.equals(data.getState())){
                    holder.statusView.setText("中场");
                }else {
                    holder.statusView.setText( data.getProgressedTime()+"'");
                }
                holder.halfScoreView.setVisibility(View.GONE);
                holder.vsView.setVisibility(View.GONE);
                holder.scoreView.setVisibility(View.VISIBLE);
            }

            // Week and team id are joined with no separator.
            holder.weekView.setText(data.getWeek()+data.getTeamId());

            holder.leagueView.setText(data.getLeagueName());

            // The follow flag is taken from storage on every bind, overwriting whatever the bean
            // held.
            if(isCared("event",data.getEvent())){
                data.setGuanZhu(true);
                holder.guanZhuBtn.setBackgroundResource(R.drawable.events_focus_on);
            }else {
                data.setGuanZhu(false);
                holder.guanZhuBtn.setBackgroundResource(R.drawable.events_focus_off);
            }

            // Runs after the state branches, so when a support button is shown it hides the half
            // score those branches may have shown.
            bindSupportAction(holder,data);

            InstantGuessBean bean= JsonUtils.fromJson(data.getGqData(),InstantGuessBean.class);

            // A new listener is built on each bind so the click uses this row's current bean.
            convertView.setOnClickListener(new MatchDetailClickListener(this,data));
        }
        return convertView;
    }

    /**
     * Returns true only when the key exists and one comma-separated entry equals value exactly;
     * for example, "101,205" matches "205" but not "20".
     */
    private boolean isCared(String key, String value) {

        if (prefs.getAll("careMatchInfo").containsKey(key)) {
            String[] ptMatch = prefs.getString(
                    "careMatchInfo", key,"").split(",");
            for (int i = 0; i < ptMatch.length; i++) {
                if(ptMatch[i].equals(value)){
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    private void bindSupportAction(ViewHolder holder,MatchAgainstDetailBean data) {

        // The support button appears only when the gq JSON parses to a bean with a non-empty
        // support field; in every other case the blank view takes its place.
        if(!TextUtils.isEmpty(data.getGqData())){
            InstantGuessBean bean= JsonUtils.fromJson(data.getGqData(),InstantGuessBean.class);
            if(!TextUtils.isEmpty(bean.getSupport())){
                holder.blankView.setVisibility(View.GONE);
                holder.halfScoreView.setVisibility(View.GONE);
                holder.supportBtn.setVisibility(View.VISIBLE);
                holder.supportBtn.setOnClickListener(new InstantGuessDetailClickListener(this, bean));
            }else {
                holder.supportBtn.setVisibility(View.GONE);
                holder.blankView.setVisibility(View.VISIBLE);
            }
        }else {
            holder.supportBtn.setVisibility(View.GONE);
            holder.blankView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Appends the parameters with no encoding, so template T with event "123" and radar id "456"
     * gives "T&value=123&radarId=456".
     */
    final String buildUrl(String template, String event, String radarId) {
        return new StringBuffer(template).append("&value=").append(event)
                .append("&radarId=").append(radarId).toString();
    }

    /**
     * Holds one row's views and the position it last showed; the follow views are found and wired
     * in the constructor.
     */
    class ViewHolder {
        TextView timeView;
        TextView scoreView;
        TextView homeTeamView;
        TextView guestTeamView;
        TextView  vsView;
        RelativeLayout guanZhuLayout;
        ImageView guanZhuBtn;
        TextView weekView;
        TextView leagueView;
        TextView statusView;
        LinearLayout actionLayout;
        ImageView homeIconView;
        ImageView guestIconView;
        ImageView supportBtn;
        TextView halfScoreView;
        TextView blankView;
        RelativeLayout liveLinkLayout;
        int position;
        public ViewHolder(View convertView) {

            guanZhuLayout = (RelativeLayout) convertView.findViewById(R.id.guanZhuLayout);
            guanZhuBtn = (ImageView) convertView.findViewById(R.id.zqGuanZhuBtn);

            // The listener is tied to this holder and not to a position, so it stays valid when
            // the view is recycled.
            guanZhuLayout.setOnClickListener(new GuanZhuClickListener(this,MatchScoreAdapter.this));

        }

    }
}
