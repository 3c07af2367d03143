package com.ralnerix.instantguess.component.order;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import util.LogUtils;

import com.ralnerix.instantguess.R;

/**
 * @Desc 重写RelativeLayout边框
 */
public class RelativelayoutBorder extends RelativeLayout{

	private Paint borderPaint;
	private int borderCol; //边框颜色
	private float rxValue; //圆角x半径
	private float ryValue;
	/**
	 * Stroke width in pixels, also used as the inset. The stroke is centred on the path, so an
	 * inset of 2 keeps a 2px line inside the view.
	 */
	private static final int STROKE_WIDTH = 2;

	public RelativelayoutBorder(Context context,
			AttributeSet attrs) {
		super(context, attrs);

		//get border styles from attribute set
		TypedArray array=context.getTheme().obtainStyledAttributes(attrs,R.styleable.AttrBorder,0,0);
		try{
			//get the border colour
			borderCol=array.getInteger(0,0);
			rxValue=array.getDimension(1, 5);
			ryValue=array.getDimension(2, 5);
		}finally{
			//return typed array
			array.recycle();
		}

		//pen
		borderPaint=new Paint();
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(STROKE_WIDTH);
		borderPaint.setAntiAlias(true);
		// ViewGroups skip onDraw by default, so without this the border never draws.
		setWillNotDraw(false);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		//set border paint parameters
		borderPaint.setColor(borderCol);
		//rectangle
		int w=getMeasuredWidth();
		int h=getMeasuredHeight();
		LogUtils.log("test", "w = " + w);
		LogUtils.log("test", "h = " + h);
		// For example, a 100x40 view gives the rect (2,2)-(98,38). The border is drawn before
		// super.onDraw and before any children, so children can cover it.
		RectF boxRect=new RectF(STROKE_WIDTH, STROKE_WIDTH, w-STROKE_WIDTH, h-STROKE_WIDTH);
		//draw border
		canvas.drawRoundRect(boxRect, rxValue, ryValue, borderPaint);
		//super draw
		super.onDraw(canvas);
	}

	/**
	 * return border colour
	 * @return integer
	 */
	public int getBordderColor()
	{
		return borderCol;
	}

	/**
	 * set border colour
	 * @param col
	 */
	public void setBorderColor(int col)
	{
		this.borderCol=col;
		invalidate();
		requestLayout();
	}

}
