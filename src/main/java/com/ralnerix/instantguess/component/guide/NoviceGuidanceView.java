/*
 * Shows a series of guide layouts one at a time inside a host ViewGroup, optionally only once per
 * stored key. setGuid stores the host, the layout ids and an optional hint view. chooseToShowGuid
 * then inflates the layout at guidIndex with one of two listener sets: non-final layers step
 * forward and the last one confirms or cancels. The helper listeners work through the
 * package-private guideView, parentLayout, guidIndex and noviceGuidanceListener fields.
 */
package com.ralnerix.instantguess.component.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.ralnerix.instantguess.R;

import storage.PreferenceStore;

public class NoviceGuidanceView extends LinearLayout {
	
	/**
	 * The shown layer; it is replaced on each inflate, so closeGuid and the listeners always act
	 * on the latest one.
	 */
	View guideView;
	ViewGroup parentLayout;
	private int[] guidLayoutId;
	private PreferenceStore shellRW;
	private LayoutInflater layoutInflater;
	private Context mContext;
	private String analyseString;
	
	int guidIndex=0;
	GuidanceListener noviceGuidanceListener;
	private View locationView;
	
	/**
	 *  指引界面监听
	 * 
	 */
	public interface GuidanceListener{
		/**
		 * opVisibility is true only from the last layer's confirm button; both cancel buttons pass
		 * false.
		 */
		public void onGuidFinished(boolean opVisibility);
	}
	
	public NoviceGuidanceView(Context context) {
		super(context);
		mContext=context;
		layoutInflater=LayoutInflater.from(mContext);
	}

	public NoviceGuidanceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext=context;
		layoutInflater=LayoutInflater.from(mContext);
	}
	
	public void addNoviceGuidanceListener(GuidanceListener listener) {		
		noviceGuidanceListener = listener;
	}
	
	/**
	 * 玩法新手引导，只在未显示过时显示
	 * 
	 * @param layout
	 *            主界面布局
	 * @param guidId	引导界面资源id
	 * @param key	记录是否已引导的存储键
	 */
	public void initGuid(ViewGroup layout,View hint, PreferenceStore shellRW,int[] guidId,String key,String spString) {
		try{
			// The flag is stored before showing, so the guide is not offered again for this key
			// even if setGuid throws.
			if (!shellRW.getBoolean("addInfo", key, false)) {
				shellRW.putBoolean("addInfo",key, true);
				setGuid(layout,hint, shellRW, guidId, spString);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * 
	 * @param layout
	 *            主界面布局
	 */
	public void resetGuid(ViewGroup layout,View hint, PreferenceStore shellRW,int[] guidId,String spString) {
		try{
			// No stored flag is checked or written, so the guide shows on every call.
			setGuid(layout, hint,shellRW,guidId, spString);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * @param layout	添加指引界面view的layot
	 * @param guidId	引导界面资源id
	 */
	private void setGuid(ViewGroup layout, View hint, PreferenceStore shellRW,
			int[] guidId,  String spString) {
		this.shellRW = shellRW;
		this.guidLayoutId = guidId;
		this.analyseString = spString;
		this.parentLayout = layout;
		this.locationView = hint;
		guidIndex = 0;
		// A null or empty array updates the fields but adds no layer.
		if ((guidId != null) && (guidId.length != 0)) {
			chooseToShowGuid(guidIndex);
		}
	}
	
	final void chooseToShowGuid(int index) {
		// The last index gets the final-layer listeners. With three ids, 0 and 1 are normal layers
		// and 2 is the last; a single id is shown straight away as the last layer.
		if ((index) == guidLayoutId.length - 1) {
			View lastGuid = setLastGuid(guidLayoutId[index]);
			parentLayout.addView(lastGuid);
		} else {
			View normalGuid = setGuidView(guidLayoutId[index]);
			parentLayout.addView(normalGuid);
		}

	}
	
	// 非最后一层新手引导层
	private View setGuidView(int guidId) {
		// A null root drops the XML root's layout params, so addView applies the parent's
		// defaults. Each layout must contain guideCancelBtn and confirmBtn, or setting their
		// listeners throws.
		guideView =  LayoutInflater.from(mContext).inflate(guidId, null);
		View cancle = guideView.findViewById(R.id.guideCancelBtn);
		View confirm = guideView.findViewById(R.id.confirmBtn);
		cancle.setOnClickListener(new GuidCancelClickListener(this));
		confirm.setOnClickListener(new GuidNextClickListener(this));
		guideView.setOnClickListener(new GuidBodyClickListener(this));
		return guideView;
	}

	// 玩法引导最后一层
	private View setLastGuid(int guidId) {
		guideView = layoutInflater.inflate(guidId, null);
		View cancle = guideView.findViewById(R.id.guideCancelBtn);
		View onfirm = guideView.findViewById(R.id.confirmBtn);
		cancle.setOnClickListener(new GuidLastCancelClickListener(this));
		onfirm.setOnClickListener(new GuidConfirmClickListener(this));
		guideView.setOnClickListener(new LastGuidBodyClickListener(this));

		return guideView;
	}
	
	final void closeGuid() {
		// Without a hint view the layer is removed at once; with one, this method leaves it
		// attached while the animation plays.
		if(locationView == null){
			parentLayout.removeView(guideView);
		}else{
			reduceScaleAnimation();
		}
		
	}
	
	// 关闭动画
	private void reduceScaleAnimation() {
		ScaleAnimation animation=new ScaleAnimation(1f, 0f,1f, 0f);
		animation.setDuration(500);
		int[] locations=new int[2];
		locationView.getLocationOnScreen(locations);
		int[] guidLocaltion=new int[2];
		guideView.getLocationOnScreen(guidLocaltion);
		// Distance from the layer's screen position to the hint's centre. For example, a hint at
		// x=300 with width 101 and a layer at x=0 gives 300+50=350, since width/2 is integer
		// division.
		float startX=locations[0]-guidLocaltion[0]+locationView.getWidth()/2;
		float startY=locations[1]-guidLocaltion[1]+locationView.getHeight()/2;
		TranslateAnimation ta = new TranslateAnimation(Animation.ABSOLUTE, 0,
				Animation.ABSOLUTE, startX,Animation.ABSOLUTE, 0, 
				Animation.ABSOLUTE,startY);
		ta.setDuration(500);
		// Both parts run 500 ms from the same start, so the shrink, pivoting on the top-left
		// corner, ends with the move.
		AnimationSet animationSet=new AnimationSet(true);
		animationSet.addAnimation(animation);
		animationSet.addAnimation(ta);
		guideView.startAnimation(animationSet);
		animation.setAnimationListener(new GuidAnimationEndListener(this));
	}
}
