/*
 * A numeric pad for entering a multiple, kept as the decimal string beiShu, which starts at "1".
 * Digit keys go through setEachNumber, where zeroIndex decides whether a digit replaces the value
 * or is appended, and maxMultiple caps the result. Delete strips the last digit, and each change
 * is reported through the listener's onValueChanged. isChange records whether this session edited
 * the value and sets the colour of the confirm key. Back and confirm both hide the pad and report
 * the current value.
 */
package com.ralnerix.instantguess.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;

/**
 * 数字键盘控件封装
 */
public class CustomKeyboard extends LinearLayout implements View.OnClickListener{

    @BindView(R.id.deleteBtn)
    LinearLayout deleteBtn;
    @BindView(R.id.oneBtn)
    TextView oneBtn;
    @BindView(R.id.twoBtn)
    TextView twoBtn;
    @BindView(R.id.threeBtn)
    TextView threeBtn;
    @BindView(R.id.fourBtn)
    TextView fourBtn;
    @BindView(R.id.fiveBtn)
    TextView fiveBtn;
    @BindView(R.id.sixBtn)
    TextView sixBtn;
    @BindView(R.id.seventBtn)
    TextView seventBtn;
    @BindView(R.id.eightBtn)
    TextView eightBtn;
    @BindView(R.id.nineBtn)
    TextView nineBtn;
    @BindView(R.id.zeroBtn)
    LinearLayout zeroBtn;
    @BindView(R.id.sureBtn)
    TextView sureBtn;
    @BindView(R.id.backBtn)
    TextView backBtn;

    private View popupView;
    /**
     * When false, the next non-zero digit replaces beiShu. When true, digits are appended.
     */
    private boolean zeroIndex  = false;
    private String beiShu = "1" ;
    private String maxMultiple =  "999999"; //默认最大不能超过999999
    private String promptUnit = "倍" ;
    //判断此次键盘是否有过多倍数的更改
    private boolean isChange = false ;
    private Context context;

    public void setMaxMultiple(String maxMultiple) {
        this.maxMultiple = maxMultiple;
    }


    private KeyboardClickListener customMultipleKeyboardClickListener;

    /**
     * This constructor neither inflates nor binds, so the key fields stay null. Only the XML
     * constructor with attributes sets up the pad.
     */
    public CustomKeyboard(Context context) {
        super(context);

        this.context = context;
    }

    public CustomKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        //两个参数的构造函数中加载布局、绑定事件
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //得到最终view
        View popupMultipleView = inflater.inflate(R.layout.keyboard_pupwindow_layout, this);
        //初始化butterknife
        ButterKnife.bind(CustomKeyboard.this, popupMultipleView);
        //初始化键盘事件
        deleteBtn.setOnClickListener(this);
        // These calls rely on ButterKnife.bind above, which fills the @BindView fields through
        // CustomKeyboard_ViewBinding.
        oneBtn.setOnClickListener(this);
        twoBtn.setOnClickListener(this);
        threeBtn.setOnClickListener(this);
        fourBtn.setOnClickListener(this);
        fiveBtn.setOnClickListener(this);
        sixBtn.setOnClickListener(this);
        seventBtn.setOnClickListener(this);
        eightBtn.setOnClickListener(this);
        nineBtn.setOnClickListener(this);
        zeroBtn.setOnClickListener(this);
        sureBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
    }

    /**
     * 键盘正在显示时先隐藏
     */
    private void chargeShowing(){
        try {
            if (isShowing()) {
                dissmiss();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void dissmiss(){
        try {
            setVisibility(GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public boolean isShowing(){
        // Only VISIBLE counts as showing. INVISIBLE and GONE both read as hidden.
        return getVisibility() == VISIBLE ? true : false;
    }

    /**
     * Hides the pad if it is showing, then sets the confirm colour from isChange.
     */
    public void creatScreenPopuWindow(Context context) {
        chargeShowing();
        setConfirmBtnStatus();
    }

    /**
     * 设置确认按钮是否为焦点状态
     **/
    private void setConfirmBtnStatus() {
        if (isChange){
            sureBtn.setBackgroundColor(context.getResources().getColor(R.color.common_btn_shot_def));
        }else {
            sureBtn.setBackgroundColor(context.getResources().getColor(R.color.custom_multiple_board_confirm_default_color));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.deleteBtn: //删除键
                // isChange is set before deleteBeiShu, which clears it again when the value is
                // already "1". The colour is set afterwards so that it shows that reset.
                isChange = true ;
                deleteBeiShu() ;
                setConfirmBtnStatus();
                refreshData();
                break ;
            case R.id.backBtn: //返回键
                // Back and confirm both hide the pad first and then pass the current beiShu.
                // Nothing is reported if no listener was added.
                dissmiss();
                if (customMultipleKeyboardClickListener != null){
                    customMultipleKeyboardClickListener.onBackClick(beiShu);
                }
                break ;
            case R.id.oneBtn: //1
                setEachNumber(1);
                break ;
            case R.id.twoBtn: //2
                setEachNumber(2);
                break ;
            case R.id.threeBtn: //3
                setEachNumber(3);
                break ;
            case R.id.fourBtn: //4
                setEachNumber(4);
                break ;
            case R.id.fiveBtn: //5
                setEachNumber(5);
                break ;
            case R.id.sixBtn: //6
                setEachNumber(6);
                break ;
            case R.id.seventBtn: //7
                setEachNumber(7);
                break ;
            case R.id.eightBtn: //8
                setEachNumber(8);
                break ;
            case R.id.nineBtn: //9
                setEachNumber(9);
                break ;
            case R.id.zeroBtn: //0
                setEachNumber(0);
                break ;
            case R.id.sureBtn: //确认
                dissmiss();
                if (customMultipleKeyboardClickListener != null){
                    customMultipleKeyboardClickListener.onConfirmClick(beiShu);
                }
                break ;
        }
    }

    /**
     * 点击删除键删除一位倍数
     **/
    public void deleteBeiShu() {
        // For example, "53" becomes "5". "5" becomes "1", and the next digit then replaces it.
        // "10" becomes "1" but zeroIndex stays true, so typing 2 then gives "12".
        if (!TextUtils.isEmpty(beiShu) && !beiShu.equals("1")){
            long temp = Long.valueOf(beiShu);
            if (temp < 10){
                beiShu = "1" ;
                zeroIndex = false ;
            }else {
                beiShu = (temp / 10) + "" ;
            }
        }else {
            // At "1", or when empty, there is nothing to delete, so both edit flags reset.
            zeroIndex = false ;
            isChange = false ;
        }
    }

    /**
     * 设置每个键盘的倍数（拼接）
     * @param multiple
     */
    private void setEachNumber(int multiple){
        // An empty beiShu makes every digit key do nothing.
        if (!TextUtils.isEmpty(beiShu) ){
            isChange = true ;
            setConfirmBtnStatus();
            if (!zeroIndex){
                //首字符为0，不能设置
                if (multiple == 0) return;
                zeroIndex = true ;
                beiShu = multiple + "";
            }else {
                //多位数字添加（不能超过最大倍数）
                if (judgeMaxZhuShu(multiple)) return ;
                beiShu = beiShu + multiple ;
            }
            refreshData();
        }

    }

    /**
     * 通知倍数变化
     */
    private void refreshData(){
        if (customMultipleKeyboardClickListener != null){
            customMultipleKeyboardClickListener.onValueChanged(beiShu);
        }
    }

    /**
     * 判断是否超过最大倍数
     **/
    private boolean judgeMaxZhuShu(int number) {
        boolean isOutIndex = false ;
        // Both strings are parsed as int, so the cap and the candidate value must stay within int
        // range. An empty maxMultiple turns the cap off.
        if (!TextUtils.isEmpty(maxMultiple) && ( Integer.parseInt(beiShu + number )  > Integer.parseInt(maxMultiple))){
            isOutIndex = true ;
            ToastUtils.show(context, "最大可投" + maxMultiple + promptUnit , Toast.LENGTH_SHORT);
        }
        return isOutIndex ;
    }

    public void setChange(boolean change) {
        isChange = change;
        setConfirmBtnStatus();
    }

    public void setPromptUnit(String promptUnit) {
        this.promptUnit = promptUnit;
    }

    /**
     * A caller restoring a value should also call setZeroIndex(true) if further digits are to be
     * appended rather than replace it.
     */
    public void setBeiShu(String beiShu) {
        this.beiShu = beiShu;
    }

    public void setZeroIndex(boolean zeroIndex) {
        this.zeroIndex = zeroIndex;
    }
    public interface KeyboardClickListener {
        /**监听倍数变化通知有变化**/
        void onValueChanged(String beiShu);
        /**监听倍数变化通知改变**/
        void onChangeStatus(String beiShu ,boolean isJiXuan);
        /**点击返回**/
        void onBackClick(String beiShu);
        /**点击确认**/
        void onConfirmClick(String beiShu);
    }

    /**
     * Only one listener is kept, and a new call replaces the previous one.
     */
    public void addCustomMultipleKeyboardClickListener(KeyboardClickListener customMultipleKeyboardClickListener) {
        this.customMultipleKeyboardClickListener = customMultipleKeyboardClickListener;
    }
}
