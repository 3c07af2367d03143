/*
 * Expandable list adapter for live matches: each group is a list of matches under a header built
 * from the first match's date and week day. Each child row shows teams, score, match state and an
 * optional strip of odds, half-time score, corner count or expert plan; sport type "lq" puts the
 * guest team first. The star is set from CareEventManager storage, or forced on in focusable mode,
 * where only followed matches are listed. On every bind it attaches fresh listeners that call back
 * into this adapter's package-private fields and its openAnalysis, openDetail, syncCare and
 * removeCare methods. The group list is kept by reference and edited in place by
 * FocusClickListener.
 */
package app.match.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fragment.FragmentRefreshListener;
import storage.PreferenceStore;
import util.JsonUtils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisActivity;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity;
import com.ralnerix.instantguess.manager.CareEventManager;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.match.MatchLiveData;
import com.ralnerix.instantguess.model.UserManager;

import java.util.List;

public class MatchLiveAdapter extends BaseExpandableListAdapter {

	/**
	 * Used by the listeners to start activities and read string resources.
	 */
	Context context;
	protected PreferenceStore user;
	/**
	 * True when the list holds only followed matches: rows always show as followed, and
	 * unfollowing removes them.
	 */
	boolean focusable = false;
	UserManager session;
	/**
	 * Storage key passed to every CareEventManager call, so follows in one scope do not show in
	 * another.
	 */
	String scope;
	private LayoutInflater inflater;
	/** 父项集合 */
	List<List<MatchLiveData>> groups;
	/**
	 * Called after each follow toggle; has no value until setEventListener is called.
	 */
	FragmentRefreshListener eventListener;
	/**
	 * Only the value "lq" changes behaviour: guest-first order, the stateMemo-only status line,
	 * and row taps that open the analysis screen.
	 */
	String sportType;
	public MatchLiveAdapter(Context context, PreferenceStore user, boolean focusable, UserManager session, String scope,String type) {
		this.context = context;
		this.user = user;
		this.focusable = focusable;
		this.session = session;
		this.scope = scope;
		this.sportType = type;
		inflater = LayoutInflater.from(context);

	}

	public FragmentRefreshListener getEventListener() {
		return eventListener;
	}

	public void setEventListener(FragmentRefreshListener eventListener) {
		this.eventListener = eventListener;
	}

	public List<List<MatchLiveData>> getGroups() {
		return groups;
	}

	/**
	 * Stores the caller's list itself, so later in-place removals by FocusClickListener change the
	 * caller's data too.
	 */
	public void setGroups(List<List<MatchLiveData>> groups) {
		this.groups = groups;
		notifyDataSetChanged();
	}

	@Override
	public int getGroupCount() {
		// A null list is shown as an empty list, not an error.
		return groups == null ? 0 : groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A null inner list counts as zero children.
		return (groups != null && groups.get(groupPosition) != null) ? groups.get(groupPosition).size() : 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups == null ? null : groups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return (groups != null && groups.get(groupPosition) != null) ? groups.get(groupPosition).get(childPosition) : null;
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions; hasStableIds is false because FocusClickListener can remove
		// rows and groups, which shifts positions.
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
		if (convertView == null) {
			holder = new GroupViewHolder();
			convertView = (View) inflater.inflate(R.layout.match_live_data_group_item, null);
			holder.groupTitle = (TextView) convertView.findViewById(R.id.groupTitle);
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();
		}
		try {
			// An empty group throws IndexOutOfBoundsException on get(0), which the catch turns
			// into the "--" title.
			holder.groupTitle.setText(groups.get(groupPosition).get(0).getDate() + " " + groups.get(groupPosition).get(0).getWeek());
		} catch (Exception e) {
			holder.groupTitle.setText("--");
			e.printStackTrace();
		}
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		if (groups == null) {
			convertView = null;
			return convertView;
		}
		final ChildViewHolder holder;
		if (convertView == null) {
			holder = new ChildViewHolder();
			convertView = (View) inflater.inflate(R.layout.match_live_data_child_item, null);
			holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.itemLayout);
			holder.matchTime = (TextView) convertView.findViewById(R.id.matchTime);
			holder.starBtn = (ImageView) convertView.findViewById(R.id.starBtn);
			holder.homeName = (TextView) convertView.findViewById(R.id.homeName);
			holder.guestName = (TextView) convertView.findViewById(R.id.guestName);
			holder.stateScore = (TextView) convertView.findViewById(R.id.stateScore);
			holder.stateVS = (TextView) convertView.findViewById(R.id.stateVS);
			holder.matchStateMemo = (TextView) convertView.findViewById(R.id.matchStateMemo);
			holder.resultRate = (TextView) convertView.findViewById(R.id.resultRate);
			holder.halfBF = (TextView) convertView.findViewById(R.id.halfBF); // 半场比分
			holder.cornerNum = (TextView) convertView.findViewById(R.id.cornerNum); // 角球数
			holder.guanZhuLayout = (RelativeLayout) convertView.findViewById(R.id.guanZhuLayout);
			holder.oddsLayout = (RelativeLayout) convertView.findViewById(R.id.oddsLayout);
			holder.homeZhu = (TextView) convertView.findViewById(R.id.homeZhu);
			holder.guestKe = (TextView) convertView.findViewById(R.id.guestKe);
			holder.expertNum = (TextView) convertView.findViewById(R.id.expertNum); // 专家推荐
			convertView.setTag(holder);

		} else {
			holder = (ChildViewHolder) convertView.getTag();
		}
		List<MatchLiveData> groupsItem = groups.get(groupPosition);
		if (groupsItem == null && groupsItem.size() == 0) {
			return convertView;
		}
		final MatchLiveData data = groupsItem.get(childPosition);

		// Example: team id "001", league "EPL" and time "20:00" give "001 EPL 20:00".
		holder.matchTime.setText(data.getTeamId() + " " + data.getLeagueName() + " " + data.getmTime());
		// For "lq" the left column (homeName) shows the guest team and the homeZhu and guestKe
		// labels appear; other types hide them.
		if("lq".equals(sportType)){
			holder.homeName.setText(data.getGuestTeam());
			holder.guestName.setText(data.getHomeTeam());
			holder.homeZhu.setVisibility(View.VISIBLE);
			holder.guestKe.setVisibility(View.VISIBLE);
		}else{
			holder.homeName.setText(data.getHomeTeam());
			holder.guestName.setText(data.getGuestTeam());
			holder.homeZhu.setVisibility(View.GONE);
			holder.guestKe.setVisibility(View.GONE);
		}
		// A score is shown only when both sides have one. Example: home "2" and guest "1" show
		// "2:1", or "1:2" for "lq" to match the swapped team order.
		if (!TextUtils.isEmpty(data.getHomeScore()) && !TextUtils.isEmpty(data.getGuestScore())) {
			holder.stateScore.setVisibility(View.VISIBLE);
			holder.stateVS.setVisibility(View.GONE);
			if("lq".equals(sportType)){
				holder.stateScore.setText(data.getGuestScore() + ":" + data.getHomeScore());
			}else{
				holder.stateScore.setText(data.getHomeScore() + ":" + data.getGuestScore());
			}
		} else {
			holder.stateScore.setVisibility(View.GONE);
			holder.stateVS.setVisibility(View.VISIBLE);
			holder.stateScore.setText("-:-");
		}
		// A non-empty plan takes the place of the half-time score and corner count, which are
		// hidden even when present.
		if (!TextUtils.isEmpty(data.getPlan())) {
			holder.expertNum.setVisibility(View.VISIBLE);
			holder.expertNum.setText(data.getPlan());
			holder.halfBF.setVisibility(View.GONE);
			holder.cornerNum.setVisibility(View.GONE);
		} else {
			holder.expertNum.setVisibility(View.GONE);
			// 半场比分
			if (!TextUtils.isEmpty(data.getHalfScore())) {
				holder.halfBF.setVisibility(View.VISIBLE);
				holder.halfBF.setText(data.getHalfScore());
			} else {
				holder.halfBF.setVisibility(View.GONE);
			}
			// 角球数
			if (!TextUtils.isEmpty(data.getCorner())) {
				holder.cornerNum.setVisibility(View.VISIBLE);
				holder.cornerNum.setText(data.getCorner());
			} else {
				holder.cornerNum.setVisibility(View.GONE);
			}
		}
		if (!TextUtils.isEmpty(data.getOdds())) {
			holder.resultRate.setVisibility(View.VISIBLE);
			holder.resultRate.setText(data.getOdds());
		} else {
			holder.resultRate.setVisibility(View.GONE);
			holder.resultRate.setText("");
		}

		if("lq".equals(sportType)){
			if(!TextUtils.isEmpty(data.getStateMemo())){
				holder.matchStateMemo.setText(data.getStateMemo());
			}else{
				holder.matchStateMemo.setText("");
			}
		}else{
			// Football shows elapsed minutes with a prime, e.g. "67'", and falls back to the state
			// memo when no time has been given.
			if (TextUtils.isEmpty(data.getProgressedTime())) {
				holder.matchStateMemo.setText(data.getStateMemo());
			} else {
				holder.matchStateMemo.setText(data.getProgressedTime() + "'");
			}
		}

		// The strip is hidden only when none of its four parts has anything to show.
		if (holder.resultRate.getVisibility() == View.GONE && holder.halfBF.getVisibility() == View.GONE
				&& holder.expertNum.getVisibility() == View.GONE && holder.cornerNum.getVisibility() == View.GONE) {
			holder.oddsLayout.setVisibility(View.GONE);
		} else {
			holder.oddsLayout.setVisibility(View.VISIBLE);
		}

		// Every bind sets the care flag again because views are recycled; in focusable mode it is
		// forced on, otherwise it is read from storage for this scope.
		if (focusable) {
			data.setCare(true);
			holder.starBtn.setImageResource(R.drawable.events_focus_on);
		} else {
			if (CareEventManager.isCareMatch(user, data.getEvent(), scope)) {
				data.setCare(true);
				holder.starBtn.setImageResource(R.drawable.events_focus_on);
			} else {
				data.setCare(false);
				holder.starBtn.setImageResource(R.drawable.events_focus_off);
			}
		}

		// The parsed bean is shared by the expert-label and row listeners. Listeners are replaced
		// on every bind so a recycled view acts on its current match.
		InstantGuessBean bean = JsonUtils.fromJson(data.getGqData(),InstantGuessBean.class);
		bindDetailClick(holder.expertNum, bean);
		// The group index goes to FocusClickListener, which uses it to remove the match from its
		// group.
		bindCardClick(holder,data,groupPosition);		
		bindRowClick(holder, bean);
		return convertView;

	}

	/**
	 * Kept in the header view's tag so a recycled header skips inflation and lookup.
	 */
	class GroupViewHolder {
		TextView groupTitle;
	}

	/**
	 * Kept in the row view's tag; FocusClickListener also uses starBtn to change the icon of the
	 * tapped row.
	 */
	class ChildViewHolder {
		RelativeLayout itemLayout;
		TextView matchTime; // 比赛时间
		ImageView starBtn;
		TextView homeName; // 主队名称
		TextView guestName; // 客队名称
		TextView matchStateMemo; // 赛事状态
		TextView resultRate; // 赔率结果
		TextView stateScore; // 赛事比分
		TextView stateVS; // 赛事VS

		TextView halfBF; // 半场比分
		TextView cornerNum; // 角球数
		RelativeLayout guanZhuLayout; // 关注事件
		RelativeLayout oddsLayout;
		TextView homeZhu;
		TextView guestKe;
		TextView expertNum;
	}

	private void bindDetailClick(TextView expertNum, final InstantGuessBean data) {
		expertNum.setOnClickListener(new DetailClickListener(this, data));
	}

	private void bindRowClick(final ChildViewHolder holder, final InstantGuessBean data) {
		holder.itemLayout.setOnClickListener(new ChildClickListener(this, data));
	}
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// False because taps are handled by listeners on the inner views, not by the list's child
		// click.
		return false;
	}
	
	/**
	 * A null bean still opens the screen, with an empty event key and league name; league id,
	 * season id and lotNo are always sent empty.
	 */
	void openAnalysis(final InstantGuessBean data) {
		Intent intent = new Intent(context, LqAnalysisActivity.class);
		intent.putExtra("eventKey", data == null ? "" : data.getMatchNum());
		intent.putExtra("leagueId", "");
		intent.putExtra("seasonId", "");
		intent.putExtra("lotNo", "");
		intent.putExtra("leagueName", data == null ? "" : data.getLeague());
		context.startActivity(intent);
	}
	
	/**
	 * A null data (a match without gqData) has no detail, so the tap opens nothing. Turn index 0
	 * marks a row tap; DetailClickListener uses 5.
	 */
	final void openDetail(final InstantGuessBean data) {
		if (data == null) {
			return;
		}
		Intent intent = new Intent();
		intent.setClass(context, InstantGuessDetailActivity.class);
		data.setTurnIndex(0);
		intent.putExtra("InstantGuessBean", data);
		data.setSupport("");
		intent.putExtra("danCadeType", true);
		intent.putExtra("guessType", "football");
		context.startActivity(intent);
	}
	
	/**
	 * The listener goes on the surrounding guanZhuLayout, so a tap anywhere in that area toggles
	 * the follow.
	 */
	private void bindCardClick(final ChildViewHolder holder,final MatchLiveData data, final int groupPosition) {
		holder.guanZhuLayout.setOnClickListener(new FocusClickListener(this, data, holder, groupPosition));
	}
	
	/**
	 * Writes the care flag as already flipped by FocusClickListener: true adds the match to
	 * storage, false removes it.
	 */
	void syncCare(final MatchLiveData datasItem,
			final String scope) {
		if (datasItem.isCare()) {
			// 将关注数据加入本地关注
			CareEventManager.addCareMatch(user, datasItem.getEvent(), scope);
		} else {
			// 将关注数据从本地关注中删除
			CareEventManager.removeCareMatch(user, datasItem.getEvent(), scope);
		}
	}
	
	/**
	 * Removes without checking the flag; it is used in focusable mode, where a tap always means
	 * unfollow.
	 */
	final void removeCare(final MatchLiveData datasItem,
			final String scope) {
		// 将关注数据从本地关注中删除
		CareEventManager.removeCareMatch(user, datasItem.getEvent(), scope);
	}

}
