/*
 * Compound button that shows one betting option and its odds, choosing the text colour and
 * background by comparing option with winOption and result. Construction inflates the layout into
 * this view and binds the text views, so setOddsInfo works only after that. Each setOddsInfo call
 * sets both texts, both colours and the background, so the same view can be reused for another
 * option.
 */
package com.ralnerix.instantguess.component.recommend;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;

/**
 * 投注列表选项按钮  自定义view
 */

public class OddsBtn extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    @BindView(R.id.oddsOptionsVieww)
    TextView oddsOptionsVieww;
    @BindView(R.id.oddsView)
    TextView oddsView;
    @BindView(R.id.oddsBtnLayout)
    LinearLayout oddsBtnLayout;


    public OddsBtn(Context context) {
        this(context, null);
    }

    public OddsBtn(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OddsBtn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();

    }

    /**
     * 初始化view
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the inflated children directly under this LinearLayout,
        // and the returned view is this itself.
        View parentView = inflater.inflate(R.layout.expert_recommed_detail_custom_btn_view, this);
        // Fills the @BindView fields; without it the setters below would throw a
        // NullPointerException, which the catch in setOddsInfo would only print.
        ButterKnife.bind(this, parentView);
    }

    /**
     * 赔率
     */
    public void setOddsInfo(String option, String optionsText, String oddsText, String winOption, String result) {
        try {
            oddsOptionsVieww.setText(optionsText);
            oddsView.setText(oddsText);
            this.setBackgroundResource(0);
            //  出赛结果中 中了 背景红色
            if (winOption != null && !winOption.isEmpty() && winOption.contains(option) && result != null && !result.isEmpty() && result.equals(option)) {

                // Reached when option occurs in winOption and result equals option; contains is a
                // substring test, so option "1" also matches winOption "31".
                oddsOptionsVieww.setTextColor(mContext.getResources().getColor(R.color.app_common_red));
                oddsView.setTextColor(mContext.getResources().getColor(R.color.app_common_red));
                this.setBackgroundResource(R.drawable.expert_recommend_event_zhong);

                // 没有出赛结果  中了背景红色
            } else if ((result == null || result.isEmpty()) && winOption != null && !winOption.isEmpty() && winOption.contains(option)) {
                // Reached only when result is null or empty and winOption contains option; uses
                // the same red styling as the branch above.
                oddsOptionsVieww.setTextColor(mContext.getResources().getColor(R.color.app_common_red));
                oddsView.setTextColor(mContext.getResources().getColor(R.color.app_common_red));
                this.setBackgroundResource(R.drawable.expert_recommend_event_zhong);

            } else if (winOption != null && !winOption.isEmpty() && winOption.contains(option)) {
                // winOption contains option but result is non-empty and differs, e.g. option "3",
                // winOption "3", result "1": grey text with the no-hit background.
                oddsOptionsVieww.setTextColor(mContext.getResources().getColor(R.color.export_name_text_color));
                oddsView.setTextColor(mContext.getResources().getColor(R.color.export_name_text_color));
                this.setBackgroundResource(R.drawable.expert_recommend_event_no_zhong);
            } else if (result != null && !result.isEmpty() && result.equals(option)) {
                // option is not in winOption but equals result, e.g. option "1", winOption "3",
                // result "1": red text with a third background.
                oddsOptionsVieww.setTextColor(mContext.getResources().getColor(R.color.app_common_red));
                oddsView.setTextColor(mContext.getResources().getColor(R.color.app_common_red));
                this.setBackgroundResource(R.drawable.expert_recommend_event_result);
            } else {
                // Neither test matches, or winOption and result are both empty: grey text and a
                // transparent background.
                oddsOptionsVieww.setTextColor(mContext.getResources().getColor(R.color.export_name_text_color));
                oddsView.setTextColor(mContext.getResources().getColor(R.color.export_name_text_color));
                this.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

}
