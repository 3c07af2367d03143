/*
 * Builds the order-list rows for one play type and hands selection text and odds lookup to a
 * BqcOrderHelper created from the same context. Each bind either inflates the shared row layout or
 * reuses a tagged row after resetting it. It then initialises the row with the adapter's play
 * type, list, dan and detail settings, and wires in the shared cancel list and a new
 * SelectionManager. Count, items and ids come straight from the backing list, and dan limits come
 * from the inherited checks using the maxSelectable set in the constructor.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import util.DensityUtil;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.code.jc.zq.BqcOrderHelper;
import com.ralnerix.instantguess.activity.goldlottery.football.SelectionManager;
import com.ralnerix.instantguess.component.ViewHolders;
import com.ralnerix.instantguess.component.goldlottery.jc.JcZqOrderAgainstView;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.List;
import java.util.Vector;

/**
 * Delegates to BqcOrderHelper. maxSelectable 8 lets checkDanLimit accept up to 7 dan matches.
 * canSetDan still caps them at selected matches minus 2.
 */
public class ZqBqcOrderAdapter extends BaseAgainstAdapter {
    BqcOrderHelper bqcHelper;
    int dividerWidth = 0;

    public ZqBqcOrderAdapter(Context con, List<JCAgainstDataBean> againstList, boolean showDan, String playType, boolean goldLottery, boolean showDetail) {
        super(con,againstList,showDan,playType,goldLottery, showDetail);
        bqcHelper = new BqcOrderHelper(con);
        // 1dp converted to pixels once, using the context's display metrics.
        dividerWidth = DensityUtil.dpToPx(1, con);
        // This is assigned after the base constructor returns, so the base default of 4 is in
        // force only while that constructor runs.
        maxSelectable = 8;
    }

    private Vector<ViewHolders.ZqHolder> viewCache = new Vector<>();

    /**
     * Always attaches a SelectionManager, with no "3011" exception. Skips setShowDan,
     * setGameDanShowState and isShowDan, which the base getView calls.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolders.ZqHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolders.ZqHolder();
            convertView = mInflater.inflate(R.layout.buy_jczq_order_listview_layout, null);

            viewHolder.orderAgainstView = (JcZqOrderAgainstView) convertView.findViewById(R.id.itemLayout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolders.ZqHolder) convertView.getTag();
            viewHolder.orderAgainstView.setDefaultView();
        }
        // getCount reports the size of this same list, so positions handed out by the list view
        // stay in range unless the list changes between counting and binding.
        JCAgainstDataBean againstBean = mAgainstList.get(position);
        // setGoldLottery comes after initView here, the reverse of the base getView order. Keep
        // that in mind if initView is changed to read the gold-lottery state.
        viewHolder.orderAgainstView.initView(mPlayType,againstBean,mAgainstList, hideDan,this, detailEnabled,true);
        viewHolder.orderAgainstView.setGoldLottery(isGoldLottery);
        // Every row gets the same cancelSelectedTeams instance, so a change made through one row
        // is seen by all other rows and by getCancelSelectedTeams.
        viewHolder.orderAgainstView.setmCancelSelectedTeamList(cancelSelectedTeams);
        // mRefreshListener is null unless the context implements OnRefreshListener, and the
        // manager is given whichever value it holds.
        SelectionManager selectionManager = new SelectionManager(againstBean,mPlayType,cancelSelectedTeams,mRefreshListener,true);
        viewHolder.orderAgainstView.setMyCheckBox(againstBean,selectionManager);
        return convertView;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mAgainstList == null ? 0 : mAgainstList.size();
    }

    @Override
    public Object getItem(int position) {
        return mAgainstList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id follows the slot rather than the match once
        // matches are removed.
        return position;
    }

    @Override
    public List<JCAgainstDataBean> getCancelSelectedTeams() {
        // Returns the live shared list, not a copy, so callers that modify it change what every
        // row sees.
        return cancelSelectedTeams;
    }

    @Override
    public String formatSelection(String type, List<JCAgainstDataBean> records) {
        return bqcHelper.formatSelection(type, records);
    }

    @Override
    public String formatDanSelection(String type , List<JCAgainstDataBean> records) {
        return bqcHelper.formatDanSelection(type, records);
    }

    @Override
    public List<double[]> getOddsList(List<JCAgainstDataBean> records) {
        return bqcHelper.getOddsList(records);
    }

    /**
     * Unlike the Spf, Rqspf and Six adapters, this returns the helper's dan odds instead of null.
     */
    @Override
    public List<double[]> getDanOddsList(List<JCAgainstDataBean> records) {
        return bqcHelper.getDanOddsList(records);
    }
}
