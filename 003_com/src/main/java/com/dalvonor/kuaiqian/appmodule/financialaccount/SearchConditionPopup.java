/*
 * Builds a full-screen filter popup with three option grids and a money-range pair of inputs. The
 * constructor inflates the layout, looks up every view, wraps the root in a focusable PopupWindow,
 * and fills three Option lists: two sort keys, five remaining-time ranges and four return-rate
 * ranges. Each list is handed to its own ListItemAdapter and grid, so the list, the adapter and
 * the grid share the same Option objects. The static access$ helpers let the package's listener
 * classes read these private lists and adapters and set the selected indices. access$3700 changes
 * the selected and ascending flags on those shared Options and then asks the adapter to redraw.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.ListItemAdapter;
import com.dalvonor.kuaiqian.data.model.Option;
import com.dalvonor.kuaiqian.data.model.TransferInfo;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.MultiGridView;
import com.dalvonor.kuaiqian.widget.TabSwitcher;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询条件
 */
public final class SearchConditionPopup implements View.OnClickListener {

    /**
     * Used to inflate the layout, build the adapters and look up every option label string.
     */
    private Context context;
    /**
     * Receiver of the chosen filter, typed by the nested OnConditionSelectedListener interface.
     */
    private OnConditionSelectedListener listener;
    /**
     * Filter object supplied by the caller and kept for the lifetime of the popup.
     */
    private TransferInfo condition;

    private TextView moneyRangeView;
    private MultiGridView orderGrid;
    private MultiGridView timeGrid;
    private MultiGridView returnRateGrid;

    private EditText moneyBeginInput;
    private EditText moneyEndInput;

    private ImportantButton confirmButton;
    private ImageView filterIcon;
    private TabSwitcher tabSwitcher;

    private ListItemAdapter premiumAdapter;
    private ListItemAdapter timeAdapter;
    private ListItemAdapter returnRateAdapter;

    /**
     * Package-private so code outside this class in the package can show or dismiss it; it is
     * created once, in the constructor.
     */
    PopupWindow popupWindow;

    /**
     * Each list is cleared and refilled in the constructor, and the adapters are built on these
     * same instances, so later changes to an Option show up in its grid after
     * notifyDataSetChanged.
     */
    private List<Option> premiumConditions = new ArrayList<>();
    private List<Option> timeConditions = new ArrayList<>();
    private List<Option> returnRateConditions = new ArrayList<>();

    /**
     * Indices into the three lists; each starts at the first entry and is only changed through
     * access$3400, access$3800 and access$4000.
     */
    private int premiumSelected = 0;
    private int timeSelected = 0;
    private int returnRateSelected = 0;

    static {
        ELibrary.getLibrary().i1("NzUz");
    }

    public SearchConditionPopup(Context context, TransferInfo condition,
                                OnConditionSelectedListener listener) {
        this.context = context;
        this.listener = listener;
        this.condition = condition;

        // The root view is inflated with no parent, so the size comes from the PopupWindow
        // constructor below rather than from the layout's root.
        View view = LayoutInflater.from(this.context).inflate(
                R.layout.activity_search_condition, null);

        orderGrid = (MultiGridView) view.findViewById(R.id.orderGv);
        timeGrid = (MultiGridView) view.findViewById(R.id.timeLeftGv);
        returnRateGrid = (MultiGridView) view.findViewById(R.id.returnRateGv);
        moneyBeginInput = (EditText) view.findViewById(R.id.moneyBeginRangeEt);
        moneyEndInput = (EditText) view.findViewById(R.id.moneyEndRangeEt);
        confirmButton = (ImportantButton) view.findViewById(R.id.confirmBtn);
        filterIcon = (ImageView) view.findViewById(R.id.iv_filter);
        tabSwitcher = (TabSwitcher) view.findViewById(R.id.tabswitcher);
        moneyRangeView = (TextView) view.findViewById(R.id.moneyRangeTv);

        // Both dimensions are MATCH_PARENT, so the popup covers the whole window; the last
        // argument makes it focusable, so the inputs can take the keyboard.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        // A non-null background is what lets outside touches and the back key dismiss a
        // PopupWindow on older platform versions; the transparent drawable adds no visible colour.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.getContentView().setOnClickListener(
                new View.OnClickListener() {
                    static {
                        ELibrary.getLibrary().i1("NzQ1");
                    }

                    @Override
                    public final void onClick(View v) {
                    }
                });

        premiumConditions.clear();

        moneyRangeView.setText(R.string.condition_money_range);

        // Sort keys for the top grid, in this order: premium rate first, then time left; both pass
        // false then true as the last two Option arguments.
        premiumConditions.add(new Option(
                this.context.getString(R.string.condition_premium_rate),
                "o.premiumRate:", false, true));
        premiumConditions.add(new Option(
                this.context.getString(R.string.condition_time_left),
                "p.interestTo:", false, true));

        timeConditions.clear();
        // Index 0 is the "all" entry with an empty value. Each other value is a begin~end pair
        // where either side may be empty, as in "~92" and "366~". Neighbouring ranges share their
        // endpoints: 92, 183 and 366.
        timeConditions.add(new Option(
                this.context.getString(R.string.condition_all), "",
                false));
        timeConditions.add(new Option(
                this.context.getString(R.string.condition_time_1), "~92",
                false));
        timeConditions.add(new Option(
                this.context.getString(R.string.condition_time_2), "92~183",
                false));
        timeConditions.add(new Option(
                this.context.getString(R.string.condition_time_3), "183~366",
                false));
        timeConditions.add(new Option(
                this.context.getString(R.string.condition_time_4), "366~",
                false));

        returnRateConditions.clear();
        // Unlike the time list, the "all" entry here is built with true as its last argument. The
        // ranges follow the same begin~end text form, with 4500 and 5500 as the shared endpoints.
        returnRateConditions.add(new Option(
                this.context.getString(R.string.condition_all), "", true));
        returnRateConditions.add(new Option(
                this.context.getString(R.string.condition_return_rate_1),
                "~4500", false));
        returnRateConditions.add(new Option(
                this.context.getString(R.string.condition_return_rate_2),
                "4500~5500", false));
        returnRateConditions.add(new Option(
                this.context.getString(R.string.condition_return_rate_3),
                "5500~", false));

        initConditionData();

        premiumAdapter = new ListItemAdapter(this.context, premiumConditions);
        // Only the sort adapter gets selected set to true; the time and return-rate adapters keep
        // their default.
        premiumAdapter.selected = true;
        orderGrid.setAdapter(premiumAdapter);

        timeAdapter = new ListItemAdapter(this.context, timeConditions);
        timeGrid.setAdapter(timeAdapter);

        returnRateAdapter = new ListItemAdapter(this.context,
                returnRateConditions);
        returnRateGrid.setAdapter(returnRateAdapter);

        // Each amount field gets its own watcher instance, so no watcher state is shared between
        // the begin and end inputs.
        moneyBeginInput.addTextChangedListener(new AmountTextWatcher());
        moneyEndInput.addTextChangedListener(new AmountTextWatcher());

        orderGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            static {
                ELibrary.getLibrary().i1("NzQ2");
            }

            @Override
            public final void onItemClick(AdapterView<?> parent, View view,
                                          int position, long id) {
            }
        });

        timeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            static {
                ELibrary.getLibrary().i1("NzQ3");
            }

            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position,
                                          long id) {
            }
        });

        returnRateGrid
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    static {
                        ELibrary.getLibrary().i1("NzQ4");
                    }

                    @Override
                    public final void onItemClick(AdapterView<?> parent, View view, int position,
                                                  long id) {
                    }
                });

        // The confirm button and the filter icon both route to this class's onClick, so that
        // method must tell them apart by view.
        confirmButton.setOnClickListener(this);
        filterIcon.setOnClickListener(this);
    }

    /**
     * Stores the new sort index and returns the same value, so a caller can assign it and use it
     * in one expression.
     */
    static int access$3400(SearchConditionPopup popup, int premiumSelected) {
        popup.premiumSelected = premiumSelected;
        return premiumSelected;
    }

    /**
     * Returns the live sort list, not a copy; changes made through it reach the grid once the
     * adapter is notified.
     */
    static List access$3600(SearchConditionPopup popup) {
        return popup.premiumConditions;
    }

    private void initConditionData() {
    }

    // Selects the clicked option; clicking an already selected option flips its sort direction.
    static void access$3700(int position, List options, ListItemAdapter adapter) {
        // If the option was already selected, its ascending flag is inverted. For example, with A
        // selected and ascending true, a click on A leaves A selected with ascending false; a
        // click on an unselected B leaves B's ascending flag as it was.
        if (((Option) options.get(position)).selected) {
            if (((Option) options.get(position)).ascending) {
                ((Option) options.get(position)).ascending = false;
            } else {
                ((Option) options.get(position)).ascending = true;
            }
        }
        // Clearing every flag and then setting only the clicked one leaves exactly one option
        // selected. The position must lie within 0..size-1, or get throws
        // IndexOutOfBoundsException.
        for (int index = 0; index < options.size(); index++) {
            ((Option) options.get(index)).selected = false;
        }
        ((Option) options.get(position)).selected = true;
        // The grid redraws only after this call, so the flag changes above stay invisible without
        // it.
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the remaining-time index and returns it; this works the same way as access$3400.
     */
    static int access$3800(SearchConditionPopup popup, int timeSelected) {
        popup.timeSelected = timeSelected;
        return timeSelected;
    }

    /**
     * Despite its position among the time helpers, this returns the sort adapter, premiumAdapter.
     */
    static ListItemAdapter access$3900(SearchConditionPopup popup) {
        return popup.premiumAdapter;
    }

    /**
     * Stores the return-rate index and returns it.
     */
    static int access$4000(SearchConditionPopup popup, int returnRateSelected) {
        popup.returnRateSelected = returnRateSelected;
        return returnRateSelected;
    }

    /**
     * The three list getters and the two adapter getters below each return the live object held by
     * the popup.
     */
    static List access$4100(SearchConditionPopup popup) {
        return popup.timeConditions;
    }

    static ListItemAdapter access$4200(SearchConditionPopup popup) {
        return popup.timeAdapter;
    }

    static List access$4300(SearchConditionPopup popup) {
        return popup.returnRateConditions;
    }

    static ListItemAdapter access$4400(SearchConditionPopup popup) {
        return popup.returnRateAdapter;
    }

    @Override
    public final void onClick(View v) {
    }

    /**
     * A static nested watcher, so it holds no reference to the popup; one instance is attached to
     * each money input.
     */
    static final class AmountTextWatcher implements TextWatcher {
        static {
            ELibrary.getLibrary().i1("NzQ5");
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count,
                                            int amount) {

        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before,
                                        int count) {

        }

        @Override
        public final void afterTextChanged(Editable s) {

        }
    }

    /**
     * Callback that receives the chosen filter as a TransferInfo.
     */
    public interface OnConditionSelectedListener {
        void onConditionSelected(TransferInfo condition);
    }

}
