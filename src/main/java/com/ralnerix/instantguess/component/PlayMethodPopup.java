/*
 * A play-method chooser shown as a full-screen dropdown with two groups of option views: one for
 * play type 3 and a larger one for every other play type. A shared instance from getInstance keeps
 * the chosen index of each group in selectedIndices across openings. show inflates the layout,
 * collects the option views in a fixed order, highlights the remembered option and opens the
 * window. A tap records the new index, reports it through SelectionCallback, logs an event through
 * DataStatisticAgent for second-group options, and closes the window. Dismissal reaches the
 * DismissListener through PlayMethodDismissForwarder; getTitle needs a prior show because it reads
 * resources through the stored context.
 */
package com.ralnerix.instantguess.component;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralnerix.instantguess.R;

import java.util.Vector;

import util.DataStatisticAgent;

/**
 * Description : 足球 玩法Selector
 */
public class PlayMethodPopup implements View.OnClickListener {
    //各个投注或合买的名称
    private String[][] wanfaNames = new String[2][];

    /**
     * Package-private so PlayMethodOutsideClickListener can close it; replaced on every show.
     */
    SizedPopupWindow popupWindow = null;
    /**
     * The index highlighted at the last show and read by getTitle; show copies it from
     * selectedIndices, and taps do not change it.
     */
    public int selectedIndex = 0;

    /**
     * Package-private for PlayMethodDismissForwarder, which tolerates null.
     */
    DismissListener dismissListener;

    /**
     * Slot 0 is the remembered index into secondRowViews (play types other than 3) and slot 1 the
     * index into firstRowViews (play type 3); they default to 0 and 5.
     */
    private int[] selectedIndices = new int[]{0, 5};
    /**
     * Set by show. 3 selects the first group and the second title array; 0, 1 and 2 enable the
     * mixed titles in getTitle.
     */
    private int playType;

    /**
     * When null, onClick ignores every tap and does not close the window either.
     */
    private SelectionCallback callback;
    private Context context;
    /**
     * Either this flag or singleMode hides the playMethod_other and linear_otherPlay layouts;
     * bonusMode also picks the alternate event names.
     */
    private boolean bonusMode = false;
    private boolean singleMode = false;

    /**
     * Created lazily by getInstance, with no locking.
     */
    private static PlayMethodPopup instance = null;
    private boolean selectedFlag = false;

    /**
     * Filled by show in a fixed order that onClick relies on: shengpingfu at 0 through quanbuhemai
     * at 5.
     */
    private Vector<TextView> firstRowViews = new Vector<TextView>();
    /**
     * The add order matters: hunheguoguantouzhu is 8, hunhedanguan 9 and twoChooseOne 10, matching
     * the indices that onClick stores and reports.
     */
    private Vector<TextView> secondRowViews = new Vector<TextView>();

    /**
     * Returns the same object on every call, so state set by one screen, such as callback or
     * bonusMode, is still there for the next.
     */
    public static PlayMethodPopup getInstance() {
        if (instance == null) {
            instance = new PlayMethodPopup();
        }
        return instance;
    }

    public void setCallback(SelectionCallback callback) {
        this.callback = callback;
    }

    /**
     * Points the second group at index 8 (hunheguoguantouzhu) and the first group at index 5
     * (quanbuhemai) for the next show.
     */
    public void resetDefaults() {
        selectedIndices[0] = 8;
        selectedIndices[1] = 5;
    }

    /**
     * Sets the remembered second-group index used at the next show for play types other than 3.
     */
    public void setFirstSelection(int index) {
        selectedIndices[0] = index;
    }

    /**
     * Reloads both name arrays on each call and returns a fixed label for the mixed options before
     * falling back to an array lookup. Examples: playType 3 with index 4 gives "混合投注"; playType 1
     * with index 9 gives "混合单关"; playType 3 with index 2 gives zq_hemai_wanfa[2]; playType 0 with
     * index 3 gives zq_touzhu_wanfa[3].
     */
    public String getTitle() {
        wanfaNames[0] = context.getResources().getStringArray(R.array.zq_touzhu_wanfa);
        wanfaNames[1] = context.getResources().getStringArray(R.array.zq_hemai_wanfa);

        if (playType == 3 && selectedIndex == 4) {
            return "混合投注";
        } else if ((playType == 0 || playType == 1 || playType == 2) && selectedIndex == 8) {
            return "混合过关";
        } else if ((playType == 0 || playType == 1 || playType == 2) && selectedIndex == 9) {
            return "混合单关";
        } else if (playType == 3 && selectedIndex == 5) {
            return "全部合买";
        } else {
            if (playType == 3) {
                // Play type 3 reads the second array; any other play type, including values
                // outside 0 to 2, reads the first.
                return wanfaNames[1][selectedIndex];
            } else {
                return wanfaNames[0][selectedIndex];
            }
        }
    }

    /**
     * Can be called repeatedly, since the view vectors are cleared first and a new window replaces
     * popupWindow. The window opens below parentTargetView.
     */
    public PopupWindow show(Context context, View parentTargetView,
                            View targetView, int playType) {
        // Stored for highlight, for getTitle and for the analytics calls made on later taps.
        this.context = context;
        // Without clearing, a second show would append the new layout's views after the old ones
        // and break onClick's index-based lookups.
        firstRowViews.removeAllElements();
        secondRowViews.removeAllElements();
        this.playType = playType;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final LinearLayout overLayout = (LinearLayout) inflater.inflate((R.layout.zq_playmethod_screen_window_new), null);

        final LinearLayout heMaiLayout = (LinearLayout) overLayout.findViewById(R.id.heMaiLayout);
        final LinearLayout touzhuLayout = (LinearLayout) overLayout.findViewById(R.id.touzhuLayout);

        TextView shengpingfuView = (TextView) overLayout.findViewById(R.id.shengpingfu);
        TextView bifenView = (TextView) overLayout.findViewById(R.id.bifen);
        TextView banquanchangView = (TextView) overLayout.findViewById(R.id.banquanchang);
        TextView jinqiushuView = (TextView) overLayout.findViewById(R.id.jinqiushu);
        TextView hunheguoguanView = (TextView) overLayout.findViewById(R.id.hunheguoguan);
        TextView quanbuhemaiView = (TextView) overLayout.findViewById(R.id.quanbuhemai);
        firstRowViews.add(shengpingfuView);
        firstRowViews.add(bifenView);
        firstRowViews.add(banquanchangView);
        firstRowViews.add(jinqiushuView);
        firstRowViews.add(hunheguoguanView);
        firstRowViews.add(quanbuhemaiView);
        // Every option's click comes back to this object's onClick, which switches on the view id.
        for (int i = 0; i < firstRowViews.size(); i++) {
            firstRowViews.get(i).setOnClickListener(this);
        }

        //下面这组
        TextView shengpingfuguoguanView = (TextView) overLayout.findViewById(R.id.shengpingfuguoguan);
        TextView jinqiushuguoguanView = (TextView) overLayout.findViewById(R.id.jinqiushuguoguan);
        TextView bifenguoguanView = (TextView) overLayout.findViewById(R.id.bifenguoguan);
        TextView banquanchangguoguanView = (TextView) overLayout.findViewById(R.id.banquanchangguoguan);
        TextView shengpingfudanguanView = (TextView) overLayout.findViewById(R.id.shengpingfudanguan);
        TextView jinqiushudanguanView = (TextView) overLayout.findViewById(R.id.jinqiushudanguan);
        TextView bifendanguanView = (TextView) overLayout.findViewById(R.id.bifendanguan);
        TextView banquanchangdanguanView = (TextView) overLayout.findViewById(R.id.banquanchangdanguan);
        TextView hunheguoguantouzhuView = (TextView) overLayout.findViewById(R.id.hunheguoguantouzhu);
        TextView twoChooseOneView = (TextView) overLayout.findViewById(R.id.twoChooseOne);
        TextView hunhedanguanView = (TextView) overLayout.findViewById(R.id.hunhedanguan);
        LinearLayout playMethodOtherLayout = (LinearLayout) overLayout.findViewById(R.id.playMethod_other);
        LinearLayout linearOtherPlayLayout = (LinearLayout) overLayout.findViewById(R.id.linear_otherPlay);

        secondRowViews.add(shengpingfuguoguanView);
        secondRowViews.add(jinqiushuguoguanView);
        secondRowViews.add(bifenguoguanView);
        secondRowViews.add(banquanchangguoguanView);
        secondRowViews.add(shengpingfudanguanView);
        secondRowViews.add(jinqiushudanguanView);
        secondRowViews.add(bifendanguanView);
        secondRowViews.add(banquanchangdanguanView);
        secondRowViews.add(hunheguoguantouzhuView);
        secondRowViews.add(hunhedanguanView);
        secondRowViews.add(twoChooseOneView);


        for (int i = 0; i < secondRowViews.size(); i++) {
            secondRowViews.get(i).setOnClickListener(this);
        }

        // Restores the remembered choice for the group that will be visible.
        if (this.playType == 3) {
            selectedIndex = selectedIndices[1];
        } else {
            selectedIndex = selectedIndices[0];
        }

        if (bonusMode || singleMode) {
            playMethodOtherLayout.setVisibility(LinearLayout.GONE);
            linearOtherPlayLayout.setVisibility(LinearLayout.GONE);
        } else {
            playMethodOtherLayout.setVisibility(LinearLayout.VISIBLE);
            linearOtherPlayLayout.setVisibility(LinearLayout.VISIBLE);
        }
        // Play type 3 shows heMaiLayout with the first group; any other play type shows
        // touzhuLayout with the second group. Only the visible group is highlighted.
        if (playType == 3) {
            heMaiLayout.setVisibility(LinearLayout.VISIBLE);
            touzhuLayout.setVisibility(LinearLayout.GONE);

            highlight(selectedIndex, firstRowViews);
        } else {
            heMaiLayout.setVisibility(LinearLayout.GONE);
            touzhuLayout.setVisibility(LinearLayout.VISIBLE);

            highlight(selectedIndex, secondRowViews);

        }
        // MATCH_PARENT in both directions, so overLayout fills the window and a tap on its empty
        // area closes it via PlayMethodOutsideClickListener.
        popupWindow = new SizedPopupWindow(overLayout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(parentTargetView);

        // The outside-click listener only sees taps on overLayout that no option view handles.
        popupWindow.setOnDismissListener(new PlayMethodDismissForwarder(this));
        overLayout.setOnClickListener(new PlayMethodOutsideClickListener(this));

        return popupWindow;
    }

    /**
     * Gives the view at selectedIndex2 the clicked background and pull_play_text_color and resets
     * all others to the normal look; an index outside the vector leaves every view normal.
     */
    private void highlight(int selectedIndex2, Vector<TextView> firstRowViews2) {
        for (int i = 0; i < firstRowViews2.size(); i++) {

            if (i == selectedIndex2) {
                firstRowViews2.get(i).setBackgroundResource(R.drawable.common_btn_click);
                int redBackGound = context.getResources().getColor(R.color.pull_play_text_color);
                firstRowViews2.get(i).setTextColor(redBackGound);
            } else {
                firstRowViews2.get(i).setBackgroundResource(R.drawable.common_btn_normal);
                int normalColor = context.getResources().getColor(R.color.gray2);
                firstRowViews2.get(i).setTextColor(normalColor);
            }
        }

    }

    /**
     * Receives the chosen index and the tapped view's text.
     */
    public interface SelectionCallback {
        public void onSelected(int index, String s);
    }

    /**
     * Every case follows the same order: store the index in selectedIndices, call updateTab,
     * report to callback, and for second-group options log an event chosen by bonusMode. After the
     * switch the window closes, which also fires the dismiss forwarder.
     */
    @Override
    public void onClick(View v) {
        if (callback != null) {
            switch (v.getId()) {
                case R.id.shengpingfu:
                    selectedIndices[1] = 0;
                    updateTab(firstRowViews.get(0));
                    callback.onSelected(0, firstRowViews.get(0).getText().toString());
                    break;

                case R.id.bifen:
                    selectedIndices[1] = 1;
                    updateTab(firstRowViews.get(1));
                    callback.onSelected(1, firstRowViews.get(1).getText().toString());
                    break;

                case R.id.banquanchang:
                    selectedIndices[1] = 2;
                    updateTab(firstRowViews.get(2));
                    callback.onSelected(2, firstRowViews.get(2).getText().toString());
                    break;

                case R.id.jinqiushu:
                    selectedIndices[1] = 3;
                    updateTab(firstRowViews.get(3));
                    callback.onSelected(3, firstRowViews.get(3).getText().toString());
                    break;

                // The stored index is 4, its place in firstRowViews, but the callback receives 8,
                // the same number the mixed option in the second group reports.
                case R.id.hunheguoguan:
                    selectedIndices[1] = 4;
                    updateTab(firstRowViews.get(4));
                    callback.onSelected(8, firstRowViews.get(4).getText().toString());
                    break;

                // The reported index is -1, while the stored index is 5.
                case R.id.quanbuhemai:
                    selectedIndices[1] = 5;
                    updateTab(firstRowViews.get(5));
                    callback.onSelected(-1, firstRowViews.get(5).getText().toString());
                    break;
                // From here on the cases belong to the second group; the stored index is the
                // view's position in secondRowViews and is also the reported index.
                case R.id.shengpingfuguoguan:
                    selectedIndices[0] = 0;
                    updateTab(secondRowViews.get(0));
                    callback.onSelected(0, secondRowViews.get(0).getText().toString());
                    if(bonusMode){
                        DataStatisticAgent.trackPageEnd(context,"jbpjzwf_spfgg");
                    }else {
                        DataStatisticAgent.trackPageEnd(context, "jzwf_spfgg");
                    }
                    break;

                case R.id.jinqiushuguoguan:
                    selectedIndices[0] = 1;
                    updateTab(secondRowViews.get(1));
                    callback.onSelected(1, secondRowViews.get(1).getText().toString());
                    if(bonusMode){
                        DataStatisticAgent.trackPageEnd(context,"jbpjzwf_jqsgg");
                    }else {
                        DataStatisticAgent.trackPageEnd(context, "jzwf_jqsgg");
                    }
                    break;

                case R.id.bifenguoguan:
                    selectedIndices[0] = 2;
                    updateTab(secondRowViews.get(2));
                    callback.onSelected(2, secondRowViews.get(2).getText().toString());
                    if(bonusMode){
                        DataStatisticAgent.trackPageEnd(context,"jbpjzwf_bfgg");
                    }else {
                        DataStatisticAgent.trackPageEnd(context, "jzwf_bfgg");
                    }
                    break;

                case R.id.banquanchangguoguan:
                    selectedIndices[0] = 3;
                    updateTab(secondRowViews.get(3));
                    callback.onSelected(3, secondRowViews.get(3).getText().toString());
                    if(bonusMode){
                        DataStatisticAgent.trackPageEnd(context,"jbpjzwf_bqcgg");
                    }else {
                        DataStatisticAgent.trackPageEnd(context, "jzwf_bqcgg");
                    }
                    break;
                // Stored and reported as 8 because this view sits at position 8 in secondRowViews,
                // after the views at positions 4 to 7.
                case R.id.hunheguoguantouzhu:
                    selectedIndices[0] = 8;
                    updateTab(secondRowViews.get(8));
                    callback.onSelected(8, secondRowViews.get(8).getText().toString());
                    if(bonusMode){
                        DataStatisticAgent.trackPageEnd(context,"jbpjzwf_hhgg");
                    }else {
                        DataStatisticAgent.trackPageEnd(context, "jzwf_hhgg");
                    }
                    break;
                case R.id.shengpingfudanguan:
                    selectedIndices[0] = 4;
                    updateTab(secondRowViews.get(4));
                    callback.onSelected(4, secondRowViews.get(4).getText().toString());
                    if(bonusMode){
                        DataStatisticAgent.trackPageEnd(context,"jbpjzwf_spfdg");
                    }else {
                        DataStatisticAgent.trackPageEnd(context, "jzwf_spfdg");
                    }
                    break;
                case R.id.jinqiushudanguan:
                    selectedIndices[0] = 5;
                    updateTab(secondRowViews.get(5));
                    callback.onSelected(5, secondRowViews.get(5).getText().toString());
                    if(bonusMode){
                        DataStatisticAgent.trackPageEnd(context,"jbpjzwf_jqsdg");
                    }else {
                        DataStatisticAgent.trackPageEnd(context, "jzwf_jqsdg");
                    }
                    break;
                case R.id.bifendanguan:
                    selectedIndices[0] = 6;
                    updateTab(secondRowViews.get(6));
                    callback.onSelected(6, secondRowViews.get(6).getText().toString());
                    if(bonusMode){
                        DataStatisticAgent.trackPageEnd(context,"jbpjzwf_bfdg");
                    }else {
                        DataStatisticAgent.trackPageEnd(context, "jzwf_bfdg");
                    }
                    break;

                case R.id.banquanchangdanguan:
                    selectedIndices[0] = 7;
                    updateTab(secondRowViews.get(7));
                    callback.onSelected(7, secondRowViews.get(7).getText().toString());
                    if(bonusMode){
                        DataStatisticAgent.trackPageEnd(context,"jbpjzwf_bqcdg");
                    }else {
                        DataStatisticAgent.trackPageEnd(context, "jzwf_bqcdg");
                    }
                    break;
                // Position 9 in secondRowViews even though this view is looked up after
                // twoChooseOne, because the add order differs from the lookup order.
                case R.id.hunhedanguan:
                    selectedIndices[0] = 9;
                    updateTab(secondRowViews.get(9));
                    callback.onSelected(9, secondRowViews.get(9).getText().toString());
                    if(bonusMode){
                        DataStatisticAgent.trackPageEnd(context,"jbpjzwf_hhdg");
                    }else {
                        DataStatisticAgent.trackPageEnd(context, "jzwf_hhdg");
                    }
                    break;

                // Position 10, the last view added.
                case R.id.twoChooseOne:
                    selectedIndices[0] = 10;
                    updateTab(secondRowViews.get(10));
                    callback.onSelected(10, secondRowViews.get(10).getText().toString());
                    if(bonusMode){
                        DataStatisticAgent.trackPageEnd(context,"jbpjzwf_exy");
                    }else {
                        DataStatisticAgent.trackPageEnd(context, "jzwf_exy");
                    }
                    break;
            }
            // Runs for any tap that gets past the null check, including a view id that matches no
            // case.
            popupWindow.dismiss();
        }

    }

    private void updateTab(TextView view) {
    }

    /**
     * Notified through PlayMethodDismissForwarder whenever the window closes, for any reason.
     */
    public interface DismissListener {
        public void onDismiss();
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }


    /**
     * Read at the next show to set visibility, and on each second-group tap to choose the event
     * name.
     */
    public void setBonusMode(boolean isBonus) {
        bonusMode = isBonus;
    }

    /**
     * Read only in show, where it hides the same rows as bonusMode.
     */
    public void setSingleMode(boolean isdan) {
        singleMode = isdan;
    }
}
