/*
 * Contacts screen that implements ContactContract.View2 and creates its presenter with itself as
 * the view; getLayoutId returns 0, and the init hooks and showContacts have empty bodies.
 */
package com.dalvonor.kuaiqian.appmodule.contact;

import android.support.v7.widget.RecyclerView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;
import com.dalvonor.kuaiqian.framework.widget.view.SideBar;
import com.edog.ELibrary;

import java.util.Map;

/**
 * 联系人
 */
public class ContactActivity extends BaseToolBarActivity implements ContactContract.View2 {

    private ContactAdapter adapter;

    /**
     * Built during field initialization, before any lifecycle callback, so the presenter holds
     * this activity from construction on.
     */
    private ContactContract.Presenter presenter = new ContactPresenterImpl(this);

    private RecyclerView recyclerView;

    private SideBar sideBar;

    private boolean loaded = false;

    static {
        ELibrary.getLibrary().i1("NTEw");
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void showContacts(Map<String, ContactsInfo> contacts) {
    }

}
