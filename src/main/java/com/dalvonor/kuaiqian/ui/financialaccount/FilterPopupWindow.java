/*
 * Builds a full-screen popup from activity_search_condition with three option grids and two amount
 * fields. Each grid's taps change its own FilterOption list, and those lists are the only record
 * of the choices. Confirm checks the amount range, reads the selected option of each list and
 * writes it into the SearchParam the caller passed in, changing that object in place, then calls
 * the listener; the filter icon only dismisses. Nothing here shows the popup: callers use the
 * public window field.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.widget.view.MultiGridView;
import com.dalvonor.kuaiqian.model.FilterOption;
import com.dalvonor.kuaiqian.model.SearchParam;
import com.dalvonor.kuaiqian.ui.financialaccount.adapter.OptionGridAdapter;
import com.dalvonor.kuaiqian.utils.StringUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The transfer list's filter: sort by premium rate or time left (tapping the chosen key again flips
 * its direction), the time left and yearly rate ranges ("from~to") and an amount range. Confirm hands
 * the conditions on as queryOrders, horizonTo, returnRateExp and amount.
 */
public final class FilterPopupWindow implements View.OnClickListener {

    /** Told the conditions chosen. */
    public interface OnFilterChangedListener {
        void onFilterChanged(SearchParam filterParams);
    }

    /**
     * Public so that the caller can show it; it is created once, in the constructor.
     */
    public PopupWindow window;
    private final Activity activity;
    /**
     * Written on confirm and then passed to the listener, so the caller's object carries the new
     * conditions even when there is no listener.
     */
    private final SearchParam param;
    private final OnFilterChangedListener listener;
    private final List<FilterOption> orderOptions = new ArrayList<>();
    private final List<FilterOption> timeOptions = new ArrayList<>();
    private final List<FilterOption> rateOptions = new ArrayList<>();
    private final EditText moneyBegin;
    private final EditText moneyEnd;

    public FilterPopupWindow(Activity activity, SearchParam param, OnFilterChangedListener listener) {
        this.activity = activity;
        this.param = param;
        this.listener = listener;
        View view = LayoutInflater.from(activity).inflate(R.layout.activity_search_condition, null);
        ((TextView) view.findViewById(R.id.moneyRangeTv)).setText(R.string.condition_money_range);
        // The sort values end in ":" so that confirm can append "asc" or "desc", giving for
        // example "o.premiumRate:desc"; premium rate starts selected, so it is the sort used if
        // the user changes nothing.
        orderOptions.add(new FilterOption(activity.getString(R.string.condition_premium_rate), "o.premiumRate:", true, true));
        orderOptions.add(new FilterOption(activity.getString(R.string.condition_time_left), "p.interestTo:", false, true));
        // Each range list starts with an "all" option whose value is "" and which starts selected,
        // so an untouched grid sends an empty condition; the other values are "from~to" with an
        // open end left empty, as in "~92" or "366~".
        timeOptions.add(new FilterOption(activity.getString(R.string.condition_all), "", true));
        timeOptions.add(new FilterOption(activity.getString(R.string.condition_time_1), "~92", false));
        timeOptions.add(new FilterOption(activity.getString(R.string.condition_time_2), "92~183", false));
        timeOptions.add(new FilterOption(activity.getString(R.string.condition_time_3), "183~366", false));
        timeOptions.add(new FilterOption(activity.getString(R.string.condition_time_4), "366~", false));
        rateOptions.add(new FilterOption(activity.getString(R.string.condition_all), "", true));
        rateOptions.add(new FilterOption(activity.getString(R.string.condition_return_rate_1), "~4500", false));
        rateOptions.add(new FilterOption(activity.getString(R.string.condition_return_rate_2), "4500~5500", false));
        rateOptions.add(new FilterOption(activity.getString(R.string.condition_return_rate_3), "5500~", false));
        // Passing true sets the adapter's selectable flag, which lets it draw the sort direction
        // arrow; the two range grids pass false.
        bind((MultiGridView) view.findViewById(R.id.orderGv), orderOptions, true);
        bind((MultiGridView) view.findViewById(R.id.timeLeftGv), timeOptions, false);
        bind((MultiGridView) view.findViewById(R.id.returnRateGv), rateOptions, false);
        moneyBegin = (EditText) view.findViewById(R.id.moneyBeginRangeEt);
        moneyEnd = (EditText) view.findViewById(R.id.moneyEndRangeEt);
        view.findViewById(R.id.confirmBtn).setOnClickListener(this);
        view.findViewById(R.id.iv_filter).setOnClickListener(this);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setOutsideTouchable(true);
        // A background drawable, even a transparent one, is set so that touches outside the popup
        // dismiss it on older platform versions.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void bind(MultiGridView grid, final List<FilterOption> options, boolean sorts) {
        final OptionGridAdapter adapter = new OptionGridAdapter(activity, options);
        adapter.selectable = sorts;
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FilterOption picked = options.get(position);
                // A tap on the option that is already selected flips its direction before the
                // reset, so a second tap on premium rate turns asc into desc; a tap on another
                // option selects it with whatever direction it last had.
                if (picked.selected) {
                    picked.ascending = !picked.ascending;
                }
                // Clearing every option and then setting the picked one keeps exactly one selected
                // option per grid.
                for (FilterOption option : options) {
                    option.selected = false;
                }
                picked.selected = true;
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Falls back to the first option when none is selected; each of the three lists built in the
     * constructor is non-empty, so get(0) always has an option to return.
     */
    private static FilterOption selected(List<FilterOption> options) {
        for (FilterOption option : options) {
            if (option.selected) {
                return option;
            }
        }
        return options.get(0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirmBtn) {
            String begin = StringUtils.unformatAmount(moneyBegin.getText().toString());
            String end = StringUtils.unformatAmount(moneyEnd.getText().toString());
            // The range is only checked when both ends are filled, so a single end goes through:
            // begin "100" with an empty end gives "100~". Equal ends are refused as well as
            // reversed ones (500 and 500 shows the toast), and text Float cannot parse shows the
            // same toast; in every refused case the popup stays open and nothing is sent.
            if (begin.length() > 0 && end.length() > 0) {
                try {
                    if (Float.parseFloat(begin) >= Float.parseFloat(end)) {
                        ToastUtils.show(activity.getString(R.string.condition_money_range_toast));
                        return;
                    }
                } catch (NumberFormatException e) {
                    ToastUtils.show(activity.getString(R.string.condition_money_range_toast));
                    return;
                }
            }
            FilterOption order = selected(orderOptions);
            // For example, time left selected and flipped to descending gives "p.interestTo:desc".
            param.queryOrders = order.value + (order.ascending ? "asc" : "desc");
            param.horizonTo = selected(timeOptions).value;
            param.returnRateExp = selected(rateOptions).value;
            // Both ends empty gives ""; otherwise the two ends are joined by "~", and either end
            // may be empty.
            param.amount = begin.length() == 0 && end.length() == 0 ? "" : begin + "~" + end;
            // The popup is dismissed before the listener runs, so the listener works with it
            // already closed.
            window.dismiss();
            if (listener != null) {
                listener.onFilterChanged(param);
            }
        } else {
            // Only the filter icon is registered besides confirm, and it closes without applying
            // anything; the grid choices stay in the lists, so reopening the same instance shows
            // them again.
            window.dismiss();
        }
    }
}
