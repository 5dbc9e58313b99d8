/*
 * Activity that shows identity authentication items in an ExpandableListView and serves as the
 * view for the identity-auth contract. It builds its DefaultIdentityAuthPresenter in the
 * constructor, passing itself. The presenter's callback tasks then call showAuthGroups, showError
 * and onAuthPassed on it.
 */
package com.dalvonor.kuaiqian.appmodule.setting.identityauth;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.dalvonor.kuaiqian.data.model.AuthenticationItem;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

import java.util.List;

public class IdentityAuthActivity extends BaseToolBarActivity implements ExpandableListView.OnChildClickListener, IdentityAuthContract.IdentityAuthView {
    private ExpandableListView expandableListView;
    /**
     * Typed as the contract interface; the constructor assigns a DefaultIdentityAuthPresenter.
     */
    private IdentityAuthContract.IdentityAuthPresenter presenter;
    private IdentityAuthAdapter adapter;

    static {
        ELibrary.getLibrary().i1("MTI4MQ==");
    }

    public IdentityAuthActivity() {
        // Done at construction, before onCreate, so the presenter is non-null in every lifecycle
        // method.
        this.presenter = new DefaultIdentityAuthPresenter((IdentityAuthContract.IdentityAuthView)this);
    }

    @Override
    public final void showLoading() {
    }

    @Override
    public final void showIdentityInfo(final String s, final String s2, final String s3) {
    }

    @Override
    public final void showAuthGroups(final List<List<AuthenticationItem>> groups, final String[] array, final String s, final String s2) {
    }

    @Override
    public final void showGroupTitles(final String[] groupTitles) {
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void showError(final String s) {
    }

    @Override
    public final void onRetry() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public final void onAuthFailed() {
    }

    @Override
    public final void onAuthPassed() {
    }

    @Override
    public final void refreshAuthItems() {
    }

    @Override
    protected void onActivityResult(final int n, final int n2, final Intent intent) {
    }

    @Override
    public boolean onChildClick(final ExpandableListView expandableListView, final View view, final int n, final int n2, final long n3) {
        return false;
    }
}
