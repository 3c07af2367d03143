/*
 * Draws a line chart of a MatchGroupBean around a dashed horizontal base line at mid-height.
 * onDraw draws a vertical axis with the group's label, then the base line with an arrowhead and
 * the note text at its right end, and then passes the geometry to drawLineAndPoint, which places
 * one point per item. A point's x follows its index; its y is the gap between the item's total and
 * score, above the base line when isScoreBelowTotal is true and below it otherwise, capped at 20
 * steps. Nothing is drawn until setData supplies a group, and each computed position is also
 * written back into its item.
 */
package com.ralnerix.instantguess.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.ralnerix.instantguess.model.MatchGroupBean;
import com.ralnerix.instantguess.model.MatchItemBean;

import util.BetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 平盘折线图
 */
public class QMCEqualLineChartView extends View {


    //基准值-y轴向上顶到了20
    private final float NumberOfCopies = 20;

    private Context context;
    private MatchGroupBean data;

    private Path path;
    private int scaleHeight;

    private final String pointValueColor = "#666666";
    private final String baseValueColor = "#333333";
    private PathEffect effects;
    private int paddingLeft;
    private int paddingRight;
    private int paddingBottom;
    private int paddingTop;




    private Rect fontRect;
    private Rect fontRect2;

    private List<Integer> widthList;
    /**
     * marginLeft and marginRight keep the first and last points clear of the y axis and of the
     * arrow.
     */
    private int marginLeft;
    private int marginRight;//右侧留一段空白

    private Paint paint;

    private int defaultTextSize;



    private Paint textPaint;
    private Paint mAlPatint;
    /**
     * Number of gaps between points, not of points; setXunit subtracts one.
     */
    private int xUnit = 9;//x轴等分数
    private int screenWidth;//屏幕宽度

    /**
     * Text size for the y-axis label, the code measurement and the caption; onDraw sets 16 below a
     * 720 px screen width and 24 below 1080, and keeps 30 otherwise.
     */
    private int titleTextSize = 30;

    public QMCEqualLineChartView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public QMCEqualLineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public QMCEqualLineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // The screen width read here picks text sizes both in init and in onDraw.
        screenWidth = BetUtils.getScreenWidth(context);
        paint = new Paint();
        textPaint = new Paint();
        mAlPatint = new Paint();

        path = new Path();

        paint.setAntiAlias(true);

        fontRect = new Rect();
        fontRect2 = new Rect();

        widthList = new ArrayList<>();


        // Alternating 5 px dashes and gaps with a phase of 1, used for the base line.
        effects = new DashPathEffect(new float[]{5, 5, 5, 5},1);
        paddingLeft = dip2px(10);
        paddingRight = dip2px(10);
        paddingBottom = dip2px(10);
        paddingTop = dip2px(10);
        scaleHeight = dip2px(5);

        // Point value labels use 9 sp on screens narrower than 720 px and 11 sp otherwise.
        if (screenWidth < 720) {
            defaultTextSize = sp2px(9);
        } else {
            defaultTextSize = sp2px(11);
        }
        marginLeft = dip2px(22);
        marginRight = dip2px(24);
    }


    public void setXunit(int xUnit) {
        // Stores gaps: setXunit(10) keeps 9, so ten points span the slots from first to last.
        this.xUnit = xUnit - 1;
    }

    public void setData(MatchGroupBean data) {
        this.data = data;
        // Requests a redraw; while the group is null the view stays blank.
        invalidate();
    }

    public MatchGroupBean getData() {
        return data;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int lineW = getWidth();
        int lineH = getHeight();
        int titleFontW;
        int titleFontH;
        // Once data is set, its label, code and note must be non-null, since their lengths are
        // measured.
        if (data != null) {
            path.reset();
            textPaint.reset();
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(Color.GRAY);
            textPaint.setAntiAlias(true);
            if (screenWidth < 720) {
                titleTextSize = 16;
            } else if (screenWidth < 1080){
                titleTextSize = 24;
            }
            textPaint.setTextSize(titleTextSize);
            textPaint.getTextBounds(data.getLabel(), 0, data.getLabel().length(), fontRect);

            titleFontW = fontRect.width();// 获取字体宽度
            titleFontH = fontRect.height();// 获取字体高度


            // The code string is only measured here; its width sizes the space reserved at the
            // right and its height offsets the note and caption.
            textPaint.getTextBounds(data.getCode(), 0, data.getCode().length(), fontRect); // 获取框，确定文字的宽度和高度

            int codeFontW = fontRect.width();// 获取字体宽度
            int codeFontH = fontRect.height();
            //绘制坐标轴
            paint.setAntiAlias(true);
            paint.setStrokeWidth(1);
            paint.setColor(Color.GRAY);
            paint.setStyle(Paint.Style.FILL);

            //坐标轴与边框留出空隙
            float startX = paddingLeft * 2;
            // With startX, these sit twice the padding in from the left and top edges, and endY
            // sits twice the padding up from the bottom; the base line lies halfway between startY
            // and endY.
            float startY = paddingTop * 2;
            float endY = lineH - paddingBottom * 2;

            //画y轴
            canvas.drawLine(startX, (startY - 10), startX, endY + 10, paint);
            //绘制y轴title文字
            canvas.drawText(data.getLabel(), startX - (titleFontW / 2), (startY - (titleFontH / 2) - 10), textPaint);

            //坐标原点
            float basePointY = (endY + startY) / 2;


            String bankString = data.getNote();//让球盘口
            //画x轴

            path.reset();
            paint.reset();
            //STROKE:绘制虚线
            paint.setAntiAlias(true);
            paint.setColor(Color.GRAY);
            paint.setStyle(Paint.Style.STROKE);// 画虚线
            paint.setPathEffect(effects);// 点画线

            paint.getTextBounds(bankString, 0, bankString.length(), fontRect2);
            int bankStringW = fontRect2.width();// 获取字体宽度

            // The axis stops short by the wider of the note and the code so the note fits to its
            // right, e.g. width 1080, right padding 30 and a 90 px note end the axis at 1080 − 60
            // − 90 = 930.
            int lastW = bankStringW > codeFontW ? bankStringW : codeFontW;


            //x轴长度
            int lastValue = getWidth() - paddingRight * 2 - lastW;
            path.moveTo(startX, basePointY);
            path.lineTo(lastValue, basePointY);
            canvas.drawPath(path, paint);

            //画x轴箭头
            mAlPatint.setColor(Color.GRAY);
            mAlPatint.setStyle(Paint.Style.FILL);
            // The arrowhead uses mAlPatint, so the dash effect on paint does not reach it.
            drawAL(canvas, startX, basePointY, lastValue, basePointY);

            paint.reset();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            String bankStrValue = bankString;

            paint.setAntiAlias(true);
            paint.setColor(Color.parseColor(baseValueColor));
            // The note text grows with screen width: 26, 32 or 40 px.
            if (screenWidth < 720) {
                paint.setTextSize(26);
            } else if (screenWidth < 1080){
                paint.setTextSize(32);
            } else {
                paint.setTextSize(40);
            }
            // The note starts half a padding right of the axis end, with its baseline half the
            // code height below the base line.
            canvas.drawText(bankStrValue, paddingRight / 2 + lastValue, basePointY + codeFontH / 2, paint);

            //绘制x轴底部的“当前指数”文字
            drawXTitle(lastValue, basePointY + codeFontH / 2 + 50, canvas);
            // 将x轴去掉左右留白后的长度平均分成xUnit份
            float xWidth = (lastValue - startX - marginLeft - marginRight) / xUnit;
            // 原点到y轴顶端平均分成NumberOfCopies份
            float yHeigth = (basePointY - startY) / NumberOfCopies;
            // Example: axis from 60 to 930 with margins 66 and 72 and 9 gaps gives xWidth (930 −
            // 60 − 66 − 72) / 9 ≈ 81.3 and a first point at 126; a plot from 40 to 440 puts the
            // base line at 240 and yHeigth at (240 − 40) / 20 = 10 px per unit.
            drawLineAndPoint(canvas, data, xWidth, yHeigth, startX + marginLeft, endY, basePointY);
        }
    }


    /**
     * 绘制x轴底部的“当前指数”文字
     */
    private void drawXTitle(float x, float y, Canvas canvas) {
        // Uses titleTextSize, so the caption matches the y-axis label's size.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        paint.setAntiAlias(true);

        paint.setTextSize(titleTextSize);
        canvas.drawText("(当前指数)", x, y, paint);
    }

    //--------------------------绘制折线和点
    private void drawLineAndPoint(Canvas canvas, MatchGroupBean datas, float xWidth, float yHeigth, float startX, float endY, float basePointY) {
        path.reset();
        paint.reset();
        paint.setAntiAlias(true);
        float bigX = 0;
        float bigY = 0;
        // An empty item list draws nothing. Both loops below compute the same position for each
        // item, so the line passes through the point centres.
        if (datas.getItems().size() != 0) {

            /*画折线*/

            int i = 0;
            float xObtained;//get后的x
            float yObtained;//get后的y
            for ( MatchItemBean oddOfDetailsBean : datas.getItems()) {
                int bean = oddOfDetailsBean.getTotal();
                // Example: total 5, score 2.5, yHeigth 10 and base 240 give a gap of 2.5 and 25
                // px, so y is 215 when the score is below the total and 265 otherwise; a gap of 30
                // is capped at 20 steps and lands exactly on startY or endY.
                float end = oddOfDetailsBean.getScore();

                //纵坐标
                bigY = oddOfDetailsBean.isScoreBelowTotal() ? (basePointY - Math.min(Math.abs(bean - end), NumberOfCopies) * yHeigth)
                        : (basePointY + Math.min(Math.abs(bean - end), NumberOfCopies) * yHeigth);
                //横坐标
                bigX = i * xWidth + startX;

                // The position is stored on the item and read back, so after a draw each item
                // holds its last on-screen coordinates.
                oddOfDetailsBean.setScale(bigX);
                oddOfDetailsBean.setOffset(bigY);
                xObtained = oddOfDetailsBean.getScale();
                yObtained = oddOfDetailsBean.getOffset();


                //画线
                paint.setColor(Color.GRAY);
                paint.setStyle(Paint.Style.STROKE);
                // The first item starts the polyline and each later one adds a segment to it.
                if (i == 0) {
                    path.moveTo(xObtained, yObtained);
                } else {
                    path.lineTo(xObtained, yObtained);
                }
                canvas.drawPath(path, paint);
                i++;
            }

            /*画点*/
            //x:绘制圆的圆心位置距离x轴的位置
            //y:绘制圆的圆心位置距离Y轴的位置
            int iii = 0;
            for (MatchItemBean oddOfDetailsBean : datas.getItems()) {
                int bean = oddOfDetailsBean.getTotal();
                float end = oddOfDetailsBean.getScore();
                float x;
                float y;

                //纵坐标
                y = oddOfDetailsBean.isScoreBelowTotal() ? (basePointY - Math.min(Math.abs(bean - end), NumberOfCopies) * yHeigth)
                        : (basePointY + Math.min(Math.abs(bean - end), NumberOfCopies) * yHeigth);
                //横坐标
                x = iii * xWidth + startX;

                oddOfDetailsBean.setScale(x);
                oddOfDetailsBean.setOffset(y);

                x = oddOfDetailsBean.getScale();
                y = oddOfDetailsBean.getOffset();
                // The radius is the item's rank taken as dp, and the fill colour is getPosition
                // used as a colour int.
                int pointR = dip2px(oddOfDetailsBean.getRank());

                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(oddOfDetailsBean.getPosition());

                canvas.drawCircle(x, y, pointR, paint);
                //画点上面的圆点值:
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);

                paint.setTextSize(defaultTextSize);
                paint.setColor(Color.parseColor(pointValueColor));
                String tem = String.valueOf(oddOfDetailsBean.getTotal());
                paint.getTextBounds(tem, 0, tem.length(), fontRect); // 获取框，确定文字的宽度和高度
                int titlefontW = fontRect.width();// 获取字体宽度
                int titlefontH = fontRect.height();// 获取字体高度
                int temPadding = 6;


                // The value label goes on the side away from the base line, centred horizontally
                // on the point.
                if (oddOfDetailsBean.isScoreBelowTotal()) {
                    // 点在x轴上方，文字画在点上面
                    canvas.drawText(tem, x - titlefontW / 2, y - titlefontH / 2 - titlefontH / 2 / 2 - temPadding, paint);
                } else {
                    // 点在x轴下方，文字画在点下面
                    canvas.drawText(tem, x - titlefontW / 2, titlefontH * 2 + y + temPadding, paint);
                }
                iii++;
            }
        }
    }


    /**
     * Draws a filled triangle with its tip at (ex, ey), pointing along the line from (sx, sy). The
     * line's direction is rotated by ±atan(7.5 / 15) ≈ 26.6° and scaled to √(15² + 7.5²) ≈ 16.8
     * px, and both results are subtracted from the tip; for a rightward horizontal line the
     * corners are (ex − 15, ey ∓ 7.5), an arrow 15 px long and 15 px wide.
     */
    public void drawAL(Canvas canvas, float sx, float sy, float ex, float ey) {
        final double H = 15;// 箭头高度,px
        final double L = 7.5;// 箭头底边半宽,px
        double arrowLength = Math.sqrt(H * H + L * L);
        double arrowAngel = Math.atan(L / H);
        double arrXY_1[] = rotateVec(ex - sx, ey - sy, arrowAngel, true, arrowLength);
        double arrXY_2[] = rotateVec(ex - sx, ey - sy, -arrowAngel, true, arrowLength);
        double x_3 = ex - arrXY_1[0];
        double y_3 = ey - arrXY_1[1];
        double x_4 = ex - arrXY_2[0];
        double y_4 = ey - arrXY_2[1];

        // The corners are truncated toward zero to whole pixels.
        Double X3 = new Double(x_3);
        int x3 = X3.intValue();
        Double Y3 = new Double(y_3);
        int y3 = Y3.intValue();
        Double X4 = new Double(x_4);
        int x4 = X4.intValue();
        Double Y4 = new Double(y_4);
        int y4 = Y4.intValue();
        Path triangle = new Path();
        triangle.moveTo(ex, ey);
        triangle.lineTo(x3, y3);
        triangle.lineTo(x4, y4);
        triangle.close();
        canvas.drawPath(triangle, mAlPatint);
    }

    /**
     * Applies the standard rotation matrix by ang radians; with isChLen it rescales the result to
     * newLen, otherwise the returned array keeps its default zeros. A zero-length input gives d =
     * 0 and NaN components.
     */
    public double[] rotateVec(float px, float py, double ang, boolean isChLen, double newLen) {
        double mathstr[] = new double[2];
        // 矢量旋转函数，参数含义分别是x分量、y分量、旋转角、是否改变长度、新长度
        double vx = px * Math.cos(ang) - py * Math.sin(ang);
        double vy = px * Math.sin(ang) + py * Math.cos(ang);
        if (isChLen) {
            double d = Math.sqrt(vx * vx + vy * vy);
            vx = vx / d * newLen;
            vy = vy / d * newLen;
            mathstr[0] = vx;
            mathstr[1] = vy;
        }
        return mathstr;
    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    private int dip2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    public int sp2px(float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Same rounding, using scaledDensity, which also follows the user's font size setting.
        return (int) (spValue * fontScale + 0.5f);
    }
}
