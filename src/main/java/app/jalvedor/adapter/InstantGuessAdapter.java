/*
 * Expandable list adapter for match betting rows. Each group is one list of InstantGuessBean
 * matches, and its header shows the first match's date, weekday and the match count. Each child
 * row shows match info, team names, score or status, an odds widget, a selection count and a
 * follow icon. selectedStateMap is handed to every odds widget and is keyed by the same
 * day-plus-team-id string that buildEventKey builds, so choices made in a widget drive the count
 * label. Follow state is kept per uid in the PreferenceStore through CareEventManager. The helper
 * click listeners read the package-visible fields, and setGroups and setUserSession are needed
 * before rows are shown and tapped.
 */
package app.jalvedor.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.BetUtils;
import util.LogUtils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessCadeBaseActivity;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.component.ViewHolders;
import com.ralnerix.instantguess.component.gunqiu.InstantGuessCustomView;
import com.ralnerix.instantguess.manager.CareEventManager;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class InstantGuessAdapter extends BaseExpandableListAdapter {

    /**
     * The outer key is a match's day plus team id, and each inner map holds that match's chosen
     * OddsBean entries; the inner map's size is the number shown as N项. The same map object goes
     * to every odds widget.
     */
    public Map<String, TreeMap<String, OddsBean>> selectedStateMap = new TreeMap<>();
    Context context;
    /**
     * Store passed to CareEventManager for reading and writing follow state.
     */
    protected storage.PreferenceStore listener;
    private LayoutInflater inflater;
    String uid;
    /**
     * When set, football match info omits the 截期 suffix; the flag is also sent to the detail
     * screen.
     */
    boolean danCadeMode;
    private String lotNo;
    private List<List<InstantGuessBean>> groups;
    /**
     * Only "football" keeps home-then-guest order and shows the match date. Any other value puts
     * the guest team with a grey [客] tag in the home slot and [主] plus the home team in the guest
     * slot, and shows the end time.
     */
    String sportType = "football";
    /**
     * Null until setUserSession is called; FocusClickListener reads it on every tap.
     */
    UserManager userManager;

    public InstantGuessAdapter(Context context, storage.PreferenceStore listener, String uid) {
        this.context = context;
        this.listener = listener;
        this.uid = uid;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Needs groups to be set; the list asks here only for positions below getGroupCount.
        List<InstantGuessBean> jcsItems = groups.get(groupPosition);
        return jcsItems == null ? 0 : jcsItems.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups == null ? null : groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups == null ? null : groups.get(groupPosition).get(childPosition);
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
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        List<InstantGuessBean> instantGuessBeen = groups.get(groupPosition);
        ViewHolders.SimpleHolder holder;
        if (convertView == null) {
            holder = new ViewHolders.SimpleHolder();
            convertView = inflater.inflate(R.layout.buy_instant_guess_group_item_layout, null);
            holder.iconImage = convertView.findViewById(R.id.buy_jczq_title_icon);
            holder.titleText = convertView.findViewById(R.id.buy_jc_textview);
            holder.divider = convertView.findViewById(R.id.buy_jc_item_divider);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolders.SimpleHolder) convertView.getTag();
        }

        // Header text and arrow are set only for a non-empty group, so an empty group keeps
        // whatever a recycled header showed. For 5 matches the text is the formatted day, two
        // spaces, the week, two spaces, 5, then the jc_main_btn_text string.
        if (instantGuessBeen.size() != 0) {
            StringBuffer sb = new StringBuffer();
            sb.append(BetUtils.formatDate(instantGuessBeen.get(0).getDay()));
            sb.append("  ");
            sb.append(instantGuessBeen.get(0).getWeek());
            sb.append("  ");
            sb.append(instantGuessBeen.size());
            sb.append(context.getString(R.string.jc_main_btn_text));
            holder.titleText.setText(sb.toString());
            //如果是展开状态
            if (isExpanded) {
                holder.iconImage.setImageResource(R.drawable.buy_jczq_title_up);
            } else {
                holder.iconImage.setImageResource(R.drawable.buy_jczq_title_down);
            }
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder holder = null;
        //view.getTag()返回的是Object对象，需要根据实际类型转换成对应的类型
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.instant_guess_list_item_layout, null);
            holder = new ChildViewHolder();
            holder.detailButton = convertView.findViewById(R.id.instantGuessDetailBtn);
            holder.oddsView = convertView.findViewById(R.id.playInfoCustomView);
            holder.matchInfo = convertView.findViewById(R.id.matchInfo);
            holder.homeTeamName = convertView.findViewById(R.id.homeTeamName);
            holder.guestTeamName = convertView.findViewById(R.id.guestTeamName);
            holder.teamScore = convertView.findViewById(R.id.teamScoreView);
            holder.matchScore = convertView.findViewById(R.id.matchScore);
            holder.bottomDivider = convertView.findViewById(R.id.bottomDivide);
            holder.guanZhuLayout = convertView.findViewById(R.id.guanZhuLayout);
            holder.guanZhuIcon = convertView.findViewById(R.id.guanZhuBtn);
            holder.noOddsText = convertView.findViewById(R.id.noOddsBeanText);
            holder.messageView = convertView.findViewById(R.id.messageView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
            // A recycled row first resets its odds widget, so the previous match's display does
            // not carry over.
            holder.oddsView.setDefaultView();
        }

        // All binding runs in one try block. An exception stops at that step and leaves the later
        // parts of the row as the recycled view had them.
        try {
            InstantGuessBean instantGuess = groups.get(groupPosition).get(childPosition);
            //给instantGuess设置组，子项的的位置
            instantGuess.setGroupPosition(groupPosition);
            instantGuess.setChildPosition(childPosition);
            // Football rows show the match date, with 截期 appended unless danCadeMode is set; other
            // sports always show the end time with 截期.
            if ("football".equals(sportType)) {
                if (danCadeMode) {
                    holder.matchInfo.setText(instantGuess.getTeamId() + " " + instantGuess.getLeague() + " " + instantGuess.getMatchDate());
                } else {
                    holder.matchInfo.setText(instantGuess.getTeamId() + " " + instantGuess.getLeague() + " " + instantGuess.getMatchDate() + "截期");
                }
            } else {
                holder.matchInfo.setText(instantGuess.getTeamId() + " " + instantGuess.getLeague() + " " + instantGuess.getEndTime() + "截期");
            }
            // 主队
            String html = "";
            if ("football".equals(sportType)) {
                html = instantGuess.getHomeTeam();
            } else {
                html = instantGuess.getGuestTeam() + BetUtils.colorText("[客]", "#999999");
            }
            setHtmlText(html, holder.homeTeamName);
            // 客队
            if ("football".equals(sportType)) {
                html = instantGuess.getGuestTeam();
            } else {
                html = BetUtils.colorText("[主]", "#999999") + instantGuess.getHomeTeam();
            }
            setHtmlText(html, holder.guestTeamName);
            // 设置比赛状态
            bindMatchState(instantGuess, holder);
            // A match without odds gets an empty OddsBean so the widget can still lay out; the
            // adapter's lotNo is stamped on it in either case.
            OddsBean OddsBean = instantGuess.getOdds();
            if (OddsBean == null) {
                OddsBean = new OddsBean();
            }
            OddsBean.setLotNo(this.lotNo);
            holder.oddsView.setLotNo(this.lotNo);
            holder.oddsView.setSelectedStateMap(selectedStateMap);
            holder.oddsView.setGroupPosition(groupPosition);
            holder.oddsView.setChildPosition(childPosition);
            holder.oddsView.setOddsBeanPosition(0);
            // These five lottery numbers use the initView overload that takes the context first
            // and a true flag; every other lotNo, including null, uses the three-argument
            // overload.
            if ("3020".equals(lotNo) || "3021".equals(lotNo) || "3022".equals(lotNo) || "3002".equals(lotNo) || "3010".equals(lotNo)) {
                holder.oddsView.initView(context, instantGuess, OddsBean, true);
            } else {
                holder.oddsView.initView(instantGuess, OddsBean, context);
            }
            //“*项”
            bindOddsCount(holder.detailButton, instantGuess);
            //“*项”点击--》去往详情
            bindDetailClick(holder.detailButton, instantGuess);
            //空白部分点击--》去往详情
            bindDetailClick(holder.messageView, instantGuess);
            //赛事关注点击监听
            bindLayoutClick(groupPosition, childPosition, holder, instantGuess);
            //更新每个按钮关注状态
            updateFollowIcon(holder, instantGuess);
            //每个instantGuess下面的底部装饰view：横线
            updateDividerVisibility(holder, groupPosition, childPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    private void bindLayoutClick(int groupPosition, int childPosition, ChildViewHolder holder, InstantGuessBean instantGuess) {
        // A new listener is made on each bind so the tap acts on this row's current bean and
        // holder, since recycled rows change matches.
        holder.guanZhuLayout.setOnClickListener(new FocusClickListener(this, instantGuess, holder));
    }

    /**
     * Joins the day and team id with no separator. bindOddsCount builds the same string for
     * selectedStateMap, and FocusClickListener passes it to CareEventManager.
     */
    String buildEventKey(InstantGuessBean instantGuess) {
        String event = instantGuess.getDay() + instantGuess.getTeamId();
        LogUtils.debug("InstantGuessBean", "event == " + event);
        return event;
    }

    /**
     * The stored follow state overrides the bean's flag on every bind, so a row always shows what
     * CareEventManager reports for this uid.
     */
    private void updateFollowIcon(ChildViewHolder holder, InstantGuessBean instantGuess) {
        if (CareEventManager.isCareMatch(listener,buildEventKey(instantGuess), uid)) {
            instantGuess.setGuanZhu(true);
            holder.guanZhuIcon.setImageResource(R.drawable.events_focus_on);
        } else {
            instantGuess.setGuanZhu(false);
            holder.guanZhuIcon.setImageResource(R.drawable.events_focus_off);
        }
    }

    /**
     * Writes the bean's current flag through CareEventManager, then asks the host activity to
     * refresh its current fragment. A failure, including a context that is not an
     * InstantGuessCadeBaseActivity, is printed and skipped.
     */
    final void saveFollowState(InstantGuessBean instantGuess) {
        try {
            if (instantGuess.isGuanZhu()) {
                CareEventManager.addCareMatch(listener,uid, buildEventKey(instantGuess));
            } else {
                CareEventManager.removeCareMatch(listener,uid, buildEventKey(instantGuess));
            }
            InstantGuessCadeBaseActivity activity = (InstantGuessCadeBaseActivity) context;
            activity.refreshCurrentFragment();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindEmptyClick(LinearLayout linearLayout, InstantGuessBean instantGuess) {
        try {
            String event = instantGuess.getDay() + instantGuess.getTeamId();
            String key = instantGuess.getDay() + instantGuess.getTeamId();
            linearLayout.setOnClickListener(new EmptyClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the line under the last child of a group. In a group of 3, child 2 gets GONE and
     * children 0 and 1 get VISIBLE.
     */
    private void updateDividerVisibility(ChildViewHolder holder, int groupPosition, int childPosition) {
        try {
            if ((groups.get(groupPosition).size() - 1) == childPosition) {
                holder.bottomDivider.setVisibility(View.GONE);
            } else {
                holder.bottomDivider.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * State codes work as follows: 0 shows vs; 2 and 4 show the score with 中场 or 完场; 5 shows -:-
     * and 暂停 without reading the score; any other value shows the score with the duration text as
     * the label.
     */
    private void bindMatchState(InstantGuessBean instantGuess, ChildViewHolder holder) {
        try {
            int state = instantGuess.getState();
            // Cleared first because state 0 sets no label, so a recycled row does not keep the
            // previous match's label.
            holder.matchScore.setText("");
            if (state == 0) {
                bindVsState(instantGuess, holder);
            } else if (state == 2) { // 比赛中场
                bindScoreState(instantGuess, holder);
                bindStatusText(holder, "中场");
                holder.matchScore.setSolidColor(context.getResources().getColor(R.color.transparent));
            } else if (state == 4) { // 完场
                bindScoreState(instantGuess, holder);
                bindStatusText(holder, "完场");
                holder.matchScore.setSolidColor(context.getResources().getColor(R.color.transparent));
            } else if (state == 5) { // 暂停
                holder.teamScore.setTextColor(context.getResources().getColor(R.color.instant_guess_score_text_color));
                holder.teamScore.setText("-:-");
                bindStatusText(holder, "暂停");
                holder.matchScore.setSolidColor(context.getResources().getColor(R.color.transparent));
            } else {
                bindScoreState(instantGuess, holder);
                bindStatusText(holder, instantGuess.getDuration());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 当 比赛开始之前 */
    private void bindVsState(InstantGuessBean instantGuess, ChildViewHolder holder) {
        holder.teamScore.setText("vs");
        holder.teamScore.setTextColor(context.getResources().getColor(R.color.instant_guess_litview_text_color));
    }

    /** 初始状态化比分， 中间小球体比分显示 */
    private void bindScoreState(InstantGuessBean instantGuess, ChildViewHolder holder) {
        try {
            holder.teamScore.setTextColor(context.getResources().getColor(R.color.instant_guess_score_text_color));
            String score = instantGuess.getScore();
            // An empty or null score is shown as -:-.
            if (TextUtils.isEmpty(score)) {
                holder.teamScore.setText("-:-");
            } else {
                holder.teamScore.setText(score);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取出比赛状态，前面的小球体比分下面的文字标签显示
     */
    private void bindStatusText(ChildViewHolder holder, String duration) {
        try {
            holder.matchScore.setSolidColor(context.getResources().getColor(R.color.transparent));
            // A minute mark is added only to plain non-empty durations. 67 becomes 67', while
            // 45+2, text with CJK characters and empty values are shown unchanged.
            if (!TextUtils.isEmpty(duration) && !BetUtils.containsCjk(duration)
                    && (TextUtils.isEmpty(duration) || !duration.contains("+"))) {
                holder.matchScore.setText(duration + "'");
            } else {
                holder.matchScore.setText(duration);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty or null names become a dash so the team text is never blank.
     */
    private String orDash(String s) {
        return TextUtils.isEmpty(s) ? "——" : s;
    }

    /**
     * Names may carry markup, such as the colored tags from BetUtils.colorText, so they go through
     * Html.fromHtml.
     */
    private void setHtmlText(String html, TextView teamTextView) {
        teamTextView.setText(Html.fromHtml(orDash(html)));
    }
    
    /**
     * The label shows N项 in blue when selectedStateMap holds N entries for this match, so 3 chosen
     * odds give 3项. Missing odds, no entry, an empty entry or an exception all give 更多.
     */
    private void bindOddsCount(TextView detailButton, InstantGuessBean instantGuess) {
        try {
            if (instantGuess.getOdds() == null) {
                bindOddsLabel(detailButton, false, 0);
            } else {
                String event = instantGuess.getDay() + instantGuess.getTeamId();
                int count;
                if (selectedStateMap.containsKey(event)) {
                    count = selectedStateMap.get(event).size();
                } else {
                    count = 0;
                }

                if (count <= 0) {
                    bindOddsLabel(detailButton, false, 0);
                } else {
                    bindOddsLabel(detailButton, true, count);
                }
            }
        } catch (Exception e) {
            bindOddsLabel(detailButton, false, 0);
            e.printStackTrace();
        }
    }

    private void bindOddsLabel(TextView detailButton, boolean hasSelection, int count) {
        if (hasSelection) {
            detailButton.setText(count + "项");
            detailButton.setTextColor(context.getResources().getColor(R.color.app_common_blue_text));
        } else {
            detailButton.setText("更多");
            detailButton.setTextColor(context.getResources().getColor(R.color.instant_guess_litview_text_color));
        }
    }

    /**
     * Used for both the detail button and the empty message area, so either one opens the same
     * detail screen.
     */
    private void bindDetailClick(View detailButton, InstantGuessBean instantGuess) {
        try {
            detailButton.setOnClickListener(new DetailClickListener(this,instantGuess));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rows handle taps through their own view listeners rather than through list selection.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Package-visible so FocusClickListener can update guanZhuIcon directly.
     */
    class ChildViewHolder {
        TextView detailButton;
        InstantGuessCustomView oddsView;
        TextView matchInfo;
        TextView homeTeamName;
        TextView guestTeamName;
        TextView teamScore;
        ShapeTextView matchScore;
        ImageView bottomDivider;
        LinearLayout guanZhuLayout; // 赛事关注布局
        ImageView guanZhuIcon;      // 赛事关注
        TextView noOddsText; // 空白布局文字
        RelativeLayout messageView; // 空白布局
    }

    public Map<String, TreeMap<String, OddsBean>> getSelectedStateMap() {
        return selectedStateMap;
    }

    /**
     * Replaces the shared map; odds widgets get the new map when their row is next bound.
     */
    public void setSelectedStateMap(Map<String, TreeMap<String, OddsBean>> selectedStateMap) {
        this.selectedStateMap = selectedStateMap;
    }

    public List<List<InstantGuessBean>> getGroups() {
        return groups;
    }

    /**
     * Stores the reference without notifying; the list redraws only after notifyDataSetChanged.
     */
    public void setGroups(List<List<InstantGuessBean>> groups) {
        this.groups = groups;
    }

    public String getLotNo() {
        return lotNo;
    }

    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    public void setDanCadeMode(boolean danCadeMode) {
        this.danCadeMode = danCadeMode;
    }

    public void setSportType(String sportType) {
        this.sportType = sportType;
    }

    public void setUserSession(UserManager userManager) {
        this.userManager = userManager;
    }
}
