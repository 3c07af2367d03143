/*
 * Shows a full-screen bottom popup keypad for entering a bet amount, with five preset shortcut
 * buttons and a title line that summarizes the bet. Callers configure it through the setters and
 * setBetData, then call showPopup, which inflates the views and reads betAmount, presets, goldMode
 * and theoryBonus from the fields. Every click goes through onClick to appendDigit, deleteDigit or
 * selectMultiple. These change betAmount and the selection and edit flags, redraw the title and
 * report the new amount to the selection listener. Every closing path runs dismissAndNotify, which
 * hands the final amount and both flags to the confirm listener. setPresets writes to the preset
 * views, so it must come after showPopup.
 */
package com.ralnerix.instantguess.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.ralnerix.instantguess.R;

import util.AppUtil;
import util.BetUtils;

public class BetMultipleKeyboard implements View.OnClickListener {
    /**
     * Called with the current amount after each preset tap, delete or accepted digit.
     */
    public interface OnSelectionChangeListener {
        void onSelectionChanged(String betAmount);
    }

    /**
     * Called each time the popup closes through a button, the top image or the down icon, whether
     * or not the amount changed.
     */
    public interface OnConfirmListener {
        void onConfirm(String betAmount, boolean amountEdited, boolean multipleSelected);
    }

    private ImageView topImage;
    private TextView multipleOneView;
    private TextView multipleTwoView;
    private TextView multipleThreeView;
    private TextView multipleFourView;
    private TextView multipleFiveView;
    private TextView bonusText;
    private LinearLayout downIcon;
    // title text
    private TextView titleText;
    private LinearLayout deleteButton;
    private TextView oneButton;
    private TextView twoButton;
    private TextView threeButton;
    private TextView fourButton;
    private TextView fiveButton;
    private TextView sixButton;
    private TextView sevenButton;
    private TextView eightButton;
    private TextView nineButton;
    private LinearLayout zeroButton;
    private TextView sureButton;
    private TextView backButton;
    private Context context;
    private PopupWindow popupWindow = null;
    private boolean goldMode = false;
    /**
     * Natural height of the inflated layout, measured with no size limits in showPopup; it stays 0
     * until showPopup runs.
     */
    private int popupHeight;
    /**
     * True while the current amount came from a preset button; it decides whether the next digit
     * starts a fresh number.
     */
    private boolean multipleSelected = false;
    /**
     * Set by any keypad or preset action and used to colour the confirm button. deleteDigit clears
     * it again when the amount drops back to its minimum.
     */
    private boolean amountEdited = false;
    /**
     * Only "gq" changes behaviour: it switches the title to the coin-amount format.
     */
    private String gameType = "jc";
    // multiple or money
    private boolean simpleMode = false;
    private String betAmount;
    private String title;
    /**
     * Text restored as the amount when a selected preset is tapped a second time.
     */
    private String defaultTitle;
    /**
     * Value of the last preset tapped, compared in selectMultiple to tell a repeat tap from a new
     * choice.
     */
    private String lastAmount = "";
    private String theoryBonus;
    private int multiplier = 2;
    private long unitPrice = 2L;
    /**
     * Zero means no period count; the title then leaves out the period part and computeTotalCost
     * multiplies by 1.
     */
    private int periodCount = 0;
    /**
     * Preset values as decimal strings. Gold mode shows and uses each one multiplied by 10, so
     * "50" becomes 500.
     */
    private String presetOne = "10";
    private String presetTwo = "50";
    private String presetThree = "100";
    private String presetFour = "250";
    private String presetFive = "500";
    /**
     * Upper limit checked by exceedsMaxBet when a digit is appended; it must parse as an int.
     */
    private String maxBet = "99999";
    private String multipleUnit = "倍";
    private View popupView;
    /**
     * False until the first digit or preset of an entry. While false, the next digit replaces the
     * amount instead of being appended.
     */
    private boolean inputStarted = false;

    private OnSelectionChangeListener selectionListener;
    private OnConfirmListener confirmListener;

    public void setPeriodCount(int count) {
        this.periodCount = count;
    }

    public int getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }

    public boolean isSimpleMode() {
        return simpleMode;
    }

    public void setSimpleMode(boolean simpleMode) {
        this.simpleMode = simpleMode;
    }

    public void setGoldMode(boolean goldMode) {
        this.goldMode = goldMode;
    }

    public void setMaxBet(String maxBet) {
        this.maxBet = maxBet;
    }

    /**
     * Loads the state of a bet before showPopup and sets lastAmount to the incoming amount. A
     * preset equal to that amount therefore counts as a repeat tap on its first press.
     */
    public void setBetData(String gameType, String defaultTitle, String betAmount, String title,
                           boolean amountEdited, boolean multipleSelected, long unitPrice) {
        this.gameType = gameType;
        this.betAmount = betAmount;
        this.title = title;
        this.defaultTitle = defaultTitle;
        this.amountEdited = amountEdited;
        this.multipleSelected = multipleSelected;
        this.lastAmount = betAmount;
        this.unitPrice = unitPrice;
    }

    /**
     * Closes a popup left over from an earlier showPopup, so only one window stays attached.
     */
    private void dismissIfShowing() {
        try {
            if (isPopupShowing()) {
                dismissPopup();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Safe to call before showPopup: the missing bonus view makes refreshTheoryBonus throw, and
     * that method catches the exception.
     */
    public void setTheoryBonus(String theoryBonus) {
        this.theoryBonus = theoryBonus;
        refreshTheoryBonus();
    }

    public void dismissPopup() {
        try {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isPopupShowing() {
        if (popupWindow == null) {
            return false;
        } else {
            return popupWindow.isShowing();
        }
    }

    public BetMultipleKeyboard(Context vContext) {
        context = vContext;
    }

    /**
     * Creates a new window and new views on each call; all view fields point at the latest
     * inflation.
     */
    public PopupWindow showPopup(Context context, View parent) {
        dismissIfShowing();
        popupView = LayoutInflater.from(context).inflate(R.layout.keyboard_pupwindow_layout_gold, null);
        popupWindow = new PopupWindow(popupView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        // On older Android versions a non-null background is what lets outside touches and the
        // back key close a focusable popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        multipleOneView = (TextView) popupView.findViewById(R.id.beiShuOne);
        multipleTwoView = (TextView) popupView.findViewById(R.id.beiShuTwo);
        multipleThreeView = (TextView) popupView.findViewById(R.id.beiShuThree);
        multipleFourView = (TextView) popupView.findViewById(R.id.beiShuFour);
        multipleFiveView = (TextView) popupView.findViewById(R.id.beiShuFive);


        titleText = (TextView) popupView.findViewById(R.id.multipleTv);
        bonusText = (TextView) popupView.findViewById(R.id.multipleBonus);
        deleteButton = (LinearLayout) popupView.findViewById(R.id.deleteBtn);
        oneButton = (TextView) popupView.findViewById(R.id.oneBtn);
        twoButton = (TextView) popupView.findViewById(R.id.twoBtn);
        threeButton = (TextView) popupView.findViewById(R.id.threeBtn);
        fourButton = (TextView) popupView.findViewById(R.id.fourBtn);
        fiveButton = (TextView) popupView.findViewById(R.id.fiveBtn);
        sixButton = (TextView) popupView.findViewById(R.id.sixBtn);
        sevenButton = (TextView) popupView.findViewById(R.id.seventBtn);
        eightButton = (TextView) popupView.findViewById(R.id.eightBtn);
        nineButton = (TextView) popupView.findViewById(R.id.nineBtn);
        zeroButton = (LinearLayout) popupView.findViewById(R.id.zeroBtn);
        sureButton = (TextView) popupView.findViewById(R.id.sureBtn);
        backButton = (TextView) popupView.findViewById(R.id.backBtn);

        topImage = (ImageView) popupView.findViewById(R.id.topLayout);
        downIcon = (LinearLayout) popupView.findViewById(R.id.downIconView);

        // Placeholder text only; refreshTitle at the end of this method replaces it with the
        // formatted title.
        titleText.setText(betAmount);

        // Shows the bonus line only when a theoretical bonus text has been supplied.
        if (!TextUtils.isEmpty(theoryBonus)) {
            bonusText.setVisibility(View.VISIBLE);
        } else {
            bonusText.setVisibility(View.GONE);
        }

        // Gold mode labels show the preset multiplied by 10 with no unit; otherwise the label is
        // the preset followed by the unit suffix.
        if (goldMode) {
            multipleOneView.setText(Integer.parseInt(presetOne) * 10 + "");
            multipleTwoView.setText(Integer.parseInt(presetTwo) * 10 + "");
            multipleThreeView.setText(Integer.parseInt(presetThree) * 10 + "");
            multipleFourView.setText(Integer.parseInt(presetFour) * 10 + "");
            multipleFiveView.setText(Integer.parseInt(presetFive) * 10 + "");
        } else {
            multipleOneView.setText(presetOne + "倍");
            multipleTwoView.setText(presetTwo + "倍");
            multipleThreeView.setText(presetThree + "倍");
            multipleFourView.setText(presetFour + "倍");
            multipleFiveView.setText(presetFive + "倍");
        }

        multipleOneView.setOnClickListener(this);
        multipleTwoView.setOnClickListener(this);
        multipleThreeView.setOnClickListener(this);
        multipleFourView.setOnClickListener(this);
        multipleFiveView.setOnClickListener(this);

        titleText.setOnClickListener(this);

        deleteButton.setOnClickListener(this);
        oneButton.setOnClickListener(this);
        twoButton.setOnClickListener(this);
        threeButton.setOnClickListener(this);
        fourButton.setOnClickListener(this);
        fiveButton.setOnClickListener(this);
        sixButton.setOnClickListener(this);
        sevenButton.setOnClickListener(this);
        eightButton.setOnClickListener(this);
        nineButton.setOnClickListener(this);
        zeroButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);

        backButton.setOnClickListener(this);
        topImage.setOnClickListener(this);
        downIcon.setOnClickListener(this);

        // Measures with UNSPECIFIED in both directions so the layout reports its natural height
        // rather than the full-screen popup size.
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        popupHeight = popupView.getMeasuredHeight();
        refreshTitle();
        refreshTheoryBonus();
        updateConfirmColor();
        AppUtil.hideKeyboard(parent);
        return popupWindow;
    }

    public int getPopupHeight() {
        return popupHeight;
    }

    private void showMultipleTitle() {
        StringBuffer sb = new StringBuffer();
        sb.append(betAmount).append("倍");
        titleText.setText(Html.fromHtml(sb.toString()));
    }

    /**
     * Builds HTML text: title, the amount with its suffix, the period count when nonzero, then the
     * total cost coloured through BetUtils.
     */
    private void showFullStatus() {
        StringBuffer sb = new StringBuffer();
        sb.append(title);
        sb.append("注");
        sb.append(betAmount).append("倍");
        if (periodCount != 0) {
            sb.append(periodCount);
            sb.append("期");
        }
        sb.append("  ").append(BetUtils.colorText("共" + computeTotalCost() + (goldMode ? "金币" : "元"), "#f0af15"));
        titleText.setText(Html.fromHtml(sb.toString()));
    }

    private void showCoinStatus() {
        StringBuffer sb = new StringBuffer();
        sb.append("投注金币：").append(betAmount).append(goldMode ? "金币" : "元");
        titleText.setText(Html.fromHtml(sb.toString()));
    }

    /**
     * Picks the title format: "gq" games show the coin amount; other games show just the multiple
     * in simple mode and the full status otherwise.
     */
    private void refreshTitle() {
        if ("gq".equals(gameType)) {
            showCoinStatus();
        } else {
            if (simpleMode) {
                showMultipleTitle();
            } else {
                showFullStatus();
            }
        }
    }

    /**
     * Amount × unitPrice × periodCount, with a periodCount of 0 counted as 1. For example, "5"
     * with unitPrice 2 and 3 periods gives 30. If the amount is not numeric, as when it holds
     * defaultTitle text, the parse throws and the result is 0.
     */
    private long computeTotalCost() {
        long total = 0;
        try {
            long betTotal = Integer.valueOf(betAmount) * unitPrice;
            total = betTotal * (periodCount == 0 ? 1 : periodCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return total;
    }

    private void refreshTheoryBonus() {
        try {
            StringBuffer sb = new StringBuffer();
            sb.append("理论奖金：").append(theoryBonus);
            bonusText.setText(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always labels the presets at 10 times their value, whatever goldMode is, and then highlights
     * one matching the current amount.
     */
    public void setPresets(String p1, String p2, String p3, String p4, String p5) {
        presetOne = p1;
        presetTwo = p2;
        presetThree = p3;
        presetFour = p4;
        presetFive = p5;
        multipleOneView.setText(Integer.parseInt(p1) * 10 + "");
        multipleTwoView.setText(Integer.parseInt(p2) * 10 + "");
        multipleThreeView.setText(Integer.parseInt(p3) * 10 + "");
        multipleFourView.setText(Integer.parseInt(p4) * 10 + "");
        multipleFiveView.setText(Integer.parseInt(p5) * 10 + "");
        highlightMatchingPreset(betAmount);
    }

    /**
     * Compares the value only against the ×10 form of each preset, and only while a preset is
     * marked selected. It highlights at most the first match.
     */
    private void highlightMatchingPreset(String value) {
        if (multipleSelected) {
            if ((Integer.parseInt(presetOne) * 10 + "").equals(value)) {
                highlightView(multipleOneView);
            } else if ((Integer.parseInt(presetTwo) * 10 + "").equals(value)) {
                highlightView(multipleTwoView);
            } else if ((Integer.parseInt(presetThree) * 10 + "").equals(value)) {
                highlightView(multipleThreeView);
            } else if ((Integer.parseInt(presetFour) * 10 + "").equals(value)) {
                highlightView(multipleFourView);
            } else if ((Integer.parseInt(presetFive) * 10 + "").equals(value)) {
                highlightView(multipleFiveView);
            }
        }
    }

    private void highlightView(TextView view) {
        view.setBackgroundResource(R.drawable.custom_multiple_board_click);
        view.setTextColor(Color.WHITE);
    }

    private void updateConfirmColor() {
        if (amountEdited) {
            sureButton.setBackgroundColor(context.getResources().getColor(R.color.common_btn_shot_def));
        } else {
            sureButton.setBackgroundColor(context.getResources().getColor(
                    R.color.custom_multiple_board_confirm_default_color));
        }
    }

    /**
     * Toggles the selection, but any value other than lastAmount forces it on. So with lastAmount
     * "50", tapping 50 again deselects and restores defaultTitle, while tapping 100 selects 100.
     */
    private void selectMultiple(TextView view, String value) {
        multipleSelected = !multipleSelected;
        multipleSelected = lastAmount.equals(value) ? multipleSelected : true;
        resetMultipleColors();

        if (multipleSelected) {
            titleText.setText(value);
            betAmount = value;
            view.setBackgroundResource(R.drawable.custom_multiple_board_click);
            view.setTextColor(Color.WHITE);
        } else {
            titleText.setText(defaultTitle);
            betAmount = defaultTitle;
        }

        inputStarted = true;
        amountEdited = true;
        refreshTitle();
        updateConfirmColor();
        // Updated after the comparison above so the next tap compares against this preset.
        lastAmount = value;
        notifySelectionChanged();
    }

    public void setInputStarted(boolean started) {
        this.inputStarted = started;
    }

    private void resetMultipleColors() {
        multipleOneView.setTextColor(context.getResources().getColor(R.color.jc_xi_data_text));
        multipleOneView.setBackgroundResource(R.drawable.custom_multiple_board_normal);
        multipleTwoView.setTextColor(context.getResources().getColor(R.color.jc_xi_data_text));
        multipleTwoView.setBackgroundResource(R.drawable.custom_multiple_board_normal);
        multipleThreeView.setTextColor(context.getResources().getColor(R.color.jc_xi_data_text));
        multipleThreeView.setBackgroundResource(R.drawable.custom_multiple_board_normal);
        multipleFourView.setTextColor(context.getResources().getColor(R.color.jc_xi_data_text));
        multipleFourView.setBackgroundResource(R.drawable.custom_multiple_board_normal);
        multipleFiveView.setTextColor(context.getResources().getColor(R.color.jc_xi_data_text));
        multipleFiveView.setBackgroundResource(R.drawable.custom_multiple_board_normal);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topLayout:
            case R.id.downIconView:
                dismissAndNotify();
                break;
            // Deleting always drops any preset selection and its highlight before trimming the
            // last digit.
            case R.id.deleteBtn:
                amountEdited = true;
                multipleSelected = false;
                resetMultipleColors();
                deleteDigit();
                refreshTitle();
                updateConfirmColor();
                notifySelectionChanged();
                break;
            case R.id.backBtn:
                dismissAndNotify();
                break;
            case R.id.oneBtn:
                appendDigit(1);
                break;
            case R.id.twoBtn:
                appendDigit(2);
                break;
            case R.id.threeBtn:
                appendDigit(3);
                break;
            case R.id.fourBtn:
                appendDigit(4);
                break;
            case R.id.fiveBtn:
                appendDigit(5);
                break;
            case R.id.sixBtn:
                appendDigit(6);
                break;
            case R.id.seventBtn:
                appendDigit(7);
                break;
            case R.id.eightBtn:
                appendDigit(8);
                break;
            case R.id.nineBtn:
                appendDigit(9);
                break;
            case R.id.zeroBtn:
                appendDigit(0);
                break;
            case R.id.sureBtn:
                dismissAndNotify();
                break;
            case R.id.beiShuOne:
                // Gold mode sends the ×10 value, matching the button label; otherwise the raw
                // preset is sent.
                String value1 = goldMode ? (Integer.parseInt(presetOne) * 10 + "") : presetOne;
                selectMultiple(multipleOneView, value1);
                break;
            case R.id.beiShuTwo:
                String value2 = goldMode ? (Integer.parseInt(presetTwo) * 10 + "") : presetTwo;
                selectMultiple(multipleTwoView, value2);
                break;
            case R.id.beiShuThree:
                String value3 = goldMode ? (Integer.parseInt(presetThree) * 10 + "") : presetThree;
                selectMultiple(multipleThreeView, value3);
                break;
            case R.id.beiShuFour:
                String value4 = goldMode ? (Integer.parseInt(presetFour) * 10 + "") : presetFour;
                selectMultiple(multipleFourView, value4);
                break;
            case R.id.beiShuFive:
                String value5 = goldMode ? (Integer.parseInt(presetFive) * 10 + "") : presetFive;
                selectMultiple(multipleFiveView, value5);
                break;
            default:
                break;
        }
    }

    /**
     * Dismisses directly, so showPopup must have run first; the title is refreshed before the
     * listener reads the final amount.
     */
    private void dismissAndNotify() {
        popupWindow.dismiss();
        refreshTitle();
        if (confirmListener != null) {
            confirmListener.onConfirm(betAmount, amountEdited, multipleSelected);
        }
    }

    /**
     * An empty amount or "1" leaves the amount unchanged and only resets the flags. A single digit
     * from 2 to 9 falls back to "1". Longer values drop their last digit by integer division, so
     * "250" becomes "25".
     */
    public void deleteDigit() {
        if (TextUtils.isEmpty(betAmount) || betAmount.equals("1")) {
            inputStarted = false;
            amountEdited = false;
            return;
        }

        int currentValue = Integer.parseInt(betAmount);

        if (currentValue < 10) {
            betAmount = "1";
            inputStarted = false;
            amountEdited = false;
        } else {
            currentValue = currentValue / 10;
            betAmount = "" + currentValue;
        }
        refreshTitle();
    }

    /**
     * An empty amount blocks typing. The edit flag and confirm colour change even when the digit
     * is then rejected.
     */
    private void appendDigit(int digit) {
        if (TextUtils.isEmpty(betAmount)) {
            return;
        }

        amountEdited = true;
        updateConfirmColor();

        // After a preset tap has started input, the next digit clears the preset value so a new
        // number begins rather than extending it.
        if (multipleSelected && inputStarted) {
            betAmount = "";
        }
        multipleSelected = false;

        // The first digit of an entry replaces the amount, and a leading 0 is ignored. Starting
        // from "1", tapping 5 then 0 gives "5" and then "50".
        if (!inputStarted) {
            if (digit == 0) {
                return;
            }
            inputStarted = true;
            betAmount = digit + "";
        } else {
            if (exceedsMaxBet(digit)) {
                return;
            }
            betAmount = betAmount + digit;
        }

        resetMultipleColors();
        refreshTitle();
        notifySelectionChanged();
    }

    /**
     * Checks the amount the digit would produce. With maxBet 99999 and amount "99999", appending 1
     * tests 999991 and shows the limit toast.
     */
    private boolean exceedsMaxBet(int digit) {
        boolean exceeds = false;
        if (Integer.parseInt(betAmount + digit) > Integer.parseInt(maxBet)) {
            ToastUtils.showToast(context, "最大可投" + maxBet + multipleUnit, Toast.LENGTH_SHORT);
            exceeds = true;
            return exceeds;
        }
        return exceeds;
    }

    public void setMultipleUnit(String unit) {
        this.multipleUnit = unit;
    }

    private void notifySelectionChanged() {
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(betAmount);
        }
    }

    public void setSelectionListener(OnSelectionChangeListener listener) {
        this.selectionListener = listener;
    }

    public void setConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }
}
