/*
 * Shows one selected live-guess option as a bet panel with the two teams, score or kick-off time,
 * option label and odds, and an estimated payout range, then hands the confirmed bet to outside
 * listeners. Callers set the guess type, lottery manager, preference store, user manager and both
 * listeners, then pass the match data through setAgainstTopData or setDetailTopData. Those methods
 * store lotNo, playState and the odds bean and pick per-lottery setters that fill betOdds,
 * handicap and betLimitAmount. The hint, prize and submit code then read those fields. The confirm
 * button runs an amount check, then a login and password-free check, before onBetRequested is
 * called.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessCadeBaseActivity;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity;
import com.ralnerix.instantguess.component.CustomKeyboard;
import com.ralnerix.instantguess.component.CustomQuickSelectBtnView;
import com.ralnerix.instantguess.component.ShapeBackGroundRelationView;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.manager.CareEventManager;
import com.ralnerix.instantguess.manager.LotteryManager;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessDetailBean;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;

import java.text.DecimalFormat;

import util.BetUtils;
import util.LogUtils;

/**
 * Compound view that inflates its own layout and handles the confirm, close and accept-toggle
 * clicks itself; keyboard, quick-select and checkbox events go to separate listener objects
 * constructed with this view.
 */
public class InstantGuessSingleBetView extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.homeTeamName)
    TextView homeTeamNameView;
    @BindView(R.id.guestTeamName)
    TextView guestTeamNameView;
    @BindView(R.id.teamInfoView)
    TextView teamInfoView;
    @BindView(R.id.teamOddsView)
    ShapeTextView teamOddsView;
    @BindView(R.id.matchTime)
    TextView matchTimeView;
    @BindView(R.id.playLiftFlagView)
    ImageView playLiftFlagView;
    @BindView(R.id.stateMemo)
    TextView stateMemoView;

    Context mContext;

    /**
     * Starts true and is cleared in checkSecretFree when the loaded user reports a pay password;
     * no method in this class sets it back to true, and confirmToBet forwards it to the bet
     * listener.
     */
    private boolean isNeedPassword = true;
    boolean isChange = false;
    boolean isSelector = false;


    @BindView(R.id.teamScoreView)
    TextView teamScoreView;
    @BindView(R.id.acceptBtn)
    CheckBox acceptBtn;
    @BindView(R.id.keyBoardLayout)
    LinearLayout keyBoardLayout;
    @BindView(R.id.confirmBtn)
    TextView confirmBtn;
    @BindView(R.id.customQuickSelectBtnView)
    CustomQuickSelectBtnView customQuickSelectBtnView;
    @BindView(R.id.betDialogLayout)
    ShapeBackGroundRelationView betDialogLayout;
    @BindView(R.id.customMultipleKeyboard)
    CustomKeyboard customMultipleKeyboard;
    @BindView(R.id.betAmountEdit)
    TextView betAmountEdit;
    @BindView(R.id.betMoneyView)
    TextView betMoneyView;
    @BindView(R.id.canGetMoney)
    TextView canGetMoney;
    @BindView(R.id.countTimeView)
    ShapeTextView countTimeView;
    @BindView(R.id.betMainLayout)
    RelativeLayout betMainLayout;
    @BindView(R.id.prizeLayout)
    RelativeLayout prizeLayout;

    @BindView(R.id.closeLayout)
    LinearLayout closeLayout;
    @BindView(R.id.userServicrLayout)
    LinearLayout userServicrLayout;

    @BindView(R.id.balanceView)
    TextView balanceView;


    /**
     * Kept for autoAddSingleMatchToCare, which reads its match number after either data setter has
     * stored it.
     */
    InstantGuessBean instantGuessBean;
    private OddsBean oddsBean;
    /**
     * Odds string for the selected option, copied from the odds bean by the lotNo-specific setter;
     * an empty value makes setFengPanStatus show "--" as the payout, and betPrizeMoney parses it
     * as a double.
     */
    private String betOdds;
    private String lotNo;
    private View parentLayout;
    /**
     * Per-option limit read by the football setters only; the basketball setters leave whatever
     * value an earlier call stored. Package-visible, and shown only in the football hint through
     * getBetLimit.
     */
    String betLimitAmount;
    private String guessType;
    private InstantGuessDetailBean instantGuessPlayBean;
    /**
     * Selection code that the lotNo setters compare against fixed strings; a value no branch
     * matches leaves betOdds and the label unchanged.
     */
    private String playState;
    /**
     * Handicap string used in labels and by the prize helpers, which test it for ".25", ".75" and
     * ".5" substrings; it must be non-null before those helpers run.
     */
    private String handicap;
    private InstantGuessPopWindow.InstantGuessPopWindowListener instantGuessPopWindowListrner;
    private BetListener betListrner;
    /**
     * Bet multiple, 1 by default and reset to 1 by setDefault, which is the only write inside this
     * class; it is package-visible. It is the minimum checked in checkBetAmount (at least 20), is
     * compared against the password-free threshold, and is multiplied by the odds for the payout.
     */
    int betBeiShu = 1;
    private LotteryManager lotteryManager;
    private storage.PreferenceStore shellRW;
    private UserManager userUtils;

    /**
     * Callbacks for the password step: checkSecretFree calls one of the two bet methods when the
     * multiple reaches the password-free threshold, and confirmToBet calls setNeedPassword before
     * every submit.
     */
    public interface BetListener {
        void onBetWithoutPassword();

        void onBetWithPassword(String betAmount);

        void setNeedPassword(boolean needPassword);
    }

    /**
     * Used when the view is inflated from XML; the context is kept because the close, login and
     * submit paths cast it to one of the two host activity types.
     */
    public InstantGuessSingleBetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * Binding must happen before any listener is attached, because all view fields are null until
     * ButterKnife.bind has filled them from the inflated layout.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.instant_guess_dialog_bet_single_layout, this);
        ButterKnife.bind(this, view);

        userServicrLayout.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        closeLayout.setOnClickListener(this);

        setBeishuEditListener();
        checkCheckBoxStatus();
        setQuickBet();

    }

    /**
     * List-screen entry point: the odds come from the bean itself. setSelectorTeamInfo runs before
     * setBetLimit and betPrizeMoney because it fills betLimitAmount, betOdds and handicap, which
     * both read. Any exception is printed and stops the remaining steps, so the panel can be left
     * partly updated.
     */
    public void setAgainstTopData(InstantGuessBean instantGuessBean, String lotNo, String playState) {
        try {
            this.playState = playState;
            this.instantGuessBean = instantGuessBean;
            this.oddsBean = instantGuessBean.getOdds();
            this.lotNo = lotNo;

            // guessType must already be set, since setTopTeamInfo chooses the team order and label
            // tags from it.
            setTopTeamInfo(checkString(instantGuessBean.getLeague()), checkString(instantGuessBean.getHomeTeam()), checkString(instantGuessBean.getGuestTeam()));
            setSelectorTeamInfo();

            // Uses the InstantGuessBean overload, which goes by the numeric state whatever the
            // guess type.
            setTeamScoreState(instantGuessBean);
            setBetLimit();
            betPrizeMoney();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Detail-screen entry point: the odds bean is passed in separately, and the team names and
     * score come from the detail bean. The step order and exception handling are the same as in
     * setAgainstTopData.
     */
    public void setDetailTopData(InstantGuessBean instantGuessBean, InstantGuessDetailBean instantGuessPlayBean, String lotNo, OddsBean oddsBean, String playState) {
        try {
            this.playState = playState;
            this.instantGuessBean = instantGuessBean;
            this.instantGuessPlayBean = instantGuessPlayBean;
            this.lotNo = lotNo;
            this.oddsBean = oddsBean;

            setTopTeamInfo(checkString(instantGuessPlayBean.getLeague()), checkString(instantGuessPlayBean.getHomeTeam()), checkString(instantGuessPlayBean.getGuestTeam()));
            setSelectorTeamInfo();

            // Resolves to the InstantGuessDetailBean overload, which branches on the guess type.
            setTeamScoreState(instantGuessPlayBean);
            setBetLimit();
            betPrizeMoney();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only changes the hint while no amount has been entered, so it does not disturb an entry the
     * user has already started. For football the hint shows the limit trimmed by getBetLimit, e.g.
     * a limit of "5000.00" appears as 5000.
     */
    private void setBetLimit() {
        if (TextUtils.isEmpty(betAmountEdit.getText().toString())) {
            if ("football".equals(guessType)) {
                betAmountEdit.setHint("请输入竞猜倍数 (限额" + getBetLimit(betLimitAmount) + "金币)");
            } else {
                betAmountEdit.setHint("请输入竞猜倍数");
            }
        }
    }

    private void setTeamScoreState(InstantGuessBean instantGuessBean) {
        setTeamScoreState(instantGuessBean.getState(), instantGuessBean.getScore(), instantGuessBean.getMatchDate());
    }

    /**
     * Dispatches on the lottery code to the setter that knows which odds-bean getters belong to
     * it. An unmatched code runs no setter, and setFengPanStatus runs in every case to blank the
     * payout when no odds were found.
     */
    private void setSelectorTeamInfo() {
        if ("3020".equals(lotNo) || "3032".equals(lotNo)) {
            setYaPanfData();
        } else if ("3021".equals(lotNo) || "3031".equals(lotNo)) {
            setDxqData();
        } else if ("3022".equals(lotNo) || "3030".equals(lotNo)) {
            setSpfData();
        } else if ("3023".equals(lotNo)) {
            setRqSpfData();
        } else if ("3024".equals(lotNo)) {
            setDyData();
        } else if ("3025".equals(lotNo)) {
            setSxData();
        } else if ("3026".equals(lotNo)) {
            setBfData();
        } else if ("3027".equals(lotNo)) {
            setDanShuangData();
        } else if ("3028".equals(lotNo)) {
            setLiangduiJinQiuData();
        } else if ("3029".equals(lotNo)) {
            setJQData();
        } else if ("3002".equals(lotNo)) {
            setLqYaPanfData();
        } else if ("3001".equals(lotNo)) {
            setLqSfData();
        } else if ("3004".equals(lotNo)) {
            setLqDxfData();
        } else if ("3003".equals(lotNo)) {
            setLqSfcData();
        }
        setFengPanStatus();
    }

    /**
     * An empty betOdds means no odds are available for this option, so the payout text is replaced
     * with "--" instead of a computed range.
     */
    private void setFengPanStatus() {
        if (TextUtils.isEmpty(betOdds)) {
            canGetMoney.setText("--");
        }
    }

    /**
     * Looks up the lottery name in the manager's map and returns a prefix with a trailing space
     * when the name contains one of the two checked words, otherwise "". A null manager or missing
     * entry throws inside the try and also gives "".
     */
    private String getLotNoName(String lotNo) {
        try {
            String lotName = lotteryManager.lotteryTypeNames.get(lotNo);
            if (lotName.contains("全场")) return "全场 ";
            if (lotName.contains("半场")) return "半场 ";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Two-way handicap option: playState "3" uses the home quota, odds and trend, and "0" the away
     * ones. The handicap text goes into the label between the name prefix and the result word.
     */
    private void setYaPanfData() {
        handicap = oddsBean.getHandicap();
        if ("3".equals(playState)) {
            betLimitAmount = oddsBean.getHomeQuota();
            betOdds = oddsBean.getHomeOdds();
            setSelectorTeamInfo(getLotNoName(lotNo) + handicap + " 胜", checkString(betOdds));
            setPlayLiftFlag(oddsBean.getHud());
        } else if ("0".equals(playState)) {
            betLimitAmount = oddsBean.getAwayQuota();
            betOdds = oddsBean.getAwayOdds();
            setSelectorTeamInfo(getLotNoName(lotNo) + handicap + " 负", checkString(betOdds));
            setPlayLiftFlag(oddsBean.getAud());
        }
    }

    /**
     * Same big/small getters as setDxqData, but with a different label wording; playState "1"
     * reads the d-prefixed getters and "2" the x-prefixed ones.
     */
    private void setJQData() {
        handicap = oddsBean.getHandicap();
        if ("1".equals(playState)) {
            betLimitAmount = oddsBean.getdQuota();
            betOdds = oddsBean.getDodds();
            setSelectorTeamInfo(getLotNoName(lotNo)+"角球" + handicap + " 大", checkString(betOdds));
            setPlayLiftFlag(oddsBean.getDud());
        } else if ("2".equals(playState)) {
            betLimitAmount = oddsBean.getxQuota();
            betOdds = oddsBean.getXodds();
            setSelectorTeamInfo(getLotNoName(lotNo)+"角球" + handicap + " 小", checkString(betOdds));
            setPlayLiftFlag(oddsBean.getXud());
        }
    }

    private void setDxqData() {
        handicap = oddsBean.getHandicap();
        if ("1".equals(playState)) {
            betLimitAmount = oddsBean.getdQuota();
            betOdds = oddsBean.getDodds();
            setSelectorTeamInfo(getLotNoName(lotNo)+handicap + "球 大分", checkString(betOdds));
            setPlayLiftFlag(oddsBean.getDud());
        } else if ("2".equals(playState)) {
            betLimitAmount = oddsBean.getxQuota();
            betOdds = oddsBean.getXodds();
            setSelectorTeamInfo(getLotNoName(lotNo)+handicap + "球 小分", checkString(betOdds));
            setPlayLiftFlag(oddsBean.getXud());
        }
    }

    /**
     * Three-way option with no handicap; each playState ("3", "1", "0") reads its own quota, odds
     * and up/down flag getters.
     */
    private void setSpfData() {
        if ("3".equals(playState)) {
            betLimitAmount = oddsBean.getsQuota();
            betOdds = oddsBean.getS();
            setSelectorTeamInfo(getLotNoName(lotNo) + "胜", checkString(betOdds));
            setPlayLiftFlag(oddsBean.getSud());
        } else if ("1".equals(playState)) {
            betLimitAmount = oddsBean.getpQuota();
            betOdds = oddsBean.getP();
            setSelectorTeamInfo(getLotNoName(lotNo) + "平", checkString(betOdds));
            setPlayLiftFlag(oddsBean.getPud());
        } else if ("0".equals(playState)) {
            betLimitAmount = oddsBean.getfQuota();
            betOdds = oddsBean.getF();
            setSelectorTeamInfo(getLotNoName(lotNo) + "负", checkString(betOdds));
            setPlayLiftFlag(oddsBean.getFud());
        }
    }

    /**
     * Three-way option that reads the r-prefixed getters and puts the handicap into the label.
     */
    private void setRqSpfData() {
        handicap = oddsBean.getHandicap();
        if ("3".equals(playState)) {
            betLimitAmount = oddsBean.getRsQuota();
            betOdds = oddsBean.getRs();
            setSelectorTeamInfo(getLotNoName(lotNo) + handicap + " 胜", checkString(betOdds));
            setPlayLiftFlag(oddsBean.getRsud());
        } else if ("1".equals(playState)) {
            betLimitAmount = oddsBean.getRpQuota();
            betOdds = oddsBean.getRp();
            setSelectorTeamInfo(getLotNoName(lotNo) + handicap + " 平", checkString(betOdds));
            setPlayLiftFlag(oddsBean.getRpud());
        } else if ("0".equals(playState)) {
            betLimitAmount = oddsBean.getRfQuota();
            betOdds = oddsBean.getRf();
            setSelectorTeamInfo(getLotNoName(lotNo) + handicap + " 负", checkString(betOdds));
            setPlayLiftFlag(oddsBean.getRfud());
        }
    }

    private void setDyData() {
        if ("3".equals(playState)) {
            betLimitAmount = oddsBean.getsQuota();
            betOdds = oddsBean.getS();
            setSelectorTeamInfo(getLotNoName(lotNo) + " 胜", checkString(betOdds));
            setPlayLiftFlag(oddsBean.getSud());
        } else if ("0".equals(playState)) {
            betLimitAmount = oddsBean.getfQuota();
            betOdds = oddsBean.getF();
            setSelectorTeamInfo(getLotNoName(lotNo) + " 负", checkString(betOdds));
            setPlayLiftFlag(oddsBean.getFud());
        }
    }

    /**
     * Two-digit playState values pick one of the three double-choice odds sets.
     */
    private void setSxData() {
        if ("31".equals(playState)) {
            betLimitAmount = oddsBean.getSpQuota();
            betOdds = oddsBean.getSp();
            setSelectorTeamInfo(getLotNoName(lotNo) + "双选 胜平", checkString(betOdds));
            setPlayLiftFlag(oddsBean.getSpud());
        } else if ("30".equals(playState)) {
            betLimitAmount = oddsBean.getSfQuota();
            betOdds = oddsBean.getSf();
            setSelectorTeamInfo(getLotNoName(lotNo) + "双选 胜负", checkString(betOdds));
            setPlayLiftFlag(oddsBean.getSfud());
        } else if ("10".equals(playState)) {
            betLimitAmount = oddsBean.getPfQuota();
            betOdds = oddsBean.getPf();
            setSelectorTeamInfo(getLotNoName(lotNo) + "双选 平负", checkString(betOdds));
            setPlayLiftFlag(oddsBean.getPfud());
        }
    }

    /**
     * Single-score option: ignores playState and takes the one quota, odds and score that the odds
     * bean carries.
     */
    private void setBfData() {
        betLimitAmount = oddsBean.getQuota();
        betOdds = oddsBean.getOdds();
        setSelectorTeamInfo(getLotNoName(lotNo) + "比分 " + oddsBean.getScore(), checkString(betOdds));
        setPlayLiftFlag(oddsBean.getUd());
    }

    private void setDanShuangData() {
        if ("1".equals(playState)) {
            betLimitAmount = oddsBean.getdQuota();
            betOdds = oddsBean.getD();
            setSelectorTeamInfo(getLotNoName(lotNo) + "单双 单", checkString(betOdds));
            setPlayLiftFlag(oddsBean.getDud());
        } else if ("2".equals(playState)) {
            betLimitAmount = oddsBean.getsQuota();
            betOdds = oddsBean.getS();
            setSelectorTeamInfo(getLotNoName(lotNo) + "单双 双", checkString(betOdds));
            setPlayLiftFlag(oddsBean.getSud());
        }
    }

    private void setLiangduiJinQiuData() {
        if ("1".equals(playState)) {
            betLimitAmount = oddsBean.getyQuota();
            betOdds = oddsBean.getY();
            setSelectorTeamInfo(getLotNoName(lotNo) + "两队进球 是", checkString(betOdds));
            setPlayLiftFlag(oddsBean.getYud());
        } else if ("0".equals(playState)) {
            betLimitAmount = oddsBean.getnQuota();
            betOdds = oddsBean.getN();
            setSelectorTeamInfo(getLotNoName(lotNo) + "两队进球 否", checkString(betOdds));
            setPlayLiftFlag(oddsBean.getNud());
        }
    }

    /**
     * Basketball setters, this one and the next three, set betOdds and the label only; they never
     * set betLimitAmount or the trend flag.
     */
    private void setLqYaPanfData() {
        handicap = oddsBean.getHandicap();
        if ("3".equals(playState)) {
            betOdds = oddsBean.getHome();
            setSelectorTeamInfo(getLotNoName(lotNo) + "主" + handicap + " 主胜", checkString(betOdds));
        } else if ("0".equals(playState)) {
            betOdds = oddsBean.getAway();
            setSelectorTeamInfo(getLotNoName(lotNo) + "主" + handicap + " 客胜", checkString(betOdds));
        }
    }

    private void setLqSfData() {
        if ("3".equals(playState)) {
            betOdds = oddsBean.getHome();
            setSelectorTeamInfo(getLotNoName(lotNo) + " 主胜", checkString(betOdds));
        } else if ("0".equals(playState)) {
            betOdds = oddsBean.getAway();
            setSelectorTeamInfo(getLotNoName(lotNo) + " 客胜", checkString(betOdds));
        }
    }

    /**
     * The label uses the preset score rather than the handicap, although handicap is still stored
     * for the prize helpers.
     */
    private void setLqDxfData() {
        handicap = oddsBean.getHandicap();
        if ("1".equals(playState)) {
            betOdds = oddsBean.getBig();
            setSelectorTeamInfo(getLotNoName(lotNo) + oddsBean.getPreset_score() + "分 大分", checkString(betOdds));
        } else if ("2".equals(playState)) {
            betOdds = oddsBean.getSmall();
            setSelectorTeamInfo(getLotNoName(lotNo) + oddsBean.getPreset_score() + "分 小分", checkString(betOdds));
        }
    }

    /**
     * Odds are read before the branch, so betOdds is set even when playState matches neither "3"
     * nor "0".
     */
    private void setLqSfcData() {
        betOdds = oddsBean.getOdds();
        if ("3".equals(playState)) {
            setSelectorTeamInfo(getLotNoName(lotNo) + "胜分差 " + oddsBean.getScore() + " 主胜", checkString(betOdds));
        } else if ("0".equals(playState)) {
            setSelectorTeamInfo(getLotNoName(lotNo) + "胜分差 " + oddsBean.getScore() + " 客胜", checkString(betOdds));
        }
    }

    /**
     * For football this delegates to the state-based overload. Otherwise an empty score means the
     * match date is shown with the start label, and a non-empty score shows the score view.
     */
    private void setTeamScoreState(InstantGuessDetailBean instantGuessPlayBean) {
        if ("football".equals(guessType)) {
            setTeamScoreState(instantGuessPlayBean.getState(), instantGuessPlayBean.getScore(), instantGuessPlayBean.getMatchDate());
        } else {
            if (TextUtils.isEmpty(instantGuessPlayBean.getScore())) {
                stateMemoView.setVisibility(View.VISIBLE);
                matchTimeView.setVisibility(View.VISIBLE);
                teamScoreView.setVisibility(View.GONE);
                matchTimeView.setText(instantGuessPlayBean.getMatchDate());
                stateMemoView.setText("比赛开始");
            } else {
                stateMemoView.setVisibility(View.GONE);
                matchTimeView.setVisibility(View.GONE);
                teamScoreView.setVisibility(View.VISIBLE);

                setTeamScore(instantGuessPlayBean.getScore());
            }
        }
    }

    /**
     * Writes the countdown text and logs it; the visibility flag is not used here.
     */
    public void setCountTimeShow(boolean isShow, String countTime) {
        countTimeView.setText(countTime);
        LogUtils.log("setCountTimeShow", "countTime==" + countTime);
    }

    public void setSelectorTeamInfo(String selector, String odds) {
        teamInfoView.setText(selector);
        if (!TextUtils.isEmpty(odds) && !"-".equals(odds)) {
            teamOddsView.setText("@" + odds);
        } else {
            teamOddsView.setText(odds);
        }
    }

    /**
     * The league name parameter is not displayed. Basketball also hides the accept row, and both
     * names are rendered as HTML because the basketball form embeds color markup.
     */
    public void setTopTeamInfo(String lotName, String homeName, String guestName) {
        if ("basketball".equals(guessType)) {
            userServicrLayout.setVisibility(View.GONE);
        }
        homeTeamNameView.setText(Html.fromHtml(getHomeTeamName(homeName, guestName)));
        guestTeamNameView.setText(Html.fromHtml(getGuestTeamName(homeName, guestName)));
    }

    /**
     * Football keeps the home-first order; other types put the guest name with a grey "[客]" tag in
     * this slot.
     */
    private String getHomeTeamName(String homeName, String guestName) {
        return "football".equals(guessType) ? homeName :
                guestName + BetUtils.colorText("[客]", "#999999");
    }

    /**
     * Counterpart of getHomeTeamName: for non-football types this slot shows the home name after a
     * grey "[主]" tag.
     */
    private String getGuestTeamName(String homeName, String guestName) {
        return "football".equals(guessType) ? guestName :
                BetUtils.colorText("[主]", "#999999") + homeName;
    }

    /**
     * States 0, 4 and 5 show the match date with the start label and hide the score; every other
     * state hides both and shows the score.
     */
    public void setTeamScoreState(int state, String score, String matchDate) {
        if (state == 0 || state == 4 || state == 5) {
            stateMemoView.setVisibility(View.VISIBLE);
            matchTimeView.setVisibility(View.VISIBLE);
            teamScoreView.setVisibility(View.GONE);

            matchTimeView.setText(matchDate);
            stateMemoView.setText("比赛开始");
        } else {
            stateMemoView.setVisibility(View.GONE);
            matchTimeView.setVisibility(View.GONE);
            teamScoreView.setVisibility(View.VISIBLE);
            setTeamScore(score);
        }
    }

    /**
     * An empty score shows "- : -". A value like "2:1" splits into home "2" and guest "1". A score
     * without ":" leaves the previous text unchanged.
     */
    private void setTeamScore(String score) {
        try {
            if (TextUtils.isEmpty(score)) {
                teamScoreView.setText(Html.fromHtml(getTeamScoreInfo("-", "-")));
            } else if (score.contains(":")) {
                String home = score.split(":")[0];
                String guest = score.split(":")[1];
                teamScoreView.setText(Html.fromHtml(getTeamScoreInfo(home, guest)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getTeamScoreInfo(String home, String guest) {
        // All three parts use the same color resource, passed to colorText as the decimal string
        // of the resolved color int.
        return BetUtils.colorText(home, "" + mContext.getResources().getColor(R.color.instant_guess_score_text_color)) +
                BetUtils.colorText(" : ", "" + mContext.getResources().getColor(R.color.instant_guess_score_text_color)) +
                BetUtils.colorText(guest, "" + mContext.getResources().getColor(R.color.instant_guess_score_text_color));
    }

    /**
     * Normalises null or empty text to "-", which setSelectorTeamInfo then shows without the "@"
     * prefix.
     */
    private String checkString(String s) {
        return TextUtils.isEmpty(s) ? "-" : s;
    }

    public void setPlayLiftFlag(String playUpDownFlag) {
        /**
         * 1:赔率升，-1:赔率降，其他:无升降
         */
        if ("1".equals(playUpDownFlag)) {
            playLiftFlagView.setVisibility(View.VISIBLE);
            playLiftFlagView.setBackgroundResource(R.drawable.instant_guess_odd_up);

            teamOddsView.setSolidColor(mContext.getResources().getColor(R.color.app_common_sign_red));
            teamOddsView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else if ("-1".equals(playUpDownFlag)) {
            playLiftFlagView.setVisibility(View.VISIBLE);
            playLiftFlagView.setBackgroundResource(R.drawable.instant_guess_odd_down);

            teamOddsView.setSolidColor(mContext.getResources().getColor(R.color.instant_guess_odd_down_color));
            teamOddsView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            // The fallback branch clears the icon and resets the odds badge colors, so a reused
            // view does not keep the previous option's up or down styling.
            playLiftFlagView.setBackgroundResource(0);
            playLiftFlagView.setVisibility(GONE);

            teamOddsView.setSolidColor(mContext.getResources().getColor(R.color.transparent));
            teamOddsView.setTextColor(mContext.getResources().getColor(R.color.instant_guess_team_name_color));
        }
    }

    /**
     * Does nothing while no amount is entered. The payout is betBeiShu times the odds; e.g. a
     * multiple of 20 at odds "1.85" gives 37.00 for both ends of the range. Code 3024 uses the
     * multiple itself as the lower end (20.00~37.00), and two pairs of codes go to the
     * handicap-aware helpers. Empty odds make Double.valueOf throw, which this method does not
     * catch.
     */
    final void betPrizeMoney() {
        if (!TextUtils.isEmpty(betAmountEdit.getText().toString())) {
            DecimalFormat myformat = new DecimalFormat("0.00");
            if ("3024".equals(lotNo)) {
                double minPrize = betBeiShu;
                double mmaxPrize = betBeiShu * Double.valueOf(betOdds);
                canGetMoney.setText(myformat.format(minPrize) + "金币~" + myformat.format(mmaxPrize) + "金币");
            } else if ("3021".equals(lotNo) || "3031".equals(lotNo)) {
                getDxqPrize();
            } else if ("3020".equals(lotNo) || "3032".equals(lotNo)) {
                getYaPanPrize();
            } else {
                double mmaxPrize = betBeiShu * Double.valueOf(betOdds);
                canGetMoney.setText(myformat.format(mmaxPrize) + "金币~" + myformat.format(mmaxPrize) + "金币");
            }
        }
    }


    /**
     * A handicap containing ".5" gives a single payout (multiple 20, odds 1.85 gives 37.00~37.00);
     * any other handicap shows the stake as the lower end (20.00~37.00). handicap must be non-null
     * here.
     */
    private void getYaPanPrize() {
        DecimalFormat myformat = new DecimalFormat("0.00");
        double mmaxPrize = betBeiShu * Double.valueOf(betOdds);
        if (handicap.contains(".5")) {
            canGetMoney.setText(myformat.format(mmaxPrize) + "金币~" + myformat.format(mmaxPrize) + "金币");
        } else {
            canGetMoney.setText(myformat.format(betBeiShu) + "金币~" + myformat.format(mmaxPrize) + "金币");
        }
    }

    /**
     * Quarter lines give partial lower bounds. For a multiple of 20 at odds 1.85 (max 37.00),
     * ".25" gives 10.00 when playState is "1" and 10+18.5=28.50 otherwise. ".75" swaps those two
     * results. ".5" gives 37.00~37.00, and anything else 20.00~37.00. The quarter checks run
     * before the ".5" check.
     */
    private void getDxqPrize() {
        DecimalFormat myformat = new DecimalFormat("0.00");
        double mmaxPrize = betBeiShu * Double.valueOf(betOdds);
        if (handicap.contains(".25")) {
            if ("1".equals(playState)) {
                canGetMoney.setText(myformat.format(betBeiShu / 2.0) + "金币~" + myformat.format(mmaxPrize) + "金币");
            } else {
                canGetMoney.setText(myformat.format(betBeiShu / 2.0 + mmaxPrize / 2) + "金币~" + myformat.format(mmaxPrize) + "金币");
            }
        } else if (handicap.contains(".75")) {
            if ("1".equals(playState)) {
                canGetMoney.setText(myformat.format(betBeiShu / 2.0 + mmaxPrize / 2) + "金币~" + myformat.format(mmaxPrize) + "金币");
            } else {
                canGetMoney.setText(myformat.format(betBeiShu / 2.0) + "金币~" + myformat.format(mmaxPrize) + "金币");
            }
        } else if (handicap.contains(".5")) {
            canGetMoney.setText(myformat.format(mmaxPrize) + "金币~" + myformat.format(mmaxPrize) + "金币");
        } else {
            canGetMoney.setText(myformat.format(betBeiShu) + "金币~" + myformat.format(mmaxPrize) + "金币");
        }
    }

    /**
     * Checkbox changes go to a dedicated listener built with this view; setAcceptState's
     * setChecked calls also reach it.
     */
    private void checkCheckBoxStatus() {
        acceptBtn.setOnCheckedChangeListener(new SingleAcceptCheckListener(this));

    }

    /**
     * Empty input becomes "999999" and a decimal like "3000.5" is cut to "3000"; other text is
     * returned as is.
     */
    final String getBetLimit(String betLimit) {
        try {
            if (TextUtils.isEmpty(betLimit)) {
                betLimit = "999999";
            } else if (betLimit.contains(".")) {
                betLimit = betLimit.split("\\.")[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return betLimit;
    }

    /**
     * Sets the quick-select row's bottom margin in dp. The cast assumes the row sits in a
     * LinearLayout.
     */
    final void setLaypam(int bottom) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) customQuickSelectBtnView.getLayoutParams();
        layoutParams.bottomMargin = BetUtils.dpToPx(bottom, mContext);
        customQuickSelectBtnView.setLayoutParams(layoutParams);
    }


    /**
     * Football and basketball get fixed panel heights of 399dp and 369dp; any other guess type
     * leaves the current height.
     */
    private void initBetLayout() {
        if ("football".equals(guessType)) {
            setBetlayoutLaypam(399);
        } else if ("basketball".equals(guessType)) {
            setBetlayoutLaypam(369);
        }
    }

    /**
     * The cast assumes betMainLayout's parent is a LinearLayout; the value is converted from dp to
     * pixels.
     */
    final void setBetlayoutLaypam(int lPam) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) betMainLayout.getLayoutParams();
        layoutParams.height = BetUtils.dpToPx(lPam, mContext);
        betMainLayout.setLayoutParams(layoutParams);
    }

    /**
     * Clicking the amount field goes to SingleBetClickListener, and key presses go to
     * SingleKeyboardListener, both built with this view; the keyboard shows amounts with the coin
     * unit.
     */
    private void setBeishuEditListener() {
        try {
            betAmountEdit.setOnClickListener(new SingleBetClickListener(this));
            customMultipleKeyboard.setPromptUnit("金币");
            customMultipleKeyboard.creatScreenPopuWindow(mContext);
            customMultipleKeyboard.addCustomMultipleKeyboardClickListener(new SingleKeyboardListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the collapsed layout: hides the keyboard, restores the quick-select margin and
     * panel height, shows the confirm button, and shows the accept row only for football, with the
     * default prize-area colors.
     */
    final void setkeyBoardDefault() {
        setLaypam(15);
        initBetLayout();
        keyBoardLayout.setVisibility(View.GONE);
        if ("football".equals(guessType)) {
            userServicrLayout.setVisibility(View.VISIBLE);
        } else {
            userServicrLayout.setVisibility(View.GONE);
        }
        confirmBtn.setVisibility(View.VISIBLE);
        prizeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.app_common_black_text));
        betMoneyView.setTextColor(mContext.getResources().getColor(R.color.app_common_sign_red));

        canGetMoney.setTextColor(mContext.getResources().getColor(R.color.instant_guess_bottom_default_color));

    }

    /**
     * Resets the entry to a multiple of 1 on both this view and the keyboard, clears the amount so
     * setBetLimit can show its hint again, zeroes both money texts and returns to the collapsed
     * layout.
     */
    public void setDefault() {
        try {
            betBeiShu = 1;
            customMultipleKeyboard.setBeiShu(betBeiShu + "");
            betAmountEdit.setText("");
            betMoneyView.setText("0金币");
            setQuickDefault();
            canGetMoney.setText("0金币");
            setkeyBoardDefault();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the remaining time to its decimal text and reuses the string overload.
     */
    public void setCountTimeShow(long countTime) {
        setCountTimeShow(true, checkString(countTime + ""));
    }

    /**
     * Exceptions from any branch, including a failed bet check, are printed and not rethrown.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.confirmBtn:
                    onTrigger();
                    break;
                case R.id.closeLayout:
                    closePopWindow();
                    break;
                case R.id.userServicrLayout:
                    setAcceptState();
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the host activity to dismiss its popups; a context of any other type leaves the panel
     * open.
     */
    private void closePopWindow() {
        if (mContext instanceof InstantGuessCadeBaseActivity) {
            ((InstantGuessCadeBaseActivity) mContext).dismissAnyPopup();
        } else if (mContext instanceof InstantGuessDetailActivity) {
            ((InstantGuessDetailActivity) mContext).dismissPopups();
        }
    }

    /**
     * Does nothing until the pop-window listener is set. Short-circuit order matters: the amount
     * check runs first, so an invalid amount never reaches the login or password check. Only when
     * both checks return false is the bet submitted with an empty password.
     */
    public void onTrigger() {
        try {
            if (instantGuessPopWindowListrner == null) return;

            if (!checkBetAmount() && !checkSecretFree()) {
                confirmToBet("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The threshold comes from the preference store and defaults to "5000"; a non-numeric value
     * makes Integer.valueOf throw, which onTrigger catches. At or above it, one of the bet
     * listener's password methods is called and true is returned, so onTrigger does not submit
     * directly. A logged-out user is sent to login and also gets true. Below the threshold it
     * returns false.
     */
    private boolean checkSecretFree() {
        String secretFree = shellRW.getString("userInfo", "currentFreeSetting", "5000");
        if (userUtils.isLoggedIn() && userUtils.loadUser() != null) {
            if ("1".equals(userUtils.loadUser().getHasPayPwd())) {
                isNeedPassword = false;
            }
            if (betBeiShu >= Integer.valueOf(secretFree)) {
                if (!"1".equals(userUtils.loadUser().getHasPayPwd())) {
                    betListrner.onBetWithoutPassword();
                    return true;
                } else {
                    betListrner.onBetWithPassword(betBeiShu + "");
                    return true;
                }
            }
        } else {
            if (mContext instanceof InstantGuessCadeBaseActivity) {
                ((InstantGuessCadeBaseActivity) mContext).openLoginActivity();
            } else if (mContext instanceof InstantGuessDetailActivity) {
                ((InstantGuessDetailActivity) mContext).goToLogin();
            }
            return true;
        }
        return false;
    }

    /**
     * The bet listener must be set before this runs. The amount text is sent with "倍" removed,
     * along with the current payout text, selection code, accept checkbox state and the password,
     * empty when called from onTrigger.
     */
    public void confirmToBet(String nPassword) {
        betListrner.setNeedPassword(isNeedPassword);
        instantGuessPopWindowListrner.onBetRequested(oddsBean, betOdds, betAmountEdit.getText().toString().replace("倍", ""),
                canGetMoney.getText().toString(), playState, acceptBtn.isChecked(), nPassword);
    }

    /**
     * Needs a bean with a match number from one of the data setters. The guess type picks which
     * care list the match is added to through the shared preference store.
     */
    public void autoAddSingleMatchToCare() {
        try {
            if (instantGuessBean == null || TextUtils.isEmpty(instantGuessBean.getMatchNum()))
                return;
            String careType = "football".equals(guessType) ? "zqCareEvents" : "lqCareEvents";
            CareEventManager.addCareMatch(shellRW, instantGuessBean.getMatchNum(), careType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggling through setChecked also fires the checkbox listener, so the accept row behaves the
     * same as tapping the box.
     */
    private void setAcceptState() {
        if (acceptBtn.isChecked()) {
            acceptBtn.setChecked(false);
        } else {
            acceptBtn.setChecked(true);
        }
    }

    /**
     * Returns true, after showing a toast, when the amount is empty after removing the coin unit
     * or the multiple is below 20; false means the amount may be submitted.
     */
    private boolean checkBetAmount() {
        if (TextUtils.isEmpty(betAmountEdit.getText().toString().replace("金币", ""))) {
            ToastUtils.show(mContext, "请输入竞猜金额", 0);
            return true;
        } else if (betBeiShu < 20) {
            ToastUtils.show(mContext, "最低竞猜20倍", 0);
            return true;
        }

        return false;
    }

    /**
     * Quick-amount buttons are handled by a separate listener built with this view.
     */
    private void setQuickBet() {
        customQuickSelectBtnView.setOnBtnClickLitener(new SingleQuickSelectListener(this));
    }

    final void setQuickDefault() {
        customQuickSelectBtnView.setQuickDefault();
    }

    public String getGuessType() {
        return guessType;
    }

    /**
     * Also recomputes the panel height, so it should be called before the data setters, which read
     * guessType for the names and score.
     */
    public void setGuessType(String guessType) {
        this.guessType = guessType;
        initBetLayout();
    }

    public void setLotteryManager(LotteryManager lotteryManager) {
        this.lotteryManager = lotteryManager;
    }

    public void setInstantGuessPopWindowListrner(InstantGuessPopWindow.InstantGuessPopWindowListener instantGuessPopWindowListrner) {
        this.instantGuessPopWindowListrner = instantGuessPopWindowListrner;
    }

    public void setShellRW(storage.PreferenceStore shellRW) {
        this.shellRW = shellRW;
    }

    /**
     * Shows the logged-in user's gold as the balance, or "--" when logged out or when loading the
     * user throws.
     */
    public void setUserUtils(UserManager userUtils) {
        this.userUtils = userUtils;
        try {
            if (userUtils.isLoggedIn()) {
                balanceView.setText(userUtils.loadUser().getGold());
            } else {
                balanceView.setText("--");
            }
        } catch (Exception e) {
            e.printStackTrace();
            balanceView.setText("--");
        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void addBetListrner(BetListener betListrner) {
        this.betListrner = betListrner;
    }
}
