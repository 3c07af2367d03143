/*
 * Keeps its own growing list of BetQueryBean orders and binds each one to a bet_query_list_item
 * row. addData appends pages, getData hands out that same live list, and setEditMode shows or
 * hides the selection icons. None of these three calls refreshes the list, so the caller must
 * notify the adapter afterwards. goldLottery is fixed at construction; it picks the unit, 金币 or 元,
 * and is passed on to the lottery-name lookup for every row.
 */
package com.ralnerix.instantguess.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.manager.LotteryManager;
import com.ralnerix.instantguess.model.order.BetQueryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the purchase / guess record list (MoneyDetailActivity): lottery, time, amount, state and
 * prize of each order; in edit mode each row shows whether it is selected for deletion.
 */
public class BetQueryAdapter extends BaseAdapter {

    private final Context context;
    private final LotteryManager lotteryManager;
    private final boolean goldLottery;
    /**
     * Never null; getData returns this very list, so edits made through it appear on the next
     * redraw.
     */
    private final List<BetQueryBean> data = new ArrayList<BetQueryBean>();
    private boolean editMode;

    public BetQueryAdapter(Context context, LotteryManager lotteryManager, boolean goldLottery) {
        this.context = context;
        this.lotteryManager = lotteryManager;
        this.goldLottery = goldLottery;
    }

    public List<BetQueryBean> getData() {
        return data;
    }

    /**
     * A null page is skipped; pages are appended as given, so adding the same page twice shows its
     * rows twice.
     */
    public void addData(List<BetQueryBean> beans) {
        if (beans != null) {
            data.addAll(beans);
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /** 合买订单：本应用的记录都是自购订单。 */
    public boolean isGroupBuy() {
        // Returns false for every instance, regardless of the data held.
        return false;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated once and then reused, so every view below is set on each call,
        // including those that end up hidden.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.bet_query_list_item, parent, false);
        }
        BetQueryBean bean = data.get(position);
        String name = bean.getLotName();
        // LotteryManager is consulted only when the order carries no name of its own; the lookup
        // uses the lottery type and the gold flag.
        if (TextUtils.isEmpty(name)) {
            name = lotteryManager.getLotteryName(bean.getLotteryType(), goldLottery);
        }
        String unit = goldLottery ? "金币" : "元";
        ((TextView) convertView.findViewById(R.id.betQueryLotName)).setText(name);
        ((TextView) convertView.findViewById(R.id.betQueryTime)).setText(bean.getCreateTime());
        ((TextView) convertView.findViewById(R.id.betQueryAmount)).setText(bean.getAmount() + unit);
        ((TextView) convertView.findViewById(R.id.betQueryState)).setText(bean.getStateMemo());
        TextView prize = (TextView) convertView.findViewById(R.id.betQueryPrize);
        // Null, "" and the exact text "0" hide the line. For example, prizeAmt "12" shows "中奖12元"
        // for a cash list or "中奖12金币" for a gold list.
        if (!TextUtils.isEmpty(bean.getPrizeAmt()) && !"0".equals(bean.getPrizeAmt())) {
            prize.setVisibility(View.VISIBLE);
            prize.setText("中奖" + bean.getPrizeAmt() + unit);
        } else {
            prize.setVisibility(View.GONE);
        }
        ImageView select = (ImageView) convertView.findViewById(R.id.betQuerySelect);
        // The selected state is set even while the icon is hidden, so it is already right when
        // edit mode turns on. isSelect 1 marks a row as chosen; any other value leaves it
        // unchosen.
        select.setVisibility(editMode ? View.VISIBLE : View.GONE);
        select.setSelected(bean.getIsSelect() == 1);
        return convertView;
    }
}
