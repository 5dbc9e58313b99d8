/*
 * Custom view that draws a 3 by 3 grid of cell bitmaps and records a pattern as the finger passes
 * over cells. A press clears the old pattern and starts a new one. Each move adds the cells whose
 * hit circle the finger enters, keeping the pattern list and the patternDrawn matrix in step. A
 * release hands a copy of the list to the OnPatternListener. onDraw reads the same state to draw
 * the joining line and picks each cell's bitmap by displayMode. Saved state keeps the pattern as a
 * digit string made by patternToString and read back by stringToPattern.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class LockPatternView extends View {

	private DisplayMode displayMode;
	private Bitmap correctBitmapA;
	private Bitmap correctBitmapB;
	private Bitmap normalBitmapA;
	private Bitmap normalBitmapB;
	private Bitmap normalBitmapC;
	private Bitmap wrongBitmap;
	/**
	 * Cells in the order drawn; each is also marked in patternDrawn, and each appears at most once
	 * because detectCellAt skips marked cells.
	 */
	private ArrayList<Cell> pattern;
	private boolean[][] patternDrawn;
	/**
	 * Largest width and height among the correct and normal bitmaps, used for the suggested
	 * minimum size.
	 */
	private int bitmapWidth;
	private int bitmapHeight;
	private final Path linePath = new Path();
	private final Rect invalidRect = new Rect();
	private final Rect dirtyRect = new Rect();
	private final Matrix matrix = new Matrix();
	private boolean inStealthMode;
	private boolean showErrorPath;
	private boolean showOrbit;
	private Paint defaultPaint;
	private Paint pathPaint;
	private boolean patternInProgress;
	/**
	 * Finger position for the line's trailing segment; -1 until the first touch.
	 */
	private float inProgressX;
	private float inProgressY;
	private long animationStartTime;
	private OnPatternListener onPatternListener;
	/**
	 * 0 is square, 1 lock_width and 2 lock_height, read from the view's XML attribute.
	 */
	private int aspectMode;
	private float minHitScale;
	/**
	 * Hit circle diameter as a fraction of the smaller square side; 0.6 of a 180 px square gives a
	 * 54 px radius.
	 */
	private float hitScale;
	/**
	 * Package-visible switch that onTouchEvent checks first; false makes the view ignore touches.
	 */
	boolean inputEnabled;
	boolean tactileFeedbackEnabled;
	private float touchX;
	private float touchY;

	static {
		ELibrary.getLibrary().i1("MTExMw==");
	}

	public LockPatternView(Context context) {
		this(context, null);
	}

	public LockPatternView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inStealthMode = false;
		showOrbit = true;
		defaultPaint = new Paint();
		pathPaint = new Paint();
		// Capacity 9 matches the grid, since a cell can join the pattern only once.
		pattern = new ArrayList<Cell>(9);
		patternDrawn = new boolean[3][3];
		inProgressX = -1F;
		inProgressY = -1F;
		displayMode = DisplayMode.Correct;
		tactileFeedbackEnabled = true;
		patternInProgress = false;
		inputEnabled = true;
		showErrorPath = false;
		minHitScale = 0.1F;
		hitScale = 0.6F;
		TypedArray typedarray = context.obtainStyledAttributes(attrs,
				R.styleable.LockPatternView);
		String s = typedarray.getString(0);
		typedarray.recycle();
		// A missing or unknown attribute value falls back to mode 0, the square grid.
		if ("square".equals(s))
			aspectMode = 0;
		else if ("lock_width".equals(s))
			aspectMode = 1;
		else if ("lock_height".equals(s))
			aspectMode = 2;
		else
			aspectMode = 0;
		setClickable(true);
		pathPaint.setAntiAlias(true);
		pathPaint.setDither(true);
		// -1 is opaque white as an ARGB int; alpha 128 then makes the line about half transparent.
		pathPaint.setColor(-1);
		pathPaint.setAlpha(128);
		pathPaint.setStyle(android.graphics.Paint.Style.STROKE);
		pathPaint.setStrokeJoin(android.graphics.Paint.Join.ROUND);
		pathPaint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
		correctBitmapA = loadBitmap(R.drawable.ic_lock_right);
		correctBitmapB = loadBitmap(R.drawable.ic_lock_right);
		normalBitmapA = loadBitmap(R.drawable.ic_lock_normal);
		normalBitmapB = loadBitmap(R.drawable.ic_lock_normal);
		normalBitmapC = loadBitmap(R.drawable.ic_lock_normal);
		wrongBitmap = loadBitmap(R.drawable.ic_lock_wrong);
		// wrongBitmap is left out, so its size never widens the grid's minimum.
		Bitmap abitmap[] = { correctBitmapA, correctBitmapB, normalBitmapA,
				normalBitmapB, normalBitmapC };
		int bitmapCount = abitmap.length;
		for (int j = 0; j < bitmapCount; j++) {
			Bitmap bitmap = abitmap[j];
			bitmapWidth = Math.max(bitmapWidth, bitmap.getWidth());
			bitmapHeight = Math.max(bitmapHeight, bitmap.getHeight());
		}

	}

	/**
	 * Row-major index 0-8, e.g. row 2, column 1 gives 7.
	 */
	private static int indexFor(int row, int column) {
		return row * 3 + column;
	}

	private Bitmap loadBitmap(int resId) {
		Bitmap bitmap = android.graphics.BitmapFactory.decodeResource(getResources(), resId);
		// A resource that does not decode still leaves a cell-sized mark to draw.
		return bitmap != null ? bitmap : Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
	}

	private void notifyPatternStarted() {
		if (onPatternListener != null) {
			onPatternListener.onPatternStart();
		}
	}

	private void notifyPatternCleared() {
		if (onPatternListener != null) {
			onPatternListener.onPatternCleared();
		}
	}

	public void setOnPatternListener(OnPatternListener listener) {
		onPatternListener = listener;
	}

	public void setDisplayMode(DisplayMode mode) {
		displayMode = mode;
		invalidate();
	}

	/**
	 * Replaces list and matrix from the given cells so the two match, then redraws through
	 * setDisplayMode.
	 */
	private void setPatternInternal(DisplayMode mode, List<Cell> cells) {
		pattern.clear();
		pattern.addAll(cells);
		patternDrawn = new boolean[3][3];
		for (Cell cell : cells) {
			patternDrawn[cell.row][cell.column] = true;
		}
		setDisplayMode(mode);
	}

	/**
	 * Resets list, matrix, mode and in-progress flag and redraws, but tells no listener;
	 * onTouchEvent sends onPatternCleared itself after calling this.
	 */
	final void clearPattern() {
		pattern.clear();
		patternDrawn = new boolean[3][3];
		displayMode = DisplayMode.Correct;
		patternInProgress = false;
		invalidate();
	}

	public void setTactileFeedbackEnabled(boolean enabled) {
		tactileFeedbackEnabled = enabled;
	}

	public void setShowOrbit(boolean show) {
		showOrbit = show;
	}

	public void setInStealthMode(boolean stealth) {
		inStealthMode = stealth;
	}

	@Override
	protected int getSuggestedMinimumWidth() {
		// Room for three bitmaps side by side, e.g. 48 px bitmaps give 144 px.
		return bitmapWidth * 3;
	}

	@Override
	protected int getSuggestedMinimumHeight() {
		return bitmapHeight * 3;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// resolveSize keeps the three-bitmap minimum unless the parent's spec caps or fixes it.
		// With 720 by 1000 resolved, modes 0 and 1 give 720 by 720, and mode 2 keeps 720 by 1000.
		int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
		// aspectMode 0 keeps the grid square, 1 takes the width, 2 the height.
		if (aspectMode == 0) {
			width = height = Math.min(width, height);
		} else if (aspectMode == 1) {
			height = Math.min(width, height);
		} else if (aspectMode == 2) {
			width = Math.min(width, height);
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// In stealth mode the line and the marked bitmaps stay hidden unless the pattern is shown
		// as wrong.
		boolean drawPath = !inStealthMode || displayMode == DisplayMode.Wrong;
		if (drawPath && showOrbit && !pattern.isEmpty()) {
			linePath.rewind();
			for (int k = 0; k < pattern.size(); k++) {
				Cell cell = pattern.get(k);
				float x = getCenterXForColumn(cell.column);
				float y = getCenterYForRow(cell.row);
				if (k == 0) {
					linePath.moveTo(x, y);
				} else {
					linePath.lineTo(x, y);
				}
			}
			// While the finger is down, the line runs on from the last cell to the touch point.
			if (patternInProgress) {
				linePath.lineTo(inProgressX, inProgressY);
			}
			// Stroke is 5% of a square's width but at least 4 px, e.g. 200 px squares give 10 px.
			pathPaint.setStrokeWidth(Math.max(4F, squareWidth() * 0.05F));
			canvas.drawPath(linePath, pathPaint);
		}
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				// Unmarked cells, and every cell when drawPath is false, get the normal bitmap;
				// Animate draws like Correct, since only Wrong is tested.
				Bitmap bitmap = !patternDrawn[i][j] || !drawPath ? normalBitmapA
						: displayMode == DisplayMode.Wrong ? wrongBitmap : correctBitmapA;
				canvas.drawBitmap(bitmap, getCenterXForColumn(j) - bitmap.getWidth() / 2F,
						getCenterYForRow(i) - bitmap.getHeight() / 2F, defaultPaint);
			}
		}
	}

	private float squareWidth() {
		// Content width split into three columns, e.g. 600 px with 30 px padding each side gives
		// 180 px.
		return (getWidth() - getPaddingLeft() - getPaddingRight()) / 3F;
	}

	private float squareHeight() {
		return (getHeight() - getPaddingTop() - getPaddingBottom()) / 3F;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
	}

	/** The cell whose hit circle (hitScale of a square) holds the point, or null. */
	private Cell detectCellAt(float x, float y) {
		float radius = Math.min(squareWidth(), squareHeight()) * hitScale / 2F;
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				float dx = x - getCenterXForColumn(j);
				float dy = y - getCenterYForRow(i);
				// Marked cells are skipped, so a cell joins the pattern only once; the first hit
				// in row-major order wins.
				if (dx * dx + dy * dy <= radius * radius && !patternDrawn[i][j]) {
					return Cell.getCell(i, j);
				}
			}
		}
		return null;
	}

	private void addCellToPattern(Cell cell) {
		// Matrix and list are updated together to keep them in step before the listener hears of
		// the new cell.
		patternDrawn[cell.row][cell.column] = true;
		pattern.add(cell);
		notifyPatternCellAdded();
	}

	private void notifyPatternCellAdded() {
		if (onPatternListener != null) {
			onPatternListener.onPatternCellAdded();
		}
	}

	private float getCenterXForColumn(int column) {
		// E.g. left padding 30 and 180 px squares put column 2's centre at 30 + 360 + 90 = 480.
		return getPaddingLeft() + column * squareWidth() + squareWidth() / 2F;
	}

	private float getCenterYForRow(int row) {
		return getPaddingTop() + row * squareHeight() + squareHeight() / 2F;
	}

	/**
	 * A press starts a new pattern, each cell passed over is added once, and the release reports
	 * the pattern to the listener. Nothing is taken while input is disabled.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false leaves the event unhandled by this view.
		if (!inputEnabled || !isEnabled()) {
			return false;
		}
		float x = event.getX();
		float y = event.getY();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				clearPattern();
				notifyPatternCleared();
				patternInProgress = true;
				notifyPatternStarted();
				// fall through: the pressed cell counts
			case MotionEvent.ACTION_MOVE:
				// Samples batched since the last event are checked first, in order, so a fast
				// swipe still adds each cell it crossed, in the order crossed.
				for (int k = 0; k < event.getHistorySize(); k++) {
					Cell past = detectCellAt(event.getHistoricalX(k), event.getHistoricalY(k));
					if (past != null) {
						addCellToPattern(past);
					}
				}
				Cell cell = detectCellAt(x, y);
				if (cell != null) {
					addCellToPattern(cell);
				}
				inProgressX = x;
				inProgressY = y;
				invalidate();
				return true;
			case MotionEvent.ACTION_UP:
				patternInProgress = false;
				// An empty pattern is not reported; the listener gets a copy, so changes it makes
				// leave the view's list alone.
				if (!pattern.isEmpty() && onPatternListener != null) {
					onPatternListener.onPatternDetected(new ArrayList<Cell>(pattern));
				}
				invalidate();
				return true;
			case MotionEvent.ACTION_CANCEL:
				clearPattern();
				notifyPatternCleared();
				return true;
			default:
				return false;
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		// The pattern is saved as its digit string and the mode as its ordinal.
		return new SavedState(superState, patternToString(pattern), displayMode.ordinal(),
				inStealthMode, showOrbit, tactileFeedbackEnabled);
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		SavedState ss = (SavedState) state;
		super.onRestoreInstanceState(ss.getSuperState());
		// The ordinal indexes DisplayMode.values(), so reordering the enum changes what a saved
		// state restores to.
		setPatternInternal(DisplayMode.values()[ss.displayModeOrdinal],
				stringToPattern(ss.patternString));
		inStealthMode = ss.savedInStealthMode;
		showOrbit = ss.savedShowOrbit;
		tactileFeedbackEnabled = ss.savedTactileFeedbackEnabled;
	}

	private static List<Cell> stringToPattern(String s) {
		List<Cell> list = new ArrayList<Cell>();
		if (s == null) {
			return list;
		}
		for (int k = 0; k < s.length(); k++) {
			// E.g. '7' gives 7, so row 2, column 1; a character outside '0'-'8' yields a row or
			// column outside 0-2, and getCell throws IllegalArgumentException.
			int b = s.charAt(k) - '0';
			list.add(Cell.getCell(b / 3, b % 3));
		}
		return list;
	}

	public static enum DisplayMode {
		Correct, Animate, Wrong;
	}

	/**
	 * On a press the view calls onPatternCleared then onPatternStart; onPatternCellAdded follows
	 * each new cell, and onPatternDetected comes on release only when cells were added.
	 */
	public static interface OnPatternListener {

		void onPatternCellAdded();

		void onPatternStart();

		void onPatternCleared();

		void onPatternDetected(List<Cell> list);
	}

	/**
	 * One shared instance per grid position, built in the static block, so getCell with the same
	 * row and column always returns the same object.
	 */
	public static final class Cell {

		public final String toString() {
			return (new StringBuilder()).append("(row=").append(row)
					.append(",clmn=").append(column).append(")").toString();
		}

		private Cell(int i, int j) {
			validateRowAndColumn(i, j);
			row = i;
			column = j;
		}

		int row;
		int column;
		static Cell cells[][];

		public static synchronized Cell getCell(int i, int j) {
			validateRowAndColumn(i, j);
			return cells[i][j];
		}

		/**
		 * Both values must be 0-2; the constructor and getCell each check them.
		 */
		private static void validateRowAndColumn(int i, int j) {
			if (i < 0 || i > 2)
				throw new IllegalArgumentException(
						"row must be in range 0-2");
			if (j < 0 || j > 2)
				throw new IllegalArgumentException(
						"column must be in range 0-2");
		}

		static {
			cells = new Cell[3][3];
			for (int i = 0; i < 3; i++) {
				for (int j = 0; j < 3; j++)
					cells[i][j] = new Cell(i, j);
			}

		}
	}

	private static class SavedState extends android.view.View.BaseSavedState {

		final String patternString;
		final int displayModeOrdinal;
		final boolean savedInStealthMode;
		final boolean savedShowOrbit;
		final boolean savedTactileFeedbackEnabled;
		/**
		 * Rebuilds a SavedState from a parcel through the byte-tagged constructor, which hands off
		 * to the parcel reader.
		 */
		public static final android.os.Parcelable.Creator<SavedState> CREATOR = new android.os.Parcelable.Creator() {

			@Override
			public final SavedState createFromParcel(Parcel parcel) {
				return new SavedState(parcel, (byte) 0);
			}

			@Override
			public final SavedState[] newArray(int size) {
				return new SavedState[size];
			}
		};

		/**
		 * Write order must match the parcel constructor's read order; the booleans go as boxed
		 * values and are read back with a cast.
		 */
		public void writeToParcel(Parcel parcel, int flags) {
			super.writeToParcel(parcel, flags);
			parcel.writeString(patternString);
			parcel.writeInt(displayModeOrdinal);
			parcel.writeValue(Boolean.valueOf(savedInStealthMode));
			parcel.writeValue(Boolean.valueOf(savedShowOrbit));
			parcel.writeValue(Boolean.valueOf(savedTactileFeedbackEnabled));
		}

		private SavedState(Parcelable superState, String patternStr, int modeOrdinal,
				boolean stealthMode, boolean orbitShown, boolean feedbackEnabled) {
			super(superState);
			patternString = patternStr;
			displayModeOrdinal = modeOrdinal;
			savedInStealthMode = stealthMode;
			savedShowOrbit = orbitShown;
			savedTactileFeedbackEnabled = feedbackEnabled;
		}

		private SavedState(Parcel parcel) {
			super(parcel);
			patternString = parcel.readString();
			displayModeOrdinal = parcel.readInt();
			savedInStealthMode = ((Boolean) parcel.readValue(null))
					.booleanValue();
			savedShowOrbit = ((Boolean) parcel.readValue(null)).booleanValue();
			savedTactileFeedbackEnabled = ((Boolean) parcel.readValue(null))
					.booleanValue();
		}

		SavedState(Parcelable superState, String patternStr, int modeOrdinal, boolean stealthMode,
				boolean orbitShown, boolean feedbackEnabled, byte byte0) {
			this(superState, patternStr, modeOrdinal, stealthMode, orbitShown, feedbackEnabled);
		}

		SavedState(Parcel parcel, byte byte0) {
			this(parcel);
		}
	}

	/** Each cell as its index 0-8 (row * 3 + column), e.g. an L from the top left is "03678"; null gives "". */
	public static String patternToString(List<Cell> list) {
		if (list == null) {
			return "";
		}
		// Each index 0-8 is one digit, so the string's length equals the cell count.
		StringBuilder sb = new StringBuilder(list.size());
		for (Cell cell : list) {
			sb.append(indexFor(cell.row, cell.column));
		}
		return sb.toString();
	}

}
