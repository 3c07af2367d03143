/*
 * Adapter for one play type that keeps a fixed dan ceiling of 4, which allows up to 3 dan matches.
 * It sends selection formatting and odds to a BfOptions helper. It overrides getView so that no
 * SelectionManager is attached, and it calls setDetailBtnText for each row.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.code.jc.zq.BfOptions;
import com.ralnerix.instantguess.component.ViewHolders;
import com.ralnerix.instantguess.component.goldlottery.jc.JcZqOrderAgainstView;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.List;

public class ZqSpfOrderAdapter extends BaseAgainstAdapter {
    BfOptions spfHelper;
    protected final int maxItems2 = 10;

    public ZqSpfOrderAdapter(Context con, List<JCAgainstDataBean> againstList, boolean showDan, String playType, boolean goldLottery, boolean showDetail) {
        super(con,againstList,showDan,playType,goldLottery, showDetail);
        spfHelper = new BfOptions(con);
        // This matches the base default and is set here explicitly.
        maxSelectable = 4;
    }

    @Override
    public int getCount() {
        return mAgainstList == null ? 0 : mAgainstList.size();
    }

    @Override
    public Object getItem(int position) {
        return mAgainstList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Differs from the base in order: setShowDan is called after the dan state calls instead of
     * before initView, and no checkbox manager is set.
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
            // The recycled row is reset before it is bound again, as in the base.
            viewHolder.orderAgainstView.setDefaultView();
        }
        JCAgainstDataBean againstBean = mAgainstList.get(position);
        viewHolder.orderAgainstView.initView(mPlayType,againstBean,mAgainstList, hideDan,this, detailEnabled,true);
        viewHolder.orderAgainstView.setGoldLottery(isGoldLottery);
        viewHolder.orderAgainstView.setmCancelSelectedTeamList(cancelSelectedTeams);
        viewHolder.orderAgainstView.setGameDanShowState();
        viewHolder.orderAgainstView.isShowDan();
        viewHolder.orderAgainstView.setShowDan(showDan);
        viewHolder.orderAgainstView.setDetailBtnText();
        return convertView;
    }

    @Override
    public String formatSelection(String type, List<JCAgainstDataBean> records) {
        return  spfHelper.formatSelection(type, records);
    }

    @Override
    public String formatDanSelection(String type , List<JCAgainstDataBean> records) {
        return spfHelper.formatDanSelection(type, records);
    }

    @Override
    public List<double[]> getOddsList(List<JCAgainstDataBean> records) {
        return spfHelper.getOddsList(records);
    }

    /**
     * Returns null, so any caller must check for it before iterating.
     */
    @Override
    public List<double[]> getDanOddsList(List<JCAgainstDataBean> records) {
        return null;
    }
}
