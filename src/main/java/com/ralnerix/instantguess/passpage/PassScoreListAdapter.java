/*
 * Adapter for an expandable list of followed matches. Each group header shows how many matches the
 * group holds, and each child row shows one match bean. getChildView binds teams, logos, scores
 * and a layout that depends on the match state. It then attaches up to three listeners that work
 * through this adapter: a follow toggle, an instant guess button when the guess JSON supports it,
 * and a row click that opens the live page built by buildLiveUrl. Those listeners read the
 * adapter's context, preference store, care manager and data directly, which is why these fields
 * are package visible.
 */
package com.ralnerix.instantguess.passpage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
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

import util.JsonUtils;

public class PassScoreListAdapter extends BaseExpandableListAdapter {
    /**
     * The outer list holds the groups and each inner list holds the matches of one group.
     * FocusToggleClickListener passes it to the activity's updateCareCount.
     */
    protected List<List<MatchAgainstDetailBean>> data;
    /**
     * Used by the listeners to start activities and show toasts. FocusToggleClickListener casts it
     * to PassTabScoreListActivity.
     */
    Context context;
    /**
     * Preference store holding the followed events. The focus listener reads it with
     * getString("careMatchInfo", "event", "").
     */
    protected storage.PreferenceStore listener;
    private LayoutInflater inflater;
    private RelativeLayout parentLayout;
    /**
     * Set by field injection, not by the constructor. The focus listener uses it to add and remove
     * followed events.
     */
    @Inject CareEventManager matchLiveDataManager;
    public PassScoreListAdapter(Context context,storage.PreferenceStore listener,RelativeLayout parentLayout) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.listener = listener;
        this.parentLayout = parentLayout;
    }

    public List<List<MatchAgainstDetailBean>> getData() {
        return data;
    }

    /**
     * Replacing the data does not redraw the list; callers must also call notifyDataSetChanged.
     */
    public void setData(List<List<MatchAgainstDetailBean>> data) {
        this.data = data;
    }

    @Override
    public int getGroupCount() {
        // A null data list counts as zero groups.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<MatchAgainstDetailBean> list = data.get(groupPosition);
        // A null inner list counts as zero children.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data == null ? null : data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data == null ? null : data.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which fits hasStableIds returning false: the same id can name a
        // different match after the data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        List list=data.get(groupPosition);
        // Rows are recycled: a view is inflated and its sub views cached in a GroupViewHolder tag
        // only when no convertView is passed in.
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = inflater.inflate(R.layout.my_focus_group_item_layout, null);
            holder.icon=(ImageView)convertView.findViewById(R.id.buy_jczq_title_icon);
            holder.title=(TextView)convertView.findViewById(R.id.buy_jc_textview);
            holder.divider= convertView.findViewById(R.id.buy_jc_item_divider);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // The title shows the group's match count, for example a list of 3 gives 共关注3场. The arrow
        // points up while the group is expanded and down while it is collapsed.
        if(list.size()!=0){
            holder.title.setText("共关注"+list.size()+"场");
            if (isExpanded) {
                holder.icon.setImageResource(R.drawable.buy_jczq_title_up);
            } else {
                holder.icon.setImageResource(R.drawable.buy_jczq_title_down);
            }
        }else{
            holder.title.setText("共关注"+list.size()+"场");
            holder.icon.setImageResource(isExpanded ? R.drawable.buy_jczq_title_up : R.drawable.buy_jczq_title_down);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        // Child rows are recycled the same way, with every sub view cached in a ChildViewHolder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.match_score_listview_item, null);
            holder=new ChildViewHolder();
            holder.leagueName=(TextView)convertView.findViewById(R.id.sclassName);
            holder.scoreText=(TextView)convertView.findViewById(R.id.teamScore);
            holder.homeTeamText=(TextView)convertView.findViewById(R.id.homeTeam);
            holder.guestTeamText=(TextView)convertView.findViewById(R.id.guestTeam);
            holder.weekText=(TextView)convertView.findViewById(R.id.week);
            holder.teamIdText=(TextView)convertView.findViewById(R.id.teamId);
            holder.progressText=(TextView)convertView.findViewById(R.id.progressedTime);
            holder.actionLayout=(LinearLayout)convertView.findViewById(R.id.actionPlayLayout);
            holder.homeIcon=(ImageView)convertView.findViewById(R.id.home_team_icon);
            holder.guestIcon=(ImageView)convertView.findViewById(R.id.guest_team_icon);
            holder.focusLayout=(RelativeLayout)convertView.findViewById(R.id.guanZhuLayout);
            holder.liveLinkLayout=(RelativeLayout)convertView.findViewById(R.id.liveLinkLayout);
            holder.focusButton=(ImageView)convertView.findViewById(R.id.zqGuanZhuBtn);
            holder.instantGuessButton=(ImageView)convertView.findViewById(R.id.instantGuessBtn);
            holder.halfScoreText=(TextView)convertView.findViewById(R.id.halfBF);
            holder.scoreVsText=(TextView)convertView.findViewById(R.id.teamScore_VS);
            holder.blankText=(TextView)convertView.findViewById(R.id.text_blank);
            convertView.setTag(holder);
        }else{
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.position = groupPosition;
        // Binding happens only when data holds at least one group.
        if (data != null && data.size() > 0) {
            final MatchAgainstDetailBean matchAgainstDetailBean=data.get(groupPosition).get(childPosition);
            // The follow click is bound again on each call because a recycled view may now show a
            // different match.
            bindFocusClick(holder,matchAgainstDetailBean);
            if(!TextUtils.isEmpty(matchAgainstDetailBean.getMatchTime())){
                // Shows the second space-separated token of the match time, so "X Y" shows "Y". A
                // non-empty time without a space throws ArrayIndexOutOfBoundsException here.
                holder.leagueName.setText(matchAgainstDetailBean.getMatchTime().split(" ")[1]);
            }
            // Picasso loads the logo asynchronously and shows the default team icon while loading
            // and on error. An empty logo address loads the default icon directly, which also
            // replaces whatever a recycled view showed before.
            if (!TextUtils.isEmpty(matchAgainstDetailBean.getHomeLogo())) {
                Picasso.with(context).load(matchAgainstDetailBean.getHomeLogo()).placeholder(R.drawable.live_scores_team_deafult_icon).error(R.drawable.live_scores_team_deafult_icon).into(holder.homeIcon);
            }else{
                Picasso.with(context).load(R.drawable.live_scores_team_deafult_icon).into(holder.homeIcon);
            }
            if (!TextUtils.isEmpty(matchAgainstDetailBean.getGuestLogo())) {
                Picasso.with(context).load(matchAgainstDetailBean.getGuestLogo()).placeholder(R.drawable.live_scores_team_deafult_icon).error(R.drawable.live_scores_team_deafult_icon).into(holder.guestIcon);
            }else{
                Picasso.with(context).load(R.drawable.live_scores_team_deafult_icon).into(holder.guestIcon);
            }
            holder.homeTeamText.setText(matchAgainstDetailBean.getHomeTeam());
            holder.guestTeamText.setText(matchAgainstDetailBean.getGuestTeam());
            // A missing score is shown as a dash, so a match with no scores reads -:-.
            String homeScore=TextUtils.isEmpty(matchAgainstDetailBean.getHomeScore())?"-":matchAgainstDetailBean.getHomeScore();
            String guestScore=TextUtils.isEmpty(matchAgainstDetailBean.getGuestScore())?"-":matchAgainstDetailBean.getGuestScore();
            holder.scoreText.setText(homeScore+":"+guestScore);

            // With no progressed time set, the progress label shows the state memo, and the state
            // constant picks one of four layouts.
            if(TextUtils.isEmpty(matchAgainstDetailBean.getProgressedTime())){
                holder.progressText.setText(matchAgainstDetailBean.getStateMemo());
                if(AppConfig.typeSeventeen.equals(matchAgainstDetailBean.getState())){
                    // This state shows the VS label instead of the score and hides the action area
                    // and the half-time score.
                    holder.scoreVsText.setVisibility(View.VISIBLE);
                    holder.progressText.setTextColor(context.getResources().getColor(R.color.match_against_week_color));
                    holder.actionLayout.setVisibility(View.GONE);
                    holder.halfScoreText.setVisibility(View.GONE);
                    holder.scoreText.setVisibility(View.GONE);
                }else if(AppConfig.typeThirteen.equals(matchAgainstDetailBean.getState()) || AppConfig.typeSixAlt.equals(matchAgainstDetailBean.getState())
                        || AppConfig.typeFiveAlt.equals(matchAgainstDetailBean.getState()) || AppConfig.typeFourteen.equals(matchAgainstDetailBean.getState())){
                    // These four states show the score in the week colour and the progress label
                    // in the delay colour, with no action area and no half-time score.
                    holder.scoreText.setTextColor(context.getResources().getColor(R.color.match_against_week_color));
                    holder.progressText.setTextColor(context.getResources().getColor(R.color.match_delay_color));
                    holder.scoreVsText.setVisibility(View.GONE);
                    holder.scoreText.setVisibility(View.VISIBLE);
                    holder.actionLayout.setVisibility(View.GONE);
                    holder.halfScoreText.setVisibility(View.GONE);
                }else if(AppConfig.typeFourAlt.equals(matchAgainstDetailBean.getState())){
                    // This state shows the score and the action area. The half-time line appears
                    // only when both period scores are present, for example 1 and 0 give 半场1:0.
                    holder.scoreText.setTextColor(context.getResources().getColor(R.color.jc_xi_data_text));
                    holder.actionLayout.setVisibility(View.VISIBLE);
                    holder.progressText.setTextColor(context.getResources().getColor(R.color.match_against_week_color));
                    holder.scoreVsText.setVisibility(View.GONE);
                    holder.scoreText.setVisibility(View.VISIBLE);
                    boolean config=!TextUtils.isEmpty(matchAgainstDetailBean.getHomePeriodScore())&!TextUtils.isEmpty(matchAgainstDetailBean.getAwayPeriodScore());
                    if(config){
                        holder.halfScoreText.setVisibility(View.VISIBLE);
                        holder.halfScoreText.setText("半场"+matchAgainstDetailBean.getHomePeriodScore()+":"+matchAgainstDetailBean.getAwayPeriodScore());
                    }else{
                        holder.halfScoreText.setVisibility(View.GONE);
                    }
                }else{
                    // Any other state shows the score in red together with the action area.
                    holder.scoreText.setText(homeScore+":"+guestScore);
                    holder.scoreText.setTextColor(context.getResources().getColor(R.color.red));
                    holder.actionLayout.setVisibility(View.VISIBLE);
                    holder.progressText.setTextColor(context.getResources().getColor(R.color.match_against_week_color));
                    holder.scoreVsText.setVisibility(View.GONE);
                    holder.scoreText.setVisibility(View.VISIBLE);
                    holder.halfScoreText.setVisibility(View.GONE);
                }
            }else{
                // With a progressed time set, the score turns blue and the label shows the minute
                // followed by an apostrophe, so 67 gives 67'. The typeTwoAlt state shows 中场
                // instead of the minute.
                holder.scoreText.setText(homeScore+":"+guestScore);
                holder.scoreText.setTextColor(context.getResources().getColor(R.color.match_team_score_blue_color));
                holder.actionLayout.setVisibility(View.VISIBLE);
                holder.progressText.setTextColor(context.getResources().getColor(R.color.match_time_color));
                if(AppConfig.typeTwoAlt.equals(matchAgainstDetailBean.getState())){
                    holder.progressText.setText("中场");
                }else{
                    holder.progressText.setText(matchAgainstDetailBean.getProgressedTime() + "'");
                }
                holder.halfScoreText.setVisibility(View.GONE);
                holder.scoreVsText.setVisibility(View.GONE);
                holder.scoreText.setVisibility(View.VISIBLE);
            }
            // The week label joins week and team id with no separator, and the teamIdText view
            // receives the league name.
            holder.weekText.setText(matchAgainstDetailBean.getWeek()+matchAgainstDetailBean.getTeamId());
            holder.teamIdText.setText(matchAgainstDetailBean.getLeagueName());
            // Every row here is drawn as followed: the flag is set to true and the focus icon
            // switched on, whatever the bean held before.
            matchAgainstDetailBean.setGuanZhu(true);
            holder.focusButton.setBackgroundResource(R.drawable.events_focus_on);
            // This must run after the state branches above, because showing the guess button hides
            // the half-time score again.
            bindInstantGuessButton(holder,matchAgainstDetailBean);
            InstantGuessBean bean = JsonUtils.fromJson(matchAgainstDetailBean.getGqData(), InstantGuessBean.class);
            // Tapping anywhere on the row opens the live page. A new listener is attached on each
            // bind so it refers to the current bean.
            convertView.setOnClickListener(new OpenLiveLinkClickListener(this, matchAgainstDetailBean));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are not selectable; taps are handled by the click listeners set on the row and its
        // buttons.
        return false;
    }
    /**
     * Cached sub views of a group header, stored in the row view's tag.
     */
    class GroupViewHolder  {
        ImageView icon;
        TextView title;
        View divider;
    }
    /**
     * Cached sub views of a match row. The focus listener uses focusButton from here to swap the
     * icon.
     */
    class ChildViewHolder  {
        TextView leagueName;
        TextView scoreText;
        TextView homeTeamText;
        TextView guestTeamText;
        TextView progressText;
        TextView weekText;
        TextView teamIdText;
        LinearLayout actionLayout;
        ImageView homeIcon;
        ImageView guestIcon;
        RelativeLayout focusLayout;
        RelativeLayout liveLinkLayout;
        ImageView focusButton;
        ImageView instantGuessButton;
        TextView halfScoreText;
        TextView scoreVsText;
        TextView blankText;
        int position;
    }
    private void bindFocusClick(final ChildViewHolder holder, final MatchAgainstDetailBean matchAgainstDetailBean) {
        // Each bind creates a new listener tied to this bean and holder, so the toggled icon is
        // drawn on the row that was clicked.
        holder.focusLayout.setOnClickListener(new FocusToggleClickListener(this, matchAgainstDetailBean, holder));
    }
    // Shows the instant guess button only when the match's guess data supports it
    private void bindInstantGuessButton(final ChildViewHolder holder, MatchAgainstDetailBean matchAgainstDetailBean) {
        // When the button is shown it takes the place of the blank placeholder and also hides the
        // half-time score. When it is hidden, the placeholder fills its space.
        if(!TextUtils.isEmpty(matchAgainstDetailBean.getGqData())){
            InstantGuessBean bean = JsonUtils.fromJson(matchAgainstDetailBean.getGqData(), InstantGuessBean.class);
            if(!TextUtils.isEmpty(bean.getSupport())){
                holder.instantGuessButton.setVisibility(View.VISIBLE);
                holder.blankText.setVisibility(View.GONE);
                holder.halfScoreText.setVisibility(View.GONE);
                holder.instantGuessButton.setOnClickListener(new InstantGuessClickListener(this, bean));
            }else{
                holder.instantGuessButton.setVisibility(View.GONE);
                holder.blankText.setVisibility(View.VISIBLE);
            }
        }else{
            holder.instantGuessButton.setVisibility(View.GONE);
            holder.blankText.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Appends value and radarId parameters to a base that already has a query string. For example,
     * a base ending in ?a=1 with ids E1 and R9 gives ?a=1&value=E1&radarId=R9. A null id is
     * appended as the text null.
     */
    final String buildLiveUrl(String kVal, String eventId, String radarId) {
        StringBuffer  liveUrl = new StringBuffer(kVal);
        liveUrl .append("&value=").append(eventId).append("&radarId=").append(radarId);
        return liveUrl.toString();
    }

}
