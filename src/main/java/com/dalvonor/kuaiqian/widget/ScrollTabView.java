/*
 * Draws a row of tab titles from a comma-separated string, plus a line or box indicator bitmap
 * positioned by a Matrix, and links them to a ViewPager. Layout is lazy: prepareLayout builds the
 * paint, baseline, tab positions and indicator on window focus, or on a draw that finds the scale
 * or width unset. Pager scrolling drives setTransPercentAndAlpha, which moves the indicator and
 * picks the highlighted tab, while a quick tap selects a page through ViewPager.setCurrentItem.
 */
package com.dalvonor.kuaiqian.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.edog.ELibrary;

/**
 * 顶部指标
 */
@SuppressLint("ClickableViewAccessibility")
public class ScrollTabView extends View {
    private final static int defaultColor = Color.parseColor("#181818");

    private final static String defaultTitles = "标题1,标题2";
    /**
     * -1 marks viewWidth as unknown; onDraw and prepareLayout keep retrying while it is not
     * positive.
     */
    private final static int fallbackWidth = -1;
    private Matrix matrix = null;
    private Paint paint;
    /**
     * Inset used for tab and indicator layout; setupIndicator sets it to 0 in LINE mode.
     */
    private int padding = 4;
    private int textSize = 28;
    private int textColor;
    private int alpha = 255;
    private float scaleX;
    private float scaleY;
    private float offsetX = 0;
    private float downX;
    private float downY;
    private long downTime;
    private String titleText = "";

    private TabItem[] tabs = new TabItem[2];
    private float tabWidth;
    private int selectedIndex = 0;
    private float viewWidth = fallbackWidth;
    private boolean initialized = false;

    public static final class Mode {
        public static final int BOX = 1;
        public static final int LINE = 2;
        private static final int[] modeValues = {BOX, LINE};

        public static int[] values() {
            return modeValues.clone();
        }

        /**
         * Attribute index 0 maps to BOX and every other value to LINE, so the default of 1 read in
         * readAttributes gives LINE.
         */
        static int fromIndex(int index) {
            switch (index) {
                case 0:
                    return BOX;
                case 1:
                    return LINE;
                default:
                    return LINE;
            }
        }
    }

    private float indicatorHeight;
    /**
     * Indicator top edge: the padding in BOX mode and the view height minus 3 in LINE mode. Any
     * other mode value leaves it unchanged.
     */
    private int indicatorTop;
    private Bitmap indicatorBitmap;
    private int mode = Mode.LINE;

    public ScrollTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }


    public ScrollTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private float textBaseline;

    private void updateBaseline() {
        Paint.FontMetrics

                fontMetrics = paint.getFontMetrics();
        // Centers the text vertically. With height 100, top -30 and bottom 8, the baseline is 50 +
        // 19 - 8 = 61, so the glyphs span 31 to 69.
        textBaseline = getMeasuredHeight() / 2
                + (fontMetrics.bottom - fontMetrics.top) / 2f
                - fontMetrics.bottom;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // With null attrs, paint stays null, so onDraw draws nothing until prepareLayout runs from
        // onWindowFocusChanged.
        if (attrs == null) {
            return;
        }
        // Attributes are read by position: title text, text size (default 28 px), text color and
        // mode.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.scrollTab);
        titleText = typedArray.getString(0);
        textSize = typedArray.getDimensionPixelSize(1, 28);
        textColor = typedArray.getColor(2, defaultColor);
        int selectMode = typedArray.getInt(3, 1);
        typedArray.recycle();

        mode = Mode.fromIndex(selectMode);
        initPaint();
    }

    private void createTabs(String titleText) {
        initPaint();

        // A null or empty title string falls back to two default titles. A string of only commas
        // splits to zero entries, and the division below then throws ArithmeticException.
        if (TextUtils.isEmpty(titleText)) {
            titleText = defaultTitles;
        }

        String[] titles = titleText.split(",");
        tabs = new

                TabItem[titles.length];
        // Uses integer math: width 400, padding 0 and two titles give 200 per tab, and a 60 px
        // title at index 1 starts at 200 + 70 = 270. textBaseline must already be computed.
        int everyTabWidth = (getWidth() - padding * 2) / titles.length;
        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            int textWidth = (int) paint.measureText(title);
            TabItem tabItem = new TabItem(title);

            float left = (float) (i * everyTabWidth + (everyTabWidth - textWidth) / 2);
            float baseline = this.textBaseline;
            tabItem.left = left;
            tabItem.baseline = baseline;
            tabItem.textWidth = textWidth;
            tabs[i] = tabItem;
        }
    }


    private void setupIndicator() {
        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();

        switch (mode) {
            case Mode.LINE:
                // The drawable must be a BitmapDrawable, or the cast fails.
                indicatorBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.tab_select_line)).getBitmap();
                indicatorHeight = 3f;
                break;
            case Mode.BOX:
                indicatorBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.passwordbox)).getBitmap();
                indicatorHeight = viewHeight - padding * 2;
                indicatorTop = padding;
                break;
            default:
                indicatorBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.tab_select_line)).getBitmap();
                indicatorHeight = 3f;
                break;
        }
        if (mode == Mode.LINE) {
            padding = 0;
            indicatorHeight = 3f;
            indicatorTop = (int) (getHeight() - indicatorHeight);
        }

        // With a measured width of 400, padding 0 and two tabs, tabWidth is 200. A 20 px wide
        // bitmap then gets scaleX 10, and scaleY stretches its height to indicatorHeight.
        tabWidth = (viewWidth - padding * 2f) / tabs.length;

        matrix = new Matrix();

        scaleX = tabWidth / (float) indicatorBitmap.getWidth();
        scaleY = indicatorHeight / (float) indicatorBitmap.getHeight();
        updateMatrix();
    }


    private void initPaint() {
        paint = new Paint();
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);

    }

    private void updateMatrix() {
        if (matrix != null) {
            matrix.reset();
            // Scale is applied before the translation, so offsetX and indicatorTop stay in view
            // pixels and are not multiplied by the bitmap factors.
            matrix.preScale(scaleX, scaleY);
            matrix.postTranslate(offsetX + padding, indicatorTop);
        }
    }

    private void prepareLayout() {
        if (initialized && !((scaleX <= 0 || viewWidth <= 0))) {
            return;
        }
        // Order matters: the baseline needs the paint's metrics, the tab positions need the
        // baseline, and the indicator scale needs the tab count.
        initPaint();
        updateBaseline();
        if (viewWidth <= 0f && viewPager != null) {
            updateViewWidth();
        }
        createTabs(titleText);
        setupIndicator();
        updateMatrix();
        invalidate();
        initialized = true;
    }

    private void updateViewWidth() {
        int measuredWidth = viewPager.getMeasuredWidth();
        // A pager that is not yet measured reports 0, which is stored as -1 so that a later draw
        // retries.
        viewWidth = measuredWidth > 0 ? measuredWidth : fallbackWidth;
        if (viewWidth > 0) {
            updateBaseline();
            createTabs(titleText);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paint == null) {
            return;
        }

        if (scaleX <= 0 || viewWidth <= 0) {
            prepareLayout();
        }

        if (indicatorBitmap == null || indicatorBitmap.isRecycled()) {
            setupIndicator();
        }

        if (viewWidth <= 0 && viewPager != null) {
            updateViewWidth();
        }

        // Full opacity for the indicator bitmap, which is drawn before the titles so that the text
        // sits on top.
        paint.setAlpha(255);

        canvas.drawBitmap(indicatorBitmap, matrix, paint);

        for (int i = 0; i < tabs.length; i++) {
            TabItem tabItem = tabs[i];
            if (tabItem == null) {
                continue;
            }
            paint.setTextSize(textSize);
            paint.setColor(selectedIndex == i ? Color.RED
                    : textColor);
            // Alpha is set after the color because setColor also replaces the alpha.
            paint.setAlpha(alpha);
            canvas.drawText(tabItem.text, tabItem.left, tabItem.baseline, paint);
            // Color.RED resets alpha to opaque, so the dot for a tab marked not visible is drawn
            // at full strength. It is centered 11 px after the text, at y 16, with radius 8.
            paint.setColor(Color.RED);
            if (!tabItem.visible) {
                canvas.drawCircle(tabItem.left + tabItem.textWidth + 3 + 8, 16f, 8, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = event.getX();
                float curY = event.getY();
                // Each move event past 4 px in either axis pushes downTime back 500 ms, so a drag
                // almost always fails the 500 ms tap test on release.
                if (Math.abs(curX - downX) > 4f || Math.abs(curY - downY) > 4f) {
                    downTime -= 500;
                }
                break;
            case MotionEvent.ACTION_UP:
                long upTime = System.currentTimeMillis();
                long delTime = upTime - downTime;
                if (delTime <= 500) {
                    // Finds the tab under the press point: width 400, two tabs and downX 250 give
                    // 250 / 200 = 1.25, so position 1. viewPager must be set by then.
                    float everyTabWidth = (float) getWidth() / tabs.length;
                    int position = (int) (downX / everyTabWidth);
                    if (selectedIndex != position) {
                        viewPager.setCurrentItem(position, true);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            prepareLayout();
        }
    }

    public void setSelectMode(int selectMode) {
        mode = selectMode;
        setupIndicator();
        invalidate();

    }

    /**
     * titleText is not changed, so a later prepareLayout rebuilds the tabs from the earlier
     * titles.
     */
    public void setTitles(String title) {
        createTabs(title);
        setupIndicator();
        invalidate();
    }


    /**
     * 根据滑动比例更新选中项、指示器位置和文字透明度
     */
    public void setTransPercentAndAlpha(float percent) {
        // Maps pager progress to a tab: three tabs and percent 0.5 give 1.5, so index 1. Percent 1
        // lands on the tab count and is clamped to the last tab.
        selectedIndex = (int) (percent / (1f / tabs.length));
        if (selectedIndex >= tabs.length) {
            selectedIndex = tabs.length - 1;
        }
        // With tabWidth 200 and two tabs, percent 0.5 slides the indicator 100 px.
        offsetX = tabWidth * (tabs.length - 1) * percent;
        if (tabs.length == 2) {
            // Applies to two tabs only: titles fade from 255 at either end to 0 at percent 0.5,
            // e.g. 127 at 0.25.
            alpha = (int) ((Math.abs(0.5 - percent) / 0.5) * 255);
        }
        updateMatrix();
        invalidate();
    }

    public void setViewpager(ViewPager pager) {
        this.viewPager = pager;
        if (this.viewPager != null) {
            // Posting defers the width read to a later UI-thread pass. updateViewWidth stores -1
            // if the pager is still unmeasured.
            this.viewPager.post(new Runnable() {
                static {
                    ELibrary.getLibrary().i1("Mjc2OA==");
                }

                @Override
                public void run() {
                    updateViewWidth();
                }
            });
        }
    }

    static final class TabItem {
        public String text = "";
        public float left;
        public float baseline;
        /**
         * When false, onDraw adds a red dot after the title.
         */
        public boolean visible = true;
        public int textWidth;

        public TabItem(String text) {
            this.text = text;
        }
    }

    private ViewPager viewPager;

}
