/*
 * Shows a filter panel pinned to the top of the screen and returns the edited search conditions.
 * initViews reads a SearchParam from the launching intent, builds three option lists (sort order,
 * time left, return rate), marks the entries that match the stored values and fills the amount
 * range fields; without that extra no lists or adapters are built. Grid taps keep one option
 * selected per list and record its index, and tapping the selected sort option again flips its
 * direction. The confirm button checks the amounts, writes the chosen values back into the same
 * SearchParam and returns it with RESULT_OK, while picking a tab returns RESULT_CANCELED with only
 * the tab index.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.AccountInfo3;
import com.dalvonor.kuaiqian.model.FilterOption;
import com.dalvonor.kuaiqian.model.SearchParam;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.adapter.OptionGridAdapter;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.StringUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.MultiGridView;
import com.dalvonor.kuaiqian.widget.TabSwitcher;

import java.util.ArrayList;
import java.util.List;

public class FinancialSearchConditionActivity extends BaseToolBarActivity implements View.OnClickListener, TabSwitcher.OnTabSelectListener {

    private MultiGridView orderGrid, timeLeftGrid, returnRateGrid;
    private EditText moneyBeginEt, moneyEndEt;
    private ImportantButton confirmButton;

    private OptionGridAdapter orderAdapter, timeLeftAdapter, returnRateAdapter;

    /**
     * The click listeners change these entries' selected and ascending flags in place, then call
     * notifyDataSetChanged on the matching adapter.
     */
    private List<FilterOption> orderOptions = new ArrayList<>();
    private List<FilterOption> timeLeftOptions = new ArrayList<>();
    private List<FilterOption> returnRateOptions = new ArrayList<>();
    /**
     * Index of the chosen entry in each list; onClick reads the values at these indexes, so each
     * stays 0 (the first entry) when nothing matched on entry and the user taps nothing.
     */
    private int selectedOrderIndex = 0;
    private int selectedTimeLeftIndex = 0;
    private int selectedReturnRateIndex = 0;
    /**
     * Taken from the intent and changed in place by onClick before being sent back, so fields
     * other than orderBy, timeLeft, returnRate and moneyRange pass through as they came.
     */
    private SearchParam searchParam;
    /**
     * 切换类型
     */
    private TabSwitcher tabSwitcher;
    private ImageView filterIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tapping outside the window closes it without setting a result; the window is anchored to
        // the top at full width and content height.
        setFinishOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP;
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void cancelHijackCheck() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_condition;
    }

    @Override
    public void initViews() {
        super.initViews();
        orderGrid = (MultiGridView) findViewById(R.id.orderGv);
        timeLeftGrid = (MultiGridView) findViewById(R.id.timeLeftGv);
        returnRateGrid = (MultiGridView) findViewById(R.id.returnRateGv);
        moneyBeginEt = (EditText) findViewById(R.id.moneyBeginRangeEt);
        moneyEndEt = (EditText) findViewById(R.id.moneyEndRangeEt);
        confirmButton = (ImportantButton) findViewById(R.id.confirmBtn);
        filterIcon=(ImageView) findViewById(R.id.iv_filter);
        tabSwitcher = (TabSwitcher) findViewById(R.id.tabswitcher);
        // Both amount fields get their own instance of the same watcher, which trims input as it
        // is typed to at most one decimal digit.
        moneyBeginEt.addTextChangedListener(new DecimalInputWatcher());
        moneyEndEt.addTextChangedListener(new DecimalInputWatcher());
        // All option building and restoring depends on this extra, and onClick writes into
        // searchParam, so the confirm path relies on it having been present.
        if (getIntent().getSerializableExtra("searchParam") != null) {
            searchParam = (SearchParam) getIntent().getSerializableExtra("searchParam");
            orderOptions.clear();
            // Product types "0" and "1" get a default entry with an empty value plus amount and
            // period sorts; every other type sorts by premium rate or remaining time, and the
            // money label changes to match. Each non-empty sort value ends with a colon, to which
            // onClick appends asc or desc.
            if (searchParam.productType.equals("0") || searchParam.productType.equals("1")) {
                ((TextView) findViewById(R.id.moneyRangeTv)).setText(R.string.condition_invest_money_range);
                orderOptions.add(new FilterOption(getString(R.string.condition_default_order), "", true, false));
                orderOptions.add(new FilterOption(getString(R.string.condition_start_investment_amount), "(p.invShareFrom*p.basePrice):", false, true));
                orderOptions.add(new FilterOption(getString(R.string.condition_investment_period), "(p.interestTo-p.interestFrom):", false, true));
            } else {
                ((TextView) findViewById(R.id.moneyRangeTv)).setText(R.string.condition_money_range);
                orderOptions.add(new FilterOption(getString(R.string.condition_premium_rate), "o.premiumRate:", false, true));
                orderOptions.add(new FilterOption(getString(R.string.condition_time_left), "p.interestTo:", false, true));
            }
            timeLeftOptions.clear();
            // Range values are "from~to" strings with an open end left blank; the "all" entry has
            // an empty value, and the matching loop below decides which entry is actually
            // selected.
            timeLeftOptions.add(new FilterOption(getString(R.string.condition_all), "", false));
            timeLeftOptions.add(new FilterOption(getString(R.string.condition_time_1), "~92", false));
            timeLeftOptions.add(new FilterOption(getString(R.string.condition_time_2), "92~183", false));
            timeLeftOptions.add(new FilterOption(getString(R.string.condition_time_3), "183~366", false));
            timeLeftOptions.add(new FilterOption(getString(R.string.condition_time_4), "366~", false));

            returnRateOptions.clear();
            returnRateOptions.add(new FilterOption(getString(R.string.condition_all), "", true));
            returnRateOptions.add(new FilterOption(getString(R.string.condition_return_rate_1), "~4500", false));
            returnRateOptions.add(new FilterOption(getString(R.string.condition_return_rate_2), "4500~5500", false));
            returnRateOptions.add(new FilterOption(getString(R.string.condition_return_rate_3), "5500~", false));
            // Recover the sort option from orderBy by matching the text before its asc or desc
            // suffix. For "p.interestTo:asc", isAsc becomes true, tempQueryOrders is
            // "p.interestTo:", and in the premium/time list the second entry is selected ascending
            // with selectedOrderIndex 1.
            String tempQueryOrders = "";
            String queryOrders = searchParam.orderBy;
            boolean isAsc = false;
            for (int i = 0; i < orderOptions.size(); i++) {
                FilterOption financialCondition = orderOptions.get(i);
                LogUtils.log("jdoe queryOrders", queryOrders + "00");
                // An empty orderBy leaves tempQueryOrders empty, which matches only an entry whose
                // value is empty.
                if (!"".equals(queryOrders)) {
                    if (queryOrders.indexOf("asc") != -1) {
                        isAsc = true;
                    }
                    if (isAsc) {
                        if (queryOrders.indexOf("asc") != -1) {
                            tempQueryOrders = queryOrders.substring(0, queryOrders.indexOf("asc"));
                        }
                    } else {
                        if (queryOrders.indexOf("desc") != -1) {
                            tempQueryOrders = queryOrders.substring(0, queryOrders.indexOf("desc"));
                        }
                    }
                }
                LogUtils.log("jdoe queryOrders", queryOrders + "11");
                LogUtils.log("jdoe tempQueryOrders", tempQueryOrders + "11");
                LogUtils.log("jdoe financialCondition.getValue()", financialCondition.value + "11");
                // A matching entry takes its direction from the parsed suffix, and its index is
                // kept for onClick.
                if (financialCondition.value.equals(tempQueryOrders)) {
                    financialCondition.selected = true;
                    financialCondition.ascending = isAsc;
                    selectedOrderIndex = i;
                } else if (financialCondition.value.equals("o.premiumRate:") && tempQueryOrders.equals("")) {
                    financialCondition.selected = true;
                    financialCondition.ascending = false;
                } else {
                    financialCondition.selected = false;
                    financialCondition.ascending = false;
                }
            }

            // A stored timeLeft that matches no entry leaves every entry unselected while
            // selectedTimeLeftIndex stays 0, so confirming then sends the empty "all" value.
            for (int i = 0; i < timeLeftOptions.size(); i++) {
                FilterOption financialCondition = timeLeftOptions.get(i);
                if (financialCondition.value.equals(searchParam.timeLeft)) {
                    financialCondition.selected = true;
                    selectedTimeLeftIndex = i;
                } else {
                    financialCondition.selected = false;
                }
            }
            // Same matching for the return rate; the "all" entry's initial selected flag is
            // overwritten here too.
            for (int i = 0; i < returnRateOptions.size(); i++) {
                FilterOption financialCondition = returnRateOptions.get(i);
                if (financialCondition.value.equals(searchParam.returnRate)) {
                    financialCondition.selected = true;
                    selectedReturnRateIndex = i;
                } else {
                    financialCondition.selected = false;
                }
            }
            // moneyRange is "start~end" with either side possibly empty: "1000~" fills only the
            // begin field. Text without a tilde is ignored.
            if ((searchParam.moneyRange != null) && !"".equals(searchParam.moneyRange)) {
                int index = searchParam.moneyRange.indexOf("~");
                if (index != -1) {
                    String startS = searchParam.moneyRange.substring(0, index);
                    String endS = searchParam.moneyRange.substring(index + 1, searchParam.moneyRange.length());
                    if (!"".equals(startS)) {
                        moneyBeginEt.setText(StringUtils.formatAmount(startS));
                    }
                    if (!"".equals(endS)) {
                        moneyEndEt.setText(StringUtils.formatAmount(endS));
                    }
                }
            }
            orderAdapter = new OptionGridAdapter(this, orderOptions);
            orderAdapter.selectable = true;
            orderGrid.setAdapter(orderAdapter);
            timeLeftAdapter = new OptionGridAdapter(this, timeLeftOptions);
            timeLeftGrid.setAdapter(timeLeftAdapter);
            returnRateAdapter = new OptionGridAdapter(this, returnRateOptions);
            returnRateGrid.setAdapter(returnRateAdapter);
            Intent intent = getIntent();
            // tab_index and is_show_fund choose the highlighted tab and the title set; the fund
            // flag is also stored on the session's account info when one exists.
            int tabIndex = intent.getIntExtra("tab_index", 0);
            boolean isShowFUnd = intent.getBooleanExtra("is_show_fund", false);
            AccountInfo3 accountInfo2 = UserSession.getAccountInfo();
            if (accountInfo2 != null) {
                accountInfo2.showFund = isShowFUnd;
            }
            String tabTitles = isShowFUnd ?
                    getString(R.string.financial_main_tab_titles_three) :
                    getString(R.string.financial_main_tab_titles);
            tabSwitcher.setTitles(tabTitles);
            tabSwitcher.setSelect(tabIndex);
        }
    }

    @Override public void initListeners() {
        super.initListeners();
        tabSwitcher.setOnTabSelectListener(this);
        orderGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position,
                                    final long id) {
                List<FilterOption> funds = orderOptions;
                OptionGridAdapter adapter = orderAdapter;
                // Tapping the already selected sort entry flips its direction; tapping another
                // entry only moves the selection and keeps that entry's stored direction. Example:
                // premium rate selected descending, tapped again, becomes ascending.
                if (funds.get(position).selected) {
                    if (funds.get(position).ascending) {
                        funds.get(position).ascending = false;
                    } else {
                        funds.get(position).ascending = true;
                    }
                }
                for (int i = 0; i < funds.size(); i++) {
                    funds.get(i).selected = false;
                }
                funds.get(position).selected = true;
                adapter.notifyDataSetChanged();
                selectedOrderIndex = position;
            }
        });
        timeLeftGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position,
                                    final long id) {
                List<FilterOption> funds = timeLeftOptions;
                OptionGridAdapter adapter = timeLeftAdapter;
                // The same toggle runs here, but onClick reads ascending only from the sort list,
                // so for these entries only the selection matters.
                if (funds.get(position).selected) {
                    if (funds.get(position).ascending) {
                        funds.get(position).ascending = false;
                    } else {
                        funds.get(position).ascending = true;
                    }
                }
                for (int i = 0; i < funds.size(); i++) {
                    funds.get(i).selected = false;
                }
                funds.get(position).selected = true;
                adapter.notifyDataSetChanged();
                selectedTimeLeftIndex = position;
            }
        });
        returnRateGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position,
                                    final long id) {
                // Same single-selection logic for the return rate; onClick uses only the recorded
                // index.
                List<FilterOption> funds = returnRateOptions;
                OptionGridAdapter adapter = returnRateAdapter;
                if (funds.get(position).selected) {
                    if (funds.get(position).ascending) {
                        funds.get(position).ascending = false;
                    } else {
                        funds.get(position).ascending = true;
                    }
                }
                for (int i = 0; i < funds.size(); i++) {
                    funds.get(i).selected = false;
                }
                funds.get(position).selected = true;
                adapter.notifyDataSetChanged();
                selectedReturnRateIndex = position;
            }
        });
        // The tab area and the filter icon both just close the panel, as handled in onClick.
        findViewById(R.id.ll_tab_index).setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        filterIcon.setOnClickListener(this);
    }

    @Override
    public void refreshData() {
        super.refreshData();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.confirmBtn) {
            String beginText = moneyBeginEt.getText().toString();
            String endText = moneyEndEt.getText().toString();
            float minFloat, maxFloat;
            // The order check runs only when both ends are filled, and equal ends are rejected
            // too, so "100" to "100" shows the range toast.
            if ((moneyBeginEt.getText() != null) && !"".equals(moneyBeginEt.getText().toString()) && (moneyEndEt.getText() != null) && !"".equals(moneyEndEt.getText().toString())) {
                minFloat = Float.parseFloat(moneyBeginEt.getText().toString());
                maxFloat = Float.parseFloat(moneyEndEt.getText().toString());
                if (minFloat > maxFloat || minFloat == maxFloat) {
                    ToastUtils.show(getString(R.string.condition_money_range_toast));
                    return;
                }
            }
            // At most one digit may follow the decimal point. For "12.5" the dot is at 2, fractionStart
            // becomes 3 and 4 - 3 = 1 passes; "12.55" gives 2 and is rejected.
            int fractionStart = beginText.indexOf(".");
            LogUtils.log("index=", fractionStart + "");
            if (fractionStart != -1) {
                fractionStart = fractionStart + 1;
                if (beginText.length() - fractionStart > 1) {
                    ToastUtils.show(getString(R.string.condition_money_range_start_toast));
                    return;
                }
            }
            // The same one-digit limit applies to the end amount, with its own toast.
            fractionStart = endText.indexOf(".");
            if (fractionStart != -1) {
                fractionStart = fractionStart + 1;
                if (endText.length() - fractionStart > 1) {
                    ToastUtils.show(getString(R.string.condition_money_range_end_toast));
                    return;
                }

            }
            // Every check above returns before this point, so a rejected confirm leaves
            // searchParam unchanged.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // orderBy is the selected value plus the direction, e.g. "o.premiumRate:" descending
            // gives "o.premiumRate:desc", the form initViews parses back; an empty default value
            // stays empty with no suffix.
            String queryOrdersDefault = orderOptions.get(selectedOrderIndex).value;
            if (!"".equals(queryOrdersDefault)) {
                StringBuilder sb = new StringBuilder(queryOrdersDefault);
                if (orderOptions.get(selectedOrderIndex).ascending) {
                    sb.append("asc");
                } else {
                    sb.append("desc");
                }
                LogUtils.log("quaryOrder jdoe", sb.toString() + "22");
                searchParam.orderBy = sb.toString();
            } else {
                searchParam.orderBy = "";
            }
            searchParam.timeLeft = timeLeftOptions.get(selectedTimeLeftIndex).value;
            searchParam.returnRate = returnRateOptions.get(selectedReturnRateIndex).value;

            // moneyRange is rebuilt around a tilde: begin "500" and end "2000" give "500~2000",
            // only begin gives "500~", only end gives "~2000", and both empty give an empty
            // string. Each side goes through StringUtils.unformatAmount first.
            StringBuilder sb;
            sb = new StringBuilder("~");
            if ("".equals(moneyBeginEt.getText().toString()) && "".equals(moneyEndEt.getText().toString())) {
                sb = new StringBuilder("");
            } else {
                if ((moneyBeginEt.getText() != null) && !"".equals(moneyBeginEt.getText().toString())) {
                    sb.insert(0, StringUtils.unformatAmount(moneyBeginEt.getText().toString()));
                }
                if ((moneyEndEt.getText() != null) && !"".equals(moneyEndEt.getText().toString())) {
                    sb.append(StringUtils.unformatAmount(moneyEndEt.getText().toString()));
                }
            }
            LogUtils.log("amt====", sb.toString());
            searchParam.moneyRange = sb.toString();
            bundle.putSerializable("searchParam", searchParam);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.iv_filter || view.getId() == R.id.ll_tab_index) {
            finish();
        }
    }

    @Override
    public void onTabSelect(int position) {
        Intent intent = new Intent();
        // Choosing a tab returns RESULT_CANCELED carrying only the new tab index; edits made so
        // far to searchParam are not returned.
        intent.putExtra("tab_index", position);
        setResult(RESULT_CANCELED, intent);
        finish();

    }

    /**
     * Drops a leading dot and keeps at most one digit after the decimal point.
     */
    static final class DecimalInputWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only the first dot is examined. A leading dot is removed; otherwise, when more than
            // one digit follows the dot, the digit right after it is deleted. Each deletion edits
            // the Editable and fires this watcher again, so pasting "12.345" shrinks to "12.5" one
            // character at a time, and typing a fourth character into "12.3" keeps the new digit.
            String seq = s.toString();
            int dotIndex = seq.indexOf(".");
            if (dotIndex >= 0) {
                if (dotIndex == 0) {
                    s.delete(0, 1);
                } else if (seq.length() - dotIndex - 1 > 1) {
                    s.delete(dotIndex + 1, dotIndex + 2);
                }
            }
        }
    }
}
