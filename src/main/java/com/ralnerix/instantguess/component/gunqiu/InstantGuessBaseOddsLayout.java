/*
 * A LinearLayout showing one selectable odds option that restyles itself from its data. initData
 * copies the match and odds beans plus play state, lotNo and positions from an OddsTransmitBean.
 * The view fields are not assigned here, so a subclass or the setters must provide them before
 * use. setPlayLiftFlagBackGround chooses selection colours, looked up in oddsBean.selectedStateMap
 * by the getSelectIndexMessage key, or up/down trend colours for danCade matches. The constructor
 * separately builds a GradientDrawable background from ShapeTextview attributes.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;
import com.ralnerix.instantguess.model.gunqiu.OddsTransmitBean;

import util.LogUtils;

public class InstantGuessBaseOddsLayout extends LinearLayout{
	protected String lotNo;
	protected Context mContext;
	protected TextView playMessageView;
	protected ShapeTextView playOddsView;
	protected ImageView playLiftFlagView;
	protected String odds;
	protected String liftFlag;
	/**
	 * Which side this row stands for: setPlayState shows 胜 for "3" and 负 for "0", and the value is
	 * part of the selection key.
	 */
	protected String playState;
	protected String promtString = "球";
	protected TextView rangQiuShu;
	
	protected InstantGuessBean instantGuessBean;
	protected TextView scoreTextView;
	/**
	 * Shared odds record; initData writes playState into it and isSelecor reads its
	 * selectedStateMap.
	 */
	protected OddsBean oddsBean;
	
	/**
	 * These four values are copied from the transmit bean on every initData call.
	 */
	protected int groupPosition; 
	protected int childPosition;
	protected int oddsBeanPosition;
	protected boolean isAgainst = false; 
	
	/**
	 * 以下是shape标签的属性，在initData中读取赋值
	 */

	GradientDrawable gradientDrawable;
	// 填充色
	private int solidColor;
	// 按压色
	private int touchColor;
	// 描边色
	private int stroke_Color;
	// 渐变开始色
	private int gradientStartColor;
	// 渐变中间色
	private int gradientCenterColor;
	// 渐变结束色
	private int gradientEndColor;
	// 描边线宽度
	private int stroke_Width;
	// 虚线小段宽度
	private int strokeDashWidth;
	// 虚线小段间距
	private int strokeDashGap;
	// 圆角
	private int cornesRadius;
	// 左上圆角
	private int topLeftRadius;
	// 右上圆角
	private int topRightRadius;
	// 右下圆角
	private int bottomRightRadius;
	// 左下圆角
	private int bottomLeftRadius;
	// 渐变角度
	private int gradientAngle;
	/**
	 * Passed to setGradientType only when not -1, so values must match GradientDrawable's gradient
	 * type constants.
	 */
	private int gradientType;
	// 渐变半径
	private int gradientRadius;
	//渐变的颜色分割
	boolean gradientUseLevel;
	//渐变方向
	private int gradientOrientation;
	
	/**
	 * Passed straight to setShape when not -1, so values must match GradientDrawable's shape
	 * constants; OVAL also skips the corner radii.
	 */
	private int shapeType;
	
	public InstantGuessBaseOddsLayout(Context mContext , AttributeSet attr) {
        super(mContext, attr);
        this.mContext = mContext;
        // This resolves to the private (Context, AttributeSet) overload, which subclasses cannot
        // override; it only builds the background, since no child views exist yet.
        initData(mContext,attr);
	}
	
	/**
	 * Failures are printed, and fields set before the failure stay. For example, a null
	 * oddsTransmitBean leaves both beans stored but playState and lotNo unchanged.
	 */
	public void initData(InstantGuessBean instantGuessBean, OddsBean oddsBean , OddsTransmitBean oddsTransmitBean) {
		try{
			
			this.instantGuessBean = instantGuessBean;
			this.oddsBean = oddsBean;
			
			playState = oddsTransmitBean.getPlayState();
			lotNo = oddsTransmitBean.getLotNo();
			groupPosition = oddsTransmitBean.getGroupPosition(); 
			childPosition = oddsTransmitBean.getChildPosition();
			oddsBeanPosition = oddsTransmitBean.getOddsBeanPosition();
			isAgainst = oddsTransmitBean.isAgainst();
			
			// Writes the play state into the shared oddsBean; a null oddsBean throws here, after
			// all other fields are set.
			this.oddsBean.setPlayState(playState);
			
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void setPlayMessage(String message){
		  playMessageView.setText(message);
	}
	
	public void setPlayOdds(String odds){
		this.odds = odds;
		playOddsView.setText(checkString(odds));
	}
	
	public void setPlayLiftFlag(String liftFlag){
		this.liftFlag = liftFlag;
		// The flag takes effect only through this restyle, which reads instantGuessBean, so that
		// bean must be set first or this throws.
		setPlayLiftFlagBackGround();
	}
	
	protected void setPlayLiftFlagBackGround() {
		
		// Starts from a neutral state, icon cleared and hidden and background transparent, so no
		// earlier trend or selection style remains.
		playLiftFlagView.setBackgroundResource(0);
		playLiftFlagView.setVisibility(View.GONE);
		setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
		
		// Non-danCade rows show only selection styling. DanCade rows show the trend instead: "1"
		// gives up colours and icon, "-1" down colours and icon, and anything else, null included,
		// a transparent fill with no icon.
		if(!instantGuessBean.isDanCadeType()){
			setOddsSelectState();
		}else{
			if("1".equals(liftFlag)){
				
				playOddsView.setSolidColor(mContext.getResources().getColor(R.color.instant_guess_odd_up_color));
				playOddsView.setTextColor(mContext.getResources().getColor(R.color.white));
				
				playLiftFlagView.setBackgroundResource(R.drawable.instant_guess_odd_up);
				playLiftFlagView.setVisibility(View.VISIBLE);
			}else if("-1".equals(liftFlag)){
			    playOddsView.setSolidColor(mContext.getResources().getColor(R.color.instant_guess_odd_down_color));
				playLiftFlagView.setBackgroundResource(R.drawable.instant_guess_odd_down);
			    playOddsView.setTextColor(mContext.getResources().getColor(R.color.white));
				playLiftFlagView.setVisibility(View.VISIBLE);
				
			}else{
				playOddsView.setSolidColor(mContext.getResources().getColor(R.color.transparent));
				playOddsView.setTextColor(mContext.getResources().getColor(R.color.instant_guess_team_name_color));
			}
		}
	}
	
	/**
	 * 设置赔率的选择状态
	 */
	public void setOddsSelectState() {
		
		// Selected rows get white text on the blue background, unselected rows the score colour on
		// transparent; the odds fill is transparent either way.
		if(isSelecor()){
			
		    playMessageView.setTextColor(mContext.getResources().getColor(R.color.white));
		    rangQiuShu.setTextColor(mContext.getResources().getColor(R.color.white));
		    
		    playOddsView.setSolidColor(mContext.getResources().getColor(R.color.transparent));
			playOddsView.setTextColor(mContext.getResources().getColor(R.color.white));
		    setBackgroundColor(mContext.getResources().getColor(R.color.app_common_blue_text));	
			
		}else{
			
			playMessageView.setTextColor(mContext.getResources().getColor(R.color.instant_guess_dialog_score_color));
		    rangQiuShu.setTextColor(mContext.getResources().getColor(R.color.instant_guess_dialog_score_color));

			playOddsView.setSolidColor(mContext.getResources().getColor(R.color.transparent));
			playOddsView.setTextColor(mContext.getResources().getColor(R.color.instant_guess_team_name_color));
			
		    setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
		}
	}
	
	public String getSelectIndexMessage() {
		String selectMessage ;
		// These three lotNo values key by score, all others by handicap. For example, lotNo
		// "3020", playState "3" and handicap "0.5" give "3020,3,0.5"; a null part appears as the
		// text null.
		if("3026".equals(lotNo) || "3003".equals(lotNo) || "3007".equals(lotNo)){
			selectMessage = lotNo + "," + getPlayState() + "," + oddsBean.getScore(); 
		}else{
			selectMessage = lotNo + "," + getPlayState() + ","+ oddsBean.getHandicap();
		}
		
		return selectMessage;
	}
	
	protected boolean isSelecor(){
		try{
			String selectMessage = getSelectIndexMessage();
			
			LogUtils.d("isSelecor", "selectMessage == "+ selectMessage);
			
			// A missing key means not selected. A key stored with a null value throws on unboxing
			// below, and the catch turns that into false too.
			if(!oddsBean.selectedStateMap.containsKey(selectMessage)){
				return false;
			}
			
			LogUtils.d("isSelecor", "selectMessage == "+ oddsBean.selectedStateMap.get(getSelectIndexMessage()));
			
			if(oddsBean.selectedStateMap.get(getSelectIndexMessage())){
				return true;
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return false;
	}
	
	public void setOddsViewBackGround(){
		// Same rule as setPlayLiftFlagBackGround without the text colours: only a selected,
		// non-danCade row gets the blue background.
		if(instantGuessBean.isDanCadeType() || !isSelecor()){
			setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
		}else{
			setBackgroundColor(mContext.getResources().getColor(R.color.app_common_blue_text));
		}
	}
	
	public void setRangQiu(String rangQiu){
		rangQiuShu.setText(rangQiu);
	}
	
	public void setPlayState( String playState){
		this.playState = playState;
		// Any other value stores the state but leaves the message text as it was.
		if("3".equals(playState)){
			playMessageView.setText("胜");
			
		}else if("0".equals(playState)){
			playMessageView.setText("负");
			
		}
	}
	
	public InstantGuessBean getInstantGuessBean() {
		return instantGuessBean;
	}

	public void setInstantGuessBean(InstantGuessBean instantGuessBean) {
		this.instantGuessBean = instantGuessBean;
	}

	protected String checkString(String str) {
		if(TextUtils.isEmpty(str)){
			str = "——";
		}
		return str;
	}
	
	private void initData(Context context, AttributeSet attributeSet) {
		// The numeric indices below are positions within R.styleable.ShapeTextview, so reordering
		// that styleable changes which attribute each field reads.
		TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
				R.styleable.ShapeTextview);
		//填充色
		solidColor = typedArray.getColor(1, 0);
		//描边色
		stroke_Color = typedArray.getColor(8, 0);
		//渐变起始色
		gradientStartColor = typedArray.getColor(11, 0);
		//渐变终点色
		gradientEndColor = typedArray.getColor(12, 0);
		//渐变中间色
		gradientCenterColor = typedArray.getColor(13, 0);
		//按压色
		touchColor = typedArray.getColor(0, 0);
		//圆角
		cornesRadius = (int) typedArray.getDimension(2, 0);
		//左上圆角
		topLeftRadius = (int) typedArray.getDimension(3, 0);
		//右上圆角
		topRightRadius = (int) typedArray.getDimension(4, 0);
		//左下圆角
		bottomLeftRadius = (int) typedArray.getDimension(5, 0);
		//右下圆角
		bottomRightRadius = (int) typedArray.getDimension(6, 0);
		
		//描边宽度
		stroke_Width = (int) typedArray.getDimension(7, 0);
		//虚线宽度
		strokeDashWidth = (int) typedArray.getDimension(9,0);
		//虚线间隔
		strokeDashGap = (int) typedArray.getDimension(10,0);
		
		//渐变角度
		gradientAngle = (int) typedArray.getDimension(15, 0);
		//渐变半径
		gradientRadius = (int) typedArray.getDimension(19,0);
		//渐变分割
		gradientUseLevel = typedArray.getBoolean(14, false);
		//渐变类型
		gradientType = typedArray.getInt(18,-1);
		//是否为渐变
		gradientOrientation = typedArray.getInt(16, -1);
		//形状
		shapeType = typedArray.getInt(17,-1);
		// All attributes are copied into fields by now, so the array is released before the
		// drawable is built.
		typedArray.recycle();

		gradientDrawable = new GradientDrawable();
		gradientDrawable.setStroke(stroke_Width, stroke_Color,strokeDashWidth,strokeDashGap);
		// An orientation attribute switches to a three-colour start, centre, end gradient; without
		// it the solid colour is used.
		if(gradientOrientation!=-1){
			gradientDrawable.setOrientation(getOrientation(gradientOrientation));
			gradientDrawable.setColors(new int[] { gradientStartColor, gradientCenterColor,
					gradientEndColor });
		}else{
			gradientDrawable.setColor(solidColor);
		}
		
		if(shapeType!=-1){
			gradientDrawable.setShape(shapeType);
		}
		// Corner radii apply to every shape except OVAL, including the default when shapeType is
		// -1.
		if(shapeType!=GradientDrawable.OVAL){
			// A non-zero overall radius wins; otherwise per-corner radii apply, each 0 by default.
			// Dimensions are truncated to int pixels, so 4.5 becomes 4.
			if (cornesRadius != 0) {
				gradientDrawable.setCornerRadius(cornesRadius);
			} else {
				// Pairs of x and y radii, clockwise from top-left: top-left, top-right,
				// bottom-right, bottom-left.
				gradientDrawable.setCornerRadii(new float[] { topLeftRadius,
						topLeftRadius, topRightRadius, topRightRadius,
						bottomRightRadius, bottomRightRadius, bottomLeftRadius,
						bottomLeftRadius });
			}
		}
		if(gradientUseLevel){
			gradientDrawable.setUseLevel(gradientUseLevel);
		}
		if(gradientType!=-1){
			gradientDrawable.setGradientType(gradientType);
		}
		// Set unconditionally; GradientDrawable honours the radius only for radial gradients.
		gradientDrawable.setGradientRadius(gradientRadius);
		setBackgroundDrawable(gradientDrawable);
	}
	
	/**
	 * Changes the constructor-built drawable; setColor replaces any gradient on it with this
	 * single colour.
	 */
	public void setSolidColor(int solidColor){
		this.solidColor = solidColor;
		gradientDrawable.setColor(solidColor);
	}
	
	private GradientDrawable.Orientation getOrientation(int index){
		GradientDrawable.Orientation orientation = null;
		// Maps the orientation values 0 to 7; any other value returns null.
		switch (index){
        case 0:  
        	orientation = GradientDrawable.Orientation.BL_TR;
            break;
        case 1:  
        	orientation = GradientDrawable.Orientation.BOTTOM_TOP;  
            break;  
        case 2: 
        	orientation = GradientDrawable.Orientation.BR_TL;  
            break;  
        case 3:
        	orientation = GradientDrawable.Orientation.LEFT_RIGHT;  
            break;   
        case 4:
            orientation = GradientDrawable.Orientation.RIGHT_LEFT;  
            break;  
        case 5: 
        	orientation = GradientDrawable.Orientation.TL_BR;  
            break;  
        case 6:
        	orientation = GradientDrawable.Orientation.TOP_BOTTOM;  
            break;       
        case 7: 
        	orientation = GradientDrawable.Orientation.TR_BL;  
            break;   
        }
		return orientation;
		
	}

	public ShapeTextView getPlayOddsView() {
		return playOddsView;
	}

	public void setPlayOddsView(ShapeTextView playOddsView) {
		this.playOddsView = playOddsView;
	}

	public ImageView getPlayLiftFlagView() {
		return playLiftFlagView;
	}

	public void setPlayLiftFlagView(ImageView playLiftFlagView) {
		this.playLiftFlagView = playLiftFlagView;
	}

	public TextView getPlayMessageView() {
		return playMessageView;
	}

	public void setPlayMessageView(TextView playMessageView) {
		this.playMessageView = playMessageView;
	}

	public OddsBean getOddsBean() {
		return oddsBean;
	}

	public void setOddsBean(OddsBean oddsBean) {
		this.oddsBean = oddsBean;
	}

	public String getPlayState() {
		return playState;
	}

	public Context getmContext() {
		return mContext;
	}

	public void setmContext(Context mContext) {
		this.mContext = mContext;
	}

	public String getOdds() {
		return odds;
	}

	public void setOdds(String odds) {
		this.odds = odds;
	}

	public String getLotNo() {
		return lotNo;
	}

	public void setLotNo(String lotNo) {
		this.lotNo = lotNo;
	}
}
