/*
 * Decodes four switch bitmaps once per instance in the constructor and derives from them the slide
 * range of the bottom bitmap inside the frame and a source rectangle covering the frame. A paint
 * with antialiasing, full alpha and DST_IN transfer mode is prepared alongside them. The view
 * registers itself as its own click listener and installs a touch listener that passes every event
 * on.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.edog.ELibrary;

/**
 * Switch drawn from four bitmaps. It listens to its own clicks.
 */
public class SwitchButtonView extends View implements View.OnClickListener {

    /**
     * 状态改变监听器
     */
    public interface OnChangeListener {
    }

    /**
     * A new switch starts in the checked state.
     */
    private boolean checked = true;
    private boolean pressed = false;
    private OnChangeListener changeListener = null;
    private Bitmap bottomBitmap;
    private Bitmap pressedBitmap;
    private Bitmap frameBitmap;
    private Bitmap maskBitmap;
    private Rect rectBitmap2 = null;
    private Rect rectBitmap0 = null;
    private int offset;
    private Paint paint = null;
    private float xDown = 0.0F;
    private float time = 0.0F;

    static {
        ELibrary.getLibrary().i1("Mjc3NA==");
    }

    public SwitchButtonView(Context context, AttributeSet attrs) {
        // Passes defStyle 0, so both constructors run the same setup.
        this(context, attrs, 0);
    }

    public SwitchButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnClickListener(this);
        // Returning false lets touches continue to onTouchEvent and click handling.
        setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // decodeResource returns null when a resource cannot be decoded, and the width calls below
        // would then throw.
        bottomBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.switch_bottom);
        pressedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.switch_btn_pressed);
        frameBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.switch_frame);
        maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.switch_mask);
        // 滚动范围
        scroll_bound = bottomBitmap.getWidth() - frameBitmap.getWidth();
        // Source rectangle covering the whole frame bitmap from the origin.
        rectBitmap0 = new Rect(0, 0, frameBitmap.getWidth(), frameBitmap.getHeight());
        // Created empty; nothing shown here gives it bounds.
        rectBitmap2 = new Rect();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setAlpha(255);
        // DST_IN keeps the drawn pixels only where the source is opaque, which suits masking with
        // maskBitmap.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    protected void onDraw(Canvas canvas) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the default measurement, so the layout parameters set the size, not the bitmap
        // sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Bottom width minus frame width, e.g. 120 and 60 give 60; a frame wider than the bottom
     * bitmap makes it negative.
     */
    private int scroll_bound;

    /**
     * Stores the listener as given, null included.
     */
    public void setOnChangeListener(OnChangeListener listener) {
        this.changeListener = listener;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns false without calling the superclass, so this view does not consume the gesture.
        return false;
    }

}
