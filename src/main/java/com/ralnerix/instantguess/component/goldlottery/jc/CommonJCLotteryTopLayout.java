/*
 * Builds a lottery title bar by inflating the title layout into itself, then routes taps on the
 * back, title, help, filter and award areas through one onClick. Back and filter taps go to the
 * host's CommonTopViewClickListener. Title and help taps open popups configured from state the
 * host sets beforehand through setters, such as gold mode, lotNo and the menu flags. Each of the
 * five taps also logs a statistics event whose key depends on isGoldLottery. The title arrow
 * points up while the play method popup is open, and onDismiss turns it back down.
 */
package com.ralnerix.instantguess.component.goldlottery.jc;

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

import util.DataStatisticAgent;
import util.DensityUtil;
import util.BetUtils;
import util.LotteryTypeUtils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.LotteryMenuPopup;
import com.ralnerix.instantguess.component.PlayMethodPopup;
import com.ralnerix.instantguess.component.SlidingView;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.manager.GoldLotteryManager;
import com.ralnerix.instantguess.manager.LotteryManager;
import com.ralnerix.instantguess.model.goldlottery.JcAddAwardBean;
import com.squareup.picasso.Picasso;

/**
 * 竞彩足球顶部标题栏：返回、玩法选择、助手、筛选和加奖图标
 */
public class CommonJCLotteryTopLayout extends LinearLayout implements View.OnClickListener, PlayMethodPopup.DismissListener {
    /**
     * 玩法选择窗口
     */
    private PlayMethodPopup changeWindow;

    private Context context;

    /**
     * Optional host callback set by addCommonTopViewClickListener; onClick null-checks it before
     * each call, so taps still work without one.
     */
    CommonTopViewClickListener commonTopViewClickListener;

    public interface CommonTopViewClickListener {
        void onBackFinishClick();

        /**
         * 切換規則的回調
         */
        void onSelectionChanged(int before, int position, String title, String typeValue);

        void onFilterClick();
    }

    private GoldLotteryManager goldLotteryManager;
    private LotteryManager lotteryManager;
    public int playMethodTag = 1;

    /**
     * Handed to PlayMethodPopup.show together with the title text view; it stays null until
     * setParentLayout is called.
     */
    private View parentLayout;

    public void setParentLayout(View parentLayout) {
        this.parentLayout = parentLayout;
    }

    /**
     * Only the XML constructor exists, so this view is created from a layout; init runs at once,
     * so every child view exists before any setter is called.
     */
    public CommonJCLotteryTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Call after construction, since it uses the child views found in init. A null bean, an empty
     * URL or any thrown exception leaves the award click area hidden; otherwise the icon is shown,
     * the title margin is adjusted and the image is loaded with a transparent placeholder and
     * error image.
     */
    public void setJcAddAwardBean(JcAddAwardBean jcAddAwardBean) {
        this.jcAddAwardBean = jcAddAwardBean;
        
        //加奖图标
        try {
            if (jcAddAwardBean != null && !TextUtils.isEmpty(jcAddAwardBean.getUrl())) {
                addAwardImageViewExtendedClick.setVisibility(View.VISIBLE);
                setLayoutParamsForTitle();
                Picasso.with(context).load(jcAddAwardBean.getUrl()).placeholder(R.color.transparent).error(R.color.transparent).into(addAwardImageView);
            } else {
                addAwardImageViewExtendedClick.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            //加奖图标默认不显示
            addAwardImageViewExtendedClick.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Passing true again makes the next play method popup call resetDefaults once more.
     */
    public void setFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public void setGoldLotteryManager(GoldLotteryManager goldLotteryManager) {
        this.goldLotteryManager = goldLotteryManager;
    }

    /**
     * The flag picks the statistics event keys, the play method popup's bonus mode and the help
     * menu's gold mode.
     */
    public void setGoldLottery(boolean isGoldLottery, int pageSelectedValue) {
        this.isGoldLottery = isGoldLottery;
    }

    public void setLotteryManager(LotteryManager lotteryManager) {
        this.lotteryManager = lotteryManager;
    }

    /**
     * The sliding view's current position becomes the starting position when the play method popup
     * opens; without a sliding view, position 0 is used.
     */
    public void setSlidingView(SlidingView mSlidingView2) {
        this.slidingView = mSlidingView2;
    }


    private SlidingView slidingView;

    private String[] playMessage;

    private RelativeLayout topTitleLayout;
    private ImageView imageArrowUp;

    //竞彩加奖信息(加奖链接地址,图标地址)
    private JcAddAwardBean jcAddAwardBean;

    //加奖图标ImageView
    private ImageView addAwardImageView;

    private Button backFinishBtn;
    private RelativeLayout helpBtnExtendedClick;
    private RelativeLayout jcEventFilterIconExtendedClick;

    //加奖图标点击区域
    private RelativeLayout addAwardImageViewExtendedClick;
    
    TextView topTitleText;

    private void init() {
        // The first entry of this array becomes the initial title below.
        playMessage = getResources().getStringArray(R.array.zq_touzhu_wanfa);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as the root attaches the layout's children directly under this
        // LinearLayout, which is why the findViewById calls below work on this view.
        inflater.inflate(R.layout.common_lottery_title_layout, this);
        backFinishBtn = (Button) findViewById(R.id.backFinishBtn);
        topTitleLayout = (RelativeLayout) findViewById(R.id.topTitleLayout);
        topTitleText = (TextView) findViewById(R.id.topTitleText);
        imageArrowUp = (ImageView) findViewById(R.id.imageArrowUp);
        addAwardImageView = (ImageView) findViewById(R.id.addAwardImageView);
        helpBtnExtendedClick = (RelativeLayout) findViewById(R.id.helpBtnExtendedClick);
        jcEventFilterIconExtendedClick = (RelativeLayout) findViewById(R.id.jcEventFilterIconExtendedClick);
        addAwardImageViewExtendedClick = (RelativeLayout) findViewById(R.id.addAwardImageViewExtendedClick);
        //一定要显示筛选button
        jcEventFilterIconExtendedClick.setVisibility(View.VISIBLE);

        // playMessage must hold at least one entry, or construction throws here.
        topTitleText.setText(playMessage[0]);

        // All five click areas share this listener, and onClick dispatches on the view id.
        backFinishBtn.setOnClickListener(this);
        topTitleLayout.setOnClickListener(this);
        helpBtnExtendedClick.setOnClickListener(this);
        jcEventFilterIconExtendedClick.setOnClickListener(this);
        addAwardImageViewExtendedClick.setOnClickListener(this);
    }

    /**
     * 显示加奖图标时调整标题栏的边距
     */
    private void setLayoutParamsForTitle() {
        // Failures, such as the title's layout params not being RelativeLayout.LayoutParams, are
        // printed and leave the margins unchanged.
        try {
            //小屏机型做相应适配
            if (AppConfig.cachedCount <= 480) {
                RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) topTitleLayout.getLayoutParams();
                // Sets a 30dp left margin and a 2dp bottom margin, zeroing the top and right
                // margins, with each value converted to pixels for the device density.
                titleLayoutParams.setMargins(DensityUtil.dpToPx(30.0f, context), 0, 0, DensityUtil.dpToPx(2.0f, context));
                topTitleLayout.setLayoutParams(titleLayoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addCommonTopViewClickListener(CommonTopViewClickListener listener) {
        commonTopViewClickListener = listener;
    }

    /**
     * Empty until setLotNo is called; in that case showHelpDialog gives the menu popup the jczq
     * code instead.
     */
    String lotNo = "";

    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    /**
     * 是否顯示單關模式
     */
    private boolean isDanGuan = false;

    public void setDanGuan(Boolean isDG) {
        isDanGuan = isDG;
    }

    /**
     * Starts true, so the first popup opening resets the popup's defaults;
     * showPlayMethodMenuDialog then clears it.
     */
    private boolean isFirst = true;


    String[] heMaiSearch = {"jzspf", "3007", "3009", "3008"};

    public void setPlayMessage(String[] playMessages) {
        playMessage = playMessages;
    }

    private void showPlayMethodMenuDialog() {
        // The popup comes from getInstance, so its modes are applied again on every opening before
        // show.
        changeWindow = PlayMethodPopup.getInstance();
        changeWindow.setBonusMode(isGoldLottery);
        changeWindow.setSingleMode(lotteryMoneyBuy);
        if (isFirst) {
            isFirst = false;
            changeWindow.resetDefaults();
        }

        changeWindow.setDismissListener(this);
        int selectPosition = 0;
        if (slidingView != null) {
            selectPosition = slidingView.getCurrentPosition();
        }

        //单关标记只使用一次
        if (isDanGuan) {
            // Cleared before use, so setFirstSelection(9) applies to this opening only;
            // showHelpDialog, which reads the same flag, receives false afterwards.
            isDanGuan = false;
            changeWindow.setFirstSelection(9);
        }
        // The title is refreshed from the popup right after show, and the callback, given this
        // layout and the starting position, is attached after that.
        changeWindow.show(context, topTitleText, parentLayout, selectPosition);
        topTitleText.setText(changeWindow.getTitle());
        changeWindow.setCallback(new PlayMethodCallback(this, selectPosition));
    }

    /**
     * Defaults to true, so the jbpj event keys and bonus mode apply until setGoldLottery changes
     * it.
     */
    private boolean isGoldLottery = true;
    /**
     * Drives the play method popup's single mode and is also forwarded to the help popup.
     */
    private boolean lotteryMoneyBuy = false;
    public void setTitle(String jZ_Title) {
        topTitleText.setText(jZ_Title);
    }

    public String getTitle() {
        return topTitleText.getText().toString();
    }

    @Override
    public void onClick(View v) {
        // Exceptions from listeners, popups or statistics calls are printed and swallowed, so a
        // failing tap does not propagate out of the click handler.
        try {
            switch (v.getId()) {
                case R.id.backFinishBtn:
                    if (commonTopViewClickListener != null) {
                        commonTopViewClickListener.onBackFinishClick();
                    }
                    // Each case logs one event, and isGoldLottery selects the jbpj-prefixed key
                    // over the plain one.
                    if (isGoldLottery) {
                        DataStatisticAgent.onEvent(context, "jbpjczq_fh");
                    } else {
                        DataStatisticAgent.onEvent(context, "jczq_fh");
                    }
                    break;
                case R.id.topTitleLayout:
                    // The arrow flips up here and back down in onDismiss when the popup closes.
                    imageArrowUp.setBackgroundResource(R.drawable.comm_arrow_up);
                    showPlayMethodMenuDialog();
                    if (isGoldLottery) {
                        DataStatisticAgent.onEvent(context, "jbpjczq_wfxz");
                    } else {
                        DataStatisticAgent.onEvent(context, "jczq_wfxz");
                    }
                    break;
                case R.id.helpBtnExtendedClick:
                    showHelpDialog();
                    if (isGoldLottery) {
                        DataStatisticAgent.onEvent(context, "jbpjczq_zs");
                    } else {
                        DataStatisticAgent.onEvent(context, "jczq_zs");
                    }
                    break;
                case R.id.jcEventFilterIconExtendedClick:
                    if (commonTopViewClickListener != null) {
                        commonTopViewClickListener.onFilterClick();
                    }
                    if (isGoldLottery) {
                        DataStatisticAgent.onEvent(context, "jbpjczq_sx");
                    } else {
                        DataStatisticAgent.onEvent(context, "jczq_sx");
                    }
                    break;
                // With no award bean set, an empty address is passed to BetUtils.openActivityPage.
                case R.id.addAwardImageViewExtendedClick:
                    //跳转加奖连接地址
                    BetUtils.openActivityPage(context, jcAddAwardBean != null ? jcAddAwardBean.getHref() : "");
                    if (isGoldLottery) {
                        DataStatisticAgent.onEvent(context, "jbpjczq_jjtb");
                    } else {
                        DataStatisticAgent.onEvent(context, "jczq_jjtb");
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //助手菜单标志
    private String jiXuanFlag = "";
    private String shoeMissFlag = "";

    private void showHelpDialog() {
        LotteryMenuPopup lotteryMenuPopup = LotteryMenuPopup.getInstance();
        // The popup gets jczq when lotNo is empty, but showDropDown still receives the raw lotNo.
        if (LotteryTypeUtils.isEmpty(lotNo)) {
            lotteryMenuPopup.setLotNo("jczq");
        } else {
            lotteryMenuPopup.setLotNo(lotNo);
        }
        lotteryMenuPopup.setGameCode("");
        lotteryMenuPopup.setDanGuan(isDanGuan);
        lotteryMenuPopup.setShakeKey(jiXuanFlag);
        lotteryMenuPopup.setMissKey(shoeMissFlag);
        lotteryMenuPopup.setGoldLottery(isGoldLottery);
        lotteryMenuPopup.setLotteryMoneyBuy(lotteryMoneyBuy);
        lotteryMenuPopup.setPreSelectMode(isPreSelected);
        lotteryMenuPopup.showDropDown(context, helpBtnExtendedClick, lotNo, lotteryManager);
    }

    /**
     * Read by showHelpDialog as the help popup's miss key; it stays empty until set.
     */
    public void setShoeMissFlag(String shoeMissFlag) {
        this.shoeMissFlag = shoeMissFlag;
    }

    /**
     * Read by showHelpDialog as the help popup's shake key; it stays empty until set.
     */
    public void setJiXuanFlag(String jiXuanFlag) {
        this.jiXuanFlag = jiXuanFlag;
    }

    public String getJiXuanFlag() {
        return jiXuanFlag;
    }

    public void setLotteryMoneyBuy(boolean lotteryMoneyBuy) {
        this.lotteryMoneyBuy = lotteryMoneyBuy;
    }

    @Override
    public void onDismiss() {
        // PlayMethodPopup calls this when it closes; it points the arrow back down and makes the
        // title background transparent again.
        imageArrowUp.setBackgroundResource(R.drawable.comm_arrow_down);
        //恢复标题栏背景颜色
        topTitleLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE; init makes the filter
     * visible by default.
     */
    public void setEventFilterIconState(int visibility) {
        jcEventFilterIconExtendedClick.setVisibility(visibility);
    }

    public View getHelpBtn() {
        return helpBtnExtendedClick;
    }

    /**
     * Forwarded to the help popup as its preselect mode.
     */
    private boolean isPreSelected = false;

    public boolean isPreSelected() {
        return isPreSelected;
    }

    public void setPreSelected(boolean preSelected) {
        isPreSelected = preSelected;
    }
}
