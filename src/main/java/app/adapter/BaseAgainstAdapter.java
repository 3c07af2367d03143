/*
 * Drives a list of football match rows on an order screen and keeps the rules for marking selected
 * matches as "dan". Each row's drawing is handed to a JcZqOrderAgainstView, which gets this
 * adapter, the shared match list and the shared cancelled-team list. The counts of selected and
 * dan-marked matches, worked out from each bean's selectedStateMap, decide whether a new dan mark
 * is allowed. If the Context is a JCOrdersActivity or a SelectionManager.OnRefreshListener, the
 * constructor keeps it so that removing or changing a match can trigger a refresh. Subclasses
 * supply the selection text and the odds for their play type.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import util.BetUtils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.code.jc.zq.SfcOrderHelper;
import com.ralnerix.instantguess.activity.goldlottery.football.JCOrdersActivity;
import com.ralnerix.instantguess.activity.goldlottery.football.SelectionManager;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.ViewHolders;
import com.ralnerix.instantguess.component.goldlottery.jc.JcZqOrderAgainstView;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 意义：投注列表适配器基类
 */
public abstract class BaseAgainstAdapter extends BaseAdapter {
    protected Context mContext;
    protected final int MAX_ITEMS = 10;
    protected List<JCAgainstDataBean> mAgainstList;
    protected LayoutInflater mInflater;

    /**
     * The list is held by reference, so the caller and this adapter change the same beans. Field
     * initializers run before this body, so the assignments here override defaults such as showDan
     * = true. The goldLottery argument is stored as hideDan.
     */
    public BaseAgainstAdapter(Context con, List<JCAgainstDataBean> againstList, boolean showDan, String playType, boolean goldLottery, boolean showDetail) {
        this.mContext = con;
        this.mAgainstList = againstList;
        this.mPlayType = playType;
        this.showDan = showDan;
        mInflater = LayoutInflater.from(con);
        this.hideDan = goldLottery;
        this.detailEnabled = showDetail;
        loadTextColors();
        initOrderActivity();
        initRefreshListener();
        selectHint = con.getResources().getString(R.string.buy_jc_click_select_text);
    }

    /**
     * The listener stays null unless the Context implements the interface; notifyRefresh checks
     * for that.
     */
    private void initRefreshListener() {
        if (mContext instanceof SelectionManager.OnRefreshListener) {
            mRefreshListener = (SelectionManager.OnRefreshListener) mContext;
        }
    }

    protected String mPlayType;
    protected boolean showDan = true;
    protected int rqspfTextColor = 0;
    protected int spfTextColor = 0;
    protected JCOrdersActivity mOrderActivity = null;
    protected String selectHint = "";
    protected boolean hideDan = false;
    protected boolean detailEnabled = false;
    /**
     * This is the dan ceiling used by checkDanLimit: at most maxSelectable - 1 dan matches, so the
     * default of 4 allows 3.
     */
    protected int maxSelectable = 4;

    protected void loadTextColors() {
        spfTextColor = mContext.getResources().getColor(R.color.jczq_spf_text_color);
        rqspfTextColor = mContext.getResources().getColor(R.color.jczq_rqspf_text_color);
    }

    protected void initOrderActivity() {
        if (mContext instanceof JCOrdersActivity) {
            mOrderActivity = (JCOrdersActivity) mContext;
        }
    }

    public abstract String formatSelection(String type, List<JCAgainstDataBean> records);

    public abstract String formatDanSelection(String type , List<JCAgainstDataBean> records);

    /**
     * 获取赔率列表
     */
    public abstract List<double[]> getOddsList(List<JCAgainstDataBean> records);
    /**
     * 获取胆码赔率列表
     */
    public abstract List<double[]> getDanOddsList(List<JCAgainstDataBean> records);

    protected boolean isGoldLottery = false;
    protected List<JCAgainstDataBean> cancelSelectedTeams = new ArrayList<>();

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolders.ZqHolder viewHolder;
        // A recycled row is reset with setDefaultView before it is bound again, so state from its
        // previous match does not remain.
        if (convertView == null) {
            viewHolder = new ViewHolders.ZqHolder();
            convertView = mInflater.inflate(R.layout.buy_jczq_order_listview_layout, null);

            viewHolder.orderAgainstView = (JcZqOrderAgainstView) convertView.findViewById(R.id.itemLayout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolders.ZqHolder) convertView.getTag();
            viewHolder.orderAgainstView.setDefaultView();
        }
        JCAgainstDataBean againstBean = mAgainstList.get(position);
        //设置数据
        viewHolder.orderAgainstView.setShowDan(showDan);
        viewHolder.orderAgainstView.setGoldLottery(isGoldLottery);
        viewHolder.orderAgainstView.initView(mPlayType,againstBean,mAgainstList, hideDan,this, detailEnabled,true);
        viewHolder.orderAgainstView.setmCancelSelectedTeamList(cancelSelectedTeams);
        // Every play type except "3011" gets a new SelectionManager for each bind, and that
        // manager reports changes to mRefreshListener.
        if (!"3011".equals(mPlayType)) {
            SelectionManager selectionManager = new SelectionManager(againstBean, mPlayType, cancelSelectedTeams, mRefreshListener,true);
            viewHolder.orderAgainstView.setMyCheckBox(againstBean, selectionManager);
        }
        viewHolder.orderAgainstView.setGameDanShowState();
        viewHolder.orderAgainstView.isShowDan();
        return convertView;
    }

    protected SelectionManager.OnRefreshListener mRefreshListener;
    protected SfcOrderHelper calculator;

    /**
     * 将胆码状态转为颜色
     */
    public void refreshDanColor(final JCAgainstDataBean records, ViewHolders.ZqHolder holder) {
        if (records.isDan()) {
            holder.statusText.setTextColor(mContext.getResources().getColor(R.color.orange4));
        } else {
            holder.statusText.setTextColor(mContext.getResources().getColor(R.color.gray2));
        }
    }

    /**
     * Three rules apply in order: hideDan always hides the marker, and showDan being false also
     * clears the bean's dan flag. Whatever those set, a list of two or fewer matches hides the
     * marker.
     */
    public void updateDanVisibility(ViewHolders.ZqHolder holder, JCAgainstDataBean matchInfo) {

        if (hideDan) {//不显示胆码
            holder.statusText.setVisibility(View.GONE);
        } else {
            if (showDan) {
                holder.statusText.setVisibility(View.VISIBLE);
            } else {
                matchInfo.setDan(false);
                holder.statusText.setTextColor(mContext.getResources().getColor(R.color.gray2));
                holder.statusText.setVisibility(View.GONE);
            }
        }
        if (mAgainstList.size() <= 2) {
            holder.statusText.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing a dan mark always succeeds. Setting one needs a selection on the match and then
     * passes both limit checks in order, and the && stops at the first failure, so only one toast
     * appears. For example, with maxSelectable 4 and 3 dan already set, checkDanLimit refuses and
     * canSetDan is never called. Returns false only when a set is refused.
     */
    public boolean toggleDan(JCAgainstDataBean records, ViewHolders.ZqHolder holder) {
        boolean canSetDan = true;
        if (records.isDan()) {
            records.setDan(false);
            holder.statusText.setTextColor(mContext.getResources().getColor(R.color.gray2));
        } else {
            if (records.selectedStateMap.size() > 0 && checkDanLimit() && canSetDan()) {
                records.setDan(true);
                holder.statusText.setTextColor(mContext.getResources().getColor(R.color.orange4));
            } else {
                canSetDan = false;
            }
        }
        return canSetDan;
    }

    /**
     * Final check with dialogs instead of toasts. With 2 selected matches and 1 dan, the first
     * branch fails. With 5 selected, maxDan is 3, so 4 dan fail the second branch.
     */
    public boolean validateDanSelection() {
        int nDanCount = countDanMatches();
        int nOptionCount = countSelectedMatches();

        int maxDan = nOptionCount - 2;
        if (nOptionCount < 3 && nDanCount > 0) {
            BetUtils.showConfirmDialog(mContext, "不符合设胆条件", "错误");
            return false;
        } else if (nDanCount > maxDan && maxDan > 0) {
            BetUtils.showConfirmDialog(mContext, "胆码不能超过" + maxDan + "个", "错误");
            return false;
        }
        return true;
    }

    public int[] checkBoxIds = {R.id.jczq_bqc_check01, R.id.jczq_bqc_check02, R.id.jczq_bqc_check03, R.id.jczq_bqc_check04, R.id.jczq_bqc_check05,
            R.id.jczq_bqc_check06, R.id.jczq_bqc_check07, R.id.jczq_bqc_check08, R.id.jczq_bqc_check09};

    /**
     * True while fewer than maxSelectable - 1 matches are dan. With 4 that means counts 0 to 2 may
     * add one more, so 3 is the most.
     */
    public boolean checkDanLimit() {
        int danCount = countDanMatches();
        boolean num = danCount < (maxSelectable - 1);

        if (!num) {
            ToastUtils.showToast( mContext,"您最多可以选择" + (maxSelectable - 1) +"场比赛进行设胆！");
        }
        return num;
    }

    /**
     * Needs at least 3 selected matches, and the dan count must stay below selected minus 2. For
     * example, 5 selected gives maxDan 3: a count of 2 may rise to 3, but a count of 3 is refused.
     */
    public boolean canSetDan() {
        int danCount = countDanMatches();
        int ticketsCount = countSelectedMatches();
        int maxDan = ticketsCount - 2;
        boolean canOrNot = false;
        if (ticketsCount < 3) {
            ToastUtils.showToast(mContext ,"请您至少选择3场比赛，才能设胆");
        } else if (danCount < maxDan) {
            canOrNot = true;
        } else {
            ToastUtils.showToast(mContext ,"胆码不能超过" + maxDan + "个");
        }
        return canOrNot;
    }

    /**
     * 统计已设胆的场次
     *
     * @return
     */
    public int countDanMatches() {
        int counter = 0;
        for (JCAgainstDataBean info : mAgainstList) {
            // A dan flag on a match with no selection is not counted.
            if (info.selectedStateMap.size() > 0 && info.isDan())
                ++counter;
        }
        return counter;
    }

    /**
     * 统计已选场次
     *
     * @return
     */
    public int countSelectedMatches() {
        int counter = 0;
        for (JCAgainstDataBean info : mAgainstList) {
            if (info.selectedStateMap.size() > 0)
                ++counter;
        }
        return counter;
    }

    /**
     * 是否选择了方案
     */
    public boolean hasSelectedMatch() {
        // Null-safe, unlike countSelectedMatches and countDanMatches.
        if (mAgainstList != null) {
            for (JCAgainstDataBean info : mAgainstList) {
                if (info.selectedStateMap.size() > 0) return true;
            }
        }
        return false;
    }

    public int getAgainstCount() {
        return mAgainstList.size();
    }

    public List<JCAgainstDataBean> getCancelSelectedTeams() {
        return cancelSelectedTeams;
    }

    protected void bindTeamNames(ViewHolders.ZqHolder holder, JCAgainstDataBean records) {
        try {
            holder.leftNameText.setText(records.getHomeTeam());
            // The guest name goes into vsText. Any exception here is printed and swallowed, so
            // binding continues.
            holder.vsText.setText(records.getGuestTeam());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void bindDetailText(ViewHolders.ZqHolder holder, JCAgainstDataBean records) {
        // Falls back to the hint string loaded in the constructor when the detail text is null or
        // empty.
        if (TextUtils.isEmpty(records.detailBtnText)) {
            holder.handicapText.setText(selectHint);
        } else {
            holder.handicapText.setText(records.detailBtnText);
        }
    }

    /**
     * 移除已选场次订单
     *
     * @param records
     */
    protected void removeAgainst(JCAgainstDataBean records) {
        if (mAgainstList.contains(records)) {
            // Selection state is cleared before removal, so other holders of the same bean see it
            // as unselected.
            records.clearSelectedState();
            mAgainstList.remove(records);
            // The refresh happens only on an orders screen; mOrderActivity was set from that same
            // check in initOrderActivity.
            if (mContext instanceof JCOrdersActivity) {
                mOrderActivity.onRefresh();
            }
        }
    }

    private void clearDan() {
        for (JCAgainstDataBean matchInfo : mAgainstList) {
            matchInfo.setDan(false);
        }
    }

    public int getSize() {
        return mAgainstList == null ? 0 : mAgainstList.size();
    }

    public void setShowDan(boolean showDan) {
        this.showDan = showDan;
    }

    public void notifyRefresh() {
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    public List<JCAgainstDataBean> getAgainsts() {
        return mAgainstList;
    }

    public int getMaxSelectable() {
        return maxSelectable;
    }

    public void setGoldLottery(boolean goldLottery) {
        isGoldLottery = goldLottery;
    }


}
