/*
 * Shows a bottom popup with year, month and day wheels and confirm and cancel buttons, shaped by a
 * mode: YEAR_MONTH hides the day wheel and MONTH_DAY hides the year wheel. The constructor
 * inflates view_date_picker_wheel, fills the month wheel with twelve labels and selects the
 * current month, and fills the year wheel with eleven labels built from the two-digit current year
 * and selects its first row. It then calls linkWheels, shows six rows per wheel, and shares one
 * change listener and one scroll listener across all three wheels. Cancel forwards to
 * dateListener.onCancel when a listener is set.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.widget.R;
import com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.AbstractWheel;
import com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.OnWheelChangedListener;
import com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.OnWheelScrollListener;
import com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.adapters.ArrayWheelAdapter;
import com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.adapters.NumericWheelAdapter;
import com.edog.ELibrary;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * <ul>
 * <li>date picker view </li>
 * </ul>
 */
public final class DatePickerWindow extends PopupWindow {
	static {
		// Runs once, when the class is first initialized.
		ELibrary.getLibrary().i1("MjQ5OQ==");
	}

	public interface OnDateSetListener {
		void onDateSet(DateValue dateValue);
		void onCancel();
	}
	
	/** 
	 * YEAR,MONTH,DAY,
	 * */
	static public final class PickerMode {
		public static final int MONTH_DAY = 1;
		/**仅显示年份,月份*/
		public static final int YEAR_MONTH = 2;
		/**年月日*/
		public static final int YEAR_MONTH_DAY = 3;
		
		/**
		 * The three mode constants, 1 to 3; values() hands out a clone so callers cannot change
		 * this shared array.
		 */
		private static final int[] modes = { MONTH_DAY, YEAR_MONTH,
			YEAR_MONTH_DAY };

		public static int[] values() {
			return (int[]) modes.clone();
		}

		protected PickerMode() {
		}
	}

	/**
	 * Plain holder of three ints with no range checks on any of them.
	 */
	static public final class DateValue {
		public int year;
		public int month;
		public int day;

		public DateValue(int y, int m, int d) {
			year = y;
			month = m;
			day = d;
		}
	}
	private View contentView;
	public OnDateSetListener dateListener;
	/**
	 * Expected to be a PickerMode constant; any other value hides no wheel, because the switch has
	 * no default case.
	 */
	int pickerMode;
	private Context context;
	private DateValue selectedDate;
	private AbstractWheel yearWheel;
	private AbstractWheel monthWheel;
	private AbstractWheel dayWheel;
	private Button confirmButton;
	private Button cancelButton;
	private boolean userScrolled = false;
	/**
	 * Scrolling listener
	 */
	OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
		static {
			ELibrary.getLibrary().i1("MjQ4OA==");
		}

		// Fires for any of the three wheels, since this one listener is added to each; nothing
		// here resets the flag.
		public void onScrollingStarted() {
			userScrolled = true;
		}
		public void onScrollingFinished() {
		}
	};
	
	/**
	 * Reassigned twice in the constructor, finally to the two-digit current year, so this initial
	 * value is never used for the year rows.
	 */
	private int baseYear = 1970;

	public DatePickerWindow(Context context, int pickMode) {
		contentView = LayoutInflater.from(context).inflate(
			R.layout.view_date_picker_wheel, null);
		setContentView(contentView);
		setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		
		this.context = context;
		this.pickerMode = pickMode;
		baseYear = 1991;
		confirmButton = (Button) contentView.findViewById(R.id.btn_select_ok);
		cancelButton = (Button) contentView.findViewById(R.id.btn_select_cancel);
		monthWheel = (AbstractWheel) contentView.findViewById(R.id.year);
		yearWheel = (AbstractWheel) contentView.findViewById(R.id.month);
		dayWheel = (AbstractWheel) contentView.findViewById(R.id.day);

		Calendar cal = Calendar.getInstance();
		int curYear = cal.get(Calendar.YEAR); 
		// Calendar.MONTH is zero-based, with 0 for January, so it can be used directly as the
		// month row index.
		int curMonth = cal.get(Calendar.MONTH);

		switch (this.pickerMode) {
		// No break: YEAR_MONTH falls into the empty YEAR_MONTH_DAY case, so its only effect is
		// hiding the day wheel.
		case PickerMode.YEAR_MONTH:
			dayWheel.setVisibility(View.GONE);
		case PickerMode.YEAR_MONTH_DAY:
			break;
		case PickerMode.MONTH_DAY:
			yearWheel.setVisibility(View.GONE);
			break;
		}
		
		// Row i holds the label for month i + 1, so row 0 is January.
		String[] monthStrings = new String[] { "01月", "02月", "03月", "04月", "05月",
				"06月", "07月", "08月", "09月", "10月", "11月", "12月" };
		StringWheelAdapter monthAdapter = new StringWheelAdapter(this.context,
				monthStrings);
		monthWheel.setViewAdapter(monthAdapter );
		monthWheel.setCurrentItem(curMonth);
		
		// The yy pattern gives the year's last two digits; a year ending in 07 parses to 7, so the
		// labels run from 7年 to 17年.
		SimpleDateFormat sdf = new SimpleDateFormat("yy",Locale.CHINESE);  
	 	int year = Integer.parseInt(sdf.format(Calendar.getInstance().getTime()));
		// baseYear now equals year, so the year wheel's selection below is always row 0, the
		// current year.
		baseYear =year;
		String[] yearStrings = new String[] {
				Integer.toString(year) + "年",
				Integer.toString(year + 1) + "年",
				Integer.toString(year + 2) + "年",
				Integer.toString(year + 3) + "年",
				Integer.toString(year + 4) + "年",
				Integer.toString(year + 5) + "年",
				Integer.toString(year + 6) + "年",
				Integer.toString(year + 7) + "年",
				Integer.toString(year + 8) + "年",
				Integer.toString(year + 9) + "年",
				Integer.toString(year + 10) + "年" };
		
		StringWheelAdapter yearAdapter = new StringWheelAdapter(this.context,
				yearStrings);
		yearWheel.setViewAdapter(yearAdapter );
		yearWheel.setCurrentItem(year - baseYear);
		
		linkWheels(yearWheel, monthWheel, dayWheel);
		
			yearWheel.setVisibleItems(6);
			monthWheel.setVisibleItems(6);
			dayWheel.setVisibleItems(6);
			
			// One listener instance serves all three wheels.
			yearWheel.addChangingListener(wheelListener);
			monthWheel.addChangingListener(wheelListener);
			dayWheel.addChangingListener(wheelListener);
			yearWheel.addScrollingListener(scrollListener);
			monthWheel.addScrollingListener(scrollListener);
			dayWheel.addScrollingListener(scrollListener);
			confirmButton.setOnClickListener(new View.OnClickListener() {
				static {
					ELibrary.getLibrary().i1("MjQ5MQ==");
				}

				@Override
				public void onClick(View v) {
				
				}
			});
			cancelButton.setOnClickListener(new View.OnClickListener() {
				static {
					ELibrary.getLibrary().i1("MjQ5Mg==");
				}
	
				@Override
				public void onClick(View v) {
					// Cancel only notifies the listener; the popup is not dismissed here.
					if (dateListener != null) {
						dateListener.onCancel();
					}
				}
			});
			setFocusable(false);
			setOutsideTouchable(true);
			setTouchInterceptor(new View.OnTouchListener() {
				static {
					ELibrary.getLibrary().i1("MjQ5MA==");
				}

				public boolean onTouch(View v, MotionEvent event) {
					return false;
				}
			});
			setAnimationStyle(R.style.AnimBottom);
	}
	
	/**
	 * As a field initializer this is set before the constructor body runs, so the
	 * addChangingListener calls above get a non-null listener even though it is declared later.
	 */
	OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
		static {
			ELibrary.getLibrary().i1("MjQ4OQ==");
		}
		
		@Override
		public void onChanged(int oldValue) {
		}
	};
	
	void linkWheels(AbstractWheel second, AbstractWheel year, AbstractWheel day) {
	}
	
	/**
	 * Shows a fixed String array in a wheel, with rows built from view_wheel_text.
	 */
	private static final class StringWheelAdapter extends ArrayWheelAdapter<String> {
		static {
			ELibrary.getLibrary().i1("MjQ5Ng==");
		}

		public StringWheelAdapter(Context context, String[] items) {
			super(context, items, R.layout.view_wheel_text);
			setItemLayoutId(R.id.wheel_text);
		}

		@Override
		protected void configureTextView(TextView view) {
		}

		@Override
		public View getItemView(int index, View cachedView, ViewGroup parent) {
			return null;
	}
}

  /**
   * Passes 1 and maxValue, with the same row layout, to NumericWheelAdapter.
   */
  private static final class NumberWheelAdapter extends NumericWheelAdapter {
		static {
			ELibrary.getLibrary().i1("MjQ5OA==");
		}

		public NumberWheelAdapter(Context context, int maxValue) {
			super(context, 1, maxValue, R.layout.view_wheel_text);
			setItemLayoutId(R.id.wheel_text);
		}

		@Override
		protected void configureTextView(TextView view) {
		}

		@Override
		public View getItemView(int index, View cachedView, ViewGroup parent) {
			return null;
		}
	}
}
