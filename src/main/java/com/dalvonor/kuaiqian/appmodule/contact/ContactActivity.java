/*
 * Shows the phone contacts in a list and returns the row the user taps to the calling screen.
 * initViews wires the list to a ContactAdapter whose click listener forwards to onContactChosen.
 * initData then asks the presenter to refresh, and the presenter answers through the ContactView
 * callbacks. showContacts and showEmpty use the adapter, so they rely on initViews having run
 * first.
 */
package com.dalvonor.kuaiqian.appmodule.contact;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;
import com.dalvonor.kuaiqian.framework.widget.view.SideBar;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Contact list screen with a letter side bar and search. It is the view side of ContactContract.
 */
public class ContactActivity extends BaseToolBarActivity implements ContactContract.ContactView {

    private RecyclerView recyclerView;
    private ContactAdapter adapter;
    private SideBar sideBar;
    private EditText searchEdit;
    private RelativeLayout searchLayout;
    private ImageView backIcon;
    private ImageView clearIcon;
    private TextView titleText;
    private TextView hintText;
    private LinearLayout emptyLayout;

    /**
     * Built while the activity is constructed, so it exists before any view is set up.
     */
    private ContactContract.ContactPresenter presenter = new ContactListPresenter(this);
    private boolean isSearching = false;
    /**
     * Track whether the screen is in search mode or selection mode.
     */
    private boolean isSelecting = false;

    // Native library initialization for this class
    static {
        ELibrary.getLibrary().i1("OTAw");
    }

    @Override
    protected final void initViews() {
        setTitleRes(R.string.contact_title);
        recyclerView = (RecyclerView) findViewById(R.id.rv_contact);
        searchEdit = (EditText) findViewById(R.id.et_search);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_empty);
        adapter = new ContactAdapter(this);
        // Each tapped row's contact is passed to onContactChosen, which ends the screen.
        adapter.clickListener = new ContactActivity$5(this);
        // A RecyclerView draws no rows without a layout manager; this one stacks them vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected final void initData() {
        // A missing extra reads as false. The contract names the two arguments isSearching and
        // showLoading, in that order.
        presenter.onRefresh(getIntent().getBooleanExtra("transfer_flag", false),
                getIntent().getBooleanExtra("kuaiqian_flag", false));
    }

    /** The row chosen goes back to the caller. */
    final void onContactChosen(ContactsInfo contactsInfo) {
        // The caller reads the chosen contact from the result intent under "key_contact_info";
        // finish closes the screen so that result is delivered.
        setResult(RESULT_OK, new Intent().putExtra("key_contact_info", contactsInfo));
        finish();
    }

    @Override
    protected final void initListeners() {
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    public final void showContacts(List<ContactsInfo> contactsInfoList) {
        List<ContactAdapter.ContactSortItem> items = new ArrayList<>();
        for (ContactsInfo contactsInfo : contactsInfoList) {
            items.add(new ContactAdapter.ContactSortItem(contactsInfo));
        }
        // Letter sections sort alphabetically and the "#" section always sorts last, so letters
        // "#", "B", "A" become A, B, "#". Collections.sort is stable, so contacts with the same
        // letter keep the presenter's order.
        Collections.sort(items, new Comparator<ContactAdapter.ContactSortItem>() {
            @Override
            public int compare(ContactAdapter.ContactSortItem a, ContactAdapter.ContactSortItem b) {
                boolean aTag = ContactAdapter.headerTag.equals(a.sortLetter);
                if (aTag != ContactAdapter.headerTag.equals(b.sortLetter)) {
                    return aTag ? 1 : -1;
                }
                return a.sortLetter.compareTo(b.sortLetter);
            }
        });
        // Both adapter lists point to the same sorted list, so the adapter shows every contact.
        adapter.allItems = items;
        adapter.filteredItems = items;
        // Undoes what showLoading hid and showed.
        emptyLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showSearchResults(List<ContactAdapter.ContactSortItem> filteredItems) {
    }

    @Override
    public final List<ContactAdapter.ContactSortItem> onSendClicked() {
        return null;
    }

    @Override
    public final void showEmpty() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showLoading() {
        // Hides the list and shows the empty layout until showContacts swaps them back.
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideLoading() {

    }
}
