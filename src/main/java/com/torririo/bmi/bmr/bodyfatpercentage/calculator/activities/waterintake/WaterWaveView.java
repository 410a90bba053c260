/*
 * Draws a circular gauge: the view is clipped to its largest centred circle, two filled sine waves
 * rise from the bottom to a height set by progress, then a border ring and the percent text are
 * drawn unclipped on top. setProgress and the colour setters store a value and call invalidate, so
 * onDraw repaints from the stored paints and progress. The two Path objects are reset and refilled
 * on each draw instead of being created anew.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The tracker's round progress: water filled to the progress (0..100, clamped) with a front and a behind wave,
 * the percent written in the middle.
 */
public class WaterWaveView extends View {
    public static final int MAX_PROGRESS = 100;

    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint behindPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wave = new Path();
    private final Path clip = new Path();
    private int progress;

    public WaterWaveView(Context context) {
        this(context, null);
    }

    public WaterWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frontPaint.setColor(Color.BLUE);
        behindPaint.setColor(Color.CYAN);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4f);
        borderPaint.setColor(Color.GRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setFrontWaveColor(int color) {
        frontPaint.setColor(color);
        invalidate();
    }

    public void setBehindWaveColor(int color) {
        behindPaint.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Out-of-range input is clamped: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        if (w <= 0 || h <= 0) return;
        float r = Math.min(w, h) / 2f;
        clip.reset();
        clip.addCircle(w / 2f, h / 2f, r, Path.Direction.CW);
        // save and restore confine the circle clip to the waves, so the border and text are not
        // cut by it.
        canvas.save();
        canvas.clipPath(clip);
        // The fill's top edge, measured down from the view's top: with h=200 and progress=30 it is
        // 200-60=140.
        float level = h - h * progress / MAX_PROGRESS;
        // The behind wave is a quarter period out of phase with the front one, so their crests do
        // not line up.
        drawWave(canvas, behindPaint, level, w, h, (float) Math.PI / 2);
        drawWave(canvas, frontPaint, level, w, h, 0f);
        canvas.restore();
        // The stroke is centred on the circle, so pulling the radius in by half its 4 px width
        // keeps the ring inside the view.
        canvas.drawCircle(w / 2f, h / 2f, r - borderPaint.getStrokeWidth() / 2f, borderPaint);
        textPaint.setTextSize(r / 2.5f);
        canvas.drawText(progress + "%", w / 2f, h / 2f + textPaint.getTextSize() / 3f, textPaint);
    }

    private void drawWave(Canvas canvas, Paint paint, float level, float w, float h, float shift) {
        // At 0 nothing is drawn, so no crest shows above the bottom edge.
        if (progress == 0) return;
        float amplitude = h / 30f;
        wave.reset();
        wave.moveTo(0, h);
        // One full sine period spans the width, sampled every 4 px with an amplitude of h/30 (10
        // px when h=300); the path then drops to the bottom corner and closes, filling the area
        // below the wave.
        for (int x = 0; x <= (int) w; x += 4) {
            wave.lineTo(x, level + amplitude * (float) Math.sin(2 * Math.PI * x / w + shift));
        }
        wave.lineTo(w, h);
        wave.close();
        canvas.drawPath(wave, paint);
    }
}
