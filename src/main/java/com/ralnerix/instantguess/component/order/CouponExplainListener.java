/*
 * Click listener that opens the title view's tip popup with the given explanation, a fixed title
 * and button text, and back-dismiss turned off.
 */
package com.ralnerix.instantguess.component.order;

import android.view.View;

class CouponExplainListener implements View.OnClickListener {
    final OrderDetailTitleCustomView titleView;
    final String explainText;

    CouponExplainListener(OrderDetailTitleCustomView titleView, String s) {
        this.titleView = titleView;
        explainText = s;
    }

    @Override
    public void onClick(View v) {
        String title="温馨提示";
        titleView.createTipPopWindow(title, explainText, "我知道了", false);
    }
}
