/*
 * Draws a grey track ring, a blue progress arc over it and a centred label, all inside the
 * top-left square whose side is the shorter of the view's width and height. Each setter stores its
 * value and calls invalidate, so the next onDraw reads the latest max, progress and label.
 */
package com.zalrobex.petrochina.sale.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A ring that fills clockwise from the top with progress / max, with a label in its middle (for
 * example "3/10" shops visited).
 */
public class CircleProgressView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;
    private String labelText = "";

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stroke widths and text size are given in dp and scaled by density, so a 6 dp ring is 18
        // px at density 3.
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(6 * density);
        ringPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(6 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#00A5FF"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(16 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setLabelText(String labelText) {
        // A null label is stored as empty, so drawText never receives null.
        this.labelText = labelText == null ? "" : labelText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Strokes are centred on the oval's edge, so insetting by half the stroke keeps the whole
        // ring inside the view.
        float inset = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // Progress is clamped to max, and a max of zero or less draws no arc instead of dividing
        // by zero. Progress 3 of max 10 sweeps 108 degrees, and 15 of 10 sweeps the full 360.
        float sweep = max <= 0 ? 0 : 360f * Math.min(progress, max) / max;
        // A start angle of -90 puts the arc's start at twelve o'clock, and a positive sweep runs
        // clockwise.
        canvas.drawArc(oval, -90, sweep, false, progressPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Subtracting the mean of ascent and descent puts the text's visual middle, rather than
        // its baseline, on the ring's centre.
        canvas.drawText(labelText, size / 2, size / 2 - (metrics.ascent + metrics.descent) / 2, textPaint);
    }
}
