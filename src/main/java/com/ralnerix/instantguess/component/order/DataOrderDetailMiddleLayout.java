/*
 * Shows the recommendations in an OrderDataDetailBean's match detail in three sections: jc odds
 * options with an optional handicap row, then the dxq and yp results. The constructor inflates the
 * layout into itself and looks up every view. setRecommendData passes the bean to initData, which
 * fills each section; changeJcRecommendState and changeViewState style each odds option by whether
 * it was predicted and whether it came out. changeBottomLocation separately shifts the bottom
 * block against a scroll offset, measured from its first recorded position.
 */
package com.ralnerix.instantguess.component.order;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import prefs.SharedPreferences;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.analysis.MatchRecommend;
import com.ralnerix.instantguess.model.analysis.MatchRecommendSpf;
import com.ralnerix.instantguess.model.order.OrderDataDetailBean;

public class DataOrderDetailMiddleLayout extends FrameLayout implements View.OnClickListener {

    private LinearLayout recommendContentView;

    private ShapeTextView jcShotBtn;
    private TextView letNum;
    private TextView winOdds;
    private TextView levelOdds;
    private TextView lossOdds;

    private LinearLayout rqSpfLayout;
    private TextView noRqDataTips;
    private TextView rqWinOdds;
    private TextView rqLevelOdds;
    private TextView rqLossOdds;

    private ShapeTextView dxqShotBtn;
    private TextView dxqResult;

    private ShapeTextView ypShotBtn;
    private TextView ypResult;

    private TextView noDaTaView;
    private View parentLayout;

    private UserManager userUtils;

    private SharedPreferences sharedPreferences;
    /**
     * The block that changeBottomLocation moves as the content scrolls.
     */
    private LinearLayout bottomLayout;
    /**
     * 底部View的原始位置
     */
    private int mesY = 0;

    public DataOrderDetailMiddleLayout(Context context) {
        this(context, null);
    }

    public DataOrderDetailMiddleLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DataOrderDetailMiddleLayout(Context context, @Nullable AttributeSet attrs,
                                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Declared after the constructors but has no initializer, so the value set there before
     * initView runs is kept.
     */
    private Context context;

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the layout under this FrameLayout, so the findViewById calls below search the
        // inflated views.
        View view = layoutInflater.inflate(R.layout.order_detail_middle_layout, this);

        recommendContentView = (LinearLayout) findViewById(R.id.recommendContentView);
        jcShotBtn = (ShapeTextView) findViewById(R.id.jcShotBtn);
        letNum = (TextView) findViewById(R.id.letBall);
        winOdds = (TextView) findViewById(R.id.winOdds);
        levelOdds = (TextView) findViewById(R.id.levelOdds);
        lossOdds = (TextView) findViewById(R.id.lossOdds);
        rqWinOdds = (TextView) findViewById(R.id.rqWinOdds);
        rqLevelOdds = (TextView) findViewById(R.id.rqLevelOdds);
        rqLossOdds = (TextView) findViewById(R.id.rqLossOdds);
        rqSpfLayout = (LinearLayout) findViewById(R.id.rqSpfLayout);
        noRqDataTips = (TextView) findViewById(R.id.noRqDataTips);

        dxqShotBtn = (ShapeTextView) findViewById(R.id.dxqShotBtn);
        dxqResult = (TextView) findViewById(R.id.dxqResult);

        ypShotBtn = (ShapeTextView) findViewById(R.id.ypShotBtn);
        ypResult = (TextView) findViewById(R.id.ypResult);

        bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);

        addListener();
    }

    private void addListener() {
    }

    /**
     * Places bottomLayout at its first recorded Y minus scrollY: with mesY 800, scrollY 120 puts
     * it at 680, and scrollY 0 puts it back at 800.
     */
    public void changeBottomLocation(int scrollY) {
        try {
            // A Y of 0 or less returns without moving the view or recording mesY.
            if (bottomLayout.getY() <= 0) {
                return;
            }
            // mesY is captured on the first call that gets past the check above and is reused
            // afterwards.
            if (mesY == 0) {
                mesY = (int) bottomLayout.getY();
            }
            bottomLayout.setY(mesY - scrollY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }

    }

    public void setUserInfo(UserManager userUtils) {
        this.userUtils = userUtils;
    }

    private OrderDataDetailBean orderDetailBean;

    /**
     * A null bean hides the whole recommendation block; otherwise initData fills it. An exception
     * from missing nested data is printed and swallowed, which can leave the sections partly
     * filled.
     */
    public void setRecommendData(OrderDataDetailBean matchDetail) {
        this.orderDetailBean = matchDetail;
        try {
            if (this.orderDetailBean != null) {
                initData();
            } else {
                recommendContentView.setVisibility(GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        }

    private void initData() {
        if (orderDetailBean != null) {
            recommendContentView.setVisibility(VISIBLE);
            // getMatchDetail() is used without a null check, so a bean lacking it throws here and
            // is caught by setRecommendData.
            MatchRecommendSpf jcData = orderDetailBean.getMatchDetail().getJcRecommend();
            MatchRecommend ypData = orderDetailBean.getMatchDetail().getYpRecommend();
            MatchRecommend dxqData = orderDetailBean.getMatchDetail().getDxqRecommend();
            // Each section is updated only when its data is non-null; a null leaves whatever the
            // section showed before.
            if (jcData != null) {
                // Only the string "1" shows the shot badge; any other value, null included, hides
                // it.
                if ("1".equals(jcData.getIsShot())) {
                    jcShotBtn.setVisibility(VISIBLE);
                } else {
                    jcShotBtn.setVisibility(GONE);
                }
                changeJcRecommendState(jcData);
            }
            if (dxqData != null) {
                if (!TextUtils.isEmpty(dxqData.getRecommendResult())) {
                    dxqResult.setText(dxqData.getRecommendResult());
                    // The neutral background is set first. Flag "1" or "0" then overrides it with
                    // the shot or unshot background; any other flag keeps it and leaves the badge
                    // visibility unchanged.
                    dxqResult.setBackgroundResource(R.drawable.analysis_recommend_bg);
                    if ("1".equals(dxqData.getIsShotDxq())) {
                        dxqShotBtn.setVisibility(VISIBLE);
                        dxqResult.setBackgroundResource(R.drawable.analysis_reccommend_shot_bg);
                    } else if ("0".equals(dxqData.getIsShotDxq())) {
                        dxqShotBtn.setVisibility(GONE);
                        dxqResult.setBackgroundResource(R.drawable.analysis_recommend_unshot_bg);
                    }
                } else {
                    // No result: the background is removed and a fallback text is shown instead.
                    dxqResult.setBackgroundResource(0);
                    dxqResult.setText("暂无推荐");
                }
            }
            // Same rules as the dxq block, read from the yp flag.
            if (ypData != null) {
                if (!TextUtils.isEmpty(ypData.getRecommendResult())) {
                    ypResult.setText(ypData.getRecommendResult());
                    ypResult.setBackgroundResource(R.drawable.analysis_recommend_bg);
                    if ("1".equals(ypData.getIsShotYp())) {
                        ypShotBtn.setVisibility(VISIBLE);
                        ypResult.setBackgroundResource(R.drawable.analysis_reccommend_shot_bg);
                    } else if ("0".equals(ypData.getIsShotYp())) {
                        ypShotBtn.setVisibility(GONE);
                        ypResult.setBackgroundResource(R.drawable.analysis_recommend_unshot_bg);
                    }
                } else {
                    ypResult.setBackgroundResource(0);
                    ypResult.setText("暂无推荐");
                }
            }
        }
    }

    /**
     * Writes the three plain odds options, then shows either the handicap row or its empty tip,
     * depending on whether letNum is present.
     */
    private void changeJcRecommendState(MatchRecommendSpf jcData) {
        if (jcData != null) {
            changeViewState(winOdds, jcData.getWin(), "胜");
            changeViewState(levelOdds, jcData.getEqual(), "平");
            changeViewState(lossOdds, jcData.getLose(), "负");
            if (!TextUtils.isEmpty(jcData.getLetNum())) {
                rqSpfLayout.setVisibility(VISIBLE);
                noRqDataTips.setVisibility(GONE);
                letNum.setText(jcData.getLetNum());
                // A letNum containing '-', e.g. "-1", gets one background colour; any other, e.g.
                // "+1" or "1", gets the other.
                if (jcData.getLetNum().contains("-")) {
                    letNum.setBackgroundResource(R.color.analysis_recommend_rqspf_bg);
                } else {
                    letNum.setBackgroundResource(R.color.analysis_recommend_rqspf_add_bg);
                }
                changeViewState(rqWinOdds, jcData.getRqwin(), "让胜");
                changeViewState(rqLevelOdds, jcData.getRqequal(), "让平");
                changeViewState(rqLossOdds, jcData.getRqlose(), "让负");
            } else {
                rqSpfLayout.setVisibility(GONE);
                noRqDataTips.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Labels the view as state plus the odds in brackets, e.g. "平(3.20)", then styles it from two
     * flags: predict "1" marks the option as recommended and result "1" marks it as the outcome.
     * Recommended and the outcome gives the shot background with red text. Recommended otherwise
     * gives the unshot background with dark text. Not recommended but the outcome gives the result
     * background with red text. Neither clears the background. A null odds leaves the view
     * untouched.
     */
    private void changeViewState(TextView viewState, MatchRecommend odds, String state) {
        if (odds != null) {
            // A null odds value is concatenated as the text "null".
            viewState.setText(state + "(" + odds.getOdds() + ")");
            if ("1".equals(odds.getPredict())) {
                if ("1".equals(odds.getResult())) {
                    viewState.setBackgroundResource(R.drawable.analysis_reccommend_shot_bg);
                    viewState.setTextColor(
                            context.getResources().getColor(R.color.app_common_red));
                } else if ("0".equals(odds.getResult())) {
                    viewState.setBackgroundResource(R.drawable.analysis_recommend_unshot_bg);
                    viewState.setTextColor(
                            context.getResources().getColor(R.color.app_common_little_black_text));

                } else {
                    viewState.setBackgroundResource(R.drawable.analysis_recommend_unshot_bg);
                    viewState.setTextColor(
                            context.getResources().getColor(R.color.app_common_little_black_text));
                }
            } else {
                if ("1".equals(odds.getResult())) {
                    viewState.setBackgroundResource(R.drawable.analysis_recommend_result_bg);
                    viewState.setTextColor(
                            context.getResources().getColor(R.color.app_common_red));
                } else {
                    viewState.setBackgroundResource(0);
                    viewState.setTextColor(
                            context.getResources().getColor(R.color.app_common_little_black_text));
                }
            }
        }
    }
}
