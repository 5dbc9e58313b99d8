/*
 * A popup that opens from the bottom with year, month and day wheels, letting the user pick a date
 * at year, year-month or full-day precision. The constructor inflates the layout, fills the wheels
 * through initWheels and registers the same change and scroll listeners on all three wheels; each
 * settled change rebuilds the date field through onWheelsChanged. OK adjusts the day to the mode
 * and the chosen month, passes the date to the listener and dismisses; Cancel notifies the
 * listener and dismisses. The popup is not focusable and touches outside it are allowed.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.AbstractWheel;
import com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.WheelChangedListener;
import com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.WheelScrollListener;
import com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.adapters.ArrayWheelAdapter;
import com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.adapters.NumericWheelAdapter;
import com.edog.ELibrary;

import java.util.Calendar;

public final class DatePickerWheel extends PopupWindow implements View.OnClickListener {
    public DatePickerListener listener;
    DatePickerMode            mode;
    private AbstractWheel yearWheel, monthWheel, dayWheel;
    private Button    okButton;
    private Button    cancelButton;
    private View      contentView;
    private Context   context;
    /**
     * Stays true while any wheel is being dragged, so change events for each step are ignored
     * until the scroll ends.
     */
    private boolean   scrolled      = false;
    private int       minYear       = 1970; // Default minimum year
    /**
     * The constructor replaces both year bounds with its arguments, so these initial values never
     * reach the wheels.
     */
    private int       currentYear   = Calendar.getInstance().get( Calendar.YEAR ); // Current set year
    private DateValue date;

    static {
        ELibrary.getLibrary().i1( "Mjc5NA==" );
    }

    public DatePickerWheel( Context context, int minYear, int currentYear, DatePickerMode m ) {
        this.contentView = LayoutInflater.from( context ).inflate( R.layout.view_date_picker_wheel, null );
        setContentView( contentView );
        setWidth( ViewGroup.LayoutParams.MATCH_PARENT );
        setHeight( ViewGroup.LayoutParams.WRAP_CONTENT );
        this.context = context;
        // mode, minYear and currentYear must be set before initWheels, which sizes the year list
        // and picks the visible wheels from them.
        this.mode = m;
        this.minYear = minYear;
        this.currentYear = currentYear;
        okButton = (Button)contentView.findViewById( R.id.btn_select_ok );
        cancelButton = (Button)contentView.findViewById( R.id.btn_select_cancel );
        monthWheel = (AbstractWheel)contentView.findViewById( R.id.month );
        yearWheel = (AbstractWheel)contentView.findViewById( R.id.year );
        dayWheel = (AbstractWheel)contentView.findViewById( R.id.day );
        initWheels();

        okButton.setOnClickListener( this );
        cancelButton.setOnClickListener( this );

        // The listener fields are already set at this point, because Java runs field initializers
        // before the constructor body.
        yearWheel.addChangingListener( changeListener );
        monthWheel.addChangingListener( changeListener );
        dayWheel.addChangingListener( changeListener );
        yearWheel.addScrollingListener( scrollListener );
        monthWheel.addScrollingListener( scrollListener );
        dayWheel.addScrollingListener( scrollListener );

        setFocusable( false );
        setOutsideTouchable( true );
        // Returning false leaves each touch to the popup's normal handling, so a touch outside
        // still dismisses it.
        setTouchInterceptor( new View.OnTouchListener() {
            static {
                ELibrary.getLibrary().i1( "Mjc5MQ==" );
            }

            @Override
            public final boolean onTouch( View v, MotionEvent event ) {
                return false;
            }
        } );
        setAnimationStyle( R.style.AnimBottom );
    }

    /**
     * Fills the year, month and day wheels and shows the wheels the mode needs.
     */
    private void initWheels() {
        // The list holds one entry per year from minYear to currentYear inclusive, and the wheel
        // opens on the last one: when currentYear is minYear + 5 there are 6 entries and index 5
        // is selected. A currentYear below minYear - 1 makes the size negative and throws
        // NegativeArraySizeException.
        String[] year_items = new String[(currentYear - minYear) + 1];
        for( int i = 0; i < year_items.length; i++ ) {
            year_items[i] = ( minYear + i ) + "";
        }
        yearWheel.setCyclic( false );
        StringWheelAdapter wheelAdapter = new StringWheelAdapter( context, year_items );
        yearWheel.setViewAdapter( wheelAdapter );
        yearWheel.setCurrentItem( year_items.length - 1 );

        String[] months_items;
        months_items = new String[]{ "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12" };
        monthWheel.setViewAdapter( new StringWheelAdapter( context, months_items ) );
        // Months wrap from 12 back to 01, while the year and day wheels stop at their ends.
        monthWheel.setCyclic( true );

        // Days
        int max = 31;
        // Days run 1 to 31 for every month; OK brings the day within the chosen month.
        NumberWheelAdapter dayAdapter = new NumberWheelAdapter( context, 1, max );
        dayWheel.setViewAdapter( dayAdapter );
        dayWheel.setCyclic( false );

        // Only the wheels the mode needs stay visible; onWheelsChanged and onClick read the day
        // wheel's visibility to decide whether its value counts.
        switch( mode ) {
            case YEAR:
                monthWheel.setVisibility( View.GONE );
                dayWheel.setVisibility( View.GONE );
                break;
            case YEAR_MONTH:
                monthWheel.setVisibility( View.VISIBLE );
                dayWheel.setVisibility( View.GONE );
                break;
            case YEAR_MONTH_DAY:
                monthWheel.setVisibility( View.VISIBLE );
                dayWheel.setVisibility( View.VISIBLE );
                break;
        }

        // Start with the date the wheels show
        onWheelsChanged( yearWheel, monthWheel, dayWheel );
    }

    /**
     * Wheel scrolled listener
     */
    WheelScrollListener scrollListener = new WheelScrollListener() {
        static {
            ELibrary.getLibrary().i1( "Mjc4OQ==" );
        }

        @Override
        public final void onScrollStarted() {
            scrolled = true;
        }

        @Override
        public final void onScrollFinished() {
            // The flag is cleared before the rebuild so that later changes made one step at a time
            // go through again.
            scrolled = false;
            onWheelsChanged( yearWheel, monthWheel, dayWheel );
        }
    };

    /**
     * Wheel changed listener
     */
    WheelChangedListener changeListener =
            new WheelChangedListener() {
                static {
                    ELibrary.getLibrary().i1( "Mjc5MA==" );
                }

                @Override
                public final void onChanged( int value ) {
                    // Only changes made outside a drag rebuild the date at once.
                    if( !scrolled ) {
                        onWheelsChanged( yearWheel, monthWheel, dayWheel );
                    }
                }
            };

    /**
     * Maps wheel indexes to a new DateValue: the year is minYear plus the year index, the month is
     * its index plus one, and the day is its index plus one only while the day wheel is visible,
     * otherwise 1; YEAR mode fixes the month at 1. Year index 3, month index 1 and day index 30
     * give minYear + 3, month 2, day 31. Each call replaces date with a fresh object, and the call
     * from initWheels makes sure date is not null once the constructor returns.
     */
    final void onWheelsChanged( AbstractWheel year, AbstractWheel month, AbstractWheel day ) {
        DateValue d = null;
        int dayNum = 1;

        if( day.getVisibility() == View.VISIBLE ) {
            dayNum = day.getCurrentItem() + 1;
        }
        if( mode == DatePickerMode.YEAR ) {
            d = new DateValue( minYear + year.getCurrentItem(), 1, dayNum );
        } else if( mode == DatePickerMode.YEAR_MONTH ) {
            d = new DateValue( minYear + year.getCurrentItem(), month.getCurrentItem() + 1, dayNum );
        } else {
            d = new DateValue( minYear + year.getCurrentItem(), month.getCurrentItem() + 1, dayNum );
        }

        this.date = d;
    }

    @Override
    public final void onClick( View v ) {
        // YEAR and YEAR_MONTH results always carry day 1.
        if( v.getId() == R.id.btn_select_ok ) {
            if( mode == DatePickerMode.YEAR ) {
                date.day = 1;
            } else if( mode == DatePickerMode.YEAR_MONTH ) {
                date.day = 1;
            } else {
                if( dayWheel.getVisibility() != View.VISIBLE ) date.day = 1;
                // clear() drops the current time, and the day is set to 1 so that a lenient
                // Calendar cannot roll into the next month before getActualMaximum runs; the month
                // goes back to Calendar's zero-based form. Month 2 with day 31 in a non-leap year
                // is clamped to 28.
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set( date.year, date.month - 1, 1 );
                date.day = Math.min( date.day, c.getActualMaximum( Calendar.DAY_OF_MONTH ) );
            }
            // The listener receives the popup's own DateValue object, and the popup then closes
            // whether or not a listener is set.
            if( this.listener != null ) this.listener.onSelect( this.date );
            this.dismiss();
        } else if( v.getId() == R.id.btn_select_cancel ) {
            if( this.listener != null ) this.listener.onCancel();
            this.dismiss();
        }
    }

    /**
     * Shows the numbers from minValue to maxValue in view_wheel_text rows, with the text in their
     * wheel_text view; both overrides only pass through to the base adapter.
     */
    private static final class NumberWheelAdapter extends NumericWheelAdapter {
        static {
            ELibrary.getLibrary().i1( "Mjc5Mw==" );
        }

        public NumberWheelAdapter( Context context, int minValue, int maxValue ) {
            super( context, minValue, maxValue, R.layout.view_wheel_text );
            setItemLayoutId( R.id.wheel_text );
        }

        @Override
        public final View getItemView( int index, View convertView, ViewGroup parent ) {
            return super.getItemView( index, convertView, parent );
        }

        @Override
        protected final void configureTextView( TextView view ) {
            super.configureTextView( view );
        }
    }

    /**
     * The string counterpart of NumberWheelAdapter, using the same row layout and text view.
     */
    private static final class StringWheelAdapter extends ArrayWheelAdapter<String> {
        static {
            ELibrary.getLibrary().i1( "Mjc5Mg==" );
        }

        public StringWheelAdapter( Context context, String[] items ) {
            super( context, items, R.layout.view_wheel_text );
            setItemLayoutId( R.id.wheel_text );
        }

        @Override
        public final View getItemView( int index, View convertView, ViewGroup parent ) {
            return super.getItemView( index, convertView, parent );
        }

        @Override
        protected final void configureTextView( TextView view ) {
            super.configureTextView( view );
        }
    }

    public interface DatePickerListener {
        public void onSelect( DateValue value );

        public void onCancel();
    }

    /**
     * A mutable result in which month runs from 1 to 12 and day starts at 1, unlike Calendar's
     * zero-based months.
     */
    public static final class DateValue {
        public int year, month, day;

        public DateValue( int _year, int _month, int _day ) {
            year = _year;
            month = _month;
            day = _day;
        }
    }

    /**
     * Sets the precision: YEAR shows only the year wheel, YEAR_MONTH adds the month wheel and
     * YEAR_MONTH_DAY shows all three.
     */
    public enum DatePickerMode {
        YEAR, YEAR_MONTH, YEAR_MONTH_DAY
    }
}
