/*
 * Shows a popup with three spinner wheels for month, a two-digit year and day, and reports the
 * picked date to a listener. The constructor fills the wheels, and every wheel change runs
 * updateDays. updateDays rebuilds the day wheel for the chosen month and year and replaces
 * selectedDate. A scroll listener tracks whether any wheel is moving, so the confirm button can
 * ignore taps during a scroll. The wheel fields are named against their content: yearWheel lists
 * months and monthWheel lists years, and updateDays takes them in that same crossed order.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.graphics.Typeface;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择控件
 */
public final class DatePickerPopup extends PopupWindow {
    private View contentView;

    private Context context;

    private Button okButton;

    private Button cancelButton;

    private AbstractWheel yearWheel;
    private AbstractWheel monthWheel;
    private AbstractWheel dayWheel;

    /**
     * Rebuilt by each updateDays call; year is baseYear plus the year-wheel index (25 plus index 2
     * gives 27), while month and day are 1-based.
     */
    private SelectedDate selectedDate;//选中的时间

    /**
     * One of the PickerMode constants; any other value reaches the default branch and all three
     * wheels stay visible.
     */
    int pickerMode;

    public DatePickerPopup(Context context, int pickerMode) {
        contentView = LayoutInflater.from(context).inflate(R.layout.view_date_picker_wheel, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;

        this.pickerMode = pickerMode;

        // Field initializers run before this body, so the 1970 declared below is already
        // overwritten here, and this value is replaced again further down by the two-digit current
        // year.
        baseYear = 1991;
        okButton = (Button) contentView.findViewById(R.id.btn_select_ok);
        cancelButton = (Button) contentView.findViewById(R.id.btn_select_cancel);

        yearWheel = (AbstractWheel) contentView.findViewById(R.id.year);
        monthWheel = (AbstractWheel) contentView.findViewById(R.id.month);
        dayWheel = (AbstractWheel) contentView.findViewById(R.id.day);


        Calendar calendar = Calendar.getInstance();

        // HIDE_YEAR hides only the wheel holding the years (monthWheel). HIDE_DAY
        // hides only the day wheel.
        switch (this.pickerMode) {
            case PickerMode.HIDE_YEAR:
                //隐藏年
                monthWheel.setVisibility(View.GONE);
                break;
            case PickerMode.HIDE_DAY:
                //隐藏日
                dayWheel.setVisibility(View.GONE);
            case PickerMode.SHOW_ALL:
            default:
                break;
        }


        // Calendar.MONTH is 0-based, so it maps straight onto an index of the months array.
        int curMonth = calendar.get(Calendar.MONTH); // 默认为当前月份
        String months[] = {"01月", "02月", "03月", "04月", "05月", "06月",
                "07月", "08月", "09月", "10月", "11月", "12月"};
        yearWheel.setViewAdapter(new StringWheelAdapter(this.context, months));
        yearWheel.setCurrentItem(curMonth);


        int curYear = calendar.get(Calendar.YEAR); // 默认为当前年份
        // Two-digit current year, e.g. 25 for 2025; the year wheel then lists it and the next ten
        // years, "25年" through "35年".
        int shortYear = Integer.parseInt(new SimpleDateFormat("yy", Locale.CHINESE).format(Calendar.getInstance().getTime()));
        baseYear = shortYear;
        String years[] = {Integer.toString(shortYear) + "年", Integer.toString(shortYear + 1) + "年", Integer.toString(shortYear + 2) + "年", Integer.toString(shortYear + 3) + "年",
                Integer.toString(shortYear + 4) + "年", Integer.toString(shortYear + 5) + "年", Integer.toString(shortYear + 6) + "年", Integer.toString(shortYear + 7) + "年",
                Integer.toString(shortYear + 8) + "年", Integer.toString(shortYear + 9) + "年", Integer.toString(shortYear + 10) + "年",};
        monthWheel.setViewAdapter(new StringWheelAdapter(this.context, years));
        // curYear % 100 equals baseYear at this point, so the year wheel starts at index 0, the
        // current year.
        monthWheel.setCurrentItem(curYear % 100 - baseYear);

        // Runs once before the listeners are attached, so the day wheel and selectedDate are
        // filled before any user input.
        updateDays(monthWheel, yearWheel, dayWheel);


        monthWheel.setVisibleItems(6);
        yearWheel.setVisibleItems(6);
        dayWheel.setVisibleItems(6);

        // These listener fields are initialized before the constructor body runs, so they are
        // non-null when attached here.
        monthWheel.addChangingListener(wheelChangedListener);
        yearWheel.addChangingListener(wheelChangedListener);
        dayWheel.addChangingListener(wheelChangedListener);

        monthWheel.addScrollingListener(scrollListener);
        yearWheel.addScrollingListener(scrollListener);
        dayWheel.addScrollingListener(scrollListener);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while any wheel is still scrolling is dropped. Neither button handler
                // calls dismiss, so closing after confirm or cancel is left to the callback.
                if (!isScrolling && callback != null) {
                    callback.onConfirm(selectedDate);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        // With the popup not focusable and outside touches enabled, a touch outside arrives as
        // ACTION_OUTSIDE. The interceptor dismisses the popup and consumes that event. It returns
        // false for every other event, so taps inside still reach the wheels and buttons.
        setFocusable(false);
        setOutsideTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (isShowing()) {
                        dismiss();
                    }
                    return true;
                }

                return false;
            }
        });
        setAnimationStyle(R.style.AnimBottom);
    }

    /**
     * Shared by all three wheels: set true by onScrollingStarted and false by onScrollingFinished
     * on any of them.
     */
    private boolean isScrolling = false;
    OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
        @Override
        public final void onScrollingStarted() {
            isScrolling = true;
        }

        @Override
        public final void onScrollingFinished() {
            isScrolling = false;
        }
    };

    /**
     * Base of the year wheel: index i stands for two-digit year baseYear + i.
     */
    private int baseYear = 1970;

    OnWheelChangedListener wheelChangedListener = new OnWheelChangedListener() {
        @Override
        public final void onChanged(int spinner) {
            updateDays(monthWheel, yearWheel, dayWheel);
        }
    };

    public static final class PickerMode {
        public static final int HIDE_YEAR = 1;
        public static final int HIDE_DAY = 2;
        public static final int SHOW_ALL = 3;
        private static final int[] VALUES = new int[]{HIDE_YEAR, HIDE_DAY, SHOW_ALL};

        public static int[] getValues() {
            // Returns a copy so callers cannot alter the shared VALUES array.
            return VALUES.clone();
        }

        protected PickerMode() {
        }
    }

    final void updateDays(AbstractWheel monthWheel, AbstractWheel yearWheel, AbstractWheel dayWheel) {
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before the year and month so the month change cannot roll over.
        // Starting from the 31st, setting February would otherwise move the date into March and
        // give the wrong maximum.
        calendar.set(Calendar.DATE, 1);
        // Century of the current year plus the two-digit year; in 2025 with year index 2 this is
        // 2025 - 25 + 25 + 2 = 2027.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - calendar.get(Calendar.YEAR) % 100 + baseYear + monthWheel.getCurrentItem());
        calendar.set(Calendar.MONTH, yearWheel.getCurrentItem());

        // Days in the chosen month, e.g. 28 for February 2027 and 31 for January.
        int maxDays = calendar.getActualMaximum(Calendar.DATE);
        calendar.get(Calendar.DATE);
        dayWheel.setViewAdapter(new DayWheelAdapter(context, maxDays));

        //确保在从月数大的换成天数少的时候能正常转换。第一次初始的时候会走进来这里。
        int curDay = Math.min(maxDays, dayWheel.getCurrentItem() + 1);
        // Worked case of the clamp: with the wheel at index 30 (the 31st), switching to a 28-day
        // month gives min(28, 31) = 28, so the wheel moves to index 27.
        dayWheel.setCurrentItem(curDay - 1, true);
        //当前选中时间。
        selectedDate = new SelectedDate(baseYear + monthWheel.getCurrentItem(), yearWheel.getCurrentItem() + 1, curDay);
    }

    /**
     * Plain holder with public fields; each wheel change makes a new instance rather than altering
     * the one a listener already received.
     */
    public static final class SelectedDate {

        public int year;    //年
        public int month;    //月
        public int day;    //日

        public SelectedDate(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }
    }

    public interface DatePickerListener {
        void onCancel();

        void onConfirm(SelectedDate date);
    }

    /**
     * May be null; both button handlers check it before calling.
     */
    public DatePickerListener callback;

    /**
     * Numeric range from 1 to maxDays, so wheel index i shows day i + 1.
     */
    private static final class DayWheelAdapter extends NumericWheelAdapter {

        public DayWheelAdapter(Context context, int maxDays) {
            super(context, 1, maxDays, R.layout.view_wheel_text);
            setItemTextResource(R.id.wheel_text);
        }

        @Override
        public final View getItemView(int index, View convertView, ViewGroup parent) {
            return super.getItemView(index, convertView, parent);
        }

        @Override
        protected final void configureTextView(TextView view) {
            super.configureTextView(view);
            view.setTypeface(Typeface.SANS_SERIF);
        }
    }

    /**
     * Shows the given strings by index and serves both the month and year wheels. Both adapters
     * render through view_wheel_text and set a sans-serif typeface.
     */
    private static final class StringWheelAdapter extends ArrayWheelAdapter<String> {

        public StringWheelAdapter(Context context, String[] items) {
            super(context, items, R.layout.view_wheel_text);
            setItemTextResource(R.id.wheel_text);
        }

        @Override
        public final View getItemView(int index, View convertView, ViewGroup parent) {
            return super.getItemView(index, convertView, parent);
        }

        @Override
        protected final void configureTextView(TextView view) {
            super.configureTextView(view);
            view.setTypeface(Typeface.SANS_SERIF);
        }
    }
}
