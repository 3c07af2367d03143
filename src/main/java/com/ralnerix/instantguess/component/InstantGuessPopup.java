/*
 * Shows a drop-down menu under an anchor view with two entries, each of which opens
 * ActionDetailActivity on a configured web page. showDropDown stores the context and game type,
 * builds and shows a fresh window, and registers this object as the click listener for both text
 * views. onClick picks the URL from the clicked id and the stored game type, starts the page, and
 * then closes the window.
 */
package com.ralnerix.instantguess.component;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.constants.AppConfig;

/**
 * 猜奖右上角弹窗
 *
 */
public class InstantGuessPopup implements View.OnClickListener {


    private TextView playMethodExplainText;
    private TextView instantNoticeText;
    private SizedPopupWindow popupWindow = null;
    private Context context;
    /**
     * Only "football" selects the football rules URL; any other value, null included, selects the
     * basketball one.
     */
    private String gameType;

    public PopupWindow showDropDown(Context context, View anchor, String gameType) {
        this.context = context;
        this.gameType = gameType;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout popupView = (LinearLayout) inflater.inflate(R.layout.intant_guess_drop_down_list_window, null);
        // A new window is created on every call, and the field keeps only the latest one, which is
        // the one dismissPopup closes.
        popupWindow = new SizedPopupWindow(popupView, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);// 设置PopupWindow可获得焦点
        popupWindow.setOutsideTouchable(true);// 设置PopupWindow可触摸补充部分
        popupWindow.update();
        // A background drawable is needed together with setOutsideTouchable so that touches
        // outside the window and the back key can dismiss it on platform versions that require
        // one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 必须设置,否则无效
        // The negative y offset moves the window 10 pixels up, so it overlaps the bottom edge of
        // the anchor.
        popupWindow.showAsDropDown(anchor, 0, -10);
        playMethodExplainText = (TextView) popupView.findViewById(R.id.playMethodExplain);
        instantNoticeText = (TextView) popupView.findViewById(R.id.instantNoticeText);

        playMethodExplainText.setOnClickListener(this);
        instantNoticeText.setOnClickListener(this);
        return popupWindow;
    }

    /**
     * 隐藏窗口
     */
    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 点击事件回调函数
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {

                case R.id.playMethodExplain:
                    //玩法攻略
                    if ("football".equals(gameType)) {
                        openActionDetail(AppConfig.gameRulesFootballUrl);
                    }else{
                        openActionDetail(AppConfig.gameRulesBasketballUrl);
                    }
                    break;
                case R.id.instantNoticeText:
                    openActionDetail(AppConfig.healthUrl);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs after the try block, so the window closes even when starting the page failed.
        dismissPopup();
    }

    /**
     * @param url
     * @Title: openActionDetail
     * @Description: 打开功能页面
     * @return: void
     */
    private void openActionDetail(String url) {
        // The URL travels in the "linkUrl" extra. Any failure to start the activity is caught and
        // logged by onClick.
        Intent intent = new Intent(context, ActionDetailActivity.class);
        intent.putExtra("linkUrl", url);
        context.startActivity(intent);
    }

}
