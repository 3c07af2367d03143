/*
 * Draws a two-state odds box itself instead of using a stock widget. The checked flag picks index
 * 0 or 1 of the background, title-colour and odds-colour arrays. onDraw lays the title and odds
 * out either stacked or on one centred line. Most setters call invalidate so the next draw
 * reflects them. Position and lotno are only stored for the row to read back.
 */
package com.ralnerix.instantguess.component.goldlottery.jc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;

/**
 * Odds box of a match row: a title (胜 / 平 / 负, a score, a goal count; from android:text in the
 * layout or setCheckTitle) and the odds under it or beside it, drawn on the unchecked or checked
 * background. The row decides what a tap does (setOnClickListener) and sets the checked state.
 * The position is the box's key in the match's selectedStateMap, lotno the play it belongs to.
 */
public class QmcCheckBox extends View implements Checkable {

    /**
     * Empty defaults, plus the null-to-empty mapping in the setters, keep null out of the
     * TextUtils checks and drawText calls in onDraw.
     */
    private String checkTitle = "";
    private String checkText = "";
    private boolean checked;
    private String lotno = "";
    private int position;
    private boolean horizontal;
    /** When true bgArray holds colour values, otherwise drawable resource ids. */
    private boolean bgColor = true;
    /**
     * Each array is indexed by the checked state: element 0 is unchecked, element 1 is checked.
     */
    private int[] bgArray = new int[]{Color.WHITE, 0xFFF95E52};
    private int[] textPaintColorArray = new int[]{0xFF333333, Color.WHITE};
    private int[] oddsPaintColorArray = new int[]{0xFF999999, Color.WHITE};
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint oddsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint();

    public QmcCheckBox(Context context) {
        this(context, null);
    }

    public QmcCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // A plain View ignores android:text, so the attribute is read by hand. A literal
            // string is used as written. A value starting with "@" is a resource reference; a
            // resolved id of 0 gives an empty title.
            String text = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
            if (text != null) {
                if (text.startsWith("@")) {
                    int id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
                    text = id == 0 ? "" : context.getString(id);
                }
                checkTitle = text;
            }
        }
        // With CENTER alignment, the x passed to drawText is the text's horizontal centre, so
        // onDraw always passes a centre point and never a left edge.
        titlePaint.setTextAlign(Paint.Align.CENTER);
        oddsPaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(sp(14));
        oddsPaint.setTextSize(sp(12));
    }

    /**
     * Converts scaled pixels to pixels with the display metrics; it is used for text sizes and for
     * the minimum measured size.
     */
    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setCheckTitle(String title) {
        this.checkTitle = title == null ? "" : title;
        invalidate();
    }

    public String getChcekTitle() {
        return checkTitle;
    }

    /** The odds shown with the title. */
    public void setCheckText(String text) {
        this.checkText = text == null ? "" : text;
        invalidate();
    }

    public String getCheckText() {
        return checkText;
    }

    @Override
    public void setChecked(boolean checked) {
        // Redraws only when the state really changes.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setLotno(String lotno) {
        this.lotno = lotno;
    }

    public String getLotno() {
        return lotno;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /** Title and odds side by side (wide screens) instead of one above the other. */
    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
        invalidate();
    }

    public void setBgColor(boolean bgColor) {
        this.bgColor = bgColor;
    }

    /** [unchecked, checked] background: colours or drawable ids, see setBgColor. */
    public void setBgArray(int[] bgArray) {
        this.bgArray = bgArray;
        invalidate();
    }

    public void setTextPaintColorArray(int[] colors) {
        this.textPaintColorArray = colors;
        invalidate();
    }

    public void setOddsPaintColorArray(int[] colors) {
        this.oddsPaintColorArray = colors;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The minimum is 36sp high on one line, 44sp stacked, and 48sp wide. resolveSize lets an
        // exact spec win and caps the minimum at an at-most spec.
        int minHeight = (int) sp(horizontal ? 36 : 44);
        int minWidth = (int) sp(48);
        setMeasuredDimension(resolveSize(minWidth, widthMeasureSpec), resolveSize(minHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int index = checked ? 1 : 0;
        int width = getWidth();
        int height = getHeight();
        // The background is skipped when the array is null or has no entry for this state. In
        // drawable mode, an id of 0 draws nothing.
        if (bgArray != null && bgArray.length > index) {
            if (bgColor) {
                bgPaint.setColor(bgArray[index]);
                canvas.drawRect(0, 0, width, height, bgPaint);
            } else if (bgArray[index] != 0) {
                Drawable drawable = getResources().getDrawable(bgArray[index]);
                drawable.setBounds(0, 0, width, height);
                drawable.draw(canvas);
            }
        }
        titlePaint.setColor(textPaintColorArray[index]);
        oddsPaint.setColor(oddsPaintColorArray[index]);
        // Line height is descent minus ascent; ascent is negative, so both terms add up.
        float titleHeight = titlePaint.descent() - titlePaint.ascent();
        float oddsHeight = oddsPaint.descent() - oddsPaint.ascent();
        // One line is used in horizontal mode or whenever the title or the odds are empty.
        if (horizontal || TextUtils.isEmpty(checkTitle) || TextUtils.isEmpty(checkText)) {
            String line = TextUtils.isEmpty(checkText) ? checkTitle
                    : TextUtils.isEmpty(checkTitle) ? checkText : checkTitle + " " + checkText;
            // Centres one line vertically. For example, height 100, line height 20 and ascent -15
            // give a box top of 40 and a baseline of 55.
            float baseline = (height - titleHeight) / 2 - titlePaint.ascent();
            if (TextUtils.isEmpty(checkTitle)) {
                // Odds shown alone are drawn at title size, and oddsPaint goes back to 12sp
                // afterwards so later draws keep the normal odds size.
                oddsPaint.setTextSize(titlePaint.getTextSize());
                canvas.drawText(line, width / 2f, baseline, oddsPaint);
                oddsPaint.setTextSize(sp(12));
            } else if (TextUtils.isEmpty(checkText)) {
                canvas.drawText(line, width / 2f, baseline, titlePaint);
            } else {
                // Title plus a space plus odds are centred as one block, and each piece gets its
                // own centre. For example, width 200, titleWidth 30 and oddsWidth 40 give start
                // 65, so the odds are centred at 115.
                float titleWidth = titlePaint.measureText(checkTitle + " ");
                float oddsWidth = oddsPaint.measureText(checkText);
                float start = (width - titleWidth - oddsWidth) / 2;
                canvas.drawText(checkTitle, start + titlePaint.measureText(checkTitle) / 2, baseline, titlePaint);
                canvas.drawText(checkText, start + titleWidth + oddsWidth / 2, baseline, oddsPaint);
            }
        } else {
            // Centres the stacked block. For example, height 100, title 20 and odds 16 give top
            // 32; the title's baseline is 32 minus its ascent and the odds' baseline is 52 minus
            // theirs.
            float top = (height - titleHeight - oddsHeight) / 2;
            canvas.drawText(checkTitle, width / 2f, top - titlePaint.ascent(), titlePaint);
            canvas.drawText(checkText, width / 2f, top + titleHeight - oddsPaint.ascent(), oddsPaint);
        }
    }
}
