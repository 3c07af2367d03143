/*
 * Adapter for one play type that reuses the base row binding and sends selection formatting and
 * odds to an SfcOrderHelper kept in the inherited calculator field. Its dan ceiling is not fixed:
 * it is recomputed from the option indexes chosen across all matches, each time getMaxSelectable
 * is called.
 */
package app.adapter;

import android.content.Context;

import util.DensityUtil;

import com.ralnerix.instantguess.activity.goldlottery.code.jc.zq.MixedOrderHelper;
import com.ralnerix.instantguess.activity.goldlottery.code.jc.zq.SfcOrderHelper;
import com.ralnerix.instantguess.component.ViewHolders;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.List;
import java.util.Vector;

public class ZqSfcOrderAdapter extends BaseAgainstAdapter {
    MixedOrderHelper mixedHelper;
    protected final int maxItems5 = 10;
    int dividerWidth = 0;
    private int paddingPx = 0;
    private Vector<ViewHolders.ZqHolder> viewCache = new Vector<>();
    private boolean singleMode;

    public ZqSfcOrderAdapter(Context con, List<JCAgainstDataBean> againstList, boolean showDan, String playType, boolean goldLottery, boolean showDetail) {
        super(con,againstList,showDan,playType,goldLottery, showDetail);
        // Assigns the base's calculator field, which every format and odds override below relies
        // on.
        calculator = new SfcOrderHelper(con);
        dividerWidth = DensityUtil.dpToPx(0.5F, con);
        paddingPx = DensityUtil.dpToPx(15, con);
        // Holds the same flag the base stores as hideDan, and matchesSfcFilter uses it to choose
        // which bean check to run.
        singleMode = goldLottery;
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

    @Override
    public List<JCAgainstDataBean> getCancelSelectedTeams() {
        return cancelSelectedTeams;
    }

    @Override
    public String formatSelection(String type, List<JCAgainstDataBean> records) {
        return calculator.formatSelection(type, records);
    }

    @Override
    public String formatDanSelection(String type , List<JCAgainstDataBean> records) {
        return calculator.formatDanSelection(type, records);
    }

    @Override
    public List<double[]> getOddsList(List<JCAgainstDataBean> records) {
        return calculator.getOddsList(records);
    }

    @Override
    public List<double[]> getDanOddsList(List<JCAgainstDataBean> records) {
        return calculator.getDanOddsList(records);
    }

    private boolean matchesSfcFilter(boolean singleMode, JCAgainstDataBean againstBean) {
        return singleMode ? againstBean.isHDOnlyHasSfcPlay() : againstBean.isOnlyHasSfcPlay();
    }
    /**
     * Recomputes before returning, so callers of this getter see a ceiling that matches the
     * current selections.
     */
    @Override
    public int getMaxSelectable() {
        updateMaxSelectable();
        return maxSelectable;
    }

    /**
     * 根据已选选项的序号范围确定最大可设胆场次
     */
    public void updateMaxSelectable() {
        // The order of checks matters, because the first range that matches wins. If one match has
        // index 16 and another has 30, the result is 4, since 23–53 is tested before 15–22. Only
        // indexes outside 6–53, or no selections at all, give 8.
        if (hasSelectionInRange(6, 14)) {
            maxSelectable = 4;
        } else if (hasSelectionInRange(23, 53)) {
            maxSelectable = 4;
        } else if (hasSelectionInRange(15, 22)) {
            maxSelectable = 6;
        } else {
            maxSelectable = 8;
        }
    }

    /**
     * Both bounds are inclusive. The result is true if any selected index of any match falls in
     * the range.
     */
    private boolean hasSelectionInRange(int start, int end) {
        boolean flag = false;
        for (JCAgainstDataBean againstBean : mAgainstList) {
            for (Integer index : againstBean.selectedStateMap.keySet()) {
                if (index >= start && index <= end) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }
}
