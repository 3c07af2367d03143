/*
 * Shows a title bar that opens one of two popups when tapped, and only when the network is
 * available. In list mode it drops a list of selectorMessage entries under the bar; picking one
 * updates itemId and the title and reports onMessageSelected. In big mode, set with
 * setBigBgLayout, it centres a full-screen popup over parentView. That popup has one toggle button
 * per comma-separated name in leagues, laid out three per row, plus all / league / cancel tabs and
 * cancel / confirm buttons. Confirm rewrites eventFilterList in place from the selected buttons
 * and reports onConfirm. setLeagues, setEventFilterList and setBigBgLayout must therefore run
 * before the big popup is opened.
 */
package com.ralnerix.instantguess.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.adapter.SelectorButtonAdapter;

import util.BetUtils;
import util.DensityUtil;
import util.NetworkUtils;

import java.util.Arrays;
import java.util.List;

public class DateSelectorButton extends RelativeLayout implements View.OnClickListener {
    private ImageView topImageViewUp;
    TextView selectorTitleText;
    private RelativeLayout selectorLayout;
    private PopupWindow popupWindow;
    /** 手机屏幕的宽度 */
    private int mScreenWidth = 0;
    /*** 赛事选择按钮的宽度 */
    private int buttonWidth = 0;
    /** 赛事按钮插入时的宽度 */
    private int mViewWidth = 0;
    /** 赛事选择按钮的高度 **/
    private int mViewHight = 0;
    /** 赛事选择按钮的左边距 **/
    private int mMarginsLeft = 0;
    /** 赛事选择按钮的顶部边距 **/
    private int mMarginsTop = 0;
    /** 赛事选择按钮的底部边距 **/
    private int mMarginsBottom = 0;
    /** 赛事选择框中字体的大小的 */
    private int mViewTextSize = 14;

    private LayoutInflater mInflater;

    /**
     * The two background drawables passed to every league button's initBg.
     */
    private int[] mBgId = { R.drawable.common_btn_normal,R.drawable.common_btn_click };

    /**
     * Filled in setClickListener in tab order: index 0 is all, 1 is league, 2 is cancel;
     * selectedEventIndex picks which one is highlighted.
     */
    private TextView[] mLeagueTV = new TextView[3];

    /**
     * Underlines in the same order as mLeagueTV, so both arrays are indexed by selectedEventIndex
     * together.
     */
    private View[] mViewLine = new View[3];

    public SelectorButtonClickListener selectorButtonClickListener;

    /** 选中事件的下标 */
    private int selectedEventIndex;
    //选择布局-添加事件赛事的文本控件
    private TextView mSelectedAll, mLeague, mSelectedCancel;

    //选择布局-添加事件赛事的view控件
    private View mAllLine, mCancelLine, mLeagueLine;

    /** 赛事选择框中已选的赛事过滤列表 */
    private List<String> eventFilterList;

    //选择布局-添加事件赛事的控件
    private LinearLayout mMainLayout;
    /** 是否显示确定按钮 */
    boolean mIsShowOkBtn = true;

    /** 赛事选择框中取消按钮 */
    private Button selectorCancel;
    /** 赛事选择框中确认按钮 */
    private Button selectorConfirm;

    private SelectorButtonAdapter menuAdapter; //适配器

    /**
     * Starts empty and is replaced by leagues.split(",") each time the big popup is built; entry i
     * is the name behind myLeagueBtns[i].
     */
    private String[] mLeagues = new String[0];
    /**
     * Holds one button per mLeagues entry at index row * 3 + column; stays null until the big
     * popup is built with non-empty leagues.
     */
    private MyButton[] myLeagueBtns;
    private int textColor;
    /**
     * Text colours handed to each league button: index 0 is gray2 and index 1 is the blue text
     * colour.
     */
    private int[] textColorArray = new int[2];

    //玩法按钮的文字列表
    private String[] selectorMessage = {};
    //选中项的下标
    private int itemId = 0;

    /**
     * Row background colours for the list popup adapter: transparent at index 0 and blue at index
     * 1.
     */
    private int[] popupWindowItemClckBackGroud = new int[2];

    /**
     * Row text colours for the list popup adapter: the selector window colour at index 0 and white
     * at index 1.
     */
    private int[] playMethodTextColor = new int[2];
    //是否是全屏显示布局的玩法框
    private boolean bigBgLayout = false;

    /**
     * Comma-separated league names; when it is empty or null, a tap in big mode opens nothing.
     */
    private String leagues;

    /**
     * The view the big popup is centred on through showAtLocation; it comes only from
     * setBigBgLayout.
     */
    private View parentView;

    private int slidingIndex = 0;

    private String lotNo = "";

    Context mContext;

    /**
     * Inflates the bar into this view, makes selectorLayout call onClick, and fills the two colour
     * pairs used by the list popup.
     */
    public DateSelectorButton(Context context){
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.selector_button_layout,this);
        topImageViewUp = (ImageView) findViewById(R.id.topImageViewUp);
        selectorLayout =(RelativeLayout) findViewById(R.id.selectorLayout) ;
        selectorTitleText=(TextView) findViewById(R.id.selectorTitleText);
        selectorLayout.setOnClickListener(this);
        mContext= context;
        popupWindowItemClckBackGroud[0] = mContext.getResources().
                getColor(R.color.transparent);
        popupWindowItemClckBackGroud[1] = mContext.getResources().
                getColor(R.color.app_common_blue_text);
        playMethodTextColor[0] = mContext.getResources().
                getColor(R.color.match_selector_window_textcolor);
        playMethodTextColor[1] = Color.WHITE;
    }

    /**
     * Does the same setup as the one-argument constructor, for views created from XML.
     */
    public DateSelectorButton(Context context,AttributeSet atts){
        super(context,atts);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.selector_button_layout,this);
        topImageViewUp = (ImageView) findViewById(R.id.topImageViewUp);
        selectorLayout =(RelativeLayout) findViewById(R.id.selectorLayout) ;
        selectorTitleText=(TextView) findViewById(R.id.selectorTitleText);
        selectorLayout.setOnClickListener(this);
        mContext= context;
        popupWindowItemClckBackGroud[0] = mContext.getResources().
                getColor(R.color.transparent);
        popupWindowItemClckBackGroud[1] = mContext.getResources().
                getColor(R.color.app_common_blue_text);
        playMethodTextColor[0] = mContext.getResources().
                getColor(R.color.match_selector_window_textcolor);
        playMethodTextColor[1] = Color.WHITE;
    }

    public void SetOnButtonClickListener(SelectorButtonClickListener listener){
        selectorButtonClickListener=listener;
    }


    public String getLotNo() {
        return lotNo;
    }

    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    public int getSlidingIndex() {
        return slidingIndex;
    }

    public void setSlidingIndex(int slidingIndex) {
        this.slidingIndex = slidingIndex;
    }

    public String getLeagues() {
        return leagues;
    }

    public void setLeagues(String leagues) {
        this.leagues = leagues;
    }

    public boolean isBigBgLayout() {
        return bigBgLayout;
    }

    /**
     * Both values are set together because big mode needs parentView as the anchor for its centred
     * popup.
     */
    public void setBigBgLayout(boolean bigBgLayout,View parentView) {
        this.bigBgLayout = bigBgLayout;
        this.parentView = parentView;
    }

    public String[] getSelectorMessage() {
        return selectorMessage;
    }

    /**
     * A null array shows the fixed title and leaves selectorMessage null, so later taps on the bar
     * open nothing. A non-null array must have at least one entry, and itemId must be a valid
     * index into it, or the title lookup throws.
     */
    public void setSelectorMessage(String[] selectorMessage) {
        if (selectorMessage == null) {
            initTopText("期号");
            this.selectorMessage = null;
        } else {
            this.selectorMessage = initMessageArray(selectorMessage);
            initTopText(this.selectorMessage[itemId]);
        }
    }

    public int getItemId() {
        return itemId;
    }

    /**
     * Only stores the index; the title changes on the next setSelectorMessage, and the list popup
     * highlights it when next opened.
     */
    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    /**
     * Only the first entry is tested for a dash. If it has one, every entry is split on dashes and
     * keeps its second and third parts, e.g. "x-12-34" becomes "12-34". In that case each entry
     * needs at least three parts.
     */
    private String[] initMessageArray(String[] arrays) {
        if (arrays[0].contains("-")) {
            String[] array = new String[arrays.length];
            for (int i = 0; i < arrays.length; i++) {
                String[] datas = arrays[i].split("-");
                array[i] = datas[1] + "-" + datas[2];
            }
            return array;
        }
        return arrays;
    }

    //初始化赛事赛道的文本
    private void initTopText(String message) {
        selectorTitleText.setText(message);
    }

    /**
     * Rebuilds the list popup on each call, with a new adapter over selectorMessage, so the shown
     * entries always match the current array.
     */
    private void showPlayMethodMenuDialog(){
        getViewWidth();
        //加载布局
        LinearLayout linearLayout = (LinearLayout) ((LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.selector_btn_popuwindow, null);
        //找到ListView
        ListView listView = (ListView) linearLayout.findViewById(R.id.selectorBtnWindow);
        menuAdapter = new SelectorButtonAdapter(mContext, new SelectorButtonAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String text) {
                // itemId is stored before the popup closes, so the next opening highlights this
                // row through setPtAdapter.
                itemId = position;
                initTopText(text);
                closePopWindow();
                if (selectorButtonClickListener != null) {
                    selectorButtonClickListener.onMessageSelected(position, text);
                }
            }
        }, Arrays.asList(selectorMessage));
        menuAdapter.setBgColors(popupWindowItemClckBackGroud);
        menuAdapter.setTextColors(playMethodTextColor);
        listView.setAdapter(menuAdapter);

        //实例化一个PopuWindow 并传入布局参数
        int width = getWidth();
        // The width is the bar's pixel width plus 0.5 dp converted to pixels; e.g. 300 px at
        // density 2 gives 301 px, so the list slightly overlaps the bar's edge.
        popupWindow = new PopupWindow(linearLayout,
                width + DensityUtil.dpToPx(0.5f, mContext), ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置参数

        popupWindow.setFocusable(true);
        //点击空白处隐藏 popupWindow
        popupWindow.setOutsideTouchable(true);
        //更新强制刷新
        popupWindow.update();
        //失去焦点消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //显示在 View 组件正下方
        popupWindow.showAsDropDown(selectorLayout, 0, 0);
        popupWindow.setOnDismissListener(new DateSelectorDismissOne(this));
        //设置初始化适配器列表
        setPtAdapter(itemId);
    }

    /**
     * Stores the bar width minus 98 dp in pixels; if that throws, buttonWidth falls back to 0.
     */
    private void getViewWidth(){
        try{
            buttonWidth = getWidth() - DensityUtil.dpToPx(98, mContext);
        }catch (Exception e){
            buttonWidth = 0;
            e.printStackTrace();
        }
    }

    /**
     * 关闭popupwindow
     */
    private void closePopWindow() {
        // Both popups share the popupWindow field, so this dismisses whichever one was created
        // last.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }



    public List<String> getEventFilterList() {
        return eventFilterList;
    }

    /**
     * The list given here is cleared and refilled by confirmBtn, so the caller's reference sees
     * the new selection. An empty list makes every league button start in the all-selected action.
     */
    public void setEventFilterList(List<String> eventFilterList) {
        this.eventFilterList = eventFilterList;
    }

    public int getSelectedEventIndex() {
        return selectedEventIndex;
    }

    public void setSelectedEventIndex(int selectedEventIndex) {
        this.selectedEventIndex = selectedEventIndex;
    }

    /**
     * 赛事选择器的 PopupWindow
     */

    public void setMiddleBigLayout() {

        // Each call inflates a fresh layout and new league buttons, replacing myLeagueBtns and the
        // tab views. parentView must already be set for showAtLocation.
        LinearLayout linearLayout = (LinearLayout) ((LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.football_current_score_leagues_layout, null);
        //过滤弹窗的全部赛事

        mSelectedAll = (TextView) linearLayout
                .findViewById(R.id.jc_event_selected_all);

        mLeague = (TextView) linearLayout
                .findViewById(R.id.jc_event_league);
        //取消赛事
        mSelectedCancel = (TextView) linearLayout
                .findViewById(R.id.jc_event_selected_cancel);

        // The three underline views are looked up as ImageView but stored as plain View, which is
        // all setViewShowState needs.
        mAllLine = (ImageView) linearLayout
                .findViewById(R.id.jc_event_selected_all_line);

        mCancelLine = (ImageView) linearLayout
                .findViewById(R.id.jc_event_selected_cancel_line);

        mLeagueLine = (ImageView) linearLayout
                .findViewById(R.id.jc_event_league_line);
        mMainLayout = (LinearLayout) linearLayout
                .findViewById(R.id.buy_jc_event_filter_layout);
        //取消按钮
        selectorCancel = (Button) linearLayout
                .findViewById(R.id.selectorCancel);
        //确认按钮
        selectorConfirm = (Button) linearLayout
                .findViewById(R.id.selectorConfirm);

        //第一步：初始化数据
        initLeaguesLayout();

        //实例化一个PopuWindow 并传入布局参数
        popupWindow = new PopupWindow(linearLayout,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置参数
        popupWindow.setFocusable(true);
        //点击空白处隐藏 popupWindow
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        //失去焦点消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //显示在 View 组件中间
        popupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new DateSelectorDismissTwo(this));
    }

    /**
     * 初始化数据
     */
    private void initLeaguesLayout() {
        //第一步--初始化颜色
        initColor();
        //第二步--按钮的布局参数
        initViewValue();

        // addLine inflates each league button with mInflater, so it is set before addLayout runs.
        // With empty leagues, mLeagues and myLeagueBtns keep their earlier values.
        mInflater = LayoutInflater.from(mContext);
        if (!TextUtils.isEmpty(leagues)){
            // e.g. "A,B,C,D" gives four names and a button array of length 4.
            mLeagues = leagues.split(",");
            myLeagueBtns = new MyButton[mLeagues.length];
            addLayout(mMainLayout, myLeagueBtns);
        }
        //第三步--设置点击事件
        setClickListener();
    }
    /**
     * 初始化颜色
     */
    private void initColor() {

        // gray2 is both the unselected tab colour and slot 0 of the button colour pair.
        textColor = mContext.getResources().getColor(R.color.gray2);
        textColorArray[0] = textColor;
        textColorArray[1] = mContext.getResources().getColor(R.color.app_common_blue_text);
    }

    /**
     * 设置按钮的布局参数
     */
    private void initViewValue() {
        //屏幕宽度
        mScreenWidth = DensityUtil.getScreenWidth(mContext);
        // Three buttons share the screen width minus 50 dp; e.g. a 1080 px screen at density 3
        // gives (1080 - 150) / 3 = 310 px per button.
        mViewWidth = (mScreenWidth - DensityUtil.dpToPx(50, mContext)) / 3;
        //外框布局的左边框      dp为单位的值
        mMarginsLeft = DensityUtil.dpToPx(5, mContext);
        //外框布局的顶部边框    dp为单位的值
        mMarginsTop = DensityUtil.dpToPx(10, mContext);
        //外框布局的底部边框    dp为单位的值
        mMarginsBottom = DensityUtil.dpToPx(10, mContext);
        //外框布局的高度    dp为单位的值
        mViewHight = DensityUtil.dpToPx(48, mContext);
        //赛事布局按钮文字的大小
        mViewTextSize = DensityUtil.dpToPx(14, mContext);
    }

    /**
     * The tab and underline arrays must be filled before setViewShowState reads them, so the
     * highlight call comes last.
     */
    private void setClickListener() {
        mSelectedAll.setOnClickListener(this);
        mLeague.setOnClickListener(this);
        mSelectedCancel.setOnClickListener(this);
        selectorCancel.setOnClickListener(this);
        selectorConfirm.setOnClickListener(this);
        mLeagueTV[0] = mSelectedAll;
        mLeagueTV[1] = mLeague;
        mLeagueTV[2] = mSelectedCancel;
        mViewLine[0] = mAllLine;
        mViewLine[1] = mLeagueLine;
        mViewLine[2] = mCancelLine;
        setViewShowState();
    }
    /**
     * 添加赛事布局 3个赛事一行
     *
     * @param mainLayout   赛事按钮的容器
     * @param myLeagueBtns 赛事按钮数组
     */
    private void addLayout(LinearLayout mainLayout,
                           MyButton[] myLeagueBtns) {
        // Rows of three: j is the name count and k is the remainder.
        int k;
        //3个按钮一行 赛事总数除3 余数为零 就为n行布局。不为零就为n+1行布局
        int j;
        int i;
        if (mLeagues != null)
            j = mLeagues.length;
        else
            j = 0;
        // e.g. 7 names give two full rows (i = 0 and 1), then a third row at i = 2 holding k = 1
        // button; 3 names give one full row and no remainder row.
        k = j % 3;
        if (j >= 3) {
            //添加赛事按钮布局
            for (i = 0; i < j / 3; i++) {
                LinearLayout liner = addLine(3, i, myLeagueBtns, 3);
                mainLayout.addView(liner);
            }
            if (k > 0) {
                LinearLayout liner = addLine(k, i, myLeagueBtns, 3);
                mainLayout.addView(liner);
            }
        } else {
            // With fewer than three names a single row of j buttons is added.
            LinearLayout liner = addLine(j, 0, myLeagueBtns, 3);
            mainLayout.addView(liner);
        }
    }

    /**
     * 添加一行赛事按钮
     *
     * @param childViewNumber   每一行的控件数量
     * @param rowNumber  第几行控件
     * @param myLeagueBtns  赛事按钮数组
     * @param columnNumber  每一行的控件数
     * @return 该行的布局
     */
    private LinearLayout addLine(int childViewNumber, int rowNumber,
                                 MyButton[] myLeagueBtns,int columnNumber) {

        // Fills one row; each button goes to myLeagueBtns at i + rowNumber * columnNumber, e.g.
        // row 2, column 0 is index 6.
        LinearLayout liner = new LinearLayout(mContext);// 创建对象
        LinearLayout.LayoutParams lp = null;
        int i = 0;
        //每一行加载控件数量
        for (i = 0; i < childViewNumber; i++) {
            MyButton myLeagueBtn = (MyButton) mInflater.inflate(
                    R.layout.buy_jc_event_filter_btn_layout, null);

            //按钮的布局参数
            lp = new LinearLayout.LayoutParams(mViewWidth, mViewHight);

            // Only the first row gets a top margin, and only buttons after the first in a row get
            // a left margin; every button gets the bottom margin.
            if (rowNumber == 0) {
                //第一行
                if (i == 0) {
                    //第一个按钮
                    lp.setMargins(0, mMarginsTop, 0, mMarginsBottom);
                } else {
                    //除第一个按钮
                    lp.setMargins(mMarginsLeft, mMarginsTop, 0, mMarginsBottom);
                }
            } else {
                if (i == 0) {
                    //其余行首个按钮
                    lp.setMargins(0, 0, 0, mMarginsBottom);
                } else {
                    //其余行 除第一个按钮
                    lp.setMargins(mMarginsLeft, 0, 0, mMarginsBottom);
                }
            }
            //设置正联赛按钮的参数
            myLeagueBtn.setLayoutParams(lp);
            myLeagueBtns[i + rowNumber * columnNumber] = myLeagueBtn;
            // The local leagues shadows the field. The filter list is matched against the raw
            // name, while the shown text has its spaces removed.
            String leagues = mLeagues[i + rowNumber * columnNumber];
            //设置正联赛按钮的文本，去掉赛事的空格
            myLeagueBtn.setBtnText(leagues.replace(" ", ""));
            //设置正联赛按钮的文字大小
            myLeagueBtn.setTextSize(mViewTextSize);
            //设置正联赛按钮的文字颜色
            myLeagueBtn.setPaintColorArray(textColorArray);
            //设置正联赛按钮的背景
            myLeagueBtn.initBg(mBgId);
            // With a null filter list the button keeps its default state. An empty list triggers
            // onAction on every button. Otherwise only names already in the list are marked
            // selected before switchBg redraws the background.
            if (eventFilterList != null) {
                if (eventFilterList.size() == 0) {
                    //正联赛全选的点击处理
                    myLeagueBtn.onAction();
                }
                else{
                    //已在过滤列表中的赛事设为选中
                    if (eventFilterList.contains(leagues)) {
                        myLeagueBtn.setOnClick(true);
                    }
                    //切换正联赛过滤器的背景图片
                    myLeagueBtn.switchBg();
                }
            }

            myLeagueBtn.setOnClickListener(new DateOkClickListener(this,myLeagueBtn));
            liner.addView(myLeagueBtn);
        }
        return liner;
    }

    /**
     * 检查赛事过滤列表中的赛事按钮状态 如有选中 就设置确认按钮状态为 可点击
     */
    final void checkLeague() {
        // Only raises mIsShowOkBtn when some button is selected, and leaves it unchanged when none
        // is.
        for (MyButton myLeagueBtn : myLeagueBtns) {
            if (myLeagueBtn.isOnClick()) {
                mIsShowOkBtn = true;
                break;
            }
        }
    }
    /**
     * 设置PopupWindow 的初始化状态
     */
    private void setPtAdapter(int buttonIndex){
        // Highlights the row at buttonIndex and invalidates the list so every row redraws with the
        // new colours.
        menuAdapter.setSelectedIndex(buttonIndex);
        menuAdapter.notifyDataSetInvalidated();
    }
    @Override
    public void onClick(View v) {
        switch(v.getId())
        {
            case R.id.selectorCancel:
                //过滤弹窗的取消按钮点击事件
                closePopWindow();
                break;
            // Results are written back and reported only while mIsShowOkBtn is true; in either
            // case the popup is dismissed.
            case R.id.selectorConfirm:
                //过滤弹窗的确认按钮点击事件
                if (mIsShowOkBtn == true) {
                    confirmBtn();
                    if(selectorButtonClickListener != null) {
                        selectorButtonClickListener.onConfirm(selectedEventIndex,eventFilterList);
                    }
                    //关闭过滤弹窗
                    closePopWindow();
                }
                closePopWindow();
                break;
            // Nothing opens when selectorMessage is null, when list mode has fewer than two
            // messages, or when big mode has no leagues. The single | gives the same result as ||
            // here.
            case R.id.selectorLayout:
                if (NetworkUtils.isNetworkAvailable(mContext)){
                    if(selectorMessage == null
                            || ((selectorMessage.length == 0 | selectorMessage.length == 1) && bigBgLayout == false)
                            || (bigBgLayout == true && TextUtils.isEmpty(leagues))){
                        return;
                    }
                    //条件满足时显示赛事选择框
                    if (bigBgLayout) {
                        setMiddleBigLayout();
                    } else {
                        showPlayMethodMenuDialog();
                    }
                    break;
                }else{
                    // Without network the tap is passed to the listener instead of opening a
                    // popup.
                    selectorButtonClickListener.onSelectorClick();
                    break;
                }
            // The all tab selects every button and sets the confirm flag. It also refreshes the
            // confirm button's look, which the other two tabs do not do here.
            case R.id.jc_event_selected_all:
                //过滤弹窗的正联赛的全部点击事件
                selectedEventIndex = 0;
                mIsShowOkBtn = true;
                if (myLeagueBtns != null) {
                    for (MyButton myLeagueBtn : myLeagueBtns) {
                        myLeagueBtn.setOnClick(true);
                        myLeagueBtn.switchBg();
                    }
                }
                setOkBtnState();
                setViewShowState();
                break;
            // The cancel tab inverts each button. setMyButtonState sets the flag back to true if
            // any button ends up selected; e.g. with 1 of 3 selected, 2 become selected and the
            // flag is true, but if all were selected they all clear and the flag stays false.
            case R.id.jc_event_selected_cancel:
                //过滤弹窗的取消点击事件
                selectedEventIndex = 2;
                mIsShowOkBtn = false;
                if (myLeagueBtns != null) {
                    for (MyButton myLeagueBtn : myLeagueBtns) {
                        setMyButtonState(myLeagueBtn, !myLeagueBtn.isOnClick());
                    }
                }
                setViewShowState();
                break;
            // The league tab selects exactly the buttons whose text BetUtils.isEuropeanLeagueMatch
            // accepts; the flag is true only if at least one matched.
            case R.id.jc_event_league:
                //过滤弹窗的正联赛点击事件
                selectedEventIndex = 1;
                mIsShowOkBtn = false;
                if (myLeagueBtns != null) {
                    for (MyButton myLeagueBtn : myLeagueBtns) {
                        setMyButtonState(myLeagueBtn,
                                BetUtils.isEuropeanLeagueMatch(myLeagueBtn.getBtnText()));
                    }
                }
                setViewShowState();
                break;
            default:
                break;
        }
    }

    /**
     * 设置选中事件过滤列表的过滤信息
     */
    private void confirmBtn() {
        // Does nothing when the list is null. Otherwise it relies on myLeagueBtns[i] and
        // mLeagues[i] sharing an index; e.g. names {A, B, C} with B and C selected leave the list
        // as [B, C], using raw names with their spaces.
        if (eventFilterList != null) {
            eventFilterList.clear();
            if (myLeagueBtns != null) {
                for (int i=0;i<myLeagueBtns.length;i++) {
                    if (myLeagueBtns[i].isOnClick()) {
                        eventFilterList.add(mLeagues[i]);
                    }
                }
            }
        }
    }
    /**
     * 设置确认按钮的状态
     */
    private void setOkBtnState() {
        // The flag chooses between a white label on the OK selector background and a gray2 label
        // on a transparent background.
        if (mIsShowOkBtn) {
            //底部确认按钮文字颜色
            selectorConfirm.setTextColor(Color.WHITE);
            //底部确认按钮的背景图片
            selectorConfirm.setBackgroundResource(R.drawable.dialog_ok_btn_selector);
        } else {
            //底部确认按钮文字颜色
            selectorConfirm.setTextColor(getResources().getColor(R.color.gray2));
            //底部确认按钮的背景
            selectorConfirm
                    .setBackgroundResource(R.color.transparent);
        }
    }

    /**
     * 设置赛事状态下划线
     */
    private void setViewShowState() {
        // Only the tab whose index equals selectedEventIndex is shown underlined and blue; an
        // index outside 0 to 2 highlights none.
        for (int i = 0; i < mLeagueTV.length; i++) {
            if (i == selectedEventIndex) {
                mViewLine[i].setVisibility(View.VISIBLE);
                mLeagueTV[i].setTextColor(mContext.getResources().getColor(R.color.app_common_blue_text));
            } else {
                mViewLine[i].setVisibility(View.INVISIBLE);
                mLeagueTV[i].setTextColor(textColor);
            }
        }
    }

    /**
     * 设置正联赛按钮的状态
     *
     * @param myLeagueBtn MyButton
     * @param b   boolean true 选中   false 不选中
     */
    private void setMyButtonState(MyButton myLeagueBtn, boolean b) {
        // Selecting a button sets mIsShowOkBtn, while deselecting leaves it as it was; switchBg
        // then redraws the button for its new state.
        if (b) {
            myLeagueBtn.setOnClick(true);
            mIsShowOkBtn = true;
        } else {
            myLeagueBtn.setOnClick(false);
        }
        myLeagueBtn.switchBg();
    }

    /**
     * onSelectorClick is called when the bar is tapped offline, onConfirm after a confirmed filter
     * with the tab index and refilled list, and onMessageSelected after a list pick.
     */
    public interface SelectorButtonClickListener{
        void onSelectorClick();

        void onConfirm(int selectedEventIndex, List<String> eventFilterList);

        //选中按钮
        void onMessageSelected(int buttonIndex,String buttonText);
    }
}
