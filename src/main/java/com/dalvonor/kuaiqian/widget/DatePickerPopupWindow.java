/*
 * Shows a popup with year, month and day wheels and reports the chosen date to a
 * DatePickerListener. The constructor inflates the layout and lets setupWheels fill the wheels for
 * the PickerMode. It then attaches one change listener and one scroll listener, each shared by all
 * three wheels. Every wheel change re-runs updateSelectedDate, which resizes the day list for the
 * chosen month and stores a fresh SelectedDate. The OK button passes that object to the listener
 * unless the scrolling flag is set. In YEAR_MONTH_DAY mode year items count from 1900; in the
 * other modes they count from minYear.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.AbstractWheel;
import com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.OnWheelChangedListener;
import com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.OnWheelScrollListener;
import com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.adapters.ArrayWheelAdapter;
import com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.adapters.NumericWheelAdapter;

import java.util.Calendar;

/**
 * 日期选择控件
 */
public final class DatePickerPopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Receives the OK and cancel events and may stay null, in which case clicks are ignored;
     * neither button dismisses the popup in this class.
     */
    public DatePickerListener listener;
    private SelectedDate selectedDate;
    /**
     * Shared by all three wheels: it is set true when a wheel starts scrolling and false when one
     * finishes, so onClick can skip OK while a value is still moving.
     */
    private boolean scrolling = false;
    com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.OnWheelScrollListener scrollListener = new OnWheelScrollListener() {

        @Override
        public void onScrollingStarted() {
            scrolling = true;
        }

        @Override
        public void onScrollingFinished() {
            scrolling = false;
        }

    };
    /**
     * The constructor overwrites both defaults; outside YEAR_MONTH_DAY mode minYear is the value
     * of year item 0.
     */
    private int minYear = 1970;
    /**
     * Registered on all three wheels, it ignores newValue and rereads every wheel's current item,
     * so the day list and selectedDate follow whichever wheel moved.
     */
    OnWheelChangedListener changeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(int newValue) {
            updateSelectedDate(yearWheel, monthWheel, dayWheel);
        }
    };
    private int maxYear = Calendar.getInstance().get(Calendar.YEAR);
    private View contentView;
    private Context context;
    /**
     * Set once in the constructor; setupWheels and updateSelectedDate both branch on it, which
     * decides whether year items start at 1900 or at minYear.
     */
    PickerMode mode;
    private Button okButton;
    private Button cancelButton;
    private AbstractWheel monthWheel;
    private AbstractWheel yearWheel;
    private AbstractWheel dayWheel;

    public DatePickerPopupWindow(Context context, int minYear, int maxYear, PickerMode pickerMode) {
        contentView = LayoutInflater.from(context).inflate(R.layout.view_date_picker_wheel, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.context = context;
        this.mode = pickerMode;

        this.minYear = minYear;
        this.maxYear = maxYear;

        okButton = (Button) contentView.findViewById(R.id.btn_select_ok);
        cancelButton = (Button) contentView.findViewById(R.id.btn_select_cancel);

        monthWheel = (AbstractWheel) contentView.findViewById(R.id.month);
        yearWheel = (AbstractWheel) contentView.findViewById(R.id.year);
        dayWheel = (AbstractWheel) contentView.findViewById(R.id.day);

        // Runs before the listeners are attached, so the setCurrentItem calls made while filling
        // the wheels do not trigger updateSelectedDate; setupWheels calls it once itself at the
        // end.
        setupWheels();

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        yearWheel.addChangingListener(changeListener);
        monthWheel.addChangingListener(changeListener);
        dayWheel.addChangingListener(changeListener);

        yearWheel.addScrollingListener(scrollListener);
        monthWheel.addScrollingListener(scrollListener);
        dayWheel.addScrollingListener(scrollListener);

        setFocusable(false);
        setOutsideTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Because the window is outside-touchable, a tap outside the popup arrives here as
                // ACTION_OUTSIDE; it closes the popup and is consumed, while every other event
                // returns false and reaches the wheels and buttons.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (isShowing()) {
                        dismiss();
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        setAnimationStyle(R.style.AnimBottom);
    }

    private void setupWheels() {
        Calendar calendar = Calendar.getInstance();

        // YEAR falls through into YEAR_MONTH, so YEAR hides both the month and day wheels and
        // YEAR_MONTH hides only the day wheel; hidden wheels still hold positions that
        // updateSelectedDate reads.
        switch (mode) {
            case YEAR:
                monthWheel.setVisibility(View.GONE);
            case YEAR_MONTH:
                dayWheel.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // Calendar.MONTH is 0-based, so it serves directly as the month wheel index, while the
        // 1-based day of month needs minus one.
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        if (PickerMode.YEAR_MONTH_DAY.equals(mode)) {
            // The year list runs from 1900 to the current year inclusive: with current year Y, len
            // is Y - 1899 and the last index, len - 1, holds Y, which is preselected.
            int endYear = calendar.get(Calendar.YEAR) + 1;
            String[] yearNames = new String[endYear - 1900];
            String[] days = new String[31];
            String[] mons = new String[12];
            int start = Integer.parseInt("1900");
            int len = endYear - 1900;
            for (int i = 0; i < len; i++) {
                yearNames[i] = Integer.toString(start + i) + StringRes.getString(R.string.year);
            }
            // year
            yearWheel.setViewAdapter(new StringWheelAdapter(context, yearNames));
            yearWheel.setCurrentItem(len - 1);

            // month
            for (int i = 0; i < 12; i++) {
                mons[i] = Integer.toString(i + 1) + StringRes.getString(R.string.month);
            }
            // month
            monthWheel.setViewAdapter(new StringWheelAdapter(context, mons));
            monthWheel.setCurrentItem(currentMonth);

            for (int i = 0; i < 31; i++) {
                days[i] = Integer.toString(i + 1) + StringRes.getString(R.string.day_d);
            }
            // day refresh
            dayWheel.setViewAdapter(new StringWheelAdapter(context, days));
            dayWheel.setCurrentItem(currentDay - 1);
        } else {
            // Outside YEAR_MONTH_DAY the months use twelve named labels and the year wheel is
            // numeric from minYear to maxYear; the day wheel gets its adapter only in
            // updateSelectedDate.
            String months[] = {
                    StringRes.getString(R.string.month_1),
                    StringRes.getString(R.string.month_2),
                    StringRes.getString(R.string.month_3),
                    StringRes.getString(R.string.month_4),
                    StringRes.getString(R.string.month_5),
                    StringRes.getString(R.string.month_6),
                    StringRes.getString(R.string.month_7),
                    StringRes.getString(R.string.month_8),
                    StringRes.getString(R.string.month_9),
                    StringRes.getString(R.string.month_10),
                    StringRes.getString(R.string.month_11),
                    StringRes.getString(R.string.month_12)
            };
            // month
            monthWheel.setViewAdapter(new StringWheelAdapter(context, months));
            monthWheel.setCurrentItem(currentMonth);

            // year
            yearWheel.setViewAdapter(new NumberWheelAdapter(context, minYear, maxYear));
            // the year wheel's items start at minYear
            yearWheel.setCurrentItem(currentYear - minYear);

        }

        updateSelectedDate(yearWheel, monthWheel, dayWheel);

        yearWheel.setVisibleItems(6);
        monthWheel.setVisibleItems(6);
        dayWheel.setVisibleItems(6);

    }

    /**
     * Recomputes the selection from the three wheels: it fits the day wheel to the chosen month's
     * length, clamps the selected day into it and stores a new SelectedDate.
     */
    void updateSelectedDate(AbstractWheel year, AbstractWheel month, AbstractWheel day) {

        Calendar calendar = Calendar.getInstance();
        // The year index counts from minYear here; in YEAR_MONTH_DAY mode the branch below
        // overwrites it with the 1900-based value.
        calendar.set(Calendar.YEAR, minYear + year.getCurrentItem());
        calendar.set(Calendar.MONTH, month.getCurrentItem());

        if (PickerMode.YEAR_MONTH_DAY.equals(mode)) {
            calendar.set(Calendar.YEAR, year.getCurrentItem() + 1900);
            // The calendar starts on today's day; without resetting to the 1st, a day such as the
            // 31st in a shorter month would roll into the next month and getActualMaximum would
            // measure the wrong month.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // The adapter is replaced only when the length differs: moving from a 31-day to a
            // 30-day month rebuilds it with 30 items, while moving between two 31-day months keeps
            // it.
            if (day.getViewAdapter().getItemsCount() != maxDays) {
                String[] days = new String[maxDays];
                for (int i = 0; i < maxDays; i++) {
                    days[i] = Integer.toString(i + 1) + StringRes.getString(R.string.day_d);
                }
                day.setViewAdapter(new StringWheelAdapter(context, days));
            }
            // Clamps the kept day into the new month: item 30 (the 31st) in a 28-day February
            // gives min(28, 31) = 28, so item 27 is selected.
            int daySelect = Math.min(maxDays, day.getCurrentItem() + 1);
            day.setCurrentItem(daySelect - 1);
            int yearSelect = year.getCurrentItem() + 1900;
            int monthSelect = month.getCurrentItem() + 1;
            // 格式化信息
            selectedDate = new SelectedDate(yearSelect, monthSelect, daySelect);

        } else {

            // This branch builds a fresh numeric day adapter, 1 to maxDays, on every change and
            // scrolls with animation to the clamped day.
            int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            calendar.get(Calendar.DAY_OF_MONTH);
            day.setViewAdapter(new NumberWheelAdapter(context, 1, maxDays));
            int selectedDay = Math.min(maxDays, day.getCurrentItem() + 1);

            day.setCurrentItem(selectedDay - 1, true);
            //格式化信息
            int yearSelect = minYear + year.getCurrentItem();
            int monthSelect = month.getCurrentItem() + 1;
            int daySelect = selectedDay;
            selectedDate = new SelectedDate(yearSelect, monthSelect, daySelect);
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_select_ok:
                // OK is ignored while the flag is set, because selectedDate may still change when
                // the wheel settles.
                if (!scrolling) {
                    if (listener != null) {
                        listener.onDateSelected(selectedDate);
                    }
                }
                break;
            case R.id.btn_select_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
        }
    }

    /**
     * Callbacks for the two buttons; onDateSelected receives the selectedDate field object as it
     * is, not a copy made here.
     */
    public interface DatePickerListener {

        void onDateSelected(SelectedDate selectedDate);

        void onCancel();
    }

    /**
     * YEAR shows only the year wheel, YEAR_MONTH adds the month wheel, and YEAR_MONTH_DAY shows
     * all three with 1900-based years and suffixed labels.
     */
    public enum PickerMode {
        YEAR,
        YEAR_MONTH,
        YEAR_MONTH_DAY
    }

    /**
     * 日期选中后的实体对象
     */
    public static final class SelectedDate {
        public int year;
        public int month;
        public int day;

        public SelectedDate(int y, int m, int d) {
            year = y;
            month = m;
            day = d;
        }
    }

    /**
     * 文字项使用ArrayWheelAdapter
     */
    private static final class StringWheelAdapter extends ArrayWheelAdapter<String> {
        /**
         * Constructor
         *
         * @param context  the current context
         * @param mStrings the items texts
         */
        public StringWheelAdapter(Context context, String[] mStrings) {
            super(context, mStrings, R.layout.view_wheel_text);
            setItemTextResource(R.id.wheel_text);
        }

        @Override
        public View getItemView(int index, View convertView, ViewGroup viewGroup) {
            return super.getItemView(index, convertView, viewGroup);
        }

        @Override
        protected void configureTextView(TextView view) {
            super.configureTextView(view);
            // Forces the sans-serif typeface on each item's text after the base styling.
            view.setTypeface(Typeface.SANS_SERIF);
        }
    }

    /**
     * 数字项使用NumericWheelAdapter
     */
    private static final class NumberWheelAdapter extends NumericWheelAdapter {
        /**
         * Constructor
         *
         * @param context the current context
         * @param minYear the wheel min value
         * @param maxYear the wheel max value
         */
        public NumberWheelAdapter(Context context, int minYear, int maxYear) {
            // This adapter serves both the year range and the 1-to-maxDays day list, whatever its
            // parameter names say.
            super(context, minYear, maxYear, R.layout.view_wheel_text);
            setItemTextResource(R.id.wheel_text);
        }

        @Override
        public View getItemView(int index, View convertView, ViewGroup viewGroup) {
            return super.getItemView(index, convertView, viewGroup);
        }

        @Override
        protected void configureTextView(TextView view) {
            super.configureTextView(view);
            view.setTypeface(Typeface.SANS_SERIF);
        }
    }

}
