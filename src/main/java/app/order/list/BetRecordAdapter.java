/*
 * Fills a list of bet records, one row per record. The row layout is inflated once, and its text
 * views are kept in a ViewHolder stored as the row's tag. Each getView call then refills those
 * views from the record at that position. Records only ever grow, through addRecords, which
 * appends without refreshing the list. Empty or null fields show "--" for team names and blank
 * text for everything else.
 */
package app.order.list;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.order.BetRecordBean;

import java.util.ArrayList;
import java.util.List;

public class BetRecordAdapter extends BaseAdapter{

    private Context context;
    private LayoutInflater inflater;
    private List<BetRecordBean> records = new ArrayList<BetRecordBean>();
    /**
     * Suffix added after the amount text in getView.
     */
    private String currencyUnit = "金币";

    public BetRecordAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public List<BetRecordBean> getRecords() {
        return records;
    }

    /**
     * Appends in the given order and keeps duplicates. The parameter shadows the field, so
     * this.records is the adapter's list. A null argument throws at records.size().
     */
    public void addRecords(List<BetRecordBean> records) {
        int size = records.size();
        for (int i = 0; i < size; i++) {
            this.records.add(records.get(i));
        }
    }

    @Override
    public int getCount() {
        return this.records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable once records are added before
        // existing ones.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        if (null == convertView) {
            viewHolder = new ViewHolder();
            // Inflated without a parent, so no parent applies the root's layout_* attributes.
            convertView = inflater.inflate(R.layout.bet_record_list_item, null);
            viewHolder.homeTeamName = (TextView)convertView.findViewById(R.id.homeTeamName);
            viewHolder.guestTeamName = (TextView)convertView.findViewById(R.id.guestTeamName);
            viewHolder.resultState = (TextView)convertView.findViewById(R.id.resultState);
            viewHolder.betTypeName = (TextView)convertView.findViewById(R.id.betTypeName);
            viewHolder.prizeAmt = (TextView)convertView.findViewById(R.id.prizeAmt);
            viewHolder.createTime = (TextView)convertView.findViewById(R.id.createTime);
            viewHolder.orderAmount = (TextView)convertView.findViewById(R.id.orderAmount);
            viewHolder.pointView = (TextView)convertView.findViewById(R.id.pointView);
            viewHolder.itemLayout = (LinearLayout)convertView.findViewById(R.id.itemLayout);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        // getCount is 0 when the list is empty, so the list does not normally ask for a row in
        // that case.
        if (null != records && 0 != records.size()) {
            BetRecordBean record = records.get(position);

            // TextUtils.isEmpty treats null as empty, so a missing or "" team name shows as "--".
            String homeTeamName = "--";
            if (!TextUtils.isEmpty(record.getHomeTeam())) {
                homeTeamName = record.getHomeTeam();
            }

            String guestTeamName = "--";
            if (!TextUtils.isEmpty(record.getGuestTeam())) {
                guestTeamName = record.getGuestTeam();
            }

            // game type "2" shows the teams in swapped order
            if ("2".equals(record.getGameType())) {
                viewHolder.homeTeamName.setText(guestTeamName);
                viewHolder.guestTeamName.setText(homeTeamName);
            }
            else {
                viewHolder.homeTeamName.setText(homeTeamName);
                viewHolder.guestTeamName.setText(guestTeamName);
            }

            // Each optional field is set to "" when empty, so a recycled row never keeps the
            // previous record's text.
            if (!TextUtils.isEmpty(record.getCreateTime())) {
                viewHolder.createTime.setText(record.getCreateTime());
            }
            else {
                viewHolder.createTime.setText("");
            }

            if (!TextUtils.isEmpty(record.getBetTypeName())) {
                viewHolder.betTypeName.setText(record.getBetTypeName());
            }
            else {
                viewHolder.betTypeName.setText("");
            }

            if (!TextUtils.isEmpty(record.getStateMemo())) {
                viewHolder.resultState.setText(record.getStateMemo());
            }
            else {
                viewHolder.resultState.setText("");
            }

            if (!TextUtils.isEmpty(record.getShowInfo()))
            {
                // showInfo is parsed as HTML, so any markup in it is rendered as styled text.
                viewHolder.prizeAmt.setText(Html.fromHtml(record.getShowInfo()));
            }
            else
            {
                viewHolder.prizeAmt.setText("");
            }

            if (!TextUtils.isEmpty(record.getAmount()))
            {
                // Adding a String to the Spanned result converts it to plain text, so markup is
                // dropped. For example, amount "<b>10</b>" displays as "10金币" with no bold.
                viewHolder.orderAmount.setText(Html.fromHtml(record.getAmount()) + currencyUnit);
            }
            else
            {
                viewHolder.orderAmount.setText("");
            }

            // pointView shows only for bet type code "02". Every other code sets it to GONE, which
            // also hides it on recycled rows.
            if ("02".equals(record.getBetTypeCode())) {
                viewHolder.pointView.setVisibility(View.VISIBLE);
            }
            else {
                viewHolder.pointView.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Holds the row's views looked up once in getView, so later binds skip findViewById.
     */
    class ViewHolder {
        TextView homeTeamName;
        TextView guestTeamName;
        TextView resultState;
        TextView betTypeName;
        TextView prizeAmt;
        TextView createTime;
        TextView orderAmount;
        TextView pointView;
        LinearLayout itemLayout;
    }
}
