/*
 * Applies load results to GoldDetailActivity's detail tabs. message.what picks success (0) or
 * failure (1); other values are ignored. arg1 names the tab whose list view, empty layout, amount
 * view and adapter are updated. Success shows the list, formats totalAmount and hands the rows to
 * showDetailList. Failure settles the paging flags and shows the empty layout if the tab has no
 * rows. Both branches finish the refresh, and any exception while handling is printed, not thrown.
 */
package com.ralnerix.instantguess.activity.personal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.text.DecimalFormat;
import java.util.List;

import util.AppUtil;

class GoldDetailHandler extends Handler {
    final GoldDetailActivity activity;

    GoldDetailHandler(GoldDetailActivity goldDetailActivity) {
        activity = goldDetailActivity;
    }

    @Override
    public void handleMessage(Message message) {
        CharSequence stringExtra = (CharSequence) message.getData().get("msg");
        try {
            // Tab index into the activity's parallel arrays listViews, noDataLayouts, amountViews
            // and adapters.
            int i = message.arg1;
            switch (message.what) {
                case 0:
                    // Success sets both flags true. The failure branch below clears
                    // pageAdvancePending unless the page is at an edge.
                    activity.pageAdvancePending = true;
                    activity.firstLoad = true;
                    activity.listViews[i].setVisibility(View.VISIBLE);
                    activity.noDataLayouts[i].setVisibility(View.GONE);
                    List list = (List) message.obj;
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    // No total yields "0.00". Otherwise totalAmount is parsed as a double and
                    // shown with two decimals, so "12.5" shows "12.50". A non-numeric total throws
                    // into the catch, skipping showDetailList and finishRefresh.
                    if (activity.totalAmount == null || "".equals(activity.totalAmount)) {
                        activity.amountViews[i].setText(decimalFormat.format(0L));
                    } else {
                        activity.amountViews[i].setText(decimalFormat.format(Double.parseDouble(activity.totalAmount)));
                    }
                    activity.showDetailList(list, i);
                    activity.finishRefresh();
                    return;

                case 1:
                    activity.pageAdvancePending = false;
                    activity.firstLoad = true;
                    // At the last page, pageNo steps back one (3 of 3 becomes 2) and
                    // pageAdvancePending is set again. pageNo 0 also re-enables it.
                    if (activity.pageNo == activity.totalPages) {
                        activity.pageNo--;
                        activity.pageAdvancePending = true;
                    }
                    if (activity.pageNo == 0) {
                        activity.pageAdvancePending = true;
                    }
                    Bundle bundle = message.getData();
                    String msgText = bundle.getString("message");
                    String code = bundle.getString("code");
                    activity.finishRefresh();
                    // A tab whose adapter has no rows switches to the empty layout and sets
                    // emptyText. Otherwise the list stays visible with the rows it already has.
                    if (activity.adapters[i].getDetails() == null || activity.adapters[i].getDetails().size() == 0) {
                        activity.listViews[i].setVisibility(View.GONE);
                        activity.noDataLayouts[i].setVisibility(View.VISIBLE);
                        activity.emptyText.setText("暂无记录!");
                    } else {
                        activity.listViews[i].setVisibility(View.VISIBLE);
                        activity.noDataLayouts[i].setVisibility(View.GONE);
                    }
                    activity.adapters[i].notifyDataSetChanged();
                    AppUtil.dismissProgressDialog(activity.progressDialog);
                    // Tabs other than 0 reset their amount to "0.00"; tab 0 keeps the amount it
                    // shows.
                    if (i != 0) {
                        activity.amountViews[i].setText("0.00");
                    }
                    // The server's code and message from the bundle go to handleSpecialCode only
                    // after the list, refresh and progress dialog are settled.
                    AppUtil.handleSpecialCode(activity.context, code, msgText);
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
