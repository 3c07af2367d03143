/*
 * Renders each gold account ledger entry as a list row. Callers append entries with addDetails,
 * and getView fills a reused row with the entry's memo, an optional status badge, a signed amount,
 * and the split date and time. The sign and the badge colour both follow the entry's flag: "-"
 * marks an expense and any other value an income. Rows are recycled through a ViewHolder kept in
 * the view tag, so every bind resets the visibility and text that an earlier entry may have
 * changed.
 */
package com.ralnerix.instantguess.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.goldaccount.GoldAccountDetailBean;

import util.BetUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AccountDetailAdapter extends BaseAdapter
{
    /**
     * Grows only through addDetails. getDetails returns this same list, so edits made through it
     * appear in the rows once the adapter is notified.
     */
    private List<GoldAccountDetailBean> details = new ArrayList<GoldAccountDetailBean>();
    /**
     * When false, getView divides the parsed gold value by 100 before formatting. When true, the
     * value is shown as parsed.
     */
    private boolean amountInCents;
    private Context context;
    private int accountType;
    private String unit = "金币";
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public AccountDetailAdapter(Context context, boolean amountInCents) {
        this.context = context;
        this.amountInCents = amountInCents;
    }

    public List<GoldAccountDetailBean> getDetails() {
        return details;
    }

    /**
     * Appends to the existing entries rather than replacing them. It does not notify the list
     * view, so the caller must call notifyDataSetChanged afterwards.
     */
    public void addDetails(List<GoldAccountDetailBean> details) {
        this.details.addAll(details);
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    @Override
    public int getCount() {
        return details.size();
    }

    @Override
    public Object getItem(int i) {
        return details.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if(view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.personal_account_layout, null);
            view.setTag(holder);
            holder.messageLayout = (LinearLayout)view.findViewById(R.id.person_buy_lottery_message_layout);
            holder.lotteryMessage = (TextView)view.findViewById(R.id.person_lottery_message);
            holder.moneyText = (TextView)view.findViewById(R.id.person_account_money);
            holder.kindText = (TextView)view.findViewById(R.id.person_account_kind);
            holder.lotteryNameText = (TextView)view.findViewById(R.id.lotName);
            holder.zhuihaoText = (TextView)view.findViewById(R.id.person_text_zhuihao_value);
            holder.monthText = (TextView)view.findViewById(R.id.monthText);
            holder.hourText = (TextView)view.findViewById(R.id.hourText);
            holder.stateText = (TextView)view.findViewById(R.id.state);
        } else {
            holder = (ViewHolder)view.getTag();
        }
        // A recycled row may still carry another entry's state, so every bind hides the message
        // views and shows the amount and kind views.
        holder.lotteryMessage.setVisibility(View.GONE);
        holder.moneyText.setVisibility(View.VISIBLE);
        holder.kindText.setVisibility(View.VISIBLE);
        holder.messageLayout.setVisibility(View.GONE);
        holder.kindText.setText(details.get(i).getMemo());

        // A null or empty status memo hides the badge. Otherwise the badge background is the
        // expense shape for flag "-" and the income shape for any other flag, including null.
        if (TextUtils.isEmpty(details.get(i).getBlsignMemo())) {
            holder.stateText.setVisibility(View.GONE);
        } else {
            holder.stateText.setVisibility(View.VISIBLE);
            holder.stateText.setText(details.get(i).getBlsignMemo());
            if ("-".equals(details.get(i).getFlag())) {//支出
                setBackgroundRes(holder.stateText, R.drawable.account_pay_state_chape);
            } else {//收入
                setBackgroundRes(holder.stateText, R.drawable.account_income_state_chape);
            }
        }

        Double history = Double.valueOf(0d);
        DecimalFormat df = new DecimalFormat("0.00");

        // Worked example: gold "1234" with amountInCents false becomes 12.34 and shows as "+12.34"
        // plus the unit, or "-12.34" when the flag is "-". With amountInCents true it shows
        // 1234.00. A null gold throws NullPointerException and non-numeric text throws
        // NumberFormatException.
        Double account = Double.parseDouble(details.get(i).getGold());
        if(!amountInCents){
            account = account / 100;
        }
        if("-".equals(details.get(i).getFlag())) {
            holder.moneyText.setText("-"+df.format(account)+unit);
        } else {
            holder.moneyText.setText("+"+df.format(account)+unit);
        }
        String createTime = details.get(i).getCreateTime();
        // A null or empty time clears the reused row's date and time.
        if(createTime != null && !"".equals(createTime)){
        	holder.monthText.setText(BetUtils.formatMatchDate(createTime));
        	holder.hourText.setText(BetUtils.formatMatchTime(createTime));
        } else {
        	holder.monthText.setText("");
        	holder.hourText.setText("");
        }
        return view;
    }
    private void setBackgroundRes(TextView view, int drawRes) {
        view.setBackgroundResource(drawRes);
    }
    /**
     * Caches the row's child views so that a recycled row skips the findViewById lookups.
     */
    class ViewHolder {
        TextView moneyText;
        TextView kindText;
        LinearLayout messageLayout;
        TextView lotteryMessage;
        TextView lotteryNameText;
        TextView zhuihaoText;
        TextView monthText;
        TextView hourText;
        TextView stateText;
    }
}
