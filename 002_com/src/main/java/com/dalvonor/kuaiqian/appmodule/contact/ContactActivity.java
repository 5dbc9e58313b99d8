package com.dalvonor.kuaiqian.appmodule.contact;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;
import com.dalvonor.kuaiqian.framework.widget.view.SideBar;
import com.edog.ELibrary;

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
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final void initListeners() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public final void showContacts(List<ContactsInfo> contactsInfoList) {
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
    }

    @Override
    public final void showLoading() {

    }

    @Override
    public final void hideLoading() {

    }
}
