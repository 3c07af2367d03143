/*
 * Expandable list adapter for match rows grouped into lists of JCAgainstDataBean, built on
 * BetListAdapter. The base class supplies groups, lotNo, selectedList and the buildGroupView,
 * applyCheck, getCheckedList and setSelectedList helpers used here. Checkbox changes arrive in
 * onCheckChanged and are passed on by the box's position. SelectionManager calls onRefresh to
 * rebuild the selected list from the items currently checked.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import adapter.BetListAdapter;

import util.DensityUtil;

import com.ralnerix.instantguess.activity.goldlottery.football.SelectionManager;
import com.ralnerix.instantguess.component.goldlottery.jc.QmcCheckBox;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.List;

public class JcAgainstExpandAdapter extends BetListAdapter implements SelectionManager.OnRefreshListener {

    /**
     * Pixel value that DensityUtil.dpToPx returns for 1 dp, computed once in the constructor.
     */
    int dividerWidth = 0;

    public JcAgainstExpandAdapter(Context context, List<List<JCAgainstDataBean>> groups, String lotNo, int lotteryGameType, boolean isDanGuan) {
        super(context, groups, lotNo, lotteryGameType, isDanGuan);
        this.lotNo = lotNo;
        dividerWidth = DensityUtil.dpToPx(1.0F, context);
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // groups must be non-null here; the list asks for children only of groups that
        // getGroupCount reports. A null inner list counts as zero children.
        List<JCAgainstDataBean> dataBeans = groups.get(groupPosition);
        return dataBeans == null ? 0 : dataBeans.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<JCAgainstDataBean> dataBeans = groups.get(groupPosition);
        // A null inner list yields null instead of throwing.
        return dataBeans == null ? null : dataBeans.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ids are plain positions that change with the data, so they are reported as not stable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return buildGroupView(groupPosition, isExpanded, convertView);
    }

    /**
     * Child rows are not selectable as list items; input goes through their check boxes.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public List<JCAgainstDataBean> getSelectedList() {
        return selectedList;
    }

    /**
     * Reports a fixed column count of 8 to the base class.
     */
    @Override
    public int getColumnCount() {
        return 8;
    }

    /**
     * Box positions 0 to 5 are forwarded to applyCheck with the same index; any other position,
     * such as 6 or 7, falls through the switch and changes nothing.
     */
    @Override
    public void onCheckChanged(QmcCheckBox checkBox, JCAgainstDataBean againstDataBean) {
        switch (checkBox.getPosition()) {
            case 0:
                applyCheck(checkBox, againstDataBean, 0);
                break;
            case 1:
                applyCheck(checkBox, againstDataBean, 1);
                break;
            case 2:
                applyCheck(checkBox, againstDataBean, 2);
                break;
            case 3:
                applyCheck(checkBox, againstDataBean, 3);
                break;
            case 4:
                applyCheck(checkBox, againstDataBean, 4);
                break;
            case 5:
                applyCheck(checkBox, againstDataBean, 5);
                break;
        }
    }

    /**
     * Each time SelectionManager signals a refresh, the selected list is replaced with the items
     * currently checked.
     */
    @Override
    public void onRefresh() {
        setSelectedList(getCheckedList());
    }
}
