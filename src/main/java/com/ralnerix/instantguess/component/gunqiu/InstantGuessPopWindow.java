/*
 * Hosts a betting popup that overlays the parent screen and switches among four child panels: a
 * single bet panel, a cascade bet panel, a bet result panel and a password panel. The owner
 * injects collaborators through the setters, then calls a createWindow overload, which wires the
 * chosen bet panel and the two hidden panels to listener adapters that hold this window. Bet
 * outcomes come back through betSuccess and betFail, which either record the order id or swap the
 * bet panel for the password panel. Tapping the background, or calling dissmiss, first steps back
 * out of a showing cascade panel and otherwise resets every panel and hides the window.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.countdown.CountdownPresenter;
import storage.PreferenceStore;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.manager.LotteryManager;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessDetailBean;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;

public class InstantGuessPopWindow extends RelativeLayout
        implements View.OnClickListener {
    private Context mContext;
    @BindView(R.id.parentWindowLayout)
    RelativeLayout parentWindowLayout;
    @BindView(R.id.instantGuessBetView)
    InstantGuessSingleBetView instantGuessSingleBetView;
    @BindView(R.id.instantGuessBetStateView)
    InstantGuessBetStateView instantGuessBetStateView;
    @BindView(R.id.instantGuessSecretFreeView)
    InstantGuessSecretFreeView instantGuessSecretFreeView;
    @BindView(R.id.instantGuessCasCadeBetView)
    InstantGuessCasCadeBetView instantGuessCasCadeBetView;
    @BindView(R.id.betMainLayout)
    RelativeLayout betMainLayout;
    /**
     * Read only by betSuccess to pick which bet panel runs its auto-add step. It defaults to the
     * single panel and changes only through setDanCadeType, not through the createWindow argument
     * of the same name.
     */
    boolean danCadeType = true;
    private View parentLayout;
    private String guessType;
    private String lotNo;
    private CountdownPresenter commonService;
    /**
     * Set by betSuccess and cleared to an empty string at the start of every dissmiss call, so it
     * holds the last order only while the window stays open.
     */
    String orderId;
    private UserManager userUtils;
    private LotteryManager lotteryManager;
    PreferenceStore shellRW;
    String betAmount;

    /**
     * Inflation and binding happen in the constructor, so every bound panel exists before any
     * setter that forwards to the panels, such as setUserUtils, can run.
     */
    public InstantGuessPopWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the layout's root a child, so the ids bound next are found
        // beneath it.
        inflater.inflate(R.layout.instant_guess_bet_dialog_layout, this);
        ButterKnife.bind(this);
    }

    /**
     * Shows the window at once and always sets up the single bet panel; the guessType stored here
     * is the one the panels receive.
     */
    public void createWindow(View parentLayout, Context context, String guessType) {
        this.parentLayout = parentLayout;
        this.mContext = context;
        this.guessType = guessType;
        setVisibility(VISIBLE);
        initView(true);
    }

    /**
     * Sets up the single panel when danCadeType is true and the cascade panel otherwise, but does
     * not change this window's visibility, so the caller has to show it.
     */
    public void createWindow(View parentLayout, Context context, boolean danCadeType, String guessType) {
        this.parentLayout = parentLayout;
        this.mContext = context;
        this.guessType = guessType;
        initView(danCadeType);
    }

    /**
     * The guessType is also recorded as lotNo; any exception from the panel is printed and
     * swallowed, so the caller never sees a failure.
     */
    public void setAgainstTopData(InstantGuessBean instantGuessBean, String guessType, String layoutType) {
        try {
            lotNo = guessType;
            instantGuessSingleBetView.setAgainstTopData(instantGuessBean, guessType, layoutType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as setAgainstTopData, but with the detail data, the latest odds and the
     * selected odds type.
     */
    public void setDetailTopData(InstantGuessBean instantGuessBean, InstantGuessDetailBean instantGuessDetailBean, String guessType, OddsBean lastedOdds, String selectOddsType) {
        try {
            lotNo = guessType;
            instantGuessSingleBetView.setDetailTopData(instantGuessBean, instantGuessDetailBean, guessType, lastedOdds, selectOddsType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both background layouts get this listener so that a tap outside the panels dismisses the
     * window. The result and password panels always start hidden. userUtils, shellRW,
     * lotteryManager and commonService are copied into the panels here, so their setters must run
     * before createWindow.
     */
    private void initView(boolean danCadeType) {
        betMainLayout.setOnClickListener(this);
        parentWindowLayout.setOnClickListener(this);
        if (danCadeType) {
            initSingeCadeView();
        } else {
            initCasCadeView();
        }
        initBetStateView();
        initSecretFreeView();
    }

    private void initSingeCadeView() {
        instantGuessSingleBetView.setVisibility(View.VISIBLE);
        // Setting a click listener makes the panel clickable, so taps inside it are consumed and
        // do not reach the background layouts. onClick has no case for its id, and the same holds
        // for the other panels.
        instantGuessSingleBetView.setOnClickListener(this);
        instantGuessSingleBetView.setUserUtils(userUtils);
        instantGuessSingleBetView.setShellRW(shellRW);
        instantGuessSingleBetView.setGuessType(guessType);
        instantGuessSingleBetView.setLotteryManager(lotteryManager);
        instantGuessSingleBetView.addBetListrner(new SingleBetPopupListener(this));
    }

    private void initCasCadeView() {
        instantGuessCasCadeBetView.setVisibility(View.VISIBLE);
        instantGuessCasCadeBetView.setOnClickListener(this);
        instantGuessCasCadeBetView.setGuessType(guessType);
        instantGuessCasCadeBetView.setListData();
        instantGuessCasCadeBetView.setUserUtils(userUtils);
        instantGuessCasCadeBetView.setShellRW(shellRW);
        instantGuessCasCadeBetView.addBetListrner(new CasCadeBetPopupListener(this));
    }

    private void initBetStateView() {
        instantGuessBetStateView.setVisibility(View.GONE);
        instantGuessBetStateView.setOnClickListener(this);
        instantGuessBetStateView.setCommonService(commonService);
        instantGuessBetStateView.addBetListrner(new BetStateListener(this));
    }

    private void initSecretFreeView() {
        instantGuessSecretFreeView.setVisibility(View.GONE);
        instantGuessSecretFreeView.setOnClickListener(this);
        instantGuessSecretFreeView.addSecretFreeListrner(new SecretFreeListener(this));
    }

    /**
     * Replaces whichever bet panel is visible with the password panel in its bind layout, checking
     * the single panel first. The result panel is hidden as well.
     */
    final void bindPassword() {
        if (instantGuessSingleBetView.getVisibility() == View.VISIBLE) {
            instantGuessSingleBetView.setVisibility(View.GONE);
        } else if (instantGuessCasCadeBetView.getVisibility() == View.VISIBLE) {
            instantGuessCasCadeBetView.setVisibility(View.GONE);
        }
        instantGuessBetStateView.setVisibility(View.GONE);
        instantGuessSecretFreeView.setVisibility(View.VISIBLE);
        instantGuessSecretFreeView.setBindSecretFreeLayour();
    }

    /**
     * Like bindPassword, but opens the check layout with betAmount as its message, and leaves the
     * result panel's visibility as it is.
     */
    final void checkSecretFree(String betAmount) {
        if (instantGuessSingleBetView.getVisibility() == View.VISIBLE) {
            instantGuessSingleBetView.setVisibility(View.GONE);
        } else if (instantGuessCasCadeBetView.getVisibility() == View.VISIBLE) {
            instantGuessCasCadeBetView.setVisibility(View.GONE);
        }
        instantGuessSecretFreeView.setVisibility(View.VISIBLE);
        instantGuessSecretFreeView.setCheckSecretFreeLayout(userUtils, betAmount);
    }

    /**
     * Only the single bet panel receives the countdown, even while the cascade panel is showing.
     */
    public void setCountTimeShow(long time) {
        instantGuessSingleBetView.setCountTimeShow(time);
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.betMainLayout:
                case R.id.parentWindowLayout:
                    // onDismissed fires even when dissmiss only closed the cascade panel and the
                    // window itself is still visible.
                    dissmiss();
                    if (instantGuessPopWindowListrner != null) {
                        instantGuessPopWindowListrner.onDismissed();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works in two levels. While the cascade panel reports showing, only that panel is dismissed
     * and the window stays up. Otherwise a visible window resets all four panels and hides, and a
     * hidden window is left alone apart from the cleared order id.
     */
    public void dissmiss() {
        try {
            orderId = "";
            if (instantGuessCasCadeBetView.isShowing()) {
                instantGuessCasCadeBetView.dissmiss();
            } else {
                if (getVisibility() == View.VISIBLE) {
                    instantGuessSingleBetView.setDefault();
                    instantGuessCasCadeBetView.setDefault();
                    // Resetting the password panel also calls its listener's onCancel.
                    instantGuessSecretFreeView.setDefault();
                    instantGuessBetStateView.setDefault();
                    setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The result panel is told first. Then only the bet panel picked by the danCadeType field runs
     * its auto-add step.
     */
    public void betSuccess(String orderId, String ysje, String lotNo) {
        this.orderId = orderId;
        instantGuessBetStateView.successBet(orderId, ysje, lotNo);
        if (danCadeType) {
            instantGuessSingleBetView.autoAddSingleMatchToCare();
        } else {
            instantGuessCasCadeBetView.autoAddMatchToCare();
        }
    }

    /**
     * For either code the password panel replaces the bet panel before failBet runs, and any other
     * code only reaches failBet. For example, code "3007" calls checkSecretFree with the betAmount
     * field and then failBet(msg).
     */
    public void betFail(String msg, String code) {
        // "3006": password not yet set up, "3007": password check required
        if ("3006".equals(code)) {
            bindPassword();
        } else if ("3007".equals(code)) {
            checkSecretFree(betAmount);
        }
        instantGuessBetStateView.failBet(msg);
    }

    /**
     * Null until addInstantGuessPopWindow is called, which is why onClick checks it before calling
     * onDismissed.
     */
    InstantGuessPopWindowListener instantGuessPopWindowListrner;

    /**
     * The same listener is forwarded to both bet panels, so replacing it here replaces it for them
     * too.
     */
    public void addInstantGuessPopWindow(InstantGuessPopWindowListener instantGuessSinglePopWindow) {
        this.instantGuessPopWindowListrner = instantGuessSinglePopWindow;
        instantGuessSingleBetView.setInstantGuessPopWindowListrner(this.instantGuessPopWindowListrner);
        instantGuessCasCadeBetView.setInstantGuessPopWindowListrner(this.instantGuessPopWindowListrner);
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * True while the cascade panel reports showing even if this window is hidden, which matches
     * the first branch of dissmiss.
     */
    public boolean isShowing() {
        return instantGuessCasCadeBetView.isShowing() || getVisibility() == View.VISIBLE;
    }

    /**
     * Copied into the result panel only when createWindow runs.
     */
    public void setCommonService(CountdownPresenter commonService) {
        this.commonService = commonService;
    }

    public void setLotteryManager(LotteryManager lotteryManager) {
        this.lotteryManager = lotteryManager;
    }

    /**
     * Takes effect only in betSuccess; createWindow does not read it.
     */
    public void setDanCadeType(boolean danCadeType) {
        this.danCadeType = danCadeType;
    }

    /**
     * Read only when createWindow sets up the panels, so it must be called first.
     */
    public void setShellRW(PreferenceStore shellRW) {
        this.shellRW = shellRW;
    }

    /**
     * Unlike the other setters, this one pushes the value into both bet panels at once;
     * createWindow later passes it to the chosen panel again.
     */
    public void setUserUtils(UserManager userUtils) {
        this.userUtils = userUtils;
        instantGuessSingleBetView.setUserUtils(userUtils);
        instantGuessCasCadeBetView.setUserUtils(userUtils);
    }

    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    /**
     * Implemented by the owner. This class itself calls only onDismissed and hands the listener on
     * to the bet panels.
     */
    public interface InstantGuessPopWindowListener {
        void onDismissed();

        void onClose();

        void onBetSubmitted(String orderId, String lotNo, String gameType, int stake, String oddType, String provider);

        void onBetRequested(OddsBean oddsBean, String playType, String oddType, String lotNo, String confirmType, boolean isSingleCade, String betInfo);
    }


    /**
     * Null before the first betSuccess, and an empty string after any dissmiss.
     */
    public String getOrderId() {
        return orderId;
    }
}
