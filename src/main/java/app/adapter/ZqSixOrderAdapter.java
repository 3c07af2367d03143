/*
 * Formats selection text and odds through a JqsOptions helper built from the context. Row binding,
 * dan validation and counting come unchanged from the base class, with only the dan limit raised.
 */
package app.adapter;

import android.content.Context;

import com.ralnerix.instantguess.activity.goldlottery.code.jc.zq.JqsOptions;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.List;

/**
 * Delegates to JqsOptions and uses the base getView. maxSelectable 6 allows up to 5 dan matches,
 * still bounded by canSetDan.
 */
public class ZqSixOrderAdapter extends BaseAgainstAdapter {
    JqsOptions sixHelper;

    protected final int maxItems4 = 10;


    public ZqSixOrderAdapter(Context con, List<JCAgainstDataBean> againstList, boolean showDan, String playType, boolean goldLottery, boolean showDetail) {
        super(con,againstList,showDan,playType,goldLottery, showDetail);
        sixHelper = new JqsOptions(con);
        // With 6 selected matches, canSetDan's maxDan is 4, so it stops a fifth dan before
        // checkDanLimit's limit of 5 is reached.
        maxSelectable = 6;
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
        // Returns the shared live list rather than a copy.
        return cancelSelectedTeams;
    }

    @Override
    public String formatSelection(String type, List<JCAgainstDataBean> records) {
        return sixHelper.formatSelection(type, records);
    }

    @Override
    public String formatDanSelection(String type , List<JCAgainstDataBean> records) {
        return sixHelper.formatDanSelection(type, records);
    }

    @Override
    public List<double[]> getOddsList(List<JCAgainstDataBean> records) {
        return sixHelper.getOddsList(records);
    }

    /**
     * No dan odds for this play type. Callers receive null.
     */
    @Override
    public List<double[]> getDanOddsList(List<JCAgainstDataBean> records) {
        return null;
    }
}
