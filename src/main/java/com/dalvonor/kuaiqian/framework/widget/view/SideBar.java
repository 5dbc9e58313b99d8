/*
 * A vertical index bar that draws the letters A to Z and # in equal-height rows and reports which
 * row the finger is on. dispatchTouchEvent maps the touch y to a row index and, on down or move,
 * notifies the LetterChangedListener and stores the index only when the row changes. onDraw
 * highlights the stored row, and lifting the finger clears it. Touches are consumed in
 * dispatchTouchEvent, so onTouchEvent is not reached through this path.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dalvonor.kuaiqian.framework.widget.R;

/** 自定义View 必须write constructor(不然无法显示) */
public class SideBar extends View{

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 26个字母及# */
    private static String[] LETTERS = { "A", "B", "C", "D", "E", "F",
            "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z" ,"#" };

    private LetterChangedListener listener;
    /**
     * -1 means no row is highlighted; touches set it and ACTION_UP resets it.
     */
    private int selectedIndex = -1;
    private Paint paint = new Paint();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setBackgroundColor(0x00000000);
        int height = getHeight();
        int width = getWidth();
        // Integer division: a 540-pixel bar gives 20-pixel rows for 27 entries, while a 550-pixel
        // bar also gives 20 and leaves 10 pixels unused at the bottom.
        int singleHeight = height/ LETTERS.length;
        for (int i = 0; i < LETTERS.length;i ++){
            paint.setColor(0xFF000000);
            paint.setAntiAlias(true);
            paint.setTextSize(getResources().getDimension(R.dimen.sp_15));
            if (i == selectedIndex) {
                paint.setColor(getResources().getColor(R.color.label));
                paint.setFakeBoldText(true);
            }
            float xPos = width/2 - paint.measureText(LETTERS[i]) / 2;
            // The baseline sits at the bottom of row i, so row 0 is drawn with its baseline at
            // singleHeight.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], xPos, yPos, paint);
            // Clears the bold and colour of a highlighted row so the next letter starts plain; the
            // loop sets colour and size again each time.
            paint.reset();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
    /** 体现点击状态 */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
    	final int action = event.getAction();
    	final float y = event.getY();
        final int oldSelectedIndex = selectedIndex;
        // Row under the finger: y of 100 on a 540-pixel bar gives 100 / 540 * 27 = 5, the letter
        // F. A y at or below the bottom edge gives 27 or more, and a y more than one row above the
        // top gives a negative index; the range checks below ignore both.
        final int selectedIndex = (int)(y / getHeight() * LETTERS.length);

        switch (action){
            case MotionEvent.ACTION_DOWN :
            	// Only a change of row with a listener attached reports a letter, so holding still
            	// on one letter reports it once. Without a listener the highlight is not updated
            	// either.
            	if (oldSelectedIndex != selectedIndex && listener != null) {
            		if (selectedIndex >= 0 && selectedIndex < LETTERS.length) {
            			listener.onLetterChanged(LETTERS[selectedIndex]);
            			this.selectedIndex = selectedIndex;
            			invalidate();
            		}
            	}
            	break;
            case MotionEvent.ACTION_MOVE :
            	if (oldSelectedIndex != selectedIndex && listener != null) {
            		if (selectedIndex >= 0 && selectedIndex < LETTERS.length) {
            			listener.onLetterChanged(LETTERS[selectedIndex]);
            			this.selectedIndex = selectedIndex;
            			invalidate();
            		}
            	}
				break;

            case MotionEvent.ACTION_UP:
				// Clearing the index on lift means that touching the same letter again reports it
				// anew.
				this.selectedIndex = -1;
                invalidate();
                break;
        }
        // Returning true claims the whole gesture, so later move and up events keep arriving here.
        return true;
    }
    public void setOnTouchingLetterChangedListener
    (LetterChangedListener listener) {
    	this.listener = listener;
    }

    public interface LetterChangedListener {
        void onLetterChanged(String letter);
    }
}
