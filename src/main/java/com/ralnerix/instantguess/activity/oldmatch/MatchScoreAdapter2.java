/*
 * Feeds an expandable list with matches: data is a list of groups, each a list of
 * MatchAgainstDetailBean. Group rows show a count and an arrow, while child rows show one match
 * each. getChildView fills a recycled ChildViewHolder and picks a score layout from the bean's
 * state. It also attaches FollowClickListener, GuessButtonClickListener and
 * GuessDetailClickListener, which reach back into this adapter's context, preference store and
 * data. setData only swaps the list, so callers must refresh the view themselves.
 */
package com.ralnerix.instantguess.activity.oldmatch;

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
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.manager.CareEventManager;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.squareup.picasso.Picasso;

import java.util.List;

import storage.PreferenceStore;
import util.JsonUtils;

/**
 * 即时对阵适配器
 */
public class MatchScoreAdapter2 extends BaseExpandableListAdapter {

	/**
	 * The outer list holds groups and each inner list holds matches. A null outer list means no
	 * groups, but getChildrenCount and getGroupView read it without a check, so they rely on
	 * getGroupCount having reported groups.
	 */
	protected List<List<MatchAgainstDetailBean>> data;
	Context context;
	private LayoutInflater inflater ;
	@Inject
	CareEventManager matchLiveDataManager;
	/**
	 * Holds the followed-match list under "careMatchInfo"/"event"; FollowClickListener reads and
	 * writes it.
	 */
	protected PreferenceStore callback;
	private  RelativeLayout containerLayout ;
	
	public MatchScoreAdapter2(Context context,PreferenceStore shellRW ,RelativeLayout containLayout) {
		
		this.context = context;
		// Created once from the context and reused to inflate every row.
		inflater = LayoutInflater.from(this.context);
		this.callback = shellRW;
		this.containerLayout = containLayout ;
	}
	
	public List<List<MatchAgainstDetailBean>> getData() {
		return data;
	}

	public void setData(List<List<MatchAgainstDetailBean>> list) {
		this.data = list;
		
	}

	@Override
	public int getGroupCount() {
		// A null list yields zero groups instead of throwing.
		return data == null ? 0 : data.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A null inner list counts as zero children.
		List<MatchAgainstDetailBean> subList = data.get(groupPosition);
		return subList == null ? 0 : subList.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return data == null ? null : data.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Only the outer list is checked here, so the positions must come from the counts above.
		return data == null ? null : data.get(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, so they do not follow a match when setData replaces the list.
		return false;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		GroupViewHolder holder;
		// Read before view reuse so the title can show the group's size.
		List<?> list = data.get(groupPosition);
		// A fresh row is inflated and its views looked up once, then kept in the tag for later
		// reuse.
		if (convertView == null) {
			holder = new GroupViewHolder();
			convertView = inflater.inflate(R.layout.my_focus_group_item_layout, null);
			holder.titleIcon = ((ImageView) convertView.findViewById(R.id.buy_jczq_title_icon));
			holder.titleText = ((TextView) convertView.findViewById(R.id.buy_jc_textview));
			holder.divider = convertView.findViewById(R.id.buy_jc_item_divider);
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();
		}
		
		

		// For a null or empty group the title and arrow are left as they were, so a recycled view
		// keeps what it last showed.
		if (list != null && list.size() != 0) {
			// A group of 3 matches shows "共关注3场".
			holder.titleText.setText("共关注" + list.size() + "场");
			if (isExpanded) {
				holder.titleIcon.setImageResource(R.drawable.buy_jczq_title_up);
			} else {
				holder.titleIcon.setImageResource(R.drawable.buy_jczq_title_down);
			}
		}

		return convertView;

	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
							 View convertView, ViewGroup parent) {
		ChildViewHolder holder;
		
		// A fresh row has its views looked up once and cached in the tag, so recycled rows skip
		// findViewById.
		if (convertView == null) {
			
			convertView = inflater.inflate(R.layout.match_score_listview_item, null);
			holder = new ChildViewHolder();
			holder.leagueNameText = (TextView) convertView.findViewById(R.id.sclassName);
			holder.scoreText = (TextView) convertView.findViewById(R.id.teamScore);
			holder.homeTeamText = (TextView) convertView.findViewById(R.id.homeTeam);
			holder.guestTeamText = (TextView) convertView.findViewById(R.id.guestTeam);
			holder.weekText = (TextView) convertView.findViewById(R.id.week);
			holder.teamIdText = (TextView) convertView.findViewById(R.id.teamId);
			holder.progressText = (TextView) convertView.findViewById(R.id.progressedTime);
			holder.actionLayout = (LinearLayout) convertView.findViewById(R.id.actionPlayLayout);
			holder.homeIcon = (ImageView) convertView.findViewById(R.id.home_team_icon);
			holder.guestIcon = (ImageView) convertView.findViewById(R.id.guest_team_icon);
			holder.followLayout = (RelativeLayout) convertView.findViewById(R.id.guanZhuLayout);
			holder.liveLinkLayout = (RelativeLayout) convertView.findViewById(R.id.liveLinkLayout);
			holder.followButton = (ImageView) convertView.findViewById(R.id.zqGuanZhuBtn);
			holder.guessButton = (ImageView) convertView.findViewById(R.id.instantGuessBtn);
			holder.halfScoreText = (TextView) convertView.findViewById(R.id.halfBF);
			holder.vsText = (TextView) convertView.findViewById(R.id.teamScore_VS);
			holder.blankText = (TextView) convertView.findViewById(R.id.text_blank);
			convertView.setTag(holder);
			
		} else {
			
			holder = (ChildViewHolder) convertView.getTag();
		}
		
		// Records the group index, not the child index.
		holder.position = groupPosition ;

		// With no data the row is returned unfilled.
		if (data == null || data.size() <= 0) {
			return convertView;
		}
		MatchAgainstDetailBean bean = data.get(groupPosition).get(childPosition);
		String homeGoal;
		String awayGoal;
		//添加关注监听
		bindFollowListener(holder, bean);
		//比赛时间
		if (!TextUtils.isEmpty(bean.getMatchTime())) {
			// Keeps the text after the first space; for "A B" the label becomes "B". A non-empty
			// time with no space would throw here.
			homeGoal = bean.getMatchTime().split(" ")[1];
			holder.leagueNameText.setText(homeGoal);
		}
		
		// 主队图标
		if (!TextUtils.isEmpty(bean.getHomeLogo())) {
			// Picasso loads the logo URL and shows the default icon while loading and on failure.
			Picasso.with(context)
					.load(bean.getHomeLogo())
					.placeholder(R.drawable.live_scores_team_deafult_icon)
					.error(R.drawable.live_scores_team_deafult_icon).into(holder.homeIcon);
		} else {
			// With no URL the default icon still goes through Picasso, which replaces any request
			// still pending for this recycled ImageView.
			Picasso.with(context)
					.load(R.drawable.live_scores_team_deafult_icon).into(holder.homeIcon);
		}
		
		// 客队图标
		if (!TextUtils.isEmpty(bean.getGuestLogo())) {
			Picasso.with(context)
					.load(bean.getGuestLogo())
					.placeholder(R.drawable.live_scores_team_deafult_icon)
					.error(R.drawable.live_scores_team_deafult_icon)
					.into(holder.guestIcon);
		} else {
			Picasso.with(context)
					.load(R.drawable.live_scores_team_deafult_icon).into(holder.guestIcon);
		}
		
		holder.homeTeamText.setText(bean.getHomeTeam());//主队
		holder.guestTeamText.setText(bean.getGuestTeam());//客队
		// A missing score shows as "-", so home "2" and an empty guest score give "2:-".
		homeGoal = TextUtils.isEmpty(bean.getHomeScore())?"-":bean.getHomeScore();//主队得分
		awayGoal = TextUtils.isEmpty(bean.getGuestScore())?"-":bean.getGuestScore();//客队得分
		holder.scoreText.setText(homeGoal + ":" + awayGoal);
		
		// A non-empty progressed time means the match is under way; otherwise the state picks not
		// started, the four-state group, finished or other. Each branch sets the visibility of the
		// score, action and half-time views, because a recycled row would otherwise keep the
		// previous match's layout.
		if (!TextUtils.isEmpty(bean.getProgressedTime())) {//比赛状态
			//已开赛情况
			holder.scoreText.setText(homeGoal + ":" + awayGoal);

			holder.scoreText.setTextColor(context.getResources().getColor(
					R.color.match_team_score_blue_color));
			holder.actionLayout.setVisibility(View.VISIBLE);
			holder.progressText.setTextColor(context.getResources().getColor(
					R.color.match_time_color));
			
			// State typeTwoAlt shows "中场"; any other running state shows the minute, so "67"
			// becomes "67'".
			if (AppConfig.typeTwoAlt.equals(bean.getState())) {
				holder.progressText.setText("中场");
			} else {
				holder.progressText.setText(bean.getProgressedTime() + "'");
			}
			
			//隐藏半场比分
			holder.halfScoreText.setVisibility(View.GONE);
			holder.vsText.setVisibility(View.GONE);
			holder.scoreText.setVisibility(View.VISIBLE);
			
		} else {
			// The state memo is the progress text for every state that is not running.
			holder.progressText.setText(bean.getStateMemo());
			//初始状态：未开赛、腰斩、待定等情况
			//未开赛
			if (AppConfig.typeSeventeen.equals(bean.getState())) {
				//隐藏比分
				holder.vsText.setVisibility(View.VISIBLE);
				// Only this branch hides the score and shows the VS text instead.
				holder.progressText.setTextColor(context.getResources().getColor(
						R.color.match_against_week_color));
				
				holder.actionLayout.setVisibility(View.GONE);
				holder.halfScoreText.setVisibility(View.GONE);
				holder.scoreText.setVisibility(View.GONE);
				
			//腰斩	
			} else if (AppConfig.typeThirteen.equals(bean.getState())
					|| AppConfig.typeSixAlt.equals(bean.getState())
					|| AppConfig.typeFiveAlt.equals(bean.getState())
					|| AppConfig.typeFourteen.equals(bean.getState())) {

				// These four states keep the score visible but greyed and hide the action area.
				holder.scoreText.setTextColor(context.getResources().getColor(
						R.color.match_against_week_color));
				holder.progressText.setTextColor(context.getResources().getColor(
						R.color.match_delay_color));
				holder.vsText.setVisibility(View.GONE);
				holder.scoreText.setVisibility(View.VISIBLE);
				
				holder.actionLayout.setVisibility(View.GONE);
				holder.halfScoreText.setVisibility(View.GONE);
				
				
			//完场	
			} else if (AppConfig.typeFourAlt.equals(bean.getState())) {
				holder.scoreText.setTextColor(context.getResources().getColor(
						R.color.jc_xi_data_text));
				holder.actionLayout.setVisibility(View.VISIBLE);
				holder.progressText.setTextColor(context.getResources().getColor(
						R.color.match_against_week_color));
				holder.vsText.setVisibility(View.GONE);
				holder.scoreText.setVisibility(View.VISIBLE);
				
				//显示和隐藏半场比分
				if(!TextUtils.isEmpty(bean.getHomePeriodScore()) & !TextUtils.isEmpty(bean.getAwayPeriodScore())){
					holder.halfScoreText.setVisibility(View.VISIBLE);
					holder.halfScoreText.setText("半场" + bean.getHomePeriodScore() + ":"
							+ bean.getAwayPeriodScore());
				}else{
					holder.halfScoreText.setVisibility(View.GONE);
				}
				
			//其他
			}else {
				holder.scoreText.setText(homeGoal + ":" + awayGoal);//比分
				holder.scoreText.setTextColor(context.getResources().getColor(
						R.color.red));
				holder.actionLayout.setVisibility(View.VISIBLE);
				holder.progressText.setTextColor(context.getResources().getColor(
						R.color.match_against_week_color));
				holder.vsText.setVisibility(View.GONE);
				holder.scoreText.setVisibility(View.VISIBLE);
				
				holder.halfScoreText.setVisibility(View.GONE);
			}
		}
		
		// Week and team id are joined with no separator.
		holder.weekText.setText(bean.getWeek() + bean.getTeamId());
		holder.teamIdText.setText(bean.getLeagueName());
		
		// Every drawn match is marked followed and shows the "on" image, whatever its earlier
		// flag, so the next tap on its follow area unfollows it.
		bean.setGuanZhu(true);
		
		holder.followButton.setBackgroundResource(R.drawable.events_focus_on);

		//设置即时竞猜按钮
		bindGuessButton(holder, bean);

		//给条目设置监听
		InstantGuessBean bean2 = JsonUtils.fromJson(bean.getGqData(),InstantGuessBean.class);
		// Row taps open the same detail screen as the guess button. The guess data is parsed again
		// here rather than reused from bindGuessButton. A match without it (empty gqData) opens nothing.
		convertView.setOnClickListener(bean2 == null ? null : new GuessDetailClickListener(this,bean2));
		
		// The row listener is set or cleared on each bind, so a recycled row never opens the
		// previous match.
		return convertView;
	}

	/**
	 * Caches a group row's views; stored as the row's tag.
	 */
	class GroupViewHolder {
		TextView titleText;
		ImageView titleIcon;
		View divider;
	}

	/**
	 * Caches a match row's views. FollowClickListener keeps this holder to swap followButton's
	 * image after a tap.
	 */
	class ChildViewHolder {
		TextView leagueNameText;
		TextView scoreText;// 比分
		TextView homeTeamText;// 主队名称
		TextView guestTeamText;// 客队名称
		TextView progressText;// 比赛进程
		TextView weekText;// 星期
		TextView teamIdText;
		LinearLayout actionLayout;
		RelativeLayout followLayout;
		RelativeLayout liveLinkLayout;
		ImageView followButton;
		ImageView guessButton;
		/**
		 * The group index of the row, set on each bind.
		 */
		int position;
		ImageView homeIcon;// 主队图标
		ImageView guestIcon;// 客队图标
		TextView halfScoreText;
		TextView vsText;
		TextView blankText;
	}
	
	/**
	 * 绑定关注监听
	 */
	private void bindFollowListener(ChildViewHolder holder,
			MatchAgainstDetailBean bean) {
		// A new listener on each bind captures the bean and holder now shown, so a recycled row
		// acts on its current match.
		FollowClickListener detailClickListener = new FollowClickListener(this,bean,holder);
		holder.followLayout.setOnClickListener(detailClickListener);
	}

	
	/**
	 * 设置即时竞猜按钮
	 */
	private void bindGuessButton(ChildViewHolder holder, MatchAgainstDetailBean bean){

		// The guess button appears only when gqData parses to a bean with a non-empty support
		// value; otherwise the blank text takes its place.
		if(!TextUtils.isEmpty(bean.getGqData())){

			InstantGuessBean bean2 = JsonUtils.fromJson(bean.getGqData(),InstantGuessBean.class);

			if(!TextUtils.isEmpty(bean2.getSupport())){

				holder.guessButton.setVisibility(View.VISIBLE);
				holder.blankText.setVisibility(View.GONE);

				// This runs after the state branch in getChildView, so rows with a guess button
				// never show the half-time score, even when finished.
				holder.halfScoreText.setVisibility(View.GONE);

				holder.guessButton.setOnClickListener(new GuessButtonClickListener(this,bean2));
			}else{
				holder.guessButton.setVisibility(View.GONE);
				holder.blankText.setVisibility(View.VISIBLE);
			}
		}else{
			holder.guessButton.setVisibility(View.GONE);
			holder.blankText.setVisibility(View.VISIBLE);
		}

	}


	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Child rows report as not selectable; taps go to the OnClickListener set on each row
		// view.
		return false;
	}
}
