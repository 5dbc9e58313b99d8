/*
 * Draws a row of comma-separated tab titles with a bitmap indicator stretched to one title's slot,
 * and lets taps switch the page of a linked ViewPager. Layout is lazy. initLayout runs when the
 * window gains focus, or from onDraw while sizes are unknown, and it computes the baseline, then
 * the title slots, then the indicator scale, each step reading the one before. The pager's scroll
 * fraction comes back through setTransPercentAndAlpha, which slides the indicator, picks the red
 * title and, for two tabs, fades the text.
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

/**
 * 带有滑动指示条的tab页签
 * 
 */
@SuppressLint("ClickableViewAccessibility")
public class ScrollTabView extends View {
	public static final class IndicatorMode {
		public static final int BOX = 1;
		public static final int UNDERLINE = 2;

		/** 返回实际的枚举值 */
		static int fromIndex(final int index) {
			// Maps the XML attribute's index to a mode: 0 gives BOX, and 1 or any other value
			// gives UNDERLINE.
			switch (index) {
			case 0:
				return IndicatorMode.BOX;
			case 1:
				return IndicatorMode.UNDERLINE;
			default:
				return IndicatorMode.UNDERLINE;
			}
		}
	}

	/**
	 * Marks a width not yet known, so onDraw and initLayout retry the layout on later draws.
	 */
	private static int unsetWidth = -1;
	private static final int defaultTextColor = Color.parseColor("#181818");
	private static String defaultTitles = "标题1,标题2";

	private Paint textPaint;
	private int textSize = 28;
	private int textColor;
	private int textAlpha = 255;

	private String titleText = "";

	/**
	 * buildItems replaces this with one item per title. Its length splits the width into equal
	 * slots for layout, touch and the indicator.
	 */
	private TitleItem items[] = new TitleItem[2];
	private int selectedIndex = 0;
	private float textBaseline;

	private Bitmap indicatorBitmap;
	private Matrix indicatorMatrix = null;
	private float scaleX, scaleY;
	private float translateX = 0;
	/**
	 * Inset on the left and right of the tab area. initIndicator sets it to 0 for UNDERLINE, and
	 * that value stays for later layouts.
	 */
	private int padding = 4;
	private int indicatorY;
	private float indicatorHeight;

	private float viewPagerWidth = unsetWidth;

	private boolean initialized = false;

	private int selectMode = IndicatorMode.UNDERLINE;

	private ViewPager viewPager;

	public ScrollTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);
	}

	public ScrollTabView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
	}

	private void updateBaseline() {
		Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
		// Centres the text box vertically. For example, height 60, top -26 and bottom 7 give 30 +
		// 16.5 - 7 = 39.5, with the height halved by integer division.
		textBaseline = (this.getMeasuredHeight() / 2)
				+ ((fontMetrics.bottom - fontMetrics.top) / 2)
				- fontMetrics.bottom;
	}

	/** 读布局文件xml参数 */
	private void readAttributes(Context context, AttributeSet attrs) {
		// Only runs with attributes. Without them textPaint stays null, and onDraw draws nothing
		// until initLayout creates it.
		if (attrs != null) {
			TypedArray typedAttrs = context.obtainStyledAttributes(attrs,
					R.styleable.scrollTab);
			titleText = typedAttrs.getString(0);
			textSize = typedAttrs.getDimensionPixelSize(1, 28);
			textColor = typedAttrs.getColor(2, defaultTextColor);
			// The default of 1 maps to UNDERLINE.
			int indicatorMode = typedAttrs.getInt(3, 1);
			typedAttrs.recycle();
			selectMode = IndicatorMode.fromIndex(indicatorMode);
			initPaint();
		}
	}

	/** 按字符串创建新的项目 */
	private void buildItems(String titles) {
		initPaint();

		int itemWidth;
		int totleWidth;

		// Null or empty titles fall back to the two default titles.
		if (TextUtils.isEmpty(titles)) {
			titles = defaultTitles;
		}

		String[] strs = titles.split(",");
		items = new TitleItem[strs.length];

		// Uses the current width, so a call before layout gives width 0 and negative positions;
		// initLayout rebuilds the items later.
		totleWidth = getWidth() - padding * 2;
		for (int i = 0; i < strs.length; i++) {
			itemWidth = (int) textPaint.measureText(strs[i]);
			TitleItem item = new TitleItem(strs[i]);
			// Centres each title in its slot using integer division. With width 400, padding 0,
			// two titles and text 56 px wide, the second title gets x = 200 + 72 = 272.
			int index = (totleWidth / strs.length) * i + //
					((totleWidth / strs.length) - itemWidth) / 2;// 坐标
			float baseline = textBaseline;
			item.x = index;
			item.y = baseline;
			item.width = itemWidth;
			items[i] = item;
		}
	}

	/**
	 * Float width of one slot, shared by the indicator scale and the slide distance in
	 * setTransPercentAndAlpha.
	 */
	private float itemWidth;

	/** 初始化滑动条 */
	private void initIndicator() {
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		switch (this.selectMode) {
			case IndicatorMode.BOX:
				indicatorBitmap = ((BitmapDrawable) getResources()
						.getDrawable(R.drawable.passwordbox)).getBitmap();
				indicatorHeight = height - padding * 2;
				indicatorY = padding;
				break;
			case IndicatorMode.UNDERLINE:
				// Set to zero so the underline spans full slot widths; buildItems and updateMatrix
				// read this field afterwards.
				padding = 0;
				indicatorBitmap = ((BitmapDrawable) getResources().getDrawable(
						R.drawable.tab_select_line)).getBitmap();
				indicatorHeight = 3;
				indicatorY = (int) (getHeight() - indicatorHeight);
				break;
			default:
				indicatorBitmap = ((BitmapDrawable) getResources().getDrawable(
						R.drawable.tab_select_line)).getBitmap();
				indicatorHeight = 3;
				break;
		}
		itemWidth = ((float) width - (float) padding * 2) / (float) items.length;
		indicatorMatrix = new Matrix();
		// Stretches the bitmap to one slot, so a 100 px bitmap with 200 px slots gives scaleX 2.
		// This needs items already built, since their count sets itemWidth.
		scaleX = itemWidth / indicatorBitmap.getWidth();
		scaleY = indicatorHeight / indicatorBitmap.getHeight();
		updateMatrix();
	}

	private void initPaint() {
		textPaint = new Paint();
		textPaint.setTextSize(textSize);
		textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		textPaint.setAntiAlias(true);
	}

	private void updateMatrix() {
		if (indicatorMatrix != null) {
			indicatorMatrix.reset();
			indicatorMatrix.preScale(scaleX, scaleY);
			// The translation is applied after scaling, so translateX and indicatorY are plain
			// view pixels.
			indicatorMatrix.postTranslate(translateX + padding, indicatorY);
		}
	}

	private void initLayout() {
		// Repeats while the scale or the pager width is still unknown; once both are positive it
		// runs only once.
		if (!initialized || scaleX <= 0 || viewPagerWidth <= 0) {
			initPaint();
			updateBaseline();
			if (viewPagerWidth <= 0 && viewPager != null) {
				measureViewPager();
			}
			buildItems(titleText);
			initIndicator();
			updateMatrix();
			invalidate();
			initialized = true;
		}
	}

	private void measureViewPager() {
		int measuredWidth = viewPager.getMeasuredWidth();
		viewPagerWidth = measuredWidth > 0 ? measuredWidth : unsetWidth;
		if (viewPagerWidth > 0) {
			updateBaseline();
			buildItems(titleText);
		}
	}

	static final class TitleItem {
		public String text = "";
		public boolean noBadge = true;
		public float x;
		public float y;
		public int width;

		public TitleItem(String text) {
			this.text = text;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (textPaint != null) {
			if (scaleX <= 0 || viewPagerWidth <= 0) {
				initLayout();
			}

			if (indicatorBitmap == null || indicatorBitmap.isRecycled()) {
				initIndicator();
			}

			if (viewPagerWidth <= 0 && viewPager != null) {
				measureViewPager();
			}
			// Restores full opacity for the indicator, since the last draw may have left textAlpha
			// on the paint.
			textPaint.setAlpha(255);
			// The indicator is drawn first so the titles paint over it.
			canvas.drawBitmap(indicatorBitmap, indicatorMatrix, textPaint);
			for (int i = 0; i < items.length; i++) {
				TitleItem item = items[i];
				if (item != null) {
					textPaint.setTextSize(textSize);
					textPaint.setColor(selectedIndex == i ? Color.RED
							: textColor);
					textPaint.setAlpha(textAlpha);
					canvas.drawText(item.text, item.x, item.y, textPaint);
					// setColor also resets alpha, so the badge is drawn fully opaque even while
					// the text fades.
					textPaint.setColor(Color.RED);
					if (!item.noBadge) {
						float nx = item.x + item.width + 3;
						// Draws a badge circle of radius 8, centred 11 px past the end of the text
						// and 16 px from the top.
						canvas.drawCircle(nx + 8, 16, 8, textPaint);
					}
				}
			}
		}
	}

	private float downX;
	private float downY;
	private long downTime;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				downX = event.getX();
				downY = event.getY();
				downTime = System.currentTimeMillis();
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				float newX = event.getX();
				float newY = event.getY();
				if (Math.abs(newX - downX) > 4 || Math.abs(newY - downY) > 4) {
					// A move of more than 4 px pushes the start time 500 ms back, so the release
					// no longer counts as a tap. Each further move pushes it back again.
					downTime = (long) (downTime - 500);
				}
				break;
			}
			case MotionEvent.ACTION_UP: {
				float downTimeSpan = ((float) System.currentTimeMillis() - (float) downTime);
				if (downTimeSpan <= 500) {
					// Finds the slot from the down position over the full width. With width 400,
					// two items and downX 250, this gives 250 / 200 = 1.
					int pos = (int) (downX / ((float) this.getWidth() / (float) items.length));
					if (selectedIndex != pos) {
						viewPager.setCurrentItem(pos, true);
					}
				}
				break;
			}
		}
		// Consumes every event so the view keeps receiving the rest of the gesture.
		return true;
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		if (hasWindowFocus) {
			initLayout();
		}
	}

	/** 设置选择模式 */
	public void setSelectMode(int mode) {
		// Takes an IndicatorMode constant, not the XML index, and needs the items and measured
		// size already in place.
		this.selectMode = mode;
		initIndicator();
		invalidate();
	}

	/** 设置标题选项 */
	public void setTitles(String titles) {
		buildItems(titles);
		initIndicator();
		invalidate();
	}

	/** 设置滑块平移比例及文字透明度 */
	public void setTransPercentAndAlpha(float percent) {
		// percent runs from 0 to 1 across all pages, and the index is the floor of percent times
		// count, clamped. With two items, 0.6 gives 1, and 1.0 gives 2, which is clamped to 1.
		selectedIndex = (int) (percent / ((float) 1 / (float) items.length));
		if (selectedIndex >= items.length) {
			selectedIndex = items.length - 1;
		}

		// A percent of 1 moves the indicator to the last slot.
		translateX = itemWidth * (items.length - 1) * percent;

		if (items.length == 2) {
			// For two tabs only, |0.5 - percent| × 2 × 255 gives 255 at either end and 0 halfway,
			// so titles fade out mid-swipe. Other counts keep the last alpha.
			textAlpha = (int) ((Math.abs(0.5 - percent)) / ((double) 1 / (double) 2) * 255);
		}

		updateMatrix();
		invalidate();
	}

	/** 关联ViewPager */
	public void setViewpager(final ViewPager viewPager) {
		this.viewPager = viewPager;
		if (this.viewPager != null) {
			// Posted so the pager has been laid out and reports a width when this runs.
			this.viewPager.post(new Runnable() {
				@Override
				public void run() {
					measureViewPager();
				}
			});
		}
	}
}
