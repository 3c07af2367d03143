/*
 * An ImageView that can paint a check mark over its image. When startDrawOk is set, onDraw adds a
 * white disc, a smaller coloured disc and a check path. startAnimation reads the laid-out size,
 * rebuilds the path so it sits in the centred square whose side equals the height, and runs a
 * one-second ValueAnimator. That animator's frames go to DashAnimationListener and its lifecycle
 * events go to AnimationEndListener. The check path and the size fields are shared by initOk,
 * onDraw and startAnimation.
 */
package com.ralnerix.instantguess.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ralnerix.instantguess.R;

/**
 * 确认动画按钮
 */
public class ConfirmAnimationButton extends ImageView {
    private Context mContext;
    /**
     * 选中后画笔属性设置
     */
    private Paint paint;
    /**
     * 正确的 对勾画笔
     */
    Paint okPaint;
    private int duration = 1000;
    //确认 对号
    boolean startDrawOk = false;

    private int height ; //高度
    private int width; // 宽度
    private Path path = new Path();
    private int default_two_circle_distance ; //整体的需要移动的距离
    private ValueAnimator animator_draw_ok ;
    PathMeasure pathMeasure ;
    PathEffect effect;
    public ConfirmAnimationButton(Context context) {
        this(context, null);
    }

    public ConfirmAnimationButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConfirmAnimationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context ;
        // Before layout, getWidth and getHeight return 0, so here the offset and the path are all
        // zero. startAnimation recomputes them once the view has been measured.
        width = getWidth() ;
        height = getHeight() ;
        // Horizontal offset of the centred square. For example, width 400 and height 200 give (400
        // - 200) / 2 = 100.
        default_two_circle_distance = (width - height )/2 ;
        //初始化画笔
        initPaint() ;
        //初始化 画对勾所需的path
        initOk() ;

    }

    AnimationStopListener animationStopListener ;

    public void setAnimationStopListener(AnimationStopListener animationStopListener) {
        this.animationStopListener = animationStopListener;
    }

    public void startAnimation(){
        width = getWidth() ;
        height = getHeight() ;
        default_two_circle_distance = (width - height )/2 ;
        //初始化 画对勾所需的path
        initOk() ;
        //对号动画
        animator_draw_ok = ValueAnimator.ofFloat(1f, 0f);
        // The animated value falls from 1 to 0 over duration milliseconds, which is 1000 by
        // default.
        animator_draw_ok.setDuration(duration);
        animator_draw_ok.addUpdateListener(new DashAnimationListener(this));
        animator_draw_ok.addListener(new AnimationEndListener(ConfirmAnimationButton.this));
        animator_draw_ok.start();
    }

    private void initPaint(){
        //正常圆 画笔
        paint = new Paint();
        paint.setStrokeWidth(6);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);

        //对勾画笔
        okPaint = new Paint();
        okPaint.setStrokeWidth(4);
        okPaint.setStyle(Paint.Style.STROKE);
        okPaint.setAntiAlias(true);
        okPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (startDrawOk){
            //画圆
            paint.setColor(Color.WHITE); //画笔外框颜色
            // Both circles are centred at (width/2, height/2). The inner radius height/2.3 leaves a
            // white ring: height 230 gives radius 115 outside and 100 inside.
            canvas.drawCircle(width / 2, height / 2, height / 2 , paint);
            paint.setColor(mContext.getResources().getColor(R.color.common_btn_shot_def)); //中间圆填充颜色
            canvas.drawCircle(width / 2, height / 2, (int)(height /2.3) , paint);
            // Drawn last so the stroke lies on top of the inner disc.
            canvas.drawPath(path, okPaint);
        }
    }

    /**
     * M 起点 L 拐点 不断移动的点
     */
    private void initOk(){
        path.reset();
        // With height 200 and offset 100, the points are (175, 100), (200, 120) and (232, 80),
        // using integer division (200 / 3 = 66). Because y grows downward, the middle point is the
        // low corner of the check.
        path.moveTo(default_two_circle_distance + ((height/ 8) * 3), (height / 2));
        path.lineTo(default_two_circle_distance + (height / 2), (height / 5) * 3);
        path.lineTo(default_two_circle_distance + (height / 3) * 2, (height / 5) * 2);
        // forceClosed set to true makes the measured length include the closing segment back to
        // the start point.
        pathMeasure = new PathMeasure(path, true);
    }

    public interface AnimationStopListener{
        void onAnimationStop() ;
    }
}
