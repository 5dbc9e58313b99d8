/*
 * Search filter screen with three option grids (type, period and channel), each with its own
 * Option list, ListItemAdapter and selected index. The static access$ methods let the grid
 * listeners read the lists and adapters and record which index was picked. access$3700 applies the
 * shared selection rule to whichever list and adapter it is given. The screen also takes tab
 * changes from a TabSwitcher, view clicks, and text from two EditText fields with an attached
 * SearchTextWatcher. Loading the class first runs ELibrary's i1 with a fixed string.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.ListItemAdapter;
import com.dalvonor.kuaiqian.data.model.Option;
import com.dalvonor.kuaiqian.data.model.TransferInfo;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.MultiGridView;
import com.dalvonor.kuaiqian.widget.TabSwitcher;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class FinancialSearchConditionActivity extends BaseToolBarActivity implements View.OnClickListener, TabSwitcher.OnTabSelectListener
{
    private MultiGridView typeGrid;
    private MultiGridView periodGrid;
    private MultiGridView channelGrid;
    private EditText startInput;
    private EditText endInput;
    private ImportantButton confirmButton;
    private ImageView clearImage;
    private TabSwitcher tabSwitcher;
    private ListItemAdapter typeAdapter;
    private ListItemAdapter periodAdapter;
    private ListItemAdapter channelAdapter;
    private TransferInfo selectedCondition;
    /**
     * All three lists start empty, so access$3700 throws IndexOutOfBoundsException for any
     * position until items are added.
     */
    private List<Option> typeItems = new ArrayList<>();
    private List<Option> periodItems = new ArrayList<>();
    private List<Option> channelItems = new ArrayList<>();
    /**
     * Each grid's selected index starts at 0 and changes only through its access$ setter.
     */
    private int selectedTypeIndex = 0;
    private int selectedPeriodIndex = 0;
    private int selectedChannelIndex = 0;

    static {
        ELibrary.getLibrary().i1("NzA5");
    }

    /**
     * Assigns and returns the index, so a listener can store and reuse it in one expression.
     */
    static int access$3400(FinancialSearchConditionActivity activity, int index) {
        activity.selectedTypeIndex = index;
        return index;
    }

    static List access$3600(FinancialSearchConditionActivity activity) {
        return activity.typeItems;
    }

    // Selects the item at position; selecting the already selected item toggles its order flag.
    static void access$3700(int position, List list, ListItemAdapter adapter) {
        // The order flag flips only when the tapped item was already selected, so this test has to
        // run before the loop below clears every flag. Example: item 2 is selected with reversed
        // false; tapping 2 sets reversed true and keeps it selected, while tapping 1 leaves item
        // 2's reversed flag unchanged and moves the selection to 1.
        if (((Option) list.get(position)).selected) {
            if (((Option) list.get(position)).reversed) {
                ((Option) list.get(position)).reversed = false;
            } else {
                ((Option) list.get(position)).reversed = true;
            }
        }
        // Clears every item, so after the next line exactly one item in the list is selected.
        for (int index = 0; index < list.size(); index++) {
            ((Option) list.get(index)).selected = false;
        }
        ((Option) list.get(position)).selected = true;
        // Makes the grid redraw with the new selected and reversed flags.
        adapter.notifyDataSetChanged();
    }

    static int access$3800(FinancialSearchConditionActivity activity, int index) {
        activity.selectedPeriodIndex = index;
        return index;
    }

    /**
     * Gives the type grid listener the adapter it must pass to access$3700 with the type list.
     */
    static ListItemAdapter access$3900(FinancialSearchConditionActivity activity) {
        return activity.typeAdapter;
    }

    static int access$4000(FinancialSearchConditionActivity activity, int index) {
        activity.selectedChannelIndex = index;
        return index;
    }

    /**
     * Period list accessor, paired with access$4200 for its adapter.
     */
    static List access$4100(FinancialSearchConditionActivity activity) {
        return activity.periodItems;
    }

    static ListItemAdapter access$4200(FinancialSearchConditionActivity activity) {
        return activity.periodAdapter;
    }

    /**
     * Channel list accessor, paired with access$4400 for its adapter.
     */
    static List access$4300(FinancialSearchConditionActivity activity) {
        return activity.channelItems;
    }

    static ListItemAdapter access$4400(FinancialSearchConditionActivity activity) {
        return activity.channelAdapter;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void refreshView() {
    }

    @Override
    public final void onTabSelected(int index) {
    }

    @Override
    public final void loadData() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final void initToolBar() {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
    }

    /**
     * Static nested TextWatcher, so it holds no reference to an activity instance; loading it runs
     * i1 with its own fixed string.
     */
    static final class SearchTextWatcher implements TextWatcher {
        static {
            ELibrary.getLibrary().i1("NzA4");
        }

        @Override
        public final void afterTextChanged(Editable editable) {
        }

        @Override
        public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        }
    }
}
