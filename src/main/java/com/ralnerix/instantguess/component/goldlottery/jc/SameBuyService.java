/*
 * Builds in code a scrollable dialog of CheckBoxes, one per option key of a match's play, each
 * pre-checked from the bean's selectedStateMap. Instances come only from create, and one instance
 * remembers the last dialog it showed. Each tick or untick is passed to the row's listener as
 * updateSelection. The bean's dialog-showing flag is set before the dialog opens and cleared on
 * dismiss. Dismissing also recomputes the selection info, updates the row button and notifies the
 * activity.
 */
package com.ralnerix.instantguess.component.goldlottery.jc;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import util.FootballPrizeCalculator;

import com.ralnerix.instantguess.activity.goldlottery.code.jc.zq.SfcOrderHelper;
import com.ralnerix.instantguess.activity.goldlottery.football.DataSelectResultListener;
import com.ralnerix.instantguess.activity.goldlottery.football.JCBaseActivity;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.List;

/**
 * All-plays dialog of one football match (the row's "更多玩法" / "点击选择比分" button): every
 * option of the play (比分 for "3007"; 胜平负, 让球, 半全场, 总进球 and 比分 for 混合 "3011") with its
 * odds. Each tick goes through the row's DataSelectResultListener; closing the dialog shows the
 * picks on the row's button and redraws the list.
 */
public class SameBuyService {
    private final Context context;
    private final JCAgainstDataBean bean;
    private final DataSelectResultListener listener;
    private final TextView detailBtn;
    private final List<JCAgainstDataBean> selectedList;
    /**
     * Assigned anew on each show call; it stays null until the first call.
     */
    private Dialog dialog;

    private SameBuyService(Context context, JCAgainstDataBean bean, DataSelectResultListener listener,
                           TextView detailBtn, List<JCAgainstDataBean> selectedList) {
        this.context = context;
        this.bean = bean;
        this.listener = listener;
        this.detailBtn = detailBtn;
        this.selectedList = selectedList;
    }

    public static SameBuyService create(Context context, JCAgainstDataBean bean, DataSelectResultListener listener,
                                        TextView detailBtn, List<JCAgainstDataBean> selectedList, boolean isOrder) {
        return new SameBuyService(context, bean, listener, detailBtn, selectedList);
    }

    /**
     * Opens the dialog for the play lotNo. A match outside the 10 picked matches can't be picked
     * (the row's rule).
     */
    public void show(View parent, final String lotNo, boolean isDanGuan, boolean cancelable) {
        // This flag chooses both the number of options and where their labels and odds come from.
        final boolean mixed = "3011".equals(lotNo);
        // The bean's selection info is recomputed for this play before any box is built.
        bean.initSelectInfo(lotNo);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(bean.getHomeTeam() + " VS " + bean.getGuestTeam());
        title.setTextSize(16);
        title.setPadding(24, 24, 24, 12);
        content.addView(title);
        // The mixed play gets one box per SfcOrderHelper label. Every other play gets keys 0 to
        // 30, labelled by getOptionLabel.
        int count = mixed ? SfcOrderHelper.labels.length : 31;
        for (int key = 0; key < count; key++) {
            CheckBox box = new CheckBox(context);
            String label = mixed ? SfcOrderHelper.labels[key] : FootballPrizeCalculator.getOptionLabel(key, lotNo);
            box.setText(label + "  " + oddsText(key, lotNo));
            // The initial state is set before the listener is attached, so restoring old picks
            // does not report them again.
            box.setChecked(bean.selectedStateMap.containsKey(key));
            // A final copy of the loop key, captured by the listener.
            final int option = key;
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only a new tick can be refused: when the list already holds 10 or more
                    // matches and this bean is not among them. Resetting the box re-enters this
                    // listener with isChecked false, so that call reports a deselect.
                    if (isChecked && selectedList != null && selectedList.size() >= 10 && !selectedList.contains(bean)) {
                        buttonView.setChecked(false);
                        ToastUtils.show(context, "最多选择10场比赛");
                        return;
                    }
                    // 0 reports a pick and 1 a removal of the option key.
                    listener.updateSelection(isChecked ? 0 : 1, option, true);
                }
            });
            content.addView(box);
        }
        // The scroll view lets the 31 or more boxes exceed the screen height.
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(content);
        dialog = new Dialog(context);
        dialog.setContentView(scrollView);
        // A touch outside closes the dialog and also runs the dismiss listener below.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // On dismiss, the selection info is recomputed. The button text is replaced only
                // when the new text is non-empty; otherwise the previous label stays.
                bean.setDialogShowing(false);
                bean.initSelectInfo(lotNo);
                if (detailBtn != null && !TextUtils.isEmpty(bean.getDetailBtnText())) {
                    detailBtn.setText(bean.getDetailBtnText());
                }
                // The activity is told to refresh only when the context is a JCBaseActivity.
                if (context instanceof JCBaseActivity) {
                    ((JCBaseActivity) context).onSelectionChanged(bean);
                }
            }
        });
        // The flag is set before show, so it is already true while the dialog is open.
        bean.setDialogShowing(true);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * The mixed play reads mixed odds and every other play reads score odds. Any exception shows
     * "--"; otherwise the double prints as String.valueOf does, for example 3.0 as "3.0".
     */
    private String oddsText(int key, String lotNo) {
        try {
            double odds = "3011".equals(lotNo) ? FootballPrizeCalculator.getMixedOdds(key, bean)
                    : FootballPrizeCalculator.getBfOdds(key, bean);
            return String.valueOf(odds);
        } catch (Exception e) {
            return "--";
        }
    }
}
