/*
 * Title bar for a lottery play screen, with a back button, a tappable title that opens the
 * play-method popup, a help dropdown, a filter icon and an optional award banner. init inflates
 * the layout, shows the first play name as the title and routes every tap to onClick, which either
 * hands it to the registered CommonTopViewClickListener or opens one of two shared popup
 * instances. The setters only store flags and collaborators that those popups read when they are
 * opened, so they must be called before the user taps for the values to take effect. onDismiss,
 * the popup's close callback, resets the arrow and title background that a title tap changed.
 */
package com.ralnerix.instantguess.component.goldlottery.lq;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.DensityUtil;
import util.BetUtils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.SlidingView;
import com.ralnerix.instantguess.component.LotteryMenuPopup;
import com.ralnerix.instantguess.component.PlayMethodPopup;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.manager.GoldLotteryManager;
import com.ralnerix.instantguess.manager.LotteryManager;
import com.ralnerix.instantguess.model.goldlottery.JcAddAwardBean;
import com.squareup.picasso.Picasso;

/**
 * LqLotteryTopLayout
 * 描述: LQ 彩种顶部标题栏
 *
 */
public class LqLotteryTopLayout extends LinearLayout implements android.view.View.OnClickListener, PlayMethodPopup.DismissListener {
    public int playMethodTag = 1;
    CommonTopViewClickListener commonTopViewClickListener;
    TextView topTitleText;
    private Context context;
    private Button backFinishBtn;
    private PlayMethodPopup changeWindow;
    private View parentLayout;
    private ImageView imageArrowUp;
    private ImageView addAwardImageView;
    private RelativeLayout topTitleLayout, addAwardImageViewExtendedClick;
    private TextView textView2016;
    private RelativeLayout helpBtnExtendedClick;
    private RelativeLayout jcEventFilterIconExtendedClick;
    private String[] playMessage;
    /**
     * When true, the next play-method menu open resets the shared popup to its defaults; it is
     * cleared on that open and can be set again through setFirst.
     */
    private boolean isFirst = true;
    String[] heMaiSearch = {"3001", "3002", "3003", "3004"};
    String lotNo = "";
    /**
     * Only passed on to the help dropdown, as its preselect mode.
     */
    private boolean isPreSelected = false;
    private JcAddAwardBean jcAddAwardBean;
    private GoldLotteryManager goldLotteryManager;
    private SlidingView slidingView;

    /**
     * A one-shot flag: the next menu open preselects entry 9, then clears it, so later opens keep
     * the popup's own selection.
     */
    private boolean isDanGuan = false;

    private String jiXuanFlag = "";

    private String shoeMissFlag = "";

    /**
     * Passed to both popups, as the bonus mode of the play menu and the gold-lottery setting of
     * the help dropdown.
     */
    private boolean isGoldLottery = true;

    private LotteryManager lotteryManager;

    private boolean isLotteryMoneyBuy = false;

    public LqLotteryTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Shows the award banner only for a bean with a non-empty URL; Picasso shows a transparent
     * image while loading or on error, and any exception hides the banner again. The bean is also
     * kept for the banner's click target.
     */
    public void setJcAddAwardBean(JcAddAwardBean jcAddAwardBean) {
        this.jcAddAwardBean = jcAddAwardBean;
        try {
            if (jcAddAwardBean != null && !TextUtils.isEmpty(jcAddAwardBean.getUrl())) {
                addAwardImageViewExtendedClick.setVisibility(View.VISIBLE);
                setLayoutParamsForTitle();
                Picasso.with(context).load(jcAddAwardBean.getUrl()).placeholder(R.color.transparent).error(R.color.transparent)
                        .into(addAwardImageView);
            } else {
                addAwardImageViewExtendedClick.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            addAwardImageViewExtendedClick.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Applies a 20dp left and 2dp bottom margin to the title when AppConfig.cachedCount is 480 or
     * less; it runs only when the banner becomes visible.
     */
    private void setLayoutParamsForTitle() {
        try {
            if (AppConfig.cachedCount <= 480) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) topTitleLayout.getLayoutParams();
                lp.setMargins(DensityUtil.dpToPx(20f, context), 0, 0, DensityUtil.dpToPx(2f, context));
                topTitleLayout.setLayoutParams(lp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setGoldLotteryManager(GoldLotteryManager goldLotteryManager) {
        this.goldLotteryManager = goldLotteryManager;
    }

    public void setGoldLottery(boolean isGoldLottery_, int rechargeType) {
        this.isGoldLottery = isGoldLottery_;
    }

    public void setLotteryManager(LotteryManager lotteryManager_) {
        this.lotteryManager = lotteryManager_;
    }

    /**
     * Used only to read the current page index when the play menu opens; without it the menu opens
     * at index 0.
     */
    public void setSlidingView(SlidingView slidingView) {
        this.slidingView = slidingView;
    }

    public void setShoeMissFlag(String shoeMissFlag) {
        this.shoeMissFlag = shoeMissFlag;
    }

    public String getJiXuanFlag() {
        return jiXuanFlag;
    }

    public void setJiXuanFlag(String jiXuanFlag) {
        this.jiXuanFlag = jiXuanFlag;
    }

    private void init() {
        // The title shows the first entry of this resource array; a later setPlayMessage replaces
        // the array but does not change the text already shown.
        playMessage = getResources().getStringArray(R.array.zq_touzhu_wanfa);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.common_lottery_title_layout, this);
        backFinishBtn = (Button) findViewById(R.id.backFinishBtn);
        topTitleLayout = findViewById(R.id.topTitleLayout);
        topTitleText = (TextView) findViewById(R.id.topTitleText);
        imageArrowUp = (ImageView) findViewById(R.id.imageArrowUp);
        addAwardImageView = (ImageView) findViewById(R.id.addAwardImageView);
        textView2016 = (TextView) findViewById(R.id.textView2016);

        helpBtnExtendedClick = findViewById(R.id.helpBtnExtendedClick);
        jcEventFilterIconExtendedClick = findViewById(R.id.jcEventFilterIconExtendedClick);
        addAwardImageViewExtendedClick = findViewById(R.id.addAwardImageViewExtendedClick);

        // The filter icon is visible by default; setEventFilterIconState and EuroCupGuanYaJun can
        // hide it.
        jcEventFilterIconExtendedClick.setVisibility(View.VISIBLE);

        topTitleText.setText(playMessage[0]);
        backFinishBtn.setOnClickListener(this);
        topTitleLayout.setOnClickListener(this);
        helpBtnExtendedClick.setOnClickListener(this);
        jcEventFilterIconExtendedClick.setOnClickListener(this);
        addAwardImageViewExtendedClick.setOnClickListener(this);
    }

    public void addCommonTopViewClickListener(CommonTopViewClickListener commonTopViewClickListener) {
        this.commonTopViewClickListener = commonTopViewClickListener;
    }

    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    public void setDanGuan(Boolean isspecial) {
        isDanGuan = isspecial;
    }

    /**
     * Fixed-title mode: hides the menu arrow and the filter icon and sets a literal title.
     */
    public void EuroCupGuanYaJun() {
        imageArrowUp.setVisibility(View.GONE);
        topTitleText.setText("2016欧洲杯");
        jcEventFilterIconExtendedClick.setVisibility(View.GONE);
    }

    public void setPlayMessage(String[] playMessage) {
        this.playMessage = playMessage;
    }

    /**
     * 显示玩法选择菜单
     */
    private void showPlayMethodMenuDialog() {
        // PlayMethodPopup is shared through getInstance, so this call re-applies the listener,
        // mode and selection each time rather than relying on earlier state.
        changeWindow = PlayMethodPopup.getInstance();
        if (isFirst) {
            isFirst = false;
            changeWindow.resetDefaults();
        }
        changeWindow.setDismissListener(this);

        changeWindow.setBonusMode(isGoldLottery);

        int menuIndex = 0;

        if (slidingView != null) {
            menuIndex = slidingView.getCurrentIndex();
        }

        // Clearing the flag before showing makes the forced selection apply to one open only.
        if (isDanGuan) {
            isDanGuan = false;
            changeWindow.setFirstSelection(9);
        }

        changeWindow.show(context, topTitleText, parentLayout, menuIndex);
        // After show, the title is copied from the popup, and the callback is given the same
        // menuIndex the popup was opened with.
        topTitleText.setText(changeWindow.getTitle());
        changeWindow.setCallback(new MatchScoreAdapter(LqLotteryTopLayout.this, menuIndex));
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        topTitleText.setText(title);
    }

    public void setParentLayout(View parentLayout) {
        this.parentLayout = parentLayout;
    }

    /**
     * @return 获取标题
     */
    public String getTitle() {
        return topTitleText.getText().toString();
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.backFinishBtn:
                    if (commonTopViewClickListener != null) {
                        commonTopViewClickListener.onBackClick();
                    }
                    break;
                case R.id.topTitleLayout:
                    // The arrow flips up here and back down in onDismiss when the popup closes.
                    imageArrowUp.setBackgroundResource(R.drawable.comm_arrow_up);
                    showPlayMethodMenuDialog();
                    break;
                case R.id.helpBtnExtendedClick:
                    showHelpDialog();
                    break;
                case R.id.jcEventFilterIconExtendedClick:
                    if (commonTopViewClickListener != null) {
                        commonTopViewClickListener.onFilterClick();
                    }
                    break;
                case R.id.addAwardImageViewExtendedClick:
                    // Without a bean the click target is an empty string.
                    String url = jcAddAwardBean != null ? jcAddAwardBean.getHref() : "";
                    BetUtils.openActivityPage(context, url);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The help dropdown is also a shared instance, so every field is set again on each open from
     * this bar's current flags; the game code is always blank.
     */
    private void showHelpDialog() {
        LotteryMenuPopup popup = LotteryMenuPopup.getInstance();
        popup.setLotNo(lotNo);
        popup.setGameCode("");
        popup.setShakeKey(jiXuanFlag);
        popup.setMissKey(shoeMissFlag);
        popup.setGoldLottery(isGoldLottery);
        popup.setLotteryMoneyBuy(isLotteryMoneyBuy);
        popup.setPreSelectMode(isPreSelected);
        popup.showDropDown(context, helpBtnExtendedClick, lotNo, lotteryManager);
    }

    @Override
    public void onDismiss() {
        imageArrowUp.setBackgroundResource(R.drawable.comm_arrow_down);
        topTitleLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    public void setFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it directly
     * to the filter icon.
     */
    public void setEventFilterIconState(int state) {
        jcEventFilterIconExtendedClick.setVisibility(state);

    }

    public void setIsLotteryMoneyBuy(boolean isLotteryMoneyBuy) {
        this.isLotteryMoneyBuy = isLotteryMoneyBuy;
    }

    public boolean isPreSelected() {
        return isPreSelected;
    }

    public void setPreSelected(boolean isPreSelected) {
        this.isPreSelected = isPreSelected;
    }

    /**
     * Callbacks for the host screen; onClick calls onBackClick and onFilterClick only after a
     * listener has been registered through addCommonTopViewClickListener, and a tap with none
     * registered does nothing.
     */
    public interface CommonTopViewClickListener {
        public void onBackClick();

        public void onPlayMethodSelected(int btnTag,
                                         int lastSelectBtnTag, String playShowName,
                                         String playServerName);

        public void onFilterClick();
    }

}
