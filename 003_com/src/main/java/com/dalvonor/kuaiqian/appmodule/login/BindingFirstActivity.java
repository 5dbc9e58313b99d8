/*
 * A first phone-binding screen: a toolbar activity that is its own click listener and holds a
 * labeled phone field and a next button. Its layout id is 0, and its view, listener,
 * request-callback, activity-result and click hooks contain no statements.
 */
package com.dalvonor.kuaiqian.appmodule.login;

import android.content.Intent;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;
import com.edog.ELibrary;

public class BindingFirstActivity extends BaseToolBarActivity implements View.OnClickListener {
    static {
        // Runs once when the class is loaded, before any instance is created.
        ELibrary.getLibrary().i1("ODM4");
    }

    private LabelEditText phoneEditText;
    private ImportantButton phoneNextButton;

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public final void findViews() {
    }

    @Override
    public final void setListeners() {
    }

    @Override
    public final void onRequestFailed(RequestWrapper wrapper) {
    }

    @Override
    public final void onFailure(String returnData, RequestWrapper wrapper) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onClick(View v) {
    }
}
