/*
 * Collects finger strokes into one Path and paints it on a white pad. onTouchEvent extends the
 * path and sets signed, onDraw paints it, and clearSignature resets both and repaints. The
 * listener, if one is set, is called on every finger-down, not only the first.
 */
package com.dalvonor.kuaiqian.ui.generalpay.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * The e-signature pad of the card-reader payment: draws the finger's strokes; signed once a
 * stroke is drawn; the listener hears the first touch (to hide the hint).
 */
public class SignatureView extends View {

    public interface SignatureListener {
        void hideHint();
    }

    /** Whether a stroke has been drawn since the last clear. */
    public boolean signed;
    /**
     * All strokes share this path; each ACTION_DOWN starts a new sub-path with moveTo, so separate
     * strokes are not joined.
     */
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SignatureListener listener;

    public SignatureView(Context context, int width, int height) {
        super(context);
        // The sizes go straight into LayoutParams, so they are pixels or the MATCH_PARENT and
        // WRAP_CONTENT constants.
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
        setBackgroundColor(Color.WHITE);
        paint.setColor(Color.BLACK);
        // STROKE draws the path as lines; the default FILL would fill the area the path encloses.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
    }

    public void setOnNewTouchListener(SignatureListener listener) {
        this.listener = listener;
    }

    public void clearSignature() {
        path.reset();
        signed = false;
        // Repaints at once, so the pad shows blank.
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(event.getX(), event.getY());
                if (listener != null) {
                    listener.hideHint();
                }
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                // Even a tap counts: its ACTION_UP adds a segment, perhaps of zero length, and
                // marks the pad signed.
                signed = true;
                break;
            default:
                // Other actions, such as ACTION_CANCEL, are not consumed and leave the path and
                // signed as they are.
                return false;
        }
        invalidate();
        // Returning true for ACTION_DOWN is what makes the view receive the MOVE and UP events
        // that follow.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }
}
