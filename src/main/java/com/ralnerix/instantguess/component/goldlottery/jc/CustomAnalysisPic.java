/*
 * Draws a ring chart with centered text. A percentage splits the circle into a rim-colored segment
 * and an arc-colored remainder, separated by two 2-degree gaps. The center shows one label, or two
 * stacked labels once a second text is set. Sizes and colors are fixed in setDefaultAttr from the
 * constructor, bounds and paints are built in onAttachedToWindow from the layout params, and
 * setProgress supplies the value and labels and triggers a redraw.
 */
package com.ralnerix.instantguess.component.goldlottery.jc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import util.DensityUtils;

import com.ralnerix.instantguess.R;

public class CustomAnalysisPic extends View {
	/**
	 * Label drawn at the center; when textS is set, it is drawn 8dp below the center instead.
	 */
	private String cText = "";
	/**
	 * Second label; while it is empty, onDraw uses the single-label layout, and once set it is
	 * drawn 8dp above the center and the arc takes the alternate color.
	 */
	private String textS = "";
	private Paint mRectPaint = new Paint(); 
	private Paint mArcPaint = new Paint(); 
	private Paint mRimPaint = new Paint(); 
	private Paint mProgressPaint = new Paint(); 
	private Paint mPercentPaint = new Paint(); 
	private Paint subTextPaint = new Paint(); 
	private Paint textPaint = new Paint(); 
	private RectF mRectBounds = new RectF();
	private RectF mArcBounds = new RectF();
	private Rect mProgBounds = new Rect(); 
	private Rect mPercentBounds = new Rect(); 
	private int mRectWidth;
	private int mArcWidth;
	private int mRectColor;
	private int mArcColor;
	private int mRimColor;
	int mDegree = 0;
	int mProgress = 0;
	private String mProgressText = "0";
	/**
	 * Fraction of the ring given to the rim segment, computed as progress divided by 100.
	 */
	private float per;
	private Context context;
	public CustomAnalysisPic(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setDefaultAttr(context);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Bounds need the view's layout params, which are not yet set during construction, so
		// bounds and paints are built here; errors are printed and the view stays unconfigured.
		try {
			setupBounds();
			setuPaints();
			invalidate();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		try {
			if("".equals(textS)){
				float guName = mProgressPaint.measureText(cText);
				mProgressPaint.getTextBounds(cText, 0, cText.length(), mProgBounds);
				canvas.drawText(cText, (getWidth() - guName) / 2, getHeight() / 2 + mProgBounds.height() /2, mProgressPaint);

				// With progress 25, per is 0.25, so the rim sweeps 89 degrees back from -2 and the
				// arc sweeps 267 degrees forward from 0, leaving a 2-degree gap at each end.
				// Rotating by 46.5 degrees centers the rim segment on the right-hand, 0-degree
				// side of the circle.
				canvas.rotate((per * 356)/2 + 2, getWidth()/2,getHeight()/2);
				// This branch casts the sweeps to int, so fractional degrees are dropped; the
				// two-label branch keeps them.
				canvas.drawArc(mArcBounds, -2, (int) (per * -356), false, mRimPaint);
				canvas.drawArc(mArcBounds, 0, (int) ((1 - per) * 356), false, mArcPaint);
			}else{
				float guName = mProgressPaint.measureText(cText);
				float perNum = mProgressPaint.measureText(textS);
				subTextPaint.getTextBounds(cText, 0, cText.length(), mProgBounds);
				textPaint.getTextBounds(textS, 0, textS.length(), mProgBounds);
				// Both labels are shifted 2dp right, with cText 8dp below and textS 8dp above the
				// baseline that the single-label case uses.
				canvas.drawText(cText, (getWidth() - guName) / 2+ DensityUtils.dpToPx(context,2f), getHeight() / 2 + mProgBounds.height() /2+ DensityUtils.dpToPx(context,8f), textPaint);
				canvas.drawText(textS, (getWidth() - perNum) / 2+ DensityUtils.dpToPx(context,2f), getHeight() / 2 + mProgBounds.height() /2- DensityUtils.dpToPx(context,8f), subTextPaint);
				canvas.rotate((356 * per)/2 + 2, getWidth()/2,getHeight()/2);
				canvas.drawArc(mArcBounds, -2, -356 * per, false, mRimPaint);
				canvas.drawArc(mArcBounds, 0, 356 * (1 -per), false, mArcPaint);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Runs from the constructor, where textS is still empty and the default arc color is chosen,
	 * and again from the three-argument setProgress, so the arc color follows textS.
	 */
	private void setDefaultAttr(Context context) {
		mRectWidth = DensityUtils.dpToPx(context, 1f);
		mArcWidth = DensityUtils.dpToPx(context, 5f);
		if("".equals(textS)){
			mArcColor = context.getResources().getColor(R.color.default_arc_color);
		}else{
			mArcColor = context.getResources().getColor(R.color.lq_guest_per_num_color);
		}
		mRectColor = context.getResources().getColor(R.color.default_rect_color);
		mRimColor = context.getResources().getColor(R.color.default_rim_color);
	}

	private void setupBounds() {
		// Uses the layout params' width and height rather than the measured size, so the view
		// expects them to be exact pixel sizes.
		mRectBounds = new RectF( 0, 0, getLayoutParams().width , getLayoutParams().height);
		// The arc is inset by half the stroke width, rounded up, so the stroke is not clipped at
		// the edges; for example, a 15px stroke gives an 8px inset.
		mArcBounds = new RectF( (mArcWidth + 1) / 2, ( mArcWidth + 1) / 2 , 
				getLayoutParams().width  - (mArcWidth + 1) / 2 , getLayoutParams().height - ( mArcWidth + 1) / 2);
	}

	private void setuPaints() {
		mRectPaint.setColor(mRectColor);
		mRectPaint.setAntiAlias(true); 
		mRectPaint.setStyle(Paint.Style.STROKE); 
		mRectPaint.setStrokeWidth(mRectWidth); 
		
		mArcPaint.setColor(mArcColor);
		mArcPaint.setAntiAlias(true); 
		mArcPaint.setStyle(Paint.Style.STROKE); 
		mArcPaint.setStrokeWidth(mArcWidth); 
		
		mRimPaint.setColor(mRimColor);
		mRimPaint.setAntiAlias(true); 
		mRimPaint.setStyle(Paint.Style.STROKE); 
		// The rim uses the same stroke width as the arc, so the two segments line up into one
		// ring.
		mRimPaint.setStrokeWidth(mArcWidth); 
		
		mProgressPaint.setColor(Color.BLACK);
		mProgressPaint.setStyle(Paint.Style.FILL);
		mProgressPaint.setAntiAlias(true); 
		mProgressPaint.setTextSize(DensityUtils.dpToPx(context, 14f));
		mProgressPaint.setTypeface(Typeface.DEFAULT); 
		
		subTextPaint.setColor(getResources().getColor(R.color.gray_little_color)); 
		subTextPaint.setStyle(Paint.Style.FILL);
		subTextPaint.setAntiAlias(true); 
		subTextPaint.setTextSize(DensityUtils.dpToPx(context, 11f)); 
		subTextPaint.setTypeface(Typeface.DEFAULT); 
		
		textPaint.setColor(getResources().getColor(R.color.jc_xi_data_text)); 
		textPaint.setStyle(Paint.Style.FILL); 
		textPaint.setAntiAlias(true); 
		textPaint.setTextSize(DensityUtils.dpToPx(context, 12f));
		textPaint.setTypeface(Typeface.DEFAULT); 
	}


	/**
	 * Progress is read as a percentage, so 40 gives per 0.4; the arc color and textS keep their
	 * current values.
	 */
	public void setProgress(int progress,String text) {
		mProgress = progress;
		cText = text;
		per = (float) mProgress / 100;
		mDegree = Math.round(per * 360);
		invalidate();
	}
	
	public void setProgress(int progress,String perText,String text) {
		mProgress = progress;
		cText = perText;
		textS = text;
		setDefaultAttr(context);
		// setuPaints already copied the old arc color when the view was attached, so the new color
		// has to be set on the paint directly.
		mArcPaint.setColor(mArcColor);
		per = (float) mProgress / 100;
		mDegree = Math.round(per * 360);
		invalidate();
	}
}
