/*
 * Turns touch events into one growing Path and repaints it in black over white on each draw. Each
 * finger-down starts a new subpath, and moves and the lift extend it. clear() empties the path so
 * the next onDraw shows a blank canvas. All strokes share the one path and paint, so they all have
 * the same color and width.
 */
package com.pribenix.high_top_haircut.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A plain white canvas that draws the finger's path; clear() wipes it.
 */
public class DrawingView extends View {

    public final Path path = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The width is 8 dp in pixels, e.g. 16 px at density 2.0, so strokes look equally thick on
        // screens of different density.
        paint.setStrokeWidth(8f * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Filling with white first covers whatever background lies under the view, since the path
        // is the only content.
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Points batched into this event since the last one are replayed first. This way a
                // fast stroke follows the finger rather than cutting straight to the newest point.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    path.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                // Each lift counts as a click, so a click listener set on this view fires and
                // accessibility services see the touch handled.
                performClick();
                break;
            default:
                // Any other action, such as a cancel or a second pointer going down, is not
                // consumed and causes no redraw.
                return false;
        }
        // invalidate only schedules onDraw, so the changed path shows on the next frame.
        invalidate();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Wipes the drawing. */
    public void clear() {
        path.reset();
        invalidate();
    }
}
