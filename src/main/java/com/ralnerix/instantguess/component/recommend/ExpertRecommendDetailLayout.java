/*
 * A LinearLayout that inflates a recommendation card for up to two matches and fills it from an
 * ExpertRecommendDetail. Construction inflates the layout into this view and binds the fields.
 * setRecommendDetail then stores the detail and its MatchDetailBean, shows the buyer count when
 * the price is nonzero, and fills team names, logos and scores. It also decides from the order and
 * payment states what each match panel shows. Only when the order state is "1" or "2", or the pay
 * state is "1", does it call initOddsInfo, which reads the stored matchDetail to fill the odds
 * buttons, the handicap and the hit label; otherwise a text state view is shown instead.
 */
package com.ralnerix.instantguess.component.recommend;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.model.recommend.ExpertRecommendDetail;
import com.ralnerix.instantguess.model.recommend.MatchDetailBean;
import com.squareup.picasso.Picasso;

/**
 * Implements OnClickListener so the two no-pay state views can send their clicks here.
 */
public class ExpertRecommendDetailLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Buyer count text, placed inside seeNumLayout, which is hidden when the price is empty or
     * zero.
     */
    @BindView(R.id.seeNumView)
    TextView seeNumView;

    /**
     * Week, league and time labels for the first match; they are set only when matchDetail is
     * non-null.
     */
    @BindView(R.id.firstWeekView)
    TextView firstWeekView;

    @BindView(R.id.firstLeagueNameView)
    TextView firstLeagueNameView;

    @BindView(R.id.firstMatchTimeView)
    TextView firstMatchTimeView;

    @BindView(R.id.seeNumLayout)
    LinearLayout seeNumLayout;


    /**
     * Whole second-match panel. It is hidden when the second home team name is empty, and both
     * setRecommendDetail and initOddsInfo apply that same test.
     */
    @BindView(R.id.secondTeamLayout)
    LinearLayout secondTeamLayout;

    /**
     * Holds the first match's odds area, shown only in the odds-visible branches; in every other
     * case firstTeamNoPayStateView is shown instead.
     */
    @BindView(R.id.firtTeamInfoLayout)
    LinearLayout firtTeamInfoLayout;

    @BindView(R.id.firstHomeTeamView)
    TextView firstHomeTeamView;

    @BindView(R.id.firstHomeTeamIconView)
    ImageView firstHomeTeamIconView;

    @BindView(R.id.firstAwayTeamView)
    TextView firstAwayTeamView;

    @BindView(R.id.firstGuestTeamIconView)
    ImageView firstGuestTeamIconView;

    /**
     * Three plain-result buttons followed by three handicap buttons; initOddsInfo passes each one
     * the code "3", "1" or "0" together with its label.
     */
    @BindView(R.id.firtWinBtn)
    OddsBtn firtWinBtn;

    @BindView(R.id.firstPingBtn)
    OddsBtn firstPingBtn;

    @BindView(R.id.firstFuBtn)
    OddsBtn firstFuBtn;

    @BindView(R.id.firstLetWinBtn)
    OddsBtn firstLetWinBtn;

    @BindView(R.id.firstLetPingBtn)
    OddsBtn firstLetPingBtn;

    @BindView(R.id.firstLetFuBtn)
    OddsBtn firstLetFuBtn;

    @BindView(R.id.firstScoreView)
    TextView firstScoreView;

    /**
     * Hit label styled by setRightStatus; it is hidden on every render and shown again only for a
     * known status.
     */
    @BindView(R.id.firstRightTextView)
    ShapeTextView firstRightTextView;

    @BindView(R.id.firstLetScoreView)
    TextView firstLetScoreView;

    /**
     * Takes the place of the odds when the order is unpaid or in state 3 or 4, and carries the
     * text for that state.
     */
    @BindView(R.id.firstTeamNoPayStateView)
    TextView firstTeamNoPayStateView;


    /**
     * The second match's fields mirror the first match's and follow the same rules, applied to the
     * second-match getters.
     */
    @BindView(R.id.secondWeekView)
    TextView secondWeekView;

    @BindView(R.id.secondLeagueNameView)
    TextView secondLeagueNameView;

    @BindView(R.id.secondMatchTimeView)
    TextView secondMatchTimeView;

    @BindView(R.id.secondHomeTeamIconView)
    ImageView secondHomeTeamIconView;

    @BindView(R.id.secondHomeTeamView)
    TextView secondHomeTeamView;

    @BindView(R.id.secondAwayTeamView)
    TextView secondAwayTeamView;

    @BindView(R.id.secondGuestTeamIconView)
    ImageView secondGuestTeamIconView;

    @BindView(R.id.secondTeamInfoLayout)
    LinearLayout secondTeamInfoLayout;

    @BindView(R.id.secondWinBtn)
    OddsBtn secondWinBtn;

    @BindView(R.id.secondPingBtn)
    OddsBtn secondPingBtn;

    @BindView(R.id.secondFuBtn)
    OddsBtn secondFuBtn;

    @BindView(R.id.secondLetWinBtn)
    OddsBtn secondLetWinBtn;

    @BindView(R.id.secondLetPingBtn)
    OddsBtn secondLetPingBtn;

    @BindView(R.id.seconLetFuBtn)
    OddsBtn seconLetFuBtn;

    @BindView(R.id.secondScoreView)
    TextView secondScoreView;

    @BindView(R.id.secondRightTextView)
    ShapeTextView secondRightTextView;

    @BindView(R.id.secondLetScoreView)
    TextView secondLetScoreView;

    @BindView(R.id.escondTeamNoPayStateView)
    TextView escondTeamNoPayStateView;


    /**
     * Used for inflation, Picasso and colour lookups; it is assigned before initView runs.
     */
    private Context mContext;

    /**
     * matchDetail is this detail's match data and is what initOddsInfo reads, so
     * setRecommendDetail must assign it before calling that method.
     */
    private ExpertRecommendDetail recommendDetail;
    private  MatchDetailBean matchDetail;

    /**
     * Both shorter constructors chain to the three-argument one, so every construction path runs
     * initView.
     */
    public ExpertRecommendDetailLayout(Context context) {
        this(context, null);
    }

    public ExpertRecommendDetailLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }



    public ExpertRecommendDetailLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be set before initView, because the inflater is obtained from this context.
        mContext = context;
        initView();
    }

    private void initView(){
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated children directly to this LinearLayout.
        View view = inflater.inflate(R.layout.expert_recommend_detail_layout,this);
        // Binding must follow inflation; the listeners below and every later setter rely on the
        // bound fields being non-null.
        ButterKnife.bind(this, view);
        firstTeamNoPayStateView.setOnClickListener(this);
        escondTeamNoPayStateView.setOnClickListener(this);
    }


    /**
     * Renders a whole detail and can be called again with a new one. A null argument throws at the
     * first getter.
     */
    @SuppressLint("SetTextI18n")
    public void setRecommendDetail(ExpertRecommendDetail recommendDetail){
        this.recommendDetail = recommendDetail;

        this.matchDetail = recommendDetail.getMatchDetail();

        String price = recommendDetail.getPayment();

        // Only the exact strings "0", "0.0" and "0.00" count as zero. For example, "5" shows the
        // count, "0.00" or null hides it, and "0.000" shows it.
        if (!TextUtils.isEmpty(price) && !"0".equals(price) && !"0.0".equals(price) && !"0.00".equals(price)){ //检测订单收费金额 大于0 需要显示购买人数
            seeNumLayout.setVisibility(VISIBLE);
        } else {
            seeNumLayout.setVisibility(GONE);
        }

        // Set even when the layout is hidden; a count of 12 reads "12人".
        seeNumView.setText(recommendDetail.getBuyCount() + "人");


        // With no match data, none of the match views are touched here, and initOddsInfo returns
        // early too.
        if (matchDetail != null){
            firstWeekView.setText(matchDetail.getFirstWeek());
            firstLeagueNameView.setText(matchDetail.getFirstLeagueName());
            firstMatchTimeView.setText(matchDetail.getFirstMatchTime());

            firstHomeTeamView.setText(matchDetail.getFirstHomeTeam());
            firstAwayTeamView.setText(matchDetail.getFirstAwayTeam());


            // An empty URL loads the default drawable directly. A non-empty URL shows the default
            // drawable while loading and again if the load fails. All four logos follow this
            // pattern.
            if (TextUtils.isEmpty(matchDetail.getFirstHomeLogoUrl())){
                Picasso.with(mContext).load(R.drawable.live_team_deafult_icon).into(firstHomeTeamIconView);
            } else {
                Picasso.with(mContext).load(matchDetail.getFirstHomeLogoUrl())
                        .placeholder(R.drawable.live_team_deafult_icon)
                        .error(R.drawable.live_team_deafult_icon)
                        .into(firstHomeTeamIconView);
            }

            if (TextUtils.isEmpty(matchDetail.getFirstAwayLogoUrl())){
                Picasso.with(mContext).load(R.drawable.live_team_deafult_icon).into(firstGuestTeamIconView);
            } else {
                Picasso.with(mContext).load(matchDetail.getFirstAwayLogoUrl())
                        .placeholder(R.drawable.live_team_deafult_icon)
                        .error(R.drawable.live_team_deafult_icon)
                        .into(firstGuestTeamIconView);
            }


            // A null or empty final score shows "VS" through setTeamScore.
            setTeamScore(firstScoreView,matchDetail.getFirstFinalScore());


            //判断下第二场比赛的主队是不是为空
            if (TextUtils.isEmpty(matchDetail.getSecondHomeTeam())){ //第二场比赛的主队为空时
                secondTeamLayout.setVisibility(GONE); //第二场比赛面板 隐藏
            } else {
                secondTeamLayout.setVisibility(VISIBLE); //第二场比赛面板 显示


                if (TextUtils.isEmpty(matchDetail.getSecondHomeLogoUrl())){
                    Picasso.with(mContext).load(R.drawable.live_team_deafult_icon).into(secondHomeTeamIconView);
                } else {
                    Picasso.with(mContext).load(matchDetail.getSecondHomeLogoUrl())
                            .placeholder(R.drawable.live_team_deafult_icon)
                            .error(R.drawable.live_team_deafult_icon)
                            .into(secondHomeTeamIconView);
                }

                if (TextUtils.isEmpty(matchDetail.getSecondAwayLogoUrl())){
                    Picasso.with(mContext).load(R.drawable.live_team_deafult_icon).into(secondGuestTeamIconView);
                } else {
                    Picasso.with(mContext).load(matchDetail.getSecondAwayLogoUrl())
                            .placeholder(R.drawable.live_team_deafult_icon)
                            .error(R.drawable.live_team_deafult_icon)
                            .into(secondGuestTeamIconView);
                }




                secondHomeTeamView.setText(matchDetail.getSecondHomeTeam());
                secondAwayTeamView.setText(matchDetail.getSecondAwayTeam());

                secondWeekView.setText(matchDetail.getSecondWeek());
                secondLeagueNameView.setText(matchDetail.getSecondLeagueName());
                secondMatchTimeView.setText(matchDetail.getSecondMatchTime());


                String secondFinalScore = matchDetail.getSecondFinalScore();

                setTeamScore(secondScoreView,secondFinalScore);
            }
        }



        // Order state is checked first, so "1" or "2" shows the odds whatever the payment state;
        // only after that does pay state "1" unlock them.
        String payState = recommendDetail.getPayState();
        String orderState = recommendDetail.getOrderState();
        recommendDetail.getCanBuy();


        //默认状态
        firstTeamNoPayStateView.setVisibility(GONE);
        // Reset every state-dependent view so a reused card keeps nothing from the previous
        // detail's panels; the branches below turn the right ones back on.
        firstRightTextView.setVisibility(GONE);
        secondRightTextView.setVisibility(GONE);
        escondTeamNoPayStateView.setVisibility(GONE);
        firtTeamInfoLayout.setVisibility(GONE);
        secondTeamInfoLayout.setVisibility(GONE);

        //订单状态为 1、2 时显示赔率
        if ("1".equals(orderState) || "2".equals(orderState)) {
            firtTeamInfoLayout.setVisibility(VISIBLE); //赔率
            secondTeamInfoLayout.setVisibility(VISIBLE);
            // initOddsInfo sets secondTeamLayout's visibility again, using the same empty-name
            // test as above.
            initOddsInfo();;
        } else if("1".equals(payState)){ //已支付
            firtTeamInfoLayout.setVisibility(VISIBLE);
            secondTeamInfoLayout.setVisibility(VISIBLE);
            initOddsInfo();;
        } else {
             // Neither odds panel is shown here; each branch below sets both state views with
             // identical visibility and text.
             if ("3".equals(orderState)) { //3、赛果待公布
                 firstTeamNoPayStateView.setVisibility(VISIBLE);

                 escondTeamNoPayStateView.setVisibility(VISIBLE);

                 firstTeamNoPayStateView.setText("等待赛果");
                 escondTeamNoPayStateView.setText("等待赛果");
             } else if ("4".equals(orderState)) { //比赛已取消
                 firstTeamNoPayStateView.setVisibility(VISIBLE);

                 escondTeamNoPayStateView.setVisibility(VISIBLE);

                 firstTeamNoPayStateView.setText("比赛已取消");
                 escondTeamNoPayStateView.setText("比赛已取消");
             } else {
                 // Any order state other than "3" or "4", including null, falls through to the
                 // pay-to-view text.
                 firstTeamNoPayStateView.setVisibility(VISIBLE);

                 escondTeamNoPayStateView.setVisibility(VISIBLE);

                 firstTeamNoPayStateView.setText("付费查看");
                 escondTeamNoPayStateView.setText("付费查看");
             }
        }
    }

    /**
     * A null or empty score becomes "VS"; any other score string is shown unchanged.
     */
    private void setTeamScore(TextView textView,
                              String score){
        if (TextUtils.isEmpty(score)){
            textView.setText("VS");
        } else {
            textView.setText(score);
        }
    }


    /**
     * Returns early when matchDetail is null, leaving the odds buttons unset. Each button receives
     * a code, its label, its odds, the predicted pick and the actual result. Plain buttons use the
     * Predict and SpfResult pair, while handicap buttons use PredictLet and SpfLetResult.
     */
    private void initOddsInfo(){
        if (matchDetail == null) {
            return;
        }

        // Codes pair as "3" win, "1" draw and "0" loss, and the handicap buttons reuse the same
        // three codes.
        firtWinBtn.setOddsInfo("3","胜",
                matchDetail.getFirstWin(),
                matchDetail.getFirstPredict(),
                matchDetail.getFirstSpfResult());

        firstPingBtn.setOddsInfo("1","平",
                matchDetail.getFirstEqual(),
                matchDetail.getFirstPredict(),
                matchDetail.getFirstSpfResult());

        firstFuBtn.setOddsInfo("0","负",
                matchDetail.getFirstLose(),
                matchDetail.getFirstPredict(),
                matchDetail.getFirstSpfResult());


        firstLetWinBtn.setOddsInfo("3","让胜",
                matchDetail.getFirstLetWin(),
                matchDetail.getFirstPredictLet(),
                matchDetail.getFirstSpfLetResult());

        firstLetPingBtn.setOddsInfo("1","让平",
                matchDetail.getFirstletEqual(),
                matchDetail.getFirstPredictLet(),
                matchDetail.getFirstSpfLetResult());

        firstLetFuBtn.setOddsInfo("0","让负",
                matchDetail.getFirstLetLose(),
                matchDetail.getFirstPredictLet(),
                matchDetail.getFirstSpfLetResult());


        // The hit label and the handicap number are filled only here, that is, only in the
        // odds-visible branches.
        setRightStatus(firstRightTextView,matchDetail.getFirstIsRight());
        setLetScore(firstLetScoreView,matchDetail.getFirstLetNum());

        // Repeats the test from setRecommendDetail, so the second set of buttons is filled only
        // when a second home team exists.
        if (TextUtils.isEmpty(matchDetail.getSecondHomeTeam())){
            secondTeamLayout.setVisibility(GONE);
        } else {
            secondTeamLayout.setVisibility(VISIBLE);


            secondWinBtn.setOddsInfo("3","胜",
                    matchDetail.getSecondWin(),
                    matchDetail.getSecondPredict(),
                    matchDetail.getSecondSpfResult());

            secondPingBtn.setOddsInfo("1","平",
                    matchDetail.getSecondEqual(),
                    matchDetail.getSecondPredict(),
                    matchDetail.getSecondSpfResult());

            secondFuBtn.setOddsInfo("0","负",
                    matchDetail.getSecondLose(),
                    matchDetail.getSecondPredict(),
                    matchDetail.getSecondSpfResult());


            secondLetWinBtn.setOddsInfo("3","让胜",
                    matchDetail.getSecondLetWin(),
                    matchDetail.getSecondPredictLet(),
                    matchDetail.getSecondSpfLetResult());

            secondLetPingBtn.setOddsInfo("1","让平",
                    matchDetail.getSecondletEqual(),
                    matchDetail.getSecondPredictLet(),
                    matchDetail.getSecondSpfLetResult());

            seconLetFuBtn.setOddsInfo("0","让负",
                    matchDetail.getSecondLetLose(),
                    matchDetail.getSecondPredictLet(),
                    matchDetail.getSecondSpfLetResult());

            setRightStatus(secondRightTextView,matchDetail.getSecondIsRight());
            setLetScore(secondLetScoreView,matchDetail.getSecondLetNum());
        }
    }


    /**
     * Maps "0", "1" and "2" to a label and a background colour. The text is white in all three
     * cases, and only "1" gets the red background. Any other value, including null, hides the
     * label.
     */
    private void setRightStatus(ShapeTextView textView,String isRight){
        if ("0".equals(isRight)){
            textView.setText("未荐中"); //0 未荐中
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setSolidColor(mContext.getResources().getColor(R.color.export_recommmend_right_bg_color));
            textView.setVisibility(VISIBLE);
        } else if ("1".equals(isRight)){ // 1 荐中
            textView.setText("荐中");
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setSolidColor(mContext.getResources().getColor(R.color.app_common_red));
            textView.setVisibility(VISIBLE);
        } else if ("2".equals(isRight)){ // 2 取消
            textView.setText("取消");
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setSolidColor(mContext.getResources().getColor(R.color.export_recommmend_right_bg_color));
            textView.setVisibility(VISIBLE);
        } else {
            textView.setVisibility(GONE);
        }
    }

    /**
     * Applies the default colours first so a previous sign's colours do not carry over, then
     * overrides them by sign. "-" is checked before "+": "-1" gets the text1/letscore1 pair, "+1"
     * gets the text/letscore2 pair, and "0" or an empty value keeps the defaults.
     */
    private void setLetScore(TextView textView,String letScore){
        textView.setText(letScore);

        textView.setTextColor(mContext.getResources().getColor(R.color.export_recommend_default_color));
        textView.setBackgroundColor(mContext.getResources().getColor(R.color.export_recommmend_letscore_color));
        if (!TextUtils.isEmpty(letScore)){
            if (letScore.contains("-")){
                textView.setTextColor(mContext.getResources().getColor(R.color.export_recommmend_text1_color));
                textView.setBackgroundColor(mContext.getResources().getColor(R.color.export_recommmend_letscore1_color));
            } else if (letScore.contains("+")){
                textView.setTextColor(mContext.getResources().getColor(R.color.export_recommmend_text_color));
                textView.setBackgroundColor(mContext.getResources().getColor(R.color.export_recommmend_letscore2_color));
            }
        }
    }

    /**
     * Registered on both no-pay state views in initView.
     */
    @Override
    public void onClick(View v) {
        try {
            v.getId();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
