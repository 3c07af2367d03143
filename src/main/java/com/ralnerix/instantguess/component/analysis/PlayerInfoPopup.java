/*
 * Floating card with one player's details, anchored beside a tapped view. The constructor inflates
 * the layout and creates a PopupWindow once; touches outside the card dismiss it. showPlayer fills
 * the text fields, then showAt chooses a placement above or below the anchor, and a left or right
 * background, from the anchor's position. Empty fields show a dash, and formatValue scales the
 * market value to units of ten thousand.
 */
package com.ralnerix.instantguess.component.analysis;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.analysis.Player;

import util.BetUtils;

import java.math.BigDecimal;

public class PlayerInfoPopup implements View.OnClickListener {
    private Context context;

    private LinearLayout backgroundLayout;
    // 布局中的控件
    private TextView nameView;
    private TextView numberView;
    private TextView positionView;
    private TextView heightView;
    private TextView weightView;
    private TextView ageView;
    private TextView valueView;

    private PopupWindow popupWindow;//提示框
    /**
     * Read once in the constructor; showAt compares the anchor's window y against half of this
     * value.
     */
    private int screenHeight = 0;
    private View contentView;
    private static PlayerInfoPopup instance = null;
    /**
     * Reused buffer for getLocationInWindow: index 0 is x and index 1 is y.
     */
    private int[] location=new int[2];

    public PlayerInfoPopup(Context context) {
        this.context = context;
        screenHeight = BetUtils.getScreenHeight(context);
        initView();
    }

    public void showPlayer(Player player) {
        // A null player leaves the previous text in place.
        if (player != null) {
            nameView.setText(textOrDash(player.getName()));
            numberView.setText(textOrDash(player.getNumber()) + " 号");
            positionView.setText(textOrDash(player.getPosition()));
            heightView.setText(textOrDash(player.getHeight()) + " cm");
            weightView.setText(textOrDash(player.getWeight()) + " kg");
            ageView.setText(textOrDash(player.getAge()) + " 岁");
            valueView.setText(formatValue(player.getValue()) + "(€)");
        }

    }

    /**
     * Divides a digit string by 10,000 by inserting a point four places from the end, then rounds
     * half-up to a whole number and appends the suffix. For example, 123456 becomes 12.3456 and
     * then 12, while 15000 becomes 1.5000 and then 2. Strings of four characters or fewer are
     * returned unchanged. Null or empty input gives a dash, as does any text that BigDecimal
     * cannot parse.
     */
    private static String formatValue(String getvalue) {
        try {
            if (!TextUtils.isEmpty(getvalue)) {
                if (getvalue.length() > 4) {
                    StringBuffer sb = new StringBuffer(getvalue);
                    sb.insert(getvalue.length() - 4, ".");
                    BigDecimal bd = new BigDecimal(sb.toString());
                    getvalue = bd.setScale(0, BigDecimal.ROUND_HALF_UP).toString() + "万";
                }
            } else {
                getvalue = "--";
            }
        } catch (Exception e) {
            getvalue = "--";
            e.printStackTrace();
        }
        return getvalue;
    }

    private void initView() {
        LayoutInflater layoutInflater
                = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = layoutInflater.inflate(R.layout.analysis_player_info_popupwindow, null);

        backgroundLayout = (LinearLayout) contentView.findViewById(R.id.popMainLayout);
        nameView = (TextView) contentView.findViewById(R.id.playerName);
        numberView = (TextView) contentView.findViewById(R.id.playerNo);
        positionView = (TextView) contentView.findViewById(R.id.playerLocation);
        heightView = (TextView) contentView.findViewById(R.id.playerHeight);
        weightView = (TextView) contentView.findViewById(R.id.playerWeight);
        ageView = (TextView) contentView.findViewById(R.id.playerAge);
        valueView = (TextView) contentView.findViewById(R.id.playerValue);
        // WRAP_CONTENT in both directions lets the card size itself to the inflated content.
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 加这行代码，点击非PopupWindow区域，PopupWindow会消失
        popupWindow.update();

    }

    /**
     * 提示框消失
     */
    public void dismiss() {
        // Any exception from dismiss() is printed and not rethrown.
        try {
            if (popupWindow != null)
                popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public boolean isShowing() {
        if (popupWindow != null && popupWindow.isShowing())
            return true;
        else return false;
    }


    public void showAt(View view,boolean isLeft) {
        // Does nothing while the card is already showing, so a second call neither moves it nor
        // changes its background.
        if (!popupWindow.isShowing()) {
            view.getLocationInWindow(location);
            // Measuring with zero (unspecified) specs gives the card's natural height, which is
            // needed before showing it above the anchor.
            contentView.measure(0, 0);
            // Anchors whose y is past half the screen get the card above them; all others get it
            // below as a drop-down.
            if (location[1] > screenHeight / 2) {
                // isLeft shifts the card 15dp left of the anchor's x; otherwise it shifts 120dp
                // left. Each case uses a matching background.
                if (isLeft){
                    backgroundLayout.setBackgroundResource(R.drawable.popwindow_left_up_bg);
                    // The card's bottom ends 10dp below the anchor's top. With a 200px card, 10dp
                    // as 30px and an anchor at y 1500, the card's top lands at 1500 - 170 = 1330.
                    popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + BetUtils.dpToPx(-15f,context), location[1] - (contentView.getMeasuredHeight()-BetUtils.dpToPx(10f,context)));
                }else {
                    backgroundLayout.setBackgroundResource(R.drawable.popwindow_right_up_bg);
                    popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - BetUtils.dpToPx(120f,context), location[1] - (contentView.getMeasuredHeight()-BetUtils.dpToPx(10f,context)));
                }
            } else {
                if (isLeft){
                    backgroundLayout.setBackgroundResource(R.drawable.popwindow_left_down_bg);
                    // As a drop-down, the card starts 8dp above the anchor's bottom edge.
                    popupWindow.showAsDropDown(view, BetUtils.dpToPx(-15f,context), BetUtils.dpToPx(-8f,context));
                }else {
                    backgroundLayout.setBackgroundResource(R.drawable.popwindow_right_down_bg);
                    popupWindow.showAsDropDown(view, BetUtils.dpToPx(-120f,context), BetUtils.dpToPx(-8f,context));
                }

            }

        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Treats null the same as an empty string.
     */
    private String textOrDash(String val){
        return TextUtils.isEmpty(val)?"--":val;
    }
}
