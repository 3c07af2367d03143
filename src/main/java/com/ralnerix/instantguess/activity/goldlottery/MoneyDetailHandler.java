/*
 * Applies the results of background requests to a MoneyDetailActivity on the handler's thread,
 * choosing the branch by msg.what: order pages, the removal of selected bets and the lottery
 * selector list. Each branch writes straight into the activity's shared fields: paging state
 * (currentPage, hasNextPage, loadMorePending, isListLoading, isLoadable), the list and empty-state
 * views, the selected bets and the selector lists. Any exception is printed and swallowed. The
 * finally block then dismisses the progress dialog for every message except what 2.
 */
package com.ralnerix.instantguess.activity.goldlottery;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import util.AppUtil;

class MoneyDetailHandler extends Handler {

    private final MoneyDetailActivity activity;

    MoneyDetailHandler(MoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                // A page arrived. msg.obj is the order list and msg.arg1 its category index. That
                // index is passed to onOrdersLoaded and then used as the expandedFlags slot to
                // reset, so arg1 must lie inside that array.
                case 0:
                    activity.hasNextPage = true;
                    activity.loadMorePending = true;
                    activity.cashQueryListView.setVisibility(View.VISIBLE);
                    activity.noListDataLayout.setVisibility(View.GONE);
                    List orderList = (List) msg.obj;
                    activity.onOrdersLoaded(orderList, msg.arg1);
                    activity.stopListRefresh();
                    activity.expandedFlags[msg.arg1] = false;
                    break;
                // No page data. hasNextPage is cleared, then set again when currentPage equals
                // totalPages, which also steps back one page (page 3 of 3 becomes 2), or when the
                // page is 1.
                case 1:
                    activity.isListLoading = false;
                    activity.hasNextPage = false;
                    activity.loadMorePending = true;
                    if (activity.currentPage == activity.totalPages) {
                        activity.currentPage--;
                        activity.hasNextPage = true;
                    }
                    if (activity.currentPage == 1) {
                        activity.hasNextPage = true;
                    }
                    activity.orderAdapter.notifyDataSetChanged();
                    Bundle bundle = msg.getData();
                    String respMsg = bundle.getString("message");
                    String code = bundle.getString("code");
                    // The empty-state text depends on msg.arg1: 0, 1 and 2 each choose a string,
                    // and any other value shows the layout with whatever it held before.
                    if (activity.orderAdapter.getData() == null || activity.orderAdapter.getData().size() == 0) {
                        activity.cashQueryListView.setVisibility(View.GONE);
                        activity.noListDataLayout.setVisibility(View.VISIBLE);
                        if (msg.arg1 == 0) {
                            activity.noListDataLayout.setNoBetDataLayoutShow(R.drawable.record_buy_defult, activity.getResources().getString(R.string.record_buy_defult_text));
                        } else if (msg.arg1 == 1) {
                            activity.noListDataLayout.setNoBetDataLayoutShow(R.drawable.record_buy_defult, activity.getResources().getString(R.string.record_buy_no_winning_text));
                        } else if (msg.arg1 == 2) {
                            activity.noListDataLayout.setNoBetDataLayoutShow(R.drawable.record_buy_defult, activity.getResources().getString(R.string.record_buy_wait_win_text));
                        }
                    } else {
                        activity.cashQueryListView.setVisibility(View.VISIBLE);
                        activity.noListDataLayout.setVisibility(View.GONE);
                    }
                    activity.stopListRefresh();
                    // The handled/not-handled result is ignored here, unlike what 3, which toasts
                    // the message when the code is not handled.
                    AppUtil.handleSpecialCode(activity, code, respMsg);
                    break;
                case 2:
                    // Reload from page 1, then drop the selected bets from the adapter.
                    // selectedBets is cleared only at the end, because removeAll needs its
                    // contents.
                    activity.currentPage = 1;
                    activity.requestPage();
                    activity.isLoadable = true;
                    activity.orderAdapter.getData().removeAll(activity.selectedBets);
                    activity.orderAdapter.notifyDataSetChanged();
                    activity.setDeleteEnabled(false);
                    // The parent's selection counter is reset only when the parent is an
                    // OrderQueryActivity.
                    if (activity.parentActivity instanceof OrderQueryActivity) {
                        ((OrderQueryActivity) activity.parentActivity).updateSelectedCount(0);
                    }
                    activity.showSelectedCount(0);
                    activity.selectedBets.clear();
                    activity.cashQueryListView.setSelection(0);
                    break;
                case 3:
                    activity.isLoadable = true;
                    Bundle respBundle = msg.getData();
                    String errorMsg = respBundle.getString("message");
                    String errorCode = respBundle.getString("code");
                    // A false result from handleSpecialCode falls back to toasting the server
                    // message.
                    if (!AppUtil.handleSpecialCode(activity, errorCode, errorMsg)) {
                        ToastUtils.showToast(activity, errorMsg);
                    }
                    break;
                case 4:
                    List lotteryCodes = (List) msg.obj;
                    // A null or empty list resets the selector to one entry: an empty lot number
                    // titled "全部彩种". selectedIndices[0] becomes -1 only when lotNos[0] is set. The
                    // return still runs the finally block, so the dialog is dismissed.
                    if (lotteryCodes == null || lotteryCodes.size() == 0) {
                        if (!TextUtils.isEmpty(activity.lotNos[0])) {
                            activity.selectedIndices[0] = -1;
                        }
                        activity.selectorLotNos = new ArrayList<>();
                        activity.selectorLotNos.add("");
                        activity.selectorTitles = new ArrayList<>();
                        activity.selectorTitles.add("全部彩种");
                        return;
                    }
                    activity.onLotteryListLoaded(lotteryCodes);
                    break;
                case 5:
                    // Only code "1001" resets the selector the same way as an empty list in what 4
                    // and then passes the bundle's code and message on; other codes return at
                    // once.
                    if (!"1001".equals((String) msg.obj)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(activity.lotNos[0])) {
                        activity.selectedIndices[0] = -1;
                    }
                    activity.selectorLotNos = new ArrayList<>();
                    activity.selectorLotNos.add("");
                    activity.selectorTitles = new ArrayList<>();
                    activity.selectorTitles.add("全部彩种");
                    Bundle codeBundle = msg.getData();
                    String errorMsg1 = codeBundle.getString("message");
                    String errorCode1 = codeBundle.getString("code");
                    AppUtil.handleSpecialCode(activity, errorCode1, errorMsg1);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // what 2 keeps the dialog showing, since its branch has just called requestPage for
            // page 1.
            if (msg.what != 2) {
                AppUtil.dismissProgressDialog(activity.progressDialog);
            }
        }
    }
}
