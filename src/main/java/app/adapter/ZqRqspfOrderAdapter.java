/*
 * Formats selection text and odds through a BqcOptions helper built from the context. Row binding,
 * dan limits and validation all come unchanged from the base class.
 */
package app.adapter;

import android.content.Context;

import com.ralnerix.instantguess.activity.goldlottery.code.jc.zq.BqcOptions;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.List;

/**
 * Uses the base getView, including the "3011" check. Delegates to BqcOptions, and maxSelectable 4
 * allows at most 3 dan matches.
 */
public class ZqRqspfOrderAdapter extends BaseAgainstAdapter {
    BqcOptions rqspfHelper;
    protected final int maxItems3 = 10;

    public ZqRqspfOrderAdapter(Context con, List<JCAgainstDataBean> againstList, boolean showDan, String playType, boolean goldLottery, boolean showDetail) {
        super(con,againstList,showDan,playType,goldLottery, showDetail);
        rqspfHelper = new BqcOptions(con);
        // This repeats the base default. For example, with 3 dan already set, checkDanLimit
        // computes 3 < 3 as false, refuses a fourth and shows a toast.
        maxSelectable = 4;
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
        // The position doubles as the id, so ids shift when matches are removed.
        return position;
    }

    @Override
    public List<JCAgainstDataBean> getCancelSelectedTeams() {
        // Returns the shared live list, so changes made by callers reach every row.
        return cancelSelectedTeams;
    }

    @Override
    public String formatSelection(String type, List<JCAgainstDataBean> records) {
        return rqspfHelper.formatSelection(type, records);
    }

    @Override
    public String formatDanSelection(String type , List<JCAgainstDataBean> records) {
        return rqspfHelper.formatDanSelection(type, records);
    }

    @Override
    public List<double[]> getOddsList(List<JCAgainstDataBean> records) {
        return rqspfHelper.getOddsList(records);
    }

    /**
     * No dan odds for this play type. Callers receive null.
     */
    @Override
    public List<double[]> getDanOddsList(List<JCAgainstDataBean> records) {
        return null;
    }
}
