/*
 * Draws multi-line text turned by a multiple of 90 degrees and centered in its box. onMeasure
 * splits the text into lines, measures each line's bounds and sums the heights from each line to
 * the end. It takes the block height from three resource dimensions and swaps width and height for
 * 90 and 270 degrees before setting the measured size. onDraw uses those cached values: it moves
 * the canvas origin to the bottom-right corner, rotates, and places each line with formulas chosen
 * by angle.
 */
package com.google.android.apps.photos.scanner.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import unnamed.DisplayOrientation;
import unnamed.StyleAttrs;

/**
 * A text view that renders its text rotated in steps of 90 degrees.
 */
public class RotatableTextView extends TextView {

    private String[] lines;
    /**
     * rotationSteps counts quarter turns. Only 0 to 3 match a specific case in onDraw; any other
     * value falls to the 0-degree placement, and measure treats everything except 90 and 270 as
     * unrotated.
     */
    private int viewHeight, viewWidth, rotationSteps, lineCount, textBlockHeight;
    /**
     * suffixHeights[i] is the summed bounds height of lines i to the last, and one extra slot
     * holds 0.
     */
    private int[] suffixHeights;
    private Rect[] lineBounds;

    public RotatableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        setTextSize(TypedValue.COMPLEX_UNIT_SP,
                getContext().getResources().getInteger(R.integer.default_text_size));
    }

    public RotatableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        setTextSize(TypedValue.COMPLEX_UNIT_SP,
                getContext().getResources().getInteger(R.integer.default_text_size));
    }

    public RotatableTextView(Context context) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_SP,
                getContext().getResources().getInteger(R.integer.default_text_size));
    }

    /** Get the desired text orientation from our styleable attributes */
    private final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.getTheme().obtainStyledAttributes(
                attrs, StyleAttrs.STYLEABLE_ATTRS, 0, 0);

        try {
            // Defaults to no rotation, and the array is recycled even if reading throws. The
            // one-argument constructor skips this method, so it starts at 0.
            rotationSteps = array.getInteger(StyleAttrs.DEFAULT_VALUE, 0);
        } finally {
            array.recycle();
        }
    }

    public final void setOrientation(DisplayOrientation orientation) {
        // Maps orientation ordinals to quarter turns: ordinal 0 gives 270 degrees, 1 gives 90, 3
        // gives 180 and any other gives 0. The new value is used at the next measure and draw.
        switch (orientation.ordinal()) {
            case 0:
                rotationSteps = 3;
                break;
            case 1:
                rotationSteps = 1;
                break;
            case 3:
                rotationSteps = 2;
                break;
            default:
                rotationSteps = 0;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Paint paint = this.getPaint();
        // String.split drops trailing empty strings, so a trailing newline adds no line.
        lines = super.getText().toString().split("\\n");
        lineCount = lines.length;
        lineBounds = new Rect[lineCount];
        suffixHeights = new int[lineCount + 1];

        for (int i = 0; i < lineCount; i++) {
            String line = lines[i];
            Rect bounds = new Rect();
            paint.getTextBounds(line, 0, line.length(), bounds);
            lineBounds[i] = bounds;
        }

        suffixHeights[lineCount] = 0;
        // Example: line heights 10, 12 and 8 give suffixHeights 30, 20, 8, 0.
        for (int i = lineCount - 1; i >= 0; --i) {
            suffixHeights[i] += suffixHeights[i+1];
            suffixHeights[i] += lineBounds[i].height();
        }

        // The text block height is the top padding plus a line gap for each
        // additional line plus an extra spacing.
        textBlockHeight = (((lineCount - 1) * getLineGap()) + getExtraSpacing())
                + getCompoundPaddingTop();

        // We swap the width and height if our drawing rotation is
        // 90 or 270 degrees.
        int degrees = 90 * rotationSteps;
        // Example: three lines with a line gap of 40, extra spacing of 10 and top padding of 20
        // give a block height of 2*40 + 10 + 20 = 110. At 90 degrees the view is then 110 wide and
        // as tall as the text's measured width.
        if (degrees == 90 || degrees == 270) {
            viewWidth = textBlockHeight;
            viewHeight = getMeasuredWidth();
        } else {
            viewWidth = getMeasuredWidth();
            viewHeight = textBlockHeight;
        }

        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Translating to (viewWidth, viewHeight) puts the origin at the bottom-right corner, so at
        // 0 degrees every drawing coordinate is negative.
        canvas.save();

        int degrees = 90 * rotationSteps;

        // draw at the bottom corner
        canvas.translate(viewWidth, viewHeight);

        // and rotate clockwise rotationSteps times 90 degrees
        canvas.rotate(degrees);

        TextPaint paint = this.getPaint();
        paint.setColor(this.getTextColors().getDefaultColor());
        paint.setTextAlign(Paint.Align.LEFT);

        for (int i = 0; i < lineCount; i++) {
            int y, x, lineGap = getLineGap(), ri = lineCount - 1 - i;

            switch (degrees) {
                case 0:
                default:
                    // The line spans x to x + width, so its middle lands at -viewWidth/2 - 1, one
                    // pixel left of the box center.
                    x = -(lineBounds[i].width() + viewWidth) / 2 - 1;
                    // A single line's baseline sits near the middle: with viewHeight 110 and a 30
                    // px line, y = -(55 - 15) = -40. With several lines, each baseline is ri line
                    // gaps above the top-padding offset, so the last line is lowest.
                    if (lineCount == 1)
                        y = -(viewHeight / 2 - suffixHeights[ri] / 2);
                    else
                        y = -(lineGap * ri + getCompoundPaddingTop());
                    break;
                // At 90 and 180 degrees the rotated axes point the other way, so lines step
                // forward by index from the extra spacing instead of back from the corner.
                case 90:
                    x = - (viewHeight + lineBounds[i].width()) / 2 - 1;
                    if (lineCount == 1)
                        y = viewWidth / 2 + suffixHeights[ri] / 2;
                    else
                        y = lineGap * i + getExtraSpacing();
                    break;

                case 180:
                    x = (-lineBounds[i].width() + viewWidth) / 2 - 1;
                    if (lineCount == 1)
                        y = viewHeight / 2 + suffixHeights[ri] / 2;
                    else
                        y = lineGap * i + getExtraSpacing();
                    break;
                case 270:
                    x = (viewHeight - lineBounds[i].width()) / 2 - 1;
                    if (lineCount == 1)
                        y = -(viewWidth / 2 - suffixHeights[ri] / 2);
                    else
                        y = -(lineGap * ri + getCompoundPaddingTop());
                    break;
            }

            // The paint was set left-aligned in the default text color, so x is the line's left
            // edge.
            canvas.drawText(lines[i], x, y, paint);
        }

        canvas.restore();
    }

    private final int getLineGap() {
        // Read from resources on every call, which happens on each measure and once per line while
        // drawing.
        return getContext().getResources().getDimensionPixelSize(R.dimen.line_gap);
    }

    @Override
    public int getCompoundPaddingTop() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.top_padding);
    }

    private final int getExtraSpacing() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.extra_spacing);
    }
}
