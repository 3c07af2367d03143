/*
 * Binds a list of match beans to recycled list rows showing time, logos, teams, score, status,
 * league, a follow toggle and an instant-guess button. getView reuses rows through a tagged
 * ViewHolder, records the position, then picks colours and visibilities from the bean's progressed
 * time and state. Follow state is read from the PreferenceStore under "careMatchInfo"/"event" as a
 * comma-separated key list, which CareToggleClickListener writes. Rows and the guess button open
 * the detail screen when gqData parses.
 */
package com.ralnerix.instantguess.activity.oldmatch;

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
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.manager.CareEventManager;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.squareup.picasso.Picasso;

import java.util.List;

import storage.PreferenceStore;
import util.JsonUtils;

public class MatchScoreAdapter extends BaseAdapter {
	/**
	 * Used for inflation, Picasso, colours and starting screens; the care toggle also casts it to
	 * TabScoreListActivity.
	 */
	Context context;
	/**
	 * Holds the followed-match list that isCaredMatch reads and that matchLiveDataManager writes.
	 */
	protected PreferenceStore listener;
	private LayoutInflater inflater;
	private RelativeLayout parentLayout;
	/**
	 * Set by the injector, not the constructor; the care toggle calls it, so it must be filled
	 * before a tap.
	 */
	@Inject CareEventManager matchLiveDataManager;
	protected List<MatchAgainstDetailBean> matchList;

	public List<MatchAgainstDetailBean> getMatchList() {
		return matchList;
	}

	/**
	 * Only swaps the reference, so call notifyDataSetChanged afterwards for the list to redraw.
	 */
	public void setMatchList(List<MatchAgainstDetailBean> matchList) {
		this.matchList = matchList;
	}

	public MatchScoreAdapter(Context context, PreferenceStore listener, RelativeLayout parentLayout) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.listener = listener;
		this.parentLayout = parentLayout;
	}

	class ViewHolder {
		TextView sclassNameView;
		TextView teamScoreView;
		TextView teamScoreVsView;
		TextView homeTeamView;
		TextView guestTeamView;
		TextView progressedTimeView;
		TextView weekView;
		TextView teamIdView;
		LinearLayout actionPlayLayout;
		RelativeLayout liveLinkLayout;
		ImageView homeTeamIcon;
		ImageView guestTeamIcon;
		ImageView instantGuessButton;
		TextView halfScoreView;
		TextView blankView;

		RelativeLayout guanZhuLayout;
		ImageView guanZhuButton;
		/**
		 * Rewritten on every bind so the one care listener created in the constructor acts on the
		 * row's current match.
		 */
		int position;

		/**
		 * Only the care views are found here because their listener is wired once per row; getView
		 * fills in the other fields.
		 */
		public ViewHolder(View convertView) {
			guanZhuLayout = (RelativeLayout)convertView.findViewById(R.id.guanZhuLayout);
			guanZhuButton = (ImageView)convertView.findViewById(R.id.zqGuanZhuBtn);

			final MatchScoreAdapter adapter = MatchScoreAdapter.this;
			guanZhuLayout.setOnClickListener(new CareToggleClickListener(this, adapter));
		}
	}

	@Override
	public int getCount() {
		return  matchList == null ? 0 : matchList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return matchList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A ViewHolder keeps references to children views to avoid unneccessary
		// calls
		// to findViewById() on each row.
		ViewHolder holder;

		// When convertView is not null, we can reuse it directly, there is no
		// need
		// to re-inflate it. We only inflate a new View when the convertView
		// supplied by ListView is null.
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.match_score_listview_item, null);
			holder = new ViewHolder(convertView);
			holder.sclassNameView = (TextView)convertView.findViewById(R.id.sclassName);
			holder.teamScoreView = (TextView)convertView.findViewById(R.id.teamScore);
			holder.teamScoreVsView = (TextView)convertView.findViewById(R.id.teamScore_VS);
			holder.homeTeamView = (TextView)convertView.findViewById(R.id.homeTeam);
			holder.guestTeamView = (TextView)convertView.findViewById(R.id.guestTeam);
			holder.weekView = (TextView)convertView.findViewById(R.id.week);
			holder.teamIdView = (TextView)convertView.findViewById(R.id.teamId);
			holder.progressedTimeView = (TextView)convertView.findViewById(R.id.progressedTime);
			holder.actionPlayLayout = (LinearLayout)convertView.findViewById(R.id.actionPlayLayout);
			holder.homeTeamIcon = (ImageView)convertView.findViewById(R.id.home_team_icon);
			holder.guestTeamIcon = (ImageView)convertView.findViewById(R.id.guest_team_icon);
			holder.instantGuessButton = (ImageView)convertView.findViewById(R.id.instantGuessBtn);
			holder.halfScoreView = (TextView)convertView.findViewById(R.id.halfBF);
			holder.blankView = (TextView)convertView.findViewById(R.id.text_blank);
			holder.liveLinkLayout = (RelativeLayout)convertView.findViewById(R.id.liveLinkLayout);

			// The tag is what lets a recycled row find its holder in the else branch below.
			convertView.setTag(holder);
		}
		else {
			holder = (ViewHolder)convertView.getTag();
		}
		holder.position = position;
		if ((null != matchList) && (matchList.size() > 0)) {
			MatchAgainstDetailBean bean = matchList.get(position);
			// matchTime must contain a space, and its second space-separated part is shown, so "A
			// B" shows "B".
			if(!TextUtils.isEmpty(bean.getMatchTime()))
				holder.sclassNameView.setText(bean.getMatchTime().split(" ")[1]);
			// Both branches write the image view, so a recycled row never keeps the previous
			// match's logo. When there is no URL, the default icon loads directly.
			if(!TextUtils.isEmpty(bean.getHomeLogo())){	//加载主场队徽
				Picasso.with(context).load(bean.getHomeLogo()).placeholder(R.drawable.live_scores_team_deafult_icon)
						.error(R.drawable.live_scores_team_deafult_icon).into(holder.homeTeamIcon);
			}
			else
				Picasso.with(context).load(R.drawable.live_scores_team_deafult_icon).into(holder.homeTeamIcon);

			if(!TextUtils.isEmpty(bean.getGuestLogo())){	//加载客场队徽
				Picasso.with(context).load(bean.getGuestLogo()).placeholder(R.drawable.live_scores_team_deafult_icon)
						.error(R.drawable.live_scores_team_deafult_icon).into(holder.guestTeamIcon);
			}
			else
				Picasso.with(context).load(R.drawable.live_scores_team_deafult_icon).into(holder.guestTeamIcon);

			holder.homeTeamView.setText(bean.getHomeTeam());
			holder.guestTeamView.setText(bean.getGuestTeam());

			//比分
			String homeScore = TextUtils.isEmpty(bean.getHomeScore())?"-":bean.getHomeScore();
			// Missing scores show as "-", so home "2" with an empty guest score reads "2:-".
			String guestScore = TextUtils.isEmpty(bean.getGuestScore())?"-":bean.getGuestScore();
			holder.teamScoreView.setText(homeScore+":"+guestScore);

			// With no progressed time the row is styled by state; with one, it is styled by
			// elapsed minutes below.
			if(TextUtils.isEmpty(bean.getProgressedTime())) {
				holder.progressedTimeView.setText(bean.getStateMemo());
				// Each branch sets every view's visibility because recycled rows carry earlier
				// settings. This state hides the score and shows the VS view instead.
				if(AppConfig.typeSeventeen.equals(bean.getState())){
					holder.teamScoreVsView.setVisibility(View.VISIBLE);
					holder.progressedTimeView.setTextColor(context.getResources().getColor(R.color.match_against_week_color));
					holder.actionPlayLayout.setVisibility(View.GONE);
					holder.halfScoreView.setVisibility(View.GONE);
					holder.teamScoreView.setVisibility(View.GONE);
				}else if(AppConfig.typeThirteen.equals(bean.getState()) ||
						AppConfig.typeSixAlt.equals(bean.getState()) ||
						AppConfig.typeFiveAlt.equals(bean.getState())||
						AppConfig.typeFourteen.equals(bean.getState())){
					// These four states keep the score visible in the week colour and tint the
					// status text with the delay colour, hiding the action area.
					holder.teamScoreView.setTextColor(context.getResources().getColor(R.color.match_against_week_color));
					holder.progressedTimeView.setTextColor(context.getResources().getColor(R.color.match_delay_color));
					holder.actionPlayLayout.setVisibility(View.GONE);
					holder.teamScoreVsView.setVisibility(View.GONE);
					holder.teamScoreView.setVisibility(View.VISIBLE);
					holder.halfScoreView.setVisibility(View.GONE);
				}else if(AppConfig.typeFourAlt.equals(bean.getState())){
					// This state shows the action area and may add a half-time score.
					holder.teamScoreView.setTextColor(context.getResources().getColor(R.color.jc_xi_data_text));
					holder.actionPlayLayout.setVisibility(View.VISIBLE);
					holder.progressedTimeView.setTextColor(context.getResources().getColor(R.color.match_against_week_color));
					holder.teamScoreVsView.setVisibility(View.GONE);
					holder.teamScoreView.setVisibility(View.VISIBLE);
					// The non-short-circuit | is true when either period score is empty, so the
					// half-time line appears only when both exist. For example, "1" and "0" give
					// "半场1:0".
					boolean bothIsEmpty = TextUtils.isEmpty(bean.getHomePeriodScore()) | TextUtils.isEmpty(bean.getAwayPeriodScore());
					if(!bothIsEmpty){
						holder.halfScoreView.setVisibility(View.VISIBLE);
						holder.halfScoreView.setText("半场"+bean.getHomePeriodScore()+":"+bean.getAwayPeriodScore());
					}
					else
						holder.halfScoreView.setVisibility(View.GONE);
				}else{
					// Any other state shows the score in the time colour with no half-time line.
					holder.teamScoreView.setTextColor(context.getResources().getColor(R.color.match_time_color));
					holder.actionPlayLayout.setVisibility(View.VISIBLE);
					holder.progressedTimeView.setTextColor(context.getResources().getColor(R.color.match_against_week_color));
					holder.halfScoreView.setVisibility(View.GONE);
					holder.teamScoreVsView.setVisibility(View.GONE);
					holder.teamScoreView.setVisibility(View.VISIBLE);
				}
			}else {
				// A running match shows its score in blue and its minutes, so "67" becomes "67'".
				// The typeTwoAlt state shows a fixed label instead.
				holder.teamScoreView.setTextColor(context.getResources().getColor(R.color.match_team_score_blue_color));
				holder.actionPlayLayout.setVisibility(View.VISIBLE);
				holder.progressedTimeView.setTextColor(context.getResources().getColor(R.color.match_time_color));
				if(AppConfig.typeTwoAlt.equals(bean.getState()))
					holder.progressedTimeView.setText("中场");
				else
					holder.progressedTimeView.setText(bean.getProgressedTime() + "'");
				holder.halfScoreView.setVisibility(View.GONE);
				holder.teamScoreVsView.setVisibility(View.GONE);
				holder.teamScoreView.setVisibility(View.VISIBLE);
			}
			holder.weekView.setText(bean.getWeek() + bean.getTeamId());
			holder.teamIdView.setText(bean.getLeagueName());
			//判断event是否已关注
			if(isCaredMatch("event",bean.getEvent())) {
				// The bean's flag is reset from storage on every bind, overriding whatever a click
				// set on it.
				bean.setGuanZhu(true);
				holder.guanZhuButton.setBackgroundResource(R.drawable.events_focus_on);
			}
			else {
				bean.setGuanZhu(false);
				holder.guanZhuButton.setBackgroundResource(R.drawable.events_focus_off);
			}
			//即时竞猜按钮
			bindInstantGuessButton(holder, bean);

			//加载进入即时竞猜详情页所需要的数据
			InstantGuessBean guessBean = JsonUtils.fromJson(bean.getGqData(), InstantGuessBean.class);
			// A new listener is set on every bind, so a recycled row opens the match it shows now;
			// a match without instant-guess data (empty gqData) has no detail to open.
			convertView.setOnClickListener(guessBean == null ? null : new MatchDetailClickHandler(this, guessBean));
		}
		return convertView;
	}

	/**
	 * Returns true only when matchKey equals one whole entry of the comma list stored under
	 * entryName. With "a,bc", the key "bc" matches but "b" does not. A missing entry returns false
	 * without being read.
	 */
	private boolean isCaredMatch(String entryName, String matchKey){
		boolean isCared = false;
		if(listener.getAll("careMatchInfo").containsKey(entryName)){
			String matchInfo = listener.getString("careMatchInfo", entryName, "");
			String[] match = matchInfo.split(",");
			for (int i=0; i < match.length; i++) {
				if(match[i].equals(matchKey)){
					isCared = true;
					break;
				}
			}
		}
		return isCared;
	}

	//绑定"即时竞猜"按钮
	private void bindInstantGuessButton(ViewHolder holder, MatchAgainstDetailBean matchBean){
		// A non-empty gqData must parse to a bean, since getSupport is called on the result.
		if(!TextUtils.isEmpty(matchBean.getGqData())){	//判断即时竞猜数据不为空
			InstantGuessBean bean = JsonUtils.fromJson(matchBean.getGqData(), InstantGuessBean.class);
			// The button shows only when the parsed bean's support value is non-empty; otherwise
			// the blank view takes its place.
			if(!TextUtils.isEmpty(bean.getSupport())){
				holder.instantGuessButton.setVisibility(View.VISIBLE);
				holder.blankView.setVisibility(View.GONE);
				// This runs after the state styling in getView, so a shown button hides a
				// half-time line that the typeFourAlt branch made visible.
				holder.halfScoreView.setVisibility(View.GONE);
				// A new listener per bind carries this row's bean, so a recycled button never
				// opens an earlier match.
				holder.instantGuessButton.setOnClickListener(new InstantGuessClickListener(this, bean));
			}
			else {
				holder.instantGuessButton.setVisibility(View.GONE);
				holder.blankView.setVisibility(View.VISIBLE);
			}
		}else {
			holder.instantGuessButton.setVisibility(View.GONE);
			holder.blankView.setVisibility(View.VISIBLE);
		}
	}

}
