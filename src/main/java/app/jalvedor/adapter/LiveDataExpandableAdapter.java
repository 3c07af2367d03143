/*
 * Builds the expandable live-data section of a match detail screen: one collapsible group per
 * title, each with exactly one child view. The sport string passed to the constructor decides the
 * groups. Football gets an events group (position 0) and a technical-statistics group (position
 * 1); any other sport gets a single basketball score-by-period group. getChildView inflates a
 * fresh layout for the group, fills a ChildHolder with its views, then hands it to a binder that
 * reads the inherited teamLive or opponentLive data. Inflation and binding must take the same
 * sport branch so the binder finds the views it expects.
 */
package app.jalvedor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.adapter.analysis.EventListAdapter;
import com.ralnerix.instantguess.component.QmcListView;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.model.analysis.LiveEventBean;
import com.ralnerix.instantguess.model.analysis.TeamLiveBean;
import com.ralnerix.instantguess.model.analysis.TechnicBean;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;

import java.util.List;

import util.AppUtil;

/**
 * 足球、篮球滚球赛事详情的展开列表adapter
 */
public class LiveDataExpandableAdapter extends OddsExpandableAdapter {

    /**
     * Replaced in the constructor, so this initial value only matters until then; its length is
     * the group count.
     */
    private String[] groupTitles = {"比赛事件", "技术统计"};
    /**
     * Compared with "football" in the constructor, getChildView and the binders; any other value,
     * including null, takes the basketball branch.
     */
    private String sport;

    /**
     * The context and inflater fields are set here as well as being handed to the superclass, and
     * the inflater must exist before any getGroupView or getChildView call.
     */
    public LiveDataExpandableAdapter(Context context, InstantGuessBean detailsBean, String sport) {
        super(context, detailsBean);
        this.context = context;
        this.sport = sport;
        this.inflater = LayoutInflater.from(context);
        // Football gets two titles, so group positions 0 and 1 exist; every other sport gets one
        // title, so only position 0 is ever requested.
        if ("football".equals(sport)) {
            groupTitles = new String[]{"比赛事件", "技术统计"};
        } else {
            groupTitles = new String[]{"比分统计"};
        }
    }

    @Override
    public int getGroupCount() {
        return groupTitles.length;
    }

    /**
     * Each group holds a single child whose layout carries the whole section, such as the full
     * event list or all statistics rows.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupTitles[groupPosition];
    }

    /**
     * No child object is needed, because the binders read the inherited live-data fields directly
     * rather than a per-child item.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    /**
     * Ids are just positions, which matches hasStableIds returning false below.
     */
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
        return false;
    }

    /**
     * Reuses the row passed in when there is one, finding its views through the GroupHolder stored
     * as its tag. Otherwise it inflates the shared group layout and tags it once.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = inflater.inflate(R.layout.buy_instant_guess_top_item_layout, null);
            holder.titleIcon = (ImageView) convertView.findViewById(R.id.buy_jczq_title_icon);
            holder.titleView = (TextView) convertView.findViewById(R.id.buy_jc_textview);
            holder.dividerLine = convertView.findViewById(R.id.pand_divider_line);
            holder.helpLayout = (RelativeLayout) convertView.findViewById(R.id.playMethodHelp);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        // The help area in the shared group layout is hidden on every bind, including reused rows.
        holder.helpLayout.setVisibility(View.GONE);
        holder.titleView.setText(groupTitles[groupPosition]);
        // Expanded groups show the up arrow and hide the divider line. Collapsed groups show the
        // down arrow and the divider, so a reused row never keeps the other state.
        if (isExpanded) {
            holder.titleIcon.setImageResource(R.drawable.buy_jczq_title_up);
            holder.dividerLine.setVisibility(View.GONE);
        } else {
            holder.titleIcon.setImageResource(R.drawable.buy_jczq_title_down);
            holder.dividerLine.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * convertView is never reused here, because the three child layouts differ. A new holder and a
     * newly inflated view are made on every call, so no value can carry over from an earlier bind.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        ChildHolder childHolder = null;
        try {
            // 各分组子布局不同，每次都重新创建子视图
            childHolder = new ChildHolder();
            // For group 0, football inflates the event layout and other sports inflate the score
            // layout; group 1 always gets the technical layout.
            switch (groupPosition) {
                case 0:
                    if ("football".equals(sport)) {
                        convertView = inflateEventsView(childHolder, convertView);
                    } else {
                        convertView = inflateScoreView(childHolder, convertView);
                    }
                    break;
                case 1:
                    convertView = inflateTechnicView(childHolder, convertView);
                    break;
            }
            convertView.setTag(childHolder);

            // Must branch exactly like the inflate switch above. Each binder only touches the
            // holder fields that its matching inflate method filled, and all other fields stay
            // null.
            switch (groupPosition) {
                case 0:
                    if ("football".equals(sport)) {
                        bindEventsTab(childHolder, groupPosition, childPosition, convertView, isLastChild);
                    } else {
                        bindScoreTab(childHolder, groupPosition, childPosition, convertView, isLastChild);
                    }
                    break;
                case 1:
                    bindTechnicTab(childHolder, groupPosition, childPosition, convertView, isLastChild);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * The rootView argument is ignored; a new event layout is always inflated and its five views
     * are stored in the holder.
     */
    private View inflateEventsView(ChildHolder holder, View rootView) {
        View convertView = inflater.inflate(R.layout.instant_guess_live_expand_events_view, null);
        holder.eventList = (QmcListView) convertView.findViewById(R.id.zqLiveListView);
        holder.endView = (TextView) convertView.findViewById(R.id.end_view);
        holder.endTimeLine = (ImageView) convertView.findViewById(R.id.endTimeLine);
        holder.startView = (TextView) convertView.findViewById(R.id.start_view);
        holder.noDataView = (TextView) convertView.findViewById(R.id.noDataView);
        return convertView;
    }

    /**
     * Inflates the football statistics layout and fills the eight home/guest pairs that
     * bindTechnicStats writes.
     */
    private View inflateTechnicView(ChildHolder holder, View rootView) {
        View convertView = inflater.inflate(R.layout.instant_guess_live_expand_technology_view, null);
        holder.homeHold = (TextView) convertView.findViewById(R.id.homeHold);
        holder.guestHold = (TextView) convertView.findViewById(R.id.guestHold);
        holder.homeShoot = (TextView) convertView.findViewById(R.id.homeShoot);
        holder.guestShoot = (TextView) convertView.findViewById(R.id.guestShoot);
        holder.homeHit = (TextView) convertView.findViewById(R.id.homeHit);
        holder.guestHit = (TextView) convertView.findViewById(R.id.guestHit);
        holder.homeOffside = (TextView) convertView.findViewById(R.id.homeOffside);
        holder.guestOffside = (TextView) convertView.findViewById(R.id.guestOffside);
        holder.homeCorner = (TextView) convertView.findViewById(R.id.homeCorner);
        holder.guestCorner = (TextView) convertView.findViewById(R.id.guestCorner);
        holder.homeFoul = (TextView) convertView.findViewById(R.id.homeFoul);
        holder.guestFoul = (TextView) convertView.findViewById(R.id.guestFoul);
        holder.homeYellowCard = (TextView) convertView.findViewById(R.id.homeYellowCard);
        holder.guestYellowCard = (TextView) convertView.findViewById(R.id.guestYellowCard);
        holder.homeRedCard = (TextView) convertView.findViewById(R.id.homeRedCard);
        holder.guestRedCard = (TextView) convertView.findViewById(R.id.guestRedCard);
        return convertView;
    }

    /**
     * Inflates the basketball layout and fills the two team names plus six home/guest score pairs
     * read by bindTeamScores.
     */
    private View inflateScoreView(ChildHolder holder, View rootView) {
        View convertView = inflater.inflate(R.layout.instant_guess_lq_live_score_technology_view,
                null);
        holder.guestTeamName = (ShapeTextView) convertView.findViewById(R.id.guestTeamNameView);
        holder.homeTeamName = (ShapeTextView) convertView.findViewById(R.id.homeTeamNameView);
        holder.homeFirstScore = (TextView) convertView.findViewById(R.id.homeFirstScoreView);
        holder.guestFirstScore = (TextView) convertView.findViewById(R.id.guestFirstScoreView);
        holder.homeSecondScore = (TextView) convertView.findViewById(R.id.homeSecondScoreView);
        holder.guestSecondScore = (TextView) convertView.findViewById(R.id.guestSecondScoreView);
        holder.homeThirdScore = (TextView) convertView.findViewById(R.id.homeThirdScoreView);
        holder.guestThirdScore = (TextView) convertView.findViewById(R.id.guestThirdScoreView);
        holder.homeFourScore = (TextView) convertView.findViewById(R.id.homeFourScoreView);
        holder.guestFourScore = (TextView) convertView.findViewById(R.id.guestFourScoreView);
        holder.homeAddScore = (TextView) convertView.findViewById(R.id.homeAddScoreView);
        holder.guestAddScore = (TextView) convertView.findViewById(R.id.guestAddScoreView);
        holder.homeAllScore = (TextView) convertView.findViewById(R.id.homeAllScoreView);
        holder.guestAllScore = (TextView) convertView.findViewById(R.id.guestAllScoreView);
        return convertView;
    }

    /**
     * Only the holder is used; the position and view arguments are carried to keep the same
     * signature as the other binders. The data comes from the inherited teamLive field.
     */
    private void bindEventsTab(ChildHolder holder, int groupPosition, int childPosition,
                               View convertView, boolean isLastChild) {
        bindEventList(holder, teamLive.getEvents(), teamLive.getState(), teamLive.getScore());
    }

    private void bindTechnicTab(ChildHolder holder, int groupPosition, int childPosition,
                                View convertView, boolean isLastChild) {
        bindTechnicStats(holder, teamLive.getTechnic());
    }

    /**
     * Reads the inherited opponentLive field rather than teamLive.
     */
    private void bindScoreTab(ChildHolder holder, int groupPosition, int childPosition,
                              View convertView, boolean isLastChild) {
        bindTeamScores(holder, opponentLive);
    }

    /**
     * 球队事件
     */
    public void bindEventList(ChildHolder holder, List<LiveEventBean> eventList, String state,
                              String sre) {
        // With no events, the list, start view, end view and time line are hidden and only the
        // no-data text is shown.
        if (eventList == null || eventList.size() == 0) {
            holder.startView.setVisibility(View.GONE);
            holder.eventList.setVisibility(View.GONE);
            holder.endView.setVisibility(View.GONE);
            holder.endTimeLine.setVisibility(View.GONE);
            holder.noDataView.setVisibility(View.VISIBLE);
            // The no-data text is replaced only for a not-started match; in any other state it
            // keeps whatever the layout inflated.
            if (AppConfig.STATE_NOT_STARTED.equals(state)) {
                holder.noDataView.setText("比赛未开始");
            }
        } else {
            holder.noDataView.setVisibility(View.GONE);
            holder.eventList.setVisibility(View.VISIBLE);
            holder.startView.setVisibility(View.VISIBLE);
            // A new EventListAdapter is built on every bind, which fits the fresh view made per
            // getChildView call.
            EventListAdapter adapter = new EventListAdapter(context, eventList);
            holder.eventList.setAdapter(adapter);
            // The end marker appears only for a finished match, with the score prefixed. For
            // example, "2-1" displays as "2-1比赛结束". In other states the end view and time line
            // keep their inflated visibility.
            if (AppConfig.STATE_FINISHED.equals(state)) {
                holder.endView.setText(sre + "比赛结束");
                holder.endView.setVisibility(View.VISIBLE);
                holder.endTimeLine.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each statistic arrives as one "home,guest" string, and pickScorePart picks one side of it.
     */
    public void bindTechnicStats(ChildHolder holder, TechnicBean technic) {
        // A null statistics object leaves every field with its inflated text.
        if (technic == null) {
            return;
        }
        // For example, a possession value of "55,45" gives "55" on the home side and "45" on the
        // guest side.
        holder.homeHold.setText(pickScorePart(technic.getTrapTime(), true));
        holder.guestHold.setText(pickScorePart(technic.getTrapTime(), false));
        holder.homeShoot.setText(pickScorePart(technic.getShootCount(), true));
        holder.guestShoot.setText(pickScorePart(technic.getShootCount(), false));
        holder.homeHit.setText(pickScorePart(technic.getHitCount(), true));
        holder.guestHit.setText(pickScorePart(technic.getHitCount(), false));
        holder.homeOffside.setText(pickScorePart(technic.getOffsideCount(), true));
        holder.guestOffside.setText(pickScorePart(technic.getOffsideCount(), false));
        holder.homeCorner.setText(pickScorePart(technic.getCornerkickCount(), true));
        holder.guestCorner.setText(pickScorePart(technic.getCornerkickCount(), false));
        holder.homeFoul.setText(pickScorePart(technic.getFoulCount(), true));
        holder.guestFoul.setText(pickScorePart(technic.getFoulCount(), false));
        holder.homeYellowCard.setText(pickScorePart(technic.getYellowcardCount(), true));
        holder.guestYellowCard.setText(pickScorePart(technic.getYellowcardCount(), false));
        holder.homeRedCard.setText(pickScorePart(technic.getRedcardCount(), true));
        holder.guestRedCard.setText(pickScorePart(technic.getRedcardCount(), false));
    }

    /**
     * 篮球各节比分统计
     */
    public void bindTeamScores(ChildHolder holder, TeamLiveBean bean) {
        if (bean == null) {
            return;
        }
        // The guest name is set before the home name, and each pair takes guest from the
        // a-prefixed getters and home from the h-prefixed ones.
        holder.guestTeamName.setText(AppUtil.toDisplayText(bean.getAn()));
        holder.homeTeamName.setText(AppUtil.toDisplayText(bean.getHn()));
        holder.homeFirstScore.setText(AppUtil.toDisplayText(bean.getHscore1()));
        holder.guestFirstScore.setText(AppUtil.toDisplayText(bean.getAscore1()));
        holder.homeSecondScore.setText(AppUtil.toDisplayText(bean.getHscore2()));
        holder.guestSecondScore.setText(AppUtil.toDisplayText(bean.getAscore2()));
        holder.homeThirdScore.setText(AppUtil.toDisplayText(bean.getHscore3()));
        holder.guestThirdScore.setText(AppUtil.toDisplayText(bean.getAscore3()));
        holder.homeFourScore.setText(AppUtil.toDisplayText(bean.getHscore4()));
        holder.guestFourScore.setText(AppUtil.toDisplayText(bean.getAscore4()));
        // The overtime pair uses the ot getters, and the final pair uses the plain score getters
        // for the totals.
        holder.homeAddScore.setText(AppUtil.toDisplayText(bean.getHotscore()));
        holder.guestAddScore.setText(AppUtil.toDisplayText(bean.getAotscore()));
        holder.homeAllScore.setText(AppUtil.toDisplayText(bean.getHscore()));
        holder.guestAllScore.setText(AppUtil.toDisplayText(bean.getAscore()));
    }

    /**
     * Cached as the tag of each group row so that reused rows skip findViewById.
     */
    class GroupHolder {
        TextView titleView;
        ImageView titleIcon;
        RelativeLayout helpLayout;
        View dividerLine;
    }

    /**
     * One holder type is shared by all three child layouts. Only the fields of the layout that was
     * inflated are set, so binding a holder from another layout would hit null views.
     */
    class ChildHolder {
        TextView homeHold; // 控球时间
        TextView guestHold;
        TextView homeShoot; // 射门次数
        TextView guestShoot;
        TextView homeHit; // 射正次数
        TextView guestHit;
        TextView homeOffside; // 越位次数
        TextView guestOffside;
        TextView homeCorner; // 角球次数
        TextView guestCorner;
        TextView homeFoul; // 犯规次数
        TextView guestFoul;
        TextView homeYellowCard; // 黄牌数
        TextView guestYellowCard;
        TextView homeRedCard; // 红牌数
        TextView guestRedCard;

        TextView homeFirstScore; // 第一节比分
        TextView guestFirstScore;
        TextView homeSecondScore; // 第二节比分
        TextView guestSecondScore;
        TextView homeThirdScore; // 第三节比分
        TextView guestThirdScore;
        TextView homeFourScore; // 第四节比分
        TextView guestFourScore;
        TextView homeAddScore; // 加时比分
        TextView guestAddScore;
        TextView homeAllScore; // 总计比分
        TextView guestAllScore;

        QmcListView eventList;
        TextView endView;
        ImageView endTimeLine;
        TextView startView;
        TextView noDataView;
        ShapeTextView guestTeamName;
        ShapeTextView homeTeamName;
    }

    /**
     * Returns the home (first) or guest (second) part of a comma-separated pair. A null or empty
     * string, or one without a comma, gives "".
     */
    private String pickScorePart(String score, boolean isHome) {
        String pickedScore = "";
        if (TextUtils.isEmpty(score)) {
            return pickedScore;
        }
        if (!score.contains(",")) {
            return pickedScore;
        }

        // String.split drops trailing empty parts, so "3," becomes ["3"] and "," becomes an empty
        // array.
        String[] sources = score.split(",");
        // The length check catches a bare ",", whose split result is empty, so index 0 is never
        // read past the end.
        if (sources == null || sources.length == 0) {
            return pickedScore;
        }

        // Anything after the second part is ignored: "1,2,3" gives home "1" and guest "2". A
        // leading comma, as in ",4", gives an empty home value.
        if (isHome) {
            pickedScore = sources[0];
        } else {
            // The one-element case covers input like "3,", which returns "" for the guest side.
            pickedScore = sources.length == 1 ? "" : sources[1];
        }

        return pickedScore;
    }

}
