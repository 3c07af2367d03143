/*
 * Formats mixed-play orders by first classifying the chosen records with
 * BetUtils.classifySelection. Class 0 uses the helper's general methods, and classes 1 and 2 use
 * its per-play methods with a fixed play code. Rows are bound by the inherited getView, including
 * its "3011" exception, while count, item and id come straight from the backing list.
 */
package app.adapter;

import android.content.Context;

import util.BetUtils;
import util.DensityUtil;

import com.ralnerix.instantguess.activity.goldlottery.code.jc.zq.MixedOrderHelper;
import com.ralnerix.instantguess.component.ViewHolders;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.List;
import java.util.Vector;

/**
 * Delegates to MixedOrderHelper. maxSelectable 8 lets checkDanLimit accept up to 7 dan matches.
 */
public class ZqMixedOrderAdapter extends BaseAgainstAdapter {
    MixedOrderHelper helper;
    protected final int maxItems6 = 10;
    int dividerWidth = 0;

    public ZqMixedOrderAdapter(Context con, List<JCAgainstDataBean> againstList, boolean showDan, String playType, boolean goldLottery, boolean showDetail) {
        super(con, againstList, showDan, playType, goldLottery, showDetail);
        helper = new MixedOrderHelper(con);
        dividerWidth = DensityUtil.dpToPx(1, con);
        maxSelectable = 8;
    }

    private Vector<ViewHolders.ZqHolder> viewCache = new Vector<>();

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
        // The id is the position, so it does not stay with a match when earlier matches are
        // removed.
        return position;
    }

    @Override
    public List<JCAgainstDataBean> getCancelSelectedTeams() {
        // Returns the live list shared with every row and SelectionManager, not a copy.
        return cancelSelectedTeams;
    }

    /**
     * Classification 0 uses the general format, 1 formats as play type "3010" and 2 as "3006". Any
     * other value yields an empty string.
     */
    @Override
    public String formatSelection(String type, List<JCAgainstDataBean> records) {
        // The class is recomputed from the current records on every call rather than stored, so it
        // always follows the latest selections.
        int classification = BetUtils.classifySelection(records);
        if (classification == 0) {
            return helper.formatSelection(type, records);
        } else if (classification == 1) {
            return helper.formatPlaySelection("3010", type, records);
        } else if (classification == 2) {
            return helper.formatPlaySelection("3006", type, records);
        }
        return "";
    }

    @Override
    public String formatDanSelection(String type, List<JCAgainstDataBean> records) {
        // This uses the same branches as formatSelection, so the dan text and the normal text for
        // one set of records are built under the same play code.
        int classification = BetUtils.classifySelection(records);
        if (classification == 0) {
            return helper.formatDanSelection(type, records);
        } else if (classification == 1) {
            return helper.formatPlayDanSelection("3010", type, records);
        } else if (classification == 2) {
            return helper.formatPlayDanSelection("3006", type, records);
        }
        return "";
    }

    /**
     * Any nonzero classification goes to getPlayOddsList, including values other than 1 or 2 that
     * the format methods turn into "".
     */
    @Override
    public List<double[]> getOddsList(List<JCAgainstDataBean> records) {
        int classification = BetUtils.classifySelection(records);
        if (classification == 0) {
            return helper.getOddsList(records);
        } else {
            // Classes 1 and 2 both land here with no play code passed, unlike the format methods,
            // which pass "3010" or "3006".
            return helper.getPlayOddsList(records);
        }
    }

    /**
     * Dan odds ignore the classification and always use the general helper method.
     */
    @Override
    public List<double[]> getDanOddsList(List<JCAgainstDataBean> records) {
        return helper.getDanOddsList(records);
    }
}
